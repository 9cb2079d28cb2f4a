/*
 * Shows a list of strings, one TextView row each, and serves as the inner list of communication
 * type names in SelectDoctorAdapter. setData replaces the contents and redraws all rows.
 * onBindViewHolder writes the string at that position into its row.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.select.doctor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.bindView

class SelectDoctorCommunicationsAdapter : RecyclerView.Adapter<SelectDoctorCommunicationsAdapter.CommunicationViewHolder>() {

    private val data: MutableList<String> = mutableListOf()

    /**
     * Clears before adding, so repeated calls from a recycled outer row replace the names instead
     * of appending to them.
     */
    fun setData(data: List<String>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CommunicationViewHolder =
        CommunicationViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(
                    R.layout.item_specialization_selection_appeals,
                    parent,
                    false,
                )
        )

    override fun getItemCount(): Int =
        data.size

    override fun onBindViewHolder(
        holder: CommunicationViewHolder,
        position: Int,
    ) =
        holder.bind(data[position])

    inner class CommunicationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvAppeal: TextView by bindView(R.id.appeal)

        fun bind(appeal: String) {
            tvAppeal.text = appeal
        }
    }
}
