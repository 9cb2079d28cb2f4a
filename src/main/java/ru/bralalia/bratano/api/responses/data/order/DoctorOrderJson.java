/*
 * Groups one doctor with the patient orders placed with that doctor, plus a specialist id and
 * urgency text. OrderJson builds one through the empty constructor and then sets its order list.
 */
package ru.bralalia.bratano.api.responses.data.order;

import java.util.List;

import ru.bralalia.bratano.api.responses.data.doctor.DoctorJson;

public class DoctorOrderJson {

    private DoctorJson doctor;
    /**
     * Null after the no-arg constructor until setOrderList is called, so callers check for null or
     * empty before reading it.
     */
    private List<PatientOrderJson> orderList;
    /**
     * Primitive, so 0 until set.
     */
    private int specialistId;
    private String timeUrgency;

    public DoctorOrderJson() { }

    public void setDoctor(DoctorJson doctor) {
        this.doctor = doctor;
    }

    public void setOrderList(List<PatientOrderJson> orderList) {
        this.orderList = orderList;
    }

    public void setSpecialistId(int specialistId) {
        this.specialistId = specialistId;
    }

    public void setTimeUrgency(String timeUrgency) {
        this.timeUrgency = timeUrgency;
    }

    public DoctorJson getDoctor() {
        return doctor;
    }

    public List<PatientOrderJson> getOrderList() {
        return orderList;
    }

    public int getSpecialistId() {
        return specialistId;
    }

    public String getTimeUrgency() {
        return timeUrgency;
    }
}
