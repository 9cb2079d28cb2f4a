/*
 * Stores one titled block of text as a Realm object; PillInfoItem keeps a list of these under a
 * section title.
 */
package ru.bralalia.bratano.data.pills;

import io.realm.RealmObject;

public class PillFullInfoItem extends RealmObject {

    private String title;

    private String text;

    public PillFullInfoItem() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
