/*
 * Binds the care subscription sheet's four views into the fragment and gives the shadow a
 * debounced click listener that calls onShadowClicked. unbind nulls the fields, detaches that
 * listener, and may run only once.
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

public class SelectCareSubscriptionTypeDialogFragment_ViewBinding implements Unbinder {
  private SelectCareSubscriptionTypeDialogFragment target;

  private View viewShadow;

  @UiThread
  public SelectCareSubscriptionTypeDialogFragment_ViewBinding(
      final SelectCareSubscriptionTypeDialogFragment target, View source) {
    this.target = target;

    View view;
    target.rootContainer = Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
    // The shadow is both a field and the only click target, kept separately so unbind can reach
    // it.
    view = Utils.findRequiredView(source, R.id.view_shadow, "field 'shadowView' and method 'onShadowClicked'");
    target.shadowView = view;
    viewShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShadowClicked();
      }
    });
    // Must be a NestedScrollView, because the fragment builds its BottomSheetBehavior from it.
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", NestedScrollView.class);
    // Fails with the field name in the message if the RecyclerView id is missing or has the wrong
    // type.
    target.careSubscriptionTypesRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_care_subscription_types, "field 'careSubscriptionTypesRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCareSubscriptionTypeDialogFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.shadowView = null;
    target.contentContainer = null;
    target.careSubscriptionTypesRecyclerView = null;

    // Detaching the listener drops the anonymous object that refers to the fragment.
    viewShadow.setOnClickListener(null);
    viewShadow = null;
  }
}
