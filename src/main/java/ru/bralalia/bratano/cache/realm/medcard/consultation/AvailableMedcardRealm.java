/*
 * A Realm-persisted medical-card entry available for a consultation. It holds the person's name
 * parts, birthday, image URL and a representative flag, all keyed by an int id. The record is
 * filled either through the all-fields constructor or through individual setters.
 */
package ru.bralalia.bratano.cache.realm.medcard.consultation;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AvailableMedcardRealm extends RealmObject {
    /**
     * This must equal the Java field name below, because Realm queries filter by field-name
     * strings. If the field is renamed, this constant has to be changed with it, or queries on it
     * will fail.
     */
    public static String F_IS_REPRESENTATIVE = "isRepresentative";

    /**
     * Realm's primary key makes id unique within this table. An insert-or-update with an existing
     * id replaces that stored card instead of adding a second one.
     */
    @PrimaryKey
    private int id;
    private String name;
    private String lastName;
    private String middleName;
    private String birthdayDate;
    private String imageUrl;
    private boolean isRepresentative;

    /**
     * Realm requires a public no-argument constructor to instantiate managed objects.
     */
    public AvailableMedcardRealm() {
    }

    public AvailableMedcardRealm(int id, String name, String lastName, String middleName, String birthdayDate, String imageUrl, boolean isRepresentative) {
        this.id = id;
        this.name = name;
        this.lastName = lastName;
        this.middleName = middleName;
        this.birthdayDate = birthdayDate;
        this.imageUrl = imageUrl;
        this.isRepresentative = isRepresentative;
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

    public boolean isRepresentative() {
        return isRepresentative;
    }

    /**
     * The setter drops the "is" prefix, while the getter keeps it.
     */
    public void setRepresentative(boolean representative) {
        isRepresentative = representative;
    }
}
