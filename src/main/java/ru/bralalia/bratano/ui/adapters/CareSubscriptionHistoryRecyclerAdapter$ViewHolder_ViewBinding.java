/*
 * Looks up the history row's views by id and stores them into the holder's fields. Clicks on the
 * root container go to the holder's onRootContainerClicked through a debouncing listener. The
 * constructor binds one holder to one inflated row. unbind reverses that work by clearing the
 * fields and detaching the listener, and it can run only once.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class CareSubscriptionHistoryRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CareSubscriptionHistoryRecyclerAdapter.ViewHolder target;

  /**
   * Keeps the clicked root view so that unbind can still detach its listener after the holder's
   * fields are nulled.
   */
  private View view7f0a03d9;

  @UiThread
  public CareSubscriptionHistoryRecyclerAdapter$ViewHolder_ViewBinding(final CareSubscriptionHistoryRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer' and method 'onRootContainerClicked'");
    target.rootContainer = view;
    view7f0a03d9 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a rapid
    // double tap reaches onRootContainerClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootContainerClicked();
      }
    });
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'priceTxt'", TextView.class);
    target.errorIcon = Utils.findRequiredView(source, R.id.img_error, "field 'errorIcon'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CareSubscriptionHistoryRecyclerAdapter.ViewHolder target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws, so callers must
    // unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.dateTxt = null;
    target.priceTxt = null;
    target.errorIcon = null;

    view7f0a03d9.setOnClickListener(null);
    view7f0a03d9 = null;
  }
}
