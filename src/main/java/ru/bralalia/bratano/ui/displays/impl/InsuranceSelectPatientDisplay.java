/*
 * Shows a modal card over a shaded root asking the user to pick a patient for an insurance, with
 * the insurance title filled into a string template. show attaches the root and animates the card
 * and shade in. A release on the shade, or the OK button after 150 ms, starts the hide animations.
 * The end of the card's hide animation removes the root, sets the container GONE and clears the
 * visible flag.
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

public class InsuranceSelectPatientDisplay extends ADisplay implements View.OnTouchListener, Animation.AnimationListener {

            @BindView(R.id.card)
    protected View card;

            @BindView(R.id.txt_text)
    protected TextView textTxt;

    private boolean visible;
    private Animation showDisplayAnim, hideDisplayAnim, showShadowAnim, hideShadowAnim;

    public InsuranceSelectPatientDisplay(Context context, ViewGroup container) {
        super(context, R.layout.display_insurance_select_patient, container);
        ButterKnife.bind(this, rootView);

        card.setOnTouchListener(this);
        rootView.setOnTouchListener(this);

        showDisplayAnim = AnimationUtils.loadAnimation(context, R.anim.show_dialog_display);
        hideDisplayAnim = AnimationUtils.loadAnimation(context, R.anim.hide_dialog_display);
        showShadowAnim = AnimationUtils.loadAnimation(context, R.anim.show_display_shadow);
        hideShadowAnim = AnimationUtils.loadAnimation(context, R.anim.hide_display_shadow);
        showDisplayAnim.setAnimationListener(this);
        hideDisplayAnim.setAnimationListener(this);
        rootView.setVisibility(View.VISIBLE);
        visible = false;
    }

    public void setInsuranceTitle(String insuranceTitle) {
        // Formats the title into the template through the text view's context, so the string comes
        // from that context's resources.
        textTxt.setText(textTxt.getContext().getString(R.string.choose_patient_to_use_insurance_template, insuranceTitle));
    }

    @Override
    public void show() {
        // visible turns true at once, before the animation runs, and stays true until the hide
        // animation ends.
        visible = true;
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

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Card touches are consumed with no action, so taps inside the card never close it.
        if (view == card) {
            return true;
        }

        // Only a release on the shade closes the display; all events are consumed so they do not
        // reach views below.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if(isVisible()) {
                hide();
            }
        }

        return true;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The end of the card's hide animation detaches the root, so the next show re-adds it.
        if (animation == hideDisplayAnim) {
            container.removeView(rootView);
            container.setVisibility(View.GONE);
            visible = false;
        }
    }

    @OnClick(R.id.ok_btn)
    protected void onOkBtnClicked() {
        // Hides 150 ms after the tap, rechecking visibility when the delay ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isVisible()) {
                    hide();
                }
            }
        }, 150);
    }

}
