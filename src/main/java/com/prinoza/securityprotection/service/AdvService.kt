/*
 * RxJava contract for fetching adverts, splash entries, customer service details, a rule text and
 * a notice, each delivered as an Observable.
 */
package com.prinoza.securityprotection.service

import com.prinoza.securityprotection.data.entity.Adv
import com.prinoza.securityprotection.data.entity.CustomerService
import com.prinoza.securityprotection.data.entity.Notice
import com.prinoza.securityprotection.data.entity.Splash
import com.prinoza.securityprotection.data.protocal.StringReq
import io.reactivex.Observable

interface AdvService  {


    fun adv() : Observable<List<Adv>>


    fun splash() : Observable<List<Splash>>

    fun service() : Observable<CustomerService>


    /**
     * Only call that takes an argument, a StringReq that selects which text is returned.
     */
    fun rule(req : StringReq) : Observable<String>

    fun peopleNotice() : Observable<Notice>

}
