/*
 * A Realm record with no key holding a popup's text and its logo, both as nullable strings.
 */
package ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem;

import io.realm.RealmObject;

public class PopupRealm extends RealmObject {

    private String text;
    private String logo;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
