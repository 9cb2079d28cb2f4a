/*
 * Robolectric tests that drive the pharmacy screens through their views against the BackendStandIn
 * server state, checking both what is shown and what the server then holds. Each test makes a
 * prescription through MedcardEndpoints and PharmacyEndpoints, opens a screen for it, then clicks,
 * taps and types, reading the view tree with find and texts after a forced layout. Waiting goes
 * through waitUntil, which idles the main looper between checks; searchCompletes also moves the
 * looper clock on five seconds at a time so the polled pharmacy search reaches its end. Found
 * pharmacies and the order id are read back from Realm, and reservations straight from the server
 * state.
 */
package ru.bralalia.bratano.pharmacy

import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import ru.bralalia.bratano.BralaLiaApplication
import ru.bralalia.bratano.R
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.requests.drugs.PostDrugsOrderRequest
import ru.bralalia.bratano.api.requests.drugs.obj.PostDrugsOrderBasketItem
import ru.bralalia.bratano.otto.OttoBus
import ru.bralalia.bratano.settings.ApplicationSettings
import ru.bralalia.bratano.settings.PinCodeHandler
import ru.bralalia.bratano.signInAtStandIn
import ru.bralalia.bratano.standin.BackendStandIn
import ru.bralalia.bratano.standin.MedcardEndpoints
import ru.bralalia.bratano.standin.PharmacyEndpoints
import ru.bralalia.bratano.ui.activities.DiseaseInfoActivity
import ru.bralalia.bratano.ui.activities.MainActivity
import ru.bralalia.bratano.ui.activities.pills.PillsMainActivity
import ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterRealm
import java.util.concurrent.TimeUnit

/** Drugs prescribed at a home visit: pharmacies holding them, the basket, a reservation, its status and cancel. */
@RunWith(RobolectricTestRunner::class)
class PharmacyTest {

    /**
     * Read on each use, so every test gets the application Robolectric set up for that test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BralaLiaApplication
    /**
     * Reservations the server holds, keyed by id; each value is a JSON object read for its
     * priceTotal, basket, status and id fields.
     */
    private val reservations get() = BackendStandIn.get().state.pharmacy.reservations
    /**
     * One phone both signs in and owns every prescription, so the screens find the visits that the
     * tests create.
     */
    private val phone = "79160002233"

