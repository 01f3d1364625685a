// Stands in for Anko (org.jetbrains.anko, not served here): AnkoLogger, a logger bound to a tag.
package org.jetbrains.anko

interface AnkoLogger {
    val loggerTag: String
}

fun AnkoLogger(tag: String): AnkoLogger = object : AnkoLogger {
    override val loggerTag = tag
}
