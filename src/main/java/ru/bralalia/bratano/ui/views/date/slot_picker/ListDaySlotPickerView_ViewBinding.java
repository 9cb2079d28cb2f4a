/*
 * Binds the slot picker's recyclerDates field to the view with id recycler_dates; the one-argument
 * constructor looks for that view inside the picker itself. Unbind nulls the field and the stored
 * target, so a second unbind throws IllegalStateException.
 */
package ru.bralalia.bratano.ui.views.date.slot_picker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class ListDaySlotPickerView_ViewBinding implements Unbinder {
  private ListDaySlotPickerView target;

  public ListDaySlotPickerView_ViewBinding(ListDaySlotPickerView target) {
    this(target, target);
  }

  public ListDaySlotPickerView_ViewBinding(ListDaySlotPickerView target, View source) {
    this.target = target;

    target.recyclerDates = Utils.findRequiredViewAsType(source, R.id.recycler_dates, "field 'recyclerDates'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListDaySlotPickerView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDates = null;
  }
}
