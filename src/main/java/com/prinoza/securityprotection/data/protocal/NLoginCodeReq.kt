/*
 * Pairs a mobile number with a key string; neither is checked for empty values.
 */
package com.prinoza.securityprotection.data.protocal

data class NLoginCodeReq(
        var Mobile: String, //手机号
        var key: String
)
