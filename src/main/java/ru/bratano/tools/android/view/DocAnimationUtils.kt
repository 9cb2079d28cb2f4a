/*
 * Animates a view's height open or shut and rotates views about their centre. collapse and expand
 * run a view Animation whose applyTransformation rewrites layoutParams.height on each frame.
 * collapseToHeight and expandToHeight instead drive a ValueAnimator from the current height and
 * hand each value to CollapseHeightListener or ExpandHeightListener. rotateUp and rotateDown pass
 * fixed angles to rotate, so each undoes the other.
 */
package ru.bratano.tools.android.view

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.Transformation

object DocAnimationUtils {

    /**
     * Default duration in milliseconds for collapse and expand.
     */
    const val ANIMATION_DURATION = 300L

    fun collapse(view: View, duration: Long = ANIMATION_DURATION) {
        // Read once before starting, so every frame scales from the starting height: 200 px at
        // interpolatedTime 0.25 gives 200 - 50 = 150.
        val measuredHeight = view.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                transformation: Transformation?
            ) {
                // The last frame calls gone() rather than setting the height to 0.
                if (interpolatedTime == 1f) {
                    view.gone()
                } else {
                    view.layoutParams.height =
                        measuredHeight - (measuredHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            // Returning true tells the Animation framework that the view's bounds change during
            // the animation.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        animation.duration = duration
        animation.interpolator = AccelerateDecelerateInterpolator()
        view.startAnimation(animation)
    }

    /**
     * Collapse view to height
     */
    fun collapseToHeight(v: View, duration: Long, targetHeight: Int) {
        // Starts from the laid-out height, not the measured one, so a view that has not been laid
        // out yet starts from 0.
        val anim = ValueAnimator.ofInt(v.height, targetHeight)
        anim.interpolator = DecelerateInterpolator()
        anim.addUpdateListener(CollapseHeightListener(v, targetHeight))
        anim.interpolator = DecelerateInterpolator()
        anim.duration = duration
        anim.start()
    }

    fun expand(view: View, duration: Long = ANIMATION_DURATION) {
        // Measuring at the parent's exact width lets content that wraps report its real height.
        // When the parent is not a View or has no width yet, the width falls back to UNSPECIFIED.
        val parentWidth = (view.parent as? View)?.width ?: 0
        view.measure(
            if (parentWidth > 0) {
                View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
            } else {
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            },
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The full height the animation grows towards: at 300 px, interpolatedTime 0.5 gives 150.
        val measuredHeight = view.measuredHeight
        // The view is shrunk to 1 pixel before it is made visible, so it does not flash at full
        // height before the first frame runs.
        view.layoutParams.height = 1
        view.visible()
        val animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                transformation: Transformation?
            ) {
                // The final frame switches to WRAP_CONTENT, so the view can still resize to later
                // content changes instead of staying fixed at measuredHeight.
                view.layoutParams.height = if (interpolatedTime == 1f) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    (measuredHeight * interpolatedTime).toInt()
                }
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        animation.duration = duration
        animation.interpolator = AccelerateDecelerateInterpolator()
        view.startAnimation(animation)
    }

    /**
     * Expand view to height
     */
    fun expandToHeight(v: View, duration: Long, targetHeight: Int) {
        val prevHeight = v.height
        // ExpandHeightListener never changes visibility, so the view must be made visible before
        // the animator starts.
        v.visible()
        val valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight)
        valueAnimator.addUpdateListener(ExpandHeightListener(v))
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.duration = duration
        valueAnimator.start()
    }

    /**
     * Animation to rotate view
     */
    fun rotate(v: View, duration: Long, fromDegree: Float, toDegree: Float) {
        val rotate = RotateAnimation(
            fromDegree,
            toDegree,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.duration = duration
        rotate.interpolator = AccelerateDecelerateInterpolator()
        // Keeps the final angle after the animation ends; without this, the view snaps back to its
        // start angle.
        rotate.fillAfter = true
        v.startAnimation(rotate)
    }

    fun rotateDown(v: View, duration: Long) {
        rotate(v, duration, 180f, 0f)
    }

    fun rotateUp(v: View, duration: Long) {
        rotate(v, duration, 0f, 180f)
    }
}
