/*
 * Builds analytics events for the app's screens, flows and buttons, and sends them to the Google
 * Tag Manager data layer. One GoogleAnalytics instance starts loading a Tag Manager container when
 * it is constructed. Almost every other method takes an AnalyticEvent from the caller, sets fields
 * on it and returns it, or returns null. The fields include interaction kind, label, location and
 * optional content, context, params, id, product id or portal name. Navigation events go through
 * goClick, goType and goBack, so the "Go..." label format is defined in one place. Events reach
 * the data layer only through push, and screen views only through showScreen.
 */
package ru.bralalia.bratano.analytics.v3

import android.content.Context

import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.tagmanager.ContainerHolder
import com.google.android.gms.tagmanager.TagManager

import java.util.concurrent.TimeUnit

import org.joda.time.LocalDate
import org.joda.time.LocalTime

import ru.bralalia.bratano.R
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
import ru.bralalia.bratano.utils.DateUtils

/**
 * Implements Analytics on top of Tag Manager's data layer. The builder methods never touch the
 * data layer themselves, so an event built here is sent only when it is passed to push. Methods
 * that return null build no event for that action in this implementation. Numeric ids are mostly
 * written as strings with an "Id" prefix, but some use "ID", "id", "TypeID", "DateID", "CountryId"
 * or no prefix at all. Reports can rely on each exact spelling, so keep it as it is.
 */
class GoogleAnalytics(context: Context) : Analytics {

    /**
     * This is set during construction by calling createTagManager. That works because
     * createTagManager reads only its argument and the companion constant, and no instance fields
     * that are still unset at that point. Kotlin property initializers run in declaration order,
     * so tagManager is ready before analyticLogsWriter is created.
     */
    private val tagManager: TagManager = createTagManager(context)
    private val analyticLogsWriter: AnalyticLogWriter =
        AnalyticLogWriterFactory(SOURCE).create()

    /**
     * Gets the shared TagManager, turns off its verbose logging and starts loading the container.
     * It returns the manager straight away and does not wait for the load to finish.
     */
    private fun createTagManager(context: Context): TagManager {

        // TagManager.getInstance returns one process-wide instance, so several GoogleAnalytics
        // objects would share a single manager and data layer.
        val tm = TagManager.getInstance(context)

        tm.setVerboseLoggingEnabled(false)
        // Requests the container named by CONTAINER_ID and prefers a non-default copy. The raw
        // resource R.raw.gtm_k49zbf is the packaged default that the manager falls back to.
        val pending = tm.loadContainerPreferNonDefault(CONTAINER_ID, R.raw.gtm_k49zbf)
        // The callback has a 2000 ms timeout and an empty body, so this class never keeps the
        // loaded ContainerHolder. Pushes go to tagManager.dataLayer whatever the load state is.
        pending.setResultCallback(ResultCallback<ContainerHolder> { }, 2000, TimeUnit.MILLISECONDS)

        return tm
    }

    /**
     * Sends one built event. writeLogs runs first, then the event is turned into a parameter map
     * and pushed. The only other data-layer write in this class is showScreen.
     */
    override fun push(event: AnalyticEvent) {
        writeLogs(event)
        // The keys pushed are whatever toParameterMap emits for the fields the builder methods
        // set, so a field left unset by a builder is absent from the map or carries the event's
        // own default.
        tagManager.dataLayer.push(event.toParameterMap())
    }

    // Event logging is currently disabled.
    private fun writeLogs(event: AnalyticEvent) {
    }

    /**
     * Application start is recorded as a type interaction with no ids attached, only the label and
     * the APPLICATION location.
     */
    override fun applicationOpen(event: AnalyticEvent): AnalyticEvent {
        return event.interactionType()
            .eventLabel("ApplicationOpen")
            .eventLocation(Screen.APPLICATION)
    }

    /**
     * Returns null, so opening the welcome screen builds no event here. Only the cross, next and
     * swipe actions on it build events.
     */
    override fun welcomeScreen(event: AnalyticEvent): AnalyticEvent? = null

    /**
     * Both welcome-screen exits share the label "GoRegistrationMain" and differ only in content.
     * It is "By Exit" for the cross and "By Next" for the last Next button below.
     */
    override fun welcomeScreenCrossClick(event: AnalyticEvent): AnalyticEvent {
        return event.interactionClick()
            .eventLabel("GoRegistrationMain")
            .eventContent("By Exit")
            .eventLocation(Screen.WELCOME)
    }

    /**
     * This is the counterpart of welcomeScreenCrossClick. Reports see the same label and tell the
     * two exits apart only by content.
     */
    override fun welcomeScreenLastNextClick(event: AnalyticEvent): AnalyticEvent {
        return event.interactionClick()
            .eventLabel("GoRegistrationMain")
            .eventContent("By Next")
            .eventLocation(Screen.WELCOME)
    }

    /**
     * The swipe direction goes into content. For example, left = false gives content "Right".
     * bannersSwype below puts the same words into params instead.
     */
    override fun welcomeScreenSwype(event: AnalyticEvent, left: Boolean): AnalyticEvent {
        return event.interactionClick()
            .eventLabel("Swype")
            .eventContent(if (left) "Left" else "Right")
            .eventLocation(Screen.WELCOME)
    }

    /**
     * Unlike welcomeScreenSwype, the location comes from the caller's screen, so this one method
     * serves banner carousels on any screen. The direction is stored in params.
     */
    override fun bannersSwype(event: AnalyticEvent, on: Screen, left: Boolean): AnalyticEvent {
        return event.interactionClick()
            .eventLabel("Swype")
            .eventParams(if (left) "Left" else "Right")
            .eventLocation(on)
    }

    /**
     * The result has the label "Go" followed by to.name and the location on, as built by goClick.
     * The click kind also comes from goClick.
     */
    override fun bannersGo(event: AnalyticEvent, on: Screen, to: Screen, ok: Boolean): AnalyticEvent {
        // "OK" means the banner was accepted and "X" means it was closed. This is set in params
        // before the navigation click is built.
        // This call passes three arguments, so it uses the default for back declared on Analytics.
        // Overrides cannot declare defaults of their own.
        return goClick(event.eventParams(if (ok) "OK" else "X"), on, to)
    }

    /**
     * Screen views go through pushEvent, not push, so the data layer gets them under the
     * "openScreen" event name. screenName is set from screen.name and pageType from
     * screen.pageType. writeLogs is not called on this path.
     */
    override fun showScreen(screen: Screen, event: AnalyticEvent) {
        tagManager.dataLayer.pushEvent("openScreen", event.screenName(screen.name).pageType(screen.pageType).toParameterMap())
    }

    /**
     * Generic click event in which the caller picks the label through did.label. Each optional
     * argument is converted with toString only when it is non-null. A null content, portal or
     * productId is therefore passed on as null, not as the text "null".
     */
    override fun event(
        event: AnalyticEvent,
        on: Screen,
        did: UserDid,
        content: Any?,
        portal: Any?,
        productId: Any?
    ): AnalyticEvent {
        return event.interactionClick()
            .eventLabel(did.label)
            .eventProductId(productId?.toString())
            .portalName(portal?.toString())
            .eventContent(content?.toString())
            .eventLocation(on)
    }

    /**
     * Generic navigation. It copies the optional product id, portal and content onto the event in
     * the same null-preserving way as event. goClick then sets the click interaction, the "Go"
     * label and the from location.
     */
    override fun go(
        event: AnalyticEvent,
        from: Screen,
        to: Screen,
        productId: Any?,
        portal: Any?,
        content: Any?
    ): AnalyticEvent {
        return goClick(event.eventProductId(productId?.toString())
            .portalName(portal?.toString())
            .eventContent(content?.toString()), from, to)
    }

    /**
     * Central navigation builder. The label is "Go", then "Back" when back is true, then the
     * target's name. If to.name is "CHECKOUT", back = false gives "GoCHECKOUT" and back = true
     * gives "GoBackCHECKOUT". The location is the source screen, never the target. Many methods
     * below set their extra fields and then call this, so a change to the label format here
     * changes all of them.
     */
    override fun goClick(
        event: AnalyticEvent,
        from: Screen,
        to: Screen,
        back: Boolean
    ): AnalyticEvent {
        return event.interactionClick()
            .eventLabel("Go${if (back) "Back" else ""}${to.name}")
            .eventLocation(from)
    }

    /**
     * Uses the same label shape as goClick, without the back option, and records a type
     * interaction instead of a click. clinicGoBanner and goCalendar rely on this difference.
     */
    override fun goType(event: AnalyticEvent, from: Screen, to: Screen): AnalyticEvent {
        return event.interactionType()
            .eventLabel("Go${to.name}")
            .eventLocation(from)
    }

    /**
     * Back navigation that records only where it happened. The label is always "GoBack" and the
     * screen being returned to is not recorded.
     */
    override fun goBack(event: AnalyticEvent, from: Screen): AnalyticEvent {
        return event.interactionClick()
            .eventLabel("GoBack")
            .eventLocation(from)
    }

    /**
     * The product id is added only when productId is non-null.
     */
    override fun goBack(event: AnalyticEvent, from: Screen, productId: Any?): AnalyticEvent {
        val backEvent = event.interactionClick()
            .eventLabel("GoBack")
            .eventLocation(from)
        if (productId != null) {
            // The return value of eventProductId is not used, so this relies on that call updating
            // backEvent in place. goLink and goButton below depend on the same behaviour.
            backEvent.eventProductId(productId.toString())
        }
        return backEvent
    }

    /**
     * The link target string goes into content exactly as given, with no "Id" prefix, under the
     * label "GoLink". The product id is handled as in goBack with a product id.
     */
    override fun goLink(
        event: AnalyticEvent,
        from: Screen,
        toLink: String,
        productId: Any?
    ): AnalyticEvent {
        val linkEvent = event.interactionClick()
            .eventLabel("GoLink")
            .eventContent(toLink)
            .eventLocation(from)
        if (productId != null) {
            linkEvent.eventProductId(productId.toString())
        }
        return linkEvent
    }

