/*
 * Declares the contract through which screens and flows report user actions for analytics, with no
 * state or method bodies. Each method takes an AnalyticEvent first. The other parameters carry
 * context such as Analytic.Screen values, numeric ids, service and appeal types, and
 * Analytic.CheckoutNewType. The two recording methods, showScreen and push, return nothing. Every
 * other method returns a nullable AnalyticEvent, so a caller must handle a null result. The
 * interface sets no required order of calls: each method stands alone, and the implementing class
 * decides what is stored or sent.
 */
package ru.bralalia.bratano.analytics.v3

import org.joda.time.LocalDate
import org.joda.time.LocalTime
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent
import ru.bralalia.bratano.api.responses.data.order.OrderJson
import ru.bralalia.bratano.data.CallOrder

/**
 * A few overload groups differ only in their trailing parameters: goBack,
 * bookEnabledCreateBookClick, checkoutDisclaimerGo and checkoutNewMakeCheckout. The second goBack
 * also gives productId a default. Kotlin prefers the overload that needs no default arguments, so
 * goBack(event, from) calls the two-argument version, and the three-argument one runs only when
 * productId is passed explicitly. Id types are not uniform: doctorTypeId is Int in most methods
 * but Long in telemedCheckoutGo, referralTelemedSend and checkoutTelemedCreateOrder. Several
 * methods accept null for doctorTypeId, serviceType or appealType (goCheckout, goCalendar,
 * clinicGo, specializationBack, bookWhoClick, bookAddPatient, bookAddNewPatient). Implementations
 * of those methods must cope with a missing value.
 */
interface Analytics {

	/**
	 * Unlike most methods here, this one takes both a screen and an event and returns Unit, so it
	 * hands back no event for the caller to inspect. Its implementation decides how the screen and
	 * event are combined. The signature fixes neither that nor any ordering against the other
	 * methods.
	 */
	fun showScreen(screen: Analytic.Screen, event: AnalyticEvent)

	/**
	 * This is the second method besides showScreen that returns Unit. It takes a non-null
	 * AnalyticEvent. A nullable result from one of the other methods therefore fits this parameter
	 * only after the caller has checked it for null, for example with a safe call and let. Whether
	 * calling it twice with the same event records the event twice is decided by the
	 * implementation, not by this signature.
	 */
	fun push(event: AnalyticEvent)

    /**
     * The three trailing values are typed Any? and default to null, so a caller may pass any
     * object or leave them out. The implementation must handle a null or unexpected type in each
     * slot. Kotlin forbids an overriding function to redeclare default values, so these nulls
     * apply to every implementation. Note the order: here it is content, portal, productId, while
     * go and goLink put productId before portal and content. Passing these positionally across
     * both methods can swap values silently, because all of them are Any? and the compiler cannot
     * catch it. Named arguments avoid this. The did parameter uses the UserDid type and is
     * required.
     */
    fun event(
        event: AnalyticEvent,
        on: Analytic.Screen,
        did: UserDid,
        content: Any? = null,
        portal: Any? = null,
        productId: Any? = null
    ): AnalyticEvent?

    fun go(
        event: AnalyticEvent,
        from: Analytic.Screen,
        to: Analytic.Screen,
        productId: Any? = null,
        portal: Any? = null,
        content: Any? = null
    ): AnalyticEvent?

    fun goType(event: AnalyticEvent, from: Analytic.Screen, to: Analytic.Screen): AnalyticEvent?

	fun goBack(event: AnalyticEvent, from: Analytic.Screen): AnalyticEvent?

	fun goBack(event: AnalyticEvent, from: Analytic.Screen, productId: Any? = null): AnalyticEvent?

	/**
	 * doctorTypeId, serviceType and appealType are nullable, so implementations must accept a
	 * missing id or service type.
	 */
	fun goCheckout(
		event: AnalyticEvent,
		from: Analytic.Screen,
		to: Analytic.Screen,
		doctorTypeId: Int?,
		serviceType: String?,
		appealType: Int?
	) : AnalyticEvent?

	fun goCheckoutNew(
		event: AnalyticEvent,
		from: Analytic.Screen,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType
	) : AnalyticEvent?

	fun applicationOpen(event: AnalyticEvent): AnalyticEvent?

