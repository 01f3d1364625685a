/*
 * Implements PeopleService by forwarding each call to an injected PeopleRepository and converting
 * the result with convert(). Paging, publishing and detail lookups all pass their arguments
 * through unchanged.
 */
package com.prinoza.securityprotection.service.impl

import com.prinoza.baselibrary.ext.convert
import com.prinoza.securityprotection.data.entity.People
import com.prinoza.securityprotection.data.respository.PeopleRepository
import com.prinoza.securityprotection.service.PeopleService
import io.reactivex.Observable
import javax.inject.Inject

class PeopleServiceImpl  @Inject constructor() : PeopleService {


    /**
     * Field-injected after the constructor; earlier use throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository : PeopleRepository

    override fun peopleList(pageIndex: Int): Observable<List<People>> {
        return repository.peopleList(pageIndex).convert()
    }

    /**
     * Forwards all eleven Strings by position, so the order here must match the repository's
     * parameter order exactly; a mismatch would still compile.
     */
    override fun peopleIssue(Title: String,Img: String,UserName: String,Explain: String,MoneyReward: String,Mobile: String,Remarks: String,LoeadingUserMobile: String,Sex: String,Age: String,MissingAddress: String): Observable<Any> {
        return repository.peopleIssue(Title,Img,UserName,Explain,MoneyReward,Mobile,Remarks,LoeadingUserMobile,Sex,Age,MissingAddress).convert()
    }

    override fun peopleDetail(id: Int): Observable<People> {
        return repository.peopleDetail(id).convert()
    }
}
