/*
 * Picks default order choices from lists the caller already has. It matches patients to order
 * lists by id. It picks a lone patient or one looked up by id. It finds the first time slot with
 * urgency 0. It picks a lone payment system or the one whose card matches. Lookups that fail
 * return null, or a pair of nulls for time slots, rather than throwing.
 */
package ru.bralalia.bratano.ui.utils;

import android.util.Pair;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.api.responses.OrderDefaultResponse;
import ru.bralalia.bratano.cache.repository.patient.PatientRepository;
import ru.bralalia.bratano.data.DaySlot;
import ru.bralalia.bratano.data.DoctorInfo;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.data.PaySystem;
import ru.bralalia.bratano.data.TimeSlot;

public class AutosetterOrderUtils {

    /**
     * The result follows the order of patientOrderLists. Each entry adds the first repository
     * patient with the same id. Entries with no match are skipped, and repeated ids add the same
     * patient again. getAll is called once per order list.
     */
    public static List<Patient> getPatients(PatientRepository patientRepository, List<OrderDefaultResponse.Data.DoctorOrderList.PatientOrderList> patientOrderLists) {

        List<Patient> patients = new LinkedList<>();

        for (OrderDefaultResponse.Data.DoctorOrderList.PatientOrderList orderList : patientOrderLists) {
            for (Patient patient : patientRepository.getAll()) {
                if (patient.getId() == orderList.getPatientId()) {

                    patients.add(patient);

                    break;
                }
            }
        }

        return patients;
    }

    /**
     * With exactly one stored patient, that patient is returned whatever patientId is. Otherwise
     * the repository lookup by id decides, and it may be null.
     */
    public static Patient getPatient(PatientRepository patientRepository, Long patientId) {

        List<Patient> patients = patientRepository.getAll();

        if (patients.size() == 1) {
            return patients.get(0);
        } else {
            Patient selected = patientRepository.get(patientId);
            return selected != null ? selected : null;
        }
    }

    /**
     * Returns a new DoctorInfo with whatever defaults its constructor sets, independent of any
     * order data.
     */
    public static DoctorInfo getDoctor() {
        return new DoctorInfo();
    }

    /**
     * Scans the days in list order and the slots within each day. It returns the first slot whose
     * urgency is 0 together with its day. Days with null items are skipped, and if no slot
     * qualifies both parts of the pair are null.
     */
    public static Pair<DaySlot, TimeSlot> getTimeSlot(List<DaySlot> daySlots) {

        DaySlot choosenDaySlot;
        TimeSlot choosenTimeSlot;

        for (DaySlot daySlot : daySlots) {
            choosenDaySlot = daySlot;
            if (choosenDaySlot.getItems() == null) {
                continue;
            }
            for (TimeSlot timeSlot : choosenDaySlot.getItems()) {
                choosenTimeSlot = timeSlot;
                if (choosenTimeSlot.getUrgency() == 0) {
                    return new Pair<>(choosenDaySlot, choosenTimeSlot);
                }
            }
        }

        return new Pair<>(null, null);
    }

    /**
     * A single payment system is returned even when cardId is null or differs. With several
     * systems, the first whose card id matches is chosen. An empty list, a null cardId with
     * several systems, or no match gives null.
     */
    public static PaySystem getPaySystem(List<PaySystem> paySystems, Long cardId) {

        if (paySystems.size() == 1) {
            return paySystems.get(0);
        } else if (cardId != null) {
            for (int i = 0; i < paySystems.size(); i++) {
                if (paySystems.get(i).getCardId() == cardId) {
                    return paySystems.get(i);
                }
            }
        }
        return null;
    }
}