	fun welcomeScreen(event: AnalyticEvent): AnalyticEvent?

	fun welcomeScreenSwype(event: AnalyticEvent, left: Boolean): AnalyticEvent?

	fun welcomeScreenLastNextClick(event: AnalyticEvent): AnalyticEvent?

	fun welcomeScreenCrossClick(event: AnalyticEvent): AnalyticEvent?

	fun mainGoToConsultation(event: AnalyticEvent, doctorId: Long): AnalyticEvent?

	fun mainPhoneCall(event: AnalyticEvent): AnalyticEvent?

	fun smsCodeResendClick(event: AnalyticEvent): AnalyticEvent?

	fun registrationSendPhoneSuccess(event: AnalyticEvent, auto: Boolean): AnalyticEvent?

	fun pinCodePinCodeSuccess(event: AnalyticEvent): AnalyticEvent?

	fun registrationFinished(event: AnalyticEvent): AnalyticEvent?

	fun orderDoctorCreated(event: AnalyticEvent, order: CallOrder): AnalyticEvent?

	fun orderDoctorCancel(event: AnalyticEvent, order: OrderJson): AnalyticEvent?

	fun historyOrderGo(event: AnalyticEvent, to: Analytic.Screen, specializationId: Int): AnalyticEvent?

	fun historyOrderBack(event: AnalyticEvent, specializationId: Int): AnalyticEvent?

	fun referralTelemedSend(event: AnalyticEvent, consultationId: Long, doctorTypeId: Long): AnalyticEvent?

	fun paymentAddBankCardSuccess(event: AnalyticEvent): AnalyticEvent?

	fun paymentAddBankCardFailed(event: AnalyticEvent): AnalyticEvent?

	fun profileEditClick(event: AnalyticEvent): AnalyticEvent?

	fun profileEditDone(event: AnalyticEvent, success: Boolean): AnalyticEvent?

	fun profileAddBankCardClick(event: AnalyticEvent): AnalyticEvent?

	fun profileDeleteBankCardClick(event: AnalyticEvent): AnalyticEvent?

	fun telemedOrderCancel(event: AnalyticEvent, specialistId: Long): AnalyticEvent?

	fun telemedCreateOrderClick(event: AnalyticEvent, specialistId: Long): AnalyticEvent?

	fun telemedChatButtonClick(event: AnalyticEvent, content: String): AnalyticEvent?

	fun telemedChatFileAddClick(event: AnalyticEvent): AnalyticEvent?

	fun telemedChatMessageClick(event: AnalyticEvent): AnalyticEvent?

	fun telemedCheckoutGo(
		event: AnalyticEvent,
		from: Analytic.Screen,
		to: Analytic.Screen,
		doctorTypeId: Long
	): AnalyticEvent?

	fun mainCallDocClick(event: AnalyticEvent): AnalyticEvent?

	fun mainTelemedClick(event: AnalyticEvent): AnalyticEvent?

	fun goLink(
        event: AnalyticEvent,
        from: Analytic.Screen,
        toLink: String,
        productId: Any? = null
    ): AnalyticEvent?

	fun smartChatSessionRefusedClick(event: AnalyticEvent, chatId: Int, analyticsId: String): AnalyticEvent?

	fun smartChatQuestionAppeared(event: AnalyticEvent, chatId: Int, analyticsId: String): AnalyticEvent?

	fun smartChatQuestionAnswered(
        event: AnalyticEvent,
        chatId: Int,
        questionAnalyticsId: String,
        answerAnalyticsId: String
    ): AnalyticEvent?

	fun smartChatQuestionRefusedClick(event: AnalyticEvent, chatId: Int, analyticsId: String): AnalyticEvent?

	fun smartChatQuestionReturnedClick(event: AnalyticEvent, chatId: Int, analyticsId: String): AnalyticEvent?

	fun smartChatQuestionSqueezeNestingClick(
        event: AnalyticEvent,
        chatId: Int,
        questionAnalyticsId: String,
        answerAnalyticsId: String
    ): AnalyticEvent?

	fun applicationNotificationPermissionChanged(event: AnalyticEvent, enabled: Boolean): AnalyticEvent?

	fun goButton(event: AnalyticEvent, from: Analytic.Screen, toLink: String, productId: Any? = null): AnalyticEvent?

