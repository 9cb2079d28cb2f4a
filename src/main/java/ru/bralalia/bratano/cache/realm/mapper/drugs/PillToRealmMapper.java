/*
 * Turns a drug response into a Pill, and returns null for null input. Scalar fields are copied
 * directly. Amounts always end up as a non-null list, while ingredients are set only when the
 * response has them, each converted by IngredientToRealmMapper.
 */
package ru.bralalia.bratano.cache.realm.mapper.drugs;

import io.realm.RealmList;

import ru.bralalia.bratano.api.responses.data.drugs.Drug;
import ru.bralalia.bratano.api.responses.data.drugs.DrugIngredient;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.data.pills.Pill;
import ru.bralalia.bratano.data.pills.ingredients.Ingredient;

public class PillToRealmMapper implements Mapper<Drug, Pill> {

    private Mapper<DrugIngredient, Ingredient> ingredientRealmMapper = new IngredientToRealmMapper();
    @Override
    public Pill map(Drug jsonDrug) {
         if (jsonDrug == null) return null;

        Pill pill = new Pill();
        pill.setId(jsonDrug.getId());
        pill.setName(jsonDrug.getName());
        pill.setManufacture(jsonDrug.getManufacture());
        pill.setDosage(jsonDrug.getDosage());
        pill.setRecipeRequired(jsonDrug.getRecipeRequired());
        pill.setProductForm(jsonDrug.getProductForm());
        // Amounts are always given a list, so readers get an empty list rather than null when the
        // response has none; non-empty amounts are copied in.
        pill.setAmounts(new RealmList<>());
        if (jsonDrug.getAmounts() != null && !jsonDrug.getAmounts().isEmpty()) {
            pill.getAmounts().addAll(jsonDrug.getAmounts());
        }

        // Unlike amounts, a null ingredients list leaves the field unset; a null entry inside it
        // becomes a null element.
        if (jsonDrug.getIngredients() != null) {
            RealmList<Ingredient> list = new RealmList<>();
            for (DrugIngredient i : jsonDrug.getIngredients()) {
                list.add(ingredientRealmMapper.map(i));
            }
            pill.setIngredients(list);
        }


        return pill;
    }
}
