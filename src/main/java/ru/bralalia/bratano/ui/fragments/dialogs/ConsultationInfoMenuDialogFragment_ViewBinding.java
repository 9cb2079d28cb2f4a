/*
 * Connects a ConsultationInfoMenuDialogFragment to its inflated layout. The menu container goes
 * into the fragment's menuContainer field. Clicks on the root container and on the
 * cancel-consultation text go to onShadowClicked and onConcelConsultationClicked through
 * debouncing listeners. Each lookup throws if its id is missing from the layout. unbind nulls the
 * field and detaches both listeners, and a second call throws.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class ConsultationInfoMenuDialogFragment_ViewBinding implements Unbinder {
  private ConsultationInfoMenuDialogFragment target;

  private View view2131362777;

  private View view2131363185;

  @UiThread
  public ConsultationInfoMenuDialogFragment_ViewBinding(
      final ConsultationInfoMenuDialogFragment target, View source) {
    this.target = target;

    View view;
    target.menuContainer = Utils.findRequiredView(source, R.id.menu_container, "field 'menuContainer'");
    view = Utils.findRequiredView(source, R.id.root_container, "method 'onShadowClicked'");
    view2131362777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShadowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel_consultation, "method 'onConcelConsultationClicked'");
    view2131363185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConcelConsultationClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is kept in a local so its menuContainer can still be reset after this.target is
    // nulled.
    ConsultationInfoMenuDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuContainer = null;

    view2131362777.setOnClickListener(null);
    view2131362777 = null;
    view2131363185.setOnClickListener(null);
    view2131363185 = null;
  }
}
