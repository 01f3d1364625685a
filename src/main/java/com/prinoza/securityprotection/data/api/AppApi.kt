package com.prinoza.securityprotection.data.api

import com.prinoza.baselibrary.rx.BaseData
import com.prinoza.securityprotection.data.entity.Adv
import com.prinoza.securityprotection.data.entity.Article
import com.prinoza.securityprotection.data.entity.CustomerService
import com.prinoza.securityprotection.data.entity.Notice
import com.prinoza.securityprotection.data.entity.PayInfo
import com.prinoza.securityprotection.data.entity.People
import com.prinoza.securityprotection.data.entity.PeopleBind
import com.prinoza.securityprotection.data.entity.Splash
import com.prinoza.securityprotection.data.entity.UserInfo
import com.prinoza.securityprotection.data.protocal.BindPeopleByMobileReq
import com.prinoza.securityprotection.data.protocal.DelPeopleReq
import com.prinoza.securityprotection.data.protocal.ListReq
import com.prinoza.securityprotection.data.protocal.LoginCodeReq
import com.prinoza.securityprotection.data.protocal.LoginReq
import com.prinoza.securityprotection.data.protocal.LoginWithPasswordReq
import com.prinoza.securityprotection.data.protocal.MobileReq
import com.prinoza.securityprotection.data.protocal.MyPeopleReq
import com.prinoza.securityprotection.data.protocal.NLoginCodeReq
import com.prinoza.securityprotection.data.protocal.PayInfoReq
import com.prinoza.securityprotection.data.protocal.PeopleAddReq
import com.prinoza.securityprotection.data.protocal.PeopleDelReq
import com.prinoza.securityprotection.data.protocal.RegisterReq
import com.prinoza.securityprotection.data.protocal.StringReq
import com.prinoza.securityprotection.data.protocal.UploadLocationReq
import com.kotlin.base.data.protocol.BaseResp
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service: every call is a POST to a path relative to the Retrofit base URL, and each
 * returned Observable starts its request only when subscribed. The two login overloads share a
 * name, so the argument type selects the endpoint: LoginReq posts to LeadingUser_Int and
 * LoginWithPasswordReq to LeadingUser_Select. getCodeKey, payMoney, article, splashData, advData,
 * customerService and peopleNotice send no body. outAccount is the only call returning BaseData
 * instead of a BaseResp wrapper. searchPeopleByMobile and bindPeopleList both take LoginCodeReq.
 * peopleDetail and delIssue both take PeopleDelReq, while peopleDel takes the similarly named
 * DelPeopleReq. List endpoints return List payloads inside BaseResp.
 */
interface AppApi {
    /**
     * 获取验证码加密字段
     */
    @POST("Key")
    fun getCodeKey(): Observable<BaseResp<String>>
    /**
     * 验证验证码是否正确
     */
    @POST("mobilecode1")
    fun loginCode(@Body req: NLoginCodeReq): Observable<BaseResp<Any>>
    /**
     * 登录
     */
    @POST("LeadingUser_Int")
    fun login(@Body req: LoginReq): Observable<BaseResp<Int>>
     /**
      * 注册
      */
    @POST("User_Int")
    fun register(@Body req: RegisterReq): Observable<BaseResp<String>>

    /**
     * 密码登录
     */
    @POST("LeadingUser_Select")
    fun login(@Body req: LoginWithPasswordReq): Observable<BaseResp<Int>>
    /**
     * 查询人员信息
     */
    @POST("LeadingUser_Sel")
    fun searchPeopleByMobile(@Body req: LoginCodeReq): Observable<BaseResp<UserInfo>>
    /**
     * 修改位置
     */
    @POST("LeadingUser_Update")
    fun uploadLocation(@Body req:UploadLocationReq): Observable<BaseResp<Any>>
    /**
     * 取消账号
     */
    @POST("OutAccount")
    fun outAccount(@Body req:MobileReq): Observable<BaseData>
     /**
     *支付信息
     *
     */
    @POST("Pay")
    fun payInfo(@Body req:PayInfoReq):Observable<BaseResp<PayInfo>>

    /**
     * 支付金额
     */
    @POST("PayMoney")
    fun payMoney():Observable<BaseResp<String>>


    /**
     * 获取知识库文章数据
     */
    @POST("Video_Sel")
    fun  article():Observable<BaseResp<Article>>

     /**
     * 注册协议文本
     */
    @POST("Agreement_Sel")
    fun registerRule(@Body req: StringReq):Observable<BaseResp<String>>
    /**
     * 启动页图片数据
     */
    @POST("BootPage_Sel")
    fun splashData():Observable<BaseResp<List<Splash>>>
   /**
     * 轮播图片数据
     */
    @POST("AdvertisingPosition_Sel")
    fun advData():Observable<BaseResp<List<Adv>>>
   /**
     * 客服信息
     */
    @POST("CustomerService_Sel")
    fun customerService():Observable<BaseResp<CustomerService>>


    /**
     * 平台人员
     */
     //人员绑定
    @POST("Binding_Int")
    fun bindPeopleByMobile(@Body req: BindPeopleByMobileReq): Observable<BaseResp<PeopleBind>>
    //删除人员绑定
    @POST("Binding_Del")
    fun peopleDel(@Body req: DelPeopleReq): Observable<BaseResp<Any>>
    //绑定人员列表
    @POST("Binding_Sel")
    fun bindPeopleList(@Body req: LoginCodeReq): Observable<BaseResp<List<PeopleBind>>>

    //人员列表
    @POST("PeopleSearch_Sel")
    fun peopleSearch(@Body req: ListReq): Observable<BaseResp<List<People>>>
    //我的人员列表
    @POST("PeopleSearch_List")
    fun myPeopleSearch(@Body req: MyPeopleReq): Observable<BaseResp<List<People>>>
    //添加人员查询
    @POST("PeopleSearch_Int")
    fun peopleAdd(@Body req: PeopleAddReq): Observable<BaseResp<Any>>
   //人员详情
    @POST("PeopleSearch_Details")
    fun peopleDetail(@Body req: PeopleDelReq): Observable<BaseResp<People>>
   //删除查询人员记录
    @POST("PeopleSearch_Del")
    fun delIssue(@Body req: PeopleDelReq):Observable<BaseResp<String>>
    //知会
    @POST("UserKnowledgeInfo")
    fun peopleNotice(): Observable<BaseResp<Notice>>
}
