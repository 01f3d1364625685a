/*
 * Callback a view implements to receive the detail of one People entry.
 */
package com.prinoza.securityprotection.presenter.view

import com.prinoza.securityprotection.data.entity.People
import com.kotlin.base.presenter.view.BaseView

interface PeopleDetailView : BaseView {
    fun onPeopleDetailResult(result: People)
}
