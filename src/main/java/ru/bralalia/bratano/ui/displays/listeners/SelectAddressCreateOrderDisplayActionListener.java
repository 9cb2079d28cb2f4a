/*
 * Callbacks for choosing an order address or asking to add a new one.
 */
package ru.bralalia.bratano.ui.displays.listeners;

import ru.bralalia.bratano.data.AddressInfo;

public interface SelectAddressCreateOrderDisplayActionListener {
    void onAddressSelected(AddressInfo addressInfo);

    void onAddAddressBtnClicked();
}
