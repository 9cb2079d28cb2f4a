/*
 * A down event records where the finger started and, if canDismiss allows, opens a velocity
 * tracker. Moves, up and cancel are ignored while that tracker is null. Moves decide whether the
 * gesture is a horizontal swipe, then drag and fade the view. The up event picks between
 * dismissing and sliding back. Dismissing chains a slide-out and then a height collapse in
 * performDismiss before the callback runs.
 */
package ru.bralalia.bratano.ui.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import ru.bralalia.bratano.utils.SimpleAnimatorListener;

/**
 * Lets the user swipe a view away sideways. The view follows the finger and fades; released past
 * half its width, or flung, it slides out, collapses and onDismiss is called. Otherwise it slides
 * back. Nothing moves while canDismiss returns false for the token.
 */
public class SwipeDismissTouchListener implements View.OnTouchListener {

    private final int slop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final long animationTime;

    private final View view;
    private final Object token;
    private final DismissCallbacks callbacks;

    private int viewWidth = 1;
    private float downX;
    private float downY;
    private boolean swiping;
    private int swipingSlop;
    private VelocityTracker velocityTracker;
    /**
     * The current swipe distance, kept so each incoming event can be shifted back by it; it is 0
     * outside a swipe.
     */
    private float translationX;

    public SwipeDismissTouchListener(View view, Object token, DismissCallbacks callbacks) {
        ViewConfiguration configuration = ViewConfiguration.get(view.getContext());
        slop = configuration.getScaledTouchSlop();
        // Sixteen times the system minimum, so slower releases fall back to the distance rule.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        animationTime = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.token = token;
        this.callbacks = callbacks;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The view itself moves, so the event is put back into the coordinates it started in.
        event.offsetLocation(translationX, 0);
        // Read from the view while still below 2, so the laid-out width is taken once the view has
        // one.
        if (viewWidth < 2) {
            viewWidth = view.getWidth();
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // When dismissal is refused no tracker is made, and the moves, up and cancel that
                // follow all break out untouched.
                if (callbacks.canDismiss(token)) {
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(event);
                }
                // Returning false lets the view handle the down itself, so its pressed state and
                // clicks still work until a swipe begins.
                return false;

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null) {
                    break;
                }
                velocityTracker.addMovement(event);
                float deltaX = event.getRawX() - downX;
                float deltaY = event.getRawY() - downY;
                // The drag must pass the slop sideways while moving less than half as far
                // vertically. A deltaX of 40 with a deltaY of 15 starts a swipe; with a deltaY of
                // 25 it does not.
                if (!swiping && Math.abs(deltaX) > slop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    swiping = true;
                    // The slop is later subtracted from the translation, so the view starts moving
                    // from 0 instead of jumping by the slop.
                    swipingSlop = deltaX > 0 ? slop : -slop;
                    if (view.getParent() != null) {
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    // Ends the press the view has already started.
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                    view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (swiping) {
                    translationX = deltaX;
                    view.setTranslationX(deltaX - swipingSlop);
                    // Alpha falls linearly to 0 at half the width: a drag of a quarter of the
                    // width gives 0.5.
                    view.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / viewWidth)));
                    return true;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) {
                    break;
                }
                float deltaX = event.getRawX() - downX;
                velocityTracker.addMovement(event);
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // Distance is tested first. On a 400px view, a release past 200px either way
                // dismisses, in the direction of the drag.
                if (Math.abs(deltaX) > viewWidth / 2f && swiping) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (minFlingVelocity <= absVelocityX && absVelocityX <= maxFlingVelocity
                        && absVelocityY < absVelocityX && swiping) {
                    // A fling counts only in the direction the finger was moving.
                    dismiss = (velocityX < 0) == (deltaX < 0);
                    // Taken from the velocity, which the line above has already required to agree
                    // with the drag.
                    dismissRight = velocityTracker.getXVelocity() > 0;
                }
                if (dismiss) {
                    // Slides the view a full width out in the chosen direction while fading it;
                    // performDismiss runs when this ends.
                    view.animate()
                            .translationX(dismissRight ? viewWidth : -viewWidth)
                            .alpha(0)
                            .setDuration(animationTime)
                            .setListener(new SimpleAnimatorListener() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    performDismiss();
                                }
                            });
                } else if (swiping) {
                    slideBack();
                }
                // Runs right after the animations start, so the next gesture begins from clean
                // state even while the view is still animating.
                reset();
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (velocityTracker == null) {
                    break;
                }
                slideBack();
                reset();
                break;
            }
        }
        return false;
    }

    private void slideBack() {
        // The view's property animator is shared. Clearing the listener stops a dismiss listener
        // left from an earlier run from firing performDismiss when this slide ends.
        view.animate()
                .translationX(0)
                .alpha(1)
                .setDuration(animationTime)
                .setListener(null);
    }

    private void reset() {
        velocityTracker.recycle();
        velocityTracker = null;
        translationX = 0;
        downX = 0;
        downY = 0;
        swiping = false;
    }

    /**
     * Collapses the view's height, reports the dismissal, then puts the view's look back so the
     * callback decides what becomes of it.
     */
    private void performDismiss() {
        final ViewGroup.LayoutParams params = view.getLayoutParams();
        final int originalHeight = view.getHeight();

        // Shrinks the height from its measured value to 1 pixel over the same short duration,
        // applying each step through the layout params.
        ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(animationTime);
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // At this point the view is 1 pixel high, transparent and shifted off by its
                // width.
                callbacks.onDismiss(view, token);
                view.setAlpha(1f);
                view.setTranslationX(0);
                params.height = originalHeight;
                view.setLayoutParams(params);
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                params.height = (Integer) valueAnimator.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        animator.start();
    }

    public interface DismissCallbacks {
        boolean canDismiss(Object token);

        void onDismiss(View view, Object token);
    }
}
