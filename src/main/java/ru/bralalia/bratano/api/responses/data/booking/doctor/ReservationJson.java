/*
 * Booking record read by Gson: cancel flag, id, status text, clinic message, statusId,
 * specialization, clinic, doctor, price, slot and patient. Getters for strings and nested objects
 * replace null with an empty string or a new default instance and keep it. A reservation with
 * missing parts therefore still gives a walkable object graph: with no clinic key,
 * getClinic().getName() returns an empty string instead of throwing. getStatusId returns its raw
 * field, and statusId is the only value with a setter.
 */
package ru.bralalia.bratano.api.responses.data.booking.doctor;

import com.google.gson.annotations.SerializedName;

import ru.bralalia.bratano.api.responses.data.doctor.DoctorJson;
import ru.bralalia.bratano.api.responses.data.doctor.DoctorSpecializationJson;
import ru.bralalia.bratano.api.responses.data.patient.PatientJson;

public final class ReservationJson {

  /**
   * The annotation fixes the JSON key as isCanceled whatever naming policy Gson is given;
   * isCanceled() reads it, and it is false when the key is absent.
   */
  @SerializedName("isCanceled")
  private boolean isCanceled;

  @SerializedName("id")
  private int id;

  @SerializedName("status")
  private String status;

  @SerializedName("clinicMessage")
  private String clinicMessage;

  /**
   * Without an annotation, this field uses Gson's field-name mapping; unlike the other getters,
   * getStatusId may return null.
   */
  private String statusId;

  @SerializedName("specialization")
  private DoctorSpecializationJson specialization;

  @SerializedName("clinic")
  private ClinicJson clinic;

  @SerializedName("doctor")
  private DoctorJson doctor;

  /**
   * Primitive float, so a missing price reads as 0.0, the same as an explicit 0.
   */
  @SerializedName("price")
  private float price;

  @SerializedName("slot")
  private SlotJson slot;

  @SerializedName("patient")
  private PatientJson patient;

  public int getId() {
    return id;
  }

  public String getStatus() {
    if (status == null) {
      status = "";
    }
    return status;
  }

  public DoctorSpecializationJson getSpecialization() {
    if (specialization == null) {
      specialization = new DoctorSpecializationJson();
    }
    return specialization;
  }

  public PatientJson getPatient() {
    if (patient == null) {
      patient = new PatientJson();
    }
    return patient;
  }

  public ClinicJson getClinic() {
    if (clinic == null) {
      clinic = new ClinicJson();
    }
    return clinic;
  }

  public DoctorJson getDoctor() {
    if (doctor == null) {
      doctor = new DoctorJson();
    }
    return doctor;
  }

  public float getPrice() {
    return price;
  }

  public SlotJson getSlot() {
    if (slot == null) {
      slot = new SlotJson();
    }
    return slot;
  }

  public String getClinicMessage() {
    if (clinicMessage == null) {
      clinicMessage = "";
    }
    return clinicMessage;
  }

  public boolean isCanceled() {
    return isCanceled;
  }

  public String getStatusId() {
    return statusId;
  }

  public void setStatusId(final String statusId) {
    this.statusId = statusId;
  }
}
