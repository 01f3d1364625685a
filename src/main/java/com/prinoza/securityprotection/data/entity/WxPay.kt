/*
 * Mutable holder of signed payment parameters, all kept as strings, timestamp included.
 */
package com.prinoza.securityprotection.data.entity

data class WxPay(
    var appId: String,
    var partnerId: String,
    var prepayId: String,
    var nonceStr: String,
    var timeStamp: String,
    var packageValue: String,
    var sign: String
)
