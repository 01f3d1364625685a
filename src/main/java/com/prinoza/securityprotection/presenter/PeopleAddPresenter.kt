/*
 * Manages bound people for PeopleAddView through LocationServiceImpl: removing a binding, listing
 * bindings, and adding one by mobile number. Each method returns early when checkNetWork() is
 * false. Otherwise it calls showLoading() and subscribes through excute, tied to
 * lifecycleProvider. The add request also reads the value stored under the "mobile" key in
 * AppPrefsUtils.
 */
package com.prinoza.securityprotection.presenter

import com.prinoza.baselibrary.ext.excute
import com.prinoza.securityprotection.data.entity.PeopleBind
import com.prinoza.securityprotection.presenter.view.PeopleAddView
import com.prinoza.securityprotection.service.impl.LocationServiceImpl
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber
import com.kotlin.base.utils.AppPrefsUtils

import javax.inject.Inject

class PeopleAddPresenter @Inject constructor() : BasePresenter<PeopleAddView>() {
    @Inject
    lateinit var locationServiceImpl: LocationServiceImpl

    /**
     * payUser and bindingUser are sent to identify the binding. position is not sent; it is only
     * passed back to onDelResult after success.
     */
    fun delPeople(position: Int, payUser: String, bindingUser: String) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        excute(locationServiceImpl.delPeople(payUser, bindingUser),
                object : BaseSubscriber<Any>(mView) {
                    override fun onNext(t: Any) {
                        super.onNext(t)
                        mView.onDelResult(position)
                    }
                }, lifecycleProvider)
    }

    fun getBindedPeopleList(mobile: String) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        // The request and the nullable-list handling are the same as in
        // MainPresenter.getBindedPeopleList, but the result goes to PeopleAddView here.
        excute(locationServiceImpl.bindPeopleList(mobile),
                object : BaseSubscriber<List<PeopleBind>?>(mView) {
                    override fun onNext(t: List<PeopleBind>?) {
                        super.onNext(t)
                        mView.onBindPeopleList(t)
                    }
                }, lifecycleProvider)
    }

    fun addPeople(mobile: String) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        // The stored "mobile" preference goes in as the first argument, the method's own mobile
        // parameter goes second, and the fixed value 1 goes third.
        excute(
                locationServiceImpl.bindPeopleByMobile(
                        AppPrefsUtils.getString("mobile"),
                        mobile,
                        1
                ),
                object : BaseSubscriber<PeopleBind>(mView) {
                    override fun onNext(t: PeopleBind) {
                        super.onNext(t)
                        mView.onAddResult(t)
                    }
                },
                lifecycleProvider
        )
    }
}
