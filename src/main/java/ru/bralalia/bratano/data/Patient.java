/*
 * Represents a patient both as a Realm record keyed by id and as a Parcelable passed between
 * Android components. It holds name parts, a birthday Date, photos in a RealmList and a boxed
 * access flag. From these it derives a display name, an under-18 check and a photo lookup by size
 * label. The additional-service list is excluded from Realm storage, yet the Parcel code does
 * carry it. The Parcel constructor and writeToParcel must keep the same field order.
 */
package ru.bralalia.bratano.data;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import org.joda.time.LocalDate;
import org.joda.time.Years;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.bralalia.bratano.utils.DateUtils;

public class Patient extends RealmObject implements Parcelable {

    /**
     * Completed years of age at which isChild starts returning false.
     */
    private static final int ADULT_AGE = 18;

    @PrimaryKey
    private long id;
    private String name;
    private String lastName;
    private String middleName;
    private Date birthdayDate;
    /**
     * Held as a RealmList so Realm can persist it; setPhotos converts any plain list into this
     * type.
     */
    private RealmList<PhotoInfo> photos;
    private Boolean accessIsSuspended;
    @Ignore
    private List<AdditionalService> additionalServiceList = new ArrayList<>();

    public Patient() {
    }

    public Patient(long id, String name, String middleName, String lastName, String birthday, RealmList<PhotoInfo> photos) {
        this.id = id;
        this.name = name;
        this.middleName = middleName;
        this.lastName = lastName;
        this.photos = photos;
        // A null birthday and one that BIRTHDAY_DATE_FORMAT cannot parse both leave birthdayDate
        // null, so the two cases cannot be told apart afterwards.
        if (birthday != null) {
            try {
                this.birthdayDate = DateUtils.BIRTHDAY_DATE_FORMAT.parse(birthday);
            } catch (ParseException e) {
                this.birthdayDate = null;
            }
        }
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

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getFullName() {
        // Joins last, first and middle name, then strips the text "null" left by missing parts and
        // trims the ends: lastName "Last", name "First", middleName null gives "Last First".
        return String.format("%s %s %s", lastName, name, middleName).replaceAll("null", "").trim();
    }

    public Date getBirthdayDate() {
        return birthdayDate;
    }

    public void setBirthdayDate(Date birthdayDate) {
        this.birthdayDate = birthdayDate;
    }

    /**
     * Under 18 on today's date. Without a birthday the patient counts as an adult.
     */
    public boolean isChild() {
        // yearsBetween counts only completed years, so a patient whose eighteenth birthday is
        // tomorrow is still a child, and from that birthday on is not.
        return birthdayDate != null
                && Years.yearsBetween(new LocalDate(birthdayDate), LocalDate.now()).getYears() < ADULT_AGE;
    }

    /**
     * Delegates to isChild, so a representative is required exactly for patients under 18.
     */
    public boolean isNeedRepresentative() {
        return isChild();
    }

    public List<PhotoInfo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<PhotoInfo> photos) {
        // Copies the elements into a new RealmList; null clears the photos, and later changes to
        // the caller's list are not reflected.
        this.photos = photos == null ? null : new RealmList<>(photos.toArray(new PhotoInfo[photos.size()]));
    }

    /**
     * Creates the list on first use, so adding works even when no photos were set.
     */
    public void addPhoto(PhotoInfo photo) {
        if (photos == null) {
            photos = new RealmList<>();
        }
        photos.add(photo);
    }

    /**
     * First photo whose size label equals size, or null if none or no photos; size must not be
     * null.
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

    /**
     * The photo labelled "ORIGIN", or null when absent.
     */
    public PhotoInfo getOriginImage() {
        return getPhotoInfoBySize("ORIGIN");
    }

    /**
     * Null when the flag was never set; unboxing that null throws NullPointerException.
     */
    public Boolean isAccessIsSuspended() {
        return accessIsSuspended;
    }

    public void setAccessIsSuspended(Boolean accessIsSuspended) {
        this.accessIsSuspended = accessIsSuspended;
    }

    public List<AdditionalService> getAdditionalServiceList() {
        return additionalServiceList;
    }

    public void setAdditionalServiceList(List<AdditionalService> additionalServiceList) {
        this.additionalServiceList = additionalServiceList;
    }

    /**
     * Reads id, name, last name, middle name, birthday, photos, access flag and services, the
     * order writeToParcel uses.
     */
    protected Patient(Parcel in) {
        id = in.readLong();
        name = in.readString();
        lastName = in.readString();
        middleName = in.readString();
        birthdayDate = (Date) in.readSerializable();
        // Goes through setPhotos so the ArrayList read from the Parcel becomes a RealmList.
        setPhotos(in.createTypedArrayList(PhotoInfo.CREATOR));
        accessIsSuspended = (Boolean) in.readValue(Boolean.class.getClassLoader());
        additionalServiceList = in.createTypedArrayList(AdditionalService.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(lastName);
        dest.writeString(middleName);
        dest.writeSerializable(birthdayDate);
        dest.writeTypedList(photos);
        dest.writeValue(accessIsSuspended);
        dest.writeTypedList(additionalServiceList);
    }

    public static final Creator<Patient> CREATOR = new Creator<Patient>() {
        @Override
        public Patient createFromParcel(Parcel in) {
            return new Patient(in);
        }

        @Override
        public Patient[] newArray(int size) {
            return new Patient[size];
        }
    };
}
