/*
 * Mutable saved-address record: an int id, a nested AddressAdditionalJson, the full address text,
 * nested coordinates, a comment, and door-level details such as entrance, floor, flat and intercom
 * code. Getters and setters pass references straight through, so the nested objects are shared
 * with whoever set or read them.
 */
package ru.bralalia.bratano.api.responses.data.address;

public class AddressJson {

    /**
     * A primitive int, so an id that was never set reads as 0.
     */
    private int id;
    private AddressAdditionalJson address;
    private String addressFull;
    private AddressCoordinateJson coordinates;
    private String comment;
    /**
     * Entrance, floor and flat are kept as strings, so no numeric format is enforced on them.
     */
    private String entrance;
    private String floor;
    private String flat;
    private String intercomCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public AddressAdditionalJson getAddress() {
        return address;
    }

    public void setAddress(AddressAdditionalJson address) {
        this.address = address;
    }

    public String getAddressFull() {
        return addressFull;
    }

    public void setAddressFull(String addressFull) {
        this.addressFull = addressFull;
    }

    public AddressCoordinateJson getCoordinates() {
        return coordinates;
    }

    public void setCoordinates(AddressCoordinateJson coordinates) {
        this.coordinates = coordinates;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public String getIntercomCode() {
        return intercomCode;
    }

    public void setIntercomCode(String intercomCode) {
        this.intercomCode = intercomCode;
    }
}
