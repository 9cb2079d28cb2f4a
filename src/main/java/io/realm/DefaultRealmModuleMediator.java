package io.realm;

import android.util.JsonReader;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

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
 *
 * Every model class in the app is registered here with the schema its generated proxy expects. The
 * library checks each model class it is asked about against this table and compares these schemas
 * with the one stored in an existing Realm file. A model class that gets no entry below has no
 * schema here, so it cannot be part of this module's schema.
 *
 * Mediator that maps each model class in the module to its proxy class. Every model class listed
 * in the imports needs a matching branch in createColumnInfo. The set of branches here is the set
 * of model classes this mediator can build column info for.
 *
 * Maps each model class in the default module to its name string. Every model class the schema
 * uses needs its own branch in the chain below. A class without one reaches the final else and
 * throws instead of returning a name.
 *
 * Links every model class this module knows to its proxy class. The import list and the branches
 * of newInstance name the same set of models, so a model class added to one must be added to the
 * other. A class left out of the branches is only caught when an instance of it is requested, and
 * it fails there with the exception built by getMissingProxyClassException. Classes that share a
 * simple name in different packages need no extra handling here. Their proxy names carry the full
 * package path, so they never collide.
 *
 * Mediator for all the Realm classes part of the <i>default</i> Realm Module.
 *
 * Mediator that maps Realm model classes to their generated proxy classes.
 * The insert dispatch resolves the model's real class and forwards the insert
 * call to the matching proxy.
 *
 * Routes RealmModel instances to the generated proxy class for their model class. Each supported
 * model class has one branch in each of the two chains in insert, so adding a model class means
 * adding a branch to both.
 *
 * Every model class listed here needs its own branch in insertOrUpdate. A class without one
 * reaches the exception at the bottom, and nothing of it is written.
 *
 * Routes Realm model objects to their generated proxy classes. Holds the bulk insert-or-update
 * dispatch, which picks the matching proxy for the model type in a collection and writes the
 * models through it.
 *
 * Maps each model class of the module to its generated proxy. Proxy names follow one rule: the
 * package with dots turned into underscores, then the simple class name, then RealmProxy. For
 * example, ru.bralalia.bratano.data.Patient gives ru_bralalia_bratano_data_PatientRealmProxy.
 * Moving or renaming a model class changes its proxy name too, so the class test and the proxy
 * call in a branch must change together.
 *
 * This mediator lists every model class in the default module. Each entry in the dispatch below
 * pairs one model class with its own proxy, and a class not listed here cannot be built through
 * this mediator.
 */
