package com.prinoza.baselibrary.common

import android.app.Application
import android.content.Context

/**
 * Keeps the application context for the base library (settings, base URL).
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        context = this
    }

    companion object {
        lateinit var context: Context
    }
}
