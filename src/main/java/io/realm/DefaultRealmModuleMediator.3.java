package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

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
 * Mediator that maps each model class in the module to its proxy class. Every model class listed
 * in the imports needs a matching branch in createColumnInfo. The set of branches here is the set
 * of model classes this mediator can build column info for.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column info for one model class by calling that class's proxy with the same
     * schemaInfo. The lookup is a linear chain of 115 equality tests, one per model class. The
     * last branch, BasketAnswers, costs 115 comparisons before it returns. Branch order changes
     * only that cost, never the result, because no two branches test the same class.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The class check runs before the chain, so every comparison below sees only a class that
        // checkClass accepted. A null clazz would otherwise fail at the first clazz.equals call
        // rather than at a dedicated check.
        checkClass(clazz);

        // Matching uses Class.equals, so only the exact model class hits a branch. A subclass, or
        // the RealmProxy subtype of a model, matches none of these and reaches the exception at
        // the end. Each proxy name is the model's fully qualified name with dots turned into
        // underscores, plus "RealmProxy". For example,
        // ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterRealm becomes
        // ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy.
        if (clazz.equals(SearchDrugFilterRealm.class)) {
            return ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SearchPharmacyFilterRealm.class)) {
            return ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FilteredPharmacyInfoRealm.class)) {
            return ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyInfoRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FilteredPharmacyRealm.class)) {
            return ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SearchPharmacyFilterItemRealm.class)) {
            return ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SearchPharmacyFilterOptionRealm.class)) {
            return ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SearchDrugFilterItemRealm.class)) {
            return ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NurseOperationBasketRealm.class)) {
            return ru_bralalia_bratano_cache_realm_order_basket_NurseOperationBasketRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OrderMemoItemRealm.class)) {
            return ru_bralalia_bratano_cache_realm_order_memo_OrderMemoItemRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OrderMemoRealm.class)) {
            return ru_bralalia_bratano_cache_realm_order_memo_OrderMemoRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OrderMemoPackageRealm.class)) {
            return ru_bralalia_bratano_cache_realm_order_memo_OrderMemoPackageRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NurseOperationDescriptionRealm.class)) {
            return ru_bralalia_bratano_cache_realm_nurse_NurseOperationDescriptionRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(NurseOperationRealm.class)) {
            return ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // DoctorSpecializationDescriptionRealmObject and DoctorSpecializationRealmObject share a
        // prefix but are distinct classes. The second is handled further down.
        if (clazz.equals(DoctorSpecializationDescriptionRealmObject.class)) {
            return ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CalendarEventRealm.class)) {
            return ru_bralalia_bratano_cache_realm_calendar_CalendarEventRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ImageRealmObject.class)) {
            return ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        // ReservationRealm is the booking.doctor class. PillReservationRealmObject and
        // ReservationBasketItemRealmObject under pills.reservation are separate classes with their
        // own branches.
        if (clazz.equals(ReservationRealm.class)) {
            return ru_bralalia_bratano_cache_realm_booking_doctor_ReservationRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(VisitResultsRealm.class)) {
            return ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DoctorCvRealm.class)) {
            return ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BookingDaySlotRealm.class)) {
            return ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ActiveDateRealm.class)) {
            return ru_bralalia_bratano_cache_realm_booking_doctor_ActiveDateRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SubwayStationRealm.class)) {
            return ru_bralalia_bratano_cache_realm_booking_doctor_clinic_SubwayStationRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DistrictRealm.class)) {
            return ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClinicRealm.class)) {
            return ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClinicScheduleRealm.class)) {
            return ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicScheduleRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SearchFilterRealm.class)) {
            return ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // RealmLong, RealmString and RealmInt are three separate model classes in the utils
        // package. Each resolves only through its own branch, so none of them can stand in for
        // another.
        if (clazz.equals(RealmLong.class)) {
            return ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmString.class)) {
            return ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(RealmInt.class)) {
            return ru_bralalia_bratano_cache_realm_utils_RealmIntRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClinicReceptionServiceRealm.class)) {
            return ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClinicReceptionBannersRealm.class)) {
            return ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClinicReceptionPopularRealm.class)) {
            return ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClinicReceptionCommunicationTypeRealm.class)) {
            return ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // PartnerRealmObject and PartnersRealmObject, further down, differ by one letter and map
        // to different proxies.
        if (clazz.equals(PartnerRealmObject.class)) {
            return ru_bralalia_bratano_cache_realm_reception_PartnerRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClinicReceptionServiceDescriptionRealm.class)) {
            return ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PopularCommunicationTypeRealm.class)) {
            return ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClinicReceptionServicesRealm.class)) {
            return ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClinicReceptionRealm.class)) {
            return ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // This is the plural PartnersRealmObject, distinct from PartnerRealmObject above.
        if (clazz.equals(PartnersRealmObject.class)) {
            return ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SmallBannerRealm.class)) {
            return ru_bralalia_bratano_cache_realm_SmallBannerRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(FAQQuestionRealmObject.class)) {
            return ru_bralalia_bratano_cache_realm_FAQQuestionRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DoctorInfoRealmObject.class)) {
            return ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DocCareInfoRealmObject.class)) {
            return ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PillOrderBasketItem.class)) {
            return ru_bralalia_bratano_cache_realm_pills_PillOrderBasketItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ReservationBasketItemRealmObject.class)) {
            return ru_bralalia_bratano_cache_realm_pills_reservation_ReservationBasketItemRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PillReservationRealmObject.class)) {
            return ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PillOrderBasket.class)) {
            return ru_bralalia_bratano_cache_realm_pills_PillOrderBasketRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PillRecommendationRealmObject.class)) {
            return ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BasketChosenPill.class)) {
            return ru_bralalia_bratano_cache_realm_pills_BasketChosenPillRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EcgResultRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_research_EcgResultRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AnalysisValueRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_research_AnalysisValueRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AnalysisRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_research_AnalysisRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(EcgRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_research_EcgRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // ConsultationConclusionRealm and ConclusionConsultationRealm, two branches below, are
        // separate classes whose names use the same words in swapped order. A copied branch must
        // keep the class and its proxy name in the same order, or it builds column info for the
        // other table.
        if (clazz.equals(ConsultationConclusionRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AvailableMedcardRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_consultation_AvailableMedcardRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // This is the reverse-order twin of ConsultationConclusionRealm above. Its proxy name
        // likewise keeps the words in this order.
        if (clazz.equals(ConclusionConsultationRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_consultation_ConclusionConsultationRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ConsultationRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TelemedDoctorInfoRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_TelemedDoctorInfoRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ScheduleRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_ScheduleRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ConsultationPatientInfoRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPatientInfoRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CssRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_CssRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // PopupRealm under medcard.consultation.paysystem is separate from AuthPopupRealm in
        // data.popup. Each has its own proxy.
        if (clazz.equals(PopupRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PopupRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PaySystemRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PaySystemRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CheckoutCustomDataRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DaySlotRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_consultation_slot_DaySlotRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // TimeSlotRealm lives under medcard.consultation.slot. TimeSlotRealmObject, handled
        // further down, lives under cache.realm. They are distinct schema classes with distinct
        // proxies, so neither branch can serve the other.
        if (clazz.equals(TimeSlotRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_consultation_slot_TimeSlotRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ConsultationBasketItemRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationBasketItemRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ConsultationPriceRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPriceRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(BankCardRealm.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_consultation_BankCardRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SicknessRealmInfo.class)) {
            return ru_bralalia_bratano_cache_realm_medcard_sickness_SicknessRealmInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DoctorSpecializationRealmObject.class)) {
            return ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DoctorAchievementRealm.class)) {
            return ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AnalyticLogRealm.class)) {
            return ru_bralalia_bratano_cache_realm_analytic_AnalyticLogRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AnalyticLogSourceRealm.class)) {
            return ru_bralalia_bratano_cache_realm_analytic_AnalyticLogSourceRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LocationRealm.class)) {
            return ru_bralalia_bratano_cache_realm_base_LocationRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DoctorEducationRealmObject.class)) {
            return ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AddressInfoRealmObject.class)) {
            return ru_bralalia_bratano_cache_realm_AddressInfoRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        // AuthPopupRealm, ButtonRealm and IconRealm all come from data.popup. Their proxy names
        // therefore start with ru_bralalia_bratano_data_popup_.
        if (clazz.equals(AuthPopupRealm.class)) {
            return ru_bralalia_bratano_data_popup_AuthPopupRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ButtonRealm.class)) {
            return ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // IconRealm here is the popup model from the data.popup package. It is a different class
        // from IconRealmObject, which has its own branch further down. The two names differ only
        // in the suffix, so a new branch or import must pick the right one. Mixing them up builds
        // column info for the wrong table.
        if (clazz.equals(IconRealm.class)) {
            return ru_bralalia_bratano_data_popup_IconRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // ChatInfo sits in data.chat. AnswerRealm and BasketAnswers sit one level deeper in
        // data.chat.smart.model, so their proxy names carry the longer path.
        if (clazz.equals(ChatInfo.class)) {
            return ru_bralalia_bratano_data_chat_ChatInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PhotoInfo.class)) {
            return ru_bralalia_bratano_data_PhotoInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Sickness.class)) {
            return ru_bralalia_bratano_data_sickness_SicknessRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PillReservationId.class)) {
            return ru_bralalia_bratano_data_sickness_PillReservationIdRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SicknessDrug.class)) {
            return ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SicknessList.class)) {
            return ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SicknessRedirection.class)) {
            return ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.createColumnInfo(schemaInfo);
        }
        // This Date is the one imported from the sickness data package, not java.util.Date. The
        // branch matches only that model class, and the proxy name carries the same package path.
        // If an edit switched the import to java.util.Date, this branch could never match a model
        // class; a real sickness Date would then fall through to the exception at the end.
        if (clazz.equals(Date.class)) {
            return ru_bralalia_bratano_data_sickness_DateRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DisclaimerInfo.class)) {
            return ru_bralalia_bratano_data_DisclaimerInfoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PillFullInfoItem.class)) {
            return ru_bralalia_bratano_data_pills_PillFullInfoItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Dosage.class)) {
            return ru_bralalia_bratano_data_pills_DosageRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Pill.class)) {
            return ru_bralalia_bratano_data_pills_PillRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Amount.class)) {
            return ru_bralalia_bratano_data_pills_AmountRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PillProperty.class)) {
            return ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PillInfoItem.class)) {
            return ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Ingredient.class)) {
            return ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(TypedValue.class)) {
            return ru_bralalia_bratano_data_base_TypedValueRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(Patient.class)) {
            return ru_bralalia_bratano_data_PatientRealmProxy.createColumnInfo(schemaInfo);
        }
        // The model classes under ui.fragments keep their full package path in the proxy name as
        // well. That is why these proxy names are the longest in the chain.
        if (clazz.equals(OrderDoctorSelectIntervalRealm.class)) {
            return ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectIntervalRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(OrderDoctorSelectDateRealm.class)) {
            return ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectDateRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LoyaltyReferralRealm.class)) {
            return ru_bralalia_bratano_ui_fragments_loyalty_model_referral_LoyaltyReferralRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(PrefiledNurseOperationRealm.class)) {
            return ru_bralalia_bratano_cache_realm_nurse_PrefiledNurseOperationRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // IconRealmObject is the cache.realm class and is unrelated to the popup IconRealm handled
        // above. Each needs its own branch because equality on Class objects never treats
        // similarly named types as the same.
        if (clazz.equals(IconRealmObject.class)) {
            return ru_bralalia_bratano_cache_realm_IconRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        // This is the counterpart of TimeSlotRealm in the consultation slot package. The two share
        // a stem, but their proxy names diverge at the package path.
        if (clazz.equals(TimeSlotRealmObject.class)) {
            return ru_bralalia_bratano_cache_realm_TimeSlotRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SurgeRealmObject.class)) {
            return ru_bralalia_bratano_cache_realm_SurgeRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ServiceNotificationPopupRealm.class)) {
            return ru_bralalia_bratano_cache_realm_reception_ServiceNotificationPopupRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(ClinicReceptionServiceDescriptionLinkRealm.class)) {
            return ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionLinkRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(CommunicationSubTypeRealm.class)) {
            return ru_bralalia_bratano_cache_realm_reception_CommunicationSubTypeRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SectionSlotsRealmObject.class)) {
            return ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(DoctorWorkRealmObject.class)) {
            return ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SeniorBannerItemRealm.class)) {
            return ru_bralalia_bratano_cache_realm_SeniorBannerItemRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(SeniorBannerRealm.class)) {
            return ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(LinkRealmObject.class)) {
            return ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(AnswerRealm.class)) {
            return ru_bralalia_bratano_data_chat_smart_model_AnswerRealmRealmProxy.createColumnInfo(schemaInfo);
        }
        // BasketAnswers is the last branch, so it is the most expensive lookup at 115 comparisons.
        // A new branch can go anywhere in the chain, because the order never changes which proxy
        // is chosen.
        if (clazz.equals(BasketAnswers.class)) {
            return ru_bralalia_bratano_data_chat_smart_model_BasketAnswersRealmProxy.createColumnInfo(schemaInfo);
        }
        // This point is reached for any class that passed checkClass but has no branch above.
        // Adding a model class therefore takes both an import and a branch here. Without the
        // branch, building column info for that class fails with this exception rather than
        // returning null.
        throw getMissingProxyClassException(clazz);
    }

}
