/*
 * Shows social link icons in a RecyclerView and reports taps on them. setData replaces the whole
 * backing list and redraws every row. Each holder loads its item's icon into an ImageView, with a
 * gray drawable as the placeholder. A row tap looks up the item at the holder's current adapter
 * position and passes it to onLinkClick.
 */
package ru.bralalia.bratano.ui.fragments.earn.points

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.model.image.icon.Icon
import ru.bralalia.bratano.ui.utils.bindView

class EarnPointsLinksAdapter() : RecyclerView.Adapter<EarnPointsLinksAdapter.LinkViewHolder>() {

    val data: MutableList<SocialItemPresentModel> = mutableListOf()

    var onLinkClick: (SocialItemPresentModel) -> Unit = {}

    fun setData(data: List<SocialItemPresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = layoutInflater.inflate(R.layout.item_earn_points_image_link, parent, false)
        return LinkViewHolder(itemView)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        holder.bind(data[position].icon)
    }

    inner class LinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivImage by bindView<ImageView>(R.id.ivImage)

        init {
            itemView.setOnClickListener {
                // getOrNull ignores a tap that arrives after the list shrank, or while the
                // position is NO_POSITION (-1), so nothing is reported in those cases.
                data.getOrNull(adapterPosition)?.let {
                    onLinkClick(it)
                }
            }
        }

        fun bind(icon: Icon) {
            icon.showIn(ivImage, R.drawable.gray_8dp)
        }
    }
}
