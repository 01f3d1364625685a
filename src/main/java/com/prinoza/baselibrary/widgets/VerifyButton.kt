package com.prinoza.baselibrary.widgets

import android.content.Context
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet
import com.prinoza.baselibrary.R

/**
 * The "send code" button: after a code was sent it counts down and can be pressed again only
 * when the count reaches zero.
 */
class VerifyButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    private var mCount = 0
    private var mText: CharSequence = text

    private val mTick = object : Runnable {
        override fun run() {
            mCount--
            if (mCount > 0) {
                text = context.getString(R.string.base_verify_countdown, mCount)
                postDelayed(this, 1000)
            } else {
                text = mText
                isEnabled = true
            }
        }
    }

    fun requestSendVerifyNumber() {
        if (mCount > 0) return
        mText = text
        isEnabled = false
        mCount = COUNT + 1
        mTick.run()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(mTick)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val COUNT = 60
    }
}
