/*
 * Builds a CallOrder from the JSON answer to an order request and stores it in one
 * POSTOrderServerAnswer, which the base parser gets through getServerAnswerTemplate. parseData
 * reads errorList first, and only when it is absent or empty does it read patients, the first
 * entry of orderList, reservation, arrival, address, payment and the per-patient orders nested at
 * orderList[0].orderList. After that, prices, type, services, bonus money, email, pay systems,
 * messages and the basket are read whether or not errors were present. JSONException and
 * ParseException from that path become ParseHTTPResponseException, while the basket helpers
 * swallow failures and return empty or partial lists.
 */
package ru.bralalia.bratano.http.parsers.impl;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.bralalia.bratano.data.AdditionalService;
import ru.bralalia.bratano.data.AddressInfo;
import ru.bralalia.bratano.data.CallOrder;
import ru.bralalia.bratano.data.DaySlot;
import ru.bralalia.bratano.data.NurseOperation;
import ru.bralalia.bratano.data.OrderError;
import ru.bralalia.bratano.data.OrderPriceItem;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.data.PatientOrder;
import ru.bralalia.bratano.data.PaySystem;
import ru.bralalia.bratano.data.PhotoInfo;
import ru.bralalia.bratano.data.Price;
import ru.bralalia.bratano.data.consultation.BonusMoney;
import ru.bralalia.bratano.data.order.OrderBasket;
import ru.bralalia.bratano.http.data.impl.POSTOrderServerAnswer;
import ru.bralalia.bratano.http.parsers.AHTTPResponseParser;
import ru.bralalia.bratano.http.parsers.exceptions.ParseHTTPResponseException;
import ru.bralalia.bratano.http.parsers.utils.ObjectsParser;
import ru.bralalia.bratano.utils.DateUtils;

public class POSTOrderHTTPResponseParser extends AHTTPResponseParser<POSTOrderServerAnswer> {

    /**
     * Shared by every Gson-backed list in parseData; any date strings inside those payloads must
     * match this pattern to deserialize.
     */
    private Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    /**
     * A single instance per parser: parseData writes the CallOrder into it, so parsing twice with
     * the same parser replaces the earlier CallOrder in the same object.
     */
    private final POSTOrderServerAnswer postOrderServerAnswer = new POSTOrderServerAnswer();

    @Override
    protected POSTOrderServerAnswer getServerAnswerTemplate() {
        // Returns the field itself rather than a fresh answer, which is what lets parseData fill
        // in the object the caller receives.
        return postOrderServerAnswer;
    }

