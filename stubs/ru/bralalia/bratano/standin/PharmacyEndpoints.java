// Stands in for the app's backend: the pharmacy (drugs, pharmacies with their stock and prices, the search for pharmacies, drug reservations).
package ru.bralalia.bratano.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import okhttp3.mockwebserver.MockResponse;

import static ru.bralalia.bratano.standin.BackendStandIn.Access.USER;

/**
 * Drugs with their packs, pharmacies (each of one chain) with the packs they stock at their own
 * prices. A pharmacy holds a prescribed drug when it stocks a pack of a drug with the same active
 * ingredient. The pharmacy search is a job: its first poll answers the first half of the pharmacies
 * at progress 50, the next poll all of them at 100. A reservation takes packs a pharmacy stocks; it
 * can be cancelled until the pharmacy issues it (issue).
 */
public final class PharmacyEndpoints {

    public static final int ERROR_NOT_IN_STOCK = 15001;
    public static final int ERROR_NOT_CANCELABLE = 15002;

    private static final String[] SORTS = {"Сначала дешёвые", "Сначала дорогие"};

    /** The pharmacy part of the backend's state. */
    public static final class Pharmacy {
        final Map<Long, String> ingredients = new LinkedHashMap<>();
        final Map<Integer, String> chains = new LinkedHashMap<>();
        /** Drug id to {id, name, manufacture, country, productForm, recipeRequired, ingredient, amounts}. */
        final Map<Long, JsonObject> drugs = new LinkedHashMap<>();
        /** Pharmacy id to {id, name, address, coordinates, openingHours, minimalOrderCost, chain}. */
        final Map<Integer, JsonObject> stores = new LinkedHashMap<>();
        /** Pharmacy id to its stock: pack (amount) id to its price there. */
        final Map<Integer, Map<Long, Float>> stock = new LinkedHashMap<>();
        /** Search job id to the number of polls answered. */
        final Map<Integer, Integer> jobs = new LinkedHashMap<>();
        /** Reservation id to the reservation as the app reads it, plus clientId and orderId. */
        public final Map<Long, JsonObject> reservations = new LinkedHashMap<>();
        private int nextJob = 1;

        Pharmacy() {
            ingredients.put(1L, "Парацетамол");
            ingredients.put(2L, "Ибупрофен");
            ingredients.put(3L, "Осельтамивир");
            chains.put(1, "Городские аптеки");
            chains.put(2, "Аптеки у дома");

            drug(11, "Парацетамол", 1, "Таблетки", "Фармстандарт", "Россия", 111, "500", 20);
            drug(12, "Панадол", 1, "Таблетки", "ГлаксоСмитКляйн", "Великобритания", 121, "500", 12);
            drug(13, "Эффералган", 1, "Таблетки шипучие", "УПСА", "Франция", 131, "500", 16);
            drug(21, "Нурофен", 2, "Таблетки", "Рекитт Бенкизер", "Великобритания", 211, "200", 10);
            drug(22, "Ибупрофен", 2, "Таблетки", "Синтез", "Россия", 221, "200", 50);
            drug(31, "Тамифлю", 3, "Капсулы", "Рош", "Швейцария", 311, "75", 10);
            drugs.get(31L).addProperty("recipeRequired", "По рецепту");

            store(1, "Аптека на Тверской", "Москва, Тверская улица, 12", 55.764, 37.606, "Круглосуточно", 0, 1,
                    111, 45, 121, 120, 131, 180, 211, 150, 221, 60);
            store(2, "Аптека на Арбате", "Москва, улица Арбат, 25", 55.749, 37.590, "08:00–22:00", 300, 2,
                    111, 50, 121, 115, 211, 160);
            store(3, "Аптека на Ленинском", "Москва, Ленинский проспект, 40", 55.700, 37.580, "09:00–21:00", 0, 2,
                    221, 55);
        }

