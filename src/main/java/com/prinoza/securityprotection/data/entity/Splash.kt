/*
 * Wraps a single image name and, unlike the other records, is not Serializable.
 */
package com.prinoza.securityprotection.data.entity

data class Splash(
        var ImgName: String
)
