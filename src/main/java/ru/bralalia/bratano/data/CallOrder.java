/*
 * Holds the whole state of a visit order while it is assembled and submitted: address, patients,
 * time choice, payment, promo and bonus settings, nurse services, server-supplied price items and
 * a basket, and passes it between screens as a Parcelable. isReadyForCreation checks that an
 * address, patients, a payment choice and a time are present, plus services and an e-mail for
 * nurse orders, while the calculate methods sum or count additional services. The start and end
 * Date getters fill null fields with the current moment, so reading them changes state. Parceling
 * writes most fields in a fixed order that the Parcel constructor reads back identically; fields
 * left out keep their initializers after a round trip.
 */
package ru.bralalia.bratano.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.joda.time.LocalDate;

import ru.bralalia.bratano.data.consultation.BonusMoney;
import ru.bralalia.bratano.data.order.OrderBasket;
import ru.bralalia.bratano.data.utils.EcgAdditionalService;
import ru.bralalia.bratano.dictionaries.DoctorSpecializationDictionary;

@Deprecated
public class CallOrder implements Parcelable {

    /**
     * Order kinds stored in the type field.
     */
    public static final int TYPE_URGENCY = 99;
    public static final int TYPE_BOOKING = 2;
    public static final int TYPE_DEFAULT = 1;

    private AddressInfo address;
    private int type;
    /**
     * Starts non-null so hasPromoDiscount can call isEmpty on a fresh order.
     */
    private String promoCode = "";
    private String comment;
    /**
     * A value of -1 marks that no discount applies; see hasPromoDiscount.
     */
    private int promoDiscount;
    private int paymentType;
    private int cardId;
    private String reservationText;
    private int trafficSourceId;
    private Date startDate;
    private Date startTime;
    private Date endDate;
    private Date endTime;
    private boolean partnerOrder;
    private Price price;
    private boolean urgency;
    private long number;
    private DoctorInfo doctorInfo;
    private String status;
    private String urgencyTimeTitle = "";
    private OrderChatInfo orderChatInfo;
    private int specialistId;
    private String notAvailableArrivalMessage;
    private String arriveMessage;

    /**
     * Per-patient orders, each with its own additional services and paid state; there is no setter
     * here, so only the Parcel constructor replaces this list.
     */
    private List<PatientOrder> patientOrders = new LinkedList<>();
    private List<OrderBasket> basket;

    private List<Patient> patients = new LinkedList<>();

    /**
     * Boxed, but writeToParcel unboxes it with writeInt, so it must be non-null whenever the order
     * is parceled.
     */
    private Integer bonusMoneyId = -1;

    private List<BonusMoney> bonusMoney = new ArrayList<>();

    private List<OrderPriceItem> priceList;

    private boolean ekgOrder;
    /**
     * Order-level nurse services, summed and counted by the calculateNurseOperations methods and
     * separate from the per-patient lists in patientOrders. It is not written to the parcel, so a
     * restored order starts with an empty list.
     */
    private List<AdditionalService> additionalServiceList = new ArrayList<>();
    private String serviceType;

    // Поля для выбора времени прихода
    private int addressPrice;
    /**
     * These price and slot fields, like serviceList, are not parceled, so a restored copy has zero
     * prices, empty slot lists and no selected slot.
     */
    private int patientsPrice;
    private List<OrderError> errors = new LinkedList<>();
    private List<DaySlot> availableArrivalDays = new LinkedList<>();
    /**
     * Choosing a slot is one of the two ways isTimeSelected is satisfied.
     */
    private TimeSlot selectedTimeSlot;
    private DaySlot selectedDaySlot;
    private List<NurseOperation> serviceList = new LinkedList<>();
    /**
     * Starts empty so isReadyForCreation can call isEmpty; for nurse orders it must contain '@'.
     */
    private String email = "";
    private List<PaySystem> availablePaySystemList;
    private PaySystem selectedPaySystem;

    /**
     * Unlike the start and end dates, these have plain getters that can return null.
     */
    private Date completeDateFrom;
    private Date completeTimeFrom;
    private Date completeDateTo;
    private Date completeTimeTo;

