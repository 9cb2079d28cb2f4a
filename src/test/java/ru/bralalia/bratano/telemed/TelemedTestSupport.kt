package ru.bralalia.bratano.telemed

import android.app.Activity
import android.app.Service
import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler
import org.robolectric.shadows.ShadowLooper
import ru.bralalia.bratano.BralaLiaApplication
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.requests.registration.AuthRequest
import ru.bralalia.bratano.api.requests.telemed.PostTelemedConsultationRequest
import ru.bralalia.bratano.api.responses.data.order.PaySystemJson
import ru.bralalia.bratano.data.consultation.Consultation
import ru.bralalia.bratano.settings.AuthInfo
import ru.bralalia.bratano.settings.AuthInfoHandler
import ru.bralalia.bratano.standin.BackendStandIn
import ru.bralalia.bratano.standin.StandInState
import java.util.concurrent.TimeUnit

/** Keeps the work the app hands to JobScheduler, so a test can run a job as the system would. */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class RecordingJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    companion object {
        val work = mutableListOf<Pair<JobInfo, Intent>>()
    }

    @Implementation
    override fun enqueue(job: JobInfo, item: JobWorkItem): Int {
        work += job to item.intent
        return super.enqueue(job, item)
    }
}

/** The app under Robolectric against the backend stand-in, signed in as a new client. */
object TelemedTestSupport {

    val app get() = RuntimeEnvironment.getApplication() as BralaLiaApplication
    val state: StandInState get() = BackendStandIn.get().state
    /** Drives RxJava's timers (the consultation polling): advance it to let a poll come round. */
    lateinit var time: TestScheduler

    fun startBackend() {
        BackendStandIn.start()
    }

