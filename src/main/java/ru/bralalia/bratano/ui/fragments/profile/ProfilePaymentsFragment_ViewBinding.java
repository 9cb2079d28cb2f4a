/*
 * Connects the add-card view of ProfilePaymentsFragment to its onAddBankCardClicked method and
 * removes that link again. The constructor finds the view, keeps it in view7f0a0270 and sets a
 * click listener on it. unbind clears both the target and the listener, and it can run only once.
 */
package ru.bralalia.bratano.ui.fragments.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class ProfilePaymentsFragment_ViewBinding implements Unbinder {
  private ProfilePaymentsFragment target;

  private View view7f0a0270;

  @UiThread
  public ProfilePaymentsFragment_ViewBinding(final ProfilePaymentsFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The string names the binding in that error
    // message.
    view = Utils.findRequiredView(source, R.id.fragment_profile_payments_view_group_add_card, "method 'onAddBankCardClicked'");
    view7f0a0270 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // leads to a single call of onAddBankCardClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddBankCardClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call to unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a0270.setOnClickListener(null);
    view7f0a0270 = null;
  }
}
