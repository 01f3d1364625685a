// Stands in for Android-PickerView (com.bigkoo.pickerview, not served here): a one-column options picker shown as a list dialog.
package com.bigkoo.pickerview.view

import android.app.AlertDialog
import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class OptionsPickerView<T>(private val context: Context, private val listener: OnOptionsSelectListener) {
    private var items: List<T> = emptyList()

    fun setPicker(optionsItems: List<T>) {
        items = optionsItems
    }

    /** Lists the items; choosing item i reports (i, 0, 0) with the list as the view. */
    fun show() {
        AlertDialog.Builder(context).setItems(items.map { it.toString() }.toTypedArray()) { dialog, which ->
            listener.onOptionsSelect(which, 0, 0, (dialog as AlertDialog).listView)
        }.show()
    }
}
