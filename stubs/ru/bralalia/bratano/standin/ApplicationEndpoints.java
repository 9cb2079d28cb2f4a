// Stands in for the app's backend: config, language, start link, badges, home screen, FAQ and disclaimers.
package ru.bralalia.bratano.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import static ru.bralalia.bratano.standin.BackendStandIn.Access.APP;
import static ru.bralalia.bratano.standin.BackendStandIn.Access.USER;

final class ApplicationEndpoints {

    private ApplicationEndpoints() {
    }

    static void register(BackendStandIn standIn) {
        standIn.api("GET", "config", APP, call -> StandInCall.ok(call.state.config));
        standIn.api("POST", "application/language", USER, ApplicationEndpoints::language);
        standIn.api("GET", "application/start", APP, ApplicationEndpoints::startLink);
        standIn.api("POST", "application/start", USER, ApplicationEndpoints::startLinkOpened);
        standIn.api("POST", "application/notifications", USER, ApplicationEndpoints::notifications);
        standIn.api("GET", "application/main-screen-services", APP, ApplicationEndpoints::mainScreenServices);
        standIn.api("GET", "application/faq", APP, call -> StandInCall.ok(array(call.state.faq)));
        standIn.api("GET", "application/disclaimer/show", APP, ApplicationEndpoints::disclaimer);
        standIn.api("POST", "application/disclaimer/iterate", USER, ApplicationEndpoints::disclaimerAccepted);
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) array.add(item);
        return array;
    }

    private static MockResponse language(StandInCall call) {
        String locale = call.header("Locale");
        if (locale == null || locale.isEmpty()) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Не указан язык");
        }
        call.client.locale = locale;
        JsonObject data = new JsonObject();
        data.addProperty("locale", locale);
        return StandInCall.ok(data);
    }

    /** The link waiting for the signed-in user, empty when there is none. */
    private static MockResponse startLink(StandInCall call) {
        JsonObject data = new JsonObject();
        data.addProperty("redirectLink", call.client == null ? "" : call.client.redirectLink);
        return StandInCall.ok(data);
    }

    private static MockResponse startLinkOpened(StandInCall call) {
        call.client.redirectLink = "";
        return StandInCall.ok(new JsonObject());
    }

    /** Tabs with something new: chats with unread messages, plus badges set by other endpoints. */
    private static MockResponse notifications(StandInCall call) {
        JsonArray tabs = new JsonArray();
        for (JsonObject chat : call.client.chats) {
            if (chat.get("unread").getAsInt() > 0) {
                tabs.add("chats");
                break;
            }
        }
        for (String badge : call.client.badges) {
            if (!tabs.contains(new JsonPrimitive(badge))) tabs.add(badge);
        }
        return StandInCall.ok(tabs);
    }

    /** Services grouped by type; the popular block holds the three most ordered ones. */
    private static MockResponse mainScreenServices(StandInCall call) {
        JsonArray doctors = new JsonArray();
        JsonArray home = new JsonArray();
        for (JsonObject service : call.state.services.values()) {
            ("doctors".equals(service.get("type").getAsString()) ? doctors : home).add(service);
        }
        JsonArray packages = new JsonArray();
        packages.add(servicesPackage(1, 1, "Врачи на дом", doctors));
        packages.add(servicesPackage(2, 2, "Анализы и процедуры", home));

        List<JsonObject> byOrders = new ArrayList<>(call.state.services.values());
        byOrders.sort((a, b) -> {
            int countA = call.state.serviceOrderCounts.getOrDefault(a.get("id").getAsInt(), 0);
            int countB = call.state.serviceOrderCounts.getOrDefault(b.get("id").getAsInt(), 0);
            return countA != countB ? countB - countA : a.get("id").getAsInt() - b.get("id").getAsInt();
        });
        JsonObject popular = new JsonObject();
        popular.addProperty("order", 0);
        popular.addProperty("title", "Популярное");
        popular.add("items", array(byOrders.subList(0, Math.min(3, byOrders.size()))));

        JsonObject data = new JsonObject();
        if (call.client != null) {
            data.addProperty("loyalty", "Баллы: " + call.client.loyaltyPoints);
        }
        data.add("popular", popular);
        data.add("services", packages);
        data.add("servicesGrid", new JsonArray());
        data.add("seniorItem", new JsonArray());
        return StandInCall.ok(data);
    }

    private static JsonObject servicesPackage(int id, int order, String title, JsonArray items) {
        JsonObject servicesPackage = new JsonObject();
        servicesPackage.addProperty("id", id);
        servicesPackage.addProperty("order", order);
        servicesPackage.addProperty("title", title);
        servicesPackage.add("items", items);
        return servicesPackage;
    }

    /** Shown (isMake) until the signed-in user has accepted it through iterate. */
    private static MockResponse disclaimer(StandInCall call) {
        int placeId;
        try {
            placeId = Integer.parseInt(call.query("placeId"));
        } catch (NumberFormatException e) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Не указан placeId");
        }
        JsonObject known = call.state.disclaimers.get(placeId);
        JsonObject disclaimer = known == null ? new JsonObject() : known.deepCopy();
        disclaimer.addProperty("placeId", placeId);
        disclaimer.addProperty("isMake", known != null
                && (call.client == null || !call.client.acceptedDisclaimers.contains(placeId)));
        return StandInCall.ok(disclaimer);
    }

    private static MockResponse disclaimerAccepted(StandInCall call) {
        String placeId = call.param("placeId") != null ? call.param("placeId") : call.param("id");
        if (placeId == null || !placeId.matches("-?[0-9]+")) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Не указан placeId");
        }
        call.client.acceptedDisclaimers.add(Integer.parseInt(placeId));
        return StandInCall.ok(new JsonObject());
    }
}
