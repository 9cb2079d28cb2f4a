/*
 * Parcelable price line holding a type, a name and an integer price, filled through setters and
 * passed between components as a Parcel.
 */
package ru.bralalia.bratano.data;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderPriceItem implements Parcelable {

    private String type;
    private String name;
    private int price;

    public OrderPriceItem() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Reads type, name, then price, the order writeToParcel uses; price is a primitive, so an
     * unset price travels as 0.
     */
    protected OrderPriceItem(Parcel in) {
        type = in.readString();
        name = in.readString();
        price = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(name);
        dest.writeInt(price);
    }

    public static final Creator<OrderPriceItem> CREATOR = new Creator<OrderPriceItem>() {
        @Override
        public OrderPriceItem createFromParcel(Parcel in) {
            return new OrderPriceItem(in);
        }

        @Override
        public OrderPriceItem[] newArray(int size) {
            return new OrderPriceItem[size];
        }
    };
}
