/*
 * Sets a view's layout height to each animated integer of a ValueAnimator and requests a layout,
 * without touching the view's visibility.
 */
package ru.bratano.tools.android.view

import android.animation.ValueAnimator
import android.view.View

internal class ExpandHeightListener(
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator?) {
        val layoutParams = view.layoutParams

        layoutParams.height = animator?.animatedValue as Int
        view.requestLayout()
    }
}
