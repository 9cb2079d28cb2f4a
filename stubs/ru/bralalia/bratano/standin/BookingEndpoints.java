// Stands in for the app's backend: clinic booking (clinics, doctors, dates, slots, reservations, visit results).
package ru.bralalia.bratano.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import static ru.bralalia.bratano.standin.ApplicationEndpoints.array;
import static ru.bralalia.bratano.standin.BackendStandIn.Access.USER;

/**
 * Clinics, their doctors and the doctors' slots for the next DAYS days. A slot is free until an
 * active reservation holds it; cancelling frees it. Visit results appear once a clinic records
 * them (finishVisit).
 */
public final class BookingEndpoints {

    /** Error codes createReservation answers with (BookingDoctorApi). */
    public static final int ERROR_SLOT_NOT_AVAILABLE = 11000;
    public static final int ERROR_ALREADY_EXISTS = 12000;

    static final int DAYS = 14;
    private static final String[] TIMES = {"09:00", "12:30", "16:00"};
    private static final DateTimeFormatter DATE = DateTimeFormat.forPattern("yyyy-MM-dd");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");

    /** The booking part of the backend's state. */
    public static final class Booking {
        final Map<Integer, String> specializations = new LinkedHashMap<>();
        /** An adult specialization to the one that sees children instead. */
        final Map<Integer, Integer> childSpecializations = new LinkedHashMap<>();
        final Map<Long, JsonObject> clinics = new LinkedHashMap<>();
        /** Doctor id to the doctor without its slots. */
        final Map<Integer, JsonObject> doctors = new LinkedHashMap<>();
        final Map<Integer, Long> doctorClinic = new LinkedHashMap<>();
        /** Slot id to {id, datetime, doctorId, clinicId}. */
        final Map<Long, JsonObject> slots = new LinkedHashMap<>();
        /** Reservation id to the reservation as the app reads it, plus clientId. */
        public final Map<Long, JsonObject> reservations = new LinkedHashMap<>();
        final Map<Long, JsonObject> visitResults = new LinkedHashMap<>();
        private long nextSlotId = 5001;

        Booking() {
            specializations.put(279, "Терапевт");
            specializations.put(591, "Невролог");
            specializations.put(593, "Отоларинголог");
            specializations.put(280, "Педиатр");
            childSpecializations.put(279, 280);

            clinic(1, "Клиника на Тверской", "Москва, Тверская улица, 7", 1, "Тверской", 55.757, 37.612,
                    "+7 495 000-00-01", "Охотный ряд", "#D32F2F");
            clinic(2, "Клиника на Арбате", "Москва, улица Арбат, 10", 2, "Арбат", 55.751, 37.598,
                    "+7 495 000-00-02", "Арбатская", "#1976D2");
            clinic(3, "Клиника на Ленинском", "Москва, Ленинский проспект, 30", 3, "Якиманка", 55.706, 37.585,
                    "+7 495 000-00-03", "Ленинский проспект", "#F57C00");

            doctor(101, "Анна", "Иванова", "Сергеевна", "f", 279, 2500, true, true, 1);
            doctor(102, "Игорь", "Петров", "Олегович", "m", 279, 1800, false, false, 3);
            doctor(104, "Мария", "Кузнецова", "Андреевна", "f", 279, 2200, true, false, 2);
            doctor(103, "Павел", "Смирнов", "Андреевич", "m", 591, 3000, true, true, 2);
            doctor(105, "Ольга", "Белова", "Николаевна", "f", 280, 2000, true, false, 1);

            LocalDate today = LocalDate.now();
            for (int day = 0; day < DAYS; day++) {
                for (Map.Entry<Integer, Long> entry : doctorClinic.entrySet()) {
                    for (String time : TIMES) {
                        JsonObject slot = new JsonObject();
                        slot.addProperty("id", nextSlotId++);
                        slot.addProperty("datetime", today.plusDays(day).toString(DATE) + " " + time + ":00");
                        slot.addProperty("doctorId", entry.getKey());
                        slot.addProperty("clinicId", entry.getValue());
                        slots.put(slot.get("id").getAsLong(), slot);
                    }
                }
            }
        }

