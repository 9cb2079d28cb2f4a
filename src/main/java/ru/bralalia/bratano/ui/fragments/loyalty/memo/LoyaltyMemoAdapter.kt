/*
 * Renders a loyalty memo as a vertical run of rows, one per block. setData replaces the block
 * list. getItemViewType maps each block's class to a view type constant. onCreateViewHolder then
 * inflates the matching layout, and onBindViewHolder fills it from the same list. A levels row
 * hosts its own nested list and adapter. A link row reports taps through onLinkClick.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.memo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.fragments.loyalty.memo.levels.LevelsMemoAdapter
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.views.utils.OutlineProviderCompat
import ru.bralalia.bratano.ui.views.utils.recycler.PaddingItemDecoration

class LoyaltyMemoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter's own list of blocks, refilled by setData, so later changes to the caller's list
     * don't reach the adapter.
     */
    private val data = mutableListOf<LoyaltyMemoBlockPresentModel>()

    /**
     * Receives the whole link model, including reference, when a link row is tapped; the default
     * does nothing until a handler is assigned.
     */
    var onLinkClick: ((LinkBlockPresentModel) -> Unit) = {}

    fun setData(data: List<LoyaltyMemoBlockPresentModel>) {
        this.data.apply {
            clear()
            addAll(data)
        }

        // Redraws every row because no diff is computed; it must follow the list change so the
        // item count matches what is drawn.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The when is an expression over a sealed class, so a new block kind fails to compile
        // until it gets a view type here.
        return when (data[position]) {
            is TitleBlockPresentModel -> VIEW_TYPE_TITLE
            is TextBlockPresentModel -> VIEW_TYPE_TEXT
            is ExampleBlockPresentModel -> VIEW_TYPE_EXAMPLE
            is LevelsBlockPresentModel -> VIEW_TYPE_LEVELS
            is LinkBlockPresentModel -> VIEW_TYPE_LINK
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any value not matched above, including VIEW_TYPE_LINK, falls to the link holder, so
        // these branches must stay in step with getItemViewType.
        return when (viewType) {
            VIEW_TYPE_TITLE -> LoyaltyMemoTitleHolder(
                inflater.inflate(R.layout.item_loyalty_memo_block_title, parent, false)
            )
            VIEW_TYPE_TEXT -> LoyaltyMemoTextHolder(
                inflater.inflate(R.layout.item_loyalty_memo_block_text, parent, false)
            )
            VIEW_TYPE_EXAMPLE -> LoyaltyMemoExampleHolder(
                inflater.inflate(R.layout.item_loyalty_memo_block_example, parent, false)
            )
            VIEW_TYPE_LEVELS -> LoyaltyMemoLevelsHolder(
                inflater.inflate(R.layout.item_loyalty_memo_block_levels, parent, false)
            )
            else -> LoyaltyMemoLinkHolder(
                inflater.inflate(R.layout.item_loyalty_memo_block_link, parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the holder's class doesn't match the model, the cast yields null and the row keeps
        // its old content instead of throwing.
        when (val model = data[position]) {
            is TitleBlockPresentModel -> (holder as? LoyaltyMemoTitleHolder)?.bind(model)
            is TextBlockPresentModel -> (holder as? LoyaltyMemoTextHolder)?.bind(model)
            is ExampleBlockPresentModel -> (holder as? LoyaltyMemoExampleHolder)?.bind(model)
            is LevelsBlockPresentModel -> (holder as? LoyaltyMemoLevelsHolder)?.bind(model)
            is LinkBlockPresentModel -> (holder as? LoyaltyMemoLinkHolder)?.bind(model)
        }
    }

    inner class LoyaltyMemoTitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvMemoTitle: TextView by bindView(R.id.tvMemoTitle)

        fun bind(item: TitleBlockPresentModel) {
            tvMemoTitle.text = item.title
        }
    }

    inner class LoyaltyMemoTextHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvMemoText: TextView by bindView(R.id.tvMemoText)

        fun bind(item: TextBlockPresentModel) {
            tvMemoText.text = item.text
        }
    }

    inner class LoyaltyMemoExampleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvMemoExample: TextView by bindView(R.id.tvMemoExample)

        fun bind(item: ExampleBlockPresentModel) {
            tvMemoExample.text = item.example
        }
    }

    inner class LoyaltyMemoLevelsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rvMemoLevels: RecyclerView by bindView(R.id.rvLevels)
        /**
         * Each levels row owns a separate nested adapter, so rebinding a recycled row only swaps
         * its data.
         */
        private val adapter = LevelsMemoAdapter()

        /**
         * Setup runs once per holder; doing it in bind would add another decoration on every
         * rebind and stack the padding.
         */
        init {
            rvMemoLevels.layoutManager = LinearLayoutManager(itemView.context)
            rvMemoLevels.adapter = adapter

            initRvPadding()
            OutlineProviderCompat.addDefault(rvMemoLevels)
        }

        fun bind(item: LevelsBlockPresentModel) {
            adapter.setData(item.levels)
        }

        /**
         * Converts fixed dp sizes (2 top, 24 sides, 3 middle, 20 bottom) through
         * DimensionsConverter with the item's context, then passes them in top, sides, middle,
         * bottom order.
         */
        private fun initRvPadding() {
            val paddingBottomPx = DimensionsConverter.convertDpToPixel(
                20f, itemView.context
            )
            val paddingSidesPx = DimensionsConverter.convertDpToPixel(
                24f, itemView.context
            )
            val paddingMiddlePx = DimensionsConverter.convertDpToPixel(
                3f, itemView.context
            )
            val paddingTopPx = DimensionsConverter.convertDpToPixel(
                2f, itemView.context
            )

            rvMemoLevels.addItemDecoration(
                PaddingItemDecoration(
                    paddingTopPx, paddingSidesPx, paddingMiddlePx, paddingBottomPx
                )
            )
        }
    }

    /**
     * Inner, so the click handler can read the adapter's data and onLinkClick.
     */
    inner class LoyaltyMemoLinkHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvMemoLink: TextView by bindView(R.id.tvLink)

        init {
            // The listener is set once and looks up the model at tap time by adapterPosition, so
            // it follows rebinding; while the position is NO_POSITION (-1), getOrNull returns null
            // and no callback fires.
            tvMemoLink.setOnClickListener {
                (data.getOrNull(adapterPosition) as? LinkBlockPresentModel)?.let {
                    onLinkClick(it)
                }
            }
        }

        fun bind(item: LinkBlockPresentModel) {
            // Only the link field is shown; reference reaches the caller through onLinkClick.
            tvMemoLink.text = item.link
        }
    }

    /**
     * View type ids must be distinct, and each one except VIEW_TYPE_LINK needs its own branch in
     * onCreateViewHolder.
     */
    companion object {
        private const val VIEW_TYPE_TITLE = 0
        private const val VIEW_TYPE_TEXT = 1
        private const val VIEW_TYPE_EXAMPLE = 2
        private const val VIEW_TYPE_LEVELS = 3
        private const val VIEW_TYPE_LINK = 4
    }
}
