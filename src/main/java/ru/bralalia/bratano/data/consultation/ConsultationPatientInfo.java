/*
 * Holds a patient's names, birthday as text, a list of photos and a medicalAccept flag, and
 * carries them between components as a Parcelable. Photos are parcelled as a typed list of
 * PhotoInfo, and getPhotoInfoBySize picks one of them by its size label.
 */
package ru.bralalia.bratano.data.consultation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ru.bralalia.bratano.data.PhotoInfo;

public class ConsultationPatientInfo implements Parcelable {

    private long id;
    private String name;
    private String middleName;
    private String lastName;
    private String birthday;
    /**
     * May be null. getPhotoInfoBySize checks for that, and writeTypedList writes a null list as a
     * marker that createTypedArrayList reads back as null.
     */
    private List<PhotoInfo> photos;
    private boolean medicalAccept;

    public ConsultationPatientInfo() {
    }

    public boolean isMedicalAccept() {
        return medicalAccept;
    }

    public void setMedicalAccept(boolean medicalAccept) {
        this.medicalAccept = medicalAccept;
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

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public List<PhotoInfo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotoInfo> photos) {
        this.photos = photos;
    }

    /**
     * Returns the same raw text as getBirthday, with no formatting.
     */
    public String getBirthdayAsString() {
        return birthday;
    }

    /**
     * Scans photos in list order and returns the first whose size equals the argument, or null
     * when the list is null or nothing matches. For example, with sizes "small", "big", "big" and
     * the argument "big", the second element is returned. The argument must be non-null, since
     * equals is called on it, and photos with a null size never match.
     */
    public PhotoInfo getPhotoInfoBySize(String size) {
        if (photos == null) {
            return null;
        }
        for (PhotoInfo photo : photos) {
            if (size.equals(photo.getSize())) {
                return photo;
            }
        }
        return null;
    }

    protected ConsultationPatientInfo(Parcel in) {
        id = in.readLong();
        name = in.readString();
        middleName = in.readString();
        lastName = in.readString();
        birthday = in.readString();
        // Each PhotoInfo is rebuilt through its CREATOR, so the photo parcel layout must stay as
        // PhotoInfo writes it.
        photos = in.createTypedArrayList(PhotoInfo.CREATOR);
        // Read as one byte after the photo list, matching the write order.
        medicalAccept = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(middleName);
        dest.writeString(lastName);
        dest.writeString(birthday);
        dest.writeTypedList(photos);
        dest.writeByte((byte) (medicalAccept ? 1 : 0));
    }

    public static final Creator<ConsultationPatientInfo> CREATOR = new Creator<ConsultationPatientInfo>() {
        @Override
        public ConsultationPatientInfo createFromParcel(Parcel in) {
            return new ConsultationPatientInfo(in);
        }

        @Override
        public ConsultationPatientInfo[] newArray(int size) {
            return new ConsultationPatientInfo[size];
        }
    };
}
