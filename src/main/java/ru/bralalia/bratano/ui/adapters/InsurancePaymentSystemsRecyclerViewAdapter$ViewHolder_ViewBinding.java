/*
 * Wires a payment-system tile's holder to its container, logo and info-icon views, and routes taps
 * on the whole tile to the holder's onContainerClicked. The root view is kept so that unbind can
 * detach its click listener. Unbind clears the target first and throws IllegalStateException if it
 * is called twice.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class InsurancePaymentSystemsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InsurancePaymentSystemsRecyclerViewAdapter.ViewHolder target;

  private View viewSource;

  @UiThread
  public InsurancePaymentSystemsRecyclerViewAdapter$ViewHolder_ViewBinding(InsurancePaymentSystemsRecyclerViewAdapter.ViewHolder target,
          final View source) {
    this.target = target;

    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'logoImg'", ImageView.class);
    target.infoIcon = Utils.findRequiredViewAsType(source, R.id.info_icon, "field 'infoIcon'", ImageView.class);
    // The click listener goes on the root view passed in, not on the container view, because
    // onContainerClicked is annotated without an id.
    viewSource = source;
    // The debouncing listener drops further taps until the main thread has handled the current
    // one.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InsurancePaymentSystemsRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.logoImg = null;
    target.infoIcon = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
