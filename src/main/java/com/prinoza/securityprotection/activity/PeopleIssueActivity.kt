/*
 * Collects a report about a person and sends it to the presenter. A photo comes from the
 * take-photo flow of BaseTakePhotoActivity, and the sex comes from a picker over a two-item list.
 * The other fields are typed in. commit validates the form, then passes the photo as Base64 text
 * along with the field values. The presenter calls onResult back, which confirms with a toast and
 * closes the screen.
 */
package com.prinoza.securityprotection.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.prinoza.baselibrary.ext.imageFileToBase64
import com.prinoza.baselibrary.ext.onClick
import com.prinoza.securityprotection.R
import com.prinoza.securityprotection.injection.component.DaggerPeopleComponent
import com.prinoza.securityprotection.injection.module.PeopleModule
import com.prinoza.securityprotection.presenter.PeopleIssuePresenter
import com.prinoza.securityprotection.presenter.view.PeopleIssueView
import com.jph.takephoto.model.TResult
import com.kotlin.base.ui.activity.BaseTakePhotoActivity
import com.kotlin.base.utils.AppPrefsUtils
import kotlinx.android.synthetic.main.activity_people_issue.*
import org.jetbrains.anko.toast
import java.io.File

class PeopleIssueActivity : BaseTakePhotoActivity<PeopleIssuePresenter>(), PeopleIssueView, View.OnClickListener {
    /**
     * Compressed photo file path. It stays null until takeSuccess sets it, and commit refuses to
     * submit while it is null or empty.
     */
    private var path: String? = null
    /**
     * Picker options. The selected index from the picker maps straight back into this list.
     */
    private var sexs = mutableListOf("男", "女")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_people_issue)
        mIvPhoto.onClick(this)
        mBtnIssue.onClick(this)
        mTvSex.onClick(this)
    }

    override fun injectComponent() {
        DaggerPeopleComponent.builder().activityComponent(mActivityComponent).peopleModule(PeopleModule()).build().inject(this)
        // Set after inject so the presenter supplied by the component reports back to this
        // activity.
        mPresenter.mView = this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mIvPhoto -> {
                checkPermission()
            }
            R.id.mTvSex -> {
                // A new picker is built on every tap. options1 is the chosen row, so choosing row
                // 1 writes the second entry of sexs into mTvSex.
                var pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
                    mTvSex.text = sexs[options1]
                }).build()
                pvOptions.setPicker(sexs)
                pvOptions.show()

            }
            R.id.mBtnIssue -> {
                commit()

            }
        }
    }

    private fun commit() {
        // Checks stop at the first failure, in the order photo, name, sex, age, address, mobile.
        // The description is never checked, so it may be empty.
        if (path.isNullOrEmpty()) {
            toast("请选择照片")
            return
        }
        if (mEtName.text.toString().isEmpty()) {
            toast("请填写姓名")
            return
        }
        if (mTvSex.text.toString().isEmpty()) {
            toast("请选择性别")
            return
        }
        if (mEtAge.text.toString().isEmpty()) {
            toast("请填写年龄")
            return
        }
        if (mEtAddress.text.toString().isEmpty()) {
            toast("请填写失踪地址")
            return
        }
        if (mEtMobile.text.toString().isEmpty()) {
            toast("请填写联系电话")
            return
        }
        // path is non-null here because of the first check. The photo file is read and sent as
        // Base64 text. Three arguments are fixed empty strings, and the stored "mobile" preference
        // is sent alongside the typed contact number.
        mPresenter.peopleIssue("", path!!.imageFileToBase64(), mEtName.text.toString(), "", "", mEtMobile.text.toString(), mEtDescription.text.toString(),
                AppPrefsUtils.getString("mobile"), mTvSex.text.toString(), mEtAge.text.toString(), mEtAddress.text.toString())

    }

    override fun takeSuccess(result: TResult?) {
        super.takeSuccess(result)
        // path becomes null when the result, its image or its compressed copy is null, and commit
        // then rejects submission until a new photo is taken.
        path = result?.image?.compressPath
        if (path != null) {
            mIvPhoto.setImageURI(Uri.fromFile(File(path)))
        }
    }
    /**
     * Reached only when the presenter reports success. The screen then finishes, so the form
     * cannot be resubmitted from here.
     */
    override fun onResult() {
        toast("提交成功,请等待管理员审核通过")
        finish()
    }
}
