/*
 * Holds a specialist's name and numeric id and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the name and then the id. The Parcel constructor reads them
 * back in that same order, and CREATOR uses that constructor to rebuild instances and arrays.
 */
package ru.bralalia.bratano.data.consultation.conclusions;

import android.os.Parcel;
import android.os.Parcelable;

public class ConclusionConsultation implements Parcelable {

    private String specialistName;
    private int specialistId;

    public ConclusionConsultation() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them (string, then int); changing the
     * order on only one side would misread the parcel.
     */
    protected ConclusionConsultation(Parcel in) {
        specialistName = in.readString();
        specialistId = in.readInt();
    }

    public String getSpecialistName() {
        return specialistName;
    }

    public void setSpecialistName(String specialistName) {
        this.specialistName = specialistName;
    }

    public int getSpecialistId() {
        return specialistId;
    }

    public void setSpecialistId(int specialistId) {
        this.specialistId = specialistId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only a string and an int, with no special contents
        // such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(specialistName);
        dest.writeInt(specialistId);
    }

    public static final Creator<ConclusionConsultation> CREATOR = new Creator<ConclusionConsultation>() {
        @Override
        public ConclusionConsultation createFromParcel(Parcel in) {
            return new ConclusionConsultation(in);
        }

        @Override
        public ConclusionConsultation[] newArray(int size) {
            return new ConclusionConsultation[size];
        }
    };
}
