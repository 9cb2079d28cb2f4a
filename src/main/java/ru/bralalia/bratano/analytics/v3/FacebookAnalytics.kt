/*
 * Sends the app's analytics events to Facebook App Events through the SDK's AppEventsLogger, which
 * is built once per instance from the given Context. Screen views and any event handed to push go
 * to logEvent under the event's name, with the output of toFacebookBundle() as parameters, after a
 * call to writeLogs. Of the many Analytic callbacks this class implements, seven rename or enrich
 * the incoming AnalyticEvent and return it without pushing it. Every other callback returns null,
 * so the interaction it describes produces no Facebook event from this class.
 */
package ru.bralalia.bratano.analytics.v3

import android.content.Context
import com.facebook.appevents.AppEventsLogger
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent
import ru.bralalia.bratano.analytics.v3.log.AnalyticLogWriter
import ru.bralalia.bratano.analytics.v3.log.AnalyticLogWriterFactory
import ru.bralalia.bratano.api.responses.data.order.OrderJson
import ru.bralalia.bratano.data.CallOrder

/**
 * The Context is read only in init to build the Facebook logger and is not stored as a field. Both
 * fields are set during construction, so every method can use them as soon as an instance exists.
 */
class FacebookAnalytics(context: Context) : Analytics{

    /**
     * Built once in init by AnalyticLogWriterFactory, using this class's SOURCE constant as its
     * tag.
     */
    private val analyticLogsWriter: AnalyticLogWriter
    /**
     * The Facebook SDK logger where every push ends. newLogger binds it to the Context given to
     * the constructor.
     */
    private val logger: AppEventsLogger

    /**
     * Both fields are vals assigned here instead of at their declarations, and Kotlin requires
     * each to be set exactly once before any method runs. The two assignments do not depend on
     * each other, so their order is free.
     */
    init {
        analyticLogsWriter = AnalyticLogWriterFactory(SOURCE).create()
        logger = AppEventsLogger.newLogger(context)
    }

    /**
     * Only screens with a non-null facebookName are reported. The name gets the suffix _PAGEVIEW
     * and the event is pushed right away, unlike the builder methods further down, which only
     * return events. For example, a screen whose facebookName were "HOME" would reach Facebook as
     * "HOME_PAGEVIEW". A screen whose facebookName is null sends nothing.
     */
    override fun showScreen(screen: Analytic.Screen, event: AnalyticEvent) {
        screen.facebookName?.let{
            // name(...) yields the AnalyticEvent that push takes. also hands that event to push
            // and then returns it, but showScreen discards the value, so callers get nothing back
            // from it.
            event.name(it + "_PAGEVIEW").also {
                push(it)
            }
        }
    }

    private fun writeLogs(event: AnalyticEvent) {

    }

    /**
     * The single path from this class to Facebook: writeLogs runs first, then the event goes to
     * the SDK. Both showScreen and outside callers pass through here, so a change to how events
     * are named or bundled at this point affects every Facebook event this class sends.
     */
    override fun push(event: AnalyticEvent) {
        writeLogs(event)
        // The name is sent exactly as the event holds it. The _PAGEVIEW suffix and the fixed names
        // set by the builder methods below are the only renaming this class does. Parameters come
        // entirely from the event's own toFacebookBundle().
        logger.logEvent(event.name, event.toFacebookBundle())
    }

    /**
     * From here on, each override written as "= null" declares no Facebook event for its
     * interaction. Its inferred return type is Nothing?, and an override may narrow its return
     * type only to a subtype, so the matching Analytics declarations must return a nullable type.
     */
    override fun checkoutNewMakeCheckout(event: AnalyticEvent, checkoutType: Analytic.CheckoutNewType) = null

    /**
     * Both checkoutNewMakeCheckout overloads return null, so which overload a call site picks does
     * not change what Facebook receives.
     */
    override fun checkoutNewMakeCheckout(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType) = null

    override fun welcomeScreen(event: AnalyticEvent) = null

