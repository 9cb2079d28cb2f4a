/*
 * Gson model for AddressDetails, whose only mapped field is the Country object.
 */
package ru.bralalia.bratano.data.yandex;

import com.google.gson.annotations.SerializedName;

public class YandexAddressDetails {

    @SerializedName("Country")
    private YandexCountry country;

    public YandexCountry getCountry() {
        return country;
    }
}
