/*
 * Read-only drug record: a boxed Long id, name, manufacturer, dosage, product form, a
 * recipeRequired value kept as a string, and lists of amounts and ingredients. Any of these may be
 * null, including the id, so check before unboxing or iterating.
 */
package ru.bralalia.bratano.api.responses.data.drugs;

import java.util.List;

import ru.bralalia.bratano.data.pills.Amount;

public class Drug {

    private Long id;
    private String name;
    private String manufacture;
    private String dosage;
    private String recipeRequired;
    private String productForm;
    private List<Amount> amounts;
    private List<DrugIngredient> ingredients;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getManufacture() {
        return manufacture;
    }

    public String getDosage() {
        return dosage;
    }

    public String getRecipeRequired() {
        return recipeRequired;
    }

    public String getProductForm() {
        return productForm;
    }

    public List<Amount> getAmounts() {
        return amounts;
    }

    public List<DrugIngredient> getIngredients() {
        return ingredients;
    }
}
