/*
 * Shows a vertical list of doctors, and each row holds its own horizontal list of time slots
 * backed by a nested TimeSlotAdapter. setData replaces the whole list and redraws it. A tap on a
 * row looks up the current model by adapter position and passes it to onDoctorClick. A tap on a
 * slot is forwarded to onTimeSlotClick, paired with the owning doctor's id. Both callbacks are
 * read at tap time, so they can be assigned after the adapter is attached.
 */
package ru.bralalia.bratano.ui.fragments.doctor.selection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.goneIf
import ru.bralalia.bratano.ui.views.utils.recycler.HorizontalPaddingItemDecoration

class SelectDoctorAdapter : RecyclerView.Adapter<SelectDoctorAdapter.DoctorViewHolder>() {

    private val data: MutableList<SelectDoctorPresentModel> = mutableListOf()
    var onDoctorClick: (SelectDoctorPresentModel) -> Unit = {}
    /**
     * Receives the doctor's id as the first value and the tapped slot as the second; the default
     * ignores taps.
     */
    var onTimeSlotClick: (Pair<Int, TimeSlotPresentModel>) -> Unit = {}
    
    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not shown until setData runs again; the whole list is redrawn, with no per-item animations.
     */
    fun setData(data: List<SelectDoctorPresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }
    
    inner class DoctorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivPhoto: ImageView by bindView(R.id.ivPhoto)
        private val vFavorite: View by bindView(R.id.vFavorite)
        private val tvTitle: TextView by bindView(R.id.tvTitle)
        private val tvSubtitle: TextView by bindView(R.id.tvSubtitle)
        private val rvSlots: RecyclerView by bindView(R.id.rvSlots)
        
        /**
         * Each holder creates one slot adapter and reuses it for every doctor bound to this row.
         */
        private val adapter = TimeSlotAdapter()
        
        init {
            itemView.setOnClickListener {
                // adapterPosition is NO_POSITION while an item is being removed or not yet laid
                // out; the check keeps data from being read at index -1.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) onDoctorClick(data[position])
            }
            
            rvSlots.adapter = adapter
            rvSlots.layoutManager = LinearLayoutManager(
                itemView.context, LinearLayoutManager.HORIZONTAL, false
            )
            
            // 76dp converted to pixels for the screen density, passed as the fourth argument of
            // the decoration inserted at index 0.
            val rightMargin = DimensionsConverter.convertDpToPixel(76F, itemView.context)
            rvSlots.addItemDecoration(
                HorizontalPaddingItemDecoration(0, 0, 0, rightMargin), 0
            )
        }
        
        fun bind(item: SelectDoctorPresentModel) {
            GlideApp.with(ivPhoto)
                .load(item.photo)
                .placeholder(R.drawable.gray_round_placeholder)
                .error(R.drawable.gray_round_placeholder)
                .circleCrop()
                .into(ivPhoto)
            
            vFavorite.visibility = if (item.isFavorite) View.VISIBLE else View.GONE
            
            tvTitle.text = item.fullName
            tvSubtitle.goneIf(item.subtitle.isBlank())
            tvSubtitle.text = item.subtitle
            
            adapter.setData(item.slots)
            // The lambda is replaced on every bind so that a recycled row reports the id of the
            // doctor it shows now, not the previous one.
            adapter.onTimeSlotClick = { onTimeSlotClick(Pair(item.id, it)) }
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorViewHolder {
        return DoctorViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_select_doctor, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: DoctorViewHolder, position: Int) {
        with(holder) {
            bind(data[position])
        }
    }
}