@RealmModule
@SuppressWarnings("cast")
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Entries are compared as Class objects, not by simple name. Two types with the same simple
     * name from different packages would count as two separate entries.
     */
    // Set of Classes included in this RealmModule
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

    /**
     * Lists the model classes this mediator handles. copyOrUpdate accepts exactly the classes its
     * branches name.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The same static set instance is returned on every call, and no copy is made here, so all
        // callers share one object. Every class in it should have a branch in copyOrUpdate; one
        // without a branch ends at the exception at the end of that method.
        return MODEL_CLASSES;
    }

    /**
     * Copies or updates obj through the proxy that matches its model class, and returns the result
     * typed as E. The model class is found first. A RealmObjectProxy instance is a subclass of its
     * model, so one step up with getSuperclass gives the model class; a plain instance already is
     * the model class. Only one step is taken, so this holds only when the proxy extends the model
     * directly. A null obj fails on getClass with a NullPointerException before any branch runs.
     * The update flag and the cache map go unchanged to whichever proxy is chosen, so one map
     * serves the whole call.
     */
    @Override
    @SuppressWarnings("cast")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Classes are compared with equals, so only the exact model class matches. A subclass of a
        // listed model that is not a proxy has a different Class and falls through to the
        // exception at the end. The chain holds 115 tests, one per model class, and runs top to
        // bottom. A SearchDrugFilterRealm object matches at the first test, but a BasketAnswers
        // object matches only at the 115th. Order never changes which proxy is picked as long as
        // each class appears once. If a class were listed twice, only its first branch would ever
        // be reached.
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterRealm.class)) {
            // The downcast of obj cannot fail here, because clazz equals SearchDrugFilterRealm, so
            // obj is that class or a proxy subclass of it. clazz.cast then checks that the
            // returned object is an instance of clazz and types it as E. Every later branch
            // repeats this pattern, naming one model class in the test, in the downcast and in the
            // proxy's name. If these disagree within a branch, it compiles but fails at run time
            // with a ClassCastException.
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyInfoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyInfoRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyInfoRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterItemRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterOptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterOptionRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterItemRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.basket.NurseOperationBasketRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_basket_NurseOperationBasketRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.order.basket.NurseOperationBasketRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_memo_OrderMemoItemRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.order.memo.OrderMemoItemRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_memo_OrderMemoRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.order.memo.OrderMemoRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoPackageRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_memo_OrderMemoPackageRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.order.memo.OrderMemoPackageRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.NurseOperationDescriptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_nurse_NurseOperationDescriptionRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.nurse.NurseOperationDescriptionRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.calendar.CalendarEventRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_calendar_CalendarEventRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.calendar.CalendarEventRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.ImageRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.ImageRealmObject) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.ReservationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_ReservationRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.ReservationRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.VisitResultsRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.VisitResultsRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.DoctorCvRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.DoctorCvRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.ActiveDateRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_ActiveDateRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.ActiveDateRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.SubwayStationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_SubwayStationRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.clinic.SubwayStationRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicScheduleRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicScheduleRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicScheduleRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.SearchFilterRealm.class)) {
            // SearchFilterRealm is a different class from SearchDrugFilterRealm in the first
            // branch and from SearchPharmacyFilterRealm. Only an object of exactly this model
            // class, or its proxy, lands here.
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.booking.doctor.SearchFilterRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmLong.class)) {
            // RealmLong, RealmString and RealmInt are dispatched like any other model class. Each
            // needs its own branch and its own proxy.
            return clazz.cast(ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.utils.RealmLong) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmString.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.utils.RealmString) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmInt.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_utils_RealmIntRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.utils.RealmInt) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionBannersRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionBannersRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionPopularRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionPopularRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PartnerRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_PartnerRealmObjectRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.PartnerRealmObject) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PopularCommunicationTypeRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.PopularCommunicationTypeRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm.class)) {
            // ClinicReceptionServicesRealm is not ClinicReceptionServiceRealm from further up. The
            // plural and singular classes are matched separately, and each needs its own branch.
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PartnersRealmObject.class)) {
            // PartnersRealmObject and PartnerRealmObject differ by one letter and go to different
            // proxies. Swapping the downcast between these two branches would throw a
            // ClassCastException at run time.
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.PartnersRealmObject) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SmallBannerRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SmallBannerRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.SmallBannerRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_FAQQuestionRealmObjectRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DocCareInfoRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.DocCareInfoRealmObject) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillOrderBasketItem.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_PillOrderBasketItemRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.pills.PillOrderBasketItem) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.reservation.ReservationBasketItemRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_reservation_ReservationBasketItemRealmObjectRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.pills.reservation.ReservationBasketItemRealmObject) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.reservation.PillReservationRealmObject.class)) {
            // PillReservationRealmObject is distinct from ReservationRealm in the booking package
            // and from PillReservationId in the sickness package. Shared words in the names have
            // no effect on matching.
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.pills.reservation.PillReservationRealmObject) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillOrderBasket.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_PillOrderBasketRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.pills.PillOrderBasket) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillRecommendationRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.pills.PillRecommendationRealmObject) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.BasketChosenPill.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_BasketChosenPillRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.pills.BasketChosenPill) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.EcgResultRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_EcgResultRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.research.EcgResultRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.AnalysisValueRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_AnalysisValueRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.research.AnalysisValueRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.AnalysisRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_AnalysisRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.research.AnalysisRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.EcgRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_EcgRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.research.EcgRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationConclusionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationConclusionRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.AvailableMedcardRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_AvailableMedcardRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.AvailableMedcardRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConclusionConsultationRealm.class)) {
            // ConclusionConsultationRealm and ConsultationConclusionRealm above differ only in
            // word order. They are separate classes with separate proxies, so an edit to one
            // branch must not be carried over to the other by name alone.
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConclusionConsultationRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.ConclusionConsultationRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.TelemedDoctorInfoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_TelemedDoctorInfoRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.TelemedDoctorInfoRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.ScheduleRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_ScheduleRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.ScheduleRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPatientInfoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPatientInfoRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPatientInfoRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.CssRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_CssRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.CssRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PopupRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PopupRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PopupRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PaySystemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PaySystemRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PaySystemRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.slot.DaySlotRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_slot_DaySlotRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.slot.DaySlotRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.slot.TimeSlotRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_slot_TimeSlotRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.slot.TimeSlotRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationBasketItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationBasketItemRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationBasketItemRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPriceRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPriceRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPriceRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.BankCardRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_BankCardRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.consultation.BankCardRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.sickness.SicknessRealmInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_sickness_SicknessRealmInfoRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.medcard.sickness.SicknessRealmInfo) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject.class)) {
            // DoctorSpecializationRealmObject is a different class from
            // DoctorSpecializationDescriptionRealmObject, which is tested much earlier. Because
            // matching is exact, each keeps its own proxy and neither can stand in for the other.
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorAchievementRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.DoctorAchievementRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.analytic.AnalyticLogRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_analytic_AnalyticLogRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.analytic.AnalyticLogRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.analytic.AnalyticLogSourceRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_analytic_AnalyticLogSourceRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.analytic.AnalyticLogSourceRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.base.LocationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_base_LocationRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.base.LocationRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorEducationRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.DoctorEducationRealmObject) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.AddressInfoRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_AddressInfoRealmObjectRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.AddressInfoRealmObject) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.popup.AuthPopupRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_popup_AuthPopupRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.popup.AuthPopupRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.popup.ButtonRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.popup.ButtonRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.popup.IconRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_popup_IconRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.popup.IconRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.chat.ChatInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_data_chat_ChatInfoRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.chat.ChatInfo) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.PhotoInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_data_PhotoInfoRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.PhotoInfo) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.sickness.Sickness.class)) {
            // Sickness in the data package and SicknessRealmInfo in the medcard package are
            // separate models. Each reaches only its own proxy.
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.sickness.Sickness) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.sickness.PillReservationId.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_PillReservationIdRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.sickness.PillReservationId) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessDrug.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.sickness.SicknessDrug) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessList.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.sickness.SicknessList) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessRedirection.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.sickness.SicknessRedirection) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.sickness.Date.class)) {
            // This Date is the class in the sickness package. It is named in full so it never
            // resolves to java.util.Date, and only that model class matches this branch.
            return clazz.cast(ru_bralalia_bratano_data_sickness_DateRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.sickness.Date) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.DisclaimerInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_data_DisclaimerInfoRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.DisclaimerInfo) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.PillFullInfoItem.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillFullInfoItemRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.pills.PillFullInfoItem) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.Dosage.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_DosageRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.pills.Dosage) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.Pill.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.pills.Pill) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.Amount.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_AmountRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.pills.Amount) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.PillProperty.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.pills.PillProperty) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.PillInfoItem.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.pills.PillInfoItem) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.ingredients.Ingredient.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.pills.ingredients.Ingredient) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.base.TypedValue.class)) {
            return clazz.cast(ru_bralalia_bratano_data_base_TypedValueRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.base.TypedValue) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.Patient.class)) {
            return clazz.cast(ru_bralalia_bratano_data_PatientRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.Patient) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectIntervalRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectIntervalRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectIntervalRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectDateRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectDateRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectDateRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_loyalty_model_referral_LoyaltyReferralRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.PrefiledNurseOperationRealm.class)) {
            // PrefiledNurseOperationRealm is matched separately from NurseOperationRealm and
            // NurseOperationBasketRealm, which are tested earlier. An object of one is never
            // routed to another's proxy.
            return clazz.cast(ru_bralalia_bratano_cache_realm_nurse_PrefiledNurseOperationRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.nurse.PrefiledNurseOperationRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.IconRealmObject.class)) {
            // IconRealmObject here and IconRealm in the popup package are distinct models with
            // distinct proxies. An IconRealm object never reaches this branch.
            return clazz.cast(ru_bralalia_bratano_cache_realm_IconRealmObjectRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.IconRealmObject) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.TimeSlotRealmObject.class)) {
            // TimeSlotRealmObject is separate from TimeSlotRealm in the consultation slot package.
            // Exact matching keeps them apart even though the names are nearly the same.
            return clazz.cast(ru_bralalia_bratano_cache_realm_TimeSlotRealmObjectRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.TimeSlotRealmObject) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SurgeRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SurgeRealmObjectRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.SurgeRealmObject) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ServiceNotificationPopupRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ServiceNotificationPopupRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.ServiceNotificationPopupRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionLinkRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionLinkRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionLinkRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_CommunicationSubTypeRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SectionSlotsRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.SectionSlotsRealmObject) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorWorkRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.DoctorWorkRealmObject) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SeniorBannerItemRealm.class)) {
            // SeniorBannerItemRealm and the SeniorBannerRealm branch just below are distinct
            // classes. Neither matches the other, despite the shared prefix.
            return clazz.cast(ru_bralalia_bratano_cache_realm_SeniorBannerItemRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.SeniorBannerItemRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SeniorBannerRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.cache.realm.SeniorBannerRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.model.LinkRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.model.LinkRealmObject) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.chat.smart.model.AnswerRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_chat_smart_model_AnswerRealmRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.chat.smart.model.AnswerRealm) obj, update, cache));
        } else if (clazz.equals(ru.bralalia.bratano.data.chat.smart.model.BasketAnswers.class)) {
            // This is the last test in the chain. A new model class may go anywhere in the chain
            // as long as it comes before the final else. Its position only affects how many tests
            // run before it matches, and each added class makes the chain one test longer for
            // every class placed after it.
            return clazz.cast(ru_bralalia_bratano_data_chat_smart_model_BasketAnswersRealmProxy.copyOrUpdate(realm, (ru.bralalia.bratano.data.chat.smart.model.BasketAnswers) obj, update, cache));
        } else {
            // Reached for any class with no branch above. That includes RealmModel classes outside
            // this module and non-proxy subclasses of listed models. The exception comes from the
            // inherited getMissingProxyClassException and is thrown here, so nothing is copied or
            // updated for such an object. A class added to MODEL_CLASSES without a branch here
            // would be reported by getModelClasses and then rejected by copyOrUpdate.
            throw getMissingProxyClassException(clazz);
        }
    }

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

    /**
     * Sends the call to the generated proxy for clazz, passing realm, json and update through
     * unchanged. The proxy builds the object inside realm, so as with any Realm object creation
     * the caller must hold a write transaction on realm. With update true, Realm's createOrUpdate
     * contract lets an object of a class with a primary key overwrite an existing one with the
     * same key instead of being rejected. JSONException from reading json is not caught here and
     * reaches the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs before any comparison, so whatever it rejects never reaches a proxy and
        // no JSON is read. If a null clazz ever got past it, the first equals call below would
        // throw NullPointerException instead of reaching the missing-proxy exception at the end.
        checkClass(clazz);
        // Class.equals is identity on Class objects, so only the exact model class matches. A
        // subclass of one of these types, or the same class name loaded by another class loader,
        // matches no branch and ends at the throw below. The first match returns, and since each
        // class is listed once, the order of branches changes only how many comparisons run, never
        // which proxy is chosen.
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterRealm.class)) {
            // clazz.cast fits the proxy's concrete return type to E with a runtime check instead
            // of an unchecked cast. If a branch ever pointed at the wrong proxy, the compiler
            // would not notice, and the mistake would show up here as a ClassCastException rather
            // than later at the caller.
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // FilteredPharmacyInfoRealm and FilteredPharmacyRealm in the next branch are distinct
        // classes, and equals never lets one stand in for the other.
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyInfoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterOptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.order.basket.NurseOperationBasketRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_basket_NurseOperationBasketRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_memo_OrderMemoItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_memo_OrderMemoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoPackageRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_memo_OrderMemoPackageRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.NurseOperationDescriptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_nurse_NurseOperationDescriptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.calendar.CalendarEventRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_calendar_CalendarEventRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.ImageRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // ReservationRealm in booking.doctor and PillReservationRealmObject in pills.reservation
        // are different classes. Only the exact class passed in picks the branch.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.ReservationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_ReservationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.VisitResultsRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.DoctorCvRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.ActiveDateRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_ActiveDateRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.SubwayStationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_SubwayStationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // ClinicScheduleRealm here and ScheduleRealm in consultation.doctor are separate classes
        // with separate proxies.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicScheduleRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicScheduleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.SearchFilterRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // RealmLong, RealmString and RealmInt are each model classes with their own proxy, and
        // equals treats them as unrelated types.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmLong.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmString.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmInt.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_utils_RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionBannersRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionPopularRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // PartnerRealmObject here and PartnersRealmObject further down differ by one letter and
        // are separate classes with separate proxies. Pairing one class's test with the other's
        // proxy compiles and fails only at the cast.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PartnerRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_PartnerRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PopularCommunicationTypeRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // The plural counterpart of PartnerRealmObject above; each keeps its own proxy.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PartnersRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.SmallBannerRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SmallBannerRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_FAQQuestionRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.DocCareInfoRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // A name without a Realm suffix still gets RealmProxy appended directly.
        // PillOrderBasketItem gives pills_PillOrderBasketItemRealmProxy, while a name such as
        // ReservationRealm gives ReservationRealmRealmProxy, with Realm twice.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillOrderBasketItem.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_PillOrderBasketItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.reservation.ReservationBasketItemRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_reservation_ReservationBasketItemRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.reservation.PillReservationRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillOrderBasket.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_PillOrderBasketRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillRecommendationRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.BasketChosenPill.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_BasketChosenPillRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.EcgResultRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_EcgResultRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.AnalysisValueRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_AnalysisValueRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.AnalysisRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_AnalysisRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.EcgRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_EcgRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // ConsultationConclusionRealm and ConclusionConsultationRealm further down hold the same
        // words in swapped order but are different classes; each goes to its own proxy.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationConclusionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.AvailableMedcardRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_AvailableMedcardRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // See ConsultationConclusionRealm above; this branch must call the ConclusionConsultation
        // proxy, not that one.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConclusionConsultationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConclusionConsultationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.TelemedDoctorInfoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_TelemedDoctorInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // The consultation.doctor ScheduleRealm, not ClinicScheduleRealm from the clinic package.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.ScheduleRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_ScheduleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPatientInfoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPatientInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.CssRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_CssRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PopupRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PopupRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PaySystemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PaySystemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.slot.DaySlotRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_slot_DaySlotRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // TimeSlotRealm in consultation.slot and TimeSlotRealmObject in cache.realm are distinct
        // classes; each branch must keep its own proxy.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.slot.TimeSlotRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_slot_TimeSlotRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationBasketItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationBasketItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPriceRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPriceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.BankCardRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_BankCardRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.sickness.SicknessRealmInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_sickness_SicknessRealmInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorAchievementRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.analytic.AnalyticLogRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_analytic_AnalyticLogRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.analytic.AnalyticLogSourceRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_analytic_AnalyticLogSourceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.base.LocationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_base_LocationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorEducationRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.AddressInfoRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_AddressInfoRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.popup.AuthPopupRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_popup_AuthPopupRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.popup.ButtonRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // IconRealm in data.popup and IconRealmObject in cache.realm are distinct classes with
        // distinct proxies. Matching is by full class, so neither can catch the other's JSON.
        if (clazz.equals(ru.bralalia.bratano.data.popup.IconRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_popup_IconRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.chat.ChatInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_data_chat_ChatInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.PhotoInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_data_PhotoInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Sickness in data.sickness and SicknessRealmInfo in medcard.sickness are separate classes
        // with separate proxies.
        if (clazz.equals(ru.bralalia.bratano.data.sickness.Sickness.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.sickness.PillReservationId.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_PillReservationIdRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessDrug.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessList.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessRedirection.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Writing this Date fully qualified keeps it distinct from java.util.Date. Its proxy
        // follows the same naming rule and ends in sickness_DateRealmProxy.
        if (clazz.equals(ru.bralalia.bratano.data.sickness.Date.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_DateRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.DisclaimerInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_data_DisclaimerInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.pills.PillFullInfoItem.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillFullInfoItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.pills.Dosage.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_DosageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.pills.Pill.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.pills.Amount.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_AmountRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.pills.PillProperty.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.pills.PillInfoItem.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.pills.ingredients.Ingredient.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.base.TypedValue.class)) {
            return clazz.cast(ru_bralalia_bratano_data_base_TypedValueRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Patient lives directly in data, so its proxy name has no sub-package segment between
        // data and the class name.
        if (clazz.equals(ru.bralalia.bratano.data.Patient.class)) {
            return clazz.cast(ru_bralalia_bratano_data_PatientRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectIntervalRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectIntervalRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectDateRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectDateRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_loyalty_model_referral_LoyaltyReferralRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.PrefiledNurseOperationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_nurse_PrefiledNurseOperationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // The cache.realm counterpart of IconRealm from data.popup.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.IconRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_IconRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // The cache.realm counterpart of TimeSlotRealm from consultation.slot.
        if (clazz.equals(ru.bralalia.bratano.cache.realm.TimeSlotRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_TimeSlotRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.SurgeRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SurgeRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ServiceNotificationPopupRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ServiceNotificationPopupRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionLinkRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionLinkRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_CommunicationSubTypeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.SectionSlotsRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorWorkRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.SeniorBannerItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SeniorBannerItemRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.cache.realm.SeniorBannerRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // LinkRealmObject sits in the model package rather than cache.realm, so its proxy name
        // begins with ru_bralalia_bratano_model.
        if (clazz.equals(ru.bralalia.bratano.model.LinkRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(ru.bralalia.bratano.data.chat.smart.model.AnswerRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_chat_smart_model_AnswerRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // This is the 115th comparison. Branches are tried top to bottom, so a BasketAnswers
        // import pays for 114 failed equals calls before it matches.
        if (clazz.equals(ru.bralalia.bratano.data.chat.smart.model.BasketAnswers.class)) {
            return clazz.cast(ru_bralalia_bratano_data_chat_smart_model_BasketAnswersRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Reached only when clazz equals none of the 115 listed classes, so this method never
        // returns null. A new model class needs its own branch above this line, or every JSON
        // import of it ends here.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * The realm and reader go unchanged to the chosen proxy, which reads from the reader. An
     * IOException from that read passes straight to the caller, because nothing here catches it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // This runs before any branch, so whatever checkClass rejects never reaches a proxy or
        // touches the reader.
        checkClass(clazz);

        // Matching uses equals, not isAssignableFrom, so only the exact model class selects a
        // branch. The first match returns at once. Each class appears once in the chain, so the
        // order changes only speed, not the result. A duplicate entry would make its later branch
        // unreachable. The chain has 115 branches, so a class near the end costs up to 115 equals
        // checks, and an unlisted class costs all 115 before the throw.
        if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterRealm.class)) {
            // Each branch follows one naming rule: the proxy is named after the model's full name,
            // with dots turned into underscores and "RealmProxy" added. For example,
            // ru.bralalia.bratano.data.Patient maps to
            // ru_bralalia_bratano_data_PatientRealmProxy. A new model therefore needs a branch
            // here and a proxy class that follows this rule. Class.cast ties the proxy's result to
            // the caller's type E. It throws ClassCastException if the object is not an instance
            // of clazz, and it lets null through.
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyInfoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_FilteredPharmacyRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterOptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchPharmacyFilterOptionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_pills_realm_SearchDrugFilterItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.basket.NurseOperationBasketRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_basket_NurseOperationBasketRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_memo_OrderMemoItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_memo_OrderMemoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.order.memo.OrderMemoPackageRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_order_memo_OrderMemoPackageRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.NurseOperationDescriptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_nurse_NurseOperationDescriptionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_nurse_NurseOperationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorSpecializationDescriptionRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorSpecializationDescriptionRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.calendar.CalendarEventRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_calendar_CalendarEventRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.ImageRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_ImageRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.ReservationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_ReservationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.VisitResultsRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_VisitResultsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.DoctorCvRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_DoctorCvRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_BookingDaySlotRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.ActiveDateRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_ActiveDateRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.SubwayStationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_SubwayStationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_DistrictRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicScheduleRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_clinic_ClinicScheduleRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.booking.doctor.SearchFilterRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_booking_doctor_SearchFilterRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmLong.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_utils_RealmLongRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmString.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_utils_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.utils.RealmInt.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_utils_RealmIntRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionBannersRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionBannersRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionPopularRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionPopularRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionCommunicationTypeRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PartnerRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_PartnerRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PopularCommunicationTypeRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_PopularCommunicationTypeRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServicesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.PartnersRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_PartnersRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SmallBannerRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SmallBannerRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_FAQQuestionRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorInfoRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DocCareInfoRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DocCareInfoRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillOrderBasketItem.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_PillOrderBasketItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.reservation.ReservationBasketItemRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_reservation_ReservationBasketItemRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.reservation.PillReservationRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_reservation_PillReservationRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillOrderBasket.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_PillOrderBasketRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.PillRecommendationRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_PillRecommendationRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.pills.BasketChosenPill.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_pills_BasketChosenPillRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.EcgResultRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_EcgResultRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.AnalysisValueRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_AnalysisValueRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.AnalysisRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_AnalysisRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.research.EcgRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_research_EcgRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationConclusionRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationConclusionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.AvailableMedcardRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_AvailableMedcardRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConclusionConsultationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConclusionConsultationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.TelemedDoctorInfoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_TelemedDoctorInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.doctor.ScheduleRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_doctor_ScheduleRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPatientInfoRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPatientInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.CssRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_CssRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PopupRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PopupRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.paysystem.PaySystemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_paysystem_PaySystemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.CheckoutCustomDataRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_CheckoutCustomDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.slot.DaySlotRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_slot_DaySlotRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.slot.TimeSlotRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_slot_TimeSlotRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationBasketItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationBasketItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationPriceRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_ConsultationPriceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.consultation.BankCardRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_consultation_BankCardRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.medcard.sickness.SicknessRealmInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_medcard_sickness_SicknessRealmInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorSpecializationRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorAchievementRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorAchievementRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.analytic.AnalyticLogRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_analytic_AnalyticLogRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.analytic.AnalyticLogSourceRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_analytic_AnalyticLogSourceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.base.LocationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_base_LocationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorEducationRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorEducationRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.AddressInfoRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_AddressInfoRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.popup.AuthPopupRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_popup_AuthPopupRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.popup.ButtonRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_popup_ButtonRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.popup.IconRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_popup_IconRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.chat.ChatInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_data_chat_ChatInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.PhotoInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_data_PhotoInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.sickness.Sickness.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.sickness.PillReservationId.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_PillReservationIdRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessDrug.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessDrugRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessList.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessListRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.sickness.SicknessRedirection.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_SicknessRedirectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.sickness.Date.class)) {
            return clazz.cast(ru_bralalia_bratano_data_sickness_DateRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.DisclaimerInfo.class)) {
            return clazz.cast(ru_bralalia_bratano_data_DisclaimerInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.PillFullInfoItem.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillFullInfoItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.Dosage.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_DosageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.Pill.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.Amount.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_AmountRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.PillProperty.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillPropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.PillInfoItem.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_PillInfoItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.pills.ingredients.Ingredient.class)) {
            return clazz.cast(ru_bralalia_bratano_data_pills_ingredients_IngredientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.base.TypedValue.class)) {
            return clazz.cast(ru_bralalia_bratano_data_base_TypedValueRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.Patient.class)) {
            return clazz.cast(ru_bralalia_bratano_data_PatientRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectIntervalRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectIntervalRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.order.main.doctor.cache.OrderDoctorSelectDateRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_order_main_doctor_cache_OrderDoctorSelectDateRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.ui.fragments.loyalty.model.referral.LoyaltyReferralRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_ui_fragments_loyalty_model_referral_LoyaltyReferralRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.nurse.PrefiledNurseOperationRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_nurse_PrefiledNurseOperationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.IconRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_IconRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.TimeSlotRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_TimeSlotRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SurgeRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SurgeRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ServiceNotificationPopupRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ServiceNotificationPopupRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceDescriptionLinkRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_ClinicReceptionServiceDescriptionLinkRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.reception.CommunicationSubTypeRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_reception_CommunicationSubTypeRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SectionSlotsRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SectionSlotsRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.DoctorWorkRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_DoctorWorkRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SeniorBannerItemRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SeniorBannerItemRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.cache.realm.SeniorBannerRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_cache_realm_SeniorBannerRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.model.LinkRealmObject.class)) {
            return clazz.cast(ru_bralalia_bratano_model_LinkRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.chat.smart.model.AnswerRealm.class)) {
            return clazz.cast(ru_bralalia_bratano_data_chat_smart_model_AnswerRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ru.bralalia.bratano.data.chat.smart.model.BasketAnswers.class)) {
            return clazz.cast(ru_bralalia_bratano_data_chat_smart_model_BasketAnswersRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Only a class equal to one of the entries above gets here, so a subclass of a listed
            // model, a generated proxy class or any model left out of this module ends in this
            // exception. No partial object is made first, because every branch returns before
            // reading from the stream.
            throw getMissingProxyClassException(clazz);
        }
    }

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
