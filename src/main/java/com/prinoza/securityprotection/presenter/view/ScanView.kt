/*
 * Callback delivering the PeopleBind produced by a scan to a view.
 */
package com.prinoza.securityprotection.presenter.view

import com.prinoza.securityprotection.data.entity.PeopleBind
import com.kotlin.base.presenter.view.BaseView

interface ScanView : BaseView {

    fun onScanResult(result : PeopleBind)
}
