/*
 * Implements LocationService by forwarding each call unchanged to an injected LocationRepository
 * and converting the result with convert(). No values are checked or altered, so empty mobile
 * numbers or coordinates reach the repository as given.
 */
package com.prinoza.securityprotection.service.impl

import com.prinoza.baselibrary.ext.convert
import com.prinoza.securityprotection.data.entity.PeopleBind
import com.prinoza.securityprotection.data.entity.UserInfo
import com.prinoza.securityprotection.data.respository.LocationRepository
import com.prinoza.securityprotection.service.LocationService
import io.reactivex.Observable
import javax.inject.Inject

class LocationServiceImpl @Inject constructor() : LocationService {

    /**
     * Field-injected after construction; any call made before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository : LocationRepository


    /**
     * The arguments keep the interface order: mobile, longitude, latitude, address.
     */
    override fun uploadLocation(Mobile: String, lng: String, Lat: String, Address: String): Observable<Any> {
        return repository.uploadLocation(Mobile,lng,Lat,Address).convert()
    }

    override fun searchPeopleByMobile(Mobile: String): Observable<UserInfo> {
        return repository.searchPeopleByMobile(Mobile).convert()
    }

    /**
     * PayUser comes first and BinDingUser second, matching delPeople; swapping them compiles
     * silently because both are Strings.
     */
    override fun bindPeopleByMobile(PayUser: String, BinDingUser: String, type: Int): Observable<PeopleBind> {
        return repository.bindPeopleByMobile(PayUser,BinDingUser,type).convert()
    }

    override fun bindPeopleList(Mobile: String): Observable<List<PeopleBind>> {
        return repository.bindPeopleList(Mobile).convert()
    }

    /**
     * Emits Any, so callers can react only to completion or error, not to a payload.
     */
    override fun delPeople(PayUser: String, BinDingUser: String): Observable<Any> {
        return repository.delPeople(PayUser,BinDingUser).convert()
    }
}
