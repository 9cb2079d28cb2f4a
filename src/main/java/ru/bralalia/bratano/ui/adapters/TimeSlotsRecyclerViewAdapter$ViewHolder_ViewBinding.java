/*
 * Connects a time-slot row's holder to its two text views. The title view is stored in timeTxt and
 * also gets a debouncing click listener that calls the holder's onClicked. priceTxt is only looked
 * up. unbind clears both fields and removes the listener, and it throws if called a second time.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class TimeSlotsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeSlotsRecyclerViewAdapter.ViewHolder target;

  private View timeTitleView;

  public TimeSlotsRecyclerViewAdapter$ViewHolder_ViewBinding(final TimeSlotsRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.display_select_order_time_period_txt_title, "field 'timeTxt' and method 'onClicked'");
    // The title view found above is reused for the field. castView checks that it is a TextView.
    target.timeTxt = Utils.castView(view, R.id.display_select_order_time_period_txt_title, "field 'timeTxt'", TextView.class);
    timeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked();
      }
    });
    // Has no listener, so taps on the price are not forwarded.
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.display_select_order_time_period_txt_price, "field 'priceTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeSlotsRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTxt = null;
    target.priceTxt = null;

    timeTitleView.setOnClickListener(null);
    timeTitleView = null;
  }
}
