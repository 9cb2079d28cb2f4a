/*
 * Serves as the base RecyclerView adapter for one column of a drum date picker. Subclasses map
 * positions to dates and supply titles and the item count. This class binds the rows, draws the
 * selected row larger and darker, and publishes the selected date on datePickedSubject. Changing
 * the selection redraws the old and new rows and emits once. Changing minDate or maxDate reloads
 * every row and then either clamps the selection, which emits through the setter, or re-emits the
 * current date, so subscribers receive a date after each bound change.
 */
package ru.bralalia.bratano.ui.views.drums

import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import org.joda.time.LocalDate
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.bindView

abstract class DrumDateAdapter(textGravity: Int = Gravity.CENTER, minDate: LocalDate = LocalDate.now(), maxDate: LocalDate = LocalDate.now())
    : RecyclerView.Adapter<DrumDateAdapter.DrumViewHolder>(), SelectableItemAdapter {

    var textGravity = textGravity
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var minDate = minDate
        set(value) {
            field = value
            notifyBoundSet()
        }

    var maxDate = maxDate
        set(value) {
            field = value
            notifyBoundSet()
        }

    val datePickedSubject = PublishSubject.create<LocalDate>()

    override var selectedItemPosition = 0
        set(newSelectedPosition) {
            val oldPosition = field
            // Assigning the same position does nothing, so no repeated emission occurs.
            if (oldPosition == newSelectedPosition) return
            field = newSelectedPosition
            notifyItemChanged(selectedItemPosition)
            notifyItemChanged(oldPosition)
            datePickedSubject.onNext(selectedDate)
        }

    val selectedDate: LocalDate get() = getDate(selectedItemPosition)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrumViewHolder =
        DrumViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_drum_value, parent, false))

    override fun onBindViewHolder(holder: DrumViewHolder, position: Int) {
        val item = getItem(position)
        holder.run {
            tvTitle.text = item.title
            tvTitle.gravity = textGravity
        }
        // Both branches restyle the row, because recycled holders keep the style they were given
        // for another position.
        if (position == selectedItemPosition) holder.makeViewActive()
        else holder.makeViewInactive()
    }

    private fun DrumViewHolder.makeViewInactive() {
        tvTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.warm_grey))
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }

    private fun DrumViewHolder.makeViewActive() {
        tvTitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.greyish_brown))
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
    }

    private fun notifyBoundSet() {
        notifyDataSetChanged()
        val lastPosition = itemCount - 1
        // Example: with 31 items and the selection at 30, shrinking to 28 items clamps the
        // selection to 27, and the setter emits. With zero items the else branch runs and emits
        // the date at the current position.
        if (lastPosition >= 0 && selectedItemPosition > lastPosition) selectedItemPosition = lastPosition
        else datePickedSubject.onNext(selectedDate)
    }

    inner class DrumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView by bindView(R.id.tv_drum_item)
    }

    abstract fun getDate(position: Int): LocalDate

    abstract fun getDatePosition(date: LocalDate): Int

    abstract fun getItem(position: Int): DrumDatePickerModel

    abstract fun setRange(selectedDate: LocalDate, minDate: LocalDate, maxDate: LocalDate)

    data class DrumDatePickerModel(val title: String, val date: LocalDate)
}
