/*
 * Mutable data class holding image, video URL and content strings, with value-based equality.
 */
package com.prinoza.securityprotection.data.entity

data class Article(
    var Img : String,
    var VideoUrl : String,
    var Content: String
)
