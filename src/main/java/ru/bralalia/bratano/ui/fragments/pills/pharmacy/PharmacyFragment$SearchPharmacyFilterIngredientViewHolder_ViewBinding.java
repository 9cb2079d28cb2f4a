/*
 * Binds the name, type and form text views and the divider of one absent drug row into its view
 * holder, and releases them on unbind. Each lookup throws at once when its view id is missing or
 * has the wrong type.
 */
package ru.bralalia.bratano.ui.fragments.pills.pharmacy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class PharmacyFragment$SearchPharmacyFilterIngredientViewHolder_ViewBinding implements Unbinder {
  private PharmacyFragment.SearchPharmacyFilterIngredientViewHolder target;

  @UiThread
  public PharmacyFragment$SearchPharmacyFilterIngredientViewHolder_ViewBinding(
      PharmacyFragment.SearchPharmacyFilterIngredientViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.ingredient_name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.ingredient_type, "field 'type'", TextView.class);
    target.form = Utils.findRequiredViewAsType(source, R.id.ingredient_form, "field 'form'", TextView.class);
    // The divider is looked up as a plain View because the holder only changes its visibility.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PharmacyFragment.SearchPharmacyFilterIngredientViewHolder target = this.target;
    // The target is cleared before the fields, so after one unbind any further call throws instead
    // of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.type = null;
    target.form = null;
    target.divider = null;
  }
}
