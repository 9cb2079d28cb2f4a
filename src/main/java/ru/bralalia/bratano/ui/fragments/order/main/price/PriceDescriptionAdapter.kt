/*
 * Shows a bottom-sheet list of price description rows with two row layouts: priced rows and plain
 * text rows. The adapter keeps its own copy of the rows, which setData replaces as a whole.
 * getItemViewType picks a layout by the row's subtype. onBindViewHolder then looks at the
 * neighbouring rows to decide which dividers to hide, so each run of priced or text rows is drawn
 * as one framed block.
 */
package ru.bralalia.bratano.ui.fragments.order.main.price

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.goneIf

class PriceDescriptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val data = mutableListOf<PriceDescriptionPresentModel>()

    /**
     * Copies the list instead of keeping the caller's reference, so later changes to the caller's
     * list do not reach the adapter until setData is called again.
     */
    fun setData(data: List<PriceDescriptionPresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Any row that is not a priced row gets the text layout, so every subtype other than the
        // priced one is drawn as text.
        return when (data[position]) {
            is PriceDescriptionPricePresentModel -> VIEW_TYPE_PRICE_DESCRIPTION_PRICE
            else -> VIEW_TYPE_PRICE_DESCRIPTION_TEXT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_PRICE_DESCRIPTION_PRICE) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_order_price_description, parent, false)
            PriceDescriptionViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_order_price_description_text, parent, false)
            PriceDescriptionTextViewHolder(view)
        }
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        if (holder is PriceDescriptionViewHolder) {
            // A priced row hides its divider when the next row is missing or is not priced. For
            // [Price A, Price B, Text C], A keeps its divider and B hides it.
            val isLast = data.getOrNull(position + 1) !is PriceDescriptionPricePresentModel
            holder.bind(item as PriceDescriptionPricePresentModel, isLast)
        } else if (holder is PriceDescriptionTextViewHolder) {
            // In [Price B, Text C, Text D], C has a priced row before it, so it counts as first
            // and shows its top divider. D has no row after it, so it counts as last and hides its
            // bottom divider.
            val isFirst = data.getOrNull(position - 1) !is PriceDescriptionTextPresentModel
            val isLast = data.getOrNull(position + 1) !is PriceDescriptionTextPresentModel
            holder.bind(item as PriceDescriptionTextPresentModel, isFirst, isLast)
        }
    }

    inner class PriceDescriptionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvTitle by bindView<TextView>(R.id.tvTitle)
        private val tvPrice by bindView<TextView>(R.id.tvPrice)
        private val vDivider by bindView<View>(R.id.vDivider)

        fun bind(item: PriceDescriptionPricePresentModel, isLast: Boolean) {
            tvTitle.text = item.title
            tvPrice.text = item.price
            vDivider.goneIf(isLast)
        }
    }

    inner class PriceDescriptionTextViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvTitle by bindView<TextView>(R.id.tvTitle)
        private val vTopDivider by bindView<View>(R.id.vTopDivider)
        private val vBottomDivider by bindView<View>(R.id.vBottomDivider)

        fun bind(item: PriceDescriptionTextPresentModel, isFirst: Boolean, isLast: Boolean) {
            tvTitle.text = item.title
            // The top divider shows only on the first row of a text run. The rows after it rely on
            // the row above for separation.
            vTopDivider.goneIf(isFirst.not())
            vBottomDivider.goneIf(isLast)
        }
    }

    companion object {
        private const val VIEW_TYPE_PRICE_DESCRIPTION_PRICE = 1
        private const val VIEW_TYPE_PRICE_DESCRIPTION_TEXT = 2
    }
}