        private void clinic(long id, String name, String address, long districtId, String district,
                            double latitude, double longitude, String phone, String subway, String color) {
            JsonObject clinic = new JsonObject();
            clinic.addProperty("id", id);
            clinic.addProperty("name", name);
            clinic.addProperty("address", address);
            JsonObject districtJson = new JsonObject();
            districtJson.addProperty("id", districtId);
            districtJson.addProperty("name", district);
            JsonArray districts = new JsonArray();
            districts.add(districtJson);
            clinic.add("district", districts);
            JsonArray schedule = new JsonArray();
            schedule.add(nameValue("Пн–Пт", "08:00–21:00"));
            schedule.add(nameValue("Сб–Вс", "09:00–18:00"));
            clinic.add("schedule", schedule);
            JsonArray phones = new JsonArray();
            phones.add(phone);
            clinic.add("phone", phones);
            JsonObject location = new JsonObject();
            location.addProperty("latitude", latitude);
            location.addProperty("longitude", longitude);
            clinic.add("location", location);
            JsonObject station = new JsonObject();
            station.addProperty("name", subway);
            station.addProperty("color", color);
            JsonArray stations = new JsonArray();
            stations.add(station);
            clinic.add("subwayStation", stations);
            clinics.put(id, clinic);
        }

        private void doctor(int id, String name, String surname, String middleName, String sex, int specializationId,
                            int price, boolean experienced, boolean degrees, long clinicId) {
            JsonObject doctor = new JsonObject();
            doctor.addProperty("id", id);
            doctor.addProperty("name", name);
            doctor.addProperty("surname", surname);
            doctor.addProperty("middleName", middleName);
            doctor.addProperty("photo", "");
            doctor.addProperty("sex", sex);
            doctor.addProperty("type", "doctor");
            doctor.addProperty("belongType", "booking");
            doctor.addProperty("reviewsLink", "");
            doctor.addProperty("shareDoctorUrl", "");
            doctor.addProperty("price", price);
            doctor.addProperty("oldPrice", 0);
            doctor.addProperty("hasExperience", experienced);
            doctor.addProperty("hasDegreesAndCategories", degrees);
            JsonArray specializations = new JsonArray();
            specializations.add(specialization(specializationId));
            doctor.add("specializations", specializations);
            doctor.add("sectionsSlots", new JsonArray());
            doctor.add("achievements", new JsonArray());
            doctor.add("images", new JsonArray());
            JsonObject cv = new JsonObject();
            cv.add("categories", strings(degrees ? "Высшая категория" : null));
            cv.add("degrees", strings(degrees ? "Кандидат медицинских наук" : null));
            cv.addProperty("education", "Первый МГМУ им. И. М. Сеченова");
            cv.addProperty("yearsOfExperience", experienced ? "15 лет" : "2 года");
            cv.addProperty("experience", experienced ? "Стаж 15 лет" : "Стаж 2 года");
            cv.addProperty("story", "");
            cv.addProperty("aboutDoctor", specializationId == 280 ? "Ведёт приём детей." : "Ведёт приём взрослых пациентов.");
            cv.add("educations", new JsonArray());
            cv.add("jobs", new JsonArray());
            doctor.add("cv", cv);
            doctors.put(id, doctor);
            doctorClinic.put(id, clinicId);
        }

        JsonObject specialization(int id) {
            JsonObject specialization = new JsonObject();
            specialization.addProperty("id", id);
            specialization.addProperty("name", specializations.get(id));
            return specialization;
        }

        int specializationOf(int doctorId) {
            return doctors.get(doctorId).getAsJsonArray("specializations").get(0).getAsJsonObject().get("id").getAsInt();
        }

