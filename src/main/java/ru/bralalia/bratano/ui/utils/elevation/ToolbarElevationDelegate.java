/*
 * Contract for objects that bind toolbar elevation to a scrolling view.
 */
package ru.bralalia.bratano.ui.utils.elevation;

import android.view.View;

public interface ToolbarElevationDelegate<T extends View> {

    void attachTo(T view);
}
