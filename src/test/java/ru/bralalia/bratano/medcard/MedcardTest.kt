/*
 * Robolectric UI tests for the medical card and calendar tabs, all run against the backend that
 * BackendStandIn starts once per test class. Before each test, SignedIn signs in a new phone
 * number through the app's own API, empties Realm, stores the token pair and saves a PIN. Each
 * test then seeds server data through MedcardEndpoints or serverPatient, launches MainActivity on
 * a tab and drives views by their visible text. Every UI step advances the main looper by hand,
 * and waitUntil polls for up to ten seconds of real time. Results are asserted on the Realm cache
 * and on the requests the server keeps for this phone.
 */
package ru.bralalia.bratano.medcard

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.textfield.TextInputLayout
import io.realm.Realm
import org.joda.time.LocalDate
import ru.bralalia.bratano.standin.OrderEndpoints
import ru.bralalia.bratano.ui.fragments.order.main.CheckoutType
import ru.bralalia.bratano.ui.fragments.order.main.data.OrderRepositoryFactory
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.bralalia.bratano.BralaLiaApplication
import ru.bralalia.bratano.R
import ru.bralalia.bratano.tap
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.requests.registration.AuthRequest
import ru.bralalia.bratano.cache.realm.calendar.CalendarEventRealm
import ru.bralalia.bratano.data.Patient
import ru.bralalia.bratano.services.fetch.medcard.FetchMedcardService
import ru.bralalia.bratano.settings.ApplicationSettings
import ru.bralalia.bratano.settings.AuthInfo
import ru.bralalia.bratano.settings.AuthInfoHandler
import ru.bralalia.bratano.settings.PinCodeHandler
import ru.bralalia.bratano.standin.BackendStandIn
import ru.bralalia.bratano.standin.MedcardEndpoints
import ru.bralalia.bratano.standin.StandInState
import ru.bralalia.bratano.ui.activities.AnalysisResultActivity
import ru.bralalia.bratano.ui.activities.DiseaseInfoActivity
import ru.bralalia.bratano.ui.activities.ECGResultActivity
import ru.bralalia.bratano.ui.activities.MainActivity
import ru.bralalia.bratano.ui.activities.MedcardActivity
import ru.bralalia.bratano.ui.activities.OrderInfoActivity
import ru.bralalia.bratano.ui.activities.editmedcard.EditMedcardActivity
import ru.bralalia.bratano.ui.activities.telemed.ConsultationInfoActivity
import ru.bralalia.bratano.ui.fragments.main.MainFragment
import ru.bralalia.bratano.ui.fragments.medcard.creation.MedcardJson
import ru.bralalia.bratano.ui.views.bottom_navigation.BottomNavigation
import ru.bralalia.bratano.ui.views.calendar.EventCalendar
import java.time.Duration


/** Signs the user in against a fresh stand-in, with an empty Realm and the PIN session open. */
abstract class SignedIn {

    /**
     * The counter lives in the companion, so every test instance in the JVM shares it. JUnit makes
     * a new instance for each test method, so each test gets the next number.
     */
    companion object {
        /**
         * The last four digits of the phone count up: 0001, then 0002. Past 9999 the format just
         * widens the number.
         */
        private var phones = 0

        /**
         * JUnit runs these static hooks once for each concrete subclass, so the server lives for
         * one test class. The tests must not start it themselves.
         */
        @BeforeClass @JvmStatic fun startBackend() { BackendStandIn.start() }
        @AfterClass @JvmStatic fun stopBackend() { BackendStandIn.stop() }
    }

    /** A new user for each test, so each starts with an empty medical card. */
    protected val PHONE = "7916555%04d".format(++phones)
    /**
     * This is a getter, so it resolves the running application on every access rather than once at
     * construction.
     */
    protected val app get() = RuntimeEnvironment.getApplication() as BralaLiaApplication
    /**
     * The server-side record for this test's phone is looked up on every access, so reads always
     * see the requests the app has made so far.
     */
    protected val client: StandInState.Client get() = MedcardEndpoints.client(PHONE)
    /**
     * docApi only works after APIService.init in signIn has run, so it must not be touched in
     * field initializers.
     */
    protected val api get() = APIService.getInstance().docApi

