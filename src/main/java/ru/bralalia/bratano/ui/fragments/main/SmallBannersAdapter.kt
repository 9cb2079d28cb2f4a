/*
 * Shows a replaceable list of banner models as image rows loaded through Glide. setData swaps the
 * whole list and redraws every row; a tap on a row's image looks up its item at that moment and
 * passes it to onItemClick, which the owning view sets.
 */
package ru.bralalia.bratano.ui.fragments.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.utils.bindView

class SmallBannersAdapter : RecyclerView.Adapter<SmallBannersAdapter.SmallBannersViewHolder>() {

    private val data = mutableListOf<SmallBannersItemPresentModel>()
    var onItemClick: (SmallBannersItemPresentModel) -> Unit = {}

    fun setData(data: List<SmallBannersItemPresentModel>) {
        this.data.clear()
        // Copies the items, so later changes to the caller's list do not reach the adapter until
        // setData runs again.
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmallBannersViewHolder = SmallBannersViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_small_banner, parent, false)
    )

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: SmallBannersViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class SmallBannersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivBanner: ImageView by bindView(R.id.ivBanner)

        init {
            ivBanner.setOnClickListener {
                // The item is looked up at tap time because holders are reused for other rows, and
                // getOrNull drops taps while the position is unknown (-1).
                data.getOrNull(adapterPosition)?.let(onItemClick)
            }
        }

        fun bind(model: SmallBannersItemPresentModel) {
            GlideApp.with(ivBanner)
                .load(model.image)
                .centerCrop()
                .roundCorners(8, itemView.context)
                .error(R.drawable.gray_8dp)
                .placeholder(R.drawable.gray_8dp)
                .into(ivBanner)
        }
    }
}
