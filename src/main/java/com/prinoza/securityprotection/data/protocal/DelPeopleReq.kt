/*
 * Holds the paying user and the user whose binding with them is to be removed.
 */
package com.prinoza.securityprotection.data.protocal

data class DelPeopleReq(
        var PayUser: String,    //支付用户
        var BinDingUser: String    //要解除绑定用户
)
