/*
 * Tests the personal-doctor subscription: creating it, paying a failed charge on the bank page,
 * cancelling it, binding cards and the free first month. Each test signs in a new client at
 * BackendStandIn with a phone built from System.nanoTime, adds one patient and binds one card.
 * Assertions then read the client's subscriptions and cards, held as JSON in StandInState. Config
 * installs RecordingJobScheduler as a shadow, and runJobs is called for each job service a screen
 * fetches through. Answers come back asynchronously, so every step polls with waitUntil. Sheet
 * items are touched through clickItem, which first checks that the item is on screen.
 */
package ru.bralalia.bratano.telemed

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.After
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.bralalia.bratano.R
import ru.bralalia.bratano.services.FetchBankCardsIntentService
import ru.bralalia.bratano.services.FetchCareSubscriptionTypesIntentService
import ru.bralalia.bratano.services.FetchCareSubscriptionsIntentService
import ru.bralalia.bratano.services.FetchPatientsIntentService
import ru.bralalia.bratano.standin.BackendStandIn
import ru.bralalia.bratano.standin.StandInState
import ru.bralalia.bratano.telemed.TelemedTestSupport.addPatient
import ru.bralalia.bratano.telemed.TelemedTestSupport.bindCard
import ru.bralalia.bratano.telemed.TelemedTestSupport.fragmentView
import ru.bralalia.bratano.telemed.TelemedTestSupport.runJobs
import ru.bralalia.bratano.telemed.TelemedTestSupport.sendBankPage
import ru.bralalia.bratano.telemed.TelemedTestSupport.signIn
import ru.bralalia.bratano.telemed.TelemedTestSupport.tap
import ru.bralalia.bratano.telemed.TelemedTestSupport.waitForStart
import ru.bralalia.bratano.telemed.TelemedTestSupport.waitUntil
import ru.bralalia.bratano.ui.activities.WebViewActivity
import ru.bralalia.bratano.ui.activities.care.CareInfoActivity
import ru.bralalia.bratano.ui.activities.care.CreateCareSubscriptionActivity
import ru.bralalia.bratano.ui.fragments.dialogs.SelectBankCardDialogFragment
import ru.bralalia.bratano.ui.fragments.dialogs.SelectCareSubscriptionTypeDialogFragment
import ru.bralalia.bratano.ui.fragments.dialogs.SelectDoctorDialogFragment
import ru.bralalia.bratano.ui.fragments.dialogs.UserConfirmMiddleDialogFragment
import ru.bralalia.bratano.ui.fragments.profile.ProfileCareFragment

/** The profile's care tab on a screen of its own (in the app it is a page of the profile). */
class CareTabHost : ru.bralalia.bratano.ui.activities.base.AbsActivity()

