/*
 * Stores one reservation as a Realm record, keyed by an int id, with its status text and status
 * id, an optional price, a clinic message and a cancellation flag. It also links to the
 * specialization, patient, doctor, clinic and booked day slot. The class holds no logic beyond
 * reading and writing these fields.
 */
package ru.bralalia.bratano.cache.realm.booking.doctor;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm;
import ru.bralalia.bratano.data.Patient;

public class ReservationRealm extends RealmObject {

    /**
     * Realm permits one row per id value, so a second object with an existing id has to be written
     * with an update-style insert, or Realm rejects it as a duplicate key.
     */
    @PrimaryKey
    private int id;
    private String status;
    private String statusId;
    /**
     * A boxed Float, so the price can be absent (null). The primitive fields, by contrast, read as
     * 0 or false when never set.
     */
    private Float price;
    private String clinicMessage;
    /**
     * A primitive flag, so it reads false until something sets it.
     */
    private boolean canceled;
    private DoctorSpecializationRealmObject specialization;
    private Patient patient;
    private DoctorInfoRealmObject doctor;
    private ClinicRealm clinic;
    /**
     * The booked day slot. It is a link to another Realm object, not a copy of its fields.
     */
    private BookingDaySlotRealm slot;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public String getClinicMessage() {
        return clinicMessage;
    }

    public void setClinicMessage(String clinicMessage) {
        this.clinicMessage = clinicMessage;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        this.canceled = canceled;
    }

    public DoctorSpecializationRealmObject getSpecialization() {
        return specialization;
    }

    public void setSpecialization(DoctorSpecializationRealmObject specialization) {
        this.specialization = specialization;
    }

    public Patient getPatient() {
        return patient;
    }

    public void setPatient(Patient patient) {
        this.patient = patient;
    }

    public DoctorInfoRealmObject getDoctor() {
        return doctor;
    }

    public void setDoctor(DoctorInfoRealmObject doctor) {
        this.doctor = doctor;
    }

    public ClinicRealm getClinic() {
        return clinic;
    }

    public void setClinic(ClinicRealm clinic) {
        this.clinic = clinic;
    }

    public BookingDaySlotRealm getSlot() {
        return slot;
    }

    public void setSlot(BookingDaySlotRealm slot) {
        this.slot = slot;
    }
}
