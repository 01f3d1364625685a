/*
 * Reads and writes typed values in the private "app_prefs" preferences file of the application
 * context.
 */
package com.kotlin.base.utils

import android.content.Context
import android.content.SharedPreferences
import com.prinoza.baselibrary.common.BaseApplication

/**
 * The app's settings, kept in its SharedPreferences.
 */
object AppPrefsUtils {
    /**
     * This is a getter, so each call fetches the preferences again and needs
     * BaseApplication.context to be set.
     */
    private val prefs: SharedPreferences
        get() = BaseApplication.context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /**
     * apply() writes to disk in the background, but a get right after it already sees the new
     * value.
     */
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    /**
     * A key that was never set reads as false.
     */
    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun putString(key: String, value: String) = prefs.edit().putString(key, value).apply()

    /** "" when the key was never set. */
    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()
}
