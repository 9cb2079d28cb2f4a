/*
 * Binds a list of popular-service models to rows inflated from item_popular_service, each with an
 * image, title, optional badge and delimiter. show replaces the backing list and redraws every
 * row. onBindViewHolder tells each row whether it is the last, so only the final row hides its
 * delimiter. Row clicks look the model up by adapter position and pass it to onItemClick.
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
import ru.bratano.tools.android.view.goneIf
import ru.bratano.tools.android.view.invisibleIf

class PopularServicesAdapter : RecyclerView.Adapter<PopularServicesAdapter.PopularServicesViewHolder>() {

    inner class PopularServicesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val vgContainer: View by bindView(R.id.vgContainer)
        private val ivImage: ImageView by bindView(R.id.ivImage)
        private val tvTitle: TextView by bindView(R.id.tvTitle)
        private val tvBadge: TextView by bindView(R.id.tvBadge)
        private val vDelimiter: View by bindView(R.id.vDelimiter)

        init {
            vgContainer.setOnClickListener {
                // getOrNull drops clicks whose position is NO_POSITION (-1) or is past the end of
                // a list that show has since shrunk, instead of throwing.
                data.getOrNull(adapterPosition)?.let(onItemClick)
            }
        }

        fun bind(model: PopularServicesItemPresentModel, isLastItem: Boolean) {
            GlideApp.with(ivImage)
                .load(model.image)
                .centerCrop()
                .roundCorners(8, itemView.context)
                .placeholder(R.drawable.gray_8dp)
                .error(R.drawable.gray_8dp)
                .into(ivImage)
            tvTitle.text = model.title
            // Blank means empty or whitespace-only, so a badge title of "  " hides the badge as
            // well.
            tvBadge.invisibleIf(model.badgeTitle.isBlank())
            tvBadge.text = model.badgeTitle
            vDelimiter.goneIf(isLastItem)
        }
    }

    var onItemClick: (PopularServicesItemPresentModel) -> Unit = { }

    /**
     * show copies items into this list rather than keeping the caller's list, so later changes to
     * the caller's list object don't reach the adapter.
     */
    private val data = mutableListOf<PopularServicesItemPresentModel>()

    fun show(data: List<PopularServicesItemPresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        // A full refresh also redraws the row that used to be last, whose delimiter must reappear
        // when the list grows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularServicesViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_popular_service, parent, false)
        return PopularServicesViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: PopularServicesViewHolder, position: Int) {
        // With 3 items, only position 2 gets isLastItem = true; with 1 item, position 0 does.
        holder.bind(data[position], position == data.lastIndex )
    }
}
