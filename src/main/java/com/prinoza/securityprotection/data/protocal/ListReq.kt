/*
 * Holds only an integer pageIndex; no range is enforced on it.
 */
package com.prinoza.securityprotection.data.protocal

data class ListReq(
        var pageIndex: Int
)
