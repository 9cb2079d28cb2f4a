/*
 * Lists the answers of a simple single-choice question as rows, each with a title and a separator.
 * A tapped row's model goes to the listener set through setOnItemClickListener, and setData
 * replaces the whole list.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.data.present.SingleSimplePresentModel
import ru.bralalia.bratano.ui.utils.bindView

internal class SingleSimpleQuestionAdapter : RecyclerView.Adapter<SingleSimpleQuestionAdapter.ViewHolder>() {

    private val data = mutableListOf<SingleSimplePresentModel>()
    private var itemClickListener: OnItemClickListener<SingleSimplePresentModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_single_simple_question, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.vTitle.text = item.title
        // Only the last row hides its separator.
        holder.vSeparator.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener {
            // Reads the holder's position at click time instead of the bound position, and ignores
            // a click while the row has no position, such as during removal.
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) itemClickListener?.onItemClick(data[pos])
        }
    }

    override fun getItemCount() = data.size

    /**
     * Replaces all rows and redraws the whole list; an empty list clears it.
     */
    fun setData(answers: List<SingleSimplePresentModel>) {
        data.clear()
        data.addAll(answers)
        notifyDataSetChanged()
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnItemClickListener(listener: OnItemClickListener<SingleSimplePresentModel>) {
        this.itemClickListener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val vTitle by bindView<TextView>(R.id.tvString)
        val vSeparator by bindView<View>(R.id.vSeparator)
    }
}
