/*
 * Turns a bratano URI, given as a string or as an Intent's data, into one navigation action inside
 * the hosting activity. handleDeepLinkUri lower-cases the host and strips slashes from the path,
 * then a switch on host, and sometimes on path, picks a private handler. Each handler reads query
 * parameters, parses them inside try blocks that swallow failures, and then launches an activity,
 * adds a fragment through openFragment, or calls a delegate. Some routes first update the default
 * Realm, such as clearing or refilling the nurse basket or caching a sickness record fetched over
 * the network, before opening their screen. The handler shares the activity, the chat and order
 * delegates, and the one pending sickness request.
 */
package ru.bralalia.bratano.model.deeplinks.impl;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.client.patient.sickness.GetClientPatientSicknessResponse;
import ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm;
import ru.bralalia.bratano.cache.realm.order.basket.NurseOperationBasketRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm;
import ru.bralalia.bratano.chat.v2.ChatOpenDelegate;
import ru.bralalia.bratano.data.sickness.Sickness;
import ru.bralalia.bratano.data.utils.EcgAdditionalService;
import ru.bralalia.bratano.dictionaries.DoctorSpecializationDictionary;
import ru.bralalia.bratano.model.deeplinks.IDeepLinksHandler;
import ru.bralalia.bratano.services.SendOperatorInfoIntentService;
import ru.bralalia.bratano.ui.activities.AnalysisResultActivity;
import ru.bralalia.bratano.ui.activities.DiseaseInfoActivity;
import ru.bralalia.bratano.ui.activities.MainActivity;
import ru.bralalia.bratano.ui.activities.OrderInfoActivity;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;
import ru.bralalia.bratano.ui.activities.care.CreateCareSubscriptionActivity;
import ru.bralalia.bratano.ui.activities.order.CreateOrderActivity;
import ru.bralalia.bratano.ui.activities.order.OpenOrderDelegate;
import ru.bralalia.bratano.ui.activities.pills.PillsMainActivity;
import ru.bralalia.bratano.ui.activities.telemed.CompleteConsultationInfoActivity;
import ru.bralalia.bratano.ui.activities.telemed.ConsultationInfoActivity;
import ru.bralalia.bratano.ui.activities.telemed.CreateOrderTelemedActivity;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.booking.doctor.BookingDoctorBookDetailsFragment;
import ru.bralalia.bratano.ui.fragments.booking.doctor.results.BookingDoctorVisitResultsFragment;
import ru.bralalia.bratano.ui.fragments.doctor.SpecializationSelectionFragment;
import ru.bralalia.bratano.ui.fragments.loyalty.partner.PartnerListFragment;
import ru.bralalia.bratano.ui.fragments.loyalty.pharmacy.PharmacyMapActivity;
import ru.bralalia.bratano.ui.fragments.order.basket.AnalysesSelectionFragment;
import ru.bralalia.bratano.ui.fragments.order.main.OrderOpener;
import ru.bralalia.bratano.ui.fragments.order.service_information.ServiceInformationFragment;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.utils.URIUitls;

/**
 * Routes bratano deep links by host, then by path, to screens and fragments. Parse errors in query
 * values are swallowed, so a malformed link opens nothing instead of crashing.
 */
public class DeepLinksHandler implements IDeepLinksHandler {


    /**
     * Scheme of the app's links; the routing below only looks at host, path and query, so the
     * scheme is not checked here.
     */
    public static final String BRATANO_SCHEME = "bratano";