    /**
     * Has the same shape as goLink, including content toLink and the conditional product id. Only
     * the label differs: "GoButton".
     */
    override fun goButton(
        event: AnalyticEvent,
        from: Screen,
        toLink: String,
        productId: Any?
    ): AnalyticEvent {
        val buttonEvent = event.interactionClick()
            .eventLabel("GoButton")
            .eventContent(toLink)
            .eventLocation(from)
        if (productId != null) {
            buttonEvent.eventProductId(productId.toString())
        }
        return buttonEvent
    }

    /**
     * Checkout navigation where every extra is optional. doctorTypeId 7 gives content "Id7" and
     * null leaves content null. serviceType is passed through without a prefix. appealType 3 gives
     * product id "Id3". The event then goes through goClick from from to to.
     */
    override fun goCheckout(
        event: AnalyticEvent,
        from: Screen,
        to: Screen,
        doctorTypeId: Int?,
        serviceType: String?,
        appealType: Int?
    ): AnalyticEvent {
        return goClick(event.eventContent(if (doctorTypeId != null) "Id$doctorTypeId" else null)
            .eventContext(serviceType)
            .eventProductId(if (appealType != null) "Id$appealType" else null), from, to)
    }

    /**
     * Uses the two-argument eventLabel overload, which takes doctorId together with the label. The
     * location is the plain string "Main", not a Screen value.
     */
    override fun mainGoToConsultation(event: AnalyticEvent, doctorId: Long): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GoSupport\u0421hatDoctorId", doctorId)
            .eventLocation("Main")
    }

    /**
     * Returns null, as mainTelemedClick below does. These two main-screen taps build no event in
     * this implementation.
     */
    override fun mainCallDocClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun mainTelemedClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * Returns null, so opening the clinic screen builds no event. Its navigation and actions below
     * still build events.
     */
    override fun clinicOpen(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * Unlike goCheckout, this prefixes serviceType, so serviceType "A" becomes context "IdA". The
     * source screen is always Screen.CLINIC. A null doctorTypeId leaves content null.
     */
    override fun clinicGo(event: AnalyticEvent, to: Screen, doctorTypeId: Int?, serviceType: String): AnalyticEvent {
        return goClick(event.eventContent(if (doctorTypeId != null) "Id$doctorTypeId" else null)
            .eventContext("Id$serviceType"), Screen.CLINIC, to)
    }

    /**
     * Non-null version of clinicGo that also adds the appeal. doctorTypeId 5, serviceType "A" and
     * appealType 2 give content "Id5", context "IdA" and product id "Id2". goClick then builds a
     * click from Screen.CLINIC.
     */
    override fun clinicGoCheckout(
        event: AnalyticEvent,
        to: Screen,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return goClick(event.eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType"), Screen.CLINIC, to)
    }

    /**
     * The target is always Screen.SPECIALIZATION, and the list position goes into params. Index 0
     * gives "Index0" and index 3 gives "Index3".
     */
    override fun clinicGoServiceInformation(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        index: Int
    ): AnalyticEvent {
        return goClick(event.eventContext("Id$serviceType")
            .eventContent("Id$doctorTypeId")
            .eventParams("Index$index"), Screen.CLINIC, Screen.SPECIALIZATION)
    }

    /**
     * The banner link is prefixed as it stands, so bannerLink "promo" gives params "Idpromo". The
     * event is built through goType, so it is a type interaction with the label "Go" plus
     * Screen.BANNER's name, located at Screen.CLINIC.
     */
    override fun clinicGoBanner(event: AnalyticEvent, bannerLink: String): AnalyticEvent {
        return goType(event.eventParams("Id$bannerLink"), Screen.CLINIC, Screen.BANNER)
    }

    /**
     * The clinic-detail actions (call, route, back) share one shape: location
     * Screen.BOOKING_DOCTOR_CLINIC, serviceType as raw context, and communicationType as an
     * "Id"-prefixed product id. For example, communicationType 2 gives "Id2". Only the label
     * differs.
     */
    override fun clinicCall(
        event: AnalyticEvent,
        communicationType: Int,
        serviceType: String
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypePhoneCallClinic")
            .eventLocation(Screen.BOOKING_DOCTOR_CLINIC)
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
    }

    /**
     * Same fields as clinicCall. The label "TypeShowByMap" marks the route request.
     */
    override fun clinicCreateRoute(
        event: AnalyticEvent,
        communicationType: Int,
        serviceType: String
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeShowByMap")
            .eventLocation(Screen.BOOKING_DOCTOR_CLINIC)
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
    }

    /**
     * The "GoBack" label is set here as a type interaction. Because this does not go through
     * goBack, it is not a click, unlike the events goBack builds.
     */
    override fun clinicBackClick(
        event: AnalyticEvent,
        communicationType: Int,
        serviceType: String
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("GoBack")
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
            .eventLocation(Screen.BOOKING_DOCTOR_CLINIC)
    }

    /**
     * Booking-form events take a nullable serviceType and pass it unprefixed to eventContext, so a
     * null service type sets context to null. communicationType always becomes an "Id"-prefixed
     * product id.
     */
    override fun bookWhoClick(
        event: AnalyticEvent,
        communicationType: Int,
        serviceType: String?
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeWhoNeed")
            .eventLocation(Screen.BOOKING_DOCTOR_CREATE_BOOK)
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
    }

    /**
     * Same fields as bookWhoClick, under the label "TypePatient".
     */
    override fun bookAddPatient(
        event: AnalyticEvent,
        communicationType: Int,
        serviceType: String?
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypePatient")
            .eventLocation(Screen.BOOKING_DOCTOR_CREATE_BOOK)
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
    }

    /**
     * Shares the label "AddPatientGoProfileCreation" with
     * checkoutPatientAddPatientGoProfileCreation and docCareAddPatient. Only the location tells
     * the three apart.
     */
    override fun bookAddNewPatient(
        event: AnalyticEvent,
        communicationType: Int,
        serviceType: String?
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("AddPatientGoProfileCreation")
            .eventLocation(Screen.BOOKING_DOCTOR_CREATE_BOOK)
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
    }

    /**
     * From here on, the booking methods carry appealType as the product id instead of
     * communicationType, so appealType 4 gives "Id4". serviceType is non-null and unprefixed.
     */
    override fun bookCreateBookClick(
        event: AnalyticEvent,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("GoBookingDoctorOrderStatus")
            .eventLocation(Screen.BOOKING_DOCTOR_CREATE_BOOK)
            .eventContext(serviceType)
            .eventProductId("Id$appealType")
    }

    /**
     * Returns null, as does orderDoctorCancel below. Order creation and cancellation build no
     * event here.
     */
    override fun orderDoctorCreated(event: AnalyticEvent, order: CallOrder): AnalyticEvent? {
        return null
    }

    override fun orderDoctorCancel(event: AnalyticEvent, order: OrderJson): AnalyticEvent? {
        return null
    }

    /**
     * Returns null. An overload below that takes a specializationId also returns null.
     */
    override fun bookEnabledCreateBookClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * A type-interaction "GoBack" on the booking-creation screen, built directly rather than
     * through goBack, so it carries context and product id.
     */
    override fun bookBackClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("GoBack")
            .eventLocation(Screen.BOOKING_DOCTOR_CREATE_BOOK)
            .eventContext(serviceType)
            .eventProductId("Id$appealType")
    }

    /**
     * The OK button of the booking error. It uses the same context and product-id fields as the
     * other booking-creation events.
     */
    override fun bookErrorOkClick(
        event: AnalyticEvent,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeErrorOk")
            .eventLocation(Screen.BOOKING_DOCTOR_CREATE_BOOK)
            .eventContext(serviceType)
            .eventProductId("Id$appealType")
    }

    /**
     * The write-message option of the same error, told apart from bookErrorOkClick only by its
     * label.
     */
    override fun bookErrorWriteMessageClick(
        event: AnalyticEvent,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeErrorMessage")
            .eventLocation(Screen.BOOKING_DOCTOR_CREATE_BOOK)
            .eventContext(serviceType)
            .eventProductId("Id$appealType")
    }

    /**
     * Booking-status actions use location Screen.BOOKING_DOCTOR_BOOK_STATUS, raw serviceType and
     * an "Id"-prefixed appealType. Call, route and support call are type interactions. Chat,
     * cancel and back below are clicks.
     */
    override fun bookStatusCallClick(
        event: AnalyticEvent,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("BookingPhoneCall")
            .eventLocation(Screen.BOOKING_DOCTOR_BOOK_STATUS)
            .eventContext(serviceType)
            .eventProductId("Id$appealType")
    }

    /**
     * Uses the label "TypeShowByMap", like clinicCreateRoute, but the status screen's location and
     * appealType keep the two apart.
     */
    override fun bookStatusCreateRouteClick(
        event: AnalyticEvent,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeShowByMap")
            .eventLocation(Screen.BOOKING_DOCTOR_BOOK_STATUS)
            .eventContext(serviceType)
            .eventProductId("Id$appealType")
    }

    /**
     * Uses the label "PhoneCall", the same as mainPhoneCall, told apart by location and the extra
     * fields.
     */
    override fun bookStatusCallSupportClick(
        event: AnalyticEvent,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("PhoneCall")
            .eventLocation(Screen.BOOKING_DOCTOR_BOOK_STATUS)
            .eventContext(serviceType)
            .eventProductId("Id$appealType")
    }

    /**
     * A click that opens the consultant chat from the booking status, carrying the booking's
     * service and appeal.
     */
    override fun bookStatusWriteToChatClick(
        event: AnalyticEvent,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GoSupportChatConsultant")
            .eventLocation(Screen.BOOKING_DOCTOR_BOOK_STATUS)
            .eventContext(serviceType)
            .eventProductId("Id$appealType")
    }

    /**
     * A click on cancelling the booking, with the same fields as the other status actions.
     */
    override fun bookStatusCancelBookClick(
        event: AnalyticEvent,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GoMedicalDiseaseCancelOrder")
            .eventLocation(Screen.BOOKING_DOCTOR_BOOK_STATUS)
            .eventContext(serviceType)
            .eventProductId("Id$appealType")
    }

    /**
     * A click-type "GoBack" with the status context. It is built directly so that context and
     * product id are kept.
     */
    override fun bookStatusBackClick(
        event: AnalyticEvent,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GoBack")
            .eventLocation(Screen.BOOKING_DOCTOR_BOOK_STATUS)
            .eventContext(serviceType)
            .eventProductId("Id$appealType")
    }

    /**
     * An overload that takes a specializationId. Like the one-argument version, it returns null.
     */
    override fun bookEnabledCreateBookClick(event: AnalyticEvent, specializationId: Int): AnalyticEvent? {
        return null
    }

    /**
     * A click from Screen.DISEASE with no ids, only the label "GoSupportChatDoccare" and the
     * location.
     */
    override fun bookOpinionDocPersonalDoctor(event: AnalyticEvent):  AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GoSupportChatDoccare")
            .eventLocation(Screen.DISEASE)
    }

    /**
     * The "GoCheckout" label is written out here instead of going through goClick.
     * specializationId goes into content as "Id" plus the number, appealType into the product id,
     * and serviceType into context without a prefix.
     */
    override fun bookOpinionDocTelemed(
        event: AnalyticEvent,
        serviceType: String,
        appealType: Int,
        specializationId: Int
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GoCheckout")
            .eventLocation(Screen.DISEASE)
            .eventContext(serviceType)
            .eventProductId("Id$appealType")
            .eventContent("Id$specializationId")
    }

    /**
     * The location recorded is Screen.CLINIC, with the label "PhoneCall" and no ids.
     */
    override fun mainPhoneCall(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("PhoneCall")
            .eventLocation(Screen.CLINIC)
    }

    /**
     * A search tap on the specialization selection screen. The label "TypeSearch" is also used by
     * analysesSelectionSearchClick at another location.
     */
    override fun specializationSelectionSearch(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeSearch")
            .eventLocation(Screen.SPECIALIZATION_SELECTION)
    }

    /**
     * Like clinicGo, but the source screen is Screen.SPECIALIZATION_SELECTION. serviceType gets
     * the "Id" prefix and a null doctorTypeId leaves content null.
     */
    override fun specializationSelectionGo(
        event: AnalyticEvent,
        to: Screen,
        doctorTypeId: Int?,
        serviceType: String
    ): AnalyticEvent {
        return goClick(event.eventContent(if (doctorTypeId != null) "Id$doctorTypeId" else null)
            .eventContext("Id$serviceType"), Screen.SPECIALIZATION_SELECTION, to)
    }

    /**
     * A back event from the caller's screen through goBack. Each optional value is prefixed only
     * when present. doctorTypeId null and serviceType "A" give content null and context "IdA".
     */
    override fun specializationBack(
        event: AnalyticEvent,
        on: Screen,
        doctorTypeId: Int?,
        serviceType: String?
    ): AnalyticEvent {
        return goBack(event.eventContent(if (doctorTypeId != null) "Id$doctorTypeId" else null)
            .eventContext(if (serviceType != null) "Id$serviceType" else null), on)
    }

    /**
     * A "more" link on the specialization description. doctorTypeId and serviceType are both
     * "Id"-prefixed into content and context.
     */
    override fun specializationDescriptionAppealsMoreClick(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeInfoCheckoutOptions")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventLocation(Screen.SPECIALIZATION)
    }

    /**
     * Same fields as specializationDescriptionAppealsMoreClick. Only the label "TypeInfoDoctor"
     * sets the doctor-info link apart.
     */
    override fun specializationDescriptionInfoMoreClick(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeInfoDoctor")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventLocation(Screen.SPECIALIZATION)
    }

    /**
     * Navigation from Screen.SPECIALIZATION to the caller's target, with both ids prefixed before
     * goClick builds the label.
     */
    override fun specializationDescriptionGo(
        event: AnalyticEvent,
        to: Screen,
        doctorTypeId: Int,
        serviceType: String
    ): AnalyticEvent {
        return goClick(event.eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType"), Screen.SPECIALIZATION, to)
    }

    /**
     * Adds appealType to the product id. doctorTypeId 5, serviceType "A" and appealType 2 give
     * "Id5", "IdA" and "Id2".
     */
    override fun specializationDescriptionCheckoutGo(
        event: AnalyticEvent,
        to: Screen,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return goClick(event.eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType"), Screen.SPECIALIZATION, to)
    }

    /**
     * The chosen analysis goes into params, so analysisId 15 gives "Id15". Selecting uses
     * "TypeSubstanceActive" and deselecting, below, uses "TypeSubstanceCancel".
     */
    override fun analysesSelectionAnalysisSelect(
        event: AnalyticEvent,
        analysisId: Int,
        serviceType: String
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeSubstanceActive")
            .eventParams("Id$analysisId")
            .eventContext("Id$serviceType")
            .eventLocation(Screen.ANALYSES_SELECTION)
    }

    /**
     * The mirror of analysesSelectionAnalysisSelect. Only the label differs, so the two toggles
     * can be paired by params.
     */
    override fun analysesSelectionAnalysisDeselect(
        event: AnalyticEvent,
        analysisId: Int,
        serviceType: String
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeSubstanceCancel")
            .eventParams("Id$analysisId")
            .eventContext("Id$serviceType")
            .eventLocation(Screen.ANALYSES_SELECTION)
    }

    /**
     * Carries only the prefixed service type, with no analysis id.
     */
    override fun analysesSelectionSearchClick(event: AnalyticEvent, serviceType: String): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeSearch")
            .eventContext("Id$serviceType")
            .eventLocation(Screen.ANALYSES_SELECTION)
    }

    /**
     * The Next button on analysis selection, with the same fields as the search tap.
     */
    override fun analysesSelectionFurtherClick(event: AnalyticEvent, serviceType: String): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeNext")
            .eventContext("Id$serviceType")
            .eventLocation(Screen.ANALYSES_SELECTION)
    }

    /**
     * Calendar taps carry no ids, only a label and Screen.CALENDAR.
     */
    override fun calendarDateClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeDate")
            .eventLocation(Screen.CALENDAR)
    }

    /**
     * A month step forward. It has no ids, like the other calendar taps.
     */
    override fun calendarNextMonthClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeNextMonth")
            .eventLocation(Screen.CALENDAR)
    }

    /**
     * A month step back. It pairs with calendarNextMonthClick.
     */
    override fun calendarPrevMonthClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypePrevMonth")
            .eventLocation(Screen.CALENDAR)
    }

    /**
     * orderId is always added to params, for example 21 gives "Id21". Service and appeal are added
     * only when non-null. The event is built with goType from Screen.CALENDAR, so it is a type
     * interaction labelled "Go" plus to.name.
     */
    override fun goCalendar(
        event: AnalyticEvent,
        to: Screen,
        orderId: Int,
        serviceType: String?,
        appealType: Int?
    ): AnalyticEvent {
        return goType(event.eventParams("Id$orderId")
            .eventContext(if (serviceType != null) "Id$serviceType" else null)
            .eventProductId(if (appealType != null) "Id$appealType" else null), Screen.CALENDAR, to)
    }

    /**
     * The checkout methods share a block of fields: content "Id"+doctorTypeId, context
     * "Id"+serviceType, product id "Id"+appealType and location Screen.CHECKOUT. The "Ident"
     * variants also put the chosen item into params.
     */
    override fun checkoutPatientChooseClick(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("ChoosePatient")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventLocation(Screen.CHECKOUT)
    }

    /**
     * The chosen patient goes into params, so patientId 9 gives "Id9", next to the shared checkout
     * fields.
     */
    override fun checkoutPatientChooseIdent(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int,
        patientId: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("ChoosePatientIdent")
            .eventParams("Id$patientId")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventLocation(Screen.CHECKOUT)
    }

    /**
     * Same fields as checkoutPatientChooseIdent, with the label "ChoosePatientIdentCancel" for
     * undoing the choice.
     */
    override fun checkoutPatientCancelIdent(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int,
        patientId: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("ChoosePatientIdentCancel")
            .eventParams("Id$patientId")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventLocation(Screen.CHECKOUT)
    }

    /**
     * Adding a new patient from checkout, with the shared checkout fields.
     */
    override fun checkoutPatientAddPatientGoProfileCreation(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("AddPatientGoProfileCreation")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventLocation(Screen.CHECKOUT)
    }

    /**
     * Opens the location choice, with no chosen item yet, so params are not set.
     */
    override fun checkoutLocationChoose(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("ChooseLocation")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventLocation(Screen.CHECKOUT)
    }

    /**
     * Going from the location choice to creating a new location.
     */
    override fun checkoutLocationGoCreateLocation(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("ChooseLocationGoCreateLocation")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventLocation(Screen.CHECKOUT)
    }

    /**
     * The label "CheckoutLocationIdent" marks the picked location. The location itself is not
     * attached.
     */
    override fun checkoutLocationChooseIdent(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("CheckoutLocationIdent")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventLocation(Screen.CHECKOUT)
    }

    /**
     * Opens the time choice. The picked slot is recorded by checkoutTimeChooseIdent below.
     */
    override fun checkoutTimeChoose(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("ChooseTime")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventLocation(Screen.CHECKOUT)
    }

    /**
     * timeId is already a String and is prefixed as it stands, so timeId "A1" gives params "IdA1".
     */
    override fun checkoutTimeChooseIdent(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int,
        timeId: String
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("ChooseTimeIdent")
            .eventParams("Id$timeId")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventLocation(Screen.CHECKOUT)
    }

    /**
     * Opens the payment-type choice. The choice itself is recorded by the method below.
     */
    override fun checkoutPaymentType(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("ChoosePaymentType")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventLocation(Screen.CHECKOUT)
    }

    /**
     * Maps the payment code to a name. 1 gives "IdCash" and 11 gives "IdCard". Any other value,
     * including 0 or an unknown code, gives "IdInsurance".
     */
    override fun checkoutPaymentTypeChooseIdent(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int,
        paymentType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("ChoosePaymentTypeIdent")
            .eventParams("Id${if (paymentType == 1) "Cash" else if (paymentType == 11) "Card" else "Insurance"}")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventLocation(Screen.CHECKOUT)
    }

    /**
     * The comment field in checkout, with the shared fields and no params.
     */
    override fun checkoutComment(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeComment")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventLocation(Screen.CHECKOUT)
    }

    /**
     * Checkout navigation to the caller's target through goClick. The shared fields are set first
     * so that they travel with the "Go" label.
     */
    override fun checkoutGo(
        event: AnalyticEvent,
        to: Screen,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return goClick(event.eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType"), Screen.CHECKOUT, to)
    }

    /**
     * Back from Screen.CHECKOUT through goBack, so the label is "GoBack" with the shared fields
     * attached.
     */
    override fun checkoutBack(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return goBack(event.eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType"), Screen.CHECKOUT)
    }

    /**
     * close = true gives params "X" and close = false gives "OK". This flag is the reverse of
     * bannersGo, where true means "OK".
     */
    override fun checkoutDisclaimerGo(
        event: AnalyticEvent,
        to: Screen,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int,
        close: Boolean
    ): AnalyticEvent {
        return goClick(event.eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventParams(if (close) "X" else "OK"), Screen.CHECKOUT, to)
    }

    /**
     * The referral field in checkout. The OK and back buttons of the same step follow below.
     */
    override fun checkoutReferral(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeReferral")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventLocation(Screen.CHECKOUT)
    }

    /**
     * The OK button of the referral step, told apart only by its label.
     */
    override fun checkoutReferralOkClick(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeReferralOk")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventLocation(Screen.CHECKOUT)
    }

    /**
     * The back button of the referral step, told apart only by its label.
     */
    override fun checkoutReferralBackClick(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeReferralBack")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventLocation(Screen.CHECKOUT)
    }

    /**
     * Opens the doctor choice in checkout. The picked doctor is recorded by the method below.
     */
    override fun checkoutDoctorChooseClick(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("ChooseDoc")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventLocation(Screen.CHECKOUT)
    }

    /**
     * The chosen doctor goes into params, so doctorId 31 gives "Id31", next to the shared checkout
     * fields.
     */
    override fun checkoutDoctorChooseIdent(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int,
        doctorId: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("ChooseDocIdent")
            .eventParams("Id$doctorId")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventLocation(Screen.CHECKOUT)
    }

    /**
     * The target is always Screen.CHAT_TELEMED and the source is Screen.CHECKOUT, with the shared
     * fields attached.
     */
    override fun checkoutTelemedOrderCreate(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return goClick(event.eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType"), Screen.CHECKOUT, Screen.CHAT_TELEMED)
    }

    /**
     * Here doctorTypeId, a Long, goes into context, not into content as in the other checkout
     * methods. The source screen comes from the caller.
     */
    override fun checkoutTelemedCreateOrder(event: AnalyticEvent, doctorTypeId: Long, from: Screen): AnalyticEvent {
        return goClick(event.eventContext("Id$doctorTypeId"), from, Screen.CHAT_TELEMED)
    }

    /**
     * This overload has no target screen. It records the disclaimer being shown as the type event
     * "TypeNewDisclaimer" and does not navigate.
     */
    override fun checkoutDisclaimerGo(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeNewDisclaimer")
            .eventLocation(Screen.CHECKOUT)
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
    }

    /**
     * The disclaimer error, with the same fields as the disclaimer event above it.
     */
    override fun checkoutDisclaimerError(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeNewDisclaimerError")
            .eventLocation(Screen.CHECKOUT)
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
    }

    /**
     * A checkout failure, recorded under the label "CheckoutError" with the shared fields.
     */
    override fun checkoutTelemedError(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("CheckoutError")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventLocation(Screen.CHECKOUT)
    }

    /**
     * A click, not a type interaction like most checkout fields. The label contains a hyphen:
     * "TypeE-mail".
     */
    override fun checkoutEmailClick(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("TypeE-mail")
            .eventContent("Id$doctorTypeId")
            .eventContext("Id$serviceType")
            .eventProductId("Id$appealType")
            .eventLocation(Screen.CHECKOUT)
    }

    /**
     * The Done button on location creation, as a click. The field taps below are type
     * interactions.
     */
    override fun locationCreationDoneClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GobyTypeDone")
            .eventLocation(Screen.LOCATION_CREATION)
    }

    /**
     * Each location-creation field tap is a type interaction with its own label at
     * Screen.LOCATION_CREATION, and no ids are attached.
     */
    override fun locationCreationAddressClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeAddress")
            .eventLocation(Screen.LOCATION_CREATION)
    }

    /**
     * The flat-number field tap.
     */
    override fun locationCreationFlatClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeFlat")
            .eventLocation(Screen.LOCATION_CREATION)
    }

    /**
     * The building field. Its label continues the "TypeFlat" prefix.
     */
    override fun locationCreationBuildingClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeFlatBuilding")
            .eventLocation(Screen.LOCATION_CREATION)
    }

    /**
     * The housing-prefix field, labelled "TypeFlatPreficsHousing".
     */
    override fun locationCreationPreficsHousingClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeFlatPreficsHousing")
            .eventLocation(Screen.LOCATION_CREATION)
    }

    /**
     * The entrance field tap.
     */
    override fun locationCreationEntranceClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeFlatEntrance")
            .eventLocation(Screen.LOCATION_CREATION)
    }

    /**
     * The floor field tap.
     */
    override fun locationCreationFloorClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeFlatFloor")
            .eventLocation(Screen.LOCATION_CREATION)
    }

    /**
     * The intercom field tap.
     */
    override fun locationCreationIntercomClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeFlatIntercom")
            .eventLocation(Screen.LOCATION_CREATION)
    }

    /**
     * The comment field on location creation, told apart from checkoutComment by label and
     * location.
     */
    override fun locationCreationCommentClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeFlatComment")
            .eventLocation(Screen.LOCATION_CREATION)
    }

    /**
     * The code field tap, the last of the location-creation fields.
     */
    override fun locationCreationCodeClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeFlatCode")
            .eventLocation(Screen.LOCATION_CREATION)
    }

    /**
     * The decline-order click on the thank-you screen, with no order id attached.
     */
    override fun thankYouPageDeclineOrderClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("DeclineOrder")
            .eventLocation(Screen.THANK_YOU)
    }

    /**
     * The medcard-creation field taps work like the location fields: type interactions with a
     * label and Screen.MEDCARD_CREATION only.
     */
    override fun medcardCreationNameClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeName")
            .eventLocation(Screen.MEDCARD_CREATION)
    }

    /**
     * The surname field.
     */
    override fun medcardCreationSurnameClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeSurname")
            .eventLocation(Screen.MEDCARD_CREATION)
    }

    /**
     * The middle-name field, labelled "TypeMidname".
     */
    override fun medcardCreationMiddleName(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeMidname")
            .eventLocation(Screen.MEDCARD_CREATION)
    }

    /**
     * The birth-date field.
     */
    override fun medcardCreationBirthdayType(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeBirthDate")
            .eventLocation(Screen.MEDCARD_CREATION)
    }

    /**
     * The selected tab's name goes into content, so reports see the tab's name string.
     */
    override fun medcardSwype(event: AnalyticEvent, tab: MedcardTab): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("SwypeByMedicalProfile")
            .eventContent(tab.name)
            .eventLocation(Screen.MEDCARD_PROFILE)
    }

    /**
     * The outcome goes into context as "Success" or "Fail". goClick then builds a click from
     * MEDCARD_CREATION with the label "Go" plus Screen.MEDCARD's name.
     */
    override fun medcardCreationDone(event: AnalyticEvent, success: Boolean): AnalyticEvent {
        return goClick(event.eventContext(if (success) "Success" else "Fail"), Screen.MEDCARD_CREATION, Screen.MEDCARD)
    }

    /**
     * Returns null, so tapping edit on the profile builds no event. Finishing the edit does,
     * below.
     */
    override fun profileEditClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * Same pattern as medcardCreationDone: the outcome goes into context, then goClick runs from
     * PROFILE_CREATION to PROFILE.
     */
    override fun profileEditDone(event: AnalyticEvent, success: Boolean): AnalyticEvent {
        return goClick(event.eventContext(if (success) "Success" else "Fail"), Screen.PROFILE_CREATION, Screen.PROFILE)
    }

    /**
     * Adding a bank card from the profile, as a click with no ids.
     */
    override fun profileAddBankCardClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("ProfileAddCard")
            .eventLocation(Screen.PROFILE)
    }

    /**
     * Deleting a bank card, as a click with no card id attached.
     */
    override fun profileDeleteBankCardClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("DeleteCard")
            .eventLocation(Screen.PROFILE)
    }

    /**
     * Shares the label "GoProfileMain" with paymentAddBankCardSuccess below. The content "Fail" or
     * "Success" tells the outcomes apart.
     */
    override fun paymentAddBankCardFailed(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GoProfileMain")
            .eventContent("Fail")
            .eventLocation(Screen.PROFILE_ADD_CARD)
    }

    /**
     * Resending the SMS code on the registration SMS screen.
     */
    override fun smsCodeResendClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeSendAgain")
            .eventLocation(Screen.REGISTRATION_SMS)
    }

    /**
     * Returns null, so a successful PIN entry builds no event.
     */
    override fun pinCodePinCodeSuccess(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * auto = true gives content "Auto" and false gives "Type", under the same label and location.
     */
    override fun registrationSendPhoneSuccess(event: AnalyticEvent, auto: Boolean): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GoRegistrationPasswordInsert")
            .eventContent(if (auto) "Auto" else "Type")
            .eventLocation(Screen.REGISTRATION)
    }

    /**
     * Returns null, so finishing registration builds no event here.
     */
    override fun registrationFinished(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * The success counterpart of paymentAddBankCardFailed, with content "Success".
     */
    override fun paymentAddBankCardSuccess(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GoProfileMain")
            .eventContent("Success")
            .eventLocation(Screen.PROFILE_ADD_CARD)
    }

    /**
     * A click from the doctor-care checkout into the support chat, with no ids.
     */
    override fun docCareCreateSubscription(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GoSupportChatDocCare")
            .eventLocation(Screen.CHECKOUT_DOCCARE)
    }

    /**
     * This uses a lowercase "id" prefix, so patientId 12 gives params "id12".
     * checkoutPatientChooseIdent gives "Id12" under the same label.
     */
    override fun docCareChoosePatient(event: AnalyticEvent, patientId: Int): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("ChoosePatientIdent")
            .eventParams("id$patientId")
            .eventLocation(Screen.CHECKOUT_DOCCARE)
    }

    /**
     * Adding a patient from the doctor-care checkout. The label matches the booking and checkout
     * variants and only the location differs.
     */
    override fun docCareAddPatient(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("AddPatientGoProfileCreation")
            .eventLocation(Screen.CHECKOUT_DOCCARE)
    }

    /**
     * Opens the subscription-type choice.
     */
    override fun docCareClickSub(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeofSubs")
            .eventLocation(Screen.CHECKOUT_DOCCARE)
    }

    /**
     * The chosen subscription type goes into context, so subTypeId 2 gives "Id2", not into params.
     */
    override fun docCareChooseSub(event: AnalyticEvent, subTypeId: Int): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeofSubsIdent")
            .eventContext("Id$subTypeId")
            .eventLocation(Screen.CHECKOUT_DOCCARE)
    }

    /**
     * The doctor goes into params as "Id"+doctorId. The active flag goes into eventId as "Active"
     * or "Cancel".
     */
    override fun docCareChooseDoctor(
        event: AnalyticEvent,
        doctorId: Int,
        active: Boolean
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("ChooseDocIdent")
            .eventParams("Id$doctorId")
            .eventId(if (active) "Active" else "Cancel")
            .eventLocation(Screen.CHECKOUT_DOCCARE)
    }

    /**
     * Opens the payment choice in the doctor-care checkout.
     */
    override fun docCareClickPayment(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("ChoosePaymentType")
            .eventLocation(Screen.CHECKOUT_DOCCARE)
    }

    /**
     * The enum name of paymentType goes into params with no prefix. This differs from the numeric
     * mapping in checkoutPaymentTypeChooseIdent, although the label is the same.
     */
    override fun docCareChoosePayment(event: AnalyticEvent, paymentType: PaymentType): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("ChoosePaymentTypeIdent")
            .eventLocation(Screen.CHECKOUT_DOCCARE)
            .eventParams(paymentType.name)
    }

    /**
     * The country id goes into context as "CountryId"+id, so 7 gives "CountryId7". goClick then
     * runs from REGISTRATION_COUNTRY to REGISTRATION.
     */
    override fun countrySelect(event: AnalyticEvent, countryId: Int): AnalyticEvent {
        return goClick(event.eventContext("CountryId$countryId"), Screen.REGISTRATION_COUNTRY, Screen.REGISTRATION)
    }

    /**
     * The query is placed inside double quotes after "searchtext". Query abc gives context
     * searchtext"abc".
     */
    override fun countrySearch(event: AnalyticEvent, query: String): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("Searchtext")
            .eventContext("searchtext\"$query\"")
            .eventLocation(Screen.REGISTRATION_COUNTRY)
    }

    /**
     * Returns null, as addressMyLocationClick below does. These address-screen taps build no
     * event.
     */
    override fun addressSearchAddressClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun addressMyLocationClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * A click-type "GoBack" on the doctor screen, built directly so that it keeps the booking
     * context and the "Id"-prefixed communicationType.
     */
    override fun bookingDoctorDoctorBack(
        event: AnalyticEvent,
        communicationType: Int,
        serviceType: String
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GoBack")
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
            .eventLocation(Screen.BOOKING_DOCTOR_DOCTOR)
    }

    /**
     * The location is a raw string from the caller, not a Screen. The date is formatted with
     * DateUtils.DATE_TIME_FORMATTER_BIRTHDAY and appended to "DateID" in params.
     */
    override fun chooseDoctorDateClick(
        event: AnalyticEvent,
        location: String,
        date: LocalDate,
        communicationType: Int,
        serviceType: String
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeDate")
            .eventParams("DateID" + date.toString(DateUtils.DATE_TIME_FORMATTER_BIRTHDAY))
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
            .eventLocation(location)
    }

    /**
     * A sort toggle on the doctor list, with raw service type and prefixed communication type.
     */
    override fun chooseDoctorSortByLocationClick(event: AnalyticEvent,
                                                 communicationType: Int,
                                                 serviceType: String): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeSortByLocation")
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
            .eventLocation(Screen.BOOKING_DOCTOR_CHOOSE_DOCTOR)
    }

    /**
     * The price sort, with the same fields as the location sort.
     */
    override fun chooseDoctorSortByPriceClick(event: AnalyticEvent,
                                              communicationType: Int,
                                              serviceType: String): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeSortByLowerPrice")
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
            .eventLocation(Screen.BOOKING_DOCTOR_CHOOSE_DOCTOR)
    }

    /**
     * Opens the map on the choose-doctor screen, with no ids.
     */
    override fun chooseDoctorMapClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeMap")
            .eventLocation(Screen.BOOKING_DOCTOR_CHOOSE_DOCTOR)
    }

    /**
     * A click into the filter from the lower button. The label carries that detail and no ids are
     * set.
     */
    override fun chooseDoctorSearchSettingsClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GoBookingDoctorFilterByLowButton")
            .eventLocation(Screen.BOOKING_DOCTOR_CHOOSE_DOCTOR)
    }

    /**
     * The clinic goes into eventId with a capital "ID", so clinicId 8 gives "ID8". The booking
     * context and product id are set as usual.
     */
    override fun chooseDoctorMapClinicClick(event: AnalyticEvent, clinicId: Int, communicationType: Int, serviceType: String): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeMapDoctorLocation")
            .eventId("ID$clinicId")
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
            .eventLocation(Screen.BOOKING_DOCTOR_CHOOSE_DOCTOR)
    }

    /**
     * The caller chooses the interaction kind through action, not a fixed click or type. The slot
     * goes into eventId, so slotId 100 gives "TypeTimeID100". The doctor goes into params as
     * "ID"+doctorId. The location comes from the caller.
     */
    override fun chooseDoctorDoctorSlotClick(
        event: AnalyticEvent, location: Screen,
        communicationType: Int,
        slotId: Long,
        doctorId: Int,
        serviceType: String,
        action: EventActionType
    ): AnalyticEvent {
        return event
            .interaction(action)
            .eventLabel("GoBookingDoctorCheckout")
            .eventContext(serviceType)
            .eventParams("ID$doctorId")
            .eventId("TypeTimeID$slotId")
            .eventProductId("Id$communicationType")
            .eventLocation(location)
    }

    /**
     * Opens a doctor's page from the list. The doctor id goes into params with the "ID" prefix.
     */
    override fun chooseDoctorDoctorClick(event: AnalyticEvent,
                                         doctorId: Int,
                                         communicationType: Int,
                                         serviceType: String): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GoBookingDoctorDoctor")
            .eventParams("ID$doctorId")
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
            .eventLocation(Screen.BOOKING_DOCTOR_CHOOSE_DOCTOR)
    }

    /**
     * A click into the filter, with the fixed params "ByLowButton" marking which control was used.
     */
    override fun chooseDoctorFilterClick(
        event: AnalyticEvent, communicationType: Int, serviceType: String
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GoBookingDoctorFilter")
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
            .eventParams("ByLowButton")
            .eventLocation(Screen.BOOKING_DOCTOR_CHOOSE_DOCTOR)
    }

    /**
     * specializationId is written as a plain decimal string into portalName, so 12 gives "12". The
     * location is always Screen.SPECIALIZATION. The two methods below share this shape.
     */
    override fun changesModalOpened(event: AnalyticEvent, from: Screen, specializationId: Int): AnalyticEvent {
        return event.interactionClick()
            .eventLocation(Screen.SPECIALIZATION)
            .eventLabel("ChangesModalOpened")
            .portalName(specializationId.toString())
    }

    /**
     * Closing the changes dialog. The label starts with a lower-case letter:
     * "checkoutChangesCloseModal".
     */
    override fun checkoutChangesCloseModal(event: AnalyticEvent, from: Screen, specializationId: Int): AnalyticEvent {
        return event.interactionClick()
            .eventLocation(Screen.SPECIALIZATION)
            .eventLabel("checkoutChangesCloseModal")
            .portalName(specializationId.toString())
    }

    /**
     * Confirming the changes dialog, labelled "checkoutChangesOK", with the same fields as closing
     * it.
     */
    override fun checkoutChangesOk(event: AnalyticEvent, from: Screen, specializationId: Int): AnalyticEvent {
        return event.interactionClick()
            .eventLocation(Screen.SPECIALIZATION)
            .eventLabel("checkoutChangesOK")
            .portalName(specializationId.toString())
    }

    /**
     * The caller supplies the label. The price goes into eventId as "ID"+price, so 500 gives
     * "ID500".
     */
    override fun filterDoctorPriceSelected(
        event: AnalyticEvent,
        label: String,
        price: Int,
        communicationType: Int,
        serviceType: String
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel(label)
            .eventId("ID$price")
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
            .eventLocation(Screen.BOOKING_DOCTOR_FILTER)
    }

    /**
     * The time is formatted with DateUtils.DATE_TIME_FORMATTER_TIME and appended to "ID" in
     * eventId. The label comes from the caller.
     */
    override fun filterDoctorTimeSelected(
        event: AnalyticEvent,
        label: String,
        time: LocalTime,
        communicationType: Int,
        serviceType: String
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel(label)
            .eventId("ID" + time.toString(DateUtils.DATE_TIME_FORMATTER_TIME))
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
            .eventLocation(Screen.BOOKING_DOCTOR_FILTER)
    }

    /**
     * A click into the district filter, with the booking context.
     */
    override fun filterDoctorDistrictClick(
        event: AnalyticEvent,
        communicationType: Int,
        serviceType: String
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GoBookingDoctorFilterGeo")
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
            .eventLocation(Screen.BOOKING_DOCTOR_FILTER)
    }

    /**
     * A generic filter toggle: the caller supplies the label, and active gives eventId "Active" or
     * "Cancel".
     */
    override fun filterDoctor(
        event: AnalyticEvent,
        label: String,
        communicationType: Int,
        serviceType: String,
        active: Boolean
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel(label)
            .eventId(if (active) "Active" else "Cancel")
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
            .eventLocation(Screen.BOOKING_DOCTOR_FILTER)
    }

    /**
     * The gender string goes into eventId exactly as passed, with no prefix.
     */
    override fun filterDoctorGender(
        event: AnalyticEvent, communicationType: Int, serviceType: String, gender: String
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeGender")
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
            .eventId(gender)
            .eventLocation(Screen.BOOKING_DOCTOR_FILTER)
    }

    /**
     * Applying the filters and returning to the doctor choice.
     */
    override fun filterDoctorApplyClick(
        event: AnalyticEvent,
        communicationType: Int,
        serviceType: String
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GoBookingDoctorChoice")
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
            .eventLocation(Screen.BOOKING_DOCTOR_FILTER)
    }

    /**
     * Resetting all filters, as a type interaction.
     */
    override fun filterDoctorResetClick(
        event: AnalyticEvent,
        communicationType: Int,
        serviceType: String
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeResetAllFilters")
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
            .eventLocation(Screen.BOOKING_DOCTOR_FILTER)
    }

    /**
     * Closing the filter as a click-type "GoBack" at Screen.BOOKING_DOCTOR_FILTER.
     */
    override fun filterDoctorCloseClick(
        event: AnalyticEvent,
        communicationType: Int,
        serviceType: String
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GoBack")
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
            .eventLocation(Screen.BOOKING_DOCTOR_FILTER)
    }

    /**
     * Going back from the district list uses the label "GoBookingDoctorFilter", not "GoBack", at
     * the district location.
     */
    override fun filterDistrictBackClick(
        event: AnalyticEvent,
        communicationType: Int,
        serviceType: String
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GoBookingDoctorFilter")
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
            .eventLocation(Screen.BOOKING_DOCTOR_FILTER_DISTRICT)
    }

    /**
     * The district goes into params as "TypeID"+districtId, so 4 gives "TypeID4". active gives
     * eventId "Active" or "Cancel".
     */
    override fun filterDistrictChoice(
        event: AnalyticEvent,
        districtId: Int,
        communicationType: Int,
        serviceType: String,
        active: Boolean
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeFilter")
            .eventId(if (active) "Active" else "Cancel")
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
            .eventParams("TypeID$districtId")
            .eventLocation(Screen.BOOKING_DOCTOR_FILTER_DISTRICT)
    }

    /**
     * The clinic id goes into eventId with the "ID" prefix, and the location is the doctor screen.
     */
    override fun doctorClinicClick(
        event: AnalyticEvent,
        clinicId: Int,
        communicationType: Int,
        serviceType: String
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("GoBookingDoctorClinic")
            .eventContext(serviceType)
            .eventProductId("Id$communicationType")
            .eventId("ID$clinicId")
            .eventLocation(Screen.BOOKING_DOCTOR_DOCTOR)
    }

    /**
     * The OK button on the drugs welcome banners, with no ids.
     */
    override fun pillsBannersNextClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("TypeOk")
            .eventLocation(Screen.DRUGS_WELCOME)
    }

    /**
     * The side string goes into context exactly as passed, unlike the fixed "Left" and "Right" of
     * the other swipe methods.
     */
    override fun pillsBannersSwype(event: AnalyticEvent,
                                   side: String): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("Swype")
            .eventContext(side)
            .eventLocation(Screen.DRUGS_WELCOME)
    }

    /**
     * ok = true gives context "TypeOk" and false gives "TypeX". goClick then runs from
     * DRUGS_WELCOME to DRUGS_PHARMACY_FILTER.
     */
    override fun pillsGoPharmacyFilter(event: AnalyticEvent,
                                       ok: Boolean): AnalyticEvent {
        return goClick(event.eventContext("Type" + if(ok) "Ok" else "X"), Screen.DRUGS_WELCOME, Screen.DRUGS_PHARMACY_FILTER)
    }

    /**
     * A click from the disease screen into the drugs welcome screen.
     */
    override fun diseaseGoWelcomeScreen(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionClick().eventLabel("GoBookingDrugsWelcomeScreen")
            .eventLocation(Screen.DISEASE)
    }

    /**
     * A click from the disease screen into the active-substance filter.
     */
    override fun diseaseGoPharmacyFilter(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionClick().eventLabel("GoBookingDrugsActiveSubstance")
            .eventLocation(Screen.DISEASE)
    }

    /**
     * Referral-screen clicks carry only a label and Screen.REFERRAL.
     */
    override fun referralPromocodeClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionClick().eventLabel("PromocodeClick")
            .eventLocation(Screen.REFERRAL)
    }

    /**
     * The share button on the referral screen.
     */
    override fun referralShareClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionClick().eventLabel("OtherRef")
            .eventLocation(Screen.REFERRAL)
    }

    /**
     * Copying the promo code.
     */
    override fun referralCopyPromocodeClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionClick().eventLabel("CopyPromocode")
            .eventLocation(Screen.REFERRAL)
    }

    /**
     * The specialization goes into content as "Id"+specializationId before a goClick from
     * Screen.ORDER.
     */
    override fun historyOrderGo(event: AnalyticEvent,
                                to: Screen,
                                specializationId: Int): AnalyticEvent {
        return goClick(event.eventContent("Id$specializationId"), Screen.ORDER, to)
    }

    /**
     * Back from Screen.ORDER through goBack, with the same content field.
     */
    override fun historyOrderBack(event: AnalyticEvent,
                                  specializationId: Int): AnalyticEvent {
        return goBack(event.eventContent("Id$specializationId"), Screen.ORDER)
    }

    /**
     * Ingredient and filter toggles put the chosen id into the product id, so ingredientId 3 gives
     * "Id3". The labels end in "Accept" or "Cancel".
     */
    override fun chooseIngredientsIngredientSelect(event: AnalyticEvent,
                                                   ingredientId: Int): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("BookingDrugsActiveSubstanceAccept")
            .eventLocation(Screen.DRUGS_PHARMACY_FILTER)
            .eventProductId("Id$ingredientId")
    }

    /**
     * Deselecting an ingredient, the mirror of the select event.
     */
    override fun chooseIngredientsIngredientDeselect(event: AnalyticEvent,
                                                     ingredientId: Int): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("BookingDrugsActiveSubstanceCancel")
            .eventLocation(Screen.DRUGS_PHARMACY_FILTER)
            .eventProductId("Id$ingredientId")
    }

    /**
     * Selecting a filter, with the same fields as the ingredient toggles.
     */
    override fun chooseIngredientsFilterSelect(event: AnalyticEvent,
                                               filter: Int): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("BookingDrugsActiveSubstanceFilterAccept")
            .eventLocation(Screen.DRUGS_PHARMACY_FILTER)
            .eventProductId("Id$filter")
    }

    /**
     * Deselecting a filter.
     */
    override fun chooseIngredientsFilterDeselect(event: AnalyticEvent,
                                                 filter: Int): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("BookingDrugsActiveSubstanceFilterCancel")
            .eventLocation(Screen.DRUGS_PHARMACY_FILTER)
            .eventProductId("Id$filter")
    }

    /**
     * Basket events put the pharmacy into context as "Id"+pharmacyId at Screen.DRUGS_BASKET.
     */
    override fun pillsBasketDontWantGuideClick(event: AnalyticEvent,
                                               pharmacyId: Int): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("BookingDrugsChooseDrugsDontWantGuide")
            .eventContext("Id$pharmacyId")
            .eventLocation(Screen.DRUGS_BASKET)
    }

    /**
     * Deleting an active substance from the basket.
     */
    override fun pillsBasketPillDeleteClick(event: AnalyticEvent,
                                            pharmacyId: Int): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("TypeDeleteActiveSubstance")
            .eventContext("Id$pharmacyId")
            .eventLocation(Screen.DRUGS_BASKET)
    }

    /**
     * Cancelling an active substance, told apart from the delete only by its label.
     */
    override fun pillsBasketPillCancelClick(event: AnalyticEvent,
                                            pharmacyId: Int): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("TypeCancelActiveSubstance")
            .eventContext("Id$pharmacyId")
            .eventLocation(Screen.DRUGS_BASKET)
    }

    /**
     * Acknowledging the minimum-price error in the basket.
     */
    override fun pillsBasketMinPriceError(event: AnalyticEvent,
                                          pharmacyId: Int): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("TypeOkErrorMinPrice")
            .eventContext("Id$pharmacyId")
            .eventLocation(Screen.DRUGS_BASKET)
    }

    /**
     * The pharmacy id goes into context, then goClick builds navigation between the two screens
     * the caller gives.
     */
    override fun pharmacyGo(event: AnalyticEvent,
                            from: Screen,
                            to: Screen,
                            pharmacyId: Int): AnalyticEvent {
        return goClick(event.eventContext("Id$pharmacyId"), from, to)
    }

    /**
     * Back from the caller's screen through goBack, with the pharmacy in context.
     */
    override fun pharmacyBack(event: AnalyticEvent,
                              on: Screen,
                              pharmacyId: Int): AnalyticEvent {
        return goBack(event.eventContext("Id$pharmacyId"), on)
    }

    /**
     * Typing in the drug search, with no ids.
     */
    override fun pillsSearchSearchClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("BookingDrugsChooseDrugsEditSearchTyping")
            .eventLocation(Screen.DRUGS_SEARCH)
    }

    /**
     * The lower price bound goes into the product id, so min 100 gives "Id100".
     */
    override fun pillsSearchFilterMinPrice(event: AnalyticEvent,
                                           min: Int): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("BookingDrugsChooseDrugsEditFilterLeft")
            .eventProductId("Id$min")
            .eventLocation(Screen.DRUGS_SEARCH_FILTER)
    }

    /**
     * The upper price bound, handled the same way as the minimum.
     */
    override fun pillsSearchFilterMaxPrice(event: AnalyticEvent,
                                           max: Int): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("BookingDrugsChooseDrugsEditFilterRight")
            .eventProductId("Id$max")
            .eventLocation(Screen.DRUGS_SEARCH_FILTER)
    }

    /**
     * The label joins the screen's name and "Accept" or "Cancel". A selectedFilterId of 0 or less
     * leaves the product id null, and 5 gives "Id5". The location is the same filterScreen.
     */
    override fun pillsSearchFilterSelect(
        event: AnalyticEvent,
        filterScreen: Screen,
        accept: Boolean,
        selectedFilterId: Int
    ): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel(filterScreen.name + if (accept) "Accept" else "Cancel")
            .eventProductId(if (selectedFilterId > 0) "Id$selectedFilterId" else null)
            .eventLocation(filterScreen)
    }

    /**
     * The chosen dose goes into the product id on the drug-info screen.
     */
    override fun pillInfoDozeSelect(event: AnalyticEvent,
                                    dozeId: Int): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("BookingDrugsChooseDrugsInfoDoze")
            .eventProductId("Id$dozeId")
            .eventLocation(Screen.DRUGS_DRUG_INFO)
    }

    /**
     * The chosen quantity goes into the product id, in the same way as the dose.
     */
    override fun pillInfoQuantitySelect(event: AnalyticEvent, quantityId: Int): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("BookingDrugsChooseDrugsInfoQuantity")
            .eventProductId("Id$quantityId")
            .eventLocation(Screen.DRUGS_DRUG_INFO)
    }

    /**
     * The label is "GetBigger" when zoomIn is true and "GetSmaller" otherwise.
     */
    override fun pharmacySearchMapZoom(event: AnalyticEvent, zoomIn: Boolean): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("Get${if (zoomIn) "Bigger" else "Smaller"}")
            .eventLocation(Screen.DRUGS_PHARMACY_SEARCH)
    }

    /**
     * The chosen pharmacy goes into context as "Id"+pharmacyId.
     */
    override fun pharmacySearchPharmacyClick(event: AnalyticEvent, pharmacyId: Int): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("BookingDrugsChoosePharmacy")
            .eventContext("Id$pharmacyId")
            .eventLocation(Screen.DRUGS_PHARMACY_SEARCH)
    }

    /**
     * Besides the usual fields, this calls eventOwox and sets the action to "Push" explicitly. The
     * label is "PushOn" when enabled is true and "PushOf" otherwise.
     */
    override fun applicationNotificationPermissionChanged(event: AnalyticEvent, enabled: Boolean): AnalyticEvent {
        return event
            .interactionType()
            .eventOwox()
            .eventLocation(Screen.APPLICATION_PUSH)
            .eventLabel(if (enabled) "PushOn" else "PushOf")
            .eventAction("Push")
    }

    /**
     * The button content goes into params with the "Id" prefix, so content "A" gives "IdA".
     */
    override fun telemedChatButtonClick(event: AnalyticEvent, content: String): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("ClickButton")
            .eventParams("Id$content")
            .eventLocation(Screen.CHAT_TELEMED)
    }

    /**
     * Typing a message in the telemedicine chat.
     */
    override fun telemedChatMessageClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionType()
            .eventLabel("TypeMessage")
            .eventLocation(Screen.CHAT_TELEMED)
    }

    /**
     * Attaching a file in the telemedicine chat.
     */
    override fun telemedChatFileAddClick(event: AnalyticEvent): AnalyticEvent {
        return event
            .interactionClick()
            .eventLabel("AddFile")
            .eventLocation(Screen.CHAT_TELEMED)
    }

    /**
     * Smart-chat events put the question's analytics id into context and the chat id into
     * eventProductName, both "Id"-prefixed. chatId 42 gives "Id42".
     */
    override fun smartChatQuestionAppeared(event: AnalyticEvent,
                                           chatId: Int,
                                           analyticsId: String): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHAT_TELEMED)
            .eventLabel("Question")
            .eventContext("Id$analyticsId")
            .eventProductName("Id$chatId")
    }

    /**
     * The question id goes into context and the answer id into content, each with the "Id" prefix.
     */
    override fun smartChatQuestionAnswered(event: AnalyticEvent,
                                           chatId: Int,
                                           questionAnalyticsId: String,
                                           answerAnalyticsId: String): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHAT_TELEMED)
            .eventLabel("Answer")
            .eventContext("Id$questionAnalyticsId")
            .eventContent("Id$answerAnalyticsId")
    }

    /**
     * Refusing the smart-chat session, with the same fields as smartChatQuestionAppeared.
     */
    override fun smartChatSessionRefusedClick(event: AnalyticEvent,
                                              chatId: Int,
                                              analyticsId: String): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHAT_TELEMED)
            .eventLabel("RefuseSmart-ChatSession")
            .eventContext("Id$analyticsId")
            .eventProductName("Id$chatId")
    }

    /**
     * Returning to a question, with the same fields under the label "GoBackByQuestion".
     */
    override fun smartChatQuestionReturnedClick(event: AnalyticEvent,
                                                chatId: Int,
                                                analyticsId: String): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHAT_TELEMED)
            .eventLabel("GoBackByQuestion")
            .eventContext("Id$analyticsId")
            .eventProductName("Id$chatId")
    }

    /**
     * Refusing a single question.
     */
    override fun smartChatQuestionRefusedClick(event: AnalyticEvent,
                                               chatId: Int,
                                               analyticsId: String): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHAT_TELEMED)
            .eventLabel("RefuseQuestion")
            .eventContext("Id$analyticsId")
            .eventProductName("Id$chatId")
    }

    /**
     * Sets the question in context, the answer in content and the chat in eventProductName. The
     * string + here gives the same "Id" prefix as the templates elsewhere.
     */
    override fun smartChatQuestionSqueezeNestingClick(event: AnalyticEvent,
                                                      chatId: Int,
                                                      questionAnalyticsId: String,
                                                      answerAnalyticsId: String): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHAT_TELEMED)
            .eventLabel("SqueezeNesting")
            .eventContext("Id" + questionAnalyticsId)
            .eventContent("Id$answerAnalyticsId")
            .eventProductName("Id$chatId")
    }

    /**
     * The consultation id goes into context and the doctor type into content, both prefixed, on
     * Screen.REFERRAL_TELEMED.
     */
    override fun referralTelemedSend(
        event: AnalyticEvent,
        consultationId: Long,
        doctorTypeId: Long
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.REFERRAL_TELEMED)
            .eventLabel("SendPromoTelemed")
            .eventContext("Id$consultationId")
            .eventContent("Id$doctorTypeId")
    }

    /**
     * Returns null, as telemedOrderCancel below does. These telemedicine order actions build no
     * event.
     */
    override fun telemedCreateOrderClick(event: AnalyticEvent, specialistId: Long): AnalyticEvent? {
        return null
    }

    override fun telemedOrderCancel(event: AnalyticEvent, specialistId: Long): AnalyticEvent? {
        return null
    }

    /**
     * The doctor type goes into content as "Id"+doctorTypeId before a goClick between the screens
     * the caller gives.
     */
    override fun telemedCheckoutGo(
        event: AnalyticEvent,
        from: Screen,
        to: Screen,
        doctorTypeId: Long
    ): AnalyticEvent {
        return goClick(event.eventContent("Id$doctorTypeId"), from, to)
    }

    /**
     * specializationId becomes a plain decimal portal name. checkoutType.id is converted with
     * toInt and printed with no "Id" prefix as the product id. The target is always
     * Screen.CHECKOUT_NEW.
     */
    override fun goCheckoutNew(
        event: AnalyticEvent,
        from: Screen,
        specializationId: Int,
        checkoutType: CheckoutNewType
    ): AnalyticEvent {

        return goClick(event
            .portalName("$specializationId")
            .eventProductId("${checkoutType.id.toInt()}"), from, Screen.CHECKOUT_NEW)
    }

    /**
     * Returns null, as the overload below without a specializationId does.
     */
    override fun checkoutNewMakeCheckout(
        event: AnalyticEvent,
        specializationId: Int,
        checkoutType: CheckoutNewType
    ): AnalyticEvent? {
        return null
    }

    override fun checkoutNewMakeCheckout(
        event: AnalyticEvent,
        checkoutType: CheckoutNewType
    ): AnalyticEvent? {
        return null
    }

    /**
     * The step id goes into context and the shared new-checkout fields are added. The event is
     * then a back event from Screen.CHECKOUT_NEW.
     */
    override fun checkoutNewGoBack(
        event: AnalyticEvent,
        stepId: String,
        specializationId: Int,
        checkoutType: CheckoutNewType
    ): AnalyticEvent {

        return goBack(event
            .eventContext(stepId)
            .portalName("$specializationId")
            .eventProductId("${checkoutType.id.toInt()}"), Screen.CHECKOUT_NEW)
    }

    /**
     * "GoNextStep" is set directly rather than through goClick, so the label does not take a
     * target screen's name.
     */
    override fun checkoutNewNextStep(
        event: AnalyticEvent,
        stepId: String,
        specializationId: Int,
        checkoutType: CheckoutNewType
    ): AnalyticEvent {

        return event
            .interactionClick()
            .eventLocation(Screen.CHECKOUT_NEW)
            .eventLabel("GoNextStep")
            .eventContext(stepId)
            .eventProductId("${checkoutType.id.toInt()}")
            .portalName("$specializationId")
    }

    /**
     * The chosen item id goes into content exactly as given, next to the step and the new-checkout
     * fields.
     */
    override fun checkoutNewChooseItem(
        event: AnalyticEvent,
        stepId: String,
        specializationId: Int,
        checkoutType: CheckoutNewType,
        itemId: String
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHECKOUT_NEW)
            .eventLabel("ChooseItem")
            .eventContent(itemId)
            .eventContext(stepId)
            .eventProductId("${checkoutType.id.toInt()}")
            .portalName("$specializationId")
    }

    /**
     * Same as checkoutNewChooseItem, with the action string in content instead of an item id.
     */
    override fun checkoutNewChooseAction(
        event: AnalyticEvent,
        stepId: String,
        specializationId: Int,
        checkoutType: CheckoutNewType,
        action: String
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHECKOUT_NEW)
            .eventLabel("ChooseAction")
            .eventContent(action)
            .eventContext(stepId)
            .portalName("$specializationId")
            .eventProductId("${checkoutType.id.toInt()}")
    }

    /**
     * A successfully added address in the new checkout, with only the portal name and product id
     * attached.
     */
    override fun checkoutNewAddAddressSuccess(
        event: AnalyticEvent,
        specializationId: Int,
        checkoutType: CheckoutNewType
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHECKOUT_NEW)
            .eventLabel("AddAddressSuccess")
            .portalName("$specializationId")
            .eventProductId("${checkoutType.id.toInt()}")
    }

    /**
     * A successfully added medical card.
     */
    override fun checkoutNewAddMedcardSuccess(
        event: AnalyticEvent,
        specializationId: Int,
        checkoutType: CheckoutNewType
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHECKOUT_NEW)
            .eventLabel("AddMedicalCardSuccess")
            .portalName("$specializationId")
            .eventProductId("${checkoutType.id.toInt()}")
    }

    /**
     * The entered promo text goes into content exactly as typed, at Screen.CHECKOUT_NEW_PROMOCODE.
     */
    override fun checkoutNewPromoConfirm(
        event: AnalyticEvent,
        specializationId: Int,
        checkoutType: CheckoutNewType,
        promo: String
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHECKOUT_NEW_PROMOCODE)
            .eventLabel("ConfirmPromo")
            .portalName("$specializationId")
            .eventProductId("${checkoutType.id.toInt()}")
            .eventContent(promo)
    }

    /**
     * A promo code accepted, on the promo screen.
     */
    override fun checkoutNewPromoAddSuccess(
        event: AnalyticEvent,
        specializationId: Int,
        checkoutType: CheckoutNewType
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHECKOUT_NEW_PROMOCODE)
            .eventLabel("AddPromoSuccess")
            .portalName("$specializationId")
            .eventProductId("${checkoutType.id.toInt()}")
    }

    /**
     * The bonus-money id goes into content as given, at Screen.CHECKOUT_NEW_LOYALTY.
     */
    override fun checkoutNewLoyaltyConfirm(
        event: AnalyticEvent,
        specializationId: Int,
        checkoutType: CheckoutNewType,
        bonusMoneyId: String
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHECKOUT_NEW_LOYALTY)
            .eventLabel("ConfirmLoyalty")
            .portalName("$specializationId")
            .eventProductId("${checkoutType.id.toInt()}")
            .eventContent(bonusMoneyId)
    }

    /**
     * Loyalty points applied, on the loyalty screen.
     */
    override fun checkoutNewLoyaltyAddSuccess(
        event: AnalyticEvent,
        specializationId: Int,
        checkoutType: CheckoutNewType
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHECKOUT_NEW_LOYALTY)
            .eventLabel("AddLoyaltySuccess")
            .portalName("$specializationId")
            .eventProductId("${checkoutType.id.toInt()}")
    }

    /**
     * The label "ConfirmSlot" is shared with the two slot methods below, so only the location
     * tells the three slot screens apart. slotId goes into content unprefixed.
     */
    override fun checkoutNewChooseDoctorConfirmSlot(
        event: AnalyticEvent,
        specializationId: Int,
        checkoutType: CheckoutNewType,
        slotId: String
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHECKOUT_NEW_CHOOSE_DOCTOR)
            .eventLabel("ConfirmSlot")
            .portalName("$specializationId")
            .eventProductId("${checkoutType.id.toInt()}")
            .eventContent(slotId)
    }

    /**
     * The same fields as checkoutNewChooseDoctorConfirmSlot, on the doctor-slot screen.
     */
    override fun checkoutNewChooseDoctorSlotConfirmSlot(
            event: AnalyticEvent,
            specializationId: Int,
            checkoutType: CheckoutNewType,
            slotId: String
    ): AnalyticEvent {
        return event
                .interactionClick()
                .eventLocation(Screen.CHECKOUT_NEW_CHOOSE_DOCTOR_SLOT)
                .eventLabel("ConfirmSlot")
                .portalName("$specializationId")
                .eventProductId("${checkoutType.id.toInt()}")
                .eventContent(slotId)
    }

    /**
     * Filter choices at Screen.CHECKOUT_NEW_CHOOSE_DOCTOR_FILTER. The "Any" variants set no
     * content and the specific ones put the chosen value into content.
     */
    override fun checkoutNewChooseDoctorFilterChooseSexAny(
        event: AnalyticEvent,
        specializationId: Int,
        checkoutType: CheckoutNewType
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHECKOUT_NEW_CHOOSE_DOCTOR_FILTER)
            .eventLabel("ChooseAnySex")
            .portalName("$specializationId")
            .eventProductId("${checkoutType.id.toInt()}")
    }

    /**
     * The chosen sex string goes into content exactly as passed.
     */
    override fun checkoutNewChooseDoctorFilterChooseSex(
        event: AnalyticEvent,
        specializationId: Int,
        checkoutType: CheckoutNewType,
        sex: String
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHECKOUT_NEW_CHOOSE_DOCTOR_FILTER)
            .eventLabel("ChooseSex")
            .portalName("$specializationId")
            .eventProductId("${checkoutType.id.toInt()}")
            .eventContent(sex)
    }

    /**
     * Choosing any experience, so no content is set.
     */
    override fun checkoutNewChooseDoctorFilterChooseExperienceAny(
        event: AnalyticEvent,
        specializationId: Int,
        checkoutType: CheckoutNewType
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHECKOUT_NEW_CHOOSE_DOCTOR_FILTER)
            .eventLabel("ChooseAnyExperience")
            .portalName("$specializationId")
            .eventProductId("${checkoutType.id.toInt()}")
    }

    /**
     * The chosen experience string goes into content.
     */
    override fun checkoutNewChooseDoctorFilterChooseExperience(
        event: AnalyticEvent,
        specializationId: Int,
        checkoutType: CheckoutNewType,
        experience: String
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHECKOUT_NEW_CHOOSE_DOCTOR_FILTER)
            .eventLabel("ChooseExperience")
            .portalName("$specializationId")
            .eventProductId("${checkoutType.id.toInt()}")
            .eventContent(experience)
    }

    /**
     * Confirming the doctor filter.
     */
    override fun checkoutNewChooseDoctorFilterConfirmFilter(
        event: AnalyticEvent,
        specializationId: Int,
        checkoutType: CheckoutNewType
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHECKOUT_NEW_CHOOSE_DOCTOR_FILTER)
            .eventLabel("ConfirmFilter")
            .portalName("$specializationId")
            .eventProductId("${checkoutType.id.toInt()}")
    }

    /**
     * "ConfirmSlot" on the time-slot screen, with slotId in content.
     */
    override fun checkoutNewChooseTimeSlotConfirmSlot(
        event: AnalyticEvent,
        specializationId: Int,
        checkoutType: CheckoutNewType,
        slotId: String
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHECKOUT_NEW_CHOOSE_TIME_SLOT)
            .eventLabel("ConfirmSlot")
            .portalName("$specializationId")
            .eventProductId("${checkoutType.id.toInt()}")
            .eventContent(slotId)
    }

    /**
     * Confirming the comment step in the new checkout.
     */
    override fun checkoutNewCommentConfirmComment(
        event: AnalyticEvent,
        specializationId: Int,
        checkoutType: CheckoutNewType
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHECKOUT_NEW_COMMENT)
            .eventLabel("ConfirmComment")
            .portalName("$specializationId")
            .eventProductId("${checkoutType.id.toInt()}")
    }

    /**
     * FinishError and FinishSuccess below share every field except the label, so the outcome is
     * read from the label alone.
     */
    override fun checkoutNewFinishError(
        event: AnalyticEvent,
        specializationId: Int,
        checkoutType: CheckoutNewType
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHECKOUT_NEW)
            .eventLabel("FinishError")
            .portalName("$specializationId")
            .eventProductId("${checkoutType.id.toInt()}")
    }

    /**
     * The success outcome of the new checkout, at Screen.CHECKOUT_NEW.
     */
    override fun checkoutNewFinishSuccess(
        event: AnalyticEvent,
        specializationId: Int,
        checkoutType: CheckoutNewType
    ): AnalyticEvent {
        return event
            .interactionClick()
            .eventLocation(Screen.CHECKOUT_NEW)
            .eventLabel("FinishSuccess")
            .portalName("$specializationId")
            .eventProductId("${checkoutType.id.toInt()}")
    }

    companion object {
        /**
         * The container id passed to loadContainerPreferNonDefault in createTagManager.
         */
        private const val CONTAINER_ID = "GTM-XXXXXXX"
        /**
         * The name handed to AnalyticLogWriterFactory when the log writer is created.
         */
        private const val SOURCE = "GoogleAnalytics"
    }
}
