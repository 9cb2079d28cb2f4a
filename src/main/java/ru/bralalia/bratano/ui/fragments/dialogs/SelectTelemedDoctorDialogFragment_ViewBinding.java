/*
 * Connects the doctor dialog's fields to views in its inflated layout and routes taps on the
 * shadow view to onShadowClicked. Each lookup is required, so a layout missing one of these ids
 * fails in the constructor. unbind undoes this exactly once, clearing the fields and the click
 * listener, and throws on a second call.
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

public class SelectTelemedDoctorDialogFragment_ViewBinding implements Unbinder {
  private SelectTelemedDoctorDialogFragment target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View viewShadow;

  @UiThread
  public SelectTelemedDoctorDialogFragment_ViewBinding(SelectTelemedDoctorDialogFragment target,
      View source) {
    this.target = target;

    target.rootContainer = Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
    View view;
    view = Utils.findRequiredView(source, R.id.view_shadow, "field 'shadowView' and method 'onShadowClicked'");
    target.shadowView = view;
    viewShadow = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // loop, so a double tap hides the sheet once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShadowClicked();
      }
    });
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", NestedScrollView.class);
    target.doctorsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_doctors, "field 'doctorsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTelemedDoctorDialogFragment target = this.target;
    // target also serves as the bound flag: nulling it here makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.shadowView = null;
    target.contentContainer = null;
    target.doctorsRecyclerView = null;

    // Removing the listener stops a tap on a view that outlives this binding from reaching the
    // fragment.
    viewShadow.setOnClickListener(null);
    viewShadow = null;
  }
}
