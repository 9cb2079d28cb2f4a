/*
 * Wires the rating fragment's layout: looks up the RatingBar, and gives not_now and rate debounced
 * click listeners that call the fragment's handlers. unbind undoes this and may run only once.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class RateConsultationStarsDialogFragment_ViewBinding implements Unbinder {
  private RateConsultationStarsDialogFragment target;

  private View notNowView;
  private View rateView;

  @UiThread
  public RateConsultationStarsDialogFragment_ViewBinding(final RateConsultationStarsDialogFragment target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming ratingBar if the id is missing or the view is not a RatingBar.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    // The found view is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.not_now, "method 'onNotNowClicked'");
    notNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotNowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rate, "method 'onRateClicked'");
    rateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RateConsultationStarsDialogFragment target = this.target;
    // A second unbind throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;

    // Clearing the listeners drops the anonymous objects that hold the fragment, so the views no
    // longer reach it.
    notNowView.setOnClickListener(null);
    notNowView = null;
    rateView.setOnClickListener(null);
    rateView = null;
  }
}
