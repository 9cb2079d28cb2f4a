/*
 * Drives the phone registration, PIN lock, language choice and logout screens under Robolectric
 * against BackendStandIn, which is started once for the class and stopped after it. Before every
 * test, setUp fixes the device id and replaces the computation scheduler with a TestScheduler. It
 * also clears the locale repository singleton, binds APIService to this test's application and
 * sets the welcome-banners flag. Helpers put the app in a known signed-in state (signedIn,
 * profileMenu) and drive screens (type, pickLanguageAndConfirm, afterSplash). Because network
 * answers come back off the main thread, tests poll the main looper through waitUntil and
 * waitForStart, and find views by their visible text with withText and texts.
 */
package ru.bralalia.bratano.reg

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ru.bralalia.bratano.BralaLiaApplication
import ru.bralalia.bratano.R
import ru.bralalia.bratano.tap
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.requests.registration.AuthRequest
import ru.bralalia.bratano.data.locale.LocaleRepositoryFactory
import ru.bralalia.bratano.data.locale.cloud.LocaleCloudDataSourceImpl
import ru.bralalia.bratano.settings.ApplicationSettings
import ru.bralalia.bratano.settings.AuthInfo
import ru.bralalia.bratano.settings.AuthInfoHandler
import ru.bralalia.bratano.settings.PinCodeHandler
import ru.bralalia.bratano.standin.BackendStandIn
import ru.bralalia.bratano.standin.StandInState
import ru.bralalia.bratano.ui.activities.ChangePinCodeActivity
import ru.bralalia.bratano.ui.activities.CreatePinCodeActivity
import ru.bralalia.bratano.ui.activities.EnterPinCodeActivity
import ru.bralalia.bratano.ui.activities.MainActivity
import ru.bralalia.bratano.ui.activities.SplashActivity
import ru.bralalia.bratano.ui.activities.registration.RegistrationActivity
import ru.bralalia.bratano.ui.activities.registration.select_country.SelectCountryActivity
import ru.bralalia.bratano.ui.activities.registration.sms_code.SmsCodeActivity
import ru.bralalia.bratano.ui.fragments.UserProfileFragment
import ru.bralalia.bratano.utils.SecurityUtils
import java.util.concurrent.TimeUnit

