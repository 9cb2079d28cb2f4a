/*
 * Drives the telemedicine consultation screens under Robolectric against a backend started once
 * for the class, with each test signing in a new client that has one patient and one bound card.
 * Tests act directly on the backend's JsonObject copies of consultations: they set statusId or
 * other fields, then read what the app sent back, such as signalling messages or a review. Polling
 * screens are moved on by nextPoll, which advances the RxJava TestScheduler installed in setUp.
 * waitUntil spins the main looper in real time until a condition holds or ten seconds pass. Every
 * ConsultationInfoActivity opened through openInfo is recorded so that tearDown can destroy it.
 */
package ru.bralalia.bratano.telemed

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.google.gson.JsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.bralalia.bratano.R
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.services.SendTelemedReviewIntentService
import ru.bralalia.bratano.settings.ApplicationSettings
import ru.bralalia.bratano.standin.BackendStandIn
import ru.bralalia.bratano.standin.StandInState
import ru.bralalia.bratano.standin.TelemedEndpoints
import ru.bralalia.bratano.telemed.TelemedTestSupport.addPatient
import ru.bralalia.bratano.telemed.TelemedTestSupport.app
import ru.bralalia.bratano.telemed.TelemedTestSupport.bindCard
import ru.bralalia.bratano.telemed.TelemedTestSupport.nextPoll
import ru.bralalia.bratano.telemed.TelemedTestSupport.orderConsultation
import ru.bralalia.bratano.telemed.TelemedTestSupport.runJobs
import ru.bralalia.bratano.telemed.TelemedTestSupport.shows
import ru.bralalia.bratano.telemed.TelemedTestSupport.signIn
import ru.bralalia.bratano.telemed.TelemedTestSupport.tap
import ru.bralalia.bratano.telemed.TelemedTestSupport.waitForStart
import ru.bralalia.bratano.telemed.TelemedTestSupport.waitUntil
import ru.bralalia.bratano.ui.activities.WelcomeActivity
import ru.bralalia.bratano.ui.activities.telemed.CompleteConsultationDetailsActivity
import ru.bralalia.bratano.ui.activities.telemed.CompleteConsultationInfoActivity
import ru.bralalia.bratano.ui.activities.telemed.ConsultationInfoActivity
import ru.bralalia.bratano.ui.activities.telemed.CreateOrderTelemedActivity
import ru.bralalia.bratano.ui.activities.telemed.InputConsultationCallActivity
import ru.bralalia.bratano.ui.dialogs.BasicDialogFragment

