// Stands in for the app's backend: config, language, start link, badges, home screen, FAQ and disclaimers.
package ru.bralalia.bratano.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import static ru.bralalia.bratano.standin.BackendStandIn.Access.APP;
import static ru.bralalia.bratano.standin.BackendStandIn.Access.USER;

final class ApplicationEndpoints {

    /** The record of the telemed services that the app's deep links look up. */
    static final int TELEMED_PACKAGE_ID = 927023;
    static final int[] PACKAGES = {1, 2, TELEMED_PACKAGE_ID};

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

    /**
     * Services grouped by type (the telemed package holds the doctors with a video consultation); the popular
     * block holds the three most ordered ones, in catalogue order where the counts are equal.
     */
    private static MockResponse mainScreenServices(StandInCall call) {
        JsonArray packages = new JsonArray();
        for (int id : PACKAGES) {
            packages.add(servicesPackage(id, packages.size() + 1, packageTitle(id), packageItems(call.state, id)));
        }

        List<JsonObject> byOrders = new ArrayList<>(call.state.services.values());
        byOrders.sort((a, b) -> call.state.serviceOrderCounts.getOrDefault(b.get("id").getAsInt(), 0)
                - call.state.serviceOrderCounts.getOrDefault(a.get("id").getAsInt(), 0));
        JsonObject popular = new JsonObject();
        popular.addProperty("order", 0);
        popular.addProperty("title", "Популярное");
        popular.add("items", array(byOrders.subList(0, Math.min(3, byOrders.size()))));

        JsonObject data = new JsonObject();
        if (call.client != null) {
            data.addProperty("loyalty", "Баллы: " + call.client.loyaltyPoints);
        }
        data.add("banners", banners(call));
        data.add("popular", popular);
        data.add("services", packages);
        data.add("servicesGrid", new JsonArray());
        data.add("seniorItem", new JsonArray());
        return StandInCall.ok(data);
    }

    /** Banners after the services: the health-tracker challenge for a signed-in user, then links into the catalogue. */
    private static JsonObject banners(StandInCall call) {
        JsonArray items = new JsonArray();
        if (call.client != null) {
            items.add(banner(1, call.baseUrl + "/challenge?clientId=" + call.client.id, true));
        }
        items.add(banner(2, "bratano://pediatrician", false));
        items.add(banner(3, "bratano://telemed?id=" + packageItems(call.state, TELEMED_PACKAGE_ID).get(0)
                .getAsJsonObject().get("specializationId").getAsInt(), false));
        JsonObject banners = new JsonObject();
        banners.addProperty("order", PACKAGES.length + 1);
        banners.add("items", items);
        return banners;
    }

    private static JsonObject banner(int id, String deeplink, boolean checkHealth) {
        JsonObject banner = new JsonObject();
        banner.addProperty("id", id);
        banner.addProperty("image", "");
        banner.addProperty("deeplink", deeplink);
        banner.addProperty("checkHealth", checkHealth);
        return banner;
    }

    /** The services of a package of the home screen: doctors, analyses and procedures, or doctors online. */
    static JsonArray packageItems(StandInState state, int packageId) {
        JsonArray items = new JsonArray();
        for (JsonObject service : state.services.values()) {
            boolean doctor = "doctors".equals(service.get("type").getAsString());
            boolean online = false;
            for (JsonElement type : service.getAsJsonArray("communicationTypes")) {
                if (type.getAsJsonObject().get("id").getAsInt() == 929283) online = true;
            }
            if (packageId == 1 ? doctor : packageId == 2 ? !doctor : packageId == TELEMED_PACKAGE_ID && online) {
                items.add(service);
            }
        }
        return items;
    }

    private static String packageTitle(int packageId) {
        return packageId == 1 ? "Врачи на дом" : packageId == 2 ? "Анализы и процедуры" : "Врачи онлайн";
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
