/*
 * Parcelable basket line of an order holding an id, a type string and an integer price;
 * PatientOrder builds these from its JSON and parcels them as a typed list.
 */
package ru.bralalia.bratano.data;

import android.os.Parcel;
import android.os.Parcelable;

public class PatientOrderBasketItem implements Parcelable {

    private long id;
    private String type;
    private int price;

    public PatientOrderBasketItem() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Reads id, type, then price, the order writeToParcel writes them; a type written as null
     * comes back null, and an unset price travels as 0.
     */
    protected PatientOrderBasketItem(Parcel in) {
        id = in.readLong();
        type = in.readString();
        price = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(type);
        dest.writeInt(price);
    }

    public static final Creator<PatientOrderBasketItem> CREATOR = new Creator<PatientOrderBasketItem>() {
        @Override
        public PatientOrderBasketItem createFromParcel(Parcel in) {
            return new PatientOrderBasketItem(in);
        }

        @Override
        public PatientOrderBasketItem[] newArray(int size) {
            return new PatientOrderBasketItem[size];
        }
    };
}
