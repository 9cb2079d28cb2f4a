/*
 * Gson model of one geocoded object: its name, description, coordinates and address metadata.
 */
package ru.bralalia.bratano.data.yandex;

import com.google.gson.annotations.SerializedName;

public class GeoObject {

    private GeoObjectMetaDataProperty metaDataProperty;
    /**
     * The JSON key is the capitalised Point; the other fields bind by their own field names.
     */
    @SerializedName("Point")
    private YandexPoint point;
    private String description;
    private String name;

    public GeoObjectMetaDataProperty getMetaDataProperty() {
        return metaDataProperty;
    }

    public YandexPoint getPoint() {
        return point;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }
}
