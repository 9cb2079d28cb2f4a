package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * This mediator lists every model class in the default module. Each entry in the dispatch below
 * pairs one model class with its own proxy, and a class not listed here cannot be built through
 * this mediator.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The realm and reader go unchanged to the chosen proxy, which reads from the reader. An
     * IOException from that read passes straight to the caller, because nothing here catches it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // This runs before any branch, so whatever checkClass rejects never reaches a proxy or
        // touches the reader.
        checkClass(clazz);

        // Matching uses equals, not isAssignableFrom, so only the exact model class selects a
        // branch. The first match returns at once. Each class appears once in the chain, so the
        // order changes only speed, not the result. A duplicate entry would make its later branch
        // unreachable. The chain has 115 branches, so a class near the end costs up to 115 equals
        // checks, and an unlisted class costs all 115 before the throw.
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterRealm.class)) {
            // Each branch follows one naming rule: the proxy is named after the model's full name,
            // with dots turned into underscores and "RealmProxy" added. For example,
            // ru.bralalia.bratano.data.Patient maps to
            // ru_bralalia_bratano_data_PatientRealmProxy. A new model therefore needs a branch
            // here and a proxy class that follows this rule. Class.cast ties the proxy's result to
            // the caller's type E. It throws ClassCastException if the object is not an instance
            // of clazz, and it lets null through.
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyInfoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterOptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.basket.NurseOperationBasketRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_basket_NurseOperationBasketRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_memo_OrderMemoItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_memo_OrderMemoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoPackageRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_memo_OrderMemoPackageRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.NurseOperationDescriptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_nurse_NurseOperationDescriptionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.calendar.CalendarEventRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_calendar_CalendarEventRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.ImageRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.ReservationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_ReservationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.VisitResultsRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.DoctorCvRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.ActiveDateRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_ActiveDateRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.SubwayStationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_SubwayStationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicScheduleRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicScheduleRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.SearchFilterRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmLong.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmString.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmInt.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_utils_RealmIntRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionBannersRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionPopularRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PartnerRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_PartnerRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PopularCommunicationTypeRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PartnersRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SmallBannerRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SmallBannerRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_FAQQuestionRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DocCareInfoRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillOrderBasketItem.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_PillOrderBasketItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.reservation.ReservationBasketItemRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_reservation_ReservationBasketItemRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.reservation.PillReservationRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillOrderBasket.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_PillOrderBasketRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillRecommendationRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.BasketChosenPill.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_BasketChosenPillRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.EcgResultRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_EcgResultRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.AnalysisValueRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_AnalysisValueRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.AnalysisRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_AnalysisRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.EcgRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_EcgRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationConclusionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.AvailableMedcardRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_AvailableMedcardRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConclusionConsultationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConclusionConsultationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.TelemedDoctorInfoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_TelemedDoctorInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.ScheduleRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_ScheduleRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPatientInfoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPatientInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.CssRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_CssRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PopupRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PopupRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PaySystemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PaySystemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.slot.DaySlotRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_slot_DaySlotRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.slot.TimeSlotRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_slot_TimeSlotRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationBasketItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationBasketItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPriceRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPriceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.BankCardRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_BankCardRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.sickness.SicknessRealmInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_sickness_SicknessRealmInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorAchievementRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.analytic.AnalyticLogRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_analytic_AnalyticLogRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.analytic.AnalyticLogSourceRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_analytic_AnalyticLogSourceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.base.LocationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_base_LocationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorEducationRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.AddressInfoRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_AddressInfoRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.popup.AuthPopupRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_popup_AuthPopupRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.popup.ButtonRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.popup.IconRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_popup_IconRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.chat.ChatInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_data_chat_ChatInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.PhotoInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_data_PhotoInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.sickness.Sickness.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.sickness.PillReservationId.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_PillReservationIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessDrug.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessList.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessRedirection.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.sickness.Date.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_DateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.DisclaimerInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_data_DisclaimerInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.PillFullInfoItem.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillFullInfoItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.Dosage.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_DosageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.Pill.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.Amount.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_AmountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.PillProperty.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.PillInfoItem.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.ingredients.Ingredient.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.base.TypedValue.class)) {
            return clazz.cast(ru_bralalia_bratano_data_base_TypedValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.Patient.class)) {
            return clazz.cast(ru_bralalia_bratano_data_PatientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectIntervalRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectIntervalRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectDateRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectDateRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_loyalty_model_referral_LoyaltyReferralRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.PrefiledNurseOperationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_nurse_PrefiledNurseOperationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.IconRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_IconRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.TimeSlotRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_TimeSlotRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SurgeRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SurgeRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ServiceNotificationPopupRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ServiceNotificationPopupRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionLinkRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionLinkRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_CommunicationSubTypeRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SectionSlotsRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorWorkRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SeniorBannerItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SeniorBannerItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SeniorBannerRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.model.LinkRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.chat.smart.model.AnswerRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_chat_smart_model_AnswerRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.chat.smart.model.BasketAnswers.class)) {
            return clazz.cast(ru_bralalia_bratano_data_chat_smart_model_BasketAnswersRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Only a class equal to one of the entries above gets here, so a subclass of a listed
            // model, a generated proxy class or any model left out of this module ends in this
            // exception. No partial object is made first, because every branch returns before
            // reading from the stream.
            throw getMissingProxyClassException(clazz);
        }
    }

}
