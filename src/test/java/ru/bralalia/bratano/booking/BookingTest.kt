/*
 * Exercises the doctor-booking screens end to end under Robolectric against BackendStandIn, whose
 * in-memory state the tests both read and write directly. setUp signs the main phone in through
 * the app's API, stores the tokens where the app reads them, and gives that client patient 501.
 * Tests then click through BookingDoctorActivity, or call post() to act as a client without the
 * UI. UI checks lay the window out at 1080x1920 and walk it with find. Every wait goes through
 * waitUntil, which pumps the main looper until a condition holds or ten seconds pass.
 */
package ru.bralalia.bratano.booking

import android.content.Intent
import android.location.Location
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.realm.Realm
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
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
import org.robolectric.shadows.ShadowLooper
import ru.bralalia.bratano.BralaLiaApplication
import ru.bralalia.bratano.R
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.requests.registration.AuthRequest
import ru.bralalia.bratano.cache.realm.DoctorAchievementRealm
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject
import ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm
import ru.bralalia.bratano.cache.realm.booking.doctor.ReservationRealm
import ru.bralalia.bratano.cache.realm.booking.doctor.SearchFilterRealm
import ru.bralalia.bratano.settings.ApplicationSettings
import ru.bralalia.bratano.settings.AuthInfo
import ru.bralalia.bratano.settings.AuthInfoHandler
import ru.bralalia.bratano.services.FetchPatientsIntentService
import ru.bralalia.bratano.settings.PinCodeHandler
import ru.bralalia.bratano.standin.BackendStandIn
import ru.bralalia.bratano.standin.StandInState
import ru.bralalia.bratano.ui.activities.MainActivity
import ru.bralalia.bratano.ui.activities.booking.doctor.BookingDoctorActivity
import ru.bralalia.bratano.ui.fragments.booking.doctor.BookingDoctorBookDetailsFragment
import ru.bralalia.bratano.ui.fragments.booking.doctor.results.BookingDoctorVisitResultsFragment
import ru.bralalia.bratano.ui.fragments.dialogs.SelectPatientsDialogFragment

/** Booking a clinic visit against the backend stand-in: search, doctor, slot, book, details, cancel. */
@RunWith(RobolectricTestRunner::class)
class BookingTest {

    /**
     * Both are getters, so each access fetches the current application and the booking state of
     * the server started in setUp rather than a value captured at construction.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BralaLiaApplication
    private val booking get() = BackendStandIn.get().state.booking
    /**
     * The main user's phone; takenSlotIsRefusedAndAnotherTimeOffered signs in a second phone so
     * the two users get separate clients.
     */
    private val phone = "79160001122"