	fun diseaseGoWelcomeScreen(event: AnalyticEvent): AnalyticEvent?

	fun diseaseGoPharmacyFilter(event: AnalyticEvent) : AnalyticEvent?

	fun pillsGoPharmacyFilter(event: AnalyticEvent, ok: Boolean): AnalyticEvent?

	fun pharmacyGo(event: AnalyticEvent, from: Analytic.Screen, to: Analytic.Screen, pharmacyId: Int): AnalyticEvent?

	fun pharmacySearchPharmacyClick(event: AnalyticEvent, pharmacyId: Int): AnalyticEvent?

	fun pharmacyBack(event: AnalyticEvent, on: Analytic.Screen, pharmacyId: Int): AnalyticEvent?

	fun pillInfoDozeSelect(event: AnalyticEvent, dozeId: Int): AnalyticEvent?

	fun pillInfoQuantitySelect(event: AnalyticEvent, quantityId: Int): AnalyticEvent?

	fun pharmacySearchMapZoom(event: AnalyticEvent, zoomIn: Boolean): AnalyticEvent?

	fun pillsBasketPillDeleteClick(event: AnalyticEvent, pharmacyId: Int): AnalyticEvent?

	fun pillsBasketDontWantGuideClick(event: AnalyticEvent, pharmacyId: Int): AnalyticEvent?

	fun pillsBasketPillCancelClick(event: AnalyticEvent, pharmacyId: Int): AnalyticEvent?

	fun pillsBasketMinPriceError(event: AnalyticEvent, pharmacyId: Int): AnalyticEvent?

	fun pillsSearchSearchClick(event: AnalyticEvent): AnalyticEvent?

	fun pillsSearchFilterSelect(event: AnalyticEvent, filterScreen: Analytic.Screen, accept: Boolean, selectedFilterId: Int) : AnalyticEvent?

	fun pillsSearchFilterMinPrice(event: AnalyticEvent, min: Int) : AnalyticEvent?

	fun pillsSearchFilterMaxPrice(event: AnalyticEvent, max: Int) : AnalyticEvent?

	fun pillsBannersNextClick(event: AnalyticEvent): AnalyticEvent?

	fun pillsBannersSwype(event: AnalyticEvent, side: String): AnalyticEvent?

	fun docCareClickSub(event: AnalyticEvent) : AnalyticEvent?

	fun docCareClickPayment(event: AnalyticEvent) : AnalyticEvent?

	fun docCareAddPatient(event: AnalyticEvent) : AnalyticEvent?

	fun docCareChooseSub(event: AnalyticEvent, subTypeId: Int) : AnalyticEvent?

	fun docCareChooseDoctor(event: AnalyticEvent, doctorId: Int, active: Boolean) : AnalyticEvent?

	fun docCareChoosePayment(event: AnalyticEvent, paymentType: Analytic.PaymentType) : AnalyticEvent?

	fun docCareChoosePatient(event: AnalyticEvent, patientId: Int) : AnalyticEvent?

	fun docCareCreateSubscription(event: AnalyticEvent) : AnalyticEvent?

	fun addressMyLocationClick(event: AnalyticEvent) : AnalyticEvent?

	fun addressSearchAddressClick(event: AnalyticEvent) : AnalyticEvent?

	fun medcardCreationNameClick(event: AnalyticEvent) : AnalyticEvent?

	fun medcardCreationSurnameClick(event: AnalyticEvent) : AnalyticEvent?

	fun medcardCreationMiddleName(event: AnalyticEvent) : AnalyticEvent?

	fun medcardCreationBirthdayType(event: AnalyticEvent) : AnalyticEvent?

	fun medcardCreationDone(event: AnalyticEvent, success: Boolean) : AnalyticEvent?

	fun locationCreationAddressClick(event: AnalyticEvent) : AnalyticEvent?

	fun locationCreationPreficsHousingClick(event: AnalyticEvent) : AnalyticEvent?

	fun locationCreationBuildingClick(event: AnalyticEvent) : AnalyticEvent?

	fun locationCreationFlatClick(event: AnalyticEvent) : AnalyticEvent?

	fun locationCreationEntranceClick(event: AnalyticEvent) : AnalyticEvent?

