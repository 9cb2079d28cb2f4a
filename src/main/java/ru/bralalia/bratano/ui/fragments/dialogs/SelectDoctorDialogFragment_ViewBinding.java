/*
 * Binds SelectDoctorDialogFragment's view fields to views found by id in the inflated layout, and
 * routes clicks on the shadow view to onShadowClicked. The shadow view is also kept here so unbind
 * can detach its listener. unbind nulls the fragment's fields and may be called only once.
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

public class SelectDoctorDialogFragment_ViewBinding implements Unbinder {
  private SelectDoctorDialogFragment target;

  private View viewShadow;

  @UiThread
  public SelectDoctorDialogFragment_ViewBinding(final SelectDoctorDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, so a layout without any of
    // these views fails at bind time.
    target.rootContainer = Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
    View view;
    view = Utils.findRequiredView(source, R.id.view_shadow, "field 'shadowView' and method 'onShadowClicked'");
    target.shadowView = view;
    viewShadow = view;
    // A debouncing listener from ButterKnife, so a rapid second tap does not call onShadowClicked
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShadowClicked();
      }
    });
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", NestedScrollView.class);
    target.doctorsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_doctors, "field 'doctorsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDoctorDialogFragment target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.shadowView = null;
    target.contentContainer = null;
    target.doctorsRecyclerView = null;

    viewShadow.setOnClickListener(null);
    viewShadow = null;
  }
}
