// Stands in for Anko (org.jetbrains.anko, not served here): intents, extras and bundles.
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

fun bundleOf(vararg params: Pair<String, Any?>): Bundle = Bundle().apply {
    for ((key, value) in params) when (value) {
        null -> putSerializable(key, null)
        is Boolean -> putBoolean(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> throw IllegalArgumentException("Bundle value $key has wrong type ${value.javaClass.name}")
    }
}

inline fun <reified T : Activity> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
    Intent(this, T::class.java).putExtras(bundleOf(*params))

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
    startActivity(intentFor<T>(*params))

inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
    startActivityForResult(intentFor<T>(*params), requestCode)

/** Opens [url] in whatever app handles it; false when none could be started. */
fun Context.browse(url: String): Boolean = tryStart(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

/** Calls [number] (needs CALL_PHONE); false when the call could not be started. */
fun Context.makeCall(number: String): Boolean = tryStart(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))

private fun Context.tryStart(intent: Intent): Boolean = try {
    startActivity(intent)
    true
} catch (e: Exception) {
    e.printStackTrace()
    false
}
