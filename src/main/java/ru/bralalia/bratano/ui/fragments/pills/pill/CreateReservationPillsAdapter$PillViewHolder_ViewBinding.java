/*
 * Connects a CreateReservationPillsAdapter.PillViewHolder to the five TextViews of its row layout,
 * and releases them again. The constructor finds each view by id inside the given source view and
 * stores it in the holder's matching field. unbind drops the holder reference and nulls those same
 * fields, so each binding can be unbound only once.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class CreateReservationPillsAdapter$PillViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private CreateReservationPillsAdapter.PillViewHolder target;

  @UiThread
  public CreateReservationPillsAdapter$PillViewHolder_ViewBinding(
      CreateReservationPillsAdapter.PillViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view is not a TextView, so the row layout must contain all five ids.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.formTxt = Utils.findRequiredViewAsType(source, R.id.formTxt, "field 'formTxt'", TextView.class);
    target.ingredientsTxt = Utils.findRequiredViewAsType(source, R.id.ingredientsTxt, "field 'ingredientsTxt'", TextView.class);
    target.recipeRequiredTxt = Utils.findRequiredViewAsType(source, R.id.recipeRequiredTxt, "field 'recipeRequiredTxt'", TextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.priceTxt, "field 'priceTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateReservationPillsAdapter.PillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second unbind fails at the null
    // check above instead of touching the holder again.
    this.target = null;

    target.titleTxt = null;
    target.formTxt = null;
    target.ingredientsTxt = null;
    target.recipeRequiredTxt = null;
    target.priceTxt = null;
  }
}
