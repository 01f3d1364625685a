/*
 * A mutable, serializable record whose fields other than ID are all kept as strings, including
 * width and height.
 */
package com.prinoza.securityprotection.data.entity

import java.io.Serializable

/**
 * Sex, Age and MissingAddress default to empty strings, so callers may leave them out.
 */
data class People(
        var ID: Int,
        var Title: String,
        var Img: String,
        var UserName: String,
        var Explain: String,
        var MoneyReward: String,
        var Mobile: String,
        var Remarks: String,
        var CreateTime: String,
        var width: String,
        var height: String,
        var Sex: String = "",
        var Age: String = "",
        var MissingAddress: String = ""

) : Serializable
