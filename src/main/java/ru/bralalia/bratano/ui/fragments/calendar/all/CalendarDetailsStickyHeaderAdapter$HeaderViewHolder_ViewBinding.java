/*
 * Assigns tvDate and vShadow of a HeaderViewHolder from views found by id, throwing when either is
 * missing. unbind clears both fields and throws if it is called twice.
 */
package ru.bralalia.bratano.ui.fragments.calendar.all;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class CalendarDetailsStickyHeaderAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private CalendarDetailsStickyHeaderAdapter.HeaderViewHolder target;

  public CalendarDetailsStickyHeaderAdapter$HeaderViewHolder_ViewBinding(CalendarDetailsStickyHeaderAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // vShadow is looked up as a plain View, so only its presence is checked.
    target.vShadow = Utils.findRequiredView(source, R.id.vShadow, "field 'vShadow'");
  }

  @Override
  public void unbind() {
    CalendarDetailsStickyHeaderAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.vShadow = null;
  }
}
