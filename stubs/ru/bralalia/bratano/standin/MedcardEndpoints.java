// Stands in for the app's backend: the user's patients (medical cards), their diseases, analyses and ECGs, and the calendar of events.
package ru.bralalia.bratano.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import org.joda.time.LocalDate;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import static ru.bralalia.bratano.standin.ApplicationEndpoints.array;
import static ru.bralalia.bratano.standin.BackendStandIn.Access.APP;
import static ru.bralalia.bratano.standin.BackendStandIn.Access.USER;

/**
 * A patient added is listed back by client/patient/list; what the clinic wrote down for a patient
 * (sicknesses, analyses, ECGs) is put in with addSickness/addAnalysis/addEcg and read back by the
 * medical card, the result screens and the calendar, which also shows the user's orders, consultations and clinic
 * bookings.
 */
public final class MedcardEndpoints {

    public static final String PHOTOS_PATH = "/upload/patient/";

    private static final DateTimeFormatter BIRTHDAY = DateTimeFormat.forPattern("dd.MM.yyyy");
    private static final DateTimeFormatter EVENT_DATE = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[][] KINSHIPS = {{"1", "Я"}, {"2", "Мой ребёнок"}, {"3", "Мой родитель"},
            {"4", "Супруг(а)"}, {"5", "Другой родственник"}};
    private static final Map<String, List<String>> NAMES = new HashMap<>();

    static {
        NAMES.put("lastName", Arrays.asList("Иванов", "Иванова", "Петров", "Петрова", "Смирнов", "Смирнова",
                "Соколов", "Соколова", "Кузнецов", "Кузнецова", "Попов", "Попова"));
        NAMES.put("name", Arrays.asList("Александр", "Александра", "Алексей", "Анна", "Андрей", "Дмитрий",
                "Елена", "Иван", "Мария", "Михаил", "Наталья", "Ольга", "Сергей", "Татьяна"));
        NAMES.put("middleName", Arrays.asList("Александрович", "Александровна", "Алексеевич", "Алексеевна",
                "Андреевич", "Андреевна", "Иванович", "Ивановна", "Сергеевич", "Сергеевна", "Петрович", "Петровна"));
    }

    /** One user's medical card: what the clinic wrote down per patient, and the results sent by e-mail. */
    public static final class Medcard {
        /** Patient id to its sicknesses: idCall, name, date, doctorType, type and the details of the call. */
        public final Map<Long, List<JsonObject>> sicknesses = new LinkedHashMap<>();
        public final Map<Long, List<JsonObject>> analyses = new LinkedHashMap<>();
        public final Map<Long, List<JsonObject>> ecgs = new LinkedHashMap<>();
        /** Each send of a result: type (analysis or ecg), its id and the e-mail. */
        public final List<JsonObject> sentResults = new ArrayList<>();
        /** Calendar events not computed from the medical card and the bookings. */
        public final List<JsonObject> events = new ArrayList<>();
        final Map<String, byte[]> photos = new HashMap<>();
    }

    private MedcardEndpoints() {
    }

    static void register(BackendStandIn standIn) {
        standIn.api("POST", "order/v2/patient", USER, MedcardEndpoints::addPatient);
        standIn.api("DELETE", "client/patient", USER, MedcardEndpoints::deletePatient);
        standIn.api("POST", "client/patient/photo", APP, MedcardEndpoints::photo);
        standIn.api("POST", "order/v2/autocomplete-fio", USER, MedcardEndpoints::autocompleteFio);
        standIn.api("POST", "order/v2/autocomplete-kinship", USER, MedcardEndpoints::kinships);
        standIn.api("GET", "client/patient/sickness/list", USER, MedcardEndpoints::medcard);
        // The telemed part answers this path for a consultation's sick leave: calls not in the card go there.
        BackendStandIn.Endpoint consultationSickness = standIn.endpoint("GET", "client/patient/sickness");
        standIn.api("GET", "client/patient/sickness", USER, call -> sickness(call, consultationSickness));
        standIn.api("GET", "client/patient/analysis", USER, MedcardEndpoints::analysis);
        standIn.api("POST", "client/patient/analysis/send", USER, MedcardEndpoints::sendAnalysis);
        standIn.api("GET", "client/patient/ekg/get", USER, MedcardEndpoints::ecg);
        standIn.api("POST", "client/patient/ekg/send", USER, MedcardEndpoints::sendEcg);
        standIn.api("GET", "calendar/all-events", USER, MedcardEndpoints::events);
        standIn.prefix("GET", PHOTOS_PATH, MedcardEndpoints::photoFile);
    }