    @Override
    protected void parseData(JSONObject jsonData) throws ParseHTTPResponseException {
        try {
            CallOrder callOrder = new CallOrder();

            // A null result means no errors. A non-null list skips the whole block below, leaving
            // patients, number, address and patient orders unset.
            callOrder.setErrors(getOrderErrorsFromResponse(jsonData));
            if (callOrder.getErrors() == null) {
                callOrder.setPatients(getPatientsFromResponse(jsonData));
                // Unlike getPatientsFromResponse, this chain has no guards: an empty or missing
                // orderList at either level throws JSONException, which ends the parse.
                JSONObject jsonOrder = jsonData.getJSONArray("orderList").getJSONObject(0).getJSONArray("orderList").getJSONObject(0);

                // The id is optional; without it the order number is left unset.
                if (jsonOrder.has("id"))
                    callOrder.setNumber(jsonOrder.getLong("id"));

                //Specialist
                JSONObject jsonOrderList = jsonData.getJSONArray("orderList").getJSONObject(0);
                // Read from the outer orderList[0] entry, not the inner per-patient entry used
                // just above; specialistId is required there.
                callOrder.setSpecialistId(jsonOrderList.getInt("specialistId"));

                // Both discount and coupon are required. An empty coupon means no promo, so
                // price.discount is read only when a coupon is present.
                String promoCode = jsonData.getJSONObject("discount").getString("coupon");
                if (!promoCode.isEmpty()) {
                    callOrder.setPromoCode(promoCode);
                    JSONObject price = jsonOrderList.getJSONObject("price");
                    callOrder.setPromoDiscount(price.getInt("discount"));
                }

                // Accepted only as a string; a JSON null or a number under timeUrgency is ignored
                // rather than failing.
                if (jsonOrderList.has("timeUrgency") && (jsonOrderList.get("timeUrgency") instanceof String)) {
                    callOrder.setUrgencyTimeTitle(jsonOrderList.getString("timeUrgency"));
                }

                Type list = new TypeToken<LinkedList<DaySlot>>() {
                }.getType();
                // allAvailableArrivalNew is required; its JSON text is re-parsed by Gson into a
                // LinkedList of DaySlot.
                callOrder.setAvailableArrivalDays((List<DaySlot>) gson.fromJson(jsonOrderList.get("allAvailableArrivalNew").toString(), list));

                if (jsonOrderList.has("notAvailableArrivalMessage")) {
                    callOrder.setNotAvailableArrivalMessage(jsonOrderList.getString("notAvailableArrivalMessage"));
                }

                if (jsonData.has("reservation")) {
                    JSONObject reservation = jsonData.getJSONObject("reservation");

                    if (reservation.has("text")) {
                        callOrder.setReservationText(reservation.getString("text"));
                    }

                    // A ParseException from these reservation formats is not caught here, so a
                    // malformed reservation date fails the whole parse, unlike the arrival block
                    // below.
                    if (reservation.has("dateFrom"))
                        callOrder.setStartDate(DateUtils.BIRTHDAY_DATE_FORMAT.parse(reservation.getString("dateFrom")));

                    if (reservation.has("timeFrom"))
                        callOrder.setStartTime(DateUtils.TIME_DATE_FORMAT.parse(reservation.getString("timeFrom")));

                    if (reservation.has("dateTo"))
                        callOrder.setEndDate(DateUtils.BIRTHDAY_DATE_FORMAT.parse(reservation.getString("dateTo")));

                    if (reservation.has("timeTo"))
                        callOrder.setEndTime(DateUtils.TIME_DATE_FORMAT.parse(reservation.getString("timeTo")));
                }

                if (jsonData.getJSONArray("orderList").getJSONObject(0).has("arrival")) {
                    JSONObject jsonArrival = jsonData.getJSONArray("orderList").getJSONObject(0).getJSONObject("arrival");
                    // The four arrival values are parsed in order, and a ParseException only logs
                    // and stops at that point. For example, a malformed timeFrom leaves dateFrom
                    // set and the other three unset. A missing key still throws JSONException and
                    // ends the parse.
                    try {
                        callOrder.setCompleteDateFrom(DateUtils.BIRTHDAY_DATE_FORMAT.parse(jsonArrival.getString("dateFrom")));
                        callOrder.setCompleteTimeFrom(DateUtils.TIME_DATE_FORMAT.parse(jsonArrival.getString("timeFrom")));
                        callOrder.setCompleteDateTo(DateUtils.BIRTHDAY_DATE_FORMAT.parse(jsonArrival.getString("dateTo")));
                        callOrder.setCompleteTimeTo(DateUtils.TIME_DATE_FORMAT.parse(jsonArrival.getString("timeTo")));
                    } catch (ParseException pe) {
                        Log.d("", pe.toString());
                    }
                }

                // note is required; an empty string leaves the comment unset.
                if (!jsonData.getString("note").isEmpty())
                    callOrder.setComment(jsonData.getString("note"));

                // Read only when address is a JSON object. Every key used below is then required,
                // and an empty comment is stored as null.
                if (jsonData.has("address") && (jsonData.get("address") instanceof JSONObject)) {
                    JSONObject jsonAddress = jsonData.getJSONObject("address");
                    AddressInfo addressInfo = new AddressInfo();
                    addressInfo.setEntrance(jsonAddress.getString("entrance"));
                    addressInfo.setIntercom(jsonAddress.getString("intercomCode"));
                    addressInfo.setFloor(jsonAddress.getString("floor"));
                    addressInfo.setFlat(jsonAddress.getString("flat"));
                    addressInfo.setComment(jsonAddress.getString("comment").isEmpty() ? null : jsonAddress.getString("comment"));
                    addressInfo.setAddress(jsonAddress.getString("addressFull"));
                    // The nested object, also keyed address, holds the id and the structured city,
                    // street, house, building and structure values.
                    JSONObject gmapsAddress = jsonAddress.getJSONObject("address");
                    addressInfo.setId(gmapsAddress.getLong("id"));
                    addressInfo.setCity(gmapsAddress.getString("city"));
                    addressInfo.setStreet(gmapsAddress.getString("street"));
                    addressInfo.setHouse(gmapsAddress.getString("house"));
                    addressInfo.setBuilding(gmapsAddress.getString("building"));
                    addressInfo.setStructure(gmapsAddress.getString("structure"));
                    callOrder.setAddress(addressInfo);
                }

                // paySystemId is required whenever there are no errors.
                callOrder.setPaymentType(jsonData.getInt("paySystemId"));

                // Each inner entry becomes a PatientOrder through ObjectsParser and is appended to
                // the list returned by getPatientOrders.
                JSONArray jsonOrders = jsonOrderList.getJSONArray("orderList");
                for (int i = 0; i < jsonOrders.length(); i++) {
                    JSONObject jsonOrder1 = jsonOrders.getJSONObject(i);

                    PatientOrder patientOrder = ObjectsParser.parsePatientOrder(jsonOrder1);

                    // Additional services are attached only when the key holds a JSON array; other
                    // values are skipped.
                    if (jsonOrder1.has("additionalServiceList") && (jsonOrder1.get("additionalServiceList") instanceof JSONArray)) {
                        list = new TypeToken<LinkedList<AdditionalService>>() {
                        }.getType();
                        patientOrder.setAdditionalServiceList((List<AdditionalService>) gson.fromJson(jsonOrder1.get("additionalServiceList").toString(), list));
                    }
                    callOrder.getPatientOrders().add(patientOrder);
                }

                // urgency is required and is read last in the no-error block.
                callOrder.setUrgency(jsonData.getBoolean("urgency"));
            } // checkedIfHasErrors

            // This runs even when errors were found. additional prices add onto the current
            // patientsPrice and the last address price wins. For example, additional 300,
            // additional 200 and address 100 raise patientsPrice by 500 and set addressPrice to
            // 100.
            if (jsonData.has("priceList")) {
                JSONArray jsonPrice = jsonData.getJSONArray("priceList");

                for (int i = 0; i < jsonPrice.length(); i++) {
                    JSONObject e = jsonPrice.getJSONObject(i);
                    int price = e.getInt("price");
                    String type = e.getString("type");

                    if (type.equals("additional")) {
                        callOrder.setPatientsPrice(callOrder.getPatientsPrice() + price);
                    } else if (type.equals("address")) {
                        callOrder.setAddressPrice(price);
                    }
                }
                // Besides the sums above, the whole array is kept as a list of OrderPriceItem,
                // including entries of other types.
                callOrder.setPriceList((List<OrderPriceItem>) gson.fromJson(jsonData.get("priceList").toString(), new TypeToken<LinkedList<OrderPriceItem>>() {
                }.getType()));
            }

            if (jsonData.has("type")) {
                callOrder.setType(jsonData.getInt("type"));
            }

            // Set only when price is a JSON object; a JSON null or another type leaves it unset.
            if (jsonData.has("price") && (jsonData.get("price") instanceof JSONObject)) {
                Price price = gson.fromJson(jsonData.getJSONObject("price").toString(), Price.class);
                callOrder.setPrice(price);
            }

            // Parsed only when serviceList is a JSON array, through Gson into a LinkedList of
            // NurseOperation.
            if (jsonData.has("serviceList") && (jsonData.get("serviceList") instanceof JSONArray)) {
                Type set = new TypeToken<LinkedList<NurseOperation>>() {
                }.getType();
                List<NurseOperation> serviceList = gson.fromJson(jsonData.get("serviceList").toString(), set);
                callOrder.setServiceList(serviceList);
            }

            // Бонусные баллы
            if (jsonData.has("bonusMoney") && (jsonData.get("bonusMoney") instanceof JSONArray)) {
                // Built by hand rather than with Gson. Each entry needs id and title, and a
                // missing one throws JSONException for the whole parse.
                JSONArray responseArray = jsonData.getJSONArray("bonusMoney");
                List<BonusMoney> bonusMoneys = new ArrayList<>();
                for (int idx = 0; idx < responseArray.length(); idx++) {
                    JSONObject responseItem = responseArray.getJSONObject(idx);
                    int id = responseItem.getInt("id");
                    String title = responseItem.getString("title");

                    BonusMoney bonusMoney = new BonusMoney();
                    bonusMoney.setId(id);
                    bonusMoney.setTitle(title);

                    bonusMoneys.add(bonusMoney);
                }
                callOrder.setBonusMoney(bonusMoneys);
            }

            // Email
            if (jsonData.has("email")) {
                callOrder.setEmail(jsonData.getString("email"));
            }

            // The key only has to exist; Gson then turns its JSON text into a LinkedList of
            // PaySystem.
            if (jsonData.has("availablePaySystemList")) {
                Type list = new TypeToken<LinkedList<PaySystem>>() {
                }.getType();
                List<PaySystem> availablePaySystemList = gson.fromJson(jsonData.get("availablePaySystemList").toString(), list);
                callOrder.setAvailablePaySystemList(availablePaySystemList);
            }

            if (jsonData.has("arriveMessage")) {
                callOrder.setArriveMessage(jsonData.getString("arriveMessage"));
            }

            if (jsonData.has("memoCode")) {
                callOrder.setServiceType(jsonData.getString("memoCode"));
            }

            // Cannot fail the parse: getFullBasket returns an empty or partial list when nodes are
            // missing.
            callOrder.setBasket(getFullBasket(jsonData));

            postOrderServerAnswer.setCallOrder(callOrder);
        } catch (JSONException | ParseException e) {
            // Both exception kinds are reported through the parser's exception with only the
            // original toString as message.
            throw new ParseHTTPResponseException(e.toString());
        }
    }

