/*
 * Shows a pop-up panel with a single "edit" action over a shadowed container. The constructor
 * inflates the layout through the superclass, styles the edit label, wires its click and the
 * container's touch, and loads four animations. show() attaches rootView to the container if
 * needed, makes everything visible and starts the panel and shadow animations together. hide()
 * starts the matching hide animations, and only the end of the panel's hide animation detaches
 * rootView and hides the container. Tapping "edit" notifies the optional ActionListener and then
 * hides; releasing a touch anywhere on the container also hides.
 */
package ru.bralalia.bratano.ui.displays.impl;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.displays.ADisplay;
import ru.bralalia.bratano.utils.FontsManager;

/*
* Отображает поп-ап диалог с кнопкой смены данных пользователя "Редактировать"
* */
public class MedcardMoreDisplay extends ADisplay implements View.OnClickListener, View.OnTouchListener, Animation.AnimationListener {

    /**
     * Inner content panel that runs the panel animations, while rootView as a whole runs the
     * shadow animations; it is also the view made GONE once hiding ends.
     */
    private View displayRootView;

    private Animation showDisplayAnim;
    private Animation hideDisplayAnim;
    private Animation showShadowAnim;
    private Animation hideShadowAnim;

    private ActionListener actionListener;

    public MedcardMoreDisplay(Context context, ViewGroup container) {
        super(context, R.layout.display_medcard_more, container);

        this.displayRootView = rootView.findViewById(R.id.display_medcard_more_view_group_content_container);

        TextView editTxt = (TextView) rootView.findViewById(R.id.display_medcard_more_txt_edit);
        FontsManager.setFont(editTxt, FontsManager.Fonts.GILROY_BOLD);

        editTxt.setOnClickListener(this);
        // The listener sits on the shared container rather than on rootView, so a release anywhere
        // inside the container closes the panel.
        container.setOnTouchListener(this);

        showDisplayAnim = AnimationUtils.loadAnimation(context, R.anim.show_bottom_display);
        hideDisplayAnim = AnimationUtils.loadAnimation(context, R.anim.hide_bottom_display);
        showShadowAnim = AnimationUtils.loadAnimation(context, R.anim.show_display_shadow);
        hideShadowAnim = AnimationUtils.loadAnimation(context, R.anim.hide_display_shadow);

        // Only the two panel animations report back here; the shadow animations run for the same
        // span without a listener, so all teardown depends on hideDisplayAnim.
        showDisplayAnim.setAnimationListener(this);
        hideDisplayAnim.setAnimationListener(this);
    }

    @Override
    public void show() {
        // addView throws if the view already has a parent, so the root is added only when a
        // previous hide has removed it or on the first show.
        if (rootView.getParent() == null) {
            container.addView(rootView);
        }
        container.setVisibility(View.VISIBLE);
        rootView.setVisibility(View.VISIBLE);
        displayRootView.setVisibility(View.VISIBLE);
        // Resetting lets the same Animation objects be replayed from their start on every show.
        showDisplayAnim.reset();
        showShadowAnim.reset();
        displayRootView.startAnimation(showDisplayAnim);
        rootView.startAnimation(showShadowAnim);
    }

    @Override
    public void hide() {
        hideDisplayAnim.reset();
        hideShadowAnim.reset();
        displayRootView.startAnimation(hideDisplayAnim);
        rootView.startAnimation(hideShadowAnim);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the end of the panel's hide animation tears the display down; the end of the show
        // animation needs no action.
        if (animation == hideDisplayAnim) {
            rootView.setVisibility(View.GONE);
            // Removing rootView is what lets the next show() pass its parent check and add it
            // again.
            container.removeView(rootView);
            container.setVisibility(View.GONE);
            displayRootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onClick(View view) {
        // The switch only decides whether the listener is told; every click falls through to
        // hide(), so the callback runs before the hide animation starts.
        switch (view.getId()) {
            case R.id.display_medcard_more_txt_edit:
                if (actionListener != null) {
                    actionListener.onMedcardMoreEditSelected();
                }
                break;
        }
        hide();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning true for every event, including ACTION_DOWN, keeps the gesture coming to this
        // listener so the ACTION_UP that closes the panel is delivered.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            hide();
        }
        return true;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Callback through which the owner learns that "edit" was tapped; it is optional and called
     * only when set.
     */
    public interface ActionListener {
        public void onMedcardMoreEditSelected();
    }
}
