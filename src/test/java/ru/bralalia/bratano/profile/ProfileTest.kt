package ru.bralalia.bratano.profile

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import android.webkit.WebView
import com.google.gson.JsonObject
import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import android.app.job.JobScheduler
import android.net.Uri
import android.Manifest
import com.squareup.otto.Subscribe
import ru.bralalia.bratano.analytics.v3.log.RealmAnalyticLogWriter
import ru.bralalia.bratano.cache.realm.FAQQuestionRealmObject
import ru.bralalia.bratano.data.chat.ChatInfo
import ru.bralalia.bratano.find
import ru.bralalia.bratano.otto.OttoBus
import ru.bralalia.bratano.otto.events.CareSubscriptionTypesRefreshedOttoEvent
import ru.bralalia.bratano.services.FetchAppConfigIntentService
import ru.bralalia.bratano.services.FetchCareSubscriptionTypesIntentService
import ru.bralalia.bratano.services.FetchChatsIntentService
import ru.bralalia.bratano.services.FetchFAQIntentService
import ru.bralalia.bratano.services.GCMRegistrationIntentService
import ru.bralalia.bratano.services.GetUserLocationService
import ru.bralalia.bratano.signInAtStandIn
import ru.bralalia.bratano.texts
import ru.bralalia.bratano.ui.activities.SplashActivity
import ru.bralalia.bratano.ui.activities.CreatePinCodeActivity
import ru.bralalia.bratano.ui.activities.debug.DevelopActivity
import ru.bralalia.bratano.ui.activities.registration.sms_code.SmsCodeActivity
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.provider.MediaStore
import org.robolectric.fakes.RoboCursor
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zzp
import io.realm.Realm
import ru.bralalia.bratano.ui.activities.MarketingWebViewActivity
import ru.bralalia.bratano.ui.fragments.clinic.ClinicFragment
import ru.bralalia.bratano.ui.fragments.popup.GoogleFitPermissionsPopupFragment
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.services.SendOperatorInfoIntentService
import ru.bralalia.bratano.ui.activities.AnalysisResultActivity
import ru.bralalia.bratano.ui.activities.DiseaseInfoActivity
import ru.bralalia.bratano.ui.activities.OrderInfoActivity
import ru.bralalia.bratano.ui.activities.care.CreateCareSubscriptionActivity
import ru.bralalia.bratano.ui.activities.order.CreateOrderActivity
import ru.bralalia.bratano.ui.activities.telemed.CompleteConsultationInfoActivity
import ru.bralalia.bratano.ui.activities.telemed.ConsultationInfoActivity
import ru.bralalia.bratano.ui.activities.telemed.CreateOrderTelemedActivity
import ru.bralalia.bratano.ui.fragments.loyalty.pharmacy.PharmacyMapActivity
import ru.bralalia.bratano.services.MyFirebaseMessagingService
import ru.bralalia.bratano.standin.ChatEndpoints
import ru.bralalia.bratano.ui.activities.ChatActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.bralalia.bratano.services.FetchBankCardsIntentService
import ru.bralalia.bratano.ui.fragments.profile.ProfilePaymentsFragment
import java.util.concurrent.TimeUnit
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.DataType
import ru.bralalia.bratano.tap
import org.junit.After
import org.junit.Assert.assertEquals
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
import ru.bralalia.bratano.settings.ApplicationSettings
import ru.bralalia.bratano.settings.PinCodeHandler
import ru.bralalia.bratano.standin.BackendStandIn
import ru.bralalia.bratano.standin.StandInState
import ru.bralalia.bratano.ui.activities.EditUserProfileActivity
import ru.bralalia.bratano.ui.activities.MainActivity

