/*
 * Converts org.json objects from the server into PatientOrder and PatientOrderBasketItem objects;
 * parsePatientOrder reads the order's own fields and then hands each element of the "basket" array
 * to parsePatientOrderBasketItem, appending the results in array order.
 */
package ru.bralalia.bratano.http.parsers.utils;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.bralalia.bratano.data.PatientOrder;
import ru.bralalia.bratano.data.PatientOrderBasketItem;

public class ObjectsParser {

    private final static SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    static {
        // Pins the shared formatter to UTC, so the times it handles do not shift with the device's
        // time zone.
        DATE_TIME_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Only "id" is optional and defaults to 0; a missing "payed", "payUrl" or "basket" throws
     * JSONException. For example, {"payed":true,"payUrl":"x","basket":[]} yields id 0 with an
     * empty basket.
     */
    public static PatientOrder parsePatientOrder(JSONObject json) throws JSONException {
        PatientOrder result = new PatientOrder();

        result.setId(json.has("id") ? json.getLong("id") : 0);
        result.setPayed(json.getBoolean("payed"));
        result.setPayUrl(json.getString("payUrl"));

        JSONArray patientOrderBasketItems = json.getJSONArray("basket");
        for (int i = 0; i < patientOrderBasketItems.length(); i++) {
            JSONObject item = patientOrderBasketItems.getJSONObject(i);

            result.getPatientOrderBasketItems().add(parsePatientOrderBasketItem(item));
        }

        return result;
    }

    /**
     * All three fields are required here, unlike the order's id.
     */
    public static PatientOrderBasketItem parsePatientOrderBasketItem(JSONObject json) throws JSONException {
        PatientOrderBasketItem result = new PatientOrderBasketItem();

        result.setId(json.getLong("id"));
        result.setType(json.getString("type"));
        result.setPrice(json.getInt("price"));

        return result;
    }
}
