/*
 * Presents a modal card over a shaded root that explains a payment system's insurance terms.
 * setPaymentSystem clears the web view and, if the system has a popup style, loads its logo and
 * HTML text. show attaches the root, makes the container visible and animates the card and shade
 * in. A release on the shade outside the card, or the OK button after a short delay, runs the hide
 * animations. The visible flag is set in show and cleared only when the card's hide animation
 * ends, which also removes the root and sets the container GONE.
 */
package ru.bralalia.bratano.ui.displays.impl;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.PaySystem;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.displays.ADisplay;

public class InsuranceInfoDisplay extends ADisplay implements View.OnTouchListener, Animation.AnimationListener {

            @BindView(R.id.card)
    protected View card;

            @BindView(R.id.img_logo)
    protected ImageView logoImg;

            @BindView(R.id.web_view)
    protected WebView webView;

    private boolean visible;
    /**
     * Only the two card animations get a listener; the shade animations run alongside them without
     * callbacks.
     */
    private Animation showDisplayAnim, hideDisplayAnim, showShadowAnim, hideShadowAnim;

    public InsuranceInfoDisplay(Context context, ViewGroup container) {
        super(context, R.layout.display_insurance_info, container);
        ButterKnife.bind(this, rootView);

        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled for the popup HTML loaded in setPaymentSystem.
        webSettings.setJavaScriptEnabled(true);

        // Both views send touches here, and onTouch tells them apart so touches on the card never
        // close the display.
        card.setOnTouchListener(this);
        rootView.setOnTouchListener(this);

        showDisplayAnim = AnimationUtils.loadAnimation(context, R.anim.show_dialog_display);
        hideDisplayAnim = AnimationUtils.loadAnimation(context, R.anim.hide_dialog_display);
        showShadowAnim = AnimationUtils.loadAnimation(context, R.anim.show_display_shadow);
        hideShadowAnim = AnimationUtils.loadAnimation(context, R.anim.hide_display_shadow);
        showDisplayAnim.setAnimationListener(this);
        hideDisplayAnim.setAnimationListener(this);
        rootView.setVisibility(View.VISIBLE);
        // The root stays VISIBLE, but the display counts as hidden until show attaches it.
        visible = false;
    }

    @Override
    public void show() {
        visible = true;
        if (rootView.getParent() == null) {
            container.addView(rootView);
        }
        // The container is shown here because onAnimationEnd sets it GONE after each hide.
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
        // Touches on the card are consumed so they do not fall through to the root and close the
        // display.
        if (view == card) {
            return true;
        }

        // Only a release on the shade triggers hide, and every event is consumed either way.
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
        if (animation == hideDisplayAnim) {
            container.removeView(rootView);
            container.setVisibility(View.GONE);
            visible = false;
        }
    }

    @OnClick(R.id.ok_btn)
    protected void onOkBtnClicked() {
        // Hides 150 ms after the tap, then rechecks visibility, since the display may already be
        // hidden by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isVisible()) {
                    hide();
                }
            }
        }, 150);
    }

    public void setPaymentSystem(PaySystem paySystem) {
        // Before API 18 clearView blanks the page; later versions load about:blank instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            webView.clearView();
        } else {
            webView.loadUrl("about:blank");
        }

        // A null system leaves the page blank and the logo unchanged.
        if (paySystem == null) {
            return;
        }

        PaySystem.Css css = paySystem.getCss();
        if (css != null && css.getPopup() != null) {
            PaySystem.Css.Popup popup = css.getPopup();
            // The gray placeholder shows while the logo loads and stays if loading fails.
            GlideApp.with(logoImg)
                    .load(popup.getLogo())
                    .dontAnimate()
                    .centerInside()
                    .placeholder(R.drawable.gray_placeholder)
                    .error(R.drawable.gray_placeholder)
                    .into(logoImg);

            // Loads the popup HTML as UTF-8 text with no base URL.
            webView.loadDataWithBaseURL(null, popup.getText(), "text/html; charset=utf-8", "UTF-8", null);
        }
    }

}
