/*
 * Holds a paying user, a user to bind and an integer Start; all fields are mutable vars.
 */
package com.prinoza.securityprotection.data.protocal

data class BindPeopleByMobileReq(
        var PayUser: String,          //支付用户
        var BinDingUser: String,    //绑定用户
        var Start: Int
)
