/*
 * Connects a filter-option row's checkbox and title view to the two fields of its view holder,
 * looking each up by id in the row view, and sets both to null on unbind. The target reference is
 * dropped on the first unbind, so a second call throws.
 */
package ru.bralalia.bratano.ui.fragments.pills.pharmacy;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class SearchPharmacyFilterFragment$SearchPharmacyFilterOptionViewHolder_ViewBinding implements Unbinder {
  private SearchPharmacyFilterFragment.SearchPharmacyFilterOptionViewHolder target;

  public SearchPharmacyFilterFragment$SearchPharmacyFilterOptionViewHolder_ViewBinding(
      SearchPharmacyFilterFragment.SearchPharmacyFilterOptionViewHolder target, View source) {
    this.target = target;

    // The option row uses the generic ids cb_item and title, and both must exist in the row layout
    // or the lookup fails.
    target.selection = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'selection'", CheckBox.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchPharmacyFilterFragment.SearchPharmacyFilterOptionViewHolder target = this.target;
    // After the first unbind the target field is already null, so a second unbind throws rather
    // than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selection = null;
    target.name = null;
  }
}
