/*
 * Binds a day-slot row holder's tvValue field to the view with id txt_value when constructed, and
 * clears it on unbind. Unbind drops the stored holder on its first call, so a second call throws
 * IllegalStateException.
 */
package ru.bralalia.bratano.ui.views.date.slot_picker;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.TypefacedTextView;

public class DaySlotAdapter$DaySlotViewHolder_ViewBinding implements Unbinder {
  private DaySlotAdapter.DaySlotViewHolder target;

  public DaySlotAdapter$DaySlotViewHolder_ViewBinding(DaySlotAdapter.DaySlotViewHolder target,
      View source) {
    this.target = target;

    target.tvValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'tvValue'", TypefacedTextView.class);
  }

  @Override
  public void unbind() {
    DaySlotAdapter.DaySlotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
  }
}
