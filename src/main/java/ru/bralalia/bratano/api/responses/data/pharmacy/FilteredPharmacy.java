/*
 * Holds one pharmacy entry with its location, opening hours, order summary and minimum order cost.
 * The fields have no setters, so nothing in these methods assigns them. Each getter for an object
 * field swaps a null for an empty default on first read and keeps it in the field, so callers
 * never get null and later reads return that same instance.
 */
package ru.bralalia.bratano.api.responses.data.pharmacy;

public final class FilteredPharmacy {
    private int id;
    private String name;
    private String address;
    private Coordinates coordinates;
    private String openingHours;
    private InfoOrder infoOrder;
    /**
     * Primitive, so an absent value reads as false, just as id and minimalOrderCost read as 0.
     */
    private boolean isAllExists;
    private int minimalOrderCost;

    public int getId() {
        return id;
    }

    public String getName() {
        if (name == null)
            name = "";
        return name;
    }

    public String getAddress() {
        if (address == null)
            address = "";
        return address;
    }

    public Coordinates getCoordinates() {
        if (coordinates == null)
            coordinates = new Coordinates(0f, 0f);
        return coordinates;
    }

    public String getOpeningHours() {
        if (openingHours == null)
            openingHours = "";
        return openingHours;
    }

    public InfoOrder getInfoOrder() {
        if (infoOrder == null)
            infoOrder = new InfoOrder();
        return infoOrder;
    }

    public boolean isAllExists() {
        return isAllExists;
    }

    public int getMinimalOrderCost() {
        return minimalOrderCost;
    }
}
