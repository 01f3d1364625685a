package com.kotlin.base.rx

/**
 * A reply with code 100: the server has no data for the request.
 */
class DataNullException(val code: Int, val msg: String) : Throwable(msg)
