/*
 * Shows a list of titled values as a drum in which one row is the selection, drawn larger and
 * darker while the rest stay small and grey. Callers fill the list through updateData and move the
 * selection by setting selectedItemPosition. That redraws the old and new rows and publishes the
 * newly selected model on selectedItemSubject.
 */
package ru.bralalia.bratano.ui.adapters.views

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.subjects.PublishSubject

import ru.bralalia.bratano.R
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.drums.SelectableItemAdapter

class DrumRecyclerViewAdapter<T>(textGravity: Int = Gravity.CENTER) : RecyclerView.Adapter<DrumRecyclerViewAdapter<T>.ViewHolder>(), SelectableItemAdapter {

    /**
     * Setting this rebinds every row, so visible titles take the new gravity at once.
     */
    var textGravity = textGravity
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val data: MutableList<DrumPresentModel<T>> = arrayListOf()

    override var selectedItemPosition: Int = -1
        set(newSelectedPosition) {
            if (field != newSelectedPosition) {
                // Read before the assignment, so this is the previous position, which must be
                // redrawn in the inactive style.
                val oldPosition = selectedItemPosition
                field = newSelectedPosition
                notifyItemChanged(newSelectedPosition)
                notifyItemChanged(oldPosition)
                // Emits the clamped selectedItem, so the list must hold at least one item whenever
                // the position changes.
                selectedItemSubject.onNext(selectedItem)
            }
        }

    val selectedItemSubject = PublishSubject.create<DrumPresentModel<T>>()

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_drum_value, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = data[position]

        holder.tvTitle.text = item.title
        holder.tvTitle.gravity = textGravity

        // Both branches set colour and size, so a recycled holder never keeps the style of a row
        // it showed before.
        if (position == selectedItemPosition) {
            makeViewActive(holder)
        } else {
            makeViewInactive(holder)
        }
    }

    /**
     * Clamps the position into the list: with five items, -1 reads item 0 and 9 reads item 4. An
     * empty list still yields index 0, so it must not be read then.
     */
    val selectedItem: DrumPresentModel<T>
        get() = data[Math.max(0, Math.min(selectedItemPosition, itemCount - 1))]

    fun updateData(newData: List<DrumPresentModel<T>>?) {

        data.clear()

        if (newData != null) {
            data.addAll(newData)
        }
        notifyDataSetChanged()
    }

    private fun makeViewInactive(holder: ViewHolder) {
        holder.tvTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.warm_grey))
        holder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }

    private fun makeViewActive(holder: ViewHolder) {
        holder.tvTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.greyish_brown))
        holder.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tvTitle by bindView<TextView>(R.id.tvTitle)

    }
}
