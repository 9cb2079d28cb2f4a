/*
 * Gson model of the country level of an address: the country name, the full address line and the
 * administrative area below it. Each field binds to its capitalised JSON key through
 * SerializedName, and Gson leaves a field null when its key is absent.
 */
package ru.bralalia.bratano.data.yandex;

import com.google.gson.annotations.SerializedName;

public class YandexCountry {

    @SerializedName("AdministrativeArea")
    private YandexAdministrativeArea administrativeArea;
    @SerializedName("CountryName")
    private String countryName;
    @SerializedName("AddressLine")
    private String addressLine;

    public YandexAdministrativeArea getAdministrativeArea() {
        return administrativeArea;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getAddressLine() {
        return addressLine;
    }
}
