// Stands in for the app's backend: telemed consultations with their signalling WebSocket, the personal-doctor care subscription and the sick leave of a consultation.
package ru.bralalia.bratano.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

import static ru.bralalia.bratano.standin.BackendStandIn.Access.APP;
import static ru.bralalia.bratano.standin.BackendStandIn.Access.USER;

/**
 * A consultation is created in status Q (waiting). The doctor calls once the app registers in the
 * room's signalling channel (R), the call ends with telemed/leave (S) and the next read of the
 * consultation finds the doctor's conclusion written (U). Cancelling works in Q and R only (V).
 * Fields the app doesn't read are kept in the consultation under "signalling" (the commands the
 * app sent over the channel), "review" and "record" (what the doctor wrote down, recordConclusion).
 * The bank's pages bind a card or pay a subscription when the form is sent, and go on to the
 * success address that WebViewActivity watches for, or to the fail address.
 */
public final class TelemedEndpoints {

    static final int ERROR_COUPON_NOT_FOUND = 9000;
    static final int ERROR_REVIEW_REFUSED = 4000;
    static final String WS_PATH = "/telemed/ws/";

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final int PAY_SYSTEM_CARD = 11;
    static final String PAYMENT_SUCCESS_URL = "https://portal.clinicapp.example/payment/yandex-kassa/success.php";
    static final String PAYMENT_FAIL_URL = "https://portal.clinicapp.example/payment/yandex-kassa/fail.php";
    private static final String LOOPBACK = InetAddress.getLoopbackAddress().getHostAddress();

    private TelemedEndpoints() {
    }

    static void register(BackendStandIn standIn) {
        standIn.api("POST", "telemed/consultation", USER, TelemedEndpoints::consultation);
        standIn.api("GET", "telemed/consultation", USER, TelemedEndpoints::consultationInfo);
        standIn.api("POST", "telemed/consultation/cancel", USER, TelemedEndpoints::cancel);
        standIn.api("POST", "telemed/join", USER, TelemedEndpoints::join);
        standIn.api("POST", "telemed/leave", USER, TelemedEndpoints::leave);
        standIn.api("POST", "telemed/review", USER, TelemedEndpoints::review);
        standIn.api("POST", "client/patient/medical-accept", USER, TelemedEndpoints::medicalAccept);
        standIn.api("GET", "client/referral/info", USER, TelemedEndpoints::referralInfo);
        standIn.api("GET", "client/patient/sickness", USER, TelemedEndpoints::sickness);
        standIn.api("GET", "card/set", USER, TelemedEndpoints::cardSet);
        standIn.prefix("GET", "/payment/card", TelemedEndpoints::cardPage);
        standIn.prefix("GET", "/payment/subscription", TelemedEndpoints::subscriptionPage);
        // The doctor page of the booking part knows the clinics' doctors; the telemed doctors are answered here.
        BackendStandIn.Endpoint bookingDoctor = standIn.endpoint("POST", "order/v2/doctor/extended");
        standIn.api("POST", "order/v2/doctor/extended", USER, call -> doctorExtended(call, bookingDoctor));
        standIn.api("GET", "subscription/doc/care/subscription/list/get", APP, TelemedEndpoints::careTypes);
        standIn.api("POST", "subscription/doc/care/set", USER, TelemedEndpoints::careSet);
        standIn.api("POST", "client/subscription/cancel", USER, TelemedEndpoints::careCancel);
        standIn.prefix("GET", WS_PATH, TelemedEndpoints::signalling);
    }

    // region consultation

