/*
 * One stored analytics record: a source name and its payload as a JSON string, both set and read
 * without checks.
 */
package ru.bralalia.bratano.cache.realm.analytic;

import io.realm.RealmObject;

public class AnalyticLogRealm extends RealmObject {

    private String source;
    private String json;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