    // region what the clinic writes down

    /** The signed-in user of this phone on the running stand-in. */
    public static StandInState.Client client(String phone) {
        BackendStandIn standIn = BackendStandIn.get();
        synchronized (standIn.state) {
            return standIn.state.clientsByPhone.get(StandInState.phoneDigits(phone));
        }
    }

    /** A finished home visit of a patient: the disease found, the treatment and the specialists advised. */
    public static JsonObject addSickness(String phone, long patientId, String name, String code, String date,
                                         String recommendations, String... drugs) {
        BackendStandIn standIn = BackendStandIn.get();
        synchronized (standIn.state) {
            long idCall = OrderEndpoints.visit(standIn, client(phone), patientId, date, 279).get("id").getAsLong();
            JsonObject sickness = new JsonObject();
            sickness.addProperty("idCall", idCall);
            sickness.addProperty("name", name);
            sickness.addProperty("date", date);
            sickness.addProperty("doctorType", "Терапевт");
            sickness.addProperty("type", "order");
            JsonObject details = new JsonObject();
            details.addProperty("idCall", idCall);
            details.addProperty("name", name);
            details.addProperty("sickness", name);
            details.addProperty("sicknessCode", code);
            details.addProperty("recommendations", recommendations);
            JsonArray drugList = new JsonArray();
            for (String drug : drugs) {
                JsonObject item = new JsonObject();
                item.addProperty("id", String.valueOf(standIn.state.newId()));
                item.addProperty("name", drug);
                item.addProperty("quantity", "1 уп.");
                item.addProperty("recommendation", "По назначению врача");
                drugList.add(item);
            }
            details.add("drugs", drugList);
            details.add("redirections", new JsonArray());
            sickness.add("details", details);
            client(phone).medcard.sicknesses.computeIfAbsent(patientId, id -> new ArrayList<>()).add(sickness);
            return sickness;
        }
    }

    /**
     * An analysis of a patient; each value is {name, value, dimension, normal range "min-max"}. A number outside
     * its range is marked as a warning.
     */
    public static JsonObject addAnalysis(String phone, long patientId, String name, String date, String[]... values) {
        BackendStandIn standIn = BackendStandIn.get();
        synchronized (standIn.state) {
            JsonObject analysis = new JsonObject();
            analysis.addProperty("id", standIn.state.newId());
            analysis.addProperty("orderId", OrderEndpoints.visit(standIn, client(phone), patientId, date, 288).get("id").getAsLong());
            analysis.addProperty("clinicOrderId", standIn.state.newId());
            analysis.addProperty("clinicSectionId", standIn.state.newId());
            analysis.addProperty("name", name);
            analysis.addProperty("date", date);
            analysis.addProperty("fileUrl", "");
            JsonArray items = new JsonArray();
            for (String[] value : values) {
                JsonObject item = new JsonObject();
                item.addProperty("name", value[0]);
                item.addProperty("value", value[1]);
                item.addProperty("dimension", value[2]);
                item.addProperty("normalValue", value[3]);
                item.addProperty("isWarning", outOfNorm(value[1], value[3]));
                items.add(item);
            }
            analysis.add("values", items);
            client(phone).medcard.analyses.computeIfAbsent(patientId, id -> new ArrayList<>()).add(analysis);
            return analysis;
        }
    }

    /** An ECG of a patient with the doctor's comment; each result is {title, value, dimension}. */
    public static JsonObject addEcg(String phone, long patientId, String name, String date, String comment,
                                    String[]... results) {
        BackendStandIn standIn = BackendStandIn.get();
        synchronized (standIn.state) {
            StandInState.Client client = client(phone);
            JsonObject patient = patient(client, patientId);
            JsonObject ecg = new JsonObject();
            ecg.addProperty("id", standIn.state.newId());
            ecg.addProperty("orderId", OrderEndpoints.visit(standIn, client, patientId, date, 288).get("id").getAsLong());
            ecg.addProperty("name", name);
            ecg.addProperty("date", date);
            ecg.addProperty("patientName", patient == null ? "" : fullName(patient));
            ecg.addProperty("comment", comment);
            JsonArray items = new JsonArray();
            for (String[] result : results) {
                JsonObject item = new JsonObject();
                item.addProperty("title", result[0]);
                item.addProperty("value", result[1]);
                item.addProperty("dimension", result[2]);
                items.add(item);
            }
            ecg.add("ecgResults", items);
            client.medcard.ecgs.computeIfAbsent(patientId, id -> new ArrayList<>()).add(ecg);
            return ecg;
        }
    }

