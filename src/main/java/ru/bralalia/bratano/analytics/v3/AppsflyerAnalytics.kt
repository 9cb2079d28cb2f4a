/*
 * Maps the app's analytics hooks onto AppsFlyer. Each hook receives an AnalyticEvent builder and
 * either returns it renamed to an AppsFlyer event name or returns null, which leaves that action
 * with no AppsFlyer event from this class. Names are fixed strings, strings built from a
 * specialist or specialization id, or a screen's AppsFlyer name, mostly through goClick. push is
 * the one place that calls trackEvent: it strips identity and naming fields from the builder,
 * stamps the preinstall flag and sends the rest under the event's name. The constructor starts the
 * SDK singleton, and context and preinstall are fixed then and used by every push.
 */
package ru.bralalia.bratano.analytics.v3

import android.app.Application
import android.content.Context
import android.text.TextUtils
import com.appsflyer.AppsFlyerLib
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import ru.bralalia.bratano.analytics.v3.Analytic.CheckoutNewType
import ru.bralalia.bratano.analytics.v3.Analytic.EventActionType
import ru.bralalia.bratano.analytics.v3.Analytic.MedcardTab
import ru.bralalia.bratano.analytics.v3.Analytic.PaymentType
import ru.bralalia.bratano.analytics.v3.Analytic.Screen
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent
import ru.bralalia.bratano.analytics.v3.log.AnalyticLogWriter
import ru.bralalia.bratano.analytics.v3.log.AnalyticLogWriterFactory
import ru.bralalia.bratano.api.responses.data.order.OrderJson
import ru.bralalia.bratano.data.CallOrder
import ru.bralalia.bratano.dictionaries.DoctorSpecializationDictionary
import ru.bralalia.bratano.ui.utils.ListUtils

/**
 * AppsFlyer analytics implementation
 */
class AppsflyerAnalytics : Analytics {

    /**
     * Context used for each trackEvent call in push. It is stored as given for the life of this
     * object, so whatever Context the caller passes here is the one the SDK receives on every
     * event.
     */
    private val context: Context
    /**
     * Fixed per instance. push writes it onto each outgoing event through preinstall(...), so all
     * events sent by one AppsflyerAnalytics carry the same value.
     */
    private val preinstall: Boolean
    /**
     * Created once at the end of the constructor by a factory keyed with SOURCE, and never
     * reassigned afterwards.
     */
    private val analyticLogsWriter: AnalyticLogWriter

    /**
     * Needs both an Application and a Context. The Application goes only to startTracking, while
     * the Context is kept for later trackEvent calls. Building an instance has a side effect: it
     * configures and starts the AppsFlyer SDK right away.
     */
    constructor(application: Application, context: Context, preinstall: Boolean) : super() {
        this.context = context
        this.preinstall = preinstall
        // The project ID is set on the SDK before startTracking runs, so it is already in place
        // when tracking starts. getInstance returns one process-wide object, so building a second
        // AppsflyerAnalytics repeats both calls on that same instance.
        AppsFlyerLib.getInstance().setGCMProjectID(GSM_PROJECT_ID)
        AppsFlyerLib.getInstance().startTracking(application, KEY)

        // Made after the SDK calls, so the writer is tagged with this class's SOURCE name even
        // though tracking has already started.
        analyticLogsWriter = AnalyticLogWriterFactory(SOURCE).create()
    }

    /**
     * Screen views are not forwarded to AppsFlyer. The body is empty, so both the screen and the
     * event passed in are dropped here.
     */
    override fun showScreen(screen: Screen, event: AnalyticEvent) {}

    /**
     * Sends one event to AppsFlyer. The event's name becomes the AppsFlyer event name, and its
     * other non-null fields become the parameters. The user id, device token, client id, user auth
     * and event type never reach AppsFlyer from here.
     */
    override fun push(event: AnalyticEvent) {
        // The name has to be read before the chain below calls name(null). Once that call has run,
        // the builder no longer holds the name that trackEvent needs.
        val name = event.name

        // The chain nulls the name, user id, device token, client id, user auth and event type,
        // sets preinstall to the constructor flag, then calls filterNulls. For example, an event
        // named "paymentdone" that carries a screenName is sent with that screenName and
        // preinstall, but with no user id.
        val appsflyerEvent = event.name(null).userId(null).deviceToken(null).clientId(null).userAuth(null).eventType(null)
                .preinstall(preinstall)
                .filterNulls()

        // trackEvent gets the captured name as the event name, the stored Context, and the
        // builder's parameter map as the event values.
        AppsFlyerLib.getInstance().trackEvent(context, name, appsflyerEvent.toParameterMap())
    }

    /**
     * This hook and the other generic navigation hooks down to goLink return null whatever their
     * arguments, so plain screen-to-screen moves, back presses and link taps produce no AppsFlyer
     * event through them.
     */
    override fun event(event: AnalyticEvent, on: Screen, did: UserDid, content: Any?, portal: Any?, productId: Any?): AnalyticEvent? {
        return null
    }

