/*
 * Binds one day row's views into the DaySlotsRecyclerViewAdapter ViewHolder fields and attaches
 * the header container click to the holder's onHeaderContainerClicked. Every lookup requires its
 * view to be present in the row layout with the given type. unbind clears the fields and detaches
 * the click listener. A second unbind throws because target is already null.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.adapters.DaySlotsRecyclerViewAdapter.ViewHolder;

public class DaySlotsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  /**
   * Keeps the header container view so unbind can remove its click listener.
   */
  private View view7f0a02e3;

  @UiThread
  public DaySlotsRecyclerViewAdapter$ViewHolder_ViewBinding(final ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.headerLeftTxt = Utils.findRequiredViewAsType(source, R.id.txt_header_left, "field 'headerLeftTxt'", TextView.class);
    target.headerRightTxt = Utils.findRequiredViewAsType(source, R.id.txt_header_right, "field 'headerRightTxt'", TextView.class);
    target.timeSlotsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_time_slots, "field 'timeSlotsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_header_container, "method 'onHeaderContainerClicked'");
    view7f0a02e3 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap toggles the time slots only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderContainerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerLeftTxt = null;
    target.headerRightTxt = null;
    target.timeSlotsRecyclerView = null;

    view7f0a02e3.setOnClickListener(null);
    view7f0a02e3 = null;
  }
}
