/*
 * Drives home-visit ordering end to end under Robolectric against the backend behind
 * BackendStandIn: the step checkout through its screens and through OrderRepository calls, the
 * legacy CreateOrderActivity checkout, the placed order's screen, cancelling, rating and a few
 * screen recreations. Each test starts from setUp's signed-in user with one patient, and reads or
 * edits that user's backend record through client(), so assertions check what the backend stored
 * as well as what screens show. Screen steps poll with waitUntil and waitFor, which move the main
 * looper on in 50 ms slices under a 10 s wall-clock limit. Robolectric only records started
 * activities, so tests take the intent from waitForStart and build the next activity themselves.
 * placeAndPatientChosen, placedOrder and placeDirectly build orders through the repository for
 * tests that begin mid-flow.
 */
package ru.bralalia.bratano.order

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import retrofit2.HttpException
import java.util.concurrent.TimeUnit
import ru.bralalia.bratano.BralaLiaApplication
import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.requests.call.CancelCallRequest
import ru.bralalia.bratano.cache.realm.nurse.NurseOperationDescriptionRealm
import ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm
import ru.bralalia.bratano.cache.realm.order.basket.NurseOperationBasketRealm
import ru.bralalia.bratano.services.FetchAddressesIntentService
import ru.bralalia.bratano.services.FetchNurseOperationsIntentService
import ru.bralalia.bratano.services.FetchPatientsIntentService
import ru.bralalia.bratano.settings.ApplicationSettings
import ru.bralalia.bratano.settings.AuthInfoHandler
import ru.bralalia.bratano.settings.PinCodeHandler
import ru.bralalia.bratano.signInAtStandIn
import ru.bralalia.bratano.tap
import ru.bralalia.bratano.standin.BackendStandIn
import ru.bralalia.bratano.standin.OrderEndpoints
import ru.bralalia.bratano.standin.StandInState
import ru.bralalia.bratano.ui.activities.AdditionalServicesCartActivity
import ru.bralalia.bratano.ui.activities.ECGResultActivity
import ru.bralalia.bratano.ui.activities.MainActivity
import ru.bralalia.bratano.ui.activities.OrderInfoActivity
import ru.bralalia.bratano.ui.activities.WebViewActivity
import ru.bralalia.bratano.ui.activities.order.CreateOrderActivity
import ru.bralalia.bratano.ui.dialogs.BasicDialogFragment
import ru.bralalia.bratano.ui.fragments.address.AddressRepositoryImpl
import ru.bralalia.bratano.ui.fragments.address.AddressRequest
import ru.bralalia.bratano.ui.fragments.address.LocationRequest
import ru.bralalia.bratano.ui.fragments.address.search.SearchAddressFragment
import ru.bralalia.bratano.ui.fragments.dialogs.UserConfirmMiddleDialogFragment
import ru.bralalia.bratano.ui.fragments.order.basket.AnalysesSelectionFragment
import ru.bralalia.bratano.ui.fragments.order.main.CheckoutType
import ru.bralalia.bratano.ui.fragments.order.main.OrderOpener
import ru.bralalia.bratano.ui.fragments.order.main.data.OrderRepository
import ru.bralalia.bratano.ui.fragments.order.main.data.OrderRepositoryFactory
import ru.bralalia.bratano.ui.fragments.order.main.finish.OrderFinishFragment
import ru.bralalia.bratano.ui.fragments.profile.ProfileAddressesFragment
import ru.bralalia.bratano.ui.fragments.utils.open

