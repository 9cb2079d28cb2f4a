/*
 * Declares the accessor contract for a consultation record: thirty-four realmGet$ methods, each
 * paired with a realmSet$ method of the same name and value type, both listed in the same
 * alphabetical order. A related record is reached either as a single object reference or as a
 * RealmList of them. Scalar fields mix primitive and boxed types. The price accessor returns
 * ConsultationPriceRealm, the type whose int amounts the price interface declares.
 */
package io.realm;

import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.cache.realm.medcard.consultation.AvailableMedcardRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.BankCardRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConclusionConsultationRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationBasketItemRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationConclusionRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPatientInfoRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPriceRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.TelemedDoctorInfoRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PaySystemRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.slot.DaySlotRealm;

public interface ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationRealmRealmProxyInterface {
    /**
     * availablePatients and availableRepresentatives both hold AvailableMedcardRealm elements, so
     * the element type alone does not tell the two lists apart and callers must choose the
     * accessor by its role.
     */
    public RealmList<AvailableMedcardRealm> realmGet$availablePatients();
    public RealmList<PaySystemRealm> realmGet$availablePaymentSystems();
    public RealmList<AvailableMedcardRealm> realmGet$availableRepresentatives();
    /**
     * bankCard, checkoutCustomData, conclusion, doctorInfo, patientData and price each link one
     * related object rather than a list.
     */
    public BankCardRealm realmGet$bankCard();
    public RealmList<ConsultationBasketItemRealm> realmGet$basket();
    public String realmGet$channel();
    public long realmGet$chatId();
    public CheckoutCustomDataRealm realmGet$checkoutCustomData();
    public ConsultationConclusionRealm realmGet$conclusion();
    /**
     * Its element type, ConclusionConsultationRealm, is distinct from ConsultationConclusionRealm,
     * the type of the single conclusion accessor above.
     */
    public RealmList<ConclusionConsultationRealm> realmGet$conclusionConsultations();
    public String realmGet$coupon();
    /**
     * dateInsert, dateReservation, dateUpdate, timeFrom and timeTo are typed as String, so the
     * type itself enforces no date format and no ordering between them.
     */
    public String realmGet$dateInsert();
    public String realmGet$dateReservation();
    public String realmGet$dateUpdate();
    public long realmGet$doctorId();
    public DoctorInfoRealmObject realmGet$doctorInfo();
    public long realmGet$doctorTypeId();
    public RealmList<TelemedDoctorInfoRealm> realmGet$doctors();
    public long realmGet$id();
    public String realmGet$intervalId();
    public RealmList<DaySlotRealm> realmGet$intervals();
    /**
     * partnerOrder, patientId, payCardId, paymentType and trafficSourceId use boxed types that
     * admit null, so callers must check before unboxing to avoid a NullPointerException.
     */
    public Boolean realmGet$partnerOrder();
    public ConsultationPatientInfoRealm realmGet$patientData();
    public Long realmGet$patientId();
    public Long realmGet$payCardId();
    public Integer realmGet$paymentType();
    public ConsultationPriceRealm realmGet$price();
    public boolean realmGet$reviewAdded();
    public String realmGet$roomId();
    public String realmGet$statusId();
    public String realmGet$timeFrom();
    public String realmGet$timeTo();
    public Integer realmGet$trafficSourceId();
    public long realmGet$userId();
    /**
     * Setters mirror the getters one to one, so a change to a field's type must be made in both
     * its realmGet$ and realmSet$ declarations to keep the pair consistent.
     */
    public void realmSet$availablePatients(RealmList<AvailableMedcardRealm> value);
    public void realmSet$availablePaymentSystems(RealmList<PaySystemRealm> value);
    public void realmSet$availableRepresentatives(RealmList<AvailableMedcardRealm> value);
    public void realmSet$bankCard(BankCardRealm value);
    public void realmSet$basket(RealmList<ConsultationBasketItemRealm> value);
    public void realmSet$channel(String value);
    public void realmSet$chatId(long value);
    public void realmSet$checkoutCustomData(CheckoutCustomDataRealm value);
    public void realmSet$conclusion(ConsultationConclusionRealm value);
    public void realmSet$conclusionConsultations(RealmList<ConclusionConsultationRealm> value);
    public void realmSet$coupon(String value);
    public void realmSet$dateInsert(String value);
    public void realmSet$dateReservation(String value);
    public void realmSet$dateUpdate(String value);
    public void realmSet$doctorId(long value);
    public void realmSet$doctorInfo(DoctorInfoRealmObject value);
    public void realmSet$doctorTypeId(long value);
    public void realmSet$doctors(RealmList<TelemedDoctorInfoRealm> value);
    public void realmSet$id(long value);
    public void realmSet$intervalId(String value);
    public void realmSet$intervals(RealmList<DaySlotRealm> value);
    /**
     * The Boolean parameter admits null, unlike realmSet$reviewAdded, which takes a primitive
     * boolean.
     */
    public void realmSet$partnerOrder(Boolean value);
    public void realmSet$patientData(ConsultationPatientInfoRealm value);
    public void realmSet$patientId(Long value);
    public void realmSet$payCardId(Long value);
    public void realmSet$paymentType(Integer value);
    public void realmSet$price(ConsultationPriceRealm value);
    public void realmSet$reviewAdded(boolean value);
    public void realmSet$roomId(String value);
    public void realmSet$statusId(String value);
    public void realmSet$timeFrom(String value);
    public void realmSet$timeTo(String value);
    public void realmSet$trafficSourceId(Integer value);
    /**
     * userId, like id, chatId, doctorId and doctorTypeId, is a primitive long and so has no null
     * state to mark an absent value.
     */
    public void realmSet$userId(long value);
}
