/*
 * Id and name of one drug filter option; Gson fills name from either a "value" or a "title" key.
 */
package ru.bralalia.bratano.api.responses.data.pharmacy;

import com.google.gson.annotations.SerializedName;

public final class PharmacyDrugFilter {

    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "value", alternate = {"title"})
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
