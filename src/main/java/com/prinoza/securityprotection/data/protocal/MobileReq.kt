/*
 * Wraps a single mobile number string, the same shape as LoginCodeReq, with no format check.
 */
package com.prinoza.securityprotection.data.protocal

data class MobileReq(
        var Mobile: String //手机号
)
