/*
 * Base RecyclerView adapter that keeps items in a mutable list; setData replaces all items and
 * redraws the whole list.
 */
package ru.bralalia.bratano.base.adapters

import androidx.recyclerview.widget.RecyclerView

abstract class DataAdapter<T, VH: RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>(){

    val data = mutableListOf<T>()

    fun setData(data: List<T>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount() = data.size
}