	fun locationCreationFloorClick(event: AnalyticEvent) : AnalyticEvent?

	fun locationCreationCodeClick(event: AnalyticEvent) : AnalyticEvent?

	fun locationCreationIntercomClick(event: AnalyticEvent) : AnalyticEvent?

	fun locationCreationCommentClick(event: AnalyticEvent) : AnalyticEvent?

	fun locationCreationDoneClick(event: AnalyticEvent) : AnalyticEvent?

	fun medcardSwype(event: AnalyticEvent, tab: Analytic.MedcardTab) : AnalyticEvent?

	fun bookStatusBackClick(event: AnalyticEvent, serviceType: String, appealType: Int) : AnalyticEvent?

	fun bookStatusCallSupportClick(event: AnalyticEvent, serviceType: String, appealType: Int) : AnalyticEvent?

	fun bookStatusCallClick(event: AnalyticEvent, serviceType: String, appealType: Int) : AnalyticEvent?

	fun bookStatusWriteToChatClick(event: AnalyticEvent, serviceType: String, appealType: Int) : AnalyticEvent?

	fun bookStatusCancelBookClick(event: AnalyticEvent, serviceType: String, appealType: Int) : AnalyticEvent?

	fun bookStatusCreateRouteClick(event: AnalyticEvent, serviceType: String, appealType: Int) : AnalyticEvent?

	fun bookCreateBookClick(event: AnalyticEvent, serviceType: String, appealType: Int) : AnalyticEvent?

	fun bookEnabledCreateBookClick(event: AnalyticEvent) : AnalyticEvent?

	fun bookEnabledCreateBookClick(event: AnalyticEvent, specializationId: Int) : AnalyticEvent?

	fun bookBackClick(event: AnalyticEvent, serviceType: String, appealType: Int) : AnalyticEvent?

	fun bookErrorOkClick(event: AnalyticEvent, serviceType: String, appealType: Int) : AnalyticEvent?

	fun bookErrorWriteMessageClick(event: AnalyticEvent, serviceType: String, appealType: Int) : AnalyticEvent?

	fun bookOpinionDocTelemed(event: AnalyticEvent, serviceType: String, appealType: Int, specializationId: Int) : AnalyticEvent?

	fun bookOpinionDocPersonalDoctor(event: AnalyticEvent) : AnalyticEvent?

	fun clinicGo(event: AnalyticEvent, to: Analytic.Screen, doctorTypeId: Int?, serviceType: String) : AnalyticEvent?

	fun clinicGoCheckout(
        event: AnalyticEvent,
        to: Analytic.Screen,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ) : AnalyticEvent?

	fun clinicGoServiceInformation(event: AnalyticEvent, doctorTypeId: Int, serviceType: String, index: Int) : AnalyticEvent?

	fun clinicGoBanner(event: AnalyticEvent, bannerLink: String) : AnalyticEvent?

	fun clinicOpen(event: AnalyticEvent) : AnalyticEvent?

	fun clinicCall(event: AnalyticEvent, communicationType: Int, serviceType: String) : AnalyticEvent?

	fun clinicBackClick(event: AnalyticEvent, communicationType: Int, serviceType: String) : AnalyticEvent?

	fun clinicCreateRoute(event: AnalyticEvent, communicationType: Int, serviceType: String) : AnalyticEvent?

	fun filterDoctor(
		event: AnalyticEvent,
		label: String,
		communicationType: Int,
		serviceType: String,
		active: Boolean
	) : AnalyticEvent?

	fun filterDoctorTimeSelected(
		event: AnalyticEvent,
		label: String,
		time: LocalTime,
		communicationType: Int,
		serviceType: String
	) : AnalyticEvent?

	fun filterDoctorPriceSelected(
		event: AnalyticEvent,
		label: String,
		price: Int,
		communicationType: Int,
		serviceType: String
	) : AnalyticEvent?

	fun filterDoctorGender(event: AnalyticEvent, communicationType: Int, serviceType: String, gender: String) : AnalyticEvent?

	fun filterDistrictBackClick(event: AnalyticEvent, communicationType: Int, serviceType: String) : AnalyticEvent?

	fun filterDoctorCloseClick(event: AnalyticEvent, communicationType: Int, serviceType: String) : AnalyticEvent?

