/*
 * Groups Mobile, code and password as mutable strings in one data class.
 */
package com.prinoza.securityprotection.data.protocal

data class RegisterReq(
    var Mobile: String,
    var code: String,
    var password: String
)
