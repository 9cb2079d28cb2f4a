/*
 * Carries four integer price figures (total, discount, urgency and usual) so they can travel
 * inside Intents or Bundles as a Parcelable. No arithmetic ties the figures together here, and
 * each is set and read on its own.
 */
package ru.bralalia.bratano.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Price implements Parcelable {

    private int total;
    private int discount;
    private int urgency;
    private int usual;

    /**
     * All four figures stay 0 until their setters run.
     */
    public Price() {
    }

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

    public int getUrgency() {
        return urgency;
    }

    public void setUrgency(int urgency) {
        this.urgency = urgency;
    }

    public int getUsual() {
        return usual;
    }

    public void setUsual(int usual) {
        this.usual = usual;
    }

    /**
     * Reads the four ints in exactly the order writeToParcel writes them. A new field must be
     * added at the same position in both methods, or every later value shifts.
     */
    protected Price(Parcel in) {
        total = in.readInt();
        discount = in.readInt();
        urgency = in.readInt();
        usual = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(total);
        dest.writeInt(discount);
        dest.writeInt(urgency);
        dest.writeInt(usual);
    }

    public static final Creator<Price> CREATOR = new Creator<Price>() {
        @Override
        public Price createFromParcel(Parcel in) {
            return new Price(in);
        }

        @Override
        public Price[] newArray(int size) {
            return new Price[size];
        }
    };
}