    /**
     * Host names, matched after the host is lower-cased, so "Booking" and "booking" route the same
     * way.
     */
    private static final String HOST_BOOKING = "booking";
    private static final String HOST_ORDER = "order";
    private static final String HOST_MAIN = "main";
    private static final String HOST_TELEMED = "telemed";
    private static final String HOST_CHAT = "chat";
    private static final String HOST_CHATS = "chats";
    private static final String HOST_INVITE = "invite";
    private static final String HOST_YOTA = "yotaroaming";
    private static final String HOST_MEDICAL = "medical";
    private static final String HOST_LOYALTY = "loyalty";
    private static final String HOST_CALENDAR = "calendar";
    private static final String HOST_NURSE = "nurse";
    private static final String HOST_RESEARCHES = "research";
    private static final String HOST_DOCTORS = "doctors";
    private static final String HOST_DOCTOR = "doctor";
    private static final String HOST_PROCEDURES = "procedures";
    private static final String HOST_QUESTION = "question";
    private static final String HOST_CONSULTATION = "consultation";
    private static final String HOST_ANALYZES = "analyzes";
    private static final String HOST_PARTNER = "partner";
    private static final String HOST_PARTNERS = "partners";
    private static final String HOST_PHARMACY = "pharmacy";
    private static final String HOST_CALL = "call";

    /**
     * Path values compared after every "/" is removed from the path, so "/info/" matches "info".
     */
    private static final String PATH_INFO = "info";
    private static final String PATH_MEMO = "memo";

    /**
     * Doctor sub-routes, reached either as a path under the doctor host or directly as the host
     * itself through the switch's default branch.
     */
    private static final String PATH_DOCCARE = "doccare";
    private static final String PATH_EKG = "ekg";
    private static final String PATH_ETR = "etr";
    private static final String PATH_THERAPIST = "therapist";
    private static final String PATH_NEUROLOGIST = "neurologist";
    private static final String PATH_PEDIATRICIAN = "pediatrician";
    private static final String PATH_NURSE = "analysis_procedures";


    /**
     * Query keys; id is parsed as int or long depending on the route, and cId and sId are only
     * used together with id for analysis results.
     */
    private static final String QUERY_PARAMETER_ID = "id";
    private static final String QUERY_PARAMETER_CLINIC_ORDER_ID = "cId";
    private static final String QUERY_PARAMETER_CLINIC_SECTION_ID = "sId";
    private static final String QUERY_PARAMETER_TYPE = "type";
    private static final String QUERY_PARAMETER_TIME = "time";
    private static final String QUERY_PARAMETER_TITLE = "title";
    private static final String QUERY_PARAMETER_PROMO = "p";

    private final String PARTNER_TYPE_PHARMACY = "pharmacy";
    private final String PARTNER_TYPE_PARTNER = "partner";

    /**
     * Host activity that every launch and fragment transaction goes through; handlers that check
     * it for null open nothing when it is null.
     */
    private final AbsActivity activity;
    private final ChatOpenDelegate chatOpenDelegate;
    private final OrderOpener orderOpener;

    /**
     * Both delegates are bound to the same activity, and the order opener is tagged with the
     * deeplink analytics screen.
     */
    public DeepLinksHandler(AbsActivity activity) {
        this.activity = activity;
        this.chatOpenDelegate = new ChatOpenDelegate(activity);
        this.orderOpener = new OrderOpener(activity, Analytic.Screen.DEEPLINK);
    }

    /**
     * Returns the id query value for consultation links, or -1 when the host differs or the id is
     * missing or not numeric; Integer.valueOf throws on null, so a missing id also lands in the
     * catch. For example, consultation?id=42 gives 42, and consultation?id=abc gives -1.
     */
    @Override
    public int resolveConsultationIdFrom(Uri sourceUri) {
        if (HOST_CONSULTATION.equalsIgnoreCase(sourceUri.getHost())) {
            try {
                return Integer.valueOf(sourceUri.getQueryParameter(QUERY_PARAMETER_ID));
            } catch (Exception ex) {
                return -1;
            }
        } else {
            return -1;
        }
    }

    /**
     * Same rule as resolveConsultationIdFrom but for the chat host: chat?id=7 gives 7, and any
     * other host or an unparsable id gives -1.
     */
    @Override
    public int resolveChatIdFrom(Uri sourceUri) {
        if (HOST_CHAT.equalsIgnoreCase(sourceUri.getHost())) {
            try {
                return Integer.valueOf(sourceUri.getQueryParameter(QUERY_PARAMETER_ID));
            } catch (Exception ex) {
                return -1;
            }
        } else {
            return -1;
        }
    }

