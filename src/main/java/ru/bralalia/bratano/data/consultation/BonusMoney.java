/*
 * Holds an id and a title, and is Parcelable so the pair can be passed between Android components.
 */
package ru.bralalia.bratano.data.consultation;

import android.os.Parcel;
import android.os.Parcelable;

public class BonusMoney implements Parcelable {

    /**
     * An instance built with the no-argument constructor starts with id -1. The parcel constructor
     * overwrites both fields with whatever was written.
     */
    private int id = -1;
    private String title = "";

    public BonusMoney() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A null title written to the parcel reads back as null, so the field initializer's value does
     * not survive this path.
     */
    protected BonusMoney(Parcel in) {
        id = in.readInt();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
    }

    public static final Creator<BonusMoney> CREATOR = new Creator<BonusMoney>() {
        @Override
        public BonusMoney createFromParcel(Parcel in) {
            return new BonusMoney(in);
        }

        @Override
        public BonusMoney[] newArray(int size) {
            return new BonusMoney[size];
        }
    };
}
