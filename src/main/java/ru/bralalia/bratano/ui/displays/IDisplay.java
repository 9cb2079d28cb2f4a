/*
 * Contract for a panel that can be shown or hidden and that reports visibility changes to one
 * listener.
 */
package ru.bralalia.bratano.ui.displays;

public interface IDisplay {

    void show();

    void hide();

    boolean isVisible();

    void setVisibilityChangeListener(VisibilityChangeListener visibilityChangeListener);

    interface VisibilityChangeListener {

        void onVisibilityChanged(boolean visible);
    }
}
