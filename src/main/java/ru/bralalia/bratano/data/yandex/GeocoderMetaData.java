/*
 * Gson wrapper that leads from the geocoder metadata to the structured AddressDetails.
 */
package ru.bralalia.bratano.data.yandex;

import com.google.gson.annotations.SerializedName;

public class GeocoderMetaData {

    @SerializedName("AddressDetails")
    private YandexAddressDetails addressDetails;

    public YandexAddressDetails getAddressDetails() {
        return addressDetails;
    }
}
