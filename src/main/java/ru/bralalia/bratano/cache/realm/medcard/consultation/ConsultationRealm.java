/*
 * Holds one consultation as a Realm-persisted object: schedule strings, ids for doctor, patient,
 * user, chat and pay card, a status, a price, a basket, conclusions, and the option lists offered
 * for booking (day slots, patients, representatives, payment systems, doctors). Scalar fields are
 * plain get/set pairs. Each list setter copies its argument into a fresh RealmList, while each
 * list getter returns the stored list itself. Nested objects such as price, bank card, patient
 * data and doctor info are held by reference. The constructor seeds sentinel defaults that only
 * the setters change afterwards.
 */
package ru.bralalia.bratano.cache.realm.medcard.consultation;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.TelemedDoctorInfoRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PaySystemRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.slot.DaySlotRealm;

public class ConsultationRealm extends RealmObject {

    /**
     * These string constants equal the names of the id and statusId fields, so code that refers to
     * fields by name can use them. Renaming either field requires changing its constant too, or
     * lookups by that name stop matching.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_STATUS_ID = "statusId";

    /**
     * Realm treats id as the primary key, so two stored consultations cannot share a value. An
     * object keeps the constructor's -1 until setId is called.
     */
    @PrimaryKey
    private long id;
    private String dateInsert;
    private String dateUpdate;
    private String dateReservation;
    private String timeFrom;
    private String timeTo;
    private long doctorId;
    private long doctorTypeId;
    /**
     * Boxed types (Long, Integer, Boolean) here and below can hold null, which is distinct from
     * any number. The primitive ids below cannot be null and fall back to the constructor's -1.
     */
    private Long patientId;
    private String statusId;
    private BankCardRealm bankCard;
    private long userId;
    private Long payCardId;
    private long chatId;
    private String roomId;
    private String channel;
    private String coupon;
    private ConsultationPriceRealm price;
    /**
     * The list fields start as null because the constructor does not touch them. Their getters
     * return null until the matching setter has run.
     */
    private RealmList<ConsultationBasketItemRealm> basket;
    private String intervalId;
    private Integer paymentType;
    private Integer trafficSourceId;
    private Boolean partnerOrder;
    private ConsultationPatientInfoRealm patientData;
    private CheckoutCustomDataRealm checkoutCustomData;
    private DoctorInfoRealmObject doctorInfo;
    private ConsultationConclusionRealm conclusion;
    private RealmList<ConclusionConsultationRealm> conclusionConsultations;
    private RealmList<DaySlotRealm> intervals;
    private RealmList<AvailableMedcardRealm> availablePatients;
    private RealmList<PaySystemRealm> availablePaymentSystems;
    private RealmList<AvailableMedcardRealm> availableRepresentatives;
    private RealmList<TelemedDoctorInfoRealm> doctors;
    private boolean reviewAdded;