    /**
     * Defaults: paymentType 12 means no payment method chosen, and -1 means no promo discount and
     * no bonus chosen. Only this constructor sets them. The Parcel constructor reads
     * promoDiscount from the parcel.
     */
    public CallOrder() {
        price = new Price();
        paymentType = 12;
        urgency = false;
        ekgOrder = false;
        promoDiscount = -1;
        bonusMoneyId = -1;
        bonusMoney = new ArrayList<>();
    }

    /**
     * Linear search that returns the first item whose type equals pType, or null when there is no
     * list or no match; each item's type must be non-null because equals is called on it.
     */
    public OrderPriceItem getOrderPriceItemByType(String pType) {
        if (priceList == null) {
            return null;
        }
        for (OrderPriceItem orderPriceItem : priceList) {
            if (orderPriceItem.getType().equals(pType)) {
                return orderPriceItem;
            }
        }
        return null;
    }

    /**
     * Needs both a value other than -1 and a non-empty code: discount 0 with code "A1" counts as a
     * discount, discount -1 with "A1" does not.
     */
    public boolean hasPromoDiscount() {
        return promoDiscount != -1 && !promoCode.isEmpty();
    }

    /**
     * Guards on patients being non-empty but iterates patientOrders. Returns true only when at
     * least one per-patient service exists and every one carries the ECG operation id; the first
     * other id returns false, and patients with no services at all also give false.
     */
    public boolean hasOnlyEcgInOrder() {
        if (getPatients() == null || getPatients().isEmpty()) {
            return false;
        }

        boolean ecgFound = false;

        for (PatientOrder patientOrder : getPatientOrders()) {
            for (AdditionalService additionalService : patientOrder.getAdditionalServiceList()) {
                if (additionalService.getService().getId() != EcgAdditionalService.OPERATION_CODE) {
                    return false;
                }
                ecgFound = true;
            }
        }

        return ecgFound;
    }

    /**
     * Checks in order: an address with a positive id and at least one patient, a payment choice, a
     * selected time, and for nurse orders at least one service and an e-mail; the first failing
     * check returns false.
     */
    public boolean isReadyForCreation() {
        if (getAddress() == null || getAddress().getId() <= 0 || getPatients() == null || getPatients().isEmpty()) {
            return false;
        }

        if (getPrice() != null) {
            // A payment method is only demanded when something is owed: with a total of 0,
            // paymentType 12 is accepted.
            if (getPrice().getTotal() > 0 && getPaymentType() == 12) {//payment_type === 12 - Не выбран способ оплаты
                return false;
            }
        } else {
            // Without a price the total is unknown, so in this branch a payment type other than 12
            // is required.
            if (getPaymentType() == 12) {
                return false;
            }
        }

        if (!isTimeSelected()) {
            return false;
        }

        if (specialistId == DoctorSpecializationDictionary.DOCTOR_TYPE_NURSE) {
            // Patients are already known to be non-empty here, so this reduces to requiring at
            // least one order-level nurse service.
            if (!getPatients().isEmpty() && getAdditionalServiceList().isEmpty()) {
                return false;
            }
            if (getEmail().isEmpty()) {
                return false;
            }
            // Any text containing '@' passes, for example "a@b".
            if (!getEmail().contains("@")) {
                return false;
            }
        }

        return true;
    }

    /**
     * Sums the price of each order-level service, for example services priced 500 and 700 give
     * 1200; an empty list gives 0 and per-patient services are not included.
     */
    public int calculateNurseOperationsPrice() {
        int price = 0;

        for (AdditionalService service : getAdditionalServiceList()) {
            price += service.getService().getPrice();
        }

        return price;
    }

    /**
     * Counts order-level services whose operation code equals code; duplicates count separately,
     * so two identical entries give 2.
     */
    public int calculateNurseOperationsCount(String code) {
        int count = 0;

        for (AdditionalService service : getAdditionalServiceList()) {
            if (service.getService().getCode().equals(code)) {
                count++;
            }
        }

        return count;
    }