    @Before
    fun setUp() {
        // The server must run before signIn, which calls it synchronously through the app's API.
        BackendStandIn.start()
        // ANDROID_ID is set to a fixed string before the API client is initialised, so the device
        // id it can read is the same on every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        APIService.getInstance().init(app)
        // Empties the Realm cache so objects stored by an earlier test cannot surface on these
        // screens.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        // signIn only returns the tokens; storing them with the phone in AuthInfoHandler is what
        // makes later screens act as this user.
        val tokens = signIn(phone)
        AuthInfoHandler.getInstance().saveAuthInfo(AuthInfo().apply { phone = this@BookingTest.phone })
        AuthInfoHandler.getInstance().saveUserToken(tokens.first)
        AuthInfoHandler.getInstance().saveRefreshToken(tokens.second)
        PinCodeHandler.savePinCode(app, "1234")
        ApplicationSettings.setLastActionTime(app, System.currentTimeMillis())
        ApplicationSettings.setBookingDoctorBannersShown(app, true)
        // The user's medical card holds one patient.
        addPatient(phone, 501, "Ольга", "Соколова", "Ивановна")
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun searchDoctorSlotBookDetailsAndCancel() {
        // 279 is passed as the specialization id with its display name; the search list loads from
        // the server after launch.
        val activity = launchSearch(279, "Терапевт")
        // All three doctors of this specialization must be listed before any row is used.
        waitUntil { texts(activity).containsAll(listOf("Иванова Анна Сергеевна", "Кузнецова Мария Андреевна", "Петров Игорь Олегович")) }

        // The row is clicked on its layout_doctor_info container, reached by walking up from the
        // first doctor's name.
        click(ancestor(textView(activity.window.decorView, "Иванова Анна Сергеевна"), R.id.layout_doctor_info))
        // The doctor's page, its schedule from findClinicsForDoctor: one clinic with its free slots of the first day.
        waitUntil { texts(activity).containsAll(listOf("Клиника на Тверской", "Москва, Тверская улица, 7")) }
        // The schedule fragment's root is kept: after the clinic page is popped, the same view
        // tree is read again for slots.
        val scheduleRoot = fragment(activity, "BookingDoctorDetailsFragment").view!!
        // The clinic's own page, and back.
        click(ancestor(textView(scheduleRoot, "Клиника на Тверской"), R.id.clinicInfoContainer))
        val clinic = waitForFragment(activity, "BookingDoctorClinicFragment").view!!
        waitUntil { texts(clinic).containsAll(listOf("Охотный ряд", "+7 495 000-00-01", "Пн–Пт", "08:00–21:00")) }
        // Back pops the clinic fragment; waiting for its tag to vanish makes sure slotTimes reads
        // the schedule and not the clinic page.
        activity.onBackPressed()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("BookingDoctorClinicFragment") == null }
        waitUntil { slotTimes(scheduleRoot).isNotEmpty() }
        // Takes the first HH:MM text in depth-first order, e.g. "09:00"; it is clicked through its
        // nearest ancestor with a click listener and later matched against the reservation's
        // datetime.
        val time = slotTimes(scheduleRoot).first()
        click(ancestorClickable(textView(scheduleRoot, time)))

        val book = waitForFragment(activity, "BookingDoctorBookFragment").view!!
        assertTrue(texts(book).containsAll(listOf("Иванова Анна Сергеевна", "Москва, Тверская улица, 7")))
        // The patients fetch is run by hand before the patient row is opened, so the picker has
        // the card of patient 501 to show.
        runPatientsFetch(fragment(activity, "BookingDoctorBookFragment"))
        click(book.findViewById(R.id.patientContainer))
        pickPatient(book, "Соколова Ольга")
        // pickPatient matched only on surname and first name; the chosen row must then show the
        // full name including the middle name.
        waitUntil { (book.findViewById<TextView>(R.id.patientNameTxt)).text.toString() == "Соколова Ольга Ивановна" }
        click(book.findViewById(R.id.createOrderTxt))

        // The server got the reservation: this patient, this doctor and clinic, the slot at the time picked.
        waitUntil { booking.reservations.size == 1 }
        val sent = booking.reservations.values.first()
        assertEquals(501, sent.getAsJsonObject("patient").get("id").asInt)
        assertEquals(1, sent.getAsJsonObject("clinic").get("id").asInt)
        // The slot check needs the picked time framed by a space and a colon: for "09:00" the
        // datetime must contain " 09:00:", as in a value ending in 09:00:00.
        assertTrue(sent.getAsJsonObject("slot").get("datetime").asString.contains(" $time:"))
        val id = sent.get("id").asInt

        // After booking, the details fragment appears under its public tag, and a new booking
        // shows its cancel button.
        val details = waitForFragment(activity, BookingDoctorBookDetailsFragment.FRAGMENT_TAG_BOOK_DETAILS)
        waitUntil { texts(details.view!!).containsAll(listOf("Новая запись", "Иванова Анна Сергеевна", "Клиника на Тверской", "Соколова Ольга Ивановна")) }
        assertEquals(View.VISIBLE, details.view!!.findViewById<View>(R.id.btn_cancel).visibility)

        // Play location is not on the JVM: the fix it would deliver is handed to the screen, which asks the distance matrix.
        setField(details, "userLocation", Location("test").apply { latitude = 55.7558; longitude = 37.6173 })
        invoke(details, "loadRouteLengthFromGoogle")
        val route = details.view!!.findViewById<TextView>(R.id.tv_route_length)
        // The route row counts as loaded only once it is visible and its text ends with the app's
        // km string.
        waitUntil { route.visibility == View.VISIBLE && route.text.endsWith(app.getString(R.string.km)) }

        click(details.view!!.findViewById(R.id.btn_cancel))
        // Cancellation is checked twice: first on the server's copy, looked up by the id as Long,
        // then in the Realm cache the app updates, whose display status is checked next.
        waitUntil { booking.reservations[id.toLong()]!!.get("statusId").asString == "canceled" }
        waitUntil { reservation(id)?.statusId == "canceled" }
        assertEquals("Запись отменена", reservation(id)!!.status)
        // Closing the cancelled booking opens the calendar.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancelledReservationShowsItsStatusWithoutCancelButton() {
        // The booking and its cancellation both go straight to the server with the main user's
        // token; only the details screen is opened in the UI.
        val id = bookThroughServer(102, 3)
        val cancel = post("booking/doctor/cancelReservation", JsonObject().apply { addProperty("bookId", id) }, tokenOf(phone))
        assertTrue(cancel.contains("\"success\":true"))

        val details = openDetails(id)
        waitUntil { texts(details.view!!).contains("Запись отменена") }
        // A cancelled booking hides its cancel button entirely (GONE, not INVISIBLE).
        assertEquals(View.GONE, details.view!!.findViewById<View>(R.id.btn_cancel).visibility)
    }

