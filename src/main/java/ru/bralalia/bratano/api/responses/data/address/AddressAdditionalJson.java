/*
 * Mutable address breakdown: address holds the whole line, while city, street, house, building and
 * structure hold its parts. Each field is an independent string with its own getter and setter, so
 * nothing keeps the parts consistent with the full line, and any field may be null.
 */
package ru.bralalia.bratano.api.responses.data.address;

public class AddressAdditionalJson {

    private String address;
    private String city;
    private String street;
    private String house;
    private String building;
    private String structure;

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
}
