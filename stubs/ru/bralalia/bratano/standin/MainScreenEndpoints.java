// Stands in for the app's backend: a service's detailed information, the doctors of a specialisation, gift certificates.
package ru.bralalia.bratano.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static ru.bralalia.bratano.standin.BackendStandIn.Access.APP;
import static ru.bralalia.bratano.standin.BackendStandIn.Access.USER;

final class MainScreenEndpoints {

    /** Doctors of the catalogue's specialisations (ids as in StandInState's services). */
    private static final List<JsonObject> DOCTORS = new ArrayList<>();
    /** Certificate codes (upper case) to their ids. */
    private static final Map<String, Integer> CERTIFICATES = new LinkedHashMap<>();

    static {
        doctor(101, "Анна", "Иванова", "Сергеевна", "female", 279, "Терапевт", 12);
        doctor(102, "Олег", "Петров", "Игоревич", "male", 279, "Терапевт", 7);
        doctor(103, "Мария", "Смирнова", "Андреевна", "female", 280, "Педиатр", 15);
        doctor(104, "Илья", "Кузнецов", "Павлович", "male", 591, "Невролог", 9);
        doctor(105, "Елена", "Соколова", "Викторовна", "female", 593, "Отоларинголог", 11);

        CERTIFICATES.put("GIFT-2020", 1);
        CERTIFICATES.put("INSURANCE-77", 2);
    }

    private MainScreenEndpoints() {
    }

    static void register(BackendStandIn standIn) {
        standIn.api("GET", "client/doctor/service-detailed-info", APP, MainScreenEndpoints::serviceDetailedInfo);
        standIn.api("GET", "client/doctor/list", APP, MainScreenEndpoints::doctors);
        standIn.api("POST", "certificate/validation", USER, MainScreenEndpoints::validateCertificate);
    }

    /** The service of that id and type with the doctors of its specialisation. */
    private static MockResponse serviceDetailedInfo(StandInCall call) {
        JsonObject service;
        try {
            service = call.state.services.get(Integer.parseInt(call.query("id")));
        } catch (NumberFormatException e) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Не указан id");
        }
        String type = call.query("type");
        if (service == null || (type != null && !type.equals(service.get("type").getAsString()))) {
            return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Услуга не найдена");
        }
        JsonObject data = new JsonObject();
        data.add("service", service);
        data.add("doctors", doctorsOf(service.get("specializationId").getAsInt()));
        return StandInCall.ok(data);
    }

    /** Doctors of specialisationId, every doctor when it is absent. */
    private static MockResponse doctors(StandInCall call) {
        String specialisationId = call.query("specialisationId");
        if (specialisationId == null) {
            JsonArray all = new JsonArray();
            for (JsonObject doctor : DOCTORS) all.add(doctor);
            return StandInCall.ok(all);
        }
        try {
            return StandInCall.ok(doctorsOf(Integer.parseInt(specialisationId)));
        } catch (NumberFormatException e) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Неверный specialisationId");
        }
    }

    /** A known code, in any case, gives its certificate; the user must be offered certificates. */
    private static MockResponse validateCertificate(StandInCall call) {
        String name = call.param("name");
        Integer id = name == null ? null : CERTIFICATES.get(name.trim().toUpperCase(Locale.ROOT));
        if (!call.client.certificateAvailable || id == null) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Сертификат не найден");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        data.addProperty("name", name.trim().toUpperCase(Locale.ROOT));
        return StandInCall.ok(data);
    }

    static JsonArray doctorsOf(int specializationId) {
        JsonArray doctors = new JsonArray();
        for (JsonObject doctor : DOCTORS) {
            for (JsonElement specialization : doctor.getAsJsonArray("specializations")) {
                if (specialization.getAsJsonObject().get("id").getAsInt() == specializationId) {
                    doctors.add(doctor);
                    break;
                }
            }
        }
        return doctors;
    }

    private static void doctor(int id, String name, String surname, String middleName, String sex,
                               int specializationId, String specializationName, int years) {
        JsonObject doctor = new JsonObject();
        doctor.addProperty("id", id);
        doctor.addProperty("name", name);
        doctor.addProperty("surname", surname);
        doctor.addProperty("middleName", middleName);
        doctor.addProperty("sex", sex);
        doctor.addProperty("photo", "");
        doctor.addProperty("type", "bratano");
        doctor.addProperty("belongType", "bratano");
        doctor.addProperty("reviewsLink", "");
        doctor.addProperty("price", 3000);
        doctor.addProperty("hasExperience", true);
        doctor.addProperty("hasDegreesAndCategories", false);
        JsonObject specialization = new JsonObject();
        specialization.addProperty("id", specializationId);
        specialization.addProperty("name", specializationName);
        JsonArray specializations = new JsonArray();
        specializations.add(specialization);
        doctor.add("specializations", specializations);
        JsonObject cv = new JsonObject();
        cv.add("categories", new JsonArray());
        cv.add("degrees", new JsonArray());
        cv.addProperty("education", "");
        cv.addProperty("yearsOfExperience", String.valueOf(years));
        cv.addProperty("experience", "Стаж " + years + " лет");
        cv.addProperty("story", "");
        cv.addProperty("aboutDoctor", "");
        cv.add("educations", new JsonArray());
        cv.add("jobs", new JsonArray());
        doctor.add("cv", cv);
        doctor.add("sectionsSlots", new JsonArray());
        doctor.add("slots", new JsonArray());
        doctor.add("achievements", new JsonArray());
        DOCTORS.add(doctor);
    }
}
