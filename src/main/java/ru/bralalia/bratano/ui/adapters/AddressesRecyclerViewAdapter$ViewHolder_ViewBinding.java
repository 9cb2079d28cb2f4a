/*
 * Binds the address row's text view into an address-list view holder and releases it on unbind.
 * Unbinding twice throws.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class AddressesRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressesRecyclerViewAdapter.ViewHolder target;

  public AddressesRecyclerViewAdapter$ViewHolder_ViewBinding(
      AddressesRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted field name only labels the error Butter Knife raises if the layout lacks this id.
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.list_view_item_address_txt_address, "field 'addressTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressesRecyclerViewAdapter.ViewHolder target = this.target;
    // Clearing target first makes any repeated unbind() hit the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressTxt = null;
  }
}
