/*
 * Builds one analytics hit as two mutable key-value maps. The main parameter map is filled by the
 * fluent setters through addParam, and a separate Facebook-style map is filled only by the
 * specialization and service-type setters. Every setter returns this, so calls chain, and a later
 * call for the same key replaces the earlier value. copy, add and filterNulls build new events
 * without changing this one. The three to… methods hand the values out in fresh containers.
 */
package ru.bralalia.bratano.analytics.v3.event;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import ru.bralalia.bratano.analytics.v3.Analytic;

public class AnalyticEvent {

    /**
     * These are the keys of the main parameter map, and several setters share one key.
     * PARAM_SCREEN_NAME is written by both eventLocation overloads and by screenName, and
     * PARAM_PRODUCT_NAME and PARAM_CATEGORY_NAME each have a plain setter and an "Id"-prefixed
     * setter.
     */
    private static final String PARAM_HIT_ID = "hitId";
    private static final String PARAM_USER_ID = "userId";
    private static final String PARAM_PREINSTALL = "preinstall";
    private static final String PARAM_SCREEN_NAME = "screenName";
    private static final String PARAM_PRODUCT_NAME = "productName";
    private static final String PARAM_DEVICE_TOKEN = "deviceToken";
    private static final String PARAM_ORDER_ID = "orderId";
    private static final String PARAM_PAGE_TYPE = "pageType";
    private static final String PARAM_USER_AUTH = "userAuth";
    private static final String PARAM_EVENT_PRODUCT_NAME = "eventProductName";
    private static final String PARAM_EVENT = "event";
    private static final String PARAM_EVENT_CATEGORY = "eventCategory";
    private static final String PARAM_EVENT_ACTION = "eventAction";
    private static final String PARAM_EVENT_LABEL = "eventLabel";
    private static final String PARAM_EVENT_CONTENT = "eventContent";
    private static final String PARAM_EVENT_CONTEXT = "eventContext";
    private static final String PARAM_EVENT_LOCATION = "eventLocation";
    private static final String PARAM_CONSULTATION_ID = "consultationId";
    private static final String PARAM_SCREEN_PRODUCT_ID = "productId";
    private static final String PARAM_CATEGORY_NAME = "categoryName";
    private static final String PARAM_NAME = "name";
    private static final String PARAM_EVENT_PRODUCT_ID = "eventProductId";
    private static final String PARAM_CLIENT_ID = "clientId";
    private static final String PARAM_EVENT_PARAMS = "Event Params";
    private static final String PARAM_EVENT_ID = "Id";
    private static final String PARAM_DOCTOR_TYPE_ID = "doctorTypeId";
    private static final String PARAM_DOCTOR_ID = "doctorId";
    private static final String PARAM_PORTAL_NAME = "portalName";

    /**
     * This is the only public category constant; in this class it is used by conversionClick.
     */
    public static final String CATEGORY_CONVERSION = "Conversion";

    private static final String EVENT_OWOX = "OWOX";

    private static final String PARAM_FACEBOOK_SPECIALIZATION = "SPECIALIZATION";
    private static final String PARAM_FACEBOOK_SERVICE_TYPE = "SERVICE_TYPE";

    private static final String CATEGORY_INTERACTIONS = "Interactions";

    private static final String ACTION_CLICK = "Click";
    private static final String ACTION_TYPE = "Type";
    private static final String ACTION_SWYPE = "Swype";
    private static final String ACTION_APPLY = "apply";
    private static final String ACTION_DELETE = "delete";
    private static final String ACTION_CHANGE = "change";

    /**
     * This map holds no null values, because addParam removes the key instead of storing null.
     */
    private final Map<String, Object> params = new HashMap<>();
    /**
     * Unlike params, this map keeps null values, because addFacebookParam stores them as given;
     * toFacebookBundle is where nulls are dropped.
     */
    private final Map<String, Object> facebookParams = new HashMap<>();

    public AnalyticEvent hitId(String hitId) {
        return addParam(PARAM_HIT_ID, hitId);
    }

    public AnalyticEvent eventType(String type) {
        return addParam(PARAM_EVENT, type);
    }

    public AnalyticEvent eventCategory(String category) {
        return addParam(PARAM_EVENT_CATEGORY, category);
    }

    public AnalyticEvent eventAction(String action) {
        return addParam(PARAM_EVENT_ACTION, action);
    }

    public AnalyticEvent eventLabel(String label) {
        return addParam(PARAM_EVENT_LABEL, label);
    }

    /**
     * The parts are joined with string conversion and no separator, so eventLabel("Step", 2)
     * stores "Step2". A null part becomes "null". With no parts the label is the empty string,
     * which is non-null and is therefore stored rather than clearing the label.
     */
    public AnalyticEvent eventLabel(Object... label) {
        String template = "";
        for (Object param : label) {
            template += param;
        }
        return eventLabel(template);
    }

    public AnalyticEvent eventContext(String context) {
        return addParam(PARAM_EVENT_CONTEXT, context);
    }

