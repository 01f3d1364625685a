/*
 * Pairs an integer pageIndex with the LoeadingUserMobile string.
 */
package com.prinoza.securityprotection.data.protocal

data class MyPeopleReq(
        var pageIndex: Int,
        var LoeadingUserMobile: String
)
