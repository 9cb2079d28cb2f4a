/*
 * A Realm record with no key for one measured value of an analysis. It holds the name, value,
 * unit, normal range text and a warning flag.
 */
package ru.bralalia.bratano.cache.realm.medcard.research;

import io.realm.RealmObject;

public class AnalysisValueRealm extends RealmObject {

    private String name;
    private String value;
    private String dimension;
    private String normalValue;
    /**
     * Realm stores this field under the name isWarning. Renaming it changes the stored schema.
     */
    private boolean isWarning;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getNormalValue() {
        return normalValue;
    }

    public void setNormalValue(String normalValue) {
        this.normalValue = normalValue;
    }

    public boolean isWarning() {
        return isWarning;
    }

    /**
     * The setter is named setWarning, not setIsWarning, while it still writes the isWarning field.
     */
    public void setWarning(boolean isWarning) {
        this.isWarning = isWarning;
    }
}
