/*
 * Holds four on/off switches for checkout fields and carries them between Android components as a
 * Parcelable. writeToParcel stores each flag as one byte, and the Parcel constructor reads them
 * back in the same sequence: bonus money, discount coupon, credit card, subscription. The two
 * methods must keep that sequence when a flag is added, or values shift into the wrong fields. The
 * framework rebuilds instances through CREATOR.
 */
package ru.bralalia.bratano.data.consultation;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckoutCustomData implements Parcelable {
    private boolean bonusMoneyFieldOn;
    private boolean discountCouponFieldOn;
    private boolean creditCardAddFieldOn;
    private boolean subscriptionFieldOn;

    public CheckoutCustomData() {
    }

    protected CheckoutCustomData(Parcel in) {
        // Any nonzero byte reads as true; the read sequence mirrors writeToParcel.
        bonusMoneyFieldOn = in.readByte() != 0;
        discountCouponFieldOn = in.readByte() != 0;
        creditCardAddFieldOn = in.readByte() != 0;
        subscriptionFieldOn = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (bonusMoneyFieldOn ? 1 : 0));
        dest.writeByte((byte) (discountCouponFieldOn ? 1 : 0));
        dest.writeByte((byte) (creditCardAddFieldOn ? 1 : 0));
        dest.writeByte((byte) (subscriptionFieldOn ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<CheckoutCustomData> CREATOR = new Creator<CheckoutCustomData>() {
        @Override
        public CheckoutCustomData createFromParcel(Parcel in) {
            return new CheckoutCustomData(in);
        }

        @Override
        public CheckoutCustomData[] newArray(int size) {
            return new CheckoutCustomData[size];
        }
    };

    public boolean getBonusMoneyFieldOn() {
        return bonusMoneyFieldOn;
    }

    /**
     * Takes a boxed Boolean that is unboxed on assignment, so passing null throws
     * NullPointerException; the same holds for the other three setters.
     */
    public void setBonusMoneyFieldOn(Boolean bonusMoneyFieldOn) {
        this.bonusMoneyFieldOn = bonusMoneyFieldOn;
    }

    public boolean getDiscountCouponFieldOn() {
        return discountCouponFieldOn;
    }

    public void setDiscountCouponFieldOn(Boolean discountCouponFieldOn) {
        this.discountCouponFieldOn = discountCouponFieldOn;
    }

    public boolean getCreditCardAddFieldOn() {
        return creditCardAddFieldOn;
    }

    public void setCreditCardAddFieldOn(Boolean creditCardAddFieldOn) {
        this.creditCardAddFieldOn = creditCardAddFieldOn;
    }

    public boolean getSubscriptionFieldOn() {
        return subscriptionFieldOn;
    }


    public void setSubscriptionFieldOn(Boolean subscriptionFieldOn) {
        this.subscriptionFieldOn = subscriptionFieldOn;
    }
}
