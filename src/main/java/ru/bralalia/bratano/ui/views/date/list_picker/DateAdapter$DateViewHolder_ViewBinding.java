/*
 * Links a day row holder's tvValue field to the txt_value view inside its row on construction, and
 * clears that link once on unbind.
 */
package ru.bralalia.bratano.ui.views.date.list_picker;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.TypefacedTextView;

public class DateAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private DateAdapter.DateViewHolder target;

  @UiThread
  public DateAdapter$DateViewHolder_ViewBinding(DateAdapter.DateViewHolder target, View source) {
    this.target = target;

    // Looks up txt_value under the given row view and casts it to TypefacedTextView, failing at
    // once if the view is absent or of another type.
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'tvValue'", TypefacedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateAdapter.DateViewHolder target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
  }
}
