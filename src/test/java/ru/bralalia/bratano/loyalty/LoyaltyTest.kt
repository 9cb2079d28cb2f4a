/*
 * Exercises the loyalty tab of MainActivity and the screens it opens under Robolectric, with a
 * 1080 by 1920 dp screen so the whole tab lays out at once. setUp signs in at BackendStandIn and
 * tearDown stops it. Tests reach the tab through openLoyalty and poll its text with waitUntil
 * while the main looper advances, and they read points and the suggestion flag through
 * LoyaltyRepositoryFactory. Started activities are not run: the tests take Robolectric's recorded
 * intents and build the next activity from them when its screen is needed.
 */
package ru.bralalia.bratano.loyalty

import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.TimeUnit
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import ru.bralalia.bratano.BralaLiaApplication
import ru.bralalia.bratano.R
import ru.bralalia.bratano.find
import ru.bralalia.bratano.settings.ApplicationSettings
import ru.bralalia.bratano.settings.PinCodeHandler
import ru.bralalia.bratano.signInAtStandIn
import ru.bralalia.bratano.standin.BackendStandIn
import ru.bralalia.bratano.texts
import ru.bralalia.bratano.ui.activities.MainActivity
import ru.bralalia.bratano.ui.activities.referral.ReferralDetailsActivity
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyRepositoryFactory
import ru.bralalia.bratano.ui.fragments.loyalty.partner.coupon.PartnerCouponFragment
import ru.bralalia.bratano.ui.fragments.loyalty.partner.grid.PartnerGridView
import ru.bralalia.bratano.ui.fragments.loyalty.pharmacy.PharmacyMapActivity
import ru.bralalia.bratano.ui.views.bottom_navigation.BottomNavigation

