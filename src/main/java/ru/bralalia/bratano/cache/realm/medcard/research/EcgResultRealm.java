package ru.bralalia.bratano.cache.realm.medcard.research;

import io.realm.RealmObject;

/**
 * A Realm record with no key for one ECG reading, holding a title, a value and a unit as strings.
 */
public class EcgResultRealm extends RealmObject {

    private String title;
    private String value;
    private String dimension;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }
}
