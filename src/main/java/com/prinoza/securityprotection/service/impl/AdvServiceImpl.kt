/*
 * Implements AdvService by forwarding each call to an injected AdvRespoitory and passing the
 * result through the convert() extension, which yields the Observable type the interface declares.
 * Nothing is cached or combined here, so every call reaches the repository again.
 */
package com.prinoza.securityprotection.service.impl

import com.prinoza.baselibrary.ext.convert
import com.prinoza.securityprotection.data.entity.Adv
import com.prinoza.securityprotection.data.entity.CustomerService
import com.prinoza.securityprotection.data.entity.Notice
import com.prinoza.securityprotection.data.entity.Splash
import com.prinoza.securityprotection.data.protocal.StringReq
import com.prinoza.securityprotection.data.respository.AdvRespoitory
import com.prinoza.securityprotection.service.AdvService
import io.reactivex.Observable
import javax.inject.Inject

class AdvServiceImpl @Inject constructor() : AdvService {


    /**
     * Set by field injection after the no-argument constructor runs; any method called before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository : AdvRespoitory


    override fun adv(): Observable<List<Adv>> {
        return repository.adv().convert()
    }

    override fun splash(): Observable<List<Splash>> {
        return repository.splash().convert()
    }

    override fun service(): Observable<CustomerService> {
        return repository.service().convert()
    }

    /**
     * Forwards to registerRule, so the method name differs between this layer and the repository.
     */
    override fun rule(req: StringReq): Observable<String> {
        return repository.registerRule(req).convert()
    }

    override fun peopleNotice(): Observable<Notice> {
        return repository.peopleNotice().convert()
    }
}
