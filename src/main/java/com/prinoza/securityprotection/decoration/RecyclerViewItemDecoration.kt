package com.prinoza.securityprotection.decoration

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View

/**
 * Even spacing for a staggered grid: `space` pixels between columns, at both outer edges, above
 * the first row and below every item.
 */
class RecyclerViewItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as StaggeredGridLayoutManager).spanCount
        val column = (view.layoutParams as StaggeredGridLayoutManager.LayoutParams).spanIndex
        outRect.left = space - column * space / spanCount
        outRect.right = (column + 1) * space / spanCount
        outRect.top = if (parent.getChildAdapterPosition(view) in 0 until spanCount) space else 0
        outRect.bottom = space
    }
}
