// Stands in for Anko (org.jetbrains.anko, not served here): alert and selector dialogs, toast, find.
package org.jetbrains.anko

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Toast

class AlertBuilder(private val builder: AlertDialog.Builder) {
    /**
     * Reading this gives the last view set, unlike Anko, where reading customView is an error and
     * its getter throws.
     */
    var customView: View? = null
        set(value) {
            field = value
            builder.setView(value)
        }

    fun positiveButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    fun negativeButton(buttonTextResource: Int, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setNegativeButton(buttonTextResource) { dialog, _ -> onClicked(dialog) }
    }

    fun show(): AlertDialog = builder.show()
}

fun Context.alert(message: CharSequence, title: CharSequence? = null, init: (AlertBuilder.() -> Unit)? = null): AlertBuilder =
    AlertBuilder(AlertDialog.Builder(this).setMessage(message).setTitle(title)).apply { init?.invoke(this) }

fun Context.alert(init: AlertBuilder.() -> Unit): AlertBuilder = AlertBuilder(AlertDialog.Builder(this)).apply(init)

/** Shows [items] in a list dialog; tapping one calls [onClick] with its index. */
fun Context.selector(title: CharSequence? = null, items: List<CharSequence>, onClick: (DialogInterface, Int) -> Unit) {
    AlertDialog.Builder(this).setTitle(title).setItems(items.toTypedArray()) { dialog, which -> onClick(dialog, which) }.show()
}

fun Context.toast(message: CharSequence): Toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

inline fun <reified T : View> Activity.find(id: Int): T = findViewById<T>(id)

inline fun <reified T : View> View.find(id: Int): T = findViewById<T>(id)
