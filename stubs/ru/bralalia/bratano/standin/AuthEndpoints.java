// Stands in for the app's backend: application token, SMS-code sign-in, client tokens and logout.
package ru.bralalia.bratano.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

import static ru.bralalia.bratano.standin.BackendStandIn.Access.APP;
import static ru.bralalia.bratano.standin.BackendStandIn.Access.PUBLIC;
import static ru.bralalia.bratano.standin.BackendStandIn.Access.USER;

final class AuthEndpoints {

    private AuthEndpoints() {
    }

    static void register(BackendStandIn standIn) {
        // Retrofit's DocAPI.auth and the legacy ApplicationAuthRequester both post here.
        standIn.api("POST", "auth", PUBLIC, AuthEndpoints::applicationAuth);
        standIn.api("POST", "client/auth/code-new", APP, AuthEndpoints::codeNew);
        // DocAPI.clientAuth and the legacy ClientAuthRequester.
        standIn.api("POST", "client/auth", APP, AuthEndpoints::clientAuth);
        standIn.api("POST", "client/auth/refresh", APP, AuthEndpoints::refresh);
        standIn.api("POST", "client/logout", USER, AuthEndpoints::logout);
    }

    private static MockResponse applicationAuth(StandInCall call) {
        String clientId = call.param("clientId");
        String password = call.param("password");
        if (clientId == null || clientId.isEmpty() || password == null || password.isEmpty()) {
            return StandInCall.error(StandInCall.ERROR_APP_TOKEN, "Неверные данные приложения");
        }
        String token = StandInState.newToken("a");
        call.state.appTokens.add(token);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return StandInCall.ok(data);
    }

    /** Without "code" it sends a code to the phone; with it, it signs the phone in. */
    private static MockResponse codeNew(StandInCall call) {
        String phone = StandInState.phoneDigits(call.param("phone"));
        if (phone.length() < 10) {
            return StandInCall.error(StandInCall.ERROR_BAD_PHONE, "Неверный номер телефона");
        }
        String code = call.param("code");
        if (code == null) {
            call.state.pendingCodes.put(phone, StandInState.codeFor(phone));
            return StandInCall.ok(new JsonObject());
        }
        String expected = call.state.pendingCodes.get(phone);
        if (expected == null || !expected.equals(code)) {
            return StandInCall.error(StandInCall.ERROR_WRONG_CODE, "Неверный код");
        }
        call.state.pendingCodes.remove(phone);
        StandInState.Client client = call.state.client(phone);
        client.confirmedCode = code;
        call.state.issueTokens(client);
        JsonObject data = new JsonObject();
        data.addProperty("token", client.token);
        data.addProperty("refreshToken", client.refreshToken);
        data.addProperty("chatId", client.supportChatId);
        data.add("user", client.user);
        JsonArray popups = new JsonArray();
        client.popups.forEach(popups::add);
        data.add("popups", popups);
        return StandInCall.ok(data);
    }

    /** A phone that has signed in by code; the password, when sent, must be that code. */
    private static MockResponse clientAuth(StandInCall call) {
        StandInState.Client client = call.state.clientsByPhone.get(StandInState.phoneDigits(call.param("phone")));
        String password = call.param("password");
        if (client == null || (password != null && !password.equals(client.confirmedCode))) {
            return StandInCall.error(StandInCall.ERROR_CLIENT_AUTH_FAILED, "Неверный телефон или пароль");
        }
        if (call.param("pushToken") != null) client.pushToken = call.param("pushToken");
        call.state.issueTokens(client);
        JsonObject data = new JsonObject();
        data.addProperty("token", client.token);
        data.addProperty("chatId", client.supportChatId);
        data.addProperty("price", 0);
        data.addProperty("lastCallId", 0);
        data.add("user", client.user);
        data.add("images_square", new JsonArray());
        return StandInCall.ok(data);
    }

    private static MockResponse refresh(StandInCall call) {
        StandInState.Client client = call.state.clientsByRefreshToken.get(call.param("refreshToken"));
        if (client == null) {
            return StandInCall.error(StandInCall.ERROR_CLIENT_AUTH_FAILED, "Сессия истекла, войдите снова");
        }
        call.state.issueTokens(client);
        JsonObject testItems = new JsonObject();
        testItems.addProperty("isCertificateAvailable", client.certificateAvailable);
        JsonObject data = new JsonObject();
        data.addProperty("token", client.token);
        data.addProperty("refreshToken", client.refreshToken);
        data.add("testItems", testItems);
        data.add("user", client.user);
        return StandInCall.ok(data);
    }

    private static MockResponse logout(StandInCall call) {
        call.state.revokeTokens(call.client);
        call.client.pushToken = null;
        JsonObject data = new JsonObject();
        data.addProperty("text", "Вы вышли из аккаунта " + call.client.user.get("phone").getAsString());
        return StandInCall.ok(data);
    }
}
