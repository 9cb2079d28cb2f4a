/*
 * Holds a short address, mapped by Gson from the JSON keys "name" and "description", plus optional
 * coordinates, and makes it Parcelable. A position can be set directly or derived lazily from the
 * GeoPoint: getPosition builds a Location from the point on first call and caches it in position.
 * Parceling writes both strings and both location fields, so a cached Location travels along with
 * the point.
 */
package ru.bralalia.bratano.data;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddressShortInfo implements Parcelable {

    @SerializedName("name")
    private String street;


    @SerializedName("description")
    private String cityAndCountry;

    private Location position;

    /**
     * Has no setter here; it is assigned only by the Parcel constructor or by field-level
     * deserialization.
     */
    private GeoPoint point;

    public AddressShortInfo() {
    }

    protected AddressShortInfo(Parcel in) {
        street = in.readString();
        cityAndCountry = in.readString();
        position = in.readParcelable(Location.class.getClassLoader());
        point = in.readParcelable(GeoPoint.class.getClassLoader());
    }

    public static final Creator<AddressShortInfo> CREATOR = new Creator<AddressShortInfo>() {
        @Override
        public AddressShortInfo createFromParcel(Parcel in) {
            return new AddressShortInfo(in);
        }

        @Override
        public AddressShortInfo[] newArray(int size) {
            return new AddressShortInfo[size];
        }
    };

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getCityAndCountry() {
        return cityAndCountry;
    }

    public void setCityAndCountry(String cityAndCountry) {
        this.cityAndCountry = cityAndCountry;
    }

    public Location getPosition() {
        // Converts only when no Location was set, so an explicitly set position wins over point;
        // if both are null the method returns null.
        if (position == null && point != null) {
            position = new Location("");
            position.setLatitude(point.getLatitude());
            position.setLongitude(point.getLongitude());
        }

        return position;
    }

    public void setPosition(Location position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(street);
        dest.writeString(cityAndCountry);
        dest.writeParcelable(position, flags);
        dest.writeParcelable(point, flags);
    }
}