/** Register by phone, PIN lock, app language and log out, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {

    /**
     * BackendStandIn runs for the whole class, so every test talks to the same running backend and
     * to whatever state it keeps between tests.
     */
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { BackendStandIn.start() }
        @AfterClass @JvmStatic fun stopBackend() { BackendStandIn.stop() }
    }

    /**
     * A getter rather than a stored value, so each access returns the application Robolectric
     * created for the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BralaLiaApplication

    @Before
    fun setUp() {
        // Gives the device a fixed, non-null ANDROID_ID, so any code that reads it from
        // Settings.Secure sees the same value in every test.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        // RestartAppUtil kills the process after a timer: it never fires here.
        RxJavaPlugins.setComputationSchedulerHandler { TestScheduler() }
        // The locale repository is a process-wide singleton holding the first context it was given:
        // an earlier test's application. Start from this test's application.
        LocaleRepositoryFactory::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(LocaleRepositoryFactory, null)
        // APIService is a singleton reached through getInstance, so it is initialised again with
        // this test's application rather than keeping the context of an earlier test.
        APIService.getInstance().init(app)
        ApplicationSettings.setWelcomeBannersShow(app, true) // the START pack was seen on an earlier start
    }

    /**
     * Removes the TestScheduler handler installed in setUp, so it does not carry over to other
     * tests in the same process.
     */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun splashRoutesByAuthAndPin() {
        // With no auth info stored yet, the splash must route to registration; each later step
        // adds one piece of state, so each assertion checks one routing rule.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertEquals(RegistrationActivity::class.java.name, afterSplash())

        // A null pin deletes any saved PIN, so a signed-in user without one is sent to PIN
        // creation.
        signedIn(pin = null)
        assertEquals(CreatePinCodeActivity::class.java.name, afterSplash())

        PinCodeHandler.savePinCode(app, "1234")
        // signedIn stamped the last action time as now, so with a PIN saved the session is still
        // fresh and the splash goes straight to main.
        assertEquals(MainActivity::class.java.name, afterSplash())

        // The session time from config has run out.
        ApplicationSettings.setLastActionTime(app, System.currentTimeMillis() - ApplicationSettings.getSessionTimeout(app) - 1000)
        // One second past the session timeout sends the splash to PIN entry instead of main; with
        // a 300000 ms timeout, for example, the stored time is now minus 301000 ms.
        assertEquals(EnterPinCodeActivity::class.java.name, afterSplash())
    }

    @Test
    fun phoneAndSmsCodeSignInAndOpenPinCreation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        // No country is chosen here, and the code is looked up at 106 for 7 followed by these ten
        // digits; no button is pressed in this test.
        registration.findViewById<EditText>(R.id.etPhone).setText("9123456789")
        // waitForStart keeps polling until the screen has started another activity, which here
        // follows the backend's answer to the code request.
        val smsIntent = waitForStart(registration)
        assertEquals(SmsCodeActivity::class.java.name, smsIntent.component!!.className)
        // StandInState.codeFor gives the code BackendStandIn expects for this phone; it is read
        // now and typed after the wrong code has been refused.
        val code = StandInState.codeFor("79123456789")

        val sms = Robolectric.buildActivity(SmsCodeActivity::class.java, smsIntent).setup().get()
        val codeField = sms.findViewById<EditText>(R.id.edt_code)
        codeField.setText("0000") // the stand-in's code is the phone's last four digits
        // The wrong code must show the wrong_code text, then leave the field empty and no token
        // stored, as the next two checks require.
        waitUntil { sms.findViewById<TextView>(R.id.txt_message)?.text?.toString() == sms.getString(R.string.wrong_code) }
        assertEquals("", codeField.text.toString())
        assertNull(AuthInfoHandler.getInstance().userToken)

        codeField.setText(code)
        // Typing the right code is enough to sign in: no button is pressed, and the screen then
        // opens PIN creation.
        assertEquals(CreatePinCodeActivity::class.java.name, waitForStart(sms).component!!.className)
        assertEquals("79123456789", AuthInfoHandler.getInstance().authInfo.phone)
        // The stored token is one the stand-in knows: a signed-in call goes through.
        LocaleCloudDataSourceImpl().language().blockingAwait()
    }

    @Test
    fun countryFromTheListAndTooShortPhoneRefusedByServer() {
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        // The country list is started from registration; its intent is kept both to build the list
        // screen and to hand the list's result back at 134.
        registration.findViewById<View>(R.id.btnSelectCountry).performClick()
        val countriesIntent = waitForStart(registration)
        val countries = Robolectric.buildActivity(SelectCountryActivity::class.java, countriesIntent).setup().get()
        val list = countries.findViewById<RecyclerView>(R.id.countries_recycler)
        // The countries arrive asynchronously, so the search runs only once the adapter holds
        // items.
        waitUntil { list.adapter!!.itemCount > 0 }
        countries.findViewById<View>(R.id.btn_search).performClick()
        countries.findViewById<EditText>(R.id.country_query).setText("бела")
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The two activities are built separately, so the list's result code and intent are passed
        // to registration by hand, as the system would do.
        shadowOf(registration).receiveResult(countriesIntent, shadowOf(countries).resultCode, shadowOf(countries).resultIntent)
        assertEquals("+375 ", registration.findViewById<TextView>(R.id.tvPhoneCode).text.toString())

        // Outside Russia the number is sent with the button, whatever its length.
        registration.findViewById<EditText>(R.id.etPhone).setText("123")
        registration.findViewById<View>(R.id.btnDone).performClick()
        // Waits for the message text that the server's refusal fills in; since no activity is
        // started, the user stays on registration.
        waitUntil { registration.findViewById<TextView>(R.id.txt_message)?.text?.isNotEmpty() == true }
        assertNull(shadowOf(registration).nextStartedActivity)
    }

    @Test
    fun createdPinIsStoredAndOpensMain() {
        signedIn(pin = null)
        val create = Robolectric.buildActivity(CreatePinCodeActivity::class.java).setup().get()
        // Four digits complete the PIN. The stored value is its md5 hash rather than the digits,
        // as the next check shows.
        type(create, "1234")
        assertEquals(SecurityUtils.md5("1234"), PinCodeHandler.getPinCode(app))
        assertEquals(MainActivity::class.java.name, shadowOf(create).nextStartedActivity.component!!.className)
        // The creation screen closes itself after opening main, so Back does not return to it.
        assertTrue(create.isFinishing)
    }

    @Test
    fun wrongPinIsRefusedAndRightPinUnlocks() {
        signedIn(pin = "1234")
        val enter = Robolectric.buildActivity(EnterPinCodeActivity::class.java).setup().get()
        // A wrong PIN leaves the screen open; the shake animation clears the digits only after the
        // looper idles.
        type(enter, "1111")
        assertFalse(enter.isFinishing)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS) // the shake ends and clears the digits
        type(enter, "1234")
        // The right PIN finishes the screen with RESULT_OK, the result its caller waits for.
        assertTrue(enter.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(enter).resultCode)
    }

    @Test
    fun forgotPinGoesBackToRegistration() {
        signedIn(pin = "1234")
        val enter = Robolectric.buildActivity(EnterPinCodeActivity::class.java).setup().get()
        // The forgot-PIN text opens registration and finishes the PIN screen.
        enter.findViewById<View>(R.id.activity_enter_pin_code_txt_forgot_pin_code).performClick()
        assertEquals(RegistrationActivity::class.java.name, shadowOf(enter).nextStartedActivity.component!!.className)
        assertTrue(enter.isFinishing)
    }

    @Test
    fun screenAsksPinAgainAfterSessionTimeAndChangesIt() {
        signedIn(pin = "1234")
        // A last action time of 0 is far past any session timeout, so opening a screen first asks
        // for the PIN through startActivityForResult, as 180 checks.
        ApplicationSettings.setLastActionTime(app, 0)
        val relocked = Robolectric.buildActivity(ChangePinCodeActivity::class.java).setup().get()
        assertEquals(EnterPinCodeActivity::class.java.name, shadowOf(relocked).nextStartedActivityForResult.intent.component!!.className)

        val change = Robolectric.buildActivity(ChangePinCodeActivity::class.java).setup().get()
        // On the change screen the current PIN comes first: a wrong 1111 is refused and cleared,
        // then 1234 passes, and the next four digits, 5678, become the stored PIN.
        type(change, "1111")
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        type(change, "1234")
        type(change, "5678")
        assertEquals(SecurityUtils.md5("5678"), PinCodeHandler.getPinCode(app))
        assertTrue(change.isFinishing)
    }

    @Test
    fun chosenLanguageIsStoredAndTheAppRestartsInIt() {
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        registration.findViewById<View>(R.id.btnSelectLanguage).performClick()
        // Idling lets the language screen show before its list is used.
        ShadowLooper.idleMainLooper()
        pickLanguageAndConfirm(registration)
        assertEquals("en_US", ApplicationSettings.getSelectedLocale(app))

        // A newly built registration screen plays the part of the restarted app, and its texts
        // follow the stored locale.
        val restarted = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        // texts collects every TextView text in the window's tree; the first one starting with
        // Enter is the phone prompt.
        assertEquals("Enter your phone number", texts(restarted.window.decorView).first { it.startsWith("Enter") })
    }

    @Test
    fun invalidSessionLogsOutToRegistration() {
        // Tokens the backend does not know, so the next signed-in call is refused and the refresh
        // token cannot renew the session.
        signedIn(pin = "1234", token = "stale-token", refreshToken = "stale-refresh")
        val screen = Robolectric.buildActivity(ChangePinCodeActivity::class.java).setup().get()
        // A call the stand-in refuses: the refresh fails too, and the session ends.
        LocaleCloudDataSourceImpl().language().onErrorComplete().blockingAwait(10, TimeUnit.SECONDS)
        waitUntil { shadowOf(screen).nextStartedActivity?.component?.className == RegistrationActivity::class.java.name }
        // Logging out clears the auth info, both tokens and the PIN, not just the screen.
        assertNull(AuthInfoHandler.getInstance().authInfo)
        assertNull(AuthInfoHandler.getInstance().userToken)
        assertNull(PinCodeHandler.getPinCode(app))
        assertTrue(screen.isFinishing)
    }

    @Test
    @Config(qualifiers = "w411dp-h1600dp") // the main screen's Settings row on screen
    fun languageChosenInProfileIsSentFirst() {
        // profileMenu signs in with real tokens and taps the app-language item of the profile's
        // menu.
        val host = profileMenu(R.string.app_language)
        pickLanguageAndConfirm(host)
        waitUntil { ApplicationSettings.getSelectedLocale(app) == "en_US" }

        // The restart goes through the splash to the main screen: its tabs and the profile menu are in English.
        var main = mainAfterRestart()
        // The main screen's bottom tabs, built after the restart, carry the English names.
        assertTrue(texts(main.findViewById(R.id.bottom_navigation)).containsAll(listOf("Clinic", "Records", "Chat", "Calendar", "Bonuses")))
        // Polled because the Settings row appears only after the main screen has loaded.
        waitUntil { withText(main.window.decorView, "Settings") != null }
        assertEquals("Settings", app.getString(R.string.settings)) // the application context agrees
        tap(main.window.decorView, "Settings")
        // The profile fragment is found by its tag and its edit menu is opened, as profileMenu
        // does, so that the App language item becomes reachable.
        main.supportFragmentManager.findFragmentByTag("UserProfileFragment")!!.view!!.findViewById<Toolbar>(R.id.toolbar)
            .menu.performIdentifierAction(R.id.mi_edit, 0)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        withText(main.window.decorView, "App language")!!.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // Back in Русский the texts are Russian again.
        pickLanguageAndConfirm(main, position = 0)
        // Choosing position 0 stores ru_RU; the following restart must show Russian tab names and
        // strings.
        waitUntil { ApplicationSettings.getSelectedLocale(app) == "ru_RU" }
        main = mainAfterRestart()
        assertTrue(texts(main.findViewById(R.id.bottom_navigation)).containsAll(listOf("Клиника", "Чат", "Бонусы")))
        assertEquals("Настройки", app.getString(R.string.settings))
    }

    /**
     * Routes through the splash with the storage permission granted, checks that it chose main,
     * and builds a new MainActivity, because the intent the splash started is only recorded, not
     * run.
     */
    private fun mainAfterRestart(): AppCompatActivity {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertEquals(MainActivity::class.java.name, afterSplash())
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun profileMenuExitLogsOutToRegistration() {
        // Taps the exit item of the profile menu, signed in with tokens the backend accepts, so
        // the logout call itself succeeds.
        val host = profileMenu(R.string.to_exit)
        // The logout call's callback opens registration, then finishes the host.
        waitUntil { host.isFinishing }
        assertEquals(RegistrationActivity::class.java.name, shadowOf(host).nextStartedActivity?.component?.className)
        assertNull(AuthInfoHandler.getInstance().authInfo)
        assertNull(PinCodeHandler.getPinCode(app))
        // The user info saved in profileMenu is cleared as well as the auth info and the PIN.
        assertNull(app.accountHandler.userInfo.phone)
    }

    /** Signs in at the stand-in, opens the profile and taps the item of its menu. */
    private fun profileMenu(item: Int): AppCompatActivity {
        val api = APIService.getInstance().docApi
        val phone = "79161112233"
        // The code must be requested before auth, so that BackendStandIn holds a code for this
        // phone.
        api.requestCode(AuthRequest(phone)).blockingGet()
        // The answer carries a token and refresh token the backend knows; signedIn stores them in
        // place of its defaults.
        val auth = api.auth(AuthRequest(phone, StandInState.codeFor(phone))).blockingGet().data
        signedIn(pin = "1234", token = auth.token, refreshToken = auth.refreshToken)
        // Saved so the profile has a user to show and the exit test can check that its phone is
        // cleared.
        app.accountHandler.saveUserInfo(auth.user)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A plain AppCompatActivity hosts the profile fragment; commitNow makes its views exist
        // before the toolbar lookup on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, UserProfileFragment.newInstance()).commitNow()
        host.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.mi_edit, 0)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The menu item is found by its string resource text, so the lookup follows whatever
        // locale is current.
        withText(host.window.decorView, host.getString(item))!!.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return host
    }

    /** Picks the language at [position] (English 1, the default; Русский 0) on the language screen and confirms the restart. */
    private fun pickLanguageAndConfirm(screen: AppCompatActivity, position: Int = 1) {
        val languages = screen.findViewById<RecyclerView>(R.id.rvLanguages)
        // Laid out by hand so the list creates view holders; without it the holder lookup returns
        // null.
        languages.measure(0, 0); languages.layout(0, 0, 1080, 1920)
        languages.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        // single() requires exactly one DialogFragment, the restart confirmation, and throws if
        // there are none or several.
        val dialog = screen.supportFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>().single().dialog!!
        val buttons = dialog.findViewById<RecyclerView>(R.id.rvButtons)
        buttons.measure(0, 0); buttons.layout(0, 0, 1080, 1920)
        // The first button of the dialog confirms the restart.
        buttons.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /**
     * Stores the phone, both tokens and the current time as last action, so the session counts as
     * fresh; a null pin deletes any saved PIN.
     */
    private fun signedIn(pin: String?, token: String = "user-token", refreshToken: String = "refresh-token") {
        AuthInfoHandler.getInstance().saveAuthInfo(AuthInfo().apply { phone = "79123456789" })
        AuthInfoHandler.getInstance().saveUserToken(token)
        AuthInfoHandler.getInstance().saveRefreshToken(refreshToken)
        ApplicationSettings.setLastActionTime(app, System.currentTimeMillis())
        if (pin != null) PinCodeHandler.savePinCode(app, pin) else PinCodeHandler.deletePinCode(app)
    }

    private fun afterSplash(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Three seconds of looper time let the splash run its delayed work. The name of the
        // activity it started is then returned, and the !! throws if none was started.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    private fun type(screen: Activity, digits: String) {
        val keys = listOf(R.id.view_pincode_keyboard_txt_num_0, R.id.view_pincode_keyboard_txt_num_1,
            R.id.view_pincode_keyboard_txt_num_2, R.id.view_pincode_keyboard_txt_num_3,
            R.id.view_pincode_keyboard_txt_num_4, R.id.view_pincode_keyboard_txt_num_5,
            R.id.view_pincode_keyboard_txt_num_6, R.id.view_pincode_keyboard_txt_num_7,
            R.id.view_pincode_keyboard_txt_num_8, R.id.view_pincode_keyboard_txt_num_9)
        // Each character picks its key by it - '0', so '7' taps keys[7]; a non-digit gives an
        // index outside the list and throws.
        digits.forEach { screen.findViewById<View>(keys[it - '0']).performClick() }
    }

    private fun waitForStart(from: Activity): Intent {
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the polled value is kept in a
        // local rather than read again.
        waitUntil { started = shadowOf(from).nextStartedActivity; started != null }
        return started!!
    }

    /**
     * Polls for up to 10 s, idling the main looper and sleeping 20 ms between checks so callbacks
     * from background threads can arrive; check throws IllegalStateException with the message
     * timed out once the time is up.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Depth first, in child order: returns the first TextView whose whole text equals the string,
     * or null if there is none.
     */
    private fun withText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { withText(view.getChildAt(it), text) }.firstOrNull()
        else -> null
    }

    /**
     * Gathers the text of every TextView, including subclasses such as buttons and edit fields, in
     * tree order; any other view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
