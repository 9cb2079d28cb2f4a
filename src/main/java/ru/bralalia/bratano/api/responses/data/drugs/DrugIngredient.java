/*
 * Ingredient name and id; the id is boxed, so it may be null.
 */
package ru.bralalia.bratano.api.responses.data.drugs;

public class DrugIngredient {

    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
