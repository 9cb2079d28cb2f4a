/*
 * Wraps a single NurseOperation, together with an appointment flag that defaults to true, so it
 * can be passed between Android components as a Parcelable; the parcel carries the flag as one
 * byte followed by the nested operation.
 */
package ru.bralalia.bratano.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AdditionalService implements Parcelable {

    /**
     * Has no getter or setter here, so only the Parcel constructor and writeToParcel touch it.
     */
    private boolean appointment = true;

    private NurseOperation service;

    public AdditionalService(NurseOperation service) {
        this.service = service;
    }

    public NurseOperation getService() {
        return service;
    }

    public void setService(NurseOperation service) {
        this.service = service;
    }

    public AdditionalService() {
    }

    /**
     * Reads in the same order writeToParcel writes: flag byte, then the operation; changing one
     * order without the other corrupts the restored object.
     */
    protected AdditionalService(Parcel in) {
        appointment = in.readByte() != 0;
        service = in.readParcelable(NurseOperation.class.getClassLoader());
    }

    public static final Creator<AdditionalService> CREATOR = new Creator<AdditionalService>() {
        @Override
        public AdditionalService createFromParcel(Parcel in) {
            return new AdditionalService(in);
        }

        @Override
        public AdditionalService[] newArray(int size) {
            return new AdditionalService[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (appointment ? 1 : 0));
        dest.writeParcelable(service, flags);
    }
}
