/*
 * Single no-argument callback signalling that a step has finished.
 */
package com.prinoza.securityprotection.presenter.view

import com.kotlin.base.presenter.view.BaseView

interface PeopleIssueView : BaseView {

    fun onResult()
}
