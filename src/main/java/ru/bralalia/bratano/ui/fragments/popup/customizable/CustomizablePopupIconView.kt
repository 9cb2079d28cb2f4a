/*
 * Shows one icon element inside a frame that holds a single image view, centered at a square size
 * given in dp, with bottom padding below it.
 */
package ru.bralalia.bratano.ui.fragments.popup.customizable

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import ru.bralalia.bratano.ui.utils.dp
import ru.bralalia.bratano.ui.views.utils.Wrap

class CustomizablePopupIconView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attributeSet,
    defStyleAttr
) {

    private val imageView = AppCompatImageView(context)
        .also {
            it.layoutParams = Wrap + Wrap
        }

    init {
        addView(imageView)
    }

    fun show(
        icon: IconPopupElement
    ) {
        // Replaces the wrap-sized params set at creation; for example, iconSize 24 becomes 24 dp
        // converted to pixels for both width and height.
        val size = icon.iconSize.dp(context)
        imageView.layoutParams =
            LayoutParams(size, size).also {
                it.gravity = Gravity.CENTER
            }
        setPadding(0, 0, 0, icon.bottomPadding.dp(context))
        icon.icon.showIn(imageView)
        imageView.requestLayout()
    }
}