    /** step 1 prices the draft and lists what can be chosen for it; step 2 creates it. */
    private static MockResponse consultation(StandInCall call) {
        JsonObject draft = call.body.has("consultation") && call.body.get("consultation").isJsonObject()
                ? call.body.getAsJsonObject("consultation") : new JsonObject();
        int step = call.body.has("step") ? call.body.get("step").getAsInt() : 1;
        long doctorTypeId = longOf(draft, "doctorTypeId", -1);

        JsonObject answer = draft.deepCopy();
        answer.add("doctors", doctors(doctorTypeId));
        answer.add("intervals", intervals());
        answer.add("availablePatients", availablePatients(call.client, doctorTypeId, false));
        answer.add("availableRepresentatives", availablePatients(call.client, doctorTypeId, true));
        answer.add("authType", new JsonArray());
        answer.add("bonusMoney", new JsonArray());
        JsonArray paySystems = new JsonArray();
        for (JsonObject card : call.client.cards) paySystems.add(cardPaySystem(card));
        answer.add("availablePaymentSystems", paySystems);
        JsonObject custom = new JsonObject();
        custom.addProperty("discountCouponFieldOn", true);
        custom.addProperty("creditCardAddFieldOn", true);
        custom.addProperty("bonusMoneyFieldOn", false);
        custom.addProperty("subscriptionFieldOn", false);
        answer.add("checkoutCustomData", custom);
        answer.addProperty("agreementUrl", call.baseUrl + "/legal/telemed");

        int total = priceFor(doctorTypeId);
        int discount = 0;
        String coupon = stringOf(draft, "coupon");
        if (coupon != null && !coupon.isEmpty()) {
            if (!"PROMO10".equalsIgnoreCase(coupon)) {
                return StandInCall.error(ERROR_COUPON_NOT_FOUND, "Промокод не найден");
            }
            discount = total / 10;
        }
        JsonObject price = new JsonObject();
        price.addProperty("total", total);
        price.addProperty("discount", discount);
        price.addProperty("sumPaid", 0);
        price.addProperty("psSum", total - discount);
        price.addProperty("toPay", total - discount);
        answer.add("price", price);

        if (step != 2) return StandInCall.ok(answer);

        JsonObject patient = patient(call.client, longOf(draft, "patientId", -1));
        if (patient == null) return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Выберите пациента");
        JsonObject slot = slot(stringOf(draft, "intervalId"));
        if (slot == null) return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Выберите время консультации");
        JsonObject card = null;
        for (JsonObject c : call.client.cards) {
            if (c.get("id").getAsLong() == longOf(draft, "payCardId", -1)) card = c;
        }
        if (card == null) return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Выберите карту для оплаты");
        JsonObject doctor = doctorOf(doctorTypeId, longOf(draft, "doctorId", 0));

        long id = call.state.newId();
        long chatId = call.state.newId();
        String now = format(new Date(), DATE_TIME);
        answer.addProperty("id", id);
        answer.addProperty("statusId", "Q");
        answer.addProperty("userId", call.client.id);
        answer.addProperty("chatId", chatId);
        answer.addProperty("roomId", "room" + id);
        answer.addProperty("channel", stringOf(draft, "communicationType") != null ? stringOf(draft, "communicationType") : "video");
        answer.addProperty("dateInsert", now);
        answer.addProperty("dateUpdate", now);
        answer.addProperty("dateReservation", slot.get("from").getAsString());
        answer.addProperty("timeFrom", slot.get("from").getAsString());
        answer.addProperty("timeTo", slot.get("to").getAsString());
        answer.addProperty("doctorId", doctor.get("doctorId").getAsLong());
        answer.add("doctorInfo", doctor);
        JsonObject patientData = new JsonObject();
        patientData.addProperty("id", patient.get("id").getAsLong());
        patientData.addProperty("name", stringOf(patient, "name"));
        patientData.addProperty("lastName", stringOf(patient, "lastName"));
        patientData.addProperty("middleName", stringOf(patient, "middleName"));
        patientData.addProperty("birthday", birthday(patient));
        patientData.addProperty("medicalAccept", false);
        patientData.add("photos", patient.has("images") ? patient.get("images").deepCopy() : new JsonArray());
        answer.add("patientData", patientData);
        answer.add("cardData", card);
        JsonArray basket = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("id", 1);
        item.addProperty("name", "Видеоконсультация: " + specialization(doctorTypeId));
        item.addProperty("price", String.valueOf(total));
        item.addProperty("doctorType", doctorTypeId);
        item.addProperty("quantity", 1);
        item.addProperty("icon", "");
        basket.add(item);
        answer.add("basket", basket);
        answer.add("conclusionConsultations", new JsonArray());
        answer.addProperty("reviewAdded", false);
        answer.addProperty("questionsEnabled", true);
        answer.addProperty("medicalAcceptUrl", call.baseUrl + "/legal/medical-accept");
        answer.add("signalling", new JsonArray());
        call.client.consultations.add(0, answer);

        call.client.chats.add(StandInState.chat(chatId, "Консультация №" + id, doctor.get("fullName").getAsString(), "doctor", 1,
                "на связи", "#4CAF50", false));
        return StandInCall.ok(answer);
    }

