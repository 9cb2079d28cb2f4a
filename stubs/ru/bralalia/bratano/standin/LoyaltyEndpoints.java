// Stands in for the app's backend: loyalty points, actions, history, memo, referral, promo codes, e-mail, partners and pharmacies.
package ru.bralalia.bratano.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;

import static ru.bralalia.bratano.standin.BackendStandIn.Access.USER;

final class LoyaltyEndpoints {

    /** Actions of the loyalty tab: id, action key, title, points paid once the action is watched. */
    static final Object[][] ACTIONS = {
            {1, "tellAboutUs", "Расскажите о нас друзьям", 200},
            {2, "email", "Укажите e-mail", 100},
            {3, "video", "Посмотрите видео о сервисе", 50},
    };
    static final int SUGGESTION_ID = 7;
    static final int PARTNERS_PACKAGE_ID = 11;
    static final int[] PROMOCODE_COSTS = {100, 300, 500};
    private static final int[] LEVEL_POINTS = {0, 500, 1000};
    private static final String[] LEVEL_TITLES = {"Базовый", "Серебряный", "Золотой"};
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}");

    /** Loyalty state of one user; the balance itself is StandInState.Client.loyaltyPoints. */
    static final class Loyalty {
        final Set<Integer> watchedActions = new LinkedHashSet<>();
        final Set<Integer> closedSuggestions = new LinkedHashSet<>();
        final List<JsonObject> history = new ArrayList<>();
        final List<String> promocodes = new ArrayList<>();
        String email;
    }

    private static final Map<StandInState.Client, Loyalty> LOYALTY = new IdentityHashMap<>();

    private LoyaltyEndpoints() {
    }

    static synchronized Loyalty of(StandInState.Client client) {
        Loyalty loyalty = LOYALTY.get(client);
        if (loyalty == null) {
            loyalty = new Loyalty();
            LOYALTY.put(client, loyalty);
        }
        return loyalty;
    }

    static void register(BackendStandIn standIn) {
        standIn.api("POST", "loyalty", USER, LoyaltyEndpoints::loyalty);
        standIn.api("POST", "loyalty/action", USER, LoyaltyEndpoints::action);
        standIn.api("POST", "loyalty/watchAction", USER, LoyaltyEndpoints::watchAction);
        standIn.api("POST", "loyalty/suggestion/close", USER, LoyaltyEndpoints::closeSuggestion);
        standIn.api("POST", "loyalty/memo", USER, LoyaltyEndpoints::memo);
        standIn.api("POST", "loyalty/history", USER, call -> StandInCall.ok(ApplicationEndpoints.array(of(call.client).history)));
        standIn.api("POST", "loyalty/referral/info", USER, call -> StandInCall.ok(referral(call.client, promoOf(call.client))));
        standIn.api("POST", "promocode", USER, LoyaltyEndpoints::promocodes);
        standIn.api("POST", "promocode/create", USER, LoyaltyEndpoints::createPromocode);
        standIn.api("POST", "loyalty/email/info", USER, LoyaltyEndpoints::emailInfo);
        standIn.api("POST", "loyalty/email", USER, LoyaltyEndpoints::email);
        standIn.api("POST", "partners", USER, LoyaltyEndpoints::partners);
        standIn.api("POST", "partner", USER, call -> partner(call, false));
        standIn.api("POST", "pharmacy", USER, call -> partner(call, true));
        standIn.api("POST", "services", USER, LoyaltyEndpoints::services);
    }

    private static MockResponse loyalty(StandInCall call) {
        Loyalty loyalty = of(call.client);
        int points = call.client.loyaltyPoints;
        JsonObject data = new JsonObject();
        data.addProperty("loyaltyCount", String.valueOf(points));
        data.addProperty("currency", "баллов");
        JsonArray levels = new JsonArray();
        int level = 1;
        for (int i = 0; i < LEVEL_POINTS.length; i++) {
            if (points >= LEVEL_POINTS[i]) level = i + 1;
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("title", LEVEL_TITLES[i]);
            levels.add(item);
        }
        data.addProperty("currentLevelId", level);
        data.add("levels", levels);
        data.addProperty("hint", level < LEVEL_POINTS.length
                ? "До следующего уровня " + (LEVEL_POINTS[level] - points) + " баллов" : "У вас высший уровень");
        JsonArray actions = new JsonArray();
        for (Object[] action : ACTIONS) {
            JsonObject item = new JsonObject();
            item.addProperty("id", (Integer) action[0]);
            item.addProperty("action", (String) action[1]);
            item.addProperty("title", (String) action[2]);
            item.addProperty("subtitle", "+" + action[3] + " баллов");
            item.addProperty("isNew", !loyalty.watchedActions.contains((Integer) action[0]));
            actions.add(item);
        }
        JsonObject group = new JsonObject();
        group.addProperty("id", 1);
        group.addProperty("order", 2);
        group.addProperty("title", "Как получить баллы");
        group.add("items", actions);
        data.add("actions", one(group));
        JsonObject grid = new JsonObject();
        grid.addProperty("id", PARTNERS_PACKAGE_ID);
        grid.addProperty("order", 3);
        grid.addProperty("title", "Партнёры");
        grid.addProperty("hasMore", true);
        grid.add("services", partnerItems(call.baseUrl));
        data.add("servicesGrid", one(grid));
        if (!loyalty.closedSuggestions.contains(SUGGESTION_ID)) {
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("id", SUGGESTION_ID);
            suggestion.addProperty("order", 1);
            suggestion.addProperty("title", "Обменяйте баллы на скидку");
            suggestion.addProperty("subtitle", "Промокоды партнёров от " + PROMOCODE_COSTS[0] + " баллов");
            data.add("suggestion", suggestion);
        }
        return StandInCall.ok(data);
    }

    private static Object[] actionByKey(String key) {
        for (Object[] action : ACTIONS) if (action[1].equals(key)) return action;
        return null;
    }

    private static MockResponse action(StandInCall call) {
        Object[] action = actionByKey(call.param("type"));
        if (action == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Действие не найдено");
        JsonObject text = new JsonObject();
        text.addProperty("type", "text");
        text.addProperty("text", "За это действие начислим " + action[3] + " баллов.");
        JsonObject button = new JsonObject();
        button.addProperty("type", "button");
        JsonObject buttonJson = new JsonObject();
        buttonJson.addProperty("title", "Понятно");
        buttonJson.addProperty("link", call.baseUrl + "/loyalty");
        button.add("button", buttonJson);
        JsonArray items = new JsonArray();
        items.add(text);
        items.add(button);
        JsonObject data = new JsonObject();
        data.addProperty("title", (String) action[2]);
        data.add("items", items);
        return StandInCall.ok(data);
    }

    /** Each action is paid once, when it is first reported as watched. */
    private static MockResponse watchAction(StandInCall call) {
        JsonElement ids = call.body == null ? null : call.body.get("ids");
        if (ids == null || !ids.isJsonArray()) return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Не переданы ids");
        for (JsonElement id : ids.getAsJsonArray()) {
            for (Object[] action : ACTIONS) {
                if (String.valueOf(action[0]).equals(id.getAsString())) {
                    credit(call.client, (Integer) action[0], (String) action[2], (Integer) action[3]);
                }
            }
        }
        return StandInCall.ok(new JsonObject());
    }

    private static synchronized void credit(StandInState.Client client, int actionId, String title, int points) {
        if (!of(client).watchedActions.add(actionId)) return;
        client.loyaltyPoints += points;
        history(client, title, "+" + points, "#2E7D32");
    }

    private static void history(StandInState.Client client, String title, String amount, String color) {
        JsonObject item = new JsonObject();
        item.addProperty("type", "transaction");
        item.addProperty("date", new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date()));
        item.addProperty("title", title);
        item.addProperty("amount", amount);
        item.addProperty("amountColor", color);
        of(client).history.add(0, item);
    }

    private static MockResponse closeSuggestion(StandInCall call) {
        String id = call.param("suggestionId");
        if (!String.valueOf(SUGGESTION_ID).equals(id)) {
            return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Предложение не найдено");
        }
        of(call.client).closedSuggestions.add(SUGGESTION_ID);
        return StandInCall.ok(new JsonObject());
    }

    private static MockResponse memo(StandInCall call) {
        JsonArray blocks = new JsonArray();
        JsonObject text = new JsonObject();
        text.addProperty("type", "text");
        text.addProperty("content", "Баллы начисляются за действия в приложении и обмениваются на промокоды партнёров.");
        blocks.add(text);
        JsonObject levels = new JsonObject();
        levels.addProperty("type", "levels");
        JsonArray items = new JsonArray();
        for (int i = 0; i < LEVEL_POINTS.length; i++) {
            JsonObject level = new JsonObject();
            level.addProperty("title", LEVEL_TITLES[i]);
            level.addProperty("description", "от " + LEVEL_POINTS[i] + " баллов");
            items.add(level);
        }
        levels.add("levels", items);
        blocks.add(levels);
        JsonObject data = new JsonObject();
        data.addProperty("title", "Как работает программа");
        data.add("blocks", blocks);
        return StandInCall.ok(data);
    }

    private static String promoOf(StandInState.Client client) {
        return "FRIEND" + client.id;
    }

    private static JsonObject referral(StandInState.Client client, String promo) {
        JsonObject data = new JsonObject();
        data.addProperty("promo", promo);
        data.addProperty("title", "Ваш промокод");
        data.addProperty("description", "Поделитесь промокодом с друзьями");
        data.addProperty("shareText", "Мой промокод: " + promo);
        JsonObject button = new JsonObject();
        button.addProperty("title", "Поделиться");
        button.addProperty("link", "");
        data.add("button", button);
        data.addProperty("legacyTitle", "Условия программы");
        data.addProperty("legacyText", "<h3>Условия программы</h3><p>Друг получает скидку по промокоду " + promo
                + " на первый заказ, а вы — " + ACTIONS[0][3] + " баллов после его оплаты.</p>"
                + "<p>Баллами можно оплатить до 30% заказа.</p>");
        return data;
    }

    private static MockResponse promocodes(StandInCall call) {
        JsonArray items = new JsonArray();
        for (int cost : PROMOCODE_COSTS) {
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(cost));
            item.addProperty("title", cost + " баллов");
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("description", "У вас " + call.client.loyaltyPoints + " баллов");
        data.add("items", items);
        return StandInCall.ok(data);
    }

    private static synchronized MockResponse createPromocode(StandInCall call) {
        int cost;
        try {
            cost = Integer.parseInt(call.param("id"));
        } catch (NumberFormatException e) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Неизвестный промокод");
        }
        if (call.client.loyaltyPoints < cost) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Недостаточно баллов");
        }
        call.client.loyaltyPoints -= cost;
        String promo = "P" + call.param("serviceId") + "-" + call.state.newId();
        of(call.client).promocodes.add(promo);
        history(call.client, "Промокод партнёра", "-" + cost, "#C62828");
        return StandInCall.ok(referral(call.client, promo));
    }

    private static MockResponse emailInfo(StandInCall call) {
        JsonObject data = new JsonObject();
        String email = of(call.client).email;
        if (email != null) data.addProperty("email", email);
        data.addProperty("description", "Укажите e-mail, чтобы получать чеки и новости");
        return StandInCall.ok(data);
    }

    private static MockResponse email(StandInCall call) {
        String email = call.param("email");
        if (email == null || !EMAIL.matcher(email).matches()) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Некорректный e-mail");
        }
        of(call.client).email = email;
        Object[] action = actionByKey("email");
        credit(call.client, (Integer) action[0], (String) action[2], (Integer) action[3]);
        JsonObject data = new JsonObject();
        data.addProperty("title", "E-mail сохранён");
        data.addProperty("description", email);
        return StandInCall.ok(data);
    }

    /** The partners by id; the pharmacy's tile opens the map of its pharmacies. */
    private static final String[] PARTNERS = {"Аптека", "Оптика", "Фитнес"};
    private static final int PHARMACY_PARTNER_ID = 1;

    private static JsonArray partnerItems(String baseUrl) {
        JsonArray items = new JsonArray();
        for (int i = 0; i < PARTNERS.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("title", PARTNERS[i]);
            item.addProperty("image", baseUrl + "/img/partner" + (i + 1) + ".png");
            item.addProperty("link", "bratano://partner?type=" + (i + 1 == PHARMACY_PARTNER_ID ? "pharmacy" : "partner")
                    + "&id=" + (i + 1));
            item.addProperty("isNew", false);
            items.add(item);
        }
        return items;
    }

    private static MockResponse partners(StandInCall call) {
        JsonObject category = new JsonObject();
        category.addProperty("title", "Партнёры");
        category.add("items", partnerItems(call.baseUrl));
        return StandInCall.ok(one(category));
    }

    /**
     * The partner of that id (pharmacy: the pharmacy partner, with its pharmacies). The exchange button carries a
     * "not enough points" popup while the balance is below the cheapest code.
     */
    private static MockResponse partner(StandInCall call, boolean pharmacy) {
        String id = call.param("id");
        int index = id != null && id.matches("[0-9]{1,3}") ? Integer.parseInt(id) - 1 : -1;
        if (index < 0 || index >= PARTNERS.length || pharmacy != (index + 1 == PHARMACY_PARTNER_ID)) {
            return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Партнёр не найден");
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", PARTNERS[index]);
        data.addProperty("image", call.baseUrl + "/img/partner" + id + ".png");
        data.addProperty("isDark", false);
        JsonObject popup = new JsonObject();
        popup.addProperty("title", "Скидка по промокоду");
        popup.addProperty("description", "Обменяйте баллы на промокод партнёра");
        JsonObject link = new JsonObject();
        link.addProperty("text", "Условия");
        link.addProperty("link", call.baseUrl + "/partner/" + id);
        popup.add("link", link);
        JsonObject button = new JsonObject();
        button.addProperty("title", "Обменять баллы");
        if (call.client.loyaltyPoints < PROMOCODE_COSTS[0]) {
            JsonObject notEnough = new JsonObject();
            notEnough.addProperty("title", "Недостаточно баллов");
            notEnough.addProperty("description", "Нужно не меньше " + PROMOCODE_COSTS[0] + " баллов");
            JsonObject earn = new JsonObject();
            earn.addProperty("title", "Заработать баллы");
            earn.addProperty("link", "bratano://loyalty");
            notEnough.add("button", earn);
            notEnough.add("icon", new JsonObject());
            button.add("popup", notEnough);
        }
        popup.add("button", button);
        data.add("popup", popup);
        if (pharmacy) {
            JsonArray items = new JsonArray();
            for (JsonObject store : call.state.pharmacy.stores.values()) {
                JsonObject item = new JsonObject();
                item.addProperty("title", store.get("name").getAsString());
                item.addProperty("description", store.get("address").getAsString());
                item.addProperty("lat", store.getAsJsonObject("coordinates").get("latitude").getAsDouble());
                item.addProperty("lon", store.getAsJsonObject("coordinates").get("longitude").getAsDouble());
                items.add(item);
            }
            data.add("items", items);
        }
        return StandInCall.ok(data);
    }

    /** The services of the home screen's package asked for. */
    private static MockResponse services(StandInCall call) {
        String packageId = call.param("packageId");
        if (packageId == null || !packageId.matches("[0-9]{1,9}")) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Не указан packageId");
        }
        for (int id : ApplicationEndpoints.PACKAGES) {
            if (id == Integer.parseInt(packageId)) return StandInCall.ok(ApplicationEndpoints.packageItems(call.state, id));
        }
        return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Пакет услуг не найден");
    }

    private static JsonArray one(JsonObject item) {
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }
}
