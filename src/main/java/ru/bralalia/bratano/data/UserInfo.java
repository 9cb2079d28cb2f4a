/*
 * Holds a user's profile and moves it three ways: as JSON through Gson, as a Parcelable between
 * components, and as SharedPreferences entries. The preferences constructor and save use the same
 * PARAM_ keys, so a saved profile reads back field for field, and delete removes those keys
 * through a caller's editor. Birthday travels as text and becomes a Date only through getBirthDate
 * and setBirthDate. generateFullName and hasProfile derive display text and a profile check from
 * the name fields.
 */
package ru.bralalia.bratano.data;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class UserInfo implements Parcelable {

    /**
     * These are the preference keys for each field. Renaming one leaves earlier saved values under
     * the old key, so the preferences constructor returns the default for that field.
     */
    private static final String PARAM_ID = "user_info_id";
    private static final String PARAM_NAME = "user_info_name";
    private static final String PARAM_LAST_NAME = "user_info_last_name";
    private static final String PARAM_MIDDLE_NAME = "user_info_middle_name";
    private static final String PARAM_PHONE = "user_info_phone";
    private static final String PARAM_MAIL = "user_info_mail";
    private static final String PARAM_GENDER = "user_info_gender";
    private static final String PARAM_BIRTHDAY = "user_info_birthday";
    private static final String PARAM_PHOTO_URL = "user_info_photo_url";
    private static final String PARAM_TELEMED = "user_info_telemed";
    private static final String PARAM_OLD_CHECKOUT = "user_info_old_checkout";
    /**
     * The same pattern with Locale.ROOT serves both parsing and formatting, so digits and
     * separators stay the same whatever the device locale.
     */
    private static final String BIRTHDAY_PATTERN = "yyyy-MM-dd";

    private int id;
    private String name;
    private String lastName;
    private String middleName;
    private String phone;
    /**
     * Gson fills this from the JSON property "email" and writes it back under that name, not
     * "mail".
     */
    @SerializedName("email")
    private String mail;
    private String gender;
    /**
     * yyyy-MM-dd, as the server sends it.
     */
    private String birthday;
    private String userPhotoUrl;
    /**
     * Stored, parcelled and saved as an int; no meaning is attached to its values here.
     */
    private int telemed;
    private boolean oldCheckout;

    public UserInfo() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them, and any new field must take the
     * same position in both.
     */
    protected UserInfo(Parcel in) {
        id = in.readInt();
        name = in.readString();
        lastName = in.readString();
        middleName = in.readString();
        phone = in.readString();
        mail = in.readString();
        gender = in.readString();
        birthday = in.readString();
        userPhotoUrl = in.readString();
        telemed = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false, so any non-zero byte reads
        // as true.
        oldCheckout = in.readByte() != 0;
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(lastName);
        dest.writeString(middleName);
        dest.writeString(phone);
        dest.writeString(mail);
        dest.writeString(gender);
        dest.writeString(birthday);
        dest.writeString(userPhotoUrl);
        dest.writeInt(telemed);
        dest.writeByte((byte) (oldCheckout ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Missing keys fall back to 0, null or false. Empty preferences therefore give a blank profile
     * whose hasProfile is false.
     */
    public UserInfo(SharedPreferences preferences) {
        id = preferences.getInt(PARAM_ID, 0);
        name = preferences.getString(PARAM_NAME, null);
        lastName = preferences.getString(PARAM_LAST_NAME, null);
        middleName = preferences.getString(PARAM_MIDDLE_NAME, null);
        phone = preferences.getString(PARAM_PHONE, null);
        mail = preferences.getString(PARAM_MAIL, null);
        gender = preferences.getString(PARAM_GENDER, null);
        birthday = preferences.getString(PARAM_BIRTHDAY, null);
        userPhotoUrl = preferences.getString(PARAM_PHOTO_URL, null);
        telemed = preferences.getInt(PARAM_TELEMED, 0);
        oldCheckout = preferences.getBoolean(PARAM_OLD_CHECKOUT, false);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * UserInfo built from the same preferences right afterwards already sees the new values.
     */
    public void save(SharedPreferences preferences) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(PARAM_ID, id);
        // A null string field goes through putString with null, which the editor treats as
        // removing the key, so the field reads back as null.
        editor.putString(PARAM_NAME, name);
        editor.putString(PARAM_LAST_NAME, lastName);
        editor.putString(PARAM_MIDDLE_NAME, middleName);
        editor.putString(PARAM_PHONE, phone);
        editor.putString(PARAM_MAIL, mail);
        editor.putString(PARAM_GENDER, gender);
        editor.putString(PARAM_BIRTHDAY, birthday);
        editor.putString(PARAM_PHOTO_URL, userPhotoUrl);
        editor.putInt(PARAM_TELEMED, telemed);
        editor.putBoolean(PARAM_OLD_CHECKOUT, oldCheckout);
        editor.apply();
    }

    /**
     * Only stages removals on the given editor. Nothing is written until the caller applies or
     * commits it, which lets these removals join other edits in one commit.
     */
    public static void delete(SharedPreferences.Editor editor) {
        editor.remove(PARAM_ID);
        editor.remove(PARAM_NAME);
        editor.remove(PARAM_LAST_NAME);
        editor.remove(PARAM_MIDDLE_NAME);
        editor.remove(PARAM_PHONE);
        editor.remove(PARAM_MAIL);
        editor.remove(PARAM_GENDER);
        editor.remove(PARAM_BIRTHDAY);
        editor.remove(PARAM_PHOTO_URL);
        editor.remove(PARAM_TELEMED);
        editor.remove(PARAM_OLD_CHECKOUT);
    }

    /**
     * Joins last, first and middle name with spaces, blanks out the text "null" that String.format
     * writes for a missing part, then trims the ends. For example, lastName "L", name "N" and
     * middleName null give "L N null", then "L N ", then "L N". A missing first name leaves two
     * spaces inside, since only the ends are trimmed.
     */
    public String generateFullName() {
        return String.format("%s %s %s", lastName, name, middleName).replaceAll("null", "").trim();
    }

    /**
     * True only when name is non-null and non-empty; no other field is checked.
     */
    public boolean hasProfile() {
        return !TextUtils.isEmpty(name);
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Returns null for a null or empty birthday and for text that does not parse with
     * BIRTHDAY_PATTERN. A new formatter is built on each call.
     */
    public Date getBirthDate() {
        if (TextUtils.isEmpty(birthday)) {
            return null;
        }
        try {
            return new SimpleDateFormat(BIRTHDAY_PATTERN, Locale.ROOT).parse(birthday);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Stores the date back as yyyy-MM-dd text, dropping any time of day; null clears the birthday.
     */
    public void setBirthDate(Date birthDate) {
        this.birthday = birthDate == null ? null : new SimpleDateFormat(BIRTHDAY_PATTERN, Locale.ROOT).format(birthDate);
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public void setUserPhotoUrl(String userPhotoUrl) {
        this.userPhotoUrl = userPhotoUrl;
    }

    public int getTelemed() {
        return telemed;
    }

    public void setTelemed(int telemed) {
        this.telemed = telemed;
    }

    /**
     * There is no setter, so this value comes only from JSON, a parcel or preferences.
     */
    public boolean getOldCheckout() {
        return oldCheckout;
    }
}
