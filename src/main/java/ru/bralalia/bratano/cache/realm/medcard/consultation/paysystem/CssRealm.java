/*
 * Holds the display settings of a pay system: a linked bank card, a logo, a disabled flag, a name,
 * a linked popup and a color. PaySystemRealm links to this record as its css.
 */
package ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem;

import io.realm.RealmObject;

import ru.bralalia.bratano.cache.realm.medcard.consultation.BankCardRealm;

public class CssRealm extends RealmObject {

    private BankCardRealm card;
    private String logo;
    /**
     * Primitive, so an unset record reads as not disabled.
     */
    private boolean disabled;
    private String name;
    /**
     * A link to a PopupRealm. It is null when no popup was stored.
     */
    private PopupRealm popup;
    private String color;

    public BankCardRealm getCard() {
        return card;
    }

    public void setCard(BankCardRealm card) {
        this.card = card;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public PopupRealm getPopup() {
        return popup;
    }

    public void setPopup(PopupRealm popup) {
        this.popup = popup;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
