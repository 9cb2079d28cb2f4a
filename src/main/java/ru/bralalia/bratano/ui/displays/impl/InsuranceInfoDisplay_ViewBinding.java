/*
 * Binds InsuranceInfoDisplay's card, logo image and web view from its root, failing if any is
 * missing or of the wrong type. It also wires the OK button to onOkBtnClicked through a debouncing
 * listener. unbind, allowed once, nulls these fields and removes the OK listener.
 */
package ru.bralalia.bratano.ui.displays.impl;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class InsuranceInfoDisplay_ViewBinding implements Unbinder {
  private InsuranceInfoDisplay target;

  /**
   * Kept only so unbind can remove the OK button's listener; the button itself is not assigned to
   * the target.
   */
  private View view7f0a0346;

  public InsuranceInfoDisplay_ViewBinding(final InsuranceInfoDisplay target, View source) {
    this.target = target;

    View view;
    target.card = Utils.findRequiredView(source, R.id.card, "field 'card'");
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'logoImg'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onOkBtnClicked'");
    view7f0a0346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOkBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InsuranceInfoDisplay target = this.target;
    // A repeated unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card = null;
    target.logoImg = null;
    target.webView = null;

    view7f0a0346.setOnClickListener(null);
    view7f0a0346 = null;
  }
}
