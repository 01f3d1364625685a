/*
 * Decides the first screen at launch: a stored login flag sends the user straight to MainActivity,
 * otherwise the presenter fetches boot-page entries and reports them back through onSplashResult.
 * The entries become a horizontally swiped, page-snapping list of remote images, and a button on
 * it leads to LoginWithPasswordActivity. An empty result skips straight to that screen.
 */
package com.prinoza.securityprotection.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.prinoza.securityprotection.R
import com.prinoza.securityprotection.data.entity.Splash
import com.prinoza.securityprotection.injection.component.DaggerAdvComponent
import com.prinoza.securityprotection.injection.module.AdvModule
import com.prinoza.securityprotection.presenter.SplashPresenter
import com.prinoza.securityprotection.presenter.view.SplashView
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.AppPrefsUtils
import kotlinx.android.synthetic.main.activity_splash.*
import org.jetbrains.anko.startActivity

class SplashActivity : BaseMvpActivity<SplashPresenter>(), SplashView {
    private lateinit var adapter: BaseQuickAdapter<Splash, BaseViewHolder>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if (AppPrefsUtils.getBoolean("login_status")) {
            startActivity<MainActivity>()
            // Finishing after each startActivity takes this screen off the back stack, so Back
            // from the next screen does not return here.
            finish()
        } else {
            mPresenter.splash()
        }
    }

    override fun injectComponent() {
        DaggerAdvComponent.builder().activityComponent(mActivityComponent).advModule(AdvModule()).build().inject(this)
        // The presenter delivers results by calling onSplashResult on mView, so this assignment
        // must come after inject, which supplies mPresenter.
        mPresenter.mView = this
    }

    override fun onSplashResult(result: List<Splash>) {
        if (result.isNotEmpty()) {
            adapter = object : BaseQuickAdapter<Splash, BaseViewHolder>(R.layout.layout_splash, result) {
                override fun convert(helper: BaseViewHolder, item: Splash) {
                    // setGone shows the button only when its second argument is true, so with
                    // three entries positions 0 and 1 hide it and position 2 shows it. The image
                    // URL is base_url followed by BootPageImg/ and the entry's ImgName.
                    helper.setGone(R.id.mBtn, helper.layoutPosition == result.size - 1).addOnClickListener(R.id.mBtn).getView<SimpleDraweeView>(R.id.mIvSplash).setImageURI(getString(R.string.base_url) + "BootPageImg/${item.ImgName}")
                }
            }
            mRecyclerView.adapter = adapter
            mRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            // Makes each swipe settle on a single entry, giving pager behaviour to the list.
            PagerSnapHelper().attachToRecyclerView(mRecyclerView)
            // Only mBtn is registered as a child click target, so taps elsewhere on an image do
            // nothing.
            adapter.setOnItemChildClickListener { adapter, view, position ->
                startActivity<LoginWithPasswordActivity>()
                finish()
            }
        } else {
            startActivity<LoginWithPasswordActivity>()
            finish()
        }
    }

}
