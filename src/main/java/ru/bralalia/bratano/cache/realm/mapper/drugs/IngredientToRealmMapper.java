/*
 * Turns a drug ingredient response into an Ingredient, copying the id and storing the name as the
 * active ingredient. Null input gives null.
 */
package ru.bralalia.bratano.cache.realm.mapper.drugs;

import ru.bralalia.bratano.api.responses.data.drugs.DrugIngredient;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.data.pills.ingredients.Ingredient;

public class IngredientToRealmMapper implements Mapper<DrugIngredient, Ingredient> {

    @Override
    public Ingredient map(DrugIngredient jsonIngredient) {
        if (jsonIngredient == null) return null;

        Ingredient ingredient = new Ingredient();
        ingredient.setId(jsonIngredient.getId());
        ingredient.setActiveIngredient(jsonIngredient.getName());

        return ingredient;
    }
}