	fun filterDoctorDistrictClick(event: AnalyticEvent, communicationType: Int, serviceType: String) : AnalyticEvent?

	fun filterDistrictChoice(
		event: AnalyticEvent,
		districtId: Int,
		communicationType: Int,
		serviceType: String,
		active: Boolean
	) : AnalyticEvent?

	fun filterDoctorResetClick(event: AnalyticEvent, communicationType: Int, serviceType: String) : AnalyticEvent?

	fun filterDoctorApplyClick(event: AnalyticEvent, communicationType: Int, serviceType: String) : AnalyticEvent?

	fun chooseDoctorMapClick(event: AnalyticEvent) : AnalyticEvent?

	fun chooseDoctorFilterClick(event: AnalyticEvent, communicationType: Int, serviceType: String) : AnalyticEvent?

	fun chooseDoctorDoctorClick(event: AnalyticEvent, doctorId: Int, communicationType: Int, serviceType: String) : AnalyticEvent?

	fun chooseDoctorDoctorSlotClick(
        event: AnalyticEvent,
        location: Analytic.Screen,
        communicationType: Int,
        slotId: Long,
        doctorId: Int,
        serviceType: String,
        action: Analytic.EventActionType,
    ) : AnalyticEvent?

	fun chooseDoctorSortByLocationClick(event: AnalyticEvent, communicationType: Int,
        serviceType: String) : AnalyticEvent?

	fun chooseDoctorSortByPriceClick(event: AnalyticEvent, communicationType: Int,
        serviceType: String) : AnalyticEvent?

	fun chooseDoctorMapClinicClick(event: AnalyticEvent, clinicId: Int, communicationType: Int,
        serviceType: String) : AnalyticEvent?

	fun chooseDoctorDateClick(
		event: AnalyticEvent,
		location: String,
		date: LocalDate,
		communicationType: Int,
		serviceType: String,
	) : AnalyticEvent?

	fun chooseDoctorSearchSettingsClick(event: AnalyticEvent) : AnalyticEvent?

	fun doctorClinicClick(
		event: AnalyticEvent,
		clinicId: Int,
		communicationType: Int,
		serviceType: String
	) : AnalyticEvent?

	fun calendarNextMonthClick(event: AnalyticEvent) : AnalyticEvent?

	fun calendarPrevMonthClick(event: AnalyticEvent) : AnalyticEvent?

	fun calendarDateClick(event: AnalyticEvent) : AnalyticEvent?

	fun goCalendar(
		event: AnalyticEvent,
		to: Analytic.Screen,
		orderId: Int,
		serviceType: String?,
		appealType: Int?
	) : AnalyticEvent?

	fun bookingDoctorDoctorBack(
		event: AnalyticEvent,
		communicationType: Int,
		serviceType: String
	) : AnalyticEvent?

	fun bookWhoClick(event: AnalyticEvent, communicationType: Int, serviceType: String?) : AnalyticEvent?

	fun bookAddPatient(event: AnalyticEvent,
        communicationType: Int,
        serviceType: String?
    ) : AnalyticEvent?

	fun bookAddNewPatient(
		event: AnalyticEvent,
		communicationType: Int,
		serviceType: String?
	) : AnalyticEvent?

	fun thankYouPageDeclineOrderClick(event: AnalyticEvent) : AnalyticEvent?

	fun bannersSwype(event: AnalyticEvent, on: Analytic.Screen, left: Boolean) : AnalyticEvent?

	fun bannersGo(event: AnalyticEvent,
        on: Analytic.Screen,
        to: Analytic.Screen,
        ok: Boolean
    ) : AnalyticEvent?

	fun specializationBack(
		event: AnalyticEvent,
		on: Analytic.Screen,
		doctorTypeId: Int?,
		serviceType: String?
	) : AnalyticEvent?

	fun specializationSelectionGo(
		event: AnalyticEvent,
		to: Analytic.Screen,
		doctorTypeId: Int?,
		serviceType: String
	) : AnalyticEvent?

	fun goClick(
		event: AnalyticEvent,
		from: Analytic.Screen,
		to: Analytic.Screen,
		back: Boolean = false
	) : AnalyticEvent?

