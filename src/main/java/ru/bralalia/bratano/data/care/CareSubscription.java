/*
 * Carries one care subscription between Android components as a Parcelable. It bundles the doctor,
 * card, patient and service objects, plain string fields, and a list of
 * CareSubscriptionHistoryItem. The Parcel constructor and writeToParcel must read and write the
 * fields in exactly the same order and with matching types, because a Parcel has no field names.
 * CREATOR is the entry point that Android uses to rebuild instances.
 */
package ru.bralalia.bratano.data.care;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ru.bralalia.bratano.data.BankCard;
import ru.bralalia.bratano.data.DoctorInfo;
import ru.bralalia.bratano.data.Patient;

public class CareSubscription implements Parcelable {

    private long id;

    private boolean active;

    private DoctorInfo doctor;

    private BankCard card;

    private Patient patient;

    private String activeFrom;

    /**
     * This is kept as a raw string next to activeToFormatted. Neither value is derived from the
     * other in this class.
     */
    private String activeTo;

    private String activeToFormatted;

    /**
     * A free-text string that is carried through parceling and toString. This class does not
     * interpret it.
     */
    private String error;

    private boolean manualRenew;

    private String payUrl;

    private Service service;

    /**
     * Nested items are parceled with their own CREATOR. A null list is written as a negative count
     * and read back as null.
     */
    private List<CareSubscriptionHistoryItem> history;

    /**
     * This is the only constructor, so instances come from CREATOR or reflection. The read
     * sequence mirrors writeToParcel step by step. Reordering one side alone would shift every
     * later value and corrupt the object.
     */
    protected CareSubscription(Parcel in) {
        id = in.readLong();
        // A boolean travels as one byte. Any nonzero byte reads as true, matching the 1/0 written
        // in writeToParcel.
        active = in.readByte() != 0;
        // Each nested Parcelable needs its class's loader to be instantiated. A null written by
        // writeParcelable comes back as null.
        doctor = in.readParcelable(DoctorInfo.class.getClassLoader());
        card = in.readParcelable(BankCard.class.getClassLoader());
        patient = in.readParcelable(Patient.class.getClassLoader());
        activeFrom = in.readString();
        activeTo = in.readString();
        activeToFormatted = in.readString();
        error = in.readString();
        manualRenew = in.readByte() != 0;
        payUrl = in.readString();
        service = in.readParcelable(Service.class.getClassLoader());
        history = in.createTypedArrayList(CareSubscriptionHistoryItem.CREATOR);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public DoctorInfo getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorInfo doctor) {
        this.doctor = doctor;
    }

    public BankCard getCard() {
        return card;
    }

    public void setCard(BankCard card) {
        this.card = card;
    }

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public String getActiveFrom() {
        return activeFrom;
    }

    public void setActiveFrom(String activeFrom) {
        this.activeFrom = activeFrom;
    }

    public String getActiveTo() {
        return activeTo;
    }

    public void setActiveTo(String activeTo) {
        this.activeTo = activeTo;
    }

    public String getActiveToFormatted() {
        return activeToFormatted;
    }

    public void setActiveToFormatted(String activeToFormatted) {
        this.activeToFormatted = activeToFormatted;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean isManualRenew() {
        return manualRenew;
    }

    public void setManualRenew(boolean manualRenew) {
        this.manualRenew = manualRenew;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public List<CareSubscriptionHistoryItem> getHistory() {
        return history;
    }

    public void setHistory(List<CareSubscriptionHistoryItem> history) {
        this.history = history;
    }

    /**
     * The history list is left out, so long histories do not bloat log output.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("CareSubscription{");
        sb.append("id=").append(id);
        sb.append(", active=").append(active);
        sb.append(", doctor=").append(doctor);
        sb.append(", card=").append(card);
        sb.append(", patient=").append(patient);
        sb.append(", activeFrom='").append(activeFrom).append('\'');
        sb.append(", activeTo='").append(activeTo).append('\'');
        sb.append(", activeToFormatted='").append(activeToFormatted).append('\'');
        sb.append(", error='").append(error).append('\'');
        sb.append(", manualRenew=").append(manualRenew);
        sb.append(", payUrl='").append(payUrl).append('\'');
        sb.append(", service=").append(service);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeParcelable(doctor, flags);
        dest.writeParcelable(card, flags);
        dest.writeParcelable(patient, flags);
        dest.writeString(activeFrom);
        dest.writeString(activeTo);
        dest.writeString(activeToFormatted);
        dest.writeString(error);
        dest.writeByte((byte) (manualRenew ? 1 : 0));
        dest.writeString(payUrl);
        dest.writeParcelable(service, flags);
        // This is the counterpart of createTypedArrayList in the constructor. It writes the
        // element count, then each item through its own writeToParcel.
        dest.writeTypedList(history);
    }

    /**
     * Android looks up this static field by name to turn a Parcel back into a CareSubscription.
     * newArray serves typed array creation.
     */
    public static final Parcelable.Creator<CareSubscription> CREATOR = new Parcelable.Creator<CareSubscription>() {
        @Override
        public CareSubscription createFromParcel(Parcel in) {
            return new CareSubscription(in);
        }

        @Override
        public CareSubscription[] newArray(int size) {
            return new CareSubscription[size];
        }
    };
}
