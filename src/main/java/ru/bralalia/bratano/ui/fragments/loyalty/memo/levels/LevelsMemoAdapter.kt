/*
 * Shows a list of level entries in a RecyclerView, with one row per entry holding a title, a
 * description and a divider. setData replaces the whole list and redraws every row.
 * onBindViewHolder passes each row its entry and whether it is the final row, so the divider is
 * hidden under the last row only.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.memo.levels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.fragments.loyalty.memo.MemoLevelPresentModel
import ru.bralalia.bratano.ui.utils.bindView

class LevelsMemoAdapter : RecyclerView.Adapter<LevelsMemoAdapter.LoyaltyLevelsHolder>() {

    private val data: MutableList<MemoLevelPresentModel> = mutableListOf()

    /**
     * Clears before copying, so the adapter keeps its own list and an empty input leaves no rows.
     */
    fun setData(data: List<MemoLevelPresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyLevelsHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_loyalty_memo_block_level, parent, false)
        return LoyaltyLevelsHolder(view)
    }

    override fun onBindViewHolder(holder: LoyaltyLevelsHolder, position: Int) {
        holder.bind(data[position], position == itemCount - 1)
    }

    inner class LoyaltyLevelsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvLevelTitle by bindView<TextView>(R.id.tvLevelTitle)
        private val tvLevelDescription by bindView<TextView>(R.id.tvLevelDescription)
        private val vDivider by bindView<View>(R.id.vDivider)

        fun bind(item: MemoLevelPresentModel, last: Boolean) {
            tvLevelTitle.text = item.title
            tvLevelDescription.text = item.description
            // INVISIBLE rather than GONE keeps the last row the same height as the others.
            vDivider.visibility = if (last) View.INVISIBLE else View.VISIBLE
        }

    }
}
