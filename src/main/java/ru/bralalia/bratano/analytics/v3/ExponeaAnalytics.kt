/*
 * Sends screen visits to Exponea as one implementation of the Analytics interface. showScreen is
 * the single path that reaches the tracker. It skips screens whose Exponea name is null or blank.
 * Otherwise it tracks a "screen_visited" event whose parameters are the event's own map plus the
 * screen title, and then sets the screen name and page type on the event. push does nothing, and
 * every other override returns null without touching the tracker or the log writer, so a caller
 * expecting an AnalyticEvent back always gets null. The only instance state is the log writer,
 * built when the class is constructed.
 */
package ru.bralalia.bratano.analytics.v3

import org.joda.time.LocalDate
import org.joda.time.LocalTime
import ru.bralalia.bratano.analytics.exponea.ExponeaInstance
import ru.bralalia.bratano.analytics.v3.Analytic.EventActionType
import ru.bralalia.bratano.analytics.v3.Analytic.MedcardTab
import ru.bralalia.bratano.analytics.v3.Analytic.PaymentType
import ru.bralalia.bratano.analytics.v3.Analytic.Screen
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent
import ru.bralalia.bratano.analytics.v3.log.AnalyticLogWriter
import ru.bralalia.bratano.analytics.v3.log.AnalyticLogWriterFactory
import ru.bralalia.bratano.api.responses.data.order.OrderJson
import ru.bralalia.bratano.data.CallOrder

/**
 * Apart from showScreen, each override ignores every argument it receives, so the values passed,
 * whether null, zero, empty or duplicated, have no effect on the result or on any tracked data.
 */
class ExponeaAnalytics : Analytics {

    /**
     * Created eagerly at construction through AnalyticLogWriterFactory with SOURCE, so any cost or
     * exception raised by create() happens when this class is instantiated, not when the first
     * event arrives.
     */
    private val analyticLogsWriter: AnalyticLogWriter = AnalyticLogWriterFactory(SOURCE)
        .create()

    /**
     * Beyond skipping tracking, the early return also skips the with block, so an untitled screen
     * leaves the event untouched. Example: exponeaName " " makes isNullOrBlank true and nothing
     * happens. With exponeaName "Home" and a parameter map {a=1}, the tracker receives {a=1,
     * ScreenTitle=Home} before the event is tagged.
     */
    override fun showScreen(screen: Screen, event: AnalyticEvent) {
        // Screens without an Exponea name are not tracked
        if (screen.exponeaName.isNullOrBlank()) return
        // Map.plus builds a new map with the ScreenTitle entry added. If toParameterMap already
        // holds a ScreenTitle key, the screen's Exponea name replaces that value, so the title
        // sent always comes from the screen.
        ExponeaInstance.instance.getGalbelia().track(
            "screen_visited",
            event.toParameterMap() + ("ScreenTitle" to screen.exponeaName)
        )
        // Runs after the track call, so whatever these calls set on the event is not part of the
        // map already built and sent above. The value returned by the chain is discarded.
        with(event) {
            screenName(screen.name)
                .pageType(screen.pageType)
        }
    }

    /**
     * Accepts any event and neither tracks, logs nor throws.
     */
    override fun push(event: AnalyticEvent) {
    }

    /**
     * Returns null whatever screen and action are given; the nullable content, portal and
     * productId arguments may be null and are never read. Callers must treat the null result as
     * "no event produced".
     */
    override fun event(event: AnalyticEvent, on: Screen, did: UserDid, content: Any?, portal: Any?, productId: Any?): AnalyticEvent? {
        return null
    }

    /**
     * The from and to screens are neither compared nor recorded, so navigating between identical
     * screens gives the same null result as any other navigation.
     */
    override fun go(event: AnalyticEvent, from: Screen, to: Screen, productId: Any?, portal: Any?, content: Any?): AnalyticEvent? {
        return null
    }

    /**
     * goLink and goButton take the same argument list and both return null, so routing a tap
     * through either gives the same outcome; toLink is not parsed or checked for emptiness.
     */
    override fun goLink(event: AnalyticEvent, from: Screen, toLink: String, productId: Any?): AnalyticEvent? {
        return null
    }

