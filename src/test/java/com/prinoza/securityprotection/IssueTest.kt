/*
 * Exercises the missing-person publishing screen against the local test server: the photo chooser,
 * the sex picker, the typed fields, and the toast that the submit button produces. The choose
 * helper answers the camera or album request with a generated PNG registered on the content
 * resolver, so the screen reads real image bytes from whatever URI it opens. One test publishes a
 * full form and then compares the stored fields, and the image the server serves, with what the
 * app left behind. The other walks the photo permission being denied and then granted, and the
 * field checks one empty field at a time.
 */
package com.prinoza.securityprotection

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jph.takephoto.model.TImage
import com.jph.takephoto.model.TResult
import com.kotlin.base.utils.AppPrefsUtils
import com.prinoza.securityprotection.activity.PeopleIssueActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import stubserver.User
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URL
import javax.imageio.ImageIO

/** Publishing a missing person: photo, sex picker, the field checks in their order, the photo permission. */
@RunWith(RobolectricTestRunner::class)
class IssueTest {
    private val me = "13800000001"
    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Red grows with x and green with y; for example, x=10 and y=2 give (40 shl 16) or (10 shl 8),
     * which is 0x280A00.
     */
    private val picture: ByteArray = ByteArrayOutputStream().also {
        val img = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 48) for (x in 0 until 64) img.setRGB(x, y, x * 4 shl 16 or (y * 5 shl 8))
        ImageIO.write(img, "png", it)
    }.toByteArray()

    /**
     * The mobile is stored before the activity is built, and the first test expects it back as the
     * publisher of the record.
     */
    private fun start(): PeopleIssueActivity {
        AppPrefsUtils.putString("mobile", me)
        return Robolectric.buildActivity(PeopleIssueActivity::class.java).setup().get()
    }

    private fun Activity.type(viewId: Int, text: String) = findViewById<EditText>(viewId).setText(text)

    /**
     * Opens the sex dialog and picks an item by index; the first test shows that index 1 sets the
     * sex text to 女.
     */
    private fun pickSex(a: Activity, index: Int) {
        a.findViewById<View>(R.id.mTvSex).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index)
    }

    /** Taps the chooser's [item] (0 camera, 1 album) and answers as that app would with [picture]. */
    private fun choose(a: Activity, item: Int) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item)
        // Takes the pending for-result start that the chooser item triggered; the assertion ties
        // item 0 to the camera action and any other item to the content picker.
        val request = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(if (item == 0) MediaStore.ACTION_IMAGE_CAPTURE else Intent.ACTION_GET_CONTENT, request.action)
        // The camera writes to the place it was given; the album returns the picked image's address.
        val uri = if (item == 0) request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!! else Uri.parse("content://media/external/images/media/7")
        // Whichever URI the screen opens, it reads the same generated PNG bytes.
        shadowOf(a.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(picture) }
        // A camera result carries no data because the image is already at the output URI the
        // screen chose; an album result carries the picked URI.
        val answer = if (item == 0) null else Intent().setData(uri)
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, answer)
    }

    private fun submit(a: Activity): String? {
        a.findViewById<View>(R.id.mBtnIssue).performClick()
        // Returns the latest toast text so a test can assert the message a check produced.
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun publishWithAlbumPhotoSendsItAndTheFields() {
        val s = Host.server()
        s.users[me] = User(1, me, "secret1", "2024-01-01 08:00:00")
        // The permissions are granted before start, so the photo tap opens the chooser directly;
        // the second test shows the request that comes when they are missing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        val a = start()
        a.findViewById<View>(R.id.mIvPhoto).performClick()
        choose(a, 1)
        a.type(R.id.mEtName, "Wang Fang")
        pickSex(a, 1)
        assertEquals("女", a.findViewById<TextView>(R.id.mTvSex).text.toString())
        a.type(R.id.mEtAge, "8")
        a.type(R.id.mEtAddress, "East Gate Park")
        a.type(R.id.mEtMobile, "13700000000")
        a.type(R.id.mEtDescription, "red coat")
        submit(a)
        // Submission is asynchronous, so the looper is pumped until the success toast appears; the
        // screen then finishes.
        Host.until { ShadowToast.getTextOfLatestToast() == "提交成功,请等待管理员审核通过" }
        assertTrue(a.isFinishing)
        val p = s.people.values.single()
        assertEquals(listOf("Wang Fang", "女", "8", "East Gate Park", "13700000000", "red coat", me),
            listOf(p.UserName, p.Sex, p.Age, p.MissingAddress, p.Mobile, p.Remarks, p.publisher))
        // The server keeps the compressed copy the app encoded, and serves it under its name.
        val sent = a.cacheDir.listFiles { f -> f.name.startsWith("takephoto_") }!!.single().readBytes()
        // Fetched over HTTP from the test server on port 18080 by the stored image name, and it
        // must be byte-identical to the cached copy.
        assertArrayEquals(sent, URL("http://127.0.0.1:18080/PeopleSearchImg/${p.Img}").readBytes())
    }

    @Test
    fun fieldChecksInOrderAndPhotoPermissionDeniedThenGranted() {
        Host.server()
        val a = start()
        assertEquals("请选择照片", submit(a))
        // A takeSuccess result built from a bare content path does not satisfy the photo check,
        // and the same message comes back.
        a.takeSuccess(TResult(TImage("content://media/external/images/media/8", null)))
        assertEquals("请选择照片", submit(a))
        a.findViewById<View>(R.id.mIvPhoto).performClick()
        // With nothing granted, the photo tap requests camera and storage together instead of
        // opening the chooser.
        val asked = shadowOf(a).lastRequestedPermission
        assertEquals(permissions.toList(), asked.requestedPermissions.toList())
        // When both are denied, the screen shows the base library's permission message and no
        // chooser dialog.
        a.onRequestPermissionsResult(asked.requestCode, permissions, IntArray(2) { PackageManager.PERMISSION_DENIED })
        assertEquals(a.getString(R.string.base_photo_permission), ShadowToast.getTextOfLatestToast())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        shadowOf(a.application).grantPermissions(*permissions)
        // The grant is applied to the shadow before the callback reports it, so both agree when
        // the chooser opens; item 0 then takes a camera photo.
        a.onRequestPermissionsResult(asked.requestCode, permissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        choose(a, 0)
        // From here on, each submit stops at the first empty field, in the order name, sex, age,
        // address, phone.
        assertEquals("请填写姓名", submit(a))
        a.type(R.id.mEtName, "Wang Fang")
        assertEquals("请选择性别", submit(a))
        pickSex(a, 0)
        assertEquals("请填写年龄", submit(a))
        a.type(R.id.mEtAge, "8")
        assertEquals("请填写失踪地址", submit(a))
        a.type(R.id.mEtAddress, "East Gate Park")
        assertEquals("请填写联系电话", submit(a))
    }
}
