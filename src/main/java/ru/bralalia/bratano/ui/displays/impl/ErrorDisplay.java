/*
 * Shows a top error banner in a container with a message and up to two uppercase action labels. A
 * tap on either action is reported, together with the stored error code, to an
 * ErrorDisplayActionListener. show attaches the root view if needed and animates it in. A tap on
 * either action reports and then calls hide, and the end of the hide animation removes the view
 * from the container, so each show-hide cycle adds and removes it once. The error code is read
 * only when an action is tapped, so it must be set before then.
 */
package ru.bralalia.bratano.ui.displays.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.displays.ADisplay;
import ru.bralalia.bratano.utils.FontsManager;

public class ErrorDisplay extends ADisplay implements View.OnClickListener, Animation.AnimationListener {

    private Animation showAnimation;
    private Animation hideAnimation;

    private TextView errorTxt;
    private TextView negativeActionTxt;
    private TextView positiveActionTxt;

    private ErrorDisplayActionListener errorDisplayActionListener;
    private int errorCode;

    /**
     * Starts GONE so the banner stays hidden until show; both animations report to this instance,
     * so visibility follows their start and end.
     */
    public ErrorDisplay(Context context, ViewGroup container) {
        super(context, R.layout.display_top_error, container);
        rootView.setVisibility(View.GONE);
        errorTxt = rootView.findViewById(R.id.error_display_txt_description);

        negativeActionTxt = rootView.findViewById(R.id.error_display_txt_negative_action);
        positiveActionTxt = rootView.findViewById(R.id.error_display_txt_positive_action);

        FontsManager.setFont(errorTxt, FontsManager.Fonts.GILROY_MEDIUM);
        FontsManager.setFont(negativeActionTxt, FontsManager.Fonts.GILROY_BOLD);
        FontsManager.setFont(positiveActionTxt, FontsManager.Fonts.GILROY_BOLD);

        negativeActionTxt.setOnClickListener(this);
        positiveActionTxt.setOnClickListener(this);

        showAnimation = AnimationUtils.loadAnimation(context, R.anim.show_top_display);
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.hide_top_display);
        showAnimation.setAnimationListener(this);
        hideAnimation.setAnimationListener(this);
    }

    public void expand() {
        // Converts 64 dp to pixels, rounding to nearest: at density 2.75, 64 * 2.75 + 0.5 = 176.5,
        // truncated to 176.
        int top = (int) (64 * context.getResources().getDisplayMetrics().density + 0.5f);
        ViewGroup viewContainerContent = (ViewGroup) rootView.findViewById(R.id.display_top_error_view_container_content);
        // Only the top padding changes, so repeated calls set the same value rather than adding
        // up.
        viewContainerContent.setPadding(viewContainerContent.getPaddingLeft(), top, viewContainerContent.getPaddingRight(), viewContainerContent.getPaddingBottom());
    }

    public void setNegativeButtonVisible(boolean visible) {
        negativeActionTxt.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        errorTxt.setText(errorMessage);
    }

    public void setPositiveBtnTitle(String positiveBtnTitle) {
        // Titles are shown uppercased; a null title throws here.
        positiveActionTxt.setText(positiveBtnTitle.toUpperCase());
    }

    public void setNegativeBtnTitle(String negativeBtnTitle) {
        negativeActionTxt.setText(negativeBtnTitle.toUpperCase());
    }

    public void setErrorDisplayActionListener(ErrorDisplayActionListener errorDisplayActionListener) {
        this.errorDisplayActionListener = errorDisplayActionListener;
    }

    @Override
    public void show() {
        // Adds the view only when it has no parent, so showing again while attached does not add
        // it twice.
        if (rootView.getParent() == null) {
            container.addView(rootView);
        }
        showAnimation.reset();

        // Stays INVISIBLE until onAnimationStart switches it to VISIBLE as the show animation
        // begins.
        rootView.setVisibility(View.INVISIBLE);
        rootView.startAnimation(showAnimation);
    }

    @Override
    public void hide() {
        hideAnimation.reset();
        rootView.startAnimation(hideAnimation);
    }

    @Override
    public void onClick(View view) {
        // A click on either action notifies the listener if one is set; any other id matches no
        // case, and the banner hides in every case.
        switch (view.getId()) {
            case R.id.error_display_txt_positive_action:
                if(errorDisplayActionListener != null) {
                    errorDisplayActionListener.onPositiveActionDone(errorCode);
                }
                break;

            case R.id.error_display_txt_negative_action:
                if(errorDisplayActionListener != null) {
                    errorDisplayActionListener.onNegativeActionDone(errorCode);
                }
                break;
        }
        hide();
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (animation == showAnimation) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the hide animation detaches the view, and the next show re-adds it because its
        // parent is then null.
        if (animation == hideAnimation) {
            rootView.setVisibility(View.GONE);
            container.removeView(rootView);
        }
    }

    public interface ErrorDisplayActionListener {

        void onPositiveActionDone(int errorCode);

        void onNegativeActionDone(int errorCode);
    }
}
