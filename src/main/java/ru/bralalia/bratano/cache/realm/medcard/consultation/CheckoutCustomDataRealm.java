/*
 * Caches four checkout display flags: bonus money, discount coupon, credit-card adding and
 * subscription. They are boxed Booleans, so Realm stores null as a third state distinct from true
 * and false. An instance can be built empty or copied from a CheckoutCustomData object.
 */
package ru.bralalia.bratano.cache.realm.medcard.consultation;

import io.realm.RealmObject;

import ru.bralalia.bratano.data.consultation.CheckoutCustomData;

public class CheckoutCustomDataRealm extends RealmObject {
    /**
     * Callers that unbox these into primitive boolean throw NullPointerException when a flag was
     * never set.
     */
    private Boolean bonusMoneyFieldOn,
            discountCouponFieldOn,
            creditCardAddFieldOn,
            subscriptionFieldOn;

    public CheckoutCustomDataRealm() {
    }

    /**
     * Copies all four flags as they are, including nulls. A null data argument throws
     * NullPointerException.
     */
    public CheckoutCustomDataRealm(CheckoutCustomData data) {
        setBonusMoneyFieldOn(data.getBonusMoneyFieldOn());
        setCreditCardAddFieldOn(data.getCreditCardAddFieldOn());
        setDiscountCouponFieldOn(data.getDiscountCouponFieldOn());
        setSubscriptionFieldOn(data.getSubscriptionFieldOn());
    }

    public Boolean getBonusMoneyFieldOn() {
        return bonusMoneyFieldOn;
    }

    public void setBonusMoneyFieldOn(Boolean bonusMoneyFieldOn) {
        this.bonusMoneyFieldOn = bonusMoneyFieldOn;
    }

    public Boolean getDiscountCouponFieldOn() {
        return discountCouponFieldOn;
    }

    public void setDiscountCouponFieldOn(Boolean discountCouponFieldOn) {
        this.discountCouponFieldOn = discountCouponFieldOn;
    }

    public Boolean getCreditCardAddFieldOn() {
        return creditCardAddFieldOn;
    }

    public void setCreditCardAddFieldOn(Boolean creditCardAddFieldOn) {
        this.creditCardAddFieldOn = creditCardAddFieldOn;
    }

    public Boolean getSubscriptionFieldOn() {
        return subscriptionFieldOn;
    }

    public void setSubscriptionFieldOn(Boolean subscriptionFieldOn) {
        this.subscriptionFieldOn = subscriptionFieldOn;
    }
}
