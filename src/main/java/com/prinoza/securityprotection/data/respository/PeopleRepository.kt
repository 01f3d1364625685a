/*
 * Builds request objects for three AppApi calls about People records and returns the resulting
 * Observables unsubscribed, creating a new AppApi from RetrofitFactory on each call.
 */
package com.prinoza.securityprotection.data.respository

import com.prinoza.securityprotection.data.api.AppApi
import com.prinoza.securityprotection.data.entity.People
import com.prinoza.securityprotection.data.protocal.ListReq
import com.prinoza.securityprotection.data.protocal.PeopleAddReq
import com.prinoza.securityprotection.data.protocal.PeopleDelReq
import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.BaseResp
import io.reactivex.Observable
import javax.inject.Inject

class PeopleRepository @Inject constructor() {

    fun peopleList(pageIndex: Int): Observable<BaseResp<List<People>>> =
        RetrofitFactory.getInstance().create(AppApi::class.java).peopleSearch(ListReq(pageIndex))

    /**
     * All eleven strings are passed by position into PeopleAddReq, so their order here must match
     * that constructor's order; the return type is inferred from AppApi.peopleAdd.
     */
    fun peopleIssue(
        title: String,
        img: String,
        userName: String,
        explain: String,
        moneyReward: String,
        mobile: String,
        remarks: String,
        loadingUserMobile: String,
        sex: String,
        age: String,
        missingAddress: String
    ) =
        RetrofitFactory.getInstance().create(AppApi::class.java)
            .peopleAdd(PeopleAddReq(title, img, userName, explain, moneyReward, mobile, remarks, loadingUserMobile, sex, age, missingAddress))

    /**
     * The id is wrapped in PeopleDelReq, the same request type that UserRespoitory.deleteIssue
     * sends.
     */
    fun peopleDetail(id: Int) =
        RetrofitFactory.getInstance().create(AppApi::class.java).peopleDetail(PeopleDelReq(id))
}
