/*
 * Attaches the divider and the three TextViews of a chosen-pill row to an
 * IngredientChosenPillsAdapter.ChosenPillViewHolder, and clears them again on unbind. Binding and
 * unbinding pair up once: unbind throws if the holder reference has already been dropped.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class IngredientChosenPillsAdapter$ChosenPillViewHolder_ViewBinding implements Unbinder {
  private IngredientChosenPillsAdapter.ChosenPillViewHolder target;

  @UiThread
  public IngredientChosenPillsAdapter$ChosenPillViewHolder_ViewBinding(
      IngredientChosenPillsAdapter.ChosenPillViewHolder target, View source) {
    this.target = target;

    // The divider is fetched as a plain View, so only its presence is checked, not its class; the
    // three text fields must also be TextViews.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.chosenPillName = Utils.findRequiredViewAsType(source, R.id.chosen_pill_name, "field 'chosenPillName'", TextView.class);
    target.chosenPillForm = Utils.findRequiredViewAsType(source, R.id.chosen_pill_form, "field 'chosenPillForm'", TextView.class);
    target.chosenPillPrice = Utils.findRequiredViewAsType(source, R.id.chosen_pill_price, "field 'chosenPillPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IngredientChosenPillsAdapter.ChosenPillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.divider = null;
    target.chosenPillName = null;
    target.chosenPillForm = null;
    target.chosenPillPrice = null;
  }
}
