/*
 * Builds the JSON body for a call order from a CallOrder, sends it through one POSTOrderRequester,
 * and turns the server's answer into listener callbacks. There are two flows: requestOrderInfo
 * asks for prices, arrival slots and basket, and createOrder places the order. Both flows build
 * the same body and differ only in the step value set on the requester before the request. The
 * answer callbacks read that step back from the requester to decide which flow the answer belongs
 * to. The step is the only shared state, so a second request started before the first answer
 * arrives changes how that answer is handled.
 */
package ru.bralalia.bratano.order.impl;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.bralalia.bratano.data.AdditionalService;
import ru.bralalia.bratano.data.CallOrder;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.data.PatientOrder;
import ru.bralalia.bratano.data.order.OrderBasket;
import ru.bralalia.bratano.data.utils.EcgAdditionalService;
import ru.bralalia.bratano.dictionaries.DoctorSpecializationDictionary;
import ru.bralalia.bratano.http.IHTTPRequester;
import ru.bralalia.bratano.http.data.IServerAnswerTemplate;
import ru.bralalia.bratano.http.data.impl.POSTOrderServerAnswer;
import ru.bralalia.bratano.http.impl.POSTOrderRequester;
import ru.bralalia.bratano.order.IOrderHelper;
import ru.bralalia.bratano.order.data.OrderInfo;
import ru.bralalia.bratano.utils.DateUtils;

public class DefaultOrderHelper implements IOrderHelper, IHTTPRequester.ServerRequesterListener {

    /**
     * Step codes stored on the requester and read back in the callbacks to tell an info answer
     * from an order answer.
     */
    private static final int REQUEST_STEP_INFO = 1;
    private static final int REQUEST_STEP_ORDER = 2;

    /**
     * Gson turns patients and the ECG service into JSON text, which org.json then parses back into
     * JSONObject and JSONArray values.
     */
    private Gson gson = new Gson();

    /**
     * One requester serves both flows, and its step is the only record of which request is in
     * flight.
     */
    private POSTOrderRequester postOrderRequester;

    /**
     * May be null, so every callback checks it before notifying.
     */
    private OrderHelperActionListener orderHelperActionListener;

    /**
     * The helper registers itself as the requester's listener, so answers arrive in
     * onRequestSuccess and onRequestFailed.
     */
    public DefaultOrderHelper(String serverUrl, int serverPort) {
        postOrderRequester = new POSTOrderRequester(serverUrl, serverPort);
        postOrderRequester.setServerRequesterListener(this);
    }

    @Override
    public void requestOrderInfo(CallOrder callOrder) {
        // If the body cannot be built, no request is sent and the listener gets no callback at
        // all.
        try {

            // The step must be set before request() because the answer handler reads it to pick
            // the flow.
            postOrderRequester.setStep(REQUEST_STEP_INFO);
            postOrderRequester.setOrder(generateOrderObject(callOrder));
            postOrderRequester.request();

        } catch (JSONException e) {
            // order could not be serialized, nothing is sent
        }
    }

    @Override
    public void createOrder(CallOrder callOrder) {
        try {

            // Same body as the info request; only the step differs, which makes the answer go to
            // the order branch.
            postOrderRequester.setStep(REQUEST_STEP_ORDER);
            postOrderRequester.setOrder(generateOrderObject(callOrder));
            postOrderRequester.request();

        } catch (JSONException e) {
            // order could not be serialized, nothing is sent
        }
    }

    @Override
    public void stop() {
        postOrderRequester.stop();
    }

    @Override
    public void setOrderHelperActionListener(OrderHelperActionListener orderHelperActionListener) {
        this.orderHelperActionListener = orderHelperActionListener;
    }