    @Before
    fun signIn() {
        // Fixes the device id before the API service is initialized, so the app has an ANDROID_ID
        // to read on the JVM.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        APIService.getInstance().init(app)
        // Clears every cached object a previous test left in Realm, so the lists and the calendar
        // start empty.
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        // Asks for a code first and then authenticates with the code the server issued for this
        // phone. The !! makes a failed auth throw at once instead of later in the UI.
        api.requestCode(AuthRequest(PHONE)).blockingGet()
        val auth = api.auth(AuthRequest(PHONE, StandInState.codeFor(PHONE))).blockingGet().data!!
        AuthInfoHandler.getInstance().saveAuthInfo(AuthInfo().apply { phone = PHONE })
        AuthInfoHandler.getInstance().saveUserToken(auth.token)
        AuthInfoHandler.getInstance().saveRefreshToken(auth.refreshToken)
        // A saved PIN, together with a last action time of now, is what the class comment calls
        // the PIN session being open.
        PinCodeHandler.savePinCode(app, "1234")
        ApplicationSettings.setLastActionTime(app, System.currentTimeMillis())
    }

    /** A patient on the server, added through the app's API as the form would. */
    protected fun serverPatient(lastName: String, name: String, middleName: String, birthday: String, kinshipId: Int): Long =
        api.createMedcard(MedcardJson(null, name, lastName, middleName, birthday, kinshipId)).blockingGet().data.id!!.toLong()

    /**
     * The returned value is the activity, not the tab. currentTab finds the fragment that the
     * click on bottom navigation child index put in place. Tests use 1 for the medical card and 3
     * for the calendar.
     */
    protected fun launchTab(index: Int): AppCompatActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<BottomNavigation>(R.id.bottom_navigation).getChildAt(index).performClick()
        idle()
        return main
    }

    /**
     * The cast throws if MainFragment is missing, and the !! throws if the container holds no
     * fragment yet.
     */
    protected fun currentTab(main: AppCompatActivity): Fragment =
        (main.supportFragmentManager.findFragmentByTag("MainFragment") as MainFragment).childFragmentManager
            .findFragmentById(R.id.fragmentsContainer)!!

    /**
     * Robolectric records started activities without launching them. This method takes the next
     * recorded intent, checks its target class and builds that activity from it. Each call
     * consumes one intent, in the order they were started.
     */
    protected fun <T : Activity> started(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /**
     * Fragment transactions commit on later looper turns, so this waits, for at most ten seconds,
     * until the tagged fragment has a view.
     */
    protected fun fragment(activity: AppCompatActivity, tag: String): Fragment {
        waitUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return activity.supportFragmentManager.findFragmentByTag(tag)!!
    }

    /**
     * The assertion fails when performClick returns false, that is, when no click listener took
     * the click.
     */
    protected fun click(view: View) {
        assertTrue(view.performClick())
        idle()
    }

    /**
     * The visible text is often on a child of the clickable row, so the click goes to the nearest
     * ancestor with a listener.
     */
    protected fun clickText(root: View, text: String) = click(clickable(textView(root, text)))

    /**
     * The text must match exactly, newlines included, as in "Соколова Ольга\nИвановна". The shown
     * texts are collected first, so a failed lookup reports what was on screen.
     */
    protected fun textView(root: View, text: String): TextView =
        texts(root).let { shown -> find(root) { it is TextView && it.isShown && it.text.toString() == text } as TextView? ?: error("no \"$text\" in $shown") }

    private fun clickable(view: View): View {
        var current = view
        // If no ancestor has a listener, the walk reaches the window's root parent, which is not a
        // View, and the cast throws.
        while (!current.hasOnClickListeners()) current = current.parent as View
        return current
    }

    /**
     * This is a depth-first, pre-order search that returns the first match. A predicate that
     * always returns false visits every view, which texts relies on.
     */
    protected fun find(view: View, predicate: (View) -> Boolean): View? {
        if (predicate(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), predicate)?.let { return it }
        return null
    }

    protected fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The screen last read, shown when a wait times out. */
    private var lastRead: View? = null

    /**
     * The whole window is laid out at a fixed 1080×1920 before reading. RecyclerViews only create
     * their rows during layout, and touches and findChildViewUnder need real positions. Only shown
     * TextViews are collected, EditTexts included, in tree order.
     */
    protected fun texts(view: View): List<String> {
        lastRead = view
        val root = view.rootView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val found = mutableListOf<String>()
        find(view) { if (it is TextView && it.isShown) found.add(it.text.toString()); false }
        return found
    }

    /**
     * Runs the main-looper tasks due within the next 200 ms of the looper clock. Work on other
     * threads is not waited for.
     */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * The condition is checked before the deadline, so a condition that is already true returns at
     * once. Each round advances the looper 50 ms and also sleeps 20 ms of real time, so work on
     * background threads can post its results back.
     */
    protected fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out on ${lastRead?.let { texts(it) }}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** The job engine does not run jobs on the JVM: the host's part, running the medcard job of a patient. */
    protected fun runMedcardJob(patientId: Long) {
        val service = Robolectric.buildService(FetchMedcardService::class.java).create().get()
        FetchMedcardService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, Intent().putExtra("patient_id", patientId))
        idle()
    }
}

