/*
 * Callback delivering a non-null list of Splash entries to a view.
 */
package com.prinoza.securityprotection.presenter.view

import com.prinoza.securityprotection.data.entity.Splash
import com.kotlin.base.presenter.view.BaseView

interface SplashView : BaseView {

    fun onSplashResult(result : List<Splash>)
}
