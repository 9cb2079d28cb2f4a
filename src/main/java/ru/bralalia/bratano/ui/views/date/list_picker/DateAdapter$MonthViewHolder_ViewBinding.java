/*
 * Links a month header holder's tvValue field to the txt_value view inside its row on
 * construction, and clears that link once on unbind.
 */
package ru.bralalia.bratano.ui.views.date.list_picker;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.TypefacedTextView;

public class DateAdapter$MonthViewHolder_ViewBinding implements Unbinder {
  private DateAdapter.MonthViewHolder target;

  @UiThread
  public DateAdapter$MonthViewHolder_ViewBinding(DateAdapter.MonthViewHolder target, View source) {
    this.target = target;

    // Header rows share the day layout, so the same txt_value id is looked up and cast to
    // TypefacedTextView.
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'tvValue'", TypefacedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateAdapter.MonthViewHolder target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
  }
}
