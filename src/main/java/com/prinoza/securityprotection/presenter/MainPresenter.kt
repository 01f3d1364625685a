/*
 * Coordinates the main screen's server requests for MainView: uploading a location, looking up a
 * user by mobile, listing bound people, loading adverts, fetching customer-service details and
 * signing out. Each method returns at once when checkNetWork() is false. Otherwise it passes the
 * service observable, a BaseSubscriber built on mView, and lifecycleProvider to excute. Results
 * reach the view only from the subscriber's onNext, after super.onNext has run. The three services
 * are lateinit and must be injected before any method is called.
 */
package com.prinoza.securityprotection.presenter

import com.prinoza.baselibrary.ext.excute
import com.prinoza.baselibrary.rx.BaseData
import com.prinoza.securityprotection.data.entity.Adv
import com.prinoza.securityprotection.data.entity.CustomerService
import com.prinoza.securityprotection.data.entity.PeopleBind
import com.prinoza.securityprotection.data.entity.UserInfo
import com.prinoza.securityprotection.presenter.view.MainView
import com.prinoza.securityprotection.service.impl.AdvServiceImpl
import com.prinoza.securityprotection.service.impl.LocationServiceImpl
import com.prinoza.securityprotection.service.impl.UserServiceImpl
import com.kotlin.base.presenter.BasePresenter
import com.kotlin.base.rx.BaseSubscriber

import javax.inject.Inject

class MainPresenter @Inject constructor() : BasePresenter<MainView>() {
    /**
     * This is set by injection after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var locationServiceImpl: LocationServiceImpl

    @Inject
    lateinit var userServiceImpl: UserServiceImpl

    @Inject
    lateinit var advServiceImpl: AdvServiceImpl
    fun uploadLocation(mobile: String, lng: String, lat: String, address: String) {
        // When there is no network this method makes no request and calls nothing on the view, not
        // even showLoading().
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        excute(locationServiceImpl.uploadLocation(mobile, lng, lat, address),
                object : BaseSubscriber<Any>(mView) {
                    override fun onNext(t: Any) {
                        super.onNext(t)
                        // The response value t is dropped, and the view is told only that the
                        // upload succeeded.
                        mView.onUploadResult()
                    }
                }, lifecycleProvider)
    }

    fun getUserInfo(mobile: String) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        // The user lookup goes through the location service, not through userServiceImpl.
        excute(locationServiceImpl.searchPeopleByMobile(mobile),
                object : BaseSubscriber<UserInfo>(mView) {
                    override fun onNext(t: UserInfo) {
                        super.onNext(t)
                        mView.onUserInfoResult(t)
                    }
                }, lifecycleProvider)
    }

    fun getBindedPeopleList(mobile: String) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        excute(locationServiceImpl.bindPeopleList(mobile),
                object : BaseSubscriber<List<PeopleBind>?>(mView) {
                    // Because the element type is nullable, a null result is forwarded unchanged,
                    // so onBindPeopleList must accept null as well as a list.
                    override fun onNext(t: List<PeopleBind>?) {
                        super.onNext(t)
                        mView.onBindPeopleList(t)
                    }
                }, lifecycleProvider)
    }

    fun advList() {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        excute(advServiceImpl.adv(), object : BaseSubscriber<List<Adv>?>(mView) {
            override fun onNext(t: List<Adv>?) {
                super.onNext(t)
                mView.onAdvListResult(t)
            }
        }, lifecycleProvider)
    }

    fun makeCall() {
        if (!checkNetWork()) {
            return
        }
        // Unlike the other methods, this one does not call showLoading() before the request.
        excute(advServiceImpl.service(), object : BaseSubscriber<CustomerService>(mView) {
            override fun onNext(t: CustomerService) {
                super.onNext(t)
                mView.onMakeCallResult(t)
            }
        }, lifecycleProvider)
    }

    fun outAccount(mobile: String) {
        if (!checkNetWork()) {
            return
        }
        mView.showLoading()
        // The sign-out request uses userServiceImpl, and the BaseData reply is not passed on; only
        // onOutResult() is called.
        excute(userServiceImpl.outAccount(mobile), object : BaseSubscriber<BaseData>(mView) {
            override fun onNext(t: BaseData) {
                super.onNext(t)
                mView.onOutResult()
            }
        }, lifecycleProvider)
    }
}
