/*
 * Callbacks from a payment choice screen: a selected pay system, or a tap to add a bank card.
 */
package ru.bralalia.bratano.ui.displays.listeners;

import ru.bralalia.bratano.data.PaySystem;

public interface ChoosePaymentsTypeDisplayListener {
    void onPaySystemSelected(PaySystem type);
    void onAddBankCardBtnClicked();
}