/** The medical card tab: patients added and deleted, their diseases, analyses and ECGs. */
@RunWith(RobolectricTestRunner::class)
class MedcardTest : SignedIn() {

    @Test
    fun addedPatientIsListedAndCached() {
        // kinshipId 1 is the value the form sends for "Я", as
        // grownUpWithABirthdayScrolledOnTheDrumsIsAddedAsTheUser asserts. So this patient is the
        // user's own card.
        serverPatient("Соколова", "Ольга", "Ивановна", "01.02.1985", 1)
        val main = launchTab(1)
        // The list shows the last name and first name, then the middle name on a second line.
        waitUntil { texts(currentTab(main).view!!).contains("Соколова Ольга\nИвановна") }

        val form = openForm(main, "Соколов", "Иван", "Петрович")
        // With the user's own card there, the first kinship offered is the child; the birthday stays today.
        pickBirthdayAndKinship(main, form, listOf("Мой ребёнок", "Мой родитель"))
        click(form.findViewById(R.id.tvReady))
        // The check sheet shows the entered name before anything is sent, and only its OK button
        // posts the patient.
        val check = fragment(main, "BottomCheckMedcardFragment").view!!
        waitUntil { texts(check).contains("Соколов Иван\nПетрович") }
        click(check.findViewById(R.id.vOk))

        waitUntil { client.patients.size == 2 }
        // The new patient is the last one recorded. Choosing "Мой ребёнок" sends kinshipId 2.
        assertEquals(2, client.patients.last().get("kinshipId").asInt)
        waitUntil { texts(currentTab(main).view!!).contains("Соколов Иван\nПетрович") }
        // Other patient lists still refresh the cache meanwhile (delete and insert in one transaction).
        waitUntil { Realm.getDefaultInstance().use { it.where(Patient::class.java).equalTo("lastName", "Соколов").count() } == 1L }
    }

