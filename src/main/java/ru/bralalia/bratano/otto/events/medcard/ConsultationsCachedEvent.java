/*
 * Immutable Otto event that fixes a patient id and that patient's consultations at construction.
 * The id is a boxed Long and may be null, and there are no setters.
 */
package ru.bralalia.bratano.otto.events.medcard;

import java.util.List;

import ru.bralalia.bratano.data.consultation.Consultation;

/**
 * Event carrying one patient's cached consultations.
 */
public class ConsultationsCachedEvent {

    private final Long patientId;
    private final List<Consultation> consultations;

    public ConsultationsCachedEvent(Long patientId, List<Consultation> consultations) {
        this.patientId = patientId;
        this.consultations = consultations;
    }

    public Long getPatientId() {
        return patientId;
    }

    public List<Consultation> getConsultations() {
        return consultations;
    }
}