    /**
     * String entry point; the parsed Uri goes straight to the shared router, which drops it if it
     * has no host.
     */
    @Override
    public void handleDeeplink(String url) {
        Uri sourceUri = Uri.parse(url);
        handleDeepLinkUri(sourceUri);
    }

    @Override
    public void handleDeepLinks(Intent intent) {
        // Intents without data or without a host are ignored before any parsing.
        if (hasErrors(intent)) return;
        Uri sourceUri = intent.getData();
        handleDeepLinkUri(sourceUri);
    }

    private void handleDeepLinkUri(Uri sourceUri) {
        // Links with no host are dropped, because the host is the only first-level routing key.
        if (sourceUri == null || TextUtils.isEmpty(sourceUri.getHost())) return;
        String host = sourceUri.getHost().toLowerCase();
        // Removing every slash flattens nested paths, so "/a/b" becomes "ab" and matches no case,
        // while "/info" and "/info/" both become "info".
        String path = sourceUri.getPath().replace("/", "").toLowerCase();
        switch (host) {
            case HOST_BOOKING:
                switch (path) {
                    // Only the info path opens visit results; any other path, including an empty
                    // one, opens booking details.
                    case PATH_INFO:
                        handleBookingDoctorVisitDeeplink(sourceUri);
                        break;
                    default:
                        handleBookingOrderDetailsDeeplink(sourceUri);
                        break;
                }
                break;
            case HOST_CONSULTATION:
                switch (path) {
                    case PATH_INFO:
                        handleConsultationInfoDeeplink(sourceUri);
                        break;
                    default:
                        handleConsultationDeeplink(sourceUri);
                        break;
                }
                break;
            case HOST_ORDER:
                switch (path) {
                    case PATH_INFO:
                        handleOrderInfoDeeplink(sourceUri);
                        break;
                    default:
                        handleOrderDeeplink(sourceUri);
                        break;
                }
                break;
            case HOST_MAIN:
                handleMainDeeplink();
                break;
            case HOST_QUESTION:
                handleQuestionDeeplink(sourceUri);
                break;
            case HOST_CALENDAR:
                handleCalendarDeeplink(sourceUri);
                break;
            case HOST_TELEMED:
                handleTelemedDeepLink(sourceUri);
                break;
            case HOST_CALL:
                handleCallDeeplink(sourceUri);
                break;
            // Only nurse/info is handled; any other path under this host opens nothing.
            case HOST_NURSE:
                switch (path) {
                    case PATH_INFO:
                        handleAnalysisResultDeeplink(sourceUri);
                        break;
                }
                break;
            case HOST_DOCTOR:
                handleDoctorDeepLink(path, sourceUri);
                break;
            case HOST_PROCEDURES:
            // These three hosts share one handler, which passes the host itself to the service
            // screen as its category.
            case HOST_DOCTORS:
            case HOST_RESEARCHES:
                handleServiceDeepLink(sourceUri);
                break;
            case HOST_MEDICAL:
                handleMedCardsDeepLink();
                break;
            case HOST_ANALYZES:
                handleAnalysesDeepLink(sourceUri);
                break;
            case HOST_INVITE:
                handleLoyaltyReferralDeepLink();
                break;
            case HOST_LOYALTY:
                switch (path) {
                    case PATH_MEMO:
                        handleLoyaltyMemoDeepLink();
                        break;
                    default:
                        handleLoyaltyDeepLink();
                        break;
                }
                break;
            case HOST_PARTNER:
                handlePartnerDeepLink(sourceUri);
                break;
            case HOST_PARTNERS:
                handlePartnersDeepLink(sourceUri);
                break;
            case HOST_CHAT:
                handleChatDeepLink(sourceUri);
                break;
            case HOST_CHATS:
                handleChatsDeepLink();
                break;
            case HOST_YOTA:
                handleYotaDeepLink();
                break;
            case HOST_PHARMACY:
                handlePharmacyDeepLink(sourceUri);
                break;
            default:
                handleDoctorDeepLink(host, sourceUri);
        }
    }

