/*
 * Shows a flat list of title and partner rows in a RecyclerView and picks each row's layout from
 * its item type. setData replaces the whole list. Binding looks at the next item to hide the
 * divider under the last partner in a group. Taps on partner rows pass the tapped item to
 * onItemClick.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.partner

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

class PartnerListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_PARTNER = 1
        private const val VIEW_TYPE_TITLE = 0
    }

    /**
     * The click listeners read this list when a row is tapped, so it must match what is on screen.
     */
    val data = mutableListOf<PartnerListItemPresentModel>()

    var onItemClick: (PartnerListItemPresentModel) -> Unit = {}

    fun setData(data: List<PartnerListItemPresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        // This reports a full change with no item diffs, so every visible row is bound again.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Any view type other than the partner type gets the title layout.
            VIEW_TYPE_PARTNER -> PartnerViewHolder(inflater.inflate(R.layout.item_partner, parent, false))
            else -> TitleViewHolder(inflater.inflate(R.layout.item_partner_title, parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // There is no else branch, so this only compiles if these two types cover every item; a
        // new item type needs a case here.
        return when (data[position]) {
            is PartnerListTitlePresentModel -> VIEW_TYPE_TITLE
            is PartnerListPartnerPresentModel -> VIEW_TYPE_PARTNER
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the list binds nothing instead of throwing.
        val item = data.getOrNull(position) ?: return
        when {
            // A partner is last in its group when the next item is missing or is not a partner
            item is PartnerListPartnerPresentModel && holder is PartnerViewHolder -> holder.bind(item, data.getOrNull(position + 1)?.let { it !is PartnerListPartnerPresentModel } ?: true)
            item is PartnerListTitlePresentModel && holder is TitleViewHolder -> holder.bind(item)
        }
    }

    inner class PartnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivImage by bindView<ImageView>(R.id.ivImage)
        private val tvTitle by bindView<TextView>(R.id.tvTitle)
        private val vDivider by bindView<View>(R.id.vDivider)

        init {
            // This reads the position when the row is tapped. With no position (-1), getOrNull
            // returns null and the tap is ignored.
            itemView.setOnClickListener { data.getOrNull(adapterPosition)?.let { onItemClick(it) } }
        }

        fun bind(item: PartnerListPartnerPresentModel, isLast: Boolean) {
            GlideApp.with(ivImage)
                    .load(item.image)
                    .error(R.drawable.gray_round_placeholder)
                    .placeholder(R.drawable.gray_round_placeholder)
                    .circleCrop()
                    .into(ivImage)
            tvTitle.text = item.title
            vDivider.goneIf(isLast)
        }
    }

    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvTitle by bindView<TextView>(R.id.tvTitle)

        fun bind(item: PartnerListTitlePresentModel) {
            tvTitle.text = item.title
        }
    }
}
