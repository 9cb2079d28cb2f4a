/*
 * Exercises MainActivity's main screen under Robolectric: tab switching and server badges, popups
 * from Realm and from the sign-in answer, the catalogue and its offline cache, service pages,
 * certificates, FAQ and the booking welcome banners. setUp signs in at BackendStandIn, saves a PIN
 * and marks the telemed banners as seen. Tests then seed the client record or Realm, launch
 * activities and poll with waitUntil, which idles the main looper between checks. texts lays the
 * whole window out at 1080 by 1920 before reading every TextView under a view, and row and tile
 * turn a visible title into the view that takes the click.
 */
package ru.bralalia.bratano.mainscreen

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.google.gson.JsonParser
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionRealm
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm
import ru.bralalia.bratano.data.popup.AuthPopupRealm
import ru.bralalia.bratano.data.popup.ButtonRealm
import ru.bralalia.bratano.data.popup.IconRealm
import ru.bralalia.bratano.find
import ru.bralalia.bratano.settings.ApplicationSettings
import ru.bralalia.bratano.settings.AuthInfoHandler
import ru.bralalia.bratano.settings.PinCodeHandler
import ru.bralalia.bratano.signInAtStandIn
import ru.bralalia.bratano.standin.BackendStandIn
import ru.bralalia.bratano.standin.StandInState
import ru.bralalia.bratano.ui.activities.FAQAnswerActivity
import ru.bralalia.bratano.ui.activities.MainActivity
import ru.bralalia.bratano.ui.activities.WelcomeActivity
import ru.bralalia.bratano.ui.activities.booking.doctor.BookingDoctorActivity
import ru.bralalia.bratano.ui.activities.registration.sms_code.SmsCodeActivity
import ru.bralalia.bratano.ui.activities.telemed.CreateOrderTelemedActivity
import ru.bralalia.bratano.ui.fragments.clinic.ClinicFragment
import ru.bralalia.bratano.ui.fragments.main.MainFragment
import ru.bralalia.bratano.ui.fragments.order.service_information.ServiceInformationFragment
import ru.bralalia.bratano.ui.fragments.popup.BottomPopupFragment
import ru.bralalia.bratano.ui.views.bottom_navigation.BottomNavigation

