/*
 * Implements PayService by forwarding both calls to an injected PayRespoitory and converting each
 * result with convert().
 */
package com.prinoza.securityprotection.service.impl

import com.prinoza.baselibrary.ext.convert
import com.prinoza.securityprotection.data.entity.PayInfo
import com.prinoza.securityprotection.data.respository.PayRespoitory
import com.prinoza.securityprotection.service.PayService
import io.reactivex.Observable
import javax.inject.Inject

class PayServiceImpl @Inject constructor() : PayService  {

    /**
     * Field-injected; calling either method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository : PayRespoitory

    override fun payMoney(): Observable<String> {
        return repository.payMoney().convert()
    }

    /**
     * Mobile and type are forwarded unchanged, with no validation here.
     */
    override fun payInfo(mobile: String, type: Int): Observable<PayInfo> {
        return repository.payInfo(mobile,type).convert()
    }
}
