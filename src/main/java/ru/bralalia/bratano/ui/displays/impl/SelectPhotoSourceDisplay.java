/*
 * Shows a bottom panel offering camera, gallery and, when asked for, document as the photo source,
 * over a shadow. show attaches the root view if it has no parent and runs the panel slide-in and
 * shadow fade together; hide runs the reverse pair. The end of the panel's hide animation detaches
 * and hides everything. Tapping any option tells the listener and then hides, and a touch released
 * on the container also hides.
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
import ru.bralalia.bratano.ui.displays.listeners.SelectPhotoSourceDisplayListener;
import ru.bralalia.bratano.utils.FontsManager;

public class SelectPhotoSourceDisplay extends ADisplay
        implements View.OnClickListener, View.OnTouchListener, Animation.AnimationListener {
    private View displayRootView;

    private Animation showDisplayAnim;
    private Animation hideDisplayAnim;

    private Animation showShadowAnim;
    private Animation hideShadowAnim;

    private SelectPhotoSourceDisplayListener selectPhotoSourceDisplayListener;

    public SelectPhotoSourceDisplay(Context context, ViewGroup container, boolean showSelectDocument) {
        super(context, R.layout.display_select_photo_source, container);

        final TextView txtCamera = rootView.findViewById(R.id.select_photo_source_display_txt_camera);
        final TextView txtGallery = rootView.findViewById(R.id.select_photo_source_display_txt_gallery);
        final TextView txtDocument = rootView.findViewById(R.id.select_photo_source_display_txt_document);

        displayRootView = rootView.findViewById(R.id.select_photo_source_display_layout_root);

        FontsManager.setFont(txtCamera, FontsManager.Fonts.GILROY_BOLD);
        FontsManager.setFont(txtGallery, FontsManager.Fonts.GILROY_BOLD);
        FontsManager.setFont(txtDocument, FontsManager.Fonts.GILROY_BOLD);

        txtCamera.setOnClickListener(this);
        txtGallery.setOnClickListener(this);
        txtDocument.setOnClickListener(this);

        // Touches on the container outside the options close the panel through onTouch.
        container.setOnTouchListener(this);

        showDisplayAnim = AnimationUtils.loadAnimation(context, R.anim.show_bottom_display);
        hideDisplayAnim = AnimationUtils.loadAnimation(context, R.anim.hide_bottom_display);

        showShadowAnim = AnimationUtils.loadAnimation(context, R.anim.show_display_shadow);
        hideShadowAnim = AnimationUtils.loadAnimation(context, R.anim.hide_display_shadow);

        // Only the panel animations report here; the shadow animations run alongside without a
        // listener, and teardown is keyed to hideDisplayAnim.
        showDisplayAnim.setAnimationListener(this);
        hideDisplayAnim.setAnimationListener(this);

        // The document option is shown only when the constructor flag asks for it; otherwise it is
        // GONE and takes no space.
        rootView.findViewById(R.id.select_photo_source_display_card_document)
                .setVisibility(showSelectDocument ? View.VISIBLE : View.GONE);
    }

    @Override
    public void show() {
        // The parent check stops the root view being added twice; nothing else guards this method,
        // so calling it again replays both show animations.
        if (rootView.getParent()==null) container.addView(rootView);
        container.setVisibility(View.VISIBLE);
        rootView.setVisibility(View.VISIBLE);
        displayRootView.setVisibility(View.VISIBLE);

        showDisplayAnim.reset();
        showShadowAnim.reset();

        displayRootView.startAnimation(showDisplayAnim);
        rootView.startAnimation(showShadowAnim);
    }

    @Override
    public void hide() {
        // There is no visibility check, so each call starts both hide animations.
        hideDisplayAnim.reset();
        hideShadowAnim.reset();

        displayRootView.startAnimation(hideDisplayAnim);
        rootView.startAnimation(hideShadowAnim);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_photo_source_display_txt_camera:
                if (selectPhotoSourceDisplayListener!=null)
                    selectPhotoSourceDisplayListener.onSelectPhotoSourceCamera();
            break;
            case R.id.select_photo_source_display_txt_gallery:
                if (selectPhotoSourceDisplayListener!=null)
                    selectPhotoSourceDisplayListener.onSelectPhotoSourceGallery();
            break;
            case R.id.select_photo_source_display_txt_document:
                if (selectPhotoSourceDisplayListener!=null)
                    selectPhotoSourceDisplayListener.onSelectDocument();
            break;
        }
        // Hide runs after every click, including one whose id matches no case.
        hide();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only the release hides the panel, and returning true for every event, ACTION_DOWN
        // included, keeps the rest of the gesture, and so its ACTION_UP, coming to this listener.
        if (motionEvent.getAction()==MotionEvent.ACTION_UP)
        hide();
        return true;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The panel's hide animation drives teardown: the root view is removed from the container,
        // and all three views are set to GONE.
        if (animation==hideDisplayAnim) {
            rootView.setVisibility(View.GONE);
            container.removeView(rootView);
            container.setVisibility(View.GONE);
            displayRootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public void setSelectPhotoSourceDisplayListener(SelectPhotoSourceDisplayListener selectPhotoSourceDisplayListener) {
        this.selectPhotoSourceDisplayListener = selectPhotoSourceDisplayListener;
    }
}
