// Stands in for the app's backend: home-visit orders (the step checkout and the legacy /api/order), addresses, cards, memos, rating.
package ru.bralalia.bratano.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.mockwebserver.MockResponse;

import static ru.bralalia.bratano.standin.BackendStandIn.Access.APP;
import static ru.bralalia.bratano.standin.BackendStandIn.Access.USER;

/**
 * A checkout is a draft per user and checkout type: step 1 the address and the patient, step 2 the
 * doctor and the time, step 3 (the last) comment, promo code, points and payment. The last step sent
 * with selectNextStepButton places the order; a placed order books its slot, is read back by GET
 * order, cancelled and rated (card/set and the card page are the telemed part's). Prices: the visit's price from the catalogue, less the promo code's
 * discount, less the points spent.
 */
public final class OrderEndpoints {

    static final String STEP_PLACE = "1";
    static final String STEP_TIME = "2";
    static final String STEP_PAY = "3";
    static final int DEFAULT_PRICE = 3000;

    /** Promo codes (upper case) to their discount in roubles. */
    public static final Map<String, Integer> PROMOS = new LinkedHashMap<>();
    private static final String[] HOURS = {"10:00", "14:00", "18:00"};
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    static {
        PROMOS.put("WELCOME500", 500);
        PROMOS.put("HALF", 1500);
    }

    private static final Map<StandInState.Client, Map<String, Draft>> DRAFTS = new WeakHashMap<>();
    private static final Map<StandInState.Client, List<JsonObject>> ORDERS = new WeakHashMap<>();
    private static final Map<StandInState.Client, List<JsonObject>> EVALUATIONS = new WeakHashMap<>();

    private static final class Draft {
        int specializationId;
        long addressId = -1;
        /** Patients are a multi choice (every single choice of a step excludes the others). */
        final List<Long> patientIds = new ArrayList<>();
        String slotId;
        int doctorId = -1;
        String comment = "";
        String promo;
        int points;
        String payment = "cash";
    }

    private OrderEndpoints() {
    }

    static void register(BackendStandIn standIn) {
        standIn.api("POST", "order/v2/create", USER, call -> step(call, "order"));
        standIn.api("POST", "certificate/v2/create", USER, call -> step(call, "certificate"));
        standIn.api("POST", "order/v2/doctors", USER, OrderEndpoints::doctors);
        standIn.api("POST", "order/v2/doctor-schedule", USER, OrderEndpoints::doctorSchedule);
        standIn.api("GET", "order/memo", USER, OrderEndpoints::memo);
        standIn.api("POST", "order/v2/address", USER, OrderEndpoints::addAddress);
        standIn.api("POST", "address/set", USER, OrderEndpoints::setAddress);
        standIn.api("DELETE", "client/address", USER, OrderEndpoints::deleteAddress);
        standIn.api("GET", "address/search", USER, OrderEndpoints::searchAddress);
        standIn.api("GET", "order", USER, OrderEndpoints::order);
        standIn.api("GET", "order/default", USER, OrderEndpoints::orderDefault);
        standIn.api("POST", "client/call/cancel", USER, OrderEndpoints::cancel);
        standIn.api("POST", "client/call/doctor", USER, OrderEndpoints::doctorPosition);
        standIn.api("GET", "application/reference-book", APP, OrderEndpoints::referenceBook);
        standIn.api("POST", "client/order/evaluate", USER, OrderEndpoints::evaluate);
        standIn.api("POST", "order", USER, OrderEndpoints::legacyOrder);
    }

    /** The orders a user placed, newest last, in the form GET order answers. */
    public static synchronized List<JsonObject> orders(StandInState.Client client) {
        return ORDERS.computeIfAbsent(client, c -> new ArrayList<>());
    }

    /** The ratings a user sent (client/order/evaluate bodies). */
    public static synchronized List<JsonObject> evaluations(StandInState.Client client) {
        return EVALUATIONS.computeIfAbsent(client, c -> new ArrayList<>());
    }

    private static Draft draft(StandInState.Client client, String type) {
        return DRAFTS.computeIfAbsent(client, c -> new LinkedHashMap<>()).computeIfAbsent(type, t -> new Draft());
    }

    // ---- the step checkout ----

    private static MockResponse step(StandInCall call, String type) {
        String stepId = call.param("stepId");
        if (!STEP_PLACE.equals(stepId) && !STEP_TIME.equals(stepId) && !STEP_PAY.equals(stepId)) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Неизвестный шаг " + stepId);
        }
        // A checkout of another specialisation (or certificate) starts over; a placed order ends its draft.
        int specializationId = call.body.has("specializationId") ? call.body.get("specializationId").getAsInt() : 0;
        Draft draft = draft(call.client, type);
        if (draft.specializationId != specializationId) {
            draft = new Draft();
            draft.specializationId = specializationId;
            DRAFTS.get(call.client).put(type, draft);
        }

        if (call.body.has("promo") && !call.body.get("promo").isJsonNull()) {
            String promo = call.body.get("promo").getAsString().trim().toUpperCase(Locale.ROOT);
            if (!PROMOS.containsKey(promo)) {
                if (!bool(call, "dontApplyItems")) {
                    return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Промокод не найден");
                }
            } else {
                draft.promo = promo;
            }
        }
        if (call.param("slotId") != null) {
            draft.slotId = call.param("slotId");
            draft.doctorId = doctorOfSlot(draft.slotId);
        }
        if (call.body.has("comment") && !call.body.get("comment").isJsonNull()) draft.comment = call.param("comment");
        if (call.body.has("bonusMoneyId") && !call.body.get("bonusMoneyId").isJsonNull()) {
            draft.points = Math.min(call.body.get("bonusMoneyId").getAsInt(), call.client.loyaltyPoints);
        }
        if (!bool(call, "dontApplyItems") && call.body.has("items") && call.body.get("items").isJsonArray()) {
            applyItems(call, draft, stepId, call.body.getAsJsonArray("items"));
        }

