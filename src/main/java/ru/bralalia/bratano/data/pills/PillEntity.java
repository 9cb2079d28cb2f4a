/*
 * Read-only description of a medicine: name, id and price as nullable boxed numbers, several text
 * attributes, active ingredients, amounts and a free-form map of string properties. With no
 * setters or constructor, its fields can only be filled by reflection, and any of them may be
 * null.
 */
package ru.bralalia.bratano.data.pills;

import java.util.List;
import java.util.Map;

import ru.bralalia.bratano.data.pills.ingredients.Ingredient;

public class PillEntity {

    private Long id;
    private String name;
    private Float price;
    private String manufacture;
    private String dosage;
    private String photo;
    private String productForm;
    private String recipeRequired;
    /**
     * The getters return these lists and the map directly, so changes a caller makes show through
     * to this object.
     */
    private List<Ingredient> activeIngredients;
    private List<Amount> amounts;
    private Map<String, String> properties;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Float getPrice() {
        return price;
    }

    public String getManufacture() {
        return manufacture;
    }

    public String getDosage() {
        return dosage;
    }

    public String getPhoto() {
        return photo;
    }

    public String getProductForm() {
        return productForm;
    }

    public String getRecipeRequired() {
        return recipeRequired;
    }

    public List<Ingredient> getActiveIngredients() {
        return activeIngredients;
    }

    public List<Amount> getAmounts() {
        return amounts;
    }

    public Map<String, String> getProperties() {
        return properties;
    }
}
