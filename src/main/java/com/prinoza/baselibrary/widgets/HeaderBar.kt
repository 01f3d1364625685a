package com.prinoza.baselibrary.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.prinoza.baselibrary.R
import com.prinoza.baselibrary.ext.onClick

/**
 * A screen's title bar: a back button that closes the activity and a centred title, which starts
 * as the layout's android:text.
 */
class HeaderBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {
    private val mTitle: TextView

    init {
        View.inflate(context, R.layout.base_header_bar, this)
        mTitle = findViewById(R.id.base_header_title)
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        mTitle.text = a.getText(0)
        a.recycle()
        findViewById<View>(R.id.base_header_back).onClick { (context as? Activity)?.finish() }
    }

    fun setTitleText(text: String) {
        mTitle.text = text
    }
}
