/*
 * Sets CalendarFragment's two view fields to the views with ids llEventCalendar and clContainer in
 * the given root view, and sets both back to null on unbind.
 */
package ru.bralalia.bratano.ui.fragments.calendar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.calendar.EventCalendar;

public class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  @UiThread
  public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
    this.target = target;

    target.llEventCalendar = Utils.findRequiredViewAsType(source, R.id.llEventCalendar, "field 'llEventCalendar'", EventCalendar.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.clContainer, "field 'clContainer'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEventCalendar = null;
    target.clContainer = null;
  }
}
