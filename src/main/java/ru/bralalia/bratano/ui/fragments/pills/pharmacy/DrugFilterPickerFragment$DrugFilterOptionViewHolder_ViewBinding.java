/*
 * Copies the check box and title views of one filter option row into its view holder, and clears
 * them again. The constructor looks up both views in the row by id and fails at once if either is
 * missing or has another type. unbind nulls the holder's fields and the stored target, so a second
 * call throws.
 */
package ru.bralalia.bratano.ui.fragments.pills.pharmacy;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class DrugFilterPickerFragment$DrugFilterOptionViewHolder_ViewBinding implements Unbinder {
  private DrugFilterPickerFragment.DrugFilterOptionViewHolder target;

  @UiThread
  public DrugFilterPickerFragment$DrugFilterOptionViewHolder_ViewBinding(DrugFilterPickerFragment.DrugFilterOptionViewHolder target,
      View source) {
    this.target = target;

    target.selection = Utils.findRequiredViewAsType(source, R.id.cb_item, "field 'selection'", CheckBox.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.title, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugFilterPickerFragment.DrugFilterOptionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selection = null;
    target.name = null;
  }
}