    @Test
    fun patientFormKeepsTheAgeAndKinshipRules() {
        // No patient exists on the server here, so the form offers "Я" first.
        val main = launchTab(1)
        // No own card yet: "Я" comes first, and a birthday of today is too young for it.
        val form = openForm(main, "Соколова", "Ольга", "Ивановна")
        pickBirthdayAndKinship(main, form, listOf("Я", "Мой ребёнок"))
        click(form.findViewById(R.id.tvReady))
        click(fragment(main, "BottomCheckMedcardFragment").view!!.findViewById(R.id.vOk))
        // A birthday of today fails the age check for "Я". The message is shown and no request
        // reaches the server.
        waitUntil { texts(main).contains("Я: пациенту должно быть не меньше 18 лет") }
        assertTrue(client.patients.isEmpty())

        // With the own card added, "Я" is no longer offered.
        serverPatient("Соколова", "Ольга", "Ивановна", "01.02.1985", 1)
        // Popping inclusively removes the form's back-stack entry and everything above it, so
        // openForm finds the list's add button again.
        main.supportFragmentManager.popBackStackImmediate("AddMedcardFragment", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val again = openForm(main, "Соколов", "Иван", "Петрович")
        click(again.findViewById(R.id.layoutKinship))
        val picker = fragment(main, "BottomKinshipPickerFragment").view!!
        waitUntil { texts(picker).contains("Мой ребёнок") }
        // The comparison is against the whole text "Я", so longer kinship labels that contain it
        // don't count.
        assertFalse(texts(picker).contains("Я"))
    }

    @Test
    fun grownUpWithABirthdayScrolledOnTheDrumsIsAddedAsTheUser() {
        val main = launchTab(1)
        val form = openForm(main, "Соколова", "Ольга", "Ивановна")
        val today = LocalDate.now()
        // The birthday is thirty years back, in March, or in May when today is in March, so the
        // month drum always has to move. Both months have 31 days, so today's day of month always
        // exists in the chosen month.
        val birthday = LocalDate(today.year - 30, if (today.monthOfYear == 3) 5 else 3, today.dayOfMonth)
        pickBirthdayAndKinship(main, form, listOf("Я", "Мой ребёнок"), birthday)
        click(form.findViewById(R.id.tvReady))
        click(fragment(main, "BottomCheckMedcardFragment").view!!.findViewById(R.id.vOk))

        waitUntil { client.patients.size == 1 }
        // The server receives the birthday as dd.MM.yyyy, built from the same LocalDate the drums
        // were scrolled to.
        assertEquals(birthday.toString("dd.MM.yyyy"), client.patients[0].get("birthday").asString)
        assertEquals(1, client.patients[0].get("kinshipId").asInt)
    }

    @Test
    fun patientsDiseaseOpensAndAnalysisIsSentToEmail() {
        val patientId = serverPatient("Соколова", "Ольга", "Ивановна", "01.02.1985", 1)
        MedcardEndpoints.addSickness(PHONE, patientId, "ОРВИ", "J06.9", "2024-03-01", "Обильное питьё, покой", "Парацетамол")
        // Each row is name, value, unit and norm range. The leukocyte value 12 lies outside 4-9.
        MedcardEndpoints.addAnalysis(PHONE, patientId, "Общий анализ крови", "2024-03-02",
            arrayOf("Гемоглобин", "150", "г/л", "120-160"), arrayOf("Лейкоциты", "12", "10^9/л", "4-9"))
        val main = launchTab(1)
        waitUntil { texts(currentTab(main).view!!).contains("Соколова Ольга\nИвановна") }
        clickText(currentTab(main).view!!, "Соколова Ольга\nИвановна")

        val card = started(main, MedcardActivity::class.java)
        // The header and the three tab titles are shown before the medcard job has run.
        assertTrue(texts(card).containsAll(listOf("Соколова Ольга Ивановна", "Заболевания", "Исследования", "Консультации")))
        // The disease is waited for only after the medcard job for this patient has been run by
        // hand.
        runMedcardJob(patientId)
        waitUntil { texts(card).contains("ОРВИ") }
        clickText(card.window.decorView, "ОРВИ")
        val disease = started(card, DiseaseInfoActivity::class.java)
        waitUntil { texts(disease).containsAll(listOf("ОРВИ", "J06.9")) }
        assertTrue(texts(disease).any { it.contains("Обильное питьё, покой") })

        // Moves the pager to its second page, where the analysis is then looked for.
        card.findViewById<ViewPager>(R.id.activity_medcard_view_pager).currentItem = 1
        waitUntil { texts(card).contains("Общий анализ крови") }
        clickText(card.window.decorView, "Общий анализ крови")
        val result = started(card, AnalysisResultActivity::class.java)
        waitUntil { texts(result).containsAll(listOf("Общий анализ крови", "Гемоглобин", "Лейкоциты")) }
        click(result.findViewById(R.id.tvSendEmail))
        val input = result.window.decorView
        // The email field only appears after the send click has been processed, so the test waits
        // for it before typing.
        waitUntil { input.findViewById<EditText>(R.id.edt_text) != null }
        input.findViewById<EditText>(R.id.edt_text).setText("olga@example.com")
        click(input.findViewById(R.id.positive_btn))
        // The server keeps each send request with its email, so one entry means exactly one
        // request was made.
        waitUntil { client.medcard.sentResults.size == 1 }
        assertEquals("olga@example.com", client.medcard.sentResults[0].get("email").asString)
        waitUntil { texts(result).contains(app.getString(R.string.we_have_sent_results_on_your_email)) }
    }

    @Test
    fun analysisValueOutOfNormIsMarkedAndEmptyEmailRefused() {
        val patientId = serverPatient("Соколова", "Ольга", "Ивановна", "01.02.1985", 1)
        val analysis = MedcardEndpoints.addAnalysis(PHONE, patientId, "Общий анализ крови", "2024-03-02",
            arrayOf("Гемоглобин", "150", "г/л", "120-160"), arrayOf("Лейкоциты", "12", "10^9/л", "4-9"))
        val main = launchTab(1)
        // Opens the result screen directly with the ids from the server's analysis JSON, not
        // through the card.
        AnalysisResultActivity.launch(main, analysis.get("orderId").asInt, analysis.get("clinicOrderId").asLong,
            analysis.get("clinicSectionId").asLong)
        val result = started(main, AnalysisResultActivity::class.java)
        waitUntil { texts(result).contains("Лейкоциты") }
        // The warning icon sits in the same row as the name. 150 within 120-160 gives no icon,
        // while 12 outside 4-9 shows it, hence false then true.
        assertEquals(listOf(false, true), listOf("Гемоглобин", "Лейкоциты").map { name ->
            (textView(result.window.decorView, name).parent as View)
                .findViewById<View>(R.id.sub_display_analysis_result_item_img_warn).isShown
        })

        click(result.findViewById(R.id.tvSendEmail))
        val input = result.window.decorView
        waitUntil { input.findViewById<EditText>(R.id.edt_text) != null }
        // An empty address shows the failure text and sends nothing to the server.
        input.findViewById<EditText>(R.id.edt_text).setText("")
        click(input.findViewById(R.id.positive_btn))
        waitUntil { texts(result).contains(app.getString(R.string.failed_to_send_analyses_results_to_mail)) }
        assertTrue(client.medcard.sentResults.isEmpty())
    }

    @Test
    fun analysisTheServerDoesNotKnowStopsTheProgressBar() {
        val main = launchTab(1)
        // No analysis was added under these ids. The progress bar must still hide once the
        // server's answer comes back.
        AnalysisResultActivity.launch(main, 1, 404_404L, 404_404L)
        val result = started(main, AnalysisResultActivity::class.java)
        waitUntil { !result.findViewById<View>(R.id.toolbar_progress_bar).isShown }
    }

    @Test
    fun deletedPatientLeavesTheServerAndTheCache() {
        val patientId = serverPatient("Соколова", "Ольга", "Ивановна", "01.02.1985", 1)
        val main = launchTab(1)
        // Waiting for the patient in Realm makes sure the list has cached it before the card
        // opens.
        waitUntil { Realm.getDefaultInstance().use { it.where(Patient::class.java).count() } == 1L }
        MedcardActivity.launch(main, patientId)
        val card = started(main, MedcardActivity::class.java)
        shadowOf(card).clickMenuItem(R.id.mi_more)
        idle()
        click(card.findViewById(R.id.display_medcard_more_txt_edit))
        val edit = started(card, EditMedcardActivity::class.java)
        assertTrue(texts(edit).containsAll(listOf("Соколова", "Ольга", "Ивановна", "01.02.1985")))
        click(edit.findViewById(R.id.activity_edit_medcard_txt_delete))
        // The dialog shows the "remove" string in upper case, so the lookup upper-cases it too.
        clickText(edit.window.decorView, app.getString(R.string.remove).uppercase())

        // The edit screen finishes on its own with RESULT_OK once the server and Realm no longer
        // hold the patient.
        waitUntil { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertTrue(client.patients.isEmpty())
        Realm.getDefaultInstance().use { assertEquals(0, it.where(Patient::class.java).count()) }
        // Hands the edit screen's result back to the card through the intent the card started for
        // a result. After that, the card finishes as well.
        shadowOf(card).receiveResult(shadowOf(card).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertTrue(card.isFinishing)
    }

    @Test
    fun consultationsTabLeftForTheDiseasesAndReopenedStillListsTheConsultation() {
        val patientId = serverPatient("Соколова", "Ольга", "Ивановна", "01.02.1985", 1)
        // A saved payment card must exist before the consultation can be ordered for this patient.
        client.cards.add(com.google.gson.JsonObject().apply { addProperty("id", 601); addProperty("number", "411111******1111") })
        ru.bralalia.bratano.telemed.TelemedTestSupport.orderConsultation(client, patientId)
        val main = launchTab(1)
        waitUntil { Realm.getDefaultInstance().use { it.where(Patient::class.java).count() } == 1L }
        MedcardActivity.launch(main, patientId)
        val card = started(main, MedcardActivity::class.java)
        runMedcardJob(patientId)

        // The pager keeps the tabs next to the one shown: the diseases tab drops the consultations tab's view.
        for (title in listOf("Консультации", "Заболевания", "Консультации")) {
            // The window is laid out again before each tap, so the tab titles have current
            // positions.
            texts(card)
            tap(card.window.decorView, title)
            idle()
        }
        // The consultation shows again after returning to its tab, so the tab's rebuilt view
        // reloads it.
        waitUntil { texts(card).contains("Терапевт") }
    }

    /**
     * Waits for the add button on the list, opens the form and types the three names. The trailing
     * idle lets any work posted by the text changes run.
     */
    private fun openForm(main: AppCompatActivity, lastName: String, name: String, middleName: String): View {
        val list = currentTab(main).view!!
        waitUntil { texts(list).contains(app.getString(R.string.medcard_add)) }
        clickText(list, app.getString(R.string.medcard_add))
        val form = fragment(main, "AddMedcardFragment").view!!
        form.findViewById<TextInputLayout>(R.id.tilLastName).editText!!.setText(lastName)
        form.findViewById<TextInputLayout>(R.id.tilFirstName).editText!!.setText(name)
        form.findViewById<TextInputLayout>(R.id.tilMiddleName).editText!!.setText(middleName)
        idle()
        return form
    }

    /**
     * Takes [birthday] scrolled on the date drums (the picker's today when null) and the first kinship offered, which
     * must be the first of [offered], brought to the middle of its drum.
     */
    private fun pickBirthdayAndKinship(main: AppCompatActivity, form: View, offered: List<String>, birthday: LocalDate? = null) {
        // The date sheet first settles on today, and the month is matched by name. For example,
        // May uses months_declension[4].
        click(form.findViewById(R.id.layoutBirthday))
        val dates = fragment(main, "BottomDatePickerFragment").view!!
        val today = LocalDate.now()
        val months = app.resources.getStringArray(R.array.months_declension)
        val drums = listOf(R.id.rvDateYear, R.id.rvDateMonth, R.id.rvDateDay).map { dates.findViewById<androidx.recyclerview.widget.RecyclerView>(it) }
        waitUntil { drums.map { middleRow(it) } == listOf(today.year.toString(), months[today.monthOfYear - 1], today.dayOfMonth.toString()) }
        // Without a birthday, today's date on the drums is kept.
        if (birthday != null) {
            scrollDrum(drums[0], birthday.year.toString())
            scrollDrum(drums[1], months[birthday.monthOfYear - 1])
            scrollDrum(drums[2], birthday.dayOfMonth.toString())
        }
        ru.bralalia.bratano.tap(dates, app.getString(R.string.further))
        // The floating label shows once a birthday has been taken.
        waitUntil { form.findViewById<TextView>(R.id.tvBirthdayFloatingLabel).isShown }
        click(form.findViewById(R.id.layoutKinship))
        val picker = fragment(main, "BottomKinshipPickerFragment").view!!
        // The kinship list loads asynchronously, so the test waits until every expected label is
        // shown and the choose button is enabled.
        waitUntil { texts(picker).containsAll(offered) && picker.findViewById<View>(R.id.vAnswer).isEnabled }
        scrollDrum(picker.findViewById(R.id.rvData), offered[0])
        ru.bralalia.bratano.tap(picker, app.getString(R.string.medcard_kinship_choose))
        waitUntil { form.findViewById<TextView>(R.id.tvKinshipText).text.toString() == offered[0] }
        assertTrue(form.findViewById<View>(R.id.tvReady).isEnabled)
    }

    /** Scrolls [drum] a few pixels at a time until the row showing [text] stands in its middle. */
    private fun scrollDrum(drum: androidx.recyclerview.widget.RecyclerView, text: String) {
        // The drum must be idle first, so a snap still in progress does not move it after the row
        // has been placed.
        waitUntil { drum.scrollState == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE }
        // Scrolls up in 8 px steps until the row is found or the top is reached, then down the
        // same way. The down pass crosses the whole list, so any row that exists is reached.
        for (step in listOf(-8, 8)) while (middleRow(drum) != text && drum.canScrollVertically(step)) drum.scrollBy(0, step)
        // Fails when the text is not on the drum at all.
        assertEquals(text, middleRow(drum))
        idle()
    }

    /**
     * Reads the first non-empty text of the row under the drum's centre. Returns null if no row
     * covers that point.
     */
    private fun middleRow(drum: androidx.recyclerview.widget.RecyclerView): String? =
        drum.findChildViewUnder(drum.width / 2f, drum.height / 2f)?.let { row ->
            (find(row) { it is TextView && it.text.isNotEmpty() } as TextView?)?.text?.toString()
        }
}

/** The calendar tab: the stand-in's events by day, each kind opening its own screen. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest : SignedIn() {

    /**
     * Fixed when the instance is created, so every date in one test agrees.
     */
    private val today = LocalDate.now()
    /**
     * The 1st of this month, or the 2nd when today is the 1st. It always differs from today and
     * stays in the month the calendar shows.
     */
    private val otherDay = if (today.dayOfMonth == 1) today.plusDays(1) else today.withDayOfMonth(1)

    @Test
    fun calendarShowsTheEventsAndOpensOne() {
        val patientId = serverPatient("Соколова", "Ольга", "Ивановна", "01.02.1985", 1)
        // Sets the flag only on patients already recorded, so it must come after serverPatient.
        suspendAccess()
        MedcardEndpoints.addEcg(PHONE, patientId, "ЭКГ покоя", today.toString(), "Ритм синусовый", arrayOf("ЧСС", "72", "уд/мин"))
        MedcardEndpoints.addAnalysis(PHONE, patientId, "Общий анализ крови", otherDay.toString(), arrayOf("Гемоглобин", "150", "г/л", "120-160"))
        val main = launchTab(3)

        // Both events are cached, yet only the one dated today is listed, because the list shows
        // the selected day.
        waitUntil { Realm.getDefaultInstance().use { it.where(CalendarEventRealm::class.java).count() } == 2L }
        val calendar = currentTab(main).view!!
        waitUntil { texts(calendar).contains("ЭКГ покоя") }
        assertFalse(texts(calendar).contains("Общий анализ крови"))
        clickText(calendar, "ЭКГ покоя")
        val ecg = started(main, ECGResultActivity::class.java)
        waitUntil { texts(ecg).containsAll(listOf("Ритм синусовый", "ЧСС")) }
    }

    @Test
    fun pickingADayShowsThatDaysVisitsEachOpeningItsOrder() {
        val patientId = serverPatient("Соколова", "Ольга", "Ивановна", "01.02.1985", 1)
        // Only the first sickness is dated today, so before a day is picked only "ОРВИ" is listed.
        MedcardEndpoints.addSickness(PHONE, patientId, "ОРВИ", "J06.9", today.toString(), "Покой")
        MedcardEndpoints.addSickness(PHONE, patientId, "Гайморит", "J32.0", otherDay.toString(), "Промывание носа")
        MedcardEndpoints.addAnalysis(PHONE, patientId, "Ферритин", otherDay.toString(), arrayOf("Ферритин", "80", "мкг/л", "10-120"))
        MedcardEndpoints.addEcg(PHONE, patientId, "ЭКГ покоя", otherDay.toString(), "Ритм синусовый", arrayOf("ЧСС", "72", "уд/мин"))
        val main = launchTab(3)
        val calendar = currentTab(main).view!!
        waitUntil { texts(calendar).contains("ОРВИ") }

        tapDay(calendar.findViewById(R.id.llEventCalendar), otherDay)
        waitUntil { texts(calendar).containsAll(listOf("Гайморит", "Ферритин", "ЭКГ покоя")) }
        assertFalse(texts(calendar).contains("ОРВИ"))
        // The patient's order history is open to the user: each visit of the day opens its finished order.
        for (visit in listOf("Гайморит", "Ферритин", "ЭКГ покоя")) {
            // The day's list is a bottom sheet. It is pulled open before each tap so the visit is
            // on screen.
            pullUp(calendar.findViewById(R.id.content_container))
            tap(calendar, visit)
            val order = fragment(main, "HistoryOrderInfoFragment").view!!
            // Each order screen shows the visit's date with "к 10:00", the patient's full name and
            // the filled status.
            waitUntil { texts(order).containsAll(listOf(otherDay.toString("dd.MM.yyyy") + " к 10:00", "Соколова Ольга Ивановна", app.getString(R.string.filled))) }
            // Goes back to the calendar so the next visit can be tapped.
            main.onBackPressed()
            idle()
        }
    }

    @Test
    fun eachEventTypeOpensItsScreen() {
        val patientId = serverPatient("Соколова", "Ольга", "Ивановна", "01.02.1985", 1)
        suspendAccess()
        MedcardEndpoints.addSickness(PHONE, patientId, "ОРВИ", "J06.9", today.toString(), "Покой")
        MedcardEndpoints.addAnalysis(PHONE, patientId, "Общий анализ крови", today.toString(), arrayOf("Гемоглобин", "150", "г/л", "120-160"))
        // Events are added straight to the server's list, with type strings that decide which
        // screen opens.
        event(72, "online", "B", "Видеоконсультация")
        event(73, "procedures", "B", "Капельница")
        val visit = placeOrder(patientId)
        val main = launchTab(3)
        val calendar = currentTab(main).view!!
        waitUntil { texts(calendar).containsAll(listOf("ОРВИ", "Общий анализ крови", "Видеоконсультация", "Капельница")) }

        for ((title, screen) in listOf("ОРВИ" to DiseaseInfoActivity::class.java, "Общий анализ крови" to AnalysisResultActivity::class.java,
                "Видеоконсультация" to ConsultationInfoActivity::class.java, "Капельница" to OrderInfoActivity::class.java)) {
            clickText(calendar, title)
            // nextStartedActivity consumes the intent, so each round checks only the screen its
            // own click started. The title is the failure message.
            assertEquals(title, screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        // The home visit ordered is on the day of the visit and opens that order.
        tapDay(calendar.findViewById(R.id.llEventCalendar), visit)
        waitUntil { texts(calendar).contains("Вызов на дом") }
        clickText(calendar, "Вызов на дом")
        val order = started(main, OrderInfoActivity::class.java)
        // The order number is the id of the last order the server recorded for this client.
        waitUntil { texts(order).containsAll(listOf("Заказ №" + OrderEndpoints.orders(client).last()["id"].asInt, "Соколова Ольга Ивановна")) }
    }

    /** A therapist's home visit ordered through the app's step checkout at the first time offered; its day. */
    private fun placeOrder(patientId: Long): LocalDate {
        // The address must exist on the server before the checkout offers it as "address-601".
        client.addresses.add(com.google.gson.JsonObject().apply {
            addProperty("id", 601); addProperty("addressFull", "Москва, улица Арбат, 10")
            add("address", com.google.gson.JsonObject().apply { addProperty("address", "Москва, улица Арбат, 10"); addProperty("city", "Москва") })
            add("coordinates", com.google.gson.JsonObject().apply { addProperty("latitude", 55.751); addProperty("longitude", 37.598) })
        })
        val checkout = OrderRepositoryFactory.create(CheckoutType.ORDER)
        val items = checkout.initOrder(279).blockingLast().sections!!.flatMap { it.items!! }
        // Both the address and the patient are selected on step "1" by copying the offered items
        // with isSelected set.
        for (id in listOf("address-601", "patient-$patientId")) checkout.putItem("1", 279, items.first { it.id == id }.copy(isSelected = true)).blockingLast()
        // Takes the first slot of the first day that the time selection on the next step offers.
        val time = checkout.nextStep(checkout.getStep("1", 279, true).blockingFirst(), 279).blockingLast().sections!!
            .flatMap { it.items!! }.first { it.action == "selectTime" }.timeSlots!!.first().values!!.first().slotId!!
        checkout.setSlot("2", 279, time).blockingLast()
        // Two more steps past step "2" finish the order, so the server records it.
        checkout.nextStep(checkout.nextStep(checkout.getStep("2", 279, true).blockingFirst(), 279).blockingLast(), 279).blockingLast()
        // The first ten characters of the reservation's dateFrom are parsed as an ISO date, giving
        // the visit's day.
        return LocalDate.parse(OrderEndpoints.orders(client).last().getAsJsonObject("reservation").get("dateFrom").asString.substring(0, 10))
    }

    /** Closed orders open the patient's results only where the patient's order history is not open to the user. */
    private fun suspendAccess() = client.patients.forEach { it.addProperty("accessIsSuspended", true) }

    private fun event(orderId: Int, type: String, status: String, title: String) {
        // The id doubles as the orderId. The event runs from 15:00 to 16:00 today and carries the
        // first patient's JSON object.
        client.medcard.events.add(com.google.gson.JsonObject().apply {
            addProperty("id", orderId); addProperty("orderId", orderId); addProperty("type", type); addProperty("status", status)
            addProperty("title", title); addProperty("color", "#2D8CFF")
            addProperty("dateFrom", "$today 15:00:00"); addProperty("dateTo", "$today 16:00:00")
            add("patient", client.patients[0])
        })
    }

    /** A finger pulls the day's list, a sheet below the month, up from its top until it stands open. */
    private fun pullUp(sheet: View) {
        texts(sheet)
        // The gesture starts 40 px below the sheet's top in window coordinates.
        val top = IntArray(2).also { sheet.getLocationInWindow(it) }[1] + 40f
        val time = android.os.SystemClock.uptimeMillis()
        // DOWN, nine MOVEs and UP are sent 20 ms apart, each 60 px higher. The finger ends 600 px
        // above where it started.
        for (step in 0..10) {
            val action = when (step) { 0 -> android.view.MotionEvent.ACTION_DOWN; 10 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
            sheet.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + step * 20L, action, sheet.width / 2f, top - step * 60f, 0))
        }
        // The test passes on only when the sheet has fully expanded.
        waitUntil { com.google.android.material.bottomsheet.BottomSheetBehavior.from(sheet).state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED }
    }

    /** A tap on the day's cell of the month shown. */
    private fun tapDay(calendar: EventCalendar, day: LocalDate) {
        texts(calendar)
        val pager = calendar.vpCalendarSlider
        // Picks the pager page whose private month field equals the first of the day's month.
        val month = (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { view -> view.javaClass.getDeclaredField("month").apply { isAccessible = true }.get(view) == day.withDayOfMonth(1) }
        // The grid starts on Monday. A month whose 1st is a Wednesday (dayOfWeek 3) puts day 10 in
        // cell 2 + 9 = 11, which is row 1, column 4.
        val cell = day.withDayOfMonth(1).dayOfWeek - 1 + day.dayOfMonth - 1
        // The row count is rounded up with +6. A 2-cell offset plus 31 days gives (2 + 31 + 6) / 7
        // = 5 rows, sharing the month view's height.
        val cellHeight = month.height / ((day.withDayOfMonth(1).dayOfWeek - 1 + day.dayOfMonth().maximumValue + 6) / 7)
        val x = (cell % 7 + 0.5f) * month.width / 7
        val y = (cell / 7 + 0.5f) * cellHeight
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            // DOWN and UP at the cell's centre make a tap with no movement.
            month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        idle()
    }
}