    /** A finished consultation (S) is found with its conclusion written (U) from the next read on. */
    private static MockResponse consultationInfo(StandInCall call) {
        JsonObject consultation = find(call.client, parseLong(call.query("consultationId")));
        if (consultation == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Консультация не найдена");
        if ("S".equals(stringOf(consultation, "statusId"))) {
            if (consultation.has("endedRead")) {
                writeConclusion(consultation);
                ChatEndpoints.serviceMessage(call.state, consultation.get("chatId").getAsLong(), "telemed-referral",
                        "Врач выписал направление: " + consultation.getAsJsonArray("conclusionConsultations")
                                .get(0).getAsJsonObject().get("specialistName").getAsString());
            } else {
                consultation.addProperty("endedRead", true);
            }
        }
        return StandInCall.ok(consultation);
    }

    private static MockResponse cancel(StandInCall call) {
        JsonObject consultation = find(call.client, parseLong(call.param("consultationId")));
        if (consultation == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Консультация не найдена");
        String status = stringOf(consultation, "statusId");
        if (!"Q".equals(status) && !"R".equals(status)) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Завершённую консультацию нельзя отменить");
        }
        consultation.addProperty("statusId", "V");
        consultation.addProperty("cancelReason", call.param("reason"));
        consultation.addProperty("dateUpdate", format(new Date(), DATE_TIME));
        JsonObject data = new JsonObject();
        data.addProperty("redirectLink", "");
        return StandInCall.ok(data);
    }

    /** The room of an open consultation: its signalling URL on this server and the TURN servers. */
    private static MockResponse join(StandInCall call) {
        JsonObject consultation = find(call.client, parseLong(call.param("consultationId")));
        if (consultation == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Консультация не найдена");
        String status = stringOf(consultation, "statusId");
        if (!"Q".equals(status) && !"R".equals(status)) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Консультация завершена");
        }
        JsonObject room = new JsonObject();
        room.addProperty("clientId", "client" + call.client.id);
        room.addProperty("roomId", stringOf(consultation, "roomId"));
        room.addProperty("wssUrl", call.baseUrl.replaceFirst("^http", "ws") + WS_PATH + stringOf(consultation, "roomId"));
        room.addProperty("iceServerUrl", "stun:" + call.url.host() + ":3478");
        room.addProperty("isInitiator", false);
        room.addProperty("useMediaServer", false);
        JsonObject turn = new JsonObject();
        JsonArray urls = new JsonArray();
        urls.add("turn:" + call.url.host() + ":3478?transport=udp");
        turn.add("urls", urls);
        turn.addProperty("username", "client" + call.client.id);
        turn.addProperty("credential", stringOf(consultation, "roomId"));
        JsonArray turns = new JsonArray();
        turns.add(turn);
        room.add("turnServerOverride", turns);
        return StandInCall.ok(room);
    }

    private static MockResponse leave(StandInCall call) {
        JsonObject consultation = find(call.client, parseLong(call.param("consultationId")));
        if (consultation == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Консультация не найдена");
        if ("R".equals(stringOf(consultation, "statusId"))) {
            consultation.addProperty("statusId", "S");
            consultation.addProperty("dateUpdate", format(new Date(), DATE_TIME));
        }
        return StandInCall.ok(new JsonObject());
    }

    /** Refusals carry ERROR_REVIEW_REFUSED: SendTelemedReview repeats a review on any other error. */
    private static MockResponse review(StandInCall call) {
        JsonObject consultation = find(call.client, parseLong(call.param("idCall")));
        if (consultation == null) return StandInCall.error(ERROR_REVIEW_REFUSED, "Консультация не найдена");
        int stars = call.body.has("stars") ? call.body.get("stars").getAsInt() : 0;
        if (stars < 1 || stars > 5) return StandInCall.error(ERROR_REVIEW_REFUSED, "Оценка от 1 до 5");
        if (consultation.has("review")) return StandInCall.error(ERROR_REVIEW_REFUSED, "Отзыв уже оставлен");
        JsonObject review = new JsonObject();
        review.addProperty("stars", stars);
        review.add("causeUpsetIds", call.body.has("causeUpsetIds") ? call.body.get("causeUpsetIds") : new JsonArray());
        review.addProperty("comment", call.param("comment"));
        consultation.add("review", review);
        consultation.addProperty("reviewAdded", true);
        return StandInCall.ok(new JsonObject());
    }

    private static MockResponse medicalAccept(StandInCall call) {
        JsonObject consultation = find(call.client, parseLong(call.param("consultationId")));
        if (consultation == null || !consultation.has("patientData")
                || consultation.getAsJsonObject("patientData").get("id").getAsLong() != parseLong(call.param("patientId"))) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Пациент не участвует в консультации");
        }
        consultation.getAsJsonObject("patientData").addProperty("medicalAccept", true);
        return StandInCall.ok(new JsonObject());
    }

    private static MockResponse referralInfo(StandInCall call) {
        String code = "DOC" + call.client.id;
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        data.addProperty("hash", Integer.toHexString(code.hashCode()));
        data.addProperty("budget", 500);
        data.addProperty("title", "Подарите консультацию");
        data.addProperty("content", "Друг получит скидку 500 ₽ на первую консультацию по коду " + code);
        data.addProperty("text", "Друг вводит код " + code + " при заказе первой онлайн-консультации и получает скидку 500 ₽.");
        data.addProperty("message", "Мой код на скидку в онлайн-консультации: " + code);
        data.addProperty("button", "Поделиться");
        data.add("transactions", new JsonArray());
        return StandInCall.ok(data);
    }

    /** The sick leave the doctor opened in a consultation's conclusion (idCall is the consultation). */
    private static MockResponse sickness(StandInCall call) {
        JsonObject consultation = find(call.client, parseLong(call.query("idCall")));
        if (consultation == null || !consultation.has("sickList")) {
            return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Больничный не найден");
        }
        String diagnosis = recorded(consultation, "diagnosis");
        JsonObject sickness = new JsonObject();
        sickness.addProperty("idCall", consultation.get("id").getAsLong());
        sickness.addProperty("name", diagnosis.substring(diagnosis.indexOf(' ') + 1));
        sickness.addProperty("sickness", diagnosis.substring(diagnosis.indexOf(' ') + 1));
        sickness.addProperty("sicknessCode", diagnosis.contains(" ") ? diagnosis.substring(0, diagnosis.indexOf(' ')) : "");
        sickness.add("sickList", consultation.get("sickList"));
        JsonArray redirections = new JsonArray();
        JsonObject redirection = new JsonObject();
        redirection.addProperty("id", 1);
        redirection.addProperty("specialistId", 279);
        redirection.addProperty("specialistValue", "Терапевт");
        redirection.addProperty("referenceBookGroupId", 1);
        redirections.add(redirection);
        sickness.add("redirections", redirections);
        return StandInCall.ok(sickness);
    }

    /**
     * What the doctor writes down in a consultation: the diagnosis (its ICD-10 code, a space, its
     * name), the care advised and the drugs. The conclusion is written from it once the call ends.
     */
    public static void recordConclusion(JsonObject consultation, String diagnosis, String care, String... drugs) {
        synchronized (BackendStandIn.get().state) {
            JsonObject record = new JsonObject();
            record.addProperty("diagnosis", diagnosis);
            record.add("care", strings(care));
            record.add("drugs", strings(drugs));
            consultation.add("record", record);
        }
    }

    /** A text the doctor recorded, or "" when nothing was recorded. */
    private static String recorded(JsonObject consultation, String name) {
        JsonObject record = consultation.has("record") ? consultation.getAsJsonObject("record") : new JsonObject();
        return record.has(name) ? record.get(name).getAsString() : "";
    }

    private static void writeConclusion(JsonObject consultation) {
        consultation.addProperty("statusId", "U");
        JsonObject record = consultation.has("record") ? consultation.getAsJsonObject("record") : new JsonObject();
        JsonObject conclusion = new JsonObject();
        conclusion.add("conclusionMkb10Guess", recorded(consultation, "diagnosis").isEmpty() ? strings() : strings(recorded(consultation, "diagnosis")));
        conclusion.add("conclusionCare", record.has("care") ? record.get("care").deepCopy() : strings());
        conclusion.add("conclusionInstrumentation", strings());
        conclusion.add("conclusionAnalysis", strings());
        conclusion.add("conclusionDrugs", record.has("drugs") ? record.get("drugs").deepCopy() : strings());
        consultation.add("conclusion", conclusion);
        JsonArray specialists = new JsonArray();
        JsonObject specialist = new JsonObject();
        specialist.addProperty("specialistName", "Терапевт");
        specialist.addProperty("specialistId", 279);
        specialists.add(specialist);
        consultation.add("conclusionConsultations", specialists);

        Calendar calendar = Calendar.getInstance();
        String from = format(calendar.getTime(), "dd.MM.yyyy");
        calendar.add(Calendar.DAY_OF_MONTH, 5);
        JsonObject dates = new JsonObject();
        dates.addProperty("from", from);
        dates.addProperty("to", format(calendar.getTime(), "dd.MM.yyyy"));
        JsonArray datesArray = new JsonArray();
        datesArray.add(dates);
        JsonObject sickList = new JsonObject();
        sickList.addProperty("slId", "sl" + consultation.get("id").getAsLong());
        sickList.addProperty("status", "Открыт");
        sickList.addProperty("number", String.format(Locale.ROOT, "9100%08d", consultation.get("id").getAsLong()));
        sickList.add("dates", datesArray);
        consultation.add("sickList", sickList);
    }

    // endregion

    // region signalling

    /**
     * The signalling channel of a room: the app registers, the doctor's side sends its offer with a
     * candidate, and takes the app's answer, candidates and bye.
     */
    private static MockResponse signalling(StandInCall call) {
        String roomId = call.url.encodedPath().substring(WS_PATH.length());
        StandInState.Client client = call.state.clientsByToken.get(call.query("token"));
        JsonObject consultation = null;
        if (client != null) {
            for (JsonObject c : client.consultations) {
                if (roomId.equals(stringOf(c, "roomId"))) consultation = c;
            }
        }
        if (consultation == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Комната не найдена");
        final JsonObject room = consultation;
        final StandInState state = call.state;
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                synchronized (state) {
                    receive(state, room, webSocket, text);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            }
        });
    }

