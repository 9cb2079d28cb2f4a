/*
 * Renders time-interval models as rows with a radio icon and two text lines, and reports taps on a
 * row through onItemClick. The items come from DataAdapter's data. onBindViewHolder fills a holder
 * from the item at its position. Each holder's click listener looks up the item at the holder's
 * current adapter position when the tap happens, not when the row was bound.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.dateselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.item_order_doctor_interval.view.*

import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.adapters.DataAdapter
import ru.bralalia.bratano.ui.utils.compatColor
import ru.bratano.tools.android.view.goneIf

class OrderDoctorIntervalAdapter : DataAdapter<OrderDoctorSelectIntervalPresentModel, OrderDoctorIntervalAdapter.IntervalViewHolder>() {

    /**
     * Defaults to a no-op, so taps do nothing until the owner assigns a handler.
     */
    var onItemClick: (OrderDoctorSelectIntervalPresentModel) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntervalViewHolder {
        return IntervalViewHolder(
                v = LayoutInflater.from(parent.context).inflate(R.layout.item_order_doctor_interval, parent, false)
        )
    }

    override fun onBindViewHolder(holder: IntervalViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class IntervalViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        init {
            itemView.setOnClickListener {
                // getOrNull drops taps whose position is stale, such as NO_POSITION (-1) while the
                // list is being changed.
                data.getOrNull(adapterPosition)?.let(onItemClick)
            }
        }

        fun bind(interval: OrderDoctorSelectIntervalPresentModel) {
            itemView.isEnabled = interval.isEnabled
            when {
                // A disabled interval shows the inactive icon whatever its isChecked value is.
                interval.isEnabled -> itemView.ivCheck.setImageResource(if (interval.isChecked) R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked)
                else -> itemView.ivCheck.setImageResource(R.drawable.ic_radio_inactive)
            }

            val textColor = itemView.context.compatColor(if (interval.isEnabled) R.color.polarr_6 else R.color.polarr_4)

            itemView.tvExtra.setTextColor(textColor)

            itemView.tvText.setTextColor(textColor)

            itemView.tvText.text = interval.title

            itemView.tvExtra.text = interval.subtitle

            // A blank subtitle hides the extra line instead of leaving an empty row of text.
            itemView.tvExtra.goneIf(interval.subtitle.isBlank())
        }
    }
}