        private void drug(long id, String name, long ingredient, String form, String manufacture, String country,
                          long amountId, String milligrams, int tablets) {
            JsonObject drug = new JsonObject();
            drug.addProperty("id", id);
            drug.addProperty("name", name);
            drug.addProperty("manufacture", manufacture);
            drug.addProperty("country", country);
            drug.addProperty("productForm", form);
            drug.addProperty("dosage", milligrams + " мг");
            drug.addProperty("recipeRequired", "");
            drug.addProperty("ingredient", ingredient);
            JsonObject amount = new JsonObject();
            amount.addProperty("id", amountId);
            JsonObject dosage = new JsonObject();
            dosage.add("volume", typed("", ""));
            dosage.add("weight", typed(milligrams, "мг"));
            dosage.add("count", typed(String.valueOf(tablets), "шт."));
            amount.add("dosage", dosage);
            amount.addProperty("packCount", 5);
            JsonArray amounts = new JsonArray();
            amounts.add(amount);
            drug.add("amounts", amounts);
            drugs.put(id, drug);
        }

        private void store(int id, String name, String address, double latitude, double longitude, String hours,
                           int minimalOrderCost, int chain, double... packsAndPrices) {
            JsonObject store = new JsonObject();
            store.addProperty("id", id);
            store.addProperty("name", name);
            store.addProperty("address", address);
            JsonObject coordinates = new JsonObject();
            coordinates.addProperty("latitude", latitude);
            coordinates.addProperty("longitude", longitude);
            store.add("coordinates", coordinates);
            store.addProperty("openingHours", hours);
            store.addProperty("minimalOrderCost", minimalOrderCost);
            store.addProperty("chain", chain);
            stores.put(id, store);
            Map<Long, Float> prices = new LinkedHashMap<>();
            for (int i = 0; i < packsAndPrices.length; i += 2) {
                prices.put((long) packsAndPrices[i], (float) packsAndPrices[i + 1]);
            }
            stock.put(id, prices);
        }

        /** The pharmacy hands the reservation out: it can no longer be cancelled. */
        public void issue(long reservationId) {
            synchronized (BackendStandIn.get().state) {
                JsonObject reservation = reservations.get(reservationId);
                reservation.addProperty("status", "Выдан");
                reservation.addProperty("statusColor", "#388E3C");
                reservation.addProperty("statusDescription", "Заказ получен в аптеке");
                reservation.addProperty("cancel", false);
            }
        }
    }

    private PharmacyEndpoints() {
    }

    static void register(BackendStandIn standIn) {
        standIn.api("GET", "drugs/stores-filter", USER, PharmacyEndpoints::storesFilter);
        standIn.api("GET", "drugs/storesAsync", USER, PharmacyEndpoints::stores);
        standIn.api("GET", "drugs/search", USER, PharmacyEndpoints::search);
        standIn.api("GET", "drugs/filter", USER, PharmacyEndpoints::filter);
        standIn.api("GET", "drugs/detail", USER, PharmacyEndpoints::detail);
        standIn.api("POST", "drugs/order", USER, PharmacyEndpoints::order);
        standIn.api("GET", "drugs/order", USER, PharmacyEndpoints::reservation);
        standIn.api("POST", "drugs/order/cancel", USER, PharmacyEndpoints::cancel);
    }

    /**
     * The doctor prescribes drugs of the catalogue for a home visit already in the medical card
     * (MedcardEndpoints.addSickness): the visit's details list them, with how to take them, and the
     * button to buy them.
     */
    public static void prescribe(String phone, long idCall, long... drugIds) {
        BackendStandIn standIn = BackendStandIn.get();
        synchronized (standIn.state) {
            Pharmacy pharmacy = standIn.state.pharmacy;
            JsonArray drugsNew = new JsonArray();
            JsonArray recommendations = new JsonArray();
            for (long id : drugIds) {
                JsonObject drug = pharmacy.drugs.get(id);
                JsonObject pill = pill(pharmacy, drug, null);
                pill.add("ingredients", pill.remove("activeIngredients"));
                pill.remove("properties");
                drugsNew.add(pill);
                JsonObject recommendation = new JsonObject();
                recommendation.addProperty("id", id);
                recommendation.addProperty("text", "По 1 таблетке до 3 раз в день");
                recommendations.add(recommendation);
            }
            JsonObject button = new JsonObject();
            button.addProperty("title", "Купить лекарства");
            for (List<JsonObject> sicknesses : MedcardEndpoints.client(phone).medcard.sicknesses.values()) {
                for (JsonObject sickness : sicknesses) {
                    if (sickness.get("idCall").getAsLong() != idCall) continue;
                    sickness.getAsJsonObject("details").add("drugsNew", drugsNew);
                    sickness.getAsJsonObject("details").add("recommendation", recommendations);
                    sickness.getAsJsonObject("details").add("drugsOrders", new JsonArray());
                    sickness.getAsJsonObject("details").add("pharmacyButton", button);
                }
            }
        }
    }