    override fun go(event: AnalyticEvent, from: Screen, to: Screen, productId: Any?, portal: Any?, content: Any?): AnalyticEvent? {
        return null
    }

    override fun goBack(event: AnalyticEvent, from: Screen): AnalyticEvent? {
        return null
    }

    override fun goBack(event: AnalyticEvent, from: Screen, productId: Any?): AnalyticEvent? {
        return null
    }

    override fun goButton(event: AnalyticEvent, from: Screen, toLink: String, productId: Any?): AnalyticEvent? {
        return null
    }

    override fun goType(event: AnalyticEvent, from: Screen, to: Screen): AnalyticEvent? {
        return null
    }

    override fun goLink(event: AnalyticEvent, from: Screen, toLink: String, productId: Any?): AnalyticEvent? {
        return null
    }

    /**
     * Produces an event only when the target is one of the two checkout screens. The name is that
     * screen's AppsFlyer name joined to a suffix chosen from appealType. doctorTypeId, serviceType
     * and from do not affect the result.
     */
    override fun goCheckout(event: AnalyticEvent, from: Screen, to: Screen, doctorTypeId: Int?, serviceType: String?, appealType: Int?): AnalyticEvent? {
        // Any other destination, such as CLINIC, yields null, so callers get no event for it.
        if (to != Screen.CHECKOUT && to != Screen.TELEMED_CHECKOUT) {
            return null
        }
        // Only the two literal appealType values are recognised, and null or any other value gives
        // "unknown". For example, to = TELEMED_CHECKOUT with appealType 929288 yields
        // TELEMED_CHECKOUT's AppsFlyer name followed by "_doctor". With appealType null the same
        // target yields that name followed by "_unknown".
        return event.name(to.getAppsflyerName() + '_' + when (appealType) {
            929288 -> "doctor"
            929283 -> "telemed"
            else -> "unknown"
        })
    }

    /**
     * Clinic-side checkout navigation yields no event, unlike goCheckout, which names CHECKOUT and
     * TELEMED_CHECKOUT targets.
     */
    override fun clinicGoCheckout(event: AnalyticEvent, to: Screen, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }


    /**
     * Uses CLINIC as both source and target, so the result is named after CLINIC's AppsFlyer name.
     * If that name is empty, goClick returns null.
     */
    override fun clinicOpen(event: AnalyticEvent): AnalyticEvent? {
        return goClick(event, Analytic.Screen.CLINIC, Analytic.Screen.CLINIC)
    }

    /**
     * Named only after the destination screen. doctorTypeId and serviceType are ignored, so two
     * clinic navigations to the same screen with different specialties look the same in AppsFlyer.
     */
    override fun clinicGo(event: AnalyticEvent, to: Screen, doctorTypeId: Int?, serviceType: String): AnalyticEvent? {
        return goClick(event, Analytic.Screen.CLINIC, to)
    }

    /**
     * Always targets SPECIALIZATION whatever index, doctorTypeId or serviceType is passed, so
     * every service-information tap on the clinic screen shares one event name.
     */
    override fun clinicGoServiceInformation(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, index: Int): AnalyticEvent? {
        return goClick(event, Analytic.Screen.CLINIC, Analytic.Screen.SPECIALIZATION)
    }

    /**
     * The clinic banner, back, route and call hooks from here to clinicCall return null, so these
     * clinic actions produce no AppsFlyer event.
     */
    override fun clinicGoBanner(event: AnalyticEvent, bannerLink: String): AnalyticEvent? {
        return null
    }

