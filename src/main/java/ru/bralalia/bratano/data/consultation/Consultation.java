/*
 * Holds one consultation record as it moves between JSON, the app's screens and Android parcels.
 * The Gson SerializedName annotations fix three JSON keys, and the other fields keep their own
 * names. The getters parse the stored date-time strings into Date objects on each call.
 * writeToParcel and the Parcel constructor copy the fields they list in one fixed order, and
 * nullable numeric ids travel as negative sentinels that are turned back into null on reading.
 * Status and channel codes stay plain strings, compared against the constants below, and
 * buildStatusTitles pairs each status code with a title from ResourcesManager.
 */
package ru.bralalia.bratano.data.consultation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import ru.bralalia.bratano.api.responses.data.telemed.AuthorizationTypeJson;
import ru.bralalia.bratano.data.BankCard;
import ru.bralalia.bratano.data.DaySlot;
import ru.bralalia.bratano.data.DoctorInfo;
import ru.bralalia.bratano.data.PaySystem;
import ru.bralalia.bratano.data.consultation.conclusions.ConclusionConsultation;
import ru.bralalia.bratano.mvp.managers.ResourcesManager;

public class Consultation implements Parcelable {

    /**
     * Codes stored in statusId. isActive counts Q and R as active, and buildStatusTitles gives
     * each of the five a title. All checks use equals, so matching is case-sensitive.
     */
    public static final String STATUS_Q = "Q";
    public static final String STATUS_R = "R";
    public static final String STATUS_S = "S";
    public static final String STATUS_U = "U";
    public static final String STATUS_V = "V";

    /**
     * Named channel values; this class stores channel as given and does not check it against them.
     */
    public static final String CHANNEL_CHAT = "chat";
    public static final String CHANNEL_VIDEO = "video";
    public static final String CHANNEL_AUDIO = "audio";

    /**
     * There is no setter here; getAuthType hands back a fresh empty list whenever this is null.
     */
    private List<AuthorizationTypeJson> authType;

    /**
     * Builds a new map on every call, with one entry per STATUS_ constant and the title taken from
     * the matching ResourcesManager method. A statusId outside these five has no entry, so get()
     * on the result returns null for it.
     */
    public static HashMap<String, String> buildStatusTitles(ResourcesManager resourcesManager) {
        HashMap<String, String> result = new HashMap<>();
        result.put(STATUS_Q, resourcesManager.getConsultationStatusWaitingForConnection());
        result.put(STATUS_R, resourcesManager.getConsultationStatusConnected());
        result.put(STATUS_S, resourcesManager.getConsultationStatusFinishedS());
        result.put(STATUS_U, resourcesManager.getConsultationStatusFinishedU());
        result.put(STATUS_V, resourcesManager.getConsultationStatusCancelled());
        return result;
    }

    /**
     * Boxed so it can be null. In a parcel, null is written as -1, and any negative id read back
     * becomes null.
     */
    private Long id;
    /**
     * Raw date-time strings in the form yyyy-MM-dd HH:mm:ss. The Date getters parse them on every
     * call, and the AsString getters return them unchanged.
     */
    private String dateInsert;
    private String dateUpdate;
    private String dateReservation;
    private String timeFrom;
    private String timeTo;
    /**
     * Primitive ids default to 0 when never set and are parcelled as they are, with no null
     * sentinel. isReadyForRequestInfo checks doctorTypeId against 0, so the default already
     * passes.
     */
    private long doctorId;
    private long doctorTypeId;
    /**
     * Like id, these nullable numbers use a negative value as the null marker inside a parcel.
     */
    private Long patientId;
    private Long representativeId;
    private Integer authTypeId;
    private String statusId;
    private long userId;
    private long chatId;
    private String roomId;
    private String channel;
    private String coupon;
    private ConsultationPrice price;
    private List<ConsultationBasketItem> basket;
    private DoctorInfo doctorInfo;
    private ConsultationConclusion conclusion;
    /**
     * Read and written under the JSON key cardData, so the Java field can be renamed without
     * changing the key.
     */
    @SerializedName("cardData")
    private BankCard bankCard;
    private ConsultationPatientInfo patientData;
    private boolean reviewAdded;
    private List<ConclusionConsultation> conclusionConsultations;
    private List<BonusMoney> bonusMoney;
    private String medicalAcceptUrl;
    private String communicationType;
    /**
     * Starts true, so it stays true on any instance whose setter is never called.
     */
    private boolean questionsEnabled = true;
    private Integer bonusMoneyId;
    private CheckoutCustomData checkoutCustomData;

