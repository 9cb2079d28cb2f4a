package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

import ru.bralalia.bratano.cache.realm.AddressInfoRealmObject;
import ru.bralalia.bratano.cache.realm.DocCareInfoRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorAchievementRealm;
import ru.bralalia.bratano.cache.realm.DoctorEducationRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorWorkRealmObject;
import ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject;
import ru.bralalia.bratano.cache.realm.IconRealmObject;
import ru.bralalia.bratano.cache.realm.ImageRealmObject;
import ru.bralalia.bratano.cache.realm.SectionSlotsRealmObject;
import ru.bralalia.bratano.cache.realm.SeniorBannerItemRealm;
import ru.bralalia.bratano.cache.realm.SeniorBannerRealm;
import ru.bralalia.bratano.cache.realm.SmallBannerRealm;
import ru.bralalia.bratano.cache.realm.SurgeRealmObject;
import ru.bralalia.bratano.cache.realm.TimeSlotRealmObject;
import ru.bralalia.bratano.cache.realm.analytic.AnalyticLogRealm;
import ru.bralalia.bratano.cache.realm.analytic.AnalyticLogSourceRealm;
import ru.bralalia.bratano.cache.realm.base.LocationRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.ActiveDateRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.DoctorCvRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.ReservationRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.SearchFilterRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.VisitResultsRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicScheduleRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.SubwayStationRealm;
import ru.bralalia.bratano.cache.realm.calendar.CalendarEventRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.AvailableMedcardRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.BankCardRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConclusionConsultationRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationBasketItemRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationConclusionRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPatientInfoRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPriceRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.ScheduleRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.TelemedDoctorInfoRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.CssRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PaySystemRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PopupRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.slot.DaySlotRealm;
import ru.bralalia.bratano.cache.realm.medcard.consultation.slot.TimeSlotRealm;
import ru.bralalia.bratano.cache.realm.medcard.research.AnalysisRealm;
import ru.bralalia.bratano.cache.realm.medcard.research.AnalysisValueRealm;
import ru.bralalia.bratano.cache.realm.medcard.research.EcgRealm;
import ru.bralalia.bratano.cache.realm.medcard.research.EcgResultRealm;
import ru.bralalia.bratano.cache.realm.medcard.sickness.SicknessRealmInfo;
import ru.bralalia.bratano.cache.realm.nurse.NurseOperationDescriptionRealm;
import ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm;
import ru.bralalia.bratano.cache.realm.nurse.PrefiledNurseOperationRealm;
import ru.bralalia.bratano.cache.realm.order.basket.NurseOperationBasketRealm;
import ru.bralalia.bratano.cache.realm.order.memo.OrderMemoItemRealm;
import ru.bralalia.bratano.cache.realm.order.memo.OrderMemoPackageRealm;
import ru.bralalia.bratano.cache.realm.order.memo.OrderMemoRealm;
import ru.bralalia.bratano.cache.realm.pills.BasketChosenPill;
import ru.bralalia.bratano.cache.realm.pills.PillOrderBasket;
import ru.bralalia.bratano.cache.realm.pills.PillOrderBasketItem;
import ru.bralalia.bratano.cache.realm.pills.PillRecommendationRealmObject;
import ru.bralalia.bratano.cache.realm.pills.reservation.PillReservationRealmObject;
import ru.bralalia.bratano.cache.realm.pills.reservation.ReservationBasketItemRealmObject;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionBannersRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionPopularRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionLinkRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm;
import ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm;
import ru.bralalia.bratano.cache.realm.reception.PartnerRealmObject;
import ru.bralalia.bratano.cache.realm.reception.PartnersRealmObject;
import ru.bralalia.bratano.cache.realm.reception.PopularCommunicationTypeRealm;
import ru.bralalia.bratano.cache.realm.reception.ServiceNotificationPopupRealm;
import ru.bralalia.bratano.cache.realm.utils.RealmInt;
import ru.bralalia.bratano.cache.realm.utils.RealmLong;
import ru.bralalia.bratano.cache.realm.utils.RealmString;
import ru.bralalia.bratano.data.DisclaimerInfo;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.data.PhotoInfo;
import ru.bralalia.bratano.data.base.TypedValue;
import ru.bralalia.bratano.data.chat.ChatInfo;
import ru.bralalia.bratano.data.chat.smart.model.AnswerRealm;
import ru.bralalia.bratano.data.chat.smart.model.BasketAnswers;
import ru.bralalia.bratano.data.pills.Amount;
import ru.bralalia.bratano.data.pills.Dosage;
import ru.bralalia.bratano.data.pills.Pill;
import ru.bralalia.bratano.data.pills.PillFullInfoItem;
import ru.bralalia.bratano.data.pills.PillInfoItem;
import ru.bralalia.bratano.data.pills.PillProperty;
import ru.bralalia.bratano.data.pills.ingredients.Ingredient;
import ru.bralalia.bratano.data.popup.AuthPopupRealm;
import ru.bralalia.bratano.data.popup.ButtonRealm;
import ru.bralalia.bratano.data.popup.IconRealm;
import ru.bralalia.bratano.data.sickness.Date;
import ru.bralalia.bratano.data.sickness.PillReservationId;
import ru.bralalia.bratano.data.sickness.Sickness;
import ru.bralalia.bratano.data.sickness.SicknessDrug;
import ru.bralalia.bratano.data.sickness.SicknessList;
import ru.bralalia.bratano.data.sickness.SicknessRedirection;
import ru.bralalia.bratano.model.LinkRealmObject;
import ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralRealm;
import ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectDateRealm;
import ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectIntervalRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyInfoRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterItemRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterItemRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterOptionRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterRealm;