    @Test
    fun districtFilterNarrowsTheList() {
        val activity = launchSearch(279, "Терапевт")
        waitUntil { texts(activity).contains("Петров Игорь Олегович") }

        // Each step waits until the fragment it opens is resumed under its tag before clicking
        // inside it.
        click(activity.findViewById(R.id.btn_filter))
        waitUntil { activity.supportFragmentManager.findFragmentByTag("fragment_tag_booking_doctor_search_filter")?.isResumed == true }
        click(activity.findViewById(R.id.filter_districts))
        waitUntil { activity.supportFragmentManager.findFragmentByTag("fragment_tag_booking_doctor_districts_picker")?.isResumed == true }
        val picker = activity.supportFragmentManager.findFragmentByTag("fragment_tag_booking_doctor_districts_picker")!!.view!!
        waitUntil { texts(picker).containsAll(listOf("Тверской", "Арбат", "Якиманка")) }
        // The district name is clicked through its nearest clickable ancestor; arrow then closes
        // the picker, and apply sends the filtered search.
        click(ancestorClickable(textView(picker, "Арбат")))
        click(picker.findViewById(R.id.arrow))
        waitUntil { activity.supportFragmentManager.findFragmentByTag("fragment_tag_booking_doctor_districts_picker") == null }
        click(activity.findViewById(R.id.btn_apply))

        // Waiting for one doctor to disappear shows the filtered list arrived; then one remaining
        // doctor must be listed and another absent.
        waitUntil { !texts(activity).contains("Петров Игорь Олегович") }
        val shown = texts(activity)
        assertTrue(shown.contains("Кузнецова Мария Андреевна"))
        assertFalse(shown.contains("Иванова Анна Сергеевна"))
    }

