/*
 * Shows services as grid cells in a RecyclerView. setData replaces the whole list and redraws
 * every cell. Each holder loads a circular image, sets the title and toggles a new-marker. A tap
 * looks its item up by the current adapter position and hands it to onItemClick.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.goneIf

class ServiceGridAdapter : RecyclerView.Adapter<ServiceGridAdapter.ServiceViewHolder>() {

    private val data = mutableListOf<ServicePresentModel>()

    /**
     * Defaults to a no-op, so taps do nothing until a handler is assigned.
     */
    var onItemClick: (ServicePresentModel) -> Unit = {}

    fun setData(data: List<ServicePresentModel>) {
        // The adapter keeps its own copy of the elements, so later changes to the caller's list
        // are not shown until setData runs again.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        return ServiceViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_service_grid, parent, false)
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        data.getOrNull(position)?.let {
            holder.bind(it)
        }
    }

    inner class ServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivService: ImageView by bindView(R.id.ivService)
        private val vNew: View by bindView(R.id.vNew)
        private val tvTitle: TextView by bindView(R.id.tvTitle)

        init {
            itemView.setOnClickListener {
                // The position is read at tap time, not bind time. getOrNull returns null for
                // NO_POSITION (-1) or a stale index, so no click is reported then.
                data.getOrNull(adapterPosition)?.let(onItemClick)
            }
        }

        fun bind(model: ServicePresentModel) {
            GlideApp.with(ivService)
                .load(model.image)
                .placeholder(R.drawable.gray_round_placeholder)
                .error(R.drawable.gray_round_placeholder)
                .circleCrop()
                .into(ivService)

            tvTitle.text = model.title

            // The marker view is gone unless the item is flagged new.
            vNew.goneIf(!model.isNew)
        }
    }

}
