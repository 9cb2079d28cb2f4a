/*
 * Binds the search field and address list of SelectAddressActivity by id and clears them on
 * unbind. A missing or wrongly typed view fails at bind time, and a second unbind throws because
 * the first one nulls target.
 */
package ru.bralalia.bratano.ui.activities;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
    // Searches from the window decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectAddressActivity_ViewBinding(SelectAddressActivity target, View source) {
    this.target = target;

    target.addressEdt = Utils.findRequiredViewAsType(source, R.id.activity_select_address_edt_address, "field 'addressEdt'", EditText.class);
    target.addressesRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_select_address_recycler_view_addresses, "field 'addressesRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressEdt = null;
    target.addressesRecyclerView = null;
  }
}
