/*
 * Mutable data class holding a knowledge ID, content and creation-time string.
 */
package com.prinoza.securityprotection.data.entity

data class Notice(
    var UserKnowledgeID: Int,
    var Content: String,
    var CreateTime: String
)
