package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps each model class of the module to its generated proxy. Proxy names follow one rule: the
 * package with dots turned into underscores, then the simple class name, then RealmProxy. For
 * example, ru.bralalia.bratano.data.Patient gives ru_bralalia_bratano_data_PatientRealmProxy.
 * Moving or renaming a model class changes its proxy name too, so the class test and the proxy
 * call in a branch must change together.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Sends the call to the generated proxy for clazz, passing realm, json and update through
     * unchanged. The proxy builds the object inside realm, so as with any Realm object creation
     * the caller must hold a write transaction on realm. With update true, Realm's createOrUpdate
     * contract lets an object of a class with a primary key overwrite an existing one with the
     * same key instead of being rejected. JSONException from reading json is not caught here and
     * reaches the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs before any comparison, so whatever it rejects never reaches a proxy and
        // no JSON is read. If a null clazz ever got past it, the first equals call below would
        // throw NullPointerException instead of reaching the missing-proxy exception at the end.
        checkClass(clazz);
        // Class.equals is identity on Class objects, so only the exact model class matches. A
        // subclass of one of these types, or the same class name loaded by another class loader,
        // matches no branch and ends at the throw below. The first match returns, and since each
        // class is listed once, the order of branches changes only how many comparisons run, never
        // which proxy is chosen.
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterRealm.class)) {
            // clazz.cast fits the proxy's concrete return type to E with a runtime check instead
            // of an unchecked cast. If a branch ever pointed at the wrong proxy, the compiler
            // would not notice, and the mistake would show up here as a ClassCastException rather
            // than later at the caller.
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // FilteredPharmacyInfoRealm and FilteredPharmacyRealm in the next branch are distinct
        // classes, and equals never lets one stand in for the other.
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyInfoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterOptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.order.basket.NurseOperationBasketRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_basket_NurseOperationBasketRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_memo_OrderMemoItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_memo_OrderMemoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoPackageRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_memo_OrderMemoPackageRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.NurseOperationDescriptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_nurse_NurseOperationDescriptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.calendar.CalendarEventRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_calendar_CalendarEventRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.ImageRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // ReservationRealm in booking.doctor and PillReservationRealmObject in pills.reservation
        // are different classes. Only the exact class passed in picks the branch.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.ReservationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_ReservationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.VisitResultsRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.DoctorCvRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.ActiveDateRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_ActiveDateRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.SubwayStationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_SubwayStationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // ClinicScheduleRealm here and ScheduleRealm in consultation.doctor are separate classes
        // with separate proxies.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicScheduleRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicScheduleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.SearchFilterRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // RealmLong, RealmString and RealmInt are each model classes with their own proxy, and
        // equals treats them as unrelated types.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmLong.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmString.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmInt.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_utils_RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionBannersRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionPopularRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // PartnerRealmObject here and PartnersRealmObject further down differ by one letter and
        // are separate classes with separate proxies. Pairing one class's test with the other's
        // proxy compiles and fails only at the cast.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PartnerRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_PartnerRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PopularCommunicationTypeRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // The plural counterpart of PartnerRealmObject above; each keeps its own proxy.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PartnersRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.SmallBannerRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SmallBannerRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_FAQQuestionRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.DocCareInfoRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // A name without a Realm suffix still gets RealmProxy appended directly.
        // PillOrderBasketItem gives pills_PillOrderBasketItemRealmProxy, while a name such as
        // ReservationRealm gives ReservationRealmRealmProxy, with Realm twice.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillOrderBasketItem.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_PillOrderBasketItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.reservation.ReservationBasketItemRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_reservation_ReservationBasketItemRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.reservation.PillReservationRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillOrderBasket.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_PillOrderBasketRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillRecommendationRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.BasketChosenPill.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_BasketChosenPillRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.EcgResultRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_EcgResultRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.AnalysisValueRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_AnalysisValueRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.AnalysisRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_AnalysisRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.EcgRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_EcgRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // ConsultationConclusionRealm and ConclusionConsultationRealm further down hold the same
        // words in swapped order but are different classes; each goes to its own proxy.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationConclusionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.AvailableMedcardRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_AvailableMedcardRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // See ConsultationConclusionRealm above; this branch must call the ConclusionConsultation
        // proxy, not that one.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConclusionConsultationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConclusionConsultationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.TelemedDoctorInfoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_TelemedDoctorInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // The consultation.doctor ScheduleRealm, not ClinicScheduleRealm from the clinic package.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.ScheduleRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_ScheduleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPatientInfoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPatientInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.CssRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_CssRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PopupRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PopupRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PaySystemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PaySystemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.slot.DaySlotRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_slot_DaySlotRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // TimeSlotRealm in consultation.slot and TimeSlotRealmObject in cache.realm are distinct
        // classes; each branch must keep its own proxy.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.slot.TimeSlotRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_slot_TimeSlotRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationBasketItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationBasketItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPriceRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPriceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.BankCardRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_BankCardRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.sickness.SicknessRealmInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_sickness_SicknessRealmInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorAchievementRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.analytic.AnalyticLogRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_analytic_AnalyticLogRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.analytic.AnalyticLogSourceRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_analytic_AnalyticLogSourceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.base.LocationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_base_LocationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorEducationRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.AddressInfoRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_AddressInfoRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.popup.AuthPopupRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_popup_AuthPopupRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.popup.ButtonRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // IconRealm in data.popup and IconRealmObject in cache.realm are distinct classes with
        // distinct proxies. Matching is by full class, so neither can catch the other's JSON.
        if (clazz.equals(ru.bralalia.bratano.data.popup.IconRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_popup_IconRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.chat.ChatInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_data_chat_ChatInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.PhotoInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_data_PhotoInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Sickness in data.sickness and SicknessRealmInfo in medcard.sickness are separate classes
        // with separate proxies.
        if (clazz.equals(ru.bralalia.bratano.data.sickness.Sickness.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.sickness.PillReservationId.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_PillReservationIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessDrug.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessList.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessRedirection.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Writing this Date fully qualified keeps it distinct from java.util.Date. Its proxy
        // follows the same naming rule and ends in sickness_DateRealmProxy.
        if (clazz.equals(ru.bralalia.bratano.data.sickness.Date.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_DateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.DisclaimerInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_data_DisclaimerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.pills.PillFullInfoItem.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillFullInfoItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.pills.Dosage.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_DosageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.pills.Pill.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.pills.Amount.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_AmountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.pills.PillProperty.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.pills.PillInfoItem.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.pills.ingredients.Ingredient.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.base.TypedValue.class)) {
            return clazz.cast(ru_bralalia_bratano_data_base_TypedValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Patient lives directly in data, so its proxy name has no sub-package segment between
        // data and the class name.
        if (clazz.equals(ru.bralalia.bratano.data.Patient.class)) {
            return clazz.cast(ru_bralalia_bratano_data_PatientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectIntervalRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectIntervalRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectDateRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectDateRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_loyalty_model_referral_LoyaltyReferralRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.PrefiledNurseOperationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_nurse_PrefiledNurseOperationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // The cache.realm counterpart of IconRealm from data.popup.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.IconRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_IconRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // The cache.realm counterpart of TimeSlotRealm from consultation.slot.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.TimeSlotRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_TimeSlotRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.SurgeRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SurgeRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ServiceNotificationPopupRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ServiceNotificationPopupRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionLinkRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionLinkRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_CommunicationSubTypeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.SectionSlotsRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorWorkRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.SeniorBannerItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SeniorBannerItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.SeniorBannerRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // LinkRealmObject sits in the model package rather than cache.realm, so its proxy name
        // begins with ru_bralalia_bratano_model.
        if (clazz.equals(ru.bralalia.bratano.model.LinkRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.chat.smart.model.AnswerRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_chat_smart_model_AnswerRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // This is the 115th comparison. Branches are tried top to bottom, so a BasketAnswers
        // import pays for 114 failed equals calls before it matches.
        if (clazz.equals(ru.bralalia.bratano.data.chat.smart.model.BasketAnswers.class)) {
            return clazz.cast(ru_bralalia_bratano_data_chat_smart_model_BasketAnswersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Reached only when clazz equals none of the 115 listed classes, so this method never
        // returns null. A new model class needs its own branch above this line, or every JSON
        // import of it ends here.
        throw getMissingProxyClassException(clazz);
    }
}
