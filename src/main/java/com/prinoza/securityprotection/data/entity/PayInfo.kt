/*
 * Mutable data class pairing a WxPay value with an Alipay string.
 */
package com.prinoza.securityprotection.data.entity

data class PayInfo(
    var WeChat: WxPay,
    var Alipay: String
)
