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
 * Every model class listed here needs its own branch in insertOrUpdate. A class without one
 * reaches the exception at the bottom, and nothing of it is written.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The cache map is handed unchanged to whichever proxy is chosen; this method never reads or
     * fills it itself. A null obj fails with a NullPointerException at getClass() before any
     * branch runs, because instanceof is false for null and the getClass() call then runs on null.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // Managed objects are generated proxies; dispatch on the model class they extend.
        Class clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();
        // Matching uses equals on the exact class, not instanceof. A subclass of a model that is
        // not its generated proxy therefore matches no branch and reaches the exception. A proxy
        // is unwrapped by only one getSuperclass step, so it must extend its model directly.
        // Branch order carries no meaning, since each test can match only one class, and a new
        // model may be added anywhere in the chain.
        if (clazz.equals(SearchDrugFilterRealm.class)) {
            // The cast is applied to obj, not to clazz. For a managed object it casts the proxy
            // instance, which passes because the proxy is a subclass of the model. Each branch
            // must pair a class with its own proxy and its own cast; pairing it with another
            // model's cast would throw ClassCastException.
            ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy.insertOrUpdate(realm, (SearchDrugFilterRealm) obj, cache);
        } else if (clazz.equals(SearchPharmacyFilterRealm.class)) {
            ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy.insertOrUpdate(realm, (SearchPharmacyFilterRealm) obj, cache);
        } else if (clazz.equals(FilteredPharmacyInfoRealm.class)) {
            ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyInfoRealmRealmProxy.insertOrUpdate(realm, (FilteredPharmacyInfoRealm) obj, cache);
        } else if (clazz.equals(FilteredPharmacyRealm.class)) {
            ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.insertOrUpdate(realm, (FilteredPharmacyRealm) obj, cache);
        } else if (clazz.equals(SearchPharmacyFilterItemRealm.class)) {
            ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.insertOrUpdate(realm, (SearchPharmacyFilterItemRealm) obj, cache);
        } else if (clazz.equals(SearchPharmacyFilterOptionRealm.class)) {
            ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.insertOrUpdate(realm, (SearchPharmacyFilterOptionRealm) obj, cache);
        } else if (clazz.equals(SearchDrugFilterItemRealm.class)) {
            ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, (SearchDrugFilterItemRealm) obj, cache);
        } else if (clazz.equals(NurseOperationBasketRealm.class)) {
            ru_bralalia_bratano_cache_realm_order_basket_NurseOperationBasketRealmRealmProxy.insertOrUpdate(realm, (NurseOperationBasketRealm) obj, cache);
        } else if (clazz.equals(OrderMemoItemRealm.class)) {
            ru_bralalia_bratano_cache_realm_order_memo_OrderMemoItemRealmRealmProxy.insertOrUpdate(realm, (OrderMemoItemRealm) obj, cache);
        } else if (clazz.equals(OrderMemoRealm.class)) {
            ru_bralalia_bratano_cache_realm_order_memo_OrderMemoRealmRealmProxy.insertOrUpdate(realm, (OrderMemoRealm) obj, cache);
        } else if (clazz.equals(OrderMemoPackageRealm.class)) {
            ru_bralalia_bratano_cache_realm_order_memo_OrderMemoPackageRealmRealmProxy.insertOrUpdate(realm, (OrderMemoPackageRealm) obj, cache);
        } else if (clazz.equals(NurseOperationDescriptionRealm.class)) {
            ru_bralalia_bratano_cache_realm_nurse_NurseOperationDescriptionRealmRealmProxy.insertOrUpdate(realm, (NurseOperationDescriptionRealm) obj, cache);
        } else if (clazz.equals(NurseOperationRealm.class)) {
            ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.insertOrUpdate(realm, (NurseOperationRealm) obj, cache);
        } else if (clazz.equals(DoctorSpecializationDescriptionRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.insertOrUpdate(realm, (DoctorSpecializationDescriptionRealmObject) obj, cache);
        } else if (clazz.equals(CalendarEventRealm.class)) {
            ru_bralalia_bratano_cache_realm_calendar_CalendarEventRealmRealmProxy.insertOrUpdate(realm, (CalendarEventRealm) obj, cache);
        } else if (clazz.equals(ImageRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.insertOrUpdate(realm, (ImageRealmObject) obj, cache);
        } else if (clazz.equals(ReservationRealm.class)) {
            ru_bralalia_bratano_cache_realm_booking_doctor_ReservationRealmRealmProxy.insertOrUpdate(realm, (ReservationRealm) obj, cache);
        } else if (clazz.equals(VisitResultsRealm.class)) {
            ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxy.insertOrUpdate(realm, (VisitResultsRealm) obj, cache);
        } else if (clazz.equals(DoctorCvRealm.class)) {
            ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.insertOrUpdate(realm, (DoctorCvRealm) obj, cache);
        } else if (clazz.equals(BookingDaySlotRealm.class)) {
            ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.insertOrUpdate(realm, (BookingDaySlotRealm) obj, cache);
        } else if (clazz.equals(ActiveDateRealm.class)) {
            ru_bralalia_bratano_cache_realm_booking_doctor_ActiveDateRealmRealmProxy.insertOrUpdate(realm, (ActiveDateRealm) obj, cache);
        } else if (clazz.equals(SubwayStationRealm.class)) {
            ru_bralalia_bratano_cache_realm_booking_doctor_clinic_SubwayStationRealmRealmProxy.insertOrUpdate(realm, (SubwayStationRealm) obj, cache);
        } else if (clazz.equals(DistrictRealm.class)) {
            ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.insertOrUpdate(realm, (DistrictRealm) obj, cache);
        } else if (clazz.equals(ClinicRealm.class)) {
            ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicRealmRealmProxy.insertOrUpdate(realm, (ClinicRealm) obj, cache);
        } else if (clazz.equals(ClinicScheduleRealm.class)) {
            ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicScheduleRealmRealmProxy.insertOrUpdate(realm, (ClinicScheduleRealm) obj, cache);
        } else if (clazz.equals(SearchFilterRealm.class)) {
            ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxy.insertOrUpdate(realm, (SearchFilterRealm) obj, cache);
        } else if (clazz.equals(RealmLong.class)) {
            ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.insertOrUpdate(realm, (RealmLong) obj, cache);
        } else if (clazz.equals(RealmString.class)) {
            ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, (RealmString) obj, cache);
        } else if (clazz.equals(RealmInt.class)) {
            ru_bralalia_bratano_cache_realm_utils_RealmIntRealmProxy.insertOrUpdate(realm, (RealmInt) obj, cache);
        } else if (clazz.equals(ClinicReceptionServiceRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy.insertOrUpdate(realm, (ClinicReceptionServiceRealm) obj, cache);
        } else if (clazz.equals(ClinicReceptionBannersRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.insertOrUpdate(realm, (ClinicReceptionBannersRealm) obj, cache);
        } else if (clazz.equals(ClinicReceptionPopularRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.insertOrUpdate(realm, (ClinicReceptionPopularRealm) obj, cache);
        } else if (clazz.equals(ClinicReceptionCommunicationTypeRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.insertOrUpdate(realm, (ClinicReceptionCommunicationTypeRealm) obj, cache);
        } else if (clazz.equals(PartnerRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_reception_PartnerRealmObjectRealmProxy.insertOrUpdate(realm, (PartnerRealmObject) obj, cache);
        } else if (clazz.equals(ClinicReceptionServiceDescriptionRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionRealmRealmProxy.insertOrUpdate(realm, (ClinicReceptionServiceDescriptionRealm) obj, cache);
        } else if (clazz.equals(PopularCommunicationTypeRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.insertOrUpdate(realm, (PopularCommunicationTypeRealm) obj, cache);
        } else if (clazz.equals(ClinicReceptionServicesRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.insertOrUpdate(realm, (ClinicReceptionServicesRealm) obj, cache);
        } else if (clazz.equals(ClinicReceptionRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy.insertOrUpdate(realm, (ClinicReceptionRealm) obj, cache);
        } else if (clazz.equals(PartnersRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.insertOrUpdate(realm, (PartnersRealmObject) obj, cache);
        } else if (clazz.equals(SmallBannerRealm.class)) {
            ru_bralalia_bratano_cache_realm_SmallBannerRealmRealmProxy.insertOrUpdate(realm, (SmallBannerRealm) obj, cache);
        } else if (clazz.equals(FAQQuestionRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_FAQQuestionRealmObjectRealmProxy.insertOrUpdate(realm, (FAQQuestionRealmObject) obj, cache);
        } else if (clazz.equals(DoctorInfoRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy.insertOrUpdate(realm, (DoctorInfoRealmObject) obj, cache);
        } else if (clazz.equals(DocCareInfoRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.insertOrUpdate(realm, (DocCareInfoRealmObject) obj, cache);
        } else if (clazz.equals(PillOrderBasketItem.class)) {
            ru_bralalia_bratano_cache_realm_pills_PillOrderBasketItemRealmProxy.insertOrUpdate(realm, (PillOrderBasketItem) obj, cache);
        } else if (clazz.equals(ReservationBasketItemRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_pills_reservation_ReservationBasketItemRealmObjectRealmProxy.insertOrUpdate(realm, (ReservationBasketItemRealmObject) obj, cache);
        } else if (clazz.equals(PillReservationRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.insertOrUpdate(realm, (PillReservationRealmObject) obj, cache);
        } else if (clazz.equals(PillOrderBasket.class)) {
            ru_bralalia_bratano_cache_realm_pills_PillOrderBasketRealmProxy.insertOrUpdate(realm, (PillOrderBasket) obj, cache);
        } else if (clazz.equals(PillRecommendationRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.insertOrUpdate(realm, (PillRecommendationRealmObject) obj, cache);
        } else if (clazz.equals(BasketChosenPill.class)) {
            ru_bralalia_bratano_cache_realm_pills_BasketChosenPillRealmProxy.insertOrUpdate(realm, (BasketChosenPill) obj, cache);
        } else if (clazz.equals(EcgResultRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_research_EcgResultRealmRealmProxy.insertOrUpdate(realm, (EcgResultRealm) obj, cache);
        } else if (clazz.equals(AnalysisValueRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_research_AnalysisValueRealmRealmProxy.insertOrUpdate(realm, (AnalysisValueRealm) obj, cache);
        } else if (clazz.equals(AnalysisRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_research_AnalysisRealmRealmProxy.insertOrUpdate(realm, (AnalysisRealm) obj, cache);
        } else if (clazz.equals(EcgRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_research_EcgRealmRealmProxy.insertOrUpdate(realm, (EcgRealm) obj, cache);
        } else if (clazz.equals(ConsultationConclusionRealm.class)) {
            // ConsultationConclusionRealm and ConclusionConsultationRealm are two separate models
            // with mirrored names. Each keeps its own proxy, so their branches must not be merged
            // or swapped.
            ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxy.insertOrUpdate(realm, (ConsultationConclusionRealm) obj, cache);
        } else if (clazz.equals(AvailableMedcardRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_AvailableMedcardRealmRealmProxy.insertOrUpdate(realm, (AvailableMedcardRealm) obj, cache);
        } else if (clazz.equals(ConclusionConsultationRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_ConclusionConsultationRealmRealmProxy.insertOrUpdate(realm, (ConclusionConsultationRealm) obj, cache);
        } else if (clazz.equals(ConsultationRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationRealmRealmProxy.insertOrUpdate(realm, (ConsultationRealm) obj, cache);
        } else if (clazz.equals(TelemedDoctorInfoRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_TelemedDoctorInfoRealmRealmProxy.insertOrUpdate(realm, (TelemedDoctorInfoRealm) obj, cache);
        } else if (clazz.equals(ScheduleRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_ScheduleRealmRealmProxy.insertOrUpdate(realm, (ScheduleRealm) obj, cache);
        } else if (clazz.equals(ConsultationPatientInfoRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPatientInfoRealmRealmProxy.insertOrUpdate(realm, (ConsultationPatientInfoRealm) obj, cache);
        } else if (clazz.equals(CssRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_CssRealmRealmProxy.insertOrUpdate(realm, (CssRealm) obj, cache);
        } else if (clazz.equals(PopupRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PopupRealmRealmProxy.insertOrUpdate(realm, (PopupRealm) obj, cache);
        } else if (clazz.equals(PaySystemRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PaySystemRealmRealmProxy.insertOrUpdate(realm, (PaySystemRealm) obj, cache);
        } else if (clazz.equals(CheckoutCustomDataRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxy.insertOrUpdate(realm, (CheckoutCustomDataRealm) obj, cache);
        } else if (clazz.equals(DaySlotRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_slot_DaySlotRealmRealmProxy.insertOrUpdate(realm, (DaySlotRealm) obj, cache);
        } else if (clazz.equals(TimeSlotRealm.class)) {
            // This TimeSlotRealm is the consultation slot model. TimeSlotRealmObject further down
            // is a different class with its own branch and proxy.
            ru_bralalia_bratano_cache_realm_medcard_consultation_slot_TimeSlotRealmRealmProxy.insertOrUpdate(realm, (TimeSlotRealm) obj, cache);
        } else if (clazz.equals(ConsultationBasketItemRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationBasketItemRealmRealmProxy.insertOrUpdate(realm, (ConsultationBasketItemRealm) obj, cache);
        } else if (clazz.equals(ConsultationPriceRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPriceRealmRealmProxy.insertOrUpdate(realm, (ConsultationPriceRealm) obj, cache);
        } else if (clazz.equals(BankCardRealm.class)) {
            ru_bralalia_bratano_cache_realm_medcard_consultation_BankCardRealmRealmProxy.insertOrUpdate(realm, (BankCardRealm) obj, cache);
        } else if (clazz.equals(SicknessRealmInfo.class)) {
            ru_bralalia_bratano_cache_realm_medcard_sickness_SicknessRealmInfoRealmProxy.insertOrUpdate(realm, (SicknessRealmInfo) obj, cache);
        } else if (clazz.equals(DoctorSpecializationRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.insertOrUpdate(realm, (DoctorSpecializationRealmObject) obj, cache);
        } else if (clazz.equals(DoctorAchievementRealm.class)) {
            ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.insertOrUpdate(realm, (DoctorAchievementRealm) obj, cache);
        } else if (clazz.equals(AnalyticLogRealm.class)) {
            ru_bralalia_bratano_cache_realm_analytic_AnalyticLogRealmRealmProxy.insertOrUpdate(realm, (AnalyticLogRealm) obj, cache);
        } else if (clazz.equals(AnalyticLogSourceRealm.class)) {
            ru_bralalia_bratano_cache_realm_analytic_AnalyticLogSourceRealmRealmProxy.insertOrUpdate(realm, (AnalyticLogSourceRealm) obj, cache);
        } else if (clazz.equals(LocationRealm.class)) {
            ru_bralalia_bratano_cache_realm_base_LocationRealmRealmProxy.insertOrUpdate(realm, (LocationRealm) obj, cache);
        } else if (clazz.equals(DoctorEducationRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.insertOrUpdate(realm, (DoctorEducationRealmObject) obj, cache);
        } else if (clazz.equals(AddressInfoRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_AddressInfoRealmObjectRealmProxy.insertOrUpdate(realm, (AddressInfoRealmObject) obj, cache);
        } else if (clazz.equals(AuthPopupRealm.class)) {
            ru_bralalia_bratano_data_popup_AuthPopupRealmRealmProxy.insertOrUpdate(realm, (AuthPopupRealm) obj, cache);
        } else if (clazz.equals(ButtonRealm.class)) {
            ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.insertOrUpdate(realm, (ButtonRealm) obj, cache);
        } else if (clazz.equals(IconRealm.class)) {
            // This IconRealm is the popup model. IconRealmObject further down is a separate class,
            // and equals never lets one stand in for the other.
            ru_bralalia_bratano_data_popup_IconRealmRealmProxy.insertOrUpdate(realm, (IconRealm) obj, cache);
        } else if (clazz.equals(ChatInfo.class)) {
            ru_bralalia_bratano_data_chat_ChatInfoRealmProxy.insertOrUpdate(realm, (ChatInfo) obj, cache);
        } else if (clazz.equals(PhotoInfo.class)) {
            ru_bralalia_bratano_data_PhotoInfoRealmProxy.insertOrUpdate(realm, (PhotoInfo) obj, cache);
        } else if (clazz.equals(Sickness.class)) {
            ru_bralalia_bratano_data_sickness_SicknessRealmProxy.insertOrUpdate(realm, (Sickness) obj, cache);
        } else if (clazz.equals(PillReservationId.class)) {
            ru_bralalia_bratano_data_sickness_PillReservationIdRealmProxy.insertOrUpdate(realm, (PillReservationId) obj, cache);
        } else if (clazz.equals(SicknessDrug.class)) {
            ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.insertOrUpdate(realm, (SicknessDrug) obj, cache);
        } else if (clazz.equals(SicknessList.class)) {
            ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.insertOrUpdate(realm, (SicknessList) obj, cache);
        } else if (clazz.equals(SicknessRedirection.class)) {
            ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.insertOrUpdate(realm, (SicknessRedirection) obj, cache);
        } else if (clazz.equals(Date.class)) {
            // Date here is the sickness model imported above, not java.util.Date. A java.util.Date
            // is not a RealmModel, so it cannot be passed to this method at all.
            ru_bralalia_bratano_data_sickness_DateRealmProxy.insertOrUpdate(realm, (Date) obj, cache);
        } else if (clazz.equals(DisclaimerInfo.class)) {
            ru_bralalia_bratano_data_DisclaimerInfoRealmProxy.insertOrUpdate(realm, (DisclaimerInfo) obj, cache);
        } else if (clazz.equals(PillFullInfoItem.class)) {
            ru_bralalia_bratano_data_pills_PillFullInfoItemRealmProxy.insertOrUpdate(realm, (PillFullInfoItem) obj, cache);
        } else if (clazz.equals(Dosage.class)) {
            ru_bralalia_bratano_data_pills_DosageRealmProxy.insertOrUpdate(realm, (Dosage) obj, cache);
        } else if (clazz.equals(Pill.class)) {
            ru_bralalia_bratano_data_pills_PillRealmProxy.insertOrUpdate(realm, (Pill) obj, cache);
        } else if (clazz.equals(Amount.class)) {
            ru_bralalia_bratano_data_pills_AmountRealmProxy.insertOrUpdate(realm, (Amount) obj, cache);
        } else if (clazz.equals(PillProperty.class)) {
            ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.insertOrUpdate(realm, (PillProperty) obj, cache);
        } else if (clazz.equals(PillInfoItem.class)) {
            ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.insertOrUpdate(realm, (PillInfoItem) obj, cache);
        } else if (clazz.equals(Ingredient.class)) {
            ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.insertOrUpdate(realm, (Ingredient) obj, cache);
        } else if (clazz.equals(TypedValue.class)) {
            ru_bralalia_bratano_data_base_TypedValueRealmProxy.insertOrUpdate(realm, (TypedValue) obj, cache);
        } else if (clazz.equals(Patient.class)) {
            ru_bralalia_bratano_data_PatientRealmProxy.insertOrUpdate(realm, (Patient) obj, cache);
        } else if (clazz.equals(OrderDoctorSelectIntervalRealm.class)) {
            ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectIntervalRealmRealmProxy.insertOrUpdate(realm, (OrderDoctorSelectIntervalRealm) obj, cache);
        } else if (clazz.equals(OrderDoctorSelectDateRealm.class)) {
            ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectDateRealmRealmProxy.insertOrUpdate(realm, (OrderDoctorSelectDateRealm) obj, cache);
        } else if (clazz.equals(LoyaltyReferralRealm.class)) {
            ru_bralalia_bratano_ui_fragments_loyalty_model_referral_LoyaltyReferralRealmRealmProxy.insertOrUpdate(realm, (LoyaltyReferralRealm) obj, cache);
        } else if (clazz.equals(PrefiledNurseOperationRealm.class)) {
            ru_bralalia_bratano_cache_realm_nurse_PrefiledNurseOperationRealmRealmProxy.insertOrUpdate(realm, (PrefiledNurseOperationRealm) obj, cache);
        } else if (clazz.equals(IconRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_IconRealmObjectRealmProxy.insertOrUpdate(realm, (IconRealmObject) obj, cache);
        } else if (clazz.equals(TimeSlotRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_TimeSlotRealmObjectRealmProxy.insertOrUpdate(realm, (TimeSlotRealmObject) obj, cache);
        } else if (clazz.equals(SurgeRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_SurgeRealmObjectRealmProxy.insertOrUpdate(realm, (SurgeRealmObject) obj, cache);
        } else if (clazz.equals(ServiceNotificationPopupRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_ServiceNotificationPopupRealmRealmProxy.insertOrUpdate(realm, (ServiceNotificationPopupRealm) obj, cache);
        } else if (clazz.equals(ClinicReceptionServiceDescriptionLinkRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionLinkRealmRealmProxy.insertOrUpdate(realm, (ClinicReceptionServiceDescriptionLinkRealm) obj, cache);
        } else if (clazz.equals(CommunicationSubTypeRealm.class)) {
            ru_bralalia_bratano_cache_realm_reception_CommunicationSubTypeRealmRealmProxy.insertOrUpdate(realm, (CommunicationSubTypeRealm) obj, cache);
        } else if (clazz.equals(SectionSlotsRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.insertOrUpdate(realm, (SectionSlotsRealmObject) obj, cache);
        } else if (clazz.equals(DoctorWorkRealmObject.class)) {
            ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.insertOrUpdate(realm, (DoctorWorkRealmObject) obj, cache);
        } else if (clazz.equals(SeniorBannerItemRealm.class)) {
            ru_bralalia_bratano_cache_realm_SeniorBannerItemRealmRealmProxy.insertOrUpdate(realm, (SeniorBannerItemRealm) obj, cache);
        } else if (clazz.equals(SeniorBannerRealm.class)) {
            ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.insertOrUpdate(realm, (SeniorBannerRealm) obj, cache);
        } else if (clazz.equals(LinkRealmObject.class)) {
            // Proxy names follow one pattern: the model's package with dots turned into
            // underscores, then the simple class name, then "RealmProxy". For example,
            // ru.bralalia.bratano.model.LinkRealmObject gives
            // ru_bralalia_bratano_model_LinkRealmObjectRealmProxy. A new branch must use the
            // proxy built from the same class it tests.
            ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.insertOrUpdate(realm, (LinkRealmObject) obj, cache);
        } else if (clazz.equals(AnswerRealm.class)) {
            ru_bralalia_bratano_data_chat_smart_model_AnswerRealmRealmProxy.insertOrUpdate(realm, (AnswerRealm) obj, cache);
        } else if (clazz.equals(BasketAnswers.class)) {
            ru_bralalia_bratano_data_chat_smart_model_BasketAnswersRealmProxy.insertOrUpdate(realm, (BasketAnswers) obj, cache);
        } else {
            // Reached for any class with no branch above. This includes model classes outside this
            // module and subclasses of models that are not their proxies. The exception is built
            // by the call and thrown here, so no partial write happens in this method for that
            // object.
            throw getMissingProxyClassException(clazz);
        }
    }

}
