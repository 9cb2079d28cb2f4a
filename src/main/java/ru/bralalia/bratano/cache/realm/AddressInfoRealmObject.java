/*
 * An address stored in Realm, one row per id, holding a full address line, its parts down to flat
 * and intercom, a comment and optional coordinates. Each field has a plain getter and setter with
 * no checks, so values are kept exactly as set.
 */
package ru.bralalia.bratano.cache.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class AddressInfoRealmObject extends RealmObject {

    /**
     * Realm allows only one stored object per primary key value, so id alone identifies the
     * address row.
     */
    @PrimaryKey
    private long id;
    /**
     * address holds the whole line; nothing here builds it from city, street and the other parts,
     * or keeps it in step with them.
     */
    private String address;
    private String city;
    private String street;
    private String house;
    private String building;
    private String structure;
    /**
     * Entrance, floor and flat are strings, so values that are not plain numbers are stored as
     * given.
     */
    private String entrance;
    private String floor;
    private String flat;
    private String intercom;
    private String comment;
    /**
     * The boxed Double lets a missing coordinate stay null, whereas LocationRealm's primitive
     * doubles fall back to 0.
     */
    private Double latitude;
    private Double longitude;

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
}
