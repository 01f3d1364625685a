/*
 * View callbacks for a code step and a registration result given as a String.
 */
package com.prinoza.securityprotection.presenter.view

import com.kotlin.base.presenter.view.BaseView

interface RegisterView : BaseView {

    fun onCodeResult()
    /**
     * Takes a String here, whereas LoginView's callback of the same parameter name takes an Int.
     */
    fun onRegisterResult(isPay : String)
}
