/*
 * Stores a single source name as a Realm object of its own, with no key or checks.
 */
package ru.bralalia.bratano.cache.realm.analytic;

import io.realm.RealmObject;

public class AnalyticLogSourceRealm extends RealmObject {

    private String sourceName;

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }
}
