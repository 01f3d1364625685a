/*
 * Callback delivering a nullable list of People to a view.
 */
package com.prinoza.securityprotection.presenter.view

import com.prinoza.securityprotection.data.entity.People
import com.kotlin.base.presenter.view.BaseView

interface PeopleView : BaseView {

    fun onPeopleListResult(result : List<People>?)
}