    private static void receive(StandInState state, JsonObject room, WebSocket webSocket, String text) {
        JsonObject command = JsonParser.parseString(text).getAsJsonObject();
        String cmd = stringOf(command, "cmd");
        JsonArray log = room.has("signalling") ? room.getAsJsonArray("signalling") : new JsonArray();
        room.add("signalling", log);
        if ("register".equals(cmd)) {
            if (!stringOf(room, "roomId").equals(stringOf(command, "roomid"))) {
                webSocket.send(raw("Неверная комната", null));
                return;
            }
            log.add("register");
            String status = stringOf(room, "statusId");
            if (!"Q".equals(status) && !"R".equals(status)) return;
            if (!"R".equals(status)) {
                ChatEndpoints.serviceMessage(state, room.get("chatId").getAsLong(), "telemed-accept",
                        "Подтвердите согласие на медицинское вмешательство");
            }
            room.addProperty("statusId", "R");
            JsonObject offer = new JsonObject();
            offer.addProperty("type", "offer");
            offer.addProperty("sdp", doctorSdp(room.get("id").getAsLong(), stringOf(room, "channel")));
            webSocket.send(raw("", offer));
            JsonObject candidate = new JsonObject();
            candidate.addProperty("type", "candidate");
            candidate.addProperty("id", "audio");
            candidate.addProperty("label", 0);
            candidate.addProperty("candidate", "candidate:1 1 udp 2122260223 " + LOOPBACK + " 49152 typ host");
            webSocket.send(raw("", candidate));
        } else if ("send".equals(cmd)) {
            JsonObject message = JsonParser.parseString(stringOf(command, "msg")).getAsJsonObject();
            String type = stringOf(message, "type");
            log.add(type);
            if ("answer".equals(type)) room.addProperty("answerSdp", stringOf(message, "sdp"));
            if ("bye".equals(type)) webSocket.close(1000, "bye");
        }
    }

