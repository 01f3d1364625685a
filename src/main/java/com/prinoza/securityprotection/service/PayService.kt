/*
 * RxJava contract for fetching an amount as a String and payment info for a mobile and an Int
 * type.
 */
package com.prinoza.securityprotection.service

import com.prinoza.securityprotection.data.entity.PayInfo
import io.reactivex.Observable

interface PayService {


    fun payMoney() : Observable<String>

    fun payInfo(mobile : String, type: Int) : Observable<PayInfo>
}
