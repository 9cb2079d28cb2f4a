/*
 * Realm-stored description shown for a communication type, holding a title, text, icon and
 * optional link; ClinicReceptionCommunicationTypeRealm refers to it through its description field.
 */
package ru.bralalia.bratano.cache.realm.reception;

import io.realm.RealmObject;

public class ClinicReceptionServiceDescriptionRealm extends RealmObject {

    private String title;
    private String text;
    private String icon;
    /**
     * Nested Realm object that stays null until setLink is called, so readers must check it before
     * following the link.
     */
    private ClinicReceptionServiceDescriptionLinkRealm link;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public ClinicReceptionServiceDescriptionLinkRealm getLink() {
        return link;
    }

    public void setLink(ClinicReceptionServiceDescriptionLinkRealm link) {
        this.link = link;
    }
}