    @Test
    fun specialisationWithoutDoctorsShowsNoDates() {
        // The no-dates message must appear for specialization 593, and show_clinics must be GONE.
        val activity = launchSearch(593, "Отоларинголог")
        waitUntil { texts(activity).contains(app.getString(R.string.no_dates_available_for_booking)) }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.show_clinics).visibility)
    }

    @Test
    fun takenSlotIsRefusedAndAnotherTimeOffered() {
        val activity = launchSearch(279, "Терапевт")
        waitUntil { texts(activity).contains("Петров Игорь Олегович") }
        // The parent of layout_doctor_info is the whole row, so the slot texts beside the doctor
        // info are searched too.
        val row = ancestor(textView(activity.window.decorView, "Петров Игорь Олегович"), R.id.layout_doctor_info).parent as View
        waitUntil { slotTimes(row).isNotEmpty() }
        val time = slotTimes(row).first()
        click(ancestorClickable(textView(row, time)))
        val book = waitForFragment(activity, "BookingDoctorBookFragment").view!!
        runPatientsFetch(fragment(activity, "BookingDoctorBookFragment"))
        click(book.findViewById(R.id.patientContainer))
        pickPatient(book, "Соколова Ольга")

        // Meanwhile another user books the same time.
        val slot = Realm.getDefaultInstance().use { realm ->
            realm.where(BookingDaySlotRealm::class.java).equalTo("doctorId", 102L).findAll().first { it.datetime.contains(" $time:") }.id
        }
        val other = "79167778899"
        // The second phone only gets a token here; AuthInfoHandler still holds the main user's, so
        // the app keeps acting as the main user.
        val otherToken = signIn(other).first
        addPatient(other, 777, "Пётр", "Орлов", "Петрович")
        // Reserving the slot directly for patient 777 makes it taken before the createOrderTxt
        // click sends the UI's own request.
        val taken = post("booking/doctor/createReservation", reservationBody(777, 102, 3, slot.toLong()), otherToken)
        assertTrue(taken.contains("\"success\":true"))

        click(book.findViewById(R.id.createOrderTxt))
        waitUntil { texts(activity).contains(app.getString(R.string.reservation_time_is_not_available)) }
        // The count stays at one: the server keeps only the other user's reservation and none from
        // the refused UI attempt.
        assertEquals(1, booking.reservations.size)
        // The same patient booking the same time twice is told so.
        val again = post("booking/doctor/createReservation", reservationBody(777, 102, 3, slot.toLong()), tokenOf(other))
        // Repeating the same request for the same patient and slot must answer with a body
        // containing 12000.
        assertTrue(again.contains("12000"))
    }

    @Test
    fun visitResultsShowTheClinicsFindings() {
        val id = bookThroughServer(101, 1)
        // finishVisit records three texts for the booking directly in the server state; the
        // results screen must show them.
        booking.finishVisit(id.toLong(), "ОРВИ", "Обильное питьё, покой", "Парацетамол")

        val activity = Robolectric.buildActivity(BookingDoctorActivity::class.java).setup().get()
        // commitNow adds the fragment synchronously, so its view exists when it is looked up right
        // after.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BookingDoctorVisitResultsFragment.newInstance(id), BookingDoctorVisitResultsFragment.TAG)
            .commitNow()
        val results = activity.supportFragmentManager.findFragmentByTag(BookingDoctorVisitResultsFragment.TAG)!!.view!!
        waitUntil { texts(results).containsAll(listOf("ОРВИ", "Обильное питьё, покой")) }
        // The third text only has to appear inside some shown string, not as a whole text of its
        // own.
        assertTrue(texts(results).any { it.contains("Парацетамол") })
    }

    private fun launchSearch(specialization: Int, name: String): FragmentActivity {
        val intent = Intent(app, BookingDoctorActivity::class.java)
            .putExtra(BookingDoctorActivity.ARG_SPECIALIZATION, specialization)
            .putExtra(BookingDoctorActivity.ARG_SPECIALIZATION_NAME, name)
        val activity = Robolectric.buildActivity(BookingDoctorActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    /** The book screen schedules the patients fetch; the host runs the job, and the screen's patient list fills. */
    private fun runPatientsFetch(book: Fragment) {
        // onHandleWork is reached by reflection and called with an empty Intent on the test
        // thread, so the fetch finishes before the wait below starts.
        val service = Robolectric.buildService(FetchPatientsIntentService::class.java).create().get()
        FetchPatientsIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, Intent())
        // Reads the book fragment's private selectPatientsDialogFragment field; the wait ends once
        // its availablePatients list holds at least one patient.
        val dialog = book.javaClass.getDeclaredField("selectPatientsDialogFragment").apply { isAccessible = true }.get(book)
        waitUntil { (dialog as SelectPatientsDialogFragment).availablePatients.isNotEmpty() }
    }

    /** The patient list shows the name (it may wrap); its card takes the click. */
    private fun pickPatient(book: View, name: String) {
        waitUntil { texts(book).any { it.startsWith(name) } }
        // This class's find does not skip hidden views, so isShown in the predicate picks the
        // visible content container.
        click(find(book) { it.id == R.id.list_view_item_patient_view_group_content_container && it.isShown }!!)
    }

    private fun openDetails(id: Int): Fragment {
        val activity = Robolectric.buildActivity(BookingDoctorActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BookingDoctorBookDetailsFragment.newInstance(id), BookingDoctorBookDetailsFragment.FRAGMENT_TAG_BOOK_DETAILS)
            .commitNow()
        return activity.supportFragmentManager.findFragmentByTag(BookingDoctorBookDetailsFragment.FRAGMENT_TAG_BOOK_DETAILS)!!
    }

    /**
     * copyFromRealm gives a detached copy, which stays readable after use closes the Realm; a
     * missing id returns null.
     */
    private fun reservation(id: Int): ReservationRealm? = Realm.getDefaultInstance().use { realm ->
        realm.where(ReservationRealm::class.java).equalTo("id", id).findFirst()?.let { realm.copyFromRealm(it) }
    }

    /** Books the doctor's first free slot as the app would, straight against the stand-in. */
    private fun bookThroughServer(doctorId: Int, clinicId: Int): Int {
        // Reads data[0].doctors[0].slots[0].id from the findClinicsForDoctor answer: the first
        // slot of the first doctor in the first clinic.
        val clinics = post("booking/doctor/findClinicsForDoctor", JsonObject().apply { addProperty("doctorId", doctorId) }, tokenOf(phone))
        val slot = JsonParser.parseString(clinics).asJsonObject.getAsJsonArray("data")[0].asJsonObject
            .getAsJsonArray("doctors")[0].asJsonObject.getAsJsonArray("slots")[0].asJsonObject.get("id").asLong
        // Books that slot for patient 501 with the main user's token and returns the new
        // reservation's id from data.id.
        val answer = post("booking/doctor/createReservation", reservationBody(501, doctorId, clinicId, slot), tokenOf(phone))
        return JsonParser.parseString(answer).asJsonObject.getAsJsonObject("data").get("id").asInt
    }

    private fun reservationBody(patient: Int, doctor: Int, clinic: Int, slot: Long) = JsonObject().apply {
        addProperty("patientId", patient); addProperty("doctorId", doctor); addProperty("clinicId", clinic); addProperty("slotId", slot)
    }

    /** Signs a phone in through the app's own API; returns its token and refresh token. */
    private fun signIn(phone: String): Pair<String, String> {
        val api = APIService.getInstance().docApi
        // requestCode must come first; auth then sends the code StandInState.codeFor gives for
        // this phone.
        api.requestCode(AuthRequest(phone)).blockingGet()
        val auth = api.auth(AuthRequest(phone, StandInState.codeFor(phone))).blockingGet().data!!
        return auth.token to auth.refreshToken
    }

    private fun client(phone: String): StandInState.Client {
        // clientsByPhone is private in StandInState, so it is read by reflection; getValue throws
        // NoSuchElementException for a phone that never signed in.
        val clients = StandInState::class.java.getDeclaredField("clientsByPhone").apply { isAccessible = true }
            .get(BackendStandIn.get().state)
        @Suppress("UNCHECKED_CAST")
        return (clients as Map<String, StandInState.Client>).getValue(phone)
    }

    private fun tokenOf(phone: String) = client(phone).token

    private fun addPatient(phone: String, id: Int, name: String, lastName: String, middleName: String) {
        // The patient is added to the server's client record, not the Realm cache, so the app sees
        // it after a patients fetch.
        client(phone).patients.add(JsonObject().apply {
            addProperty("id", id); addProperty("name", name); addProperty("lastName", lastName)
            addProperty("middleName", middleName); addProperty("birthday", "01.02.1985"); add("images", com.google.gson.JsonArray())
        })
    }

    /** A request to the stand-in as another app would send it, with the user token in the body. */
    private fun post(path: String, body: JsonObject, token: String): String {
        // The user token travels in the JSON body, while the header carries the app token from
        // AuthInfoHandler.
        body.addProperty("token", token)
        val appToken = AuthInfoHandler.getInstance().appToken
        val request = Request.Builder().url(BackendStandIn.get().baseUrl() + "/api/" + path).header("token", appToken)
            .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()
        // The call runs synchronously on the test thread and returns the whole body as text; a
        // missing body fails on !!.
        return OkHttpClient().newCall(request).execute().body()!!.string()
    }

    private fun fragment(activity: FragmentActivity, tag: String) = activity.supportFragmentManager.findFragmentByTag(tag)!!

    private fun waitForFragment(activity: FragmentActivity, tag: String): Fragment {
        // Waits for the view as well as the tag, since a fragment can be found before its view is
        // created.
        waitUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return fragment(activity, tag)
    }

    private fun slotTimes(root: View): List<String> {
        layout(root.rootView)
        val times = mutableListOf<String>()
        // matches needs the whole text to fit \d\d:\d\d: "09:30" counts, while "9:30" or
        // "09:30–10:00" do not.
        find(root) { if (it is TextView && it.isShown && it.text.matches(Regex("\\d\\d:\\d\\d"))) times.add(it.text.toString()); false }
        return times
    }

    private fun setField(target: Any, name: String, value: Any) =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)

    private fun invoke(target: Any, name: String) =
        target.javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(target)

    private fun click(view: View) {
        // performClick returns true only when a click listener handled the click, so clicking a
        // view without one fails the test.
        assertTrue(view.performClick())
        ShadowLooper.idleMainLooper()
    }

    private fun textView(root: View, text: String): TextView =
        find(root) { it is TextView && it.isShown && it.text.toString() == text } as TextView? ?: error("no \"$text\" in ${texts(root)}")

    private fun ancestor(view: View, id: Int): View {
        var current: View = view
        // If no ancestor has the id, the walk reaches the window root, whose parent is not a View,
        // and the cast throws ClassCastException.
        while (current.id != id) current = current.parent as View
        return current
    }

    private fun ancestorClickable(view: View): View {
        var current: View = view
        // Stops at the first view with a click listener, the label itself included; with none, the
        // cast at the root throws as in ancestor.
        while (!current.hasOnClickListeners()) current = current.parent as View
        return current
    }

    /**
     * Depth-first pre-order, returning the first match; unlike the top-level find it visits hidden
     * views, so callers test isShown themselves.
     */
    private fun find(view: View, predicate: (View) -> Boolean): View? {
        if (predicate(view)) return view
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) find(view.getChildAt(i), predicate)?.let { return it }
        }
        return null
    }

    private fun texts(activity: FragmentActivity) = texts(activity.window.decorView)

    private fun texts(view: View): List<String> {
        layout(view.rootView)
        val found = mutableListOf<String>()
        // The predicate always returns false, so the walk visits every view and collects each
        // shown TextView's text in tree order.
        find(view) { if (it is TextView && it.isShown) found.add(it.text.toString()); false }
        return found
    }

    private fun layout(root: View) {
        // Measures and lays the window out at exactly 1080x1920, so views read afterwards have
        // sizes and positions from a fixed screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    private fun waitUntil(condition: () -> Boolean) {
        // The deadline is ten seconds from the first call; the condition is checked before each
        // round, so one already true returns at once without idling.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Past the deadline, check throws IllegalStateException("timed out"); otherwise each
            // round runs the main looper and sleeps 20 ms, giving background threads and the
            // server time to answer.
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun searchFilterTakesTapsAfterTheScreenIsRecreated() {
        val intent = Intent(app, BookingDoctorActivity::class.java)
            .putExtra(BookingDoctorActivity.ARG_SPECIALIZATION, 279)
            .putExtra(BookingDoctorActivity.ARG_SPECIALIZATION_NAME, "Терапевт")
        // The controller is kept so the activity can be recreated as a configuration change would,
        // and get() returns the new instance after recreate.
        val controller = Robolectric.buildActivity(BookingDoctorActivity::class.java, intent).setup()
        waitUntil { texts(controller.get()).contains("Петров Игорь Олегович") }
        click(controller.get().findViewById(R.id.btn_filter))
        waitUntil { controller.get().supportFragmentManager.findFragmentByTag("fragment_tag_booking_doctor_search_filter")?.isResumed == true }

        // The screen is rotated; the restored filter is filled again and a tap on a row is stored.
        val activity = controller.recreate().get()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("fragment_tag_booking_doctor_search_filter")?.isResumed == true }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.filter_districts).visibility)
        click(activity.findViewById(R.id.cb_experience))
        // Clicking the experience row must tick cb_item2 and store isHasExperience in the cached
        // SearchFilterRealm.
        assertTrue(activity.findViewById<CheckBox>(R.id.cb_item2).isChecked)
        assertTrue(Realm.getDefaultInstance().use { it.where(SearchFilterRealm::class.java).findFirst()!!.isHasExperience })
    }

    @Test
    fun doctorAchievementsAreShownOnceAfterTheyChange() {
        val activity = launchSearch(279, "Терапевт")
        waitUntil { texts(activity).contains("Иванова Анна Сергеевна") }
        click(ancestor(textView(activity.window.decorView, "Иванова Анна Сергеевна"), R.id.layout_doctor_info))
        waitUntil { texts(activity).contains("Москва, Тверская улица, 7") }
        val achievements = fragment(activity, "BookingDoctorDetailsFragment").view!!.findViewById<RecyclerView>(R.id.doctorAchievementsRecyclerView)

        // The cached doctor gets two achievements, then one of them is renamed: each layout pass shows the two items once.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // The cached doctor is found by surname and given two new achievements in one
                // transaction.
                val doctor = it.where(DoctorInfoRealmObject::class.java).equalTo("surname", "Иванова").findFirst()!!
                doctor.achievements!!.add(it.copyToRealm(DoctorAchievementRealm(1, "Врач года", "")))
                doctor.achievements!!.add(it.copyToRealm(DoctorAchievementRealm(2, "Стаж 15 лет", "")))
            }
            // The window is laid out on every round so the RecyclerView binds the new items before
            // childCount is read.
            waitUntil { layout(activity.window.decorView); achievements.childCount >= 2 }
            // Renaming achievement 1 changes an item already shown; the list must then still hold
            // exactly two rows, renamed in place.
            realm.executeTransaction { it.where(DoctorAchievementRealm::class.java).equalTo("id", 1L).findFirst()!!.title = "Лучший врач" }
        }
        ShadowLooper.idleMainLooper()
        layout(activity.window.decorView)
        // Reads the title of each child in order; assertEquals on the whole list fails on a
        // duplicate or a missing row.
        val titles = (0 until achievements.childCount).map { achievements.getChildAt(it).findViewById<TextView>(R.id.titleTxt).text.toString() }
        assertEquals(listOf("Лучший врач", "Стаж 15 лет"), titles)
    }
}
