/*
 * Binds and unbinds the two views of a SearchDrugFilterOptionViewHolder. The constructor finds the
 * cb_item check box and the title text view in the item view and stores them in the holder's
 * fields. unbind clears both fields and this binding's own target reference, so a second call
 * throws.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class PillFilterFragment$SearchDrugFilterOptionViewHolder_ViewBinding implements Unbinder {
  private PillFilterFragment.SearchDrugFilterOptionViewHolder target;

  @UiThread
  public PillFilterFragment$SearchDrugFilterOptionViewHolder_ViewBinding(
      PillFilterFragment.SearchDrugFilterOptionViewHolder target, View source) {
    this.target = target;

    // If the view is missing or has another type, findRequiredViewAsType throws, and the message
    // names the field.
    target.selection = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'selection'", CheckBox.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PillFilterFragment.SearchDrugFilterOptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selection = null;
    target.name = null;
  }
}
