/*
 * Realm model of a pharmacy entry: an id, name, address, coordinates, opening hours, a minimal
 * order cost, a linked FilteredPharmacyInfoRealm and an allExists flag, all behind plain getters
 * and setters. generateLocation turns the stored coordinates into an android Location.
 */
package ru.bralalia.bratano.ui.fragments.pills.realm;

import android.location.Location;
import io.realm.RealmObject;

public class FilteredPharmacyRealm extends RealmObject {

    /**
     * No primary key annotation here, so Realm treats rows with equal ids as separate objects.
     */
    private int id;
    private String name;
    private String address;
    private double latitude;
    private double longitude;
    private String openingHours;
    private int minimalOrderCost;
    /**
     * Stored as a Realm link to another object; it is null until set.
     */
    private FilteredPharmacyInfoRealm infoOrder;
    private boolean allExists;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getOpeningHours() {
        return openingHours;
    }

    public void setOpeningHours(String openingHours) {
        this.openingHours = openingHours;
    }

    public int getMinimalOrderCost() {
        return minimalOrderCost;
    }

    public void setMinimalOrderCost(int minimalOrderCost) {
        this.minimalOrderCost = minimalOrderCost;
    }

    public FilteredPharmacyInfoRealm getInfoOrder() {
        return infoOrder;
    }

    public void setInfoOrder(FilteredPharmacyInfoRealm infoOrder) {
        this.infoOrder = infoOrder;
    }

    public boolean isAllExists() {
        return allExists;
    }

    public void setAllExists(boolean allExists) {
        this.allExists = allExists;
    }

    /**
     * Builds a new Location on each call from the stored latitude and longitude, e.g. for use with
     * Location.distanceTo. Changes to the returned object do not reach this record.
     */
    public Location generateLocation() {
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }
}
