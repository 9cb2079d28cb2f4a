/*
 * Shows experience options as radio rows. setData swaps the whole list and redraws every row. A
 * tap only reports the tapped item through onExperienceClicked, so the checked mark moves only
 * when new data is set, as the presenter does after each click.
 */
package ru.bralalia.bratano.ui.fragments.doctor.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.bindView

class DoctorTypePickerAdapter : RecyclerView.Adapter<DoctorTypePickerAdapter.DoctorTypeViewHolder>() {

    /**
     * The list is mutated in place rather than reassigned, and the holders read it at click time
     * through the outer adapter.
     */
    internal val data = mutableListOf<FilterSetting>()
    fun setData(data: List<FilterSetting>) {
        this.data.clear()
        this.data += data
        notifyDataSetChanged()
    }

    var onExperienceClicked: (FilterSetting) -> Unit = {}

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: DoctorTypeViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorTypeViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_doctor_type, parent, false)
        return DoctorTypeViewHolder(itemView)
    }

    inner class DoctorTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val ivCheck: ImageView by bindView(R.id.ivCheck)

        private val tvType: TextView by bindView(R.id.tvType)

        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while a row is being removed or not yet laid out,
                // and indexing data with it would throw.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onExperienceClicked(data[position])
                }
            }
        }

        fun bind(item: FilterSetting) {
            tvType.text = item.text
            // The radio icon reflects isChecked only; the row's own state is never toggled here.
            ivCheck.setImageResource(if (item.isChecked) R.drawable.ic_radio_checked else R.drawable.ic_radio_unchecked)
        }
    }

}