        /** The active reservation holding a slot, or null when it is free. */
        JsonObject holder(long slotId) {
            for (JsonObject reservation : reservations.values()) {
                if (!reservation.get("isCanceled").getAsBoolean()
                        && reservation.getAsJsonObject("slot").get("id").getAsLong() == slotId) {
                    return reservation;
                }
            }
            return null;
        }

        /** Free slots of a doctor from now on, on one date when date is not null. */
        JsonArray freeSlots(int doctorId, String date) {
            JsonArray free = new JsonArray();
            DateTime now = DateTime.now();
            for (JsonObject slot : slots.values()) {
                String datetime = slot.get("datetime").getAsString();
                if (slot.get("doctorId").getAsInt() == doctorId && (date == null || datetime.startsWith(date))
                        && DATE_TIME.parseDateTime(datetime).isAfter(now) && holder(slot.get("id").getAsLong()) == null) {
                    free.add(slotJson(slot));
                }
            }
            return free;
        }

        JsonObject doctorJson(int doctorId, String date) {
            JsonObject doctor = doctors.get(doctorId).deepCopy();
            doctor.add("slots", freeSlots(doctorId, date));
            return doctor;
        }

        /** Clinics with their doctors of a specialization (or the one doctor) that have free slots. */
        JsonArray findClinics(Integer specializationId, Integer doctorId, String date) {
            JsonArray found = new JsonArray();
            for (Map.Entry<Long, JsonObject> clinic : clinics.entrySet()) {
                JsonArray clinicDoctors = new JsonArray();
                for (Map.Entry<Integer, Long> entry : doctorClinic.entrySet()) {
                    int id = entry.getKey();
                    if (!entry.getValue().equals(clinic.getKey()) || (doctorId != null && doctorId != id)
                            || (specializationId != null && specializationOf(id) != specializationId)) {
                        continue;
                    }
                    JsonObject doctor = doctorJson(id, date);
                    if (doctor.getAsJsonArray("slots").size() > 0) clinicDoctors.add(doctor);
                }
                if (clinicDoctors.size() > 0) {
                    JsonObject clinicJson = clinic.getValue().deepCopy();
                    clinicJson.add("doctors", clinicDoctors);
                    found.add(clinicJson);
                }
            }
            return found;
        }

        /** The clinic records the results of a visit; getVisitResults shows them from then on. */
        public synchronized void finishVisit(long reservationId, String diagnosis, String treatmentPlan, String... drugs) {
            JsonObject reservation = reservations.get(reservationId);
            JsonObject results = new JsonObject();
            results.addProperty("id", reservationId);
            results.addProperty("patientId", reservation.getAsJsonObject("patient").get("id").getAsLong());
            results.addProperty("diagnosis", diagnosis);
            results.addProperty("treatmentPlan", treatmentPlan);
            results.add("drugs", strings(drugs));
            results.addProperty("docSpecialization", reservation.getAsJsonObject("specialization").get("id").getAsInt());
            results.addProperty("inspections", "");
            results.addProperty("survey_results", "");
            JsonObject recommendations = new JsonObject();
            recommendations.add("specialists", new JsonArray());
            recommendations.add("instrumentalResearches", new JsonArray());
            recommendations.add("laboratoryResearches", new JsonArray());
            results.add("recommendations", recommendations);
            visitResults.put(reservationId, results);
            reservation.addProperty("status", "Визит завершён");
            reservation.addProperty("statusId", "done");
        }
    }

    private BookingEndpoints() {
    }

