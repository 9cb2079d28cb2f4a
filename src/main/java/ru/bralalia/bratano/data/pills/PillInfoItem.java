/*
 * Groups PillFullInfoItem entries under one section title as a Realm object. Pill keeps a list of
 * these in its info field, and the class has only accessors.
 */
package ru.bralalia.bratano.data.pills;

import io.realm.RealmList;
import io.realm.RealmObject;

public class PillInfoItem extends RealmObject {

    private String title;

    private RealmList<PillFullInfoItem> info;

    public PillInfoItem() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealmList<PillFullInfoItem> getInfo() {
        return info;
    }

    public void setInfo(RealmList<PillFullInfoItem> info) {
        this.info = info;
    }
}
