/*
 * Shows one person's record, fetched by the "id" intent extra, and lets the user open a warning
 * dialog. The presenter fills the text fields and the image in onPeopleDetailResult. The dialog is
 * inflated from layout_warn once in onCreate and shown each time mBtnIssue is tapped. Its tvToRel
 * link starts PeopleIssueActivity.
 */
package com.prinoza.securityprotection.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.prinoza.baselibrary.ext.onClick
import com.prinoza.securityprotection.R
import com.prinoza.securityprotection.data.entity.People
import com.prinoza.securityprotection.injection.component.DaggerPeopleComponent
import com.prinoza.securityprotection.injection.module.PeopleModule
import com.prinoza.securityprotection.presenter.PeopleDetailPresenter
import com.prinoza.securityprotection.presenter.view.PeopleDetailView
import com.kotlin.base.ui.activity.BaseMvpActivity
import kotlinx.android.synthetic.main.activity_people_detail.*
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class PeopleDetailActivity : BaseMvpActivity<PeopleDetailPresenter>(), PeopleDetailView {

    override fun onPeopleDetailResult(result: People) {
        mTvName.text = result.UserName
        mTvMobile.text = result.Mobile
        mTvRemark.text = result.Remarks
        mTvSex.text = result.Sex
        mTvAge.text = result.Age
        mTvAddress.text = result.MissingAddress
        // The image address is the base_url setting's PeopleSearchImg/ followed by result.Img.
        mIvImage.setImageURI(getString(R.string.base_url) + "PeopleSearchImg/" + result.Img)
        // The layout is requested again after every field has new text.
        mTvRemark.requestLayout()
    }

    override fun injectComponent() {
        DaggerPeopleComponent.builder().activityComponent(mActivityComponent).peopleModule(PeopleModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_people_detail)
        // If the extra is missing, the id defaults to 0 and the presenter still receives it.
        val id =intent.getIntExtra("id",0)
        mPresenter.peopleDetail(id)
        // The layout is inflated with no parent, so it belongs only to the dialog created below.
        val view: View = layoutInflater.inflate(R.layout.layout_warn, null)
        val tvToRel = view.find<TextView>(R.id.tvToRel)
        tvToRel.onClick {
            startActivity<PeopleIssueActivity>()
        }
        val dialog = Dialog(this, R.style.AsyncTaskDialog)

        dialog.setContentView(view)
        val window = dialog.window
        // The window is forced non-null here, and an inset of 70 pixels is applied on its left and
        // right.
        window!!.decorView.setPadding(70, 0, 70, 0)

        val btn = find<RelativeLayout>(R.id.mBtnIssue)
        btn.onClick {
            dialog.show()
        }
    }
}
