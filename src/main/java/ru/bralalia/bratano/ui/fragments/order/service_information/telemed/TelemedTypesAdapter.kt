/*
 * Shows telemed option models as a list where each row has a title, body text and a button.
 * setData copies the given models into the adapter's own list and redraws every row, and binding
 * reads from that list by position. A click on a row's button looks up the model at the holder's
 * current position and passes it to onItemClickListener, which does nothing by default.
 */
package ru.bralalia.bratano.ui.fragments.order.service_information.telemed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.ui.utils.bindView

class TelemedTypesAdapter : RecyclerView.Adapter<TelemedTypesAdapter.TelemedTypeViewHolder>() {
    private val data = ArrayList<TelemedTypePresentModel>()
    var onItemClickListener = OnItemClickListener<TelemedTypePresentModel> {}

    fun setData(data: List<TelemedTypePresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TelemedTypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_online_type, parent, false)
        return TelemedTypeViewHolder(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(vh: TelemedTypeViewHolder, position: Int) {
        val model = data[position]
        vh.tvTitle.text = model.title
        vh.tvContent.text = model.content
        vh.vButton.text = model.btnText
    }

    inner class TelemedTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView by bindView(R.id.tvTitle)
        val tvContent: TextView by bindView(R.id.tvContent)
        val vButton: TextView by bindView(R.id.vButton)

        /**
         * getOrNull ignores clicks when the position is -1, as it is for a holder that is being
         * removed or is not yet laid out.
         */
        init {
            // click on button
            vButton.setOnClickListener { data.getOrNull(adapterPosition)?.let { onItemClickListener.onItemClick(it) } }
        }
    }
}
