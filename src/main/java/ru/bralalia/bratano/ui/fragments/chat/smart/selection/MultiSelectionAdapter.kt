/*
 * Shows a list of selectable items in a RecyclerView, with an optional loading row after the data.
 * The caller fills data through setData or addData and toggles the loader with setLoading.
 * onBindViewHolder draws each row from its model, and the view holder writes checkbox changes back
 * into that same model. Clicks go out through itemClickSubject, and selected blocking items
 * disable the rows whose element they list.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.present.chat.smart.selection.MultiSelectionPresentModel
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.CustomCheckBox
import ru.bralalia.bratano.ui.views.utils.recycler.DocProgressViewHolder

class MultiSelectionAdapter<T>(
    private val isSingleSelection: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM: Int = 1
        private const val VIEW_TYPE_LOADER: Int = 2
        private const val DISABLED_ITEM_OPACITY: Float = 0.3f
    }

    private var isLoading: Boolean = false
    /**
     * Binding and click handling both look up a row's model here by adapter position, so indices
     * must match item-row positions.
     */
    val data: ArrayList<MultiSelectionPresentModel<T>> = ArrayList()
    private val itemClickSubject = PublishSubject.create<MultiSelectionPresentModel<T>>()

    fun getItemClickSubject() = itemClickSubject

    fun isLoading(): Boolean = isLoading

    /**
     * The flag is set first so that itemCount already includes or excludes the loader row. With 5
     * items, turning it on inserts the loader at 5 and rebinds item 4 so its divider shows.
     * Turning it off removes position 5 and rebinds item 4 so its divider hides again.
     */
    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        if (this.isLoading) {
            notifyItemInserted(itemCount - 1)
            notifyItemChanged(itemCount - 2)
        } else {
            notifyItemRemoved(itemCount)
            notifyItemChanged(itemCount - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_LOADER -> DocProgressViewHolder(inflater, parent)
            else -> {
                val view = inflater.inflate(R.layout.item_multiselection, parent, false)
                return MultiSelectionViewHolder(view)
            }
        }
    }

    /**
     * Only the final position is the loader, and only while loading. Every other position maps to
     * an entry of data.
     */
    override fun getItemViewType(position: Int): Int = when {
        isLoading && position == itemCount - 1 -> VIEW_TYPE_LOADER
        else -> VIEW_TYPE_ITEM
    }

    override fun getItemCount() = data.size + if (isLoading) 1 else 0

    fun getDataSize() = data.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is MultiSelectionAdapter<*>.MultiSelectionViewHolder -> {
                val item = data[position]
                // A row is disabled when its element appears among the blockElements of any
                // selected item that is blocking.
                viewHolder.setEnabled(item.containedElement !in getSelectedBlockingData()
                    .flatMap { it.blockElements })
                viewHolder.cbSelected.isChecked = item.selected
                viewHolder.cbSelected.visibility = when {
                    isSingleSelection -> View.GONE
                    else -> View.VISIBLE
                }
                viewHolder.tvAnswerTitle.text = item.title
                viewHolder.tvSelection.text = item.selection
                viewHolder.tvSelection.visibility = if (viewHolder.tvSelection.text.isBlank()) View.GONE else View.VISIBLE
                viewHolder.tvDescription.text = item.description
                viewHolder.tvDescription.visibility = if (viewHolder.tvDescription.text.isBlank()) View.GONE else View.VISIBLE
                viewHolder.vNext.visibility = if (item.hasNext) View.VISIBLE else View.GONE
                // itemCount counts the loader, so the last data row keeps its divider while
                // loading.
                viewHolder.vDivider.visibility = if (itemCount - 1 != position) View.VISIBLE else View.GONE
            }
            is DocProgressViewHolder -> {
                //no binding
            }
        }
    }

    fun setData(data: List<MultiSelectionPresentModel<T>>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Appends without rebinding existing rows. The inserted range starts at the old data size.
     */
    fun addData(data: List<MultiSelectionPresentModel<T>>) {
        val lastPosition = this.data.size
        this.data.addAll(data)
        notifyItemRangeInserted(lastPosition, data.size)
    }

    private fun getSelectedBlockingData() = getSelectedData().filter { it.isBlocking }

    fun getSelectedData() = data.filter { it.selected }

    inner class MultiSelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val llContent: View by bindView(R.id.llContent)
        val cbSelected: CustomCheckBox by bindView(R.id.cbSelected)
        val tvAnswerTitle: TextView by bindView(R.id.tvAnswerTitle)
        val tvSelection: TextView by bindView(R.id.tvSelection)
        val tvDescription: TextView by bindView(R.id.tvDescription)
        val vNext: View by bindView(R.id.vNext)
        val vDivider: View by bindView(R.id.vDivider)

        init {
            // A click on a selected row that has a next step is published as it is. Any other
            // click goes to the checkbox, whose listener then runs onSelectClick.
            itemView.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is negative when the holder has no valid position, such as
                // during a pending update, so the click is ignored.
                if (position >= 0) {
                    val item = data[position]
                    if (item.hasNext && item.selected) {
                        itemClickSubject.onNext(item)
                    } else {
                        cbSelected.performClick()
                    }
                }
            }
            cbSelected.setOnClickListener {
                onSelectClick()
            }
        }

        fun onSelectClick() {
            val position = adapterPosition
            if (position >= 0) {
                val item = data[position]
                // Copies the checkbox's checked state into the model. A blocking item can enable
                // or disable other rows, so all rows are redrawn; otherwise only this row is.
                item.selected = cbSelected.isChecked
                if (item.isBlocking) {
                    notifyDataSetChanged()
                } else {
                    notifyItemChanged(position)
                }
                itemClickSubject.onNext(item)
            }
        }

        /**
         * Disabling the row view and the checkbox stops their clicks, and both are dimmed to
         * DISABLED_ITEM_OPACITY.
         */
        fun setEnabled(enabled: Boolean) {
            cbSelected.isEnabled = enabled
            itemView.isEnabled = enabled
            if (enabled) {
                llContent.alpha = 1F
                cbSelected.alpha = 1F
            } else {
                llContent.alpha = DISABLED_ITEM_OPACITY
                cbSelected.alpha = DISABLED_ITEM_OPACITY
            }
        }

    }

}
