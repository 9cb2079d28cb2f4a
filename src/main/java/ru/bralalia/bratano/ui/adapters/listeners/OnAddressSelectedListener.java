/*
 * Single callback that receives an address chosen by the user.
 */
package ru.bralalia.bratano.ui.adapters.listeners;

import ru.bralalia.bratano.data.AddressInfo;

public interface OnAddressSelectedListener
{
    void onAddressSelected(final AddressInfo address);
}