    private static boolean outOfNorm(String value, String norm) {
        String[] range = norm == null ? new String[0] : norm.split("-");
        if (range.length != 2) return false;
        try {
            double number = Double.parseDouble(value.replace(',', '.'));
            return number < Double.parseDouble(range[0].trim().replace(',', '.'))
                    || number > Double.parseDouble(range[1].trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // endregion

    // region patients

    /** Names, a real birthday and a kinship that fits the age are required; "Я" only once. */
    private static MockResponse addPatient(StandInCall call) {
        String name = call.param("name");
        String lastName = call.param("lastName");
        String middleName = call.param("middleName");
        if (isBlank(name) || isBlank(lastName) || isBlank(middleName)) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Укажите фамилию, имя и отчество");
        }
        LocalDate birthday;
        try {
            birthday = BIRTHDAY.parseLocalDate(call.param("birthday"));
        } catch (RuntimeException e) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Укажите дату рождения");
        }
        int age = Years.yearsBetween(birthday, LocalDate.now()).getYears();
        if (birthday.isAfter(LocalDate.now()) || age > 150) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Неверная дата рождения");
        }
        String kinshipId = call.param("kinshipId");
        if (kinshipTitle(kinshipId) == null) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Выберите, кем вам приходится пациент");
        }
        if ("1".equals(kinshipId) && hasSelf(call.client)) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Ваша медкарта уже есть");
        }
        if ("2".equals(kinshipId) && age >= 18) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Ребёнку должно быть меньше 18 лет");
        }
        if (("1".equals(kinshipId) || "3".equals(kinshipId) || "4".equals(kinshipId)) && age < 18) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST,
                    kinshipTitle(kinshipId) + ": пациенту должно быть не меньше 18 лет");
        }
        for (JsonObject patient : call.client.patients) {
            if (fullName(patient).equals(lastName + " " + name + " " + middleName)
                    && BIRTHDAY.print(birthday).equals(string(patient, "birthday"))) {
                return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Такая медкарта уже есть");
            }
        }
        long id = call.state.newId();
        JsonObject patient = new JsonObject();
        patient.addProperty("id", id);
        patient.addProperty("name", name);
        patient.addProperty("lastName", lastName);
        patient.addProperty("middleName", middleName);
        patient.addProperty("birthday", BIRTHDAY.print(birthday));
        patient.addProperty("kinshipId", Integer.parseInt(kinshipId));
        patient.add("images", new JsonArray());
        patient.addProperty("accessIsSuspended", false);
        call.client.patients.add(patient);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", id);
        answer.addProperty("name", name);
        answer.addProperty("lastName", lastName);
        answer.addProperty("middleName", middleName);
        answer.addProperty("birthday", BIRTHDAY.print(birthday));
        answer.addProperty("kinshipId", Integer.parseInt(kinshipId));
        return StandInCall.ok(answer);
    }

    /** The patient leaves the list together with its medical card. */
    private static MockResponse deletePatient(StandInCall call) {
        long id = parseLong(call.param("idPatient"));
        JsonObject patient = patient(call.client, id);
        if (patient == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Медкарта не найдена");
        call.client.patients.remove(patient);
        call.client.medcard.sicknesses.remove(id);
        call.client.medcard.analyses.remove(id);
        call.client.medcard.ecgs.remove(id);
        return StandInCall.ok(new JsonObject());
    }

    /** Multipart token, idPatient and photo: the photo becomes the patient's image in both sizes. */
    private static MockResponse photo(StandInCall call) {
        Map<String, Object> parts = ChatEndpoints.multipart(call);
        StandInState.Client client = call.state.clientsByToken.get((String) parts.get("token"));
        if (client == null) {
            return StandInCall.error(StandInCall.ERROR_TOKEN_NOT_REGISTERED, "Токен пользователя недействителен");
        }
        JsonObject patient = patient(client, parseLong((String) parts.get("idPatient")));
        byte[] bytes = (byte[]) parts.get("photo");
        if (patient == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Медкарта не найдена");
        if (bytes == null || bytes.length == 0) return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Не передано фото");
        String path = PHOTOS_PATH + patient.get("id").getAsLong() + "/" + call.state.newId() + ".jpg";
        client.medcard.photos.put(path, bytes);
        JsonArray images = photoSizes(call.baseUrl + path);
        patient.add("images", images);
        return StandInCall.ok(images.deepCopy());
    }

    static MockResponse photoFile(StandInCall call) {
        String path = call.url.encodedPath();
        for (StandInState.Client client : call.state.clientsByPhone.values()) {
            byte[] bytes = client.medcard.photos.get(path);
            if (bytes != null) return new MockResponse().setHeader("Content-Type", "image/jpeg").setBody(new Buffer().write(bytes));
        }
        return new MockResponse().setResponseCode(404);
    }

    /** Names of the asked kind that start with the typed text: known ones and those of the user's patients. */
    private static MockResponse autocompleteFio(StandInCall call) {
        String type = call.param("type");
        String value = call.param("value") == null ? "" : call.param("value").trim().toLowerCase(Locale.ROOT);
        List<String> known = NAMES.get(type);
        if (known == null) return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Неизвестный тип " + type);
        List<String> candidates = new ArrayList<>(known);
        for (JsonObject patient : call.client.patients) candidates.add(string(patient, type));
        List<String> values = new ArrayList<>();
        for (String candidate : candidates) {
            String lower = candidate.toLowerCase(Locale.ROOT);
            if (!value.isEmpty() && lower.startsWith(value) && !lower.equals(value) && !values.contains(candidate)
                    && values.size() < 5) {
                values.add(candidate);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        JsonArray valueList = new JsonArray();
        for (String candidate : values) valueList.add(candidate);
        data.add("valueList", valueList);
        return StandInCall.ok(data);
    }

    /** The kinships the user may choose; "Я" only while the user has no card of their own. */
    private static MockResponse kinships(StandInCall call) {
        JsonArray list = new JsonArray();
        for (String[] kinship : KINSHIPS) {
            if ("1".equals(kinship[0]) && hasSelf(call.client)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", Integer.parseInt(kinship[0]));
            item.addProperty("title", kinship[1]);
            list.add(item);
        }
        return StandInCall.ok(list);
    }

    // endregion

    // region medical card

    private static MockResponse medcard(StandInCall call) {
        long patientId = parseLong(call.query("idPatient"));
        if (patient(call.client, patientId) == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Медкарта не найдена");
        Medcard medcard = call.client.medcard;
        JsonArray sicknesses = new JsonArray();
        for (JsonObject sickness : listOf(medcard.sicknesses, patientId)) {
            JsonObject shortInfo = sickness.deepCopy();
            shortInfo.remove("details");
            sicknesses.add(shortInfo);
        }
        JsonArray consultations = new JsonArray();
        for (JsonObject consultation : call.client.consultations) {
            JsonElement patient = consultation.get("patientData");
            if (patient != null && patient.isJsonObject() && parseLong(string(patient.getAsJsonObject(), "id")) == patientId) {
                consultations.add(consultation);
            }
        }
        JsonObject data = new JsonObject();
        data.add("sicknessShortInfo", sicknesses);
        data.add("consultations", consultations);
        data.add("analyses", array(listOf(medcard.analyses, patientId)));
        data.add("ecgs", array(listOf(medcard.ecgs, patientId)));
        return StandInCall.ok(data);
    }

    private static MockResponse sickness(StandInCall call, BackendStandIn.Endpoint otherwise) {
        long idCall = parseLong(call.query("idCall"));
        for (List<JsonObject> sicknesses : call.client.medcard.sicknesses.values()) {
            for (JsonObject sickness : sicknesses) {
                if (sickness.get("idCall").getAsLong() == idCall) return StandInCall.ok(sickness.get("details"));
            }
        }
        return otherwise != null ? otherwise.answer(call) : StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Заболевание не найдено");
    }

    private static MockResponse analysis(StandInCall call) {
        JsonObject analysis = findAnalysis(call.client, parseLong(call.query("clinicOrderId")), parseLong(call.query("clinicSectionId")));
        if (analysis == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Анализ не найден");
        JsonObject data = analysis.deepCopy();
        if (!data.has("email")) data.addProperty("email", string(call.client.user, "email"));
        return StandInCall.ok(data);
    }

    private static MockResponse sendAnalysis(StandInCall call) {
        JsonObject analysis = findAnalysis(call.client, parseLong(call.param("clinicOrderId")), parseLong(call.param("clinicSectionId")));
        if (analysis == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Анализ не найден");
        return send(call, "analysis", analysis, call.param("emailPatient"));
    }

    private static MockResponse ecg(StandInCall call) {
        JsonObject ecg = findEcg(call.client, parseLong(call.query("orderId")));
        if (ecg == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "ЭКГ не найдена");
        JsonObject data = ecg.deepCopy();
        if (!data.has("email")) data.addProperty("email", string(call.client.user, "email"));
        return StandInCall.ok(data);
    }

    private static MockResponse sendEcg(StandInCall call) {
        JsonObject ecg = findEcg(call.client, parseLong(call.param("orderId")));
        if (ecg == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "ЭКГ не найдена");
        return send(call, "ecg", ecg, call.param("email"));
    }

    /** A result goes only to a well-formed address, which is kept as the one to offer next time. */
    private static MockResponse send(StandInCall call, String type, JsonObject result, String email) {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Неверный e-mail");
        }
        result.addProperty("email", email.trim());
        JsonObject sent = new JsonObject();
        sent.addProperty("type", type);
        sent.addProperty("id", result.get("id").getAsLong());
        sent.addProperty("email", email.trim());
        call.client.medcard.sentResults.add(sent);
        return StandInCall.ok(new JsonObject());
    }

    // endregion

    // region calendar

    /**
     * The user's home-visit orders on the day of their visit, video consultations, home visits, analyses and ECGs of
     * the medical card, clinic bookings and any other events, each with the id its screen opens it by.
     */
    private static MockResponse events(StandInCall call) {
        JsonArray events = new JsonArray();
        Medcard medcard = call.client.medcard;
        // A visit the clinic wrote down is shown by its disease, analysis or ECG, not again as an order.
        Set<Long> visitIds = new HashSet<>();
        for (Map<Long, List<JsonObject>> records : Arrays.asList(medcard.sicknesses, medcard.analyses, medcard.ecgs)) {
            for (List<JsonObject> list : records.values()) {
                for (JsonObject record : list) visitIds.add(record.get(record.has("idCall") ? "idCall" : "orderId").getAsLong());
            }
        }
        for (JsonObject order : OrderEndpoints.orders(call.client)) {
            if (visitIds.contains(order.get("id").getAsLong())) continue;
            JsonObject patientOrder = order.getAsJsonArray("orderList").get(0).getAsJsonObject()
                    .getAsJsonArray("orderList").get(0).getAsJsonObject();
            events.add(event(5, order.get("id").getAsLong(), "order", string(patientOrder, "statusId"), "Вызов на дом",
                    string(order.getAsJsonArray("priceList").get(0).getAsJsonObject(), "name"), "#2D8CFF",
                    string(order.getAsJsonObject("reservation"), "dateFrom"), patientOrder.getAsJsonObject("patient")));
        }
        for (JsonObject consultation : call.client.consultations) {
            JsonObject patient = null;
            for (JsonObject candidate : call.client.patients) {
                if (candidate.get("id").getAsLong() == consultation.getAsJsonObject("patientData").get("id").getAsLong()) {
                    patient = candidate;
                }
            }
            events.add(event(6, consultation.get("id").getAsLong(), "online", string(consultation, "statusId"),
                    "Видеоконсультация", string(consultation.getAsJsonArray("basket").get(0).getAsJsonObject(), "name"),
                    "#50E3C2", string(consultation, "timeFrom"), patient));
        }
        for (JsonObject patient : call.client.patients) {
            long patientId = patient.get("id").getAsLong();
            for (JsonObject sickness : listOf(medcard.sicknesses, patientId)) {
                events.add(event(1, sickness.get("idCall").getAsLong(), "order", "E", "Вызов врача на дом",
                        string(sickness, "name"), "#2D8CFF", string(sickness, "date") + " 10:00:00", patient));
            }
            for (JsonObject analysis : listOf(medcard.analyses, patientId)) {
                JsonObject event = event(2, analysis.get("orderId").getAsLong(), "analyses", "E", "Анализы",
                        string(analysis, "name"), "#7ED321", string(analysis, "date") + " 09:00:00", patient);
                JsonArray analyses = new JsonArray();
                analyses.add(analysis);
                event.add("analyses", analyses);
                events.add(event);
            }
            for (JsonObject ecg : listOf(medcard.ecgs, patientId)) {
                JsonObject event = event(3, ecg.get("orderId").getAsLong(), "ecg", "E", "ЭКГ",
                        string(ecg, "name"), "#F5A623", string(ecg, "date") + " 12:00:00", patient);
                JsonArray ecgs = new JsonArray();
                ecgs.add(ecg);
                event.add("ecg", ecgs);
                events.add(event);
            }
        }
        for (JsonObject reservation : call.state.booking.reservations.values()) {
            if (reservation.get("clientId").getAsLong() != call.client.id) continue;
            String statusId = string(reservation, "statusId");
            JsonObject event = event(4, reservation.get("id").getAsLong(), "booking",
                    "canceled".equals(statusId) ? "K" : "done".equals(statusId) ? "E" : "A", "Запись в клинику",
                    string(reservation.getAsJsonObject("clinic"), "name"), "#9013FE",
                    string(reservation.getAsJsonObject("slot"), "datetime"), reservation.getAsJsonObject("patient"));
            event.addProperty("filled", "done".equals(statusId));
            events.add(event);
        }
        for (JsonObject event : medcard.events) events.add(event);
        return StandInCall.ok(events);
    }

    private static JsonObject event(int kind, long orderId, String type, String status, String title, String description,
                                    String color, String dateFrom, JsonObject patient) {
        JsonObject event = new JsonObject();
        event.addProperty("id", orderId * 10 + kind);
        event.addProperty("orderId", orderId);
        event.addProperty("type", type);
        event.addProperty("status", status);
        event.addProperty("title", title);
        event.addProperty("description", description);
        event.addProperty("color", color);
        event.addProperty("dateFrom", dateFrom);
        event.addProperty("dateTo", EVENT_DATE.print(EVENT_DATE.parseLocalDateTime(dateFrom).plusHours(1)));
        event.addProperty("filled", false);
        if (patient != null) event.add("patient", patient.deepCopy());
        return event;
    }

    // endregion

    private static List<JsonObject> listOf(Map<Long, List<JsonObject>> byPatient, long patientId) {
        List<JsonObject> list = byPatient.get(patientId);
        return list == null ? new ArrayList<>() : list;
    }

    private static JsonObject findAnalysis(StandInState.Client client, long clinicOrderId, long clinicSectionId) {
        for (List<JsonObject> analyses : client.medcard.analyses.values()) {
            for (JsonObject analysis : analyses) {
                if (analysis.get("clinicOrderId").getAsLong() == clinicOrderId
                        && analysis.get("clinicSectionId").getAsLong() == clinicSectionId) return analysis;
            }
        }
        return null;
    }

    private static JsonObject findEcg(StandInState.Client client, long orderId) {
        for (List<JsonObject> ecgs : client.medcard.ecgs.values()) {
            for (JsonObject ecg : ecgs) {
                if (ecg.get("orderId").getAsLong() == orderId) return ecg;
            }
        }
        return null;
    }

    private static JsonObject patient(StandInState.Client client, long id) {
        for (JsonObject patient : client.patients) {
            if (patient.get("id").getAsLong() == id) return patient;
        }
        return null;
    }

    private static boolean hasSelf(StandInState.Client client) {
        for (JsonObject patient : client.patients) {
            if ("1".equals(string(patient, "kinshipId"))) return true;
        }
        return false;
    }

    private static String kinshipTitle(String id) {
        for (String[] kinship : KINSHIPS) {
            if (kinship[0].equals(id)) return kinship[1];
        }
        return null;
    }

    private static String fullName(JsonObject patient) {
        return string(patient, "lastName") + " " + string(patient, "name") + " " + string(patient, "middleName");
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static long parseLong(String value) {
        try {
            return value == null ? -1 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A stored photo as the app reads it: the same file under its preview and its original size. */
    static JsonArray photoSizes(String url) {
        JsonArray images = new JsonArray();
        for (String size : new String[]{"360x360", "ORIGIN"}) {
            JsonObject image = new JsonObject();
            image.addProperty("path", url);
            image.addProperty("size", size);
            images.add(image);
        }
        return images;
    }
}