    override fun welcomeScreenSwype(event: AnalyticEvent, left: Boolean) = null

    override fun welcomeScreenCrossClick(event: AnalyticEvent) = null

    override fun welcomeScreenLastNextClick(event: AnalyticEvent) = null

    /**
     * App launches get no event from this callback. The only page-level events this class sends
     * come from showScreen.
     */
    override fun applicationOpen(event: AnalyticEvent) = null

    override fun bannersSwype(event: AnalyticEvent, on: Analytic.Screen, left: Boolean) = null

    override fun bannersGo(event: AnalyticEvent, on: Analytic.Screen, to: Analytic.Screen, ok: Boolean) = null

    /**
     * Navigation that carries product, portal and content details is dropped here. The three Any?
     * arguments are never read, so their types and nullness don't matter to this class.
     */
    override fun go(event: AnalyticEvent, from: Analytic.Screen, to: Analytic.Screen, productId: Any?, portal: Any?, content: Any?) = null

    override fun countrySearch(event: AnalyticEvent, query: String) = null

    override fun countrySelect(event: AnalyticEvent, countryId: Int) = null

    /**
     * Registration steps before completion, such as sending the phone number or resending the SMS
     * code, return null. Only registrationFinished further down produces an event.
     */
    override fun registrationSendPhoneSuccess(event: AnalyticEvent, auto: Boolean) = null

    override fun smsCodeResendClick(event: AnalyticEvent) = null

    override fun referralTelemedSend(event: AnalyticEvent, consultationId: Long, doctorTypeId: Long) = null

    override fun profileEditClick(event: AnalyticEvent) = null

    override fun profileEditDone(event: AnalyticEvent, success: Boolean) = null

    override fun medcardCreationNameClick(event: AnalyticEvent) = null

    override fun medcardCreationSurnameClick(event: AnalyticEvent) = null

    override fun medcardCreationMiddleName(event: AnalyticEvent) = null

    override fun medcardCreationDone(event: AnalyticEvent, success: Boolean) = null

    override fun locationCreationAddressClick(event: AnalyticEvent) = null

    override fun locationCreationBuildingClick(event: AnalyticEvent) = null

    override fun locationCreationEntranceClick(event: AnalyticEvent) = null

    override fun locationCreationFloorClick(event: AnalyticEvent) = null

    override fun locationCreationFlatClick(event: AnalyticEvent) = null

    override fun locationCreationIntercomClick(event: AnalyticEvent) = null

    override fun locationCreationCommentClick(event: AnalyticEvent) = null

    override fun locationCreationPreficsHousingClick(event: AnalyticEvent) = null

    override fun locationCreationDoneClick(event: AnalyticEvent) = null

    override fun locationCreationCodeClick(event: AnalyticEvent) = null

    /**
     * Adding a bank card returns null both here on success and in paymentAddBankCardFailed on
     * failure, so neither outcome of card binding is reported to Facebook.
     */
    override fun paymentAddBankCardSuccess(event: AnalyticEvent) = null

    /**
     * None of the go* variants (typed, button, link, back, click, calendar, checkout) yields an
     * event, whatever screens, links or ids they receive.
     */
    override fun goType(event: AnalyticEvent, from: Analytic.Screen, to: Analytic.Screen) = null

    override fun goButton(event: AnalyticEvent, from: Analytic.Screen, toLink: String, productId: Any?) = null

    override fun goLink(event: AnalyticEvent, from: Analytic.Screen, toLink: String, productId: Any?) = null

    override fun goBack(event: AnalyticEvent, from: Analytic.Screen) = null

    override fun goBack(event: AnalyticEvent, from: Analytic.Screen, productId: Any?) = null

    override fun goClick(event: AnalyticEvent, from: Analytic.Screen, to: Analytic.Screen, back: Boolean) = null

    /**
     * serviceType and appealType are nullable here but non-null in most book and checkout
     * callbacks. Since the value is never read, a null argument has no effect on this path.
     */
    override fun goCalendar(event: AnalyticEvent, to: Analytic.Screen, orderId: Int, serviceType: String?, appealType: Int?) = null

