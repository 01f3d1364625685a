/*
 * Wraps one mutable String Id; unlike PeopleDelReq, the identifier here is text.
 */
package com.prinoza.securityprotection.data.protocal

data class StringReq(
        var Id: String
)
