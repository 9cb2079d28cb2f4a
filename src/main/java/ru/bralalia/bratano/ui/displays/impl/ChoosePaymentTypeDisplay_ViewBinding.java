/*
 * Fills ChoosePaymentTypeDisplay's view fields from a source view by id, and clears them again
 * through the ButterKnife Unbinder contract. ButterKnife.bind(this, rootView) in the display leads
 * to this constructor. Each lookup is required, so a missing id or a view of the wrong type fails
 * at bind time with the quoted field name in the message.
 */
package ru.bralalia.bratano.ui.displays.impl;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class ChoosePaymentTypeDisplay_ViewBinding implements Unbinder {
    private ChoosePaymentTypeDisplay target;

    public ChoosePaymentTypeDisplay_ViewBinding(ChoosePaymentTypeDisplay target, View source) {
        this.target = target;

        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.display_choose_payments_nestedscrollview, "field 'contentContainer'", NestedScrollView.class);
        target.enabledInsurancePaymentTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_enabled_insurance_payment_type, "field 'enabledInsurancePaymentTypeRecyclerView'", RecyclerView.class);
        target.disabledInsurancePaymentTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_disabled_insurance_payment_type, "field 'disabledInsurancePaymentTypeRecyclerView'", RecyclerView.class);
        target.bankCardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.choose_payment_type_display_recycler_view_bank_cards, "field 'bankCardsRecyclerView'", RecyclerView.class);
        // The cash container is bound as a plain View, so no type check applies.
        target.chashContainer = Utils.findRequiredView(source, R.id.cash_container, "field 'chashContainer'");
    }

    @Override
    public void unbind() {
        ChoosePaymentTypeDisplay target = this.target;
        // Unbinding works once; a second call throws because the target reference is already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the display's references to views of the unbound layout.
        target.contentContainer = null;
        target.enabledInsurancePaymentTypeRecyclerView = null;
        target.disabledInsurancePaymentTypeRecyclerView = null;
        target.bankCardsRecyclerView = null;
        target.chashContainer = null;
    }
}
