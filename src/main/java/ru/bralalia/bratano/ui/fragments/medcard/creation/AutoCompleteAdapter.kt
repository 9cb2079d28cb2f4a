/*
 * Shows a list of suggestion strings in a RecyclerView and reports a tapped string through
 * onItemClick. setData replaces the whole list and redraws every row, and each row hides its
 * divider only when it is the last one.
 */
package ru.bralalia.bratano.ui.fragments.medcard.creation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.invisibleIf

class AutoCompleteAdapter: RecyclerView.Adapter<AutoCompleteAdapter.AutoCompleteViewHolder>() {

    private val data = mutableListOf<String>()

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list don't
     * reach the rows until setData is called again.
     */
    fun setData(data: List<String>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Does nothing until a listener is assigned.
     */
    var onItemClick: (String) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoCompleteViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_autocomplete_value, parent, false)
        return AutoCompleteViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: AutoCompleteViewHolder, position: Int) {
        // With 3 items, position 2 equals itemCount - 1, so only that row gets an invisible
        // divider.
        holder.bind(data[position], (position) == (itemCount - 1))
    }

    inner class AutoCompleteViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val tvTitle by bindView<TextView>(R.id.tvTitle)
        private val vDivider by bindView<View>(R.id.vDivider)

        init {
            itemView.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is negative while the row has no valid position, for example
                // during removal, so such clicks are dropped.
                if (position >= 0) {
                    // Reads the list at click time, so the string matches the current data.
                    onItemClick(data[position])
                }
            }
        }

        fun bind(item: String, isLast: Boolean) {
            tvTitle.text = item
            vDivider.invisibleIf(isLast)
        }
    }
}
