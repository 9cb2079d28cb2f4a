/*
 * Slides a CoordinatorLayout child up out of view while content scrolls down, and back into place
 * when content scrolls up. It accepts every nested scroll, then acts on dyConsumed in
 * onNestedScroll. Both animators are kept, so starting one direction cancels the other, and an
 * animation already running is not restarted by each later scroll event.
 */
package ru.bralalia.bratano.ui.views.utils;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class TopViewScrollBehavior extends CoordinatorLayout.Behavior<View> {

    private static final int DEFAULT_ANIMATION_DURATION = 250;

    private ObjectAnimator showAnimator;
    private ObjectAnimator hideAnimator;

    public TopViewScrollBehavior() {
        super();
    }

    public TopViewScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes) {
        // Accepting every axis means horizontal scrolls are delivered too, but only the vertical
        // amount is acted on.
        return true;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (dyConsumed > 0) {
            if (showAnimator != null && showAnimator.isStarted())
                showAnimator.cancel();
            if (hideAnimator == null || !hideAnimator.isStarted()) {
                // Moving by minus (top + measured height + elevation) puts the child and its
                // shadow fully above the parent's top edge; for example top 0, height 120 and
                // elevation 8 give -128. Starting from the current translation lets an interrupted
                // show reverse without a jump.
                hideAnimator = ObjectAnimator.ofFloat(child, View.TRANSLATION_Y, child.getTranslationY(), -(child.getTop() + child.getMeasuredHeight() + ViewCompat.getElevation(child)));
                hideAnimator.setDuration(DEFAULT_ANIMATION_DURATION);
                hideAnimator.setInterpolator(new DecelerateInterpolator());
                hideAnimator.start();
            }
        } else if (dyConsumed < 0) {
            if (hideAnimator != null && hideAnimator.isStarted())
                hideAnimator.cancel();
            if (showAnimator == null || !showAnimator.isStarted()) {
                // Animates from wherever the child currently sits back to its laid-out position at
                // zero translation.
                showAnimator = ObjectAnimator.ofFloat(child, View.TRANSLATION_Y, child.getTranslationY(), 0);
                showAnimator.setDuration(DEFAULT_ANIMATION_DURATION);
                showAnimator.setInterpolator(new DecelerateInterpolator());
                showAnimator.start();
            }
        }
    }
}
