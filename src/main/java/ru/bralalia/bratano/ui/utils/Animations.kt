/*
 * Holds a factory for a heartbeat animator that scales a view on both axes together and keeps
 * repeating.
 */
package ru.bralalia.bratano.ui.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import ru.bralalia.bratano.utils.SimpleAnimatorListener

object Animations {

    /**
     * Each pulse grows both scales from 1 to 1.1 over 100 ms and shrinks them back over 100 ms.
     * The outer set plays one pulse after a 600 ms delay and another after a 100 ms delay, with an
     * accelerate-decelerate interpolator.
     */
    fun heartbeatAnimator(animatedView: View): Animator {
        val enlargeX = ObjectAnimator.ofFloat(animatedView, View.SCALE_X, 1f, 1.1f)
        val enlargeY = ObjectAnimator.ofFloat(animatedView, View.SCALE_Y, 1f, 1.1f)
        val shrinkX = ObjectAnimator.ofFloat(animatedView, View.SCALE_X, 1.1f, 1f)
        val shrinkY = ObjectAnimator.ofFloat(animatedView, View.SCALE_Y, 1.1f, 1f)
        val enlarge = AnimatorSet().apply {
            playTogether(enlargeX, enlargeY)
            duration = 100L
        }
        val shrink = AnimatorSet().apply {
            playTogether(shrinkX, shrinkY)
            duration = 100L
        }
        val enlargeDelayed = AnimatorSet().apply {
            playSequentially(enlarge, shrink)
            startDelay = 600
        }
        val shrinkDelayed = AnimatorSet().apply {
            playSequentially(enlarge, shrink)
            startDelay = 100
        }
        return AnimatorSet().apply {
            playSequentially(enlargeDelayed, shrinkDelayed)
            interpolator = AccelerateDecelerateInterpolator()
            // When the set ends it starts itself again, so the beat repeats; nothing here starts
            // the first run.
            addListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator?) {
                    animation?.start()
                }
            })
        }
    }
}
