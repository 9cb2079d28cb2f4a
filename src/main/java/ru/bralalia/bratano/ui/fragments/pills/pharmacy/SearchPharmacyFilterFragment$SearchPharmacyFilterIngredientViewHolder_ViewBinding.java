/*
 * Connects an ingredient row's checkbox, three text views and divider to the matching fields of
 * its view holder, and clears them again on unbind. The constructor looks up every view by id in
 * the row view passed in, and fails if a view is missing or has the wrong type. The binding keeps
 * the holder only until unbind, so unbind can succeed only once.
 */
package ru.bralalia.bratano.ui.fragments.pills.pharmacy;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class SearchPharmacyFilterFragment$SearchPharmacyFilterIngredientViewHolder_ViewBinding implements Unbinder {
  private SearchPharmacyFilterFragment.SearchPharmacyFilterIngredientViewHolder target;

  public SearchPharmacyFilterFragment$SearchPharmacyFilterIngredientViewHolder_ViewBinding(
      SearchPharmacyFilterFragment.SearchPharmacyFilterIngredientViewHolder target, View source) {
    this.target = target;

    // Each lookup needs the id to exist in the row layout and the view to have the requested
    // class; the quoted field name appears in the error raised when either check fails.
    target.selection = Utils.findRequiredViewAsType(source, R.id.cb_ingredient, "field 'selection'", CheckBox.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.ingredient_name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.ingredient_type, "field 'type'", TextView.class);
    target.form = Utils.findRequiredViewAsType(source, R.id.ingredient_form, "field 'form'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    SearchPharmacyFilterFragment.SearchPharmacyFilterIngredientViewHolder target = this.target;
    // A second unbind finds target already set to null and throws instead of clearing fields on a
    // holder that is no longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selection = null;
    target.name = null;
    target.type = null;
    target.form = null;
    target.divider = null;
  }
}
