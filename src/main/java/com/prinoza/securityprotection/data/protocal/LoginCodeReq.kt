/*
 * Wraps a single mobile number string, the same shape as MobileReq, with no validation.
 */
package com.prinoza.securityprotection.data.protocal

data class LoginCodeReq(
        var Mobile: String //手机号
)