/** The personal-doctor subscription: created on its screen, then cancelled from the profile's care tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingJobScheduler::class])
class CareSubscriptionTest {

    /**
     * TelemedTestSupport starts the backend once for the class, and the backend is stopped after
     * the last test.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() = TelemedTestSupport.startBackend()
        @AfterClass @JvmStatic fun stopBackend() { BackendStandIn.stop() }
    }

    /**
     * The signed-in client of the current test; its subscriptions and cards lists are what the
     * backend stores for this user.
     */
    private lateinit var client: StandInState.Client
    /**
     * The id of the patient added in setUp; test 1 expects it on the created subscription.
     */
    private var patientId = 0L

    @Before
    fun setUp() {
        TelemedTestSupport.setUp()
        // The phone is 7926 followed by 1000000 plus the nanoTime remainder, so for a non-negative
        // nanoTime it has eleven digits: a remainder of 5 gives 79261000005.
        client = signIn("7926" + (1000000 + System.nanoTime() % 8999999))
        patientId = addPatient(client, "Олег", "Смирнов", "12.03.1980")
        // One card is bound before each test; the card test expects exactly this one until a
        // payment succeeds.
        bindCard(client)
    }

    /**
     * TelemedTestSupport undoes what its setUp installed.
     */
    @After
    fun tearDown() = TelemedTestSupport.tearDown()

    @Test
    fun careSubscriptionIsCreatedAndCancelled() {
        val screen = openCreateScreen()
        pickType(screen, 0)
        tap(screen.findViewById<View>(R.id.select_patient_container))
        // The patient list loads asynchronously, so the first patient item is tapped from inside
        // the poll until it is present.
        waitUntil("the patients") {
            tap(screen.findViewById<View>(R.id.list_view_item_patient_view_group_content_container))
        }
        waitUntil("the patient chosen") { screen.findViewById<TextView>(R.id.txt_select_patient).text.contains("Смирнов") }
        // The doctor sheet is opened only while it is not already showing, so retries do not open
        // it again; the first doctor is then touched once it is on screen.
        waitUntil("the offered doctors") {
            if (fragmentView(screen, SelectDoctorDialogFragment::class.java) == null) ru.bralalia.bratano.tap(screen.findViewById<View>(R.id.doctor_container))
            clickItem(screen, SelectDoctorDialogFragment::class.java, R.id.recycler_view_doctors, 0, R.id.txt_doctor_fio)
        }
        ru.bralalia.bratano.tap(screen.findViewById<View>(R.id.payment_container))
        waitUntil("the card list") { fragmentView(screen, SelectBankCardDialogFragment::class.java) != null }
        // The card list is fetched by a job, which is run once the sheet exists to show its
        // result.
        runJobs(FetchBankCardsIntentService::class.java)
        waitUntil("the card") {
            clickItem(screen, SelectBankCardDialogFragment::class.java, R.id.recycler_view_bank_cards, 0, R.id.list_view_bank_card_view_group_content_container)
        }
        waitUntil("the card chosen") { screen.findViewById<TextView>(R.id.txt_payment).text.isNotEmpty() }

        ru.bralalia.bratano.tap(screen.window.decorView, "Оформить подписку")
        waitUntil("created") { screen.isFinishing }
        // single() requires the backend to hold exactly one subscription for this client after
        // creation.
        val created = client.subscriptions.single()
        assertTrue(created["active"].asBoolean)
        assertEquals(patientId, created["patient"].asJsonObject["id"].asLong)
        assertEquals(2791L, created["doctor"].asJsonObject["doctorId"].asLong)
        // Marks the stored subscription with a failed charge, which the details screen then offers
        // to pay.
        created.addProperty("error", "Не удалось списать оплату за месяц")

        // The profile's care tab lists it; its details pay the failed charge on the bank's page and cancel it.
        val host = Robolectric.buildActivity(CareTabHost::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ProfileCareFragment.newInstance()).commitNow()
        // The care tab's list is filled by a job that runs only when runJobs is called.
        runJobs(FetchCareSubscriptionsIntentService::class.java)
        waitUntil("the subscription listed") { firstItem(host.window.decorView, R.id.list_view_active_subscriptions) != null }
        // Touching the item's root container opens CareInfoActivity, whose intent waitForStart
        // collects.
        firstItem(host.window.decorView, R.id.list_view_active_subscriptions).let { tap(it!!.findViewById<View>(R.id.root_container)) }
        val details = Robolectric.buildActivity(CareInfoActivity::class.java, waitForStart(host)).setup().get()
        ru.bralalia.bratano.tap(details.window.decorView, "Оплатить")
        val web = Robolectric.buildActivity(WebViewActivity::class.java, waitForStart(details)).setup().get().findViewById<WebView>(R.id.activity_web_view)
        // sendBankPage submits the card number on the page loaded in the WebView and returns the
        // address the bank goes on to; an accepted payment leads to the success address.
        assertTrue(sendBankPage(shadowOf(web).lastLoadedUrl, "4111111111111111").contains("/success.php"))
        // The paid charge clears the error on the backend's record.
        assertEquals("", created["error"].asString)
        ru.bralalia.bratano.tap(details.window.decorView, "ОТМЕНИТЬ") // the screen still shows the failed charge
        waitUntil("the confirmation") { fragmentView(details, UserConfirmMiddleDialogFragment::class.java) != null }
        // Confirms the cancel dialog; the details screen then finishes, and the record's active
        // flag becomes false.
        fragmentView(details, UserConfirmMiddleDialogFragment::class.java).let { tap(it!!.findViewById<View>(R.id.positive_btn)) }
        waitUntil("cancelled") { details.isFinishing }
        assertFalse(created["active"].asBoolean)
    }

    @Test
    fun aCardIsBoundOnlyWhenTheBankPageGoesOnToTheSuccessAddress() {
        val screen = openCreateScreen()
        // Opens add card from the card sheet, builds the bank page started for a result, passes
        // its answer to onPageFinished so the page's client decides the result, then hands that
        // result back to the create screen and returns its code.
        fun bankPage(number: String): Int {
            tap(screen.findViewById<View>(R.id.payment_container))
            waitUntil("the card list") { fragmentView(screen, SelectBankCardDialogFragment::class.java)?.findViewById<View>(R.id.view_add_card)?.let { tap(it) } == true }
            var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
            waitUntil("the bank's page") {
                started = shadowOf(screen).nextStartedActivityForResult
                started?.intent?.component?.className == WebViewActivity::class.java.name
            }
            val page = Robolectric.buildActivity(WebViewActivity::class.java, started!!.intent).setup().get()
            val web = page.findViewById<WebView>(R.id.activity_web_view)
            // onPageFinished receives the address the bank went on to, so the WebView client sees
            // success or fail as if the page had navigated.
            shadowOf(web).webViewClient.onPageFinished(web, sendBankPage(shadowOf(web).lastLoadedUrl, number))
            assertTrue(page.isFinishing)
            shadowOf(screen).receiveResult(started!!.intent, shadowOf(page).resultCode, shadowOf(page).resultIntent)
            return shadowOf(page).resultCode
        }
        // A number the bank refuses: the page goes on to the fail address and no card is bound.
        assertEquals(Activity.RESULT_CANCELED, bankPage("4111111111111112"))
        // The refused number leaves only the card bound in setUp.
        assertEquals(1, client.cards.size)
        assertEquals(Activity.RESULT_OK, bankPage("5469000000001233"))
        // The backend stores the new card masked: the first six and last four digits, with the
        // rest replaced by asterisks.
        assertEquals("546900******1233", client.cards.last()["cardNumber"].asString)
        runJobs(FetchBankCardsIntentService::class.java)
        waitUntil("the new card offered") {
            // Two items on screen: the card from setUp and the new one.
            fragmentView(screen, SelectBankCardDialogFragment::class.java)?.findViewById<RecyclerView>(R.id.recycler_view_bank_cards)?.childCount == 2
        }
    }

    @Test
    fun onlyTheFirstSubscriptionHasAFreeMonth() {
        val screen = openCreateScreen()
        pickType(screen, 0)
        // The first subscription of type 0 costs 0 ₽ and shows the trial block; its details
        // mention 1990 ₽, the monthly price the trial gives way to.
        assertEquals("0 ₽", screen.findViewById<TextView>(R.id.txt_total_price).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.trial_info_container).visibility)
        tap(screen.findViewById<View>(R.id.txt_details))
        assertTrue(screen.findViewById<TextView>(R.id.txt_trial_message).text.contains("1990 ₽"))

        // Type 1 has no free month: it is charged 19900 ₽ at once and the trial block is hidden.
        pickType(screen, 1)
        assertEquals("19900 ₽", screen.findViewById<TextView>(R.id.txt_total_price).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.trial_info_container).visibility)

        // An earlier, inactive subscription at the backend is enough to end the free month: type 0
        // now costs its full 1990 ₽.
        client.subscriptions += JsonObject().apply { addProperty("id", 1); addProperty("active", false) }
        val again = openCreateScreen()
        pickType(again, 0)
        assertEquals("1990 ₽", again.findViewById<TextView>(R.id.txt_total_price).text.toString())
        assertEquals(View.GONE, again.findViewById<View>(R.id.trial_info_container).visibility)
    }

    /**
     * Launched from a plain host so that the intent built by launch is the one the screen
     * receives; the type and patient jobs are run by hand afterwards.
     */
    private fun openCreateScreen(): CreateCareSubscriptionActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CreateCareSubscriptionActivity.launch(host)
        val screen = Robolectric.buildActivity(CreateCareSubscriptionActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        runJobs(FetchCareSubscriptionTypesIntentService::class.java)
        runJobs(FetchPatientsIntentService::class.java)
        // The job caches the medical cards once client/patient/list answers.
        waitUntil("the patients cached") { io.realm.Realm.getDefaultInstance().where(ru.bralalia.bratano.data.Patient::class.java).count() > 0 }
        return screen
    }

    /**
     * The title is read inside the same poll as the click, because the sheet removes itself once
     * hidden; the screen must then show that same name.
     */
    private fun pickType(screen: CreateCareSubscriptionActivity, index: Int) {
        ru.bralalia.bratano.tap(screen.findViewById<View>(R.id.subscription_container))
        var name = ""
        waitUntil("the subscription types") {
            name = itemOf(screen, SelectCareSubscriptionTypeDialogFragment::class.java, R.id.recycler_view_care_subscription_types, index)
                ?.findViewById<TextView>(R.id.txt_title)?.text?.toString() ?: ""
            clickItem(screen, SelectCareSubscriptionTypeDialogFragment::class.java, R.id.recycler_view_care_subscription_types, index, R.id.txt_title)
        }
        assertEquals(name, screen.findViewById<TextView>(R.id.txt_subscription).text.toString())
    }

    /** The sheets remove themselves once hidden, so an item is found and touched (its name, once on screen) in one go. */
    private fun clickItem(screen: CreateCareSubscriptionActivity, sheet: Class<out androidx.fragment.app.Fragment>,
                          recyclerId: Int, index: Int, targetId: Int): Boolean {
        // Returns false while the sheet, the item or its target view is missing, so waitUntil
        // tries again.
        val target = itemOf(screen, sheet, recyclerId, index)?.findViewById<View>(targetId) ?: return false
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        // Refuses a target that is hidden or runs past the bottom of the window; an item at y 1500
        // that is 200 tall in a window 1600 tall is refused, since 1700 > 1600.
        if (!target.isShown || at[1] + target.height > target.rootView.height) return false
        ru.bralalia.bratano.tap(target)
        return true
    }

    /**
     * Picks the index-th child laid out in the sheet's list, not an adapter position; returns null
     * while the sheet is absent or has fewer children.
     */
    private fun itemOf(screen: CreateCareSubscriptionActivity, sheet: Class<out androidx.fragment.app.Fragment>, recyclerId: Int, index: Int): View? =
        fragmentView(screen, sheet)?.findViewById<RecyclerView>(recyclerId)?.takeIf { it.childCount > index }?.getChildAt(index)

    /**
     * Takes the first child of the list; a null root or an empty list gives null.
     */
    private fun firstItem(root: View?, recyclerId: Int): View? =
        root?.findViewById<RecyclerView>(recyclerId)?.takeIf { it.childCount > 0 }?.getChildAt(0)

    @Test
    fun theCareTabStillListsTheSubscriptionsAfterItsScreenIsRecreated() {
        // An inactive subscription at the backend, so the tab's not-active list gets an item after
        // the fetch.
        client.subscriptions += JsonObject().apply { addProperty("id", 1); addProperty("active", false) }
        val tab = Robolectric.buildActivity(CareTabHost::class.java).setup()
        tab.get().supportFragmentManager.beginTransaction().add(android.R.id.content, ProfileCareFragment.newInstance()).commitNow()
        tab.recreate() // as on rotation: the tab comes back from its saved state
        runJobs(FetchCareSubscriptionsIntentService::class.java)
        // Looked up through tab.get(), because after recreate the controller holds a new activity
        // instance.
        waitUntil("the subscription listed") { firstItem(tab.get().window.decorView, R.id.list_view_not_active_subscriptions) != null }
        // With the list filled, the loading bar is hidden again after the recreated tab's fetch.
        assertEquals(View.GONE, tab.get().findViewById<View>(R.id.loading_progressbar).visibility)
    }
}