    override fun clinicBackClick(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun clinicCreateRoute(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun clinicCall(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    /**
     * Back from the specialization screen yields no event, whatever screen or ids are passed.
     */
    override fun specializationBack(event: AnalyticEvent, on: Screen, doctorTypeId: Int?, serviceType: String?): AnalyticEvent? {
        return null
    }

    /**
     * Named after the destination screen through goClick. SPECIALIZATION_SELECTION is passed as
     * the source, but goClick does not use it, and doctorTypeId and serviceType are dropped.
     */
    override fun specializationSelectionGo(event: AnalyticEvent, to: Screen, doctorTypeId: Int?, serviceType: String): AnalyticEvent? {
        return goClick(event, Analytic.Screen.SPECIALIZATION_SELECTION, to)
    }

    /**
     * The specialization search hook and the analyses search, select and deselect hooks that
     * follow return null, so these taps are not sent.
     */
    override fun specializationSelectionSearch(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun analysesSelectionSearchClick(event: AnalyticEvent, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun analysesSelectionAnalysisSelect(event: AnalyticEvent, analysisId: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun analysesSelectionAnalysisDeselect(event: AnalyticEvent, analysisId: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    /**
     * Always renamed to "Checkout_doctor", whatever serviceType is. This is the only
     * analyses-selection hook that produces an event.
     */
    override fun analysesSelectionFurtherClick(event: AnalyticEvent, serviceType: String): AnalyticEvent {
        return event.name("Checkout_doctor")
    }

    /**
     * Gives the same name, "telemed_order", as checkoutTelemedCreateOrder below, so AppsFlyer
     * cannot tell which of the two hooks fired. doctorTypeId, serviceType and appealType are
     * ignored.
     */
    override fun checkoutTelemedOrderCreate(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent {
        return event.name("telemed_order")
    }

    /**
     * A telemed checkout error yields no event.
     */
    override fun checkoutTelemedError(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    /**
     * Takes a Long doctorTypeId and a source screen, but uses neither. The event is always named
     * "telemed_order".
     */
    override fun checkoutTelemedCreateOrder(event: AnalyticEvent, doctorTypeId: Long, from: Screen): AnalyticEvent {
        return event.name("telemed_order")
    }

    /**
     * A disclaimer error yields no event.
     */
    override fun checkoutDisclaimerError(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    /**
     * This overload always names the event "Order_doctor", with a capital O. The overload below,
     * which also takes a target screen and a close flag, returns null instead.
     */
    override fun checkoutDisclaimerGo(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent {
        return event.name("Order_doctor")
    }

    /**
     * The screen-and-close variant of the disclaimer hook yields no event.
     */
    override fun checkoutDisclaimerGo(event: AnalyticEvent, to: Screen, doctorTypeId: Int, serviceType: String, appealType: Int, close: Boolean): AnalyticEvent? {
        return null
    }

    /**
     * Names the event "Checkout_telemed" only for telemed checkout targets. from and doctorTypeId
     * do not affect the result.
     */
    override fun telemedCheckoutGo(event: AnalyticEvent, from: Screen, to: Screen, doctorTypeId: Long): AnalyticEvent? {
        // TELEMED_CHECKOUT_QA is accepted here, while goCheckout accepts CHECKOUT and
        // TELEMED_CHECKOUT. The same TELEMED_CHECKOUT target therefore gets different names
        // depending on which hook the caller uses.
        if (to != Screen.TELEMED_CHECKOUT && to != Screen.TELEMED_CHECKOUT_QA) {
            return null
        }
        return event.name("Checkout_telemed")
    }

    /**
     * Builds an "order_" event from the order's specialistId, so AppsFlyer receives one event name
     * per specialist type for created doctor orders.
     */
    override fun orderDoctorCreated(event: AnalyticEvent, order: CallOrder): AnalyticEvent {
        // Branches are tested in order and the first match wins. Ids outside the seven listed
        // types keep their raw id in the name: a specialistId of 42 that matches none gives
        // "order_unknown_42". DOCTOR_TYPE_EKG has no branch here, so it also lands in the unknown
        // case.
        val calccode: String = when (order.specialistId) {
            DoctorSpecializationDictionary.DOCTOR_TYPE_THERAPIST -> "order_therapist"
            DoctorSpecializationDictionary.DOCTOR_TYPE_PEDIATRICIAN -> "order_pediatrician"
            DoctorSpecializationDictionary.DOCTOR_TYPE_NURSE -> "order_nurse"
            DoctorSpecializationDictionary.DOCTOR_TYPE_OTOLARYNGOLOGIST_KID -> "order_otolaryngologist_kid"// Отоларинголог детский'
            DoctorSpecializationDictionary.DOCTOR_TYPE_OTOLARYNGOLOGIST -> "order_otolaryngologist"//Отоларинголог взрослый'
            DoctorSpecializationDictionary.DOCTOR_TYPE_NEUROLOGIST_KID -> "order_neurologist_kid"//Невролог детский'
            DoctorSpecializationDictionary.DOCTOR_TYPE_NEUROLOGIST -> "order_neurologist"//Невролог взрослый'
            else -> "order_unknown_${order.specialistId}"
        }
        return event.name(calccode)
    }

    /**
     * Names a cancellation event after the specialist of the order's first item. It returns null
     * when the order has no items to read.
     */
    override fun orderDoctorCancel(event: AnalyticEvent, order: OrderJson): AnalyticEvent? {
        // isListEmpty is checked before the !! below, so a null or empty orderList ends here with
        // null instead of throwing.
        if (ListUtils.isListEmpty(order.orderList)) return null
        // Only the first item is used. An order that mixes specialists is reported under the first
        // item's specialist.
        val specid: Int = order.orderList!![0].specialistId
        // Unlike orderDoctorCreated, this table also maps DOCTOR_TYPE_EKG, giving "ECG" in
        // capitals. Any id without a branch is kept raw in the name.
        val calccode = when (specid) {
            DoctorSpecializationDictionary.DOCTOR_TYPE_EKG -> "ECG"
            DoctorSpecializationDictionary.DOCTOR_TYPE_THERAPIST -> "therapist"
            DoctorSpecializationDictionary.DOCTOR_TYPE_PEDIATRICIAN -> "pediatrician"
            DoctorSpecializationDictionary.DOCTOR_TYPE_NURSE -> "nurse"
            DoctorSpecializationDictionary.DOCTOR_TYPE_OTOLARYNGOLOGIST_KID -> "otolaryngologist_kid"// Отоларинголог детский'
            DoctorSpecializationDictionary.DOCTOR_TYPE_OTOLARYNGOLOGIST -> "otolaryngologist"//Отоларинголог взрослый'
            DoctorSpecializationDictionary.DOCTOR_TYPE_NEUROLOGIST_KID -> "neurologist_kid"//Невролог детский'
            DoctorSpecializationDictionary.DOCTOR_TYPE_NEUROLOGIST -> "neurologist"//Невролог взрослый'
            else -> "unknown_${order.orderList!![0].specialistId}"
        }
        // The prefix is added after the lookup. A therapist order becomes
        // "cancel_order_therapist", and a first item with specialistId 42 and no matching branch
        // becomes "cancel_order_unknown_42".
        return event.name("cancel_order_$calccode")
    }

    /**
     * Always "cancel_order_telemed". specialistId is not added to the name, unlike the doctor
     * cancellation above.
     */
    override fun telemedOrderCancel(event: AnalyticEvent, specialistId: Long): AnalyticEvent {
        return event.name("cancel_order_telemed")
    }

    /**
     * The specialization description hooks down to bookCreateBookClick return null, so navigation,
     * "more" taps and checkout jumps from that screen are not sent.
     */
    override fun specializationDescriptionGo(event: AnalyticEvent, to: Screen, doctorTypeId: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun specializationDescriptionAppealsMoreClick(event: AnalyticEvent, doctorTypeId: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun specializationDescriptionInfoMoreClick(event: AnalyticEvent, doctorTypeId: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun specializationDescriptionCheckoutGo(event: AnalyticEvent, to: Screen, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookCreateBookClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    /**
     * The no-argument overload always gives the plain name "booking_doctor".
     */
    override fun bookEnabledCreateBookClick(event: AnalyticEvent): AnalyticEvent {
        return event.name("booking_doctor")
    }

    /**
     * The id is added directly to the name. For example, specializationId 12 gives
     * "booking_doctor_12", so each specialization appears as its own AppsFlyer event.
     */
    override fun bookEnabledCreateBookClick(event: AnalyticEvent, specializationId: Int): AnalyticEvent {
        return event.name("booking_doctor_$specializationId")
    }

    /**
     * The booking error, booking status, opinion, telemed chat, doctor choice, ingredient and
     * patient hooks from here through bookWhoClick return null. None of these user actions leave
     * an AppsFlyer event.
     */
    override fun bookErrorOkClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookErrorWriteMessageClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookStatusBackClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookStatusWriteToChatClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookStatusCallSupportClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookStatusCallClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookStatusCreateRouteClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookStatusCancelBookClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookOpinionDocPersonalDoctor(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun bookOpinionDocTelemed(event: AnalyticEvent, serviceType: String, appealType: Int, specializationId: Int): AnalyticEvent? {
        return null
    }

    override fun telemedCreateOrderClick(event: AnalyticEvent, specialistId: Long): AnalyticEvent? {
        return null
    }

    override fun telemedChatButtonClick(event: AnalyticEvent, content: String): AnalyticEvent? {
        return null
    }

    override fun telemedChatFileAddClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun telemedChatMessageClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun chooseDoctorDoctorSlotClick(event: AnalyticEvent, location: Screen, communicationType: Int, slotId: Long, doctorId: Int, serviceType: String, action: EventActionType): AnalyticEvent? {
        return null
    }

    override fun chooseDoctorMapClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun chooseDoctorMapClinicClick(event: AnalyticEvent, clinicId: Int, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun chooseDoctorSearchSettingsClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun filterDoctor(event: AnalyticEvent, label: String, communicationType: Int, serviceType: String, active: Boolean): AnalyticEvent? {
        return null
    }

    override fun doctorClinicClick(event: AnalyticEvent, clinicId: Int, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun chooseDoctorFilterClick(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun chooseDoctorSortByPriceClick(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun chooseDoctorSortByLocationClick(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun chooseDoctorDoctorClick(event: AnalyticEvent, doctorId: Int, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun chooseIngredientsIngredientSelect(event: AnalyticEvent, ingredientId: Int): AnalyticEvent? {
        return null
    }

    override fun chooseIngredientsIngredientDeselect(event: AnalyticEvent, ingredientId: Int): AnalyticEvent? {
        return null
    }

    override fun chooseIngredientsFilterSelect(event: AnalyticEvent, filter: Int): AnalyticEvent? {
        return null
    }

    override fun chooseIngredientsFilterDeselect(event: AnalyticEvent, filter: Int): AnalyticEvent? {
        return null
    }

    override fun bookAddPatient(event: AnalyticEvent, communicationType: Int, serviceType: String?): AnalyticEvent? {
        return null
    }

    override fun bookAddNewPatient(event: AnalyticEvent, communicationType: Int, serviceType: String?): AnalyticEvent? {
        return null
    }

    override fun bookBackClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookWhoClick(event: AnalyticEvent, communicationType: Int, serviceType: String?): AnalyticEvent? {
        return null
    }

    /**
     * Always "Phone_Number". The auto flag is ignored, so automatic and manual phone submission
     * report the same event.
     */
    override fun registrationSendPhoneSuccess(event: AnalyticEvent, auto: Boolean): AnalyticEvent {
        return event.name("Phone_Number")
    }

    /**
     * Finished registration, SMS resend and the country hooks yield no event.
     */
    override fun registrationFinished(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun smsCodeResendClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun countrySelect(event: AnalyticEvent, countryId: Int): AnalyticEvent? {
        return null
    }

    override fun countrySearch(event: AnalyticEvent, query: String): AnalyticEvent? {
        return null
    }

    /**
     * Always "application_open", with no further fields set on the builder.
     */
    override fun applicationOpen(event: AnalyticEvent): AnalyticEvent {
        return event.name("application_open")
    }

    /**
     * A change in notification permission yields no event, whichever way it changes.
     */
    override fun applicationNotificationPermissionChanged(event: AnalyticEvent, enabled: Boolean): AnalyticEvent? {
        return null
    }

    /**
     * Shares the name "GoPhoneNumber" with welcomeScreenLastNextClick, so closing the welcome
     * screen and finishing it with the last Next tap cannot be told apart in AppsFlyer.
     */
    override fun welcomeScreenCrossClick(event: AnalyticEvent): AnalyticEvent {
        return event.name("GoPhoneNumber")
    }

    override fun welcomeScreenLastNextClick(event: AnalyticEvent): AnalyticEvent {
        return event.name("GoPhoneNumber")
    }

    /**
     * Uses WELCOME as source and target, so the name is WELCOME's AppsFlyer name, or null if that
     * name is empty.
     */
    override fun welcomeScreen(event: AnalyticEvent): AnalyticEvent? {
        return goClick(event, Analytic.Screen.WELCOME, Analytic.Screen.WELCOME)
    }

    /**
     * Swipes on the welcome screen yield no event, in either direction.
     */
    override fun welcomeScreenSwype(event: AnalyticEvent, left: Boolean): AnalyticEvent? {
        return null
    }

    /**
     * A successful PIN entry is reported as "loginpressed".
     */
    override fun pinCodePinCodeSuccess(event: AnalyticEvent): AnalyticEvent {
        return event.name("loginpressed")
    }

    /**
     * The referral hooks down to referralTelemedSend return null.
     */
    override fun referralCopyPromocodeClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun referralShareClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun referralPromocodeClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun referralTelemedSend(event: AnalyticEvent, consultationId: Long, doctorTypeId: Long): AnalyticEvent? {
        return null
    }

    /**
     * A tap on edit profile is reported as "changedataprofilepressed". Whether the edit succeeds
     * is not reported, since profileEditDone returns null.
     */
    override fun profileEditClick(event: AnalyticEvent): AnalyticEvent {
        return event.name("changedataprofilepressed")
    }

    /**
     * The edit result and the add or delete bank card taps yield no event.
     */
    override fun profileEditDone(event: AnalyticEvent, success: Boolean): AnalyticEvent? {
        return null
    }

    override fun profileAddBankCardClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun profileDeleteBankCardClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * Only the outcome of adding a bank card is reported: "paymentdone" here and "paymentfail"
     * below. The taps that start it are not sent.
     */
    override fun paymentAddBankCardSuccess(event: AnalyticEvent): AnalyticEvent {
        return event.name("paymentdone")
    }

    override fun paymentAddBankCardFailed(event: AnalyticEvent): AnalyticEvent {
        return event.name("paymentfail")
    }

    /**
     * Besides the name, sets the screen name to the source screen's AppsFlyer name and stores
     * specializationId twice: as the specialization and as text in portalName. For example, id 7
     * gives portalName "7".
     */
    override fun checkoutChangesCloseModal(event: AnalyticEvent, from: Screen, specializationId: Int): AnalyticEvent {
        return event.name("checkoutChangesCloseModal")
                .screenName(from.getAppsflyerName())
                .specialization(specializationId)
                .portalName(specializationId.toString())
    }

    /**
     * Same fields as the close-modal event. The name ends in capital "OK", and AppsFlyer receives
     * the name exactly as written here.
     */
    override fun checkoutChangesOk(event: AnalyticEvent, from: Screen, specializationId: Int): AnalyticEvent {
        return event.name("checkoutChangesOK")
                .screenName(from.getAppsflyerName())
                .specialization(specializationId)
                .portalName(specializationId.toString())
    }

    /**
     * Sets the screen name and portalName but not specialization. The specialization id reaches
     * AppsFlyer only as the portalName string.
     */
    override fun changesModalOpened(event: AnalyticEvent, from: Screen, specializationId: Int): AnalyticEvent {
        return event.name("ChangesModalOpened")
                .screenName(from.getAppsflyerName())
                .portalName(specializationId.toString())
    }

    /**
     * Only HOMECARE checkouts produce "order_doctor". Every other CheckoutNewType returns null.
     */
    override fun checkoutNewMakeCheckout(event: AnalyticEvent, checkoutType: CheckoutNewType): AnalyticEvent? {
        return if (checkoutType == CheckoutNewType.HOMECARE) {
            event.name("order_doctor")
        } else {
            null
        }
    }

    /**
     * This overload names the event for any checkoutType. For example, specializationId 5 gives
     * "order_doctor_5", so the two overloads behave differently for checkout types other than
     * HOMECARE.
     */
    override fun checkoutNewMakeCheckout(event: AnalyticEvent, specializationId: Int, checkoutType: CheckoutNewType): AnalyticEvent {
        return event.name("order_doctor_$specializationId")
    }

    /**
     * Every new-checkout step hook from here through checkoutPatientChooseIdent returns null:
     * address, medcard, slots, filters, loyalty, promo, comment, payment and patient choice. Only
     * the make-checkout overloads above produce events in this flow.
     */
    override fun checkoutNewAddAddressSuccess(event: AnalyticEvent, specializationId: Int, checkoutType: CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewAddMedcardSuccess(event: AnalyticEvent, specializationId: Int, checkoutType: CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewNextStep(event: AnalyticEvent, stepId: String, specializationId: Int, checkoutType: CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewGoBack(event: AnalyticEvent, stepId: String, specializationId: Int, checkoutType: CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewChooseTimeSlotConfirmSlot(event: AnalyticEvent, specializationId: Int, checkoutType: CheckoutNewType, slotId: String): AnalyticEvent? {
        return null
    }

    override fun checkoutNewChooseDoctorConfirmSlot(event: AnalyticEvent, specializationId: Int, checkoutType: CheckoutNewType, slotId: String): AnalyticEvent? {
        return null
    }

    override fun checkoutNewChooseDoctorFilterChooseSex(event: AnalyticEvent, specializationId: Int, checkoutType: CheckoutNewType, sex: String): AnalyticEvent? {
        return null
    }

    override fun checkoutNewChooseDoctorFilterChooseSexAny(event: AnalyticEvent, specializationId: Int, checkoutType: CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewChooseDoctorFilterChooseExperience(event: AnalyticEvent, specializationId: Int, checkoutType: CheckoutNewType, experience: String): AnalyticEvent? {
        return null
    }

    override fun checkoutNewChooseDoctorFilterChooseExperienceAny(event: AnalyticEvent, specializationId: Int, checkoutType: CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewChooseDoctorFilterConfirmFilter(event: AnalyticEvent, specializationId: Int, checkoutType: CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewChooseDoctorSlotConfirmSlot(event: AnalyticEvent, specializationId: Int, checkoutType: CheckoutNewType, slotId: String): AnalyticEvent? {
        return null
    }

    override fun checkoutNewChooseAction(event: AnalyticEvent, stepId: String, specializationId: Int, checkoutType: CheckoutNewType, action: String): AnalyticEvent? {
        return null
    }

    override fun checkoutNewChooseItem(event: AnalyticEvent, stepId: String, specializationId: Int, checkoutType: CheckoutNewType, itemId: String): AnalyticEvent? {
        return null
    }

    override fun checkoutNewFinishSuccess(event: AnalyticEvent, specializationId: Int, checkoutType: CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewFinishError(event: AnalyticEvent, specializationId: Int, checkoutType: CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewLoyaltyAddSuccess(event: AnalyticEvent, specializationId: Int, checkoutType: CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewLoyaltyConfirm(event: AnalyticEvent, specializationId: Int, checkoutType: CheckoutNewType, bonusMoneyId: String): AnalyticEvent? {
        return null
    }

    override fun checkoutNewPromoAddSuccess(event: AnalyticEvent, specializationId: Int, checkoutType: CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewPromoConfirm(event: AnalyticEvent, specializationId: Int, checkoutType: CheckoutNewType, promo: String): AnalyticEvent? {
        return null
    }

    override fun checkoutNewCommentConfirmComment(event: AnalyticEvent, specializationId: Int, checkoutType: CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun goCheckoutNew(event: AnalyticEvent, from: Screen, specializationId: Int, checkoutType: CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutPaymentType(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutPaymentTypeChooseIdent(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int, paymentType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutPatientChooseClick(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutPatientCancelIdent(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int, patientId: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutPatientAddPatientGoProfileCreation(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutPatientChooseIdent(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int, patientId: Int): AnalyticEvent? {
        return null
    }

    /**
     * Named "phone_call". mainPhoneCall below returns null, so only this hook reports a call from
     * the main screen.
     */
    override fun mainCallDocClick(event: AnalyticEvent): AnalyticEvent {
        return event.name("phone_call")
    }

    /**
     * A telemed tap on the main screen is reported as "telemed".
     */
    override fun mainTelemedClick(event: AnalyticEvent): AnalyticEvent {
        return event.name("telemed")
    }

    /**
     * Named "doc_care". The docCare choice and click hooks further down return null, so this is
     * the only doc-care event sent.
     */
    override fun docCareCreateSubscription(event: AnalyticEvent): AnalyticEvent {
        return event.name("doc_care")
    }

    /**
     * Going to a consultation, a main-screen phone call and declining an order on the thank-you
     * page yield no event.
     */
    override fun mainGoToConsultation(event: AnalyticEvent, doctorId: Long): AnalyticEvent? {
        return null
    }

    override fun mainPhoneCall(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun thankYouPageDeclineOrderClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * The pills and pharmacy hooks down to pillsBannersNextClick return null, including price
     * filters, map zoom and basket actions.
     */
    override fun pillsSearchSearchClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun pillsGoPharmacyFilter(event: AnalyticEvent, ok: Boolean): AnalyticEvent? {
        return null
    }

    override fun pillsSearchFilterSelect(event: AnalyticEvent, filterScreen: Screen, accept: Boolean, selectedFilterId: Int): AnalyticEvent? {
        return null
    }

    override fun pillsSearchFilterMinPrice(event: AnalyticEvent, min: Int): AnalyticEvent? {
        return null
    }

    override fun pillsSearchFilterMaxPrice(event: AnalyticEvent, max: Int): AnalyticEvent? {
        return null
    }

    override fun pharmacySearchMapZoom(event: AnalyticEvent, zoomIn: Boolean): AnalyticEvent? {
        return null
    }

    override fun pharmacySearchPharmacyClick(event: AnalyticEvent, pharmacyId: Int): AnalyticEvent? {
        return null
    }

    override fun pillInfoDozeSelect(event: AnalyticEvent, dozeId: Int): AnalyticEvent? {
        return null
    }

    override fun pillInfoQuantitySelect(event: AnalyticEvent, quantityId: Int): AnalyticEvent? {
        return null
    }

    override fun pillsBasketMinPriceError(event: AnalyticEvent, pharmacyId: Int): AnalyticEvent? {
        return null
    }

    override fun pillsBasketDontWantGuideClick(event: AnalyticEvent, pharmacyId: Int): AnalyticEvent? {
        return null
    }

    override fun pillsBasketPillCancelClick(event: AnalyticEvent, pharmacyId: Int): AnalyticEvent? {
        return null
    }

    override fun pillsBasketPillDeleteClick(event: AnalyticEvent, pharmacyId: Int): AnalyticEvent? {
        return null
    }

    override fun pharmacyGo(event: AnalyticEvent, from: Screen, to: Screen, pharmacyId: Int): AnalyticEvent? {
        return null
    }

    override fun pharmacyBack(event: AnalyticEvent, on: Screen, pharmacyId: Int): AnalyticEvent? {
        return null
    }

    override fun diseaseGoPharmacyFilter(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun diseaseGoWelcomeScreen(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun pillsBannersSwype(event: AnalyticEvent, side: String): AnalyticEvent? {
        return null
    }

    override fun pillsBannersNextClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * The medcard creation hooks and medcardSwype return null, whichever field or tab is involved.
     */
    override fun medcardCreationMiddleName(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun medcardCreationSurnameClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun medcardCreationNameClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun medcardCreationBirthdayType(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun medcardCreationDone(event: AnalyticEvent, success: Boolean): AnalyticEvent? {
        return null
    }

    override fun medcardSwype(event: AnalyticEvent, tab: MedcardTab): AnalyticEvent? {
        return null
    }

    /**
     * The docCare choice, patient, subscription and payment hooks down to docCareClickPayment
     * return null.
     */
    override fun docCareChooseDoctor(event: AnalyticEvent, doctorId: Int, active: Boolean): AnalyticEvent? {
        return null
    }

    override fun docCareAddPatient(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun docCareChoosePatient(event: AnalyticEvent, patientId: Int): AnalyticEvent? {
        return null
    }

    override fun docCareChooseSub(event: AnalyticEvent, subTypeId: Int): AnalyticEvent? {
        return null
    }

    override fun docCareClickSub(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun docCareChoosePayment(event: AnalyticEvent, paymentType: PaymentType): AnalyticEvent? {
        return null
    }

    override fun docCareClickPayment(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * The district filter and smart chat hooks from here to smartChatSessionRefusedClick return
     * null. Their chat and analytics ids are ignored.
     */
    override fun filterDistrictChoice(event: AnalyticEvent, districtId: Int, communicationType: Int, serviceType: String, active: Boolean): AnalyticEvent? {
        return null
    }

    override fun filterDistrictBackClick(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun smartChatQuestionAppeared(event: AnalyticEvent, chatId: Int, analyticsId: String): AnalyticEvent? {
        return null
    }

    override fun smartChatQuestionAnswered(event: AnalyticEvent, chatId: Int, questionAnalyticsId: String, answerAnalyticsId: String): AnalyticEvent? {
        return null
    }

    override fun smartChatQuestionReturnedClick(event: AnalyticEvent, chatId: Int, analyticsId: String): AnalyticEvent? {
        return null
    }

    override fun smartChatQuestionRefusedClick(event: AnalyticEvent, chatId: Int, analyticsId: String): AnalyticEvent? {
        return null
    }

    override fun smartChatQuestionSqueezeNestingClick(event: AnalyticEvent, chatId: Int, questionAnalyticsId: String, answerAnalyticsId: String): AnalyticEvent? {
        return null
    }

    override fun smartChatSessionRefusedClick(event: AnalyticEvent, chatId: Int, analyticsId: String): AnalyticEvent? {
        return null
    }

    /**
     * The banner and calendar hooks down to goCalendar return null.
     */
    override fun bannersSwype(event: AnalyticEvent, on: Screen, left: Boolean): AnalyticEvent? {
        return null
    }

    override fun bannersGo(event: AnalyticEvent, on: Screen, to: Screen, ok: Boolean): AnalyticEvent? {
        return null
    }

    override fun calendarPrevMonthClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun calendarNextMonthClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun calendarDateClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun goCalendar(event: AnalyticEvent, to: Screen, orderId: Int, serviceType: String?, appealType: Int?): AnalyticEvent? {
        return null
    }

    /**
     * A tap on "my location" is reported as "mylocationpressed".
     */
    override fun addressMyLocationClick(event: AnalyticEvent): AnalyticEvent {
        return event.name("mylocationpressed")
    }

    /**
     * A tap on address search is reported as "searchaddresspressed".
     */
    override fun addressSearchAddressClick(event: AnalyticEvent): AnalyticEvent {
        return event.name("searchaddresspressed")
    }

    /**
     * The location-creation field taps down to locationCreationAddressClick return null, including
     * the done tap.
     */
    override fun locationCreationBuildingClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun locationCreationCodeClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun locationCreationEntranceClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun locationCreationFloorClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun locationCreationFlatClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun locationCreationCommentClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun locationCreationIntercomClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun locationCreationPreficsHousingClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun locationCreationDoneClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun locationCreationAddressClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * The shared naming rule used by the clinic, specialization-selection and welcome hooks. The
     * event takes the destination screen's AppsFlyer name. from and back are ignored, so forward
     * and back moves to the same screen share one name.
     */
    override fun goClick(event: AnalyticEvent, from: Screen, to: Screen, back: Boolean): AnalyticEvent? {
        // TextUtils.isEmpty treats both null and "" as empty, so a screen with no AppsFlyer name
        // yields null instead of an event with a blank name.
        return if (TextUtils.isEmpty(to.getAppsflyerName())) null else event.name(to.getAppsflyerName())
    }

    /**
     * The order-history, older checkout and doctor filter hooks from here to
     * bookingDoctorDoctorBack return null.
     */
    override fun historyOrderBack(event: AnalyticEvent, specializationId: Int): AnalyticEvent? {
        return null
    }

    override fun historyOrderGo(event: AnalyticEvent, to: Screen, specializationId: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutGo(event: AnalyticEvent, to: Screen, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutLocationChoose(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutLocationChooseIdent(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutLocationGoCreateLocation(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutEmailClick(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutComment(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutBack(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutTimeChoose(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutTimeChooseIdent(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int, timeId: String): AnalyticEvent? {
        return null
    }

    override fun checkoutDoctorChooseClick(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutDoctorChooseIdent(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int, doctorId: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutReferral(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutReferralOkClick(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutReferralBackClick(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    /**
     * The date and time arguments are Joda LocalDate and LocalTime values. They are ignored, and
     * the hook yields no event.
     */
    override fun chooseDoctorDateClick(event: AnalyticEvent, location: String, date: LocalDate, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun filterDoctorTimeSelected(event: AnalyticEvent, label: String, time: LocalTime, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun filterDoctorResetClick(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun filterDoctorPriceSelected(event: AnalyticEvent, label: String, price: Int, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun filterDoctorGender(event: AnalyticEvent, communicationType: Int, serviceType: String, gender: String): AnalyticEvent? {
        return null
    }

    override fun filterDoctorDistrictClick(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun filterDoctorCloseClick(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun filterDoctorApplyClick(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    /**
     * The last hook also returns null, so back presses from doctor booking are not sent.
     */
    override fun bookingDoctorDoctorBack(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    /**
     * The body is empty, so a call has no effect on analyticLogsWriter or on AppsFlyer.
     */
    private fun writeLogs(eventName: String, event: AnalyticEvent) {}

    /**
     * Constants read by the constructor when it configures the SDK and the log writer.
     */
    companion object {

        /**
         * Passed as the dev key to startTracking in the constructor.
         */
        private const val KEY = "YOUR_APPSFLYER_DEV_KEY"

        /**
         * Passed to setGCMProjectID before tracking starts.
         */
        private const val GSM_PROJECT_ID = "YOUR_GCM_PROJECT_ID"

        /**
         * Tag given to AnalyticLogWriterFactory when the log writer is created.
         */
        private const val SOURCE = "AppsflyerAnalytics"
    }

}
