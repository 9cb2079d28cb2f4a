/*
 * Lists MedcardPresentModel entries, drawing each one either as a medcard row or, when
 * isAddMedcard is set, as a footer row. A medcard row shows name, birthday and a circular photo
 * loaded with Glide. getItemViewType picks the layout for each position, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder fills in only medcard rows. Both holder kinds
 * pass taps to the single onItemClickListener with the model at their position, so callers tell an
 * "add" tap apart by the flag. setData replaces the entire list.
 */
package ru.bralalia.bratano.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.fragments.medcard.list.MedcardPresentModel
import ru.bralalia.bratano.ui.views.TypefacedTextView
import ru.bralalia.bratano.ui.views.utils.OutlineProviderCompat

class MedcardsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemClickListener: OnItemClickListener<MedcardPresentModel> = OnItemClickListener {}

    private val data = ArrayList<MedcardPresentModel>()

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list have
     * no effect until setData is called again.
     */
    fun setData(data: List<MedcardPresentModel>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType: 1 inflates the footer and 2 inflates a medcard row.
        return if (viewType == VIEW_TYPE_FOOTER) {
            FooterViewHolder(inflater.inflate(R.layout.item_medcard_footer, parent, false))
        } else {
            MedcardViewHolder(inflater.inflate(R.layout.item_medcard, parent, false))
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        // Footer holders get no binding because their layout has no model fields.
        if (vh is MedcardViewHolder) {
            with(vh.itemView) {
                val model = data[position]
                findViewById<TypefacedTextView>(R.id.tvFullName).text = model.title
                findViewById<TypefacedTextView>(R.id.tvBirthdayDate).text = model.birthday
                // The avatar placeholder shows while loading and stays if the photo is null or
                // fails to load. Loading into a recycled view replaces that view's earlier
                // request.
                GlideApp.with(findViewById<AppCompatImageView>(R.id.ivPhoto))
                        .load(model.photo)
                        .circleCrop()
                        .placeholder(R.drawable.avatar_holder)
                        .error(R.drawable.avatar_holder)
                        .into(findViewById<AppCompatImageView>(R.id.ivPhoto))
                OutlineProviderCompat.renderShadow(vh.itemView)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // For example, [cardA, cardB, add] with only add.isAddMedcard true gives view types 2, 2,
        // 1.
        return if (data[position].isAddMedcard) {
            VIEW_TYPE_FOOTER
        } else {
            VIEW_TYPE_MEDCARD
        }

    }

    inner class MedcardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            // Only llContainer takes taps in medcard rows, while the footer reacts anywhere on its
            // itemView.
            itemView.findViewById<LinearLayout>(R.id.llContainer).setOnClickListener {
                onContainerClicked()
            }
        }

        fun onContainerClicked() {
            val position = adapterPosition
            // adapterPosition is -1 while the holder has no bound position, for example right
            // after setData, so those taps are ignored.
            if (position >= 0) {
                onItemClickListener.onItemClick(data[position])
            }
        }

    }

    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        init {
            itemView.setOnClickListener {
                onContainerClicked()
            }
        }

        fun onContainerClicked() {
            val position = adapterPosition
            if (position >= 0) {
                onItemClickListener.onItemClick(data[position])
            }
        }

    }

    companion object {
        private var VIEW_TYPE_FOOTER = 1
        private var VIEW_TYPE_MEDCARD = 2
    }

}
