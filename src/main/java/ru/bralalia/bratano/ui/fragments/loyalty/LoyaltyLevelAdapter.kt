/*
 * Shows a row of loyalty levels, styling each one by where it sits relative to the current level.
 * The first and last items use their own layouts. setData replaces the list, stores the index of
 * the current level and refreshes every row. onBindViewHolder then compares each position with
 * that index to choose the text colour, background and marker.
 */
package ru.bralalia.bratano.ui.fragments.loyalty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.bindView

class LoyaltyLevelAdapter : RecyclerView.Adapter<LoyaltyLevelAdapter.LoyaltyLevelViewHolder>() {

    private val data = mutableListOf<Level>()
    /**
     * After setData this is -1 when no level is flagged current, and then no position counts as
     * before the current one.
     */
    private var currentLevelPosition = 0

    fun setData(data: List<Level>) {
        this.data.clear()
        this.data.addAll(data)
        // If several levels are flagged current, the first one wins.
        currentLevelPosition = data.indexOfFirst { it.isCurrent }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyLevelViewHolder {
        val layoutRes = when (viewType) {
            VIEW_TYPE_START -> R.layout.item_loyalty_level_start
            VIEW_TYPE_END -> R.layout.item_loyalty_level_end
            else -> R.layout.item_loyalty_level
        }
        return LoyaltyLevelViewHolder(LayoutInflater.from(parent.context)
                .inflate(layoutRes, parent, false))
    }

    /**
     * A single item matches 0 first, so it gets the start layout. With 4 items, positions 0 to 3
     * map to start, middle, middle, end.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> VIEW_TYPE_START
        itemCount - 1 -> VIEW_TYPE_END
        else -> VIEW_TYPE_MIDDLE
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: LoyaltyLevelViewHolder, position: Int) {
        // With the current index at 2, positions 0 and 1 are before it, 2 is the current level,
        // and 3 onward are neither.
        holder.bind(data[position], position < currentLevelPosition)
    }

    inner class LoyaltyLevelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val vBackground by bindView<ImageView>(R.id.vBackground)
        private val tvTitle by bindView<TextView>(R.id.tvTitle)
        private val ivRound by bindView<ImageView>(R.id.ivRound)

        fun bind(item: Level, isBeforeCurrent: Boolean) {
            tvTitle.text = item.title
            // The current level's colour takes priority over the before-current colour.
            tvTitle.setTextColor(ContextCompat.getColor(itemView.context, when {
                item.isCurrent -> R.color.white
                isBeforeCurrent -> R.color.polarr_5
                else -> R.color.polarr_6
            }))
            // Resource 0 clears the image, so a recycled holder does not keep the current-level
            // background.
            vBackground.setImageResource(when {
                item.isCurrent -> R.drawable.loyalty_current_level_background
                else -> 0
            })
            ivRound.setImageResource(when {
                // The current and earlier levels get the filled marker, and later levels get the
                // outlined one.
                item.isCurrent || isBeforeCurrent -> R.drawable.oval_filled_pimp_5
                else -> R.drawable.oval_border_pimp_5_6dp
            })
        }

    }

    /**
     * The view types returned by getItemViewType pick the layout in onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_START = 0
        private const val VIEW_TYPE_MIDDLE = 1
        private const val VIEW_TYPE_END = 2
    }
}
