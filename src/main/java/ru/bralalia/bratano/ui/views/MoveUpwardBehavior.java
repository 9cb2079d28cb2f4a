/*
 * A CoordinatorLayout behavior that lifts its view by the visible height of a Snackbar, keeping
 * the view above the Snackbar while it shows and letting it settle back as the Snackbar leaves.
 */
package ru.bralalia.bratano.ui.views;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class MoveUpwardBehavior extends CoordinatorLayout.Behavior<View> {

    public MoveUpwardBehavior() {
    }

    /**
     * Any Snackbar layout in the same CoordinatorLayout becomes a dependency, so
     * onDependentViewChanged runs whenever it moves or resizes.
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Gives the visible Snackbar height as a negative offset: height 150 with translationY 0
        // gives -150, and halfway in with translationY 60 gives -90. Taking min with 0 means the
        // child never moves down, even when translationY exceeds the height.
        float yTranslation = dependency.getTranslationY() - dependency.getHeight();
        float translationY = Math.min(0f, yTranslation);
        child.setTranslationY(translationY);
        // Returning true reports that the child's position changed.
        return true;
    }
}
