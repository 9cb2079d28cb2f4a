/*
 * Fills the five text fields of PillsAdapter.PillViewHolder from the given row view and clears
 * them again on unbind, so the row passed in must contain every id looked up here.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class PillsAdapter$PillViewHolder_ViewBinding implements Unbinder {
  private PillsAdapter.PillViewHolder target;

  public PillsAdapter$PillViewHolder_ViewBinding(PillsAdapter.PillViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the row or
    // the view found is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.form = Utils.findRequiredViewAsType(source, R.id.form, "field 'form'", TextView.class);
    target.manufacturer = Utils.findRequiredViewAsType(source, R.id.manufacturer, "field 'manufacturer'", TextView.class);
    target.onlyByRecipe = Utils.findRequiredViewAsType(source, R.id.only_by_recipe, "field 'onlyByRecipe'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    PillsAdapter.PillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind throw.
    this.target = null;

    target.name = null;
    target.form = null;
    target.manufacturer = null;
    target.onlyByRecipe = null;
    target.price = null;
  }
}
