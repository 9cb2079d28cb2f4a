package ru.bralalia.bratano.telemed

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
import ru.bralalia.bratano.telemed.TelemedTestSupport.signIn
import ru.bralalia.bratano.telemed.TelemedTestSupport.waitForStart
import ru.bralalia.bratano.telemed.TelemedTestSupport.waitUntil
import ru.bralalia.bratano.ui.activities.care.CareInfoActivity
import ru.bralalia.bratano.ui.activities.care.CreateCareSubscriptionActivity
import ru.bralalia.bratano.ui.fragments.dialogs.SelectBankCardDialogFragment
import ru.bralalia.bratano.ui.fragments.dialogs.SelectCareSubscriptionTypeDialogFragment
import ru.bralalia.bratano.ui.fragments.dialogs.SelectDoctorDialogFragment
import ru.bralalia.bratano.ui.fragments.dialogs.UserConfirmMiddleDialogFragment
import ru.bralalia.bratano.ui.fragments.profile.ProfileCareFragment

/** The personal-doctor subscription: created on its screen, then cancelled from the profile's care tab. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingJobScheduler::class])
class CareSubscriptionTest {

    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendStandIn.start() }
        @AfterClass @JvmStatic fun stopBackend() { BackendStandIn.stop() }
    }

    private lateinit var client: StandInState.Client
    private var patientId = 0L

    @Before
    fun setUp() {
        TelemedTestSupport.setUp()
        client = signIn("7926" + (1000000 + System.nanoTime() % 8999999))
        patientId = addPatient(client, "Олег", "Смирнов", "1980.03.12")
        bindCard(client)
    }

    @After
    fun tearDown() = TelemedTestSupport.tearDown()

    @Test
    fun careSubscriptionIsCreatedAndCancelled() {
        val screen = openCreateScreen()
        pickType(screen, 0)
        screen.findViewById<View>(R.id.select_patient_container).performClick()
        waitUntil("the patients") { screen.findViewById<View>(R.id.list_view_item_patient_view_group_content_container) != null }
        screen.findViewById<View>(R.id.list_view_item_patient_view_group_content_container).performClick()
        waitUntil("the offered doctors") {
            screen.findViewById<View>(R.id.doctor_container).performClick()
            firstItem(fragmentView(screen, SelectDoctorDialogFragment::class.java), R.id.recycler_view_doctors) != null
        }
        firstItem(fragmentView(screen, SelectDoctorDialogFragment::class.java), R.id.recycler_view_doctors)!!
            .findViewById<View>(R.id.root_container).performClick()
        screen.findViewById<View>(R.id.payment_container).performClick()
        waitUntil("the card list") { fragmentView(screen, SelectBankCardDialogFragment::class.java) != null }
        runJobs(FetchBankCardsIntentService::class.java)
        waitUntil("the card") { firstItem(fragmentView(screen, SelectBankCardDialogFragment::class.java), R.id.recycler_view_bank_cards) != null }
        firstItem(fragmentView(screen, SelectBankCardDialogFragment::class.java), R.id.recycler_view_bank_cards)!!
            .findViewById<View>(R.id.list_view_bank_card_view_group_content_container).performClick()
        waitUntil("the card chosen") { screen.findViewById<TextView>(R.id.txt_payment).text.isNotEmpty() }

        screen.findViewById<View>(R.id.txt_create).performClick()
        waitUntil("created") { screen.isFinishing }
        val created = client.subscriptions.single()
        assertTrue(created["active"].asBoolean)
        assertEquals(patientId, created["patient"].asJsonObject["id"].asLong)
        assertEquals(2791L, created["doctor"].asJsonObject["doctorId"].asLong)

        // The profile's care tab lists it; its details cancel it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ProfileCareFragment.newInstance()).commitNow()
        runJobs(FetchCareSubscriptionsIntentService::class.java)
        waitUntil("the subscription listed") { firstItem(host.window.decorView, R.id.list_view_active_subscriptions) != null }
        firstItem(host.window.decorView, R.id.list_view_active_subscriptions)!!.findViewById<View>(R.id.root_container).performClick()
        val details = Robolectric.buildActivity(CareInfoActivity::class.java, waitForStart(host)).setup().get()
        details.findViewById<View>(R.id.txt_cancel_subscription).performClick()
        waitUntil("the confirmation") { fragmentView(details, UserConfirmMiddleDialogFragment::class.java) != null }
        fragmentView(details, UserConfirmMiddleDialogFragment::class.java)!!.findViewById<View>(R.id.positive_btn).performClick()
        waitUntil("cancelled") { details.isFinishing }
        assertFalse(created["active"].asBoolean)
    }

    @Test
    fun onlyTheFirstSubscriptionHasAFreeMonth() {
        val screen = openCreateScreen()
        pickType(screen, 0)
        assertEquals("0 ₽", screen.findViewById<TextView>(R.id.txt_total_price).text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.trial_info_container).visibility)
        screen.findViewById<View>(R.id.txt_details).performClick()
        assertTrue(screen.findViewById<TextView>(R.id.txt_trial_message).text.contains("1990 ₽"))

        pickType(screen, 1)
        assertEquals("19900 ₽", screen.findViewById<TextView>(R.id.txt_total_price).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.trial_info_container).visibility)

        client.subscriptions += JsonObject().apply { addProperty("id", 1); addProperty("active", false) }
        val again = openCreateScreen()
        pickType(again, 0)
        assertEquals("1990 ₽", again.findViewById<TextView>(R.id.txt_total_price).text.toString())
        assertEquals(View.GONE, again.findViewById<View>(R.id.trial_info_container).visibility)
    }

    private fun openCreateScreen(): CreateCareSubscriptionActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        CreateCareSubscriptionActivity.launch(host)
        val screen = Robolectric.buildActivity(CreateCareSubscriptionActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        runJobs(FetchCareSubscriptionTypesIntentService::class.java)
        runJobs(FetchPatientsIntentService::class.java)
        return screen
    }

    private fun pickType(screen: CreateCareSubscriptionActivity, index: Int) {
        screen.findViewById<View>(R.id.subscription_container).performClick()
        waitUntil("the subscription types") {
            (fragmentView(screen, SelectCareSubscriptionTypeDialogFragment::class.java)
                ?.findViewById<RecyclerView>(R.id.recycler_view_care_subscription_types)?.childCount ?: 0) > index
        }
        val item = fragmentView(screen, SelectCareSubscriptionTypeDialogFragment::class.java)!!
            .findViewById<RecyclerView>(R.id.recycler_view_care_subscription_types).getChildAt(index)
        val name = item.findViewById<TextView>(R.id.txt_title).text.toString()
        item.findViewById<View>(R.id.content_container).performClick()
        assertEquals(name, screen.findViewById<TextView>(R.id.txt_subscription).text.toString())
    }

    private fun firstItem(root: View?, recyclerId: Int): View? =
        root?.findViewById<RecyclerView>(recyclerId)?.takeIf { it.childCount > 0 }?.getChildAt(0)
}
