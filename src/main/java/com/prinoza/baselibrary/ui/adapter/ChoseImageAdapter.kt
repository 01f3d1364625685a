/*
 * Shows picked image file paths in a RecyclerView, followed by one extra "add" cell. Each item is
 * treated as a file path String and loaded with Glide. Its delete button removes the item from the
 * shared list and refreshes every cell. Taps on any cell, including the add cell, go to the
 * listener registered through setOnItemClickListener, which receives the adapter position.
 */
package com.prinoza.baselibrary.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.prinoza.baselibrary.R
import com.prinoza.baselibrary.ext.onClick
import java.io.File

/**
 * 描述：图片选择
 */

class ChoseImageAdapter<T>(var context: Context, private val widthLast: Int, var list: MutableList<T>):RecyclerView.Adapter<ChoseImageAdapter.ViewHolder>(){


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(context).inflate(R.layout.layout_chose_image,parent,false)
        return ViewHolder(view,widthLast)
    }

    override fun getItemCount(): Int {
        // One extra slot is reserved for the add cell. For example, with two images there are
        // three items: positions 0 and 1 are images and position 2 is the add cell.
        return list.size+1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is reassigned on every bind because holders are reused, and it captures the
        // position at bind time.
        holder.itemView.setOnClickListener({
            mItemClickListener?.onItemClick(position)
        })
        if (position!=list.size){
            holder.itemView.findViewById<ImageView>(R.id.mIv).scaleType = ImageView.ScaleType.CENTER_CROP
            holder.itemView.findViewById<ImageView>(R.id.mIv).visibility = View.VISIBLE
            Glide.with(context).load(File(list[position] as String)).into(holder.itemView.findViewById<ImageView>(R.id.mIv))
            val btn = holder.itemView.findViewById<Button>(R.id.btn_delete)
            btn.visibility = View.VISIBLE
            btn.onClick {
                // Removes the item at the bound position, then notifyDataSetChanged rebinds every
                // cell so the captured positions match the shortened list.
                list.removeAt(position)
                notifyDataSetChanged()
            }
        }else{
            holder.itemView.findViewById<ImageView>(R.id.mIv).scaleType = ImageView.ScaleType.FIT_CENTER
            // 已选满时隐藏添加按钮
            if (list.size==2){
                // Only the image is hidden, so the add cell itself stays in place and still
                // forwards taps.
                holder.itemView.findViewById<ImageView>(R.id.mIv).visibility=View.GONE

            } else {
                holder.itemView.findViewById<ImageView>(R.id.mIv).visibility=View.VISIBLE
            }
            holder.itemView.findViewById<ImageView>(R.id.mIv).setImageResource(R.drawable.pic_add)
            val btn = holder.itemView.findViewById<Button>(R.id.btn_delete)
            btn.visibility = View.GONE
        }

    }

    class ViewHolder(view: View,widthLast: Int) : RecyclerView.ViewHolder(view) {
        init {
            // Makes the image a square with sides of widthLast.
            view.findViewById<ImageView>(R.id.mIv).layoutParams.height=widthLast
            view.findViewById<ImageView>(R.id.mIv).layoutParams.width=widthLast
        }
    }
    var mItemClickListener: OnItemClickListener? = null
    interface OnItemClickListener {

        fun onItemClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {

        this.mItemClickListener = listener
    }


}
