/*
 * Assigns the fragment's seven bound view fields by looking each id up in the fragment's root
 * view, with a type check for the text views and lists. unbind sets all seven to null and drops
 * the fragment reference, so a second unbind throws. Lookups fail if any id is missing from the
 * layout or a view has the wrong type.
 */
package ru.bralalia.bratano.ui.fragments.pills.pharmacy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public final class SearchPharmacyFilterFragment_ViewBinding implements Unbinder {
  private SearchPharmacyFilterFragment target;

  public SearchPharmacyFilterFragment_ViewBinding(SearchPharmacyFilterFragment target, View source) {
    this.target = target;

    // The back arrow and close button are looked up as plain views with no type check, since the
    // fragment only sets their listeners and visibility.
    target.btBackArrow = Utils.findRequiredView(source, R.id.arrow, "field 'btBackArrow'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_toolbar_title, "field 'tvTitle'", TextView.class);
    target.tvMessageForClient = Utils.findRequiredViewAsType(source, R.id.message_for_client, "field 'tvMessageForClient'", TextView.class);
    target.btClose = Utils.findRequiredView(source, R.id.close, "field 'btClose'");
    target.rvFilterDrugs = Utils.findRequiredViewAsType(source, R.id.recycler_ingredients, "field 'rvFilterDrugs'", RecyclerView.class);
    target.rvFilterOptions = Utils.findRequiredViewAsType(source, R.id.filter_options, "field 'rvFilterOptions'", RecyclerView.class);
    target.btFilter = Utils.findRequiredViewAsType(source, R.id.btn_search_pharmacy, "field 'btFilter'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchPharmacyFilterFragment target = this.target;
    // The target is set to null on the first unbind, so a repeated unbind is rejected before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btBackArrow = null;
    target.tvTitle = null;
    target.tvMessageForClient = null;
    target.btClose = null;
    target.rvFilterDrugs = null;
    target.rvFilterOptions = null;
    target.btFilter = null;
  }
}
