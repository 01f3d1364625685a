package com.prinoza.baselibrary.rx

/**
 * 描述：服务返回的base data
 */

open class BaseData(var code: Int, var msg: String)
