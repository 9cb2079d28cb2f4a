/*
 * Finds the title and text labels of one brochure paragraph row by id and stores them in the
 * BrochureViewHolder fields. unbind nulls both fields again.
 */
package ru.bralalia.bratano.ui.fragments.order.brochure;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class BrochureSectionAdapter$BrochureViewHolder_ViewBinding implements Unbinder {
  private BrochureSectionAdapter.BrochureViewHolder target;

  public BrochureSectionAdapter$BrochureViewHolder_ViewBinding(BrochureSectionAdapter.BrochureViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    BrochureSectionAdapter.BrochureViewHolder target = this.target;
    // A second unbind call throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvText = null;
  }
}
