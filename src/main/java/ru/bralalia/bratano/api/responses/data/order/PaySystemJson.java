/*
 * Describes one payment option: system id, card id, traffic source, partner flag and its display
 * data in css. OrderJson holds a list of these as the available payment systems.
 */
package ru.bralalia.bratano.api.responses.data.order;

public class PaySystemJson {

    /**
     * These constants are int while paySystemId is long. Comparing them with getPaySystemId widens
     * the constant to long, so the comparison still works.
     */
    public static final int PAY_SYSTEM_CASH = 1;
    public static final int PAY_SYSTEM_ID_INSURANCE = 13;
    public static final int PAY_SYSTEM_BANK_CARD = 11;

    private long paySystemId;
    /**
     * Primitive long, so 0 until set. Only meaningful together with a card-based system.
     */
    private long cardId;
    private long trafficSourceId;
    private boolean partnerOrder;
    /**
     * Null until setCss is called. Display code reads the logo, name and disabled state from here.
     */
    private PaySystemCssJson css;

    public void setPaySystemId(long paySystemId) {
        this.paySystemId = paySystemId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public void setTrafficSourceId(long trafficSourceId) {
        this.trafficSourceId = trafficSourceId;
    }

    public void setPartnerOrder(boolean partnerOrder) {
        this.partnerOrder = partnerOrder;
    }

    public void setCss(PaySystemCssJson css) {
        this.css = css;
    }

    public long getPaySystemId() {
        return paySystemId;
    }

    public long getCardId() {
        return cardId;
    }

    public long getTrafficSourceId() {
        return trafficSourceId;
    }

    public boolean isPartnerOrder() {
        return partnerOrder;
    }

    public PaySystemCssJson getCss() {
        return css;
    }
}
