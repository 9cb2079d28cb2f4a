/*
 * Attaches the nested chosen-pills RecyclerView and the ingredient title to
 * PillsIngredientViewHolder from the given row, and detaches both on unbind.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class PillsIngredientsAdapter$PillsIngredientViewHolder_ViewBinding implements Unbinder {
  private PillsIngredientsAdapter.PillsIngredientViewHolder target;

  public PillsIngredientsAdapter$PillsIngredientViewHolder_ViewBinding(
      PillsIngredientsAdapter.PillsIngredientViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type; the holder constructor uses chosenPills right after this binding.
    target.chosenPills = Utils.findRequiredViewAsType(source, R.id.recycler_chosen_pills, "field 'chosenPills'", RecyclerView.class);
    target.ingredientTitle = Utils.findRequiredViewAsType(source, R.id.ingredient_title, "field 'ingredientTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PillsIngredientsAdapter.PillsIngredientViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw instead of nulling fields twice.
    this.target = null;

    target.chosenPills = null;
    target.ingredientTitle = null;
  }
}
