/*
 * Shows an error banner that slides in and out with the top-display animations. It attaches its
 * view to the container on show and detaches it when the hide animation ends. show() and hide()
 * only start animations and notify the visibility listener. The real visibility changes happen in
 * the animation callbacks: the view becomes VISIBLE when the show animation starts, and GONE and
 * removed when the hide animation finishes. show(int) adds a timed auto-hide through a Handler and
 * cancels any hide still pending from an earlier call.
 */
package ru.bralalia.bratano.ui.displays.impl;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.displays.ADisplay;

public class SimpleErrorDisplay extends ADisplay implements Animation.AnimationListener {

    /**
     * A delay in milliseconds, the same unit postDelayed uses in show(int).
     */
    public static final int HIDE_DELAY_SHORT = 2000;

    private TextView errorMessageTxt;

    private Animation showAnimation;
    private Animation hideAnimation;

    private Handler hideHandler;
    private Runnable hideRunnable;

    public SimpleErrorDisplay(Context context, ViewGroup container) {
        super(context, R.layout.display_simple_error, container);

        // Starts hidden; the view appears only once show() runs its animation.
        rootView.setVisibility(View.GONE);

        errorMessageTxt = (TextView) rootView.findViewById(R.id.display_simple_error_txt_message);

        showAnimation = AnimationUtils.loadAnimation(context, R.anim.show_top_display);
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.hide_top_display);

        showAnimation.setAnimationListener(this);
        hideAnimation.setAnimationListener(this);
    }

    public void setErrorMessage(String message) {
        this.errorMessageTxt.setText(message);
    }

    public void show(int duration) {
        show();

        // Cancels the hide queued by an earlier call. For example, show(2000) called twice one
        // second apart hides two seconds after the second call, not after the first.
        if (hideHandler != null) {
            hideHandler.removeCallbacks(hideRunnable);
        }
        hideHandler = new Handler();
        hideRunnable = new Runnable() {
            @Override
            public void run() {
                hide();
            }
        };
        hideHandler.postDelayed(hideRunnable, duration);
    }

    @Override
    public void show() {
        // The end of the hide animation removes the view from the container, so it has to be added
        // again before each later show.
        if (this.rootView.getParent() == null) {
            container.addView(this.rootView);
        }

        showAnimation.reset();
        // Kept INVISIBLE until onAnimationStart switches it to VISIBLE, so the view is laid out
        // but not drawn before the animation's first frame.
        this.rootView.setVisibility(View.INVISIBLE);

        this.rootView.startAnimation(showAnimation);

        if (visibilityChangeListener != null) {
            visibilityChangeListener.onVisibilityChanged(true);
        }
    }

    @Override
    public void hide() {
        hideAnimation.reset();
        this.rootView.startAnimation(hideAnimation);

        if (visibilityChangeListener != null) {
            visibilityChangeListener.onVisibilityChanged(false);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (animation == showAnimation) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation == hideAnimation) {
            // Removing the view here is what makes the parent check in show() add it back next
            // time.
            this.rootView.setVisibility(View.GONE);
            container.removeView(rootView);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }

}
