/*
 * Shows a list of action rows in a RecyclerView and reports which row was tapped. setData replaces
 * the whole list and redraws every row. Each holder looks up its item in the adapter's list by its
 * current position when tapped, so a tap goes to the item shown there now. Completed rows get a
 * grey, struck-through title, and the others get a blue one.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.newbie

import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.bindView

class NewbieCardActionAdapter : RecyclerView.Adapter<NewbieCardActionAdapter.ActionViewHolder>() {

    /**
     * Defaults to doing nothing. NewbieCardView reads and replaces this callback through its own
     * onActionClick property.
     */
    var onActionClick: (NewbieActionPresentModel) -> Unit = {}

    private val data = mutableListOf<NewbieActionPresentModel>()

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list do
     * not reach the rows until setData is called again.
     */
    fun setData(data: List<NewbieActionPresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_loyalty_newbie_action, parent, false)
        return ActionViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class ActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView by bindView(R.id.tvTitle)
        private val tvSubtitle: TextView by bindView(R.id.tvSubtitle)

        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION (-1) while the row is detached or waiting for
                // layout. getOrNull then returns null and the tap is ignored instead of throwing.
                data.getOrNull(adapterPosition)?.let { onActionClick(it) }
            }
        }

        fun bind(item: NewbieActionPresentModel) {
            tvSubtitle.text = item.subtitle
            if (item.isCompleted) {
                // Completed actions are greyed out and struck through
                itemView.setBackgroundResource(R.drawable.white_two_8dp_background)
                tvTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.greyish))
                val text = SpannableString(item.title)
                // The span covers every character of the title, from index 0 to its length.
                text.setSpan(StrikethroughSpan(), 0, item.title.length, 0)
                tvTitle.setText(text, TextView.BufferType.SPANNABLE)
            } else {
                // Holders are recycled, so this branch has to reset the background, colour and
                // plain text. Without it, a row reused from a completed item would stay grey and
                // struck through.
                itemView.setBackgroundResource(R.drawable.white_dc_stroke_8dp_background)
                tvTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.dodger_blue))
                tvTitle.text = item.title
            }
        }
    }
}
