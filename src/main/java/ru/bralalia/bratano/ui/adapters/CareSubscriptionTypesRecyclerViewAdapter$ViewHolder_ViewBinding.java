/*
 * Looks up the subscription type card's title, price and date text views and stores them into the
 * holder. Clicks on the content container go to the holder's onCardClicked through a debouncing
 * listener. unbind clears the three fields and detaches that listener, and it throws if called a
 * second time.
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

public class CareSubscriptionTypesRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CareSubscriptionTypesRecyclerViewAdapter.ViewHolder target;

  /**
   * The content container is not stored on the holder, so this field is the only reference unbind
   * has for removing its click listener.
   */
  private View view7f0a0178;

  @UiThread
  public CareSubscriptionTypesRecyclerViewAdapter$ViewHolder_ViewBinding(final CareSubscriptionTypesRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'priceTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    // The description names only the method, and it appears in the thrown error if the layout
    // lacks this view.
    view = Utils.findRequiredView(source, R.id.content_container, "method 'onCardClicked'");
    view7f0a0178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CareSubscriptionTypesRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.priceTxt = null;
    target.dateTxt = null;

    view7f0a0178.setOnClickListener(null);
    view7f0a0178 = null;
  }
}
