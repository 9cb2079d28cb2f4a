/*
 * A patient profile with name parts, a birthday kept as text, a list of sized images and an
 * access-suspended flag. Every field except accessIsSuspended has a setter, so callers can change
 * values after reading. The helpers at the end turn the birthday into a Date and pick an image by
 * its size label.
 */
package ru.bralalia.bratano.api.responses.data.patient;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import ru.bralalia.bratano.api.responses.data.utils.ImageJson;
import ru.bralalia.bratano.utils.DateUtils;

public class PatientJson {

    private int id;
    private String name;
    private String lastName;
    private String middleName;
    private String birthday;
    private List<ImageJson> images;
    private Boolean accessIsSuspended;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public List<ImageJson> getImages() {
        return images;
    }

    public void setImages(List<ImageJson> images) {
        this.images = images;
    }

    public Boolean getAccessIsSuspended() {
        return accessIsSuspended;
    }

    /**
     * Gives null both when birthday is absent and when BIRTHDAY_DATE_FORMAT cannot parse it, so
     * callers cannot tell the two cases apart.
     */
    public Date parseBirthdayDate() {
        if (birthday == null) {
            return null;
        }
        try {
            return DateUtils.BIRTHDAY_DATE_FORMAT.parse(birthday);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Returns the first image whose size label equals size, or null when images is null or nothing
     * matches. Both size and each list entry are dereferenced, so neither may be null.
     */
    public ImageJson getPhotoInfoBySize(String size) {
        if (images == null) {
            return null;
        }
        for (ImageJson image : images) {
            if (size.equals(image.getSize())) {
                return image;
            }
        }
        return null;
    }

    /**
     * The same lookup with the ORIGIN label, which DoctorInfoRealmObject.originImage also searches
     * for.
     */
    public ImageJson getOriginImage() {
        return getPhotoInfoBySize("ORIGIN");
    }
}