    private static String raw(String error, JsonObject message) {
        JsonObject raw = new JsonObject();
        raw.addProperty("error", error);
        if (message != null) raw.addProperty("msg", message.toString());
        return raw.toString();
    }

    private static String doctorSdp(long consultationId, String channel) {
        StringBuilder sdp = new StringBuilder()
                .append("v=0\r\n")
                .append("o=doctor ").append(consultationId).append(" 1 IN IP4 ").append(LOOPBACK).append("\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n")
                .append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:audio\r\na=sendrecv\r\na=rtpmap:111 opus/48000/2\r\n");
        if (!"audio".equals(channel)) {
            sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 100\r\na=mid:video\r\na=sendrecv\r\na=rtpmap:100 VP8/90000\r\n");
        }
        return sdp.toString();
    }

    // endregion

    // region payment card page

    private static MockResponse cardSet(StandInCall call) {
        JsonObject data = new JsonObject();
        data.addProperty("url", call.baseUrl + "/payment/card?client=" + call.client.id);
        return StandInCall.ok(data);
    }

    /**
     * The bank's card page: /payment/card shows the form, /payment/card/pay takes it. A valid card
     * is bound to the client and the page goes on to the success address; any other to the fail one.
     */
    private static MockResponse cardPage(StandInCall call) {
        StandInState.Client client = null;
        for (StandInState.Client c : call.state.clientsByPhone.values()) {
            if (String.valueOf(c.id).equals(call.query("client"))) client = c;
        }
        if (client == null) return new MockResponse().setResponseCode(404);
        if (!call.url.encodedPath().equals("/payment/card/pay")) {
            return cardForm("/payment/card/pay", "client", String.valueOf(client.id), "Привязать карту");
        }
        String number = cardNumber(call);
        if (number == null) return redirect(PAYMENT_FAIL_URL + "?client=" + client.id);
        long id = call.state.newId();
        JsonObject card = new JsonObject();
        card.addProperty("id", id);
        card.addProperty("cardNumber", number.substring(0, 6) + "******" + number.substring(number.length() - 4));
        card.addProperty("cardType", number.startsWith("4") ? "visa" : number.startsWith("2") ? "mir" : "master");
        card.addProperty("bankName", "Банк");
        client.cards.add(card);
        return redirect(PAYMENT_SUCCESS_URL + "?orderId=" + id);
    }

    /**
     * The bank's page for a subscription whose charge failed: /payment/subscription?id= shows the
     * form, /payment/subscription/pay takes it; a valid card pays the period and clears the error.
     */
    private static MockResponse subscriptionPage(StandInCall call) {
        JsonObject subscription = null;
        for (StandInState.Client c : call.state.clientsByPhone.values()) {
            for (JsonObject s : c.subscriptions) {
                if (s.get("id").getAsString().equals(call.query("id"))) subscription = s;
            }
        }
        if (subscription == null) return new MockResponse().setResponseCode(404);
        String id = subscription.get("id").getAsString();
        if (!call.url.encodedPath().equals("/payment/subscription/pay")) {
            return cardForm("/payment/subscription/pay", "id", id, "Оплатить " + subscription.getAsJsonObject("service").get("price").getAsString() + " ₽");
        }
        if (cardNumber(call) == null) return redirect(PAYMENT_FAIL_URL + "?subscription=" + id);
        JsonObject payment = new JsonObject();
        payment.addProperty("orderId", call.state.newId());
        payment.addProperty("psSum", subscription.getAsJsonObject("service").get("price").getAsString());
        payment.addProperty("orderDateFormatted", format(new Date(), "dd.MM.yyyy"));
        payment.addProperty("error", "");
        payment.addProperty("orderPayed", "Y");
        subscription.getAsJsonArray("history").add(payment);
        subscription.addProperty("error", "");
        return redirect(PAYMENT_SUCCESS_URL + "?orderId=" + payment.get("orderId").getAsString());
    }

    /** The digits of the card sent in the form, or null unless it is a card number (Luhn) valid until mm/yy with a CVC. */
    private static String cardNumber(StandInCall call) {
        String number = call.query("number") == null ? "" : call.query("number").replaceAll("[\\s-]", "");
        String expiry = call.query("expiry") == null ? "" : call.query("expiry").trim();
        String cvc = call.query("cvc") == null ? "" : call.query("cvc").trim();
        if (!number.matches("\\d{16,19}") || !expiry.matches("(0[1-9]|1[0-2])/\\d{2}") || !cvc.matches("\\d{3}")) return null;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        Calendar validTo = Calendar.getInstance();
        validTo.clear();
        validTo.set(2000 + Integer.parseInt(expiry.substring(3)), Integer.parseInt(expiry.substring(0, 2)), 1);
        return sum % 10 == 0 && validTo.after(Calendar.getInstance()) ? number : null;
    }

