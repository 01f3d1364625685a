package com.kotlin.base.data.protocol

/**
 *
 *  // {
 *    // 	"code": 0/非0,
 *    // 	"msg": "",
 *    // 	"data": {
 *    // 		"key": ""
 *    // 	}
 *    // }
 */
data class BaseResp<out T>(
        val code: Int,
        val msg: String,
        val data: T
)
