package com.prinoza.securityprotection.data.protocal

/**
 * 用户密码登录请求bean
 */
data class LoginWithPasswordReq(
        var Mobile: String,
        var PassWord: String
)