    // region drugs

    private static MockResponse storesFilter(StandInCall call) {
        JsonArray options = new JsonArray();
        for (Map.Entry<Integer, String> chain : call.state.pharmacy.chains.entrySet()) {
            JsonObject option = new JsonObject();
            option.addProperty("id", chain.getKey());
            option.addProperty("title", chain.getValue());
            options.add(option);
        }
        return StandInCall.ok(options);
    }

    /** The drugs of an ingredient (or all) a pharmacy stocks (or any pharmacy), narrowed by the filter. */
    private static MockResponse search(StandInCall call) {
        Pharmacy pharmacy = call.state.pharmacy;
        Integer storeId = number(call.query("storeId"));
        Integer ingredient = number(call.query("id"));
        String name = call.query("name");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject drug : offered(pharmacy, storeId, ingredient)) {
            JsonObject pill = pill(pharmacy, drug, storeId);
            float price = pill.get("price").getAsFloat();
            if (name != null && !name.isEmpty()
                    && !drug.get("name").getAsString().toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) continue;
            if (!chosen(call.query("productForm"), values(pharmacy, "productForm"), drug.get("productForm").getAsString())
                    || !chosen(call.query("dosage"), values(pharmacy, "dosage"), drug.get("dosage").getAsString())
                    || !chosen(call.query("manufacture"), values(pharmacy, "manufacture"), drug.get("manufacture").getAsString())
                    || !chosen(call.query("country"), values(pharmacy, "country"), drug.get("country").getAsString())) continue;
            Integer min = number(call.query("minPrice"));
            Integer max = number(call.query("maxPrice"));
            if ((min != null && price < min) || (max != null && price > max)) continue;
            found.add(pill);
        }
        String sort = call.query("sort");
        if (sort != null && !sort.isEmpty()) {
            Comparator<JsonObject> byPrice = Comparator.comparingDouble(pill -> pill.get("price").getAsFloat());
            found.sort(Arrays.asList(sort.split(",")).contains("2") ? byPrice.reversed() : byPrice);
        }
        JsonArray answer = new JsonArray();
        found.forEach(answer::add);
        return StandInCall.ok(answer);
    }

    /** What the drugs on offer differ in, and their price range. */
    private static MockResponse filter(StandInCall call) {
        Pharmacy pharmacy = call.state.pharmacy;
        Integer storeId = number(call.query("storeId"));
        List<JsonObject> offered = offered(pharmacy, storeId, number(call.query("activeIngredientId")));
        JsonObject filters = new JsonObject();
        for (String field : new String[]{"productForm", "dosage", "manufacture", "country"}) {
            List<String> all = values(pharmacy, field);
            Set<String> present = new TreeSet<>();
            offered.forEach(drug -> present.add(drug.get(field).getAsString()));
            JsonArray items = new JsonArray();
            for (String value : present) {
                JsonObject item = new JsonObject();
                item.addProperty("id", all.indexOf(value) + 1);
                item.addProperty("value", value);
                items.add(item);
            }
            filters.add(field, items);
        }
        JsonObject price = new JsonObject();
        double min = Double.MAX_VALUE;
        double max = 0;
        for (JsonObject drug : offered) {
            float value = pill(pharmacy, drug, storeId).get("price").getAsFloat();
            min = Math.min(min, value);
            max = Math.max(max, value);
        }
        price.addProperty("min", offered.isEmpty() ? 0 : (int) Math.floor(min));
        price.addProperty("max", (int) Math.ceil(max));
        JsonArray sorts = new JsonArray();
        for (int i = 0; i < SORTS.length; i++) {
            JsonObject sortItem = new JsonObject();
            sortItem.addProperty("id", i + 1);
            sortItem.addProperty("title", SORTS[i]);
            sorts.add(sortItem);
        }
        JsonObject data = new JsonObject();
        data.add("filters", filters);
        data.add("price", price);
        data.add("sorts", sorts);
        return StandInCall.ok(data);
    }

    private static MockResponse detail(StandInCall call) {
        Pharmacy pharmacy = call.state.pharmacy;
        Integer storeId = number(call.query("storeId"));
        JsonArray answer = new JsonArray();
        for (String id : String.valueOf(call.query("id")).split(",")) {
            JsonObject drug = pharmacy.drugs.get(Long.valueOf(number(id) == null ? -1 : number(id)));
            if (drug != null && !packs(pharmacy, drug, storeId).isEmpty()) answer.add(pill(pharmacy, drug, storeId));
        }
        return StandInCall.ok(answer);
    }

    /** Drugs of the ingredient (any when null) with a pack in the pharmacy (any when null or unknown). */
    private static List<JsonObject> offered(Pharmacy pharmacy, Integer storeId, Integer ingredient) {
        List<JsonObject> offered = new ArrayList<>();
        for (JsonObject drug : pharmacy.drugs.values()) {
            if (ingredient != null && drug.get("ingredient").getAsInt() != ingredient) continue;
            if (!packs(pharmacy, drug, storeId).isEmpty()) offered.add(drug);
        }
        return offered;
    }

    /** The drug's packs on sale in the pharmacy at its prices; with no pharmacy, at the lowest price anywhere. */
    private static Map<Long, Float> packs(Pharmacy pharmacy, JsonObject drug, Integer storeId) {
        Map<Long, Float> packs = new LinkedHashMap<>();
        for (JsonElement amount : drug.getAsJsonArray("amounts")) {
            long id = amount.getAsJsonObject().get("id").getAsLong();
            for (Map.Entry<Integer, Map<Long, Float>> store : pharmacy.stock.entrySet()) {
                if (storeId != null && pharmacy.stores.containsKey(storeId) && !store.getKey().equals(storeId)) continue;
                Float price = store.getValue().get(id);
                if (price != null && (!packs.containsKey(id) || price < packs.get(id))) packs.put(id, price);
            }
        }
        return packs;
    }

    /** The drug as the app reads it (PillEntity): its packs on sale there and the lowest of their prices. */
    private static JsonObject pill(Pharmacy pharmacy, JsonObject drug, Integer storeId) {
        Map<Long, Float> packs = packs(pharmacy, drug, storeId);
        JsonObject pill = new JsonObject();
        for (String field : new String[]{"id", "name", "manufacture", "productForm", "dosage", "recipeRequired"}) {
            pill.add(field, drug.get(field));
        }
        pill.addProperty("photo", "");
        pill.addProperty("price", packs.values().stream().min(Float::compare).orElse(0f));
        JsonObject ingredient = new JsonObject();
        ingredient.addProperty("id", drug.get("ingredient").getAsLong());
        ingredient.addProperty("name", pharmacy.ingredients.get(drug.get("ingredient").getAsLong()));
        JsonArray ingredients = new JsonArray();
        ingredients.add(ingredient);
        pill.add("activeIngredients", ingredients);
        JsonArray amounts = new JsonArray();
        for (JsonElement element : drug.getAsJsonArray("amounts")) {
            JsonObject amount = element.getAsJsonObject().deepCopy();
            Float price = packs.get(amount.get("id").getAsLong());
            if (price == null) continue;
            amount.addProperty("price", price(price));
            amounts.add(amount);
        }
        pill.add("amounts", amounts);
        JsonObject properties = new JsonObject();
        properties.addProperty("Производитель", drug.get("manufacture").getAsString());
        properties.addProperty("Страна", drug.get("country").getAsString());
        pill.add("properties", properties);
        return pill;
    }

    /** Every value of a field in the catalogue, in a fixed order: a value's id is its place + 1. */
    private static List<String> values(Pharmacy pharmacy, String field) {
        Set<String> values = new TreeSet<>();
        pharmacy.drugs.values().forEach(drug -> values.add(drug.get(field).getAsString()));
        return new ArrayList<>(values);
    }

    /** No ids picked lets every value through; else the value's id must be among them. */
    private static boolean chosen(String ids, List<String> all, String value) {
        if (ids == null || ids.isEmpty()) return true;
        return Arrays.asList(ids.split(",")).contains(String.valueOf(all.indexOf(value) + 1));
    }

    // endregion

    // region pharmacies

    /**
     * The pharmacies of the chosen chains holding at least one of the drugs, each with the total of
     * the cheapest packs it holds and the drugs it lacks.
     */
    private static MockResponse stores(StandInCall call) {
        Pharmacy pharmacy = call.state.pharmacy;
        Integer job = number(call.query("jobId"));
        if (job == null || !pharmacy.jobs.containsKey(job)) {
            job = pharmacy.nextJob++;
            pharmacy.jobs.put(job, 0);
        }
        int polls = pharmacy.jobs.merge(job, 1, Integer::sum);
        List<JsonObject> drugs = new ArrayList<>();
        for (String id : String.valueOf(call.query("id")).split(",")) {
            Integer drugId = number(id);
            if (drugId != null && pharmacy.drugs.containsKey((long) drugId)) drugs.add(pharmacy.drugs.get((long) drugId));
        }
        String filter = call.query("filter");
        Set<String> chains = filter == null || filter.isEmpty() ? null : new HashSet<>(Arrays.asList(filter.split(",")));
        List<JsonObject> stores = new ArrayList<>(pharmacy.stores.values());
        int searched = polls == 1 ? (stores.size() + 1) / 2 : stores.size();
        JsonArray found = new JsonArray();
        for (JsonObject store : stores.subList(0, searched)) {
            if (chains != null && !chains.contains(store.get("chain").getAsString())) continue;
            float total = 0;
            JsonArray missing = new JsonArray();
            for (JsonObject drug : drugs) {
                Float cheapest = null;
                for (JsonObject same : offered(pharmacy, store.get("id").getAsInt(), drug.get("ingredient").getAsInt())) {
                    for (Float price : packs(pharmacy, same, store.get("id").getAsInt()).values()) {
                        if (cheapest == null || price < cheapest) cheapest = price;
                    }
                }
                if (cheapest == null) missing.add(drug.get("id").getAsLong());
                else total += cheapest;
            }
            if (missing.size() == drugs.size()) continue;
            JsonObject result = store.deepCopy();
            result.remove("chain");
            result.addProperty("isAllExists", missing.size() == 0);
            JsonObject info = new JsonObject();
            info.addProperty("price", total);
            info.addProperty("missingQuantity", missing.size());
            info.add("missingDrugs", missing);
            info.addProperty("deliveryInfo", String.format(Locale.ROOT, "В наличии %d из %d, от %s ₽",
                    drugs.size() - missing.size(), drugs.size(), price(total)));
            info.addProperty("warningInfo", missing.size() == 0 ? "" : "Нет части препаратов");
            result.add("infoOrder", info);
            found.add(result);
        }
        JsonObject data = new JsonObject();
        data.addProperty("success", true);
        data.addProperty("progress", searched == stores.size() ? 100 : 50);
        data.addProperty("jobId", job);
        data.add("data", found);
        return StandInCall.ok(data);
    }

    // endregion

    // region reservations

    /** Reserves the packs (amount ids with their counts) at the pharmacy for the visit's prescription. */
    private static MockResponse order(StandInCall call) {
        Pharmacy pharmacy = call.state.pharmacy;
        Integer storeId = number(call.param("storeId"));
        JsonObject store = storeId == null ? null : pharmacy.stores.get(storeId);
        JsonArray basket = call.body.has("basket") ? call.body.getAsJsonArray("basket") : new JsonArray();
        if (store == null || basket.size() == 0) {
            return StandInCall.error(StandInCall.ERROR_BAD_REQUEST, "Не выбраны аптека или препараты");
        }
        JsonArray drugs = new JsonArray();
        JsonArray items = new JsonArray();
        float total = 0;
        for (JsonElement element : basket) {
            long amountId = element.getAsJsonObject().get("id").getAsLong();
            int quantity = element.getAsJsonObject().get("qnt").getAsInt();
            Float price = pharmacy.stock.get(storeId).get(amountId);
            JsonObject drug = drugOfPack(pharmacy, amountId);
            if (price == null || drug == null || quantity <= 0) {
                return StandInCall.error(ERROR_NOT_IN_STOCK, "Препарата нет в этой аптеке");
            }
            JsonObject reserved = pill(pharmacy, drug, storeId);
            reserved.add("ingredients", reserved.remove("activeIngredients"));
            reserved.remove("properties");
            drugs.add(reserved);
            JsonObject item = new JsonObject();
            item.addProperty("drugId", drug.get("id").getAsLong());
            item.addProperty("price", price(price * quantity));
            item.addProperty("quantity", quantity);
            items.add(item);
            total += price * quantity;
        }
        long id = call.state.newId();
        JsonObject reservation = new JsonObject();
        reservation.addProperty("id", id);
        reservation.addProperty("externalId", "A-" + id);
        reservation.addProperty("status", "Собирается");
        reservation.addProperty("statusColor", "#F57C00");
        reservation.addProperty("statusDescription", "Аптека собирает заказ");
        reservation.addProperty("priceTotal", total);
        reservation.addProperty("pharmacyInfo", "Оплата при получении");
        reservation.addProperty("cancel", true);
        JsonArray additional = new JsonArray();
        additional.add("Заказ хранится в аптеке 3 дня");
        reservation.add("additionalInfo", additional);
        JsonObject pharmacyJson = store.deepCopy();
        pharmacyJson.remove("chain");
        reservation.add("pharmacy", pharmacyJson);
        reservation.add("drugs", drugs);
        reservation.add("basket", items);
        reservation.addProperty("clientId", call.client.id);
        reservation.addProperty("orderId", number(call.param("orderId")));
        pharmacy.reservations.put(id, reservation);
        JsonObject reference = new JsonObject();
        reference.addProperty("id", id);
        reference.addProperty("externalId", "A-" + id);
        for (List<JsonObject> sicknesses : call.client.medcard.sicknesses.values()) {
            for (JsonObject sickness : sicknesses) {
                JsonObject details = sickness.getAsJsonObject("details");
                if (sickness.get("idCall").getAsString().equals(call.param("orderId")) && details.has("drugsOrders")) {
                    details.getAsJsonArray("drugsOrders").add(reference);
                }
            }
        }
        return StandInCall.ok(reference);
    }

    private static MockResponse reservation(StandInCall call) {
        JsonObject reservation = own(call, call.query("id"));
        if (reservation == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Заказ не найден");
        JsonObject answer = reservation.deepCopy();
        answer.remove("clientId");
        answer.remove("orderId");
        return StandInCall.ok(answer);
    }

    private static MockResponse cancel(StandInCall call) {
        JsonObject reservation = own(call, call.param("orderId"));
        if (reservation == null) return StandInCall.error(StandInCall.ERROR_NOT_FOUND, "Заказ не найден");
        if (!reservation.get("cancel").getAsBoolean()) {
            return StandInCall.error(ERROR_NOT_CANCELABLE, "Заказ уже нельзя отменить: " + reservation.get("status").getAsString());
        }
        reservation.addProperty("status", "Отменён");
        reservation.addProperty("statusColor", "#D32F2F");
        reservation.addProperty("statusDescription", "Заказ отменён");
        reservation.addProperty("cancel", false);
        JsonObject answer = new JsonObject();
        answer.addProperty("canceled", true);
        answer.addProperty("redirectLink", "");
        return StandInCall.ok(answer);
    }

    private static JsonObject own(StandInCall call, String id) {
        Integer reservationId = number(id);
        JsonObject reservation = reservationId == null ? null : call.state.pharmacy.reservations.get((long) reservationId);
        return reservation != null && reservation.get("clientId").getAsLong() == call.client.id ? reservation : null;
    }

    private static JsonObject drugOfPack(Pharmacy pharmacy, long amountId) {
        for (JsonObject drug : pharmacy.drugs.values()) {
            for (JsonElement amount : drug.getAsJsonArray("amounts")) {
                if (amount.getAsJsonObject().get("id").getAsLong() == amountId) return drug;
            }
        }
        return null;
    }

    // endregion

    private static JsonObject typed(String value, String type) {
        JsonObject typed = new JsonObject();
        typed.addProperty("value", value);
        typed.addProperty("type", type);
        return typed;
    }

    private static String price(float value) {
        return value == Math.rint(value) ? String.valueOf((int) value) : String.format(Locale.ROOT, "%.2f", value);
    }

    private static Integer number(String value) {
        try {
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
