/*
 * Realm-stored record that pairs a Long primary key with an active-ingredient name. Gson fills the
 * name from the JSON key "name". The no-argument constructor exists for Realm and Gson, and the
 * two-argument one builds an instance directly.
 */
package ru.bralalia.bratano.data.pills.ingredients;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Ingredient extends RealmObject {

    /**
     * Marker id of -1 for callers to compare against getId(). Nothing in this class assigns it.
     */
    public static final Long NO_INGREDIENT = -1L;

    @PrimaryKey
    private Long id;

    /**
     * Gson maps the JSON key "name" onto this field, so a rename here does not change the wire
     * format.
     */
    @SerializedName("name")
    private String activeIngredient;

    public Ingredient() {
    }

    public Ingredient(Long id, String activeIngredient) {
        this.id = id;
        this.activeIngredient = activeIngredient;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getActiveIngredient() {
        return activeIngredient;
    }

    public void setActiveIngredient(String activeIngredient) {
        this.activeIngredient = activeIngredient;
    }
}
