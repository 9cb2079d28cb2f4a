/*
 * Fills the picker fragment's back arrow and option list fields from its inflated layout, and
 * clears them on unbind. The constructor fails at once if a view id is missing or, for the list,
 * is not a RecyclerView. unbind nulls both fields and the target, so a second call throws.
 */
package ru.bralalia.bratano.ui.fragments.pills.pharmacy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public final class DrugFilterPickerFragment_ViewBinding implements Unbinder {
  private DrugFilterPickerFragment target;

  @UiThread
  public DrugFilterPickerFragment_ViewBinding(DrugFilterPickerFragment target, View source) {
    this.target = target;

    target.btBackArrow = Utils.findRequiredView(source, R.id.arrow, "field 'btBackArrow'");
    target.rvFilterItems = Utils.findRequiredViewAsType(source, R.id.filter_items, "field 'rvFilterItems'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugFilterPickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBackArrow = null;
    target.rvFilterItems = null;
  }
}
