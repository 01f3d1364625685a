// Stands in for Android-PickerView (com.bigkoo.pickerview, not served here): the options picker builder.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(private val context: Context, private val listener: OnOptionsSelectListener) {
    /** Items are typed loosely: the caller names no type, which Kotlin could not infer for a generic build. */
    fun build(): OptionsPickerView<Any?> = OptionsPickerView(context, listener)
}
