/*
 * Callback a view implements to receive one loaded Notice.
 */
package com.prinoza.securityprotection.presenter.view

import com.prinoza.securityprotection.data.entity.Notice
import com.kotlin.base.presenter.view.BaseView

interface NoticeView : BaseView {

    fun onResult(result : Notice)
}
