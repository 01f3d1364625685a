package com.prinoza.securityprotection.data.protocal

/**
 * 上传位置
 */
data class UploadLocationReq(var Mobile: String, var lng: String, var Lat: String, var Address: String)
