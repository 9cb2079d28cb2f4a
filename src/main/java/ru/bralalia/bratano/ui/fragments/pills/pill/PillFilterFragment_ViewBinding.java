/*
 * Connects a PillFilterFragment to the views of its filter screen: close, reset and apply buttons,
 * four PillFilterItemView sections, a RecyclerView of checked filters, price range and min/max
 * price labels, a RangeSeekbar and a progress bar. The constructor stores each view found in
 * source into the fragment's matching field. unbind drops the fragment reference and then nulls
 * all thirteen fields, so each binding can be unbound only once.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.PillFilterItemView;
import ru.bralalia.bratano.ui.views.range.RangeSeekbar;

public class PillFilterFragment_ViewBinding implements Unbinder {
  private PillFilterFragment target;

  @UiThread
  public PillFilterFragment_ViewBinding(PillFilterFragment target, View source) {
    this.target = target;

    // The three buttons are looked up as plain Views, so only their ids must exist; the other
    // lookups also check the view's class and throw on a mismatch.
    target.btClose = Utils.findRequiredView(source, R.id.btn_close, "field 'btClose'");
    target.filterForms = Utils.findRequiredViewAsType(source, R.id.filter_forms, "field 'filterForms'", PillFilterItemView.class);
    target.filterDosage = Utils.findRequiredViewAsType(source, R.id.filter_dosage, "field 'filterDosage'", PillFilterItemView.class);
    // Field names do not always match ids: filterCompanies reads filter_company and progressBar
    // reads progress_bar_register, so any rename must keep these pairs.
    target.filterCompanies = Utils.findRequiredViewAsType(source, R.id.filter_company, "field 'filterCompanies'", PillFilterItemView.class);
    target.filterCountries = Utils.findRequiredViewAsType(source, R.id.filter_country, "field 'filterCountries'", PillFilterItemView.class);
    target.rvFilters = Utils.findRequiredViewAsType(source, R.id.recycler_checked_filters, "field 'rvFilters'", RecyclerView.class);
    target.btnReset = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset'");
    target.btnApply = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply'");
    target.priceRange = Utils.findRequiredViewAsType(source, R.id.price_range, "field 'priceRange'", TextView.class);
    target.minPrice = Utils.findRequiredViewAsType(source, R.id.min_price, "field 'minPrice'", TextView.class);
    target.maxPrice = Utils.findRequiredViewAsType(source, R.id.max_price, "field 'maxPrice'", TextView.class);
    target.seekbarPrice = Utils.findRequiredViewAsType(source, R.id.seekbar_price, "field 'seekbarPrice'", RangeSeekbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_register, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PillFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a repeated unbind throw at the check above instead of
    // touching the fragment again.
    this.target = null;

    target.btClose = null;
    target.filterForms = null;
    target.filterDosage = null;
    target.filterCompanies = null;
    target.filterCountries = null;
    target.rvFilters = null;
    target.btnReset = null;
    target.btnApply = null;
    target.priceRange = null;
    target.minPrice = null;
    target.maxPrice = null;
    target.seekbarPrice = null;
    target.progressBar = null;
  }
}
