/*
 * Wraps a single mutable Int ID in a value-compared data class.
 */
package com.prinoza.securityprotection.data.protocal

data class PeopleDelReq(
    var ID: Int
)