        List<String> errors = new ArrayList<>();
        String next = stepId;
        if (bool(call, "selectNextStepButton")) {
            String missing = missing(call, draft, stepId);
            if (missing != null) {
                errors.add(missing);
            } else if (STEP_PAY.equals(stepId)) {
                return placed(call, draft, type);
            } else {
                next = STEP_PLACE.equals(stepId) ? STEP_TIME : STEP_PAY;
            }
        }
        JsonObject step = build(call, draft, next);
        JsonArray errorList = new JsonArray();
        for (String error : errors) errorList.add(orderError("order", error));
        step.add("errorList", errorList);
        return StandInCall.ok(step);
    }

    private static void applyItems(StandInCall call, Draft draft, String stepId, JsonArray items) {
        if (STEP_PLACE.equals(stepId)) {
            draft.addressId = -1;
            draft.patientIds.clear();
        }
        for (JsonElement element : items) {
            String id = element.getAsString();
            if (id.startsWith("address-")) draft.addressId = Long.parseLong(id.substring(8));
            else if (id.startsWith("patient-")) draft.patientIds.add(Long.parseLong(id.substring(8)));
            else if (id.startsWith("slot-")) {
                draft.slotId = id.substring(5);
                draft.doctorId = doctorOfSlot(draft.slotId);
            } else if (id.equals("cash") || id.startsWith("card-")) draft.payment = id;
        }
    }

    /** What the user still has to choose on that step, or null. */
    private static String missing(StandInCall call, Draft draft, String stepId) {
        if (STEP_PLACE.equals(stepId)) {
            if (find(call.client.addresses, draft.addressId) == null) return "Укажите адрес";
            if (patients(call, draft).isEmpty()) return "Выберите пациента";
        } else if (STEP_TIME.equals(stepId)) {
            if (draft.slotId == null) return "Выберите время визита";
        }
        return null;
    }

    private static JsonObject build(StandInCall call, Draft draft, String stepId) {
        JsonObject step = new JsonObject();
        step.addProperty("stepId", stepId);
        JsonObject header = new JsonObject();
        header.addProperty("title", serviceTitle(call.state, draft.specializationId));
        header.addProperty("subtitle", "Вызов врача на дом");
        step.add("header", header);
        JsonArray sections = new JsonArray();
        boolean allowed;
        if (STEP_PLACE.equals(stepId)) {
            step.addProperty("title", "Куда и к кому приехать?");
            JsonArray addresses = new JsonArray();
            for (JsonObject address : call.client.addresses) {
                long id = address.get("id").getAsLong();
                addresses.add(item("address-" + id, "single", "", address.get("addressFull").getAsString(), "", "iconLocation", id == draft.addressId));
            }
            addresses.add(item("", "simple", "createAddress", "Добавить адрес", "", "iconAdd", false));
            sections.add(section("simple", addresses));
            JsonArray patients = new JsonArray();
            for (JsonObject patient : call.client.patients) {
                long id = patient.get("id").getAsLong();
                patients.add(item("patient-" + id, "multi", "", fullName(patient), "", "iconDoctor", draft.patientIds.contains(id)));
            }
            patients.add(item("", "simple", "createPatient", "Добавить пациента", "", "iconAdd", false));
            sections.add(section("simple", patients));
            allowed = missing(call, draft, STEP_PLACE) == null;
        } else if (STEP_TIME.equals(stepId)) {
            step.addProperty("title", "Когда приехать?");
            JsonArray items = new JsonArray();
            JsonObject doctor = draft.doctorId < 0 ? null : doctorById(draft.specializationId, draft.doctorId);
            items.add(item("", "simple", "selectDoctor", doctor == null ? "Выбрать врача" : doctorName(doctor),
                    doctor == null ? "Любой врач" : "Врач", "iconDoctor", false));
            JsonObject time = item("", "simple", "selectTime", draft.slotId == null ? "Выбрать время" : slotTitle(draft.slotId),
                    draft.slotId == null ? "" : "Время визита", "iconTime", false);
            time.add("timeSlots", dateSlots(call, draft.specializationId, draft.doctorId));
            items.add(time);
            sections.add(section("simple", items));
            allowed = draft.slotId != null;
        } else {
            step.addProperty("title", "Оплата и пожелания");
            step.addProperty("isLastStep", true);
            JsonArray extras = new JsonArray();
            extras.add(item("", "simple", "createComment", "Комментарий", draft.comment, "iconChat", false));
            extras.add(item("", "simple", "selectPromo", "Промокод", draft.promo == null ? "" : draft.promo, "iconPromo", false));
            JsonObject points = item("", "simple", "selectBonusMoney", "Баллы",
                    draft.points > 0 ? "Списать " + draft.points : "Не списывать", "iconBonusMoney", false);
            JsonArray bonusMoney = new JsonArray();
            bonusMoney.add(bonus(0, "Не списывать"));
            if (call.client.loyaltyPoints > 0) bonusMoney.add(bonus(call.client.loyaltyPoints, "Списать " + call.client.loyaltyPoints));
            points.add("bonusMoney", bonusMoney);
            extras.add(points);
            sections.add(section("simple", extras));
            JsonArray payment = new JsonArray();
            payment.add(item("cash", "single", "", paymentName(call, "cash"), "", "iconMoneyCash", "cash".equals(draft.payment)));
            for (JsonObject card : call.client.cards) {
                String id = "card-" + card.get("id").getAsString();
                payment.add(item(id, "single", "", paymentName(call, id), "", "iconMastercard", id.equals(draft.payment)));
            }
            payment.add(item("", "simple", "createBankCard", "Привязать карту", "", "iconBankCard", false));
            sections.add(section("simple", payment));
            step.addProperty("comment", draft.comment);
            allowed = true;
        }
        step.add("sections", sections);
        int total = total(call, draft);
        JsonObject button = new JsonObject();
        button.addProperty("allowed", allowed);
        button.addProperty("title", STEP_PAY.equals(stepId) ? "Заказать за " + rub(total) : "Далее");
        button.addProperty("color", "#2D9CDB");
        step.add("nextStepButton", button);
        JsonObject price = new JsonObject();
        price.addProperty("title", "Стоимость");
        price.addProperty("total", rub(total));
        JsonArray descriptions = new JsonArray();
        descriptions.add(priceLine("textWithPrice", draft.patientIds.size() > 1 ? "Визит врача × " + draft.patientIds.size() : "Визит врача",
                rub(basePrice(call.state, draft.specializationId) * Math.max(1, draft.patientIds.size()))));
        if (discount(draft) > 0) descriptions.add(priceLine("textWithPrice", "Промокод " + draft.promo, "−" + rub(discount(draft))));
        if (draft.points > 0) descriptions.add(priceLine("textWithPrice", "Баллы", "−" + rub(draft.points)));
        descriptions.add(priceLine("onlyText", "Оплата после визита", ""));
        price.add("priceDescriptions", descriptions);
        step.add("price", price);
        JsonObject status = new JsonObject();
        status.addProperty("status", 1);
        step.add("status", status);
        step.addProperty("memoCode", "doctor");
        return step;
    }

    /** The visit's price for each patient, less the promo code, less the points, never below zero. */
    static int total(StandInCall call, Draft draft) {
        return Math.max(0, basePrice(call.state, draft.specializationId) * Math.max(1, draft.patientIds.size())
                - discount(draft) - draft.points);
    }

    private static List<JsonObject> patients(StandInCall call, Draft draft) {
        List<JsonObject> patients = new ArrayList<>();
        for (long id : draft.patientIds) {
            JsonObject patient = find(call.client.patients, id);
            if (patient != null) patients.add(patient);
        }
        return patients;
    }

    private static int discount(Draft draft) {
        return draft.promo == null ? 0 : PROMOS.get(draft.promo);
    }

    private static MockResponse placed(StandInCall call, Draft draft, String type) {
        JsonObject step = build(call, draft, STEP_PAY);
        JsonArray errorList = new JsonArray();
        if (booked(call.client, draft.specializationId, draft.slotId)) {
            errorList.add(orderError("order", "Это время уже занято, выберите другое"));
        } else if (draft.points > call.client.loyaltyPoints) {
            errorList.add(orderError("order", "Недостаточно баллов"));
        } else {
            JsonObject order = newOrder(call.state, call.client, call.baseUrl, draft.specializationId,
                    find(call.client.addresses, draft.addressId), patients(call, draft), draft.slotId, total(call, draft),
                    discount(draft) + draft.points, draft.comment, draft.promo, paymentName(call, draft.payment));
            order.addProperty("checkoutType", type);
            call.client.loyaltyPoints -= draft.points;
            JsonObject status = new JsonObject();
            status.addProperty("status", 3);
            step.add("status", status);
            step.addProperty("orderId", order.get("id").getAsInt());
            step.addProperty("arriveMessage", "Врач приедет " + slotTitle(draft.slotId));
            DRAFTS.get(call.client).remove(type);
        }
        step.add("errorList", errorList);
        return StandInCall.ok(step);
    }

    private static JsonObject item(String id, String type, String action, String title, String subtitle, String icon, boolean selected) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("type", type);
        item.addProperty("action", action);
        item.addProperty("title", title);
        item.addProperty("subtitle", subtitle);
        JsonObject iconJson = new JsonObject();
        iconJson.addProperty("url", "");
        iconJson.addProperty("constant", icon);
        item.add("icon", iconJson);
        item.addProperty("isSelected", selected);
        item.addProperty("isDisabled", false);
        return item;
    }

    private static JsonObject section(String type, JsonArray items) {
        JsonObject section = new JsonObject();
        section.addProperty("type", type);
        section.add("items", items);
        return section;
    }

    private static JsonObject bonus(int id, String title) {
        JsonObject bonus = new JsonObject();
        bonus.addProperty("id", id);
        bonus.addProperty("title", title);
        return bonus;
    }

    private static JsonObject priceLine(String type, String title, String sum) {
        JsonObject line = new JsonObject();
        line.addProperty("type", type);
        line.addProperty("title", title);
        line.addProperty("sum", sum);
        return line;
    }

    private static JsonObject orderError(String type, String description) {
        JsonObject error = new JsonObject();
        error.addProperty("forUser", true);
        error.addProperty("description", description);
        error.addProperty("type", type);
        error.addProperty("code", StandInCall.ERROR_BAD_REQUEST);
        return error;
    }

    // ---- doctors and times ----

    /** The catalogue's doctors of that specialisation with their free visits. */
    private static MockResponse doctors(StandInCall call) {
        int specializationId = call.body.has("specializationId") ? call.body.get("specializationId").getAsInt() : 0;
        JsonArray doctors = new JsonArray();
        for (JsonElement element : MainScreenEndpoints.doctorsOf(specializationId)) {
            JsonObject source = element.getAsJsonObject();
            JsonObject doctor = new JsonObject();
            int id = source.get("id").getAsInt();
            doctor.addProperty("id", id);
            doctor.addProperty("name", doctorName(source));
            doctor.addProperty("subtitle", source.getAsJsonArray("specializations").get(0).getAsJsonObject().get("name").getAsString());
            doctor.addProperty("photo", "");
            doctor.addProperty("sex", source.get("sex").getAsString());
            doctor.addProperty("experience", "");
            JsonArray slots = new JsonArray();
            for (JsonElement day : dateSlots(call, specializationId, id)) {
                for (JsonElement slot : day.getAsJsonObject().getAsJsonArray("values")) slots.add(slot);
            }
            doctor.add("slots", slots);
            doctors.add(doctor);
        }
        return StandInCall.ok(doctors);
    }

    private static MockResponse doctorSchedule(StandInCall call) {
        int specializationId = call.body.get("specializationId").getAsInt();
        int doctorId = call.body.get("doctorId").getAsInt();
        JsonArray slots = new JsonArray();
        for (JsonElement day : dateSlots(call, specializationId, doctorId)) {
            for (JsonElement slot : day.getAsJsonObject().getAsJsonArray("values")) slots.add(slot);
        }
        return StandInCall.ok(slots);
    }

    /** Today and the next two days, three visits each, without the booked ones. doctorId -1: any doctor. */
    private static JsonArray dateSlots(StandInCall call, int specializationId, int doctorId) {
        JsonArray days = new JsonArray();
        LocalDate today = LocalDate.now();
        for (int d = 0; d < 3; d++) {
            LocalDate date = today.plusDays(d);
            JsonArray values = new JsonArray();
            for (String hour : HOURS) {
                if (d == 0 && !LocalTime.parse(hour).isAfter(LocalTime.now())) continue;
                String slotId = (doctorId < 0 ? "" : "d" + doctorId + " ") + date.format(DAY) + " " + hour;
                if (booked(call.client, specializationId, slotId)) continue;
                JsonObject slot = new JsonObject();
                slot.addProperty("slotId", slotId);
                slot.addProperty("type", "slot");
                slot.addProperty("title", hour + "–" + LocalTime.parse(hour).plusHours(2));
                values.add(slot);
            }
            if (values.size() == 0) continue;
            JsonObject day = new JsonObject();
            day.addProperty("title", d == 0 ? "Сегодня" : d == 1 ? "Завтра" : date.format(DAY));
            day.add("values", values);
            days.add(day);
        }
        return days;
    }

    private static int doctorOfSlot(String slotId) {
        return slotId != null && slotId.startsWith("d") ? Integer.parseInt(slotId.substring(1, slotId.indexOf(' '))) : -1;
    }

    /** "dd.MM.yyyy HH:mm" of a slot id, without the doctor. */
    private static String slotTime(String slotId) {
        return slotId.startsWith("d") ? slotId.substring(slotId.indexOf(' ') + 1) : slotId;
    }

    private static String slotTitle(String slotId) {
        String time = slotTime(slotId);
        return time.substring(0, 10) + " к " + time.substring(11);
    }

    /** A visit at that time of that specialisation is taken by an order that is not cancelled. */
    private static boolean booked(StandInState.Client client, int specializationId, String slotId) {
        if (slotId == null) return false;
        for (JsonObject order : orders(client)) {
            if (order.get("specialistId").getAsInt() == specializationId && !order.get("cancelled").getAsBoolean()
                    && slotTime(order.get("slotId").getAsString()).equals(slotTime(slotId))) return true;
        }
        return false;
    }

    private static JsonObject doctorById(int specializationId, int doctorId) {
        for (JsonElement doctor : MainScreenEndpoints.doctorsOf(specializationId)) {
            if (doctor.getAsJsonObject().get("id").getAsInt() == doctorId) return doctor.getAsJsonObject();
        }
        return null;
    }

    private static String doctorName(JsonObject doctor) {
        return doctor.get("surname").getAsString() + " " + doctor.get("name").getAsString() + " " + doctor.get("middleName").getAsString();
    }

    // ---- placed orders ----

    private static JsonObject newOrder(StandInState state, StandInState.Client client, String baseUrl, int specializationId,
                                       JsonObject address, List<JsonObject> patients, String slotId, int total, int discount,
                                       String note, String promo, String payment) {
        int id = (int) state.newId();
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("specialistId", specializationId);
        order.addProperty("slotId", slotId);
        order.addProperty("cancelled", false);
        order.addProperty("orderCreated", true);
        order.addProperty("type", 2);
        order.addProperty("urgency", false);
        order.addProperty("note", note == null ? "" : note);
        order.addProperty("paySystemId", 1);
        if (address != null) {
            order.addProperty("addressId", address.get("id").getAsInt());
            order.add("address", address);
        }
        order.addProperty("arriveMessage", "Врач приедет " + slotTitle(slotId));
        JsonObject price = new JsonObject();
        price.addProperty("name", payment);
        price.addProperty("total", total);
        price.addProperty("discount", discount);
        order.add("price", price);
        JsonArray priceList = new JsonArray();
        JsonObject visit = new JsonObject();
        visit.addProperty("type", "doctor");
        visit.addProperty("name", serviceTitle(state, specializationId));
        visit.addProperty("price", total + discount);
        priceList.add(visit);
        order.add("priceList", priceList);
        JsonObject coupon = new JsonObject();
        coupon.addProperty("coupon", promo == null ? "" : promo);
        order.add("discount", coupon);
        JsonObject reservation = new JsonObject();
        reservation.addProperty("text", slotTitle(slotId));
        reservation.addProperty("dateFrom", LocalDate.parse(slotTime(slotId).substring(0, 10), DAY) + " " + slotTime(slotId).substring(11) + ":00");
        order.add("reservation", reservation);
        // One patient order per patient; the first carries the order's id.
        JsonArray patientOrders = new JsonArray();
        for (JsonObject patient : patients) {
            JsonObject patientOrder = new JsonObject();
            patientOrder.addProperty("id", patientOrders.size() == 0 ? id : (int) state.newId());
            patientOrder.addProperty("statusId", "N");
            JsonObject status = new JsonObject();
            status.addProperty("title", "Заказ принят");
            status.addProperty("content", "Подбираем врача");
            patientOrder.add("status", status);
            patientOrder.addProperty("payed", false);
            patientOrder.addProperty("payUrl", baseUrl + "/payment/order?id=" + id);
            patientOrder.add("patient", patient);
            patientOrder.add("additionalServiceList", new JsonArray());
            patientOrder.add("basket", new JsonArray());
            patientOrders.add(patientOrder);
        }
        JsonObject doctorOrder = new JsonObject();
        doctorOrder.addProperty("specialistId", specializationId);
        doctorOrder.addProperty("timeUrgency", "");
        doctorOrder.add("orderList", patientOrders);
        JsonArray orderList = new JsonArray();
        orderList.add(doctorOrder);
        order.add("orderList", orderList);
        order.add("serviceList", new JsonArray());
        order.add("errorList", new JsonArray());
        orders(client).add(order);
        state.serviceOrdered(specializationId);
        return order;
    }

    /**
     * The finished home visit (status L) of a patient on a day ("yyyy-MM-dd") by a specialisation: the patient's order
     * of that day, or one at 10:00 at the user's first address.
     */
    static JsonObject visit(BackendStandIn standIn, StandInState.Client client, long patientId, String date, int specializationId) {
        JsonObject patient = find(client.patients, patientId);
        JsonObject visit = null;
        for (JsonObject order : orders(client)) {
            if (order.get("specialistId").getAsInt() == specializationId && !order.get("cancelled").getAsBoolean()
                    && patientOrder(order).get("patient").equals(patient)
                    && order.getAsJsonObject("reservation").get("dateFrom").getAsString().startsWith(date)) visit = order;
        }
        if (visit == null) {
            visit = newOrder(standIn.state, client, standIn.baseUrl(), specializationId,
                    client.addresses.isEmpty() ? null : client.addresses.get(0), Collections.singletonList(patient),
                    LocalDate.parse(date).format(DAY) + " 10:00", basePrice(standIn.state, specializationId), 0, "", null,
                    "Наличными врачу");
        }
        finish(client, visit.get("id").getAsInt());
        return visit;
    }

    private static JsonObject orderById(StandInCall call, String id) {
        if (id == null) return null;
        for (JsonObject order : orders(call.client)) {
            if (order.get("id").getAsString().equals(id)) return order;
        }
        return null;
    }

    private static MockResponse order(StandInCall call) {
        JsonObject order = orderById(call, call.query("id"));
        return order == null ? StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Заказ не найден") : StandInCall.ok(order);
    }

    /** Cancels a placed order that the doctor has not finished yet; its visit becomes free again. */
    private static MockResponse cancel(StandInCall call) {
        JsonObject order = orderById(call, call.param("idCall"));
        if (order == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Заказ не найден");
        JsonObject patientOrder = patientOrder(order);
        if (order.get("cancelled").getAsBoolean() || "L".equals(patientOrder.get("statusId").getAsString())) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Заказ уже нельзя отменить");
        }
        order.addProperty("cancelled", true);
        patientOrder.addProperty("statusId", "G");
        patientOrder.getAsJsonObject("status").addProperty("title", "Заказ отменён");
        patientOrder.getAsJsonObject("status").addProperty("content", "");
        JsonObject data = new JsonObject();
        data.addProperty("text", "Заказ отменён");
        data.addProperty("redirectLink", "");
        return StandInCall.ok(data);
    }

    /** Where the doctor of the order is: at the order's address. */
    private static MockResponse doctorPosition(StandInCall call) {
        JsonObject order = orderById(call, call.param("idCall"));
        if (order == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Заказ не найден");
        JsonObject coordinates = order.getAsJsonObject("address").getAsJsonObject("coordinates");
        JsonObject data = new JsonObject();
        data.addProperty("idCall", order.get("id").getAsString());
        data.addProperty("arrivalTime", slotTime(order.get("slotId").getAsString()).substring(11));
        data.addProperty("lat", coordinates.get("latitude").getAsString());
        data.addProperty("lng", coordinates.get("longitude").getAsString());
        return StandInCall.ok(data);
    }

    static JsonObject patientOrder(JsonObject order) {
        return order.getAsJsonArray("orderList").get(0).getAsJsonObject().getAsJsonArray("orderList").get(0).getAsJsonObject();
    }

    /** Marks the visit of an order done and its report filled (the doctor's side, status L), so it can be rated. */
    public static synchronized void finish(StandInState.Client client, int orderId) {
        for (JsonObject order : orders(client)) {
            if (order.get("id").getAsInt() == orderId) {
                patientOrder(order).addProperty("statusId", "L");
                patientOrder(order).getAsJsonObject("status").addProperty("title", "Визит завершён");
            }
        }
    }

    /** The address and patients of the user's last order, for the legacy checkout's prefill. */
    private static MockResponse orderDefault(StandInCall call) {
        JsonObject data = new JsonObject();
        List<JsonObject> orders = orders(call.client);
        if (!orders.isEmpty()) {
            JsonObject last = orders.get(orders.size() - 1);
            data.addProperty("addressId", last.get("addressId").getAsLong());
            JsonObject patientOrder = new JsonObject();
            patientOrder.addProperty("patientId", patientOrder(last).getAsJsonObject("patient").get("id").getAsLong());
            JsonArray patients = new JsonArray();
            patients.add(patientOrder);
            JsonObject doctorOrder = new JsonObject();
            doctorOrder.add("orderList", patients);
            JsonArray orderList = new JsonArray();
            orderList.add(doctorOrder);
            data.add("orderList", orderList);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("data", data);
        return StandInCall.json(200, answer);
    }

    // ---- rating ----

    /** The reasons a user may give for a poor visit, of a doctor ("doctor") or a nurse ("medsestra"). */
    private static MockResponse referenceBook(StandInCall call) {
        String[] reasons = {"Врач опоздал", "Врач был невнимателен", "Долго ждал ответа оператора", "Медсестра опоздала"};
        JsonArray questions = new JsonArray();
        for (int i = 0; i < reasons.length; i++) {
            JsonObject question = new JsonObject();
            question.addProperty("id", i + 1);
            question.addProperty("value", reasons[i]);
            JsonObject properties = new JsonObject();
            properties.addProperty("type", i == reasons.length - 1 ? "medsestra" : "doctor");
            question.add("customProperties", properties);
            questions.add(question);
        }
        return StandInCall.ok(questions);
    }

    /** A finished order of this user, one to five stars, rated once. */
    private static MockResponse evaluate(StandInCall call) {
        JsonObject order = orderById(call, call.param("idCall"));
        int stars = call.body.has("stars") ? call.body.get("stars").getAsInt() : 0;
        if (order == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Заказ не найден");
        if (stars < 1 || stars > 5) return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Оценка от 1 до 5");
        if (order.has("stars")) return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Заказ уже оценён");
        order.addProperty("stars", stars);
        evaluations(call.client).add(call.body);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("data", new JsonObject());
        return StandInCall.json(200, answer);
    }

    // ---- addresses ----

    /** The new checkout's address form: the full text, its coordinates and the flat details. */
    private static MockResponse addAddress(StandInCall call) {
        String addressFull = call.param("addressFull");
        if (addressFull == null || addressFull.trim().isEmpty()) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Укажите адрес");
        }
        JsonObject coordinates = call.body.has("coordinates") ? call.body.getAsJsonObject("coordinates") : new JsonObject();
        JsonObject address = address(call, addressFull, coordinates, call.body);
        call.client.addresses.add(address);
        return StandInCall.ok(call.body);
    }

    /** The legacy address form: an AddressJson under "address". */
    private static MockResponse setAddress(StandInCall call) {
        JsonObject sent = call.body.has("address") ? call.body.getAsJsonObject("address") : new JsonObject();
        String addressFull = sent.has("addressFull") && !sent.get("addressFull").isJsonNull() ? sent.get("addressFull").getAsString() : null;
        if ((addressFull == null || addressFull.isEmpty()) && sent.has("address") && sent.get("address").isJsonObject()) {
            JsonObject parts = sent.getAsJsonObject("address");
            addressFull = text(parts, "city") + ", " + text(parts, "street") + ", " + text(parts, "house");
        }
        if (addressFull == null || addressFull.replace(",", "").trim().isEmpty()) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Укажите адрес");
        }
        JsonObject coordinates = sent.has("coordinates") && sent.get("coordinates").isJsonObject() ? sent.getAsJsonObject("coordinates") : new JsonObject();
        JsonObject address = address(call, addressFull, coordinates, sent);
        call.client.addresses.add(address);
        JsonObject data = address.deepCopy();
        data.addProperty("code", 0);
        data.addProperty("message", "");
        return StandInCall.ok(data);
    }

    private static JsonObject address(StandInCall call, String addressFull, JsonObject coordinates, JsonObject details) {
        JsonObject place = place(call.state, addressFull);
        JsonObject parts = new JsonObject();
        String[] pieces = addressFull.split(",\\s*");
        parts.addProperty("address", addressFull);
        parts.addProperty("city", place != null ? place.get("locality").getAsString() : pieces[0]);
        parts.addProperty("street", place != null ? place.get("street").getAsString() : pieces.length > 1 ? pieces[pieces.length - 1] : "");
        parts.addProperty("house", place != null ? place.get("house").getAsString() : "");
        parts.addProperty("building", "");
        parts.addProperty("structure", "");
        JsonObject point = new JsonObject();
        boolean known = coordinates.has("latitude") && coordinates.get("latitude").getAsDouble() != 0;
        point.addProperty("latitude", known ? coordinates.get("latitude").getAsDouble() : place != null ? place.get("lat").getAsDouble() : 55.754541);
        point.addProperty("longitude", known ? coordinates.get("longitude").getAsDouble() : place != null ? place.get("lon").getAsDouble() : 37.623826);
        JsonObject address = new JsonObject();
        address.addProperty("id", call.state.newId());
        address.add("address", parts);
        address.addProperty("addressFull", addressFull);
        address.add("coordinates", point);
        for (String key : new String[]{"comment", "entrance", "floor", "flat", "intercomCode"}) {
            address.addProperty(key, text(details, key));
        }
        address.addProperty("name", text(details, "name"));
        return address;
    }

    private static MockResponse deleteAddress(StandInCall call) {
        String id = call.param("idAddress");
        JsonObject address = id == null ? null : find(call.client.addresses, Long.parseLong(id));
        if (address == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Адрес не найден");
        call.client.addresses.remove(address);
        return StandInCall.ok(new JsonObject());
    }

    /** Known places whose street, house or city contain every word of the query. */
    private static MockResponse searchAddress(StandInCall call) {
        String query = call.query("query") == null ? "" : call.query("query").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        if (query.isEmpty()) return StandInCall.ok(found);
        for (JsonObject place : call.state.places) {
            String text = (place.get("locality").getAsString() + " " + place.get("street").getAsString() + " "
                    + place.get("house").getAsString()).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : query.split("[\\s,]+")) all &= text.contains(word);
            if (!all) continue;
            JsonObject address = new JsonObject();
            address.addProperty("name", place.get("street").getAsString() + ", " + place.get("house").getAsString());
            address.addProperty("description", place.get("locality").getAsString() + ", Россия");
            JsonObject point = new JsonObject();
            point.addProperty("latitude", place.get("lat").getAsDouble());
            point.addProperty("longitude", place.get("lon").getAsDouble());
            address.add("point", point);
            found.add(address);
        }
        return StandInCall.ok(found);
    }

    /** The known place the text names (street and house), or null. */
    private static JsonObject place(StandInState state, String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        for (JsonObject place : state.places) {
            if (lower.contains(place.get("street").getAsString().toLowerCase(Locale.ROOT))
                    && lower.contains(place.get("house").getAsString())) return place;
        }
        return null;
    }

    // ---- memos ----

    private static MockResponse memo(StandInCall call) {
        String type = call.query("id") == null ? "doctor" : call.query("id");
        JsonObject item = new JsonObject();
        item.addProperty("order", 1);
        item.addProperty("title", "Подготовьте документы");
        item.addProperty("description", "Паспорт, полис и выписки о прошлых визитах.");
        JsonArray memos = new JsonArray();
        memos.add(item);
        JsonObject memoPackage = new JsonObject();
        memoPackage.addProperty("order", 1);
        memoPackage.addProperty("title", "Как подготовиться к визиту врача");
        memoPackage.addProperty("url", "");
        memoPackage.add("memos", memos);
        JsonArray packages = new JsonArray();
        packages.add(memoPackage);
        JsonObject memo = new JsonObject();
        memo.addProperty("type", type);
        memo.add("data", packages);
        JsonArray data = new JsonArray();
        data.add(memo);
        return StandInCall.ok(data);
    }

    // ---- the legacy checkout: POST {url}:{oldCheckoutPort}/api/order ----

    /**
     * step 1 prices the order, step 2 places it. The body carries the user token and the order:
     * addressId, orderList[0].specialistId and its patients, discount.coupon, interval, note, paySystemId.
     */
    private static MockResponse legacyOrder(StandInCall call) {
        JsonObject sent = call.body.has("order") ? call.body.getAsJsonObject("order") : new JsonObject();
        int step = call.body.has("step") ? call.body.get("step").getAsInt() : 1;
        JsonObject doctorOrder = sent.has("orderList") ? sent.getAsJsonArray("orderList").get(0).getAsJsonObject() : new JsonObject();
        int specializationId = doctorOrder.has("specialistId") ? doctorOrder.get("specialistId").getAsInt() : 279;
        JsonObject address = sent.has("addressId") ? find(call.client.addresses, sent.get("addressId").getAsLong()) : null;
        List<JsonObject> patients = new ArrayList<>();
        // Analyses and procedures of the patients, priced by the catalogue of nurse operations.
        JsonArray basket = new JsonArray();
        JsonArray services = new JsonArray();
        int servicesPrice = 0;
        if (doctorOrder.has("orderList")) {
            for (JsonElement element : doctorOrder.getAsJsonArray("orderList")) {
                JsonObject patientOrder = element.getAsJsonObject();
                if (patientOrder.has("patientId")) {
                    JsonObject patient = find(call.client.patients, patientOrder.get("patientId").getAsLong());
                    if (patient != null) patients.add(patient);
                }
                if (!patientOrder.has("additionalServiceList")) continue;
                for (JsonElement additional : patientOrder.getAsJsonArray("additionalServiceList")) {
                    JsonObject service = additional.getAsJsonObject().has("service") ? additional.getAsJsonObject().getAsJsonObject("service") : null;
                    JsonObject operation = service == null || !service.has("id") ? null : find(call.state.nurseOperations, service.get("id").getAsLong());
                    if (operation == null) continue;
                    JsonObject item = new JsonObject();
                    item.addProperty("id", operation.get("id").getAsInt());
                    item.addProperty("type", operation.get("type").getAsString());
                    item.addProperty("iblockCode", operation.get("iblockCode").getAsString());
                    item.addProperty("content", "");
                    item.addProperty("previewText", operation.get("title").getAsString());
                    item.addProperty("price", operation.get("price").getAsInt());
                    basket.add(item);
                    JsonObject ordered = new JsonObject();
                    ordered.add("service", operation.deepCopy());
                    ordered.addProperty("appointment", false);
                    services.add(ordered);
                    servicesPrice += operation.get("price").getAsInt();
                }
            }
        }
        String coupon = sent.has("discount") ? text(sent.getAsJsonObject("discount"), "coupon").toUpperCase(Locale.ROOT) : "";
        String interval = text(sent, "interval");
        List<String> errors = new ArrayList<>();
        int discount = 0;
        if (!coupon.isEmpty()) {
            if (PROMOS.containsKey(coupon)) discount = PROMOS.get(coupon);
            else errors.add("Промокод не найден");
        }
        int points = sent.has("bonusMoneyId") ? Math.min(sent.get("bonusMoneyId").getAsInt(), call.client.loyaltyPoints) : 0;
        int base = basePrice(call.state, specializationId) * Math.max(1, patients.size());
        int total = Math.max(0, base + servicesPrice - discount - points);
        if (step == 2) {
            if (address == null) errors.add("Укажите адрес");
            if (patients.isEmpty()) errors.add("Выберите пациента");
            if (interval.isEmpty()) errors.add("Выберите время визита");
            else if (booked(call.client, specializationId, interval)) errors.add("Это время уже занято, выберите другое");
        } else if (patients.isEmpty()) {
            // Without a patient the form is priced only: the order's details follow once one is chosen.
            errors.add("Выберите пациента");
        }

        JsonObject data = new JsonObject();
        JsonArray errorList = new JsonArray();
        for (String error : errors) {
            errorList.add(orderError(error.startsWith("Промокод") ? "coupon" : error.startsWith("Укажите адрес") ? "address"
                    : step == 2 ? "order" : "patient", error));
        }
        data.add("errorList", errorList);
        int id = 0;
        if (step == 2 && errors.isEmpty()) {
            JsonObject order = newOrder(call.state, call.client, call.baseUrl, specializationId, address, patients, interval,
                    total, discount + points, text(sent, "note"), coupon.isEmpty() ? null : coupon, legacyPaymentName(call, sent));
            call.client.loyaltyPoints -= points;
            id = order.get("id").getAsInt();
            patientOrder(order).add("basket", basket);
            patientOrder(order).add("additionalServiceList", services);
            data.addProperty("arriveMessage", "Врач приедет " + slotTitle(interval));
        }
        JsonArray patientOrders = new JsonArray();
        for (int i = 0; i < Math.max(1, patients.size()); i++) {
            JsonObject patientOrder = new JsonObject();
            patientOrder.addProperty("id", id);
            patientOrder.addProperty("payed", false);
            patientOrder.addProperty("payUrl", "");
            if (!patients.isEmpty()) patientOrder.add("patient", patients.get(i));
            patientOrder.add("additionalServiceList", i == 0 ? services : new JsonArray());
            patientOrder.add("basket", i == 0 ? basket : new JsonArray());
            patientOrders.add(patientOrder);
        }
        JsonObject answerOrder = new JsonObject();
        answerOrder.addProperty("specialistId", specializationId);
        answerOrder.add("orderList", patientOrders);
        JsonObject priceObject = new JsonObject();
        priceObject.addProperty("discount", discount);
        answerOrder.add("price", priceObject);
        answerOrder.add("allAvailableArrivalNew", legacyDays(call, specializationId));
        JsonArray orderList = new JsonArray();
        orderList.add(answerOrder);
        data.add("orderList", orderList);
        JsonObject couponObject = new JsonObject();
        couponObject.addProperty("coupon", discount > 0 ? coupon : "");
        data.add("discount", couponObject);
        data.addProperty("note", text(sent, "note"));
        data.addProperty("paySystemId", sent.has("paySystemId") ? sent.get("paySystemId").getAsInt() : 1);
        data.addProperty("urgency", false);
        data.addProperty("type", 2);
        data.addProperty("email", text(sent, "email"));
        data.addProperty("memoCode", "doctor");
        JsonObject price = new JsonObject();
        price.addProperty("total", total);
        price.addProperty("usual", total);
        price.addProperty("urgency", total);
        data.add("price", price);
        JsonArray priceList = new JsonArray();
        JsonObject visit = new JsonObject();
        visit.addProperty("type", "doctor");
        visit.addProperty("name", serviceTitle(call.state, specializationId));
        visit.addProperty("price", base);
        priceList.add(visit);
        if (servicesPrice > 0) {
            JsonObject servicesItem = new JsonObject();
            servicesItem.addProperty("type", "services");
            servicesItem.addProperty("name", "Анализы и процедуры");
            servicesItem.addProperty("price", servicesPrice);
            priceList.add(servicesItem);
        }
        if (discount > 0) {
            JsonObject discountItem = new JsonObject();
            discountItem.addProperty("type", "discount");
            discountItem.addProperty("name", "Промокод " + coupon);
            discountItem.addProperty("price", discount);
            priceList.add(discountItem);
        }
        data.add("priceList", priceList);
        JsonArray bonusMoney = new JsonArray();
        if (call.client.loyaltyPoints > 0) bonusMoney.add(bonus(call.client.loyaltyPoints, "Списать " + call.client.loyaltyPoints));
        data.add("bonusMoney", bonusMoney);
        JsonArray paySystems = new JsonArray();
        JsonObject cash = new JsonObject();
        cash.addProperty("paySystemId", 1);
        JsonObject css = new JsonObject();
        css.addProperty("name", paymentName(call, "cash"));
        css.addProperty("color", "#4A4A4A");
        css.addProperty("logo", "");
        css.addProperty("disabled", false);
        cash.add("css", css);
        paySystems.add(cash);
        data.add("availablePaySystemList", paySystems);
        return StandInCall.ok(data);
    }

    /** The legacy day slots: titleLeft/titleRight and time slots with from/to. */
    private static JsonArray legacyDays(StandInCall call, int specializationId) {
        JsonArray days = new JsonArray();
        for (JsonElement element : dateSlots(call, specializationId, -1)) {
            JsonObject source = element.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement slotElement : source.getAsJsonArray("values")) {
                JsonObject slot = slotElement.getAsJsonObject();
                String slotId = slot.get("slotId").getAsString();
                LocalDate date = LocalDate.parse(slotId.substring(0, 10), DAY);
                LocalTime from = LocalTime.parse(slotId.substring(11));
                JsonObject timeSlot = new JsonObject();
                timeSlot.addProperty("id", slotId);
                timeSlot.addProperty("text", slot.get("title").getAsString());
                timeSlot.addProperty("urgency", 0);
                timeSlot.addProperty("from", date + " " + from + ":00");
                timeSlot.addProperty("to", date + " " + from.plusHours(2) + ":00");
                items.add(timeSlot);
            }
            JsonObject day = new JsonObject();
            day.addProperty("titleLeft", source.get("title").getAsString());
            day.addProperty("titleRight", "");
            day.add("items", items);
            days.add(day);
        }
        return days;
    }

    // ---- helpers ----

    /** The name of a way of payment as the checkout lists it: cash, or a card ("card-" and its id). */
    private static String paymentName(StandInCall call, String payment) {
        for (JsonObject card : call.client.cards) {
            if (("card-" + card.get("id").getAsString()).equals(payment)) {
                String number = text(card, "cardNumber");
                return number.length() < 4 ? "Банковская карта" : "Карта •••• " + number.substring(number.length() - 4);
            }
        }
        return "Наличными врачу";
    }

    /** The legacy order's way of payment: paySystemId 1 is cash, 11 the card of cardId. */
    private static String legacyPaymentName(StandInCall call, JsonObject sent) {
        boolean card = sent.has("paySystemId") && sent.get("paySystemId").getAsInt() == 11 && sent.has("cardId");
        return paymentName(call, card ? "card-" + sent.get("cardId").getAsString() : "cash");
    }

    private static boolean bool(StandInCall call, String name) {
        return call.body.has(name) && !call.body.get(name).isJsonNull() && call.body.get(name).getAsBoolean();
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private static JsonObject find(List<JsonObject> items, long id) {
        for (JsonObject item : items) {
            if (item.get("id").getAsLong() == id) return item;
        }
        return null;
    }

    private static String fullName(JsonObject patient) {
        return (text(patient, "lastName") + " " + text(patient, "name") + " " + text(patient, "middleName")).trim();
    }

    private static JsonObject service(StandInState state, int specializationId) {
        for (JsonObject service : state.services.values()) {
            if (service.get("specializationId").getAsInt() == specializationId) return service;
        }
        return null;
    }

    private static String serviceTitle(StandInState state, int specializationId) {
        JsonObject service = service(state, specializationId);
        return service == null ? "Врач на дом" : service.get("title").getAsString();
    }

    /** The catalogue's home-visit price of the specialisation. */
    static int basePrice(StandInState state, int specializationId) {
        JsonObject service = service(state, specializationId);
        if (service == null) return DEFAULT_PRICE;
        return service.getAsJsonArray("communicationTypes").get(0).getAsJsonObject().get("price").getAsInt();
    }

    static String rub(int amount) {
        return String.format(Locale.US, "%,d ₽", amount).replace(',', ' ');
    }
}
