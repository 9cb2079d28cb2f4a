/*
 * Shows a loyalty screen as a RecyclerView list mixing five kinds of present models. setData diffs
 * the incoming list against the held one, swaps the contents and dispatches the changes.
 * getItemViewType maps each model class to a view-type constant, onCreateViewHolder builds the
 * matching holder, and onBindViewHolder binds it. Holders wire their click listeners once, at
 * construction, and look the item up again by adapterPosition when clicked. Banner holders start a
 * heartbeat animation when created and cancel it when the view is recycled.
 */
package ru.bralalia.bratano.ui.fragments.loyalty

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.fragments.clinic.ServiceGridPresentModel
import ru.bralalia.bratano.ui.fragments.clinic.ServicePresentModel
import ru.bralalia.bratano.ui.fragments.loyalty.action.ActionListPresentModel
import ru.bralalia.bratano.ui.fragments.loyalty.action.ActionListView
import ru.bralalia.bratano.ui.fragments.loyalty.action.ActionPresentModel
import ru.bralalia.bratano.ui.fragments.loyalty.newbie.NewbieActionPresentModel
import ru.bralalia.bratano.ui.fragments.loyalty.newbie.NewbieCardPresentModel
import ru.bralalia.bratano.ui.fragments.loyalty.newbie.NewbieCardView
import ru.bralalia.bratano.ui.fragments.loyalty.partner.grid.PartnerGridView
import ru.bralalia.bratano.ui.utils.Animations
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.compatColor
import ru.bralalia.bratano.ui.utils.dp
import ru.bralalia.bratano.ui.utils.toColor
import ru.bralalia.bratano.ui.views.utils.OutlineProviderCompat

class LoyaltyItemsAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * View-type constants returned by getItemViewType and read back in onCreateViewHolder; a type
     * with no branch there falls through to the suggestion layout.
     */
    companion object {

        private const val VIEW_TYPE_SUGGESTION = 1

        private const val VIEW_TYPE_PARTNERS = 2

        private const val VIEW_TYPE_ACTIONS = 4

        private const val VIEW_TYPE_NEWBIE_ACTIONS = 5

        private const val VIEW_TYPE_BANNER = 6
    }

    /**
     * Owned by the adapter and changed only in setData; holders read it through adapterPosition,
     * so it must always match what was last dispatched.
     */
    private val data = mutableListOf<LoyaltyItemPresentModel>()

    /**
     * Click callbacks default to no-ops. onServiceItemClick is copied into each PartnerGridView
     * when its holder is built, so it must be set before holders exist; the other callbacks are
     * read when a click happens.
     */
    var onServiceItemClick: (ServicePresentModel) -> Unit = {}
    var onServiceMoreClick: (PartnersPresentModel) -> Unit = {}

    var onBannerClick: (BannerPresentModel) -> Unit = {}

    var onSuggestionCloseClick: (SuggestionPresentModel) -> Unit = {}

    var onNewbieButtonClick: (NewbieActionsPresentModel) -> Unit = {}

    var onNewbieActionClick: (NewbieActionPresentModel) -> Unit = {}

    var onActionClick: (ActionPresentModel) -> Unit = {}

    fun setData(newData: List<LoyaltyItemPresentModel>) {
        // The diff runs on the calling thread while data still holds the old list, because the
        // callback reads data as the old side; the list is replaced only after the diff is
        // finished.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize(): Int {
                return data.size
            }

            override fun getNewListSize(): Int {
                return newData.size
            }

            private fun getOldItem(position: Int): LoyaltyItemPresentModel = data[position]

            private fun getNewItem(position: Int): LoyaltyItemPresentModel = newData[position]

            // Identity is the model class alone. For example, old [Banner "A", Partners] against
            // new [Banner "B", Partners] pairs both rows, and only the banner is reported as
            // changed instead of being removed and inserted.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = getOldItem(oldItemPosition)
                val newItem = getNewItem(newItemPosition)
                return oldItem::class == newItem::class
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = getOldItem(oldItemPosition)
                val newItem = getNewItem(newItemPosition)
                // Relies on the models' equals; a pair of rows that are unequal is rebound through
                // onBindViewHolder.
                return oldItem == newItem
            }
        })

        data.clear()
        data.addAll(newData)
        // Dispatch comes after data is replaced, so the bind calls it triggers read the new items.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * getOrNull makes an out-of-range position, such as NO_POSITION (-1), return false instead of
     * throwing.
     */
    fun isItemNeedsPadding(position: Int): Boolean {
        val item = data.getOrNull(position)
        return item is BannerPresentModel || item is SuggestionPresentModel
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Stops the heartbeat animator so it does not keep running on a view that is off screen.
        if (holder is BannerViewHolder) {
            holder.recycled()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_PARTNERS -> {
                PartnersViewHolder(PartnerGridView(parent.context!!))
            }
            VIEW_TYPE_ACTIONS -> ActionsViewHolder(ActionListView(parent.context!!))
            VIEW_TYPE_NEWBIE_ACTIONS -> {
                NewbieActionsViewHolder(layoutInflater.inflate(R.layout.item_loyalty_newbie_card, parent, false))
            }
            VIEW_TYPE_BANNER -> {
                BannerViewHolder(layoutInflater.inflate(R.layout.item_loyalty_banner, parent, false))
            }
            else -> {
                SuggestionViewHolder(layoutInflater.inflate(R.layout.item_loyalty_suggestion, parent, false))
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so these five checks must cover every subtype; a new
        // subtype needs a branch here or this stops compiling.
        return when (data[position]) {
            is PartnersPresentModel -> VIEW_TYPE_PARTNERS
            is ActionsPresentModel -> VIEW_TYPE_ACTIONS
            is NewbieActionsPresentModel -> VIEW_TYPE_NEWBIE_ACTIONS
            is BannerPresentModel -> VIEW_TYPE_BANNER
            is SuggestionPresentModel -> VIEW_TYPE_SUGGESTION
        }
    }

    /**
     * A holder and an item of different types are skipped without binding, so the view keeps its
     * previous content.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        when (holder) {
            is PartnersViewHolder -> if (item is PartnersPresentModel) holder.bind(item)
            is ActionsViewHolder -> if (item is ActionsPresentModel) holder.bind(item)
            is NewbieActionsViewHolder -> if (item is NewbieActionsPresentModel) holder.bind(item)
            is BannerViewHolder -> if (item is BannerPresentModel) holder.bind(item)
            is SuggestionViewHolder -> if (item is SuggestionPresentModel) holder.bind(item)
        }
    }

    inner class PartnersViewHolder(
            private val partnersView: PartnerGridView
    ) : ViewHolder(partnersView) {

        init {
            partnersView.onItemClick = onServiceItemClick
            // The item is looked up at click time, not captured in bind; after a removal
            // adapterPosition can be NO_POSITION, and getOrNull together with the safe cast then
            // drops the click.
            partnersView.onMoreClick = { (data.getOrNull(adapterPosition) as? PartnersPresentModel)?.let { onServiceMoreClick(it) } }
        }

        fun bind(item: PartnersPresentModel) {
            partnersView.show(ServiceGridPresentModel(item.title, item.subtitle, item.hasMore, item.items))
        }
    }

    inner class ActionsViewHolder(
            private val actionsView: ActionListView
    ) : ViewHolder(actionsView) {

        init {
            actionsView.onActionClick = { onActionClick(it) }
        }

        fun bind(item: ActionsPresentModel) {
            actionsView.show(ActionListPresentModel(item.title, item.items))
        }
    }

    inner class NewbieActionsViewHolder(
            itemView: View
    ) : ViewHolder(itemView) {

        private val vNewbieCard: NewbieCardView by bindView(R.id.vNewbieCard)

        init {
            vNewbieCard.onActionClick = { onNewbieActionClick(it) }
            // Same lookup at click time as the partners holder; a row whose position is no longer
            // valid ignores the button.
            vNewbieCard.onButtonClick = { (data.getOrNull(adapterPosition) as? NewbieActionsPresentModel)?.let { onNewbieButtonClick(it) } }
        }

        fun bind(item: NewbieActionsPresentModel) {
            vNewbieCard.show(NewbieCardPresentModel(item.title, item.description, item.items, item.button))
            // Background, a 16dp elevation converted to pixels and the outline are applied again
            // on every bind.
            vNewbieCard.setBackgroundResource(R.drawable.card_6dp_white_background)
            ViewCompat.setElevation(vNewbieCard, DimensionsConverter.convertDpToPixel(16.0f, vNewbieCard.context).toFloat())
            OutlineProviderCompat.addDefault(vNewbieCard)
        }
    }

    inner class BannerViewHolder(
            itemView: View
    ) : ViewHolder(itemView) {

        private val vHeart: View by bindView(R.id.vHeart)
        private val tvText: TextView by bindView(R.id.tvText)

        /**
         * Property initializers and init blocks run in the order they are declared, so the
         * animator exists before init starts it; it is built once for each holder.
         */
        private val animator = vHeart.let { Animations.heartbeatAnimator(it) }

        init {
            itemView.setOnClickListener { (data.getOrNull(adapterPosition) as? BannerPresentModel)?.let { onBannerClick(it) } }
            animator.start()
        }

        fun bind(item: BannerPresentModel) {
            tvText.text = item.text
            // Each bind creates a new drawable with 6dp corners and passes the dodger_blue
            // resource color as the argument to toColor.
            itemView.background = GradientDrawable().apply {
                setColor(item.backgroundColor.toColor(itemView.context.compatColor(R.color.dodger_blue)))
                cornerRadius = 6.dp(itemView.context).toFloat()
            }
            OutlineProviderCompat.addDefault(itemView)
        }

        /**
         * Called only from onViewRecycled.
         */
        fun recycled() {
            animator.cancel()
        }
    }

    inner class SuggestionViewHolder(
            itemView: View
    ) : ViewHolder(itemView) {

        private val vClose: View by bindView(R.id.vClose)
        private val tvTitle: TextView by bindView(R.id.tvTitle)
        private val tvText: TextView by bindView(R.id.tvText)

        init {
            // Only the close view is clickable; the suggestion is found again from the current
            // position before onSuggestionCloseClick is called.
            vClose.setOnClickListener { (data.getOrNull(adapterPosition) as? SuggestionPresentModel)?.let { onSuggestionCloseClick(it) } }
        }

        fun bind(item: SuggestionPresentModel) {
            tvTitle.text = item.title
            tvText.text = item.text
        }
    }
}
