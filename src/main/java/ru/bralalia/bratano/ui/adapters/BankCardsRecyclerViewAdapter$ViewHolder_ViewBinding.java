/*
 * Binds the bank-card row's number halves, card-type icon and clickable container into the
 * bank-card view holder, and nulls them on unbind.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class BankCardsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankCardsRecyclerViewAdapter.ViewHolder target;

  public BankCardsRecyclerViewAdapter$ViewHolder_ViewBinding(
      BankCardsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.cardNumberStartTxt = Utils.findRequiredViewAsType(source, R.id.list_view_bank_card_txt_card_number_start, "field 'cardNumberStartTxt'", TextView.class);
    target.cardNumberEndTxt = Utils.findRequiredViewAsType(source, R.id.list_view_bank_card_txt_card_number_end, "field 'cardNumberEndTxt'", TextView.class);
    target.cardTypeImg = Utils.findRequiredViewAsType(source, R.id.list_view_bank_card_img_card_type, "field 'cardTypeImg'", ImageView.class);
    // Bound as a plain View because it is only used as the click target.
    target.contentContainer = Utils.findRequiredView(source, R.id.list_view_bank_card_view_group_content_container, "field 'contentContainer'");
  }

  @Override
  public void unbind() {
    BankCardsRecyclerViewAdapter.ViewHolder target = this.target;
    // Guards against a second unbind(), which would otherwise silently succeed on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardNumberStartTxt = null;
    target.cardNumberEndTxt = null;
    target.cardTypeImg = null;
    target.contentContainer = null;
  }
}
