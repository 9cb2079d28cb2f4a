/*
 * Holds one image reference as a path and a size label. It is stored by Realm as a model object
 * and passed between Android components as a Parcelable. It can be copied from an
 * ImageRealmObject, built from the two strings, or rebuilt from a parcel. The parcel constructor
 * reads path then size, the same order writeToParcel writes them.
 */
package ru.bralalia.bratano.data;

import android.os.Parcel;
import android.os.Parcelable;
import io.realm.RealmObject;

import ru.bralalia.bratano.cache.realm.ImageRealmObject;

public class PhotoInfo extends RealmObject implements Parcelable {

    private String path;
    private String size;

    /**
     * Realm needs a public no-argument constructor to create managed instances, so this one has to
     * stay.
     */
    public PhotoInfo() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public PhotoInfo(ImageRealmObject image) {
        this.path = image.getPath();
        this.size = image.getSize();
    }

    /**
     * Takes size first and path second, the reverse of the field order, so swapped arguments
     * compile but store the two strings in the wrong fields.
     */
    public PhotoInfo(String size, String path) {
        this.size = size;
        this.path = path;
    }

    protected PhotoInfo(Parcel in) {
        path = in.readString();
        size = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(size);
    }

    public static final Creator<PhotoInfo> CREATOR = new Creator<PhotoInfo>() {
        @Override
        public PhotoInfo createFromParcel(Parcel in) {
            return new PhotoInfo(in);
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            return new PhotoInfo[size];
        }
    };
}
