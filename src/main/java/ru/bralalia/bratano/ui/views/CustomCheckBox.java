/*
 * A Checkable FrameLayout whose check image scales in when checked and scales out when unchecked.
 * isChecked holds the logical value and changes at once, while the private CheckState follows the
 * animation phase and changes only in the animator callbacks. setChecked starts nothing if the
 * image is already at, or moving toward, the wanted state; otherwise it cancels the running set
 * and builds a new one from the image's current scale. refreshCheckBox keeps visibility in line
 * with both values after every setChecked and every draw, and clicks toggle the value.
 */
package ru.bralalia.bratano.ui.views;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.utils.SimpleAnimatorListener;

/**
 * Кастомный чекбокс с анимацией
 */
public class CustomCheckBox extends FrameLayout implements Checkable {

    @BindView(R.id.iv_checked) ImageView ivChecked;
    private boolean isChecked;
    /**
     * Starting HIDDEN means the first setChecked(true) animates the image in.
     */
    private CheckState checkState = CheckState.HIDDEN;
    /**
     * Only one set is kept; each transition cancels and replaces it.
     */
    private AnimatorSet checkAnimator;

    public CustomCheckBox(Context context) {
        super(context);
        init();
    }

    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CustomCheckBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_custom_checkbox, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
        // When checking, this makes the image visible before the grow animation starts.
        refreshCheckBox();
        if (isChecked) {
            // For example, a second setChecked(true) during the 150 ms show finds SHOWING and
            // starts nothing.
            if (checkState != CheckState.VISIBLE && checkState != CheckState.SHOWING) {
                if (checkAnimator != null) {
                    // Cancelling a running set also fires its end callback, so an interrupted hide
                    // first sets HIDDEN and GONE, and the new set's start callback then makes the
                    // image visible again.
                    checkAnimator.cancel();
                }
                checkAnimator = new AnimatorSet();
                // Scale 1 counts as a fresh start and grows from 0; a leftover scale such as 0.4
                // from an interrupted hide grows from 0.4 instead of jumping.
                float scaleFromX = ivChecked.getScaleX() == 1 ? 0 : ivChecked.getScaleX();
                float scaleFromY = ivChecked.getScaleY() == 1 ? 0 : ivChecked.getScaleY();
                checkAnimator.play(ObjectAnimator.ofFloat(ivChecked, View.SCALE_X, scaleFromX, 1))
                        .with(ObjectAnimator.ofFloat(ivChecked, View.SCALE_Y, scaleFromY, 1));
                // Tension 1 makes the image swell slightly past full size before settling at scale
                // 1.
                checkAnimator.setDuration(150)
                        .setInterpolator(new OvershootInterpolator(1));
                checkAnimator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        checkState = CheckState.SHOWING;
                        ivChecked.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        checkState = CheckState.VISIBLE;
                    }
                });
                checkAnimator.start();
            }
        } else {
            if (checkState != CheckState.HIDDEN && checkState != CheckState.HIDING) {
                if (checkAnimator != null) {
                    checkAnimator.cancel();
                }
                checkAnimator = new AnimatorSet();
                // Shrinks from wherever the scale is, e.g. from 0.7 mid-show down to 0 in 50 ms.
                checkAnimator.play(ObjectAnimator.ofFloat(ivChecked, View.SCALE_X, ivChecked.getScaleX(), 0))
                        .with(ObjectAnimator.ofFloat(ivChecked, View.SCALE_Y, ivChecked.getScaleY(), 0));
                checkAnimator.setDuration(50)
                        .setInterpolator(new AccelerateDecelerateInterpolator());
                checkAnimator.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        checkState = CheckState.HIDING;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        checkState = CheckState.HIDDEN;
                        // The binding's unbind sets ivChecked to null, so a late end callback
                        // would otherwise fail here.
                        if (ivChecked != null) {
                            ivChecked.setVisibility(GONE);
                        }
                    }
                });
                checkAnimator.start();
            }
        }
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        refreshCheckBox();
    }

    private void refreshCheckBox() {
        // An unchecked image is hidden only once HIDDEN, so it stays visible while the shrink
        // animation runs.
        if (isChecked()) {
            ivChecked.setVisibility(View.VISIBLE);
        } else if (checkState == CheckState.HIDDEN) {
            ivChecked.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean performClick() {
        // Toggling first means click listeners called by super already see the new state.
        toggle();
        return super.performClick();
    }

    private enum CheckState {
        VISIBLE, SHOWING, HIDING, HIDDEN
    }
}
