/*
 * Connects the time-slot dialog's fields to views in its inflated layout and routes taps on the
 * shadow view to onShadowClicked. Each lookup is required, so a layout missing one of these ids
 * fails in the constructor. unbind reverses this exactly once, clearing the fields and the click
 * listener, and throws if called again.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class SelectTimeSlotDialogFragment_ViewBinding implements Unbinder {
  private SelectTimeSlotDialogFragment target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View viewShadow;

  @UiThread
  public SelectTimeSlotDialogFragment_ViewBinding(SelectTimeSlotDialogFragment target, View source) {
    this.target = target;

    target.rootContainer = Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
    View view;
    view = Utils.findRequiredView(source, R.id.view_shadow, "field 'shadowView' and method 'onShadowClicked'");
    target.shadowView = view;
    viewShadow = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // loop, so repeated quick taps hide the sheet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShadowClicked();
      }
    });
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", NestedScrollView.class);
    target.daySlotsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_day_slots, "field 'daySlotsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTimeSlotDialogFragment target = this.target;
    // target also serves as the bound flag: it is nulled here, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.shadowView = null;
    target.contentContainer = null;
    target.daySlotsRecyclerView = null;

    // Removing the listener stops a later tap on this view from calling into the fragment.
    viewShadow.setOnClickListener(null);
    viewShadow = null;
  }
}
