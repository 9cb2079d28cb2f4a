/*
 * Shows a list of service items as rows inflated from item_service, each with a Glide-loaded image
 * and a title. Taps on a row's image are reported through onItemClick with the row position and
 * its item. setData replaces the whole list and rebinds every row, so callers pass the full list
 * each time.
 */
package ru.bralalia.bratano.ui.fragments.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.utils.bindView

class ServicePackageAdapter : RecyclerView.Adapter<ServicePackageAdapter.ServicePackageViewHolder>() {
    private val data = mutableListOf<ServicePackageItemPresentModel>()

    /**
     * The default does nothing, so taps made before a handler is assigned are ignored.
     */
    var onItemClick: (position: Int, item: ServicePackageItemPresentModel) -> Unit = { _, _ -> }

    /**
     * The list is copied into the adapter's own list. It is cleared first, so repeated calls never
     * pile up old items.
     */
    fun setData(data: List<ServicePackageItemPresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicePackageViewHolder =
            ServicePackageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_service, parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ServicePackageViewHolder, position: Int) = holder.bind(data[position])

    /**
     * The holder is inner so that its click listener can read the adapter's data and onItemClick.
     */
    inner class ServicePackageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vImage: ImageView by bindView(R.id.vImage)
        private val tvTitle: TextView by bindView(R.id.tvTitle)

        init {
            // The position is read when the tap happens, not when the row is bound, so recycled
            // holders report their current row. getOrNull drops the tap when adapterPosition is -1
            // (NO_POSITION) or past the end.
            vImage.setOnClickListener { data.getOrNull(adapterPosition)?.let { onItemClick(adapterPosition, it) } }
        }

        fun bind(item: ServicePackageItemPresentModel) {
            // Placeholder and error use the same drawable, so a row still loading looks the same
            // as one whose image failed.
            GlideApp.with(vImage)
                    .load(item.image)
                    .centerCrop()
                    .roundCorners(8, itemView.context)
                    .placeholder(R.drawable.rounded_rectangle_8)
                    .error(R.drawable.rounded_rectangle_8)
                    .into(vImage)
            tvTitle.text = item.title
        }
    }
}
