/*
 * Applies each animated integer of a ValueAnimator as the view's layout height, then calls gone()
 * on the view once that height equals targetHeight.
 */
package ru.bratano.tools.android.view

import android.animation.ValueAnimator
import android.view.View

internal class CollapseHeightListener(
    private val view: View,
    private val targetHeight: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator?) {
        val layoutParams = view.layoutParams

        layoutParams.height = animator?.animatedValue as Int
        // Changing layoutParams alone does not re-lay-out the view, so each frame must request a
        // layout to show the new height.
        view.requestLayout()

        if (view.layoutParams.height == targetHeight) {
            view.gone()
        }
    }
}
