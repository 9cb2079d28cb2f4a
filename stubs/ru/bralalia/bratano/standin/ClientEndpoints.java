// Stands in for the app's backend: the signed-in user's profile, push token, cards, operator, tracker data and lists, and the nurse operations.
package ru.bralalia.bratano.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

import static ru.bralalia.bratano.standin.ApplicationEndpoints.array;
import static ru.bralalia.bratano.standin.BackendStandIn.Access.APP;
import static ru.bralalia.bratano.standin.BackendStandIn.Access.USER;

final class ClientEndpoints {

    static final String PHOTOS_PATH = "/upload/client/";

    private ClientEndpoints() {
    }

    static void register(BackendStandIn standIn) {
        standIn.api("POST", "client/push-token", USER, ClientEndpoints::pushToken);
        standIn.api("GET", "client/patient/list", USER, call -> StandInCall.ok(array(call.client.patients)));
        standIn.api("GET", "card/list", USER, call -> StandInCall.ok(array(call.client.cards)));
        standIn.api("DELETE", "card", USER, ClientEndpoints::deleteCard);
        standIn.api("POST", "client/userInfo", USER, ClientEndpoints::userInfo);
        standIn.api("POST", "client/photo", APP, ClientEndpoints::photo);
        standIn.prefix("GET", PHOTOS_PATH, MedcardEndpoints::photoFile);
        standIn.api("POST", "operator", USER, ClientEndpoints::operator);
        standIn.api("POST", "trackerdata", USER, ClientEndpoints::trackerData);
        standIn.api("GET", "address/list", USER, call -> StandInCall.ok(array(call.client.addresses)));
        standIn.api("GET", "order/nurse-operations", APP, call -> StandInCall.ok(array(call.state.nurseOperations)));
        standIn.api("GET", "telemed/consultation/list", USER,
                call -> StandInCall.ok(array(call.client.consultations)));
        standIn.api("GET", "chat/list/2", USER, ClientEndpoints::chats);
        standIn.api("GET", "client/subscriptions", USER, ClientEndpoints::subscriptions);
    }

    private static MockResponse pushToken(StandInCall call) {
        String pushToken = call.param("pushToken");
        if (pushToken == null || pushToken.isEmpty()) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Не передан pushToken");
        }
        call.client.pushToken = pushToken;
        return StandInCall.ok(new JsonObject());
    }

    /** Name and last name are required; the birthday, when given, is yyyy-MM-dd. Answers the stored profile. */
    private static MockResponse userInfo(StandInCall call) {
        String name = call.param("name");
        String lastName = call.param("lastName");
        String birthday = call.param("birthday");
        if (name == null || name.trim().isEmpty() || lastName == null || lastName.trim().isEmpty()) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Не переданы имя и фамилия");
        }
        if (birthday != null && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Неверная дата рождения");
        }
        call.client.user.addProperty("name", name);
        call.client.user.addProperty("lastName", lastName);
        String middleName = call.param("middleName");
        call.client.user.addProperty("middleName", middleName == null ? "" : middleName);
        if (birthday != null) call.client.user.addProperty("birthday", birthday);
        return StandInCall.ok(call.client.user);
    }

    /** Multipart token and photo: the photo becomes the user's, in both sizes; its ORIGIN is the profile's photo. */
    private static MockResponse photo(StandInCall call) {
        Map<String, Object> parts = ChatEndpoints.multipart(call);
        StandInState.Client client = call.state.clientsByToken.get((String) parts.get("token"));
        if (client == null) {
            return StandInCall.error(StandInCall.ERROR_TOKEN_NOT_REGISTERED, "Токен пользователя недействителен");
        }
        byte[] bytes = (byte[]) parts.get("photo");
        if (bytes == null || bytes.length == 0) return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Не передано фото");
        String path = PHOTOS_PATH + client.id + "/" + call.state.newId() + ".jpg";
        client.medcard.photos.put(path, bytes);
        JsonArray images = MedcardEndpoints.photoSizes(call.baseUrl + path);
        client.user.addProperty("userPhotoUrl", call.baseUrl + path);
        return StandInCall.ok(images);
    }

    private static MockResponse deleteCard(StandInCall call) {
        String id = call.param("idCard");
        if (id == null || !call.client.cards.removeIf(card -> card.get("id").getAsString().equals(id))) {
            return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Карта не найдена");
        }
        return StandInCall.ok(new JsonObject());
    }

    private static MockResponse operator(StandInCall call) {
        if (!call.body.has("data") || !call.body.get("data").isJsonObject()
                || !call.body.getAsJsonObject("data").has("mobileOperator")) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Не передан оператор");
        }
        call.client.operator = call.body.getAsJsonObject("data");
        return StandInCall.ok(new JsonObject());
    }

    private static MockResponse trackerData(StandInCall call) {
        if (!call.body.has("tracker") || !call.body.get("tracker").isJsonArray()) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Не переданы данные трекера");
        }
        call.client.trackerData = call.body.getAsJsonArray("tracker");
        return StandInCall.ok(new JsonObject());
    }

    /**
     * isOpened=true lists the open chats only, false the closed ones, absent all. A list of several chats ends with
     * the "add a doctor" row (empty) while the user has no active care subscription.
     */
    private static MockResponse chats(StandInCall call) {
        String isOpened = call.query("isOpened");
        JsonArray chats = new JsonArray();
        for (JsonObject chat : call.client.chats) {
            boolean opened = "opened".equals(chat.get("status").getAsString());
            if (isOpened == null || Boolean.parseBoolean(isOpened) == opened) chats.add(chat);
        }
        boolean care = false;
        for (JsonObject subscription : call.client.subscriptions) {
            if (!subscription.has("active") || subscription.get("active").getAsBoolean()) care = true;
        }
        if (chats.size() > 1 && !care && !"false".equals(isOpened)) {
            chats.add(StandInState.chat(0, "Добавить врача", "Личный врач на связи в чате", "doctor", 2, "", "", true));
        }
        return StandInCall.ok(chats);
    }

    private static MockResponse subscriptions(StandInCall call) {
        JsonObject data = new JsonObject();
        data.add("subscriptions", array(call.client.subscriptions));
        return StandInCall.ok(data);
    }
}