/** The profile, bank cards, pushes, deep links and the health challenge against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [ru.bralalia.bratano.telemed.RecordingJobScheduler::class])
class ProfileTest {

    /**
     * A getter rather than a stored value, so every use asks RuntimeEnvironment for the
     * application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BralaLiaApplication
    /**
     * The same number signs in at setUp, keys the lookup in client() and is typed into the SMS
     * screen, so all three must agree.
     */
    private val phone = "79165550011"

    @Before
    fun setUp() {
        // The returned auth carries the user record that the next line stores, so the app starts
        // with an account that is already registered.
        val auth = signInAtStandIn(app, phone)
        app.accountHandler.saveUserInfo(auth.user)
        // The PIN and the last-action timestamp are written before any test builds an activity, so
        // screens read these settings as they start.
        PinCodeHandler.savePinCode(app, "1234")
        ApplicationSettings.setLastActionTime(app, System.currentTimeMillis())
    }

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun profileEditsTheNameAndShowsIt() {
        val main = launchMain()
        val profile = openProfile(main)
        // The edit icon opens a bottom-sheet menu; the edit entry in it starts
        // EditUserProfileActivity for a result.
        click(profile.view!!.findViewById(R.id.mi_edit))
        pickMenuItem(main, app.getString(R.string.edit))
        // The started-for-result request is kept because its intent is needed again when the
        // editor's result is handed back to main.
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(EditUserProfileActivity::class.java.name, request.intent.component!!.className)

        // The editor is built from the captured intent, so it gets the same extras that main put
        // on it.
        val edit = Robolectric.buildActivity(EditUserProfileActivity::class.java, request.intent).setup().get()
        // A photo picked in the gallery goes up at once.
        val photo = java.io.File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The shadow resolver answers queries on this URI with a cursor whose DATA column holds
        // the temp file's path, so resolving the picked URI leads to that file.
        val picked = Uri.parse("content://gallery.example/images/7")
        shadowOf(edit.contentResolver).setCursor(picked, RoboCursor().apply {
            setColumnNames(listOf(MediaStore.Images.Media.DATA)); setResults(arrayOf(arrayOf<Any>(photo.path))) })
        // Registers a gallery activity for image ACTION_PICK intents, so the shadow package
        // manager has something to resolve the pick against.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK).setType("image/*"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "Gallery" } })
        click(edit.findViewById(R.id.imgPhoto))
        click(edit.findViewById(R.id.select_photo_source_display_txt_gallery))
        val pick = shadowOf(edit).nextStartedActivityForResult
        // Returns RESULT_OK with the picked URI on the pick request, as a gallery would after the
        // user chooses the image.
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        waitUntil { client().user.has("userPhotoUrl") }
        val photoUrl = client().user.get("userPhotoUrl").asString
        assertTrue(OkHttpClient().newCall(Request.Builder().url(photoUrl).build()).execute().body()!!.bytes().contentEquals(photo.readBytes()))

        edit.findViewById<EditText>(R.id.edtLastName).setText("Смирнова")
        edit.findViewById<EditText>(R.id.edtName).setText("Анна")
        edit.findViewById<EditText>(R.id.edtBirthday).setText("15.04.1990")
        click(edit.findViewById(R.id.btnSave))
        // Saving counts as done once the editor finishes itself, which happens only after the save
        // flow completes.
        waitUntil { edit.isFinishing }
        assertEquals("Анна", client().user.get("name").asString)
        assertEquals("1990-04-15", client().user.get("birthday").asString)

        // Hands the editor's result code and intent back to main for the original request, as the
        // system would when the editor closes.
        shadowOf(main).receiveResult(request.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        ShadowLooper.idleMainLooper()
        // The profile header, the account store and the stored photo URL must all reflect the edit
        // once main has handled the result.
        assertEquals("Смирнова Анна", profile.view!!.findViewById<TextView>(R.id.userFioTxt).text.toString())
        assertEquals("Смирнова Анна", app.accountHandler.userInfo.generateFullName())
        assertEquals(photoUrl, app.accountHandler.userInfo.userPhotoUrl)
    }

    @Test
    fun cardIsListedDeletedAndANewOneBoundOnThePaymentPage() {
        // The card is seeded before main launches, so the first fetch of the card list returns it.
        client().cards.add(JsonObject().apply {
            addProperty("id", 41); addProperty("cardNumber", "5469000000001234"); addProperty("cardType", "master"); addProperty("bankName", "Банк")
        })
        val main = launchMain()
        // The payments page is one of the profile fragment's child fragments and is found by type,
        // not by tag.
        val payments = openProfile(main).childFragmentManager.fragments.first { it is ProfilePaymentsFragment }.view!!
        val list = payments.findViewById<RecyclerView>(R.id.profile_payments_fragment_recycler_view_payments)
        // Runs the card fetch directly, so the list does not depend on when the scheduler would
        // run it.
        runJob(FetchBankCardsIntentService::class.java)
        waitUntil { list.childCount == 1 }
        // The list shows digit groups with a space between digits: the first four and last four of
        // the seeded number read as these two strings.
        assertTrue(texts(list).containsAll(listOf("5 4 6 9", "1 2 3 4")))

        // Taps the tab label that carries the payment text, to move the profile pager to the
        // payments page.
        ru.bralalia.bratano.tap(main.window.decorView, app.getString(R.string.payment))
        // Lets a second of main-looper time pass so the page change can run its animation.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The pager finishes its page scroll when the screen draws its next frame.
        main.window.decorView.let { it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width, it.height, android.graphics.Bitmap.Config.ARGB_8888))) }
        // A tap on the card row opens the bottom-sheet menu, where the remove entry is picked.
        ru.bralalia.bratano.tap(list.findViewById(R.id.list_view_bank_card_view_group_content_container))
        pickMenuItem(main, app.getString(R.string.remove))
        waitUntil { list.childCount == 0 }
        assertTrue(client().cards.isEmpty())

        // "New card" opens card/set's page; the bank binds a card there and the page goes on to its result address.
        fun sendCardPage(number: String) {
            // The web view fragment is added asynchronously, so the test waits until it exists and
            // has a view before it reads the URL that was loaded.
            ru.bralalia.bratano.tap(payments, app.getString(R.string.new_card))
            waitUntil { main.supportFragmentManager.findFragmentByTag("WebViewFragment")?.view != null }
            val web = main.supportFragmentManager.findFragmentByTag("WebViewFragment")!!.view!!.findViewById<WebView>(R.id.webView)
            val page = shadowOf(web).lastLoadedUrl
            assertTrue(page, page.startsWith(BackendStandIn.get().baseUrl() + "/payment/card"))
            // The web view follows the bank's redirect; the page closes by itself on the address it reaches.
            shadowOf(web).webViewClient.onPageFinished(web, ru.bralalia.bratano.telemed.TelemedTestSupport.sendBankPage(page, number))
            // The flow is complete only once the fragment has removed itself.
            waitUntil { main.supportFragmentManager.findFragmentByTag("WebViewFragment") == null }
        }
        sendCardPage("4111111111111112")
        assertTrue(client().cards.isEmpty())
        // Clears the recording scheduler's work before the second page, so the jobs run afterwards
        // are only those queued after it.
        ru.bralalia.bratano.telemed.RecordingJobScheduler.work.clear()
        sendCardPage("4111111111111111")
        assertEquals(1, client().cards.size)
        // The app fetches the list again 3 s after the page closed.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        ru.bralalia.bratano.telemed.TelemedTestSupport.runJobs(FetchBankCardsIntentService::class.java)
        waitUntil { list.childCount == 1 }
        // The bound number shows as the same spaced groups: its first four and last four digits.
        assertTrue(texts(list).containsAll(listOf("4 1 1 1", "1 1 1 1")))
    }

    @Test
    fun eachPushTypeReachesItsReceiverAndPostsItsNotification() {
        client().consultations.add(JsonObject().apply {
            addProperty("id", 77); addProperty("statusId", "R"); add("sickList", JsonObject().apply { addProperty("number", "910077") })
        })
        // Each triple holds the push type, its data JSON and the notification id it must be posted
        // under; several types share an id, for example marketing and sickList both use 102 and
        // the three pharmacy types use 104.
        val pushes = listOf(
            Triple("chat", """{"chatId":5,"title":"Чат","message":"Новое сообщение"}""", 100),
            Triple("order", """{"orderId":12,"message":"Врач выехал"}""", 101),
            Triple("marketing", """{"link":"https://service.example/promo","message":"Скидка"}""", 102),
            Triple("sickList", """{"idCall":77,"message":"Больничный закрыт"}""", 102),
            Triple("telemed_init", """{"orderId":77,"message":"Врач на связи"}""", 103),
            Triple("telemed_filled", """{"orderId":77,"message":"Заключение готово"}""", 103),
            Triple("pharmacy_makeOrder", """{"idOrder":77,"message":"Лекарства заказаны"}""", 104),
            Triple("pharmacy_cancel", """{"idPharmacyOrder":8,"message":"Заказ отменён"}""", 104),
            Triple("pharmacy_done", """{"idPharmacyOrder":8,"message":"Заказ готов"}""", 104),
            Triple("booking_book_status", """{"bookId":9,"title":"Запись","message":"Приём через час"}""", 106),
            Triple("booking_chat_redirect", """{"title":"Запись","message":"Напишите оператору"}""", 107))
        for ((type, data, id) in pushes) {
            // The app's own pushes carry one message key whose value is JSON with a type and a
            // data object.
            push(mapOf("message" to """{"type":"$type","data":$data}"""))
            // The expected notification text is the data object's message, so each case checks its
            // own body text.
            val text = JsonParser.parseString(data).asJsonObject.get("message").asString
            // The push is handled asynchronously, so this polls until that id shows that text.
            waitUntil { notification(id)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString() == text }
            if (type == "marketing") {
                // Tapping it opens the main screen, which shows the link in the marketing web view.
                val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification(id)!!.contentIntent).savedIntent).setup().get()
                val web = Robolectric.buildActivity(MarketingWebViewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
                assertEquals("https://service.example/promo", shadowOf(web.findViewById<WebView>(R.id.activity_web_view)).lastLoadedUrl)
            }
            // Cancelling between pushes matters because ids are shared: without it, the earlier
            // notification could satisfy the next wait if its text matched.
            notifications.cancelAll()
        }
        // Pushes of this type put title, message and link at the top level instead of inside a
        // message JSON.
        push(mapOf("type" to "exponea", "title" to "Акция", "message" to "Для вас"))
        waitUntil { notification(108)?.extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Акция" }
        push(mapOf("type" to "exponea", "linkType" to "browser", "link" to "https://service.example/", "message" to "Откройте"))
        // A push with a browser link type is expected under id 999 instead of 108.
        waitUntil { notification(999)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Откройте" }
        // A link without a host is ignored: tapping the notification opens the main screen as it is.
        push(mapOf("type" to "exponea", "link" to "bratano:main", "message" to "Загляните"))
        waitUntil { notification(108)?.extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString() == "Загляните" }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(notification(108)!!.contentIntent).savedIntent).setup().get()
        // No further activity is started, so the link is dropped and the main screen stays as it
        // is.
        assertEquals(null, shadowOf(main).nextStartedActivity)
        waitUntil { main.supportFragmentManager.findFragmentByTag("MainFragment") != null }
    }

    @Test
    fun malformedPushesPostTheDefaultNotificationAndAPushWithoutMessageNothing() {
        // The three cases cover input that is not JSON, a payload without a type, and a chat push
        // whose data lacks a message; each is expected to fall back to id 999.
        for (message in listOf("not json", """{"data":{}}""", """{"type":"chat","data":{"title":"Чат"}}""")) {
            push(mapOf("message" to message))
            waitUntil { notification(999) != null }
            notifications.cancelAll()
        }
        // A payload without a message key must post nothing at all, which the empty active list
        // confirms after the looper runs.
        push(mapOf("other" to "x"))
        ShadowLooper.idleMainLooper()
        assertEquals(0, notifications.activeNotifications.size)
    }

    @Test
    fun pushForTheOpenChatUpdatesItInsteadOfNotifying() {
        val chatId = client().supportChatId
        val chat = Robolectric.buildActivity(ChatActivity::class.java, Intent(app, ChatActivity::class.java).putExtra("EXTRA_CHAT_ID", chatId)).setup().get()
        waitUntil { chat.findViewById<View>(R.id.etMessage) != null }
        ChatEndpoints.operatorMessage(BackendStandIn.get(), chatId, "Результаты готовы")
        push(mapOf("message" to """{"type":"chat","data":{"chatId":$chatId,"title":"Чат","message":"Результаты готовы"}}"""))
        waitUntil { texts(chat.window.decorView).contains("Результаты готовы") }
        // While that chat is open, the push updates the screen and posts no chat notification
        // under id 100.
        assertEquals(null, notification(100))
    }

    @Test
    fun eachDeepLinkHostOpensItsScreen() {
        // The value type picks the check: a String is a fragment tag, a Class is the activity to
        // be started, and an Int is the menu item passed as EXTRA_TARGET_MENU.
        val links = mapOf<String, Any>(
            "booking?id=5" to "fragment_tag_booking_doctor_book_details_fragment",
            "booking/info?id=5" to "fragment_tag_booking_doctor_book_results_fragment",
            "consultation?id=7" to ConsultationInfoActivity::class.java,
            "consultation/info?id=7" to CompleteConsultationInfoActivity::class.java,
            "order?id=3" to OrderInfoActivity::class.java,
            "order/info?id=3" to DiseaseInfoActivity::class.java,
            "question?id=279" to CreateOrderTelemedActivity::class.java,
            "telemed" to "SpecializationSelectionFragment",
            "call?id=279" to "OrderDisclaimerFragment",
            "nurse/info?id=1&cId=2&sId=3" to AnalysisResultActivity::class.java,
            "doctor" to "SpecializationSelectionFragment",
            "doctor/ekg" to CreateOrderActivity::class.java,
            "doctor/doccare" to CreateCareSubscriptionActivity::class.java,
            "doctor/analysis_procedures" to "AnalysesSelectionFragment",
            "doctors?id=21" to "ServiceInformationFragment",
            "analyzes?a[]=1&a[]=2" to "AnalysesSelectionFragment",
            "partner?type=pharmacy&id=4" to PharmacyMapActivity::class.java,
            "partners?title=Аптеки" to "PartnerListFragment",
            "chat?id=999&title=Врач" to ChatActivity::class.java,
            "main" to R.id.action_clinic, "medical" to R.id.action_medical_card, "chats" to R.id.action_chat,
            "calendar" to R.id.action_calendar, "loyalty" to R.id.action_loyalty, "invite" to R.id.action_loyalty)
        for ((link, screen) in links) {
            val main = openLink("bratano://$link")
            // Drains every activity the link started, since some links start more than one.
            val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
            when (screen) {
                is String -> waitUntil { main.supportFragmentManager.findFragmentByTag(screen) != null }
                is Class<*> -> assertTrue(link, started.any { it.component!!.className == screen.name })
                else -> assertTrue(link, started.any { it.getIntExtra(MainActivity.EXTRA_TARGET_MENU, 0) == screen })
            }
        }
    }

    @Test
    fun unknownHostIsReadAsASpecialisation() {
        // Hosts not in the fixed list are looked up as specialisations; whether lowercase or
        // capitalised, each must open ServiceInformationFragment with the id given here in its
        // arguments.
        for ((link, id) in listOf("bratano://pediatrician" to 22, "bratano://Neurologist" to 3594)) {
            val info = openLink(link).supportFragmentManager.findFragmentByTag("ServiceInformationFragment")!!
            assertEquals(id, info.requireArguments().getInt("id"))
        }
        val other = openLink("bratano://nonsense?id=1")
        // A host that matches nothing leaves MainFragment as the only AbsFragment on the main
        // screen.
        assertEquals(listOf("MainFragment"), other.supportFragmentManager.fragments.filter { it is AbsFragment }.map { it.tag })
    }

    @Test
    fun tabLinkOpensItsTabOnTheRunningMainScreen() {
        val link = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("bratano://loyalty"))).setup()
        ShadowLooper.idleMainLooper()
        // Handling the tab link starts a further MainActivity intent, which is then delivered the
        // way the system would deliver it.
        val tab = shadowOf(link.get()).nextStartedActivity
        // The system's part: a CLEAR_TOP start reaches the running screen's onNewIntent when it is single-top, else re-creates it.
        val singleTop = app.packageManager.getActivityInfo(tab.component!!, 0).launchMode != ActivityInfo.LAUNCH_MULTIPLE
        // For a single-top screen the intent goes to the running instance through newIntent;
        // otherwise a new instance is built and the old one is taken down.
        val main = if (singleTop) link.newIntent(tab).get()
            else Robolectric.buildActivity(MainActivity::class.java, tab).setup().get().also { link.pause().stop().destroy() }
        // The tab counts as open once LoyaltyFragment is inside MainFragment's child fragments.
        waitUntil { main.supportFragmentManager.findFragmentByTag("MainFragment")!!.childFragmentManager.findFragmentByTag("LoyaltyFragment") != null }
    }

    @Test
    fun operatorLinkSendsTheOperator() {
        openLink("bratano://yotaroaming")
        // Opening the link must leave job 701 pending with the system scheduler.
        assertTrue(app.getSystemService(JobScheduler::class.java).allPendingJobs.any { it.id == 701 })
        runJob(SendOperatorInfoIntentService::class.java)
        assertEquals(801818L, client().operator.get("mobileOperator").asLong)
        assertTrue(client().operator.get("roaming").asBoolean)
    }

    @Test
    fun healthChallengeSignsInToGoogleFitSendsTheTrackerDataAndOpensTheChallenge() {
        // The phone's step counter and heart-rate sensor recorded an hour's walk.
        val walk = System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2)
        // 4200 steps spread over one hour, starting two hours ago, plus one heart-rate sample of
        // 96 in the first minute.
        HistoryClient.record(DataType.TYPE_STEP_COUNT_DELTA, walk, walk + 3_600_000, TimeUnit.MILLISECONDS, 4200f)
        HistoryClient.record(DataType.TYPE_HEART_RATE_BPM, walk, walk + 60_000, TimeUnit.MILLISECONDS, 96f)
        val main = launchMain()
        val clinic = (main.supportFragmentManager.findFragmentByTag("MainFragment")!!.childFragmentManager
            .findFragmentById(R.id.fragmentsContainer) as ClinicFragment)
        // The challenge banner (checkHealth), below the services, without a Google account asks for Google Fit first.
        val items = clinic.view!!.findViewById<RecyclerView>(R.id.rvItems)
        // The clinic list fills asynchronously; once it has items it is scrolled to the last one
        // so the banner is laid out and can be found.
        waitUntil { (items.adapter?.itemCount ?: 0) > 0 }
        items.scrollToPosition(items.adapter!!.itemCount - 1)
        waitUntil { find(clinic.view!!) { it.id == R.id.ivBanner } != null }
        tap(find(clinic.view!!) { it.id == R.id.ivBanner }!!)
        // Without a signed-in Google account the banner tap shows this permissions popup instead
        // of opening the challenge.
        val popup = clinic.childFragmentManager.findFragmentByTag("GOOGLE_FIT_PERM_FRAG") as GoogleFitPermissionsPopupFragment
        click(popup.dialog!!.findViewById(R.id.btnAccept))
        // Accepting starts the sign-in screen for a result; its request is kept to deliver the
        // result below.
        val signIn = shadowOf(main).nextStartedActivityForResult
        // Google's sign-in screen: the user signs in and grants the fitness scopes.
        val signedIn = zzp.zzd(app).apply { zzc(GoogleSignInOptions.DEFAULT_SIGN_IN, GoogleSignInAccount.createDefault()) }
        // RESULT_OK with an empty intent; the account is read from the store set up above, not
        // from this intent.
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
        waitUntil { client().trackerData != null }
        assertEquals(4200, client().trackerData.single().asJsonObject.get("steps").asInt)
        // The challenge opens as a web screen whose EXTRA_URL ends with the challenge path and
        // this client's id.
        waitUntil { shadowOf(main).nextStartedActivity?.getStringExtra("EXTRA_URL")?.endsWith("/challenge?clientId=${client().id}") == true }
        // Clears the stored sign-in so the account does not carry over past this test.
        signedIn.clear()
    }

    @Test
    fun developerScreenListsAndSharesTheAnalyticLogsOfASource() {
        // One log entry is written under this source name, so the log screen has exactly one
        // source row with exactly one entry.
        RealmAnalyticLogWriter("facebook").saveLogs(mapOf("event" to "open_profile"))
        // The storage permission is granted so that saving logs to a file can go ahead.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // As on a device, the public folders lie in the external storage.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath())
        val main = launchMain()
        DevelopActivity.launch(main)
        val develop = Robolectric.buildActivity(DevelopActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The developer screen must show the signed-in client's id as plain text.
        assertEquals(client().id.toString(), develop.findViewById<TextView>(R.id.txt_user_id).text.toString())
        val logsButton = develop.findViewById<View>(R.id.bAnalyticLogs)
        // Scrolls the logs button into view, so the tap that finds it by its text can reach it.
        logsButton.requestRectangleOnScreen(android.graphics.Rect(0, 0, logsButton.width, logsButton.height), true)
        ru.bralalia.bratano.tap(develop.window.decorView, develop.getString(R.string.develop_analytic_logs))
        val logs = develop.supportFragmentManager.findFragmentByTag("AnalyticLogsFragment")!!.view!!
        waitUntil { texts(logs).contains("facebook") }
        ru.bralalia.bratano.tap(logs, "facebook")
        // After the source is picked, the list shows the single saved entry as its JSON.
        waitUntil { texts(logs.findViewById(R.id.rvLogs)) == listOf("""{"event":"open_profile"}""") }
        click(logs.findViewById(R.id.bSaveLogsToFileThanSend))
        // The chooser hands the file to another app, which reads it through the granted URI.
        val shared = shadowOf(develop).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // The shared intent must grant read access on the URI, otherwise the receiving app could
        // not open it.
        assertTrue(shared.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The file holds the source's entries as a JSON array, here the one saved event.
        assertEquals("""[{"event":"open_profile"}]""", app.contentResolver.openInputStream(uri)!!.bufferedReader().readText())
    }

    @Test
    fun splashAndSignInStartTheStartUpJobsWhichReachTheServer() {
        val jobs = app.getSystemService(JobScheduler::class.java)
        // Starting the splash screen alone must leave job 670 pending.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(jobs.allPendingJobs.any { it.id == 670 })
        ApplicationSettings.savePushToken(app, "fcm-token-7") // Firebase's part: the instance-id service stores its token
        // Location permission is granted before sign-in, so finishing it can start
        // GetUserLocationService.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        APIService.getInstance().docApi.requestCode(AuthRequest(phone)).blockingGet()
        val sms = Robolectric.buildActivity(SmsCodeActivity::class.java,
            Intent(app, SmsCodeActivity::class.java).putExtra(SmsCodeActivity.PHONE_EXTRA, phone)).setup().get()
        // Entering the code finishes sign-in, which then moves on to PIN creation.
        sms.findViewById<EditText>(R.id.edt_code).setText(StandInState.codeFor(phone))
        waitUntil { shadowOf(sms).nextStartedActivity?.component?.className == CreatePinCodeActivity::class.java.name }
        // Drains every started service to find the location service among them.
        assertTrue(generateSequence { shadowOf(sms).nextStartedService }.any { it.component?.className == GetUserLocationService::class.java.name })
        // Finishing sign-in must leave these four start-up jobs pending as well.
        assertTrue(jobs.allPendingJobs.map { it.id }.containsAll(listOf(666, 673, 674, 675)))

        val careTypes = mutableListOf<String>()
        // An anonymous Otto subscriber stands in for a screen and collects the names of the
        // refreshed care subscription types.
        val screen = object { @Subscribe fun on(event: CareSubscriptionTypesRefreshedOttoEvent) { event.careSubscriptionTypes.mapTo(careTypes) { it.name } } }
        OttoBus.getInstance().register(screen)
        // The five start-up jobs run one after another; the subscriber is registered before them
        // so it sees the refresh event.
        listOf(FetchAppConfigIntentService::class.java, GCMRegistrationIntentService::class.java, FetchFAQIntentService::class.java,
            FetchChatsIntentService::class.java, FetchCareSubscriptionTypesIntentService::class.java).forEach { runJob(it) }
        // Unregistered after the jobs, so the subscriber does not stay on the shared bus.
        OttoBus.getInstance().unregister(screen)
        assertEquals("+78000000000", ApplicationSettings.getSupportPhone(app))
        assertEquals("fcm-token-7", client().pushToken)
        // use closes the Realm instance after the queries.
        Realm.getDefaultInstance().use {
            assertEquals(3, it.where(FAQQuestionRealmObject::class.java).count())
            assertEquals(client().supportChatId, it.where(ChatInfo::class.java).findFirst()!!.chatId)
        }
        assertEquals(listOf("Личный врач на месяц", "Личный врач на год"), careTypes)
    }

    /** The system's part: a bratano:// link resolves to the main screen, which is started with it. */
    private fun openLink(link: String): FragmentActivity {
        // The system's resolution of the link must pick MainActivity, which shows that the
        // manifest filter matches the scheme.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Runs the posted work so the link is handled before the caller inspects the screen.
        ShadowLooper.idleMainLooper()
        return main
    }

    private val notifications get() = app.getSystemService(NotificationManager::class.java)

    /**
     * Returns null when nothing is posted under that id, which the waits and the assertions rely
     * on.
     */
    private fun notification(id: Int) = shadowOf(notifications).getNotification(id)

    /** Firebase's part: the message as it delivers it to the app's messaging service. */
    private fun push(data: Map<String, String>) {
        // A fresh service is built and created for each push.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(data).build())
        // Runs what the handler posted to the main looper, so the notification or screen update is
        // in place on return.
        ShadowLooper.idleMainLooper()
    }

    /** The job scheduler's part: the job's work runs on its own thread here. */
    private fun runJob(job: Class<out androidx.core.app.JobIntentService>) {
        // onHandleWork is protected, so it is reached by reflection and invoked on a newly created
        // service with an empty intent; the call returns only when the work method does.
        androidx.core.app.JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(Robolectric.buildService(job).create().get(), Intent())
    }

    private fun launchMain(): FragmentActivity {
        // setup takes MainActivity through create, start and resume; idling then runs the work
        // posted during start-up.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        return main
    }

    private fun openProfile(main: FragmentActivity): androidx.fragment.app.Fragment {
        // The settings label appears only after the main screen has loaded, so the test waits for
        // it before clicking its row.
        waitUntil { texts(main.window.decorView).contains(app.getString(R.string.settings)) }
        click(row(main.window.decorView, app.getString(R.string.settings)))
        // UserProfileFragment is added asynchronously; it is returned only once its view exists.
        waitUntil { main.supportFragmentManager.findFragmentByTag("UserProfileFragment")?.view != null }
        return main.supportFragmentManager.findFragmentByTag("UserProfileFragment")!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun client(): StandInState.Client {
        val clients = StandInState::class.java.getDeclaredField("clientsByPhone").apply { isAccessible = true }
            .get(BackendStandIn.get().state)
        // getValue throws if the phone has no client record, so a failed sign-in shows up at the
        // first lookup.
        return (clients as Map<String, StandInState.Client>).getValue(phone)
    }

    /** A bottom-sheet menu item: it slides in, takes the tap and reports it once it has slid out. */
    private fun pickMenuItem(activity: Activity, text: String) {
        // One second before the tap lets the sheet finish sliding in; one second after lets it
        // slide out and report the chosen item.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        ru.bralalia.bratano.tap(activity.findViewById(R.id.menuItemsRecyclerView), text)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun click(view: View) {
        // performClick returns true only when a click listener handled the click, so a view with
        // no listener fails here.
        assertTrue(view.performClick())
        ShadowLooper.idleMainLooper()
    }

    private fun row(root: View, text: String): View {
        // Climbs from the matching text view to the ancestor that is a direct child of a
        // RecyclerView, which is the row that takes the click; without such an ancestor the climb
        // ends in a cast failure.
        var view: View = textView(root, text)
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    private fun textView(root: View, text: String): TextView =
        find(root) { it is TextView && it.text.toString() == text } as TextView? ?: error("no \"$text\" in ${texts(root)}")

    private fun waitUntil(condition: () -> Boolean) {
        // Ten seconds of wall-clock time, after which check fails the test with a timeout.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each round runs the pending main-looper work, then sleeps 20 ms so work on
            // background threads can move on before the condition is checked again.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }
}