    private static MockResponse cardForm(String action, String name, String value, String button) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body><form action=\"" + action + "\" method=\"get\">"
                        + "<input type=\"hidden\" name=\"" + name + "\" value=\"" + value + "\">"
                        + "<input name=\"number\" inputmode=\"numeric\" placeholder=\"Номер карты\">"
                        + "<input name=\"expiry\" placeholder=\"ММ/ГГ\"><input name=\"cvc\" inputmode=\"numeric\" placeholder=\"CVC\">"
                        + "<button type=\"submit\">" + button + "</button></form></body></html>");
    }

    private static MockResponse redirect(String location) {
        return new MockResponse().setResponseCode(302).setHeader("Location", location);
    }

    // endregion

    // region care subscription

    /** The first subscription of a client starts with a free month. */
    private static MockResponse careTypes(StandInCall call) {
        boolean trial = call.client == null || call.client.subscriptions.isEmpty();
        Calendar afterTrial = Calendar.getInstance();
        afterTrial.add(Calendar.MONTH, 1);
        JsonArray types = new JsonArray();
        types.add(careType(1, "Личный врач на месяц", 1990, trial ? format(afterTrial.getTime(), "dd.MM.yyyy") : null));
        types.add(careType(2, "Личный врач на год", 19900, null));
        return StandInCall.ok(types);
    }

    private static JsonObject careType(long id, String name, int price, String firstPayDateAfterTrial) {
        JsonObject type = new JsonObject();
        type.addProperty("id", id);
        type.addProperty("name", name);
        type.addProperty("price", price);
        if (firstPayDateAfterTrial != null) type.addProperty("firstPayDateAfterTrial", firstPayDateAfterTrial);
        return type;
    }

    /** step 1 lists the doctors for the patient (a paediatrician for a child); step 2 subscribes. */
    private static MockResponse careSet(StandInCall call) {
        JsonObject subscription = call.body.has("subscription") ? call.body.getAsJsonObject("subscription") : new JsonObject();
        int step = call.body.has("step") ? call.body.get("step").getAsInt() : 1;
        long typeId = longOf(subscription, "subscriptionId", -1);
        if (typeId != 1 && typeId != 2) return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Выберите подписку");
        JsonObject patient = patient(call.client, longOf(subscription, "patientId", -1));
        if (patient == null) return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Выберите пациента");
        long specialization = isChild(patient) ? 280 : 279;

        JsonObject data = new JsonObject();
        if (step != 2) {
            JsonArray doctors = new JsonArray();
            for (JsonElement doctor : doctors(specialization)) doctors.add(doctor.getAsJsonObject().get("info"));
            data.add("doctors", doctors);
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.add("data", data);
            return StandInCall.json(200, answer);
        }
        JsonObject doctor = null;
        for (JsonElement d : doctors(specialization)) {
            JsonObject info = d.getAsJsonObject().getAsJsonObject("info");
            if (info.get("doctorId").getAsLong() == longOf(subscription, "doctorId", -1)) doctor = info;
        }
        if (doctor == null) return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Выберите врача");
        JsonObject card = null;
        for (JsonObject c : call.client.cards) {
            if (c.get("id").getAsLong() == longOf(subscription, "cardId", -1)) card = c;
        }
        if (card == null) return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Выберите карту");

        boolean trial = call.client.subscriptions.isEmpty();
        Calendar calendar = Calendar.getInstance();
        String from = format(calendar.getTime(), "yyyy-MM-dd");
        calendar.add(typeId == 1 ? Calendar.MONTH : Calendar.YEAR, 1);
        JsonObject service = new JsonObject();
        service.addProperty("price", typeId == 1 ? 1990 : 19900);
        service.addProperty("periodTypeName", typeId == 1 ? "в месяц" : "в год");
        JsonObject created = new JsonObject();
        created.addProperty("id", call.state.newId());
        created.addProperty("active", true);
        created.add("doctor", doctor);
        created.add("card", card);
        JsonObject subscriber = new JsonObject();
        subscriber.addProperty("id", patient.get("id").getAsLong());
        subscriber.addProperty("name", stringOf(patient, "name"));
        subscriber.addProperty("lastName", stringOf(patient, "lastName"));
        subscriber.addProperty("middleName", stringOf(patient, "middleName"));
        if (birthday(patient) != null) subscriber.addProperty("birthdayDate", birthday(patient).replace('-', '.') + " 00:00:00");
        subscriber.add("photos", new JsonArray());
        created.add("patient", subscriber);
        created.addProperty("activeFrom", from);
        created.addProperty("activeTo", format(calendar.getTime(), "yyyy-MM-dd"));
        created.addProperty("activeToFormatted", format(calendar.getTime(), "dd.MM.yyyy"));
        created.addProperty("error", "");
        created.addProperty("manualRenew", false);
        created.addProperty("payUrl", call.baseUrl + "/payment/subscription?id=" + created.get("id").getAsString());
        created.add("service", service);
        JsonArray history = new JsonArray();
        JsonObject payment = new JsonObject();
        payment.addProperty("orderId", call.state.newId());
        payment.addProperty("psSum", trial ? "0" : service.get("price").getAsString());
        payment.addProperty("orderDateFormatted", format(new Date(), "dd.MM.yyyy"));
        payment.addProperty("error", "");
        payment.addProperty("orderPayed", "Y");
        history.add(payment);
        created.add("history", history);
        call.client.subscriptions.add(created);

        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("data", data);
        return StandInCall.json(200, answer);
    }

    private static MockResponse careCancel(StandInCall call) {
        long id = parseLong(call.param("subscriptionId"));
        for (JsonObject subscription : call.client.subscriptions) {
            if (subscription.get("id").getAsLong() == id) {
                if (!subscription.get("active").getAsBoolean()) {
                    return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Подписка уже отменена");
                }
                subscription.addProperty("active", false);
                return new MockResponse().setResponseCode(200);
            }
        }
        return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Подписка не найдена");
    }

    // endregion

    // region catalogue

    private static int priceFor(long doctorTypeId) {
        return doctorTypeId == 279 || doctorTypeId == 280 ? 990 : 1490;
    }

    private static String specialization(long doctorTypeId) {
        if (doctorTypeId == 279) return "Терапевт";
        if (doctorTypeId == 280) return "Педиатр";
        if (doctorTypeId == 591 || doctorTypeId == 592) return "Невролог";
        if (doctorTypeId == 593 || doctorTypeId == 594) return "Отоларинголог";
        return "Врач";
    }

    /** Two doctors of each specialisation, ids derived from it. */
    private static JsonArray doctors(long doctorTypeId) {
        String[][] names = {{"Иванова Анна Сергеевна", "Петров Олег Иванович"}, {"Смирнова Мария Павловна", "Козлов Игорь Андреевич"}};
        JsonArray doctors = new JsonArray();
        for (int i = 0; i < 2; i++) {
            JsonObject info = new JsonObject();
            info.addProperty("doctorId", doctorTypeId * 10 + i + 1);
            info.addProperty("fullName", names[doctorTypeId == 280 ? 1 : 0][i]);
            info.addProperty("belongType", "doctor");
            JsonArray specializations = new JsonArray();
            JsonObject specialization = new JsonObject();
            specialization.addProperty("id", doctorTypeId);
            specialization.addProperty("name", specialization(doctorTypeId));
            specializations.add(specialization);
            info.add("specializations", specializations);
            info.add("images", new JsonArray());
            JsonObject schedule = new JsonObject();
            schedule.addProperty("type", i == 0 ? "online" : "later");
            schedule.addProperty("text", i == 0 ? "Сейчас на связи" : "Принимает с 10:00");
            JsonObject doctor = new JsonObject();
            doctor.add("info", info);
            doctor.add("schedule", schedule);
            doctors.add(doctor);
        }
        return doctors;
    }

    /** A telemed doctor's page (id: the specialisation's id and its number), else the booking part's doctor. */
    private static MockResponse doctorExtended(StandInCall call, BackendStandIn.Endpoint bookingDoctor) {
        long doctorId = call.body.has("doctorId") && !call.body.get("doctorId").isJsonNull() ? call.body.get("doctorId").getAsLong() : -1;
        long doctorTypeId = doctorId / 10;
        JsonObject info = "Врач".equals(specialization(doctorTypeId)) ? null : doctorOf(doctorTypeId, doctorId);
        if (info == null || info.get("doctorId").getAsLong() != doctorId) return bookingDoctor.answer(call);
        String[] names = info.get("fullName").getAsString().split(" ");
        JsonObject doctor = new JsonObject();
        doctor.addProperty("id", doctorId);
        doctor.addProperty("surname", names[0]);
        doctor.addProperty("name", names[1]);
        doctor.addProperty("middleName", names[2]);
        doctor.addProperty("photo", "");
        doctor.addProperty("sex", names[2].endsWith("вна") ? "f" : "m");
        doctor.addProperty("type", info.get("belongType").getAsString());
        doctor.addProperty("belongType", info.get("belongType").getAsString());
        doctor.addProperty("reviewsLink", "");
        doctor.addProperty("shareDoctorUrl", "");
        doctor.addProperty("price", priceFor(doctorTypeId));
        doctor.addProperty("oldPrice", 0);
        doctor.addProperty("hasExperience", false);
        doctor.addProperty("hasDegreesAndCategories", false);
        doctor.add("specializations", info.get("specializations").deepCopy());
        doctor.add("sectionsSlots", new JsonArray());
        doctor.add("achievements", new JsonArray());
        doctor.add("images", new JsonArray());
        doctor.add("slots", new JsonArray());
        JsonObject cv = new JsonObject();
        cv.add("categories", new JsonArray());
        cv.add("degrees", new JsonArray());
        cv.addProperty("education", "");
        cv.addProperty("yearsOfExperience", "");
        cv.addProperty("experience", "");
        cv.addProperty("story", "");
        cv.addProperty("aboutDoctor", specialization(doctorTypeId) + ", ведёт онлайн-консультации.");
        cv.add("educations", new JsonArray());
        cv.add("jobs", new JsonArray());
        doctor.add("cv", cv);
        return StandInCall.ok(doctor);
    }

    /** The chosen doctor, or for "any doctor" (0) the first one of the specialisation. */
    private static JsonObject doctorOf(long doctorTypeId, long doctorId) {
        JsonArray doctors = doctors(doctorTypeId);
        for (JsonElement doctor : doctors) {
            JsonObject info = doctor.getAsJsonObject().getAsJsonObject("info");
            if (info.get("doctorId").getAsLong() == doctorId) return info;
        }
        return doctors.get(0).getAsJsonObject().getAsJsonObject("info");
    }

    /** Today's and tomorrow's half-hour slots from the next full hour; the first one is urgent. */
    private static JsonArray intervals() {
        JsonArray days = new JsonArray();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        for (int day = 0; day < 2; day++) {
            JsonObject daySlot = new JsonObject();
            daySlot.addProperty("titleLeft", day == 0 ? "Сегодня" : "Завтра");
            daySlot.addProperty("titleRight", format(calendar.getTime(), "dd.MM"));
            JsonArray items = new JsonArray();
            for (int i = 0; i < 4; i++) {
                Date from = calendar.getTime();
                calendar.add(Calendar.MINUTE, 30);
                JsonObject slot = new JsonObject();
                slot.addProperty("id", format(from, "yyyyMMddHHmm"));
                slot.addProperty("text", format(from, "HH:mm") + "–" + format(calendar.getTime(), "HH:mm"));
                slot.addProperty("urgency", day == 0 && i == 0 ? 1 : 0);
                slot.addProperty("from", format(from, DATE_TIME));
                slot.addProperty("to", format(calendar.getTime(), DATE_TIME));
                items.add(slot);
            }
            daySlot.add("items", items);
            days.add(daySlot);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    private static JsonObject slot(String id) {
        if (id == null) return null;
        try {
            Date from = new SimpleDateFormat("yyyyMMddHHmm", Locale.ROOT).parse(id);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(from);
            calendar.add(Calendar.MINUTE, 30);
            JsonObject slot = new JsonObject();
            slot.addProperty("from", format(from, DATE_TIME));
            slot.addProperty("to", format(calendar.getTime(), DATE_TIME));
            return slot;
        } catch (ParseException e) {
            return null;
        }
    }

    private static JsonObject cardPaySystem(JsonObject card) {
        JsonObject css = new JsonObject();
        css.add("card", card);
        css.addProperty("name", "Банковская карта");
        css.addProperty("disabled", false);
        css.addProperty("logo", "");
        css.addProperty("color", "#E53935");
        JsonObject paySystem = new JsonObject();
        paySystem.addProperty("paySystemId", PAY_SYSTEM_CARD);
        paySystem.addProperty("cardId", card.get("id").getAsLong());
        paySystem.addProperty("trafficSourceId", 0);
        paySystem.addProperty("partnerOrder", false);
        paySystem.add("css", css);
        return paySystem;
    }

    /**
     * The client's patients as the checkout offers them: type 279 takes adults, 280 children, others both.
     * Representatives are the adults not offered as patients (the app caches both lists keyed by the card's id).
     */
    private static JsonArray availablePatients(StandInState.Client client, long doctorTypeId, boolean representatives) {
        JsonArray medcards = new JsonArray();
        for (JsonObject patient : client.patients) {
            boolean fits = doctorTypeId == 279 ? !isChild(patient) : doctorTypeId != 280 || isChild(patient);
            if (representatives ? isChild(patient) || fits : !fits) continue;
            JsonObject medcard = new JsonObject();
            medcard.addProperty("id", patient.get("id").getAsLong());
            medcard.addProperty("name", stringOf(patient, "name"));
            medcard.addProperty("lastName", stringOf(patient, "lastName"));
            medcard.addProperty("middleName", stringOf(patient, "middleName"));
            medcard.addProperty("birthdayDate", birthday(patient));
            medcard.addProperty("imageUrl", "");
            medcards.add(medcard);
        }
        return medcards;
    }

    // endregion

    // region helpers

    private static JsonObject find(StandInState.Client client, long consultationId) {
        for (JsonObject consultation : client.consultations) {
            if (consultation.has("id") && consultation.get("id").getAsLong() == consultationId) return consultation;
        }
        return null;
    }

    private static JsonObject patient(StandInState.Client client, long patientId) {
        for (JsonObject patient : client.patients) {
            if (patient.get("id").getAsLong() == patientId) return patient;
        }
        return null;
    }

    /** yyyy-MM-dd from the patient's birthday as the medical card keeps it (dd.MM.yyyy). */
    private static String birthday(JsonObject patient) {
        String birthday = stringOf(patient, "birthday");
        if (birthday == null || !birthday.matches("\\d{2}\\.\\d{2}\\.\\d{4}")) return null;
        return birthday.substring(6) + "-" + birthday.substring(3, 5) + "-" + birthday.substring(0, 2);
    }

    private static boolean isChild(JsonObject patient) {
        String birthday = birthday(patient);
        if (birthday == null) return false;
        try {
            Calendar adult = Calendar.getInstance();
            adult.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(birthday));
            adult.add(Calendar.YEAR, 18);
            return adult.after(Calendar.getInstance());
        } catch (ParseException e) {
            return false;
        }
    }

    private static JsonArray strings(String... values) {
        JsonArray array = new JsonArray();
        for (String value : values) array.add(value);
        return array;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(date);
    }

    private static String stringOf(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static long longOf(JsonObject object, String name, long fallback) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? fallback : value.getAsLong();
    }

    private static long parseLong(String value) {
        try {
            return value == null ? -1 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // endregion
}
