package io.realm;

import io.realm.annotations.RealmModule;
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
 * Maps each model class in the default module to its name string. Every model class the schema
 * uses needs its own branch in the chain below. A class without one reaches the final else and
 * throws instead of returning a name.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the name for exactly one listed model class. The string is a literal, not derived
     * from the class, so renaming a class leaves the old name here until the matching literal is
     * changed too. Each literal is unique in this chain, so no two classes share a name.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before any comparison, so anything it rejects never reaches the chain. If it
        // returns normally, clazz must not be null: the first equals call below dereferences it.
        checkClass(clazz);

        // equals matches only the exact Class object, so a subclass of a listed model does not
        // match any branch and falls to the exception. Each branch tests a different class, so at
        // most one can match and their order does not change the result. Lookup is linear, though:
        // a class near the end is compared against over a hundred earlier entries first.
        if(clazz.equals(SearchDrugFilterRealm.class)) {
            return "SearchDrugFilterRealm";
        } else if(clazz.equals(SearchPharmacyFilterRealm.class)) {
            return "SearchPharmacyFilterRealm";
        } else if(clazz.equals(FilteredPharmacyInfoRealm.class)) {
            return "FilteredPharmacyInfoRealm";
        } else if(clazz.equals(FilteredPharmacyRealm.class)) {
            return "FilteredPharmacyRealm";
        } else if(clazz.equals(SearchPharmacyFilterItemRealm.class)) {
            return "SearchPharmacyFilterItemRealm";
        } else if(clazz.equals(SearchPharmacyFilterOptionRealm.class)) {
            return "SearchPharmacyFilterOptionRealm";
        } else if(clazz.equals(SearchDrugFilterItemRealm.class)) {
            return "SearchDrugFilterItemRealm";
        } else if(clazz.equals(NurseOperationBasketRealm.class)) {
            return "NurseOperationBasketRealm";
        } else if(clazz.equals(OrderMemoItemRealm.class)) {
            return "OrderMemoItemRealm";
        } else if(clazz.equals(OrderMemoRealm.class)) {
            return "OrderMemoRealm";
        } else if(clazz.equals(OrderMemoPackageRealm.class)) {
            return "OrderMemoPackageRealm";
        } else if(clazz.equals(NurseOperationDescriptionRealm.class)) {
            return "NurseOperationDescriptionRealm";
        } else if(clazz.equals(NurseOperationRealm.class)) {
            return "NurseOperationRealm";
        } else if(clazz.equals(DoctorSpecializationDescriptionRealmObject.class)) {
            return "DoctorSpecializationDescriptionRealmObject";
        } else if(clazz.equals(CalendarEventRealm.class)) {
            return "CalendarEventRealm";
        } else if(clazz.equals(ImageRealmObject.class)) {
            return "ImageRealmObject";
        } else if(clazz.equals(ReservationRealm.class)) {
            return "ReservationRealm";
        } else if(clazz.equals(VisitResultsRealm.class)) {
            return "VisitResultsRealm";
        } else if(clazz.equals(DoctorCvRealm.class)) {
            return "DoctorCvRealm";
        } else if(clazz.equals(BookingDaySlotRealm.class)) {
            return "BookingDaySlotRealm";
        } else if(clazz.equals(ActiveDateRealm.class)) {
            return "ActiveDateRealm";
        } else if(clazz.equals(SubwayStationRealm.class)) {
            return "SubwayStationRealm";
        } else if(clazz.equals(DistrictRealm.class)) {
            return "DistrictRealm";
        } else if(clazz.equals(ClinicRealm.class)) {
            return "ClinicRealm";
        } else if(clazz.equals(ClinicScheduleRealm.class)) {
            return "ClinicScheduleRealm";
        } else if(clazz.equals(SearchFilterRealm.class)) {
            return "SearchFilterRealm";
        } else if(clazz.equals(RealmLong.class)) {
            return "RealmLong";
        } else if(clazz.equals(RealmString.class)) {
            return "RealmString";
        } else if(clazz.equals(RealmInt.class)) {
            return "RealmInt";
        } else if(clazz.equals(ClinicReceptionServiceRealm.class)) {
            return "ClinicReceptionServiceRealm";
        } else if(clazz.equals(ClinicReceptionBannersRealm.class)) {
            return "ClinicReceptionBannersRealm";
        } else if(clazz.equals(ClinicReceptionPopularRealm.class)) {
            return "ClinicReceptionPopularRealm";
        } else if(clazz.equals(ClinicReceptionCommunicationTypeRealm.class)) {
            return "ClinicReceptionCommunicationTypeRealm";
        } else if(clazz.equals(PartnerRealmObject.class)) {
            return "PartnerRealmObject";
        } else if(clazz.equals(ClinicReceptionServiceDescriptionRealm.class)) {
            return "ClinicReceptionServiceDescriptionRealm";
        } else if(clazz.equals(PopularCommunicationTypeRealm.class)) {
            return "PopularCommunicationTypeRealm";
        } else if(clazz.equals(ClinicReceptionServicesRealm.class)) {
            return "ClinicReceptionServicesRealm";
        } else if(clazz.equals(ClinicReceptionRealm.class)) {
            return "ClinicReceptionRealm";
        } else if(clazz.equals(PartnersRealmObject.class)) {
            return "PartnersRealmObject";
        } else if(clazz.equals(SmallBannerRealm.class)) {
            return "SmallBannerRealm";
        } else if(clazz.equals(FAQQuestionRealmObject.class)) {
            return "FAQQuestionRealmObject";
        } else if(clazz.equals(DoctorInfoRealmObject.class)) {
            return "DoctorInfoRealmObject";
        } else if(clazz.equals(DocCareInfoRealmObject.class)) {
            return "DocCareInfoRealmObject";
        } else if(clazz.equals(PillOrderBasketItem.class)) {
            return "PillOrderBasketItem";
        } else if(clazz.equals(ReservationBasketItemRealmObject.class)) {
            return "ReservationBasketItemRealmObject";
        } else if(clazz.equals(PillReservationRealmObject.class)) {
            return "PillReservationRealmObject";
        } else if(clazz.equals(PillOrderBasket.class)) {
            return "PillOrderBasket";
        } else if(clazz.equals(PillRecommendationRealmObject.class)) {
            return "PillRecommendationRealmObject";
        } else if(clazz.equals(BasketChosenPill.class)) {
            return "BasketChosenPill";
        } else if(clazz.equals(EcgResultRealm.class)) {
            return "EcgResultRealm";
        } else if(clazz.equals(AnalysisValueRealm.class)) {
            return "AnalysisValueRealm";
        } else if(clazz.equals(AnalysisRealm.class)) {
            return "AnalysisRealm";
        } else if(clazz.equals(EcgRealm.class)) {
            return "EcgRealm";
        } else if(clazz.equals(ConsultationConclusionRealm.class)) {
            return "ConsultationConclusionRealm";
        } else if(clazz.equals(AvailableMedcardRealm.class)) {
            return "AvailableMedcardRealm";
        } else if(clazz.equals(ConclusionConsultationRealm.class)) {
            return "ConclusionConsultationRealm";
        } else if(clazz.equals(ConsultationRealm.class)) {
            return "ConsultationRealm";
        } else if(clazz.equals(TelemedDoctorInfoRealm.class)) {
            return "TelemedDoctorInfoRealm";
        } else if(clazz.equals(ScheduleRealm.class)) {
            return "ScheduleRealm";
        } else if(clazz.equals(ConsultationPatientInfoRealm.class)) {
            return "ConsultationPatientInfoRealm";
        } else if(clazz.equals(CssRealm.class)) {
            return "CssRealm";
        } else if(clazz.equals(PopupRealm.class)) {
            return "PopupRealm";
        } else if(clazz.equals(PaySystemRealm.class)) {
            return "PaySystemRealm";
        } else if(clazz.equals(CheckoutCustomDataRealm.class)) {
            return "CheckoutCustomDataRealm";
        } else if(clazz.equals(DaySlotRealm.class)) {
            return "DaySlotRealm";
        } else if(clazz.equals(TimeSlotRealm.class)) {
            return "TimeSlotRealm";
        } else if(clazz.equals(ConsultationBasketItemRealm.class)) {
            return "ConsultationBasketItemRealm";
        } else if(clazz.equals(ConsultationPriceRealm.class)) {
            return "ConsultationPriceRealm";
        } else if(clazz.equals(BankCardRealm.class)) {
            return "BankCardRealm";
        } else if(clazz.equals(SicknessRealmInfo.class)) {
            return "SicknessRealmInfo";
        } else if(clazz.equals(DoctorSpecializationRealmObject.class)) {
            return "DoctorSpecializationRealmObject";
        } else if(clazz.equals(DoctorAchievementRealm.class)) {
            return "DoctorAchievementRealm";
        } else if(clazz.equals(AnalyticLogRealm.class)) {
            return "AnalyticLogRealm";
        } else if(clazz.equals(AnalyticLogSourceRealm.class)) {
            return "AnalyticLogSourceRealm";
        } else if(clazz.equals(LocationRealm.class)) {
            return "LocationRealm";
        } else if(clazz.equals(DoctorEducationRealmObject.class)) {
            return "DoctorEducationRealmObject";
        } else if(clazz.equals(AddressInfoRealmObject.class)) {
            return "AddressInfoRealmObject";
        } else if(clazz.equals(AuthPopupRealm.class)) {
            return "AuthPopupRealm";
        } else if(clazz.equals(ButtonRealm.class)) {
            return "ButtonRealm";
        } else if(clazz.equals(IconRealm.class)) {
            return "IconRealm";
        } else if(clazz.equals(ChatInfo.class)) {
            return "ChatInfo";
        } else if(clazz.equals(PhotoInfo.class)) {
            return "PhotoInfo";
        } else if(clazz.equals(Sickness.class)) {
            return "Sickness";
        } else if(clazz.equals(PillReservationId.class)) {
            return "PillReservationId";
        } else if(clazz.equals(SicknessDrug.class)) {
            return "SicknessDrug";
        } else if(clazz.equals(SicknessList.class)) {
            return "SicknessList";
        } else if(clazz.equals(SicknessRedirection.class)) {
            return "SicknessRedirection";
        } else if(clazz.equals(Date.class)) {
            return "Date";
        } else if(clazz.equals(DisclaimerInfo.class)) {
            return "DisclaimerInfo";
        } else if(clazz.equals(PillFullInfoItem.class)) {
            return "PillFullInfoItem";
        } else if(clazz.equals(Dosage.class)) {
            return "Dosage";
        } else if(clazz.equals(Pill.class)) {
            return "Pill";
        } else if(clazz.equals(Amount.class)) {
            return "Amount";
        } else if(clazz.equals(PillProperty.class)) {
            return "PillProperty";
        } else if(clazz.equals(PillInfoItem.class)) {
            return "PillInfoItem";
        } else if(clazz.equals(Ingredient.class)) {
            return "Ingredient";
        } else if(clazz.equals(TypedValue.class)) {
            return "TypedValue";
        } else if(clazz.equals(Patient.class)) {
            return "Patient";
        } else if(clazz.equals(OrderDoctorSelectIntervalRealm.class)) {
            return "OrderDoctorSelectIntervalRealm";
        } else if(clazz.equals(OrderDoctorSelectDateRealm.class)) {
            return "OrderDoctorSelectDateRealm";
        } else if(clazz.equals(LoyaltyReferralRealm.class)) {
            return "LoyaltyReferralRealm";
        } else if(clazz.equals(PrefiledNurseOperationRealm.class)) {
            return "PrefiledNurseOperationRealm";
        } else if(clazz.equals(IconRealmObject.class)) {
            return "IconRealmObject";
        } else if(clazz.equals(TimeSlotRealmObject.class)) {
            return "TimeSlotRealmObject";
        } else if(clazz.equals(SurgeRealmObject.class)) {
            return "SurgeRealmObject";
        } else if(clazz.equals(ServiceNotificationPopupRealm.class)) {
            return "ServiceNotificationPopupRealm";
        } else if(clazz.equals(ClinicReceptionServiceDescriptionLinkRealm.class)) {
            return "ClinicReceptionServiceDescriptionLinkRealm";
        } else if(clazz.equals(CommunicationSubTypeRealm.class)) {
            return "CommunicationSubTypeRealm";
        } else if(clazz.equals(SectionSlotsRealmObject.class)) {
            return "SectionSlotsRealmObject";
        } else if(clazz.equals(DoctorWorkRealmObject.class)) {
            return "DoctorWorkRealmObject";
        } else if(clazz.equals(SeniorBannerItemRealm.class)) {
            return "SeniorBannerItemRealm";
        } else if(clazz.equals(SeniorBannerRealm.class)) {
            return "SeniorBannerRealm";
        } else if(clazz.equals(LinkRealmObject.class)) {
            return "LinkRealmObject";
        } else if(clazz.equals(AnswerRealm.class)) {
            return "AnswerRealm";
        } else if(clazz.equals(BasketAnswers.class)) {
            return "BasketAnswers";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

}
