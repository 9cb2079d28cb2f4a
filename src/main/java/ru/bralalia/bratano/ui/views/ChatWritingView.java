/*
 * Draws a three-dot typing indicator and gives each dot its own endless ValueAnimator that swings
 * alpha between 0.5 and 1, reversing each cycle. Start delays grow with the dot index, so the dots
 * pulse in turn. The animators start as soon as the view is built, are cancelled on detach and are
 * started again on attach if not already running.
 */
package ru.bralalia.bratano.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import ru.bralalia.bratano.R;

/**
 * Анимация статуса "печатает"
 * Рисует 3 точки и анимирует их
 */
public class ChatWritingView extends LinearLayout {

    /**
     * Parallel arrays: the animator at index i only ever writes to the dot at index i.
     */
    private View[] dots = new View[3];
    private ValueAnimator[] animators = new ValueAnimator[3];

    public ChatWritingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_chat_writing, this);
        dots[0] = findViewById(R.id.dot_1);
        dots[1] = findViewById(R.id.dot_2);
        dots[2] = findViewById(R.id.dot_3);

        for (int i = 0; i < dots.length; i++) {
            startAnimation(i);
        }
    }

    private void startAnimation(final int index) {
        ValueAnimator anim = ValueAnimator.ofFloat(0.5f, 1.0f);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float alpha = (float) valueAnimator.getAnimatedValue();
                dots[index].setAlpha(alpha);
            }
        });
        // Delays are 0, 150 and 300 ms for the three dots, and each half cycle lasts 300 ms, so
        // the third dot starts just as the first finishes brightening.
        anim.setStartDelay(index * 150);
        anim.setDuration(300);
        animators[index] = anim;
        anim.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (ValueAnimator anim : animators) {
            // The isStarted check avoids restarting the animators already running from the
            // constructor on the first attach; after a detach has cancelled them, they report not
            // started and run again.
            if (anim != null && !anim.isStarted()) {
                anim.start();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        for (ValueAnimator anim : animators) {
            if (anim != null) {
                anim.cancel();
            }
        }
        super.onDetachedFromWindow();
    }
}
