/*
 * Connects the pharmacy screen's eight view fields to the views of its inflated layout, and clears
 * them again. The constructor looks up each id in the source view and casts it to the declared
 * type, throwing at once when a view is missing or has another type. unbind sets every field and
 * the stored target to null, so a second call throws because the target is already gone.
 */
package ru.bralalia.bratano.ui.fragments.pills.pharmacy;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public final class PharmacyFragment_ViewBinding implements Unbinder {
  private PharmacyFragment target;

  @UiThread
  public PharmacyFragment_ViewBinding(PharmacyFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tvAvailability = Utils.findRequiredViewAsType(source, R.id.availability, "field 'tvAvailability'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'tvDistance'", TextView.class);
    target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.schedule, "field 'tvSchedule'", TextView.class);
    target.tvMinimalOrderCost = Utils.findRequiredViewAsType(source, R.id.tv_minimal_order_cost, "field 'tvMinimalOrderCost'", TextView.class);
    // The not-present block is typed as ViewGroup because the fragment only toggles its visibility
    // as a whole.
    target.vgNotPresent = Utils.findRequiredViewAsType(source, R.id.layout_not_present, "field 'vgNotPresent'", ViewGroup.class);
    target.rvAbsentDrugs = Utils.findRequiredViewAsType(source, R.id.recycler_ingredients, "field 'rvAbsentDrugs'", RecyclerView.class);
    // The next button is bound as a TextView; the fragment only attaches a click listener to it.
    target.btNext = Utils.findRequiredViewAsType(source, R.id.btn_search_pharmacy, "field 'btNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PharmacyFragment target = this.target;
    // Checking and clearing the target first ensures each binding is released once; the fields are
    // nulled afterwards so the fragment holds no stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAvailability = null;
    target.tvDistance = null;
    target.tvSchedule = null;
    target.tvMinimalOrderCost = null;
    target.vgNotPresent = null;
    target.rvAbsentDrugs = null;
    target.btNext = null;
  }
}
