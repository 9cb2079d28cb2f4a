/*
 * Parcelable latitude/longitude pair built from primitive doubles, so an unset point reads as 0.0,
 * 0.0 rather than null, and no null can be stored.
 */
package ru.bralalia.bratano.data;

import android.os.Parcel;
import android.os.Parcelable;

public class GeoPoint implements Parcelable {

    private double latitude;
    private double longitude;

    public GeoPoint() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Reads latitude before longitude, the order writeToParcel uses; swapping either side would
     * swap the coordinates.
     */
    protected GeoPoint(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<GeoPoint> CREATOR = new Creator<GeoPoint>() {
        @Override
        public GeoPoint createFromParcel(Parcel in) {
            return new GeoPoint(in);
        }

        @Override
        public GeoPoint[] newArray(int size) {
            return new GeoPoint[size];
        }
    };
}
