// Stands in for the app's backend: the signed-in user's push token and lists, and the nurse operations.
package ru.bralalia.bratano.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

import static ru.bralalia.bratano.standin.ApplicationEndpoints.array;
import static ru.bralalia.bratano.standin.BackendStandIn.Access.APP;
import static ru.bralalia.bratano.standin.BackendStandIn.Access.USER;

final class ClientEndpoints {

    private ClientEndpoints() {
    }

    static void register(BackendStandIn standIn) {
        standIn.api("POST", "client/push-token", USER, ClientEndpoints::pushToken);
        standIn.api("GET", "client/patient/list", USER, call -> StandInCall.ok(array(call.client.patients)));
        standIn.api("GET", "card/list", USER, call -> StandInCall.ok(array(call.client.cards)));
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

    /** isOpened=true lists the open chats only, false the closed ones, absent all. */
    private static MockResponse chats(StandInCall call) {
        String isOpened = call.query("isOpened");
        JsonArray chats = new JsonArray();
        for (JsonObject chat : call.client.chats) {
            boolean opened = "opened".equals(chat.get("status").getAsString());
            if (isOpened == null || Boolean.parseBoolean(isOpened) == opened) chats.add(chat);
        }
        return StandInCall.ok(chats);
    }

    private static MockResponse subscriptions(StandInCall call) {
        JsonObject data = new JsonObject();
        data.add("subscriptions", array(call.client.subscriptions));
        return StandInCall.ok(data);
    }
}
