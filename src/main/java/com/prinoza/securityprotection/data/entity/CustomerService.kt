/*
 * Mutable data class pairing a mobile string with a work-time string.
 */
package com.prinoza.securityprotection.data.entity

data class CustomerService(
    var Mobile: String,
    var WorkTime: String
)
