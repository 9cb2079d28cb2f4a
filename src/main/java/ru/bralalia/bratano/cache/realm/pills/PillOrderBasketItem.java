/*
 * Persists one basket entry: an optional ingredient plus the pills chosen for it, where a pill may
 * be stored only as an example.
 */
package ru.bralalia.bratano.cache.realm.pills;

import io.realm.RealmList;
import io.realm.RealmObject;

import ru.bralalia.bratano.data.pills.Pill;
import ru.bralalia.bratano.data.pills.ingredients.Ingredient;

public class PillOrderBasketItem extends RealmObject {

    private Ingredient ingredient;
    private RealmList<BasketChosenPill> chosenPills;

    public PillOrderBasketItem() {
    }

    /**
     * Starts the list with a single example entry, so getExamplePill finds this pill while basket
     * totals ignore it.
     */
    public PillOrderBasketItem(Pill pill) {
        chosenPills = new RealmList<>();
        chosenPills.add(new BasketChosenPill(BasketChosenPill.EXAMPLE_PILL, pill));
    }

    public PillOrderBasketItem(int packCount, Pill pill) {
        chosenPills = new RealmList<>();
        chosenPills.add(new BasketChosenPill(packCount, pill));
    }

    public RealmList<BasketChosenPill> getChosenPills() {
        return chosenPills;
    }

    public Ingredient getIngredient() {
        return ingredient;
    }

    public void setIngredient(Ingredient ingredient) {
        this.ingredient = ingredient;
    }

    public void setChosenPills(RealmList<BasketChosenPill> chosenPills) {
        this.chosenPills = chosenPills;
    }

    /**
     * Returns the pill of the first example entry in list order, or null when no entry is flagged
     * as an example.
     */
    public Pill getExamplePill() {
        for (BasketChosenPill chosenPill : chosenPills) {
            if (chosenPill.isExamplePill()) return chosenPill.getPill();
        }
        return null;
    }
}
