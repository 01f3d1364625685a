/*
 * Shows one article. onCreate asks the presenter for it, and onResult fills the screen. The image
 * URL is built from the base_url string resource, and tapping the image opens the article's
 * VideoUrl in a browser. Content is rendered in a WebView.
 */
package com.prinoza.securityprotection.activity

import android.os.Bundle
import com.prinoza.baselibrary.ext.loadData
import com.prinoza.baselibrary.ext.onClick
import com.prinoza.securityprotection.R
import com.prinoza.securityprotection.data.entity.Article
import com.prinoza.securityprotection.injection.component.DaggerArticleComponent
import com.prinoza.securityprotection.injection.module.ArticleModule
import com.prinoza.securityprotection.presenter.ArticlePresenter
import com.prinoza.securityprotection.presenter.view.ArticleView
import com.kotlin.base.ui.activity.BaseMvpActivity
import kotlinx.android.synthetic.main.activity_sky_net.*
import org.jetbrains.anko.browse

class SkyNetActivity : BaseMvpActivity<ArticlePresenter>(), ArticleView {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sky_net)
        mPresenter.article()
    }

    override fun injectComponent() {
        DaggerArticleComponent.builder().activityComponent(mActivityComponent).articleModule(ArticleModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun onResult(result: Article) {
        // Img is appended to the fixed base path, so an Img of "a.jpg" loads BootPageImg/a.jpg.
        mVideo.setImageURI(getString(R.string.base_url) + "BootPageImg/" + result.Img)
        // Tapping the image opens VideoUrl in an external browser rather than playing it here.
        mVideo.onClick { browse(result.VideoUrl) }
        // The title view is always cleared, whatever the article holds.
        mTvTitle.text = ""
        // A wide viewport with overview mode lays the page out at its own width and zooms out to
        // fit the screen.
        mWeb.settings.useWideViewPort = true
        mWeb.settings.loadWithOverviewMode = true
        // Content goes straight to the WebView through the loadData extension.
        mWeb.loadData(result.Content)
    }
}
