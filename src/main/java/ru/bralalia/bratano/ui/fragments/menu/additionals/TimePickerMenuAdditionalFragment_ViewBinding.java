/*
 * Finds the time slot picker in the fragment's layout by id and stores it on the fragment, raising
 * an exception if it is missing. unbind nulls the field and throws on a second call.
 */
package ru.bralalia.bratano.ui.fragments.menu.additionals;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.date.slot_picker.ListDaySlotPickerView;

public class TimePickerMenuAdditionalFragment_ViewBinding implements Unbinder {
  private TimePickerMenuAdditionalFragment target;

  public TimePickerMenuAdditionalFragment_ViewBinding(TimePickerMenuAdditionalFragment target,
      View source) {
    this.target = target;

    target.vDatePicker = Utils.findRequiredViewAsType(source, R.id.vDatePicker, "field 'vDatePicker'", ListDaySlotPickerView.class);
  }

  @Override
  public void unbind() {
    TimePickerMenuAdditionalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's setters see a null picker and store their values again.
    target.vDatePicker = null;
  }
}