    /**
     * Uses the same null-or-empty-host test as the router, so an Intent-based link is rejected
     * before getData is used again.
     */
    private boolean hasErrors(Intent intent) {
        Uri sourceUri = intent.getData();
        return sourceUri == null || TextUtils.isEmpty(sourceUri.getHost());
    }

    private void handleMainDeeplink() {
        if (activity != null)
            MainActivity.launchForMenu(activity, R.id.action_clinic);
    }

    /**
     * Needs an id; a non-numeric id throws in Integer.valueOf and is silently ignored, so nothing
     * opens.
     */
    private void handleBookingOrderDetailsDeeplink(Uri sourceUri) {
        if (!sourceUri.getQueryParameterNames().contains(QUERY_PARAMETER_ID)) return;
        try {
            Integer orderId = Integer.valueOf(sourceUri.getQueryParameter(QUERY_PARAMETER_ID));
            openFragment(BookingDoctorBookDetailsFragment.newInstance(orderId), "fragment_tag_booking_doctor_book_details_fragment");
        } catch (Exception ex) {
        }
    }

    private void handleBookingDoctorVisitDeeplink(Uri sourceUri) {
        if (!sourceUri.getQueryParameterNames().contains(QUERY_PARAMETER_ID)) return;
        try {
            Integer orderId = Integer.valueOf(sourceUri.getQueryParameter(QUERY_PARAMETER_ID));
            openFragment(BookingDoctorVisitResultsFragment.newInstance(orderId), "fragment_tag_booking_doctor_book_results_fragment");
        } catch (Exception ex) {
        }
    }

    /**
     * Here the id check sits inside the try, unlike in the other handlers, but the result is the
     * same: no id or a bad id opens nothing.
     */
    private void handleConsultationDeeplink(Uri sourceUri) {
        try {
            if (!sourceUri.getQueryParameterNames().contains(QUERY_PARAMETER_ID)) return;
            int id = Integer.valueOf(sourceUri.getQueryParameter(QUERY_PARAMETER_ID));
            if (activity != null)
                ConsultationInfoActivity.launch(activity, id);
        } catch (Exception ex) {
        }
    }

    private void handleConsultationInfoDeeplink(Uri sourceUri) {
        if (!sourceUri.getQueryParameterNames().contains(QUERY_PARAMETER_ID)) return;
        try {
            int id = Integer.valueOf(sourceUri.getQueryParameter(QUERY_PARAMETER_ID));
            CompleteConsultationInfoActivity.launch(activity, id);
        } catch (Exception ex) {
        }
    }

    /**
     * Order info uses a long id and opens the disease info screen, while the plain order route
     * parses an int.
     */
    private void handleOrderInfoDeeplink(Uri sourceUri) {
        if (!sourceUri.getQueryParameterNames().contains(QUERY_PARAMETER_ID)) return;
        try {
            long id = Long.valueOf(sourceUri.getQueryParameter(QUERY_PARAMETER_ID));
            DiseaseInfoActivity.launch(activity, id);
        } catch (Exception ex) {
        }
    }

    private void handleOrderDeeplink(Uri sourceUri) {
        if (!sourceUri.getQueryParameterNames().contains(QUERY_PARAMETER_ID)) return;
        try {
            int id = Integer.valueOf(sourceUri.getQueryParameter(QUERY_PARAMETER_ID));
            if (activity != null)
                OrderInfoActivity.launch(activity, id);
        } catch (Exception ex) {
        }
    }

    /**
     * The host name "question" is passed as the launch mode together with an optional promo from
     * the p parameter; the title is left null.
     */
    private void handleQuestionDeeplink(Uri sourceUri) {
        if (!sourceUri.getQueryParameterNames().contains(QUERY_PARAMETER_ID)) return;
        try {
            int id = Integer.valueOf(sourceUri.getQueryParameter(QUERY_PARAMETER_ID));
            String promo = sourceUri.getQueryParameterNames().contains(QUERY_PARAMETER_PROMO)
                    ? sourceUri.getQueryParameter(QUERY_PARAMETER_PROMO)
                    : null;
            if (activity != null)
                CreateOrderTelemedActivity.launch(activity, id, HOST_QUESTION, promo, null);
        } catch (Exception ex) {
        }
    }

