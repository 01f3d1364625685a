/*
 * View callbacks for a no-argument code step and a login result carrying an Int.
 */
package com.prinoza.securityprotection.presenter.view

import com.kotlin.base.presenter.view.BaseView

interface LoginView : BaseView {


    fun onCodeResult()

    fun onLoginResult(isPay : Int)
}
