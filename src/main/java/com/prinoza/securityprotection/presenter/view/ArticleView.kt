/*
 * Callback a view implements to receive one loaded Article.
 */
package com.prinoza.securityprotection.presenter.view

import com.prinoza.securityprotection.data.entity.Article
import com.kotlin.base.presenter.view.BaseView

interface ArticleView : BaseView {

    fun onResult(result : Article)

}
