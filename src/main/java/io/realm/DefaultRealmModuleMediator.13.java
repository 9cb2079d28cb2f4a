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

@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public <E extends RealmModel> E createDetachedCopy(E obj, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // obj is expected to be a generated proxy, whose superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) obj.getClass().getSuperclass();

        // Every branch follows the same pattern. The exact equals check (not isAssignableFrom)
        // lets at most one branch match, so the order of branches never changes the result. The
        // model-type cast of obj holds because obj's class extends clazz. The copy starts at depth
        // 0. maxDepth and cache are passed on unchanged, so linked objects are copied by their own
        // proxies against the same limit and the same cache. The final clazz.cast gives back the
        // caller's type E without an unchecked cast.
        if (clazz.equals(SearchDrugFilterRealm.class)){
            // The first branch is no different from the rest. Its position gives no priority,
            // because only one branch can match a given class.
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy.createDetachedCopy((SearchDrugFilterRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(SearchPharmacyFilterRealm.class)){
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy.createDetachedCopy((SearchPharmacyFilterRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(FilteredPharmacyInfoRealm.class)){
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyInfoRealmRealmProxy.createDetachedCopy((FilteredPharmacyInfoRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(FilteredPharmacyRealm.class)){
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.createDetachedCopy((FilteredPharmacyRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(SearchPharmacyFilterItemRealm.class)){
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.createDetachedCopy((SearchPharmacyFilterItemRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(SearchPharmacyFilterOptionRealm.class)){
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.createDetachedCopy((SearchPharmacyFilterOptionRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(SearchDrugFilterItemRealm.class)){
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createDetachedCopy((SearchDrugFilterItemRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(NurseOperationBasketRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_basket_NurseOperationBasketRealmRealmProxy.createDetachedCopy((NurseOperationBasketRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(OrderMemoItemRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_memo_OrderMemoItemRealmRealmProxy.createDetachedCopy((OrderMemoItemRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(OrderMemoRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_memo_OrderMemoRealmRealmProxy.createDetachedCopy((OrderMemoRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(OrderMemoPackageRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_memo_OrderMemoPackageRealmRealmProxy.createDetachedCopy((OrderMemoPackageRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(NurseOperationDescriptionRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_nurse_NurseOperationDescriptionRealmRealmProxy.createDetachedCopy((NurseOperationDescriptionRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(NurseOperationRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.createDetachedCopy((NurseOperationRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(DoctorSpecializationDescriptionRealmObject.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.createDetachedCopy((DoctorSpecializationDescriptionRealmObject)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(CalendarEventRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_calendar_CalendarEventRealmRealmProxy.createDetachedCopy((CalendarEventRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ImageRealmObject.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.createDetachedCopy((ImageRealmObject)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ReservationRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_ReservationRealmRealmProxy.createDetachedCopy((ReservationRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(VisitResultsRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxy.createDetachedCopy((VisitResultsRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(DoctorCvRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.createDetachedCopy((DoctorCvRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(BookingDaySlotRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.createDetachedCopy((BookingDaySlotRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ActiveDateRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_ActiveDateRealmRealmProxy.createDetachedCopy((ActiveDateRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(SubwayStationRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_SubwayStationRealmRealmProxy.createDetachedCopy((SubwayStationRealm)obj, 0, maxDepth, cache));
        }
        // A class whose name already ends in Realm gets the suffix again. DistrictRealm maps to a
        // proxy whose name ends in DistrictRealmRealmProxy. Renaming the model class changes that
        // proxy name too.
        if (clazz.equals(DistrictRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.createDetachedCopy((DistrictRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ClinicRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicRealmRealmProxy.createDetachedCopy((ClinicRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ClinicScheduleRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicScheduleRealmRealmProxy.createDetachedCopy((ClinicScheduleRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(SearchFilterRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxy.createDetachedCopy((SearchFilterRealm)obj, 0, maxDepth, cache));
        }
        // RealmLong, RealmString and RealmInt are model classes with their own proxies. A model
        // that links to them reaches these branches while its own copy recurses, so they must stay
        // listed even if no caller copies them directly.
        if (clazz.equals(RealmLong.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.createDetachedCopy((RealmLong)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmString.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createDetachedCopy((RealmString)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(RealmInt.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_utils_RealmIntRealmProxy.createDetachedCopy((RealmInt)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ClinicReceptionServiceRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy.createDetachedCopy((ClinicReceptionServiceRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ClinicReceptionBannersRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.createDetachedCopy((ClinicReceptionBannersRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ClinicReceptionPopularRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.createDetachedCopy((ClinicReceptionPopularRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ClinicReceptionCommunicationTypeRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.createDetachedCopy((ClinicReceptionCommunicationTypeRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(PartnerRealmObject.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_PartnerRealmObjectRealmProxy.createDetachedCopy((PartnerRealmObject)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ClinicReceptionServiceDescriptionRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionRealmRealmProxy.createDetachedCopy((ClinicReceptionServiceDescriptionRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(PopularCommunicationTypeRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.createDetachedCopy((PopularCommunicationTypeRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ClinicReceptionServicesRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.createDetachedCopy((ClinicReceptionServicesRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ClinicReceptionRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy.createDetachedCopy((ClinicReceptionRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(PartnersRealmObject.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.createDetachedCopy((PartnersRealmObject)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(SmallBannerRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_SmallBannerRealmRealmProxy.createDetachedCopy((SmallBannerRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(FAQQuestionRealmObject.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_FAQQuestionRealmObjectRealmProxy.createDetachedCopy((FAQQuestionRealmObject)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(DoctorInfoRealmObject.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy.createDetachedCopy((DoctorInfoRealmObject)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(DocCareInfoRealmObject.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.createDetachedCopy((DocCareInfoRealmObject)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(PillOrderBasketItem.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_PillOrderBasketItemRealmProxy.createDetachedCopy((PillOrderBasketItem)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ReservationBasketItemRealmObject.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_reservation_ReservationBasketItemRealmObjectRealmProxy.createDetachedCopy((ReservationBasketItemRealmObject)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(PillReservationRealmObject.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.createDetachedCopy((PillReservationRealmObject)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(PillOrderBasket.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_PillOrderBasketRealmProxy.createDetachedCopy((PillOrderBasket)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(PillRecommendationRealmObject.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.createDetachedCopy((PillRecommendationRealmObject)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(BasketChosenPill.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_BasketChosenPillRealmProxy.createDetachedCopy((BasketChosenPill)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(EcgResultRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_EcgResultRealmRealmProxy.createDetachedCopy((EcgResultRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(AnalysisValueRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_AnalysisValueRealmRealmProxy.createDetachedCopy((AnalysisValueRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(AnalysisRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_AnalysisRealmRealmProxy.createDetachedCopy((AnalysisRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(EcgRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_EcgRealmRealmProxy.createDetachedCopy((EcgRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ConsultationConclusionRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxy.createDetachedCopy((ConsultationConclusionRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(AvailableMedcardRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_AvailableMedcardRealmRealmProxy.createDetachedCopy((AvailableMedcardRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ConclusionConsultationRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConclusionConsultationRealmRealmProxy.createDetachedCopy((ConclusionConsultationRealm)obj, 0, maxDepth, cache));
        }
        // ConsultationRealm and ConclusionConsultationRealm, above it, are different classes with
        // different proxies, and so are ConsultationConclusionRealm and
        // ConclusionConsultationRealm. Each is matched only by its own exact class.
        if (clazz.equals(ConsultationRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationRealmRealmProxy.createDetachedCopy((ConsultationRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(TelemedDoctorInfoRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_TelemedDoctorInfoRealmRealmProxy.createDetachedCopy((TelemedDoctorInfoRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ScheduleRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_ScheduleRealmRealmProxy.createDetachedCopy((ScheduleRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ConsultationPatientInfoRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPatientInfoRealmRealmProxy.createDetachedCopy((ConsultationPatientInfoRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(CssRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_CssRealmRealmProxy.createDetachedCopy((CssRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(PopupRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PopupRealmRealmProxy.createDetachedCopy((PopupRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(PaySystemRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PaySystemRealmRealmProxy.createDetachedCopy((PaySystemRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(CheckoutCustomDataRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxy.createDetachedCopy((CheckoutCustomDataRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(DaySlotRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_slot_DaySlotRealmRealmProxy.createDetachedCopy((DaySlotRealm)obj, 0, maxDepth, cache));
        }
        // TimeSlotRealm from the consultation slot package is distinct from TimeSlotRealmObject in
        // the cache package, further down. The exact class comparison keeps them apart even though
        // the names differ only by suffix.
        if (clazz.equals(TimeSlotRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_slot_TimeSlotRealmRealmProxy.createDetachedCopy((TimeSlotRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ConsultationBasketItemRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationBasketItemRealmRealmProxy.createDetachedCopy((ConsultationBasketItemRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ConsultationPriceRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPriceRealmRealmProxy.createDetachedCopy((ConsultationPriceRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(BankCardRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_BankCardRealmRealmProxy.createDetachedCopy((BankCardRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(SicknessRealmInfo.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_sickness_SicknessRealmInfoRealmProxy.createDetachedCopy((SicknessRealmInfo)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(DoctorSpecializationRealmObject.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.createDetachedCopy((DoctorSpecializationRealmObject)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(DoctorAchievementRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.createDetachedCopy((DoctorAchievementRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(AnalyticLogRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_analytic_AnalyticLogRealmRealmProxy.createDetachedCopy((AnalyticLogRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(AnalyticLogSourceRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_analytic_AnalyticLogSourceRealmRealmProxy.createDetachedCopy((AnalyticLogSourceRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(LocationRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_base_LocationRealmRealmProxy.createDetachedCopy((LocationRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(DoctorEducationRealmObject.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.createDetachedCopy((DoctorEducationRealmObject)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(AddressInfoRealmObject.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_AddressInfoRealmObjectRealmProxy.createDetachedCopy((AddressInfoRealmObject)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(AuthPopupRealm.class)){
            return clazz.cast(ru_bralalia_bratano_data_popup_AuthPopupRealmRealmProxy.createDetachedCopy((AuthPopupRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ButtonRealm.class)){
            return clazz.cast(ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.createDetachedCopy((ButtonRealm)obj, 0, maxDepth, cache));
        }
        // IconRealm from the popup package is a separate model class from IconRealmObject in the
        // cache package, further down. Each has its own proxy and branch, and objects of one never
        // match the other's branch.
        if (clazz.equals(IconRealm.class)){
            return clazz.cast(ru_bralalia_bratano_data_popup_IconRealmRealmProxy.createDetachedCopy((IconRealm)obj, 0, maxDepth, cache));
        }
        // Model classes are not limited to one package. Chat, pills, sickness, popup and UI
        // packages all appear alongside the cache classes. Each proxy name is the model's full
        // package with dots turned into underscores, then the class name, then RealmProxy. Moving
        // a model to another package renames its proxy, so the branch must follow.
        if (clazz.equals(ChatInfo.class)){
            return clazz.cast(ru_bralalia_bratano_data_chat_ChatInfoRealmProxy.createDetachedCopy((ChatInfo)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(PhotoInfo.class)){
            return clazz.cast(ru_bralalia_bratano_data_PhotoInfoRealmProxy.createDetachedCopy((PhotoInfo)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(Sickness.class)){
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessRealmProxy.createDetachedCopy((Sickness)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(PillReservationId.class)){
            return clazz.cast(ru_bralalia_bratano_data_sickness_PillReservationIdRealmProxy.createDetachedCopy((PillReservationId)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(SicknessDrug.class)){
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.createDetachedCopy((SicknessDrug)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(SicknessList.class)){
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.createDetachedCopy((SicknessList)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(SicknessRedirection.class)){
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.createDetachedCopy((SicknessRedirection)obj, 0, maxDepth, cache));
        }
        // This Date is the model class from the sickness package, not java.util.Date, which is not
        // imported here. A stored java.util.Date field inside another model is copied as a value
        // by that model's proxy and never dispatches through this method.
        if (clazz.equals(Date.class)){
            return clazz.cast(ru_bralalia_bratano_data_sickness_DateRealmProxy.createDetachedCopy((Date)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(DisclaimerInfo.class)){
            return clazz.cast(ru_bralalia_bratano_data_DisclaimerInfoRealmProxy.createDetachedCopy((DisclaimerInfo)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(PillFullInfoItem.class)){
            return clazz.cast(ru_bralalia_bratano_data_pills_PillFullInfoItemRealmProxy.createDetachedCopy((PillFullInfoItem)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(Dosage.class)){
            return clazz.cast(ru_bralalia_bratano_data_pills_DosageRealmProxy.createDetachedCopy((Dosage)obj, 0, maxDepth, cache));
        }
        // Pill, PillInfoItem and PillFullInfoItem each have their own branch. A copy of one never
        // stands in for another, even when one links to the others.
        if (clazz.equals(Pill.class)){
            return clazz.cast(ru_bralalia_bratano_data_pills_PillRealmProxy.createDetachedCopy((Pill)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(Amount.class)){
            return clazz.cast(ru_bralalia_bratano_data_pills_AmountRealmProxy.createDetachedCopy((Amount)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(PillProperty.class)){
            return clazz.cast(ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.createDetachedCopy((PillProperty)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(PillInfoItem.class)){
            return clazz.cast(ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.createDetachedCopy((PillInfoItem)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(Ingredient.class)){
            return clazz.cast(ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.createDetachedCopy((Ingredient)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(TypedValue.class)){
            return clazz.cast(ru_bralalia_bratano_data_base_TypedValueRealmProxy.createDetachedCopy((TypedValue)obj, 0, maxDepth, cache));
        }
        // Patient comes from the data package rather than the cache package. Its copy still
        // follows the same maxDepth and cache rules as every other branch.
        if (clazz.equals(Patient.class)){
            return clazz.cast(ru_bralalia_bratano_data_PatientRealmProxy.createDetachedCopy((Patient)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(OrderDoctorSelectIntervalRealm.class)){
            return clazz.cast(ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectIntervalRealmRealmProxy.createDetachedCopy((OrderDoctorSelectIntervalRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(OrderDoctorSelectDateRealm.class)){
            return clazz.cast(ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectDateRealmRealmProxy.createDetachedCopy((OrderDoctorSelectDateRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(LoyaltyReferralRealm.class)){
            return clazz.cast(ru_bralalia_bratano_ui_fragments_loyalty_model_referral_LoyaltyReferralRealmRealmProxy.createDetachedCopy((LoyaltyReferralRealm)obj, 0, maxDepth, cache));
        }
        // PrefiledNurseOperationRealm is kept under the spelling of its class, and the proxy name
        // carries the same spelling. Changing the class name means changing this branch to match.
        if (clazz.equals(PrefiledNurseOperationRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_nurse_PrefiledNurseOperationRealmRealmProxy.createDetachedCopy((PrefiledNurseOperationRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(IconRealmObject.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_IconRealmObjectRealmProxy.createDetachedCopy((IconRealmObject)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(TimeSlotRealmObject.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_TimeSlotRealmObjectRealmProxy.createDetachedCopy((TimeSlotRealmObject)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(SurgeRealmObject.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_SurgeRealmObjectRealmProxy.createDetachedCopy((SurgeRealmObject)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ServiceNotificationPopupRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ServiceNotificationPopupRealmRealmProxy.createDetachedCopy((ServiceNotificationPopupRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(ClinicReceptionServiceDescriptionLinkRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionLinkRealmRealmProxy.createDetachedCopy((ClinicReceptionServiceDescriptionLinkRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(CommunicationSubTypeRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_CommunicationSubTypeRealmRealmProxy.createDetachedCopy((CommunicationSubTypeRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(SectionSlotsRealmObject.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.createDetachedCopy((SectionSlotsRealmObject)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(DoctorWorkRealmObject.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.createDetachedCopy((DoctorWorkRealmObject)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(SeniorBannerItemRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_SeniorBannerItemRealmRealmProxy.createDetachedCopy((SeniorBannerItemRealm)obj, 0, maxDepth, cache));
        }
        // A SeniorBannerRealm holding SeniorBannerItemRealm objects copies them through the item
        // branch above, one level deeper, so items are left out when maxDepth is 0.
        if (clazz.equals(SeniorBannerRealm.class)){
            return clazz.cast(ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.createDetachedCopy((SeniorBannerRealm)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(LinkRealmObject.class)){
            return clazz.cast(ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.createDetachedCopy((LinkRealmObject)obj, 0, maxDepth, cache));
        }
        if (clazz.equals(AnswerRealm.class)){
            return clazz.cast(ru_bralalia_bratano_data_chat_smart_model_AnswerRealmRealmProxy.createDetachedCopy((AnswerRealm)obj, 0, maxDepth, cache));
        }
        // The last of 115 branches. A BasketAnswers object is found only after 114 failed equals
        // checks, and an unlisted class costs all 115 before the throw. Moving frequently copied
        // classes higher cuts the comparisons without changing any result.
        if (clazz.equals(BasketAnswers.class)){
            return clazz.cast(ru_bralalia_bratano_data_chat_smart_model_BasketAnswersRealmProxy.createDetachedCopy((BasketAnswers)obj, 0, maxDepth, cache));
         }
        // Reached only when the superclass of obj equals none of the listed classes, for example a
        // model class missing from this module. Every class added to the schema needs its own
        // branch above, or detached copies of it fail here at runtime.
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public boolean transformerApplied() {
        // Fixed value that covers every model class in this mediator at once. It does not depend
        // on obj or clazz, and no per-class check is made here.
        return true;
    }
}