    /**
     * A successful transport call can still carry an unsuccessful answer; isSuccess() separates
     * the two, and the cast expects the requester to return a POSTOrderServerAnswer.
     */
    @Override
    public void onRequestSuccess(IHTTPRequester request, IServerAnswerTemplate serverAnswer) {

        if(serverAnswer.isSuccess()){

            POSTOrderServerAnswer orderServerAnswer = (POSTOrderServerAnswer) serverAnswer;

            // Server errors are reported here for both steps, so in the order step the listener
            // also receives onCreateOrderErrorReceived below.
            if(orderServerAnswer.getCallOrder().getErrors() != null){
                if(orderHelperActionListener != null){
                    orderHelperActionListener.onOrderInfoErrorsReceived(orderServerAnswer.getCallOrder().getErrors());
                }
            }

            if(postOrderRequester.getStep() == REQUEST_STEP_INFO){

                OrderInfo orderInfo = new OrderInfo();

                // When errors are present, the arrival window, urgency, prices, email and message
                // keep the OrderInfo defaults, while slots, basket, total and the other fields
                // below are still copied.
                if(orderServerAnswer.getCallOrder().getErrors() == null){
                    // The four arrival fields are copied only when a start date came back, so a
                    // missing date leaves all four unset.
                    if(orderServerAnswer.getCallOrder().getCompleteDateFrom() != null){
                        orderInfo.setArrivalDateFrom(orderServerAnswer.getCallOrder().getCompleteDateFrom());
                        orderInfo.setArrivalTimeFrom(orderServerAnswer.getCallOrder().getCompleteTimeFrom());
                        orderInfo.setArrivalDateTo(orderServerAnswer.getCallOrder().getCompleteDateTo());
                        orderInfo.setArrivalTimeTo(orderServerAnswer.getCallOrder().getCompleteTimeTo());
                    }
                    CallOrder callOrder = orderServerAnswer.getCallOrder();
                    orderInfo.setUrgencyTitle(callOrder.getUrgencyTimeTitle());
                    // Sent as the surcharge over the usual visit, e.g. an urgency price of 3000
                    // and a usual price of 2000 give 1000.
                    orderInfo.setUrgentPrice(callOrder.getPrice().getUrgency() - callOrder.getPrice().getUsual());
                    orderInfo.setUrgency(orderServerAnswer.getCallOrder().isUrgency());
                    orderInfo.setUsualPrice(callOrder.getPrice().getUsual());
                    // Counts only basket entries whose iblock code is "analysis", not every basket
                    // item.
                    orderInfo.setAdditionalServicesPrice(getPatientAnalysesBasketPrice(callOrder));
                    orderInfo.setEmail(callOrder.getEmail());
                    orderInfo.setNotAvailableArrivalMessage(callOrder.getNotAvailableArrivalMessage());
                }

                orderInfo.setDaySlots(orderServerAnswer.getCallOrder().getAvailableArrivalDays());
                orderInfo.setBasket(orderServerAnswer.getCallOrder().getBasket());
                orderInfo.setTotalPrice(orderServerAnswer.getCallOrder().getPrice().getTotal());
                orderInfo.setAddressPrice(orderServerAnswer.getCallOrder().getAddressPrice());
                orderInfo.setDiscount(orderServerAnswer.getCallOrder().getPromoDiscount());
                orderInfo.setPriceList(orderServerAnswer.getCallOrder().getPriceList());
                orderInfo.setAvailablePaySystems(orderServerAnswer.getCallOrder().getAvailablePaySystemList());
                orderInfo.setBonusMoneyId(orderServerAnswer.getCallOrder().getBonusMoneyId());
                orderInfo.setBonusMoney(orderServerAnswer.getCallOrder().getBonusMoney());

                if(orderHelperActionListener != null){
                    orderHelperActionListener.onOrderInfoReceived(orderInfo);
                }
            }
            else if(postOrderRequester.getStep() == REQUEST_STEP_ORDER){

                if(orderServerAnswer.getCallOrder().getErrors() == null){
                    // The answer's order is marked with status "A" before it is handed to the
                    // listener.
                    orderServerAnswer.getCallOrder().setStatus("A");
                    if(orderHelperActionListener != null){
                        orderHelperActionListener.onOrderCreated(orderServerAnswer.getCallOrder());
                    }
                }
                else{

                    if(orderHelperActionListener != null){
                        // Only the first server error reaches this callback.
                        orderHelperActionListener.onCreateOrderErrorReceived(orderServerAnswer.getCallOrder().getErrors().get(0));
                    }
                }
            }
        }
        else{

            // An unsuccessful answer is reported only for the order step; an info request that
            // fails gives the listener no callback.
            if(postOrderRequester.getStep() == REQUEST_STEP_ORDER){
                if(orderHelperActionListener != null){
                    orderHelperActionListener.onCreateOrderFailed();
                }
            }
        }
    }

    @Override
    public void onRequestFailed(IHTTPRequester request) {

        // Transport failures follow the same rule: only the order step reports
        // onCreateOrderFailed.
        if(orderHelperActionListener != null){

            if(postOrderRequester.getStep() == REQUEST_STEP_ORDER){
                orderHelperActionListener.onCreateOrderFailed();
            }
        }
    }