    public AnalyticEvent eventContent(String content) {
        return addParam(PARAM_EVENT_CONTENT, content);
    }

    public AnalyticEvent eventParams(String _eventParams) {
         return addParam(PARAM_EVENT_PARAMS, _eventParams );
    }

    /**
     * String.valueOf turns a null reference into the text "null", so this overload never clears
     * the key.
     */
    public AnalyticEvent eventParams(Object _eventParams) {
        return addParam(PARAM_EVENT_PARAMS, String.valueOf(_eventParams));
    }

    /**
     * The same page name is written under both the event-location key and the screen-name key, so
     * a later screenName call overrides only the second.
     */
    public AnalyticEvent eventLocation(String namePage) {
        return addParam(PARAM_EVENT_LOCATION, namePage)
                .addParam(PARAM_SCREEN_NAME, namePage);
    }

    public AnalyticEvent eventLocation(Analytic.Screen page) {
        return addParam(PARAM_EVENT_LOCATION, page.getName())
                .addParam(PARAM_SCREEN_NAME, page.getName());
    }

    /**
     * The id is normalised to an "Id"-prefixed form: "123" becomes "Id123" and "Id45" is kept as
     * is. Anything else, such as null or "abc", leaves productId null, which removes any earlier
     * eventProductId.
     */
    public AnalyticEvent eventProductId(String eventProductName) {
        String productId = null;
        if(eventProductName != null ) {
            if (eventProductName.matches("[0-9]+")) {
                productId = "Id" + eventProductName;
            }
            if (eventProductName.matches("Id[0-9]+")) {
                productId = eventProductName;
            }
        }
        return addParam(PARAM_EVENT_PRODUCT_ID, productId);
    }

    public AnalyticEvent eventId(String eventId) {
        return addParam(PARAM_EVENT_ID, eventId);
    }

    public AnalyticEvent userId(String userId) {
        return addParam(PARAM_USER_ID, userId);
    }

    public AnalyticEvent deviceToken(String deviceToken) {
        return addParam(PARAM_DEVICE_TOKEN, deviceToken);
    }

    public AnalyticEvent clientId(String clientId) {
        return addParam(PARAM_CLIENT_ID, clientId);
    }

    public AnalyticEvent userAuth(String userAuth) {
        return addParam(PARAM_USER_AUTH, userAuth);
    }

    public AnalyticEvent name(String name) {
        return addParam(PARAM_NAME, name);
    }

    public AnalyticEvent screenName(String screenName) {
        return addParam(PARAM_SCREEN_NAME, screenName);
    }

    public AnalyticEvent pageType(String pageType) {
        return addParam(PARAM_PAGE_TYPE, pageType);
    }

    public AnalyticEvent portalName(String portalName) {
        return addParam(PARAM_PORTAL_NAME, portalName);
    }

    public AnalyticEvent productName(String productName) {
        return addParam(PARAM_PRODUCT_NAME, productName);
    }

    public AnalyticEvent categoryName(String categoryName) {
        return addParam(PARAM_CATEGORY_NAME, categoryName);
    }

    /**
     * The number is prefixed with "Id", so 42 is stored as "Id42". doctorTypeId, productNameId,
     * categoryNameId and screenProductIdId follow the same pattern for their own keys.
     */
    public AnalyticEvent consultationId(Long consultationId) {
        return addParam(PARAM_CONSULTATION_ID, "Id" + consultationId);
    }

    public AnalyticEvent doctorTypeId(Long docTypeId) {
        return addParam(PARAM_DOCTOR_TYPE_ID, "Id" + docTypeId);
    }

    public AnalyticEvent productNameId(String productName) {
        return addParam(PARAM_PRODUCT_NAME, "Id" + productName);
    }

    public AnalyticEvent categoryNameId(String categoryName) {
        return addParam(PARAM_CATEGORY_NAME, "Id" + categoryName);
    }

    public AnalyticEvent screenProductId(String productId) {
        return addParam(PARAM_SCREEN_PRODUCT_ID, productId);
    }

    public AnalyticEvent screenProductIdId(String productId) {
        return addParam(PARAM_SCREEN_PRODUCT_ID, "Id" + productId);
    }

    /**
     * Only true is recorded; false returns without touching the map, so it does not clear an
     * earlier true.
     */
    public AnalyticEvent preinstall(boolean preInstall) {
        return preInstall ? addParam(PARAM_PREINSTALL, true) : this;
    }

    public AnalyticEvent eventProductName(String eventProductName) {
        return addParam(PARAM_EVENT_PRODUCT_NAME, eventProductName);
    }

    public AnalyticEvent doctorId(String doctorId) {
        return addParam(PARAM_DOCTOR_ID, doctorId);
    }

    public AnalyticEvent orderId(String orderId) {
        return addParam(PARAM_ORDER_ID, orderId);
    }

    /**
     * This goes through getStringParam, so name must have been set before it is called.
     */
    public String getName() {
        return getStringParam(PARAM_NAME);
    }