    @Before
    fun setUp() {
        // Signs in, saves a pin and marks the last action as now before any screen is opened.
        signInAtStandIn(app, phone)
        PinCodeHandler.savePinCode(app, "1234")
        ApplicationSettings.setLastActionTime(app, System.currentTimeMillis())
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun pharmaciesBasketReservationStatusAndCancel() {
        val activity = openPharmacyFromVisit(11, 22)
        waitUntil { texts(activity).containsAll(listOf("Парацетамол", "Ибупрофен", "Городские аптеки", "Аптеки у дома")) }
        click(activity.findViewById(R.id.btn_search_pharmacy))
        // The search is polled: half of the pharmacies first, all of them five seconds later.
        waitUntil { pharmacies().size == 2 }
        searchCompletes(activity)
        // One realm row per pharmacy in stored order, three once the search completes.
        assertEquals(listOf(105f, 210f, 55f), pharmacies().map { it.infoOrder.price })

        // Pharmacy 1 is the one whose page then shows 2 of 2 in stock, from 105 ₽.
        val pharmacy = selectPharmacy(activity, 1)
        waitUntil { texts(pharmacy).containsAll(listOf("Аптека на Тверской", "В наличии 2 из 2, от 105 ₽", "Круглосуточно")) }
        click(pharmacy.findViewById(R.id.btn_search_pharmacy))
        choose(activity, "Парацетамол", "Панадол")
        choose(activity, "Ибупрофен", "Ибупрофен")
        val basket = fragmentView(activity, "fragment_tag_choose_pills")
        waitUntil { texts(basket).containsAll(listOf("Панадол", "Ибупрофен")) }
        // Two packs of Панадол: its basket line shows the new count.
        tap(basket, "Панадол")
        tap(activity.window.decorView, activity.getString(R.string.to_change_the_number))
        val packs = fragmentView(activity, "FRAGMENT_TAG_PILLS_BACKSTACK").findViewById<RecyclerView>(R.id.recycler_pack_count)
        // The scroll is repeated on every try so the row for two packs is bound and laid out
        // before its text is looked for.
        waitUntil { packs.scrollToPosition(1); texts(packs).contains("2") }
        tap(packs, "2")
        click(fragmentView(activity, "FRAGMENT_TAG_PILLS_BACKSTACK").findViewById(R.id.selectBtn))
        // The basket line ends in " 2 уп." only after the pick on the pack screen is applied.
        waitUntil { texts(basket).any { it.endsWith(" 2 уп.") } }
        click(basket.findViewById(R.id.continueBtn))

        val checkout = fragmentView(activity, "FRAGMENT_TAG_CREATE_RESERVATION")
        waitUntil { texts(checkout).containsAll(listOf("Аптека на Тверской", "Москва, Тверская улица, 12", "300 ₽")) }
        click(checkout.findViewById(R.id.reserveBtn))
        // reserveBtn posts the order; exactly one reservation on the server means it went through
        // once.
        waitUntil { reservations.size == 1 }
        val reservation = reservations.values.first()
        assertEquals(300f, reservation.get("priceTotal").asFloat)
        // Ids follow the basket order: the chosen Панадол goes as drug 12, while Ибупрофен keeps
        // its prescribed id 22.
        assertEquals(listOf(12L, 22L), reservation.getAsJsonArray("basket").map { it.asJsonObject.get("drugId").asLong })
        waitUntil { texts(activity).contains(activity.getString(R.string.we_have_accepted_your_order)) }
        tap(activity.window.decorView, activity.getString(R.string.good).uppercase())
        // Confirming the accepted-order dialog closes the pharmacy screen.
        assertTrue(activity.isFinishing)

        // The id the server assigned opens the status screen in a new MainActivity, as a pharmacy
        // push would.
        val (main, status) = openStatus(reservation.get("id").asLong)
        waitUntil { texts(status).containsAll(listOf("Собирается", "Аптека на Тверской", "Панадол", "Ибупрофен")) }
        ru.bralalia.bratano.tap(status, main.getString(R.string.to_cancel))
        ru.bralalia.bratano.tap(main.window.decorView, main.getString(R.string.cancellation).uppercase())
        // Waits first for the server's status to change, then for the status fragment to leave the
        // back stack.
        waitUntil { reservation.get("status").asString == "Отменён" }
        waitUntil { main.supportFragmentManager.findFragmentByTag("StatusReservationFragment") == null }
    }

    @Test
    fun priceRangeNarrowsTheDrugsFound() {
        val activity = openPharmacy(1, 11)
        click(fragmentView(activity, "fragment_tag_pharmacy").findViewById(R.id.btn_search_pharmacy))
        val found = openSearch(activity, "Парацетамол")
        waitUntil { texts(found).containsAll(listOf("Парацетамол", "Панадол", "Эффералган")) }
        click(fragmentView(activity, "FRAGMENT_TAG_PILLS_BACKSTACK").findViewById(R.id.btn_search_pharmacy))
        val filter = fragmentView(activity, "fragment_tag_pill_filter")
        // 45 ₽ and 180 ₽ are the ends of the price bar for the drugs found.
        waitUntil { texts(filter).containsAll(listOf("45 ₽", "180 ₽")) }
        // The upper thumb is dragged to the middle of 45..180 ₽.
        val bar = filter.findViewById<View>(R.id.seekbar_price)
        val y = bar.height / 2f
        // DOWN one pixel inside the right edge grabs the upper thumb, and UP at half the width
        // releases it there, with no MOVE event between.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to bar.width - 1f, MotionEvent.ACTION_UP to bar.width / 2f)) {
            bar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))
        }
        // The expected label is the midpoint: (45 + 180) / 2 = 112.5, shown as 113.
        waitUntil { texts(filter).contains("45 ₽ - 113 ₽") }
        click(filter.findViewById(R.id.btn_apply))
        waitUntil { !texts(found).contains("Панадол") }
        // Of the two names, only the cheaper Парацетамол is left; Эффералган must be gone as well.
        assertEquals(listOf("Парацетамол"), texts(found).filter { it in listOf("Парацетамол", "Эффералган") })
    }

    @Test
    fun typedQueryKeepsTheDoctorsSuggestedDrugThatMatches() {
        val activity = openPharmacy(1, 11)
        click(fragmentView(activity, "fragment_tag_pharmacy").findViewById(R.id.btn_search_pharmacy))
        val found = openSearch(activity, "Парацетамол")
        waitUntil { texts(found).containsAll(listOf("Парацетамол", "Панадол", "Эффералган")) }
        // The first letters typed match the suggested Парацетамол too: it stays under its heading.
        fragmentView(activity, "FRAGMENT_TAG_PILLS_BACKSTACK").findViewById<EditText>(R.id.pill_query).setText("Па")
        // Lets the text watcher's filtering run before the list is read.
        ShadowLooper.idleMainLooper()
        val shown = listOf(activity.getString(R.string.suggested_by_doctor), "Парацетамол", "Панадол")
        // Order counts: the heading, then the suggested drug under it, then the other match;
        // Эффералган does not match and is filtered out.
        assertEquals(shown, texts(found).filter { it in shown })
    }

    @Test
    fun pharmacyMissingADrugListsIt() {
        val activity = openPharmacy(3, 11, 22)
        val pharmacy = fragmentView(activity, "fragment_tag_pharmacy")
        waitUntil { texts(pharmacy).containsAll(listOf("Аптека на Ленинском", "В наличии 1 из 2, от 55 ₽", "Парацетамол")) }
        assertEquals(View.VISIBLE, pharmacy.findViewById<View>(R.id.layout_not_present).visibility)
        assertFalse(texts(pharmacy.findViewById<View>(R.id.recycler_ingredients)).contains("Ибупрофен"))
    }

    @Test
    fun reservationIssuedMeanwhileIsNotCancelled() {
        // The reservation is made through the API, not the screens: store 2, one basket line of
        // drug 211 with a count of 2.
        val order = PostDrugsOrderRequest().apply { setStoreId(2L); addBasketItem(PostDrugsOrderBasketItem(211L, 2)) }
        assertTrue(APIService.getInstance().docApi.postDrugsOrder(order).execute().isSuccessful)
        // The only reservation on the server, so its key is the first one.
        val id = reservations.keys.first()
        val (main, status) = openStatus(id)
        waitUntil { texts(status).containsAll(listOf("Собирается", "Аптека на Арбате", "Нурофен", "320 ₽")) }
        // The server marks it issued after the screen loaded it, so the cancel that follows meets
        // a reservation that can no longer be cancelled.
        BackendStandIn.get().state.pharmacy.issue(id)
        ru.bralalia.bratano.tap(status, main.getString(R.string.to_cancel))
        ru.bralalia.bratano.tap(main.window.decorView, main.getString(R.string.cancellation).uppercase())
        waitUntil { texts(status).contains("Заказ уже нельзя отменить: Выдан") }
        // The failed cancel leaves the server's status unchanged.
        assertEquals("Выдан", reservations.getValue(id).get("status").asString)
    }

    @Test
    fun noPharmacyHoldingTheDrugsShowsNothingFound() {
        val activity = openPharmacySearch(31)
        waitUntil { texts(activity).contains("Осельтамивир") }
        click(activity.findViewById(R.id.btn_search_pharmacy))
        searchCompletes(activity)
        // With no pharmacy found, the screen shows the sorry text once the polling ends.
        waitUntil { texts(activity).contains(activity.getString(R.string.sorry_nothing_found)) }
        assertTrue(pharmacies().isEmpty())
    }

    /** The search for pharmacies holding the drugs, then the page of the pharmacy tapped on the map. */
    private fun openPharmacy(id: Int, vararg drugs: Long): FragmentActivity {
        // Each call makes a new prescription, so every search starts from its own visit.
        val activity = openPharmacySearch(*drugs)
        waitUntil { texts(activity).contains("Аптеки у дома") }
        click(activity.findViewById(R.id.btn_search_pharmacy))
        searchCompletes(activity)
        selectPharmacy(activity, id)
        return activity
    }

    /** The basket's prescribed drug opens the search of its ingredient: the list of drugs found. */
    private fun openSearch(activity: FragmentActivity, prescribed: String): View {
        val basket = fragmentView(activity, "fragment_tag_choose_pills")
        // The exact name TextView is found, and its nearest ancestor with a click listener gets
        // the click; the !! fails the test if the name is absent.
        click(ancestorClickable(find(basket) { it.id == R.id.example_pill_name && (it as TextView).text == prescribed }!!))
        return fragmentView(activity, "FRAGMENT_TAG_PILLS_BACKSTACK").findViewById(R.id.recycler_pills)
    }

    /** The search is polled every five seconds until the server reports it done; the loader then hides. */
    private fun searchCompletes(activity: FragmentActivity) {
        val loader = activity.findViewById<View>(R.id.ivLoader)
        // Each try moves the looper clock five seconds on, so every scheduled poll runs; waitUntil
        // gives up after ten seconds of real time.
        waitUntil { ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS); loader.visibility != View.VISIBLE }
    }

    /** The pharmacy's push opens the reservation's status. */
    private fun openStatus(id: Long): Pair<FragmentActivity, View> {
        // Both notification extras and the reservation id are needed for MainActivity to open
        // StatusReservationFragment.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .putExtra(MainActivity.EXTRA_NOTIFICATION_PHARMACY, true).putExtra(MainActivity.EXTRA_NOTIFICATION_PHARMACY_DONE, true)
            .putExtra(MainActivity.EXTRA_RESERVATION_ID, id)).setup().get()
        return main to fragmentView(main, "StatusReservationFragment")
    }

    /** The visit's link opens its disease with the prescribed drugs; the button, touched by its word, opens the pharmacy. */
    private fun openPharmacyFromVisit(vararg drugs: Long): FragmentActivity {
        // The deep link carries the visit's idCall from prescribe.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("bratano://order/info?id=${prescribe(*drugs)}"))).setup().get()
        // Robolectric does not launch started activities, so the intent MainActivity fired is
        // built into a DiseaseInfoActivity here.
        val disease = Robolectric.buildActivity(DiseaseInfoActivity::class.java, started(main, DiseaseInfoActivity::class.java)).setup().get()
        waitUntil { texts(disease).containsAll(listOf("ОРВИ", "Парацетамол", "Ибупрофен")) }
        assertTrue(texts(disease).any { it.endsWith(", По 1 таблетке до 3 раз в день") })
        ru.bralalia.bratano.tap(disease.window.decorView, "Купить лекарства")
        return Robolectric.buildActivity(PillsMainActivity::class.java, started(disease, PillsMainActivity::class.java)).setup().get()
    }

    /** The system's part: the activity that [activity] started of the class. */
    private fun started(activity: FragmentActivity, screen: Class<*>): Intent {
        ShadowLooper.idleMainLooper()
        // Pulls started intents in order and skips those of other classes; when none is left,
        // nextStartedActivity gives null, the sequence ends and first throws.
        return generateSequence { shadowOf(activity).nextStartedActivity }.first { it.component!!.className == screen.name }
    }

    private fun prescribe(vararg drugs: Long): Long {
        // The new sickness's idCall ties the prescribed drugs to the visit.
        val idCall = MedcardEndpoints.addSickness(phone, 1, "ОРВИ", "J06.9", "2024-03-01", "Покой").get("idCall").asLong
        PharmacyEndpoints.prescribe(phone, idCall, *drugs)
        return idCall
    }

    private fun openPharmacySearch(vararg drugs: Long): FragmentActivity = pharmacySearch(*drugs).get()

    private fun pharmacySearch(vararg drugs: Long): ActivityController<PillsMainActivity> {
        val idCall = prescribe(*drugs)
        // The disease screen keeps the visit with its prescription before it opens the pharmacy.
        val sickness = APIService.getInstance().docApi.getClientPatientSickness(idCall).execute().body()!!.data
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.copyToRealmOrUpdate(sickness) } }
        // "arg_order" carries the visit id the pharmacy screen reads its prescription by.
        val intent = Intent(app, PillsMainActivity::class.java).putExtra("arg_order", idCall)
        return Robolectric.buildActivity(PillsMainActivity::class.java, intent).setup()
    }

    /** Picks the drug from the search of the prescribed one's ingredient and takes it from its info. */
    private fun choose(activity: FragmentActivity, prescribed: String, drug: String) {
        val found = openSearch(activity, prescribed)
        waitUntil { texts(found).contains(drug) }
        tap(found, drug)
        val info = fragmentView(activity, "fragment_tag_pill_info")
        waitUntil { texts(info).contains(drug) && info.findViewById<View>(R.id.progress_bar_pill_info).visibility == View.GONE }
        click(info.findViewById(R.id.selectBtn))
        waitUntil { activity.supportFragmentManager.findFragmentByTag("FRAGMENT_TAG_PILLS_BACKSTACK") == null }
    }

    /** The map (Google Maps, not on the JVM) reports the pharmacy tapped on the bus. */
    private fun selectPharmacy(activity: FragmentActivity, id: Int): View {
        // The event class is reached by reflection with its (Int, Int, LatLng) constructor opened
        // up; the coordinates are not checked by the tests.
        val event = Class.forName("ru.bralalia.bratano.ui.fragments.pills.pharmacy.SearchPharmacyFragment\$PharmacyFilterSelectedEvent")
            .getDeclaredConstructor(Int::class.java, Int::class.java, LatLng::class.java).apply { isAccessible = true }
        // The first argument is the order id the search saved in Realm, the second the pharmacy to
        // open.
        OttoBus.getInstance().post(event.newInstance(orderId(), id, LatLng(0.0, 0.0)))
        return fragmentView(activity, "fragment_tag_pharmacy")
    }

    /**
     * Fails through !! if the search has not saved its filter row yet.
     */
    private fun orderId() = Realm.getDefaultInstance().use { realm ->
        realm.where(SearchPharmacyFilterRealm::class.java).findFirst()!!.orderId
    }

    /**
     * copyFromRealm detaches the rows, so they stay readable after use closes the realm.
     */
    private fun pharmacies(): List<FilteredPharmacyRealm> = Realm.getDefaultInstance().use { realm ->
        realm.copyFromRealm(realm.where(FilteredPharmacyRealm::class.java).findAll())
    }

    private fun fragmentView(activity: FragmentActivity, tag: String): View {
        // Waits until the fragment exists and has created its view, so the !! below cannot fail.
        waitUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(tag)!!.view!!
    }

    private fun click(view: View) {
        // performClick returns true only if a click listener ran, so a view without one fails the
        // test here.
        assertTrue(view.performClick())
        ShadowLooper.idleMainLooper()
    }

    private fun tap(root: View, text: String) = click(ancestorClickable(textView(root, text)))

    /**
     * The first shown TextView whose text equals the given one exactly; when none matches, the
     * error lists every shown text.
     */
    private fun textView(root: View, text: String): TextView =
        find(root) { it is TextView && it.isShown && it.text.toString() == text } as TextView? ?: error("no \"$text\" in ${texts(root)}")

    private fun ancestorClickable(view: View): View {
        var current: View = view
        // Climbs parents until one has a click listener; if none has, the cast fails on reaching
        // the root's non-View parent.
        while (!current.hasOnClickListeners()) current = current.parent as View
        return current
    }

    private fun find(view: View, predicate: (View) -> Boolean): View? {
        // Depth-first, parent before children, returning the first match.
        if (predicate(view)) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), predicate)?.let { return it }
        }
        return null
    }

    private fun texts(activity: FragmentActivity) = texts(activity.window.decorView)

    private fun texts(view: View): List<String> {
        // Measures and lays out the whole window first, so RecyclerView rows are bound and
        // attached before being read.
        layout(view.rootView)
        val found = mutableListOf<String>()
        // The predicate always returns false, so find walks the whole tree and records every shown
        // TextView in tree order.
        find(view) { if (it is TextView && it.isShown) found.add(it.text.toString()); false }
        return found
    }

    private fun layout(root: View) {
        // A fixed 1080 by 1920 screen, measured exactly, so every test lays out the same way.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Ten seconds of real time; background threads that serve requests keep running during the
        // 20 ms sleeps.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Checked before each retry, so a condition that never comes true fails with "timed
            // out".
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** The device is rotated while the search still polls: the recreated screen searches again to the end. */
    @Test
    fun searchPollingWhenTheScreenIsRecreatedCompletes() {
        val search = pharmacySearch(11, 22)
        waitUntil { texts(search.get()).contains("Аптеки у дома") }
        click(search.get().findViewById(R.id.btn_search_pharmacy))
        waitUntil { pharmacies().size == 2 }
        // Recreate keeps the controller but gives a new activity while the realm holds the first
        // two pharmacies; the new screen must still poll to all three.
        val activity = search.recreate().get()
        searchCompletes(activity)
        assertEquals(3, pharmacies().size)
        // The toolbar's title once the search is over.
        assertEquals(activity.getString(R.string.choose_the_pharmacy), activity.findViewById<TextView>(R.id.txt_toolbar_title).text.toString())
    }
}