/**
 * Mediator that maps Realm model classes to their generated proxy classes.
 * The insert dispatch resolves the model's real class and forwards the insert
 * call to the matching proxy.
 */
@RealmModule
@SuppressWarnings("cast")
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Resolves the model class and hands the object to that class's generated proxy. The proxy's
     * insert receives the same realm and the same cache map, unchanged, so nested inserts made by
     * the proxy share the caller's map. A null object is not guarded: null fails the instanceof
     * test, so object.getClass() throws NullPointerException before any branch is tried. Nothing
     * is returned, and the only failure raised here is the exception from the final else.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = object instanceof RealmObjectProxy ? (Class<RealmModel>) ((RealmObjectProxy)object).getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Every test compares Class objects for exact equality, not assignability, and each class
        // appears only once. So the order of the branches never changes which proxy is chosen; it
        // only sets how many comparisons run first. A duplicated class test would make its later
        // branch unreachable. Each cast below cannot fail: clazz equals the tested class only when
        // object is that class or a proxy directly extending it.
        if (clazz.equals(SearchDrugFilterRealm.class)) {
            // The first branch matches after a single comparison; each later branch pays one more,
            // so position here only affects speed. Each proxy name is the model's package path
            // with dots replaced by underscores, followed by the class name and RealmProxy. For
            // example, ui.fragments.pills.realm.SearchDrugFilterRealm becomes
            // ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy.
            ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy.insert(realm, (SearchDrugFilterRealm) object, cache);
        } else if (clazz.equals(SearchPharmacyFilterRealm.class)) {
            ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy.insert(realm, (SearchPharmacyFilterRealm) object, cache);
        } else if (clazz.equals(FilteredPharmacyInfoRealm.class)) {
            ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyInfoRealmRealmProxy.insert(realm, (FilteredPharmacyInfoRealm) object, cache);
        } else if (clazz.equals(FilteredPharmacyRealm.class)) {
            ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.insert(realm, (FilteredPharmacyRealm) object, cache);
        } else if (clazz.equals(SearchPharmacyFilterItemRealm.class)) {
            ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.insert(realm, (SearchPharmacyFilterItemRealm) object, cache);
        } else if (clazz.equals(SearchPharmacyFilterOptionRealm.class)) {
            ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.insert(realm, (SearchPharmacyFilterOptionRealm) object, cache);
        } else if (clazz.equals(SearchDrugFilterItemRealm.class)) {
            ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insert(realm, (SearchDrugFilterItemRealm) object, cache);
        } else if (clazz.equals(NurseOperationBasketRealm.class)) {
            ru_bralalia_bratano_cache_realm_order_basket_NurseOperationBasketRealmRealmProxy.insert(realm, (NurseOperationBasketRealm) object, cache);
        } else if (clazz.equals(OrderMemoItemRealm.class)) {
            ru_bralalia_bratano_cache_realm_order_memo_OrderMemoItemRealmRealmProxy.insert(realm, (OrderMemoItemRealm) object, cache);
        } else if (clazz.equals(OrderMemoRealm.class)) {
            ru_bralalia_bratano_cache_realm_order_memo_OrderMemoRealmRealmProxy.insert(realm, (OrderMemoRealm) object, cache);
        } else if (clazz.equals(OrderMemoPackageRealm.class)) {
            ru_bralalia_bratano_cache_realm_order_memo_OrderMemoPackageRealmRealmProxy.insert(realm, (OrderMemoPackageRealm) object, cache);
        } else if (clazz.equals(NurseOperationDescriptionRealm.class)) {
            ru_bralalia_bratano_cache_realm_nurse_NurseOperationDescriptionRealmRealmProxy.insert(realm, (NurseOperationDescriptionRealm) object, cache);
        } else if (clazz.equals(NurseOperationRealm.class)) {
            ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.insert(realm, (NurseOperationRealm) object, cache);
        } else if (clazz.equals(DoctorSpecializationDescriptionRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.insert(realm, (DoctorSpecializationDescriptionRealmObject) object, cache);
        } else if (clazz.equals(CalendarEventRealm.class)) {
            ru_bralalia_bratano_cache_realm_calendar_CalendarEventRealmRealmProxy.insert(realm, (CalendarEventRealm) object, cache);
        } else if (clazz.equals(ImageRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.insert(realm, (ImageRealmObject) object, cache);
        } else if (clazz.equals(ReservationRealm.class)) {
            // ReservationRealm (doctor booking), PillReservationRealmObject and PillReservationId
            // are three unrelated model classes, each with its own branch. Only the exact class
            // decides which one applies.
            ru_bralalia_bratano_cache_realm_booking_doctor_ReservationRealmRealmProxy.insert(realm, (ReservationRealm) object, cache);
        } else if (clazz.equals(VisitResultsRealm.class)) {
            ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxy.insert(realm, (VisitResultsRealm) object, cache);
        } else if (clazz.equals(DoctorCvRealm.class)) {
            ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.insert(realm, (DoctorCvRealm) object, cache);
        } else if (clazz.equals(BookingDaySlotRealm.class)) {
            ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.insert(realm, (BookingDaySlotRealm) object, cache);
        } else if (clazz.equals(ActiveDateRealm.class)) {
            ru_bralalia_bratano_cache_realm_booking_doctor_ActiveDateRealmRealmProxy.insert(realm, (ActiveDateRealm) object, cache);
        } else if (clazz.equals(SubwayStationRealm.class)) {
            ru_bralalia_bratano_cache_realm_booking_doctor_clinic_SubwayStationRealmRealmProxy.insert(realm, (SubwayStationRealm) object, cache);
        } else if (clazz.equals(DistrictRealm.class)) {
            ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.insert(realm, (DistrictRealm) object, cache);
        } else if (clazz.equals(ClinicRealm.class)) {
            ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicRealmRealmProxy.insert(realm, (ClinicRealm) object, cache);
        } else if (clazz.equals(ClinicScheduleRealm.class)) {
            ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicScheduleRealmRealmProxy.insert(realm, (ClinicScheduleRealm) object, cache);
        } else if (clazz.equals(SearchFilterRealm.class)) {
            ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxy.insert(realm, (SearchFilterRealm) object, cache);
        } else if (clazz.equals(RealmLong.class)) {
            // RealmLong, RealmString and RealmInt in the utils package each go to their own proxy.
            // The cast matches the class tested just above, as in every branch.
            ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.insert(realm, (RealmLong) object, cache);
        } else if (clazz.equals(RealmString.class)) {
            ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, (RealmString) object, cache);
        } else if (clazz.equals(RealmInt.class)) {
            ru_bralalia_bratano_cache_realm_utils_RealmIntRealmProxy.insert(realm, (RealmInt) object, cache);
        } else if (clazz.equals(ClinicReceptionServiceRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy.insert(realm, (ClinicReceptionServiceRealm) object, cache);
        } else if (clazz.equals(ClinicReceptionBannersRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.insert(realm, (ClinicReceptionBannersRealm) object, cache);
        } else if (clazz.equals(ClinicReceptionPopularRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.insert(realm, (ClinicReceptionPopularRealm) object, cache);
        } else if (clazz.equals(ClinicReceptionCommunicationTypeRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.insert(realm, (ClinicReceptionCommunicationTypeRealm) object, cache);
        } else if (clazz.equals(PartnerRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_reception_PartnerRealmObjectRealmProxy.insert(realm, (PartnerRealmObject) object, cache);
        } else if (clazz.equals(ClinicReceptionServiceDescriptionRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionRealmRealmProxy.insert(realm, (ClinicReceptionServiceDescriptionRealm) object, cache);
        } else if (clazz.equals(PopularCommunicationTypeRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.insert(realm, (PopularCommunicationTypeRealm) object, cache);
        } else if (clazz.equals(ClinicReceptionServicesRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.insert(realm, (ClinicReceptionServicesRealm) object, cache);
        } else if (clazz.equals(ClinicReceptionRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy.insert(realm, (ClinicReceptionRealm) object, cache);
        } else if (clazz.equals(PartnersRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.insert(realm, (PartnersRealmObject) object, cache);
        } else if (clazz.equals(SmallBannerRealm.class)) {
            ru_bralalia_bratano_cache_realm_SmallBannerRealmRealmProxy.insert(realm, (SmallBannerRealm) object, cache);
        } else if (clazz.equals(FAQQuestionRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_FAQQuestionRealmObjectRealmProxy.insert(realm, (FAQQuestionRealmObject) object, cache);
        } else if (clazz.equals(DoctorInfoRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy.insert(realm, (DoctorInfoRealmObject) object, cache);
        } else if (clazz.equals(DocCareInfoRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.insert(realm, (DocCareInfoRealmObject) object, cache);
        } else if (clazz.equals(PillOrderBasketItem.class)) {
            ru_bralalia_bratano_cache_realm_pills_PillOrderBasketItemRealmProxy.insert(realm, (PillOrderBasketItem) object, cache);
        } else if (clazz.equals(ReservationBasketItemRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_pills_reservation_ReservationBasketItemRealmObjectRealmProxy.insert(realm, (ReservationBasketItemRealmObject) object, cache);
        } else if (clazz.equals(PillReservationRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.insert(realm, (PillReservationRealmObject) object, cache);
        } else if (clazz.equals(PillOrderBasket.class)) {
            ru_bralalia_bratano_cache_realm_pills_PillOrderBasketRealmProxy.insert(realm, (PillOrderBasket) object, cache);
        } else if (clazz.equals(PillRecommendationRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.insert(realm, (PillRecommendationRealmObject) object, cache);
        } else if (clazz.equals(BasketChosenPill.class)) {
            ru_bralalia_bratano_cache_realm_pills_BasketChosenPillRealmProxy.insert(realm, (BasketChosenPill) object, cache);
        } else if (clazz.equals(EcgResultRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_research_EcgResultRealmRealmProxy.insert(realm, (EcgResultRealm) object, cache);
        } else if (clazz.equals(AnalysisValueRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_research_AnalysisValueRealmRealmProxy.insert(realm, (AnalysisValueRealm) object, cache);
        } else if (clazz.equals(AnalysisRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_research_AnalysisRealmRealmProxy.insert(realm, (AnalysisRealm) object, cache);
        } else if (clazz.equals(EcgRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_research_EcgRealmRealmProxy.insert(realm, (EcgRealm) object, cache);
        } else if (clazz.equals(ConsultationConclusionRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxy.insert(realm, (ConsultationConclusionRealm) object, cache);
        } else if (clazz.equals(AvailableMedcardRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_AvailableMedcardRealmRealmProxy.insert(realm, (AvailableMedcardRealm) object, cache);
        } else if (clazz.equals(ConclusionConsultationRealm.class)) {
            // ConclusionConsultationRealm and ConsultationConclusionRealm, matched two branches
            // above, are separate classes with separate proxies. Swapping the two names in either
            // branch would compile, but it would send objects to the wrong proxy and fail at the
            // cast.
            ru_bralalia_bratano_cache_realm_medcard_consultation_ConclusionConsultationRealmRealmProxy.insert(realm, (ConclusionConsultationRealm) object, cache);
        } else if (clazz.equals(ConsultationRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationRealmRealmProxy.insert(realm, (ConsultationRealm) object, cache);
        } else if (clazz.equals(TelemedDoctorInfoRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_TelemedDoctorInfoRealmRealmProxy.insert(realm, (TelemedDoctorInfoRealm) object, cache);
        } else if (clazz.equals(ScheduleRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_ScheduleRealmRealmProxy.insert(realm, (ScheduleRealm) object, cache);
        } else if (clazz.equals(ConsultationPatientInfoRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPatientInfoRealmRealmProxy.insert(realm, (ConsultationPatientInfoRealm) object, cache);
        } else if (clazz.equals(CssRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_CssRealmRealmProxy.insert(realm, (CssRealm) object, cache);
        } else if (clazz.equals(PopupRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PopupRealmRealmProxy.insert(realm, (PopupRealm) object, cache);
        } else if (clazz.equals(PaySystemRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PaySystemRealmRealmProxy.insert(realm, (PaySystemRealm) object, cache);
        } else if (clazz.equals(CheckoutCustomDataRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxy.insert(realm, (CheckoutCustomDataRealm) object, cache);
        } else if (clazz.equals(DaySlotRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_slot_DaySlotRealmRealmProxy.insert(realm, (DaySlotRealm) object, cache);
        } else if (clazz.equals(TimeSlotRealm.class)) {
            // TimeSlotRealm from the consultation slot package is distinct from
            // TimeSlotRealmObject in the cache package. Each goes to its own proxy, which is named
            // after its full package path.
            ru_bralalia_bratano_cache_realm_medcard_consultation_slot_TimeSlotRealmRealmProxy.insert(realm, (TimeSlotRealm) object, cache);
        } else if (clazz.equals(ConsultationBasketItemRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationBasketItemRealmRealmProxy.insert(realm, (ConsultationBasketItemRealm) object, cache);
        } else if (clazz.equals(ConsultationPriceRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPriceRealmRealmProxy.insert(realm, (ConsultationPriceRealm) object, cache);
        } else if (clazz.equals(BankCardRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_BankCardRealmRealmProxy.insert(realm, (BankCardRealm) object, cache);
        } else if (clazz.equals(SicknessRealmInfo.class)) {
            ru_bralalia_bratano_cache_realm_medcard_sickness_SicknessRealmInfoRealmProxy.insert(realm, (SicknessRealmInfo) object, cache);
        } else if (clazz.equals(DoctorSpecializationRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.insert(realm, (DoctorSpecializationRealmObject) object, cache);
        } else if (clazz.equals(DoctorAchievementRealm.class)) {
            ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.insert(realm, (DoctorAchievementRealm) object, cache);
        } else if (clazz.equals(AnalyticLogRealm.class)) {
            ru_bralalia_bratano_cache_realm_analytic_AnalyticLogRealmRealmProxy.insert(realm, (AnalyticLogRealm) object, cache);
        } else if (clazz.equals(AnalyticLogSourceRealm.class)) {
            ru_bralalia_bratano_cache_realm_analytic_AnalyticLogSourceRealmRealmProxy.insert(realm, (AnalyticLogSourceRealm) object, cache);
        } else if (clazz.equals(LocationRealm.class)) {
            ru_bralalia_bratano_cache_realm_base_LocationRealmRealmProxy.insert(realm, (LocationRealm) object, cache);
        } else if (clazz.equals(DoctorEducationRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.insert(realm, (DoctorEducationRealmObject) object, cache);
        } else if (clazz.equals(AddressInfoRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_AddressInfoRealmObjectRealmProxy.insert(realm, (AddressInfoRealmObject) object, cache);
        } else if (clazz.equals(AuthPopupRealm.class)) {
            ru_bralalia_bratano_data_popup_AuthPopupRealmRealmProxy.insert(realm, (AuthPopupRealm) object, cache);
        } else if (clazz.equals(ButtonRealm.class)) {
            ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.insert(realm, (ButtonRealm) object, cache);
        } else if (clazz.equals(IconRealm.class)) {
            // IconRealm from the popup package and IconRealmObject from the cache package are
            // separate model classes with separate proxies. Each has its own branch, so neither
            // one's objects are routed to the other's proxy.
            ru_bralalia_bratano_data_popup_IconRealmRealmProxy.insert(realm, (IconRealm) object, cache);
        } else if (clazz.equals(ChatInfo.class)) {
            // ChatInfo lives in the data.chat package, so its proxy name carries that path. Moving
            // a model to another package changes both the import and the proxy class named here.
            ru_bralalia_bratano_data_chat_ChatInfoRealmProxy.insert(realm, (ChatInfo) object, cache);
        } else if (clazz.equals(PhotoInfo.class)) {
            ru_bralalia_bratano_data_PhotoInfoRealmProxy.insert(realm, (PhotoInfo) object, cache);
        } else if (clazz.equals(Sickness.class)) {
            ru_bralalia_bratano_data_sickness_SicknessRealmProxy.insert(realm, (Sickness) object, cache);
        } else if (clazz.equals(PillReservationId.class)) {
            ru_bralalia_bratano_data_sickness_PillReservationIdRealmProxy.insert(realm, (PillReservationId) object, cache);
        } else if (clazz.equals(SicknessDrug.class)) {
            ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.insert(realm, (SicknessDrug) object, cache);
        } else if (clazz.equals(SicknessList.class)) {
            ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.insert(realm, (SicknessList) object, cache);
        } else if (clazz.equals(SicknessRedirection.class)) {
            ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.insert(realm, (SicknessRedirection) object, cache);
        } else if (clazz.equals(Date.class)) {
            // Date here is the one imported from the sickness package, not java.util.Date.
            // java.util.Date is not imported, and it is not a RealmModel, so it never reaches this
            // method. Changing the import would silently retarget this branch to another class.
            ru_bralalia_bratano_data_sickness_DateRealmProxy.insert(realm, (Date) object, cache);
        } else if (clazz.equals(DisclaimerInfo.class)) {
            ru_bralalia_bratano_data_DisclaimerInfoRealmProxy.insert(realm, (DisclaimerInfo) object, cache);
        } else if (clazz.equals(PillFullInfoItem.class)) {
            ru_bralalia_bratano_data_pills_PillFullInfoItemRealmProxy.insert(realm, (PillFullInfoItem) object, cache);
        } else if (clazz.equals(Dosage.class)) {
            ru_bralalia_bratano_data_pills_DosageRealmProxy.insert(realm, (Dosage) object, cache);
        } else if (clazz.equals(Pill.class)) {
            ru_bralalia_bratano_data_pills_PillRealmProxy.insert(realm, (Pill) object, cache);
        } else if (clazz.equals(Amount.class)) {
            ru_bralalia_bratano_data_pills_AmountRealmProxy.insert(realm, (Amount) object, cache);
        } else if (clazz.equals(PillProperty.class)) {
            ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.insert(realm, (PillProperty) object, cache);
        } else if (clazz.equals(PillInfoItem.class)) {
            ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.insert(realm, (PillInfoItem) object, cache);
        } else if (clazz.equals(Ingredient.class)) {
            ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.insert(realm, (Ingredient) object, cache);
        } else if (clazz.equals(TypedValue.class)) {
            ru_bralalia_bratano_data_base_TypedValueRealmProxy.insert(realm, (TypedValue) object, cache);
        } else if (clazz.equals(Patient.class)) {
            // Patient is matched by its class from the data package. An object of another class
            // named Patient from any other package would not match and would reach the exception.
            ru_bralalia_bratano_data_PatientRealmProxy.insert(realm, (Patient) object, cache);
        } else if (clazz.equals(OrderDoctorSelectIntervalRealm.class)) {
            ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectIntervalRealmRealmProxy.insert(realm, (OrderDoctorSelectIntervalRealm) object, cache);
        } else if (clazz.equals(OrderDoctorSelectDateRealm.class)) {
            ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectDateRealmRealmProxy.insert(realm, (OrderDoctorSelectDateRealm) object, cache);
        } else if (clazz.equals(LoyaltyReferralRealm.class)) {
            ru_bralalia_bratano_ui_fragments_loyalty_model_referral_LoyaltyReferralRealmRealmProxy.insert(realm, (LoyaltyReferralRealm) object, cache);
        } else if (clazz.equals(PrefiledNurseOperationRealm.class)) {
            ru_bralalia_bratano_cache_realm_nurse_PrefiledNurseOperationRealmRealmProxy.insert(realm, (PrefiledNurseOperationRealm) object, cache);
        } else if (clazz.equals(IconRealmObject.class)) {
            // This is the cache-package IconRealmObject, distinct from the popup IconRealm matched
            // earlier in the chain.
            ru_bralalia_bratano_cache_realm_IconRealmObjectRealmProxy.insert(realm, (IconRealmObject) object, cache);
        } else if (clazz.equals(TimeSlotRealmObject.class)) {
            // This is the cache-package TimeSlotRealmObject, not the slot-package TimeSlotRealm
            // handled earlier in the chain.
            ru_bralalia_bratano_cache_realm_TimeSlotRealmObjectRealmProxy.insert(realm, (TimeSlotRealmObject) object, cache);
        } else if (clazz.equals(SurgeRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_SurgeRealmObjectRealmProxy.insert(realm, (SurgeRealmObject) object, cache);
        } else if (clazz.equals(ServiceNotificationPopupRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_ServiceNotificationPopupRealmRealmProxy.insert(realm, (ServiceNotificationPopupRealm) object, cache);
        } else if (clazz.equals(ClinicReceptionServiceDescriptionLinkRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionLinkRealmRealmProxy.insert(realm, (ClinicReceptionServiceDescriptionLinkRealm) object, cache);
        } else if (clazz.equals(CommunicationSubTypeRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_CommunicationSubTypeRealmRealmProxy.insert(realm, (CommunicationSubTypeRealm) object, cache);
        } else if (clazz.equals(SectionSlotsRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.insert(realm, (SectionSlotsRealmObject) object, cache);
        } else if (clazz.equals(DoctorWorkRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.insert(realm, (DoctorWorkRealmObject) object, cache);
        } else if (clazz.equals(SeniorBannerItemRealm.class)) {
            ru_bralalia_bratano_cache_realm_SeniorBannerItemRealmRealmProxy.insert(realm, (SeniorBannerItemRealm) object, cache);
        } else if (clazz.equals(SeniorBannerRealm.class)) {
            ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.insert(realm, (SeniorBannerRealm) object, cache);
        } else if (clazz.equals(LinkRealmObject.class)) {
            ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.insert(realm, (LinkRealmObject) object, cache);
        } else if (clazz.equals(AnswerRealm.class)) {
            ru_bralalia_bratano_data_chat_smart_model_AnswerRealmRealmProxy.insert(realm, (AnswerRealm) object, cache);
        } else if (clazz.equals(BasketAnswers.class)) {
            // This is the last branch, so a BasketAnswers insert costs 115 equality checks before
            // its proxy is called. It also comes after AnswerRealm from the same package; the
            // order is harmless because the matches are exact.
            ru_bralalia_bratano_data_chat_smart_model_BasketAnswersRealmProxy.insert(realm, (BasketAnswers) object, cache);
        } else {
            // Reached when no branch matched. That happens for any class never registered in this
            // chain, including a plain, non-proxy subclass of a registered model. Class.equals is
            // identity, so a subclass never equals its parent's Class object, and a same-named
            // class from another class loader does not match either. In the worst case this path
            // runs all 115 comparisons before throwing. A new model class needs its own branch and
            // proxy call above, or every insert of it ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

}
