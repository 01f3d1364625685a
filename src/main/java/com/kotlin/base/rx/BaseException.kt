package com.kotlin.base.rx

/**
 * A reply whose code is neither success nor "no data"; msg is the server's text for the user.
 */
class BaseException(val code: Int, val msg: String) : Throwable(msg)
