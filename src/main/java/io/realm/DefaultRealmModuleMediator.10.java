package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.Iterator;

/**
 * Routes Realm model objects to their generated proxy classes. Holds the bulk insert-or-update
 * dispatch, which picks the matching proxy for the model type in a collection and writes the
 * models through it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes every model in the collection, choosing the proxy class once from the first element's
     * type. Branches compare classes with exact equality, so their order does not change which
     * proxy is picked. An empty collection writes nothing and throws nothing. A model class must
     * be listed in both chains below. If it is missing from the first chain, the call throws
     * before anything is written. If it is missing from the second, the first element is written
     * before the throw.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The same iterator serves both stages. The single-object call below consumes the first
        // element, and only the remaining elements reach the iterator overload. A fresh iterator
        // at that point would hand the first element over a second time. A null collection fails
        // here with a NullPointerException.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One map is passed to both the single-object call and the iterator call, so the second
        // call sees whatever the first one recorded. Keys are model instances, so lookups use the
        // models' own equals and hashCode. The initial capacity is the element count, which
        // HashMap rounds up to a power of two. For example, 100 elements give a 128-slot table
        // that resizes past 96 entries at the default 0.75 load factor. Entries added for models
        // reached from the listed ones can push it past that threshold.
        java.util.HashMap<RealmModel,Long> cache = new java.util.HashMap<RealmModel,Long>(objects.size());
        // Stays null only when the collection is empty, and in that case it is never read.
        RealmModel firstObj = null;
        // Guards the empty case. Without it, next() would throw NoSuchElementException on an empty
        // collection.
        if (iterator.hasNext()) {
            // Taking the first element here advances the shared iterator, so the bulk call further
            // down starts at the second element.
            firstObj = iterator.next();
            // Managed objects are instances of a generated class implementing RealmObjectProxy, so
            // their model class is one level up. Unmanaged objects are matched by their own class.
            // Only one superclass step is taken, and matching below is exact, so a class that is
            // neither a listed model nor a direct subclass of one falls through to the exception.
            // A null first element throws a NullPointerException on getClass(), because the
            // instanceof test is false for null.
            Class clazz = (firstObj instanceof RealmObjectProxy) ? firstObj.getClass().getSuperclass() : firstObj.getClass();
            // The cast in each branch holds because clazz is either the model class or the direct
            // superclass of firstObj's runtime class. The type is checked on the first element
            // only. Later elements are handed to the same proxy without any check in this method.
            if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterRealm.class)) {
                // The first element takes the single-object overload, which receives the shared
                // map that the iterator call reuses below.
                ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterRealm.class)) {
                ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyInfoRealm.class)) {
                ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyInfoRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyInfoRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm.class)) {
                ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterItemRealm.class)) {
                ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterItemRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterOptionRealm.class)) {
                ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterOptionRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterItemRealm.class)) {
                ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterItemRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.basket.NurseOperationBasketRealm.class)) {
                ru_bralalia_bratano_cache_realm_order_basket_NurseOperationBasketRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.order.basket.NurseOperationBasketRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoItemRealm.class)) {
                ru_bralalia_bratano_cache_realm_order_memo_OrderMemoItemRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.order.memo.OrderMemoItemRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoRealm.class)) {
                ru_bralalia_bratano_cache_realm_order_memo_OrderMemoRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.order.memo.OrderMemoRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoPackageRealm.class)) {
                ru_bralalia_bratano_cache_realm_order_memo_OrderMemoPackageRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.order.memo.OrderMemoPackageRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.NurseOperationDescriptionRealm.class)) {
                ru_bralalia_bratano_cache_realm_nurse_NurseOperationDescriptionRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.nurse.NurseOperationDescriptionRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm.class)) {
                ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.calendar.CalendarEventRealm.class)) {
                ru_bralalia_bratano_cache_realm_calendar_CalendarEventRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.calendar.CalendarEventRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.ImageRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.ImageRealmObject) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.ReservationRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_ReservationRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.ReservationRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.VisitResultsRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.VisitResultsRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.DoctorCvRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.DoctorCvRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.ActiveDateRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_ActiveDateRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.ActiveDateRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.SubwayStationRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_clinic_SubwayStationRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.clinic.SubwayStationRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicScheduleRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicScheduleRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicScheduleRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.SearchFilterRealm.class)) {
                ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.SearchFilterRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmLong.class)) {
                // RealmLong, RealmString and RealmInt each have a separate proxy, so a collection
                // of them must hold one of these types throughout for the first-element dispatch
                // to fit.
                ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.utils.RealmLong) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmString.class)) {
                ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.utils.RealmString) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmInt.class)) {
                ru_bralalia_bratano_cache_realm_utils_RealmIntRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.utils.RealmInt) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionBannersRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionBannersRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionPopularRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionPopularRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PartnerRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_reception_PartnerRealmObjectRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.PartnerRealmObject) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PopularCommunicationTypeRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.PopularCommunicationTypeRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PartnersRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.PartnersRealmObject) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SmallBannerRealm.class)) {
                ru_bralalia_bratano_cache_realm_SmallBannerRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.SmallBannerRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_FAQQuestionRealmObjectRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DocCareInfoRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.DocCareInfoRealmObject) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillOrderBasketItem.class)) {
                ru_bralalia_bratano_cache_realm_pills_PillOrderBasketItemRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.pills.PillOrderBasketItem) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.reservation.ReservationBasketItemRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_pills_reservation_ReservationBasketItemRealmObjectRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.pills.reservation.ReservationBasketItemRealmObject) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.reservation.PillReservationRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.pills.reservation.PillReservationRealmObject) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillOrderBasket.class)) {
                ru_bralalia_bratano_cache_realm_pills_PillOrderBasketRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.pills.PillOrderBasket) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillRecommendationRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.pills.PillRecommendationRealmObject) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.BasketChosenPill.class)) {
                ru_bralalia_bratano_cache_realm_pills_BasketChosenPillRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.pills.BasketChosenPill) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.EcgResultRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_research_EcgResultRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.research.EcgResultRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.AnalysisValueRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_research_AnalysisValueRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.research.AnalysisValueRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.AnalysisRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_research_AnalysisRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.research.AnalysisRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.EcgRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_research_EcgRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.research.EcgRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationConclusionRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationConclusionRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.AvailableMedcardRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_AvailableMedcardRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.AvailableMedcardRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConclusionConsultationRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_ConclusionConsultationRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.ConclusionConsultationRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.TelemedDoctorInfoRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_TelemedDoctorInfoRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.TelemedDoctorInfoRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.ScheduleRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_ScheduleRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.ScheduleRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPatientInfoRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPatientInfoRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPatientInfoRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.CssRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_CssRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.CssRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PopupRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PopupRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PopupRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PaySystemRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PaySystemRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PaySystemRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.slot.DaySlotRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_slot_DaySlotRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.slot.DaySlotRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.slot.TimeSlotRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_slot_TimeSlotRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.slot.TimeSlotRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationBasketItemRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationBasketItemRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationBasketItemRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPriceRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPriceRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPriceRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.BankCardRealm.class)) {
                ru_bralalia_bratano_cache_realm_medcard_consultation_BankCardRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.BankCardRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.sickness.SicknessRealmInfo.class)) {
                ru_bralalia_bratano_cache_realm_medcard_sickness_SicknessRealmInfoRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.sickness.SicknessRealmInfo) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorAchievementRealm.class)) {
                ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.DoctorAchievementRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.analytic.AnalyticLogRealm.class)) {
                ru_bralalia_bratano_cache_realm_analytic_AnalyticLogRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.analytic.AnalyticLogRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.analytic.AnalyticLogSourceRealm.class)) {
                ru_bralalia_bratano_cache_realm_analytic_AnalyticLogSourceRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.analytic.AnalyticLogSourceRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.base.LocationRealm.class)) {
                ru_bralalia_bratano_cache_realm_base_LocationRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.base.LocationRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorEducationRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.DoctorEducationRealmObject) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.AddressInfoRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_AddressInfoRealmObjectRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.AddressInfoRealmObject) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.popup.AuthPopupRealm.class)) {
                ru_bralalia_bratano_data_popup_AuthPopupRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.popup.AuthPopupRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.popup.ButtonRealm.class)) {
                ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.popup.ButtonRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.popup.IconRealm.class)) {
                ru_bralalia_bratano_data_popup_IconRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.popup.IconRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.chat.ChatInfo.class)) {
                // Classes with no Realm suffix, such as ChatInfo, PhotoInfo and the sickness and
                // pills data types, are matched the same way as the rest. A class belongs here
                // because it is listed, not because of its name.
                ru_bralalia_bratano_data_chat_ChatInfoRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.chat.ChatInfo) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.PhotoInfo.class)) {
                ru_bralalia_bratano_data_PhotoInfoRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.PhotoInfo) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.sickness.Sickness.class)) {
                ru_bralalia_bratano_data_sickness_SicknessRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.sickness.Sickness) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.sickness.PillReservationId.class)) {
                ru_bralalia_bratano_data_sickness_PillReservationIdRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.sickness.PillReservationId) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessDrug.class)) {
                ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.sickness.SicknessDrug) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessList.class)) {
                ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.sickness.SicknessList) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessRedirection.class)) {
                ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.sickness.SicknessRedirection) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.sickness.Date.class)) {
                // This Date is the model in the sickness package, not java.util.Date. The
                // comparison and the cast both use the fully qualified name.
                ru_bralalia_bratano_data_sickness_DateRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.sickness.Date) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.DisclaimerInfo.class)) {
                ru_bralalia_bratano_data_DisclaimerInfoRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.DisclaimerInfo) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.pills.PillFullInfoItem.class)) {
                ru_bralalia_bratano_data_pills_PillFullInfoItemRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.pills.PillFullInfoItem) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.pills.Dosage.class)) {
                ru_bralalia_bratano_data_pills_DosageRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.pills.Dosage) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.pills.Pill.class)) {
                ru_bralalia_bratano_data_pills_PillRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.pills.Pill) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.pills.Amount.class)) {
                ru_bralalia_bratano_data_pills_AmountRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.pills.Amount) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.pills.PillProperty.class)) {
                ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.pills.PillProperty) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.pills.PillInfoItem.class)) {
                ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.pills.PillInfoItem) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.pills.ingredients.Ingredient.class)) {
                ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.pills.ingredients.Ingredient) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.base.TypedValue.class)) {
                ru_bralalia_bratano_data_base_TypedValueRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.base.TypedValue) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.Patient.class)) {
                ru_bralalia_bratano_data_PatientRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.Patient) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectIntervalRealm.class)) {
                ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectIntervalRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectIntervalRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectDateRealm.class)) {
                ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectDateRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectDateRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralRealm.class)) {
                ru_bralalia_bratano_ui_fragments_loyalty_model_referral_LoyaltyReferralRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.PrefiledNurseOperationRealm.class)) {
                ru_bralalia_bratano_cache_realm_nurse_PrefiledNurseOperationRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.nurse.PrefiledNurseOperationRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.IconRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_IconRealmObjectRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.IconRealmObject) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.TimeSlotRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_TimeSlotRealmObjectRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.TimeSlotRealmObject) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SurgeRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_SurgeRealmObjectRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.SurgeRealmObject) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ServiceNotificationPopupRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_ServiceNotificationPopupRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.ServiceNotificationPopupRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionLinkRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionLinkRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionLinkRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm.class)) {
                ru_bralalia_bratano_cache_realm_reception_CommunicationSubTypeRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SectionSlotsRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.SectionSlotsRealmObject) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorWorkRealmObject.class)) {
                ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.DoctorWorkRealmObject) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SeniorBannerItemRealm.class)) {
                ru_bralalia_bratano_cache_realm_SeniorBannerItemRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.SeniorBannerItemRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SeniorBannerRealm.class)) {
                ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.cache.realm.SeniorBannerRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.model.LinkRealmObject.class)) {
                ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.model.LinkRealmObject) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.chat.smart.model.AnswerRealm.class)) {
                ru_bralalia_bratano_data_chat_smart_model_AnswerRealmRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.chat.smart.model.AnswerRealm) firstObj, cache);
            } else if (clazz.equals(ru.bralalia.bratano.data.chat.smart.model.BasketAnswers.class)) {
                ru_bralalia_bratano_data_chat_smart_model_BasketAnswersRealmProxy.insertOrUpdate(realm, (ru.bralalia.bratano.data.chat.smart.model.BasketAnswers) firstObj, cache);
            } else {
                // Reached when the first element's class is not listed above. Nothing has been
                // written at this point, because the throw comes before any proxy call.
                throw getMissingProxyClassException(clazz);
            }
            // A single-element collection stops here after the one write above.
            if (iterator.hasNext()) {
                // The remaining items are written through the same proxy class as the first item.
                if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterRealm.class)) {
                    // The iterator overload writes the elements left in the shared iterator and
                    // reuses the same map. It never sees the first element again, because that
                    // element was already consumed.
                    ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterRealm.class)) {
                    ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyInfoRealm.class)) {
                    ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyInfoRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm.class)) {
                    ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterItemRealm.class)) {
                    ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterOptionRealm.class)) {
                    ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterItemRealm.class)) {
                    ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.basket.NurseOperationBasketRealm.class)) {
                    ru_bralalia_bratano_cache_realm_order_basket_NurseOperationBasketRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoItemRealm.class)) {
                    ru_bralalia_bratano_cache_realm_order_memo_OrderMemoItemRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoRealm.class)) {
                    ru_bralalia_bratano_cache_realm_order_memo_OrderMemoRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoPackageRealm.class)) {
                    ru_bralalia_bratano_cache_realm_order_memo_OrderMemoPackageRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.NurseOperationDescriptionRealm.class)) {
                    ru_bralalia_bratano_cache_realm_nurse_NurseOperationDescriptionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm.class)) {
                    ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.calendar.CalendarEventRealm.class)) {
                    ru_bralalia_bratano_cache_realm_calendar_CalendarEventRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.ImageRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.ReservationRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_ReservationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.VisitResultsRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.DoctorCvRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.ActiveDateRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_ActiveDateRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.SubwayStationRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_clinic_SubwayStationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicScheduleRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicScheduleRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.SearchFilterRealm.class)) {
                    ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmLong.class)) {
                    ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmString.class)) {
                    ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmInt.class)) {
                    ru_bralalia_bratano_cache_realm_utils_RealmIntRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionBannersRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionPopularRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PartnerRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_reception_PartnerRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PopularCommunicationTypeRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PartnersRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SmallBannerRealm.class)) {
                    ru_bralalia_bratano_cache_realm_SmallBannerRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_FAQQuestionRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DocCareInfoRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillOrderBasketItem.class)) {
                    ru_bralalia_bratano_cache_realm_pills_PillOrderBasketItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.reservation.ReservationBasketItemRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_pills_reservation_ReservationBasketItemRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.reservation.PillReservationRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillOrderBasket.class)) {
                    ru_bralalia_bratano_cache_realm_pills_PillOrderBasketRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillRecommendationRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.BasketChosenPill.class)) {
                    ru_bralalia_bratano_cache_realm_pills_BasketChosenPillRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.EcgResultRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_research_EcgResultRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.AnalysisValueRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_research_AnalysisValueRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.AnalysisRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_research_AnalysisRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.EcgRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_research_EcgRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationConclusionRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.AvailableMedcardRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_AvailableMedcardRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConclusionConsultationRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_ConclusionConsultationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.TelemedDoctorInfoRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_TelemedDoctorInfoRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.ScheduleRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_ScheduleRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPatientInfoRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPatientInfoRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.CssRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_CssRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PopupRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PopupRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PaySystemRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PaySystemRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.slot.DaySlotRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_slot_DaySlotRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.slot.TimeSlotRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_slot_TimeSlotRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationBasketItemRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationBasketItemRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPriceRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPriceRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.BankCardRealm.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_consultation_BankCardRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.sickness.SicknessRealmInfo.class)) {
                    ru_bralalia_bratano_cache_realm_medcard_sickness_SicknessRealmInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorAchievementRealm.class)) {
                    ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.analytic.AnalyticLogRealm.class)) {
                    ru_bralalia_bratano_cache_realm_analytic_AnalyticLogRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.analytic.AnalyticLogSourceRealm.class)) {
                    ru_bralalia_bratano_cache_realm_analytic_AnalyticLogSourceRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.base.LocationRealm.class)) {
                    ru_bralalia_bratano_cache_realm_base_LocationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorEducationRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.AddressInfoRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_AddressInfoRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.popup.AuthPopupRealm.class)) {
                    ru_bralalia_bratano_data_popup_AuthPopupRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.popup.ButtonRealm.class)) {
                    ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.popup.IconRealm.class)) {
                    ru_bralalia_bratano_data_popup_IconRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.chat.ChatInfo.class)) {
                    // Each branch in this chain must name the same proxy as its twin in the first
                    // chain. Otherwise the first element and the rest of the collection would go
                    // through different proxies.
                    ru_bralalia_bratano_data_chat_ChatInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.PhotoInfo.class)) {
                    ru_bralalia_bratano_data_PhotoInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.sickness.Sickness.class)) {
                    ru_bralalia_bratano_data_sickness_SicknessRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.sickness.PillReservationId.class)) {
                    ru_bralalia_bratano_data_sickness_PillReservationIdRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessDrug.class)) {
                    ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessList.class)) {
                    ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessRedirection.class)) {
                    ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.sickness.Date.class)) {
                    ru_bralalia_bratano_data_sickness_DateRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.DisclaimerInfo.class)) {
                    ru_bralalia_bratano_data_DisclaimerInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.pills.PillFullInfoItem.class)) {
                    ru_bralalia_bratano_data_pills_PillFullInfoItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.pills.Dosage.class)) {
                    ru_bralalia_bratano_data_pills_DosageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.pills.Pill.class)) {
                    ru_bralalia_bratano_data_pills_PillRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.pills.Amount.class)) {
                    ru_bralalia_bratano_data_pills_AmountRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.pills.PillProperty.class)) {
                    ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.pills.PillInfoItem.class)) {
                    ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.pills.ingredients.Ingredient.class)) {
                    ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.base.TypedValue.class)) {
                    ru_bralalia_bratano_data_base_TypedValueRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.Patient.class)) {
                    // Patient takes the same two-stage path as every other model, a single call
                    // for the first element and an iterator call for the rest.
                    ru_bralalia_bratano_data_PatientRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectIntervalRealm.class)) {
                    ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectIntervalRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectDateRealm.class)) {
                    ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectDateRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralRealm.class)) {
                    ru_bralalia_bratano_ui_fragments_loyalty_model_referral_LoyaltyReferralRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.PrefiledNurseOperationRealm.class)) {
                    ru_bralalia_bratano_cache_realm_nurse_PrefiledNurseOperationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.IconRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_IconRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.TimeSlotRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_TimeSlotRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SurgeRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_SurgeRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ServiceNotificationPopupRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_ServiceNotificationPopupRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionLinkRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionLinkRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm.class)) {
                    ru_bralalia_bratano_cache_realm_reception_CommunicationSubTypeRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SectionSlotsRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorWorkRealmObject.class)) {
                    ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SeniorBannerItemRealm.class)) {
                    ru_bralalia_bratano_cache_realm_SeniorBannerItemRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SeniorBannerRealm.class)) {
                    ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.model.LinkRealmObject.class)) {
                    ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.chat.smart.model.AnswerRealm.class)) {
                    ru_bralalia_bratano_data_chat_smart_model_AnswerRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ru.bralalia.bratano.data.chat.smart.model.BasketAnswers.class)) {
                    // The last branch must stay paired with the last branch of the first chain. A
                    // model appended to only one chain breaks the pairing.
                    ru_bralalia_bratano_data_chat_smart_model_BasketAnswersRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // Reached only when this chain lacks a class that the first chain has, since
                    // the first chain already threw for unknown classes. By then the first element
                    // has already been written through its proxy.
                    throw getMissingProxyClassException(clazz);
                }
            }

        }
    }

}
