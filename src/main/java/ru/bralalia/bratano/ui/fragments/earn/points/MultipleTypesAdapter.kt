/*
 * Shows a mixed list of text, button, link and social rows in one RecyclerView. Each
 * ActionPresentModel subtype maps to a view type, and each view type maps to a layout and holder.
 * setData replaces the whole list and redraws every row. Click listeners on button and link rows
 * and on the nested social list look up the current item and pass it to the matching callback
 * property.
 */
package ru.bralalia.bratano.ui.fragments.earn.points

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.utils.recycler.SpanningLinearLayoutManager

class MultipleTypesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The callbacks are read when a click happens, so replacing them after holders exist still
     * takes effect.
     */
    var onButtonClick: (ButtonTypePresentModel) -> Unit = {}
    var onSocialClick: (SocialItemPresentModel) -> Unit = {}
    var onLinkClick: (LinkTypePresentModel) -> Unit = {}

    private val data = mutableListOf<ActionPresentModel>()

    override fun getItemViewType(position: Int): Int {
        // This has no else branch, so each ActionPresentModel subtype must have a case here or the
        // code will not compile.
        return when (data[position]) {
            is TextTypePresentModel -> TEXT_VIEW_TYPE
            is ButtonTypePresentModel -> BUTTON_VIEW_TYPE
            is LinkTypePresentModel -> LINK_VIEW_TYPE
            is SocialTypePresentModel -> SOCIAL_VIEW_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TEXT_VIEW_TYPE -> {
                val view = inflater.inflate(R.layout.item_rowtype_text, parent, false)
                TextViewHolder(view)
            }

            BUTTON_VIEW_TYPE -> {
                val view = inflater.inflate(R.layout.item_rowtype_button, parent, false)
                ButtonViewHolder(view)
            }

            LINK_VIEW_TYPE -> {
                val view = inflater.inflate(R.layout.item_rowtype_link, parent, false)
                LinkViewHolder(view)
            }

            else -> {
                val view = inflater.inflate(R.layout.item_rowtype_images, parent, false)
                SocialViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = data[position]
        // If the model and holder types do not match, the row is left unbound rather than
        // throwing.
        when {
            model is TextTypePresentModel && holder is TextViewHolder -> {
                holder.bind(model)
            }
            model is ButtonTypePresentModel && holder is ButtonViewHolder -> {
                holder.bind(model)
            }
            model is LinkTypePresentModel && holder is LinkViewHolder -> {
                holder.bind(model)
            }
            model is SocialTypePresentModel && holder is SocialViewHolder -> {
                holder.bind(model)
            }
        }
    }

    override fun getItemCount(): Int = data.size

    fun setData(data: List<ActionPresentModel>) {
        // The items are copied into the internal list, so later changes to the caller's list do
        // not reach the adapter until setData is called again.
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    inner class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvText: TextView by bindView(R.id.tvText)

        fun bind(item: TextTypePresentModel) {
            tvText.text = item.text
        }
    }

    inner class ButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvAction: TextView by bindView(R.id.tvAction)

        init {
            itemView.setOnClickListener {
                (data.getOrNull(adapterPosition) as? ButtonTypePresentModel)?.let {
                    onButtonClick(it)
                }
            }
        }

        fun bind(item: ButtonTypePresentModel) {
            tvAction.text = item.title
        }
    }

    inner class LinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvLink: TextView by bindView(R.id.tvLink)

        init {
            itemView.setOnClickListener {
                (data.getOrNull(adapterPosition) as? LinkTypePresentModel)?.let {
                    onLinkClick(it)
                }
            }
        }

        fun bind(item: LinkTypePresentModel) {
            tvLink.text = item.text
        }
    }

    inner class SocialViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val rvItems: RecyclerView by bindView(R.id.rvItems)
        /**
         * Each social holder owns its own inner adapter, so recycled holders reuse it and bind
         * only swaps its data.
         */
        private val adapter = EarnPointsLinksAdapter()

        init {
            // Turning off nested scrolling lets the outer list handle vertical scrolling.
            rvItems.isNestedScrollingEnabled = false
            rvItems.layoutManager =
                SpanningLinearLayoutManager(rvItems.context, RecyclerView.HORIZONTAL, false)
            rvItems.adapter = adapter
            // Social icon clicks go out through the outer adapter's onSocialClick.
            adapter.onLinkClick = {
                onSocialClick(it)
            }
        }

        fun bind(item: SocialTypePresentModel) {
            adapter.setData(item.items)
        }
    }

    companion object {
        /**
         * These ids must stay in step with the branches of getItemViewType and onCreateViewHolder.
         */
        private const val TEXT_VIEW_TYPE = 0
        private const val BUTTON_VIEW_TYPE = 1
        private const val LINK_VIEW_TYPE = 2
        private const val SOCIAL_VIEW_TYPE = 3
    }
}