    fun setUp() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        // The locale repository keeps the first context it was given: an earlier test's application.
        ru.bralalia.bratano.data.locale.LocaleRepositoryFactory::class.java.getDeclaredField("instance")
            .apply { isAccessible = true }.set(ru.bralalia.bratano.data.locale.LocaleRepositoryFactory, null)
        time = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { time }
        RecordingJobScheduler.work.clear()
        APIService.getInstance().init(app)
    }

    fun tearDown() = RxJavaPlugins.reset()

    /** Signs a phone in by its SMS code, as the registration screens do, and returns the stand-in's client. */
    fun signIn(phone: String): StandInState.Client {
        // The app token as an earlier start of the app got it (ApplicationTokenInterceptor knows
        // its auth call only at /api/auth, while the stand-in's URL setting ends in /app).
        val appAuth = okhttp3.Request.Builder().url(BackendStandIn.get().baseUrl() + "/api/auth")
            .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), "{\"clientId\":\"a\",\"password\":\"b\"}")).build()
        val appToken = okhttp3.OkHttpClient().newCall(appAuth).execute().use {
            com.google.gson.JsonParser.parseString(it.body()!!.string()).asJsonObject["data"].asJsonObject["token"].asString
        }
        AuthInfoHandler.getInstance().saveAppToken(appToken)
        val api = APIService.getInstance().docApi
        api.requestCode(AuthRequest(phone)).blockingGet()
        val auth = api.auth(AuthRequest(phone, StandInState.codeFor(phone))).blockingGet().data
        AuthInfoHandler.getInstance().saveAuthInfo(AuthInfo().apply { this.phone = phone })
        AuthInfoHandler.getInstance().saveUserToken(auth.token)
        AuthInfoHandler.getInstance().saveRefreshToken(auth.refreshToken)
        app.initExponea() // as the SMS code screen does
        ru.bralalia.bratano.settings.ApplicationSettings.setLastActionTime(app, System.currentTimeMillis()) // the PIN just entered
        @Suppress("UNCHECKED_CAST")
        val clients = StandInState::class.java.getDeclaredField("clientsByToken")
            .apply { isAccessible = true }.get(state) as Map<String, StandInState.Client>
        return clients.getValue(auth.token)
    }

    /** A medical card of the client, as the medical card screens add it (birthday dd.MM.yyyy). */
    fun addPatient(client: StandInState.Client, name: String, lastName: String, birthday: String): Long {
        val id = state.newId()
        client.patients += JsonObject().apply {
            addProperty("id", id)
            addProperty("name", name)
            addProperty("lastName", lastName)
            addProperty("middleName", "Иванович")
            addProperty("birthday", birthday)
            addProperty("kinshipId", 1)
            add("images", com.google.gson.JsonArray())
            addProperty("accessIsSuspended", false)
        }
        return id
    }

    /** A consultation ordered through the app's API as the checkout does it (priced, then created); the stand-in's copy. */
    fun orderConsultation(client: StandInState.Client, patientId: Long): JsonObject {
        val api = APIService.getInstance().docApi
        val draft = Consultation().apply { doctorTypeId = 279; setPatientId(patientId) }
        val priced = api.postTelemedConsultation(PostTelemedConsultationRequest(draft)).execute().body()!!.data
        draft.intervalId = priced.intervals[0].items[1].id
        draft.payCardId = client.cards.first()["id"].asLong
        draft.paymentType = PaySystemJson.PAY_SYSTEM_BANK_CARD
        val created = api.postTelemedConsultation(PostTelemedConsultationRequest(2, draft)).execute().body()!!.data
        return client.consultations.first { it["id"].asLong == created.id }
    }

    /** The bank's card page filled in with a valid card and sent, as in the payment web view. */
    fun bindCard(client: StandInState.Client) {
        sendBankPage(BackendStandIn.get().baseUrl() + "/payment/card?client=" + client.id, "4111111111111111")
    }

    /** A bank's page (card or payment) opened, its form filled in with the card and sent: the address the page goes on to. */
    fun sendBankPage(url: String, number: String): String {
        val http = okhttp3.OkHttpClient.Builder().followRedirects(false).build()
        val form = http.newCall(okhttp3.Request.Builder().url(url).build()).execute().use { it.body()!!.string() }
        val hidden = Regex("type=\"hidden\" name=\"(\\w+)\" value=\"([^\"]*)\"").findAll(form).joinToString("") { "&${it.groupValues[1]}=${it.groupValues[2]}" }
        val action = Regex("action=\"([^\"]+)\"").find(form)!!.groupValues[1] + "?number=$number&expiry=12/30&cvc=123$hidden"
        return http.newCall(okhttp3.Request.Builder().url(okhttp3.HttpUrl.get(url).resolve(action)!!).build()).execute().use { it.header("Location")!! }
    }

    /** Runs the work enqueued for a job service, in order, as JobScheduler would. */
    fun runJobs(service: Class<out Service>) {
        val jobs = RecordingJobScheduler.work.filter { it.first.service.className == service.name }
        RecordingJobScheduler.work.removeAll(jobs)
        for ((_, intent) in jobs) {
            val instance = Robolectric.buildService(service, intent).create().get()
            service.getDeclaredMethod("onHandleWork", Intent::class.java)
                .apply { isAccessible = true }.invoke(instance, intent)
        }
        idle()
    }

    /** A tap as a user makes it: ButterKnife's debounced listeners take one tap a frame. */
    fun tap(view: View?): Boolean {
        ShadowLooper.idleMainLooper()
        val handled = view?.performClick() ?: false
        ShadowLooper.idleMainLooper()
        return handled
    }

    fun idle() {
        ShadowLooper.idleMainLooper()
    }

    /** Lets the next poll of a screen run: RxJava's clock moves on by five seconds. */
    fun nextPoll() {
        time.advanceTimeBy(5, TimeUnit.SECONDS)
    }

    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    fun waitForStart(from: Activity): Intent {
        var started: Intent? = null
        waitUntil("a started activity") { started = shadowOf(from).nextStartedActivity; started != null }
        return started!!
    }

    /** The view of the first fragment of that class the activity holds, once it has one. */
    fun <T : androidx.fragment.app.Fragment> fragmentView(activity: androidx.fragment.app.FragmentActivity, type: Class<T>): View? =
        activity.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }?.view

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun shows(activity: Activity, text: String) = texts(activity.window.decorView).any { it.contains(text) }
}
