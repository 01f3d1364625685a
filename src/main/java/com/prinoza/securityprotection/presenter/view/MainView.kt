/*
 * View callbacks for the main screen: user info, upload completion, an advert list, customer
 * service details and a list of bound people.
 */
package com.prinoza.securityprotection.presenter.view

import com.prinoza.securityprotection.data.entity.Adv
import com.prinoza.securityprotection.data.entity.CustomerService
import com.prinoza.securityprotection.data.entity.PeopleBind
import com.prinoza.securityprotection.data.entity.UserInfo
import com.kotlin.base.presenter.view.BaseView

interface MainView : BaseView {


    /**
     * Has an empty default body, so implementers may leave onOutResult out.
     */
    fun onOutResult() {

    }


    fun onUserInfoResult(result: UserInfo)

    fun onUploadResult()

    /**
     * The list is nullable, so implementers must handle null as well as empty.
     */
    fun onAdvListResult(result: List<Adv>?)


    fun onMakeCallResult(result: CustomerService)

    fun onBindPeopleList(result : List<PeopleBind>?)
}
