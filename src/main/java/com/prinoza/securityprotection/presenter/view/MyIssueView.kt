/*
 * View callbacks for a list of People and a delete outcome passed as an Int.
 */
package com.prinoza.securityprotection.presenter.view

import com.prinoza.securityprotection.data.entity.People
import com.kotlin.base.presenter.view.BaseView

interface MyIssueView : BaseView {

    /**
     * Nullable list: handle both null and empty.
     */
    fun onPeopleListResult(result : List<People>?)

    fun onDeleteResult(result: Int)
}
