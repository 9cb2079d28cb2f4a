/*
 * Holds a whole order as nested lists: doctor orders, each holding patient orders, each holding
 * additional services. The constructor seeds one doctor order with one patient order, and most
 * helpers read only that first doctor order and its first patient order. fetchPatients and
 * isOrderPayed walk every level and skip null or empty lists. The remaining helpers answer
 * questions about payment, ECG-only content, promo discounts and service counts.
 */
package ru.bralalia.bratano.api.responses.data.order;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.api.responses.data.address.AddressJson;
import ru.bralalia.bratano.api.responses.data.nurse.NurseOperationJson;
import ru.bralalia.bratano.api.responses.data.patient.PatientJson;
import ru.bralalia.bratano.data.utils.EcgAdditionalService;
import ru.bralalia.bratano.ui.utils.ListUtils;

public class OrderJson {

    public static final int TYPE_URGENCY = 99;
    public static final int TYPE_BOOKING = 2;
    public static final int TYPE_DEFAULT = 1;

    /**
     * Created at declaration so the constructor can add to it at once.
     */
    private List<DoctorOrderJson> orderList = new ArrayList<>();

    private AddressJson address;
    private int addressId;
    private String arriveMessage;
    private List<PaySystemJson> availablePaySystemList;
    private List<Integer> availablePaymentSystemsIds;
    private int chatId;
    private OrderDiscountJson discount;
    private int doctorChoiceId;
    private List<OrderErrorJson> errorList;
    private String fio;
    private String note;
    private String occasionToCall;
    private int oddMoney;
    private int operatorId;
    private boolean orderCreated;
    private List<NurseOperationJson> serviceList;
    private boolean partnerOrder;
    private int paySystemId;
    private String phone;
    private String phoneAdditional;
    private OrderPriceJson price;
    private List<OrderPriceItemJson> priceList;
    private int trafficSourceId;
    private int type;
    private boolean urgency;
    private int userId;
    private OrderReservationJson reservation;
    private String sectionCode;

    /**
     * Builds the nested chain so that getDoctorOrder and getPatientOrder return non-null right
     * after construction. The id goes on the patient order, not on this object: new
     * OrderJson(7).getPatientOrder().getId() is 7.
     */
    public OrderJson(int id) {
        orderList.add(new DoctorOrderJson());
        orderList.get(0).setOrderList(new ArrayList<>());
        orderList.get(0).getOrderList().add(new PatientOrderJson());
        orderList.get(0).getOrderList().get(0).setId(id);
    }

    public AddressJson getAddress() {
        return address;
    }

    public int getAddressId() {
        return addressId;
    }

    public String getArriveMessage() {
        return arriveMessage;
    }

    public List<PaySystemJson> getAvailablePaySystemList() {
        return availablePaySystemList;
    }

    public List<Integer> getAvailablePaymentSystemsIds() {
        return availablePaymentSystemsIds;
    }

    public int getChatId() {
        return chatId;
    }

    public OrderDiscountJson getDiscount() {
        return discount;
    }

    public int getDoctorChoiceId() {
        return doctorChoiceId;
    }

    public List<OrderErrorJson> getErrorList() {
        return errorList;
    }

    public String getFio() {
        return fio;
    }

    public String getNote() {
        return note;
    }

    public String getOccasionToCall() {
        return occasionToCall;
    }

