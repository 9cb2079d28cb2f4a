/*
 * Finds the additional service row's title, price and delimiter views by id and stores them into
 * the holder; no click handlers are attached. unbind nulls the three fields once and throws on a
 * second call.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class CartAdditionalServicesRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartAdditionalServicesRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public CartAdditionalServicesRecyclerViewAdapter$ViewHolder_ViewBinding(
      CartAdditionalServicesRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.serviceTitleTxt = Utils.findRequiredViewAsType(source, R.id.list_view_item_cart_additional_service_txt_title, "field 'serviceTitleTxt'", TextView.class);
    target.servicePriceTxt = Utils.findRequiredViewAsType(source, R.id.list_view_item_cart_additional_service_txt_price, "field 'servicePriceTxt'", TextView.class);
    // The delimiter is a plain View because the adapter only changes its visibility.
    target.delimiter = Utils.findRequiredView(source, R.id.list_view_item_cart_additional_service_view_delimiter, "field 'delimiter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdditionalServicesRecyclerViewAdapter.ViewHolder target = this.target;
    // A null target signals an earlier unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceTitleTxt = null;
    target.servicePriceTxt = null;
    target.delimiter = null;
  }
}
