/*
 * Presenter that loads one Article and hands it to ArticleView. Without network it returns before
 * showing loading; otherwise it shows loading, subscribes through excute with the lifecycle
 * provider, and forwards each emitted Article after BaseSubscriber's own onNext runs.
 */
package com.prinoza.securityprotection.presenter

import com.prinoza.baselibrary.ext.excute
import com.prinoza.securityprotection.data.entity.Article
import com.prinoza.securityprotection.presenter.view.ArticleView
import com.prinoza.securityprotection.service.impl.ArticleServiceImpl
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import javax.inject.Inject

class ArticlePresenter @Inject constructor() : BasePresenter<ArticleView>() {

    /**
     * The field type is the concrete ArticleServiceImpl, so Dagger resolves it directly rather
     * than through ArticleModule's interface binding.
     */
    @Inject
    lateinit var articleServiceImpl: ArticleServiceImpl

    fun article(){
        if (!checkNetWork()){
            return
        }

        mView.showLoading()
        articleServiceImpl.article().excute(object : BaseSubscriber<Article>(mView){
            override fun onNext(t: Article) {
                super.onNext(t)
                mView.onResult(t)
            }
        },lifecycleProvider)
    }
}
