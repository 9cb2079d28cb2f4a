/*
 * Describes one line in a consultation basket: an id, a name, a price kept as text, a numeric
 * doctor type, a quantity and an icon reference. It is Parcelable, and its parcel constructor
 * reads fields in the same order writeToParcel writes them.
 */
package ru.bralalia.bratano.data.consultation;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsultationBasketItem implements Parcelable {

    private long id;
    private String name;
    /**
     * The price is a String, unlike the int prices elsewhere in this package, so no arithmetic is
     * done on it here.
     */
    private String price;
    private int doctorType;
    /**
     * The quantity has no bounds here; the setter stores any int, including zero or a negative
     * number.
     */
    private int quantity;
    private String icon;

    public ConsultationBasketItem() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getDoctorType() {
        return doctorType;
    }

    public void setDoctorType(int doctorType) {
        this.doctorType = doctorType;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    protected ConsultationBasketItem(Parcel in) {
        // id is a long and must be read with readLong to match writeLong. Reading it as an int
        // would shift every field after it.
        id = in.readLong();
        name = in.readString();
        price = in.readString();
        doctorType = in.readInt();
        quantity = in.readInt();
        icon = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeInt(doctorType);
        dest.writeInt(quantity);
        dest.writeString(icon);
    }

    public static final Creator<ConsultationBasketItem> CREATOR = new Creator<ConsultationBasketItem>() {
        @Override
        public ConsultationBasketItem createFromParcel(Parcel in) {
            return new ConsultationBasketItem(in);
        }

        @Override
        public ConsultationBasketItem[] newArray(int size) {
            return new ConsultationBasketItem[size];
        }
    };
}
