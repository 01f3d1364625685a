package com.prinoza.securityprotection.data.protocal

/**
 * 用户登录请求bean
 */
data class LoginReq(
        var Mobile: String,
        var code: String
)
