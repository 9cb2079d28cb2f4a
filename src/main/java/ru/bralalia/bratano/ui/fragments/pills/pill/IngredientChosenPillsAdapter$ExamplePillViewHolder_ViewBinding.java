/*
 * Binds the name and form TextViews of an example-pill row into
 * IngredientChosenPillsAdapter.ExamplePillViewHolder, and nulls them on unbind.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class IngredientChosenPillsAdapter$ExamplePillViewHolder_ViewBinding implements Unbinder {
  private IngredientChosenPillsAdapter.ExamplePillViewHolder target;

  @UiThread
  public IngredientChosenPillsAdapter$ExamplePillViewHolder_ViewBinding(
      IngredientChosenPillsAdapter.ExamplePillViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming the field when the id is absent from source or the view is not a
    // TextView.
    target.examplePillName = Utils.findRequiredViewAsType(source, R.id.example_pill_name, "field 'examplePillName'", TextView.class);
    target.examplePillForm = Utils.findRequiredViewAsType(source, R.id.example_pill_form, "field 'examplePillForm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IngredientChosenPillsAdapter.ExamplePillViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes a second unbind fail at the null
    // check above.
    this.target = null;

    target.examplePillName = null;
    target.examplePillForm = null;
  }
}
