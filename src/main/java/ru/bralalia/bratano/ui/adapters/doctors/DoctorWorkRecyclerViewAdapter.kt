/*
 * Shows a doctor's work records in a RecyclerView, limited to two rows until expand is called.
 * updateData replaces the backing list, and getItemCount shortens it while collapsed, so
 * onBindViewHolder only binds positions inside that window. Each row hides post, place or time
 * when that field is empty. A delimiter appears under every visible row except the last.
 */
package ru.bralalia.bratano.ui.adapters.doctors

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.cache.realm.DoctorWorkRealmObject
import ru.bralalia.bratano.ui.utils.bindView

class DoctorWorkRecyclerViewAdapter : RecyclerView.Adapter<DoctorWorkRecyclerViewAdapter.ViewHolder>() {

    private val MAX_ITEMS_IN_COLLAPSE_MODE = 2

    private val data = mutableListOf<DoctorWorkRealmObject>()
    private var collapsed = true

    /**
     * Returns the backing list itself, which updateData clears and refills, so a caller holding it
     * sees later changes.
     */
    fun getData(): List<DoctorWorkRealmObject> = data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_doctor_work, parent, false)
        return ViewHolder(view)
    }

    /**
     * With five records, this returns 2 while collapsed and 5 after expand. With one record, it
     * returns 1 either way.
     */
    override fun getItemCount() = if (collapsed && data.size > MAX_ITEMS_IN_COLLAPSE_MODE) MAX_ITEMS_IN_COLLAPSE_MODE else data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // TextUtils.isEmpty treats null and "" alike. Visibility is set in both branches because a
        // recycled holder keeps the previous row's state.
        if (TextUtils.isEmpty(item.post)) {
            holder.tvPost.visibility = View.GONE
        } else {
            holder.tvPost.visibility = View.VISIBLE
            holder.tvPost.text = item.post
        }
        if (TextUtils.isEmpty(item.place)) {
            holder.tvPlace.visibility = View.GONE
        } else {
            holder.tvPlace.visibility = View.VISIBLE
            holder.tvPlace.text = item.place
        }
        if (TextUtils.isEmpty(item.time)) {
            holder.tvDate.visibility = View.GONE
        } else {
            holder.tvDate.visibility = View.VISIBLE
            holder.tvDate.text = item.time
        }

        // This uses itemCount, not data.size. When collapsed with five records, itemCount is 2, so
        // row 1 gets no delimiter even though more records exist.
        holder.vDelimiter.visibility = if (position < itemCount - 1) View.VISIBLE else View.GONE
    }

    /**
     * True only when collapsing actually hides rows, which means there are three or more records.
     */
    fun canBeExpanded() = data.size > MAX_ITEMS_IN_COLLAPSE_MODE

    /**
     * collapsed is only ever set to false, here, so after this call every record is shown,
     * including data from later updateData calls.
     */
    fun expand() {
        collapsed = false
        notifyDataSetChanged()
    }

    /**
     * A null list empties the adapter. The collapsed flag is left unchanged, so new data stays
     * shortened unless expand was already called.
     */
    fun updateData(newData: List<DoctorWorkRealmObject>?) {
        data.clear()
        if (newData != null) {
            data.addAll(newData)
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPost by bindView<TextView>(R.id.tvPost)
        val tvPlace by bindView<TextView>(R.id.tvPlace)
        val tvDate by bindView<TextView>(R.id.tvDate)
        val vDelimiter by bindView<View>(R.id.vDelimiter)
    }
}
