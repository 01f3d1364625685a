// Stands in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base, not served here): the row holder.
package com.chad.library.adapter.base

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    internal var adapter: BaseQuickAdapter<*, *>? = null

    fun <V : View> getView(viewId: Int): V = itemView.findViewById(viewId)

    fun setText(viewId: Int, value: CharSequence?): BaseViewHolder {
        getView<TextView>(viewId).text = value
        return this
    }

    /** Shows the view when [visible] is true, otherwise removes it from the layout (GONE). */
    fun setGone(viewId: Int, visible: Boolean): BaseViewHolder {
        getView<View>(viewId).visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /** Taps on these views go to the adapter's child-click listener with this row's position. */
    fun addOnClickListener(vararg viewIds: Int): BaseViewHolder {
        for (id in viewIds) getView<View>(id).setOnClickListener { view ->
            adapter?.let { it.onItemChildClickListener?.onItemChildClick(it, view, layoutPosition) }
        }
        return this
    }
}
