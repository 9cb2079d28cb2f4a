/*
 * Maps the anchored state onto the library's half-expanded state, and turns anchorOffset, a
 * distance from the top, into the library's half-expanded ratio, a height measured from the
 * bottom. Both constructors switch off fit-to-contents, because the library uses the half-expanded
 * state only then. Callers reach the behavior through from, and listen through the
 * AnchorSheetCallback adapter.
 */
package ru.bralalia.bratano.ui.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet with a third resting state between collapsed and expanded: anchored (state 6).
 * The anchored sheet's top sits at anchorOffset of the parent's height, counted from the parent's
 * top (0.35 puts it at 35%).
 */
public class AnchorSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public static final int STATE_ANCHOR = STATE_HALF_EXPANDED;

    /**
     * This is only a record for getAnchorOffset until setAnchorOffset runs. The constructors do
     * not pass it on, so until then the library's own ratio applies.
     */
    private float anchorOffset = 0.5f;

    public AnchorSheetBehavior() {
        super();
        setFitToContents(false);
    }

    public AnchorSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFitToContents(false);
    }

    public float getAnchorOffset() {
        return anchorOffset;
    }

    public void setAnchorOffset(float anchorOffset) {
        this.anchorOffset = anchorOffset;
        // The sheet's visible height is the rest of the parent, so anchorOffset 0.35 gives a ratio
        // of 0.65. The library rejects ratios outside the open range 0 to 1, so anchorOffset must
        // lie strictly between 0 and 1 as well.
        setHalfExpandedRatio(1f - anchorOffset);
    }

    public void setAnchorSheetCallback(final AnchorSheetCallback callback) {
        // Replaces any callback set before, and null removes it. Each event is forwarded
        // unchanged, so states arrive as the library's constants, with STATE_ANCHOR among them.
        setBottomSheetCallback(callback == null ? null : new BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                callback.onStateChanged(bottomSheet, newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                callback.onSlide(bottomSheet, slideOffset);
            }
        });
    }

    /**
     * The behavior the view declares in its CoordinatorLayout params.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> AnchorSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof AnchorSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with AnchorSheetBehavior");
        }
        return (AnchorSheetBehavior<V>) behavior;
    }

    public interface AnchorSheetCallback {
        void onStateChanged(@NonNull View bottomSheet, int newState);

        void onSlide(@NonNull View bottomSheet, float slideOffset);
    }
}
