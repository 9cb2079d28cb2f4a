/*
 * Checks two paths of the sick leave screen under Robolectric, against a backend (BackendStandIn)
 * that is started once for the class. The first test orders a consultation through
 * TelemedTestSupport and moves the backend's copy of it on until it carries a sick leave. It then
 * pushes the sick-leave-end broadcast and follows the resulting notification into MainActivity and
 * then EndSickListActivity. That screen's result is fed back to MainActivity by hand. The second
 * test launches EndSickListActivity for an id the test never created and expects the error
 * display.
 */
package ru.bralalia.bratano.telemed

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
import ru.bralalia.bratano.standin.BackendStandIn
import ru.bralalia.bratano.telemed.TelemedTestSupport.addPatient
import ru.bralalia.bratano.telemed.TelemedTestSupport.app
import ru.bralalia.bratano.telemed.TelemedTestSupport.bindCard
import ru.bralalia.bratano.telemed.TelemedTestSupport.orderConsultation
import ru.bralalia.bratano.telemed.TelemedTestSupport.shows
import ru.bralalia.bratano.telemed.TelemedTestSupport.signIn
import ru.bralalia.bratano.telemed.TelemedTestSupport.tap
import ru.bralalia.bratano.telemed.TelemedTestSupport.waitUntil
import ru.bralalia.bratano.ui.activities.EndSickListActivity
import ru.bralalia.bratano.ui.activities.MainActivity

/** Closing a sick leave: its push opens the sick leave, and calling a doctor from it leads to the order. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingJobScheduler::class])
class SickLeaveTest {

    companion object {
        /**
         * The backend is started before the first test of the class and stopped after the last
         * one, so both tests share it.
         */
        @BeforeClass @JvmStatic fun startBackend() = TelemedTestSupport.startBackend()
        @AfterClass @JvmStatic fun stopBackend() { BackendStandIn.stop() }
    }

    /**
     * Installs a fresh TestScheduler as RxJava's computation scheduler, clears the recorded jobs
     * and initialises APIService for the current application.
     */
    @Before
    fun setUp() = TelemedTestSupport.setUp()

    @After
    fun tearDown() = TelemedTestSupport.tearDown()

    @Test
    fun sickLeavePushOpensItsScreenAndCallingADoctorLeadsToTheOrder() {
        // The suffix is 1000000 plus nanoTime modulo 8999999, which is seven digits
        // (1000000..9999998) for a non-negative nanoTime, giving a number such as 79361234567. A
        // new number each run gives the test a client of its own.
        val client = signIn("7936" + (1000000 + System.nanoTime() % 8999999))
        val patientId = addPatient(client, "Ирина", "Козлова", "20.11.1985")
        bindCard(client)
        val consultation = orderConsultation(client, patientId)
        // The returned object is the backend's own copy, so setting statusId here changes what the
        // server reports.
        consultation.addProperty("statusId", "S")
        val id = consultation["id"].asLong
        // The doctor writes the conclusion with a sick leave.
        repeat(2) { APIService.getInstance().docApi.telemedConsultation(id).execute() }
        // This is read from the backend's copy after the two calls, and throws if the consultation
        // has no sickList by then.
        val number = consultation["sickList"].asJsonObject["number"].asString

        app.sendOrderedBroadcast(Intent(app.getString(R.string.event_sicklist_end)).setPackage(app.packageName)
            .putExtra("message", "Больничный лист закрывается").putExtra("idCall", id), null)
        waitUntil("the notification") {
            shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.isNotEmpty()
        }
        // Taken before the second broadcast, so this is the sick leave's notification even if more
        // are posted later.
        val notification = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.last()
        // An order update pushed afterwards leaves the sick leave's notification opening the sick leave.
        app.sendOrderedBroadcast(Intent(app.getString(R.string.event_order_update)).setPackage(app.packageName)
            .putExtra("message", "Заказ обновлён").putExtra("orderId", 42L), null)
        waitUntil("the order's notification") {
            shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(101) != null
        }
        // Takes the Intent wrapped in the notification's PendingIntent. Comparing the exact key
        // set catches any extra from the order update ending up in it.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(setOf(MainActivity.EXTRA_SICK_LIST_END_ID_CALL), opened.extras!!.keySet().toSet())

        // MainActivity is expected to pass the push's extra on to EndSickListActivity by starting
        // it for a result.
        val main = Robolectric.buildActivity(MainActivity::class.java, opened).setup().get()
        val forResult = shadowOf(main).nextStartedActivityForResult
        assertEquals(EndSickListActivity::class.java.name, forResult.intent.component!!.className)

        val sickLeave = Robolectric.buildActivity(EndSickListActivity::class.java, forResult.intent).setup().get()
        waitUntil("the sick leave") { shows(sickLeave, number) }
        assertTrue(shows(sickLeave, "Открыт"))
        val callDoctor = sickLeave.findViewById<android.widget.TextView>(R.id.sub_display_sick_list_txt_call_doctor)
        assertEquals("Вызвать врача", callDoctor.text.toString())
        ru.bralalia.bratano.tap(callDoctor)
        assertTrue(sickLeave.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(sickLeave).resultCode)

        // Robolectric does not carry results between activities by itself, so the sick leave's
        // result code and intent are delivered to MainActivity here.
        shadowOf(main).receiveResult(forResult.intent, shadowOf(sickLeave).resultCode, shadowOf(sickLeave).resultIntent)
        // Either a newly started activity or a second fragment in MainActivity counts as the order
        // being opened.
        waitUntil("the therapist's order") { shadowOf(main).nextStartedActivity != null || main.supportFragmentManager.fragments.size > 1 }
    }

    @Test
    fun unknownSickLeaveShowsTheError() {
        signIn("7946" + (1000000 + System.nanoTime() % 8999999))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        EndSickListActivity.launchForResult(host, 1, 424242L)
        val sickLeave = Robolectric.buildActivity(EndSickListActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        // The error display slides in (its animation starts at the next frame drawn).
        waitUntil("the error") {
            sickLeave.findViewById<android.widget.TextView>(R.id.display_simple_error_txt_message)?.text?.toString() ==
                sickLeave.getString(R.string.something_went_wrong)
        }
        // The progress bar has to be hidden once the error shows, rather than left visible behind
        // it.
        assertEquals(View.GONE, sickLeave.findViewById<View>(R.id.activity_end_sick_list_progress_bar).visibility)
    }
}