/** Ordering a video consultation, its call over the stand-in's signalling channel, rating it, and what comes after. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingJobScheduler::class])
class TelemedConsultationTest {

    companion object {
        /**
         * One backend serves all tests of the class and is stopped after the last one.
         */
        @BeforeClass @JvmStatic fun startBackend() = TelemedTestSupport.startBackend()
        @AfterClass @JvmStatic fun stopBackend() { BackendStandIn.stop() }
    }

    private lateinit var client: StandInState.Client
    private var patientId = 0L

    /**
     * The shared setup runs first, so APIService is initialised before signing in. Marking the
     * banners as shown makes CreateOrderTelemedActivity.launch open the checkout directly;
     * telemedCheckoutShowsItsPackOnce turns this off again.
     */
    @Before
    fun setUp() {
        TelemedTestSupport.setUp()
        client = signIn("7916" + (1000000 + System.nanoTime() % 8999999))
        patientId = addPatient(client, "Анна", "Петрова", "01.05.1990")
        bindCard(client)
        ApplicationSettings.setTelemedBannersShow(app, true) // the telemed pack was seen
    }

    /**
     * Filled by openInfo and orderedConsultationIsListedAndShown; screens built in any other way
     * are destroyed by their own test.
     */
    private val infoScreens = mutableListOf<org.robolectric.android.controller.ActivityController<ConsultationInfoActivity>>()

    @After
    fun tearDown() {
        // Leaving the screen closes its signalling channel.
        infoScreens.forEach { it.pause().stop().destroy() }
        // The recorded screens are destroyed before RxJavaPlugins is reset.
        TelemedTestSupport.tearDown()
    }

    @Test
    fun orderedConsultationIsListedAndShown() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // This is the same value that orderConsultation puts in doctorTypeId.
        CreateOrderTelemedActivity.launch(host, 279)
        val order = Robolectric.buildActivity(CreateOrderTelemedActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The checkout offers the client's patients once the server has priced the draft. A tap while the last
        // pricing answer is still to come could land on a list that answer is about to refresh.
        waitUntil("the price") { shows(order, "990 ₽") && !order.findViewById<View>(R.id.activity_create_order_telemed_progress_bar).isShown }
        ru.bralalia.bratano.tap(order.findViewById<View>(R.id.activity_create_order_telemed_view_group_select_patient))
        // Waits until the first patient row is shown and its bottom edge fits inside the window.
        // For example, a row whose top is at y=1700 with a height of 150, in a root 1800 high,
        // ends at 1850 and keeps the loop going, so the tap below is made only on a row that is
        // fully in view.
        waitUntil("the patient list") {
            order.findViewById<View>(R.id.list_view_item_patient_view_group_content_container)
                ?.let { val at = IntArray(2).also(it::getLocationInWindow); it.isShown && at[1] + it.height <= it.rootView.height } == true
        }
        ru.bralalia.bratano.tap(order.findViewById<View>(R.id.list_view_item_patient_view_group_content_container))
        // The test never picks a payment type itself, so the label filled here comes from the card
        // bound in setUp.
        waitUntil("the patient and card chosen") {
            order.findViewById<TextView>(R.id.activity_create_order_telemed_txt_select_patient).text.contains("Петрова")
                    && order.findViewById<TextView>(R.id.activity_create_order_telemed_txt_select_payment_type).text.isNotEmpty()
        }
        // The order button is tapped only after the displays container has closed.
        waitUntil("the list closed") { order.findViewById<View>(R.id.activity_create_order_telemed_view_group_displays_container).visibility == View.GONE }
        ru.bralalia.bratano.tap(order.window.decorView, "Оформить консультацию")

        val opened = waitForStart(order)
        assertEquals(ConsultationInfoActivity::class.java.name, opened.component!!.className)
        // single() fails unless this client has exactly one consultation on the backend, the one
        // just ordered.
        val created = client.consultations.single()
        assertEquals("Q", created["statusId"].asString)
        assertEquals(patientId, created["patientData"].asJsonObject["id"].asLong)
        // The card sent with the order is the one bound in setUp.
        assertEquals(client.cards.single()["id"].asLong, created["cardData"].asJsonObject["id"].asLong)

        // Recorded so that tearDown closes this screen too.
        val info = Robolectric.buildActivity(ConsultationInfoActivity::class.java, opened).setup().also { infoScreens += it }.get()
        waitUntil("the consultation's chat") { polled(info) }
    }

    @Test
    fun checkoutOffersThePatientAddedWhileTheUserWasAway() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CreateOrderTelemedActivity.launch(host, 279)
        val screen = Robolectric.buildActivity(CreateOrderTelemedActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val order = screen.get()
        waitUntil("the price") { shows(order, "990 ₽") }
        // The user leaves the checkout, adds a medical card and comes back: the server now offers it too.
        screen.pause().stop()
        // The client's patients are changed under the backend state's lock, the same lock
        // signalling takes, since the backend may be serving the screen's requests on another
        // thread.
        synchronized(TelemedTestSupport.state) { addPatient(client, "Олег", "Сидоров", "02.03.1985") }
        screen.restart().resume()
        ru.bralalia.bratano.tap(order.findViewById<View>(R.id.activity_create_order_telemed_view_group_select_patient))
        waitUntil("the new card in the patient list") { shows(order, "Сидоров") }
        // This screen is not in infoScreens, so the test destroys it itself.
        screen.pause().stop().destroy()
    }

    @Test
    fun telemedCheckoutShowsItsPackOnce() {
        // Marks the pack as not yet seen, undoing setUp.
        ApplicationSettings.setTelemedBannersShow(app, false)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CreateOrderTelemedActivity.launch(host, 279)
        // While the pack is unseen, launch starts two activities. The first one taken is the
        // WelcomeActivity intent and the next is the checkout.
        val pack = shadowOf(host).nextStartedActivity
        assertEquals(CreateOrderTelemedActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, pack).setup().get()
        // TelemedTestSupport.tap idles the main looper before and after the click, so a debounced
        // listener accepts it.
        tap(welcome.findViewById<View>(R.id.btn_skip))
        assertTrue(welcome.isFinishing)

        CreateOrderTelemedActivity.launch(host, 279)
        assertEquals(CreateOrderTelemedActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        // After the skip, a second launch starts the checkout and nothing else.
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun liveCallSignallingRegistersAnswersTheOfferAndLeaves() {
        // Camera and microphone are granted before any call screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val consultation = order()
        val info = openInfo(consultation, listed = true)
        waitUntil("the app registered in the room") { signalling(consultation).contains("register") }
        // Once the app has registered in the room, the backend's statusId reads R.
        assertEquals("R", consultation["statusId"].asString)

        // The doctor's offer rings the call screen; the patient answers.
        val ring = waitForResultStart(info)
        assertEquals(InputConsultationCallActivity::class.java.name, ring.intent.component!!.className)
        val call = Robolectric.buildActivity(InputConsultationCallActivity::class.java, ring.intent).setup().get()
        ru.bralalia.bratano.tap(call.window.decorView, "Ответить")
        assertTrue(call.isFinishing)
        // The call screen's result is handed back to the info screen by hand, since Robolectric
        // does not deliver it.
        shadowOf(info).receiveResult(ring.intent, shadowOf(call).resultCode, shadowOf(call).resultIntent)

        waitUntil("the answer sent") { signalling(consultation).contains("answer") }
        val answer = consultation["answerSdp"].asString
        // The SDP answer must carry both an audio and a video media section. The answer itself is
        // the failure message.
        assertTrue(answer, answer.contains("m=audio") && answer.contains("m=video"))

        ru.bralalia.bratano.tap(info.window.decorView, "Завершить")
        // The status change and the bye message are each awaited, so neither is assumed to arrive
        // first.
        waitUntil("the call left") { consultation["statusId"].asString == "S" }
        waitUntil("bye sent") { signalling(consultation).contains("bye") }
    }

    @Test
    fun finishedConsultationIsRated() {
        val consultation = order()
        consultation.addProperty("statusId", "S") // the doctor ended the call
        val info = openInfo(consultation)
        waitUntil("the rating dialog") { info.findViewById<View>(R.id.rating_bar) != null }
        info.findViewById<RatingBar>(R.id.rating_bar).rating = 5f
        tap(info.findViewById<View>(R.id.rate))
        // The review is sent through a job. runJobs builds SendTelemedReviewIntentService for each
        // recorded work item, calls its onHandleWork with that item's intent and idles the looper;
        // after that the backend holds the review.
        runJobs(SendTelemedReviewIntentService::class.java)

        assertEquals(5, consultation["review"].asJsonObject["stars"].asInt)
        assertTrue(consultation["reviewAdded"].asBoolean)
    }

    @Test
    fun infoScreenFollowsTheStatesUpToTheConclusion() {
        val consultation = order()
        val info = openInfo(consultation)
        // The more button is expected to be visible while the consultation is in progress and
        // hidden once it is finished.
        val more = info.findViewById<View>(R.id.ivMore)
        waitUntil("registered") { signalling(consultation).contains("register") }
        assertEquals(View.VISIBLE, more.visibility)

        // The conclusion is stored on the backend copy, to come out in the app's following reads.
        TelemedEndpoints.recordConclusion(consultation, "J20.9 Острый бронхит", "Обильное тёплое питьё", "Амброксол 30 мг 3 раза в день")
        consultation.addProperty("statusId", "S")
        // Advances RxJava's clock by five seconds so that the screen's next poll runs and picks up
        // status S.
        nextPoll()
        waitUntil("the finished state") { more.visibility == View.GONE }
        // The conclusion is written by the next read.
        nextPoll()
        val openMedcard = info.findViewById<View>(R.id.open_medcard_btn)
        waitUntil("the conclusion button") { openMedcard.visibility == View.VISIBLE }
        // After the second poll the backend reports U.
        assertEquals("U", consultation["statusId"].asString)

        ru.bralalia.bratano.tap(info.window.decorView, "Не сейчас") // the rating offered at the end
        ru.bralalia.bratano.tap(info.window.decorView, "Медкарта")
        val completeIntent = waitForStart(info)
        assertEquals(CompleteConsultationInfoActivity::class.java.name, completeIntent.component!!.className)
        val complete = Robolectric.buildActivity(CompleteConsultationInfoActivity::class.java, completeIntent).setup().get()
        waitUntil("the conclusion") { shows(complete, "Обильное тёплое питьё") }
        assertTrue(shows(complete, "J20.9 Острый бронхит") && shows(complete, "Амброксол 30 мг 3 раза в день"))

        // The details show the consultation's doctor; the doctor's page is theirs.
        shadowOf(complete).clickMenuItem(R.id.mi_more)
        val details = Robolectric.buildActivity(CompleteConsultationDetailsActivity::class.java, waitForStart(complete)).setup().get()
        tap(details.findViewById<View>(R.id.doctor_info_container))
        // The doctor's story and name are the backend's data for this consultation's doctor.
        waitUntil("the doctor's page") { details.findViewById<TextView>(R.id.doctorStoryTxt)?.text?.toString() == "Терапевт, ведёт онлайн-консультации." }
        assertEquals("Иванова Анна Сергеевна", details.findViewById<TextView>(R.id.doctorFIOTxt).text.toString())
    }

    @Test
    fun cancellingFromTheMenuAndOnTheServerClosesTheScreen() {
        val consultation = order()
        val info = openInfo(consultation)
        ru.bralalia.bratano.tap(info.findViewById<View>(R.id.ivMore))
        // The menu counts as open only when it is shown and its translationY is back at 0, meaning
        // its slide has ended.
        waitUntil("the menu") { info.findViewById<View>(R.id.menu_container)?.let { it.isShown && it.translationY == 0f } == true }
        ru.bralalia.bratano.tap(info.window.decorView, "Отменить консультацию")
        // Loops until the confirmation dialog exists and its yes button has been clicked;
        // confirmation returns null until the dialog is shown.
        waitUntil("the confirmation") { confirmation(info)?.let { clickText(it, app.getString(R.string.yes)) } == true }
        waitUntil("cancelled") { info.isFinishing }
        // The cancellation made from the menu reaches the backend as V.
        assertEquals("V", consultation["statusId"].asString)

        // The operator cancels while the screen is open: the next poll closes it.
        val other = order()
        val otherInfo = openInfo(other)
        // The status is changed only on the backend, so only the next poll can close the screen.
        other.addProperty("statusId", "V")
        nextPoll()
        waitUntil("closed") { otherInfo.isFinishing }
    }

    private fun order(): JsonObject = orderConsultation(client, patientId)

    /** By its id, or as the main screen opens the active consultation: from the list (the doctor may call at once). */
    private fun openInfo(consultation: JsonObject, listed: Boolean = false): ConsultationInfoActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val id = consultation["id"].asLong
        // single throws unless the list returned by the API holds exactly one consultation with
        // this id.
        if (listed) ConsultationInfoActivity.launch(host, APIService.getInstance().docApi.consultations.blockingGet().data.single { it.id == id })
        else ConsultationInfoActivity.launch(host, id)
        // Robolectric only records the start, so the activity is built from the recorded intent.
        val controller = Robolectric.buildActivity(ConsultationInfoActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        infoScreens += controller
        val info = controller.get()
        // The info screen is returned only after its first poll has filled the chat container.
        waitUntil("the first poll") { polled(info) }
        return info
    }

    /** The first answer of the poll brings the consultation's chat (the doctor shows once the call is taken). */
    private fun polled(info: ConsultationInfoActivity) =
        info.findViewById<android.view.ViewGroup>(R.id.layout_chat_fragment_container).childCount > 0

    /**
     * Reads the messages the app sent on the signalling channel. It holds the backend state's
     * lock, since the backend appends to the array; if there is no array, the result is an empty
     * list.
     */
    private fun signalling(consultation: JsonObject): List<String> = synchronized(TelemedTestSupport.state) {
        consultation.getAsJsonArray("signalling")?.map { it.asString } ?: emptyList()
    }

    private fun waitForResultStart(from: Activity): org.robolectric.shadows.ShadowActivity.IntentForResult {
        var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // Polls the host for an activity started for a result, so a call screen started later by a
        // poll is still caught.
        waitUntil("a call screen") { started = shadowOf(from).nextStartedActivityForResult; started != null }
        return started!!
    }

    /**
     * Null until a BasicDialogFragment has been added and its dialog created; only the first such
     * fragment is looked at.
     */
    private fun confirmation(activity: ConsultationInfoActivity): View? = activity.supportFragmentManager.fragments
        .filterIsInstance<BasicDialogFragment>().firstOrNull()?.dialog?.window?.decorView

    /**
     * Searches depth-first for a shown TextView whose text equals the given text exactly, then
     * clicks the nearest view with a click listener, starting at the match itself. A match with no
     * clickable ancestor returns false, and the search moves on to its siblings.
     */
    private fun clickText(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text && view.isShown)
            return generateSequence(view as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }?.performClick() ?: false
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) if (clickText(view.getChildAt(i), text)) return true
        return false
    }

    @Test
    fun callScreenNamesTheKidsEntSpecialist() {
        val consultation = order()
        // Set on the backend before the list is read, so the listed consultation carries 594.
        consultation.addProperty("doctorTypeId", 594) // a consultation with the kids' ENT doctor
        val listed = APIService.getInstance().docApi.consultations.blockingGet().data.single { it.id == consultation["id"].asLong }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The call screen is started directly with the listed consultation, rather than through a
        // ringing info screen.
        InputConsultationCallActivity.launchForResult(host, 1, listed)
        val call = Robolectric.buildActivity(InputConsultationCallActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        assertEquals(app.getString(R.string.ent), call.findViewById<TextView>(R.id.txt_doctor_type).text.toString())
    }
}
