/*
 * Wraps eight AppApi calls for login, codes, registration, People lists, deletion and outAccount,
 * building each request object from the arguments and returning the Observable without
 * subscribing. The class keeps no state and enforces no call order; code forwards whatever key
 * string the caller passes.
 */
package com.prinoza.securityprotection.data.respository

import com.prinoza.baselibrary.rx.BaseData
import com.prinoza.securityprotection.data.api.AppApi
import com.prinoza.securityprotection.data.entity.People
import com.prinoza.securityprotection.data.protocal.LoginReq
import com.prinoza.securityprotection.data.protocal.LoginWithPasswordReq
import com.prinoza.securityprotection.data.protocal.MobileReq
import com.prinoza.securityprotection.data.protocal.MyPeopleReq
import com.prinoza.securityprotection.data.protocal.NLoginCodeReq
import com.prinoza.securityprotection.data.protocal.PeopleDelReq
import com.prinoza.securityprotection.data.protocal.RegisterReq
import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.BaseResp
import io.reactivex.Observable
import javax.inject.Inject

class UserRespoitory @Inject constructor() {

    /**
     * Both login variants call an AppApi method named login, one with LoginReq holding mobile and
     * code, the other with LoginWithPasswordReq holding mobile and password; each yields an Int
     * payload.
     */
    fun login(mobile: String, code: String): Observable<BaseResp<Int>> =
        RetrofitFactory.getInstance().create(AppApi::class.java).login(LoginReq(mobile, code))

    fun loginWithPassword(mobile: String, password: String): Observable<BaseResp<Int>> =
        RetrofitFactory.getInstance().create(AppApi::class.java).login(LoginWithPasswordReq(mobile, password))

    fun code(mobile: String, key: String): Observable<BaseResp<Any>> =
        RetrofitFactory.getInstance().create(AppApi::class.java).loginCode(NLoginCodeReq(mobile, key))

    fun codeKey(): Observable<BaseResp<String>> =
        RetrofitFactory.getInstance().create(AppApi::class.java).getCodeKey()

    /**
     * Has no declared return type; it is inferred from AppApi.register, unlike most methods here.
     */
    fun register(mobile: String, code: String, password: String) =
        RetrofitFactory.getInstance().create(AppApi::class.java).register(RegisterReq(mobile, code, password))

    /**
     * The page index and the mobile travel together in one MyPeopleReq.
     */
    fun myPeopleList(pageIndex: Int, loadingUserMobile: String): Observable<BaseResp<List<People>>> =
        RetrofitFactory.getInstance().create(AppApi::class.java).myPeopleSearch(MyPeopleReq(pageIndex, loadingUserMobile))

    fun deleteIssue(id: Int): Observable<BaseResp<String>> =
        RetrofitFactory.getInstance().create(AppApi::class.java).delIssue(PeopleDelReq(id))

    /**
     * Returns Observable<BaseData> rather than a BaseResp wrapper, so callers handle a different
     * response shape here.
     */
    fun outAccount(mobile: String): Observable<BaseData> =
        RetrofitFactory.getInstance().create(AppApi::class.java).outAccount(MobileReq(mobile))
}
