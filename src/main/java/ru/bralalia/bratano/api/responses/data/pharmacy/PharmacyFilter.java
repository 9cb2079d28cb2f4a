/*
 * Id and name of one pharmacy filter option; Gson reads name only from the "title" key, and
 * getName can return null.
 */
package ru.bralalia.bratano.api.responses.data.pharmacy;

import com.google.gson.annotations.SerializedName;

public final class PharmacyFilter {

    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "title")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
