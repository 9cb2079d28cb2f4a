/*
 * Holds a specialization's id, name and optional description. It is filled by Gson from JSON,
 * copied from a cached Realm object, or written to and restored from an Android Parcel, with the
 * write and read sides keeping one field order.
 */
package ru.bralalia.bratano.api.responses.data.doctor;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject;

public final class DoctorSpecializationJson implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    private DoctorSpecializationDescriptionJson description;

    public DoctorSpecializationJson() {}

    /**
     * Copies only id and name, so description stays null; a null cached name becomes an empty
     * string only when getName is called.
     */
    public DoctorSpecializationJson(DoctorSpecializationRealmObject object) {
        this.setId(object.getId());
        this.setName(object.getName());
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(DoctorSpecializationDescriptionJson description) {
        this.description = description;
    }

    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public DoctorSpecializationDescriptionJson getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here (int, then string, then parcelable) must match the reads in the Parcel
        // constructor, because a Parcel is read back in sequence with no field names.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        // A null description is written as a null marker and read back as null.
        dest.writeParcelable(this.description, flags);
    }

    protected DoctorSpecializationJson(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        // The class loader lets Android find the description class's CREATOR while unpacking.
        this.description = in.readParcelable(DoctorSpecializationDescriptionJson.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<ru.bralalia.bratano.api.responses.data.doctor.DoctorSpecializationJson> CREATOR
            = new Parcelable.Creator<ru.bralalia.bratano.api.responses.data.doctor.DoctorSpecializationJson>() {

        @Override
        public ru.bralalia.bratano.api.responses.data.doctor.DoctorSpecializationJson createFromParcel(Parcel source) {
            return new ru.bralalia.bratano.api.responses.data.doctor.DoctorSpecializationJson(source);
        }

        @Override
        public ru.bralalia.bratano.api.responses.data.doctor.DoctorSpecializationJson[] newArray(int size) {
            return new ru.bralalia.bratano.api.responses.data.doctor.DoctorSpecializationJson[size];
        }
    };
}
