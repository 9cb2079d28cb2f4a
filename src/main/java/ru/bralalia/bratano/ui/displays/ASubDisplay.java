/*
 * Panel attached and visible from construction onward, so the container must not be null. show and
 * hide do nothing and isVisible always returns true, so the inherited back handler always consumes
 * the press.
 */
package ru.bralalia.bratano.ui.displays;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class ASubDisplay extends ADisplay {

    public ASubDisplay(Context context, int layoutRes, ViewGroup container) {
        super(context, layoutRes, container);
        container.addView(rootView);
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    @Override
    public boolean isVisible() {
        return true;
    }

}
