/*
 * Binds ActionPresentModel entries into RecyclerView rows inflated from item_loyalty_action.
 * Callers replace the whole list with setData and read entries back by index. Each row forwards
 * its click, through the holder, to the single adapter-wide onItemClick callback.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.action

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.model.image.icon.Icon
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.goneIf

class ActionListAdapter : RecyclerView.Adapter<ActionListAdapter.ActionViewHolder>() {

    /**
     * The adapter's own list: setData copies entries into it, so later changes to the caller's
     * list are not seen.
     */
    private val data: MutableList<ActionPresentModel> = mutableListOf()
    /**
     * The default does nothing, so taps are ignored until a handler is assigned.
     */
    var onItemClick: (ActionPresentModel) -> Unit = {}

    /**
     * Throws IndexOutOfBoundsException for indexes outside 0 until itemCount.
     */
    fun getAction(index: Int): ActionPresentModel = data[index]

    fun setData(data: List<ActionPresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        // This is a full refresh with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionListAdapter.ActionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loyalty_action, parent, false)
        return ActionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ActionListAdapter.ActionViewHolder, position: Int) {
        // Only the final row hides its divider; with 3 items, position 2 equals itemCount - 1.
        holder.bind(data[position], position == itemCount - 1)
    }

    inner class ActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val vNew: View by bindView(R.id.vNew)
        private val tvTitle: TextView by bindView(R.id.tvTitle)
        private val tvSubtitle: TextView by bindView(R.id.tvSubtitle)
        private val ivIcon: ImageView by bindView(R.id.ivIcon)
        private val vDivider: View by bindView(R.id.vDivider)

        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while a layout update is pending; getOrNull
                // returns null, so that tap is dropped instead of crashing.
                data.getOrNull(adapterPosition)?.let { onItemClick(it) }
            }
        }

        fun bind(item: ActionPresentModel, isLast: Boolean) {
            tvTitle.text = item.title
            tvSubtitle.text = item.subtitle

            vDivider.goneIf(isLast)
            vNew.goneIf(!item.isNew)

            item.icon.showIn(ivIcon)
        }

    }
}
