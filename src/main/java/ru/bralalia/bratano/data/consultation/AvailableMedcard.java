/*
 * Describes a selectable medical card: the holder's names, raw birthday text and an image URL. It
 * travels between components as a Parcelable, and getFormattedBirthdayDate reformats the stored
 * birthday for display through DateUtils.BIRTHDAY_DATE_FORMAT.
 */
package ru.bralalia.bratano.data.consultation;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import ru.bralalia.bratano.utils.DateUtils;

public class AvailableMedcard implements Parcelable {

    private int id;
    private String name;
    private String lastName;
    private String middleName;
    private String birthdayDate;
    private String imageUrl;

    public AvailableMedcard() {
    }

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

    public String getBirthdayDate() {
        return birthdayDate;
    }

    public void setBirthdayDate(String birthdayDate) {
        this.birthdayDate = birthdayDate;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Sets every field at once in the order id, name, lastName, middleName, birthdayDate,
     * imageUrl. Two adjacent strings swapped at a call site compile but store the wrong values.
     */
    public AvailableMedcard(int id, String name, String lastName, String middleName, String birthdayDate, String imageUrl) {
        this.id = id;
        this.name = name;
        this.lastName = lastName;
        this.middleName = middleName;
        this.birthdayDate = birthdayDate;
        this.imageUrl = imageUrl;
    }

    /**
     * The server sends yyyy-MM-dd; the result is in DateUtils.BIRTHDAY_DATE_PATTERN, or null when
     * the date does not parse.
     */
    public String getFormattedBirthdayDate() {
        // A missing birthday returns null before any parsing is tried.
        if (birthdayDate == null) {
            return null;
        }
        try {
            // The input pattern is built per call without a locale, so it follows the device
            // default. It yields a Date at midnight of the given day, which is then formatted with
            // the static display format from DateUtils.
            return DateUtils.BIRTHDAY_DATE_FORMAT.format(new SimpleDateFormat("yyyy-MM-dd").parse(birthdayDate));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Reads fields in the order writeToParcel writes them: id, name, lastName, middleName,
     * birthdayDate, imageUrl.
     */
    protected AvailableMedcard(Parcel in) {
        id = in.readInt();
        name = in.readString();
        lastName = in.readString();
        middleName = in.readString();
        birthdayDate = in.readString();
        imageUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(lastName);
        dest.writeString(middleName);
        dest.writeString(birthdayDate);
        dest.writeString(imageUrl);
    }

    public static final Creator<AvailableMedcard> CREATOR = new Creator<AvailableMedcard>() {
        @Override
        public AvailableMedcard createFromParcel(Parcel in) {
            return new AvailableMedcard(in);
        }

        @Override
        public AvailableMedcard[] newArray(int size) {
            return new AvailableMedcard[size];
        }
    };
}