    override fun goButton(event: AnalyticEvent, from: Screen, toLink: String, productId: Any?): AnalyticEvent? {
        return null
    }

    /**
     * The back flag does not change the result: true and false both yield null.
     */
    override fun goClick(event: AnalyticEvent, from: Screen, to: Screen, back: Boolean): AnalyticEvent? {
        return null
    }

    /**
     * Kotlin picks this overload when no productId is passed; the three-argument form below
     * returns null too, even when productId is null.
     */
    override fun goBack(event: AnalyticEvent, from: Screen): AnalyticEvent? {
        return null
    }

    override fun goBack(event: AnalyticEvent, from: Screen, productId: Any?): AnalyticEvent? {
        return null
    }

    /**
     * Returns null for any pair of screens.
     */
    override fun goType(event: AnalyticEvent, from: Screen, to: Screen): AnalyticEvent? {
        return null
    }
    /**
     * Each clinic method from here through clinicBackClick returns null for every input, including
     * the null doctorTypeId that clinicGo accepts.
     */
    override fun clinicOpen(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun clinicGo(
        event: AnalyticEvent,
        to: Screen,
        doctorTypeId: Int?,
        serviceType: String
    ): AnalyticEvent? {
        return null
    }

    override fun clinicGoBanner(event: AnalyticEvent, bannerLink: String): AnalyticEvent? {
        return null
    }

    /**
     * Unlike clinicGo, doctorTypeId, serviceType and appealType must be non-null here, which only
     * constrains callers; the result is still null.
     */
    override fun clinicGoCheckout(
        event: AnalyticEvent,
        to: Screen,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ): AnalyticEvent? {
        return null
    }

    /**
     * index is not bounds-checked, so a negative or out-of-range value returns null like any
     * other.
     */
    override fun clinicGoServiceInformation(
        event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        index: Int
    ): AnalyticEvent? {
        return null
    }

    /**
     * communicationType is taken as a plain Int and is not validated, here or in the two clinic
     * methods that follow.
     */
    override fun clinicCall(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun clinicCreateRoute(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun clinicBackClick(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    /**
     * Each specialization method returns null; specializationBack even accepts null for both
     * doctorTypeId and serviceType without complaint.
     */
    override fun specializationSelectionGo(event: AnalyticEvent, to: Screen, doctorTypeId: Int?, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun specializationBack(event: AnalyticEvent, on: Screen, doctorTypeId: Int?, serviceType: String?): AnalyticEvent? {
        return null
    }

    override fun specializationSelectionSearch(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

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

    /**
     * Each chooseDoctor method returns null; none of their ids, screens or flags are read.
     */
    override fun chooseDoctorMapClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun chooseDoctorSearchSettingsClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * The Joda LocalDate is neither formatted nor compared with today, so past or future dates
     * give the same null result.
     */
    override fun chooseDoctorDateClick(event: AnalyticEvent, location: String, date: LocalDate, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun doctorClinicClick(event: AnalyticEvent, clinicId: Int, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun chooseDoctorDoctorClick(event: AnalyticEvent, doctorId: Int, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    /**
     * None of the seven parameters, including the Long slotId and the EventActionType action,
     * influences the result.
     */
    override fun chooseDoctorDoctorSlotClick(
        event: AnalyticEvent,
        location: Screen,
        communicationType: Int,
        slotId: Long,
        doctorId: Int,
        serviceType: String,
        action: EventActionType
    ): AnalyticEvent? {
        return null
    }

    override fun chooseDoctorFilterClick(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun chooseDoctorMapClinicClick(event: AnalyticEvent, clinicId: Int, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun chooseDoctorSortByLocationClick(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun chooseDoctorSortByPriceClick(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    /**
     * Select and deselect both return null, so nothing here keeps a count of currently chosen
     * filters or ingredients.
     */
    override fun chooseIngredientsFilterSelect(event: AnalyticEvent, filter: Int): AnalyticEvent? {
        return null
    }

    override fun chooseIngredientsFilterDeselect(event: AnalyticEvent, filter: Int): AnalyticEvent? {
        return null
    }

    override fun chooseIngredientsIngredientSelect(event: AnalyticEvent, ingredientId: Int): AnalyticEvent? {
        return null
    }

    override fun chooseIngredientsIngredientDeselect(event: AnalyticEvent, ingredientId: Int): AnalyticEvent? {
        return null
    }

    /**
     * Accepts null doctorTypeId, serviceType and appealType; any mix of null and non-null values
     * returns null.
     */
    override fun goCheckout(
        event: AnalyticEvent,
        from: Screen,
        to: Screen,
        doctorTypeId: Int?,
        serviceType: String?,
        appealType: Int?
    ): AnalyticEvent? {
        return null
    }

    /**
     * checkoutChangesCloseModal and checkoutChangesOk, like changesModalOpened below, return null,
     * so closing and confirming the changes modal are not told apart.
     */
    override fun checkoutChangesCloseModal(event: AnalyticEvent, from: Screen, specializationId: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutChangesOk(event: AnalyticEvent, from: Screen, specializationId: Int): AnalyticEvent? {
        return null
    }

    /**
     * The calendar clicks take only the event; no month arithmetic or date handling happens.
     */
    override fun calendarNextMonthClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun calendarPrevMonthClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun calendarDateClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * orderId is not looked up, so an unknown or zero id returns null just like a real one.
     */
    override fun goCalendar(event: AnalyticEvent, to: Screen, orderId: Int, serviceType: String?, appealType: Int?): AnalyticEvent? {
        return null
    }

    override fun changesModalOpened(event: AnalyticEvent, from: Screen, specializationId: Int): AnalyticEvent? {
        return null
    }

    /**
     * Each checkout method from here through checkoutTelemedError shares the doctorTypeId,
     * serviceType and appealType parameters and returns null. The Ident variants add one more id,
     * such as doctorId, timeId, patientId or paymentType, which is likewise ignored.
     */
    override fun checkoutGo(event: AnalyticEvent, to: Screen, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutBack(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutEmailClick(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutDoctorChooseClick(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutDoctorChooseIdent(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int, doctorId: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutTimeChoose(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    /**
     * timeId arrives as a String and is not parsed, so malformed or empty text causes no error.
     */
    override fun checkoutTimeChooseIdent(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int, timeId: String): AnalyticEvent? {
        return null
    }

    override fun checkoutPatientChooseClick(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutPatientChooseIdent(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int, patientId: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutPatientCancelIdent(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int, patientId: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutPatientAddPatientGoProfileCreation(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutPaymentType(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    /**
     * paymentType is a raw Int here, while docCareChoosePayment takes a PaymentType; neither value
     * is read.
     */
    override fun checkoutPaymentTypeChooseIdent(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int, paymentType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutReferral(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutReferralBackClick(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutReferralOkClick(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutComment(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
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

    /**
     * This overload and the longer one below both return null; the extra target screen and close
     * flag there change nothing.
     */
    override fun checkoutDisclaimerGo(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutDisclaimerGo(
        event: AnalyticEvent,
        to: Screen,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int,
        close: Boolean
    ): AnalyticEvent? {
        return null
    }

    override fun checkoutDisclaimerError(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutTelemedOrderCreate(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun checkoutTelemedError(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    /**
     * Each book method returns null; bookAddNewPatient, bookAddPatient and bookWhoClick also
     * accept a null serviceType.
     */
    override fun bookOpinionDocPersonalDoctor(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun bookOpinionDocTelemed(event: AnalyticEvent, serviceType: String, appealType: Int, specializationId: Int): AnalyticEvent? {
        return null
    }

    override fun bookAddNewPatient(event: AnalyticEvent, communicationType: Int, serviceType: String?): AnalyticEvent? {
        return null
    }

    override fun bookAddPatient(event: AnalyticEvent, communicationType: Int, serviceType: String?): AnalyticEvent? {
        return null
    }

    override fun bookBackClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookCreateBookClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookWhoClick(event: AnalyticEvent, communicationType: Int, serviceType: String?): AnalyticEvent? {
        return null
    }

    /**
     * Both bookEnabledCreateBookClick overloads return null, so passing a specializationId or
     * omitting it gives the same result.
     */
    override fun bookEnabledCreateBookClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun bookEnabledCreateBookClick(event: AnalyticEvent, specializationId: Int): AnalyticEvent? {
        return null
    }

    /**
     * Success and failure of adding a bank card both return null, so the outcome is not recorded.
     */
    override fun paymentAddBankCardSuccess(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun paymentAddBankCardFailed(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * Each bookStatus and bookError method returns null whatever serviceType and appealType hold.
     */
    override fun bookStatusBackClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookStatusWriteToChatClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookStatusCallSupportClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookStatusCreateRouteClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookStatusCancelBookClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookStatusCallClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookErrorOkClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookErrorWriteMessageClick(event: AnalyticEvent, serviceType: String, appealType: Int): AnalyticEvent? {
        return null
    }

    override fun bookingDoctorDoctorBack(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    /**
     * Both history order methods return null; specializationId is not checked.
     */
    override fun historyOrderBack(event: AnalyticEvent, specializationId: Int): AnalyticEvent? {
        return null
    }

    override fun historyOrderGo(event: AnalyticEvent, to: Screen, specializationId: Int): AnalyticEvent? {
        return null
    }

    /**
     * The active flag is ignored, so turning a filter on or off yields the same null.
     */
    override fun filterDoctor(event: AnalyticEvent, label: String, communicationType: Int, serviceType: String, active: Boolean): AnalyticEvent? {
        return null
    }

    override fun filterDoctorGender(event: AnalyticEvent, communicationType: Int, serviceType: String, gender: String): AnalyticEvent? {
        return null
    }

    /**
     * The Joda LocalTime is not formatted or range-checked.
     */
    override fun filterDoctorTimeSelected(event: AnalyticEvent, label: String, time: LocalTime, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    /**
     * price has no range check; zero or negative values return null like any other.
     */
    override fun filterDoctorPriceSelected(event: AnalyticEvent, label: String, price: Int, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    /**
     * districtId and active are both ignored, and the filter click methods that follow return null
     * as well.
     */
    override fun filterDistrictChoice(event: AnalyticEvent, districtId: Int, communicationType: Int, serviceType: String, active: Boolean): AnalyticEvent? {
        return null
    }

    override fun filterDoctorApplyClick(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun filterDoctorCloseClick(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun filterDoctorDistrictClick(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun filterDistrictBackClick(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun filterDoctorResetClick(event: AnalyticEvent, communicationType: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    /**
     * Each telemed method returns null; specialistId is a Long and is not validated.
     */
    override fun telemedCreateOrderClick(event: AnalyticEvent, specialistId: Long): AnalyticEvent? {
        return null
    }

    override fun telemedChatMessageClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * content may be empty or arbitrary text; it is not inspected.
     */
    override fun telemedChatButtonClick(event: AnalyticEvent, content: String): AnalyticEvent? {
        return null
    }

    override fun telemedChatFileAddClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun telemedOrderCancel(event: AnalyticEvent, specialistId: Long): AnalyticEvent? {
        return null
    }

    /**
     * Each smartChat method returns null. Their analyticsId strings are not checked for blankness,
     * unlike the Exponea name test in showScreen.
     */
    override fun smartChatQuestionAppeared(event: AnalyticEvent, chatId: Int, analyticsId: String): AnalyticEvent? {
        return null
    }

    override fun smartChatQuestionReturnedClick(event: AnalyticEvent, chatId: Int, analyticsId: String): AnalyticEvent? {
        return null
    }

    override fun smartChatSessionRefusedClick(event: AnalyticEvent, chatId: Int, analyticsId: String): AnalyticEvent? {
        return null
    }

    /**
     * The question and answer ids are accepted separately but not paired, compared or stored.
     */
    override fun smartChatQuestionSqueezeNestingClick(
        event: AnalyticEvent,
        chatId: Int,
        questionAnalyticsId: String,
        answerAnalyticsId: String
    ): AnalyticEvent? {
        return null
    }

    override fun smartChatQuestionRefusedClick(event: AnalyticEvent, chatId: Int, analyticsId: String): AnalyticEvent? {
        return null
    }

    override fun smartChatQuestionAnswered(
        event: AnalyticEvent,
        chatId: Int,
        questionAnalyticsId: String,
        answerAnalyticsId: String
    ): AnalyticEvent? {
        return null
    }

    /**
     * Each location creation click, from address through comment, takes only the event and returns
     * null.
     */
    override fun locationCreationAddressClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun locationCreationCodeClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun locationCreationDoneClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun locationCreationBuildingClick(event: AnalyticEvent): AnalyticEvent? {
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

    override fun locationCreationIntercomClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun locationCreationPreficsHousingClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun locationCreationCommentClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * Each referral method returns null; the two Long ids in referralTelemedSend are not read.
     */
    override fun referralCopyPromocodeClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun referralTelemedSend(event: AnalyticEvent, consultationId: Long, doctorTypeId: Long): AnalyticEvent? {
        return null
    }

    override fun referralPromocodeClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun referralShareClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * Each main screen method returns null; doctorId in mainGoToConsultation is not checked.
     */
    override fun mainTelemedClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun mainCallDocClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun mainPhoneCall(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun mainGoToConsultation(event: AnalyticEvent, doctorId: Long): AnalyticEvent? {
        return null
    }

    /**
     * Returns null on every pin code success.
     */
    override fun pinCodePinCodeSuccess(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * The success flag is ignored here and in profileEditDone, so success and failure are not
     * distinguished.
     */
    override fun medcardCreationDone(event: AnalyticEvent, success: Boolean): AnalyticEvent? {
        return null
    }

    /**
     * Each profile method returns null; edit, add card and delete card clicks are not told apart.
     */
    override fun profileEditClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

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
     * Each medcard creation field method takes only the event and returns null.
     */
    override fun medcardCreationSurnameClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun medcardCreationNameClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun medcardCreationMiddleName(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun medcardCreationBirthdayType(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * Each welcome screen and disease navigation method returns null.
     */
    override fun welcomeScreenLastNextClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun diseaseGoWelcomeScreen(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * The MedcardTab value is not inspected, so every tab gives the same null.
     */
    override fun medcardSwype(event: AnalyticEvent, tab: MedcardTab): AnalyticEvent? {
        return null
    }

    /**
     * Returns null for every search click.
     */
    override fun pillsSearchSearchClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * The minimum and maximum price are taken in separate calls and never compared, so min greater
     * than max causes no error.
     */
    override fun pillsSearchFilterMinPrice(event: AnalyticEvent, min: Int): AnalyticEvent? {
        return null
    }

    override fun pillsSearchFilterMaxPrice(event: AnalyticEvent, max: Int): AnalyticEvent? {
        return null
    }

    /**
     * filterScreen, accept and selectedFilterId are all ignored.
     */
    override fun pillsSearchFilterSelect(event: AnalyticEvent, filterScreen: Screen, accept: Boolean, selectedFilterId: Int): AnalyticEvent? {
        return null
    }

    /**
     * The ok flag does not change the null result.
     */
    override fun pillsGoPharmacyFilter(event: AnalyticEvent, ok: Boolean): AnalyticEvent? {
        return null
    }

    override fun diseaseGoPharmacyFilter(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * Each pills basket method returns null; pharmacyId is not checked.
     */
    override fun pillsBasketMinPriceError(event: AnalyticEvent, pharmacyId: Int): AnalyticEvent? {
        return null
    }

    override fun pillsBasketPillDeleteClick(event: AnalyticEvent, pharmacyId: Int): AnalyticEvent? {
        return null
    }

    override fun pillsBasketPillCancelClick(event: AnalyticEvent, pharmacyId: Int): AnalyticEvent? {
        return null
    }

    override fun pillsBasketDontWantGuideClick(event: AnalyticEvent, pharmacyId: Int): AnalyticEvent? {
        return null
    }

    /**
     * Each pharmacy method returns null; screens and pharmacyId are ignored.
     */
    override fun pharmacyGo(event: AnalyticEvent, from: Screen, to: Screen, pharmacyId: Int): AnalyticEvent? {
        return null
    }

    override fun pharmacyBack(event: AnalyticEvent, on: Screen, pharmacyId: Int): AnalyticEvent? {
        return null
    }

    override fun pharmacySearchPharmacyClick(event: AnalyticEvent, pharmacyId: Int): AnalyticEvent? {
        return null
    }

    /**
     * Zooming in and out both return null.
     */
    override fun pharmacySearchMapZoom(event: AnalyticEvent, zoomIn: Boolean): AnalyticEvent? {
        return null
    }

    /**
     * auto is ignored, so automatic and manual phone submission give the same result.
     */
    override fun registrationSendPhoneSuccess(event: AnalyticEvent, auto: Boolean): AnalyticEvent? {
        return null
    }

    /**
     * Returns null for every resend click, and registrationFinished below does the same.
     */
    override fun smsCodeResendClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun registrationFinished(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * query may be empty; it is not trimmed or inspected.
     */
    override fun countrySearch(event: AnalyticEvent, query: String): AnalyticEvent? {
        return null
    }

    /**
     * countryId is not validated.
     */
    override fun countrySelect(event: AnalyticEvent, countryId: Int): AnalyticEvent? {
        return null
    }

    /**
     * Each address click returns null.
     */
    override fun addressMyLocationClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun addressSearchAddressClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * Each pill info select returns null; quantityId and dozeId are ignored.
     */
    override fun pillInfoQuantitySelect(event: AnalyticEvent, quantityId: Int): AnalyticEvent? {
        return null
    }

    override fun pillInfoDozeSelect(event: AnalyticEvent, dozeId: Int): AnalyticEvent? {
        return null
    }

    override fun pillsBannersNextClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * side is a free String and is not matched against any expected value.
     */
    override fun pillsBannersSwype(event: AnalyticEvent, side: String): AnalyticEvent? {
        return null
    }

    /**
     * Each banner method returns null; on, to, ok and left are ignored.
     */
    override fun bannersGo(event: AnalyticEvent, on: Screen, to: Screen, ok: Boolean): AnalyticEvent? {
        return null
    }

    override fun bannersSwype(event: AnalyticEvent, on: Screen, left: Boolean): AnalyticEvent? {
        return null
    }

    /**
     * Each welcome screen method returns null, including the plain welcomeScreen call.
     */
    override fun welcomeScreenCrossClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun welcomeScreenSwype(event: AnalyticEvent, left: Boolean): AnalyticEvent? {
        return null
    }

    override fun welcomeScreen(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * Each analyses selection method returns null, and select and deselect are not tallied.
     */
    override fun analysesSelectionSearchClick(event: AnalyticEvent, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun analysesSelectionAnalysisSelect(event: AnalyticEvent, analysisId: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun analysesSelectionAnalysisDeselect(event: AnalyticEvent, analysisId: Int, serviceType: String): AnalyticEvent? {
        return null
    }

    override fun analysesSelectionFurtherClick(event: AnalyticEvent, serviceType: String): AnalyticEvent? {
        return null
    }


    /**
     * Returns null for every decline click.
     */
    override fun thankYouPageDeclineOrderClick(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * Each checkoutNew method returns null; stepId, specializationId and the CheckoutNewType are
     * not read.
     */
    override fun checkoutNewGoBack(event: AnalyticEvent, stepId: String, specializationId: Int, checkoutType: Analytic.CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewMakeCheckout(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType): AnalyticEvent? {
        return null
    }

    /**
     * This overload omits specializationId; both checkoutNewMakeCheckout overloads return null.
     */
    override fun checkoutNewMakeCheckout(event: AnalyticEvent, checkoutType: Analytic.CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewFinishSuccess(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewFinishError(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewLoyaltyAddSuccess(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewPromoAddSuccess(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewAddAddressSuccess(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewAddMedcardSuccess(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewChooseAction(event: AnalyticEvent, stepId: String, specializationId: Int, checkoutType: Analytic.CheckoutNewType, action: String): AnalyticEvent? {
        return null
    }

    override fun checkoutNewChooseItem(event: AnalyticEvent, stepId: String, specializationId: Int, checkoutType: Analytic.CheckoutNewType, itemId: String): AnalyticEvent? {
        return null
    }

    override fun checkoutNewNextStep(event: AnalyticEvent, stepId: String, specializationId: Int, checkoutType: Analytic.CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewCommentConfirmComment(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType): AnalyticEvent? {
        return null
    }

    /**
     * The three slot confirmations take slotId as a String and return null without parsing it.
     */
    override fun checkoutNewChooseDoctorConfirmSlot(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType, slotId: String): AnalyticEvent? {
        return null
    }

    override fun checkoutNewChooseTimeSlotConfirmSlot(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType, slotId: String): AnalyticEvent? {
        return null
    }

    override fun checkoutNewChooseDoctorSlotConfirmSlot(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType, slotId: String): AnalyticEvent? {
        return null
    }

    /**
     * bonusMoneyId and, in the next method, the promo string are not validated, so empty values
     * return null too.
     */
    override fun checkoutNewLoyaltyConfirm(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType, bonusMoneyId: String): AnalyticEvent? {
        return null
    }

    override fun checkoutNewPromoConfirm(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType, promo: String): AnalyticEvent? {
        return null
    }

    override fun checkoutNewChooseDoctorFilterConfirmFilter(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType): AnalyticEvent? {
        return null
    }

    /**
     * Choosing a specific sex or experience and choosing the Any variants below all return null
     * alike.
     */
    override fun checkoutNewChooseDoctorFilterChooseSex(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType, sex: String): AnalyticEvent? {
        return null
    }

    override fun checkoutNewChooseDoctorFilterChooseExperience(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType, experience: String): AnalyticEvent? {
        return null
    }

    override fun checkoutNewChooseDoctorFilterChooseSexAny(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType): AnalyticEvent? {
        return null
    }

    override fun checkoutNewChooseDoctorFilterChooseExperienceAny(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType): AnalyticEvent? {
        return null
    }

    /**
     * from and checkoutType are ignored.
     */
    override fun goCheckoutNew(event: AnalyticEvent, from: Screen, specializationId: Int, checkoutType: Analytic.CheckoutNewType): AnalyticEvent? {
        return null
    }

    /**
     * Returns null on every application open.
     */
    override fun applicationOpen(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * enabled is ignored, so granting and revoking the notification permission give the same
     * result.
     */
    override fun applicationNotificationPermissionChanged(event: AnalyticEvent, enabled: Boolean): AnalyticEvent? {
        return null
    }

    /**
     * The OrderJson here and the CallOrder in orderDoctorCreated are not inspected.
     */
    override fun orderDoctorCancel(event: AnalyticEvent, order: OrderJson): AnalyticEvent? {
        return null
    }

    override fun orderDoctorCreated(event: AnalyticEvent, order: CallOrder): AnalyticEvent? {
        return null
    }

    /**
     * Each docCare method returns null; patientId, paymentType, doctorId, active and subTypeId are
     * ignored.
     */
    override fun docCareAddPatient(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun docCareChoosePatient(event: AnalyticEvent, patientId: Int): AnalyticEvent? {
        return null
    }

    override fun docCareChoosePayment(event: AnalyticEvent, paymentType: PaymentType): AnalyticEvent? {
        return null
    }

    override fun docCareClickPayment(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun docCareChooseDoctor(event: AnalyticEvent, doctorId: Int, active: Boolean): AnalyticEvent? {
        return null
    }

    override fun docCareClickSub(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    override fun docCareChooseSub(event: AnalyticEvent, subTypeId: Int): AnalyticEvent? {
        return null
    }

    override fun docCareCreateSubscription(event: AnalyticEvent): AnalyticEvent? {
        return null
    }

    /**
     * doctorTypeId is a Long here, while checkoutGo takes an Int; neither is read.
     */
    override fun telemedCheckoutGo(
        event: AnalyticEvent,
        from: Screen,
        to: Screen,
        doctorTypeId: Long
    ): AnalyticEvent? {
        return null
    }

    /**
     * Separate from checkoutTelemedOrderCreate above, which has a different parameter list; both
     * return null.
     */
    override fun checkoutTelemedCreateOrder(
        event: AnalyticEvent,
        doctorTypeId: Long,
        from: Screen
    ): AnalyticEvent? {
        return null
    }

    private fun writeLogs(event: AnalyticEvent) {
    }

    /**
     * SOURCE is the name handed to AnalyticLogWriterFactory when the log writer field is
     * initialized.
     */
    companion object {
        private const val SOURCE = "ExponeaAnalytics"
    }

}
