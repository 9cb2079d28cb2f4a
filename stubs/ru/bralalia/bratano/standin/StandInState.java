// Stands in for the app's backend, the Yandex geocoder and the Google distance matrix: their in-memory state.
package ru.bralalia.bratano.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class StandInState {

    /** One registered phone with its tokens and everything its user has added. */
    public static final class Client {
        public final long id;
        public final String phone;
        public final JsonObject user = new JsonObject();
        public final long supportChatId;
        public String token;
        public String refreshToken;
        /** The last SMS code this phone confirmed with; the legacy client/auth takes it as password. */
        public String confirmedCode;
        public String pushToken;
        /** The mobile operator the app reported (operator), or null; the days of tracker data it sent last, or null. */
        public JsonObject operator;
        public JsonArray trackerData;
        public String locale;
        public String redirectLink = "";
        public int loyaltyPoints;
        public boolean certificateAvailable = true;
        public final List<JsonObject> patients = new ArrayList<>();
        public final List<JsonObject> addresses = new ArrayList<>();
        public final List<JsonObject> cards = new ArrayList<>();
        public final List<JsonObject> consultations = new ArrayList<>();
        public final List<JsonObject> subscriptions = new ArrayList<>();
        public final List<JsonObject> chats = new ArrayList<>();
        /** Popups the sign-in answer gives the client (AuthPopupJson). */
        public final List<JsonObject> popups = new ArrayList<>();
        /** Chat id to its messages, oldest first; chat tokens to their chat; the open smart-chat session or null. */
        public final Map<Long, List<JsonObject>> chatMessages = new HashMap<>();
        public final Map<String, Long> chatTokens = new HashMap<>();
        public JsonObject smartChat;
        public final Set<Integer> acceptedDisclaimers = new LinkedHashSet<>();
        public final Set<String> badges = new LinkedHashSet<>();
        /** Diseases, analyses and ECGs of the patients, results sent, other calendar events. */
        public final MedcardEndpoints.Medcard medcard = new MedcardEndpoints.Medcard();

        Client(long id, String phone, long supportChatId) {
            this.id = id;
            this.phone = phone;
            this.supportChatId = supportChatId;
            user.addProperty("id", id);
            user.addProperty("phone", "+" + phone);
            user.addProperty("name", "");
            user.addProperty("lastName", "");
            user.addProperty("middleName", "");
            user.addProperty("email", "");
            user.addProperty("gender", "");
            user.addProperty("birthday", "");
            user.addProperty("telemed", 0);
            user.addProperty("oldCheckout", false);
        }
    }

    private long nextId = 1;
    final Set<String> appTokens = new LinkedHashSet<>();
    /** Phone digits to the code sent to it and not yet confirmed. */
    final Map<String, String> pendingCodes = new HashMap<>();
    final Map<String, Client> clientsByPhone = new LinkedHashMap<>();
    final Map<String, Client> clientsByToken = new HashMap<>();
    final Map<String, Client> clientsByRefreshToken = new HashMap<>();

    /** Catalogue shared by all users; the endpoints read it. */
    final Map<Integer, JsonObject> services = new LinkedHashMap<>();
    final Map<Integer, Integer> serviceOrderCounts = new HashMap<>();
    final List<JsonObject> nurseOperations = new ArrayList<>();
    final List<JsonObject> faq = new ArrayList<>();
    final Map<Integer, JsonObject> disclaimers = new HashMap<>();
    final JsonObject config = new JsonObject();
    /** Known places for the geocoder: street, house, locality, lat, lon. */
    final List<JsonObject> places = new ArrayList<>();
    /** Clinics, doctors, slots and reservations of the clinic booking. */
    public final BookingEndpoints.Booking booking = new BookingEndpoints.Booking();
    /** Drugs, pharmacies with their stock and prices, pharmacy searches and drug reservations. */
    public final PharmacyEndpoints.Pharmacy pharmacy = new PharmacyEndpoints.Pharmacy();
    /** Open chat WebSockets by chat id. */
    final Map<Long, List<okhttp3.WebSocket>> chatSockets = new HashMap<>();
    /** Files sent to chats by the path they are served under. */
    final Map<String, byte[]> chatFiles = new HashMap<>();

    StandInState() {
        config.addProperty("sessionTimeSeconds", 300);
        JsonObject drugs = new JsonObject();
        drugs.addProperty("showMoreDrugs", true);
        config.add("drugs", drugs);
        config.addProperty("callingPhone", "+7 800 000-00-00");
        config.addProperty("showEcg", true);

        nurseOperation("analysis", "Общий анализ крови", 500);
        nurseOperation("analysis", "Биохимический анализ крови", 1200);
        nurseOperation("analysis", "Общий анализ мочи", 400);
        nurseOperation("procedures", "Внутримышечная инъекция", 800);
        nurseOperation("procedures", "Капельница", 2500);

        // The ids of the doctors are the ones the app's deep links name (therapist, pediatrician, neurologist, ENT).
        service(21, "doctors", "Терапевт", "Терапевты", 279, "analysis",
                "Лечит простуду, грипп, ОРВИ и боли в горле, назначает анализы и направляет к узким специалистам.");
        service(22, "doctors", "Педиатр", "Педиатры", 280, null,
                "Осматривает детей от рождения до 18 лет, лечит простуду и инфекции, даёт советы по уходу.");
        service(3594, "doctors", "Невролог", "Неврологи", 591, null,
                "Помогает при головной боли, головокружении, болях в спине и нарушениях сна.");
        service(3598, "doctors", "Отоларинголог", "Отоларингологи", 593, null,
                "Лечит болезни уха, горла и носа: отит, синусит, тонзиллит.");
        // Without a preset list of analyses the user picks them.
        service(5, "research", "Анализы на дому", "Анализы на дому", 288, null,
                "Медсестра приезжает и берёт анализы на дому, результаты приходят в медкарту.");
        service(6, "procedures", "Процедуры на дому", "Процедуры на дому", 288, "procedures",
                "Медсестра выполняет уколы и капельницы по назначению врача.");

        faq("Как вызвать врача на дом?",
                "Выберите специалиста на главном экране, укажите адрес, пациента и удобное время.");
        faq("Как оплатить визит?",
                "Привяжите банковскую карту в профиле; оплата списывается после визита.");
        faq("Можно ли отменить заказ?",
                "Да, до выезда врача заказ отменяется бесплатно на экране заказа.");

        disclaimer(11588, "Вызов терапевта или педиатра",
                "<p>Врач приезжает в течение дня. При угрозе жизни звоните 103.</p>");
        disclaimer(11593, "Вызов медсестры",
                "<p>Медсестра выполняет назначения врача. Подготовьте назначение и препараты.</p>");
        disclaimer(11603, "Вызов невролога", "<p>Подготовьте выписки и результаты обследований.</p>");
        disclaimer(11598, "Вызов отоларинголога", "<p>Осмотр проводится с переносным оборудованием.</p>");
        disclaimer(11618, "ЭКГ на дому", "<p>Расшифровка ЭКГ приходит в медкарту в течение часа.</p>");

        place("Москва", "Тверская улица", "7", 55.757, 37.612);
        place("Москва", "улица Арбат", "10", 55.751, 37.598);
        place("Москва", "Ленинский проспект", "30", 55.706, 37.585);
    }

    public synchronized long newId() {
        return nextId++;
    }

    static String newToken(String kind) {
        return kind + UUID.randomUUID().toString().replace("-", "");
    }

    /** Digits of a phone as the app sends it ("+7 916..." or the number 7916...). */
    static String phoneDigits(String phone) {
        return phone == null ? "" : phone.replaceAll("[^0-9]", "");
    }

    /** The SMS code a phone gets: its last four digits. */
    public static String codeFor(String phone) {
        String digits = phoneDigits(phone);
        return digits.length() < 4 ? null : digits.substring(digits.length() - 4);
    }

    /** A row of chat/list: an open chat with no unread messages. */
    static JsonObject chat(long chatId, String title, String name, String employee, int sort,
                           String onlineStatusText, String onlineStatusColor, boolean empty) {
        JsonObject chat = new JsonObject();
        chat.addProperty("chatId", chatId);
        chat.addProperty("status", "opened");
        chat.addProperty("title", title);
        chat.addProperty("name", name);
        chat.addProperty("employee", employee);
        chat.addProperty("unread", 0);
        chat.addProperty("sort", sort);
        chat.addProperty("photo", "");
        chat.addProperty("onlineStatusText", onlineStatusText);
        chat.addProperty("onlineStatusColor", onlineStatusColor);
        chat.addProperty("empty", empty);
        return chat;
    }

    Client client(String phoneDigits) {
        Client client = clientsByPhone.get(phoneDigits);
        if (client == null) {
            client = new Client(newId(), phoneDigits, newId());
            client.chats.add(chat(client.supportChatId, "Служба поддержки", "Оператор", "operator", 0, "онлайн", "#4CAF50", false));
            clientsByPhone.put(phoneDigits, client);
        }
        return client;
    }

    /** Gives the client a new token pair; the old pair stops working. */
    void issueTokens(Client client) {
        if (client.token != null) clientsByToken.remove(client.token);
        if (client.refreshToken != null) clientsByRefreshToken.remove(client.refreshToken);
        client.token = newToken("u");
        client.refreshToken = newToken("r");
        clientsByToken.put(client.token, client);
        clientsByRefreshToken.put(client.refreshToken, client);
    }

    void revokeTokens(Client client) {
        clientsByToken.remove(client.token);
        clientsByRefreshToken.remove(client.refreshToken);
        client.token = null;
        client.refreshToken = null;
    }

    /** An order of the specialisation counts for its service (the doctor's one where several share it). */
    public synchronized void serviceOrdered(int specializationId) {
        for (JsonObject service : services.values()) {
            if (service.get("specializationId").getAsInt() == specializationId) {
                serviceOrderCounts.merge(service.get("id").getAsInt(), 1, Integer::sum);
                return;
            }
        }
    }

    private void nurseOperation(String iblockCode, String title, int price) {
        JsonObject operation = new JsonObject();
        operation.addProperty("id", nurseOperations.size() + 1);
        operation.addProperty("iblockCode", iblockCode);
        operation.addProperty("title", title);
        operation.addProperty("price", price);
        operation.addProperty("type", iblockCode);
        nurseOperations.add(operation);
    }

    private void service(int id, String type, String title, String titlePlural, int specializationId,
                         String operationsCode, String description) {
        JsonObject service = new JsonObject();
        service.addProperty("id", id);
        service.addProperty("image", "");
        service.addProperty("type", type);
        service.addProperty("title", title);
        service.addProperty("titlePlural", titlePlural);
        service.addProperty("communicationTitle", "Как получить помощь");
        service.addProperty("specializationId", specializationId);
        service.addProperty("childSpecialistId", 0);
        service.addProperty("createOrderBtnTitle", "Заказать");
        service.addProperty("manyDoctors", "doctors".equals(type));
        JsonObject about = new JsonObject();
        about.addProperty("title", "О специалисте");
        about.addProperty("text", description);
        service.add("description", about);
        JsonArray types = new JsonArray();
        // Doctors' ways of appeal carry the ids the app routes by: 929288 home visit, 929283 video, 929293 clinic.
        types.add(communicationType("doctors".equals(type) ? 929288 : 1, "Визит на дом", "doctors".equals(type) ? 3000 : 1500,
                "doctors".equals(type) ? "Врач приедет к вам домой в выбранное время." : "Медсестра приедет к вам домой в выбранное время."));
        if ("doctors".equals(type)) {
            JsonObject video = communicationType(929283, "Видеоконсультация", 1000, "Врач ответит по видеосвязи в приложении.");
            // The pediatrician's consultation comes as a video call or as a written question.
            if (specializationId == 280) {
                JsonArray subTypes = new JsonArray();
                subTypes.add(subCommunication("consultation", "Видеоконсультация", "Разговор с врачом по видеосвязи", "Выбрать"));
                subTypes.add(subCommunication("question", "Вопрос врачу", "Письменный ответ врача в чате", "Задать вопрос"));
                video.add("subCommunications", subTypes);
            }
            types.add(video);
            String bookingName = booking.specializations.get(specializationId);
            if (bookingName != null) {
                JsonObject clinic = communicationType(929293, "Записаться в клинику", 2500, "Приём врача в клинике рядом с домом.");
                clinic.addProperty("bookingSpecializationId", specializationId);
                clinic.addProperty("bookingSpecializationName", bookingName);
                Integer child = booking.childSpecializations.get(specializationId);
                if (child != null) {
                    clinic.addProperty("bookingChildSpecializationId", child);
                    clinic.addProperty("bookingChildSpecializationName", booking.specializations.get(child));
                }
                types.add(clinic);
            }
        }
        service.add("communicationTypes", types);
        JsonArray analysis = new JsonArray();
        for (JsonObject operation : nurseOperations) {
            if (operation.get("iblockCode").getAsString().equals(operationsCode)) analysis.add(operation);
        }
        service.add("analysis", analysis);
        services.put(id, service);
    }

    private static JsonObject communicationType(int id, String title, int price, String description) {
        JsonObject type = new JsonObject();
        type.addProperty("id", id);
        type.addProperty("title", title);
        type.addProperty("price", price);
        type.addProperty("priceText", String.format(Locale.US, "от %,d ₽", price).replace(',', ' '));
        type.addProperty("icon", id == 929283 ? "iconVideo" : "iconDoctor");
        type.addProperty("createOrderBtnTitle", "Заказать");
        JsonObject about = new JsonObject();
        about.addProperty("title", title);
        about.addProperty("text", description);
        about.addProperty("icon", "");
        type.add("description", about);
        return type;
    }

    private static JsonObject subCommunication(String communicationType, String title, String description, String submit) {
        JsonObject subType = new JsonObject();
        subType.addProperty("communicationType", communicationType);
        subType.addProperty("title", title);
        subType.addProperty("description", description);
        subType.addProperty("submit", submit);
        return subType;
    }

    private void faq(String title, String description) {
        JsonObject question = new JsonObject();
        question.addProperty("id", faq.size() + 1);
        question.addProperty("title", title);
        question.addProperty("description", description);
        faq.add(question);
    }

    private void disclaimer(int placeId, String title, String text) {
        JsonObject disclaimer = new JsonObject();
        disclaimer.addProperty("placeId", placeId);
        disclaimer.addProperty("title", "<h3>" + title + "</h3>");
        disclaimer.addProperty("text", text);
        disclaimers.put(placeId, disclaimer);
    }

    void place(String locality, String street, String house, double lat, double lon) {
        JsonObject place = new JsonObject();
        place.addProperty("locality", locality);
        place.addProperty("street", street);
        place.addProperty("house", house);
        place.addProperty("lat", lat);
        place.addProperty("lon", lon);
        places.add(place);
    }
}
