/*
 * Collects the app's analytics calls behind one object and fans each event out to every configured
 * Analytics sink. A caller first runs init, which stores a MasterAnalytics in the companion's
 * instance. That object holds a factory built from the user id, device id, client id and
 * authorization flag, and a list of four sinks. Each public method hands pushEvent a creator of
 * type (Analytics, AnalyticEvent) -> AnalyticEvent?. pushEvent builds one base event per call,
 * gives every sink its own copy, lets the creator fill or reject it, and pushes the non-null
 * results; the showScreen pair alone skips pushEvent and calls the sinks' showScreen directly.
 */
package ru.bralalia.bratano.analytics.v3

import android.content.Context

import org.joda.time.LocalDate
import org.joda.time.LocalTime

import ru.bralalia.bratano.BralaLiaApplication
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent
import ru.bralalia.bratano.analytics.v3.event.AnalyticEventFactory
import ru.bralalia.bratano.analytics.v3.event.IAnalyticEventFactory
import ru.bralalia.bratano.api.responses.data.order.OrderJson
import ru.bralalia.bratano.data.CallOrder

/**
 * 1. инитим [instance]
 * 2. устанавливем [analyticEventFactory]
 * 3. добавляем [analytics]
 *
 * 4. нужные ивенты пушим этим апи
 */
