/*
 * Wraps a single DoctorInfo reference with a getter and setter, and it is null until set.
 */
package ru.bralalia.bratano.data.chat;

import ru.bralalia.bratano.data.DoctorInfo;

public class ChatMessageAdditional {

    private DoctorInfo doctorInfo;

    public DoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    public void setDoctorInfo(DoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
    }
}
