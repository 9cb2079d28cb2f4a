/*
 * Text and logo for a payment system popup, exposed read only.
 */
package ru.bralalia.bratano.api.responses.data.order;

public class PaySystemCssPopupJson {

    private String text;
    private String logo;

    public String getText() {
        return text;
    }

    public String getLogo() {
        return logo;
    }
}
