/*
 * A checkable frame whose check mark and background scale in when checked and out when unchecked.
 * checked holds the logical value at once, while checkState follows the animation from HIDDEN
 * through SHOWING to VISIBLE and back through HIDING, so repeated calls do not restart a running
 * animation. refreshCheckBox, called from setChecked and onDraw, keeps visibility in line with
 * both. The animator listeners make the views visible when showing starts and hide them when
 * hiding ends. Clicks go through toggle, so the state flips before click listeners run.
 */
package ru.bralalia.bratano.ui.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.Checkable
import android.widget.FrameLayout
import ru.bralalia.bratano.R
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.utils.SimpleAnimatorListener

class CustomOverlayCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    private val ivBackground by bindView<View>(R.id.ivBackground)
    private val ivCheck by bindView<View>(R.id.ivCheck)

    /**
     * At most one animator is tracked; each new one cancels the previous one first.
     */
    private var checkAnimator: AnimatorSet? = null
    private var checked: Boolean = false

    private var checkState: CheckState = CheckState.HIDDEN

    init {
        inflate(context, R.layout.view_custom_overlay_checkbox, this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Resyncs visibility with the current state whenever this view draws.
        refreshCheckBox()
    }

    /**
     * Unchecked views are hidden only once the state is HIDDEN, so a running hide animation stays
     * on screen until it ends. Unchecked with any other state changes nothing here.
     */
    private fun refreshCheckBox() {
        when {
            checked -> {
                ivCheck.visibility = View.VISIBLE
                ivBackground.visibility = View.VISIBLE
            }
            checkState == CheckState.HIDDEN -> {
                ivCheck.visibility = View.GONE
                ivBackground.visibility = View.GONE
            }
        }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        refreshCheckBox()
        when (this.checked) {
            true -> {
                // If the views are already shown or growing there is nothing to do, so calling
                // setChecked(true) twice starts only one animation.
                if (checkState != CheckState.VISIBLE && checkState != CheckState.SHOWING) {
                    // Cancelling fires the old set's end callback, so a cancelled hide first sets
                    // HIDDEN and GONE. The new set's start callback then makes the views visible
                    // again.
                    checkAnimator?.cancel()

                    // A scale of exactly 1 is read as fully shown, the initial layout scale, so
                    // growth restarts from 0. Any other value, such as 0.4 left by an interrupted
                    // hide, grows on from there.
                    val checkScaleX = if (ivCheck.scaleX == 1F) 0F else ivCheck.scaleX
                    val checkScaleY = if (ivCheck.scaleY == 1F) 0F else ivCheck.scaleY
                    val backgroundScaleX = if (ivBackground.scaleX == 1F) 0F else ivBackground.scaleX
                    val backgroundScaleY = if (ivBackground.scaleY == 1F) 0F else ivBackground.scaleY

                    checkAnimator = AnimatorSet().also {
                        it.playTogether(
                            ObjectAnimator.ofFloat(ivCheck, SCALE_X, checkScaleX, 1F),
                            ObjectAnimator.ofFloat(ivCheck, SCALE_Y, checkScaleY, 1F),
                            ObjectAnimator.ofFloat(ivBackground, SCALE_X, backgroundScaleX, 1F),
                            ObjectAnimator.ofFloat(ivBackground, SCALE_Y, backgroundScaleY, 1F)
                        )
                        // The 150 ms grow overshoots past 1 slightly before settling; hiding below
                        // takes half as long.
                        it.duration = 150
                        it.interpolator = OvershootInterpolator(1F)
                        it.addListener(object : SimpleAnimatorListener() {

                            override fun onAnimationStart(animation: Animator) {
                                checkState = CheckState.SHOWING
                                ivCheck.visibility = View.VISIBLE
                                ivBackground.visibility = View.VISIBLE
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                checkState = CheckState.VISIBLE
                            }
                        })
                        it.start()
                    }
                }
            }
            // Shrinks from the current scale to 0, so an interrupted show shrinks back without a
            // jump.
            false -> if (checkState != CheckState.HIDDEN && checkState != CheckState.HIDING) {
                checkAnimator?.cancel()
                checkAnimator = AnimatorSet().also {
                    it.playTogether(
                        ObjectAnimator.ofFloat(ivCheck, SCALE_X, ivCheck.scaleX, 0F),
                        ObjectAnimator.ofFloat(ivCheck, SCALE_Y, ivCheck.scaleY, 0F),
                        ObjectAnimator.ofFloat(ivBackground, SCALE_X, ivBackground.scaleX, 0F),
                        ObjectAnimator.ofFloat(ivBackground, SCALE_Y, ivBackground.scaleY, 0F)
                    )
                    it.duration = 75
                    it.interpolator = AnticipateInterpolator(1F)
                    it.addListener(object : SimpleAnimatorListener() {

                        override fun onAnimationStart(animation: Animator) {
                            checkState = CheckState.HIDING
                        }

                        // Views become GONE only when the shrink ends, so they stay visible
                        // throughout it.
                        override fun onAnimationEnd(animation: Animator) {
                            checkState = CheckState.HIDDEN
                            ivCheck.visibility = View.GONE
                            ivBackground.visibility = View.GONE
                        }
                    })
                    it.start()
                }
            }
        }
    }

    override fun performClick(): Boolean {
        toggle()
        // Toggling before super.performClick means click listeners already see the new checked
        // value.
        return super.performClick()
    }

    private enum class CheckState {
        VISIBLE,
        SHOWING,
        HIDING,
        HIDDEN
    }
}