    /**
     * Walks orderList[0].orderList and concatenates each entry's basket. An exception, such as an
     * entry without a basket array, stops the loop at that entry; items gathered from earlier
     * entries are still returned.
     */
    private List<OrderBasket> getFullBasket(JSONObject jsonData) {
        List<OrderBasket> basketList = new ArrayList<>();
        try {
            JSONArray jsonOrderList = getOrderList(jsonData);
            for (int j = 0, m = jsonOrderList.length(); j < m; j++) {
                JSONObject jsonOrder = jsonOrderList.getJSONObject(j);
                JSONArray jsonBasket = jsonOrder.getJSONArray("basket");
                basketList.addAll(getBasket(jsonBasket));
            }
        } catch (Exception ex) {
            // not found
        }
        return basketList;
    }

    /**
     * Converts basket items in order. If an item lacks any required key, the loop stops before
     * adding it, so only the items before it are returned.
     */
    private List<OrderBasket> getBasket(JSONArray jsonBasket) {
        List<OrderBasket> basketList = new ArrayList<>();
        if (jsonBasket != null) {
            try {
                for (int k = 0, l = jsonBasket.length(); k < l; k++) {
                    OrderBasket basketItem = new OrderBasket();
                    JSONObject jsonOrderBasketItem = jsonBasket.getJSONObject(k);
                    if (jsonOrderBasketItem != null) {
                        basketItem.setId(jsonOrderBasketItem.getInt("id"));
                        basketItem.setType(jsonOrderBasketItem.getString("type"));
                        basketItem.setIblockCode(jsonOrderBasketItem.getString("iblockCode"));
                        basketItem.setContent(jsonOrderBasketItem.getString("content"));
                        basketItem.setPreviewText(jsonOrderBasketItem.getString("previewText"));
                        basketItem.setPrice(jsonOrderBasketItem.getInt("price"));
                    }
                    basketList.add(basketItem);
                }
            } catch (Exception ex) {
                // not found node
            }
        }
        return basketList;
    }

