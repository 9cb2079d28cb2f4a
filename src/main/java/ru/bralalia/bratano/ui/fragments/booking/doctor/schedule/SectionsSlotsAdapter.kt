/*
 * Shows a vertical list of schedule sections, each with a title, a divider and its own horizontal
 * row of time slots. setData replaces the whole list and redraws every row. Each row reuses one
 * inner TimeSlotAdapter and forwards a slot click, tagged with the section title, to
 * onSectionedTimeSlotClickListener.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.fragments.doctor.selection.TimeSlotAdapter
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.invisibleIf
import ru.bralalia.bratano.ui.views.utils.recycler.HorizontalPaddingItemDecoration

class SectionsSlotsAdapter :
    RecyclerView.Adapter<SectionsSlotsAdapter.DoctorScheduleViewHolder>() {

    private val data: MutableList<SectionsSlotsPresentModel> = mutableListOf()
    /**
     * Defaults to a no-op and is read at click time, so it can be replaced after rows are bound.
     */
    var onSectionedTimeSlotClickListener: (SelectedSectionedTimeSlotModel) -> Unit = { }

    /**
     * Copies the items, so later edits to the caller's list are not seen here.
     */
    fun setData(data: List<SectionsSlotsPresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DoctorScheduleViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_doctor_sectioned_schedule, parent, false)
        return DoctorScheduleViewHolder(v)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: DoctorScheduleViewHolder, position: Int) {
        // Passes true only for the final position, so that row's divider can be hidden.
        holder.bind(data[position], position == itemCount - 1)
    }

    inner class DoctorScheduleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val tvSectionTitle by bindView<TextView>(R.id.tvSectionTitle)
        private val rvSlots by bindView<RecyclerView>(R.id.rvSectionedSlots)
        private val vDivider: View by bindView(R.id.vDivider)

        private val adapter = TimeSlotAdapter()

        /**
         * Runs once per holder, so the slot row keeps its adapter, layout manager and decoration
         * across rebinds and decorations do not stack.
         */
        init {
            rvSlots.adapter = adapter
            rvSlots.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            // Only the fourth padding argument is non-zero: 12 dp converted to pixels for this
            // context. The decoration is inserted at index 0.
            rvSlots.addItemDecoration(
                HorizontalPaddingItemDecoration(
                    0,
                    0,
                    0,
                    DimensionsConverter.convertDpToPixel(RECYCLER_VIEW_SLOTS_PADDING, itemView.context)
                ),
                0
            )
        }

        fun bind(item: SectionsSlotsPresentModel, lastItem: Boolean) {
            tvSectionTitle.text = item.sectionTittle
            vDivider.invisibleIf(lastItem)
            adapter.setData(item.slots)
            // Reassigned on every bind, so a recycled row reports the title of the section it now
            // shows.
            adapter.onTimeSlotClick = {
                onSectionedTimeSlotClickListener(
                    SelectedSectionedTimeSlotModel(
                        title = item.sectionTittle,
                        slotModel = it
                    )
                )
            }
        }

    }

    companion object {
        private const val RECYCLER_VIEW_SLOTS_PADDING = 12f
    }
}
