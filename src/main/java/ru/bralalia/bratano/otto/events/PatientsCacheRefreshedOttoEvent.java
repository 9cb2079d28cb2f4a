/*
 * Mutable Otto event payload whose list can be replaced after construction.
 */
package ru.bralalia.bratano.otto.events;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.data.Patient;

/**
 * Carries the patient list that was just cached.
 */
public class PatientsCacheRefreshedOttoEvent {

    /**
     * Starts empty rather than null, unless setPatients is passed null.
     */
    private List<Patient> patients = new LinkedList<>();

    public List<Patient> getPatients() {
        return patients;
    }

    public void setPatients(List<Patient> patients) {
        this.patients = patients;
    }
}
