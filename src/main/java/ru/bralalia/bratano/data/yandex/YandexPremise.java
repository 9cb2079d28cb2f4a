/*
 * Gson model of a building, exposing the PremiseNumber string exactly as received.
 */
package ru.bralalia.bratano.data.yandex;

import com.google.gson.annotations.SerializedName;

public class YandexPremise {

    @SerializedName("PremiseNumber")
    private String premiseNumber;

    public String getPremiseNumber() {
        return premiseNumber;
    }
}
