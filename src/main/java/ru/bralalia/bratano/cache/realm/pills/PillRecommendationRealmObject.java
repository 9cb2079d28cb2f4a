/*
 * Persists a pill recommendation as an id and its text; the boxed Long id can stay null, and no
 * field is a primary key.
 */
package ru.bralalia.bratano.cache.realm.pills;

import io.realm.RealmObject;

public class PillRecommendationRealmObject extends RealmObject {
    private Long id;
    private String text;

    public PillRecommendationRealmObject() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
