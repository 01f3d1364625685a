package com.kotlin.base.ui.activity

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import com.jph.takephoto.app.TakePhoto
import com.jph.takephoto.app.TakePhotoImpl
import com.jph.takephoto.model.TResult
import com.kotlin.base.presenter.BasePresenter
import com.prinoza.baselibrary.R
import org.jetbrains.anko.selector
import org.jetbrains.anko.toast
import pub.devrel.easypermissions.EasyPermissions

/**
 * A BaseMvpActivity that can get a photo: checkPermission() asks for camera and storage, then the
 * user takes a photo or picks one from the album; the result arrives in takeSuccess.
 */
abstract class BaseTakePhotoActivity<T : BasePresenter<*>> : BaseMvpActivity<T>(), TakePhoto.TakeResultListener,
        EasyPermissions.PermissionCallbacks {
    private lateinit var mTakePhoto: TakePhoto

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTakePhoto = TakePhotoImpl(this, this)
    }

    fun checkPermission() {
        if (EasyPermissions.hasPermissions(this, *PERMISSIONS)) {
            choosePhoto()
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.base_photo_permission), REQUEST_PERMISSION, *PERMISSIONS)
        }
    }

    private fun choosePhoto() {
        selector(getString(R.string.base_choose_photo), listOf<CharSequence>(getString(R.string.base_take_photo), getString(R.string.base_album))) { _, index ->
            if (index == 0) {
                // The camera app writes the photo to a new media store entry (a content Uri, which
                // other apps may write to, unlike a file Uri).
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        ContentValues().apply { put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") })
                if (uri == null) toast(getString(R.string.base_photo_fail)) else mTakePhoto.onPickFromCapture(uri)
            } else {
                mTakePhoto.onPickFromGallery()
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Called with the part that was granted; go on only once all are.
        if (EasyPermissions.hasPermissions(this, *PERMISSIONS)) {
            choosePhoto()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        toast(getString(R.string.base_photo_permission))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mTakePhoto.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * result.image.compressPath is the compressed copy of the photo.
     */
    override fun takeSuccess(result: TResult?) {
    }

    override fun takeFail(result: TResult?, msg: String?) {
        toast(msg ?: getString(R.string.base_photo_fail))
    }

    override fun takeCancel() {
    }

    companion object {
        private const val REQUEST_PERMISSION = 3001
        private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