/** The main screen, its catalogue, service information, certificates, FAQ, popups and onboarding, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * A getter, so it always gives the Application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BralaLiaApplication
    private val phone = "79161234567"

    @Before
    fun setUp() {
        signInAtStandIn(app, phone)
        PinCodeHandler.savePinCode(app, "1234")
        ApplicationSettings.setLastActionTime(app, System.currentTimeMillis())
        ApplicationSettings.setTelemedBannersShow(app, true) // the telemed pack was seen
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun mainScreenHasFiveTabsThatSwitchAndServerBadges() {
        // A calendar badge is queued on the server before launch.
        client().badges.add("calendar")
        val main = launchMain()
        val nav = main.findViewById<BottomNavigation>(R.id.bottom_navigation)
        // Tab ids in bar order; the indices the tests click, 2 for chat and 4 for loyalty, follow
        // from this list.
        assertEquals(listOf(R.id.action_clinic, R.id.action_medical_card, R.id.action_chat, R.id.action_calendar, R.id.action_loyalty),
            (0 until nav.menuItemCount).map { nav.getMenuItemId(it) })
        // The clinic tab is shown right after launch.
        assertTrue(currentTab(main) is ClinicFragment)
        waitUntil { nav.badgeProvider.hasBadge(R.id.action_calendar) }
        assertFalse(nav.badgeProvider.hasBadge(R.id.action_clinic))

        // Each index is paired with the fragment tag expected after clicking it; ending on index 0
        // brings the clinic tab back before the badge check.
        for ((index, tag) in listOf(1 to "MedcardsFragment", 2 to "ChatMainScreenFragment", 3 to "CalendarFragment",
                4 to "LoyaltyFragment", 0 to "ClinicFragment")) {
            nav.getChildAt(index).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals(tag, currentTab(main).tag)
        }
        // The tab just chosen loses its badge when the server still lists it.
        nav.getChildAt(3).performClick()
        // The calendar badge clears although the server still lists it.
        waitUntil { !nav.badgeProvider.hasBadge(R.id.action_calendar) }
    }

    @Test
    fun storedPopupShowsOnceOverTheMainScreen() {
        // Writes a popup allowed one showing and shown zero times so far straight into Realm
        // before launch.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.copyToRealmOrUpdate(AuthPopupRealm().apply {
                    id = 7; showCount = 1; shownTimes = 0
                    title = "Видеоконсультации"; description = "Врач ответит онлайн"
                    button = ButtonRealm().apply { title = "Подробнее"; link = "https://service.example/video" }
                    icon = IconRealm().apply { url = ""; constant = "" }
                })
            }
        }
        val main = launchMain()
        // The cast fails the test if the first launch added no popup fragment.
        val popup = main.supportFragmentManager.findFragmentByTag("BottomPopupFragment") as BottomPopupFragment
        waitUntil { texts(popup.view!!).containsAll(listOf("Видеоконсультации", "Врач ответит онлайн", "Подробнее")) }
        // shownTimes reaching showCount, 1, is why the next launch adds no popup.
        waitUntil { Realm.getDefaultInstance().use { it.where(AuthPopupRealm::class.java).findFirst()!!.shownTimes } == 1 }

        val again = launchMain()
        assertEquals(null, again.supportFragmentManager.findFragmentByTag("BottomPopupFragment"))
    }

    @Test
    fun popupFromTheSignInAnswerShowsOnTheMainScreen() {
        // A popup queued on the server, to come back in the sign-in answer.
        client().popups.add(JsonParser.parseString("""{"id":9,"showCount":1,"title":"Анализы со скидкой",
            "description":"До конца месяца","button":{"title":"Выбрать","link":"bratano://analyzes"}}""").asJsonObject)
        // Requests an SMS code for the phone, blocking until the server answers.
        APIService.getInstance().docApi.requestCode(AuthRequest(phone)).blockingGet()
        val sms = Robolectric.buildActivity(SmsCodeActivity::class.java,
            Intent(app, SmsCodeActivity::class.java).putExtra(SmsCodeActivity.PHONE_EXTRA, phone)).setup().get()
        // StandInState.codeFor gives the code the server accepts for this phone; once accepted,
        // the SMS screen starts another activity, which the wait below detects.
        sms.findViewById<EditText>(R.id.edt_code).setText(StandInState.codeFor(phone))
        waitUntil { shadowOf(sms).nextStartedActivity != null }
        // A MainActivity launched after that sign-in shows the popup from the answer.
        val popup = launchMain().supportFragmentManager.findFragmentByTag("BottomPopupFragment")!!
        waitUntil { texts(popup.view!!).containsAll(listOf("Анализы со скидкой", "До конца месяца", "Выбрать")) }
    }

    @Test
    fun catalogueComesFromServerIsCachedAndStaysWhenServerFails() {
        val main = launchMain()
        // The screen is ready once these catalogue names from the server are shown.
        waitUntil { texts(main).containsAll(listOf("Врачи на дом", "Анализы и процедуры", "Терапевт")) }
        Realm.getDefaultInstance().use { realm ->
            assertNotNull(realm.where(ClinicReceptionRealm::class.java).findFirst())
            // The catalogue is cached in Realm as one reception with six services.
            assertEquals(6, realm.where(ClinicReceptionServiceRealm::class.java).findAll().size)
        }

        // With the backend stopped, the next launch's requests fail; it shows the error text and
        // the cached tiles still.
        BackendStandIn.stop()
        val offline = launchMain()
        waitUntil { texts(offline).contains(offline.getString(R.string.something_went_wrong)) }
        assertTrue(texts(offline).containsAll(listOf("Врачи на дом", "Терапевт")))
    }

    @Test
    fun serviceTileOpensItsInformationPages() {
        val main = launchMain()
        val info = openService(main, "Терапевт")
        // Ways of appeal from the catalogue, the doctors of the service from client/doctor/service-detailed-info.
        waitUntil { texts(info.view!!).containsAll(listOf("Терапевт", "Визит на дом", "Видеоконсультация", "Терапевты")) }
        // Doctor rows begin with the name and carry more text after it, so they are matched by
        // prefix; Смирнова must not be among the service's doctors.
        waitUntil { texts(info.view!!).any { it.startsWith("Иванова Анна") } && texts(info.view!!).any { it.startsWith("Петров Олег") } }
        assertFalse(texts(info.view!!).any { it.startsWith("Смирнова") })

        // "More" lists every doctor of the specialisation from client/doctor/list.
        info.view!!.findViewById<View>(R.id.tv_more).performClick()
        ShadowLooper.idleMainLooper()
        val doctors = main.supportFragmentManager.findFragmentByTag("DOCTOR_SELECTION_FRAGMENT_TAG")!!
        // The full list shows the full names of both doctors.
        waitUntil { texts(doctors.view!!).containsAll(listOf("Иванова Анна Сергеевна", "Петров Олег Игоревич")) }
    }

    @Test
    fun waysOfAppealRouteByCommunicationType() {
        val main = launchMain()
        val info = openService(main, "Терапевт")
        waitUntil { texts(info.view!!).containsAll(listOf("Визит на дом", "Видеоконсультация")) }
        // The video row starts CreateOrderTelemedActivity; only the recorded intent is checked.
        row(info.view!!, "Видеоконсультация").performClick()
        assertEquals(CreateOrderTelemedActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The clinic booking of a therapist asks first for whom: a child is booked with the pediatrician.
        ru.bralalia.bratano.tap(info.view!!, "Записаться в клинику")
        // ButterKnife's click debounce is process-wide: a click ending an earlier test left it off, as no new process would.
        butterknife.internal.DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        // Picks the child option of the for-whom choice.
        ru.bralalia.bratano.tap(main.window.decorView, main.getString(R.string.for_a_child))
        // Takes recorded intents until the booking one, skipping any started before it; the
        // sequence ends at null, and first throws if no booking intent was recorded.
        val booking = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component!!.className == BookingDoctorActivity::class.java.name }
        assertEquals(280, booking.getIntExtra(BookingDoctorActivity.ARG_SPECIALIZATION, 0))
        // A home visit of a therapist goes through its disclaimer first (the stand-in has one for it).
        row(info.view!!, "Визит на дом").performClick()
        // Only that the disclaimer fragment was added is checked.
        waitUntil { main.supportFragmentManager.findFragmentByTag("OrderDisclaimerFragment") != null }
    }

    @Test
    fun certificateIsOfferedByFlagAndAWrongCodeShowsTheServerError() {
        // The flag is set before launch, so the first screen must leave the certificate entry out.
        AuthInfoHandler.getInstance().setIsCertificateAvailable(false)
        val without = launchMain()
        // The clinic tab title and a catalogue tile show the screen has loaded, so the absence
        // below is meaningful.
        waitUntil { texts(without).contains(app.getString(R.string.tab_clinic)) && texts(without).contains("Врачи на дом") }
        assertFalse(texts(without).contains(certificateTitle()))

        AuthInfoHandler.getInstance().setIsCertificateAvailable(true)
        val main = launchMain()
        waitUntil { texts(main).contains(certificateTitle()) }
        row(main.window.decorView, certificateTitle()).performClick()
        ShadowLooper.idleMainLooper()
        val input = main.supportFragmentManager.findFragmentByTag("AddCertificateFragment")!!
        // The first EditText in the fragment's view is the code field.
        val field = editText(input.view!!)
        field.setText("NOT-A-CODE")
        input.view!!.findViewById<View>(R.id.vApply).performClick()
        // The server's error text is shown for an unknown code.
        waitUntil { texts(main).contains("Сертификат не найден") }
        // A known code, in any case, opens the order form.
        field.setText("gift-2020")
        input.view!!.findViewById<View>(R.id.vApply).performClick()
        waitUntil { main.supportFragmentManager.findFragmentByTag("OrderMainFragment") != null }
    }

    @Test
    fun faqListOpensTheAnswer() {
        val main = launchMain()
        waitUntil { texts(main).contains(app.getString(R.string.questions_and_answers)) }
        // The FAQ row opens the list of questions; tapping one starts FAQAnswerActivity.
        row(main.window.decorView, app.getString(R.string.questions_and_answers)).performClick()
        ShadowLooper.idleMainLooper()
        waitUntil { texts(main).containsAll(listOf("Как вызвать врача на дом?", "Как оплатить визит?", "Можно ли отменить заказ?")) }
        ru.bralalia.bratano.tap(main.window.decorView, "Как оплатить визит?")
        val answerIntent = shadowOf(main).nextStartedActivity
        assertEquals(FAQAnswerActivity::class.java.name, answerIntent.component!!.className)

        // FAQAnswerActivity is built from the recorded intent to read the answer it shows.
        val answer = Robolectric.buildActivity(FAQAnswerActivity::class.java, answerIntent).setup().get()
        waitUntil { texts(answer).contains("Привяжите банковскую карту в профиле; оплата списывается после визита.") }
    }

    @Test
    fun bookingWelcomeBannersPageThroughToTheEnd() {
        // The booking-doctor pack is chosen through the intent extra.
        val intent = android.content.Intent(app, WelcomeActivity::class.java)
            .putExtra("EXTRA_BANNERS_PACK", WelcomeActivity.BannersPack.BOOKING_DOCTOR)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
        val pager = welcome.findViewById<androidx.viewpager.widget.ViewPager>(R.id.view_pager_banners)
        val pages = pager.adapter!!.count
        assertTrue(pages > 1)
        // Clicks next pages - 1 times, checking before each click that the pager is on that page;
        // with 3 pages it checks 0 and 1 and ends on 2.
        repeat(pages - 1) { page ->
            assertEquals(page, pager.currentItem)
            welcome.findViewById<View>(R.id.btn_next).performClick()
            ShadowLooper.idleMainLooper()
        }
        // On the last page the button reads the good string, and one more click finishes with
        // RESULT_OK and records the pack as shown.
        assertEquals(welcome.getString(R.string.good), welcome.findViewById<TextView>(R.id.btn_next).text.toString())
        assertFalse(welcome.isFinishing)
        welcome.findViewById<View>(R.id.btn_next).performClick()
        assertTrue(welcome.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(welcome).resultCode)
        assertTrue(ApplicationSettings.isBookingDoctorBannersShown(app))
    }

    private fun openService(main: AppCompatActivity, title: String): ServiceInformationFragment {
        // Waits for the title, clicks its tile's image and returns the service fragment; the cast
        // fails the test if it was not added.
        waitUntil { texts(main).contains(title) }
        tile(main.window.decorView, title).performClick()
        ShadowLooper.idleMainLooper()
        return main.supportFragmentManager.findFragmentByTag("ServiceInformationFragment") as ServiceInformationFragment
    }

    private fun certificateTitle() = app.getString(R.string.certificate_activation)

    @Suppress("UNCHECKED_CAST")
    private fun client(): StandInState.Client {
        val state = BackendStandIn.get().state
        val clients = StandInState::class.java.getDeclaredField("clientsByPhone").apply { isAccessible = true }.get(state)
        return (clients as Map<String, StandInState.Client>).getValue(phone)
    }

    /**
     * Idles once after setup, so work posted during startup has run before the test looks.
     */
    private fun launchMain(): AppCompatActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return main
    }

    /**
     * The current tab is whatever MainFragment holds in fragmentsContainer; the !! fails if the
     * container is empty.
     */
    private fun currentTab(main: AppCompatActivity): Fragment {
        val mainFragment = main.supportFragmentManager.findFragmentByTag("MainFragment") as MainFragment
        return mainFragment.childFragmentManager.findFragmentById(R.id.fragmentsContainer)!!
    }

    /** The tile of a service package: its image takes the click. */
    private fun tile(root: View, title: String): View =
        find(root) { it is TextView && it.text.toString() == title && (it.parent as View).findViewById<View>(R.id.vImage) != null }!!
            .let { (it.parent as View).findViewById(R.id.vImage) }

    /** The list row holding the text. */
    private fun row(root: View, text: String): View {
        // The first TextView with exactly this text, then up its parents to the RecyclerView's
        // direct child; a cast throws if no list holds it.
        var view: View = find(root) { it is TextView && it.text.toString() == text }!!
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /**
     * The cast fails the test if the view holds no EditText.
     */
    private fun editText(root: View) = find(root) { it is android.widget.EditText } as android.widget.EditText

    private fun texts(activity: Activity) = texts(activity.window.decorView)

    private fun texts(view: View): List<String> {
        // Lays out from the root, not the given view, so a fragment's view is measured as part of
        // the whole window.
        layout(view.rootView)
        val found = mutableListOf<String>()
        // Collects every TextView's text; returning false keeps find walking the whole tree.
        find(view) { if (it is TextView) found.add(it.text.toString()); false }
        return found
    }

    private fun layout(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    private fun waitUntil(condition: () -> Boolean) {
        // 10 s wall-clock limit, after which check throws; each pass idles the main looper, then
        // sleeps 20 ms.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
