package com.prinoza.baselibrary.utils

import java.security.MessageDigest

object Md5Utils {
    /** The lowercase hex MD5 of [text]'s UTF-8 bytes. */
    fun encode(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
