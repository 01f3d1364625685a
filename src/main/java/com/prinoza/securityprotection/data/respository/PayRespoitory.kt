/*
 * Forwards two AppApi calls about payment and returns their Observables unsubscribed; the class
 * holds no state.
 */
package com.prinoza.securityprotection.data.respository

import com.prinoza.securityprotection.data.api.AppApi
import com.prinoza.securityprotection.data.entity.PayInfo
import com.prinoza.securityprotection.data.protocal.PayInfoReq
import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.BaseResp
import io.reactivex.Observable
import javax.inject.Inject

class PayRespoitory @Inject constructor() {

    /**
     * mobile and type are wrapped, in that order, in one PayInfoReq, whereas payMoney sends no
     * arguments.
     */
    fun payInfo(mobile: String, type: Int): Observable<BaseResp<PayInfo>> =
        RetrofitFactory.getInstance().create(AppApi::class.java).payInfo(PayInfoReq(mobile, type))

    fun payMoney(): Observable<BaseResp<String>> =
        RetrofitFactory.getInstance().create(AppApi::class.java).payMoney()
}
