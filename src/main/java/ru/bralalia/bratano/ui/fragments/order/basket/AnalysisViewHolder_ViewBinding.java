/*
 * Looks up the checkbox, the name and price labels, the "more" button and the divider of one
 * basket analysis row by id in the source view, and stores them in the matching AnalysisViewHolder
 * fields. unbind nulls the same fields again. The holder's fields can be used only after the
 * constructor has run, and unbind works only once.
 */
package ru.bralalia.bratano.ui.fragments.order.basket;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.CustomCheckBox;

public class AnalysisViewHolder_ViewBinding implements Unbinder {
  private AnalysisViewHolder target;

  public AnalysisViewHolder_ViewBinding(AnalysisViewHolder target, View source) {
    this.target = target;

    target.cbSelected = Utils.findRequiredViewAsType(source, R.id.cb_selected, "field 'cbSelected'", CustomCheckBox.class);
    target.tvAnalysisName = Utils.findRequiredViewAsType(source, R.id.tv_analysis_name, "field 'tvAnalysisName'", TextView.class);
    target.tvAnalysisPrice = Utils.findRequiredViewAsType(source, R.id.tv_analysis_price, "field 'tvAnalysisPrice'", TextView.class);
    // btnMore and vDivider are looked up as plain View, so no type check is made for them, unlike
    // the three views above.
    target.btnMore = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore'");
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    AnalysisViewHolder target = this.target;
    // A second unbind call throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelected = null;
    target.tvAnalysisName = null;
    target.tvAnalysisPrice = null;
    target.btnMore = null;
    target.vDivider = null;
  }
}
