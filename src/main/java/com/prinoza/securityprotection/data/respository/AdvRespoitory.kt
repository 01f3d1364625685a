/*
 * Wraps five AppApi calls, each building a fresh AppApi proxy through
 * RetrofitFactory.getInstance().create and returning its Observable without subscribing, so
 * callers choose threading and when the request is made. The class holds no state and needs no
 * call order, and its empty @Inject constructor lets the injector build it.
 */
package com.prinoza.securityprotection.data.respository

import com.prinoza.securityprotection.data.api.AppApi
import com.prinoza.securityprotection.data.entity.Adv
import com.prinoza.securityprotection.data.entity.CustomerService
import com.prinoza.securityprotection.data.entity.Notice
import com.prinoza.securityprotection.data.entity.Splash
import com.prinoza.securityprotection.data.protocal.StringReq
import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.BaseResp
import io.reactivex.Observable
import javax.inject.Inject

class AdvRespoitory @Inject constructor() {

    fun adv(): Observable<BaseResp<List<Adv>>> = RetrofitFactory.getInstance().create(AppApi::class.java).advData()

    fun splash(): Observable<BaseResp<List<Splash>>> = RetrofitFactory.getInstance().create(AppApi::class.java).splashData()

    fun service(): Observable<BaseResp<CustomerService>> = RetrofitFactory.getInstance().create(AppApi::class.java).customerService()

    /**
     * Only registerRule takes input: the StringReq is passed through unchanged, and the BaseResp
     * payload is a String.
     */
    fun registerRule(req: StringReq): Observable<BaseResp<String>> = RetrofitFactory.getInstance().create(AppApi::class.java).registerRule(req)

    fun peopleNotice(): Observable<BaseResp<Notice>> = RetrofitFactory.getInstance().create(AppApi::class.java).peopleNotice()
}