/** The loyalty tab of the main screen and the screens it opens, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1080dp-h1920dp") // the whole tab on screen
class LoyaltyTest {

    /**
     * A getter, so it always gives the Application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BralaLiaApplication
    private val phone = "79161112233"

    @Before
    fun setUp() {
        // Signs in and sets a PIN and a last-action time of now before any activity is built.
        signInAtStandIn(app, phone)
        PinCodeHandler.savePinCode(app, "1234")
        ApplicationSettings.setLastActionTime(app, System.currentTimeMillis())
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun tabPaysWatchedActionsIntoTheHistoryOpensACouponAndSharesTheReferralCode() {
        val first = launchMain()
        val firstTab = openLoyalty(first)
        // A balance of 0, the video action and the Оптика partner must all be shown before
        // anything is tapped.
        waitUntil { texts(firstTab).containsAll(listOf("0", "Посмотрите видео о сервисе", "Оптика")) }
        // A partner's tile opens its coupon through the app's deep link; without points the exchange offers to earn them.
        row(firstTab, "Оптика").performClick()
        // The tile starts an intent into MainActivity; building MainActivity from it records the
        // next intent, which the coupon screen is then built from.
        val link = shadowOf(Robolectric.buildActivity(MainActivity::class.java, shadowOf(first).nextStartedActivity).setup().get()).nextStartedActivity
        // Turning the phone at once restores the one coupon screen, not a second over it.
        val coupon = Robolectric.buildActivity(PharmacyMapActivity::class.java, link).setup().recreate().get()
        assertEquals(1, coupon.supportFragmentManager.fragments.count { it is PartnerCouponFragment })
        waitUntil { texts(coupon.window.decorView).containsAll(listOf("Оптика", "Скидка по промокоду", "Обменять баллы")) }
        ru.bralalia.bratano.tap(coupon.window.decorView, "Обменять баллы")
        // With 0 points the exchange shows a dialog; the latest dialog's window is searched for
        // the refusal and the offer to earn points.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).containsAll(listOf("Недостаточно баллов", "Заработать баллы")))

        // The actions on screen once scrolling stops are reported as watched: the stand-in pays each once.
        firstTab.findViewById<RecyclerView>(R.id.rvItems).smoothScrollBy(0, 1)
        // blockingFirst reads the repository's loyalty once per poll, until the balance reads 350.
        waitUntil { LoyaltyRepositoryFactory.create().loyalty().blockingFirst().loyaltyCount == "350" }
        // A second MainActivity is built and its tab is checked for the new balance.
        val main = launchMain()
        val tab = openLoyalty(main)
        waitUntil { texts(tab).contains("350") }
        tab.findViewById<View>(R.id.mi_operations).performClick()
        ShadowLooper.idleMainLooper()
        // The operations screen is a fragment found by tag; view!! fails the test if its view has
        // not been created.
        val history = main.supportFragmentManager.findFragmentByTag("TransactionsFragment")!!.view!!
        waitUntil { texts(history).containsAll(listOf("Посмотрите видео о сервисе", "+50", "Укажите e-mail", "+100")) }
        ru.bralalia.bratano.tap(history.findViewById(R.id.vClose))

        // Registers one activity that handles a text/plain ACTION_SEND, so the share intent can
        // resolve.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "messenger"; name = "Share" } })
        row(tab, "Расскажите о нас друзьям").performClick()
        // The referral screen is ready once a code starting with FRIEND is shown.
        waitUntil { texts(main.window.decorView).any { it.startsWith("FRIEND") } }
        ru.bralalia.bratano.tap(main.findViewById(R.id.tvShare))
        // The share goes through a chooser, so the send intent itself is the chooser's
        // EXTRA_INTENT.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Мой промокод: " + main.findViewById<TextView>(R.id.tvPromo).text, share.getStringExtra(Intent.EXTRA_TEXT))
        // The copy control beside the code puts the code itself, not the message, on the clipboard.
        ru.bralalia.bratano.tap(main.findViewById(R.id.ivCopy))
        val clip = main.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(main.findViewById<TextView>(R.id.tvPromo).text.toString(), clip.getItemAt(0).text.toString())
        // The conditions link shows its text and opens the programme's conditions.
        ru.bralalia.bratano.tap(main.window.decorView, "Условия программы")
        val conditions = shadowOf(main).nextStartedActivity
        assertEquals(ReferralDetailsActivity::class.java.name, conditions.component!!.className)
        // The conditions text passed to ReferralDetailsActivity must contain the user's own code.
        assertTrue(conditions.getStringExtra("EXTRA_HTML_TEXT")!!.contains(main.findViewById<TextView>(R.id.tvPromo).text))
    }

    @Test
    fun aClosedSuggestionIsNotShownAgain() {
        val tab = openLoyalty(launchMain())
        waitUntil { texts(tab).contains("Обменяйте баллы на скидку") }
        ru.bralalia.bratano.tap(tab.findViewById(R.id.vClose))
        waitUntil { !texts(tab).contains("Обменяйте баллы на скидку") }
        // Only the repository flag is reset; the second tab must still hide the suggestion.
        LoyaltyRepositoryFactory.create().setSuggestionClosed(false) // as in a new process
        val again = openLoyalty(launchMain())
        // The video action showing means the second tab has loaded, so the absence checked next is
        // meaningful.
        waitUntil { texts(again).contains("Посмотрите видео о сервисе") }
        assertFalse(texts(again).contains("Обменяйте баллы на скидку"))
    }

    @Test
    fun aMalformedEmailIsRefusedAndAGoodOneSaved() {
        val main = launchMain()
        val tab = openLoyalty(main)
        waitUntil { texts(tab).contains("Укажите e-mail") }
        row(tab, "Укажите e-mail").performClick()
        waitUntil { main.findViewById<View>(R.id.etEmail) != null }
        val field = main.findViewById<EditText>(R.id.etEmail)
        field.setText("ivan@mail")
        assertFalse(main.findViewById<View>(R.id.vApply).isEnabled)
        field.setText("ivan@mail.r")
        ru.bralalia.bratano.tap(main.findViewById(R.id.vApply))
        waitUntil { texts(main.window.decorView).contains("Некорректный e-mail") }
        field.setText("ivan@mail.ru")
        ru.bralalia.bratano.tap(main.findViewById(R.id.vApply))
        waitUntil { texts(main.window.decorView).containsAll(listOf("E-mail сохранён", "ivan@mail.ru")) }
    }

    private fun launchMain(): AppCompatActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Idles the looper before and after clicking child 4, the loyalty tab, then returns the view
     * of LoyaltyFragment nested in MainFragment's child fragments; each !! fails the test if the
     * fragment or its view is missing.
     */
    private fun openLoyalty(main: AppCompatActivity): View {
        ShadowLooper.idleMainLooper()
        main.findViewById<BottomNavigation>(R.id.bottom_navigation).getChildAt(4).performClick()
        ShadowLooper.idleMainLooper()
        return main.supportFragmentManager.findFragmentByTag("MainFragment")!!
            .childFragmentManager.findFragmentByTag("LoyaltyFragment")!!.view!!
    }

    private fun row(root: View, text: String): View {
        // The first TextView with exactly this text, then up its parents to the RecyclerView's
        // direct child; a cast throws if no list holds it.
        var view: View = find(root) { it is TextView && it.text.toString() == text }!!
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    private fun waitUntil(condition: () -> Boolean) {
        // 10 s wall-clock limit, after which check throws; each pass advances the looper by 20 ms
        // and sleeps 20 ms.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    @Test
    fun aPartnerTappedWhileASearchIsDeliveredStillOpens() {
        val main = launchMain()
        val tab = openLoyalty(main)
        waitUntil { texts(tab).contains("Фитнес") }
        // The grid's vMore control opens the full partner list.
        find(tab) { it is PartnerGridView }!!.findViewById<View>(R.id.vMore).performClick()
        ShadowLooper.idleMainLooper()
        val list = main.supportFragmentManager.findFragmentByTag("PartnerListFragment")!!.view!!
        waitUntil { texts(list).containsAll(listOf("Аптека", "Оптика", "Фитнес")) }
        // setQuery with submit false only changes the text, and the list filters on it.
        list.findViewById<SearchView>(R.id.vSearch).setQuery("Опт", false)
        ShadowLooper.idleMainLooper()
        Thread.sleep(500) // the query is sampled
        shadowOf(Looper.getMainLooper()).runOneTask() // and starts the filtered load
        Thread.sleep(500) // whose list is on its way to the screen
        // "Фитнес" is still on screen when tapped, so it opens.
        row(list, "Фитнес").performClick()
        assertEquals("bratano://partner?type=partner&id=3", shadowOf(main).nextStartedActivity?.dataString)
    }
}