    override fun goCheckout(event: AnalyticEvent, from: Analytic.Screen, to: Analytic.Screen, doctorTypeId: Int?, serviceType: String?, appealType: Int?) = null

    override fun goCheckoutNew(event: AnalyticEvent, from: Analytic.Screen, specializationId: Int, checkoutType: Analytic.CheckoutNewType) = null

    override fun historyOrderGo(event: AnalyticEvent, to: Analytic.Screen, specializationId: Int) = null

    override fun historyOrderBack(event: AnalyticEvent, specializationId: Int) = null

    override fun docCareClickSub(event: AnalyticEvent) = null

    override fun docCareChooseSub(event: AnalyticEvent, subTypeId: Int) = null

    override fun docCareCreateSubscription(event: AnalyticEvent) = null

    override fun docCareAddPatient(event: AnalyticEvent) = null

    override fun profileAddBankCardClick(event: AnalyticEvent) = null

    override fun profileDeleteBankCardClick(event: AnalyticEvent) = null

    override fun referralPromocodeClick(event: AnalyticEvent) = null

    override fun referralCopyPromocodeClick(event: AnalyticEvent) = null

    override fun docCareChoosePayment(event: AnalyticEvent, paymentType: Analytic.PaymentType) = null

    override fun addressMyLocationClick(event: AnalyticEvent) = null

    override fun addressSearchAddressClick(event: AnalyticEvent) = null

    override fun docCareChoosePatient(event: AnalyticEvent, patientId: Int) = null

    override fun docCareChooseDoctor(event: AnalyticEvent, doctorId: Int, active: Boolean) = null

    override fun docCareClickPayment(event: AnalyticEvent) = null

    /**
     * Changes to notification permission are not forwarded to Facebook. The enabled flag is
     * ignored.
     */
    override fun applicationNotificationPermissionChanged(event: AnalyticEvent, enabled: Boolean) = null

    /**
     * The whole booking flow below (adding patients, back and error buttons, status screen
     * actions) returns null for every serviceType and appealType.
     */
    override fun bookAddNewPatient(event: AnalyticEvent, communicationType: Int, serviceType: String?) = null

    override fun bookAddPatient(event: AnalyticEvent, communicationType: Int, serviceType: String?) = null

    override fun bookBackClick(event: AnalyticEvent, serviceType: String, appealType: Int) = null

    override fun bookCreateBookClick(event: AnalyticEvent, serviceType: String, appealType: Int) = null

    override fun bookErrorOkClick(event: AnalyticEvent, serviceType: String, appealType: Int) = null

    override fun bookErrorWriteMessageClick(event: AnalyticEvent, serviceType: String, appealType: Int) = null

    override fun bookOpinionDocPersonalDoctor(event: AnalyticEvent) = null

    override fun bookOpinionDocTelemed(event: AnalyticEvent, serviceType: String, appealType: Int, specializationId: Int) = null

    override fun bookStatusBackClick(event: AnalyticEvent, serviceType: String, appealType: Int) = null

    override fun bookStatusCallClick(event: AnalyticEvent, serviceType: String, appealType: Int) = null

    override fun bookStatusCallSupportClick(event: AnalyticEvent, serviceType: String, appealType: Int) = null

    override fun bookStatusCancelBookClick(event: AnalyticEvent, serviceType: String, appealType: Int) = null

    override fun bookStatusCreateRouteClick(event: AnalyticEvent, serviceType: String, appealType: Int) = null

    override fun bookStatusWriteToChatClick(event: AnalyticEvent, serviceType: String, appealType: Int) = null

    override fun bookWhoClick(event: AnalyticEvent, communicationType: Int, serviceType: String?) = null

    override fun calendarDateClick(event: AnalyticEvent) = null

    override fun calendarNextMonthClick(event: AnalyticEvent) = null

    override fun calendarPrevMonthClick(event: AnalyticEvent) = null

