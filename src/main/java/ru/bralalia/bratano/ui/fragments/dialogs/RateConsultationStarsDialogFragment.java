/*
 * Shows a star-rating panel as a plain fragment placed inside a container view, not as a dialog
 * window. When its view is created, the RatingBar's three star layers are recoloured. Tapping rate
 * sends the bar's progress to the listener, and tapping not now sends a cancel; both then remove
 * the fragment. addTo must run before removeFrom does anything, because removal goes through the
 * manager the fragment was added with. The listener is optional, and a null one is skipped.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.bralalia.bratano.R;

public class RateConsultationStarsDialogFragment extends Fragment {

    private InteractionListener interactionListener;

    @BindView(R.id.rating_bar)
    RatingBar ratingBar;

    /**
     * Returns early when the fragment is already added, so calling it twice never adds the same
     * instance twice.
     */
    public void addTo(@IdRes int layoutContainerRes, FragmentManager child) {
        if (isAdded()) return;

        FragmentTransaction ft = child.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.add(layoutContainerRes, this);
        // commit() is asynchronous and throws if the host has already saved its state.
        ft.commit();
    }

    public void removeFrom() {
        // Makes a call before addTo, or a second call after removal, do nothing.
        if (!isAdded()) return;

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        ft.remove(this);
        ft.commit();
    }

    public void setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle b) {
        return inflater.inflate(R.layout.dialog_fragment_rate_consultation_stars, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle b) {
        ButterKnife.bind(this, view);

        changeRatingBarStarsColor();
    }

    @OnClick(R.id.rate)
    protected void onRateClicked() {
        // getProgress() returns rating divided by step size, so it equals the star count only when
        // the layout's step size is 1 (a step of 0.5 with three stars gives 6).
        if (interactionListener != null)
            interactionListener.onRated(ratingBar.getProgress());

        // Removal comes after the callback, so the listener still sees an attached fragment.
        removeFrom();
    }

    @OnClick(R.id.not_now)
    protected void onNotNowClicked() {
        if (interactionListener != null)
            interactionListener.onCanceled();

        removeFrom();
    }

    /**
     * Requires the progress drawable to be a LayerDrawable with at least three layers; otherwise
     * the cast or getDrawable fails. getContext() is non-null because this runs from
     * onViewCreated.
     */
    private void changeRatingBarStarsColor() {
        // This will give just the three underlying items
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        // index==2 represents fully filled stars
        setRatingStarColor(stars.getDrawable(2), ContextCompat.getColor(getContext(), R.color.yellow));
        // index==1 represents partially filled stars
        setRatingStarColor(stars.getDrawable(1), ContextCompat.getColor(getContext(), R.color.full_opacity));
        // index==0 represents empty stars
        setRatingStarColor(stars .getDrawable(0), ContextCompat.getColor(getContext(), R.color.white_dc));
    }

    /**
     * Tints on API 21 and later; older versions use an SRC_IN colour filter, which keeps each
     * star's shape and alpha but replaces its colour.
     */
    private void setRatingStarColor(Drawable drawable, @ColorInt int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            DrawableCompat.setTint(drawable, color);
        else
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * onRated receives the raw progress value. Either callback is followed by the fragment
     * removing itself.
     */
    public interface InteractionListener {
        void onRated(int stars);
        void onCanceled();
    }
}
