/*
 * Integer constants for doctor types, one booking type and specializations, plus two lookups keyed
 * by doctor type. The consent-id map is fixed and built once in a static block. The title map is
 * built from a ResourcesManager on each call. Both maps are wrapped unmodifiable, so any attempt
 * to change them throws.
 */
package ru.bralalia.bratano.dictionaries;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.bralalia.bratano.mvp.managers.ResourcesManager;

/**
 * Словарь специализаций.
 */
public class DoctorSpecializationDictionary {


    public static final int DOCTOR_TYPE_THERAPIST = 279;
    public static final int DOCTOR_TYPE_PEDIATRICIAN = 280;
    public static final int DOCTOR_TYPE_NURSE = 288;
    public static final int DOCTOR_TYPE_NEUROLOGIST = 591;
    public static final int DOCTOR_TYPE_NEUROLOGIST_KID = 592;
    public static final int DOCTOR_TYPE_OTOLARYNGOLOGIST = 593;
    public static final int DOCTOR_TYPE_OTOLARYNGOLOGIST_KID = 594;
    /**
     * The only negative value; it is a key in the consent map but has no entry in the title map.
     */
    public static final int DOCTOR_TYPE_EKG = -1000;
    public static final int DOCTOR_BOOKING_TYPE_THERAPIST = 10;
    /**
     * Specialization ids are numbered separately from the doctor types above, and nothing here
     * maps one set to the other.
     */
    public static final int SPECIALIZATION_NEUROLOGIST = 3594;
    public static final int SPECIALIZATION_NURSE = 2138;
    public static final int SPECIALIZATION_OTOLARYNGOLOGIST = 3598;
    public static final int SPECIALIZATION_PEDIATRICIAN = 22;
    public static final int SPECIALIZATION_THERAPIST = 21;


    // Ключ - тип специалиста, значение - id согласия
    public static final Map<Integer, Integer> DOCTOR_TYPE_DISCLAIMERS;
    static {
        // Therapist and pediatrician share one consent id. The kid neurologist and kid
        // otolaryngologist types have no entry, so get returns null for them.
        Map<Integer, Integer> doctorTypeDisclaimers = new HashMap<>();
        doctorTypeDisclaimers.put(DOCTOR_TYPE_THERAPIST, 11588);
        doctorTypeDisclaimers.put(DOCTOR_TYPE_PEDIATRICIAN, 11588);
        doctorTypeDisclaimers.put(DOCTOR_TYPE_NURSE, 11593);
        doctorTypeDisclaimers.put(DOCTOR_TYPE_NEUROLOGIST, 11603);
        doctorTypeDisclaimers.put(DOCTOR_TYPE_OTOLARYNGOLOGIST, 11598);
        doctorTypeDisclaimers.put(DOCTOR_TYPE_EKG, 11618);
        // Filling a local map and then wrapping it makes the public map read-only; put or remove
        // on it throws UnsupportedOperationException.
        DOCTOR_TYPE_DISCLAIMERS = Collections.unmodifiableMap(doctorTypeDisclaimers);
    }

    /**
     * Создаем соответствие типа специалиста и его названия
     */
    public static Map<Integer, String> generateDoctorTypeTitles(ResourcesManager resourcesManager) {
        // A new map is built on each call, so the titles are the strings the given
        // ResourcesManager returns at that moment. The ECG type has no title here, so
        // get(DOCTOR_TYPE_EKG) returns null.
        Map<Integer, String> map = new HashMap<>();
        map.put(DOCTOR_TYPE_THERAPIST, resourcesManager.getTherapist());
        map.put(DOCTOR_TYPE_PEDIATRICIAN, resourcesManager.getPediatrician());
        map.put(DOCTOR_TYPE_NURSE, resourcesManager.getNurse());
        map.put(DOCTOR_TYPE_NEUROLOGIST, resourcesManager.getNeurologist());
        map.put(DOCTOR_TYPE_NEUROLOGIST_KID, resourcesManager.getNeurologistKids());
        map.put(DOCTOR_TYPE_OTOLARYNGOLOGIST, resourcesManager.getOtolaryngologist());
        map.put(DOCTOR_TYPE_OTOLARYNGOLOGIST_KID, resourcesManager.getOtolaryngologistKids());
        return Collections.unmodifiableMap(map);
    }
}
