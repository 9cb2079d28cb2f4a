/*
 * Binds the views of one pill row to the row holder's fields and releases them again. The
 * constructor looks up each view in the row by its id and stores it on the holder. A lookup that
 * fails raises an exception that names the field. unbind drops every reference and can run once
 * per binding.
 */
package ru.bralalia.bratano.ui.fragments.medcard.disease.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class PillsDiseaseDetailsAdapter$IngredientViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a second unbind is detected.
   */
  private PillsDiseaseDetailsAdapter.IngredientViewHolder target;

  public PillsDiseaseDetailsAdapter$IngredientViewHolder_ViewBinding(
      PillsDiseaseDetailsAdapter.IngredientViewHolder target, View source) {
    this.target = target;

    target.activeIngredientTitleTxt = Utils.findRequiredViewAsType(source, R.id.activeIngredientTitleTxt, "field 'activeIngredientTitleTxt'", TextView.class);
    target.pillTitleTxt = Utils.findRequiredViewAsType(source, R.id.pillTitleTxt, "field 'pillTitleTxt'", TextView.class);
    target.commentTxt = Utils.findRequiredViewAsType(source, R.id.commentTxt, "field 'commentTxt'", TextView.class);
    target.delimiter = Utils.findRequiredView(source, R.id.delimiter, "field 'delimiter'");
  }

  @Override
  public void unbind() {
    PillsDiseaseDetailsAdapter.IngredientViewHolder target = this.target;
    // A second call lands here because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activeIngredientTitleTxt = null;
    target.pillTitleTxt = null;
    target.commentTxt = null;
    target.delimiter = null;
  }
}