    /**
     * Builds the request body and changes the CallOrder's patients on the way, because their
     * additional service lists are replaced before they are serialized.
     */
    private JSONObject generateOrderObject(CallOrder callOrder) throws JSONException {

        JSONObject order = new JSONObject();

        order.put("note", callOrder.getComment() != null ? callOrder.getComment() : "");// Комментарий к заявке (App)

        // A saved address is sent as its id only; otherwise an "address" object is sent in its
        // place.
        if(callOrder.getAddress() != null){
            order.put("addressId", callOrder.getAddress().getId());
        }
        else{
            JSONObject addressLocationObject = new JSONObject();

            if(callOrder.getAddress() != null){
                addressLocationObject.put("latitude", String.valueOf(callOrder.getAddress().getLatitude()));
                addressLocationObject.put("longitude", String.valueOf(callOrder.getAddress().getLongitude()));
            }

            order.put("address", addressLocationObject);
        }

        JSONArray orderListObject = new JSONArray();

        JSONObject orderObject = new JSONObject();

        // The specialist id is normalized first, so neurologist and otolaryngologist orders carry
        // the adult or child variant.
        orderObject.put("specialistId", getRightSpecialistId(callOrder));

        // ECG orders with no patients get one anonymous entry that holds only the ECG service;
        // otherwise the service list of every patient is replaced by that single ECG service.
        if(callOrder.isEkgOrder()){

            if(callOrder.getPatients().isEmpty()){

                JSONObject additionalService = new JSONObject(gson.toJson(new EcgAdditionalService()));

                JSONArray additionalServiceList = new JSONArray();
                additionalServiceList.put(additionalService);

                JSONObject patientOrderObject = new JSONObject();
                patientOrderObject.put("additionalServiceList", additionalServiceList);

                JSONArray patientList = new JSONArray();
                patientList.put(patientOrderObject);

                orderObject.put("orderList", patientList);
            }
            else{

                for(Patient patient : callOrder.getPatients()){
                    patient.getAdditionalServiceList().clear();
                    patient.getAdditionalServiceList().add(new EcgAdditionalService());
                }

                orderObject.put("orderList", new JSONArray(gson.toJson(callOrder.getPatients())));
            }
        }
        else{

            // Non-ECG orders attach all order-level additional services to the first patient only,
            // and the other patients keep their own lists.
            if(!callOrder.getPatients().isEmpty()){

                orderObject.put("patientCount", callOrder.getPatients().size());

                callOrder.getPatients().get(0).getAdditionalServiceList().clear();
                callOrder.getPatients().get(0).getAdditionalServiceList().addAll(callOrder.getAdditionalServiceList());

                orderObject.put("orderList", new JSONArray(gson.toJson(callOrder.getPatients())));
            }
            else{
                // With no patients, one empty entry is sent so that orderList is never empty.
                JSONArray patientList = new JSONArray();
                patientList.put(new JSONObject());
                orderObject.put("orderList", patientList);
            }
        }

        if(orderObject.has("orderList")){

            // Gson writes each patient's identifier as "id", and the server expects "patientId".
            addPatientId(orderObject.getJSONArray("orderList"));
        }

        // The top-level orderList holds one object that carries the specialist and the per-patient
        // orderList.
        orderListObject.put(orderObject);

        order.put("orderList", orderListObject);

        if(callOrder.getPromoCode() != null){
            order.put("discount", generateOrderDiscount(callOrder));
        }

        // An urgent order is sent as type 99 with no reservation; a regular order is type 2 with a
        // reservation window, today's date and an optional slot interval id.
        if(callOrder.isUrgency()){
            order.put("type", 99);
        }
        else{
            order.put("type", 2);
            order.put("reservation", generateOrderTime(callOrder));// Интервал резервирования
            order.put("reservationDate", DateUtils.BIRTHDAY_DATE_FORMAT.format(new Date()));
            if(callOrder.getSelectedTimeSlot() != null){
                order.put("interval", callOrder.getSelectedTimeSlot().getId());
            }
        }

        order.put("paySystemId", callOrder.getPaymentType());// Способ оплаты
        order.put("cardId", callOrder.getCardId());
        order.put("trafficSourceId", callOrder.getTrafficSourceId());
        order.put("partnerOrder", callOrder.isPartnerOrder());

        // Expects getEmail() to be non-null; an empty email is left out of the body.
        if(!callOrder.getEmail().isEmpty()){
            order.put("email", callOrder.getEmail());
        }

        // A bonus money id of -1 means none is chosen, so the field is omitted.
        if(callOrder.getBonusMoneyId() != -1){
            order.put("bonusMoneyId", callOrder.getBonusMoneyId());
        }

        return order;
    }

    private JSONObject generateOrderDiscount(CallOrder callOrder) throws JSONException {

        JSONObject discount = new JSONObject();

        discount.put("coupon", callOrder.getPromoCode());

        return discount;
    }

