// Stands in for TwinklingRefreshLayout (com.lcodecore:tkrefreshlayout, not served here): a layout around one
// scrolling child; pulling down while the child is at its top refreshes, pulling up at its bottom loads more.
package com.lcodecore.tkrefreshlayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

class TwinklingRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /** How far (px) a pull must go before its release triggers refresh / load more. */
    private val triggerDistance = 40 * resources.displayMetrics.density
    private var listener: RefreshListenerAdapter? = null
    private var downY = 0f
    private var refreshing = false
    private var loading = false

    fun setOnRefreshListener(listener: RefreshListenerAdapter) {
        this.listener = listener
    }

    fun finishRefreshing() {
        refreshing = false
    }

    fun finishLoadmore() {
        loading = false
    }

    private fun atTop() = getChildAt(0)?.canScrollVertically(-1) != true
    private fun atBottom() = getChildAt(0)?.canScrollVertically(1) != true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> {
                val dy = ev.y - downY
                return (dy > touchSlop && atTop()) || (dy < -touchSlop && atBottom())
            }
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val dy = ev.y - downY
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            // Unlike TwinklingRefreshLayout, which shows its header and footer views while
            // refreshing or loading, this stub draws no header or footer. It only shifts the child
            // by half the drag and puts it back on release.
            MotionEvent.ACTION_MOVE -> getChildAt(0)?.translationY = dy / 2
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                getChildAt(0)?.translationY = 0f
                if (ev.actionMasked == MotionEvent.ACTION_UP) {
                    if (dy > triggerDistance && atTop() && !refreshing) {
                        refreshing = true
                        listener?.onRefresh(this)
                    } else if (dy < -triggerDistance && atBottom() && !loading) {
                        loading = true
                        listener?.onLoadMore(this)
                    }
                }
            }
        }
        return true
    }
}
