/*
 * Shows the current notice in a web view. After injection links NoticePresenter to this activity,
 * onCreate asks for notices and onResult loads the returned Notice's Content into mWeb.
 */
package com.prinoza.securityprotection.activity

import android.os.Bundle
import com.prinoza.baselibrary.ext.loadData
import com.prinoza.securityprotection.R
import com.prinoza.securityprotection.data.entity.Notice
import com.prinoza.securityprotection.injection.component.DaggerAdvComponent
import com.prinoza.securityprotection.injection.module.AdvModule
import com.prinoza.securityprotection.presenter.NoticePresenter
import com.prinoza.securityprotection.presenter.view.NoticeView
import com.kotlin.base.ui.activity.BaseMvpActivity
import kotlinx.android.synthetic.main.activity_notice.*

class NoticeActivity : BaseMvpActivity<NoticePresenter>(), NoticeView {

    override fun injectComponent() {
        DaggerAdvComponent.builder().activityComponent(mActivityComponent).advModule(AdvModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notice)
        // This call comes after setContentView, so mWeb is already inflated when onResult uses it.
        mPresenter.getNotices()
    }

    override fun onResult(result: Notice) {
        mWeb.loadData(result.Content)
    }
}
