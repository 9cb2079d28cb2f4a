package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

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
 * Routes RealmModel instances to the generated proxy class for their model class. Each supported
 * model class has one branch in each of the two chains in insert, so adding a model class means
 * adding a branch to both.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Every element goes to the proxy chosen by the first element's class. An empty collection
     * does nothing and throws nothing. A null collection fails with a NullPointerException at the
     * iterator call. A first element whose class is in neither chain throws before anything is
     * written.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator serves both steps below. next() consumes the first element here, and
        // the iterator overload continues from the second element onward, so no element is
        // inserted twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One map is created per call and passed to every proxy insert in it, so whatever the
        // proxies record in it while inserting the first element is still there when the rest are
        // inserted. Capacity follows the element count: a request for 100 becomes a table of 128
        // slots, which resizes once it holds more than 96 entries under HashMap's default 0.75
        // load factor.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // With no elements the method returns without choosing a class. An empty collection
        // therefore raises no error whatever its declared element type.
        if (iterator.hasNext()) {
            // The class of the first object selects the proxy that inserts the whole collection
            RealmModel first = iterator.next();
            // Managed objects arrive as generated proxy instances that subclass the model class,
            // so the superclass is taken to get back to the model class. An unmanaged object
            // already is the model class. Without this step a managed first object would match no
            // branch below and end in the missing-proxy exception. A null first element fails here
            // with a NullPointerException from getClass.
            Class clazz = first instanceof RealmObjectProxy ? first.getClass().getSuperclass() : first.getClass();

            // Matching uses equals on the exact class, not instanceof, so branch order does not
            // change which proxy is chosen. Each model class appears once per chain, and any other
            // subclass reaches the throw at the end.
            if (clazz.equals(SearchDrugFilterRealm.class)) {
                // The cast cannot fail because clazz is either first's own class or the model
                // class its proxy extends. Only this one object is inserted here; the rest follow
                // in the second chain.
                ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy.insert(realm, (SearchDrugFilterRealm) first, cache);
            } else if (clazz.equals(SearchPharmacyFilterRealm.class)) {
                ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy.insert(realm, (SearchPharmacyFilterRealm) first, cache);
            } else if (clazz.equals(FilteredPharmacyInfoRealm.class)) {
                ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyInfoRealmRealmProxy.insert(realm, (FilteredPharmacyInfoRealm) first, cache);
            } else if (clazz.equals(FilteredPharmacyRealm.class)) {
                ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.insert(realm, (FilteredPharmacyRealm) first, cache);
            } else if (clazz.equals(SearchPharmacyFilterItemRealm.class)) {
                ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.insert(realm, (SearchPharmacyFilterItemRealm) first, cache);
            } else if (clazz.equals(SearchPharmacyFilterOptionRealm.class)) {
                ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.insert(realm, (SearchPharmacyFilterOptionRealm) first, cache);
            } else if (clazz.equals(SearchDrugFilterItemRealm.class)) {
                ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insert(realm, (SearchDrugFilterItemRealm) first, cache);
            } else if (clazz.equals(NurseOperationBasketRealm.class)) {
                ru_bralalia_bratano_cache_realm_order_basket_NurseOperationBasketRealmRealmProxy.insert(realm, (NurseOperationBasketRealm) first, cache);
            } else if (clazz.equals(OrderMemoItemRealm.class)) {
                ru_bralalia_bratano_cache_realm_order_memo_OrderMemoItemRealmRealmProxy.insert(realm, (OrderMemoItemRealm) first, cache);
            } else if (clazz.equals(OrderMemoRealm.class)) {
                ru_bralalia_bratano_cache_realm_order_memo_OrderMemoRealmRealmProxy.insert(realm, (OrderMemoRealm) first, cache);
            } else if (clazz.equals(OrderMemoPackageRealm.class)) {
                ru_bralalia_bratano_cache_realm_order_memo_OrderMemoPackageRealmRealmProxy.insert(realm, (OrderMemoPackageRealm) first, cache);
            } else if (clazz.equals(NurseOperationDescriptionRealm.class)) {
                ru_bralalia_bratano_cache_realm_nurse_NurseOperationDescriptionRealmRealmProxy.insert(realm, (NurseOperationDescriptionRealm) first, cache);
            } else if (clazz.equals(NurseOperationRealm.class)) {
                ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.insert(realm, (NurseOperationRealm) first, cache);
            } else if (clazz.equals(DoctorSpecializationDescriptionRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.insert(realm, (DoctorSpecializationDescriptionRealmObject) first, cache);
            } else if (clazz.equals(CalendarEventRealm.class)) {
                ru_bralalia_bratano_cache_realm_calendar_CalendarEventRealmRealmProxy.insert(realm, (CalendarEventRealm) first, cache);
            } else if (clazz.equals(ImageRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.insert(realm, (ImageRealmObject) first, cache);
            } else if (clazz.equals(ReservationRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_ReservationRealmRealmProxy.insert(realm, (ReservationRealm) first, cache);
            } else if (clazz.equals(VisitResultsRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxy.insert(realm, (VisitResultsRealm) first, cache);
            } else if (clazz.equals(DoctorCvRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.insert(realm, (DoctorCvRealm) first, cache);
            } else if (clazz.equals(BookingDaySlotRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.insert(realm, (BookingDaySlotRealm) first, cache);
            } else if (clazz.equals(ActiveDateRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_ActiveDateRealmRealmProxy.insert(realm, (ActiveDateRealm) first, cache);
            } else if (clazz.equals(SubwayStationRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_clinic_SubwayStationRealmRealmProxy.insert(realm, (SubwayStationRealm) first, cache);
            } else if (clazz.equals(DistrictRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.insert(realm, (DistrictRealm) first, cache);
            } else if (clazz.equals(ClinicRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicRealmRealmProxy.insert(realm, (ClinicRealm) first, cache);
            } else if (clazz.equals(ClinicScheduleRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicScheduleRealmRealmProxy.insert(realm, (ClinicScheduleRealm) first, cache);
            } else if (clazz.equals(SearchFilterRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxy.insert(realm, (SearchFilterRealm) first, cache);
            } else if (clazz.equals(RealmLong.class)) {
                ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.insert(realm, (RealmLong) first, cache);
            } else if (clazz.equals(RealmString.class)) {
                ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, (RealmString) first, cache);
            } else if (clazz.equals(RealmInt.class)) {
                ru_bralalia_bratano_cache_realm_utils_RealmIntRealmProxy.insert(realm, (RealmInt) first, cache);
            } else if (clazz.equals(ClinicReceptionServiceRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy.insert(realm, (ClinicReceptionServiceRealm) first, cache);
            } else if (clazz.equals(ClinicReceptionBannersRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.insert(realm, (ClinicReceptionBannersRealm) first, cache);
            } else if (clazz.equals(ClinicReceptionPopularRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.insert(realm, (ClinicReceptionPopularRealm) first, cache);
            } else if (clazz.equals(ClinicReceptionCommunicationTypeRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.insert(realm, (ClinicReceptionCommunicationTypeRealm) first, cache);
            } else if (clazz.equals(PartnerRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_reception_PartnerRealmObjectRealmProxy.insert(realm, (PartnerRealmObject) first, cache);
            } else if (clazz.equals(ClinicReceptionServiceDescriptionRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionRealmRealmProxy.insert(realm, (ClinicReceptionServiceDescriptionRealm) first, cache);
            } else if (clazz.equals(PopularCommunicationTypeRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.insert(realm, (PopularCommunicationTypeRealm) first, cache);
            } else if (clazz.equals(ClinicReceptionServicesRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.insert(realm, (ClinicReceptionServicesRealm) first, cache);
            } else if (clazz.equals(ClinicReceptionRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy.insert(realm, (ClinicReceptionRealm) first, cache);
            } else if (clazz.equals(PartnersRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.insert(realm, (PartnersRealmObject) first, cache);
            } else if (clazz.equals(SmallBannerRealm.class)) {
                ru_bralalia_bratano_cache_realm_SmallBannerRealmRealmProxy.insert(realm, (SmallBannerRealm) first, cache);
            } else if (clazz.equals(FAQQuestionRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_FAQQuestionRealmObjectRealmProxy.insert(realm, (FAQQuestionRealmObject) first, cache);
            } else if (clazz.equals(DoctorInfoRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy.insert(realm, (DoctorInfoRealmObject) first, cache);
            } else if (clazz.equals(DocCareInfoRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.insert(realm, (DocCareInfoRealmObject) first, cache);
            } else if (clazz.equals(PillOrderBasketItem.class)) {
                ru_bralalia_bratano_cache_realm_pills_PillOrderBasketItemRealmProxy.insert(realm, (PillOrderBasketItem) first, cache);
            } else if (clazz.equals(ReservationBasketItemRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_pills_reservation_ReservationBasketItemRealmObjectRealmProxy.insert(realm, (ReservationBasketItemRealmObject) first, cache);
            } else if (clazz.equals(PillReservationRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.insert(realm, (PillReservationRealmObject) first, cache);
            } else if (clazz.equals(PillOrderBasket.class)) {
                ru_bralalia_bratano_cache_realm_pills_PillOrderBasketRealmProxy.insert(realm, (PillOrderBasket) first, cache);
            } else if (clazz.equals(PillRecommendationRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.insert(realm, (PillRecommendationRealmObject) first, cache);
            } else if (clazz.equals(BasketChosenPill.class)) {
                ru_bralalia_bratano_cache_realm_pills_BasketChosenPillRealmProxy.insert(realm, (BasketChosenPill) first, cache);
            } else if (clazz.equals(EcgResultRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_research_EcgResultRealmRealmProxy.insert(realm, (EcgResultRealm) first, cache);
            } else if (clazz.equals(AnalysisValueRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_research_AnalysisValueRealmRealmProxy.insert(realm, (AnalysisValueRealm) first, cache);
            } else if (clazz.equals(AnalysisRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_research_AnalysisRealmRealmProxy.insert(realm, (AnalysisRealm) first, cache);
            } else if (clazz.equals(EcgRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_research_EcgRealmRealmProxy.insert(realm, (EcgRealm) first, cache);
            } else if (clazz.equals(ConsultationConclusionRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxy.insert(realm, (ConsultationConclusionRealm) first, cache);
            } else if (clazz.equals(AvailableMedcardRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_AvailableMedcardRealmRealmProxy.insert(realm, (AvailableMedcardRealm) first, cache);
            } else if (clazz.equals(ConclusionConsultationRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_ConclusionConsultationRealmRealmProxy.insert(realm, (ConclusionConsultationRealm) first, cache);
            } else if (clazz.equals(ConsultationRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationRealmRealmProxy.insert(realm, (ConsultationRealm) first, cache);
            } else if (clazz.equals(TelemedDoctorInfoRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_TelemedDoctorInfoRealmRealmProxy.insert(realm, (TelemedDoctorInfoRealm) first, cache);
            } else if (clazz.equals(ScheduleRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_ScheduleRealmRealmProxy.insert(realm, (ScheduleRealm) first, cache);
            } else if (clazz.equals(ConsultationPatientInfoRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPatientInfoRealmRealmProxy.insert(realm, (ConsultationPatientInfoRealm) first, cache);
            } else if (clazz.equals(CssRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_CssRealmRealmProxy.insert(realm, (CssRealm) first, cache);
            } else if (clazz.equals(PopupRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PopupRealmRealmProxy.insert(realm, (PopupRealm) first, cache);
            } else if (clazz.equals(PaySystemRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PaySystemRealmRealmProxy.insert(realm, (PaySystemRealm) first, cache);
            } else if (clazz.equals(CheckoutCustomDataRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxy.insert(realm, (CheckoutCustomDataRealm) first, cache);
            } else if (clazz.equals(DaySlotRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_slot_DaySlotRealmRealmProxy.insert(realm, (DaySlotRealm) first, cache);
            } else if (clazz.equals(TimeSlotRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_slot_TimeSlotRealmRealmProxy.insert(realm, (TimeSlotRealm) first, cache);
            } else if (clazz.equals(ConsultationBasketItemRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationBasketItemRealmRealmProxy.insert(realm, (ConsultationBasketItemRealm) first, cache);
            } else if (clazz.equals(ConsultationPriceRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPriceRealmRealmProxy.insert(realm, (ConsultationPriceRealm) first, cache);
            } else if (clazz.equals(BankCardRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_BankCardRealmRealmProxy.insert(realm, (BankCardRealm) first, cache);
            } else if (clazz.equals(SicknessRealmInfo.class)) {
                ru_bralalia_bratano_cache_realm_medcard_sickness_SicknessRealmInfoRealmProxy.insert(realm, (SicknessRealmInfo) first, cache);
            } else if (clazz.equals(DoctorSpecializationRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.insert(realm, (DoctorSpecializationRealmObject) first, cache);
            } else if (clazz.equals(DoctorAchievementRealm.class)) {
                ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.insert(realm, (DoctorAchievementRealm) first, cache);
            } else if (clazz.equals(AnalyticLogRealm.class)) {
                ru_bralalia_bratano_cache_realm_analytic_AnalyticLogRealmRealmProxy.insert(realm, (AnalyticLogRealm) first, cache);
            } else if (clazz.equals(AnalyticLogSourceRealm.class)) {
                ru_bralalia_bratano_cache_realm_analytic_AnalyticLogSourceRealmRealmProxy.insert(realm, (AnalyticLogSourceRealm) first, cache);
            } else if (clazz.equals(LocationRealm.class)) {
                ru_bralalia_bratano_cache_realm_base_LocationRealmRealmProxy.insert(realm, (LocationRealm) first, cache);
            } else if (clazz.equals(DoctorEducationRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.insert(realm, (DoctorEducationRealmObject) first, cache);
            } else if (clazz.equals(AddressInfoRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_AddressInfoRealmObjectRealmProxy.insert(realm, (AddressInfoRealmObject) first, cache);
            } else if (clazz.equals(AuthPopupRealm.class)) {
                ru_bralalia_bratano_data_popup_AuthPopupRealmRealmProxy.insert(realm, (AuthPopupRealm) first, cache);
            } else if (clazz.equals(ButtonRealm.class)) {
                ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.insert(realm, (ButtonRealm) first, cache);
            } else if (clazz.equals(IconRealm.class)) {
                ru_bralalia_bratano_data_popup_IconRealmRealmProxy.insert(realm, (IconRealm) first, cache);
            } else if (clazz.equals(ChatInfo.class)) {
                ru_bralalia_bratano_data_chat_ChatInfoRealmProxy.insert(realm, (ChatInfo) first, cache);
            } else if (clazz.equals(PhotoInfo.class)) {
                ru_bralalia_bratano_data_PhotoInfoRealmProxy.insert(realm, (PhotoInfo) first, cache);
            } else if (clazz.equals(Sickness.class)) {
                ru_bralalia_bratano_data_sickness_SicknessRealmProxy.insert(realm, (Sickness) first, cache);
            } else if (clazz.equals(PillReservationId.class)) {
                ru_bralalia_bratano_data_sickness_PillReservationIdRealmProxy.insert(realm, (PillReservationId) first, cache);
            } else if (clazz.equals(SicknessDrug.class)) {
                ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.insert(realm, (SicknessDrug) first, cache);
            } else if (clazz.equals(SicknessList.class)) {
                ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.insert(realm, (SicknessList) first, cache);
            } else if (clazz.equals(SicknessRedirection.class)) {
                ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.insert(realm, (SicknessRedirection) first, cache);
            } else if (clazz.equals(Date.class)) {
                ru_bralalia_bratano_data_sickness_DateRealmProxy.insert(realm, (Date) first, cache);
            } else if (clazz.equals(DisclaimerInfo.class)) {
                ru_bralalia_bratano_data_DisclaimerInfoRealmProxy.insert(realm, (DisclaimerInfo) first, cache);
            } else if (clazz.equals(PillFullInfoItem.class)) {
                ru_bralalia_bratano_data_pills_PillFullInfoItemRealmProxy.insert(realm, (PillFullInfoItem) first, cache);
            } else if (clazz.equals(Dosage.class)) {
                ru_bralalia_bratano_data_pills_DosageRealmProxy.insert(realm, (Dosage) first, cache);
            } else if (clazz.equals(Pill.class)) {
                ru_bralalia_bratano_data_pills_PillRealmProxy.insert(realm, (Pill) first, cache);
            } else if (clazz.equals(Amount.class)) {
                ru_bralalia_bratano_data_pills_AmountRealmProxy.insert(realm, (Amount) first, cache);
            } else if (clazz.equals(PillProperty.class)) {
                ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.insert(realm, (PillProperty) first, cache);
            } else if (clazz.equals(PillInfoItem.class)) {
                ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.insert(realm, (PillInfoItem) first, cache);
            } else if (clazz.equals(Ingredient.class)) {
                ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.insert(realm, (Ingredient) first, cache);
            } else if (clazz.equals(TypedValue.class)) {
                ru_bralalia_bratano_data_base_TypedValueRealmProxy.insert(realm, (TypedValue) first, cache);
            } else if (clazz.equals(Patient.class)) {
                ru_bralalia_bratano_data_PatientRealmProxy.insert(realm, (Patient) first, cache);
            } else if (clazz.equals(OrderDoctorSelectIntervalRealm.class)) {
                ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectIntervalRealmRealmProxy.insert(realm, (OrderDoctorSelectIntervalRealm) first, cache);
            } else if (clazz.equals(OrderDoctorSelectDateRealm.class)) {
                ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectDateRealmRealmProxy.insert(realm, (OrderDoctorSelectDateRealm) first, cache);
            } else if (clazz.equals(LoyaltyReferralRealm.class)) {
                ru_bralalia_bratano_ui_fragments_loyalty_model_referral_LoyaltyReferralRealmRealmProxy.insert(realm, (LoyaltyReferralRealm) first, cache);
            } else if (clazz.equals(PrefiledNurseOperationRealm.class)) {
                ru_bralalia_bratano_cache_realm_nurse_PrefiledNurseOperationRealmRealmProxy.insert(realm, (PrefiledNurseOperationRealm) first, cache);
            } else if (clazz.equals(IconRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_IconRealmObjectRealmProxy.insert(realm, (IconRealmObject) first, cache);
            } else if (clazz.equals(TimeSlotRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_TimeSlotRealmObjectRealmProxy.insert(realm, (TimeSlotRealmObject) first, cache);
            } else if (clazz.equals(SurgeRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_SurgeRealmObjectRealmProxy.insert(realm, (SurgeRealmObject) first, cache);
            } else if (clazz.equals(ServiceNotificationPopupRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_ServiceNotificationPopupRealmRealmProxy.insert(realm, (ServiceNotificationPopupRealm) first, cache);
            } else if (clazz.equals(ClinicReceptionServiceDescriptionLinkRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionLinkRealmRealmProxy.insert(realm, (ClinicReceptionServiceDescriptionLinkRealm) first, cache);
            } else if (clazz.equals(CommunicationSubTypeRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_CommunicationSubTypeRealmRealmProxy.insert(realm, (CommunicationSubTypeRealm) first, cache);
            } else if (clazz.equals(SectionSlotsRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.insert(realm, (SectionSlotsRealmObject) first, cache);
            } else if (clazz.equals(DoctorWorkRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.insert(realm, (DoctorWorkRealmObject) first, cache);
            } else if (clazz.equals(SeniorBannerItemRealm.class)) {
                ru_bralalia_bratano_cache_realm_SeniorBannerItemRealmRealmProxy.insert(realm, (SeniorBannerItemRealm) first, cache);
            } else if (clazz.equals(SeniorBannerRealm.class)) {
                ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.insert(realm, (SeniorBannerRealm) first, cache);
            } else if (clazz.equals(LinkRealmObject.class)) {
                ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.insert(realm, (LinkRealmObject) first, cache);
            } else if (clazz.equals(AnswerRealm.class)) {
                ru_bralalia_bratano_data_chat_smart_model_AnswerRealmRealmProxy.insert(realm, (AnswerRealm) first, cache);
            } else if (clazz.equals(BasketAnswers.class)) {
                ru_bralalia_bratano_data_chat_smart_model_BasketAnswersRealmProxy.insert(realm, (BasketAnswers) first, cache);
            } else {
                // Thrown for a class this mediator does not list, before any element of the
                // collection has been passed to a proxy.
                throw getMissingProxyClassException(clazz);
            }
            // Only collections with two or more elements reach the iterator overloads. The
            // iterator has already moved past the first object, so the proxy receives only the
            // rest. For three ChatInfo objects, one goes through the single-object call above and
            // two go through the iterator call below.
            if (iterator.hasNext()) {
                // This second chain must name exactly the same classes as the first. A class
                // listed only in the first chain would have its first object handed to its proxy
                // and then reach the throw below, after part of the collection was already
                // written.
                if (clazz.equals(SearchDrugFilterRealm.class)) {
                    // The remaining elements are handed over under the first object's class.
                    // Nothing in this method checks the class of any element after the first or
                    // sends a later element to another proxy, so the whole collection is treated
                    // as one model class.
                    ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchPharmacyFilterRealm.class)) {
                    ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FilteredPharmacyInfoRealm.class)) {
                    ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyInfoRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FilteredPharmacyRealm.class)) {
                    ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchPharmacyFilterItemRealm.class)) {
                    ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchPharmacyFilterOptionRealm.class)) {
                    ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchDrugFilterItemRealm.class)) {
                    ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NurseOperationBasketRealm.class)) {
                    ru_bralalia_bratano_cache_realm_order_basket_NurseOperationBasketRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderMemoItemRealm.class)) {
                    ru_bralalia_bratano_cache_realm_order_memo_OrderMemoItemRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderMemoRealm.class)) {
                    ru_bralalia_bratano_cache_realm_order_memo_OrderMemoRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderMemoPackageRealm.class)) {
                    ru_bralalia_bratano_cache_realm_order_memo_OrderMemoPackageRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NurseOperationDescriptionRealm.class)) {
                    ru_bralalia_bratano_cache_realm_nurse_NurseOperationDescriptionRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NurseOperationRealm.class)) {
                    ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DoctorSpecializationDescriptionRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CalendarEventRealm.class)) {
                    ru_bralalia_bratano_cache_realm_calendar_CalendarEventRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ImageRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReservationRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_ReservationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VisitResultsRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DoctorCvRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BookingDaySlotRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActiveDateRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_ActiveDateRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubwayStationRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_clinic_SubwayStationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DistrictRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClinicRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClinicScheduleRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicScheduleRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchFilterRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmLong.class)) {
                    ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmString.class)) {
                    ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RealmInt.class)) {
                    ru_bralalia_bratano_cache_realm_utils_RealmIntRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClinicReceptionServiceRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClinicReceptionBannersRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClinicReceptionPopularRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClinicReceptionCommunicationTypeRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PartnerRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_reception_PartnerRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClinicReceptionServiceDescriptionRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PopularCommunicationTypeRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClinicReceptionServicesRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClinicReceptionRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PartnersRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SmallBannerRealm.class)) {
                    ru_bralalia_bratano_cache_realm_SmallBannerRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FAQQuestionRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_FAQQuestionRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DoctorInfoRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DocCareInfoRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PillOrderBasketItem.class)) {
                    ru_bralalia_bratano_cache_realm_pills_PillOrderBasketItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ReservationBasketItemRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_pills_reservation_ReservationBasketItemRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PillReservationRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PillOrderBasket.class)) {
                    ru_bralalia_bratano_cache_realm_pills_PillOrderBasketRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PillRecommendationRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BasketChosenPill.class)) {
                    ru_bralalia_bratano_cache_realm_pills_BasketChosenPillRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EcgResultRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_research_EcgResultRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AnalysisValueRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_research_AnalysisValueRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AnalysisRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_research_AnalysisRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EcgRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_research_EcgRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConsultationConclusionRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AvailableMedcardRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_AvailableMedcardRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConclusionConsultationRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_ConclusionConsultationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConsultationRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TelemedDoctorInfoRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_TelemedDoctorInfoRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ScheduleRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_ScheduleRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConsultationPatientInfoRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPatientInfoRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CssRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_CssRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PopupRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PopupRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PaySystemRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PaySystemRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CheckoutCustomDataRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DaySlotRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_slot_DaySlotRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TimeSlotRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_slot_TimeSlotRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConsultationBasketItemRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationBasketItemRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ConsultationPriceRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPriceRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BankCardRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_BankCardRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SicknessRealmInfo.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_sickness_SicknessRealmInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DoctorSpecializationRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DoctorAchievementRealm.class)) {
                    ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AnalyticLogRealm.class)) {
                    ru_bralalia_bratano_cache_realm_analytic_AnalyticLogRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AnalyticLogSourceRealm.class)) {
                    ru_bralalia_bratano_cache_realm_analytic_AnalyticLogSourceRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LocationRealm.class)) {
                    ru_bralalia_bratano_cache_realm_base_LocationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DoctorEducationRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AddressInfoRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_AddressInfoRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AuthPopupRealm.class)) {
                    ru_bralalia_bratano_data_popup_AuthPopupRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ButtonRealm.class)) {
                    ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IconRealm.class)) {
                    ru_bralalia_bratano_data_popup_IconRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ChatInfo.class)) {
                    ru_bralalia_bratano_data_chat_ChatInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PhotoInfo.class)) {
                    ru_bralalia_bratano_data_PhotoInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Sickness.class)) {
                    ru_bralalia_bratano_data_sickness_SicknessRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PillReservationId.class)) {
                    ru_bralalia_bratano_data_sickness_PillReservationIdRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SicknessDrug.class)) {
                    ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SicknessList.class)) {
                    ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SicknessRedirection.class)) {
                    ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Date.class)) {
                    ru_bralalia_bratano_data_sickness_DateRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DisclaimerInfo.class)) {
                    ru_bralalia_bratano_data_DisclaimerInfoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PillFullInfoItem.class)) {
                    ru_bralalia_bratano_data_pills_PillFullInfoItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Dosage.class)) {
                    ru_bralalia_bratano_data_pills_DosageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Pill.class)) {
                    ru_bralalia_bratano_data_pills_PillRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Amount.class)) {
                    ru_bralalia_bratano_data_pills_AmountRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PillProperty.class)) {
                    ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PillInfoItem.class)) {
                    ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Ingredient.class)) {
                    ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TypedValue.class)) {
                    ru_bralalia_bratano_data_base_TypedValueRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Patient.class)) {
                    ru_bralalia_bratano_data_PatientRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderDoctorSelectIntervalRealm.class)) {
                    ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectIntervalRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OrderDoctorSelectDateRealm.class)) {
                    ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectDateRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LoyaltyReferralRealm.class)) {
                    ru_bralalia_bratano_ui_fragments_loyalty_model_referral_LoyaltyReferralRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PrefiledNurseOperationRealm.class)) {
                    ru_bralalia_bratano_cache_realm_nurse_PrefiledNurseOperationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IconRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_IconRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TimeSlotRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_TimeSlotRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SurgeRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_SurgeRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ServiceNotificationPopupRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_ServiceNotificationPopupRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ClinicReceptionServiceDescriptionLinkRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionLinkRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CommunicationSubTypeRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_CommunicationSubTypeRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SectionSlotsRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DoctorWorkRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SeniorBannerItemRealm.class)) {
                    ru_bralalia_bratano_cache_realm_SeniorBannerItemRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SeniorBannerRealm.class)) {
                    ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LinkRealmObject.class)) {
                    ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AnswerRealm.class)) {
                    ru_bralalia_bratano_data_chat_smart_model_AnswerRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BasketAnswers.class)) {
                    ru_bralalia_bratano_data_chat_smart_model_BasketAnswersRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Reached only if the two chains fall out of step. Any class that got past the
                    // first chain is matched by one of the branches above, because both chains
                    // list the same classes.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
