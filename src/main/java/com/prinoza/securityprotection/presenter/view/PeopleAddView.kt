/*
 * View callbacks for adding a PeopleBind, a deletion outcome as an Int, and a nullable list of
 * bindings.
 */
package com.prinoza.securityprotection.presenter.view

import com.prinoza.securityprotection.data.entity.PeopleBind
import com.kotlin.base.presenter.view.BaseView

interface PeopleAddView : BaseView {



    fun onAddResult(result : PeopleBind)

    fun onDelResult(result: Int)


    /**
     * Nullable, unlike the single added item.
     */
    fun onBindPeopleList(result: List<PeopleBind>?)
}
