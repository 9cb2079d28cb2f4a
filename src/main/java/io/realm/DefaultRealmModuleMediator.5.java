package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;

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
 * Links every model class this module knows to its proxy class. The import list and the branches
 * of newInstance name the same set of models, so a model class added to one must be added to the
 * other. A class left out of the branches is only caught when an instance of it is requested, and
 * it fails there with the exception built by getMissingProxyClassException. Classes that share a
 * simple name in different packages need no extra handling here. Their proxy names carry the full
 * package path, so they never collide.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds an empty proxy of the exact model class clazz, bound to baseRealm, row and
     * columnInfo. Matching uses Class.equals, which is an identity test. A subclass of a listed
     * model therefore never matches its parent's branch and ends in the missing-proxy exception.
     * Which branch matches does not depend on the order of the chain, because each class can equal
     * only one literal. Order only changes how many comparisons run before a hit. A null clazz
     * fails at the first equals call at the latest, and the context is still cleared on the way
     * out. baseRealm is declared as Object and cast to BaseRealm. A non-BaseRealm argument throws
     * ClassCastException before the context is touched.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object comes from BaseRealm rather than being created per call. That shared
        // object is why it must be emptied again in the finally block below.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before any proxy is constructed. Whatever a proxy constructor
            // draws from the context then already refers to this realm, row and column info. If
            // this call moved below the constructors, a new proxy could see values left from some
            // earlier call, or none at all. acceptDefaultValue and excludeFields are stored
            // alongside so that the proxy sees them together with the row they apply to.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Runs inside the try, so the context is cleared even when this check throws for
            // clazz.
            checkClass(clazz);

            // Each branch pairs one model class with its proxy. The proxy name is the model's
            // package with dots replaced by underscores, then the simple class name, then
            // "RealmProxy". For example, ru.bralalia.bratano.ui.fragments.pills.realm plus
            // SearchDrugFilterRealm gives
            // ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy.
            // clazz.cast types the result as E and throws ClassCastException if the proxy is not
            // an instance of clazz.
            if (clazz.equals(SearchDrugFilterRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy());
            } else if (clazz.equals(SearchPharmacyFilterRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy());
            } else if (clazz.equals(FilteredPharmacyInfoRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyInfoRealmRealmProxy());
            } else if (clazz.equals(FilteredPharmacyRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy());
            } else if (clazz.equals(SearchPharmacyFilterItemRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy());
            } else if (clazz.equals(SearchPharmacyFilterOptionRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy());
            } else if (clazz.equals(SearchDrugFilterItemRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy());
            } else if (clazz.equals(NurseOperationBasketRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_order_basket_NurseOperationBasketRealmRealmProxy());
            } else if (clazz.equals(OrderMemoItemRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_order_memo_OrderMemoItemRealmRealmProxy());
            } else if (clazz.equals(OrderMemoRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_order_memo_OrderMemoRealmRealmProxy());
            } else if (clazz.equals(OrderMemoPackageRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_order_memo_OrderMemoPackageRealmRealmProxy());
            } else if (clazz.equals(NurseOperationDescriptionRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_nurse_NurseOperationDescriptionRealmRealmProxy());
            } else if (clazz.equals(NurseOperationRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy());
            } else if (clazz.equals(DoctorSpecializationDescriptionRealmObject.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy());
            } else if (clazz.equals(CalendarEventRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_calendar_CalendarEventRealmRealmProxy());
            } else if (clazz.equals(ImageRealmObject.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy());
            } else if (clazz.equals(ReservationRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_booking_doctor_ReservationRealmRealmProxy());
            } else if (clazz.equals(VisitResultsRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxy());
            } else if (clazz.equals(DoctorCvRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy());
            } else if (clazz.equals(BookingDaySlotRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy());
            } else if (clazz.equals(ActiveDateRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_booking_doctor_ActiveDateRealmRealmProxy());
            } else if (clazz.equals(SubwayStationRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_booking_doctor_clinic_SubwayStationRealmRealmProxy());
            } else if (clazz.equals(DistrictRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy());
            } else if (clazz.equals(ClinicRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicRealmRealmProxy());
            } else if (clazz.equals(ClinicScheduleRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicScheduleRealmRealmProxy());
            } else if (clazz.equals(SearchFilterRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxy());
            } else if (clazz.equals(RealmLong.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy());
            } else if (clazz.equals(RealmString.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy());
            } else if (clazz.equals(RealmInt.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_utils_RealmIntRealmProxy());
            } else if (clazz.equals(ClinicReceptionServiceRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy());
            } else if (clazz.equals(ClinicReceptionBannersRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy());
            } else if (clazz.equals(ClinicReceptionPopularRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy());
            } else if (clazz.equals(ClinicReceptionCommunicationTypeRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy());
            } else if (clazz.equals(PartnerRealmObject.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_reception_PartnerRealmObjectRealmProxy());
            } else if (clazz.equals(ClinicReceptionServiceDescriptionRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionRealmRealmProxy());
            } else if (clazz.equals(PopularCommunicationTypeRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy());
            } else if (clazz.equals(ClinicReceptionServicesRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy());
            } else if (clazz.equals(ClinicReceptionRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy());
            } else if (clazz.equals(PartnersRealmObject.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy());
            } else if (clazz.equals(SmallBannerRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_SmallBannerRealmRealmProxy());
            } else if (clazz.equals(FAQQuestionRealmObject.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_FAQQuestionRealmObjectRealmProxy());
            } else if (clazz.equals(DoctorInfoRealmObject.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy());
            } else if (clazz.equals(DocCareInfoRealmObject.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy());
            } else if (clazz.equals(PillOrderBasketItem.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_pills_PillOrderBasketItemRealmProxy());
            } else if (clazz.equals(ReservationBasketItemRealmObject.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_pills_reservation_ReservationBasketItemRealmObjectRealmProxy());
            } else if (clazz.equals(PillReservationRealmObject.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy());
            } else if (clazz.equals(PillOrderBasket.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_pills_PillOrderBasketRealmProxy());
            } else if (clazz.equals(PillRecommendationRealmObject.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy());
            } else if (clazz.equals(BasketChosenPill.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_pills_BasketChosenPillRealmProxy());
            } else if (clazz.equals(EcgResultRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_research_EcgResultRealmRealmProxy());
            } else if (clazz.equals(AnalysisValueRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_research_AnalysisValueRealmRealmProxy());
            } else if (clazz.equals(AnalysisRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_research_AnalysisRealmRealmProxy());
            } else if (clazz.equals(EcgRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_research_EcgRealmRealmProxy());
            } else if (clazz.equals(ConsultationConclusionRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxy());
            } else if (clazz.equals(AvailableMedcardRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_consultation_AvailableMedcardRealmRealmProxy());
            } else if (clazz.equals(ConclusionConsultationRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_consultation_ConclusionConsultationRealmRealmProxy());
            } else if (clazz.equals(ConsultationRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationRealmRealmProxy());
            } else if (clazz.equals(TelemedDoctorInfoRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_TelemedDoctorInfoRealmRealmProxy());
            } else if (clazz.equals(ScheduleRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_ScheduleRealmRealmProxy());
            } else if (clazz.equals(ConsultationPatientInfoRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPatientInfoRealmRealmProxy());
            } else if (clazz.equals(CssRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_CssRealmRealmProxy());
            } else if (clazz.equals(PopupRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PopupRealmRealmProxy());
            } else if (clazz.equals(PaySystemRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PaySystemRealmRealmProxy());
            } else if (clazz.equals(CheckoutCustomDataRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxy());
            } else if (clazz.equals(DaySlotRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_consultation_slot_DaySlotRealmRealmProxy());
            } else if (clazz.equals(TimeSlotRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_consultation_slot_TimeSlotRealmRealmProxy());
            } else if (clazz.equals(ConsultationBasketItemRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationBasketItemRealmRealmProxy());
            } else if (clazz.equals(ConsultationPriceRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPriceRealmRealmProxy());
            } else if (clazz.equals(BankCardRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_consultation_BankCardRealmRealmProxy());
            } else if (clazz.equals(SicknessRealmInfo.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_medcard_sickness_SicknessRealmInfoRealmProxy());
            } else if (clazz.equals(DoctorSpecializationRealmObject.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy());
            } else if (clazz.equals(DoctorAchievementRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy());
            } else if (clazz.equals(AnalyticLogRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_analytic_AnalyticLogRealmRealmProxy());
            } else if (clazz.equals(AnalyticLogSourceRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_analytic_AnalyticLogSourceRealmRealmProxy());
            } else if (clazz.equals(LocationRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_base_LocationRealmRealmProxy());
            } else if (clazz.equals(DoctorEducationRealmObject.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy());
            } else if (clazz.equals(AddressInfoRealmObject.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_AddressInfoRealmObjectRealmProxy());
            } else if (clazz.equals(AuthPopupRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_popup_AuthPopupRealmRealmProxy());
            } else if (clazz.equals(ButtonRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy());
            } else if (clazz.equals(IconRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_popup_IconRealmRealmProxy());
            } else if (clazz.equals(ChatInfo.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_chat_ChatInfoRealmProxy());
            } else if (clazz.equals(PhotoInfo.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_PhotoInfoRealmProxy());
            } else if (clazz.equals(Sickness.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_sickness_SicknessRealmProxy());
            } else if (clazz.equals(PillReservationId.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_sickness_PillReservationIdRealmProxy());
            } else if (clazz.equals(SicknessDrug.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy());
            } else if (clazz.equals(SicknessList.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_sickness_SicknessListRealmProxy());
            } else if (clazz.equals(SicknessRedirection.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy());
            } else if (clazz.equals(Date.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_sickness_DateRealmProxy());
            } else if (clazz.equals(DisclaimerInfo.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_DisclaimerInfoRealmProxy());
            } else if (clazz.equals(PillFullInfoItem.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_pills_PillFullInfoItemRealmProxy());
            } else if (clazz.equals(Dosage.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_pills_DosageRealmProxy());
            } else if (clazz.equals(Pill.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_pills_PillRealmProxy());
            } else if (clazz.equals(Amount.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_pills_AmountRealmProxy());
            } else if (clazz.equals(PillProperty.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_pills_PillPropertyRealmProxy());
            } else if (clazz.equals(PillInfoItem.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy());
            } else if (clazz.equals(Ingredient.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy());
            } else if (clazz.equals(TypedValue.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_base_TypedValueRealmProxy());
            } else if (clazz.equals(Patient.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_PatientRealmProxy());
            } else if (clazz.equals(OrderDoctorSelectIntervalRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectIntervalRealmRealmProxy());
            } else if (clazz.equals(OrderDoctorSelectDateRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectDateRealmRealmProxy());
            } else if (clazz.equals(LoyaltyReferralRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_ui_fragments_loyalty_model_referral_LoyaltyReferralRealmRealmProxy());
            } else if (clazz.equals(PrefiledNurseOperationRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_nurse_PrefiledNurseOperationRealmRealmProxy());
            } else if (clazz.equals(IconRealmObject.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_IconRealmObjectRealmProxy());
            } else if (clazz.equals(TimeSlotRealmObject.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_TimeSlotRealmObjectRealmProxy());
            } else if (clazz.equals(SurgeRealmObject.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_SurgeRealmObjectRealmProxy());
            } else if (clazz.equals(ServiceNotificationPopupRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_reception_ServiceNotificationPopupRealmRealmProxy());
            } else if (clazz.equals(ClinicReceptionServiceDescriptionLinkRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionLinkRealmRealmProxy());
            } else if (clazz.equals(CommunicationSubTypeRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_reception_CommunicationSubTypeRealmRealmProxy());
            } else if (clazz.equals(SectionSlotsRealmObject.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy());
            } else if (clazz.equals(DoctorWorkRealmObject.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy());
            } else if (clazz.equals(SeniorBannerItemRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_SeniorBannerItemRealmRealmProxy());
            } else if (clazz.equals(SeniorBannerRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy());
            } else if (clazz.equals(LinkRealmObject.class)) {
                return clazz.cast(new ru_bralalia_bratano_model_LinkRealmObjectRealmProxy());
            } else if (clazz.equals(AnswerRealm.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_chat_smart_model_AnswerRealmRealmProxy());
            } else if (clazz.equals(BasketAnswers.class)) {
                return clazz.cast(new ru_bralalia_bratano_data_chat_smart_model_BasketAnswersRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing the context always runs, whether a proxy was returned, no branch matched,
            // or a constructor threw. This keeps values from this call out of the next one that
            // reads the same context. A caller that needs the realm, row or column info after this
            // method returns cannot get them from the context.
            objectContext.clear();
        }
    }

}