    /**
     * time is in seconds and is converted to milliseconds, so time=60 opens the calendar at 60000;
     * without time the calendar tab opens, and an unparsable time opens nothing.
     */
    private void handleCalendarDeeplink(Uri sourceUri) {
        if (sourceUri.getQueryParameterNames().contains(QUERY_PARAMETER_TIME)) {
            try {
                Long timeInSecs = Long.valueOf(sourceUri.getQueryParameter(QUERY_PARAMETER_TIME));
                long time = timeInSecs * 1000;
                if (activity != null)
                    MainActivity.openCalendar(activity, time);
            } catch (Exception ex) {
            }
        } else {
            if (activity != null)
                MainActivity.launchForMenu(activity, R.id.action_calendar);
        }
    }
    /**
     * All three ids must parse: if cId or sId is missing, Long.valueOf(null) throws and the whole
     * link is ignored even when id is valid.
     */
    private void handleAnalysisResultDeeplink(Uri sourceUri) {
        if (!sourceUri.getQueryParameterNames().contains(QUERY_PARAMETER_ID)) return;
        try {
            int orderId = Integer.valueOf(sourceUri.getQueryParameter(QUERY_PARAMETER_ID));
            long clinicOrderId = Long.valueOf(sourceUri.getQueryParameter(QUERY_PARAMETER_CLINIC_ORDER_ID));
            long clinicSectionId = Long.valueOf(sourceUri.getQueryParameter(QUERY_PARAMETER_CLINIC_SECTION_ID));
            if (activity != null)
                AnalysisResultActivity.launch(activity, orderId, clinicOrderId, clinicSectionId);
        } catch (Exception ex) {
        }
    }

