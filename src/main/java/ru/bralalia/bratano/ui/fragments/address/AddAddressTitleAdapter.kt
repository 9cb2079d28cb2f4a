/*
 * Shows a list of title models as tappable rows. setData replaces the backing list and redraws
 * every row, each holder displays one title, and a tap hands the model at the tapped position to
 * onItemClick.
 */
package ru.bralalia.bratano.ui.fragments.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.bindView

class AddAddressTitleAdapter : RecyclerView.Adapter<AddAddressTitleAdapter.TitleViewHolder>() {

    /**
     * Holds its own copy: setData copies the elements, so later edits to the caller's list are not
     * seen here.
     */
    private val data: MutableList<TitlePresentModel> = mutableListOf()

    var onItemClick: (TitlePresentModel) -> Unit = {}

    fun setData(data: List<TitlePresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_blue_title, parent, false)
        return TitleViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        holder.bind(data[position].title)
    }

    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvTitle: TextView by bindView(R.id.tv_title)

        init {
            // The position and onItemClick are read at tap time, and getOrNull skips NO_POSITION
            // (-1) while a row is being removed or rebound.
            itemView.setOnClickListener { data.getOrNull(adapterPosition)?.let(onItemClick) }
        }

        fun bind(item: String) {
            tvTitle.text = item
        }
    }
}
