package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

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
 * Holds the fixed set of model types this mediator covers, built once when the class is
 * initialized. Every type added here must implement RealmModel; the bounded generic type of the
 * set makes any other class fail to compile.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Entries are compared as Class objects, not by simple name. Two types with the same simple
     * name from different packages would count as two separate entries.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 115 matches the 115 add calls below. It is only a sizing hint,
        // not a limit, so adding or removing a class still works if this number is not updated.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(115);
        // The order of these calls has no effect. HashSet does not keep insertion order, and
        // adding a class that is already present leaves the set unchanged. To add a model type,
        // one line here is enough, plus its import.
        modelClasses.add(SearchDrugFilterRealm.class);
        modelClasses.add(SearchPharmacyFilterRealm.class);
        modelClasses.add(FilteredPharmacyInfoRealm.class);
        modelClasses.add(FilteredPharmacyRealm.class);
        modelClasses.add(SearchPharmacyFilterItemRealm.class);
        modelClasses.add(SearchPharmacyFilterOptionRealm.class);
        modelClasses.add(SearchDrugFilterItemRealm.class);
        modelClasses.add(NurseOperationBasketRealm.class);
        modelClasses.add(OrderMemoItemRealm.class);
        modelClasses.add(OrderMemoRealm.class);
        modelClasses.add(OrderMemoPackageRealm.class);
        modelClasses.add(NurseOperationDescriptionRealm.class);
        modelClasses.add(NurseOperationRealm.class);
        modelClasses.add(DoctorSpecializationDescriptionRealmObject.class);
        modelClasses.add(CalendarEventRealm.class);
        modelClasses.add(ImageRealmObject.class);
        // ReservationRealm in the booking package is a different class from
        // PillReservationRealmObject and PillReservationId, listed elsewhere. Renaming or moving
        // one of them leaves the others' entries unaffected.
        modelClasses.add(ReservationRealm.class);
        modelClasses.add(VisitResultsRealm.class);
        modelClasses.add(DoctorCvRealm.class);
        modelClasses.add(BookingDaySlotRealm.class);
        modelClasses.add(ActiveDateRealm.class);
        modelClasses.add(SubwayStationRealm.class);
        modelClasses.add(DistrictRealm.class);
        modelClasses.add(ClinicRealm.class);
        modelClasses.add(ClinicScheduleRealm.class);
        modelClasses.add(SearchFilterRealm.class);
        // RealmLong, RealmString and RealmInt are listed like any other model type. Any class that
        // holds them as fields relies on their presence in this set.
        modelClasses.add(RealmLong.class);
        modelClasses.add(RealmString.class);
        modelClasses.add(RealmInt.class);
        modelClasses.add(ClinicReceptionServiceRealm.class);
        modelClasses.add(ClinicReceptionBannersRealm.class);
        modelClasses.add(ClinicReceptionPopularRealm.class);
        modelClasses.add(ClinicReceptionCommunicationTypeRealm.class);
        modelClasses.add(PartnerRealmObject.class);
        modelClasses.add(ClinicReceptionServiceDescriptionRealm.class);
        modelClasses.add(PopularCommunicationTypeRealm.class);
        modelClasses.add(ClinicReceptionServicesRealm.class);
        modelClasses.add(ClinicReceptionRealm.class);
        modelClasses.add(PartnersRealmObject.class);
        modelClasses.add(SmallBannerRealm.class);
        modelClasses.add(FAQQuestionRealmObject.class);
        modelClasses.add(DoctorInfoRealmObject.class);
        modelClasses.add(DocCareInfoRealmObject.class);
        modelClasses.add(PillOrderBasketItem.class);
        modelClasses.add(ReservationBasketItemRealmObject.class);
        modelClasses.add(PillReservationRealmObject.class);
        modelClasses.add(PillOrderBasket.class);
        modelClasses.add(PillRecommendationRealmObject.class);
        modelClasses.add(BasketChosenPill.class);
        modelClasses.add(EcgResultRealm.class);
        modelClasses.add(AnalysisValueRealm.class);
        modelClasses.add(AnalysisRealm.class);
        modelClasses.add(EcgRealm.class);
        modelClasses.add(ConsultationConclusionRealm.class);
        modelClasses.add(AvailableMedcardRealm.class);
        modelClasses.add(ConclusionConsultationRealm.class);
        modelClasses.add(ConsultationRealm.class);
        modelClasses.add(TelemedDoctorInfoRealm.class);
        modelClasses.add(ScheduleRealm.class);
        modelClasses.add(ConsultationPatientInfoRealm.class);
        modelClasses.add(CssRealm.class);
        modelClasses.add(PopupRealm.class);
        modelClasses.add(PaySystemRealm.class);
        modelClasses.add(CheckoutCustomDataRealm.class);
        modelClasses.add(DaySlotRealm.class);
        // TimeSlotRealm from the slot package and TimeSlotRealmObject, added near the end, are
        // separate classes with separate entries.
        modelClasses.add(TimeSlotRealm.class);
        modelClasses.add(ConsultationBasketItemRealm.class);
        modelClasses.add(ConsultationPriceRealm.class);
        modelClasses.add(BankCardRealm.class);
        modelClasses.add(SicknessRealmInfo.class);
        modelClasses.add(DoctorSpecializationRealmObject.class);
        modelClasses.add(DoctorAchievementRealm.class);
        modelClasses.add(AnalyticLogRealm.class);
        modelClasses.add(AnalyticLogSourceRealm.class);
        modelClasses.add(LocationRealm.class);
        modelClasses.add(DoctorEducationRealmObject.class);
        modelClasses.add(AddressInfoRealmObject.class);
        modelClasses.add(AuthPopupRealm.class);
        modelClasses.add(ButtonRealm.class);
        // IconRealm from the popup package and IconRealmObject, added further down, are distinct
        // model types. Both are listed, and removing one does not cover the other.
        modelClasses.add(IconRealm.class);
        modelClasses.add(ChatInfo.class);
        modelClasses.add(PhotoInfo.class);
        // Sickness and SicknessRealmInfo, listed above, are different classes from different
        // packages. Each needs its own entry.
        modelClasses.add(Sickness.class);
        modelClasses.add(PillReservationId.class);
        modelClasses.add(SicknessDrug.class);
        modelClasses.add(SicknessList.class);
        modelClasses.add(SicknessRedirection.class);
        // This Date is the type imported from the sickness package, not java.util.Date. Any use of
        // java.util.Date in this file would need its full name.
        modelClasses.add(Date.class);
        modelClasses.add(DisclaimerInfo.class);
        modelClasses.add(PillFullInfoItem.class);
        modelClasses.add(Dosage.class);
        modelClasses.add(Pill.class);
        modelClasses.add(Amount.class);
        modelClasses.add(PillProperty.class);
        modelClasses.add(PillInfoItem.class);
        modelClasses.add(Ingredient.class);
        modelClasses.add(TypedValue.class);
        modelClasses.add(Patient.class);
        modelClasses.add(OrderDoctorSelectIntervalRealm.class);
        modelClasses.add(OrderDoctorSelectDateRealm.class);
        modelClasses.add(LoyaltyReferralRealm.class);
        // PrefiledNurseOperationRealm is spelled as its class is named. The entry must match the
        // class name exactly, or the import fails to resolve.
        modelClasses.add(PrefiledNurseOperationRealm.class);
        modelClasses.add(IconRealmObject.class);
        modelClasses.add(TimeSlotRealmObject.class);
        modelClasses.add(SurgeRealmObject.class);
        modelClasses.add(ServiceNotificationPopupRealm.class);
        modelClasses.add(ClinicReceptionServiceDescriptionLinkRealm.class);
        modelClasses.add(CommunicationSubTypeRealm.class);
        modelClasses.add(SectionSlotsRealmObject.class);
        modelClasses.add(DoctorWorkRealmObject.class);
        modelClasses.add(SeniorBannerItemRealm.class);
        modelClasses.add(SeniorBannerRealm.class);
        modelClasses.add(LinkRealmObject.class);
        modelClasses.add(AnswerRealm.class);
        modelClasses.add(BasketAnswers.class);
        // The set is wrapped only after all adds finish. The builder set is a local variable that
        // never escapes, so nothing else can change the contents once static initialization ends.
        // Calling add, remove or clear on MODEL_CLASSES throws UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

}
