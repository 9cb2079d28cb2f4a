/*
 * Holds five integer amounts for a consultation's price and copies them to and from a Parcel as
 * five ints, in declaration order.
 */
package ru.bralalia.bratano.data.consultation;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsultationPrice implements Parcelable {

    /**
     * Plain ints: an amount that is never set stays 0, and nothing here checks how the amounts
     * relate to one another.
     */
    private int total;
    private int discount;
    private int sumPaid;
    private int psSum;
    private int toPay;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public int getSumPaid() {
        return sumPaid;
    }

    public void setSumPaid(int sumPaid) {
        this.sumPaid = sumPaid;
    }

    public int getPsSum() {
        return psSum;
    }

    public void setPsSum(int psSum) {
        this.psSum = psSum;
    }

    public int getToPay() {
        return toPay;
    }

    public void setToPay(int toPay) {
        this.toPay = toPay;
    }

    /**
     * Reads total, discount, sumPaid, psSum and toPay in the order writeToParcel writes them;
     * reordering either side mixes up the amounts.
     */
    protected ConsultationPrice(Parcel in) {
        total = in.readInt();
        discount = in.readInt();
        sumPaid = in.readInt();
        psSum = in.readInt();
        toPay = in.readInt();
    }

    public ConsultationPrice() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeInt(discount);
        dest.writeInt(sumPaid);
        dest.writeInt(psSum);
        dest.writeInt(toPay);
    }

    /**
     * Rebuilds a price for Consultation's readParcelable call.
     */
    public static final Creator<ConsultationPrice> CREATOR = new Creator<ConsultationPrice>() {
        @Override
        public ConsultationPrice createFromParcel(Parcel in) {
            return new ConsultationPrice(in);
        }

        @Override
        public ConsultationPrice[] newArray(int size) {
            return new ConsultationPrice[size];
        }
    };
}
