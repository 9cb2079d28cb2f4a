/*
 * Contract for patient lookups: filtering by child status, loading all or one by id, and storing
 * and reading back available medcards split by a representative flag.
 */
package ru.bralalia.bratano.cache.repository.patient;

import java.util.List;

import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.data.consultation.AvailableMedcard;

public interface PatientRepository {

    List<Patient> filter(List<Patient> patientsForFilter);

    List<Patient> getAll();

    Patient get(Long id);

    void retain(List<AvailableMedcard> availableMedcards, boolean isRepresentatives);

    List<Patient> getAvailableOrderMedcards(boolean forRepresentatives);

}
