/*
 * Finds rvBrochure by id in the source view for an OrderBrochureFragment and nulls it again in
 * unbind.
 */
package ru.bralalia.bratano.ui.fragments.order.brochure;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class OrderBrochureFragment_ViewBinding implements Unbinder {
  private OrderBrochureFragment target;

  public OrderBrochureFragment_ViewBinding(OrderBrochureFragment target, View source) {
    this.target = target;

    target.rvBrochure = Utils.findRequiredViewAsType(source, R.id.rvBrochure, "field 'rvBrochure'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderBrochureFragment target = this.target;
    // unbind is single-use; a repeat call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBrochure = null;
  }
}
