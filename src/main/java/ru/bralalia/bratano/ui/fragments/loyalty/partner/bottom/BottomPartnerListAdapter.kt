/*
 * Shows partner models as rows, each with a name and a circular image loaded through Glide, and
 * reports row taps through a replaceable callback. setData swaps the whole backing list and
 * redraws it. Each bind hides the divider on the last row. The click listener is set once per
 * holder, and it looks up the tapped item by the holder's current position at tap time.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner.bottom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.goneIf

class BottomPartnerListAdapter : RecyclerView.Adapter<BottomPartnerListAdapter.PartnersListHolder>() {

    private val data = mutableListOf<PartnerPresentModel>()

    var onItemClick: (PartnerPresentModel) -> Unit = {}

    fun setData(data: List<PartnerPresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        // Because the whole list is replaced, every visible row is rebound and no per-item change
        // events are sent.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnersListHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_partner, parent, false)
        return PartnersListHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: PartnersListHolder, position: Int) {
        // With three items, only position 2 equals itemCount - 1, so only that row loses its
        // divider.
        holder.bind(data[position], position == itemCount - 1)
    }

    inner class PartnersListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivImage: ImageView by bindView(R.id.ivImage)
        private val tvTitle: TextView by bindView(R.id.tvName)
        private val vDivider: View by bindView(R.id.vDivider)

        init {
            itemView.setOnClickListener {
                // getOrNull drops taps when the position is NO_POSITION (-1) or past the end of
                // the list, such as while the data is being swapped.
                data.getOrNull(adapterPosition)?.let { onItemClick(it) }
            }
        }

        fun bind(item: PartnerPresentModel, last: Boolean) {
            tvTitle.text = item.title
            GlideApp.with(ivImage)
                .load(item.imageUrl)
                .circleCrop()
                .error(R.drawable.gray_round_placeholder)
                .placeholder(R.drawable.gray_round_placeholder)
                .into(ivImage)
            vDivider.goneIf(last)
        }
    }
}
