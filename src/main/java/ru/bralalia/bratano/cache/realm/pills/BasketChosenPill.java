/*
 * Persists one pill chosen in a basket item along with its pack count and selected amount, and
 * derives its price from them. A pack count equal to EXAMPLE_PILL flags a placeholder entry rather
 * than a real selection.
 */
package ru.bralalia.bratano.cache.realm.pills;

import io.realm.RealmObject;

import ru.bralalia.bratano.data.pills.Amount;
import ru.bralalia.bratano.data.pills.Pill;

public class BasketChosenPill extends RealmObject {

    // Pack count marking a pill that only serves as an example for its basket item
    public static final int EXAMPLE_PILL = -256;

    private int packCount;
    private Pill pill;
    private Amount chosenAmount;

    public BasketChosenPill() {
    }

    public BasketChosenPill(int packCount, Pill pill) {
        this.packCount = packCount;
        this.pill = pill;
    }

    public int getPackCount() {
        return packCount;
    }

    public void setPackCount(int packCount) {
        this.packCount = packCount;
    }

    public Pill getPill() {
        return pill;
    }

    public void setPill(Pill pill) {
        this.pill = pill;
    }

    public Amount getChosenAmount() {
        return chosenAmount;
    }

    public void setChosenAmount(Amount chosenAmount) {
        this.chosenAmount = chosenAmount;
    }

    public boolean isExamplePill() {
        return packCount == EXAMPLE_PILL;
    }

    /**
     * Multiplies the chosen amount's price by the pack count, treating a count of 0 as one pack;
     * e.g. price 120.5 with count 2 gives 241.0. Any exception, such as a null chosen amount or an
     * unparsable price, yields 0.
     */
    public float getFullPrice() {
        try {
            float price = Float.valueOf(getChosenAmount().getPrice());
            if (getPackCount() == 0) return price;
            return price * getPackCount();
        } catch (Exception e) {
            return 0f;
        }
    }
}