    /**
     * Falls back to an empty array when any level of the path is missing, so getFullBasket then
     * loops zero times.
     */
    private JSONArray getOrderList(JSONObject jsonData) {
        JSONArray jsonOrderList = new JSONArray();
        try {
            jsonOrderList = jsonData.getJSONArray("orderList").
                    getJSONObject(0).
                    getJSONArray("orderList");
        } catch (Exception ex) {
            // not found nodes
        }
        return jsonOrderList;
    }

    /**
     * Returns null when orderList is missing, not an array or empty, when its first entry has no
     * non-empty inner orderList, or when no entry has a patient. Entries without a patient are
     * skipped, so the list need not line up with the patient orders. Each patient needs id, name,
     * middleName, lastName and an images array, or JSONException reaches parseData.
     */
    private List<Patient> getPatientsFromResponse(JSONObject jsonObject) throws JSONException {
        List<Patient> result = null;
        if (jsonObject.has("orderList") && (jsonObject.get("orderList") instanceof JSONArray)) {
            JSONArray orderlistJsonArray = jsonObject.getJSONArray("orderList");
            if (orderlistJsonArray.length() != 0) {
                JSONObject orderJsonObject = orderlistJsonArray.getJSONObject(0);
                if (orderJsonObject.has("orderList") && (orderJsonObject.get("orderList") instanceof JSONArray)) {
                    JSONArray patientOrdersJsonArray = orderJsonObject.getJSONArray("orderList");
                    if (patientOrdersJsonArray.length() != 0) {
                        List<Patient> patients = new LinkedList<>();

                        for (int i = 0; i < patientOrdersJsonArray.length(); i++) {
                            JSONObject patientOrderJsonObject = patientOrdersJsonArray.getJSONObject(i);

                            if (patientOrderJsonObject.has("patient")) {
                                JSONObject patientJsonObject = patientOrderJsonObject.getJSONObject("patient");

                                Patient patient = new Patient();
                                patient.setId(patientJsonObject.getLong("id"));
                                patient.setName(patientJsonObject.getString("name"));
                                patient.setMiddleName(patientJsonObject.getString("middleName"));
                                patient.setLastName(patientJsonObject.getString("lastName"));

                                JSONArray photosJsonArray = patientJsonObject.getJSONArray("images");
                                for (int k = 0; k < photosJsonArray.length(); k++) {
                                    JSONObject photoJsonObject = photosJsonArray.getJSONObject(k);

                                    PhotoInfo photoInfo = new PhotoInfo();
                                    photoInfo.setSize(photoJsonObject.getString("size"));
                                    photoInfo.setPath(photoJsonObject.getString("path"));
                                    patient.addPhoto(photoInfo);
                                }

                                patients.add(patient);
                            }
                        }

                        // An empty list is reported as null, so callers see null both for no
                        // patients and for a missing structure.
                        result = patients.isEmpty() ? null : patients;
                    }
                }
            }
        }
        return result;
    }


    /**
     * Returns null for an absent or empty errorList, which parseData reads as a successful order.
     * Each error must have type, description, code and forUser, or JSONException ends the parse.
     */
    private List<OrderError> getOrderErrorsFromResponse(JSONObject jsonData) throws JSONException {
        if (!jsonData.has("errorList"))
            return null;

        JSONArray errorsJsonArray = jsonData.getJSONArray("errorList");

        if (errorsJsonArray.length() == 0)
            return null;

        List<OrderError> orderErrors = new LinkedList<>();

        for (int i = 0; i < errorsJsonArray.length(); i++) {
            JSONObject errorJsonObject = errorsJsonArray.getJSONObject(i);

            OrderError orderError = new OrderError();
            orderError.setType(errorJsonObject.getString("type"));
            orderError.setDescription(errorJsonObject.getString("description"));
            orderError.setCode(errorJsonObject.getInt("code"));
            orderError.setForUser(errorJsonObject.getBoolean("forUser"));

            orderErrors.add(orderError);
        }

        return orderErrors;
    }

}
