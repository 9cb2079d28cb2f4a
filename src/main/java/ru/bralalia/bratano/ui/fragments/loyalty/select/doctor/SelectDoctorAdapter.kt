/*
 * Shows DoctorPresentModel rows, each with a title, a rounded Glide icon and a horizontal inner
 * list of communication type names. Each row holder owns its own
 * SelectDoctorCommunicationsAdapter. onBindViewHolder refills that adapter before bind attaches it
 * to the inner RecyclerView. A tap on a row passes the model at the holder's current position to
 * onDoctorClick, which does nothing until a caller sets it.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.select.doctor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.utils.HorizontalMarginBetweenItemDecoration

class SelectDoctorAdapter: RecyclerView.Adapter<SelectDoctorAdapter.DoctorsViewHolder>(){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DoctorsViewHolder =
        DoctorsViewHolder(
            LayoutInflater.from(
                parent.context)
                .inflate(R.layout.item_specialization_selection, parent, false)
        )

    private val data: MutableList<DoctorPresentModel> = mutableListOf()
    var onDoctorClick: (DoctorPresentModel) -> Unit = {}

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list show
     * only after setData is called again.
     */
    fun setData(data: List<DoctorPresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int =
        data.size

    override fun onBindViewHolder(
        holder: DoctorsViewHolder,
        position: Int,
    ) {
        // Refills this row's inner adapter, so a recycled holder does not keep the previous row's
        // communication types.
        holder.adapter.setData(data[position].communicationTypes)
        holder.bind(data[position])
    }

    inner class DoctorsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivIcon: ImageView by bindView(R.id.icon)
        private val tvTitle: TextView by bindView(R.id.spec)
        private val rvAppeals: RecyclerView by bindView(R.id.appeals)
        val adapter = SelectDoctorCommunicationsAdapter()

        init {
            itemView.setOnClickListener {
                // getOrNull ignores taps when adapterPosition is NO_POSITION (-1) or beyond a
                // shrunk list, so no index error is thrown.
                data.getOrNull(adapterPosition)?.let(onDoctorClick)
            }
        }

        fun bind(model: DoctorPresentModel) {
            tvTitle.text = model.specialization
            rvAppeals.adapter = adapter
            rvAppeals.layoutManager = LinearLayoutManager(
                itemView.context,
                RecyclerView.HORIZONTAL, false
            )
            // bind runs on every recycle, so the decoration is added only once per inner list to
            // keep margins from stacking.
            if (rvAppeals.itemDecorationCount == 0) rvAppeals.addItemDecoration(
                HorizontalMarginBetweenItemDecoration(
                    itemView.context
                        .resources.getDimension(R.dimen.spec_appeals_margin).toInt()
                )
            )
            // Turns off nested scrolling for the inner list, so its scrolls are not dispatched up
            // to parent views.
            rvAppeals.isNestedScrollingEnabled = false
            GlideApp.with(ivIcon)
                .load(model.iconUrl)
                .centerCrop()
                .placeholder(R.drawable.gray_8dp)
                .error(R.drawable.gray_8dp)
                .roundCorners(8, ivIcon.context)
                .into(ivIcon)
        }
    }
}
