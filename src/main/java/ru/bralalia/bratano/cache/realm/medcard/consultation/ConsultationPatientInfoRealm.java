/*
 * Stores a consultation's patient as a Realm object: an id, three name parts, a birthday kept as
 * text, and a list of photos.
 */
package ru.bralalia.bratano.cache.realm.medcard.consultation;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

import ru.bralalia.bratano.cache.realm.ImageRealmObject;

public class ConsultationPatientInfoRealm extends RealmObject {
    private long id;
    private String name;
    private String middleName;
    private String lastName;
    private String birthday;
    private RealmList<ImageRealmObject> photos;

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

    public List<ImageRealmObject> getPhotos() {
        return photos;
    }

    /**
     * Copies the caller's elements into a new RealmList, so later adds or removes on the passed
     * list do not reach this field. The image objects themselves are shared, not cloned. A null
     * argument throws NullPointerException at size(), and an empty list stores an empty RealmList.
     */
    public void setPhotos(List<ImageRealmObject> photos) {
        this.photos = new RealmList<>(photos.toArray(new ImageRealmObject[photos.size()]));
    }
}
