/*
 * Carries one address, both as a single address string and as separate parts (city, street, house,
 * building, structure, entrance, floor, flat, intercom, comment), plus optional coordinates. An
 * instance is filled in one of three ways: through setters, by copying every field from an
 * AddressInfoRealmObject cache record, or by reading back a Parcel produced by writeToParcel.
 * Parcel data carries no field names, so the Parcel constructor and writeToParcel must keep
 * exactly the same field order and types.
 */
package ru.bralalia.bratano.data;

import android.os.Parcel;
import android.os.Parcelable;

import ru.bralalia.bratano.cache.realm.AddressInfoRealmObject;

public class AddressInfo implements Parcelable {

    private long id;
    private String address;
    private String city;
    private String street;
    private String house;
    private String building;
    private String structure;
    private String entrance;
    private String floor;
    private String flat;
    private String intercom;
    private String comment;
    /**
     * Boxed, so a missing coordinate stays null instead of turning into 0.0.
     */
    private Double latitude;
    private Double longitude;

    public AddressInfo() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getEntrance() {
        return entrance;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public String getIntercom() {
        return intercom;
    }

    public void setIntercom(String intercom) {
        this.intercom = intercom;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Copies each field one-to-one from the cache record into this plain object; the argument must
     * not be null, and since the fields are strings, numbers and boxed doubles, later edits to the
     * record are not seen here.
     */
    public AddressInfo(AddressInfoRealmObject realmObject) {
        id = realmObject.getId();
        address = realmObject.getAddress();
        city = realmObject.getCity();
        street = realmObject.getStreet();
        house = realmObject.getHouse();
        building = realmObject.getBuilding();
        structure = realmObject.getStructure();
        entrance = realmObject.getEntrance();
        floor = realmObject.getFloor();
        flat = realmObject.getFlat();
        intercom = realmObject.getIntercom();
        comment = realmObject.getComment();
        latitude = realmObject.getLatitude();
        longitude = realmObject.getLongitude();
    }

    /**
     * Reads in exactly the order writeToParcel writes: the id, then eleven strings from address to
     * comment, then latitude and longitude; reordering either side silently shifts values into the
     * wrong fields.
     */
    protected AddressInfo(Parcel in) {
        id = in.readLong();
        address = in.readString();
        city = in.readString();
        street = in.readString();
        house = in.readString();
        building = in.readString();
        structure = in.readString();
        entrance = in.readString();
        floor = in.readString();
        flat = in.readString();
        intercom = in.readString();
        comment = in.readString();
        // readValue restores the null that writeValue wrote for a missing coordinate, which a
        // plain readDouble could not represent.
        latitude = (Double) in.readValue(Double.class.getClassLoader());
        longitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(street);
        dest.writeString(house);
        dest.writeString(building);
        dest.writeString(structure);
        dest.writeString(entrance);
        dest.writeString(floor);
        dest.writeString(flat);
        dest.writeString(intercom);
        dest.writeString(comment);
        // writeValue tags each coordinate with its type, so a null coordinate round-trips as null.
        dest.writeValue(latitude);
        dest.writeValue(longitude);
    }

    /**
     * Lets Android rebuild single instances and arrays of this class from a Parcel, as it does for
     * Intent and Bundle extras.
     */
    public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel in) {
            return new AddressInfo(in);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            return new AddressInfo[size];
        }
    };
}
