/*
 * Feeds a RecyclerView with a mixed list of transaction rows and hint rows. setData replaces the
 * whole list, getItemViewType maps each model subclass to a view type, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then hands the model to the holder of the same
 * kind. Transaction rows are also told whether they end a run of transactions, which drives their
 * delimiter.
 */
package ru.bralalia.bratano.ui.fragments.transactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.goneIf
import ru.bralalia.bratano.ui.utils.toColor
import ru.bralalia.bratano.ui.views.TypefacedTextView

class PointsOperationsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter and replaced only through setData.
     */
    private val data = mutableListOf<OperationPresentModel>()

    companion object {
        private const val VIEW_TYPE_TRANSACTION = 0
        private const val VIEW_TYPE_HINT = 1
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * reach the rows. An empty list shows no rows, and every visible row is redrawn.
     */
    fun setData(data: List<OperationPresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Exhaustive without an else branch because the parent class is sealed, so a new subclass
        // must get a view type here.
        return when (data[position]) {
            is TransactionPresentModel -> VIEW_TYPE_TRANSACTION
            is HintPresentModel -> VIEW_TYPE_HINT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the transaction one falls through to the hint layout.
        return when (viewType) {
            VIEW_TYPE_TRANSACTION -> {
                val view = inflater.inflate(R.layout.item_point_operation, parent, false)
                TransactionHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_point_operation_hint, parent, false)
                TransactionHintViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // Both the item and the holder type are checked, so a mismatched pair binds nothing.
        when {
            item is TransactionPresentModel && holder is TransactionHolder -> {
                // getOrNull gives null past the end, and null is not a TransactionPresentModel.
                // For [T, T, H], position 0 gets false and position 1 gets true, as does a
                // transaction in the last position.
                val isLast = data.getOrNull(position + 1) !is TransactionPresentModel
                holder.bind(item, isLast)
            }
            item is HintPresentModel && holder is TransactionHintViewHolder -> {
                holder.bind(item)
            }
        }
    }

    inner class TransactionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvOperationTime: TypefacedTextView by bindView(R.id.tvOperationTime)
        private val tvOperationDescription: TypefacedTextView by bindView(R.id.tvOperationDescription)
        private val tvOperationCost: TypefacedTextView by bindView(R.id.tvOperationCost)
        private val vDelimiter: View by bindView(R.id.vDelimiter)

        fun bind(item: TransactionPresentModel, isLast: Boolean) {
            // Delimiter visibility follows isLast, so the last transaction before a hint or the
            // list end is treated differently.
            vDelimiter.goneIf(isLast)
            tvOperationTime.text = item.date
            tvOperationDescription.text = item.title
            tvOperationCost.text = item.amount
            // The text color comes from the amountColor string, with the greyish_brown resource
            // color passed to toColor.
            tvOperationCost.setTextColor(
                item.amountColor.toColor(ContextCompat.getColor(itemView.context, R.color.greyish_brown))
            )
        }
    }

    inner class TransactionHintViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvHintDescription: TypefacedTextView by bindView(R.id.tvHintDescription)

        fun bind(item: HintPresentModel) {
            tvHintDescription.text = item.title
        }
    }
}
