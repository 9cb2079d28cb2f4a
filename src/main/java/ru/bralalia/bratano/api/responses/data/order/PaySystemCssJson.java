/*
 * Display data for one payment system: bank card, logo, disabled flag, name, popup and color. It
 * is attached to a PaySystemJson through its css field, and every member is a plain getter or
 * setter with no checks.
 */
package ru.bralalia.bratano.api.responses.data.order;

import ru.bralalia.bratano.data.BankCard;

public class PaySystemCssJson {

    /**
     * May stay null when no card is set. Callers that read the card must handle that.
     */
    private BankCard card;
    private String logo;
    /**
     * Primitive, so the option is enabled until setDisabled(true) is called.
     */
    private boolean disabled;
    private String name;
    private PaySystemCssPopupJson popup;
    private String color;

    public void setCard(BankCard card) {
        this.card = card;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPopup(PaySystemCssPopupJson popup) {
        this.popup = popup;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public BankCard getCard() {
        return card;
    }

    public String getLogo() {
        return logo;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public String getName() {
        return name;
    }

    public PaySystemCssPopupJson getPopup() {
        return popup;
    }

    public String getColor() {
        return color;
    }
}