    static void register(BackendStandIn standIn) {
        standIn.api("POST", "booking/doctor/getActiveDates", USER, BookingEndpoints::activeDates);
        standIn.api("POST", "booking/doctor/findClinics", USER, BookingEndpoints::findClinics);
        standIn.api("POST", "booking/doctor/findClinicsForDoctor", USER, BookingEndpoints::findClinicsForDoctor);
        standIn.api("POST", "order/v2/doctor/extended", USER, BookingEndpoints::doctorExtended);
        standIn.api("POST", "booking/doctor/createReservation", USER, BookingEndpoints::createReservation);
        standIn.api("POST", "booking/doctor/getReservation", USER, BookingEndpoints::getReservation);
        standIn.api("POST", "booking/doctor/cancelReservation", USER, BookingEndpoints::cancelReservation);
        standIn.api("POST", "booking/doctor/getVisitResults", USER, BookingEndpoints::visitResults);
        standIn.api("GET", "client/patient/personal-doctor-chat", USER, BookingEndpoints::personalDoctorChat);
    }

    private static MockResponse activeDates(StandInCall call) {
        Integer specializationId = integer(call, "specializationId");
        JsonArray dates = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int day = 0; day < DAYS; day++) {
            String date = today.plusDays(day).toString(DATE);
            JsonObject activeDate = new JsonObject();
            activeDate.addProperty("date", date);
            activeDate.addProperty("active", call.state.booking.findClinics(specializationId, null, date).size() > 0);
            dates.add(activeDate);
        }
        JsonObject data = new JsonObject();
        data.add("dates", dates);
        return StandInCall.ok(data);
    }

    private static MockResponse findClinics(StandInCall call) {
        String date = call.param("date");
        if (date == null) return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Не указана дата");
        return StandInCall.ok(call.state.booking.findClinics(integer(call, "specializationId"), integer(call, "doctorId"), date));
    }

    private static MockResponse findClinicsForDoctor(StandInCall call) {
        Integer doctorId = integer(call, "doctorId");
        if (doctorId == null || !call.state.booking.doctors.containsKey(doctorId)) {
            return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Врач не найден");
        }
        return StandInCall.ok(call.state.booking.findClinics(null, doctorId, null));
    }

    private static MockResponse doctorExtended(StandInCall call) {
        Integer doctorId = integer(call, "doctorId");
        if (doctorId == null || !call.state.booking.doctors.containsKey(doctorId)) {
            return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Врач не найден");
        }
        return StandInCall.ok(call.state.booking.doctorJson(doctorId, null));
    }

    private static MockResponse createReservation(StandInCall call) {
        BookingEndpoints.Booking booking = call.state.booking;
        Integer patientId = integer(call, "patientId");
        Integer doctorId = integer(call, "doctorId");
        Integer clinicId = integer(call, "clinicId");
        Integer slotId = integer(call, "slotId");
        if (patientId == null || doctorId == null || clinicId == null || slotId == null) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Укажите пациента, врача, клинику и время");
        }
        JsonObject patient = null;
        for (JsonObject candidate : call.client.patients) {
            if (candidate.get("id").getAsLong() == patientId) patient = candidate;
        }
        if (patient == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Пациент не найден");
        JsonObject slot = booking.slots.get((long) slotId);
        if (slot == null || slot.get("doctorId").getAsInt() != doctorId || slot.get("clinicId").getAsLong() != clinicId
                || !DATE_TIME.parseDateTime(slot.get("datetime").getAsString()).isAfterNow()) {
            return StandInCall.error(ERROR_SLOT_NOT_AVAILABLE, "Это время недоступно для записи");
        }
        JsonObject holder = booking.holder(slotId);
        if (holder != null) {
            if (holder.get("clientId").getAsLong() == call.client.id
                    && holder.getAsJsonObject("patient").get("id").getAsLong() == patientId) {
                return StandInCall.error(ERROR_ALREADY_EXISTS, "Вы уже записаны к этому врачу на это время");
            }
            return StandInCall.error(ERROR_SLOT_NOT_AVAILABLE, "Это время уже занято");
        }
        long id = call.state.newId();
        JsonObject reservation = new JsonObject();
        reservation.addProperty("id", id);
        reservation.addProperty("clientId", call.client.id);
        reservation.addProperty("status", "Новая запись");
        reservation.addProperty("statusId", "new");
        reservation.addProperty("isCanceled", false);
        reservation.addProperty("clinicMessage", "Возьмите с собой паспорт и полис ОМС.");
        reservation.add("specialization", booking.specialization(booking.specializationOf(doctorId)));
        reservation.add("clinic", booking.clinics.get((long) clinicId).deepCopy());
        reservation.add("slot", slotJson(slot));
        JsonObject patientJson = patient.deepCopy();
        if (!patientJson.has("images")) patientJson.add("images", new JsonArray());
        reservation.add("patient", patientJson);
        reservation.addProperty("price", booking.doctors.get(doctorId).get("price").getAsInt());
        booking.reservations.put(id, reservation);
        return StandInCall.ok(withDoctor(call, reservation));
    }

    private static MockResponse getReservation(StandInCall call) {
        JsonObject reservation = reservation(call);
        if (reservation == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Запись не найдена");
        return StandInCall.ok(withDoctor(call, reservation));
    }

    private static MockResponse cancelReservation(StandInCall call) {
        JsonObject reservation = reservation(call);
        if (reservation == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Запись не найдена");
        if (!"new".equals(reservation.get("statusId").getAsString())) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Эту запись уже нельзя отменить");
        }
        reservation.addProperty("status", "Запись отменена");
        reservation.addProperty("statusId", "canceled");
        reservation.addProperty("isCanceled", true);
        JsonObject data = new JsonObject();
        data.add("reservation", withDoctor(call, reservation));
        data.addProperty("redirectLink", "");
        return StandInCall.ok(data);
    }

    private static MockResponse visitResults(StandInCall call) {
        Integer visitId = integer(call, "visitId");
        JsonObject reservation = visitId == null ? null : call.state.booking.reservations.get((long) visitId);
        if (reservation == null || reservation.get("clientId").getAsLong() != call.client.id) {
            return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Запись не найдена");
        }
        JsonObject results = call.state.booking.visitResults.get((long) visitId);
        if (results == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Результатов визита пока нет");
        return StandInCall.ok(results);
    }

    /** The patient's chats with a personal doctor: the client's chats marked with that patientId. */
    private static MockResponse personalDoctorChat(StandInCall call) {
        List<JsonObject> chats = new ArrayList<>();
        for (JsonObject chat : call.client.chats) {
            JsonElement patientId = chat.get("patientId");
            if (patientId != null && patientId.getAsString().equals(call.query("patientId"))) chats.add(chat);
        }
        return StandInCall.ok(array(chats));
    }

    /** The signed-in client's reservation named by bookId, or null. */
    private static JsonObject reservation(StandInCall call) {
        Integer bookId = integer(call, "bookId");
        JsonObject reservation = bookId == null ? null : call.state.booking.reservations.get((long) bookId);
        return reservation == null || reservation.get("clientId").getAsLong() != call.client.id ? null : reservation;
    }

    private static JsonObject withDoctor(StandInCall call, JsonObject reservation) {
        int doctorId = reservation.getAsJsonObject("slot").get("doctorId").getAsInt();
        JsonObject answer = reservation.deepCopy();
        answer.add("doctor", call.state.booking.doctorJson(doctorId, null));
        return answer;
    }

    private static JsonObject slotJson(JsonObject slot) {
        JsonObject json = new JsonObject();
        json.addProperty("id", slot.get("id").getAsLong());
        json.addProperty("datetime", slot.get("datetime").getAsString());
        json.addProperty("doctorId", slot.get("doctorId").getAsInt());
        return json;
    }

    private static JsonObject nameValue(String name, String value) {
        JsonObject object = new JsonObject();
        object.addProperty("name", name);
        object.addProperty("value", value);
        return object;
    }

    private static JsonArray strings(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            if (value != null) array.add(value);
        }
        return array;
    }

    private static Integer integer(StandInCall call, String name) {
        String value = call.param(name);
        try {
            return value == null ? null : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
