/*
 * Mutable data class holding an ID, title, image, URL, start string and integer.
 */
package com.prinoza.securityprotection.data.entity

data class Adv(
    var ID: Int,
    var Title: String,
    var Img: String,
    var Url: String,
    var Start: String,
    var PeopleSearch: Int
)
