/*
 * Shows a toolbar shadow from RecyclerView scroll events. The shadow is cleared whenever the list
 * is back at its top. It jumps to maxElevation as soon as the user scrolls down. Both the toolbar
 * and the list are held weakly, and the list used for the top check is the one most recently
 * attached.
 */
package ru.bralalia.bratano.ui.utils.elevation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import ru.bralalia.bratano.ui.views.utils.OutlineProviderCompat;

public class RecyclerViewToolbarElevationDelegate implements ToolbarElevationDelegate<RecyclerView> {

    private final int maxElevation;

    private final WeakReference<View> toolbarRef;

    private WeakReference<RecyclerView> recyclerViewRef = new WeakReference<>(null);

    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            RecyclerViewToolbarElevationDelegate.this.onScrolled(recyclerView, dx, dy);
        }
    };

    public RecyclerViewToolbarElevationDelegate(View toolbar, RecyclerView recyclerView, int maxElevation) {
        this.toolbarRef = new WeakReference<>(toolbar);
        this.maxElevation = maxElevation;
        attachTo(recyclerView);
    }

    @Override
    public void attachTo(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(onScrollListener);
        // Each attach replaces the stored list. onScrolled checks only that list, whichever view
        // sent the event.
        recyclerViewRef = new WeakReference<>(recyclerView);
    }

    protected void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView recyclerViewNonNull = recyclerViewRef.get();
        if (recyclerViewNonNull == null) {
            return;
        }
        // canScrollVertically(-1) is false at the top, so the shadow goes to zero there.
        if (!recyclerViewNonNull.canScrollVertically(-1)) {
            changeToolbarElevation(0);
        } else {
            // Scrolling up away from the top leaves the current elevation as it is. Only downward
            // movement raises it, so the shadow stays until the top is reached.
            if (dy > 0) {
                changeToolbarElevation(maxElevation);
            }
        }
    }

    protected void changeToolbarElevation(float elevation) {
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
