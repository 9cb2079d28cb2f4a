/*
 * Animates views with two styles. The first style uses ValueAnimator height changes that drive an
 * explicit target height. The second style uses view Animations that measure the content and
 * either reveal it up to wrap_content or shrink it to GONE. There are also 180-degree rotations
 * around the view's center, which keep their final angle. Every height animation writes into the
 * view's existing LayoutParams and calls requestLayout on each frame, so the view must already
 * have LayoutParams.
 */
package ru.bralalia.bratano.ui.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;

public class AppAnimationUtils {

    /**
     * Default duration in milliseconds for callers.
     */
    public static final int ANIMATION_SPEED_NORMAL = 150;

    /**
     * Grows or shrinks from the view's current laid-out height to targetHeight, and makes the view
     * visible first so the change shows. The height is left fixed at targetHeight afterwards, not
     * wrap_content.
     */
    public static void expand(final View view, final int durationMillis, final int targetHeight) {
        int prevHeight = view.getHeight();

        view.setVisibility(View.VISIBLE);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt yields Integer values, so this cast matches the animator type.
                view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                view.requestLayout();
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(durationMillis);
        valueAnimator.start();
    }

    /**
     * Animates from the current height to targetHeight and hides the view once the height reaches
     * that target.
     */
    public static void collapse(final View view, final int durationMillis, final int targetHeight) {
        int prevHeight = view.getHeight();
        ValueAnimator valueAnimator = ValueAnimator.ofInt(prevHeight, targetHeight);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                view.requestLayout();
                // Only the frame that lands exactly on targetHeight sets GONE, which is the final
                // frame of the animator.
                if (view.getLayoutParams().height == targetHeight) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.setDuration(durationMillis);
        valueAnimator.start();

    }

    /**
     * Turns the view from 0 to 180 degrees around its center. This matches rotate(view, DURATION,
     * 0, 180).
     */
    public static void rotateUp(final View view, final int DURATION) {
        Animation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        rotate.setDuration(DURATION);
        rotate.setInterpolator(new AccelerateDecelerateInterpolator());
        // Fill-after keeps the view at the end angle; without it the view snaps back to its start
        // pose.
        rotate.setFillAfter(true);
        view.startAnimation(rotate);
    }

    /**
     * Reverse of rotateUp, turning the view from 180 back to 0 degrees.
     */
    public static void rotateDown(final View view, final int DURATION) {
        rotate(view, DURATION, 180, 0);
    }

    public static void rotate(final View view, final int duration, int fromDegrees, int toDegrees) {
        Animation rotate = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotate.setDuration(duration);
        rotate.setInterpolator(new AccelerateDecelerateInterpolator());
        rotate.setFillAfter(true);
        view.startAnimation(rotate);
    }

    /**
     * Reveals the view from almost zero height up to its natural height. The view is measured at
     * the parent's exact width with unbounded height, so the parent must already be laid out and
     * have a width.
     */
    public static void expand(final View view, final int duration) {
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        // Starting at 1 px rather than 0 keeps the view taking part in layout while it becomes
        // visible.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame switches to wrap_content, so later content changes can still
                // resize the view. The middle frames use a fraction of the measured height, for
                // example 0.5 of 400 px gives 200 px.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(duration);
        a.setInterpolator(new DecelerateInterpolator());
        view.startAnimation(a);
    }

    /**
     * Shrinks the view from its last measured height toward zero and sets it GONE on the final
     * frame. On that frame the height param keeps its last value, so a later expand must set its
     * own height.
     */
    public static void collapse(final View view, final int duration) {
        final int initialHeight = view.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // The height falls linearly with the interpolated time: 400 px at 0.25 gives
                    // 400 - 100 = 300 px.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(duration);
        a.setInterpolator(new AccelerateInterpolator());
        view.startAnimation(a);
    }
}
