// Stands in for the app's backend, the Yandex geocoder and the Google distance matrix: one request and the answers to it.
package ru.bralalia.bratano.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandInCall {

    /** Error codes the app reacts to (IServerAnswerTemplate, the token interceptors). */
    public static final int ERROR_APP_TOKEN = 300;
    public static final int ERROR_CLIENT_AUTH_FAILED = 104;
    public static final int ERROR_TOKEN_NOT_REGISTERED = 4043;
    /** Codes of this stand-in for what the app only shows as a message. */
    public static final int ERROR_BAD_PHONE = 100;
    public static final int ERROR_WRONG_CODE = 101;
    public static final int ERROR_BAD_REQUEST = 400;
    public static final int ERROR_NOT_FOUND = 404;

    public final RecordedRequest request;
    public final HttpUrl url;
    public final JsonObject body;
    public final StandInState state;
    public final String baseUrl;
    /** The signed-in user, or null when the request carries no valid user token. */
    public final StandInState.Client client;

    StandInCall(RecordedRequest request, StandInState state, String baseUrl) {
        this.request = request;
        this.url = request.getRequestUrl();
        this.body = parseBody(request);
        this.state = state;
        this.baseUrl = baseUrl;
        String token = param("token");
        this.client = token == null ? null : state.clientsByToken.get(token);
    }

    private static JsonObject parseBody(RecordedRequest request) {
        try {
            JsonElement element = JsonParser.parseString(request.getBody().clone().readUtf8());
            if (element.isJsonObject()) return element.getAsJsonObject();
        } catch (RuntimeException e) {
            // not JSON (empty, multipart): no body fields
        }
        return new JsonObject();
    }

    public String header(String name) {
        return request.getHeader(name);
    }

    public String query(String name) {
        return url.queryParameter(name);
    }

    /** A body field as text, else the query parameter of that name. */
    public String param(String name) {
        JsonElement value = body.get(name);
        if (value != null && !value.isJsonNull()) {
            return value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }
        return query(name);
    }

    public static MockResponse ok(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        answer.add("data", data == null ? new JsonObject() : data);
        return json(200, answer);
    }

    /** The error body every parser of the app reads: data.errors.code and data.errors.message. */
    public static MockResponse error(int code, String message) {
        JsonObject errors = new JsonObject();
        errors.addProperty("code", code);
        errors.addProperty("message", message);
        JsonObject data = new JsonObject();
        data.add("errors", errors);
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.add("data", data);
        return json(code == ERROR_NOT_FOUND ? 404 : 400, answer);
    }

    public static MockResponse json(int status, JsonElement answer) {
        return new MockResponse()
                .setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(answer.toString());
    }
}
