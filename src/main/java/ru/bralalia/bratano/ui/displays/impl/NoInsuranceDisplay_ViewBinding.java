/*
 * Connects NoInsuranceDisplay's fields and OK-button handler to views found under the given source
 * view. The constructor fills card and textTxt and routes OK clicks to onOkBtnClicked through a
 * debouncing listener. unbind() clears those fields and the OK button's listener, and it may be
 * called only once.
 */
package ru.bralalia.bratano.ui.displays.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class NoInsuranceDisplay_ViewBinding implements Unbinder {
  private NoInsuranceDisplay target;

  /**
   * Holds the OK button so unbind() can remove the click listener set on it.
   */
  private View view7f0a0346;

  public NoInsuranceDisplay_ViewBinding(final NoInsuranceDisplay target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the message names the field or method
    // that needed it.
    target.card = Utils.findRequiredView(source, R.id.card, "field 'card'");
    target.textTxt = Utils.findRequiredViewAsType(source, R.id.txt_text, "field 'textTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onOkBtnClicked'");
    view7f0a0346 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onOkBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NoInsuranceDisplay target = this.target;
    // The target is nulled first, so a second unbind() fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card = null;
    target.textTxt = null;

    view7f0a0346.setOnClickListener(null);
    view7f0a0346 = null;
  }
}