    public AnalyticEvent eventOwox() {
        return eventType(EVENT_OWOX);
    }

    /**
     * CLICK and TYPE map to their own helpers, and every other action value falls back to the
     * click pair.
     */
    public AnalyticEvent interaction(Analytic.EventActionType EventAction) {
        switch (EventAction) {
            case CLICK:
                return interactionClick();
            case TYPE:
                return  interactionType();
        }
        return interactionClick();
    }

    /**
     * Category and action are set together; a later eventCategory or eventAction call overrides
     * only that half.
     */
    public AnalyticEvent interactionClick() {
        return eventCategory(CATEGORY_INTERACTIONS)
                .eventAction(ACTION_CLICK);
    }

    public AnalyticEvent interactionType() {
        return eventCategory(CATEGORY_INTERACTIONS)
                .eventAction(ACTION_TYPE);
    }

    public AnalyticEvent conversionClick() {
        return eventCategory(CATEGORY_CONVERSION)
                .eventAction(ACTION_CLICK);
    }

    /**
     * The number is stored as its decimal string, so 7 becomes "7" in the Facebook map.
     */
    public AnalyticEvent specialization(int subspeciality) {
        return specialization(String.valueOf(subspeciality));
    }

    public AnalyticEvent specialization(String subspeciality) {
        return addFacebookParam(PARAM_FACEBOOK_SPECIALIZATION, subspeciality);
    }

    /**
     * The type's id is stored as a decimal string under the service-type key of the Facebook map.
     */
    public AnalyticEvent serviceTypeId(Analytic.CheckoutNewType serviceType) {
        return serviceType(String.valueOf(serviceType.getId()));
    }

    public AnalyticEvent serviceType(String serviceType) {
        return addFacebookParam(PARAM_FACEBOOK_SERVICE_TYPE, serviceType);
    }

    private AnalyticEvent addFacebookParam(String paramName, Object paramValue) {
        facebookParams.put(paramName, paramValue);
        return this;
    }

    /**
     * This is the single write path for params. A null value deletes the key, so passing null is
     * how a setter clears a parameter that was set earlier.
     */
    private AnalyticEvent addParam(String paramName, Object paramValue) {
        if (paramValue != null) {
            params.put(paramName, paramValue);
        } else {
            params.remove(paramName);
        }
        return this;
    }

    /**
     * The key must be present: get returns null for a missing key, and the toString call then
     * throws NullPointerException.
     */
    public String getStringParam(String paramName) {
        return params.get(paramName).toString();
    }

    /**
     * Both maps are rebuilt, so the copy can change independently, but the value objects
     * themselves are shared rather than cloned.
     */
    public AnalyticEvent copy() {
        AnalyticEvent resultEvent = new AnalyticEvent();
        if(!params.isEmpty()) {
        for (Map.Entry<String, Object> param : params.entrySet()) {
                resultEvent.addParam(param.getKey(), param.getValue());
            }
        }
        resultEvent.facebookParams.putAll(facebookParams);
        return resultEvent;
    }

    /**
     * The argument's entries go in first and this event's entries second, so on a duplicate key
     * this event's value wins in both maps. Neither source event is changed.
     */
    public AnalyticEvent add(AnalyticEvent analyticEvent) {
        AnalyticEvent resultEvent = new AnalyticEvent();
        resultEvent.params.putAll(analyticEvent.params);
        resultEvent.params.putAll(params);
        resultEvent.facebookParams.putAll(analyticEvent.facebookParams);
        resultEvent.facebookParams.putAll(facebookParams);
        return resultEvent;
    }

    /**
     * params is rebuilt through addParam with null entries skipped, while the Facebook map is
     * copied as is, nulls included.
     */
    public AnalyticEvent filterNulls() {
        AnalyticEvent resultEvent = new AnalyticEvent();
        if(!params.isEmpty()) {
            for (Map.Entry<String, Object> param : params.entrySet()) {
                Object paramValue = param.getValue();
                if (paramValue != null) {
                    resultEvent.addParam(param.getKey(), paramValue);
                }
            }
        }
            resultEvent.facebookParams.putAll(facebookParams);
        return resultEvent;
    }

    /**
     * A new HashMap is returned, so callers can change it without affecting the event.
     */
    public Map<String, Object> toParameterMap() {
        return new HashMap<>(params);
    }

    public Map<String, Object> toFacebookParameterMap() {
        return new HashMap<>(facebookParams);
    }

    /**
     * Each non-null Facebook value is converted with String.valueOf and stored as a string extra.
     * Null values are skipped, and an empty map gives an empty Bundle.
     */
    public Bundle toFacebookBundle() {
        Bundle bundle = new Bundle();
        if(!facebookParams.isEmpty()) {
            for (Map.Entry<String, Object> param : facebookParams.entrySet()) {
                String value = param.getValue() != null ? String.valueOf(param.getValue()) : null;
                if (value != null) {
                    bundle.putString(param.getKey(), value);
                }
            }
        }
        return bundle;
    }
}
