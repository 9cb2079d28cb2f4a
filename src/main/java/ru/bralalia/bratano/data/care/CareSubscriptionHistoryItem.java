/*
 * Describes one order in a care subscription's history: an order id, a sum, a formatted date, an
 * error text and a paid flag. It is a Parcelable, so it can travel inside CareSubscription's
 * history list. The Parcel constructor and writeToParcel share a fixed field order.
 */
package ru.bralalia.bratano.data.care;

import android.os.Parcel;
import android.os.Parcelable;

public class CareSubscriptionHistoryItem implements Parcelable {

    /**
     * These are the two flag values defined for orderPayed. The field itself is a plain string, so
     * any other value is stored and returned unchanged.
     */
    public static final String ORDER_PAYED_YES = "Y";
    public static final String ORDER_PAYED_NO = "N";

    private long orderId;

    /**
     * The sum is kept as a string, so no numeric parsing or rounding happens here.
     */
    private String psSum;

    private String orderDateFormatted;

    private String error;

    private String orderPayed;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getPsSum() {
        return psSum;
    }

    public void setPsSum(String psSum) {
        this.psSum = psSum;
    }

    public String getOrderDateFormatted() {
        return orderDateFormatted;
    }

    public void setOrderDateFormatted(String orderDateFormatted) {
        this.orderDateFormatted = orderDateFormatted;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getOrderPayed() {
        return orderPayed;
    }

    public void setOrderPayed(String orderPayed) {
        this.orderPayed = orderPayed;
    }

    /**
     * Prints every field, so the logged output matches what is parceled.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("CareSubscriptionHistoryItem{");
        sb.append("orderId=").append(orderId);
        sb.append(", psSum='").append(psSum).append('\'');
        sb.append(", orderDateFormatted='").append(orderDateFormatted).append('\'');
        sb.append(", error='").append(error).append('\'');
        sb.append(", orderPayed='").append(orderPayed).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * This is the only constructor, so instances come from CREATOR or reflection. The fields are
     * read in the same order they are written: one long, then four strings.
     */
    protected CareSubscriptionHistoryItem(Parcel in) {
        orderId = in.readLong();
        psSum = in.readString();
        orderDateFormatted = in.readString();
        error = in.readString();
        orderPayed = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must stay in step with the Parcel constructor. For example, swapping psSum and
     * error here would make each one come back in the other's place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(orderId);
        dest.writeString(psSum);
        dest.writeString(orderDateFormatted);
        dest.writeString(error);
        dest.writeString(orderPayed);
    }

    /**
     * Besides single unparceling, this CREATOR is passed to createTypedArrayList by
     * CareSubscription to rebuild the history list.
     */
    public static final Parcelable.Creator<CareSubscriptionHistoryItem> CREATOR = new Parcelable.Creator<CareSubscriptionHistoryItem>() {
        @Override
        public CareSubscriptionHistoryItem createFromParcel(Parcel in) {
            return new CareSubscriptionHistoryItem(in);
        }

        @Override
        public CareSubscriptionHistoryItem[] newArray(int size) {
            return new CareSubscriptionHistoryItem[size];
        }
    };
}