	fun specializationDescriptionGo(
		event: AnalyticEvent,
		to: Analytic.Screen,
		doctorTypeId: Int,
		serviceType: String
	) : AnalyticEvent?

	fun specializationDescriptionInfoMoreClick(event: AnalyticEvent, doctorTypeId: Int,
        serviceType: String) : AnalyticEvent?

	fun specializationDescriptionAppealsMoreClick(event: AnalyticEvent, doctorTypeId: Int,
        serviceType: String) : AnalyticEvent?

	fun specializationDescriptionCheckoutGo(
		event: AnalyticEvent,
		to: Analytic.Screen,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int
	) : AnalyticEvent?

	fun specializationSelectionSearch(event: AnalyticEvent) : AnalyticEvent?

	fun checkoutBack(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int
	) : AnalyticEvent?

	fun checkoutGo(
		event: AnalyticEvent,
		to: Analytic.Screen,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int
	) : AnalyticEvent?

	fun checkoutTelemedError(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int
	) : AnalyticEvent?

	fun checkoutTelemedOrderCreate(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int
	) : AnalyticEvent?

	fun checkoutTelemedCreateOrder(
        event: AnalyticEvent,
        doctorTypeId: Long,
        from: Analytic.Screen,
    ) : AnalyticEvent?

	fun checkoutDisclaimerGo(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int
	) : AnalyticEvent?

	fun checkoutDisclaimerGo(
        event: AnalyticEvent,
        to: Analytic.Screen,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int,
        close: Boolean
    ) : AnalyticEvent?

	fun checkoutDisclaimerError(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int
	) : AnalyticEvent?

	fun checkoutDoctorChooseClick(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int
	) : AnalyticEvent?

	fun checkoutDoctorChooseIdent(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int,
		doctorId: Int
	) : AnalyticEvent?

	fun checkoutPatientChooseClick(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int
	) : AnalyticEvent?

	fun checkoutPatientChooseIdent(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int,
		patientId: Int
	) : AnalyticEvent?

	fun checkoutPatientCancelIdent(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int,
		patientId: Int
	) : AnalyticEvent?

	fun checkoutPatientAddPatientGoProfileCreation(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int
	) : AnalyticEvent?

	fun checkoutTimeChoose(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int
	) : AnalyticEvent?

	fun checkoutTimeChooseIdent(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int,
		timeId: String
	) : AnalyticEvent?

	fun checkoutLocationChoose(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int
	) : AnalyticEvent?

	fun checkoutLocationChooseIdent(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int
	) : AnalyticEvent?

	fun checkoutLocationGoCreateLocation(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int
	) : AnalyticEvent?

	fun checkoutEmailClick(event: AnalyticEvent,
        doctorTypeId: Int,
        serviceType: String,
        appealType: Int
    ) : AnalyticEvent?

	fun checkoutComment(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int
	) : AnalyticEvent?

	fun checkoutNewAddAddressSuccess(
		event: AnalyticEvent,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType
	) : AnalyticEvent?

	fun checkoutNewAddMedcardSuccess(
		event: AnalyticEvent,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType
	) : AnalyticEvent?

	fun checkoutNewCommentConfirmComment(
		event: AnalyticEvent,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
	) : AnalyticEvent?

	fun checkoutNewChooseDoctorFilterConfirmFilter(
		event: AnalyticEvent,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
	) : AnalyticEvent?

	fun checkoutNewChooseDoctorFilterChooseExperience(
		event: AnalyticEvent,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
		experience: String,
	) : AnalyticEvent?

	fun checkoutNewChooseDoctorFilterChooseExperienceAny(
		event: AnalyticEvent,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
	) : AnalyticEvent?

	fun checkoutNewChooseDoctorFilterChooseSex(
		event: AnalyticEvent,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
		sex: String,
	) : AnalyticEvent?

	fun checkoutNewChooseDoctorFilterChooseSexAny(
		event: AnalyticEvent,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
	) : AnalyticEvent?

	fun checkoutNewChooseDoctorConfirmSlot(
		event: AnalyticEvent,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
		slotId: String,
	) : AnalyticEvent?

	fun checkoutNewChooseTimeSlotConfirmSlot(
		event: AnalyticEvent,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
		slotId: String,
	) : AnalyticEvent?

