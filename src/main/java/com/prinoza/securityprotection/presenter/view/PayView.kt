/*
 * View callbacks for a PayInfo result and a separate amount delivered as a String.
 */
package com.prinoza.securityprotection.presenter.view

import com.prinoza.securityprotection.data.entity.PayInfo
import com.kotlin.base.presenter.view.BaseView

interface PayView : BaseView {

    fun onResult(result : PayInfo)

    fun onMoneyResult(result: String)
}
