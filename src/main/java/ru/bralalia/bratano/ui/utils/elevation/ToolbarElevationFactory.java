/*
 * Chooses the elevation delegate by the static type of the scrolling view. Java resolves the
 * overload at compile time, and each delegate attaches itself while it is being constructed.
 */
package ru.bralalia.bratano.ui.utils.elevation;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public class ToolbarElevationFactory {

    public static ToolbarElevationDelegate<RecyclerView> create(View toolbar, RecyclerView recyclerView, int maxElevation) {
        return new RecyclerViewToolbarElevationDelegate(toolbar, recyclerView, maxElevation);
    }

    public static ToolbarElevationDelegate<NestedScrollView> create(View toolbar, NestedScrollView scrollView, int maxElevation) {
        return new NestedScrollViewToolbarElevationDelegate(toolbar, scrollView, maxElevation);
    }
}
