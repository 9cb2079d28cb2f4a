/*
 * Bottom sheet callback that removes the fragment once its sheet is hidden and fades the shadow
 * view as the sheet slides.
 */
package ru.bralalia.bratano.ui.fragments.base;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class DefaultBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    private AbsFragment fragment;
    private View shadowView;
    public DefaultBottomSheetCallback(AbsFragment fragment, View shadow) {
        this.fragment = fragment;
        shadowView = shadow;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Collapsed and expanded are resting visible states; dragging, settling and other states
        // fall through without action.
        if(newState== BottomSheetBehavior.STATE_COLLAPSED || newState== BottomSheetBehavior.STATE_EXPANDED)return;
        if(newState== BottomSheetBehavior.STATE_HIDDEN){
            fragment.removeFrom();
            // BottomFragment, with its sheet already hidden, passes this Back on to the activity.
            fragment.onBackPressed();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        slideOffset = Float.isNaN(slideOffset)?0:slideOffset;
        // Offsets from -1 (hidden) to 0 (collapsed) map alpha from 0 to 1; for example, offset
        // -0.5 gives alpha 0.5.
        float alpha = 1+ (slideOffset);
        shadowView.setAlpha(alpha);
    }
}
