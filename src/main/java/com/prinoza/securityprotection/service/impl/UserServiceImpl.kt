/*
 * Implements UserService by forwarding each call, with its arguments unchanged, to the injected
 * UserRespoitory and passing the returned Observable through the convert extension. The one
 * exception is outAccount, which uses convertT. The class keeps no state beyond the repository, so
 * every method is a one-line delegation.
 */
package com.prinoza.securityprotection.service.impl

import com.prinoza.baselibrary.ext.convert
import com.prinoza.baselibrary.ext.convertT
import com.prinoza.baselibrary.rx.BaseData
import com.prinoza.securityprotection.data.entity.People
import com.prinoza.securityprotection.data.respository.UserRespoitory
import com.prinoza.securityprotection.service.UserService
import io.reactivex.Observable
import javax.inject.Inject

class UserServiceImpl @Inject constructor() : UserService {

    /**
     * The repository is field-injected after construction. Because it is a lateinit var, calling
     * any method before injection has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: UserRespoitory

    override fun login(mobile: String, code: String): Observable<Int> {
        return repository.login(mobile, code).convert()
    }

    override fun loginWithPassword(mobile: String, password: String): Observable<Int> {
        return repository.loginWithPassword(mobile, password).convert()
    }

    override fun code(mobile: String, key: String): Observable<Any> {
        return repository.code(mobile, key).convert()
    }

    override fun codeKey(): Observable<String> {
        return repository.codeKey().convert()
    }

    override fun register(mobile: String, code: String, password: String): Observable<String> {
        return repository.register(mobile, code, password).convert()
    }

    override fun myPeopleList(pageIndex: Int, LoeadingUserMobile: String): Observable<List<People>> {
        return repository.myPeopleList(pageIndex, LoeadingUserMobile).convert()
    }

    override fun deleteIssue(peopleId: Int): Observable<String> {
        return repository.deleteIssue(peopleId).convert()
    }

    /**
     * This is the only method routed through convertT rather than convert, and its Observable is
     * declared as BaseData.
     */
    override fun outAccount(mobile: String): Observable<BaseData> {
        return repository.outAccount(mobile).convertT()
    }
}
