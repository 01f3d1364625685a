/*
 * RxJava contract for codes, login, registration, deleting an issue, paging a user's own People
 * and closing an account.
 */
package com.prinoza.securityprotection.service

import com.prinoza.baselibrary.rx.BaseData
import com.prinoza.securityprotection.data.entity.People
import io.reactivex.Observable

interface UserService {

    fun code(mobile: String,key: String): Observable<Any>

    fun codeKey(): Observable<String>

    /**
     * Both login calls emit an Int, while register emits a String.
     */
    fun login(mobile: String,code : String): Observable<Int>

    fun loginWithPassword(mobile: String, code: String): Observable<Int>

    fun register(mobile: String, code: String, password: String): Observable<String>

    fun deleteIssue(id : Int) : Observable<String>

    fun myPeopleList(pageIndex : Int,LoeadingUserMobile : String) : Observable<List<People>>

    /**
     * Emits the raw BaseData rather than a payload type like the other calls.
     */
    fun outAccount(mobile: String) : Observable<BaseData>
}