    private List<TelemedDoctorInfo> doctors;
    /**
     * Starts as an empty LinkedList rather than null, so getIntervals returns a list even if never
     * set; setIntervals can still replace it with null.
     */
    private List<DaySlot> intervals = new LinkedList<>();
    private String intervalId;

    private List<PaySystem> availablePaymentSystems;
    private Long payCardId;
    /**
     * JSON key is paySystemId, not the field name.
     */
    @SerializedName("paySystemId")
    private Integer paymentType;
    private Integer trafficSourceId;
    private Boolean partnerOrder;
    /**
     * JSON key is agreementUrl, not the field name.
     */
    @SerializedName("agreementUrl")
    private String acceptUrl;
    private String warningMessage;
    private List<Integer> nurseOperationsId;
    /**
     * Both start empty. The Parcel constructor replaces them with the lists read back, which are
     * null if null was written.
     */
    private List<AvailableMedcard> availablePatients = new ArrayList<>();
    private List<AvailableMedcard> availableRepresentatives = new ArrayList<>();

    /**
     * True only for Q or R. A null statusId gives false, because the constant is the receiver of
     * equals.
     */
    public boolean isActive() {
        return STATUS_R.equals(statusId) || STATUS_Q.equals(statusId);
    }

    /**
     * Only a negative doctorTypeId fails. For example, 0 (the default) and 5 return true, and -1
     * returns false.
     */
    public boolean isReadyForRequestInfo() {
        return doctorTypeId >= 0L;
    }

    public Long getId() {
        return id;
    }