/** Home-visit orders against the backend stand-in: the step checkout, the legacy one, the placed order. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class OrderTest {

    /**
     * Read on every use, so each access returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BralaLiaApplication
    /**
     * Key of this user's record in the backend state; client() looks it up by this value, so it
     * must match the phone signed in by setUp.
     */
    private val phone = "79161230001"
    /**
     * Passed as the specialist argument of every checkout call and opener below; the tests use it
     * as given and never derive it.
     */
    private val therapist = 279

    /**
     * Runs before every test: signs in, selects the step checkout, stores a PIN and a fresh
     * last-action time, then adds patient 501 to the backend record.
     */
    @Before
    fun setUp() {
        // Must run first: client() only finds a record for phone once the sign-in has happened.
        signInAtStandIn(app, phone)
        // With false, OrderOpener leads into OrderMainFragment; the legacy-checkout tests switch
        // it to true and then expect a CreateOrderActivity intent instead.
        AuthInfoHandler.getInstance().setIsOldCheckout(false)
        PinCodeHandler.savePinCode(app, "1234")
        ApplicationSettings.setLastActionTime(app, System.currentTimeMillis())
        // Id 501 is what the step checkout turns into the item id "patient-501" and what patientOf
        // reads back from placed orders.
        client().patients.add(JsonObject().apply {
            addProperty("id", 501); addProperty("name", "Ольга"); addProperty("lastName", "Петрова")
            // An empty images array is added so the patient record has that field even without
            // pictures.
            addProperty("middleName", "Ивановна"); addProperty("birthday", "1985-04-12"); add("images", JsonArray())
        })
    }

    /**
     * Stops the backend after every test, so no state carries over into the next one.
     */
    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun newCheckoutFromOpenerWithSearchedAddressDoctorAndSlotToFinish() {
        val main = launchMain()
        // Opens the disclaimer first; the order screen only appears after its start button is
        // pressed.
        OrderOpener(main, Analytic.Screen.CLINIC).open(therapist)
        waitUntil { main.findViewById<View>(R.id.disclaimer_fragment_btn_order_start)?.isShown == true }
        main.findViewById<View>(R.id.disclaimer_fragment_btn_order_start).performClick()
        // fragment() returns null until the tagged fragment has a view, so waitFor keeps polling
        // until the screen is built.
        val order = waitFor { fragment(main, "OrderMainFragment") }
        waitUntil { texts(order.view!!).contains("Добавить адрес") }
        // The next step needs an address and a patient.
        assertTrue(!order.view!!.findViewById<View>(R.id.vFurther).isEnabled)

        click(order.view!!, "Добавить адрес")
        // Pressing the row reached by its text opens the address form as a separate fragment while
        // the order screen stays below.
        val address = waitFor { fragment(main, "AddAddressFragment") }
        // The street is required: Finish stays off and a press sends nothing (a single address below).
        assertTrue(!address.view!!.findViewById<View>(R.id.vFinish).isEnabled)
        tap(address.view!!, main.getString(R.string.layout_done))
        // The empty street row shows its hint.
        tap(address.view!!.findViewById<View>(R.id.tvCityAndStreet))
        // Tapping the street row is what opens the search screen; the street can only be filled
        // from a search result.
        val search = waitFor { fragment(main, "SearchAddressFragment") }
        search.view!!.findViewById<SearchView>(R.id.vSearch).setQuery("тверская 7", false)
        // Results arrive asynchronously, so the test waits for the formatted row before clicking
        // it.
        waitUntil { texts(search.view!!).contains("Тверская улица, 7") }
        click(search.view!!, "Тверская улица, 7")
        // The picked result is written back to the form as the full "city, country, street" line.
        waitUntil { address.view!!.findViewById<TextView>(R.id.tvCityAndStreet).text.toString() == "Москва, Россия, Тверская улица, 7" }
        address.view!!.findViewById<TextInputLayout>(R.id.tilFlat).editText!!.setText("12")
        // The second press on Done, now with a street, saves the address; the order screen then
        // lists it.
        tap(address.view!!, main.getString(R.string.layout_done))
        waitUntil { texts(order.view!!).contains("Москва, Россия, Тверская улица, 7") }
        // single() throws if there are zero or two addresses, so this also proves that the earlier
        // press with an empty street stored nothing.
        assertEquals("12", client().addresses.single().get("flat").asString)

        // Both rows must be selected before Further is enabled; selecting only one leaves it off.
        click(order.view!!, "Москва, Россия, Тверская улица, 7")
        click(order.view!!, "Петрова Ольга Ивановна")
        waitUntil { order.view!!.findViewById<View>(R.id.vFurther).isEnabled }
        order.view!!.findViewById<View>(R.id.vFurther).performClick()

        waitUntil { texts(order.view!!).contains("Выбрать врача") }
        click(order.view!!, "Выбрать врача")
        val doctors = waitFor { fragment(main, "SelectDoctorFragment") }
        waitUntil { texts(doctors.view!!).contains("Иванова Анна Сергеевна") }
        // The slot row is chosen by one of three end times; first() throws if the list offers none
        // of them.
        val slot = texts(doctors.view!!).first { it.endsWith("–12:00") || it.endsWith("–16:00") || it.endsWith("–20:00") }
        click(doctors.view!!, slot)
        // The order screen shows the chosen doctor's name once the slot pick returns to it.
        waitUntil { texts(order.view!!).contains("Иванова Анна Сергеевна") }
        waitUntil { order.view!!.findViewById<View>(R.id.vFurther).isEnabled }
        order.view!!.findViewById<View>(R.id.vFurther).performClick()

        waitUntil { texts(order.view!!).contains("Оплата и пожелания") }
        // The step checkout formats prices with a thin group separator, "3 000 ₽", unlike the
        // order info screen's "3000 ₽".
        assertEquals("3 000 ₽", order.view!!.findViewById<TextView>(R.id.tvCost).text.toString())
        order.view!!.findViewById<View>(R.id.vFurther).performClick()

        // The finish screen is found by type, not by tag.
        val finish = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is OrderFinishFragment } }
        waitUntil { texts(finish.view!!).contains(app.getString(R.string.your_appointment_has_been_booked)) }
        // single() fails if the flow placed no order or more than one.
        val placed = OrderEndpoints.orders(client()).single()
        assertEquals(3000, placed.getAsJsonObject("price").get("total").asInt)
        // doctorOf reads the doctor id out of the slot id, so this checks the order kept the
        // doctor whose slot was picked.
        assertEquals(101, doctorOf(placed))
        assertEquals("Тверская улица", placed.getAsJsonObject("address").getAsJsonObject("address").get("street").asString)
    }

    @Test
    fun promoCodeAndPointsLowerThePriceAndAnUnknownCodeIsRefused() {
        // Set before the checkout starts, so step 3 can offer the 300 points.
        client().loyaltyPoints = 300
        val repository = placeAndPatientChosen()
        // getStep reloads step 2 so nextStep sends the state after placeAndPatientChosen's slot
        // choice; the result is step 3 with its price.
        var step = repository.nextStep(repository.getStep("2", therapist, true).blockingFirst(), therapist).blockingLast()
        assertEquals("3 000 ₽", step.price!!.total)

        step = repository.addPromo("3", therapist, "welcome500").blockingLast()
        // 3000 less the code's 500 gives 2500.
        assertEquals("2 500 ₽", step.price!!.total)
        step = repository.setBonusMoney("3", therapist, 300).blockingLast()
        // 2500 less 300 points gives 2200; the points come off after the promo discount.
        assertEquals("2 200 ₽", step.price!!.total)
        // Only "textWithPrice" rows are compared; the code's title shows it upper-cased although
        // it was sent in lower case.
        assertEquals(listOf("Визит врача" to "3 000 ₽", "Промокод WELCOME500" to "−500 ₽", "Баллы" to "−300 ₽"),
            step.price!!.priceDescriptions.filter { it.type == "textWithPrice" }.map { it.title to it.sum })

        // The refusal surfaces as the stream's error, rethrown by blockingLast; if no error came,
        // exceptionOrNull is null and the cast below fails the test.
        val refused = runCatching { repository.addPromo("3", therapist, "NO-SUCH-CODE").blockingLast() }.exceptionOrNull()
        assertEquals(400, (refused as HttpException).code())

        // nextStep on step 3 places the order; status 3 marks it placed, as in placedOrder and
        // placeDirectly.
        val placed = repository.nextStep(step, therapist).blockingLast()
        assertEquals(3, placed.status!!.status)
        assertEquals(2200, OrderEndpoints.orders(client()).single().getAsJsonObject("price").get("total").asInt)
        // All 300 points are spent by the placed order, so the backend balance drops to zero.
        assertEquals(0, client().loyaltyPoints)
    }

    @Test
    fun aVisitTakenMeanwhileIsShownAsTheOrdersErrorOnTheFinishScreen() {
        val repository = placeAndPatientChosen()
        // Unlike placeAndPatientChosen, which takes the last slot, this takes the first slot of
        // the first group, and setSlot below replaces the earlier choice with it.
        val slotId = repository.getStep("2", therapist, true).blockingFirst().sections!!
            .flatMap { it.items!! }.first { it.action == "selectTime" }.timeSlots!!.first().values!!.first().slotId!!
        repository.setSlot("2", therapist, slotId).blockingLast()
        // The draft's last step is fetched before the competing booking, so its id still refers to
        // an unplaced draft.
        val last = repository.nextStep(repository.getStep("2", therapist, true).blockingFirst(), therapist).blockingLast()
        // The same visit is booked meanwhile (through the user's certificate checkout).
        placeDirectly(slotId)

        val main = launchMain()
        // The finish fragment is added straight into the content view, without the checkout
        // screens, and places the draft for that step id itself.
        OrderFinishFragment.newInstance(last.id!!, therapist, CheckoutType.ORDER).addTo(android.R.id.content, main.supportFragmentManager)
        val finish = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is OrderFinishFragment } }
        waitUntil { texts(finish.view!!).contains("Это время уже занято, выберите другое") }
        // The error text and the failed title show together; the order count below proves the
        // draft was not placed over the existing booking.
        assertTrue(texts(finish.view!!).contains(app.getString(R.string.failed)))
        assertEquals(1, OrderEndpoints.orders(client()).size)
    }

    @Test
    fun closingTheFinishSheetOfAFailedBookingLeavesTheCheckoutOpen() {
        val repository = placeAndPatientChosen()
        val slotId = repository.getStep("2", therapist, true).blockingFirst().sections!!
            .flatMap { it.items!! }.first { it.action == "selectTime" }.timeSlots!!.first().values!!.first().slotId!!
        repository.setSlot("2", therapist, slotId).blockingLast()
        // The same visit is booked meanwhile (through the user's certificate checkout).
        placeDirectly(slotId)

        val main = launchMain()
        // The draft was left on step 2 with a slot set, so the opened checkout resumes it instead
        // of starting empty.
        OrderOpener(main, Analytic.Screen.CLINIC).open(therapist)
        waitUntil { main.findViewById<View>(R.id.disclaimer_fragment_btn_order_start)?.isShown == true }
        tap(main.findViewById<View>(R.id.disclaimer_fragment_btn_order_start))
        val order = waitFor { fragment(main, "OrderMainFragment") }
        // The checkout resumes the draft: the address and patient, then the visit, are already chosen.
        for (next in listOf("Когда приехать?", "Оплата и пожелания")) {
            waitUntil { order.view!!.findViewById<View>(R.id.vFurther).isEnabled }
            tap(order.view!!.findViewById<View>(R.id.vFurther))
            waitUntil { texts(order.view!!).contains(next) }
        }
        // On the payment step, Further places the order, which fails because the slot is taken.
        tap(order.view!!.findViewById<View>(R.id.vFurther))
        val finish = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is OrderFinishFragment } }
        waitUntil { texts(finish.view!!).contains("Это время уже занято, выберите другое") }

        // Closing the failed booking's sheet goes back once: to the checkout, still open in the app.
        tap(finish.view!!.findViewById<View>(R.id.ivClose))
        // The finish fragment must leave the manager first; the checks below would otherwise see
        // it still there.
        waitUntil { main.supportFragmentManager.fragments.none { it is OrderFinishFragment } }
        // A full second of looper time lets any delayed closing run, so a second back step would
        // show up before the assertions.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue("the checkout was closed too", fragment(main, "OrderMainFragment")?.isAdded == true)
        assertTrue("the app's screen was closed", !main.isFinishing)
    }

    @Test
    fun placedOrderIsShownWithTheStandInsPriceAndCancelled() {
        val id = placedOrder()
        val info = Robolectric.buildActivity(OrderInfoActivity::class.java,
            Intent(app, OrderInfoActivity::class.java).putExtra(OrderInfoActivity.EXTRA_ORDER_ID, id)).setup().get()
        val screen = info.window.decorView
        // containsAll waits until every one of these texts is shown at once, since they load
        // together from the backend.
        waitUntil { texts(screen).containsAll(listOf("3000 ₽", "Петрова Ольга Ивановна", "Заказ принят", "Наличными врачу")) }

        tap(screen, info.getString(R.string.order_layout_pay))
        // nextStartedActivity returns the most recent recorded start and consumes it; Robolectric
        // does not open the web screen itself.
        assertEquals(WebViewActivity::class.java.name, shadowOf(info).nextStartedActivity.component!!.className)
        tap(screen, info.getString(R.string.order_layout_cancel))
        waitUntil { texts(screen).contains(app.getString(R.string.are_you_sure_you_want_to_cancel_the_call)) }
        // The positive button of the confirmation display sends the cancel; the screen finishes
        // once the call succeeds.
        info.findViewById<View>(R.id.error_display_txt_positive_action).performClick()
        waitUntil { info.isFinishing }
        // The backend record carries a cancelled flag rather than removing the order.
        assertTrue(OrderEndpoints.orders(client()).single().get("cancelled").asBoolean)
    }

    @Test
    fun aCancelledOrderFreesItsVisitAndIsNotCancelledTwice() {
        val id = placedOrder()
        // The stored slot id is what must disappear from, then reappear in, the offered slots.
        val slotId = OrderEndpoints.orders(client()).single().get("slotId").asString
        // Each call starts a new draft, selects address 601 and patient 501, moves to step 2 and
        // returns every offered slot id across all time groups.
        fun freeVisits() = OrderRepositoryFactory.create(CheckoutType.ORDER).let { repository ->
            repository.initOrder(therapist).blockingLast()
            repository.putItem("1", therapist, repository.getStep("1", therapist, true).blockingFirst().sections!!
                .flatMap { it.items!! }.first { it.id == "address-601" }.copy(isSelected = true)).blockingLast()
            repository.putItem("1", therapist, repository.getStep("1", therapist, true).blockingFirst().sections!!
                .flatMap { it.items!! }.first { it.id == "patient-501" }.copy(isSelected = true)).blockingLast()
            repository.nextStep(repository.getStep("1", therapist, true).blockingFirst(), therapist).blockingLast()
                .sections!!.flatMap { it.items!! }.first { it.action == "selectTime" }.timeSlots!!.flatMap { it.values!! }.map { it.slotId }
        }
        assertTrue(slotId !in freeVisits())

        // Cancels through the API client directly, bypassing the order info screen.
        val api = APIService.getInstance().docApi
        assertTrue(api.cancelOrder(CancelCallRequest(id.toLong())).execute().isSuccessful)
        assertTrue(slotId in freeVisits())
        // The same cancel repeated on an already cancelled order is refused, so the order is not
        // cancelled twice.
        assertEquals(400, api.cancelOrder(CancelCallRequest(id.toLong())).execute().code())
    }

    @Test
    fun aFinishedOrderRatedBelowFourStarsSendsTheReasons() {
        val id = placedOrder()
        // The backend must see the order as finished before the push screen opens, or there is
        // nothing to rate.
        OrderEndpoints.finish(client(), id)
        val main = rateFromPush(id, 2f)
        val screen = main.window.decorView
        waitUntil { texts(screen).contains("Врач опоздал") }
        // Only the doctors' reasons are offered for a doctor's visit.
        assertTrue("Медсестра опоздала" !in texts(screen))
        // The reason's text and checkbox share one row, so the checkbox is found through the text
        // view's parent.
        val reason = find(screen) { it is TextView && it.text.toString() == "Врач опоздал" }!!
        (reason.parent as View).findViewById<View>(R.id.checkbox).performClick()
        main.findViewById<View>(R.id.display_order_questionnaire_txt_answer).performClick()
        waitUntil { OrderEndpoints.evaluations(client()).isNotEmpty() }
        val evaluation = OrderEndpoints.evaluations(client()).single()
        assertEquals(2, evaluation.get("stars").asInt)
        // The causes arrive as a JSON array; toString renders it compactly, so one chosen cause
        // reads as "[1]".
        assertEquals("[1]", evaluation.get("causeUpsetIds").toString())
    }

    @Test
    fun fourStarsLeadToTheStorePageWithoutAQuestionnaire() {
        val id = placedOrder()
        OrderEndpoints.finish(client(), id)
        // A fake activity that accepts ACTION_VIEW with the market scheme is registered, so the
        // rating screen finds a handler for the store link.
        val store = ComponentName("store.example", "store.example.StoreActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForActivity(store,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("market") })
        val main = rateFromPush(id, 4f)
        // Drains recorded starts until one is ACTION_VIEW; other starts read on the way are
        // consumed, and if none matches, waitFor polls again.
        val page = waitFor { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW } }
        assertEquals("market://details?id=" + app.packageName, page.dataString)
        // At four stars the questionnaire is skipped, so the backend records no evaluation at all.
        assertTrue(OrderEndpoints.evaluations(client()).isEmpty())
    }

    @Test
    fun oldCheckoutPlacesTheOrderThroughTheLegacyRequesterWithTheLastOrdersChoices() {
        // The earlier order gives the legacy checkout a last order whose address (601) and patient
        // (501) it preselects.
        placedOrder()
        // The fetch jobs copy the backend's addresses and patients into the app before the legacy
        // checkout reads them.
        runJob(FetchAddressesIntentService::class.java)
        runJob(FetchPatientsIntentService::class.java)
        app.accountHandler.saveUserInfo(app.accountHandler.userInfo.apply { name = "Ольга" })
        // Switched only after placedOrder, which goes through the repository and does not depend
        // on this flag.
        AuthInfoHandler.getInstance().setIsOldCheckout(true)
        client().loyaltyPoints = 300
        val main = launchMain()
        OrderOpener(main).open(therapist)
        waitUntil { main.findViewById<View>(R.id.disclaimer_fragment_btn_order_start)?.isShown == true }
        main.findViewById<View>(R.id.disclaimer_fragment_btn_order_start).performClick()
        // With the legacy flag set, the disclaimer starts CreateOrderActivity instead of showing
        // the step checkout.
        val intent = waitForStart(main)
        assertEquals(CreateOrderActivity::class.java.name, intent.component!!.className)

        // The recorded intent is used to build the activity by hand, since Robolectric does not
        // start it.
        val checkout = Robolectric.buildActivity(CreateOrderActivity::class.java, intent).setup().get()
        // The user's points are offered: their row opens the points picker, whose drum spends them.
        waitUntil { checkout.findViewById<View>(R.id.vLayoutBonus).isShown }
        tap(checkout.window.decorView, checkout.getString(R.string.use_bonuses))
        val drum = waitFor { fragment(checkout, "BottomSingleDrumPickerFragment") }.view!!.findViewById<RecyclerView>(R.id.rvData)
        // The drum is rolled until the 300-point row sits in its middle, which is the row the
        // choose button takes.
        scrollDrum(drum, "Списать 300")
        tap(drum, checkout.getString(R.string.choose))
        // The bonus row's title changes to the points-payment text once the points are applied.
        waitUntil { checkout.findViewById<TextView>(R.id.tvBonusTitle).text.toString() == checkout.getString(R.string.payment_by_points) }
        // The last order's address and patient and the first free visit are chosen; the user pays in cash.
        payInCash(checkout)
        assertTrue(texts(checkout.window.decorView).any { "Арбат" in it })
        // 3000 less 300 points gives 2700; this screen formats prices without a group separator.
        assertEquals("2700 ₽", checkout.findViewById<TextView>(R.id.create_order_fragment_toolbar_content_txt_price).text.toString())
        checkout.findViewById<View>(R.id.fragment_create_order_txt_done).performClick()

        // The placed order is the second one in the backend record, so last() reads it.
        waitUntil { OrderEndpoints.orders(client()).size == 2 }
        val placed = OrderEndpoints.orders(client()).last()
        assertEquals(601, placed.get("addressId").asInt)
        assertEquals(501, patientOf(placed))
        assertEquals(2700, placed.getAsJsonObject("price").get("total").asInt)
        assertEquals(0, client().loyaltyPoints)
    }

    @Test
    fun oldCheckoutPricesAFirstOrderBeforeAPatientWithThePromoCodesDiscount() {
        AuthInfoHandler.getInstance().setIsOldCheckout(true)
        val checkout = Robolectric.buildActivity(CreateOrderActivity::class.java, Intent(app, CreateOrderActivity::class.java)
            .putExtra("ARGUMENT_SPECIALIST_TYPE", therapist).putExtra("ARGUMENT_PROMO", "welcome500")
            .putExtra("ARGUMENT_WITHOUT_DISCLAIMER", false)).setup().get()
        val price = checkout.findViewById<TextView>(R.id.create_order_fragment_toolbar_content_txt_price)
        waitUntil { price.text.toString() == "2500 ₽" }
        val discount = checkout.findViewById<TextView>(R.id.create_order_fragment_txt_promo_discount)
        assertTrue(discount.isShown)
        assertEquals(app.getString(R.string.discount_bonus_points_price_template, "500"), discount.text.toString())
    }

    @Test
    fun analysesGoIntoTheBasketAndIntoTheOrder() {
        // The p=half parameter of the link is what the checkout later applies as the promo code.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("bratano://doctor/analysis_procedures?p=half"))).setup().get()
        ShadowLooper.idleMainLooper()
        val intent = analysesIntoTheBasket(main, shownAnalyses(main))
        assertEquals(CreateOrderActivity::class.java.name, intent.component!!.className)
        // The intent carries the specialist value for these analyses; the test checks it as given.
        assertEquals(288, intent.getIntExtra("ARGUMENT_SPECIALIST_TYPE", -1))

        // The legacy checkout prices the basket with the nurse's visit and the link's promo code.
        placedOrder()
        runJob(FetchAddressesIntentService::class.java)
        runJob(FetchPatientsIntentService::class.java)
        app.accountHandler.saveUserInfo(app.accountHandler.userInfo.apply { name = "Ольга" })
        val checkout = Robolectric.buildActivity(CreateOrderActivity::class.java,
            Intent(intent).putExtra("ARGUMENT_WITHOUT_DISCLAIMER", false)).setup().get()
        // Analyses need an e-mail for their results.
        checkout.findViewById<EditText>(R.id.create_order_fragment_edt_email).setText("olga@mail.example")
        payInCash(checkout)
        // 2400 ₽ less the link's promo code HALF (1500 ₽).
        assertEquals("900 ₽", checkout.findViewById<TextView>(R.id.create_order_fragment_toolbar_content_txt_price).text.toString())
        checkout.findViewById<View>(R.id.fragment_create_order_txt_done).performClick()
        waitUntil { OrderEndpoints.orders(client()).size == 2 }
        // The analyses sit two levels down, in the first entry of the first entry's orderList,
        // under basket.
        val basketItems = OrderEndpoints.orders(client()).last().getAsJsonArray("orderList")[0].asJsonObject
            .getAsJsonArray("orderList")[0].asJsonObject.getAsJsonArray("basket")
        // The order stores the analyses in the order they were picked.
        assertEquals(listOf("Общий анализ крови", "Общий анализ мочи"), basketItems.map { it.asJsonObject.get("previewText").asString })

        // The placed order's analyses row opens its cart of services.
        val info = Robolectric.buildActivity(OrderInfoActivity::class.java, Intent(app, OrderInfoActivity::class.java)
            .putExtra(OrderInfoActivity.EXTRA_ORDER_ID, OrderEndpoints.orders(client()).last().get("id").asInt)).setup().get()
        // This row is only shown for an order that holds analyses.
        val analyses = info.findViewById<View>(R.id.order_info_activity_view_group_analyses)
        waitUntil { analyses.isShown }
        analyses.performClick()
        // The cart activity is built from the intent the analyses row recorded.
        val cart = Robolectric.buildActivity(AdditionalServicesCartActivity::class.java, waitForStart(info)).setup().get()
        waitUntil { texts(cart.window.decorView).containsAll(listOf("Общий анализ крови", "Общий анализ мочи")) }

        // Analyses are ordered again in the same process, from the home tile of the app's main screen
        // (the link's screen, with its analyses, stays open below, as in the task the link came from).
        val home = launchMain()
        // The tile's picture over its title is what takes the touch.
        tap(waitFor { find(home.window.decorView) { it is TextView && it.text.toString() == "Анализы на дому" && (it.parent as View).findViewById<View>(R.id.vImage) != null } }
            .let { (it.parent as View).findViewById(R.id.vImage) })
        // The tile opens a service information screen over the home screen.
        val service = waitFor { fragment(home, "ServiceInformationFragment") }
        waitUntil { texts(service.view!!).contains("Визит на дом") }
        tap(service.view!!, "Визит на дом")
        // Analyses selection on the home screen; shownAnalyses takes the newest one, which is the
        // one opened from this tile.
        val selection = shownAnalyses(home)
        // On the same update the link's screen stored a new basket first; this screen reads it as a prefilled one (a
        // stored basket's list of prefilled analyses is never null) and opens it, empty, over the list: it is closed.
        tap(waitFor { fragment(home, "Analyses_Basket_Fragment_TAG") }.view!!.findViewById(R.id.btn_close))
        // The next step goes through the selection screen again only once the empty basket has
        // left the manager.
        waitUntil { fragment(home, "Analyses_Basket_Fragment_TAG") == null }
        // The third checkout uses the intent the second basket starts and must add a third order.
        val again = Robolectric.buildActivity(CreateOrderActivity::class.java,
            Intent(analysesIntoTheBasket(home, selection)).putExtra("ARGUMENT_WITHOUT_DISCLAIMER", false)).setup().get()
        again.findViewById<EditText>(R.id.create_order_fragment_edt_email).setText("olga@mail.example")
        payInCash(again)
        again.findViewById<View>(R.id.fragment_create_order_txt_done).performClick()
        // Three orders in all: the first placedOrder, the link's analyses, and this one.
        waitUntil { OrderEndpoints.orders(client()).size == 3 }
    }

    @Test
    fun anAddedAddressIsListedAndDeleted() {
        // Only the full line, floor, flat, title and coordinates are given; the other fields are
        // empty strings.
        AddressRepositoryImpl().add(AddressRequest("Москва, Россия, Ленинский проспект, 30", "", "1", "40", "5", "", "Работа",
            LocationRequest(55.706, 37.585))).blockingAwait()
        val main = launchMain()
        ProfileAddressesFragment.newInstance().addTo(android.R.id.content, main.supportFragmentManager)
        // The list shows what the fetch job stored, so the job is run after the fragment is added.
        runJob(FetchAddressesIntentService::class.java)
        val addresses = waitFor { main.supportFragmentManager.fragments.firstOrNull { it is ProfileAddressesFragment }?.view }
        waitUntil { texts(addresses).any { "Ленинский проспект" in it } }

        // The row's text holds the address among other words, so it is matched by containment and
        // clicked with its exact text.
        click(addresses, texts(addresses).first { "Ленинский проспект" in it })
        waitUntil { texts(main.window.decorView).contains(app.getString(R.string.remove)) }
        click(main.window.decorView, app.getString(R.string.remove))
        // Removing calls the backend; the test waits for the record's address list to empty.
        waitUntil { client().addresses.isEmpty() }
        // The list does not refresh itself, so the fetch job runs again before checking that the
        // row is gone.
        runJob(FetchAddressesIntentService::class.java)
        waitUntil { texts(addresses).none { "Ленинский проспект" in it } }
    }

    // ---- helpers ----

    /** The analyses screen opened last over [main], once it lists the analyses. */
    private fun shownAnalyses(main: AppCompatActivity): Fragment {
        // lastOrNull picks the newest selection screen, and takeIf waits until it has a view.
        val selection = waitFor { main.supportFragmentManager.fragments.lastOrNull { it is AnalysesSelectionFragment }?.takeIf { it.view != null } }
        // The screen starts the nurse operations job and waits for its event.
        runJob(FetchNurseOperationsIntentService::class.java)
        // Both analyses must be listed before callers pick them by text.
        waitUntil { texts(selection.view!!).containsAll(listOf("Общий анализ крови", "Общий анализ мочи")) }
        return selection
    }

    /** Picks two analyses on [selection] by touch and leads from the basket to the checkout it starts from [main]. */
    private fun analysesIntoTheBasket(main: AppCompatActivity, selection: Fragment): Intent {
        // Each analysis is ticked through the checkbox in the row of its title, found as the
        // title's parent.
        for (analysis in listOf("Общий анализ крови", "Общий анализ мочи")) {
            tap((find(selection.view!!) { it is TextView && it.text.toString() == analysis }!!.parent as View).findViewById(R.id.cb_selected))
        }
        // Polls the stored basket until it holds both operations; findFirst()!! requires the
        // basket to exist already when the wait starts, and each poll opens and closes its own
        // Realm instance.
        waitUntil { Realm.getDefaultInstance().use { it.where(NurseOperationBasketRealm::class.java).findFirst()!!.operations!!.size } == 2 }
        tap(selection.view!!.findViewById(R.id.btn_further))

        // The basket is looked up by tag and only taken once its view exists.
        val basket = waitFor { main.supportFragmentManager.findFragmentByTag("Analyses_Basket_Fragment_TAG")?.takeIf { it.view != null } }
        // The total is matched by containment, so it passes whatever the currency formatting
        // around "900".
        waitUntil { basket.view!!.findViewById<TextView>(R.id.tv_total_cost).text.toString().contains("900") }
        tap(basket.view!!.findViewById(R.id.tvFurther))
        // Further in the basket starts the legacy checkout from [main]; the recorded intent is
        // returned.
        return waitForStart(main)
    }

    /** Waits for the legacy checkout's price, then picks cash in its payment display. */
    private fun payInCash(checkout: AppCompatActivity) {
        // "0 ₽" is the price before the checkout has loaded; waiting past it means the order is
        // priced.
        waitUntil { checkout.findViewById<TextView>(R.id.create_order_fragment_toolbar_content_txt_price).text.toString() != "0 ₽" }
        // The payment row is tapped by its current label, whatever payment type it shows.
        tap(checkout.window.decorView, checkout.findViewById<TextView>(R.id.txt_payment_type).text.toString())
        waitUntil { checkout.findViewById<View>(R.id.choose_payment_type_display_txt_cash)?.isShown == true }
        checkout.findViewById<View>(R.id.choose_payment_type_display_txt_cash).performClick()
        // Done is enabled only when everything the legacy checkout needs is filled, cash included.
        waitUntil { checkout.findViewById<View>(R.id.fragment_create_order_txt_done).isEnabled }
    }

    /** Runs a background job's work on the test thread. */
    private fun runJob(job: Class<out android.app.Service>) {
        // Builds and creates the service without starting it, so no work is queued.
        val service = Robolectric.buildService(job).create().get()
        // onHandleWork is protected, so it is called by reflection with an empty intent;
        // getDeclaredMethod finds only a method declared on that exact class, not an inherited
        // one.
        job.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }.invoke(service, Intent())
        // Drains the main looper so what the job posted reaches the screens before the caller
        // checks them.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Reads the patient id from the first entry of the first entry's orderList, the same nesting
     * the analyses test reads its basket from.
     */
    private fun patientOf(order: JsonObject): Int = order.getAsJsonArray("orderList")[0].asJsonObject
        .getAsJsonArray("orderList")[0].asJsonObject.getAsJsonObject("patient").get("id").asInt

    /** An order placed through the step checkout: the visit, no promo code, paid in cash. */
    private fun placedOrder(): Int {
        // Places an order on the last slot of the last time group, as chosen by
        // placeAndPatientChosen.
        val repository = placeAndPatientChosen()
        val last = repository.nextStep(repository.getStep("2", therapist, true).blockingFirst(), therapist).blockingLast()
        // nextStep on the last step places the order; status 3 is what the tests treat as placed.
        assertEquals(3, repository.nextStep(last, therapist).blockingLast().status!!.status)
        // The new order is the last in the backend record, so its id is read from there.
        return OrderEndpoints.orders(client()).last().get("id").asInt
    }

    /** The main screen opened by the push of a finished order, rated with that many stars. */
    private fun rateFromPush(id: Int, stars: Float): AppCompatActivity {
        // The order id goes in as a Long; MainActivity shows the rating display for that order.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra(MainActivity.EXTRA_ORDER_ID, id.toLong())).setup().get()
        waitUntil { main.findViewById<View>(R.id.display_rate_order_rating_bar)?.isShown == true }
        // The rating is set directly on the bar, without a touch, before the rate button is
        // pressed.
        main.findViewById<RatingBar>(R.id.display_rate_order_rating_bar).rating = stars
        main.findViewById<View>(R.id.display_rate_order_txt_rate).performClick()
        return main
    }

    /** The step checkout on its second step: an address and the patient chosen on the first. */
    private fun placeAndPatientChosen(): OrderRepository {
        // Address 601 is added to the backend record so the checkout offers it as "address-601".
        client().addresses.add(JsonObject().apply {
            addProperty("id", 601); addProperty("addressFull", "Москва, Россия, улица Арбат, 10")
            add("address", JsonObject().apply {
                addProperty("address", "Москва, Россия, улица Арбат, 10"); addProperty("city", "Москва"); addProperty("street", "улица Арбат")
                addProperty("house", "10"); addProperty("building", ""); addProperty("structure", "")
            })
            add("coordinates", JsonObject().apply { addProperty("latitude", 55.751); addProperty("longitude", 37.598) })
            // Each optional field is present as an empty string, none is left out.
            for (field in listOf("comment", "entrance", "floor", "flat", "intercomCode")) addProperty(field, "")
        })
        val repository = OrderRepositoryFactory.create(CheckoutType.ORDER)
        // initOrder returns step 1 with the address and patient items to choose from.
        val first = repository.initOrder(therapist).blockingLast()
        val items = first.sections!!.flatMap { it.items!! }
        // Items are copied with isSelected set and sent back one by one; both puts go to step "1".
        repository.putItem("1", therapist, items.first { it.id == "address-601" }.copy(isSelected = true)).blockingLast()
        repository.putItem("1", therapist, items.first { it.id == "patient-501" }.copy(isSelected = true)).blockingLast()
        // Step 1 is reloaded so nextStep sends it with both choices; the reply must be step "2".
        val second = repository.nextStep(repository.getStep("1", therapist, true).blockingFirst(), therapist).blockingLast()
        assertEquals("2", second.id)
        // Takes the last slot of the last group; tests that need the first slot set it again
        // afterwards.
        val slotId = second.sections!!.flatMap { it.items!! }.first { it.action == "selectTime" }.timeSlots!!.last().values!!.last().slotId!!
        repository.setSlot("2", therapist, slotId).blockingLast()
        return repository
    }

    /** Places an order for that visit through the step checkout of certificates. */
    private fun placeDirectly(slotId: String) {
        // A certificate checkout, separate from the order checkout's draft, books the given slot.
        val certificate = OrderRepositoryFactory.create(CheckoutType.CERTIFICATE)
        certificate.initOrder(therapist).blockingLast()
        certificate.putItem("1", therapist, certificate.getStep("1", therapist, true).blockingFirst().sections!!
            .flatMap { it.items!! }.first { it.id == "address-601" }.copy(isSelected = true)).blockingLast()
        certificate.putItem("1", therapist, certificate.getStep("1", therapist, true).blockingFirst().sections!!
            .flatMap { it.items!! }.first { it.id == "patient-501" }.copy(isSelected = true)).blockingLast()
        // Moves the certificate draft to step 2, where setSlot then sets the slot passed in.
        certificate.nextStep(certificate.getStep("1", therapist, true).blockingFirst(), therapist).blockingLast()
        certificate.setSlot("2", therapist, slotId).blockingLast()
        val last = certificate.nextStep(certificate.getStep("2", therapist, true).blockingFirst(), therapist).blockingLast()
        // Status 3 shows the certificate order was placed, so the slot is now taken.
        assertEquals(3, certificate.nextStep(last, therapist).blockingLast().status!!.status)
    }

    /**
     * Takes the text between the first "d" and the next space: a slot id like "x-d101 10:00" gives
     * "101", then 101; a string without "d" is kept whole, and a non-numeric result makes toInt
     * throw.
     */
    private fun doctorOf(order: JsonObject): Int = order.get("slotId").asString.substringAfter("d").substringBefore(" ").toInt()

    @Suppress("UNCHECKED_CAST")
    private fun client(): StandInState.Client {
        // The backend's state keeps clients in a private map, reached by reflection.
        val state = BackendStandIn.get().state
        val clients = StandInState::class.java.getDeclaredField("clientsByPhone").apply { isAccessible = true }.get(state)
        // getValue throws if the map has no record for this phone.
        return (clients as Map<String, StandInState.Client>).getValue(phone)
    }

    private fun launchMain(): AppCompatActivity {
        // Built without an intent, so MainActivity opens its plain home screen.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return main
    }

    /**
     * Returns null until the tagged fragment has a view, so callers can poll it with waitFor.
     */
    private fun fragment(activity: AppCompatActivity, tag: String): Fragment? =
        activity.supportFragmentManager.findFragmentByTag(tag)?.takeIf { it.view != null }

    /** Scrolls [drum] a few pixels at a time until the row showing [text] stands in its middle. */
    private fun scrollDrum(drum: RecyclerView, text: String) {
        // Reads the title of the row under the drum's centre point, or null if no row is there.
        val middle = { drum.findChildViewUnder(drum.width / 2f, drum.height / 2f)?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() }
        // Scrolling only starts once the drum is shown, measured and at rest.
        waitUntil { drum.isShown && drum.height > 0 && drum.scrollState == RecyclerView.SCROLL_STATE_IDLE }
        // First scrolls up 8 px at a time until the text is centred or the top is reached, then
        // down the same way, so the row is found on either side of the start.
        for (step in listOf(-8, 8)) while (middle() != text && drum.canScrollVertically(step)) drum.scrollBy(0, step)
        assertEquals(text, middle())
        // The looper is drained so the drum settles on the centred row before the choose tap.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Keeps the last value returned by [value] and hands it back once it is not null; times out
     * like waitUntil otherwise.
     */
    private fun <T : Any> waitFor(value: () -> T?): T {
        var result: T? = null
        // The assignment inside the condition is what carries the value out of the wait.
        waitUntil { result = value(); result != null }
        return result!!
    }

    /**
     * Polls and consumes the next activity start recorded for [from].
     */
    private fun waitForStart(from: AppCompatActivity): android.content.Intent = waitFor { shadowOf(from).nextStartedActivity }

    /**
     * Polls [condition] until it holds; it is checked before the deadline, so a condition already
     * met never times out.
     */
    private fun waitUntil(condition: () -> Boolean) {
        // The deadline is wall-clock time, 10 s from the call.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Throws IllegalStateException with "timed out" once the deadline has passed and the
            // condition still fails.
            check(System.currentTimeMillis() < end) { "timed out" }
            // The screens' delayed steps (a 300 ms close, animations) run as the looper's clock moves on.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // Each round sleeps at least 20 ms, so a wait runs at most about 500 rounds, with up
            // to about 25 s of looper time.
            Thread.sleep(20)
        }
    }

    /** Clicks the first clickable view holding that text (the text itself or one of its parents). */
    private fun click(root: View, text: String) {
        // The error message lists every shown text under [root] to show what was there instead.
        var view: View = find(root) { it is TextView && it.text.toString() == text } ?: error("no \"$text\" in ${texts(root)}")
        // Walks up the parents to the first one with a click listener; the chain must reach one
        // before the root's parent, which is not a View.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // The looper is drained so the click's posted work runs before the caller checks the
        // result.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Depth-first search in child order; returns the first shown view matching [predicate], or
     * null.
     */
    private fun find(view: View, predicate: (View) -> Boolean): View? = when {
        // A match must also be shown; a hidden match is skipped, and its children, hidden too,
        // cannot match.
        predicate(view) && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), predicate) }.firstOrNull()
        else -> null
    }

    /**
     * Collects the text of every shown TextView, EditTexts and buttons included, depth first in
     * child order; a hidden subtree adds nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anEcgTheServerDoesNotFindEndsItsLoading() {
        // The order id is passed under the extra key the screen reads.
        val ecg = Robolectric.buildActivity(ECGResultActivity::class.java,
            Intent(app, ECGResultActivity::class.java).putExtra("EXTRA_ORDER_ID", 4040)).setup().get()
        // The stand-in has no ECG for this order: the screen stops loading instead of asking again and again.
        waitUntil { !ecg.findViewById<View>(R.id.toolbar_progress_bar).isShown }
        // The content stays hidden, since there is no result to show.
        assertTrue(!ecg.findViewById<View>(R.id.content_container).isShown)
    }

    @Test
    fun anAnalysisSheetIsFilledAgainAfterTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("bratano://doctor/analysis_procedures?p=half"))).setup()
        ShadowLooper.idleMainLooper()
        val selection = shownAnalyses(controller.get())
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // The description is written in a Realm transaction after the analyses are listed,
                // so the sheet must read it from storage.
                realm.where(NurseOperationRealm::class.java).equalTo("title", "Общий анализ крови").findFirst()!!.description =
                    NurseOperationDescriptionRealm("Показывает состав крови.", "1 день", "Сдаётся натощак.")
            }
        }
        click(selection.view!!, "Общий анализ крови")
        // controller.get() is read on every call, so after recreate the check looks at the new
        // activity's fragment, not the old one.
        val preparation = { "Сдаётся натощак." in (fragment(controller.get(), "AnalysesAboutFragment")?.view?.let { texts(it) } ?: emptyList()) }
        waitUntil(preparation)
        // Recreating destroys and rebuilds the activity; the sheet must be filled again from the
        // stored data.
        controller.recreate()
        waitUntil(preparation)
    }

    @Test
    fun aDialogClosedByBackLeavesAndAConfirmationTappedAsTheAppGoesAwayIsCarriedOut() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val main = controller.get()
        // Shown with an empty title and a message only.
        BasicDialogFragment.newInstance("", "Консультация отменена").show(main.supportFragmentManager, BasicDialogFragment.TAG)
        ShadowLooper.idleMainLooper()
        // Back closes the dialog and its fragment leaves the manager, so a recreation does not bring it back.
        (main.supportFragmentManager.findFragmentByTag(BasicDialogFragment.TAG) as BasicDialogFragment).dialog!!.onBackPressed()
        ShadowLooper.idleMainLooper()
        // The fragment is gone from the manager after back, not just its dialog hidden.
        assertEquals(null, main.supportFragmentManager.findFragmentByTag(BasicDialogFragment.TAG))

        // Set only by the positive callback, so it shows whether the listener ran.
        var confirmed = false
        val confirm = UserConfirmMiddleDialogFragment.Builder().setMessage("Отменить подписку?").setPositiveBtnTitle("Да")
            .setInteractionListener(object : UserConfirmMiddleDialogFragment.InteractionListener {
                override fun onPositiveBtnClicked() { confirmed = true }
                override fun onNegativeBtnClicked() {}
            }).build()
        // Added through its own addToRoot rather than show().
        confirm.addToRoot(main.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        // ButterKnife's static debouncing flag is forced back on, so this tap is handled even if
        // an earlier click's posted re-enable has not run yet.
        butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        tap(confirm.view!!.findViewById<View>(R.id.positive_btn))
        // The app goes to the background within the button's 150 ms delay.
        controller.pause().stop()
        // 200 ms of looper time passes the button's 150 ms delay while the activity is stopped.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertTrue(confirmed)
    }

    @Test
    fun theAddressSearchStillSearchesAndPicksAfterItsViewIsRecreated() {
        val main = launchMain()
        var picked = ""
        // The callback stores the street field of the picked result, which is what the assertion
        // compares.
        val search = SearchAddressFragment.newInstance().apply { onAddressPicked = { picked = it.street } }
        search.open(main, android.R.id.content, "SearchAddressFragment")
        // Waits until the fragment has its first view before detaching it.
        waitFor { fragment(main, "SearchAddressFragment") }
        // Its view goes and comes back, as when a screen put over it in its container is left.
        main.supportFragmentManager.beginTransaction().detach(search).commitNow()
        // commitNow runs both transactions at once, so the new view exists by the next line.
        main.supportFragmentManager.beginTransaction().attach(search).commitNow()
        search.view!!.findViewById<SearchView>(R.id.vSearch).setQuery("тверская 7", false)
        waitUntil { texts(search.view!!).contains("Тверская улица, 7") }
        click(search.view!!, "Тверская улица, 7")
        // The picked value is set by the time click returns, since click drains the looper.
        assertEquals("Тверская улица, 7", picked)
    }
}
