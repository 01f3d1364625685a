package com.prinoza.securityprotection.data.protocal

/**
 * 获取支付信息的请求bean
 */
data class PayInfoReq(
        var Mobile: String,   //手机号
        var PayType: Int      //支付类型
)
