/*
 * Renders a document list row from a DocItemSeniorPresentModel. The row has three text lines with
 * their colors, a leading image with an optional oval backdrop, a separate icon, and either a
 * divider or a rounded custom background with optional stroke and shadow. Construction inflates
 * the row layout, reads the DocItemSenior XML attributes into a model and passes it to show, which
 * assigns each property in turn. The image, icon and itemBackground setters store the new value
 * and at once redraw their part. Finer properties such as isSmallImage or iconSource copy the
 * owning model with one field changed and reassign it, so every change goes through the same
 * render path.
 */
package ru.bralalia.bratano.ui.views.doc

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.bralalia.bratano.R
import ru.bralalia.bratano.model.icon.Icon
import ru.bralalia.bratano.model.icon.IconFactory
import ru.bralalia.bratano.model.icon.IconRendererFactory
import ru.bralalia.bratano.mvp.managers.ColorsFactory
import ru.bralalia.bratano.ui.utils.dp
import ru.bratano.tools.android.view.goneIf
import ru.bralalia.bratano.ui.utils.isVisible
import ru.bratano.tools.android.view.visibleIf
import ru.bralalia.bratano.ui.views.utils.DocShadowType
import ru.bralalia.bratano.ui.views.utils.OutlineProviderCompat
import ru.bratano.tools.android.resources.DrawableUtils

class DocItemSeniorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The text properties read and write the inflated child views directly, so they hold no state
     * of their own and rely on init inflating the layout first.
     */
    var title: String
        get() = findViewById<AppCompatTextView>(R.id.tvTitle).text.toString()
        set(value) {
            findViewById<AppCompatTextView>(R.id.tvTitle).text = value
        }

    var subtitle: String
        get() = findViewById<AppCompatTextView>(R.id.tvSubtitle).text.toString()
        set(value) {
            // goneIf receives isBlank(), so a whitespace-only subtitle is handled the same as an
            // empty one, while the text itself is still stored in the view.
            with(findViewById<AppCompatTextView>(R.id.tvSubtitle)) {
                text = value
                goneIf(value.isBlank())
            }
        }

    var extraTitle: String
        get() = findViewById<AppCompatTextView>(R.id.tvExtraTitle).text.toString()
        set(value) {
            with(findViewById<AppCompatTextView>(R.id.tvExtraTitle)) {
                text = value
                goneIf(value.isBlank())
            }
        }

    @get:ColorInt
    var titleColor: Int
        get() = findViewById<AppCompatTextView>(R.id.tvTitle).currentTextColor
        set(value) {
            // A value of -1 is ignored and leaves whatever color the text view already has; the
            // subtitle and extra title colors follow the same rule.
            if(value != -1) {
                findViewById<AppCompatTextView>(R.id.tvTitle).setTextColor(value)
            }
        }

    @get:ColorInt
    var subtitleColor: Int
        get() = findViewById<AppCompatTextView>(R.id.tvSubtitle).currentTextColor
        set(value) {
            if (value != -1) {
                findViewById<AppCompatTextView>(R.id.tvSubtitle).setTextColor(value)
            }
        }

    @get:ColorInt
    var extraTitleColor: Int
        get() = findViewById<AppCompatTextView>(R.id.tvExtraTitle).currentTextColor
        set(value) {
            if (value != -1) {
                findViewById<AppCompatTextView>(R.id.tvExtraTitle).setTextColor(value)
            }
        }

    var isSmallImage: Boolean
        get() = image.isSmallImage
        set(value) {
            // Each forwarding setter copies the whole image model with one field replaced and
            // reassigns image, so setting three of them in a row redraws the image three times.
            image = image.copy(isSmallImage = value)
        }

    var imageSource: Icon?
        get() = image.icon
        set(value) {
            image = image.copy(icon = value)
        }

    var imageBackgroundState: ItemSeniorImageBackgroundState
        get() = image.backgroundState
        set(value) {
            image = image.copy(backgroundState = value)
        }

    var iconSource: Icon?
        get() = icon.icon
        set(value) {
            icon = icon.copy(icon = value)
        }

    var isSmallIcon: Boolean
        get() = icon.isSmallIcon
        set(value) {
            icon = icon.copy(isSmallIcon = value)
        }

    /**
     * The initializer writes the backing field without running the setter, so nothing is drawn for
     * the image, icon or background until show or a setter assigns a value.
     */
    var image: ItemSeniorImagePresentModel = ItemSeniorImagePresentModel.EMPTY
        set(value) {
            field = value
            showImage(field)
        }

    var icon: ItemSeniorIconPresentModel = ItemSeniorIconPresentModel.EMPTY
        set(value) {
            field = value
            showIcon(field)
        }

    var itemBackground: ItemSeniorBackground = ItemSeniorDividerBackground
        set(value) {
            field = value
            showBackground(field)
        }

    /**
     * These must stay above init: Kotlin runs initializers in declaration order, and init reaches
     * showBackground, which reads both sizes, so if they were declared below init they would still
     * be zero there.
     */
    private val dpStrokeWidth = 1.dp(context)
    private val dpCornerRadius = CORNERS_RADIUS.dp(context).toFloat()

    companion object {
        // Integer values of the imageBackgroundState XML attribute, mapped to
        // ItemSeniorImageBackgroundState in init.
        private const val STATE_ENABLE = 0
        private const val STATE_DISABLE = 1
        private const val STATE_TRANSPARENT = 2

        private const val CORNERS_RADIUS = 8

        private val SHADOW_TYPE = DocShadowType.BLUR_8
    }

    init {
        // The layout must be inflated before any setter runs, because every property finds its
        // child view with findViewById.
        inflate(context, R.layout.view_doc_item_senior, this)

        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.DocItemSenior, 0, 0)
        val colors = ColorsFactory.create(context)

        val title = array.getString(R.styleable.DocItemSenior_title) ?: ""
        val titleColor = array.getColor(R.styleable.DocItemSenior_titleColor, colors.polarr(6))
        val subtitle = array.getString(R.styleable.DocItemSenior_subtitle) ?: ""
        val subtitleColor = array.getColor(R.styleable.DocItemSenior_subtitleColor, colors.polarr(5))
        val extraTitle = array.getString(R.styleable.DocItemSenior_extraTitle) ?: ""
        val extraTitleColor = array.getColor(R.styleable.DocItemSenior_extraTitleColor, colors.polarr(6))

        // A missing attribute defaults to STATE_TRANSPARENT, and any unknown integer, such as 5,
        // also falls through to TRANSPARENT.
        val backgroundState = when(array.getInt(R.styleable.DocItemSenior_imageBackgroundState, STATE_TRANSPARENT)) {
            STATE_ENABLE -> ItemSeniorImageBackgroundState.ENABLE
            STATE_DISABLE -> ItemSeniorImageBackgroundState.DISABLE
            else -> ItemSeniorImageBackgroundState.TRANSPARENT
        }

        // -1 marks an absent attribute and gives a null icon; any other integer is passed to
        // IconFactory.create.
        val iconResId = array.getInt(R.styleable.DocItemSenior_imageSource, -1)
        val iconSource = if (iconResId != -1) { IconFactory.create(iconResId) } else { null }
        val isSmallImage = array.getBoolean(R.styleable.DocItemSenior_smallImage, false)
        val image = ItemSeniorImagePresentModel(
                backgroundState = backgroundState,
                icon = iconSource,
                isSmallImage = isSmallImage
        )

        val iconSourceId = array.getInt(R.styleable.DocItemSenior_iconSource, -1)
        val icon = if (iconSourceId != -1) { IconFactory.create(iconSourceId) } else { null }
        val isSmallIcon = array.getBoolean(R.styleable.DocItemSenior_smallIcon, false)
        val iconModel = ItemSeniorIconPresentModel(
                icon = icon,
                isSmallIcon = isSmallIcon
        )

        // The color, floating and stroke attributes are read only when customBackground is true;
        // otherwise they are ignored and the row gets the divider.
        val itemBackground =
            if (array.getBoolean(R.styleable.DocItemSenior_customBackground, false)) {
                ItemSeniorCustomBackground(
                        backgroundColor = array.getColor(R.styleable.DocItemSenior_backgroundColor, colors.white),
                        isFloating = array.getBoolean(R.styleable.DocItemSenior_floatingBackground, false),
                        isStroke = array.getBoolean(R.styleable.DocItemSenior_strokeBackground, false)
                )
            } else {
                ItemSeniorDividerBackground
            }

        val model = DocItemSeniorPresentModel(
                title = title,
                titleColor = titleColor,
                subtitle = subtitle,
                subtitleColor = subtitleColor,
                extraTitle = extraTitle,
                extraTitleColor = extraTitleColor,
                image = image,
                icon = iconModel,
                background = itemBackground
        )

        show(model)

        // All attribute reads happen above, so the array is recycled only once the model holds
        // plain copies of every value.
        array.recycle()
    }

    /**
     * Each assignment goes through its property setter, so the image, icon and background redraw,
     * and the image step also resets the row's top and bottom spacer heights.
     */
    fun show(model: DocItemSeniorPresentModel) {
        this.title = model.title
        this.subtitle = model.subtitle
        this.extraTitle = model.extraTitle
        this.titleColor = model.titleColor
        this.subtitleColor = model.subtitleColor
        this.extraTitleColor = model.extraTitleColor
        this.image = model.image
        this.icon = model.icon
        this.itemBackground = model.background
    }

    private fun showImage(model: ItemSeniorImagePresentModel) {
        val ivImage = findViewById<AppCompatImageView>(R.id.ivImage)
        // Visibility is decided first, and the drawing below runs only for a visible image, so a
        // hidden image keeps whatever background, padding and drawable it had before.
        ivImage.goneIf(!model.isImagePresent)

        val enableColor = ContextCompat.getColor(context, R.color.zil_4_14)
        val disableColor = ContextCompat.getColor(context, R.color.coal_3)

        if(ivImage.isVisible()) {
            // ENABLE and DISABLE tint the same oval drawable with different colors; TRANSPARENT
            // gives a null background, which clears any earlier oval.
            val backgroundDrawable = when(model.backgroundState) {
                ItemSeniorImageBackgroundState.ENABLE -> {
                    DrawableUtils.coloredDrawable(context, enableColor, R.drawable.oval_filled_accent)
                }
                ItemSeniorImageBackgroundState.DISABLE -> {
                    DrawableUtils.coloredDrawable(context, disableColor, R.drawable.oval_filled_accent)
                }
                ItemSeniorImageBackgroundState.TRANSPARENT -> { null }
            }
            ivImage.setBackground(backgroundDrawable)

            // Small images get 12dp inner padding on every side, so the drawn picture shrinks
            // inside the view's bounds; otherwise it has no padding.
            val paddingDp = if (model.isSmallImage) { 12.dp(context) } else { 0 }
            ivImage.setPadding(paddingDp, paddingDp, paddingDp, paddingDp)

            // With a null icon no renderer is built and the view keeps its previous drawable; the
            // DISABLE state is passed on to the renderer as isDisabled.
            val iconRenderer = model.icon?.let {
                IconRendererFactory.create(
                    icon = it,
                    isDisabled = model.backgroundState == ItemSeniorImageBackgroundState.DISABLE
                )
            }
            iconRenderer?.render(ivImage)
        }
        // This runs whether the image is shown or not, so the spacers always match the current
        // visibility.
        updateItemVerticalPadding(isImageVisible = ivImage.isVisible())
    }

    private fun updateItemVerticalPadding(isImageVisible: Boolean) {
        val paddingHeight = 16.dp(context)
        val imagePaddingHeight = 12.dp(context)
        // With an image shown, both spacers become 16dp tall, and without one they are 12dp, so
        // hiding the image shrinks the row by 8dp in total.
        val defaultPadding = if(isImageVisible) {
            paddingHeight
        } else {
            imagePaddingHeight
        }

        val vBottomPadding = findViewById<View>(R.id.vBottomPadding)
        // Changing layoutParams in place does not start a new layout by itself, so requestLayout
        // follows each change.
        vBottomPadding.layoutParams.height = defaultPadding
        vBottomPadding.requestLayout()

        val vTopPadding = findViewById<View>(R.id.vTopPadding)
        vTopPadding.layoutParams.height = defaultPadding
        vTopPadding.requestLayout()
    }

    private fun showIcon(model: ItemSeniorIconPresentModel) {
        val ivIcon = findViewById<AppCompatImageView>(R.id.ivIcon)
        // Visibility depends only on whether an icon is set, and the padding is updated only for a
        // visible icon.
        ivIcon.goneIf(model.icon == null)

        if (ivIcon.isVisible()) {
            val iconRenderer = model.icon?.let { IconRendererFactory.create(icon = it) }
            iconRenderer?.render(ivIcon)

            updateIconPadding(model.isSmallIcon)
        }
    }

    private fun updateIconPadding(isSmallIcon: Boolean) {
        val defaultPadding = 8.dp(context)
        val smallIconPadding = 12.dp(context)
        // Small icons get 16dp on the left, 8dp on the right and 12dp at top and bottom; normal
        // icons get 8dp on every side.
        if (isSmallIcon) {
            findViewById<AppCompatImageView>(R.id.ivIcon).setPadding(
                    16.dp(context), smallIconPadding, defaultPadding, smallIconPadding)
        } else {
            findViewById<AppCompatImageView>(R.id.ivIcon).setPadding(
                    defaultPadding, defaultPadding, defaultPadding, defaultPadding)
        }
    }

    private fun showBackground(model: ItemSeniorBackground) {
        val vDivider = findViewById<View>(R.id.vDivider)
        // The divider shows only for ItemSeniorDividerBackground, and a custom background hides
        // it.
        vDivider.visibleIf(model is ItemSeniorDividerBackground)

        val backgroundDrawable = if (model is ItemSeniorCustomBackground) {
            val backgroundDrawable = GradientDrawable()
            backgroundDrawable.shape = GradientDrawable.RECTANGLE
            backgroundDrawable.cornerRadius = dpCornerRadius
            backgroundDrawable.setColor(model.backgroundColor)
            // Without isStroke the stroke width is 0, so one drawable setup serves both cases.
            backgroundDrawable.setStroke(if (model.isStroke) { dpStrokeWidth } else { 0 }, ContextCompat.getColor(context, R.color.polarr_2))
            backgroundDrawable
            
        } else {
            null
        }
        // A divider background sets null here, which removes any rounded drawable left from an
        // earlier custom background.
        background = backgroundDrawable
        
        // A shadow is requested only for a floating custom background; every other case passes
        // DocShadowType.NONE.
        val isFloating = (model is ItemSeniorCustomBackground && model.isFloating)
        val shadowType = if (isFloating) { SHADOW_TYPE } else { DocShadowType.NONE }
        OutlineProviderCompat.renderShadow(this, shadowType)
    }
}
