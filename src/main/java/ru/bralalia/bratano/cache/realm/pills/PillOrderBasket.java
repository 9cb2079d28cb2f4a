/*
 * Persists an order's basket as a list of items, each holding chosen pills, and aggregates over
 * them. Both aggregates walk every item's chosen pills and skip entries flagged as example pills,
 * so placeholders never count toward the price or the selection.
 */
package ru.bralalia.bratano.cache.realm.pills;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

public class PillOrderBasket extends RealmObject {

    @PrimaryKey
    private long orderId;

    private RealmList<PillOrderBasketItem> items;

    public PillOrderBasket() {
    }

    public float calculateTotalPrice() {
        if (items == null) return 0f;
        float totalPrice = 0;
        for (PillOrderBasketItem item : items) {
            for (BasketChosenPill chosenPill : item.getChosenPills()) {
                if (chosenPill.isExamplePill()) continue;
                // Adds pack count times unit price, so a pill with pack count 0 adds nothing; e.g.
                // entries of 2 packs at 50 and 1 pack at 30 total 130.
                totalPrice += (chosenPill.getPackCount() * chosenPill.getChosenAmount().priceToFloat());
            }
        }

        return totalPrice;
    }

    public List<BasketChosenPill> fetchSelectedPills() {
        // Null items give null here, whereas an existing list that is empty or holds only example
        // entries gives an empty list.
        if (items == null) return null;
        List<BasketChosenPill> chosenPills = new ArrayList<>();
        for (PillOrderBasketItem item : items) {
            for (BasketChosenPill chosenPill : item.getChosenPills()) {
                if (chosenPill.isExamplePill()) continue;
                chosenPills.add(chosenPill);
            }
        }
        return chosenPills;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public RealmList<PillOrderBasketItem> getItems() {
        return items;
    }

    public void setItems(RealmList<PillOrderBasketItem> items) {
        this.items = items;
    }
}
