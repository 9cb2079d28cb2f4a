/*
 * Feeds an order screen's RecyclerView from a flat list of ItemPresentModel and maps each item's
 * type to one of seven view types, each with its own holder. setData replaces the list and redraws
 * everything. onBindViewHolder then looks at the neighbouring items to decide how each row is
 * drawn. Cards in a COUPLED section get joined backgrounds, outlines and dividers according to
 * where they sit in a run of equal section indices, and price rows toggle their dividers depending
 * on whether their neighbours share their type. Card clicks resolve the holder's adapterPosition
 * back into items and pass the item to onItemClick, which callers assign.
 */
package ru.bralalia.bratano.ui.fragments.order.main

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Outline
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.model.image.icon.DrawableIcon
import ru.bralalia.bratano.model.image.icon.GradientIcon
import ru.bralalia.bratano.settings.glide.GlideApp
import ru.bralalia.bratano.ui.fragments.order.main.card.BaseOrderCard
import ru.bralalia.bratano.ui.fragments.order.main.card.MultiOrderCard
import ru.bralalia.bratano.ui.fragments.order.main.card.OrderCard
import ru.bralalia.bratano.ui.fragments.order.main.card.SimpleOrderCard
import ru.bralalia.bratano.ui.fragments.order.main.card.SingleOrderCard
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.goneIf
import ru.bralalia.bratano.ui.views.drawable.CircleTextDrawable
import ru.bralalia.bratano.utils.oneOf
import ru.bratano.tools.android.isLollipop

class OrderMainAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list shared by binding, the layout queries and card clicks; setData refills this
     * same list instead of swapping the reference.
     */
    internal val items = mutableListOf<ItemPresentModel>()
    /**
     * Six dp in pixels, computed from the system display density and used as the radius and
     * overhang of the last coupled item's outline; for example, density 3.0 gives 18f.
     */
    private val dp6 by lazy {
        6.0f * Resources.getSystem().displayMetrics.density
    }
    /**
     * Outline taken from the view's background drawable, used for standalone cards and for the
     * first card of a coupled section, whose background shapes supply the rounding.
     */
    private val defaultOutlineProvider by lazy {
        ViewOutlineProvider.BACKGROUND
    }
    // Middle item of a coupled section: no rounded corners
    private val coupledOutlineProvider by lazy {
        object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRect(0, 0, view.width, view.height)
            }
        }
    }
    // Last item of a coupled section: only the bottom corners are rounded
    private val coupledLastItemProvider by lazy {
        object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The rectangle starts dp6 above the view, so the top rounded corners fall outside
                // the visible bounds and only the bottom ones show; at density 2 the rect starts
                // at y=-12 with radius 12f.
                outline.setRoundRect(0, -dp6.toInt(), view.width, view.height, dp6)
            }
        }
    }

    /**
     * Price rows never get a bottom gap, and neither does the final row; inside a COUPLED section
     * only the last card of the run does, so joined cards sit flush. For example, with coupled
     * items at positions 3, 4 and 5 followed by another section at 6, only position 5 returns
     * true.
     */
    fun isItemPositionNeedsBottomMargin(position: Int): Boolean {
        val item = items[position]
        return !oneOf(item.type, ItemType.PRICE_DESCRIPTION, ItemType.PRICE) &&
            position != itemCount - 1 &&
            (item.section.type != SectionType.COUPLED || isItemLastInSection(
                item,
                items.getOrNull(position + 1)
            ))
    }

    /**
     * Uses the same price-type exclusion as isItemPositionNeedsBottomMargin, so price rows get
     * neither padding nor a bottom margin.
     */
    fun isItemPositionNeedsPadding(position: Int): Boolean {
        return !oneOf(
            items[position].type, ItemType.PRICE_DESCRIPTION, ItemType.PRICE
        )
    }

    /**
     * Sections are compared by section.index; a null neighbour at the start of the list counts as
     * a boundary.
     */
    private fun isItemFirstInSection(
        item: ItemPresentModel,
        previousItem: ItemPresentModel?
    ): Boolean {
        return previousItem == null || previousItem.section.index != item.section.index
    }

    /**
     * A null neighbour past the end of the list counts as a boundary, so the final item always
     * ends its section.
     */
    private fun isItemLastInSection(
        item: ItemPresentModel,
        nextItem: ItemPresentModel?
    ): Boolean {
        return nextItem == null || nextItem.section.index != item.section.index
    }

    /**
     * Copies the elements into items so that later changes to the caller's list don't reach the
     * adapter, then rebinds every row, because any row's neighbour-dependent decoration may have
     * changed.
     */
    fun setData(data: List<ItemPresentModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Any ItemType not listed falls back to VIEW_TYPE_SIMPLE, which onCreateViewHolder's else
     * branch also builds.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].type) {
            ItemType.MULTI -> VIEW_TYPE_MULTI
            ItemType.SINGLE -> VIEW_TYPE_SINGLE
            ItemType.DESCRIPTION -> VIEW_TYPE_DESCRIPTION
            ItemType.TITLE -> VIEW_TYPE_MAIN_TITLE
            ItemType.PRICE_DESCRIPTION -> VIEW_TYPE_PRICE_DESCRIPTION
            ItemType.PRICE -> VIEW_TYPE_PRICE
            else -> VIEW_TYPE_SIMPLE
        }
    }

    /**
     * Wraps each card-type row in a full-width, content-height BaseOrderCard; the caller attaches
     * the inner card with setContentView.
     */
    private fun createBaseOrderCard(context: Context): BaseOrderCard {
        val card = BaseOrderCard(context)
        card.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return card
    }

    /**
     * Card view types share the outer-card-plus-inner-card assembly, and each holder keeps both
     * references. The other types inflate a layout without attaching it to parent, because
     * RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (viewType) {
            VIEW_TYPE_MULTI -> {
                val card = createBaseOrderCard(context)
                val innerCard = MultiOrderCard(context)
                card.setContentView(innerCard)
                MultiOrderCardViewHolder(card, innerCard)
            }
            VIEW_TYPE_SINGLE -> {
                val card = createBaseOrderCard(context)
                val innerCard = SingleOrderCard(context)
                card.setContentView(innerCard)
                SingleOrderCardViewHolder(card, innerCard)
            }
            VIEW_TYPE_DESCRIPTION -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_order_description,
                    parent, false
                )
                DescriptionCardViewHolder(view)
            }
            VIEW_TYPE_MAIN_TITLE -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_order_title,
                    parent, false
                )
                TitleViewHolder(view)
            }
            // VIEW_TYPE_PRICE pairs with item_order_price_description, whose layout must provide
            // the tvTitle, tvPrice and vDivider ids read by PriceDescriptionViewHolder.
            VIEW_TYPE_PRICE -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.item_order_price_description,
                    parent, false
                )
                PriceDescriptionViewHolder(view)
            }
            // VIEW_TYPE_PRICE_DESCRIPTION pairs with the _text layout, which must provide tvTitle,
            // vTopDivider and vBottomDivider for PriceDescriptionTextViewHolder.
            VIEW_TYPE_PRICE_DESCRIPTION -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_order_price_description_text, parent, false)
                PriceDescriptionTextViewHolder(view)
            }
            else -> {
                val card = createBaseOrderCard(context)
                val innerCard = SimpleOrderCard(context)
                card.setContentView(innerCard)
                SimpleOrderCardViewHolder(card, innerCard)
            }
        }
    }

    /**
     * Decoration is set on every bind, before holder.bind, because a recycled holder still carries
     * the divider, outline and background of the row it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is OrderCardViewHolder) {
            // Within a coupled run, position decides the shape. With three cards A, B and C, A
            // gets a top-rounded background and the default outline, B a flat background and a
            // rectangle outline, and C a bottom-rounded background and the overhanging outline. A
            // run of one gets the fully rounded card, and every card except the last shows a
            // divider.
            if (item.section.type == SectionType.COUPLED) {
                val previousItem = items.getOrNull(position - 1)
                val nextItem = items.getOrNull(position + 1)
                val isFirst = isItemFirstInSection(item, previousItem)
                val isLast = isItemLastInSection(item, nextItem)
                holder.card.setDividerVisibility(if (isLast) View.GONE else View.VISIBLE)
                // Outline providers are applied only when isLollipop() returns true; background
                // drawables are set either way.
                if (isLollipop()) {
                    holder.card.setContentOutlineProvider(when {
                        isFirst -> defaultOutlineProvider
                        isLast -> coupledLastItemProvider
                        else -> coupledOutlineProvider
                    })
                }
                holder.card.setContentBackground(
                    when {
                        isFirst && isLast -> R.drawable.card_6dp_white_background
                        isFirst -> R.drawable.card_top_6dp_white_background
                        isLast -> R.drawable.card_bottom_6dp_white_background
                        else -> R.drawable.white_background
                    }
                )
            } else {
                // A card outside a coupled section stands alone, with no divider and a fully
                // rounded background.
                holder.card.setDividerVisibility(View.GONE)
                if (isLollipop()) {
                    holder.card.setContentOutlineProvider(defaultOutlineProvider)
                }
                holder.card.setContentBackground(R.drawable.card_6dp_white_background)
            }
            holder.bind(item)
        } else if (holder is DescriptionCardViewHolder) {
            holder.bind(item)
        } else if (holder is TitleViewHolder) {
            holder.bind(item)
        } else {
            // A PRICE row hides its divider when the next row is not PRICE, including at the end
            // of the list, where nextItem is null and the comparison is true.
            if (holder is PriceDescriptionViewHolder) {
                val nextItem = items.getOrNull(position + 1)
                holder.bind(item, isLast = nextItem?.type != ItemType.PRICE)
            } else if (holder is PriceDescriptionTextViewHolder) {
                // In a run of PRICE_DESCRIPTION rows, only the first row shows a top divider, and
                // every row except the last shows a bottom divider. For a run of two, row one
                // shows both dividers and row two shows neither.
                val previousItem = items.getOrNull(position - 1)
                val isFirst = previousItem?.type != ItemType.PRICE_DESCRIPTION
                val nextItem = items.getOrNull(position + 1)
                val isLast = nextItem?.type != ItemType.PRICE_DESCRIPTION
                holder.bind(item, isFirst, isLast)
            }
        }
    }

    /**
     * Binds the fields shared by all three card types; subclasses call super.bind and then add the
     * checked state.
     */
    open inner class OrderCardViewHolder(
        val card: BaseOrderCard,
        private val orderCard: OrderCard
    ) :
        RecyclerView.ViewHolder(card) {

        /**
         * Twelve dp in pixels, used as the inset around drawable icons that are not full size.
         */
        private val dp12 =
            DimensionsConverter.convertDpToPixel(12.0f, card.context)

        init {
            // The position is read at click time rather than captured at bind time, so it follows
            // later moves; NO_POSITION is skipped because it cannot index into items.
            card.setOnContentClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(items[position])
                }
            }
        }

        /**
         * Every visual property is set on each call, including the reset branches, because the
         * holder may have been recycled from a differently styled row.
         */
        open fun bind(item: ItemPresentModel) {
            card.setHint(item.description)
            if (item.description.isNotBlank()) {
                card.showHint()
            } else {
                card.hideHint()
            }
            card.setContentEnabled(!item.isDisabled)
            orderCard.isDisabled = item.isDisabled
            orderCard.title.text = item.title
            orderCard.title.goneIf(item.title.isBlank())
            // Disabled rows always use greyish; otherwise titleColor is parsed as a colour string,
            // and any parse failure falls back to greyish_brown.
            orderCard.title.setTextColor(when {
                item.isDisabled -> ContextCompat.getColor(itemView.context, R.color.greyish)
                else -> try {
                    Color.parseColor(item.titleColor)
                } catch (e: Exception) {
                    ContextCompat.getColor(card.context, R.color.greyish_brown)
                }
            })
            orderCard.subtitle.text = item.subtitle
            orderCard.subtitle.setTextColor(
                if (item.isDisabled) ContextCompat.getColor(
                    itemView.context, R.color.greyish
                ) else ContextCompat.getColor(
                    itemView.context, R.color.warm_grey
                )
            )
            orderCard.subtitle.goneIf(item.subtitle.isBlank())
            orderCard.price.text = item.priceChange
            orderCard.price.setTextColor(
                if (item.isDisabled) ContextCompat.getColor(
                    itemView.context, R.color.greyish
                ) else ContextCompat.getColor(
                    itemView.context, R.color.greyish_brown
                )
            )
            orderCard.price.goneIf(item.priceChange.isBlank())
            // Resource 0 clears the image, so the heart shows only when isDocCare is set.
            orderCard.vIcon.setImageResource(if (item.isDocCare) R.drawable.ic_doc_care_heart else 0)

            val icon = item.icon
            // A non-blank URL wins over the local icon, which then only chooses the placeholder
            // and the error image: a letter circle built from the title for a GradientIcon,
            // otherwise the grey round placeholder.
            if (icon.url.isNotBlank()) {
                orderCard.vImage.alpha = if (item.isDisabled) 0.4f else 1.0f
                // Background and padding are reset because this holder may last have shown a
                // padded DrawableIcon.
                orderCard.vImage.setBackgroundResource(0)
                orderCard.vImage.setPadding(0, 0, 0, 0)
                val request = GlideApp.with(orderCard.vImage)
                    .load(icon.url)
                if (icon.icon is GradientIcon) {
                    val drawable = CircleTextDrawable(card.context, item.title)
                    request.placeholder(drawable).error(drawable)
                } else {
                    request.placeholder(R.drawable.gray_round_placeholder)
                        .error(R.drawable.gray_round_placeholder)
                }
                request.centerCrop()
                    .circleCrop()
                    .into(orderCard.vImage)
            } else {
                // Clearing cancels any pending URL load for this view, so a request started for a
                // previous item cannot overwrite the local icon set below.
                GlideApp.with(orderCard.vImage).clear(orderCard.vImage)
                when (icon.icon) {
                is GradientIcon -> {
                    orderCard.vImage.alpha = if (item.isDisabled) 0.4f else 1.0f
                    orderCard.vImage.setPadding(0, 0, 0, 0)
                    orderCard.vImage.setBackgroundResource(0)
                    orderCard.vImage.setImageDrawable(CircleTextDrawable(card.context, item.title))
                }
                is DrawableIcon -> {
                    // Drawable icons keep full alpha even when disabled; the disabled state shows
                    // through the alternate background and disabledDrawableId instead.
                    orderCard.vImage.alpha = 1.0f
                    if (icon.icon.isFullSize) {
                        orderCard.vImage.setPadding(0, 0, 0, 0)
                    } else {
                        orderCard.vImage.setPadding(dp12, dp12, dp12, dp12)
                    }
                    orderCard.vImage.setBackgroundResource(
                        if (item.isDisabled) R.drawable.white_two_round_background else R.drawable.light_blue_round_background
                    )
                    orderCard.vImage.setImageResource(
                        if (item.isDisabled) icon.icon.disabledDrawableId else icon.icon.drawableId
                    )
                }
                else -> {
                    // Any other icon kind gets the grey round placeholder, dimmed the same way as
                    // URL and gradient icons.
                    orderCard.vImage.alpha = if (item.isDisabled) 0.4f else 1.0f
                    orderCard.vImage.setPadding(0, 0, 0, 0)
                    orderCard.vImage.setBackgroundResource(0)
                    orderCard.vImage.setImageResource(R.drawable.gray_round_placeholder)
                }
                }
            }
        }
    }

    inner class SingleOrderCardViewHolder(
        card: BaseOrderCard,
        private val orderCard: SingleOrderCard
    ) :
        OrderCardViewHolder(card, orderCard) {

        /**
         * Applies isSelected as the checked state after the shared binding, so the base styling is
         * in place first.
         */
        override fun bind(item: ItemPresentModel) {
            super.bind(item)
            orderCard.setChecked(item.isSelected)
        }
    }

    inner class MultiOrderCardViewHolder(
        card: BaseOrderCard,
        private val orderCard: MultiOrderCard
    ) : OrderCardViewHolder(card, orderCard) {

        /**
         * Same ordering as the single-card holder: shared binding first, then isSelected as the
         * checked state on the MultiOrderCard.
         */
        override fun bind(item: ItemPresentModel) {
            super.bind(item)
            orderCard.setChecked(item.isSelected)
        }
    }

    inner class SimpleOrderCardViewHolder(card: BaseOrderCard, orderCard: SimpleOrderCard) :
        OrderCardViewHolder(card, orderCard)

    /**
     * Description rows show item.title, not item.description, and have no click handling.
     */
    inner class DescriptionCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvText: TextView by bindView(R.id.tvText)
        fun bind(item: ItemPresentModel) {
            tvText.text = item.title
        }
    }

    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView by bindView(R.id.tvTitle)
        fun bind(item: ItemPresentModel) {
            tvTitle.text = item.title
        }
    }

    inner class PriceDescriptionViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView by bindView(R.id.tvTitle)
        private val tvPrice: TextView by bindView(R.id.tvPrice)
        private val vDivider: View by bindView(R.id.vDivider)
        /**
         * isLast comes from onBindViewHolder, which sets it when the next row is not PRICE.
         */
        fun bind(item: ItemPresentModel, isLast: Boolean) {
            tvTitle.text = item.title
            tvPrice.text = item.priceChange
            vDivider.goneIf(isLast)
        }
    }

    inner class PriceDescriptionTextViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView by bindView(R.id.tvTitle)
        private val vTopDivider: View by bindView(R.id.vTopDivider)
        private val vBottomDivider: View by bindView(R.id.vBottomDivider)
        /**
         * Both flags are computed by onBindViewHolder from the neighbouring rows' types.
         */
        fun bind(item: ItemPresentModel, isFirst: Boolean, isLast: Boolean) {
            tvTitle.text = item.title
            vTopDivider.goneIf(!isFirst)
            vBottomDivider.goneIf(isLast)
        }
    }

    /**
     * Called only from card clicks, since description, title and price rows get no click listener
     * here; until a caller assigns it, clicks do nothing.
     */
    var onItemClick: (ItemPresentModel) -> Unit = {}

    companion object {
        private const val ELEVATION_ALPHA = 0.3f
        /**
         * These values are used only inside this adapter, where getItemViewType maps ItemType to
         * them and onCreateViewHolder maps them back to holders.
         */
        const val VIEW_TYPE_SIMPLE = 1
        const val VIEW_TYPE_MULTI = 2
        const val VIEW_TYPE_SINGLE = 3
        const val VIEW_TYPE_DESCRIPTION = 4
        const val VIEW_TYPE_MAIN_TITLE = 5
        const val VIEW_TYPE_PRICE = 6
        const val VIEW_TYPE_PRICE_DESCRIPTION = 7
    }
}