    /**
     * Takes a primitive, so this setter cannot put a null id back.
     */
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Creates a new formatter per call in the ROOT locale and the default time zone. The catch
     * covers NullPointerException as well as ParseException, so a null string and malformed text
     * both give the epoch Date(0) rather than null. parse(String) ignores any text after a
     * matching prefix.
     */
    public Date getDateInsert() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(dateInsert);
        } catch (ParseException | NullPointerException e) {
            return new Date(0L);
        }
    }

    public String getDateInsertAsString() {
        return dateInsert;
    }

    public void setDateInsert(String dateInsert) {
        this.dateInsert = dateInsert;
    }

    /**
     * Same parsing and fallback as getDateInsert: a null or malformed dateUpdate gives Date(0).
     */
    public Date getDateUpdate() {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(dateUpdate);
        } catch (ParseException | NullPointerException e) {
            return new Date(0L);
        }
    }

    public Integer getBonusMoneyId() {
        return bonusMoneyId;
    }

    public void setBonusMoneyId(Integer bonusMoneyId) {
        this.bonusMoneyId = bonusMoneyId;
    }

    public CheckoutCustomData getCheckoutCustomData() {
        return checkoutCustomData;
    }

    public void setCheckoutCustomData(CheckoutCustomData checkoutCustomData) {
        this.checkoutCustomData = checkoutCustomData;
    }

    public String getDateUpdateAsString() {
        return dateUpdate;
    }

    public void setDateUpdate(String dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public List<BonusMoney> getBonusMoney() {
        return bonusMoney;
    }


    public void setBonusMoney(List<BonusMoney> bonusMoney) {
        this.bonusMoney = bonusMoney;
    }

    /**
     * Unlike the insert and update getters, this returns null both when the string is null and
     * when it fails to parse, so callers must check for null.
     */
    public Date getDateReservation() {
        if (dateReservation == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(dateReservation);
        } catch (ParseException e) {
            return null;
        }
    }

    public String getDateReservationAsString() {
        return dateReservation;
    }

    public void setDateReservation(String dateReservation) {
        this.dateReservation = dateReservation;
    }

    /**
     * Same rule as getDateReservation: null in gives null out, and malformed text also gives null.
     */
    public Date getTimeFrom() {
        if (timeFrom == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(timeFrom);
        } catch (ParseException e) {
            return null;
        }
    }

    public String getTimeFromAsString() {
        return timeFrom;
    }

    public void setTimeFrom(String timeFrom) {
        this.timeFrom = timeFrom;
    }

    /**
     * Same null-on-missing and null-on-malformed rule as getTimeFrom.
     */
    public Date getTimeTo() {
        if (timeTo == null) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(timeTo);
        } catch (ParseException e) {
            return null;
        }
    }

    public String getTimeToAsString() {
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

    public Long getPayCardId() {
        return payCardId;
    }

    public void setPayCardId(Long payCardId) {
        this.payCardId = payCardId;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public ConsultationPrice getPrice() {
        return price;
    }

    public void setPrice(ConsultationPrice price) {
        this.price = price;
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

    /**
     * On first call with a null basket, creates an empty list and stores it, so items added to the
     * returned list stay in this object. After setBasket(null), the next call creates a fresh
     * list.
     */
    public List<ConsultationBasketItem> getBasket() {
        if (basket == null) {
            this.basket = new ArrayList<>();
        }
        return basket;
    }

    public void setBasket(List<ConsultationBasketItem> basket) {
        this.basket = basket;
    }

    public DoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    public void setDoctorInfo(DoctorInfo doctorInfo) {
        this.doctorInfo = doctorInfo;
    }

    public ConsultationConclusion getConclusion() {
        return conclusion;
    }

    public void setConclusion(ConsultationConclusion conclusion) {
        this.conclusion = conclusion;
    }

    public BankCard getBankCard() {
        return bankCard;
    }

    public void setBankCard(BankCard bankCard) {
        this.bankCard = bankCard;
    }

    public ConsultationPatientInfo getPatientData() {
        return patientData;
    }

    public void setPatientData(ConsultationPatientInfo patientData) {
        this.patientData = patientData;
    }

    public boolean isReviewAdded() {
        return reviewAdded;
    }

    public void setReviewAdded(boolean reviewAdded) {
        this.reviewAdded = reviewAdded;
    }

    public List<ConclusionConsultation> getConclusionConsultations() {
        return conclusionConsultations;
    }

    public void setConclusionConsultations(List<ConclusionConsultation> conclusionConsultations) {
        this.conclusionConsultations = conclusionConsultations;
    }

    public List<TelemedDoctorInfo> getDoctors() {
        return doctors;
    }

    public void setDoctors(List<TelemedDoctorInfo> doctors) {
        this.doctors = doctors;
    }

    public List<DaySlot> getIntervals() {
        return intervals;
    }

    public void setIntervals(List<DaySlot> intervals) {
        this.intervals = intervals;
    }

    public String getIntervalId() {
        return intervalId;
    }

    public void setIntervalId(String intervalId) {
        this.intervalId = intervalId;
    }

    public List<PaySystem> getAvailablePaymentSystems() {
        return availablePaymentSystems;
    }

    public void setAvailablePaymentSystems(List<PaySystem> availablePaymentSystems) {
        this.availablePaymentSystems = availablePaymentSystems;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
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

    public Long getRepresentativeId() {
        return representativeId;
    }

    public void setRepresentativeId(Long representativeId) {
        this.representativeId = representativeId;
    }

    public Integer getAuthTypeId() {
        return authTypeId;
    }

    public void setAuthTypeId(Integer authTypeId) {
        this.authTypeId = authTypeId;
    }

    /**
     * Returns a new empty list when authType is null but does not store it, so anything added to
     * that returned list is lost.
     */
    public List<AuthorizationTypeJson> getAuthType() {
        return authType == null ? new ArrayList<>() : authType;
    }

    public String getMedicalAcceptUrl() {
        return medicalAcceptUrl;
    }

    public String getAcceptUrl() {
        return acceptUrl;
    }

    public void setAcceptUrl(String acceptUrl) {
        this.acceptUrl = acceptUrl;
    }

    public List<Integer> getNurseOperationsId() {
        return nurseOperationsId;
    }

    public String getCommunicationType() {
        return communicationType;
    }

    public void setCommunicationType(String communicationType) {
        this.communicationType = communicationType;
    }

    public boolean isQuestionsEnabled() {
        return questionsEnabled;
    }

    public void setQuestionsEnabled(boolean questionsEnabled) {
        this.questionsEnabled = questionsEnabled;
    }

    public void setWarningMessage(String warningMessage) {
        this.warningMessage = warningMessage;
    }

    public String getWarningMessage() {
        return warningMessage;
    }

    public List<AvailableMedcard> getAvailablePatients() {
        return availablePatients;
    }

    public void setAvailablePatients(List<AvailableMedcard> availablePatients) {
        this.availablePatients = availablePatients;
    }

    public List<AvailableMedcard> getAvailableRepresentatives() {
        return availableRepresentatives;
    }

    public void setAvailableRepresentatives(List<AvailableMedcard> availableRepresentatives) {
        this.availableRepresentatives = availableRepresentatives;
    }

    /**
     * Case-insensitive match against the word question, so QUESTION or Question also count. A null
     * communicationType gives false, because the literal is the receiver.
     */
    public boolean isConsultationSingleQuestion() {
        return "question".equalsIgnoreCase(communicationType);
    }




    /**
     * Reads fields in exactly the order writeToParcel writes them. Any change to one method must
     * be mirrored in the other at the same position, or every later field is read from the wrong
     * bytes.
     */
    protected Consultation(Parcel in) {
        id = in.readLong();
        // Any negative value, not only the -1 sentinel, is mapped back to null.
        if (id < 0L) {
            id = null;
        }
        dateInsert = in.readString();
        dateUpdate = in.readString();
        dateReservation = in.readString();
        timeFrom = in.readString();
        timeTo = in.readString();
        doctorId = in.readLong();
        doctorTypeId = in.readLong();
        patientId = in.readLong();
        if (patientId < 0L) {
            patientId = null;
        }
        representativeId = in.readLong();
        if (representativeId < 0L) {
            representativeId = null;
        }
        // The int is boxed first and then compared, so -1 or any other negative value becomes
        // null.
        authTypeId = in.readInt();
        if (authTypeId < 0) {
            authTypeId = null;
        }
        statusId = in.readString();
        userId = in.readLong();
        chatId = in.readLong();
        roomId = in.readString();
        channel = in.readString();
        coupon = in.readString();
        // Each nested Parcelable is rebuilt with its own class's loader, and a null written by
        // writeParcelable comes back as null.
        price = in.readParcelable(ConsultationPrice.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given null; otherwise it
        // returns a new ArrayList of rebuilt items.
        basket = in.createTypedArrayList(ConsultationBasketItem.CREATOR);
        doctorInfo = in.readParcelable(DoctorInfo.class.getClassLoader());
        conclusion = in.readParcelable(ConsultationConclusion.class.getClassLoader());
        bankCard = in.readParcelable(BankCard.class.getClassLoader());
        patientData = in.readParcelable(ConsultationPatientInfo.class.getClassLoader());
        // Booleans travel as one byte, 1 for true and 0 for false; any other byte reads as false.
        reviewAdded = in.readByte() == 1;
        conclusionConsultations = in.createTypedArrayList(ConclusionConsultation.CREATOR);
        bonusMoney = in.createTypedArrayList(BonusMoney.CREATOR);
        medicalAcceptUrl = in.readString();
        communicationType = in.readString();
        // Same negative-sentinel scheme as the Long ids, here as an int.
        bonusMoneyId = in.readInt();
        if(bonusMoneyId < 0){
            bonusMoneyId = null;
        }
        questionsEnabled = in.readByte() == 1;
        checkoutCustomData = in.readParcelable(CheckoutCustomData.class.getClassLoader());
        availablePatients = in.createTypedArrayList(AvailableMedcard.CREATOR);
        availableRepresentatives = in.createTypedArrayList(AvailableMedcard.CREATOR);
    }

    /**
     * With this constructor the field initializers apply: questionsEnabled starts true and
     * intervals, availablePatients and availableRepresentatives start empty.
     */
    public Consultation() {
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null boxed id is written as -1L, or -1 for the Integer fields, so the reader can
        // restore null. Primitive ids such as doctorId are written as they are.
        dest.writeLong(id == null ? -1L : id);
        dest.writeString(dateInsert);
        dest.writeString(dateUpdate);
        dest.writeString(dateReservation);
        dest.writeString(timeFrom);
        dest.writeString(timeTo);
        dest.writeLong(doctorId);
        dest.writeLong(doctorTypeId);
        dest.writeLong(patientId == null ? -1L : patientId);
        dest.writeLong(representativeId == null ? -1L : representativeId);
        dest.writeInt(authTypeId == null ? -1 : authTypeId);
        dest.writeString(statusId);
        dest.writeLong(userId);
        dest.writeLong(chatId);
        dest.writeString(roomId);
        dest.writeString(channel);
        dest.writeString(coupon);
        dest.writeParcelable(price, flags);
        // writeTypedList accepts a null list and marks it, so createTypedArrayList returns null on
        // the other side.
        dest.writeTypedList(basket);
        dest.writeParcelable(doctorInfo, flags);
        dest.writeParcelable(conclusion, flags);
        dest.writeParcelable(bankCard, flags);
        dest.writeParcelable(patientData, flags);
        dest.writeByte((byte) (reviewAdded ? 1 : 0));
        dest.writeTypedList(conclusionConsultations);
        dest.writeTypedList(bonusMoney);
        dest.writeString(medicalAcceptUrl);
        dest.writeString(communicationType);
        dest.writeInt(bonusMoneyId == null ? -1 : bonusMoneyId);
        dest.writeByte((byte) (questionsEnabled ? 1 : 0));
        dest.writeParcelable(checkoutCustomData, flags);
        dest.writeTypedList(availablePatients);
        dest.writeTypedList(availableRepresentatives);
    }

    /**
     * Entry point Android uses to rebuild a Consultation from a parcel. createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of the requested size filled with
     * null.
     */
    public static final Creator<Consultation> CREATOR = new Creator<Consultation>() {
        @Override
        public Consultation createFromParcel(Parcel in) {
            return new Consultation(in);
        }

        @Override
        public Consultation[] newArray(int size) {
            return new Consultation[size];
        }
    };
}
