/*
 * Carries eleven mutable String fields; even Age and MoneyReward stay text, so callers format
 * numbers themselves.
 */
package com.prinoza.securityprotection.data.protocal

data class PeopleAddReq(
    var Title: String,
    var Img: String,
    var UserName: String,
    var Explain: String,
    var MoneyReward: String,
    var Mobile: String,
    var Remarks: String,
    var LoeadingUserMobile: String,
    var Sex: String,
    var Age: String,
    var MissingAddress: String

)