    /**
     * With an id the chat opens directly with an optional title, which may be null; without one
     * the delegate's default chat opens. A non-numeric id opens nothing.
     */
    private void handleChatDeepLink(Uri sourceUri) {
        try {
            if (sourceUri.getQueryParameterNames().contains(QUERY_PARAMETER_ID)) {
                String chatId = sourceUri.getQueryParameter(QUERY_PARAMETER_ID);
                String title = sourceUri.getQueryParameter(QUERY_PARAMETER_TITLE);
                long id = Long.valueOf(chatId);
                this.chatOpenDelegate.openChat(id, title);
            } else {
                this.chatOpenDelegate.openChat();
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Ignores the link's parameters and only starts the operator-info service with the activity as
     * context.
     */
    private void handleYotaDeepLink() {
        SendOperatorInfoIntentService.start(activity);
    }

    private void handleMedCardsDeepLink() {
        MainActivity.launchForMenu(activity, R.id.action_medical_card);
    }

    /**
     * The lower-cased host (procedures, doctors or research) is sent as the service category; a
     * missing or bad id throws and the link is dropped.
     */
    private void handleServiceDeepLink(Uri sourceUri) {
        try {
            String host = sourceUri.getHost().toLowerCase();
            int id = Integer.valueOf(sourceUri.getQueryParameter(QUERY_PARAMETER_ID));
            openFragment(ServiceInformationFragment.newInstance(id, host), "ServiceInformationFragment");
        } catch (Exception ex) {
        }
    }

    /**
     * path is either the stripped path under the doctor host or the whole host from the router's
     * default branch. An empty path opens the doctor specialization list, and an unmatched path
     * does nothing.
     */
    private void handleDoctorDeepLink(String path, Uri sourceUri) {
        if (TextUtils.isEmpty(path)) {
            openFragment(SpecializationSelectionFragment.newInstance(ClinicReceptionServicesRealm.PACKAGE_DOCTOR), "SpecializationSelectionFragment");
        } else {
            switch (path) {
                case PATH_DOCCARE:
                    handleDocCareDeepLink();
                    break;
                case PATH_EKG:
                    handleEkgDeepLink();
                    break;
                case PATH_ETR:
                    handleETRDeepLink();
                    break;
                case PATH_THERAPIST:
                    handleTherapistDeepLink();
                    break;
                case PATH_NEUROLOGIST:
                    handleNeurologistDeepLink();
                    break;
                case PATH_PEDIATRICIAN:
                    handlePediatricianDeepLink();
                    break;
                case PATH_NURSE:
                    handleNurseDeepLink(sourceUri);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds an unmanaged basket holding only the ECG nurse operation, then, in one transaction,
     * deletes every stored basket and saves this one. Because executeTransaction finishes before
     * the realm is closed and the order screen starts, the stored basket already contains the ECG
     * operation when that screen opens.
     */
    private void handleEkgDeepLink() {
        final NurseOperationBasketRealm basket = new NurseOperationBasketRealm();
        basket.setOperations(new RealmList<NurseOperationRealm>());
        basket.getOperations().add(new NurseOperationRealm(new EcgAdditionalService.EcgNurseOperation()));
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(NurseOperationBasketRealm.class);
                realm.copyToRealm(basket);
            }
        });
        realm.close();
        CreateOrderActivity.launchWithService(activity, DoctorSpecializationDictionary.DOCTOR_TYPE_NURSE, EcgAdditionalService.OPERATION_CODE);
    }

    /**
     * Fixed neurologist service id shown under the doctors category; the ETR, therapist and
     * pediatrician handlers follow the same pattern.
     */
    private void handleNeurologistDeepLink() {
        openFragment(ServiceInformationFragment.newInstance(ClinicReceptionServiceRealm.ID_NEUROLOGIST, HOST_DOCTORS), "ServiceInformationFragment");
    }

    /**
     * Links without an id do nothing; with one, the order opener receives the id, a null second
     * argument and the optional promo.
     */
    private void handleCallDeeplink(Uri sourceUri) {
        try {
            if (sourceUri.getQueryParameterNames().contains(QUERY_PARAMETER_ID)) {
                int id = Integer.valueOf(sourceUri.getQueryParameter(QUERY_PARAMETER_ID));
                String promo = sourceUri.getQueryParameterNames().contains(QUERY_PARAMETER_PROMO)
                        ? sourceUri.getQueryParameter(QUERY_PARAMETER_PROMO)
                        : null;
                orderOpener.open(id, null, promo);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Every stored nurse basket is deleted before the analyses selection opens, so the selection
     * starts empty; the optional promo is passed along.
     */
    private void handleNurseDeepLink(Uri sourceUri) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(NurseOperationBasketRealm.class);
            }
        });
        realm.close();
        openFragment(AnalysesSelectionFragment.newInstance(ClinicReceptionServiceRealm.ID_ANALYSES,
                sourceUri.getQueryParameterNames().contains(QUERY_PARAMETER_PROMO)
                        ? sourceUri.getQueryParameter(QUERY_PARAMETER_PROMO)
                        : null
        ), "AnalysesSelectionFragment");
    }

    private void handleChatsDeepLink() {
        MainActivity.launchForMenu(activity, R.id.action_chat);
    }

    private void handleETRDeepLink() {
        openFragment(ServiceInformationFragment.newInstance(ClinicReceptionServiceRealm.ID_OTOLARYNGOLOGIST, HOST_DOCTORS), "ServiceInformationFragment");
    }

    private void handleTherapistDeepLink() {
        openFragment(ServiceInformationFragment.newInstance(ClinicReceptionServiceRealm.ID_THERAPIST, HOST_DOCTORS), "ServiceInformationFragment");
    }

    private void handlePediatricianDeepLink() {
        openFragment(ServiceInformationFragment.newInstance(ClinicReceptionServiceRealm.ID_PEDIATRICIAN, HOST_DOCTORS), "ServiceInformationFragment");
    }

    /**
     * StringsUtils.isInteger guards the parse, so a missing or non-numeric id goes straight to the
     * specialization list.
     */
    private void handleTelemedDeepLink(Uri sourceUri) {
        if (StringsUtils.isInteger(sourceUri.getQueryParameter(QUERY_PARAMETER_ID))) {
            int specializationId = Integer.valueOf(sourceUri.getQueryParameter(QUERY_PARAMETER_ID));
            String title = null;
            boolean rightSpecialization = false;
            Realm realm = Realm.getDefaultInstance();
            // Looks up the cached doctor package; if it is not cached, no specialization can match
            // and the list opens instead.
            ClinicReceptionServicesRealm servicesRealm = realm.where(ClinicReceptionServicesRealm.class)
                    .equalTo("id", ClinicReceptionServicesRealm.PACKAGE_DOCTOR)
                    .findFirst();
            if (servicesRealm != null) {
                // the last matching service determines the title
                for (ClinicReceptionServiceRealm service : (realm.copyFromRealm(servicesRealm.getItems()))) {
                    if (service.getSpecializationId() == specializationId || specializationId == 34065) {
                        rightSpecialization = true;
                        if (specializationId == 34065) {
                            title = activity.getString(R.string.personal_doctor);
                        } else {
                            title = service.getTitle();
                        }
                    }
                }
            }
            realm.close();
            // A matched specialization opens the telemed order with its title and optional promo;
            // an unknown id falls back to the specialization list.
            if (rightSpecialization) {
                String promo = sourceUri.getQueryParameterNames().contains(QUERY_PARAMETER_PROMO)
                        ? sourceUri.getQueryParameter(QUERY_PARAMETER_PROMO)
                        : null;
                CreateOrderTelemedActivity.launch(activity, specializationId, null, promo, title);
            } else {
                openFragment(SpecializationSelectionFragment.newInstance(ClinicReceptionServicesRealm.PACKAGE_DOCTOR), "SpecializationSelectionFragment");
            }
        } else {
            openFragment(SpecializationSelectionFragment.newInstance(ClinicReceptionServicesRealm.PACKAGE_DOCTOR), "SpecializationSelectionFragment");
        }
    }

    /**
     * Only callId is read; a missing or non-numeric callId opens nothing.
     */
    private void handlePharmacyDeepLink(Uri sourceUri) {
        if (sourceUri.getQueryParameterNames().contains("callId")) {
            try {
                int callId = Integer.valueOf(sourceUri.getQueryParameter("callId"));
                handlePharmacyCallDeepLink(callId);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Opens the pills screen at once when the cached sickness for this call already has drugs;
     * otherwise it asks the server, and the screen opens only if the response has drugs.
     */
    private void handlePharmacyCallDeepLink(int callId) {
        Realm realm = Realm.getDefaultInstance();
        Sickness sickness = realm.where(Sickness.class).equalTo("idCall", callId).findFirst();
        if (sickness != null && !sickness.getDrugsNew().isEmpty()) {
            PillsMainActivity.launch(activity, callId);
        } else {
            updateSickness(callId);
        }
        realm.close();
    }

    private void handleLoyaltyDeepLink() {
        MainActivity.launchForMenu(activity, R.id.action_loyalty);
    }

    private void handleLoyaltyMemoDeepLink() {
        MainActivity.openLoyaltyMemo(activity);
    }

    private void handleLoyaltyReferralDeepLink() {
        MainActivity.openLoyaltyReferral(activity);
    }

    /**
     * type is required and passed unchanged to the map screen; a missing id becomes an empty
     * string rather than null.
     */
    private void handlePartnerDeepLink(Uri sourceUri) {
        if (sourceUri.getQueryParameterNames().contains(QUERY_PARAMETER_TYPE)) {
            try {
                String type = sourceUri.getQueryParameter(QUERY_PARAMETER_TYPE);
                String id = sourceUri.getQueryParameterNames().contains(QUERY_PARAMETER_ID)
                        ? sourceUri.getQueryParameter(QUERY_PARAMETER_ID)
                        : "";
                PharmacyMapActivity.launch(activity, id, type);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Both parameters are optional: a missing or bad id leaves id null, and a missing title
     * becomes an empty string, so the partner list always opens.
     */
    private void handlePartnersDeepLink(Uri sourceUri) {
        Integer id = null;
        try {
            id = Integer.valueOf(sourceUri.getQueryParameter(QUERY_PARAMETER_ID));
        } catch (Exception ex) {
        }
        String title = null;
        try {
            title = sourceUri.getQueryParameter(QUERY_PARAMETER_TITLE);
        } catch (Exception ex) {
        }
        openFragment(PartnerListFragment.newInstance(title == null ? "" : title, id), "PartnerListFragment");
    }

    /**
     * Needs at least one a[] key. Each value from the URI helper is parsed on its own and bad
     * entries are skipped, so values "12", "x", "7" give ids [12, 7] and open a nurse order with
     * those operations.
     */
    private void handleAnalysesDeepLink(Uri sourceUri) {
        if (sourceUri.getQueryParameterNames().contains("a[]")) {
            try {
                List<String> stringIds = URIUitls.getUriArrayParams(sourceUri);
                List<Integer> ids = new ArrayList<>();
                for (String stringId : stringIds) {
                    try {
                        Integer id = Integer.valueOf(stringId);
                        ids.add(id);
                    } catch (Exception ex) {
                    }
                }
                OpenOrderDelegate orderDelegate = new OpenOrderDelegate(activity, Analytic.Screen.ORDER);
                orderDelegate.openNurseOrderWithOperations(ids);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Holds the most recent sickness request so that a newer pharmacy link cancels the earlier one
     * before it starts.
     */
    private Call<GetClientPatientSicknessResponse> sicknessCall;

    private void updateSickness(final int id) {
        // A previous request that has not been cancelled is cancelled, so only the latest
        // request's callback can launch the pills screen.
        if (sicknessCall != null && !sicknessCall.isCanceled()) {
            sicknessCall.cancel();
        }
        sicknessCall = APIService.getInstance().getDocApi().getClientPatientSickness(id);
        sicknessCall.enqueue(new Callback<GetClientPatientSicknessResponse>() {
            @Override
            public void onResponse(Call<GetClientPatientSicknessResponse> call, Response<GetClientPatientSicknessResponse> response) {
                // Once the activity no longer allows fragment transactions, the response is
                // dropped without caching or launching.
                if (!activity.isTransactionAllowed()) return;
                if (response.body() != null && response.body().getData() != null) {
                    final Sickness sickness = response.body().getData();
                    // The sickness is stored with copyToRealmOrUpdate so a later link for the same
                    // call takes the cached branch, and only then is the pills screen launched.
                    // Responses with no data or no drugs, and all failures, end without any
                    // screen.
                    if (sickness.getDrugsNew() != null && !sickness.getDrugsNew().isEmpty()) {
                        final Realm realm = Realm.getDefaultInstance();
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                realm.copyToRealmOrUpdate(sickness);
                            }
                        });
                        realm.close();
                        PillsMainActivity.launch(activity, id);
                    }
                }
            }

            @Override
            public void onFailure(Call<GetClientPatientSicknessResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Opens the care subscription flow; reached through the doccare doctor path or the doccare
     * host.
     */
    private void handleDocCareDeepLink() {
        CreateCareSubscriptionActivity.launch(activity);
    }

    /**
     * Adds the fragment over android.R.id.content with a back-stack entry named by the tag. While
     * transactions are allowed it uses the fragment's own addTo helper; otherwise it commits with
     * commitAllowingStateLoss, which, unlike a plain commit, does not throw after the activity
     * state has been saved.
     */
    private void openFragment(AbsFragment fragment, String fragTag) {
        if (activity == null) return;
        if (activity.isTransactionAllowed()) {
            fragment.addTo(android.R.id.content, activity.getSupportFragmentManager(), fragTag,
                    FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
        } else {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .addToBackStack(fragTag)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commitAllowingStateLoss();
        }

    }

}
