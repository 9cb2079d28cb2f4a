/*
 * Raises a toolbar's shadow as a NestedScrollView scrolls. The elevation tracks the vertical
 * scroll offset up to maxElevation. The toolbar is held only weakly, so shadow updates stop
 * silently once it is gone.
 */
package ru.bralalia.bratano.ui.utils.elevation;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

import ru.bralalia.bratano.ui.views.utils.OutlineProviderCompat;

public class NestedScrollViewToolbarElevationDelegate implements ToolbarElevationDelegate<NestedScrollView> {

    private final int maxElevation;

    private final WeakReference<View> toolbarRef;

    /**
     * Kept as one field so the same listener instance is registered on every attachTo.
     */
    private final NestedScrollView.OnScrollChangeListener onScrollListener = this::onScrollChange;

    public NestedScrollViewToolbarElevationDelegate(View toolbar, NestedScrollView scrollView, int maxElevation) {
        this.toolbarRef = new WeakReference<>(toolbar);
        this.maxElevation = maxElevation;
        attachTo(scrollView);
    }

    @Override
    public void attachTo(NestedScrollView scrollView) {
        // setOnScrollChangeListener holds one listener, so attaching replaces any listener already
        // set on that scroll view.
        scrollView.setOnScrollChangeListener(onScrollListener);
    }

    protected void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The elevation equals the scroll offset capped at maxElevation: with a cap of 8, scrollY
        // 5 gives 5 and scrollY 20 gives 8.
        float elevation = scrollY <= maxElevation ? scrollY : maxElevation;
        changeToolbarElevation(elevation);
    }

    private void changeToolbarElevation(float elevation) {
        View toolbar = toolbarRef.get();
        if (toolbar == null) {
            return;
        }
        if (toolbar.getContext() == null) {
            return;
        }
        OutlineProviderCompat.renderShadow(toolbar, elevation);
    }
}
