/*
 * Attaches the five text views of ReservationPillsAdapter.PillViewHolder from the given row view
 * and clears them again on unbind.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class ReservationPillsAdapter$PillViewHolder_ViewBinding implements Unbinder {
  private ReservationPillsAdapter.PillViewHolder target;

  public ReservationPillsAdapter$PillViewHolder_ViewBinding(
      ReservationPillsAdapter.PillViewHolder target, View source) {
    this.target = target;

    // Every id must exist in the row as a TextView; otherwise the lookup throws an exception that
    // names the field.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.formTxt = Utils.findRequiredViewAsType(source, R.id.formTxt, "field 'formTxt'", TextView.class);
    target.ingredientsTxt = Utils.findRequiredViewAsType(source, R.id.ingredientsTxt, "field 'ingredientsTxt'", TextView.class);
    target.recipeRequiredTxt = Utils.findRequiredViewAsType(source, R.id.recipeRequiredTxt, "field 'recipeRequiredTxt'", TextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.priceTxt, "field 'priceTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the views can still be
    // nulled, and any repeated unbind fails on the null field.
    ReservationPillsAdapter.PillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.formTxt = null;
    target.ingredientsTxt = null;
    target.recipeRequiredTxt = null;
    target.priceTxt = null;
  }
}
