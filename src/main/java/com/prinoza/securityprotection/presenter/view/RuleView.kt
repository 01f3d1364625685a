/*
 * Callback delivering one String result to a view.
 */
package com.prinoza.securityprotection.presenter.view

import com.kotlin.base.presenter.view.BaseView

interface RuleView : BaseView {

    fun onResult(result: String)
}
