/*
 * One patient's part of an order: the patient, additional services, basket, status, payment state
 * and pay URL. OrderJson reads these to list patients, check payment and inspect services. status
 * has a getter but no setter, so its value is never set through this class's methods.
 */
package ru.bralalia.bratano.api.responses.data.order;

import java.util.List;

import ru.bralalia.bratano.api.responses.data.patient.PatientJson;

public class PatientOrderJson {

    /**
     * OrderJson's constructor sets this from its own constructor argument.
     */
    private int id;
    private List<AdditionalServiceJson> additionalServiceList;
    private List<OrderBasketItemJson> basket;
    private OrderStatusJson status;
    private String statusId;
    /**
     * A boxed Boolean, so it can be null as well as true or false. OrderJson.isOrderPayed counts
     * both null and false as unpaid.
     */
    private Boolean payed;
    private String payUrl;
    /**
     * May be null. OrderJson.fetchPatients skips such entries, and hasOnlyEcgInOrder returns false
     * when the first patient order has none.
     */
    private PatientJson patient;

    public void setId(int id) {
        this.id = id;
    }

    public void setAdditionalServiceList(List<AdditionalServiceJson> additionalServiceList) {
        this.additionalServiceList = additionalServiceList;
    }

    public void setBasket(List<OrderBasketItemJson> basket) {
        this.basket = basket;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setPayed(Boolean payed) {
        this.payed = payed;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setPatient(PatientJson patient) {
        this.patient = patient;
    }

    public int getId() {
        return id;
    }

    public String getStatusId() {
        return statusId;
    }

    public Boolean getPayed() {
        return payed;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public PatientJson getPatient() {
        return patient;
    }

    public List<AdditionalServiceJson> getAdditionalServiceList() {
        return additionalServiceList;
    }

    public List<OrderBasketItemJson> getBasket() {
        return basket;
    }

    public OrderStatusJson getStatus() {
        return status;
    }
}
