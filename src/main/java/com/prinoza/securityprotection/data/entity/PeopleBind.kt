/*
 * A mutable, serializable record in which lat and lng are strings, while ID and start are
 * integers.
 */
package com.prinoza.securityprotection.data.entity

import java.io.Serializable

data class PeopleBind(

        var ID:Int,
        var PayUser:String,
        var BinDingUser:String,
        var lat:String,
        var lng:String,
        var start:Int,
        var address:String,
        var CreateTime:String,
        var site:String


) : Serializable
