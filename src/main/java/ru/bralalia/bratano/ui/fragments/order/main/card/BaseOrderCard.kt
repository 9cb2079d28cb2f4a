/*
 * A LinearLayout that inflates the base order card layout into itself and offers setters for a
 * divider, a content container and a content slot, plus a hint below them. Callers put their own
 * card view into the content slot, and each new view replaces the old one. showHint and hideHint
 * share animatorHint, so each show or hide cancels a running slide first. Child clipping is turned
 * off so the hint, while translated above its resting place, can draw outside its own bounds.
 */
package ru.bralalia.bratano.ui.fragments.order.main.card

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.utils.SimpleAnimatorListener

open class BaseOrderCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val vDivider: View by bindView(R.id.vDivider)
    private val vContentContainer: ViewGroup by bindView(R.id.vContentContainer)
    private val vgContent: ViewGroup by bindView(R.id.vgContent)
    private val tvHint: TextView by bindView(R.id.tvHint)

    private var animatorHint: Animator? = null

    init {
        inflate(context, R.layout.view_card_order_base, this)
        clipChildren = false
        clipToPadding = false
    }

    fun setContentOutlineProvider(outlineProvider: ViewOutlineProvider) {
        vContentContainer.outlineProvider = outlineProvider
    }

    fun setContentBackground(drawableId: Int) {
        vContentContainer.setBackgroundResource(drawableId)
    }

    fun setDividerVisibility(visibility: Int) {
        vDivider.visibility = visibility
    }

    /**
     * Removing first keeps the slot to a single child, so calling this again swaps the card
     * instead of stacking it.
     */
    fun setContentView(v: View) {
        vgContent.removeAllViews()
        vgContent.addView(v)
    }

    fun setHint(hint: String) {
        tvHint.text = hint
    }

    // Slides the hint down from above its own height when it is currently gone
    fun showHint() {
        // True only when the hint is GONE, so calling this while it is shown or mid-slide does
        // nothing.
        if (tvHint.visibility != View.VISIBLE && tvHint.visibility != View.INVISIBLE) {
            // INVISIBLE gives the hint layout space without drawing it at its resting place before
            // the slide begins.
            tvHint.visibility = View.INVISIBLE
            animatorHint?.cancel()
            // Measures at the parent's exact width with unbounded height, so wrapped text is
            // counted: a 48 px tall hint slides from translationY -48 to 0.
            tvHint.measure(View.MeasureSpec.makeMeasureSpec((tvHint.parent as View).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            animatorHint = ObjectAnimator.ofFloat(tvHint, View.TRANSLATION_Y, -tvHint.measuredHeight.toFloat(), 0f)
                    ?.apply {
                        duration = 250
                        interpolator = FastOutSlowInInterpolator()
                        addListener(object : SimpleAnimatorListener() {
                            override fun onAnimationStart(animation: Animator) {
                                // Shown only once the slide starts, so it first appears at the
                                // offset position.
                                tvHint.visibility = View.VISIBLE
                            }
                        })
                    }
            animatorHint?.start()
        }
    }

    fun hideHint() {
        // Cancelling may leave translationY part way, but the next showHint builds a new animator
        // starting from the measured offset.
        animatorHint?.cancel()
        tvHint.visibility = View.GONE
    }

    fun setOnContentClickListener(listener: (View) -> Unit) {
        // The listener is set on the content slot, not on the card, so taps on the hint or divider
        // don't trigger it.
        vgContent.setOnClickListener(listener)
    }

    fun setContentAlpha(alpha: Float) {
        vgContent.alpha = alpha
    }

    fun setContentEnabled(enabled: Boolean) {
        vgContent.isEnabled = enabled
    }

}
