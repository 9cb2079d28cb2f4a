/*
 * A title and text pair that can be passed between Android components in a Parcel.
 */
package ru.bralalia.bratano.api.responses.data.doctor;

import android.os.Parcel;
import android.os.Parcelable;

public class DoctorSpecializationDescriptionJson implements Parcelable {

    private String title;
    private String text;

    /**
     * Empty constructor for building instances through the setters.
     */
    public DoctorSpecializationDescriptionJson() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Reads in the same order that writeToParcel writes, title then text; changing one order
     * without the other swaps the two fields.
     */
    protected DoctorSpecializationDescriptionJson(Parcel in) {
        title = in.readString();
        text = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(text);
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<DoctorSpecializationDescriptionJson> CREATOR = new Creator<DoctorSpecializationDescriptionJson>() {
        @Override
        public DoctorSpecializationDescriptionJson createFromParcel(Parcel in) {
            return new DoctorSpecializationDescriptionJson(in);
        }

        @Override
        public DoctorSpecializationDescriptionJson[] newArray(int size) {
            return new DoctorSpecializationDescriptionJson[size];
        }
    };
}
