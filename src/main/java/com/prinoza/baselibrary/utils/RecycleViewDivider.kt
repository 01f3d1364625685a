/*
 * Reserves a gap one dp wide after each list item and paints it light grey.
 */
package com.prinoza.baselibrary.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * A 1dp grey line after each item of a list laid out in [orientation] (LinearLayoutManager's).
 */
class RecycleViewDivider(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {
    /**
     * A width in pixels, rounded by dp2px. At density 2.75 it is 3.
     */
    private val size = DensityUtils.dp2px(context, 1f)
    private val paint = Paint().apply { color = Color.LTGRAY }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Vertical lists get the gap below the item and all other orientations get it to the
        // right. Any value other than VERTICAL is drawn as horizontal.
        if (orientation == LinearLayoutManager.VERTICAL) outRect.set(0, 0, 0, size) else outRect.set(0, 0, size, 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only children that are currently attached get a line, so the lines cover the visible
        // items.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == LinearLayoutManager.VERTICAL) {
                // Starts at the child's bottom edge, inside the space getItemOffsets reserved, and
                // spans the parent's width within its left and right padding.
                c.drawRect(parent.paddingLeft.toFloat(), child.bottom.toFloat(),
                        (parent.width - parent.paddingRight).toFloat(), (child.bottom + size).toFloat(), paint)
            } else {
                // Same as above, turned: from the child's right edge across the parent's height
                // within its top and bottom padding.
                c.drawRect(child.right.toFloat(), parent.paddingTop.toFloat(),
                        (child.right + size).toFloat(), (parent.height - parent.paddingBottom).toFloat(), paint)
            }
        }
    }
}