    /**
     * Joda-Time LocalDate and LocalTime appear only in signatures like this one and
     * filterDoctorTimeSelected. Because these methods send nothing, the values are never formatted
     * or converted.
     */
    override fun chooseDoctorDateClick(event: AnalyticEvent, location: String, date: LocalDate, communicationType: Int, serviceType: String) = null

    override fun chooseDoctorDoctorClick(event: AnalyticEvent, doctorId: Int, communicationType: Int, serviceType: String) = null

    /**
     * The most detailed doctor-choice callback, with slot, doctor and action type, still returns
     * null. Adding parameters to a callback does not by itself make this class report it.
     */
    override fun chooseDoctorDoctorSlotClick(event: AnalyticEvent, location: Analytic.Screen, communicationType: Int, slotId: Long, doctorId: Int, serviceType: String, action: Analytic.EventActionType) = null

    override fun chooseDoctorFilterClick(event: AnalyticEvent, communicationType: Int, serviceType: String) = null

    override fun chooseDoctorMapClick(event: AnalyticEvent) = null

    override fun chooseDoctorMapClinicClick(event: AnalyticEvent, clinicId: Int, communicationType: Int, serviceType: String) = null

    override fun chooseDoctorSearchSettingsClick(event: AnalyticEvent) = null

    override fun chooseDoctorSortByLocationClick(event: AnalyticEvent, communicationType: Int, serviceType: String) = null

    override fun chooseDoctorSortByPriceClick(event: AnalyticEvent, communicationType: Int, serviceType: String) = null

