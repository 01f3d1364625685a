// Stands in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base, not served here): one-layout RecyclerView adapter.
package com.chad.library.adapter.base

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Shows [data] (kept as given, not copied) with one row layout; [convert] binds each row. */
abstract class BaseQuickAdapter<T, K : BaseViewHolder>(private val layoutResId: Int, data: List<T>?) : RecyclerView.Adapter<K>() {
    val data: List<T> = data ?: ArrayList()
    private var onItemClickListener: OnItemClickListener? = null
    internal var onItemChildClickListener: OnItemChildClickListener? = null

    fun interface OnItemClickListener {
        fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    }

    fun interface OnItemChildClickListener {
        fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /** Called for taps on the views a row registered with [BaseViewHolder.addOnClickListener]. */
    fun setOnItemChildClickListener(listener: OnItemChildClickListener) {
        onItemChildClickListener = listener
    }

    protected abstract fun convert(helper: K, item: T)

    /** Makes the row holder; a K other than BaseViewHolder needs this overridden. */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): K = BaseViewHolder(view) as K

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K {
        val holder = createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
        holder.adapter = this
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(this, it, holder.layoutPosition) }
        return holder
    }

    override fun onBindViewHolder(holder: K, position: Int) = convert(holder, data[position])
}
