/*
 * Builds a document row in code: an optional 24dp image, then a frame holding a horizontal line of
 * body text, an optional extra label and a 16dp icon, with a 1dp divider laid over the frame's
 * bottom edge. Content comes either from XML attributes, read once in init, or from show(), which
 * applies a MiddlePresentModel. The text and extra setters hide their TextView for blank strings,
 * while the image and icon are hidden when their resource id is 0 or their model is null.
 */
package ru.bralalia.bratano.ui.views.doc

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.compatColor
import ru.bralalia.bratano.ui.utils.dp
import ru.bratano.tools.android.view.goneIf
import ru.bratano.tools.android.view.visibleIf

class DocItemMiddleView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Kotlin runs property initializers in declaration order, so these sizes must stay above the
     * views that use them.
     */
    private val dp16 = 16.dp(context)
    private val dp2 = 2.dp(context)
    val image = AppCompatImageView(context).apply {
        val size = 24.dp(context)
        layoutParams = LinearLayout.LayoutParams(size, size).apply {
            setMargins(dp16, dp16, 0, dp16)
        }
    }
    private val vText = TextView(context).apply {
        // A width of 0 with weight 1 gives the body text all leftover width, so the extra label
        // and the icon keep their natural size at the right edge.
        layoutParams = LinearLayout.LayoutParams(0, WRAP_CONTENT).apply {
            weight = 1f
            setMargins(0, dp16, dp16, dp16)
        }
        setPadding(0, dp2, 0, dp2)
        setTextAppearance(context, R.style.DocBody)
    }
    private val vExtra = TextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            setMargins(0, dp16, dp16, dp16)
        }
        setPadding(0, dp2, 0, dp2)
        setTextAppearance(context, R.style.DocSubheader)
    }
    private val icon = AppCompatImageView(context).apply {
        layoutParams = LinearLayout.LayoutParams(dp16, dp16).apply {
            // These asymmetric margins give the icon a row height of 20 + 16 + 19 = 55dp.
            setMargins(0, 20.dp(context), dp16, 19.dp(context))
        }
    }
    private val divider = View(context).apply {
        // FrameLayout params are used because the divider is added to the frame built in init,
        // where Gravity.BOTTOM pins it under the text line.
        layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, 1.dp(context), Gravity.BOTTOM)
        setBackgroundColor(context.compatColor(R.color.white_dc))

    }

    var text: String
        get() = vText.text.toString()
        set(text) {
            vText.text = text
            // Both "" and "   " count as blank and hide the view; the getter then returns the
            // blank text that was set.
            vText.goneIf(text.isBlank())
        }

    var extra: String
        get() = vExtra.text.toString()
        set(extra) {
            vExtra.text = extra
            vExtra.goneIf(extra.isBlank())
        }

    /**
     * Runs after every initializer above it, so the views already exist when the setters are
     * called.
     */
    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.DocItemMiddle, 0, 0)

        text = array.getString(R.styleable.DocItemMiddle_text) ?: ""
        extra = array.getString(R.styleable.DocItemMiddle_extra) ?: ""
        // The divider stays hidden unless the attribute is explicitly true.
        divider.visibleIf(array.getBoolean(R.styleable.DocItemMiddle_divider, false))

        val iconRes = array.getResourceId(R.styleable.DocItemMiddle_icon, 0)
        setIconResource(iconRes)

        val imageRes = array.getResourceId(R.styleable.DocItemMiddle_image, 0)
        // The id is copied before recycle, since the TypedArray must not be read after it is
        // recycled.
        array.recycle()
        image.setImageResource(imageRes)
        // An id of 0 means the attribute was absent, and the image is hidden.
        image.visibleIf(imageRes != 0)

        gravity = Gravity.CENTER_VERTICAL
        addView(image)
        addView(
                FrameLayout(context).apply {
                    layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                        // This 16dp left margin remains even when the image is gone.
                        setMargins(dp16, 0, 0, 0)
                    }
                    gravity = Gravity.CENTER_VERTICAL

                    addView(
                            LinearLayout(context).apply {
                                orientation = HORIZONTAL
                                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

                                addView(vText)
                                addView(vExtra)
                                addView(icon)
                            }
                    )
                    addView(divider)
                }
        )
    }

    /**
     * Takes raw View visibility constants, unlike show(), which only switches the divider between
     * visible and hidden.
     */
    var dividerVisibility: Int
        get() = divider.visibility
        set(visibility) {
            divider.visibility = visibility
        }

    /**
     * Called from init and open to callers; an id of 0 hides the icon.
     */
    fun setIconResource(iconRes: Int) {
        icon.setImageResource(iconRes)
        icon.visibleIf(iconRes != 0)
    }

    fun show(presentModel: MiddlePresentModel) {
        text = presentModel.title
        extra = presentModel.extra
        // showIn runs only for a non-null model; a null model hides the view without clearing its
        // previous drawable.
        presentModel.image?.showIn(image)
        image.goneIf(presentModel.image == null)
        presentModel.icon?.showIn(icon)
        icon.goneIf(presentModel.icon == null)
        divider.visibleIf(presentModel.divider)
    }

}
