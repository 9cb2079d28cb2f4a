/*
 * Shows AuthorizationType entries as rows with a title and a description, and shows the info icon
 * only when the entry has a non-blank infoUrl. updateData replaces the whole list and redraws
 * every row. Each ViewHolder looks up its current item through the public data view by
 * adapterPosition. It then sends taps on the content area to onItemClickedListener and taps on the
 * info icon to onItemInfoClickedListener.
 */
package ru.bralalia.bratano.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.data.AuthorizationType
import ru.bralalia.bratano.ui.utils.bindView

class AuthorizationTypeRecyclerViewAdapter : RecyclerView.Adapter<AuthorizationTypeRecyclerViewAdapter.ViewHolder>() {

    /**
     * Read-only view over the same dataList, so it always reflects the latest updateData call.
     */
    val data: List<AuthorizationType>
        get() = dataList

    /**
     * Both listeners default to no-ops. Holders read these properties at click time, so
     * reassigning them also affects rows that already exist.
     */
    var onItemInfoClickedListener = OnItemClickListener<AuthorizationType> {}
    var onItemClickedListener = OnItemClickListener<AuthorizationType> {}

    private val dataList = ArrayList<AuthorizationType>()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = dataList[position]
        holder.tvTitle.text = type.title
        holder.tvDescription.text = type.description
        // GONE rather than INVISIBLE, so the icon takes no space in rows without an info link.
        holder.ivInfo.visibility = if (type.infoUrl.isNotBlank()) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_authorization_type, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = dataList.count()

    /**
     * A null argument clears the list and leaves the adapter empty.
     */
    fun updateData(newData: List<AuthorizationType>?) {
        dataList.clear()
        newData?.let {
            dataList.addAll(it)
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val vgContentContainer: ViewGroup by bindView(R.id.vgContentContainer)
        val tvTitle: TextView by bindView(R.id.tvTitle)
        val ivInfo: ImageView by bindView(R.id.ivInfo)
        val tvDescription: TextView by bindView(R.id.tvDescription)

        init {
            vgContentContainer.setOnClickListener {
                // getOrNull drops the click when adapterPosition is NO_POSITION (-1) or stale
                // after updateData, instead of throwing.
                data.getOrNull(adapterPosition)?.let { onItemClickedListener.onItemClick(it) }
            }
            ivInfo.setOnClickListener {
                data.getOrNull(adapterPosition)?.let { onItemInfoClickedListener.onItemClick(it) }
            }
        }
    }
}