    /**
     * Every classic checkout step below, from choosing doctor, patient, time, location or payment
     * to the referral dialogs and telemed order creation, returns null. Only the new checkout's
     * successful finish yields an event.
     */
    override fun checkoutBack(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun checkoutComment(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun checkoutDisclaimerError(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun checkoutDisclaimerGo(event: AnalyticEvent, to: Analytic.Screen, doctorTypeId: Int, serviceType: String, appealType: Int, close: Boolean) = null

    override fun checkoutDisclaimerGo(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun checkoutDoctorChooseClick(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun checkoutDoctorChooseIdent(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int, doctorId: Int) = null

    override fun checkoutEmailClick(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun checkoutGo(event: AnalyticEvent, to: Analytic.Screen, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun checkoutLocationChoose(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun checkoutLocationChooseIdent(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun checkoutLocationGoCreateLocation(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun checkoutPaymentType(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun checkoutPaymentTypeChooseIdent(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int, paymentType: Int) = null

    override fun checkoutPatientAddPatientGoProfileCreation(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun checkoutPatientCancelIdent(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int, patientId: Int) = null

    override fun checkoutPatientChooseClick(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun checkoutPatientChooseIdent(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int, patientId: Int) = null

    override fun checkoutTimeChoose(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun checkoutTimeChooseIdent(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int, timeId: String) = null

    override fun checkoutReferral(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun checkoutReferralBackClick(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun checkoutReferralOkClick(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun checkoutTelemedCreateOrder(event: AnalyticEvent, doctorTypeId: Long, from: Analytic.Screen) = null

    override fun checkoutTelemedError(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun checkoutTelemedOrderCreate(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    /**
     * Clinic screen actions, including calling, building a route, banners and going to checkout,
     * produce no Facebook event.
     */
    override fun clinicBackClick(event: AnalyticEvent, communicationType: Int, serviceType: String) = null

    override fun clinicCall(event: AnalyticEvent, communicationType: Int, serviceType: String) = null

    override fun clinicCreateRoute(event: AnalyticEvent, communicationType: Int, serviceType: String) = null

    override fun clinicGo(event: AnalyticEvent, to: Analytic.Screen, doctorTypeId: Int?, serviceType: String) = null

    override fun clinicGoBanner(event: AnalyticEvent, bannerLink: String) = null

    override fun clinicGoCheckout(event: AnalyticEvent, to: Analytic.Screen, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun clinicGoServiceInformation(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, index: Int) = null

    override fun clinicOpen(event: AnalyticEvent) = null

    override fun doctorClinicClick(event: AnalyticEvent, clinicId: Int, communicationType: Int, serviceType: String) = null

    /**
     * The doctor filter callbacks below ignore the district, gender, label, price and time they
     * receive. Applying, resetting or closing the filter sends nothing.
     */
    override fun filterDistrictBackClick(event: AnalyticEvent, communicationType: Int, serviceType: String) = null

    override fun filterDistrictChoice(event: AnalyticEvent, districtId: Int, communicationType: Int, serviceType: String, active: Boolean) = null

    override fun filterDoctor(event: AnalyticEvent, label: String, communicationType: Int, serviceType: String, active: Boolean) = null

    override fun filterDoctorApplyClick(event: AnalyticEvent, communicationType: Int, serviceType: String) = null

    override fun filterDoctorCloseClick(event: AnalyticEvent, communicationType: Int, serviceType: String) = null

    override fun filterDoctorDistrictClick(event: AnalyticEvent, communicationType: Int, serviceType: String) = null

    override fun filterDoctorGender(event: AnalyticEvent, communicationType: Int, serviceType: String, gender: String) = null

    override fun filterDoctorResetClick(event: AnalyticEvent, communicationType: Int, serviceType: String) = null

    override fun filterDoctorPriceSelected(event: AnalyticEvent, label: String, price: Int, communicationType: Int, serviceType: String) = null

    override fun filterDoctorTimeSelected(event: AnalyticEvent, label: String, time: LocalTime, communicationType: Int, serviceType: String) = null

    override fun bookingDoctorDoctorBack(event: AnalyticEvent, communicationType: Int, serviceType: String) = null

    /**
     * The medcard tab swipe and analysis selection callbacks below return null regardless of the
     * tab or analysis id.
     */
    override fun medcardSwype(event: AnalyticEvent, tab: Analytic.MedcardTab) = null

    override fun analysesSelectionAnalysisDeselect(event: AnalyticEvent, analysisId: Int, serviceType: String) = null

    override fun analysesSelectionAnalysisSelect(event: AnalyticEvent, analysisId: Int, serviceType: String) = null

    override fun analysesSelectionFurtherClick(event: AnalyticEvent, serviceType: String) = null

    override fun analysesSelectionSearchClick(event: AnalyticEvent, serviceType: String) = null

    /**
     * CallOrder and OrderJson are imported only for these two signatures. Neither order's contents
     * are read, and creating or cancelling a doctor order produces no event here.
     */
    override fun orderDoctorCreated(event: AnalyticEvent, order: CallOrder) = null

    override fun thankYouPageDeclineOrderClick(event: AnalyticEvent) = null

    override fun orderDoctorCancel(event: AnalyticEvent, order: OrderJson) = null

    override fun paymentAddBankCardFailed(event: AnalyticEvent) = null

    /**
     * The pharmacy and pills callbacks below ignore pharmacy ids, zoom direction, prices and
     * filter choices, and none of them produces an event.
     */
    override fun pharmacyBack(event: AnalyticEvent, on: Analytic.Screen, pharmacyId: Int) = null

    override fun pharmacyGo(event: AnalyticEvent, from: Analytic.Screen, to: Analytic.Screen, pharmacyId: Int) = null

    override fun pharmacySearchMapZoom(event: AnalyticEvent, zoomIn: Boolean) = null

    override fun pharmacySearchPharmacyClick(event: AnalyticEvent, pharmacyId: Int) = null

    override fun pillInfoDozeSelect(event: AnalyticEvent, dozeId: Int) = null

    override fun pillInfoQuantitySelect(event: AnalyticEvent, quantityId: Int) = null

    override fun pillsBannersNextClick(event: AnalyticEvent) = null

    override fun pillsBannersSwype(event: AnalyticEvent, side: String) = null

    override fun pillsBasketDontWantGuideClick(event: AnalyticEvent, pharmacyId: Int) = null

    override fun pillsBasketMinPriceError(event: AnalyticEvent, pharmacyId: Int) = null

    override fun pillsBasketPillCancelClick(event: AnalyticEvent, pharmacyId: Int) = null

    override fun pillsBasketPillDeleteClick(event: AnalyticEvent, pharmacyId: Int) = null

    override fun pillsGoPharmacyFilter(event: AnalyticEvent, ok: Boolean) = null

    override fun pillsSearchFilterMaxPrice(event: AnalyticEvent, max: Int) = null

    override fun pillsSearchFilterMinPrice(event: AnalyticEvent, min: Int) = null

    override fun diseaseGoPharmacyFilter(event: AnalyticEvent) = null

    override fun diseaseGoWelcomeScreen(event: AnalyticEvent) = null

    /**
     * The parameters span two lines, but this is still a plain null-returning override like its
     * neighbours.
     */
    override fun pillsSearchFilterSelect(event: AnalyticEvent, filterScreen: Analytic.Screen,
                                         accept: Boolean, selectedFilterId: Int) = null

    override fun pillsSearchSearchClick(event: AnalyticEvent) = null

    /**
     * Returns the same event renamed to the fixed name REFERRAL_SHARED. This method does not push
     * it, so sending it is up to whoever receives the returned event.
     */
    override fun referralShareClick(event: AnalyticEvent): AnalyticEvent = event.name("REFERRAL_SHARED")


    /**
     * The from argument is not read: the screen name always comes from
     * Analytic.Screen.SPECIALIZATION, whichever screen opened the modal. For example,
     * specializationId 12 gives an event named ChangesModalOpened that carries specialization 12
     * and the SPECIALIZATION screen name.
     */
    override fun changesModalOpened(event: AnalyticEvent, from: Analytic.Screen, specializationId: Int): AnalyticEvent = event
            .name("ChangesModalOpened")
            .specialization(specializationId)
            .screenName(Analytic.Screen.SPECIALIZATION.facebookName)

    /**
     * Same shape as changesModalOpened. The literal sent is checkoutChangesOK, with OK in capitals
     * although the method is named checkoutChangesOk. Anything matching on the Facebook side must
     * use the literal.
     */
    override fun checkoutChangesOk(event: AnalyticEvent, from: Analytic.Screen, specializationId: Int): AnalyticEvent = event
            .name("checkoutChangesOK")
            .specialization(specializationId)
            .screenName(Analytic.Screen.SPECIALIZATION.facebookName)

    /**
     * Closing the changes modal uses the same fields as the two methods above. Only the fixed name
     * differs, and from is again ignored.
     */
    override fun checkoutChangesCloseModal(event: AnalyticEvent, from: Analytic.Screen, specializationId: Int): AnalyticEvent = event
            .name("checkoutChangesCloseModal")
            .specialization(specializationId)
            .screenName(Analytic.Screen.SPECIALIZATION.facebookName)

    /**
     * The smart chat callbacks below receive chat and analytics ids for questions and answers but
     * report nothing to Facebook.
     */
    override fun smartChatQuestionAppeared(event: AnalyticEvent, chatId: Int, analyticsId: String) = null

    override fun smartChatQuestionRefusedClick(event: AnalyticEvent, chatId: Int, analyticsId: String) = null

    override fun smartChatSessionRefusedClick(event: AnalyticEvent, chatId: Int, analyticsId: String) = null

    override fun smartChatQuestionReturnedClick(event: AnalyticEvent, chatId: Int, analyticsId: String) = null

    override fun smartChatQuestionAnswered(event: AnalyticEvent, chatId: Int, questionAnalyticsId: String, answerAnalyticsId: String) = null

    override fun smartChatQuestionSqueezeNestingClick(event: AnalyticEvent, chatId: Int, questionAnalyticsId: String, answerAnalyticsId: String) = null

    /**
     * The only callback among the new checkout steps that yields an event. It is renamed
     * EVENT_NAME_PURCHASED, gets the specialization id, and has serviceTypeId set from
     * checkoutType. Like the other builders, it returns the event instead of pushing it.
     */
    override fun checkoutNewFinishSuccess(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType): AnalyticEvent =
            event.name("EVENT_NAME_PURCHASED").specialization(specializationId).serviceTypeId(checkoutType)


    /**
     * Its failure counterpart returns null, so from this class Facebook sees successful finishes
     * of the new checkout but not failed ones.
     */
    override fun checkoutNewFinishError(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType) = null

    /**
     * The specialization selection and description callbacks return null even when they lead into
     * checkout. Their doctorTypeId and serviceType values are ignored.
     */
    override fun specializationBack(event: AnalyticEvent, on: Analytic.Screen, doctorTypeId: Int?, serviceType: String?) = null

    override fun specializationDescriptionGo(event: AnalyticEvent, to: Analytic.Screen, doctorTypeId: Int, serviceType: String) = null

    override fun specializationDescriptionAppealsMoreClick(event: AnalyticEvent, doctorTypeId: Int, serviceType: String) = null

    override fun specializationDescriptionCheckoutGo(event: AnalyticEvent, to: Analytic.Screen, doctorTypeId: Int, serviceType: String, appealType: Int) = null

    override fun specializationDescriptionInfoMoreClick(event: AnalyticEvent, doctorTypeId: Int, serviceType: String) = null

    override fun specializationSelectionSearch(event: AnalyticEvent) = null

    override fun specializationSelectionGo(event: AnalyticEvent, to: Analytic.Screen, doctorTypeId: Int?, serviceType: String) = null

    /**
     * Selecting or deselecting ingredients and ingredient filters sends nothing.
     */
    override fun chooseIngredientsFilterDeselect(event: AnalyticEvent, filter: Int) = null

    override fun chooseIngredientsFilterSelect(event: AnalyticEvent, filter: Int) = null

    override fun chooseIngredientsIngredientDeselect(event: AnalyticEvent, ingredientId: Int) = null

    override fun chooseIngredientsIngredientSelect(event: AnalyticEvent, ingredientId: Int) = null

    /**
     * The telemed chat and telemed order callbacks, including order creation and cancellation,
     * return null for any content or specialist id.
     */
    override fun telemedChatButtonClick(event: AnalyticEvent, content: String) = null

    override fun telemedChatMessageClick(event: AnalyticEvent) = null

    override fun telemedChatFileAddClick(event: AnalyticEvent) = null

    override fun telemedCheckoutGo(event: AnalyticEvent, from: Analytic.Screen, to: Analytic.Screen, doctorTypeId: Long) = null

    override fun telemedCreateOrderClick(event: AnalyticEvent, specialistId: Long) = null

    override fun telemedOrderCancel(event: AnalyticEvent, specialistId: Long) = null

    /**
     * Main screen actions such as calls and going to a consultation produce no event.
     */
    override fun mainGoToConsultation(event: AnalyticEvent, doctorId: Long) = null

    override fun mainPhoneCall(event: AnalyticEvent) = null

    override fun mainCallDocClick(event: AnalyticEvent) = null

    override fun mainTelemedClick(event: AnalyticEvent) = null

    /**
     * Completed registration is renamed EVENT_NAME_COMPLETED_REGISTRATION and returned unchanged
     * otherwise. No specialization or screen fields are added.
     */
    override fun registrationFinished(event: AnalyticEvent): AnalyticEvent = event.name("EVENT_NAME_COMPLETED_REGISTRATION")

    /**
     * A successful PIN code entry is reported under the name APP_SIGN_IN. This is the last of the
     * seven builders that return an event.
     */
    override fun pinCodePinCodeSuccess(event: AnalyticEvent): AnalyticEvent = event.name("APP_SIGN_IN")


    /**
     * Both bookEnabledCreateBookClick overloads return null, with or without a specialization id.
     */
    override fun bookEnabledCreateBookClick(event: AnalyticEvent) = null

    override fun bookEnabledCreateBookClick(event: AnalyticEvent, specializationId: Int) = null

    /**
     * The step-level checkout-new callbacks below (choosing items and actions, moving between
     * steps, going back) return null whatever stepId or itemId they get.
     */
    override fun checkoutNewChooseItem(event: AnalyticEvent, stepId: String, specializationId: Int,
                                       checkoutType: Analytic.CheckoutNewType, itemId: String) = null

    override fun checkoutNewNextStep(event: AnalyticEvent, stepId: String, specializationId: Int, checkoutType: Analytic.CheckoutNewType) = null

    override fun checkoutNewGoBack(event: AnalyticEvent, stepId: String, specializationId: Int, checkoutType: Analytic.CheckoutNewType) = null

    override fun checkoutNewChooseAction(event: AnalyticEvent, stepId: String, specializationId: Int,
                                         checkoutType: Analytic.CheckoutNewType, action: String) = null

    override fun medcardCreationBirthdayType(event: AnalyticEvent) = null

    /**
     * Even this catch-all callback, with a UserDid and free-form Any? details, returns null, so it
     * gives no way to send arbitrary events. Only push does that.
     */
    override fun event(event: AnalyticEvent, on: Analytic.Screen, did: UserDid, content: Any?, portal: Any?, productId: Any?) = null

    /**
     * Promo codes, loyalty bonuses, medcard and address additions, and comments in the new
     * checkout produce no events. The promo and bonusMoneyId strings are never read.
     */
    override fun checkoutNewPromoConfirm(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType,
                                         promo: String) = null

    override fun checkoutNewLoyaltyAddSuccess(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType) = null

    override fun checkoutNewLoyaltyConfirm(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType,
                                           bonusMoneyId: String) = null

    override fun checkoutNewAddMedcardSuccess(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType) = null

    override fun checkoutNewAddAddressSuccess(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType) = null

    override fun checkoutNewPromoAddSuccess(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType) = null

    override fun checkoutNewCommentConfirmComment(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType) = null

    /**
     * The doctor filter choices in the new checkout, specific or "any" for sex and experience,
     * return null, as does confirming the filter.
     */
    override fun checkoutNewChooseDoctorFilterChooseSex(event: AnalyticEvent, specializationId: Int,
                                                        checkoutType: Analytic.CheckoutNewType, sex: String) = null

    override fun checkoutNewChooseDoctorFilterChooseExperience(event: AnalyticEvent, specializationId: Int,
                                                               checkoutType: Analytic.CheckoutNewType, experience: String) = null

    override fun checkoutNewChooseDoctorFilterChooseSexAny(event: AnalyticEvent, specializationId: Int,
                                                           checkoutType: Analytic.CheckoutNewType) = null

    override fun checkoutNewChooseDoctorFilterChooseExperienceAny(event: AnalyticEvent, specializationId: Int,
                                                                  checkoutType: Analytic.CheckoutNewType) = null

    override fun checkoutNewChooseDoctorFilterConfirmFilter(event: AnalyticEvent, specializationId: Int,
                                                            checkoutType: Analytic.CheckoutNewType) = null

    /**
     * The three slot-confirmation variants below all return null, so the slotId string never
     * leaves this class.
     */
    override fun checkoutNewChooseDoctorConfirmSlot(event: AnalyticEvent, specializationId: Int, checkoutType: Analytic.CheckoutNewType,
                                                    slotId: String) = null

    override fun checkoutNewChooseDoctorSlotConfirmSlot(event: AnalyticEvent, specializationId: Int,
                                                        checkoutType: Analytic.CheckoutNewType, slotId: String) = null

    override fun checkoutNewChooseTimeSlotConfirmSlot(event: AnalyticEvent, specializationId: Int,
                                                      checkoutType: Analytic.CheckoutNewType, slotId: String) = null

    /**
     * SOURCE is the tag passed to AnalyticLogWriterFactory in init. As a const it is fixed at
     * compile time, so renaming the class does not change the tag on its log writer.
     */
    companion object {
        private const val SOURCE = "FacebookAnalytics"
    }
}