class MasterAnalytics(
  private val analyticEventFactory: IAnalyticEventFactory = object : IAnalyticEventFactory {
    /**
     * Default used when no factory is passed: each create() returns a fresh AnalyticEvent() with
     * nothing filled in. Together with the default empty analytics list, a MasterAnalytics built
     * with no arguments loops over no sinks in pushEvent and showScreen, so it sends nothing at
     * all.
     */
    override fun create(): AnalyticEvent = AnalyticEvent()
  },
  private val analytics: List<Analytics> = listOf()
) {
  // Holds the shared object that the app reaches through getInstance, or requireInstance from
  // Java. The constructor stays public, so other instances, such as one built with the defaults
  // above, can still exist beside the stored one.
  companion object {
    /**
     * Unset until init runs; as with any lateinit property, reading it earlier, directly or
     * through getInstance, throws UninitializedPropertyAccessException. Each later init call
     * replaces the stored object, and code that kept a reference to the old one keeps sending to
     * the old sinks.
     */
    lateinit var instance: MasterAnalytics

    // Kotlin callers use the getter form; the JVM name keeps it apart from the property's getter.
    @JvmName("requireInstance")
    fun getInstance(): MasterAnalytics = instance

    /**
     * Must run before the first access to instance. The Int, String and Boolean values passed here
     * are captured when the factory is built, so if the user id or authorization state changes
     * later, events keep the old values until init is called again.
     */
    @JvmStatic
    fun init(
      application: BralaLiaApplication,
      context: Context,
      userId: Int,
      deviceId: String,
      gaClientId: String,
      userAuthorized: Boolean,
      preinstall: Boolean
    ) {
      // The list order sets the visiting order in pushEvent and showScreen: GoogleAnalytics first,
      // FacebookAnalytics last. application and preinstall reach only AppsflyerAnalytics, context
      // reaches three of the four sinks, and ExponeaAnalytics takes no arguments.
      instance = MasterAnalytics(
        analyticEventFactory = AnalyticEventFactory(
          userId,
          deviceId,
          gaClientId,
          userAuthorized
        ),
        analytics = listOf<Analytics>(
          GoogleAnalytics(context),
          AppsflyerAnalytics(application, context, preinstall),
          ExponeaAnalytics(),
          FacebookAnalytics(context)
        )
      )
    }
  }

  // Shared path for every public method except the showScreen pair. eventCreator is called once
  // per sink with that sink and a copy of the base event, and it returns the event to send, or
  // null to send nothing to that sink, so one call can emit differently shaped events, or none,
  // per sink. For example, with the four sinks from init and a creator that returns null for one
  // of them, three pushes happen.
  private fun pushEvent(eventCreator: (Analytics, AnalyticEvent) -> AnalyticEvent?) {
    // Created once per call, not once per sink, so in one call every sink's event starts from the
    // same factory output, and the factory runs once however many sinks exist.
    val baseEvent = analyticEventFactory.create()
    // The lambda parameter shadows the analytics list property; inside this loop, analytics means
    // the single current sink.
    analytics.forEach { analytics ->
      val event = baseEvent.copy()

      // The creator is handed the copy() result rather than baseEvent itself; it may return that
      // object, a different one, or null.
      val actualEvent = eventCreator(analytics, event)
      // Null is the per-sink opt-out. Nothing is logged or thrown for it, so a sink that is
      // skipped keeps no trace of the call.
      if (actualEvent != null) {
        // Sinks are pushed one after another in list order within this loop. An exception from a
        // creator or from a push escapes pushEvent, and the sinks after it are not reached for
        // that call.
        analytics.push(actualEvent)
      }
    }
  }

  //
  // BANNERS
  //

  fun showScreen(screen: Analytic.Screen) {
    // Delegates with an empty AnalyticEvent(), so the sinks receive the factory's base event after
    // add is applied with nothing extra.
    showScreen(screen, AnalyticEvent())
  }

  // No creator is involved here: every sink is called, none can be skipped, and each sink's own
  // showScreen decides what to send for the screen.
  fun showScreen(screen: Analytic.Screen, event: AnalyticEvent) {
    // The caller's event is applied to the factory output with add once, before copying, so every
    // sink starts from the same combined event.
    val baseEvent = analyticEventFactory.create().add(event)
    analytics.forEach { analytics ->
      val event = baseEvent.copy()
      // Calls showScreen on the sink rather than push; inside the loop the local event shadows the
      // event parameter.
      analytics.showScreen(screen, event)
    }
  }

  // Banners -> ApplicationOpen
  fun applicationOpen() {
    // ApplicationOpen is referenced as a value, not called. Every argument-less event below is
    // passed this way, while events that carry data build their creator by calling it with the
    // method's arguments on each call.
    pushEvent(ApplicationOpen)
  }

  // Banners -> ClinicOpen
  fun clinicOpen() {
    pushEvent(MasterAnalyticsClinicOpen1)
  }

  // Banners -> WelcomeScreen
  fun welcomeScreen() {
    pushEvent(MasterAnalyticsWelcomeScreen)
  }

  // Banners -> WelcomeScreenCrossClick
  fun welcomeScreenCrossClick() {
    pushEvent(MasterAnalyticsWelcomeScreenCrossClick)
  }

  // Banners -> WelcomeScreenSwype
  fun welcomeScreenSwype(left: Boolean) {
    // left is forwarded as is. Only true or false can reach the creator, so every call reports one
    // of two values.
    pushEvent(MasterAnalyticsWelcomeScreenSwype(left))
  }

  // Banners -> WelcomeScreenLastNextClick
  fun welcomeScreenLastNextClick() {
    pushEvent(MasterAnalyticsWelcomeScreenLastNextClick)
  }

  // Banners -> BannersSwype
  fun bannersSwype(on: Analytic.Screen, left: Boolean) {
    // on and left reach BannersSwype in the same order in which they are declared.
    pushEvent(BannersSwype(on, left))
  }

  // Banners -> BannersGo
  fun bannersGo(on: Analytic.Screen, to: Analytic.Screen, ok: Boolean) {
    // Both Analytic.Screen values and the ok flag go into BannersGo in declared order: source,
    // target, flag.
    pushEvent(BannersGo(on, to, ok))
  }

  //
  // Payments
  //

  // Payments -> PaymentAddBankCardFailed
  fun paymentAddBankCardFailed() {
    // Payments appears twice in this class. The failure event lives here and
    // paymentAddBankCardSuccess comes further down, so both outcomes of adding a bank card have to
    // be looked up in two places.
    pushEvent(PaymentAddBankCardFailed)
  }

  //
  // SubscriptionsBackup
  //

  // SubscriptionsBackup -> DocCareCreateSubscription
  fun docCareCreateSubscription() {
    pushEvent(MasterAnalyticsDocCareCreateSubscription1)
  }

  // SubscriptionsBackup -> DocCareChoosePatient
  fun docCareChoosePatient(patientId: Int) {
    // The patient id is forwarded unchanged as an Int; docCareChooseSub and docCareChooseDoctor
    // pass their ids the same way.
    pushEvent(MasterAnalyticsDocCareChoosePatient1(patientId))
  }

  // SubscriptionsBackup -> DocCareAddPatient
  fun docCareAddPatient() {
    pushEvent(MasterAnalyticsDocCareAddPatient1)
  }

  // SubscriptionsBackup -> DocCareClickSub
  fun docCareClickSub() {
    pushEvent(MasterAnalyticsDocCareClickSub1)
  }

  // SubscriptionsBackup -> DocCareChooseSub
  fun docCareChooseSub(subTypeId: Int) {
    pushEvent(MasterAnalyticsDocCareChooseSub1(subTypeId))
  }

  // SubscriptionsBackup -> DocCareChooseDoctor
  fun docCareChooseDoctor(doctorId: Int, active: Boolean) {
    // doctorId and active travel together, so calls for the same doctor can differ only in the
    // Boolean.
    pushEvent(MasterAnalyticsDocCareChooseDoctor1(doctorId, active))
  }

  // SubscriptionsBackup -> DocCareClickPayment
  fun docCareClickPayment() {
    pushEvent(MasterAnalyticsDocCareClickPayment1)
  }

  // SubscriptionsBackup -> DocCareChoosePayment
  fun docCareChoosePayment(paymentType: Analytic.PaymentType) {
    // paymentType here is an Analytic.PaymentType. checkoutPaymentTypeChooseIdent further down
    // takes an Int under the same parameter name, so the two payment events cannot share one
    // argument value without a conversion.
    pushEvent(MasterAnalyticsDocCareChoosePayment1(paymentType))
  }

  //
  // Address
  //

  // Address -> AddressMyLocationClick
  fun addressMyLocationClick() {
    pushEvent(AddressMyLocationClick)
  }

  // Address -> AddressSearchAddressClick
  fun addressSearchAddressClick() {
    pushEvent(AddressSearchAddressClick)
  }

  //
  // Payments
  //

  // Payments -> PaymentAddBankCardSuccess
  fun paymentAddBankCardSuccess() {
    // Counterpart of paymentAddBankCardFailed, placed under the second Payments header.
    pushEvent(PaymentAddBankCardSuccess)
  }

  //
  // Profile
  //

  // Profile -> ProfileEditClick
  fun profileEditClick() {
    pushEvent(MasterAnalyticsProfileEditClick)
  }

  // Profile -> ProfileEditDone
  fun profileEditDone(success: Boolean) {
    // One method covers both outcomes: the success flag carries the result. The bank card events
    // instead use two separate methods.
    pushEvent(MasterAnalyticsProfileEditDone(success))
  }

  // Profile -> ProfileAddBankCardClick
  fun profileAddBankCardClick() {
    pushEvent(MasterAnalyticsProfileAddBankCardClick)
  }

  // Profile -> ProfileDeleteBankCardClick
  fun profileDeleteBankCardClick() {
    pushEvent(MasterAnalyticsProfileDeleteBankCardClick)
  }

  //
  // PinCode
  //

  // PinCode -> PinCodePinCodeSuccess
  fun pinCodePinCodeSuccess() {
    pushEvent(MasterAnalyticsPinCodePinCodeSuccess)
  }

  //
  // Registration
  //

  // Registration -> RegistrationSendPhoneSuccess
  fun registrationSendPhoneSuccess(auto: Boolean) {
    // Every creator, whatever suffix its name has, must have the (Analytics, AnalyticEvent) ->
    // AnalyticEvent? type that pushEvent requires; auto is its only argument here.
    pushEvent(RegistrationSendPhoneSuccessLambda(auto))
  }

  // Registration -> RegistrationFinished
  fun registrationFinished() {
    pushEvent(RegistrationFinishedLambda)
  }

  // SmsCode -> SmsCodeResendClick
  fun smsCodeResendClick() {
    pushEvent(SmsCodeResendClickLambda)
  }

  //
  // Country
  //

  // Country -> CountrySelect
  fun countrySelect(countryId: Int) {
    pushEvent(MasterAnalyticsCountrySelect1(countryId))
  }

  // Country -> CountrySearch
  fun countrySearch(query: String) {
    // query is forwarded as given. Nothing in this class trims it, limits its length or drops an
    // empty value before the creator sees it.
    pushEvent(MasterAnalyticsCountrySearch1(query))
  }

  //
  // Order
  //

  // Order -> OrderDoctorCreated
  fun orderDoctorCreated(order: CallOrder) {
    // Takes the whole CallOrder rather than selected fields, so which order data reaches the sinks
    // is decided entirely by OrderDoctorCreated. orderDoctorCancel below does the same with an
    // OrderJson.
    pushEvent(OrderDoctorCreated(order))
  }

  // ChooseDoctor.Date -> Date
  fun chooseDoctorDateClick(location: String, date: LocalDate, communicationType: Int, serviceType: String) {
    // location is a free-form String and date is a Joda LocalDate object; any formatting of the
    // date into text is left to the creator.
    pushEvent(ChooseDoctorDateClickLambda(location, date, communicationType, serviceType))
  }

  // ChooseDoctor.Date -> SortByLocation
  fun chooseDoctorSortByLocationClick(communicationType: Int, serviceType: String) {
    pushEvent(ChooseDoctorSortByLocationClickLambda(communicationType, serviceType))
  }

  // ChooseDoctor.Date -> SortByPrice
  fun chooseDoctorSortByPriceClick(communicationType: Int, serviceType: String) {
    pushEvent(ChooseDoctorSortByPriceClickLambda(communicationType, serviceType))
  }

  // ChooseDoctor.Date -> SearchSettings
  fun chooseDoctorSearchSettingsClick() {
    pushEvent(ChooseDoctorSearchSettingsClickLambda)
  }

  // ChooseDoctor.Date -> MapClinic
  fun chooseDoctorMapClinicClick(clinicId: Int, communicationType: Int, serviceType: String) {
    pushEvent(ChooseDoctorMapClinicClickLambda(clinicId, communicationType, serviceType))
  }

  // ChooseDoctor.Date -> DoctorSlot
  fun chooseDoctorDoctorSlotClick(
    location: Analytic.Screen, communicationType: Int, slotId: Long, doctorId: Int,
    serviceType: String, action: Analytic.EventActionType
  ) {
    // The widest ChooseDoctor event. slotId is a Long while doctorId is an Int, and location here
    // is an Analytic.Screen rather than the String used by chooseDoctorDateClick; all six values
    // keep their declared order into the creator.
    pushEvent(ChooseDoctorDoctorSlotClickLambda(location, communicationType, slotId, doctorId, serviceType, action))
  }

  // ChooseDoctor.Date -> Doctor
  fun chooseDoctorDoctorClick(doctorId: Int, communicationType: Int, serviceType: String) {
    pushEvent(ChooseDoctorDoctorClickLambda(doctorId, communicationType, serviceType))
  }

  // ChooseDoctor.Date -> Filter
  fun chooseDoctorFilterClick(communicationType: Int, serviceType: String) {
    pushEvent(ChooseDoctorFilterClickLambda(communicationType, serviceType))
  }

  // BookingDoctor -> Doctor -> Back
  fun bookingDoctorDoctorBack(communicationType: Int, serviceType: String) {
    // Like this method, all ChooseDoctor methods except chooseDoctorSearchSettingsClick, every
    // Filter method and the three Clinic call, route and back methods take the communicationType
    // and serviceType pair. A change to either parameter's type touches all of those signatures.
    pushEvent(BookingDoctorDoctorBack(communicationType, serviceType))
  }

  // Filter.Doctor -> Price
  fun filterDoctorPriceSelected(label: String, price: Int, communicationType: Int, serviceType: String) {
    pushEvent(MasterAnalyticsFilterDoctorPriceSelected(label, price, communicationType, serviceType))
  }

  // Filter.Doctor -> Time
  fun filterDoctorTimeSelected(label: String, time: LocalTime, communicationType: Int, serviceType: String) {
    // time is passed as a Joda LocalTime object next to its label, in the same shape as the price
    // event above, which pairs a label with an Int.
    pushEvent(MasterAnalyticsFilterDoctorTimeSelected(label, time, communicationType, serviceType))
  }

  // Filter.Doctor -> Districts
  fun filterDoctorDistrictClick(communicationType: Int, serviceType: String) {
    pushEvent(MasterAnalyticsFilterDoctorDistrictClick(communicationType, serviceType))
  }

  // Filter.Doctor -> OnlineOffline
  fun filterDoctor(label: String, communicationType: Int, serviceType: String, active: Boolean) {
    // label and active are the values that vary between calls; the shared pair sits between them
    // in the argument order.
    pushEvent(MasterAnalyticsFilterDoctor(label, communicationType, serviceType, active))
  }

  // Filter.Doctor -> Gender
  fun filterDoctorGender(communicationType: Int, serviceType: String, gender: String) {
    // gender comes last, after the shared pair, while the label-based filters put their label
    // first; the creator's parameter order has to match this.
    pushEvent(MasterAnalyticsFilterDoctorGender(communicationType, serviceType, gender))
  }

  // Filter.Doctor -> Apply
  fun filterDoctorApplyClick(communicationType: Int, serviceType: String) {
    pushEvent(MasterAnalyticsFilterDoctorApplyClick(communicationType, serviceType))
  }

  // Filter.Doctor -> Reset
  fun filterDoctorResetClick(communicationType: Int, serviceType: String) {
    pushEvent(MasterAnalyticsFilterDoctorResetClick(communicationType, serviceType))
  }

  // Filter.Doctor -> Close
  fun filterDoctorCloseClick(communicationType: Int, serviceType: String) {
    pushEvent(MasterAnalyticsFilterDoctorCloseClick(communicationType, serviceType))
  }

  // Filter.Doctor -> Districts -> Back
  fun filterDistrictBackClick(communicationType: Int, serviceType: String) {
    pushEvent(MasterAnalyticsFilterDistrictBackClick1(communicationType, serviceType))
  }

  // Filter.Doctor -> Districts -> District
  fun filterDistrictChoice(districtId: Int, communicationType: Int, serviceType: String, active: Boolean) {
    // districtId leads and active trails, the same shape of value, shared pair, flag that
    // filterDoctor uses.
    pushEvent(MasterAnalyticsFilterDistrictChoice1(districtId, communicationType, serviceType, active))
  }

  // Doctor -> Clinic -> Clinic
  fun doctorClinicClick(clinicId: Int, communicationType: Int, serviceType: String) {
    pushEvent(MasterAnalyticsDoctorClinicClick1(clinicId, communicationType, serviceType))
  }

  // Clinic -> Call
  fun clinicCall(communicationType: Int, serviceType: String) {
    pushEvent(ClinicCallLambda(communicationType, serviceType))
  }

  // Clinic -> CreateRoute
  fun clinicCreateRoute(communicationType: Int, serviceType: String) {
    pushEvent(ClinicCreateRouteLambda(communicationType, serviceType))
  }

  // Clinic -> Back
  fun clinicBackClick(communicationType: Int, serviceType: String) {
    pushEvent(ClinicBackClickLambda(communicationType, serviceType))
  }

  // Book -> Who -> Who
  fun bookWhoClick(communicationType: Int, serviceType: String?) {
    // serviceType is nullable in the three Book patient methods, unlike the non-null String in
    // most other events. A null is forwarded as null, and what a sink receives for it depends on
    // the creator.
    pushEvent(BookWhoClick(communicationType, serviceType))
  }

  // Book -> AddPatient
  fun bookAddPatient(communicationType: Int, serviceType: String?) {
    pushEvent(BookAddPatient(communicationType, serviceType))
  }

  // Book -> AddNewPatient
  fun bookAddNewPatient(communicationType: Int, serviceType: String?) {
    pushEvent(BookAddNewPatient(communicationType, serviceType))
  }

  // Book -> CreateBookClick
  fun bookCreateBookClick(serviceType: String, appealType: Int) {
    // From here on the Book methods take serviceType and an Int appealType, without
    // communicationType.
    pushEvent(BookCreateBookClick(serviceType, appealType))
  }

  // Book -> EnabledCreateBookClick
  fun bookEnabledCreateBookClick() {
    pushEvent(BookEnabledCreateBookClick)
  }

  // Overload chosen by its argument list: bookEnabledCreateBookClick() sends
  // BookEnabledCreateBookClick, while bookEnabledCreateBookClick(5) sends
  // BookEnabledCreateBookClickForSpecialization built with 5.
  fun bookEnabledCreateBookClick(specializationId: Int) {
    pushEvent(BookEnabledCreateBookClickForSpecialization(specializationId))
  }

  // Book -> Back
  fun bookBackClick(serviceType: String, appealType: Int) {
    pushEvent(BookBackClick(serviceType, appealType))
  }

  // Book -> ErrorOk
  fun bookErrorOkClick(serviceType: String, appealType: Int) {
    pushEvent(BookErrorOkClick(serviceType, appealType))
  }

  // Book -> ErrorWriteMessage
  fun bookErrorWriteMessageClick(serviceType: String, appealType: Int) {
    pushEvent(BookErrorWriteMessageClick(serviceType, appealType))
  }

  // Book -> StatusCall
  fun bookStatusCallClick(serviceType: String, appealType: Int) {
    pushEvent(BookStatusCallClick(serviceType, appealType))
  }

  // Book -> StatusCreateRoute
  fun bookStatusCreateRouteClick(serviceType: String, appealType: Int) {
    pushEvent(BookStatusCreateRouteClick(serviceType, appealType))
  }

  // Book -> StatusCallSupport
  fun bookStatusCallSupportClick(serviceType: String, appealType: Int) {
    pushEvent(BookStatusCallSupportClick(serviceType, appealType))
  }

  // Book -> StatusWriteToChat
  fun bookStatusWriteToChatClick(serviceType: String, appealType: Int) {
    pushEvent(BookStatusWriteToChatClick(serviceType, appealType))
  }

  // Book -> StatusCancelBook
  fun bookStatusCancelBookClick(serviceType: String, appealType: Int) {
    pushEvent(BookStatusCancelBookClick(serviceType, appealType))
  }

  // Book -> StatusBack
  fun bookStatusBackClick(serviceType: String, appealType: Int) {
    pushEvent(BookStatusBackClick(serviceType, appealType))
  }

  // BookOpinionDoc -> PersonalDoctor
  fun bookOpinionDocPersonalDoctor() {
    pushEvent(BookOpinionDocPersonalDoctor)
  }

  // BookOpinionDoc -> Telemed
  fun bookOpinionDocTelemed(serviceType: String, appealType: Int, specializationId: Int) {
    // Adds specializationId to the Book pair, whereas bookOpinionDocPersonalDoctor above sends no
    // values at all.
    pushEvent(BookOpinionDocTelemed(serviceType, appealType, specializationId))
  }

  // Telemed -> OrderCancel
  fun telemedOrderCancel(specialistId: Long) {
    // specialistId is a Long, so values outside the Int range used by most other id parameters are
    // accepted here.
    pushEvent(MasterAnalyticsTelemedOrderCancel(specialistId))
  }

  // Order -> Doctor -> Cancel
  fun orderDoctorCancel(order: OrderJson) {
    // As with orderDoctorCreated, the whole OrderJson goes to the creator, which picks the fields
    // to send.
    pushEvent(OrderDoctorCancel(order))
  }

  // 1. отвечаем на вопрос откуда (on)
  // 2. указываем did события (user did)
  // 3. в зависимости от 2 параметра, контент и полтал отличается
  @JvmOverloads
  fun event(on: Analytic.Screen, did: UserDid, content: Any? = null, portal: Any? = null, productId: Any? = null) {
    // @JvmOverloads gives Java callers versions with two, three, four and five arguments, each
    // dropping trailing defaults, so from Java portal cannot be passed without also passing
    // content. Omitted values reach the creator as null.
    pushEvent(MasterAnalyticsEvent1(on, did, content, portal, productId))
  }

  // 1. Вопрос на который отвечает ивент "от куда куда"
  //    например, ChooseDoctorDate -> ChooseDoctorTime
  // 2. айди продукта, если оно есть. если нет то удаляем параметр
  fun go(from: Analytic.Screen, to: Analytic.Screen, productId: Any? = null, portal: Any? = null, content: Any? = null) {
    // go has defaults but no @JvmOverloads, so Java callers must pass all five arguments. Its
    // trailing order is productId, portal, content, while event above uses content, portal,
    // productId; positional calls copied between the two must be reordered.
    pushEvent(MasterAnalyticsGo(from, to, productId, portal, content))
  }

  // 1. Вопрос на который отвечает ивент "откуда куда"
  //    например, CheckoutScreenClick -> TelemedAttention
  // 2. back отвечает на вопрос, был ли клик на кнопку назад
  fun goClick(from: Analytic.Screen, to: Analytic.Screen, back: Boolean = false) {
    // back defaults to false, so goClick(a, b) sends back as false, and only callers that pass
    // true send it as true.
    pushEvent(MasterAnalyticsGoClick(from, to, back))
  }

  // Вопрос на который отвечает ивент "от куда куда"
  // например, ChooseDoctorDate -> ChooseDoctorTime
  fun goType(from: Analytic.Screen, to: Analytic.Screen) {
    // Takes only the two screens, without the product, portal or content values that go carries.
    pushEvent(MasterAnalyticsGoType(from, to))
  }

  // 1. Вопрос на который отвечает ивент "откуда"
  //    например, GoBack -> ChooseDoctorDate
  // 2. айди продукта, если оно есть. если нет то удаляем параметр
  fun goBack(from: Analytic.Screen) {
    // This is the version a plain goBack(screen) call reaches, and it sends no product id.
    pushEvent(MasterAnalyticsGoBack(from))
  }

  // Kotlin prefers an overload that needs no default values, so goBack(screen) resolves to the
  // one-argument version above. MasterAnalyticsGoBackWithProductId runs only when a productId
  // argument is written, even an explicit null.
  fun goBack(from: Analytic.Screen, productId: Any? = null) {
    pushEvent(MasterAnalyticsGoBackWithProductId(from, productId))
  }

  // 1. Вопрос на который отвечает ивент "откуда, куда, что"
  //    например, ChooseDoctorDate -> ChooseDoctorTime -> PortalDoctorPlus
  // 2. айди продукта, если оно есть. если нет то удаляем параметр
  fun goLink(from: Analytic.Screen, toLink: String, productId: Any? = null) {
    // toLink is a String, not an Analytic.Screen, so link targets are not limited to the Screen
    // values; goButton below takes the same arguments and differs only in its creator.
    pushEvent(MasterAnalyticsGoLink(from, toLink, productId))
  }

  // 1. Вопрос на который отвечает ивент "откуда, куда, что"
  //    например, Portal.Click -> ChooseDoctorTime -> To.LOGO
  // 2. как в [goLink]
  fun goButton(from: Analytic.Screen, toLink: String, productId: Any? = null) {
    pushEvent(MasterAnalyticsGoButton(from, toLink, productId))
  }

  // Go -> Checkout
  fun goCheckout(from: Analytic.Screen, to: Analytic.Screen, doctorTypeId: Int?, serviceType: String?, appealType: Int?) {
    // All three trailing values are nullable, so this transition can be sent without
    // specialization, service or appeal data; checkoutGo, by contrast, requires all of them.
    pushEvent(MasterAnalyticsGoCheckout(from, to, doctorTypeId, serviceType, appealType))
  }

  // Clinic -> Go
  fun clinicGo(to: Analytic.Screen, doctorTypeId: Int?, serviceType: String) {
    // doctorTypeId may be null but serviceType may not; clinicGoCheckout below requires both of
    // them plus appealType.
    pushEvent(MasterAnalyticsClinicGo1(to, doctorTypeId, serviceType))
  }

  // Clinic -> GoCheckout
  fun clinicGoCheckout(to: Analytic.Screen, doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(MasterAnalyticsClinicGoCheckout1(to, doctorTypeId, serviceType, appealType))
  }

  // Clinic -> GoServiceInformation
  fun clinicGoServiceInformation(doctorTypeId: Int, serviceType: String, index: Int) {
    // index is forwarded as given; nothing here checks it against a list size or range.
    pushEvent(MasterAnalyticsClinicGoServiceInformation1(doctorTypeId, serviceType, index))
  }

  // Clinic -> GoBanner
  fun clinicGoBanner(deeplink: String) {
    pushEvent(MasterAnalyticsClinicGoBanner1(deeplink))
  }

  // MainEvent -> MainPhoneCall
  fun mainPhoneCall() {
    pushEvent(MainPhoneCall)
  }

  // Specialization -> Back
  fun specializationBack(on: Analytic.Screen, doctorTypeId: Int?, serviceType: String?) {
    // doctorTypeId and serviceType are both nullable and go to the creator as null when absent; on
    // is required.
    pushEvent(SpecializationBackLambda(on, doctorTypeId, serviceType))
  }

  // Specialization.Selection -> Search
  fun specializationSelectionSearch() {
    pushEvent(MasterAnalyticsSpecializationSelectionSearch)
  }

  // Specialization.Selection -> Go
  fun specializationSelectionGo(to: Analytic.Screen, doctorTypeId: Int?, serviceType: String) {
    pushEvent(SpecializationSelectionGoLambda(to, doctorTypeId, serviceType))
  }

  // Specialization.Description -> Appeals
  fun specializationDescriptionAppealsMoreClick(doctorTypeId: Int, serviceType: String) {
    pushEvent(SpecializationDescriptionAppealsMoreClickLambda(doctorTypeId, serviceType))
  }

  // Specialization.Description -> Info
  fun specializationDescriptionInfoMoreClick(doctorTypeId: Int, serviceType: String) {
    pushEvent(SpecializationDescriptionInfoMoreClickLambda(doctorTypeId, serviceType))
  }

  // Specialization.Description -> Go
  fun specializationDescriptionGo(to: Analytic.Screen, doctorTypeId: Int, serviceType: String) {
    pushEvent(SpecializationDescriptionGoLambda(to, doctorTypeId, serviceType))
  }

  // Specialization.Description -> Checkout.Go
  fun specializationDescriptionCheckoutGo(to: Analytic.Screen, doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(SpecializationDescriptionCheckoutGoLambda(to, doctorTypeId, serviceType, appealType))
  }

  // Analyses.Select
  fun analysesSelectionAnalysisSelect(analysisId: Int, serviceType: String) {
    // Select and deselect are separate creators with the same arguments, so toggling one analysis
    // twice sends one of each rather than a single event with a flag, as filterDistrictChoice
    // uses.
    pushEvent(AnalysesSelectionAnalysisSelect(analysisId, serviceType))
  }

  // Analyses.Deselect
  fun analysesSelectionAnalysisDeselect(analysisId: Int, serviceType: String) {
    pushEvent(AnalysesSelectionAnalysisDeselect(analysisId, serviceType))
  }

  // ChooseAnalyses -> Search
  fun analysesSelectionSearchClick(serviceType: String) {
    pushEvent(AnalysesSelectionSearchClick(serviceType))
  }

  // ChooseAnalyses -> Further
  fun analysesSelectionFurtherClick(serviceType: String) {
    pushEvent(AnalysesSelectionFurtherClick(serviceType))
  }

  // Calendar -> Date
  fun calendarDateClick() {
    // The three Calendar methods pass no values, so the chosen date or month is not sent with
    // them.
    pushEvent(CalendarDateClick)
  }

  // Calendar -> NextMonth
  fun calendarNextMonthClick() {
    pushEvent(CalendarNextMonthClick)
  }

  // Calendar -> PrevMonth
  fun calendarPrevMonthClick() {
    pushEvent(CalendarPrevMonthClick)
  }

  // Go -> Calendar
  fun goCalendar(to: Analytic.Screen, orderId: Int, serviceType: String?, appealType: Int?) {
    // orderId is a required Int, while serviceType and appealType may be null.
    pushEvent(MasterAnalyticsGoCalendar(to, orderId, serviceType, appealType))
  }

  // Checkout -> Go
  fun checkoutGo(to: Analytic.Screen, doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(MasterAnalyticsCheckoutGo(to, doctorTypeId, serviceType, appealType))
  }

  // Checkout -> Back
  fun checkoutBack(doctorTypeId: Int, serviceType: String, appealType: Int) {
    // Most checkout methods from here to checkoutEmailClick take doctorTypeId, serviceType and
    // appealType, all non-null, and pass them to their creators in that order, with any extra
    // value appended after them.
    pushEvent(CheckoutBack(doctorTypeId, serviceType, appealType))
  }

  // Checkout -> Disclaimer -> Go
  fun checkoutDisclaimerGo(to: Analytic.Screen, doctorTypeId: Int, serviceType: String, appealType: Int, close: Boolean) {
    // Two checkoutDisclaimerGo overloads exist. This five-argument one, with a target screen and
    // close flag, sends CheckoutDisclaimerGoWithClose; the three-argument one below sends
    // CheckoutDisclaimerGo, so the argument count alone decides which event goes out.
    pushEvent(CheckoutDisclaimerGoWithClose(to, doctorTypeId, serviceType, appealType, close))
  }

  // Checkout -> Disclaimer -> Go -> WithoutScreen
  fun checkoutDisclaimerGo(doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(CheckoutDisclaimerGo(doctorTypeId, serviceType, appealType))
  }

  // Checkout -> Disclaimer -> Error
  fun checkoutDisclaimerError(doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(CheckoutDisclaimerError(doctorTypeId, serviceType, appealType))
  }

  // Checkout -> Patient -> ChooseClick
  fun checkoutPatientChooseClick(doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(CheckoutPatientChooseClickLambda(doctorTypeId, serviceType, appealType))
  }

  // Checkout -> Patient -> ChooseIdent
  fun checkoutPatientChooseIdent(doctorTypeId: Int, serviceType: String, appealType: Int, patientId: Int) {
    // patientId is appended after the shared triple; checkoutPatientCancelIdent below sends the
    // same four values through a different creator.
    pushEvent(CheckoutPatientChooseIdentLambda(doctorTypeId, serviceType, appealType, patientId))
  }

  // Checkout -> Patient -> CancelIdent
  fun checkoutPatientCancelIdent(doctorTypeId: Int, serviceType: String, appealType: Int, patientId: Int) {
    pushEvent(CheckoutPatientCancelIdentLambda(doctorTypeId, serviceType, appealType, patientId))
  }

  // Checkout -> Patient -> AddPatient
  fun checkoutPatientAddPatientGoProfileCreation(doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(CheckoutPatientAddPatientGoProfileCreationLambda(doctorTypeId, serviceType, appealType))
  }

  // Checkout -> Location -> ChooseClick
  fun checkoutLocationChoose(doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(MasterAnalyticsCheckoutLocationChoose(doctorTypeId, serviceType, appealType))
  }

  // Checkout -> Location -> CreateLocation
  fun checkoutLocationGoCreateLocation(doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(MasterAnalyticsCheckoutLocationGoCreateLocation(doctorTypeId, serviceType, appealType))
  }

  // Checkout -> Location -> Ident
  fun checkoutLocationChooseIdent(doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(MasterAnalyticsCheckoutLocationChooseIdent(doctorTypeId, serviceType, appealType))
  }

  // Checkout -> Time -> Click
  fun checkoutTimeChoose(doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(CheckoutTimeChooseLambda(doctorTypeId, serviceType, appealType))
  }

  // Checkout -> Time -> Ident
  fun checkoutTimeChooseIdent(doctorTypeId: Int, serviceType: String, appealType: Int, timeId: String) {
    // timeId is a String, unlike the Int ids in the neighbouring identification events.
    pushEvent(CheckoutTimeChooseIdentLambda(doctorTypeId, serviceType, appealType, timeId))
  }

  // Checkout -> PaymentType -> ChooseClick
  fun checkoutPaymentType(doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(CheckoutPaymentTypeLambda(doctorTypeId, serviceType, appealType))
  }

  // Checkout -> PaymentType -> Ident
  fun checkoutPaymentTypeChooseIdent(doctorTypeId: Int, serviceType: String, appealType: Int, paymentType: Int) {
    // The chosen payment type is sent here as an Int appended to the triple.
    pushEvent(CheckoutPaymentTypeChooseIdentLambda(doctorTypeId, serviceType, appealType, paymentType))
  }

  // Checkout -> Comment
  fun checkoutComment(doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(CheckoutComment(doctorTypeId, serviceType, appealType))
  }

  // Checkout -> Referral
  fun checkoutReferral(doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(CheckoutReferralLambda(doctorTypeId, serviceType, appealType))
  }

  // Checkout -> Referral -> Ok
  fun checkoutReferralOkClick(doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(CheckoutReferralOkClickLambda(doctorTypeId, serviceType, appealType))
  }

  // Checkout -> Referral -> Back
  fun checkoutReferralBackClick(doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(CheckoutReferralBackClickLambda(doctorTypeId, serviceType, appealType))
  }

  // Checkout -> Doctor -> Choose
  fun checkoutDoctorChooseClick(doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(CheckoutDoctorChooseClick(doctorTypeId, serviceType, appealType))
  }

  // Checkout -> Doctor -> ChooseIdent
  fun checkoutDoctorChooseIdent(doctorTypeId: Int, serviceType: String, appealType: Int, doctorId: Int) {
    pushEvent(CheckoutDoctorChooseIdent(doctorTypeId, serviceType, appealType, doctorId))
  }

  // Checkout -> Telemed -> OrderCreate
  fun checkoutTelemedOrderCreate(doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(CheckoutTelemedOrderCreateLambda(doctorTypeId, serviceType, appealType))
  }

  // Checkout -> Telemed -> CreateOrder
  fun checkoutTelemedCreateOrder(doctorTypeId: Long, from: Analytic.Screen) {
    // The name is close to checkoutTelemedOrderCreate above, but this method takes a Long
    // doctorTypeId and a source screen, and no service or appeal type.
    pushEvent(CheckoutTelemedCreateOrderLambda(doctorTypeId, from))
  }

  // Checkout -> Telemed -> Error
  fun checkoutTelemedError(doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(CheckoutTelemedErrorLambda(doctorTypeId, serviceType, appealType))
  }

  // Checkout -> Email
  fun checkoutEmailClick(doctorTypeId: Int, serviceType: String, appealType: Int) {
    pushEvent(MasterAnalyticsCheckoutEmailClick(doctorTypeId, serviceType, appealType))
  }

  // Medcard -> Creation -> Name
  fun medcardCreationNameClick() {
    // The four Medcard creation field methods pass no values, so the content of a field never
    // reaches the sinks through them.
    pushEvent(MedcardCreationNameClick)
  }

  // Medcard -> Creation -> Surname
  fun medcardCreationSurnameClick() {
    pushEvent(MedcardCreationSurnameClick)
  }

  // Medcard -> Creation -> MiddleName
  fun medcardCreationMiddleName() {
    pushEvent(MedcardCreationMiddleName)
  }

  // Medcard -> Creation -> BirthdayType
  fun medcardCreationBirthdayType() {
    pushEvent(MedcardCreationBirthdayType)
  }

  // Medcard -> Swype
  fun medcardSwype(tab: Analytic.MedcardTab) {
    // tab is an Analytic.MedcardTab value forwarded as the only argument.
    pushEvent(MedcardSwype(tab))
  }

  // Medcard -> Creation -> Done
  fun medcardCreationDone(success: Boolean) {
    // One method covers both outcomes of creating a medcard, through its success flag.
    pushEvent(MedcardCreationDone(success))
  }

  // Location -> CreationDone
  fun locationCreationDoneClick() {
    // Each of the ten Location creation methods passes a fixed creator with no arguments, so none
    // of them sends field content to the sinks.
    pushEvent(LocationCreationDoneClick)
  }

  // Location -> CreationAddress
  fun locationCreationAddressClick() {
    pushEvent(LocationCreationAddressClick)
  }

  // Location -> CreationFlat
  fun locationCreationFlatClick() {
    pushEvent(LocationCreationFlatClick)
  }

  // Location -> CreationBuilding
  fun locationCreationBuildingClick() {
    pushEvent(LocationCreationBuildingClick)
  }

  // Location -> CreationPreficsHousing
  fun locationCreationPreficsHousingClick() {
    pushEvent(LocationCreationPreficsHousingClick)
  }

  // Location -> CreationEntrance
  fun locationCreationEntranceClick() {
    pushEvent(LocationCreationEntranceClick)
  }

  // Location -> CreationFloor
  fun locationCreationFloorClick() {
    pushEvent(LocationCreationFloorClick)
  }

  // Location -> CreationIntercom
  fun locationCreationIntercomClick() {
    pushEvent(LocationCreationIntercomClick)
  }

  // Location -> CreationComment
  fun locationCreationCommentClick() {
    pushEvent(LocationCreationCommentClick)
  }

  // Location -> CreationCode
  fun locationCreationCodeClick() {
    pushEvent(LocationCreationCodeClick)
  }

  // ThankYouPage -> DeclineOrder
  fun thankYouPageDeclineOrderClick() {
    pushEvent(MasterAnalyticsThankYouPageDeclineOrderClick)
  }

  // TelemedChat -> ButtonClick
  fun telemedChatButtonClick(content: String) {
    // content is forwarded as given; the other two TelemedChat methods send no values.
    pushEvent(MasterAnalyticsTelemedChatButtonClick(content))
  }

  // TelemedChat -> MessageClick
  fun telemedChatMessageClick() {
    pushEvent(MasterAnalyticsTelemedChatMessageClick)
  }

  // TelemedChat -> FileAddClick
  fun telemedChatFileAddClick() {
    pushEvent(MasterAnalyticsTelemedChatFileAddClick)
  }

  // Pills -> Banners -> Next
  fun pillsBannersNextClick() {
    pushEvent(MasterAnalyticsPillsBannersNextClick)
  }

  // Pills -> Banners -> Swype
  fun pillsBannersSwype(side: String) {
    // side is a String here, while welcomeScreenSwype takes a Boolean left, so the two swipe
    // events cannot be fed the same value.
    pushEvent(MasterAnalyticsPillsBannersSwype(side))
  }

  // Pills -> GoPharmacyFilter
  fun pillsGoPharmacyFilter(ok: Boolean) {
    pushEvent(MasterAnalyticsPillsGoPharmacyFilter(ok))
  }

  // Disease -> GoWelcomeScreen
  fun diseaseGoWelcomeScreen() {
    pushEvent(MasterAnalyticsDiseaseGoWelcomeScreen1)
  }

  // Disease -> GoPharmacyFilter
  fun diseaseGoPharmacyFilter() {
    pushEvent(MasterAnalyticsDiseaseGoPharmacyFilter1)
  }

  // Referral -> Promocode
  fun referralPromocodeClick() {
    pushEvent(ReferralPromocodeClickLambda)
  }

  // Referral -> Share
  fun referralShareClick() {
    pushEvent(ReferralShareClickLambda)
  }

  // Referral -> CopyPromocode
  fun referralCopyPromocodeClick() {
    pushEvent(ReferralCopyPromocodeClickLambda)
  }

  // HistoryOrder -> Go
  fun historyOrderGo(to: Analytic.Screen, specializationId: Int) {
    // to and specializationId are forwarded; historyOrderBack below sends only the id.
    pushEvent(MasterAnalyticsHistoryOrderGo(to, specializationId))
  }

  // HistoryOrder -> Back
  fun historyOrderBack(specializationId: Int) {
    pushEvent(MasterAnalyticsHistoryOrderBack(specializationId))
  }

  // ChooseIngredients -> IngredientSelect
  fun chooseIngredientsIngredientSelect(ingredientId: Int) {
    // The ingredient and filter select and deselect methods each pass a single Int, with separate
    // creators for selecting and deselecting.
    pushEvent(ChooseIngredientsIngredientSelectLambda(ingredientId))
  }

  // ChooseIngredients -> IngredientDeselect
  fun chooseIngredientsIngredientDeselect(ingredientId: Int) {
    pushEvent(ChooseIngredientsIngredientDeselectLambda(ingredientId))
  }

  // ChooseIngredients -> FilterSelect
  fun chooseIngredientsFilterSelect(filter: Int) {
    pushEvent(ChooseIngredientsFilterSelectLambda(filter))
  }

  // ChooseIngredients -> FilterDeselect
  fun chooseIngredientsFilterDeselect(filter: Int) {
    pushEvent(ChooseIngredientsFilterDeselectLambda(filter))
  }

  // Pharmacy -> Go
  fun pharmacyGo(from: Analytic.Screen, to: Analytic.Screen, pharmacyId: Int) {
    pushEvent(MasterAnalyticsPharmacyGo(from, to, pharmacyId))
  }

  // Pharmacy -> Back
  fun pharmacyBack(on: Analytic.Screen, pharmacyId: Int) {
    pushEvent(MasterAnalyticsPharmacyBack(on, pharmacyId))
  }

  // Pills -> Basket -> DontWantGuideClick
  fun pillsBasketDontWantGuideClick(pharmacyId: Int) {
    // The four basket methods pass only pharmacyId, so events for different pills in the same
    // pharmacy carry the same value.
    pushEvent(MasterAnalyticsPillsBasketDontWantGuideClick(pharmacyId))
  }

  // Pills -> Basket -> PillDeleteClick
  fun pillsBasketPillDeleteClick(pharmacyId: Int) {
    pushEvent(MasterAnalyticsPillsBasketPillDeleteClick(pharmacyId))
  }

  // Pills -> Basket -> PillCancelClick
  fun pillsBasketPillCancelClick(pharmacyId: Int) {
    pushEvent(MasterAnalyticsPillsBasketPillCancelClick(pharmacyId))
  }

  // Pills -> Basket -> MinPriceError
  fun pillsBasketMinPriceError(pharmacyId: Int) {
    pushEvent(MasterAnalyticsPillsBasketMinPriceError(pharmacyId))
  }

  // Pills -> Search -> SearchClick
  fun pillsSearchSearchClick() {
    pushEvent(MasterAnalyticsPillsSearchSearchClick)
  }

  // Pills -> Search -> FilterMinPrice
  fun pillsSearchFilterMinPrice(min: Int) {
    // Minimum and maximum price go out as separate events, so setting both limits sends two calls,
    // each with one bound; no check here ties min to max.
    pushEvent(MasterAnalyticsPillsSearchFilterMinPrice(min))
  }

  // Pills -> Search -> FilterMaxPrice
  fun pillsSearchFilterMaxPrice(max: Int) {
    pushEvent(MasterAnalyticsPillsSearchFilterMaxPrice(max))
  }

  // Pills -> Search -> FilterSelect
  fun pillsSearchFilterSelect(filterScreen: Analytic.Screen, accept: Boolean, selectedFilterId: Int) {
    // filterScreen, accept and selectedFilterId go to the creator in declared order.
    pushEvent(MasterAnalyticsPillsSearchFilterSelect(filterScreen, accept, selectedFilterId))
  }

  // PillInfo -> DozeSelect
  fun pillInfoDozeSelect(dozeId: Int) {
    pushEvent(MasterAnalyticsPillInfoDozeSelect(dozeId))
  }

  // PillInfo -> QuantitySelect
  fun pillInfoQuantitySelect(quantityId: Int) {
    pushEvent(MasterAnalyticsPillInfoQuantitySelect(quantityId))
  }

  // PharmacySearch -> MapZoom
  fun pharmacySearchMapZoom(zoomIn: Boolean) {
    // zoomIn is a Boolean, so each call sends true or false and nothing else.
    pushEvent(MasterAnalyticsPharmacySearchMapZoom(zoomIn))
  }

  // PharmacySearch -> PharmacyClick
  fun pharmacySearchPharmacyClick(pharmacyId: Int) {
    pushEvent(MasterAnalyticsPharmacySearchPharmacyClick(pharmacyId))
  }

  // Application -> NotificationPermissionChanged
  fun applicationNotificationPermissionChanged(enabled: Boolean) {
    // enabled carries the new permission state as the only value.
    pushEvent(ApplicationNotificationPermissionChanged(enabled))
  }

  // SmartChat.QuestionAppeared
  fun smartChatQuestionAppeared(chatId: Int, analyticsId: String) {
    // The SmartChat methods lead with chatId followed by String ids; the ids are forwarded without
    // checks.
    pushEvent(SmartChatQuestionAppearedLambda(chatId, analyticsId))
  }

  // SmartChat.QuestionAnswered
  fun smartChatQuestionAnswered(chatId: Int, questionAnalyticsId: String, answers: List<String>) {
    // One pushEvent per answer, each with its own factory call: answers ["a", "b"] gives two calls
    // and, with the four sinks from init, up to eight pushes. An empty list sends nothing, and
    // duplicate answers are sent once per occurrence. Inside each call the answer becomes the
    // creator's first argument, ahead of chatId.
    answers.forEach { answer ->
      pushEvent(SmartChatQuestionAnsweredLambda(answer, chatId, questionAnalyticsId))
    }
  }

  // Both drum answers go out in one event, unlike smartChatQuestionAnswered, which sends one
  // pushEvent per answer; leftAnswerId comes before rightAnswerId in the creator's arguments.
  fun smartChatDoubleDrumQuestionAnswered(chatId: Int, questionAnalyticsId: String, leftAnswerId: String, rightAnswerId: String) {
    pushEvent(SmartChatDoubleDrumQuestionAnsweredLambda(chatId, questionAnalyticsId, leftAnswerId, rightAnswerId))
  }

  // SmartChat.SessionRefused
  fun smartChatSessionRefusedClick(chatId: Int, analyticsId: String) {
    pushEvent(SmartChatSessionRefusedClickLambda(chatId, analyticsId))
  }

  // SmartChat.QuestionRefused
  fun smartChatQuestionRefusedClick(chatId: Int, analyticsId: String) {
    pushEvent(SmartChatQuestionRefusedClickLambda(chatId, analyticsId))
  }

  // SmartChat.QuestionReturned
  fun smartChatQuestionReturnedClick(chatId: Int, analyticsId: String) {
    pushEvent(SmartChatQuestionReturnedClickLambda(chatId, analyticsId))
  }

  // SmartChat.QuestionSqueezeNestingClick
  fun smartChatQuestionSqueezeNestingClick(chatId: Int, questionId: String, answerId: String) {
    // questionId and answerId are passed after chatId in declared order.
    pushEvent(SmartChatQuestionSqueezeNestingClickLambda(chatId, questionId, answerId))
  }

  // Referral -> TelemedSend
  fun referralTelemedSend(consultationId: Long, doctorTypeId: Long) {
    // Both consultationId and doctorTypeId are Long values here.
    pushEvent(ReferralTelemedSendLambda(consultationId, doctorTypeId))
  }

  // Telemed -> Checkout -> Go
  fun telemedCheckoutGo(from: Analytic.Screen, to: Analytic.Screen, doctorTypeId: Long) {
    // doctorTypeId is a Long here, unlike the Int doctorTypeId of the older checkout methods.
    pushEvent(MasterAnalyticsTelemedCheckoutGo(from, to, doctorTypeId))
  }

  // Checkout.NEW -> Go
  fun goCheckoutNew(from: Analytic.Screen, specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    // The Checkout.NEW methods share specializationId and checkoutType; this one adds the source
    // screen in front of them.
    pushEvent(MasterAnalyticsGoCheckoutNew(from, specializationId, checkoutType))
  }

  // Checkout.NEW -> GoBack
  fun checkoutNewGoBack(stepId: String, specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    // stepId is a String passed first, ahead of the shared pair, here and in checkoutNewNextStep,
    // checkoutNewChooseItem and checkoutNewChooseAction.
    pushEvent(CheckoutNewGoBackLambda(stepId, specializationId, checkoutType))
  }

  // Checkout.NEW -> NextStep
  fun checkoutNewNextStep(stepId: String, specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    pushEvent(CheckoutNewNextStepLambda(stepId, specializationId, checkoutType))
  }

  // Checkout.NEW -> ChooseItem
  fun checkoutNewChooseItem(stepId: String, specializationId: Int, checkoutType: Analytic.CheckoutNewType, itemId: String) {
    // itemId is appended last, after stepId and the shared pair.
    pushEvent(MasterAnalyticsCheckoutNewChooseItem(stepId, specializationId, checkoutType, itemId))
  }

  // Checkout.NEW -> ChooseAction
  fun checkoutNewChooseAction(stepId: String, specializationId: Int, checkoutType: Analytic.CheckoutNewType, action: String) {
    pushEvent(MasterAnalyticsCheckoutNewChooseAction(stepId, specializationId, checkoutType, action))
  }

  // Checkout.NEW -> AddAddressSuccess
  fun checkoutNewAddAddressSuccess(specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    pushEvent(MasterAnalyticsCheckoutNewAddAddressSuccess(specializationId, checkoutType))
  }

  // Checkout.NEW -> AddMedcardSuccess
  fun checkoutNewAddMedcardSuccess(specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    pushEvent(MasterAnalyticsCheckoutNewAddMedcardSuccess(specializationId, checkoutType))
  }

  // Checkout.NEW -> PromoConfirm
  fun checkoutNewPromoConfirm(specializationId: Int, checkoutType: Analytic.CheckoutNewType, promo: String) {
    pushEvent(CheckoutNewPromoConfirmLambda(specializationId, checkoutType, promo))
  }

  // Checkout.NEW -> PromoAddSuccess
  fun checkoutNewPromoAddSuccess(specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    pushEvent(CheckoutNewPromoAddSuccessLambda(specializationId, checkoutType))
  }

  // Checkout.NEW -> LoyaltyConfirm
  fun checkoutNewLoyaltyConfirm(bonusMoneyId: String, specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    // The public order puts bonusMoneyId first, but the creator receives it last, after
    // specializationId and checkoutType. Anyone editing either side must keep this mapping.
    pushEvent(CheckoutNewLoyaltyConfirmLambda(specializationId, checkoutType, bonusMoneyId))
  }

  // Checkout.NEW -> LoyaltyAddSuccess
  fun checkoutNewLoyaltyAddSuccess(specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    pushEvent(CheckoutNewLoyaltyAddSuccessLambda(specializationId, checkoutType))
  }

  // Checkout.NEW -> ChooseDoctorConfirmSlot
  fun checkoutNewChooseDoctorConfirmSlot(slotId: String, specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    // slotId is moved from first to last in the same way, as are sex, experience and the time slot
    // id in the methods below.
    pushEvent(MasterAnalyticsCheckoutNewChooseDoctorConfirmSlot(specializationId, checkoutType, slotId))
  }

  // Checkout.NEW -> ChooseDoctorSlotConfirmSlot
  fun checkoutNewChooseDoctorSlotConfirmSlot(slotId: String, specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    pushEvent(MasterAnalyticsCheckoutNewChooseDoctorSlotConfirmSlot(specializationId, checkoutType, slotId))
  }

  // Checkout.NEW -> ChooseDoctorFilterChooseSexAny
  fun checkoutNewChooseDoctorFilterChooseSexAny(specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    // The Any variants send only the shared pair, with no value for the filter that was picked.
    pushEvent(MasterAnalyticsCheckoutNewChooseDoctorFilterChooseSexAny(specializationId, checkoutType))
  }

  // Checkout.NEW -> ChooseDoctorFilterChooseSex
  fun checkoutNewChooseDoctorFilterChooseSex(sex: String, specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    pushEvent(MasterAnalyticsCheckoutNewChooseDoctorFilterChooseSex(specializationId, checkoutType, sex))
  }

  // Checkout.NEW -> ChooseDoctorFilterChooseExperienceAny
  fun checkoutNewChooseDoctorFilterChooseExperienceAny(specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    pushEvent(MasterAnalyticsCheckoutNewChooseDoctorFilterChooseExperienceAny(specializationId, checkoutType))
  }

  // Checkout.NEW -> ChooseDoctorFilterChooseExperience
  fun checkoutNewChooseDoctorFilterChooseExperience(experience: String, specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    pushEvent(MasterAnalyticsCheckoutNewChooseDoctorFilterChooseExperience(specializationId, checkoutType, experience))
  }

  // Checkout.NEW -> ChooseDoctorFilterConfirmFilter
  fun checkoutNewChooseDoctorFilterConfirmFilter(specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    pushEvent(MasterAnalyticsCheckoutNewChooseDoctorFilterConfirmFilter(specializationId, checkoutType))
  }

  // Checkout.NEW -> ChooseTimeSlotConfirmSlot
  fun checkoutNewChooseTimeSlotConfirmSlot(slotId: String, specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    pushEvent(MasterAnalyticsCheckoutNewChooseTimeSlotConfirmSlot(specializationId, checkoutType, slotId))
  }

  // Checkout.NEW -> CommentConfirmComment
  fun checkoutNewCommentConfirmComment(specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    pushEvent(MasterAnalyticsCheckoutNewCommentConfirmComment(specializationId, checkoutType))
  }

  // Checkout.NEW -> FinishError
  fun checkoutNewFinishError(specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    pushEvent(CheckoutNewFinishErrorLambda(specializationId, checkoutType))
  }

  // Checkout.NEW -> FinishSuccess
  fun checkoutNewFinishSuccess(specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    pushEvent(CheckoutNewFinishSuccessLambda(specializationId, checkoutType))
  }

  // Checkout.NEW -> MakeCheckout
  fun checkoutNewMakeCheckout(checkoutType: Analytic.CheckoutNewType) {
    // Two checkoutNewMakeCheckout overloads, chosen by argument count: with only checkoutType it
    // sends CheckoutNewMakeCheckoutLambda, and with a specializationId as well it sends the
    // specialization variant below.
    pushEvent(CheckoutNewMakeCheckoutLambda(checkoutType))
  }

  // Checkout.NEW -> MakeCheckout
  fun checkoutNewMakeCheckout(specializationId: Int, checkoutType: Analytic.CheckoutNewType) {
    pushEvent(CheckoutNewMakeCheckoutSpecializationLambda(specializationId, checkoutType))
  }

  // Changes -> ModalOpened
  fun changesModalOpened(screen: Analytic.Screen, specializationId: Int) {
    // This method and the two Changes methods below send a screen and specializationId, in that
    // order.
    pushEvent(ChangesModalOpened(screen, specializationId))
  }

  // Checkout -> Changes -> CloseModal
  fun checkoutChangesCloseModal(screen: Analytic.Screen, specializationId: Int) {
    pushEvent(CheckoutChangesCloseModal(screen, specializationId))
  }

  // Checkout -> Changes -> Ok
  fun checkoutChangesOk(screen: Analytic.Screen, specializationId: Int) {
    pushEvent(CheckoutChangesOk(screen, specializationId))
  }
}
