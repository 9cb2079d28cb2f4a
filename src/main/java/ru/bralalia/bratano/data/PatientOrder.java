/*
 * Holds one patient order: id, paid flag, payment URL, basket items and additional services. The
 * PatientOrderJson constructor converts the response into these local types, reading a null paid
 * value as unpaid and skipping null lists, so both lists stay empty instead. The Parcel
 * constructor and writeToParcel move the same five fields in the same order, writing the flag as
 * one byte.
 */
package ru.bralalia.bratano.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.api.responses.data.order.AdditionalServiceJson;
import ru.bralalia.bratano.api.responses.data.order.OrderBasketItemJson;
import ru.bralalia.bratano.api.responses.data.order.PatientOrderJson;

public class PatientOrder implements Parcelable {

    private long id;
    private boolean payed;
    private String payUrl;
    /**
     * Starts empty rather than null, so the JSON constructor can append to it directly.
     */
    private List<PatientOrderBasketItem> patientOrderBasketItems = new LinkedList<>();
    private List<AdditionalService> additionalServiceList = new ArrayList<>();

    public PatientOrder() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isPayed() {
        return payed;
    }

    public void setPayed(boolean payed) {
        this.payed = payed;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public List<PatientOrderBasketItem> getPatientOrderBasketItems() {
        return patientOrderBasketItems;
    }

    public void setPatientOrderBasketItems(List<PatientOrderBasketItem> patientOrderBasketItems) {
        this.patientOrderBasketItems = patientOrderBasketItems;
    }

    public List<AdditionalService> getAdditionalServiceList() {
        return additionalServiceList;
    }

    public void setAdditionalServiceList(List<AdditionalService> additionalServiceList) {
        this.additionalServiceList = additionalServiceList;
    }

    public PatientOrder(PatientOrderJson json) {
        id = json.getId();
        // Null-safe unboxing: a missing paid value counts as false.
        payed = json.getPayed() != null && json.getPayed();
        payUrl = json.getPayUrl();
        if (json.getBasket() != null) {
            // Each basket entry becomes a PatientOrderBasketItem with its id, type and price
            // copied.
            for (OrderBasketItemJson item : json.getBasket()) {
                PatientOrderBasketItem basketItem = new PatientOrderBasketItem();
                basketItem.setId(item.getId());
                basketItem.setType(item.getType());
                basketItem.setPrice(item.getPrice());
                patientOrderBasketItems.add(basketItem);
            }
        }
        if (json.getAdditionalServiceList() != null) {
            for (AdditionalServiceJson service : json.getAdditionalServiceList()) {
                // Each service's nested operation JSON becomes a NurseOperation, whose type stays
                // null because that constructor sets none, and is then passed to the
                // AdditionalService constructor.
                additionalServiceList.add(new AdditionalService(new NurseOperation(service.getService())));
            }
        }
    }

    protected PatientOrder(Parcel in) {
        id = in.readLong();
        // The paid flag travels as one byte: 1 reads as true, anything else as false.
        payed = in.readByte() == 1;
        payUrl = in.readString();
        // Replaces the initial lists with the ArrayLists createTypedArrayList builds; a list
        // written as null comes back null.
        patientOrderBasketItems = in.createTypedArrayList(PatientOrderBasketItem.CREATOR);
        additionalServiceList = in.createTypedArrayList(AdditionalService.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeByte((byte) (payed ? 1 : 0));
        dest.writeString(payUrl);
        dest.writeTypedList(patientOrderBasketItems);
        dest.writeTypedList(additionalServiceList);
    }

    public static final Creator<PatientOrder> CREATOR = new Creator<PatientOrder>() {
        @Override
        public PatientOrder createFromParcel(Parcel in) {
            return new PatientOrder(in);
        }

        @Override
        public PatientOrder[] newArray(int size) {
            return new PatientOrder[size];
        }
    };
}
