package ru.bralalia.bratano.cache.realm.medcard.consultation;

import io.realm.RealmObject;

/**
 * A Realm-cached consultation basket line with id, name, price, doctor type, quantity and icon.
 */
public class ConsultationBasketItemRealm extends RealmObject {

    private long id;
    private String name;
    /**
     * The price is kept as a String exactly as given. No numeric parsing happens here, so any
     * arithmetic with quantity must convert it first.
     */
    private String price;
    private int doctorType;
    private int quantity;
    private String icon;

    public ConsultationBasketItemRealm() {

    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public int getDoctorType() {
        return doctorType;
    }

    public void setDoctorType(int doctorType) {
        this.doctorType = doctorType;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
