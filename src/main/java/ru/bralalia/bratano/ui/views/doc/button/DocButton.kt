/*
 * A custom FrameLayout button that reads its title, type, floating flag, enabled flag and height
 * from XML attributes, stores them in a DocButtonPresentModel and renders that model into the
 * inflated title view and shadow image. Property setters build a modified copy of the current
 * model and pass it to show. show lays out the shadow first, then the title and outer margins,
 * then stores the model and reapplies the enabled styling. setEnabled and setLayoutParams are
 * overridden so that colors, backgrounds, shadow visibility and the title height follow later
 * changes made by the framework or by callers.
 */
package ru.bralalia.bratano.ui.views.doc.button

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.view_doc_button.view.*

import org.koin.standalone.KoinComponent
import org.koin.standalone.inject

import ru.bralalia.bratano.R
import ru.bralalia.bratano.mvp.ContextDelegate
import ru.bralalia.bratano.ui.utils.compatColor
import ru.bralalia.bratano.ui.utils.dp
import ru.bralalia.bratano.ui.utils.isVisible
import ru.bratano.tools.android.view.visibleIf
import ru.bralalia.bratano.utils.oneOf

class DocButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Reads the shadow image's visibility rather than the model flag, so it reports false for a
     * floating button that is disabled or whose type is not REGULAR or DANGEROUS.
     */
    var isFloating: Boolean
        get() {
            return vFloating.isVisible()
        }
        set(value) {
            val newModel = currentModel.copy(isFloating = value)
            show(newModel)
        }

    var text: String
        get() {
            return vTitle.text.toString()
        }
        set(value) {
            // Updates the label and the model directly without calling show, so layout, colors and
            // margins stay as they are.
            vTitle.text = value
            currentModel = currentModel.copy(title = value)
        }

    var type: DocButtonTypes
        get() {
            return currentModel.type
        }
        set(value) {
            // INACTIVE is ignored here; the inactive look comes only from disabling the button,
            // which makes setEnabled and the background factory pick the inactive colors.
            val isInactiveStateSetting = value == DocButtonTypes.INACTIVE

            if (!isInactiveStateSetting) {
                val newModel = currentModel.copy(type = value)
                show(newModel)
            }
        }

    /**
     * Last model passed to show; the setters copy it, so every change starts from the previous
     * title, type, height and floating flag.
     */
    private var currentModel: DocButtonPresentModel
    /**
     * The parent's original margins, captured the first time setUpTitle finds layout params, so a
     * button can return to them after being floating.
     */
    private var isStartMarginsRecorded: Boolean = false
    private lateinit var startMargins: Margins

    private val contextDelegate: ContextDelegate by inject()

    init {
        View.inflate(context, R.layout.view_doc_button, this)

        val rawAttrs = context.theme.obtainStyledAttributes(attrs, R.styleable.DocButton, 0, 0)
        val layoutAttrIds = intArrayOf(android.R.attr.layout_height)
        val layoutAttrs = context.obtainStyledAttributes(attrs, layoutAttrIds)

        val isFloating = rawAttrs.getBoolean(R.styleable.DocButton_is_floating, false)
        // Maps the XML enum integer to the entry with the same type code; an unknown value and a
        // missing attribute both fall back to REGULAR.
        val type = if (rawAttrs.hasValue(R.styleable.DocButton_button_type)) {
            DocButtonTypes.values().find {
                rawAttrs.getInt(R.styleable.DocButton_button_type, 0) == it.type
            } ?: DocButtonTypes.REGULAR
        } else {
            DocButtonTypes.REGULAR
        }
        val isEnabled = rawAttrs.getBoolean(R.styleable.DocButton_doc_enabled, true)
        val title: String = rawAttrs.getText(R.styleable.DocButton_doc_title)?.toString() ?: ""

        // Floating buttons and match_parent heights get a fixed 48dp height
        val layoutParamHeightIndex = layoutAttrIds.indexOf(android.R.attr.layout_height)
        val rawParamsHeight = layoutAttrs.getLayoutDimension(layoutParamHeightIndex, ViewGroup.LayoutParams.WRAP_CONTENT)
        // For example, layout_height="40dp" on a non-floating button keeps its pixel value, while
        // wrap_content becomes MATCH_PARENT so the title fills the frame.
        val height = if (!isFloating && rawParamsHeight != ViewGroup.LayoutParams.MATCH_PARENT) {
            if (rawParamsHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                rawParamsHeight
            }
        } else {
            48.dp(context)
        }

        currentModel = DocButtonPresentModel(title, type, height, isFloating)

        // show calls setEnabled with the View default of true, so the enabled flag from XML is
        // applied only afterwards.
        show(currentModel)
        setEnabled(isEnabled)

        // Both typed arrays are recycled only after every attribute has been read.
        rawAttrs.recycle()
        layoutAttrs.recycle()
    }

    /**
     * setUpShadow runs before setUpTitle because setLayoutParams reads isFloating from vFloating's
     * visibility. currentModel is replaced after the shadow and title are updated and before
     * setEnabled, which reads its type.
     */
    fun show(buttonModel: DocButtonPresentModel) {
        setUpShadow(buttonModel)
        setUpTitle(buttonModel)
        if (currentModel != buttonModel) {
            currentModel = buttonModel
        }
        setEnabled(isEnabled)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        super.setLayoutParams(params)

        // Mirrors the height from the parent onto the title: explicit pixel heights pass through,
        // while match_parent, wrap_content and floating buttons become 48dp. Null params give 0,
        // and the result is also written into currentModel.
        var height = params?.height

        height = if (isFloating || (height != null && height == ViewGroup.LayoutParams.MATCH_PARENT)) {
            48.dp(context)
        } else if (height != null && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            48.dp(context)
        } else {
            height
        }

        vTitle.layoutParams.height = height ?: 0
        currentModel = currentModel.copy(height = height ?: 0)
        vTitle.requestLayout()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Text color and background follow the enabled flag; for example, a disabled CONTOUR keeps
        // its contour background, but its text turns polarr_3.
        vTitle.isEnabled = enabled
        vTitle.setTextColor(context.compatColor(
                if (enabled) {
                    type.textColor
                } else {
                    type.textColorInactive
                }))
        vTitle.background = DocButtonBackgroundFactory.createBackground(contextDelegate, type, enabled)
        // The shadow shows only when the button is enabled, floating in the model and of a
        // floating type, so disabling a floating button hides its shadow.
        vFloating.visibleIf(
                enabled && currentModel.isFloating && isFloatingType(type)
        )

    }

    private fun setUpShadow(buttonModel: DocButtonPresentModel) {
        val (_, type, _, isFloating) = buttonModel

        // Resource id 0 clears the image in every non-floating case.
        vFloating.setImageResource(
                when {
                    isFloating && type == DocButtonTypes.DANGEROUS -> R.drawable.shadow_btn_dangerous
                    isFloating && type == DocButtonTypes.REGULAR -> R.drawable.blue_blurred_shadow
                    else -> 0
                })
        vFloating.visibleIf(
                isFloating && isFloatingType(buttonModel.type)
        )
    }

    private fun setUpTitle(buttonModel: DocButtonPresentModel) {
        val (_, type, height, isFloating) = buttonModel
        // Floating buttons inset the title by 16dp on every side inside the frame; other buttons
        // let the title fill it.
        val titleMargin = if (isFloating && isFloatingType(type)) {
            16.dp(context)
        } else {
            0
        }

        // During construction the view has no layout params yet, so this block runs only once the
        // button sits in a parent.
        determineLayoutParamsType(layoutParams)?.let { params ->
            if (!isStartMarginsRecorded) {
                startMargins =
                        Margins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin)
                isStartMarginsRecorded = true
            }

            // Floating sets the outer margins to zero; switching back restores the margins
            // captured the first time.
            if (isFloating && isFloatingType(type)) params.setMargins(
                    0, 0, 0, 0
            ) else params.setMargins(
                    startMargins.left, startMargins.top, startMargins.right, startMargins.bottom
            )

            // This assignment goes through the overridden setLayoutParams, which rewrites the
            // title height and currentModel's height before the code below sets the title params
            // again from buttonModel.
            layoutParams = params
        }

        vTitle.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, height).also { params ->
            params.gravity = Gravity.CENTER
            params.setMargins(
                    titleMargin, titleMargin, titleMargin, titleMargin
            )
        }

        vTitle.apply {
            // The text color here is always the active one; setEnabled, called at the end of show,
            // switches it for a disabled button.
            setTextColor(context.compatColor(type.textColor))
            background = DocButtonBackgroundFactory.createBackground(contextDelegate, type, this@DocButton.isEnabled)
            text = buttonModel.title
            requestLayout()
        }

        requestLayout()
    }

    private class Margins(val left: Int, val top: Int, val right: Int, val bottom: Int)

    /**
     * Only REGULAR and DANGEROUS have shadow drawables; for other types the floating flag changes
     * neither the shadow nor the margins.
     */
    private fun isFloatingType(type: DocButtonTypes) =
            type.oneOf(DocButtonTypes.REGULAR, DocButtonTypes.DANGEROUS)

    /**
     * Returns the parent's layout params as margin params; unknown parent types are rejected.
     */
    private fun determineLayoutParamsType(lp: ViewGroup.LayoutParams?): ViewGroup.MarginLayoutParams? {
        return when (lp) {
            null -> null
            is LinearLayout.LayoutParams -> lp
            is FrameLayout.LayoutParams -> lp
            is RelativeLayout.LayoutParams -> lp
            is ConstraintLayout.LayoutParams -> lp
            is RecyclerView.LayoutParams -> lp
            else -> throw Exception("Неподдерживаемый формат родителя. Добавьте его в этот список")
        }
    }

}