    /**
     * Builds the reservation window: dates are written with the birthday date format and times
     * with the time format.
     */
    private JSONObject generateOrderTime(CallOrder callOrder) throws JSONException {

        SimpleDateFormat BIRTHDAY_DATE_FORMAT = DateUtils.BIRTHDAY_DATE_FORMAT;
        SimpleDateFormat TIME_DATE_FORMAT = DateUtils.TIME_DATE_FORMAT;

        // Times are written in UTC, while dates keep their formatter's own zone.
        TIME_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));

        JSONObject orderTimeObject = new JSONObject();

        orderTimeObject.put("dateFrom", BIRTHDAY_DATE_FORMAT.format(callOrder.getStartDate()));
        orderTimeObject.put("timeFrom", TIME_DATE_FORMAT.format(callOrder.getStartTime()));
        orderTimeObject.put("dateTo", BIRTHDAY_DATE_FORMAT.format(callOrder.getEndDate()));
        orderTimeObject.put("timeTo", TIME_DATE_FORMAT.format(callOrder.getEndTime()));

        return orderTimeObject;
    }

    /**
     * Nurse, therapist and pediatrician ids pass through unchanged. Neurologist and
     * otolaryngologist ids, adult or child, are switched to the child or adult variant by whether
     * the first patient is a child, and are kept as given when there are no patients. For example,
     * an adult otolaryngologist id with a child first patient becomes the child id. Any other id
     * falls back to therapist.
     */
    private int getRightSpecialistId(CallOrder callOrder){

        switch (callOrder.getSpecialistId()) {
            case DoctorSpecializationDictionary.DOCTOR_TYPE_NURSE: return DoctorSpecializationDictionary.DOCTOR_TYPE_NURSE;
            case DoctorSpecializationDictionary.DOCTOR_TYPE_THERAPIST: return DoctorSpecializationDictionary.DOCTOR_TYPE_THERAPIST;
            case DoctorSpecializationDictionary.DOCTOR_TYPE_PEDIATRICIAN: return DoctorSpecializationDictionary.DOCTOR_TYPE_PEDIATRICIAN;
            case DoctorSpecializationDictionary.DOCTOR_TYPE_NEUROLOGIST: return callOrder.getPatients().isEmpty() ? callOrder.getSpecialistId() : (callOrder.getPatients().get(0).isChild() ? DoctorSpecializationDictionary.DOCTOR_TYPE_NEUROLOGIST_KID : DoctorSpecializationDictionary.DOCTOR_TYPE_NEUROLOGIST);
            case DoctorSpecializationDictionary.DOCTOR_TYPE_NEUROLOGIST_KID: return callOrder.getPatients().isEmpty() ? callOrder.getSpecialistId() : (callOrder.getPatients().get(0).isChild() ? DoctorSpecializationDictionary.DOCTOR_TYPE_NEUROLOGIST_KID : DoctorSpecializationDictionary.DOCTOR_TYPE_NEUROLOGIST);
            case DoctorSpecializationDictionary.DOCTOR_TYPE_OTOLARYNGOLOGIST: return callOrder.getPatients().isEmpty() ? callOrder.getSpecialistId() : (callOrder.getPatients().get(0).isChild() ? DoctorSpecializationDictionary.DOCTOR_TYPE_OTOLARYNGOLOGIST_KID : DoctorSpecializationDictionary.DOCTOR_TYPE_OTOLARYNGOLOGIST);
            case DoctorSpecializationDictionary.DOCTOR_TYPE_OTOLARYNGOLOGIST_KID: return callOrder.getPatients().isEmpty() ? callOrder.getSpecialistId() : (callOrder.getPatients().get(0).isChild() ? DoctorSpecializationDictionary.DOCTOR_TYPE_OTOLARYNGOLOGIST_KID : DoctorSpecializationDictionary.DOCTOR_TYPE_OTOLARYNGOLOGIST);
        }

        return DoctorSpecializationDictionary.DOCTOR_TYPE_THERAPIST;
    }

    /**
     * Adds the service price of every additional service across all patient orders.
     */
    private int getAdditionalServicesPrice(CallOrder callOrder){

        int additionalServicesPrice = 0;

        for(PatientOrder patientOrder : callOrder.getPatientOrders()){
            for(AdditionalService additionalService : patientOrder.getAdditionalServiceList()){
                additionalServicesPrice += additionalService.getService().getPrice();
            }
        }

        return additionalServicesPrice;
    }

    /**
     * Sums the prices of basket entries coded "analysis"; each entry's iblock code must be
     * non-null for equals to be called.
     */
    private int getPatientAnalysesBasketPrice(CallOrder callOrder){

        int additionalServicesPrice = 0;

        for(OrderBasket orderBasket : callOrder.getBasket()){
            if(orderBasket.getIblockCode().equals("analysis")){
                additionalServicesPrice += orderBasket.getPrice();
            }
        }

        return additionalServicesPrice;
    }

    /**
     * Moves each entry's "id" into "patientId" as a long, and leaves entries without an "id"
     * unchanged.
     */
    private void addPatientId(JSONArray orderList) throws JSONException {

        for(int i = 0; i < orderList.length(); i++){

            JSONObject patient = orderList.getJSONObject(i);

            if(patient.has("id")){
                patient.put("patientId", patient.getLong("id"));
                patient.remove("id");
            }
        }
    }
}
