/*
 * Backs one doctor's horizontal strip of time slots and shows each slot's title. setData replaces
 * the list wholesale. A tap looks up the slot at the holder's current position and hands it to
 * onTimeSlotClick, which SelectDoctorAdapter reassigns on every bind.
 */
package ru.bralalia.bratano.ui.fragments.doctor.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.bindView

class TimeSlotAdapter : RecyclerView.Adapter<TimeSlotAdapter.TimeViewHolder>() {

    private val data: MutableList<TimeSlotPresentModel> = mutableListOf()
    /**
     * Read at tap time, so reassigning it also takes effect for holders that already exist.
     */
    var onTimeSlotClick: (TimeSlotPresentModel) -> Unit = {}

    fun setData(data: List<TimeSlotPresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }
    
    inner class TimeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvText: TextView by bindView(R.id.tvText)
        
        init {
            itemView.setOnClickListener {
                // Ignores taps that arrive while the item has no position, such as during removal,
                // instead of reading data at index -1.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onTimeSlotClick(data[position])
            }
        }
        
        fun bind(item: TimeSlotPresentModel) {
            tvText.text = item.title
        }
    }

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        with(holder) {
            bind(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        return TimeViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_time_slot, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
