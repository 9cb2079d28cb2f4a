/*
 * Binds InsuranceSelectPatientDisplay's card and text view from its root and hooks the OK button
 * to onOkBtnClicked through a debouncing click listener. unbind clears those fields and the
 * button's listener; it may run only once per instance and throws if called again.
 */
package ru.bralalia.bratano.ui.displays.impl;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class InsuranceSelectPatientDisplay_ViewBinding implements Unbinder {
  private InsuranceSelectPatientDisplay target;

  /**
   * Holds the OK button only so unbind can remove its listener.
   */
  private View view7f0a0346;

  public InsuranceSelectPatientDisplay_ViewBinding(final InsuranceSelectPatientDisplay target,
      View source) {
    this.target = target;

    View view;
    // card is fetched as a plain View, so any view type under that id is accepted; textTxt must be
    // a TextView.
    target.card = Utils.findRequiredView(source, R.id.card, "field 'card'");
    target.textTxt = Utils.findRequiredViewAsType(source, R.id.txt_text, "field 'textTxt'", TextView.class);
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
    InsuranceSelectPatientDisplay target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card = null;
    target.textTxt = null;

    view7f0a0346.setOnClickListener(null);
    view7f0a0346 = null;
  }
}
