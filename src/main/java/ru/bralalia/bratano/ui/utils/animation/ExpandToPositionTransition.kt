/*
 * Plays bounds and transform changes together as one transition, so a view moves, resizes and
 * rescales in a single animation.
 */
package ru.bralalia.bratano.ui.utils.animation

import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.TransitionSet

class ExpandToPositionTransition : TransitionSet() {

    init {
        init()
    }

    private fun init() {
        ordering = ORDERING_TOGETHER

        addTransition(ChangeBounds())
            .addTransition(ChangeTransform())
    }
}
