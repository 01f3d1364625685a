/*
 * RxJava contract for uploading a location, looking a user up by mobile, and creating, listing and
 * removing bindings between two users.
 */
package com.prinoza.securityprotection.service

import com.prinoza.securityprotection.data.entity.PeopleBind
import com.prinoza.securityprotection.data.entity.UserInfo
import io.reactivex.Observable

interface LocationService {

    /**
     * Coordinates and address are all passed as Strings, not numbers.
     */
    fun uploadLocation(Mobile : String,lng : String,Lat : String,Address : String): Observable<Any>

    fun searchPeopleByMobile(Mobile: String): Observable<UserInfo>



    /**
     * Both users are identified by String and the binding kind by an Int.
     */
    fun  bindPeopleByMobile(PayUser : String,BinDingUser : String,type : Int) : Observable<PeopleBind>


    fun bindPeopleList(Mobile: String): Observable<List<PeopleBind>>


    fun delPeople(PayUser: String, BinDingUser: String) : Observable<Any>
}
