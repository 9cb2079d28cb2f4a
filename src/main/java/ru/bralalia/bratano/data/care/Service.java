/*
 * Holds a price and the name of its period type, and is Parcelable so it can be passed between
 * Android components.
 */
package ru.bralalia.bratano.data.care;

import android.os.Parcel;
import android.os.Parcelable;

public class Service implements Parcelable {

    private int price;
    private String periodTypeName;

    /**
     * price stays 0 and periodTypeName null until the setters run.
     */
    public Service() {
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPeriodTypeName() {
        return periodTypeName;
    }

    public void setPeriodTypeName(String periodTypeName) {
        this.periodTypeName = periodTypeName;
    }

    /**
     * Reads price then periodTypeName, the same order writeToParcel writes them; reordering either
     * side corrupts both fields.
     */
    protected Service(Parcel in) {
        price = in.readInt();
        periodTypeName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(price);
        dest.writeString(periodTypeName);
    }

    public static final Creator<Service> CREATOR = new Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel in) {
            return new Service(in);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };
}