    public int getOddMoney() {
        return oddMoney;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public boolean isOrderCreated() {
        return orderCreated;
    }

    public List<DoctorOrderJson> getOrderList() {
        return orderList;
    }

    public boolean isPartnerOrder() {
        return partnerOrder;
    }

    public int getPaySystemId() {
        return paySystemId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneAdditional() {
        return phoneAdditional;
    }

    public OrderPriceJson getPrice() {
        return price;
    }

    public List<OrderPriceItemJson> getPriceList() {
        return priceList;
    }

    public OrderReservationJson getReservation() {
        return reservation;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public List<NurseOperationJson> getServiceList() {
        return serviceList;
    }

    public int getTrafficSourceId() {
        return trafficSourceId;
    }

    public int getType() {
        return type;
    }

    public boolean isUrgency() {
        return urgency;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * The emptiness test is delegated to ListUtils.
     */
    public boolean hasDoctorOrder() {
        return !ListUtils.isListEmpty(getOrderList());
    }

    /**
     * Returns only the first doctor order, or null when there is none, so later entries are never
     * seen through this path.
     */
    public DoctorOrderJson getDoctorOrder() {
        return hasDoctorOrder() ? getOrderList().get(0) : null;
    }

    /**
     * Both levels must have an entry. A doctor order whose patient list is empty counts as having
     * no patient order.
     */
    public boolean hasPatientOrder() {
        return hasDoctorOrder() && !ListUtils.isListEmpty(getDoctorOrder().getOrderList());
    }

    /**
     * First patient order of the first doctor order, or null when hasPatientOrder is false.
     */
    public PatientOrderJson getPatientOrder() {
        return hasPatientOrder() ? getDoctorOrder().getOrderList().get(0) : null;
    }

    /**
     * Always returns a new list and never null. Null inner lists and patient orders without a
     * patient are skipped, so an order with no patients gives an empty list.
     */
    public List<PatientJson> fetchPatients() {
        List<PatientJson> patientList = new ArrayList<>();
        if (orderList != null) {
            for (DoctorOrderJson order : orderList) {
                if (order.getOrderList() == null) {
                    continue;
                }
                for (PatientOrderJson patientOrder : order.getOrderList()) {
                    if (patientOrder.getPatient() != null) {
                        patientList.add(patientOrder.getPatient());
                    }
                }
            }
        }
        return patientList;
    }

    /**
     * No doctor orders, or only empty patient lists, counts as paid. A patient order whose payed
     * is null is treated like false: payed values true then null give false.
     */
    public boolean isOrderPayed() {
        if (orderList == null || orderList.isEmpty()) {
            return true;
        }
        for (DoctorOrderJson doctorOrder : orderList) {
            if (doctorOrder.getOrderList() == null || doctorOrder.getOrderList().isEmpty()) {
                continue;
            }
            for (PatientOrderJson patientOrder : doctorOrder.getOrderList()) {
                if (patientOrder.getPayed() != null && patientOrder.getPayed()) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Needs a first patient order that carries a patient, otherwise false. It then scans only the
     * first doctor order's patient orders. Services [ECG, ECG] give true, [ECG, other] give false
     * at the first non-matching id, and no services at all give false, because containsECG stays
     * false.
     */
    public boolean hasOnlyEcgInOrder() {
        if (!hasPatientOrder() || getPatientOrder().getPatient() == null) {
            return false;
        }

        boolean containsECG = false;
        for (PatientOrderJson patientOrder : getOrderList().get(0).getOrderList()) {
            for (AdditionalServiceJson additionalService : patientOrder.getAdditionalServiceList()) {
                if (additionalService.getService().getId() != EcgAdditionalService.OPERATION_CODE) {
                    return false;
                }
                containsECG = true;
            }
        }
        return containsECG;
    }

    /**
     * Every part must hold: a price whose discount is above zero and a discount object with a
     * non-empty coupon. A missing price or discount object gives false.
     */
    public boolean hasPromoDiscount() {
        return price != null && price.getDiscount() > 0 && discount != null && discount.getCoupon() != null && !discount.getCoupon().isEmpty();
    }

    /**
     * Counts services under the first doctor order whose iblock code equals the argument. Services
     * with a null code never match, a null argument matches nothing, and there is no patient order
     * it returns 0. For example, codes a, b, a with argument a give 2.
     */
    public int calculateAdditionalServicesCount(String iBlockCode) {
        int count = 0;
        if (hasPatientOrder()) {
            for (PatientOrderJson patientOrder : getOrderList().get(0).getOrderList()) {
                for (AdditionalServiceJson additionalService : patientOrder.getAdditionalServiceList()) {
                    if (additionalService.getService().getIblockCode() != null && additionalService.getService().getIblockCode().equals(iBlockCode)) {
                        count++;
                    }
                }
            }
        }
        return count;
    }
}