    /**
     * Sets -1 for the primitive ids and an empty string for most text fields. A consultation that
     * was never filled in therefore reads id -1 and statusId "" rather than 0 or null.
     * dateReservation, timeFrom, intervalId and every boxed or object field are left null.
     */
    public ConsultationRealm() {
        id = -1;
        dateInsert = "";
        dateUpdate = "";
        timeTo = "";
        doctorId = -1;
        doctorTypeId = -1;
        statusId = "";
        userId = -1;
        chatId = -1;
        roomId = "";
        channel = "";
        coupon = "";
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getDateInsert() {
        return dateInsert;
    }

    public void setDateInsert(String dateInsert) {
        this.dateInsert = dateInsert;
    }

    public String getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(String dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public String getDateReservation() {
        return dateReservation;
    }

    public void setDateReservation(String dateReservation) {
        this.dateReservation = dateReservation;
    }

    public String getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    public String getTimeTo() {
        return timeTo;
    }

    public void setTimeTo(String timeTo) {
        this.timeTo = timeTo;
    }

    public long getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(long doctorId) {
        this.doctorId = doctorId;
    }

    public long getDoctorTypeId() {
        return doctorTypeId;
    }

    public void setDoctorTypeId(long doctorTypeId) {
        this.doctorTypeId = doctorTypeId;
    }

    public Long getPatientId() {
        return patientId;
    }

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getChatId() {
        return chatId;
    }

    public void setChatId(long chatId) {
        this.chatId = chatId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public ConsultationPriceRealm getPrice() {
        return price;
    }

    public void setPrice(ConsultationPriceRealm price) {
        this.price = price;
    }

    /**
     * Returns the stored RealmList typed as List, not a copy, so changes through the result alter
     * this object's basket.
     */
    public List<ConsultationBasketItemRealm> getBasket() {
        return basket;
    }

    /**
     * Builds a new RealmList from an array copy of the argument, so the caller's list and this
     * field do not share structure. The same copy pattern is used by every list setter in this
     * class. A null argument throws NullPointerException.
     */
    public void setBasket(List<ConsultationBasketItemRealm> basket) {
        this.basket = new RealmList<>(basket.toArray(new ConsultationBasketItemRealm[basket.size()]));
    }

    public DoctorInfoRealmObject getDoctorInfo() {
        return doctorInfo;
    }

    public void setDoctorInfo(DoctorInfoRealmObject doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public ConsultationConclusionRealm getConclusion() {
        return conclusion;
    }

    public void setConclusion(ConsultationConclusionRealm conclusion) {
        this.conclusion = conclusion;
    }

    public BankCardRealm getBankCard() {
        return bankCard;
    }

    public void setBankCard(BankCardRealm bankCard) {
        this.bankCard = bankCard;
    }

    public ConsultationPatientInfoRealm getPatientData() {
        return patientData;
    }

    public void setPatientData(ConsultationPatientInfoRealm patientData) {
        this.patientData = patientData;
    }

    public List<ConclusionConsultationRealm> getConclusionConsultations() {
        return conclusionConsultations;
    }

    /**
     * With an empty argument, the field holds an empty RealmList rather than null. Getters can
     * then tell "set but empty" apart from "never set".
     */
    public void setConclusionConsultations(List<ConclusionConsultationRealm> conclusionConsultations) {
        this.conclusionConsultations = new RealmList<>(conclusionConsultations.toArray(new ConclusionConsultationRealm[conclusionConsultations.size()]));
    }

    public boolean isReviewAdded() {
        return reviewAdded;
    }

    public void setReviewAdded(boolean reviewAdded) {
        this.reviewAdded = reviewAdded;
    }

    public String getIntervalId() {
        return intervalId;
    }

    public void setIntervalId(String intervalId) {
        this.intervalId = intervalId;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public Long getPayCardId() {
        return payCardId;
    }

    public void setPayCardId(Long payCardId) {
        this.payCardId = payCardId;
    }

    public Integer getTrafficSourceId() {
        return trafficSourceId;
    }

    public void setTrafficSourceId(Integer trafficSourceId) {
        this.trafficSourceId = trafficSourceId;
    }

    public Boolean getPartnerOrder() {
        return partnerOrder;
    }

    public void setPartnerOrder(Boolean partnerOrder) {
        this.partnerOrder = partnerOrder;
    }

    public List<TelemedDoctorInfoRealm> getDoctors() {
        return doctors;
    }

    public void setDoctors(List<TelemedDoctorInfoRealm> doctors) {
        this.doctors = new RealmList<>(doctors.toArray(new TelemedDoctorInfoRealm[doctors.size()]));
    }

    /**
     * Like the other list getters, this hands out the live stored list.
     */
    public List<DaySlotRealm> getIntervals() {
        return intervals;
    }

    public CheckoutCustomDataRealm getCheckoutCustomData() {
        return checkoutCustomData;
    }

    public void setCheckoutCustomData(CheckoutCustomDataRealm checkoutCustomData) {
        this.checkoutCustomData = checkoutCustomData;
    }

    /**
     * Replaces the whole slot list. Slots from earlier calls are not merged in.
     */
    public void setIntervals(List<DaySlotRealm> intervals) {
        this.intervals = new RealmList<>(intervals.toArray(new DaySlotRealm[intervals.size()]));
    }

    /**
     * Unlike most list getters here, this one exposes the RealmList type. Callers can therefore
     * use RealmList-specific operations on the returned list.
     */
    public RealmList<AvailableMedcardRealm> getAvailablePatients() {
        return availablePatients;
    }

    public void setAvailablePatients(List<AvailableMedcardRealm> availablePatients) {
        this.availablePatients = new RealmList<>(availablePatients.toArray(new AvailableMedcardRealm[availablePatients.size()]));
    }

    public List<PaySystemRealm> getAvailablePaymentSystems() {
        return availablePaymentSystems;
    }

    public void setAvailablePaymentSystems(List<PaySystemRealm> availablePaymentSystems) {
        this.availablePaymentSystems = new RealmList<>(availablePaymentSystems.toArray(new PaySystemRealm[availablePaymentSystems.size()]));
    }

    public RealmList<AvailableMedcardRealm> getAvailableRepresentatives() {
        return availableRepresentatives;
    }

    /**
     * Uses the same array-copy pattern as the other list setters. Both this list and
     * availablePatients hold AvailableMedcardRealm entries but are stored as separate fields.
     */
    public void setAvailableRepresentatives(List<AvailableMedcardRealm> availableRepresentatives) {
        this.availableRepresentatives = new RealmList<>(availableRepresentatives.
                toArray(new AvailableMedcardRealm[availableRepresentatives.size()]));
    }
}
