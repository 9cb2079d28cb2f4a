/*
 * Shows a card with a text and an OK button over a shadowed root, with the views bound through
 * ButterKnife. show() attaches the root if needed and starts the card and shadow show animations,
 * while hide() starts the matching hide animations. The visible flag becomes true in show() and
 * false only when the card's hide animation ends, which is also when the root is removed and the
 * container hidden. The OK button and a release on the shadow outside the card both lead to
 * hide().
 */
package ru.bralalia.bratano.ui.displays.impl;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.displays.ADisplay;

public class NoInsuranceDisplay extends ADisplay implements View.OnTouchListener, Animation.AnimationListener {

    @BindView(R.id.card)
    protected View card;
    @BindView(R.id.txt_text)
    protected TextView textTxt;

    /**
     * Set in show() and cleared only in onAnimationEnd, so it stays true while the hide animation
     * is still playing.
     */
    private boolean visible;

    private Animation showDisplayAnim;
    private Animation hideDisplayAnim;
    private Animation showShadowAnim;
    private Animation hideShadowAnim;

    public NoInsuranceDisplay(Context context, ViewGroup container) {
        super(context, R.layout.display_no_insurance, container);

        // Binding has to come before the listener calls below because it fills in card and
        // textTxt.
        ButterKnife.bind(this, rootView);

        // The card and the root share one touch listener; onTouch tells them apart by the view it
        // receives.
        card.setOnTouchListener(this);
        rootView.setOnTouchListener(this);

        showDisplayAnim = AnimationUtils.loadAnimation(context, R.anim.show_dialog_display);
        hideDisplayAnim = AnimationUtils.loadAnimation(context, R.anim.hide_dialog_display);
        showShadowAnim = AnimationUtils.loadAnimation(context, R.anim.show_display_shadow);
        hideShadowAnim = AnimationUtils.loadAnimation(context, R.anim.hide_display_shadow);

        showDisplayAnim.setAnimationListener(this);
        hideDisplayAnim.setAnimationListener(this);

        // The root itself stays VISIBLE; showing and hiding work through attaching it, the
        // container's visibility and the animations.
        rootView.setVisibility(View.VISIBLE);
        visible = false;
    }

    @Override
    public void show() {
        visible = true;

        // Guards against adding a view that still has a parent, which addView would reject.
        if (rootView.getParent() == null) {
            container.addView(rootView);
        }
        container.setVisibility(View.VISIBLE);
        showDisplayAnim.reset();
        showShadowAnim.reset();
        card.startAnimation(showDisplayAnim);
        rootView.startAnimation(showShadowAnim);
    }

    @Override
    public void hide() {
        hideDisplayAnim.reset();
        hideShadowAnim.reset();
        card.startAnimation(hideDisplayAnim);
        rootView.startAnimation(hideShadowAnim);
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @OnClick(R.id.ok_btn)
    protected void onOkBtnClicked() {
        // The Handler posts to the looper of the thread handling the click, and hide() runs 150 ms
        // later; the isVisible check is made at that time, so if the display has already finished
        // hiding, nothing happens.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isVisible()) {
                    hide();
                }
            }
        }, 150);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // touches on the card itself must not close the display
        if (view == card) {
            return true;
        }

        // Only a release on the shadow closes the display, and only while it counts as visible;
        // true is returned even when nothing happens so the gesture is consumed.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && isVisible()) {
            hide();
        }
        return true;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Show animation ends are ignored; only the card's hide animation completes the hide and
        // clears the visible flag.
        if (animation == hideDisplayAnim) {
            container.removeView(rootView);
            container.setVisibility(View.GONE);
            visible = false;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
