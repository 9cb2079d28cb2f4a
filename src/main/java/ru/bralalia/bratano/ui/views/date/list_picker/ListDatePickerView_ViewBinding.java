/*
 * Links ListDatePickerView's recyclerDates field to the recycler_dates view on construction, and
 * clears that link once on unbind.
 */
package ru.bralalia.bratano.ui.views.date.list_picker;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class ListDatePickerView_ViewBinding implements Unbinder {
  private ListDatePickerView target;

  @UiThread
  public ListDatePickerView_ViewBinding(ListDatePickerView target) {
    // The view itself serves as the search root for its own children.
    this(target, target);
  }

  @UiThread
  public ListDatePickerView_ViewBinding(ListDatePickerView target, View source) {
    this.target = target;

    // Fails at once if recycler_dates is absent or is not a RecyclerView.
    target.recyclerDates = Utils.findRequiredViewAsType(source, R.id.recycler_dates, "field 'recyclerDates'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListDatePickerView target = this.target;
    // Unbinding works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerDates = null;
  }
}
