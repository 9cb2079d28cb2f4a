/*
 * Carries a doctor's id, full name, belong type, specializations and two image lists. An instance
 * can come from three sources: Gson deserialization, a DoctorInfoRealmObject cache record, or a
 * Parcel. getImageBySize and getImageSquareBySize both delegate to one shared search that picks an
 * image by its size label. The cache-record constructor fills images but never sets imagesSquare,
 * so for such instances getImageSquareBySize returns null.
 */
package ru.bralalia.bratano.data;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.api.responses.data.doctor.DoctorSpecializationJson;
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject;
import ru.bralalia.bratano.cache.realm.ImageRealmObject;

public class DoctorInfo implements Parcelable {

    private long doctorId;
    private String fullName;
    private String belongType;
    private List<DoctorSpecializationJson> specializations;
    private List<PhotoInfo> images;
    /**
     * Gson fills this field from the JSON key images_square.
     */
    @SerializedName("images_square")
    private List<PhotoInfo> imagesSquare;

    public DoctorInfo() {
    }

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getBelongType() {
        return belongType;
    }

    public void setBelongType(String belongType) {
        this.belongType = belongType;
    }

    public List<DoctorSpecializationJson> getSpecializations() {
        return specializations;
    }

    public void setSpecializations(List<DoctorSpecializationJson> specializations) {
        this.specializations = specializations;
    }

    public List<PhotoInfo> getImages() {
        return images;
    }

    public void setImages(List<PhotoInfo> images) {
        this.images = images;
    }

    public List<PhotoInfo> getImagesSquare() {
        return imagesSquare;
    }

    public void setImagesSquare(List<PhotoInfo> imagesSquare) {
        this.imagesSquare = imagesSquare;
    }

    /**
     * Converts each cached specialization and image into its plain counterpart; a null cache list
     * becomes an empty list, not null.
     */
    public DoctorInfo(DoctorInfoRealmObject realmObject) {
        doctorId = realmObject.getId();
        fullName = realmObject.getFullName();
        belongType = realmObject.getBelongType();
        specializations = new ArrayList<>();
        if (realmObject.getSpecialisations() != null) {
            for (DoctorSpecializationRealmObject specialization : realmObject.getSpecialisations()) {
                specializations.add(new DoctorSpecializationJson(specialization));
            }
        }
        images = new ArrayList<>();
        if (realmObject.getImages() != null) {
            for (ImageRealmObject image : realmObject.getImages()) {
                images.add(new PhotoInfo(image));
            }
        }
    }

    /**
     * First image in images whose size label equals size, or null.
     */
    public PhotoInfo getImageBySize(String size) {
        return findBySize(images, size);
    }

    /**
     * Same search over the square images; null when that list was never set.
     */
    public PhotoInfo getImageSquareBySize(String size) {
        return findBySize(imagesSquare, size);
    }

    /**
     * Linear scan that returns the first match, or null for a null list or no match; size must not
     * be null because equals is called on it, while a photo with a null size simply never matches.
     * With labels [SMALL, ORIGIN], "ORIGIN" returns the second entry.
     */
    private static PhotoInfo findBySize(List<PhotoInfo> photos, String size) {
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

    /**
     * Mirrors writeToParcel: id, name, belong type, then the three typed lists;
     * createTypedArrayList returns null for a list that was written as null.
     */
    protected DoctorInfo(Parcel in) {
        doctorId = in.readLong();
        fullName = in.readString();
        belongType = in.readString();
        specializations = in.createTypedArrayList(DoctorSpecializationJson.CREATOR);
        images = in.createTypedArrayList(PhotoInfo.CREATOR);
        imagesSquare = in.createTypedArrayList(PhotoInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(doctorId);
        dest.writeString(fullName);
        dest.writeString(belongType);
        // The list order here must match the Parcel constructor, which reads them with the
        // matching CREATORs.
        dest.writeTypedList(specializations);
        dest.writeTypedList(images);
        dest.writeTypedList(imagesSquare);
    }

    public static final Creator<DoctorInfo> CREATOR = new Creator<DoctorInfo>() {
        @Override
        public DoctorInfo createFromParcel(Parcel in) {
            return new DoctorInfo(in);
        }

        @Override
        public DoctorInfo[] newArray(int size) {
            return new DoctorInfo[size];
        }
    };
}
