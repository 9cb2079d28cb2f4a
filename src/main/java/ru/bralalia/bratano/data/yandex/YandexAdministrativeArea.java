/*
 * Gson model for AdministrativeArea, mapping only its Locality, which leads on to the street and
 * the house.
 */
package ru.bralalia.bratano.data.yandex;

import com.google.gson.annotations.SerializedName;

public class YandexAdministrativeArea {

    @SerializedName("Locality")
    private YandexLocality locality;

    public YandexLocality getLocality() {
        return locality;
    }
}
