/*
 * Shows address rows in a RecyclerView and reports taps through a replaceable callback. setData
 * swaps in the whole list and redraws every row. Each bound row hides its divider when it is the
 * last one. The click listener looks up the row's current item by adapter position.
 */
package ru.bralalia.bratano.ui.fragments.address.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.goneIf

class SearchAddressAdapter : RecyclerView.Adapter<SearchAddressAdapter.AddressViewHolder>() {

    internal val data = mutableListOf<AddressPresentModel>()

    var onItemClick: (AddressPresentModel) -> Unit = {}

    fun setData(data: List<AddressPresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_search_address, parent, false)

        return AddressViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // The last-row flag depends on the current item count, so after setData a different row
        // may be last; notifyDataSetChanged rebinds all rows, which keeps the dividers right.
        holder.bind(data[position], position == itemCount - 1)
    }

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvTitle: TextView by bindView(R.id.tvTitle)

        private val tvSubtitle: TextView by bindView(R.id.tvSubtitle)

        private val vDivider: View by bindView(R.id.vDivider)

        init {
            // getOrNull ignores taps while the position is NO_POSITION (-1) or past the end of the
            // list, for example during a data change.
            itemView.setOnClickListener { data.getOrNull(adapterPosition)?.let(onItemClick) }
        }

        fun bind(item: AddressPresentModel, isLast: Boolean) {
            tvTitle.text = item.title
            tvSubtitle.text = item.subtitle
            // No divider below the last item
            vDivider.goneIf(isLast)
        }

    }

}
