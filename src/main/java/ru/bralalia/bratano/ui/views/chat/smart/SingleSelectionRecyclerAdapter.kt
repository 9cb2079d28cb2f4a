/*
 * Shows a list of selectable strings in a RecyclerView, tinting each row with its model's color
 * resource and drawing a separator under every row but the last. setData replaces the whole
 * backing list and rebinds every row, and a tap on a row hands that row's model to the listener
 * given to setOnItemClickListener, if one is set.
 */
package ru.bralalia.bratano.ui.views.chat.smart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.data.present.SingleSelectionPresentModel
import ru.bralalia.bratano.ui.utils.bindView

class SingleSelectionRecyclerAdapter : RecyclerView.Adapter<SingleSelectionRecyclerAdapter.ViewHolder>() {

    private var onItemClickListener: OnItemClickListener<SingleSelectionPresentModel>? = null

    private val data = ArrayList<SingleSelectionPresentModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_single_simple_question, parent, false)
        return ViewHolder(view)
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvString.text = data[position].string
        // colorRes is a resource id, so it is resolved against the row's context here rather than
        // used as a color value.
        holder.tvString.setTextColor(ContextCompat.getColor(holder.itemView.context, data[position].colorRes))
        // For a list of 3 rows, only position 2 hides its separator; since setData rebinds all
        // rows, a former last row gets its separator back when the list grows.
        holder.vSeparator.visibility = if (position == data.size - 1) View.GONE else View.VISIBLE
    }
    override fun getItemCount(): Int = data.size

    fun setData(data: List<SingleSelectionPresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<SingleSelectionPresentModel>?) {
        this.onItemClickListener = onItemClickListener
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val tvString: TextView by bindView(R.id.tvString)
        val vSeparator: View by bindView(R.id.vSeparator)
        init {
            itemView.setOnClickListener {
                // adapterPosition can be NO_POSITION (-1) while the layout is changing, so
                // getOrNull yields null and the tap is dropped instead of throwing.
                data.getOrNull(adapterPosition)?.let { onItemClickListener?.onItemClick(it) }
            }
        }
    }
}
