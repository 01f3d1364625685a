/*
 * RxJava contract for paging through People, publishing a new entry and loading one entry by id.
 */
package com.prinoza.securityprotection.service

import com.prinoza.securityprotection.data.entity.People
import io.reactivex.Observable

interface PeopleService {

    fun peopleList(pageIndex : Int): Observable<List<People>>



    /**
     * Takes eleven Strings; since they share one type, arguments passed in the wrong order still
     * compile.
     */
    fun peopleIssue(Title : String, Img : String, UserName : String, Explain : String,MoneyReward : String, Mobile : String, Remarks : String, LoeadingUserMobile : String, Sex : String,Age: String,MissingAddress: String) : Observable<Any>


    fun peopleDetail(id : Int): Observable<People>

}
