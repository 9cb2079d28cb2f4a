package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.HashMap;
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
 * Every model class in the app is registered here with the schema its generated proxy expects. The
 * library checks each model class it is asked about against this table and compares these schemas
 * with the one stored in an existing Realm file. A model class that gets no entry below has no
 * schema here, so it cannot be part of this module's schema.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds a new map on each call and keeps no reference to it, so a caller that changes the
     * result changes only its own copy. The key is the model class; the value is the object schema
     * that class's proxy declares. Each class appears exactly once. A second put for the same
     * class would quietly replace the first value and leave 114 distinct keys, so when adding a
     * class, check that it is not already listed.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // 115 is the number of put calls below, so update it along with the list. It is only a
        // sizing hint: HashMap rounds it up to a 128-slot table, and with the default 0.75 load
        // factor that table holds 96 entries, so one resize to 256 happens during the fill.
        // Getting the number wrong changes only allocation, never the contents.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<>(115);
        // Every proxy name follows the same rule: take the model's fully qualified name, replace
        // each dot with an underscore and add "RealmProxy". For example,
        // ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterRealm becomes
        // ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy, which is
        // why names ending in "Realm" end in "RealmRealmProxy". A class that is renamed or moved
        // to another package needs both its key and its proxy name changed together. Otherwise the
        // key and the schema belong to different classes, or the line no longer compiles.
        // Insertion order carries no meaning, because HashMap does not keep it.
        map.put(SearchDrugFilterRealm.class, io.realm.ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SearchPharmacyFilterRealm.class, io.realm.ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FilteredPharmacyInfoRealm.class, io.realm.ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyInfoRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FilteredPharmacyRealm.class, io.realm.ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SearchPharmacyFilterItemRealm.class, io.realm.ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SearchPharmacyFilterOptionRealm.class, io.realm.ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SearchDrugFilterItemRealm.class, io.realm.ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NurseOperationBasketRealm.class, io.realm.ru_bralalia_bratano_cache_realm_order_basket_NurseOperationBasketRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderMemoItemRealm.class, io.realm.ru_bralalia_bratano_cache_realm_order_memo_OrderMemoItemRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderMemoRealm.class, io.realm.ru_bralalia_bratano_cache_realm_order_memo_OrderMemoRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderMemoPackageRealm.class, io.realm.ru_bralalia_bratano_cache_realm_order_memo_OrderMemoPackageRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NurseOperationDescriptionRealm.class, io.realm.ru_bralalia_bratano_cache_realm_nurse_NurseOperationDescriptionRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(NurseOperationRealm.class, io.realm.ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DoctorSpecializationDescriptionRealmObject.class, io.realm.ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CalendarEventRealm.class, io.realm.ru_bralalia_bratano_cache_realm_calendar_CalendarEventRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ImageRealmObject.class, io.realm.ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReservationRealm.class, io.realm.ru_bralalia_bratano_cache_realm_booking_doctor_ReservationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VisitResultsRealm.class, io.realm.ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DoctorCvRealm.class, io.realm.ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BookingDaySlotRealm.class, io.realm.ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ActiveDateRealm.class, io.realm.ru_bralalia_bratano_cache_realm_booking_doctor_ActiveDateRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SubwayStationRealm.class, io.realm.ru_bralalia_bratano_cache_realm_booking_doctor_clinic_SubwayStationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DistrictRealm.class, io.realm.ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClinicRealm.class, io.realm.ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClinicScheduleRealm.class, io.realm.ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicScheduleRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SearchFilterRealm.class, io.realm.ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxy.getExpectedObjectSchemaInfo());
        // These three classes sit side by side in one utils package. Each still needs its own
        // entry, because the map is keyed by exact class and nothing here covers related types as
        // a group.
        map.put(RealmLong.class, io.realm.ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmString.class, io.realm.ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RealmInt.class, io.realm.ru_bralalia_bratano_cache_realm_utils_RealmIntRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClinicReceptionServiceRealm.class, io.realm.ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClinicReceptionBannersRealm.class, io.realm.ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClinicReceptionPopularRealm.class, io.realm.ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClinicReceptionCommunicationTypeRealm.class, io.realm.ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PartnerRealmObject.class, io.realm.ru_bralalia_bratano_cache_realm_reception_PartnerRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClinicReceptionServiceDescriptionRealm.class, io.realm.ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PopularCommunicationTypeRealm.class, io.realm.ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClinicReceptionServicesRealm.class, io.realm.ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClinicReceptionRealm.class, io.realm.ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PartnersRealmObject.class, io.realm.ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SmallBannerRealm.class, io.realm.ru_bralalia_bratano_cache_realm_SmallBannerRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(FAQQuestionRealmObject.class, io.realm.ru_bralalia_bratano_cache_realm_FAQQuestionRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DoctorInfoRealmObject.class, io.realm.ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DocCareInfoRealmObject.class, io.realm.ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PillOrderBasketItem.class, io.realm.ru_bralalia_bratano_cache_realm_pills_PillOrderBasketItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ReservationBasketItemRealmObject.class, io.realm.ru_bralalia_bratano_cache_realm_pills_reservation_ReservationBasketItemRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PillReservationRealmObject.class, io.realm.ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PillOrderBasket.class, io.realm.ru_bralalia_bratano_cache_realm_pills_PillOrderBasketRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PillRecommendationRealmObject.class, io.realm.ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BasketChosenPill.class, io.realm.ru_bralalia_bratano_cache_realm_pills_BasketChosenPillRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EcgResultRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_research_EcgResultRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AnalysisValueRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_research_AnalysisValueRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AnalysisRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_research_AnalysisRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(EcgRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_research_EcgRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConsultationConclusionRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AvailableMedcardRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_consultation_AvailableMedcardRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConclusionConsultationRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_consultation_ConclusionConsultationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConsultationRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TelemedDoctorInfoRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_TelemedDoctorInfoRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ScheduleRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_ScheduleRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConsultationPatientInfoRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPatientInfoRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CssRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_CssRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PopupRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PopupRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PaySystemRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PaySystemRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CheckoutCustomDataRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DaySlotRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_consultation_slot_DaySlotRealmRealmProxy.getExpectedObjectSchemaInfo());
        // This TimeSlotRealm, from the consultation slot package, is a different class from
        // TimeSlotRealmObject in the cache realm package further down. Their proxy names differ
        // because the package path is part of each name.
        map.put(TimeSlotRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_consultation_slot_TimeSlotRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConsultationBasketItemRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationBasketItemRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ConsultationPriceRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPriceRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BankCardRealm.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_consultation_BankCardRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SicknessRealmInfo.class, io.realm.ru_bralalia_bratano_cache_realm_medcard_sickness_SicknessRealmInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DoctorSpecializationRealmObject.class, io.realm.ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DoctorAchievementRealm.class, io.realm.ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AnalyticLogRealm.class, io.realm.ru_bralalia_bratano_cache_realm_analytic_AnalyticLogRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AnalyticLogSourceRealm.class, io.realm.ru_bralalia_bratano_cache_realm_analytic_AnalyticLogSourceRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LocationRealm.class, io.realm.ru_bralalia_bratano_cache_realm_base_LocationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DoctorEducationRealmObject.class, io.realm.ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AddressInfoRealmObject.class, io.realm.ru_bralalia_bratano_cache_realm_AddressInfoRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AuthPopupRealm.class, io.realm.ru_bralalia_bratano_data_popup_AuthPopupRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ButtonRealm.class, io.realm.ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.getExpectedObjectSchemaInfo());
        // This IconRealm comes from the data popup package and is a separate model from
        // IconRealmObject in the cache realm package further down. The two keys differ because
        // they are different Class objects, and the proxies differ by package prefix, so both can
        // stay in the map.
        map.put(IconRealm.class, io.realm.ru_bralalia_bratano_data_popup_IconRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ChatInfo.class, io.realm.ru_bralalia_bratano_data_chat_ChatInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PhotoInfo.class, io.realm.ru_bralalia_bratano_data_PhotoInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Sickness.class, io.realm.ru_bralalia_bratano_data_sickness_SicknessRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PillReservationId.class, io.realm.ru_bralalia_bratano_data_sickness_PillReservationIdRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SicknessDrug.class, io.realm.ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SicknessList.class, io.realm.ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SicknessRedirection.class, io.realm.ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.getExpectedObjectSchemaInfo());
        // Date here is the imported ru.bralalia.bratano.data.sickness.Date, not java.util.Date.
        // The import at the top decides which one this line uses, so adding a java.util.Date
        // import to this file would cause a name clash.
        map.put(Date.class, io.realm.ru_bralalia_bratano_data_sickness_DateRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DisclaimerInfo.class, io.realm.ru_bralalia_bratano_data_DisclaimerInfoRealmProxy.getExpectedObjectSchemaInfo());
        // The pills data models are listed apart from the cache realm pills models above. Their
        // proxy prefixes start with data_pills rather than cache_realm_pills, so classes from the
        // two packages never share a proxy name.
        map.put(PillFullInfoItem.class, io.realm.ru_bralalia_bratano_data_pills_PillFullInfoItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Dosage.class, io.realm.ru_bralalia_bratano_data_pills_DosageRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Pill.class, io.realm.ru_bralalia_bratano_data_pills_PillRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Amount.class, io.realm.ru_bralalia_bratano_data_pills_AmountRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PillProperty.class, io.realm.ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PillInfoItem.class, io.realm.ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Ingredient.class, io.realm.ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TypedValue.class, io.realm.ru_bralalia_bratano_data_base_TypedValueRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Patient.class, io.realm.ru_bralalia_bratano_data_PatientRealmProxy.getExpectedObjectSchemaInfo());
        // Model classes kept under UI fragment packages still need entries here like any other
        // model. Their proxy names carry the whole ui_fragments path, so moving them to another
        // package means rewriting both parts of the line.
        map.put(OrderDoctorSelectIntervalRealm.class, io.realm.ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectIntervalRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(OrderDoctorSelectDateRealm.class, io.realm.ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectDateRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LoyaltyReferralRealm.class, io.realm.ru_bralalia_bratano_ui_fragments_loyalty_model_referral_LoyaltyReferralRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PrefiledNurseOperationRealm.class, io.realm.ru_bralalia_bratano_cache_realm_nurse_PrefiledNurseOperationRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(IconRealmObject.class, io.realm.ru_bralalia_bratano_cache_realm_IconRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(TimeSlotRealmObject.class, io.realm.ru_bralalia_bratano_cache_realm_TimeSlotRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SurgeRealmObject.class, io.realm.ru_bralalia_bratano_cache_realm_SurgeRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ServiceNotificationPopupRealm.class, io.realm.ru_bralalia_bratano_cache_realm_reception_ServiceNotificationPopupRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ClinicReceptionServiceDescriptionLinkRealm.class, io.realm.ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionLinkRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CommunicationSubTypeRealm.class, io.realm.ru_bralalia_bratano_cache_realm_reception_CommunicationSubTypeRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SectionSlotsRealmObject.class, io.realm.ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DoctorWorkRealmObject.class, io.realm.ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SeniorBannerItemRealm.class, io.realm.ru_bralalia_bratano_cache_realm_SeniorBannerItemRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SeniorBannerRealm.class, io.realm.ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(LinkRealmObject.class, io.realm.ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        // AnswerRealm and BasketAnswers come from the smart chat model package. BasketAnswers does
        // not end in "Realm", so its proxy is just BasketAnswersRealmProxy. This shows that the
        // rule adds the suffix to whatever the class name is.
        map.put(AnswerRealm.class, io.realm.ru_bralalia_bratano_data_chat_smart_model_AnswerRealmRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BasketAnswers.class, io.realm.ru_bralalia_bratano_data_chat_smart_model_BasketAnswersRealmProxy.getExpectedObjectSchemaInfo());
        // The map returned here should hold exactly the 115 pairs added above, one per model
        // class. No entry has a null key or a null value unless a proxy's
        // getExpectedObjectSchemaInfo returns null.
        return map;
    }

}
