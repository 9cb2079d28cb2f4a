/*
 * A Realm record for one pay system. It holds the pay system, card and traffic source ids as
 * longs, a partner order flag and a link to its display settings.
 */
package ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem;

import io.realm.RealmObject;

public class PaySystemRealm extends RealmObject {

    /**
     * The three ids are primitive longs, so an unset id reads as 0 rather than null.
     */
    private long paySystemId;
    private long cardId;
    private long trafficSourceId;
    private boolean partnerOrder;
    /**
     * A link to the CssRealm display settings. It can be null.
     */
    private CssRealm css;

    public long getPaySystemId() {
        return paySystemId;
    }

    public void setPaySystemId(long paySystemId) {
        this.paySystemId = paySystemId;
    }

    public long getCardId() {
        return cardId;
    }

    public void setCardId(long cardId) {
        this.cardId = cardId;
    }

    public long getTrafficSourceId() {
        return trafficSourceId;
    }

    public void setTrafficSourceId(long trafficSourceId) {
        this.trafficSourceId = trafficSourceId;
    }

    public boolean isPartnerOrder() {
        return partnerOrder;
    }

    public void setPartnerOrder(boolean partnerOrder) {
        this.partnerOrder = partnerOrder;
    }

    public CssRealm getCss() {
        return css;
    }

    public void setCss(CssRealm css) {
        this.css = css;
    }
}
