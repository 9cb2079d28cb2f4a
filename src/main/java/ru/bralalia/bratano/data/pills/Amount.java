/*
 * Stores one pack option for a medicine as a Realm object keyed by id, linked to a Dosage and a
 * pack count. The price is kept as text, and priceToFloat converts it to a number on demand.
 */
package ru.bralalia.bratano.data.pills;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Amount extends RealmObject {

    @PrimaryKey
    private long id;

    private String price;

    private Dosage dosage;

    private Integer packCount;

    public Amount() {
    }

    /**
     * Returns 0 for a null or unparseable price, e.g. "12.5" gives 12.5f but "abc" or "" gives 0,
     * so a missing price and a zero price look the same to callers.
     */
    public float priceToFloat() {
        if (getPrice() == null) {
            return 0;
        }
        try {
            return Float.valueOf(getPrice());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Dosage getDosage() {
        return dosage;
    }

    public void setDosage(Dosage dosage) {
        this.dosage = dosage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getPackCount() {
        return packCount;
    }

    public void setPackCount(Integer packCount) {
        this.packCount = packCount;
    }
}
