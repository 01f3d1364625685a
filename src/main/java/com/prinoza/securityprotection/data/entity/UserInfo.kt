/*
 * Mutable user record, with coordinates and creation time stored as plain strings.
 */
package com.prinoza.securityprotection.data.entity

data class UserInfo(
   var ID: Int,
   var Mobile: String,
   var QRCode: String,
   var CreateTime: String,
   var lng: String,
   var lat: String,
   var Address:String
)
