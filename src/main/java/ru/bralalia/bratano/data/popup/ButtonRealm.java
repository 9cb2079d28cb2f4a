/*
 * Realm object holding a button caption and a link string. AuthPopupRealm and Sickness both link
 * to it.
 */
package ru.bralalia.bratano.data.popup;

import io.realm.RealmObject;

public class ButtonRealm extends RealmObject {

    private String title;

    private String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
