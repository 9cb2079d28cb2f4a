/*
 * Models a doctor as received from the API: names, photo, sex, specializations, a résumé, booking
 * slots, prices, achievements, images and links. Gson fills the fields and accepts alternate JSON
 * keys for id, photo, surname and middle name. Most getters replace a missing value with an empty
 * string, an empty list, a new DoctorCvJson or the text bratano, and store that default back.
 * getFullName and getImageBySize derive display values from the raw fields.
 */
package ru.bralalia.bratano.api.responses.data.doctor;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

import ru.bralalia.bratano.api.responses.data.booking.doctor.SlotJson;
import ru.bralalia.bratano.api.responses.data.utils.ImageJson;
import ru.bralalia.bratano.ui.fragments.order.main.DateSlot;

public final class DoctorJson {

    /**
     * Meant for comparison with getSex(), which lower-cases its result, so an uppercase M from the
     * server still matches SEX_MALE.
     */
    public static final String SEX_MALE = "m";
    public static final String SEX_FEMALE = "f";
    public static final String SEX_NONE = "n";

    /**
     * When reading JSON, either key fills the field; when writing, Gson uses the first name.
     */
    @SerializedName(value = "id", alternate = {"doctorId"})
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName(value = "photo", alternate = {"avatar"})
    private String photo;
    private List<DoctorSpecializationJson> specializations;
    private String sex;
    @SerializedName(value = "surname", alternate = {"last_name"})
    private String surname;
    @SerializedName(value = "middleName", alternate = {"second_name"})
    private String middleName;
    private List<DateSlot> sectionsSlots;
    private DoctorCvJson cv;
    private List<SlotJson> slots;
    private Integer oldPrice;
    private DocCareInfoJson brataNoCare;
    private String type;
    private List<DoctorAchievementJson> achievements;
    private String shareDoctorUrl;
    private List<ImageJson> images;
    private String reviewsLink;
    private String belongType;
    private Integer price;
    private boolean hasExperience;
    private boolean hasDegreesAndCategories;

    public boolean isHasExperience() {
        return hasExperience;
    }

    public boolean isHasDegreesAndCategories() {
        return hasDegreesAndCategories;
    }

    public void setHasExperience(boolean hasExperience) {
        this.hasExperience = hasExperience;
    }

    public void setHasDegreesAndCategories(boolean hasDegreesAndCategories) {
        this.hasDegreesAndCategories = hasDegreesAndCategories;
    }

    public String getFullName() {
        // Reads the raw fields, not the getters, so a missing part is formatted as the text null
        // and then erased, together with any other occurrence of that text. Example: surname Lee,
        // name Ann, middle name null gives "Lee Ann null", then "Lee Ann " and finally "Lee Ann"
        // after trim. A null name in the middle leaves two spaces between the other parts.
        return String.format("%s %s %s", surname, name, middleName).replaceAll("null", "").trim();
    }

    public String getBelongType() {
        // Defaults to "bratano" and stores that value, so later reads and the field agree.
        if (belongType == null) {
            belongType = "bratano";
        }
        return belongType;
    }

    /**
     * Scans the list in order and returns the first image whose size label equals the argument
     * exactly, case included; it returns null when no images arrived or none match.
     */
    public ImageJson getImageBySize(String size) {
        if (images == null) {
            return null;
        }

        for (int i = 0; i < images.size(); i++) {
            ImageJson image = images.get(i);
            if (image.getSize().equals(size)) {
                return image;
            }
        }

        return null;
    }

    public ImageJson getOriginImage() {
        // ORIGIN is the size label this lookup uses for the original image.
        return getImageBySize("ORIGIN");
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public String getPhoto() {
        if (photo == null) {
            photo = "";
        }
        return photo;
    }

    public List<DoctorSpecializationJson> getSpecializations() {
        if (specializations == null) {
            specializations = Collections.emptyList();
        }
        return specializations;
    }

    public List<DateSlot> getSectionsSlots() {
        if (sectionsSlots == null) {
            sectionsSlots = Collections.emptyList();
        }
        return sectionsSlots;
    }

    public String getSex() {
        if (sex == null) {
            sex = "";
        }
        // Only the returned string is lower-cased; the stored field keeps the server's casing.
        return sex.toLowerCase();
    }

    public DoctorCvJson getCv() {
        if (cv == null) {
            // The new empty résumé is stored, so values set on it through its setters stay visible
            // on later getCv calls.
            cv = new DoctorCvJson();
        }
        return cv;
    }

    public List<SlotJson> getSlots() {
        if (slots == null) {
            slots = Collections.emptyList();
        }
        return slots;
    }

    public String getMiddleName() {
        if (middleName == null) {
            middleName = "";
        }
        return middleName;
    }

    public String getSurname() {
        if (surname == null) {
            surname = "";
        }
        return surname;
    }

    /**
     * Boxed and without a default, like price, so both can be null when absent; callers must check
     * before unboxing.
     */
    public Integer getOldPrice() {
        return oldPrice;
    }

    public DocCareInfoJson getBrataNoCare() {
        return brataNoCare;
    }

    public void setBrataNoCare(DocCareInfoJson brataNoCare) {
        this.brataNoCare = brataNoCare;
    }

    public List<DoctorAchievementJson> getAchievements() {
        if (achievements == null) {
            achievements = Collections.emptyList();
        }
        return achievements;
    }

    public String getType() {
        if (type == null) {
            type = "bratano";
        }
        return type;
    }

    public String getShareDoctorUrl() {
        return shareDoctorUrl;
    }

    public void setShareDoctorUrl(String shareDoctorUrl) {
        this.shareDoctorUrl = shareDoctorUrl;
    }

    public List<ImageJson> getImages() {
        // Returned as is and possibly null, unlike most list getters here.
        return images;
    }

    public void setImages(List<ImageJson> images) {
        this.images = images;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getReviewsLink() {
        if (reviewsLink == null) {
            reviewsLink = "";
        }
        return reviewsLink;
    }

    public void setOldPrice(Integer oldPrice) {
        this.oldPrice = oldPrice;
    }
}
