/*
 * Base panel that inflates a layout and keeps it attached to a container only while shown. show
 * adds the root view and makes it visible, and hide removes it and marks it gone. Each reports the
 * change to an optional listener. The root view's visibility is the only state show, hide and the
 * back handler check, so a repeated call does nothing.
 */
package ru.bralalia.bratano.ui.displays;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ru.bralalia.bratano.utils.IBackButtonHandler;

public class ADisplay implements IDisplay, IBackButtonHandler {

    protected Context context;
    protected ViewGroup container;
    protected View rootView;
    protected VisibilityChangeListener visibilityChangeListener;


    public ADisplay(Context context, int layoutRes, ViewGroup container) {
        this.context = context;
        this.container = container;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false, so the view gets the container's layout params without being
        // added to it; show does the adding.
        rootView = inflater.inflate(layoutRes, container, false);
        rootView.setVisibility(View.GONE);
    }

    @Override
    public void show() {
        if (!isVisible()) {
            // With a null container the view never becomes visible, so isVisible stays false and
            // every show fires the listener again.
            if (container != null) {
                container.addView(rootView);
                rootView.setVisibility(View.VISIBLE);
            }
            if (visibilityChangeListener != null) {
                visibilityChangeListener.onVisibilityChanged(true);
            }
        }
    }

    @Override
    public void hide() {
        if (isVisible()) {
            if (container != null) {
                container.removeView(rootView);
                rootView.setVisibility(View.GONE);
            }
            if (visibilityChangeListener != null) {
                visibilityChangeListener.onVisibilityChanged(false);
            }
        }
    }

    @Override
    public boolean isVisible() {
        return rootView.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean onBackButtonPressed() {
        // Returns true when a visible display was hidden, which consumes the back press; false
        // lets it pass on.
        boolean intercepted = false;
        if (isVisible()) {
            hide();
            intercepted = true;
        } else {
            return intercepted;
        }

        return intercepted;
    }

    @Override
    public void setVisibilityChangeListener(VisibilityChangeListener visibilityChangeListener) {
        this.visibilityChangeListener = visibilityChangeListener;
    }
}
