/*
 * Parcelable row of an ECG result: a title, a value and its unit, all text. They are written and
 * read as three strings, so an ECG can carry its results through a Parcel.
 */
package ru.bralalia.bratano.data.research.ecg;

import android.os.Parcel;
import android.os.Parcelable;

public class EcgResult implements Parcelable {

    private String title;
    private String value;
    private String dimension;

    public EcgResult() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    /**
     * Reads title, value and dimension in the same order writeToParcel writes them, so the two
     * must stay in step.
     */
    protected EcgResult(Parcel in) {
        title = in.readString();
        value = in.readString();
        dimension = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(value);
        dest.writeString(dimension);
    }

    /**
     * Creator Android uses, both directly and through ECG's createTypedArrayList, to rebuild
     * results.
     */
    public static final Creator<EcgResult> CREATOR = new Creator<EcgResult>() {
        @Override
        public EcgResult createFromParcel(Parcel in) {
            return new EcgResult(in);
        }

        @Override
        public EcgResult[] newArray(int size) {
            return new EcgResult[size];
        }
    };
}
