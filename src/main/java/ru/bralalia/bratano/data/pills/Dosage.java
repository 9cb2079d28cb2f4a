/*
 * Groups volume, weight and count as TypedValue fields of a Realm object, and chooses which of
 * volume or weight to show.
 */
package ru.bralalia.bratano.data.pills;

import io.realm.RealmObject;

import ru.bralalia.bratano.data.base.TypedValue;

public class Dosage extends RealmObject {
    private TypedValue volume;

    private TypedValue weight;

    private TypedValue count;

    public Dosage() {
    }

    public TypedValue getVolume() {
        return volume;
    }

    public void setVolume(TypedValue volume) {
        this.volume = volume;
    }

    public TypedValue getWeight() {
        return weight;
    }

    public void setWeight(TypedValue weight) {
        this.weight = weight;
    }

    public TypedValue getCount() {
        return count;
    }

    public void setCount(TypedValue count) {
        this.count = count;
    }

    /**
     * Falls back to weight when the volume's value is null or empty; for example, a volume holding
     * "" returns weight. The volume field itself must be non-null.
     */
    public TypedValue getExistingVolume() {
        return volume.getValue() == null || volume.getValue().isEmpty() ?
                weight : volume;
    }
}
