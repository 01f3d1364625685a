/*
 * Turns plain string and int arguments into request objects for five AppApi calls and returns each
 * Observable unsubscribed. Every method creates its AppApi instance through RetrofitFactory on
 * each call, so the class shares no state and imposes no call order.
 */
package com.prinoza.securityprotection.data.respository

import com.prinoza.securityprotection.data.api.AppApi
import com.prinoza.securityprotection.data.entity.PeopleBind
import com.prinoza.securityprotection.data.entity.UserInfo
import com.prinoza.securityprotection.data.protocal.BindPeopleByMobileReq
import com.prinoza.securityprotection.data.protocal.DelPeopleReq
import com.prinoza.securityprotection.data.protocal.LoginCodeReq
import com.prinoza.securityprotection.data.protocal.UploadLocationReq
import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.BaseResp
import io.reactivex.Observable
import javax.inject.Inject

class LocationRepository @Inject constructor() {
    fun uploadLocation(mobile: String, lng: String, lat: String, address: String): Observable<BaseResp<Any>> =
        RetrofitFactory.getInstance().create(AppApi::class.java).uploadLocation(UploadLocationReq(mobile, lng, lat, address))

    /**
     * LoginCodeReq is reused here and in bindPeopleList only as a carrier for the mobile string.
     */
    fun searchPeopleByMobile(mobile: String): Observable<BaseResp<UserInfo>> =
        RetrofitFactory.getInstance().create(AppApi::class.java).searchPeopleByMobile(LoginCodeReq(mobile))

    /**
     * Arguments go into BindPeopleByMobileReq in the order received, so callers must not swap
     * payUser and bindingUser.
     */
    fun bindPeopleByMobile(payUser: String, bindingUser: String, type: Int): Observable<BaseResp<PeopleBind>> =
        RetrofitFactory.getInstance().create(AppApi::class.java).bindPeopleByMobile(BindPeopleByMobileReq(payUser, bindingUser, type))

    fun bindPeopleList(mobile: String): Observable<BaseResp<List<PeopleBind>>> =
        RetrofitFactory.getInstance().create(AppApi::class.java).bindPeopleList(LoginCodeReq(mobile))

    /**
     * Forwards to AppApi.peopleDel with a DelPeopleReq holding the same two users in the same
     * order.
     */
    fun delPeople(payUser: String, bindingUser: String): Observable<BaseResp<Any>> =
        RetrofitFactory.getInstance().create(AppApi::class.java).peopleDel(DelPeopleReq(payUser, bindingUser))
}
