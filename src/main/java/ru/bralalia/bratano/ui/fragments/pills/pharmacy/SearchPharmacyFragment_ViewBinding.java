/*
 * Binds the three views the fragment's search UI uses. The constructor looks each one up in source
 * by id, requiring it to exist with the given type, and stores it in the fragment's field; unbind
 * clears those fields.
 */
package ru.bralalia.bratano.ui.fragments.pills.pharmacy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public final class SearchPharmacyFragment_ViewBinding implements Unbinder {
  private SearchPharmacyFragment target;

  public SearchPharmacyFragment_ViewBinding(SearchPharmacyFragment target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.ivLoader = Utils.findRequiredViewAsType(source, R.id.ivLoader, "field 'ivLoader'", ImageView.class);
    target.btnSearchSettings = Utils.findRequiredViewAsType(source, R.id.btn_search_settings, "field 'btnSearchSettings'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchPharmacyFragment target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivLoader = null;
    target.btnSearchSettings = null;
  }
}