    /**
     * Same count as calculateNurseOperationsCount but across every patient order's list: one
     * patient with two matches and another with one gives 3.
     */
    public int calculateAdditionalServicesCount(String code) {
        int count = 0;

        for (PatientOrder patientOrder : getPatientOrders()) {
            for (AdditionalService service : patientOrder.getAdditionalServiceList()) {
                if (service.getService().getCode().equals(code)) {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * True when each patient order is paid, which includes the case of no patient orders at all.
     */
    public boolean isOrderPayed() {
        for (PatientOrder patientOrder : patientOrders) {
            if (!patientOrder.isPayed()) {
                return false;
            }
        }

        return true;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * An urgent order counts as timed once startDate is set; any other order needs a selected
     * slot. Reads the field directly because getStartDate would fill it with the current moment
     * and make the urgent check pass every time.
     */
    private boolean isTimeSelected() {
        if ((urgency && startDate != null) || (selectedTimeSlot != null)) {
            return true;
        }
        return false;
    }

    public Integer getBonusMoneyId() {
        return bonusMoneyId;
    }

    public void setBonusMoneyId(Integer bonusMoneyId) {
        this.bonusMoneyId = bonusMoneyId;
    }

    public List<BonusMoney> getBonusMoney() {
        return bonusMoney;
    }

    public void setBonusMoney(List<BonusMoney> bonusMoney) {
        this.bonusMoney = bonusMoney;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public List<Patient> getPatients() {
        return patients;
    }

    /**
     * Copies into the existing list instead of keeping the caller's list, so later changes to
     * pPatients do not affect this order; an empty pPatients leaves the order with no patients,
     * and pPatients must be non-null.
     */
    public void setPatients(List<Patient> pPatients) {
        if (this.patients == null) {
            this.patients = new LinkedList<>();
        }
        this.patients.clear();
        this.patients.addAll(pPatients);
    }

    /**
     * Replaces the list with a new one holding only this patient.
     */
    public void setPatient(Patient patient) {
        this.patients = new LinkedList<>();
        this.patients.add(patient);
    }

    public void addPatient(Patient patient) {
        if (this.patients == null) {
            this.patients = new LinkedList<>();
        }
        patients.add(patient);
    }

    public AddressInfo getAddress() {
        return address;
    }

    public void setAddress(AddressInfo address) {
        this.address = address;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getReservationText() {
        return reservationText;
    }

    public void setReservationText(String reservationText) {
        this.reservationText = reservationText;
    }

    /**
     * Sets startDate to the current moment on first access when unset, so after any read an urgent
     * order also passes isTimeSelected.
     */
    public Date getStartDate() {
        if (startDate == null) {
            startDate = new Date();
        }
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Same lazy default to the current moment as getStartDate; getEndDate and getEndTime follow it
     * too.
     */
    public Date getStartTime() {
        if (startTime == null) {
            startTime = new Date();
        }
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndDate() {
        if (endDate == null) {
            endDate = new Date();
        }
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Date getEndTime() {
        if (endTime == null) {
            endTime = new Date();
        }
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public boolean isUrgency() {
        return urgency;
    }

    public void setUrgency(boolean urgency) {
        this.urgency = urgency;
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public List<OrderPriceItem> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<OrderPriceItem> priceList) {
        this.priceList = priceList;
    }

    public DoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    public void setDoctorInfo(DoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPromoDiscount() {
        return promoDiscount;
    }

    public void setPromoDiscount(int promoDiscount) {
        this.promoDiscount = promoDiscount;
    }

    public Date getCompleteDateFrom() {
        return completeDateFrom;
    }

    public void setCompleteDateFrom(Date completeDateFrom) {
        this.completeDateFrom = completeDateFrom;
    }

    public Date getCompleteTimeFrom() {
        return completeTimeFrom;
    }

    public void setCompleteTimeFrom(Date completeTimeFrom) {
        this.completeTimeFrom = completeTimeFrom;
    }

    public Date getCompleteDateTo() {
        return completeDateTo;
    }

    public void setCompleteDateTo(Date completeDateTo) {
        this.completeDateTo = completeDateTo;
    }

    public Date getCompleteTimeTo() {
        return completeTimeTo;
    }

    public void setCompleteTimeTo(Date completeTimeTo) {
        this.completeTimeTo = completeTimeTo;
    }

    public int getAddressPrice() {
        return addressPrice;
    }

    public void setAddressPrice(int addressPrice) {
        this.addressPrice = addressPrice;
    }

    public int getPatientsPrice() {
        return patientsPrice;
    }

    public void setPatientsPrice(int patientsPrice) {
        this.patientsPrice = patientsPrice;
    }

    public List<OrderError> getErrors() {
        return errors;
    }

    public void setErrors(List<OrderError> errors) {
        this.errors = errors;
    }

    public List<DaySlot> getAvailableArrivalDays() {
        return availableArrivalDays;
    }

    public void setAvailableArrivalDays(List<DaySlot> availableArrivalDays) {
        this.availableArrivalDays = availableArrivalDays;
    }

    public TimeSlot getSelectedTimeSlot() {
        return selectedTimeSlot;
    }

    public void setSelectedTimeSlot(TimeSlot selectedTimeSlot) {
        this.selectedTimeSlot = selectedTimeSlot;
    }

    public DaySlot getSelectedDaySlot() {
        return selectedDaySlot;
    }

    public void setSelectedDaySlot(DaySlot selectedDaySlot) {
        this.selectedDaySlot = selectedDaySlot;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a new field must go into the
     * same position in both. paymentType and promoDiscount come from the parcel here, not from the
     * no-argument defaults.
     */
    protected CallOrder(Parcel in) {
        price = in.readParcelable(Price.class.getClassLoader());
        type = in.readInt();
        paymentType = in.readInt();
        cardId = in.readInt();
        trafficSourceId = in.readInt();
        partnerOrder = in.readByte() != 0;
        patients = in.createTypedArrayList(Patient.CREATOR);
        address = in.readParcelable(AddressInfo.class.getClassLoader());
        comment = in.readString();
        promoCode = in.readString();
        urgency = in.readByte() != 0;
        reservationText = in.readString();
        // Dates travel as Serializable, and a null written by writeSerializable reads back as
        // null.
        startDate = (Date) in.readSerializable();
        startTime = (Date) in.readSerializable();
        endDate = (Date) in.readSerializable();
        endTime = (Date) in.readSerializable();
        bonusMoneyId = in.readInt();
        bonusMoney = in.createTypedArrayList(BonusMoney.CREATOR);
        completeDateFrom = (Date) in.readSerializable();
        completeTimeFrom = (Date) in.readSerializable();
        completeDateTo = (Date) in.readSerializable();
        completeTimeTo = (Date) in.readSerializable();
        number = in.readLong();
        doctorInfo = in.readParcelable(DoctorInfo.class.getClassLoader());
        status = in.readString();
        urgencyTimeTitle = in.readString();
        orderChatInfo = in.readParcelable(OrderChatInfo.class.getClassLoader());
        patientOrders = in.createTypedArrayList(PatientOrder.CREATOR);
        specialistId = in.readInt();
        email = in.readString();
        notAvailableArrivalMessage = in.readString();
        availablePaySystemList = in.createTypedArrayList(PaySystem.CREATOR);
        selectedPaySystem = in.readParcelable(PaySystem.class.getClassLoader());
        priceList = in.createTypedArrayList(OrderPriceItem.CREATOR);
        serviceType = in.readString();
        arriveMessage = in.readString();
        basket = in.createTypedArrayList(OrderBasket.CREATOR);
        promoDiscount = in.readInt();
    }

    public List<PatientOrder> getPatientOrders() {
        return patientOrders;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public int getSpecialistId() {
        return specialistId;
    }

    public void setSpecialistId(int specialistId) {
        this.specialistId = specialistId;
    }

    public void setServiceList(List<NurseOperation> serviceList) {
        this.serviceList = serviceList;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNotAvailableArrivalMessage() {
        return notAvailableArrivalMessage;
    }

    public void setNotAvailableArrivalMessage(String notAvailableArrivalMessage) {
        this.notAvailableArrivalMessage = notAvailableArrivalMessage;
    }

    public String getUrgencyTimeTitle() {
        return urgencyTimeTitle;
    }

    public void setUrgencyTimeTitle(String urgencyTimeTitle) {
        this.urgencyTimeTitle = urgencyTimeTitle;
    }

    public List<PaySystem> getAvailablePaySystemList() {
        return availablePaySystemList;
    }

    public void setAvailablePaySystemList(List<PaySystem> availablePaySystemList) {
        this.availablePaySystemList = availablePaySystemList;
    }

    public PaySystem getSelectedPaySystem() {
        return selectedPaySystem;
    }

    public void setSelectedPaySystem(PaySystem selectedPaySystem) {
        this.selectedPaySystem = selectedPaySystem;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public int getTrafficSourceId() {
        return trafficSourceId;
    }

    public void setTrafficSourceId(int trafficSourceId) {
        this.trafficSourceId = trafficSourceId;
    }

    public boolean isPartnerOrder() {
        return partnerOrder;
    }

    public boolean isEkgOrder() {
        return ekgOrder;
    }

    public void setEkgOrder(boolean ekgOrder) {
        this.ekgOrder = ekgOrder;
    }

    public void setPartnerOrder(boolean partnerOrder) {
        this.partnerOrder = partnerOrder;
    }

    public List<AdditionalService> getAdditionalServiceList() {
        return additionalServiceList;
    }

    public void setAdditionalServiceList(List<AdditionalService> additionalServiceList) {
        this.additionalServiceList = additionalServiceList;
    }

    /**
     * Returns an empty string instead of null so callers can compare without a null check.
     */
    public String getServiceType() {
        return serviceType == null ? "" : serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Nurse orders are reported as "research", every other specialist as "doctors".
     */
    public String getAnalyticServiceType() {
        return getSpecialistId() == DoctorSpecializationDictionary.DOCTOR_TYPE_NURSE ? "research" : "doctors";
    }

    /**
     * Same null-to-empty mapping as getServiceType.
     */
    public String getArriveMessage() {
        return arriveMessage == null ? "" : arriveMessage;
    }

    public void setArriveMessage(String arriveMessage) {
        this.arriveMessage = arriveMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order must match the Parcel constructor one for one; a null list written by
     * writeTypedList comes back as null from createTypedArrayList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(price, flags);
        dest.writeInt(type);
        dest.writeInt(paymentType);
        dest.writeInt(cardId);
        dest.writeInt(trafficSourceId);
        dest.writeByte((byte) (partnerOrder ? 1 : 0));
        dest.writeTypedList(patients);
        dest.writeParcelable(address, flags);
        dest.writeString(comment);
        dest.writeString(promoCode);
        dest.writeByte((byte) (urgency ? 1 : 0));
        dest.writeString(reservationText);
        dest.writeSerializable(startDate);
        dest.writeSerializable(startTime);
        dest.writeSerializable(endDate);
        dest.writeSerializable(endTime);
        dest.writeInt(bonusMoneyId);
        dest.writeTypedList(bonusMoney);
        dest.writeSerializable(completeDateFrom);
        dest.writeSerializable(completeTimeFrom);
        dest.writeSerializable(completeDateTo);
        dest.writeSerializable(completeTimeTo);
        dest.writeLong(number);
        dest.writeParcelable(doctorInfo, flags);
        dest.writeString(status);
        dest.writeString(urgencyTimeTitle);
        dest.writeParcelable(orderChatInfo, flags);
        dest.writeTypedList(patientOrders);
        dest.writeInt(specialistId);
        dest.writeString(email);
        dest.writeString(notAvailableArrivalMessage);
        dest.writeTypedList(availablePaySystemList);
        dest.writeParcelable(selectedPaySystem, flags);
        dest.writeTypedList(priceList);
        dest.writeString(serviceType);
        dest.writeString(arriveMessage);
        dest.writeTypedList(basket);
        dest.writeInt(promoDiscount);
    }

    public static final Creator<CallOrder> CREATOR = new Creator<CallOrder>() {
        @Override
        public CallOrder createFromParcel(Parcel in) {
            return new CallOrder(in);
        }

        @Override
        public CallOrder[] newArray(int size) {
            return new CallOrder[size];
        }
    };

    /**
     * Compares calendar days in the default time zone: a start later today is not in the future,
     * tomorrow is. Calls getStartDate, so an unset start date becomes the current moment and the
     * result is false.
     */
    public boolean isBookInFuture() {
        return new LocalDate(getStartDate().getTime()).isAfter(LocalDate.now());
    }

    public List<OrderBasket> getBasket() {
        return basket;
    }

    public void setBasket(List<OrderBasket> basket) {
        this.basket = basket;
    }

    /**
     * True when the basket holds at least one item marked as surge.
     */
    public boolean isSurge() {
        return getSurgeItem() != null;
    }

    /**
     * Returns the first surge item; null when the basket is null, empty, or has no surge item.
     */
    public OrderBasket getSurgeItem() {
        if (basket == null || basket.isEmpty()) {
            return null;
        }

        for (OrderBasket orderBasket : basket) {
            if (orderBasket.isSurgeItem()) {
                return orderBasket;
            }
        }
        return null;
    }
}