	fun checkoutNewChooseDoctorSlotConfirmSlot(
		event: AnalyticEvent,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
		slotId: String,
	) : AnalyticEvent?

	fun checkoutNewLoyaltyConfirm(
		event: AnalyticEvent,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
		bonusMoneyId: String,
	) : AnalyticEvent?

	fun checkoutNewLoyaltyAddSuccess(
		event: AnalyticEvent,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
	) : AnalyticEvent?

	fun checkoutNewPromoConfirm(
		event: AnalyticEvent,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
		promo: String,
	) : AnalyticEvent?

	fun checkoutNewPromoAddSuccess(
		event: AnalyticEvent,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
	) : AnalyticEvent?

	fun checkoutNewChooseItem(
		event: AnalyticEvent,
		stepId: String,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
		itemId: String,
	) : AnalyticEvent?

	fun checkoutNewChooseAction(
		event: AnalyticEvent,
		stepId: String,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
		action: String,
	) : AnalyticEvent?

	fun checkoutNewGoBack(
		event: AnalyticEvent,
		stepId: String,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
	) : AnalyticEvent?

	fun checkoutNewNextStep(
		event: AnalyticEvent,
		stepId: String,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
	) : AnalyticEvent?

	fun checkoutNewMakeCheckout(
		event: AnalyticEvent,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
	) : AnalyticEvent?

	fun checkoutNewMakeCheckout(
		event: AnalyticEvent,
		checkoutType: Analytic.CheckoutNewType,
	) : AnalyticEvent?

	fun checkoutNewFinishError(
		event: AnalyticEvent,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
	) : AnalyticEvent?

	fun checkoutNewFinishSuccess(
		event: AnalyticEvent,
		specializationId: Int,
		checkoutType: Analytic.CheckoutNewType,
	) : AnalyticEvent?

	fun checkoutReferral(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int
	) : AnalyticEvent?

	fun checkoutReferralBackClick(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int
	) : AnalyticEvent?

	fun checkoutReferralOkClick(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int
	) : AnalyticEvent?

	fun checkoutPaymentType(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int
	) : AnalyticEvent?

	fun checkoutPaymentTypeChooseIdent(
		event: AnalyticEvent,
		doctorTypeId: Int,
		serviceType: String,
		appealType: Int,
		paymentType: Int
	) : AnalyticEvent?

	fun changesModalOpened(
		event: AnalyticEvent,
		from: Analytic.Screen,
		specializationId: Int
	) : AnalyticEvent?

	fun checkoutChangesOk(
		event: AnalyticEvent,
		from: Analytic.Screen,
		specializationId: Int
	) : AnalyticEvent?

	fun checkoutChangesCloseModal(
		event: AnalyticEvent,
		from: Analytic.Screen,
		specializationId: Int
	) : AnalyticEvent?

	fun referralCopyPromocodeClick(event: AnalyticEvent) : AnalyticEvent?

	fun referralShareClick(event: AnalyticEvent) : AnalyticEvent?

	fun chooseIngredientsIngredientSelect(event: AnalyticEvent, ingredientId: Int) : AnalyticEvent?

	fun chooseIngredientsIngredientDeselect(event: AnalyticEvent, ingredientId: Int) : AnalyticEvent?

	fun chooseIngredientsFilterSelect(event: AnalyticEvent, filter: Int) : AnalyticEvent?

	fun chooseIngredientsFilterDeselect(event: AnalyticEvent, filter: Int) : AnalyticEvent?

	fun referralPromocodeClick(event: AnalyticEvent) : AnalyticEvent?

	// Analyses
	fun analysesSelectionAnalysisSelect(event: AnalyticEvent, analysisId: Int, serviceType: String) : AnalyticEvent?

	fun analysesSelectionAnalysisDeselect(event: AnalyticEvent, analysisId: Int, serviceType: String) : AnalyticEvent?

	fun analysesSelectionFurtherClick(event: AnalyticEvent, serviceType: String) : AnalyticEvent?

	fun analysesSelectionSearchClick(event: AnalyticEvent, serviceType: String) : AnalyticEvent?

	fun countrySearch(event: AnalyticEvent, query: String) : AnalyticEvent?

	fun countrySelect(event: AnalyticEvent, countryId: Int) : AnalyticEvent?
}
