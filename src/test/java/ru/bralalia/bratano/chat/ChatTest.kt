/*
 * Drives the chat screens under Robolectric against BackendStandIn, which setUp signs into and
 * tearDown stops for every test. Tests seed server state through ChatEndpoints or the client
 * record reached by reflection, start MainActivity or ChatActivity, then poll rendered text,
 * ChatAdapter rows or Realm through waitUntil, which advances the main looper between checks. The
 * helpers texts, row and messages read the UI as a user would see it. texts first lays the window
 * out at 1080 by 1920 so list rows exist to be found. Assertions that follow an asynchronous step
 * wait instead of reading once, since results appear only after the looper has run.
 */
package ru.bralalia.bratano.chat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import ru.bralalia.bratano.api.requests.telemed.PostTelemedConsultationRequest
import ru.bralalia.bratano.api.responses.data.order.PaySystemJson
import ru.bralalia.bratano.data.consultation.Consultation
import ru.bralalia.bratano.data.chat.ChatInfo
import ru.bralalia.bratano.data.chat.ChatMessage
import ru.bralalia.bratano.data.chat.smart.model.AnswerRealm
import ru.bralalia.bratano.find
import ru.bralalia.bratano.settings.ApplicationSettings
import ru.bralalia.bratano.settings.PinCodeHandler
import ru.bralalia.bratano.signInAtStandIn
import ru.bralalia.bratano.standin.BackendStandIn
import ru.bralalia.bratano.standin.ChatEndpoints
import ru.bralalia.bratano.standin.StandInState
import ru.bralalia.bratano.tap
import ru.bralalia.bratano.ui.activities.ChatActivity
import ru.bralalia.bratano.ui.activities.MainActivity
import ru.bralalia.bratano.ui.activities.ShowChatPhotoActivity
import ru.bralalia.bratano.ui.fragments.chat.messages.ChatAdapter
import ru.bralalia.bratano.ui.views.bottom_navigation.BottomNavigation
import java.io.File
import java.util.concurrent.TimeUnit

/** Chats against the stand-in: the support chat over its WebSocket, history pages, read marks, photos, the smart chat. */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    companion object {
        /**
         * Request code passed straight to the chat fragment's onActivityResult in place of a real
         * gallery pick, so it has to equal the code the fragment expects for a gallery result.
         */
        private const val REQUEST_IMAGE_GALLERY = 2
    }

    /**
     * A getter, so it is read on every access and is always the Application of the test now
     * running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as BralaLiaApplication
    /**
     * The account the sign-in uses; client() looks the backend record up by this same key, so the
     * two must stay equal.
     */
    private val phone = "79161234567"
    /**
     * The support chat id from the sign-in answer; setUp sets it before any test body runs.
     */
    private var chatId = 0L

    @Before
    fun setUp() {
        // Signs in at BackendStandIn and keeps the answer's chat id, saved to the account handler
        // as the support chat.
        val auth = signInAtStandIn(app, phone)
        app.accountHandler.saveSupportChatId(auth.chatId)
        chatId = auth.chatId
        // FileProvider keeps the file roots of the first test's data dir (a static cache): start from this test's.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // A PIN and a last-action time of now are set before any activity is built.
        PinCodeHandler.savePinCode(app, "1234")
        ApplicationSettings.setLastActionTime(app, System.currentTimeMillis())
    }

    @After
    fun tearDown() = BackendStandIn.stop()

    @Test
    fun supportChatOpensFromTheTabAndASentMessageGoesOverTheSocket() {
        // Seeded before the screen opens, so the operator's greeting is there on the chat's first
        // load.
        ChatEndpoints.operatorMessage(BackendStandIn.get(), chatId, "Здравствуйте! Чем помочь?")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Child 2 of the bottom bar is the chat tab, in the order MainScreenTest checks: clinic,
        // medical card, chat, calendar, loyalty.
        main.findViewById<BottomNavigation>(R.id.bottom_navigation).getChildAt(2).performClick()
        // Only the support chat is listed, so the tab opens it at once.
        waitUntil { texts(main).contains("Здравствуйте! Чем помочь?") }

        send(main, "Болит голова")
        // This prompt answers the client's first message, so waiting for it also shows the send
        // has reached the server.
        waitUntil { texts(main).contains("Чтобы помочь быстрее, ответьте на несколько вопросов.") }
        // Reads the server's stored messages for the chat and takes the first with userType
        // client, the one just sent.
        val stored = ChatEndpoints.messages(client(), chatId).first { it.get("userType").asString == "client" }
        assertEquals("Болит голова", stored.get("message").asString)
        // The socket's echo of the message is merged into the one shown, not added twice.
        assertEquals(1, messages(main).count { it.message == "Болит голова" })
    }

    @Test
    fun consultationBringsItsChatIntoTheListWhichOpensTheSupportChat() {
        // A video consultation ordered through the app's API adds its doctor's chat beside the support chat.
        client().patients += JsonObject().apply {
            // A patient and a saved card are put straight into the client record, so the order
            // below can name them by id.
            addProperty("id", 501); addProperty("name", "Иван"); addProperty("lastName", "Петров"); addProperty("middleName", "Иванович")
            addProperty("birthday", "01.02.1985"); addProperty("kinshipId", 1); add("images", JsonArray())
        }
        client().cards += JsonObject().apply { addProperty("id", 601); addProperty("number", "411111******1111") }
        // Orders through the app's own API, synchronously with execute, so the consultation exists
        // before the main screen loads.
        val api = APIService.getInstance().docApi
        val draft = Consultation().apply { doctorTypeId = 279; setPatientId(501) }
        // The first call, with the draft only, returns free intervals; the test takes the second
        // item of the first interval, and the !! and indexing throw if the body is missing or
        // holds fewer slots.
        draft.intervalId = api.postTelemedConsultation(PostTelemedConsultationRequest(draft)).execute().body()!!.data.intervals[0].items[1].id
        draft.payCardId = 601
        draft.paymentType = PaySystemJson.PAY_SYSTEM_BANK_CARD
        // The second call, built with 2 and the completed draft, places the order; its id names
        // the chat row checked below.
        val consultation = api.postTelemedConsultation(PostTelemedConsultationRequest(2, draft)).execute().body()!!.data

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigation>(R.id.bottom_navigation).getChildAt(2).performClick()
        // Three rows are expected: the support chat, the consultation's chat titled with its id,
        // and the entry for adding a doctor.
        waitUntil { texts(main).containsAll(listOf("Служба поддержки", "Консультация №" + consultation.id, "Добавить врача")) }
        ru.bralalia.bratano.tap(main.window.decorView, "Служба поддержки")
        // The tap only records the started intent, so its chat id extra is compared; 0 is what
        // getLongExtra returns when the extra is missing.
        assertEquals(chatId, shadowOf(main).nextStartedActivity.getLongExtra("EXTRA_CHAT_ID", 0))
    }

    @Test
    fun smartChatRoutesOnTheAnswersAndFillsTheBasket() {
        val chat = openChat()
        // The first client message starts the smart chat, whose first question offers the answer
        // rows waited for below.
        send(chat, "Мне плохо")
        waitUntil { texts(chat).contains("Температура") }
        // The click goes to the whole list row, which row() finds by climbing from the text view
        // to the RecyclerView's direct child.
        row(chat, "Температура").performClick()

        // The second question is a multiple choice with a basket.
        waitUntil { texts(chat).contains("Что ещё вас беспокоит?") && texts(chat).contains("Слабость") }
        ru.bralalia.bratano.tap(chat.window.decorView, "Слабость")
        ru.bralalia.bratano.tap(chat.window.decorView, "Насморк")
        // The basket is read from Realm as the titles of every AnswerRealm marked selected, sorted
        // so the order of the taps does not matter.
        waitUntil { basket().sorted() == listOf("Насморк", "Слабость") }
        // The answer button comes up once the basket has been read back.
        waitUntil { find(chat.window.decorView) { it.id == R.id.vAnswer && it.isEnabled } != null }
        ru.bralalia.bratano.tap(chat.findViewById(R.id.vAnswer))

        // The closing message puts the single first answer first and the basket's two in either
        // order, so only the prefix is fixed.
        waitUntil { texts(chat).any { it.startsWith("Спасибо! Жалобы: Температура; ") && it.contains("Слабость") && it.contains("Насморк") } }
        // A null smartChat on the client record means the server has ended the smart chat.
        assertNull(client().smartChat)
    }

    @Test
    fun answerOtherEndsTheSmartChatAtOnce() {
        val chat = openChat()
        send(chat, "Вопрос")
        waitUntil { texts(chat).contains("Другое") }
        // Choosing Другое ends the questions at once: the operator prompt appears and no second
        // question follows.
        row(chat, "Другое").performClick()
        waitUntil { texts(chat).contains("Опишите, пожалуйста, ваш вопрос — оператор ответит в этом чате.") }
        assertNull(client().smartChat)
        assertFalse(texts(chat).contains("Что ещё вас беспокоит?"))
    }

    @Test
    fun changedAnswerAfterGoingBackRoutesTheSmartChatOnTheNewOne() {
        val chat = openChat()
        send(chat, "Мне плохо")
        waitUntil { texts(chat).contains("Температура") }
        row(chat, "Температура").performClick()
        waitUntil { texts(chat).contains("Что ещё вас беспокоит?") }
        // Back is tapped while the second question is shown; the wait below confirms the question
        // has left the screen.
        ru.bralalia.bratano.tap(chat.window.decorView, "Назад")
        waitUntil { !texts(chat).contains("Что ещё вас беспокоит?") }

        // Reopened, the chat shows the first question again, the earlier answer still chosen; the user picks another.
        val again = Robolectric.buildActivity(ChatActivity::class.java, chat.intent).setup().get()
        waitUntil { texts(again).contains("Другое") }
        row(again, "Другое").performClick()
        // Passes once the server is off question 1, including when smartChat is null, since null
        // differs from 1; the assertion after it then requires that the smart chat ended, not that
        // another question came.
        waitUntil { client().smartChat?.get("questionId")?.asInt != 1 }
        assertNull(client().smartChat)
        waitUntil { texts(again).contains("Опишите, пожалуйста, ваш вопрос — оператор ответит в этом чате.") }
    }

    @Test
    fun historyShowsNewestPageFirstAndOlderMessagesPageIn() {
        // With a first page of 30 it would span messages 45 down to 16; the test only needs at
        // least 30 shown and not message 15, which only a later page brings.
        for (i in 1..45) ChatEndpoints.operatorMessage(BackendStandIn.get(), chatId, "Сообщение $i")
        val chat = openChat()
        waitUntil { messages(chat).size >= 30 }
        // The list is newest first, so the first visible message is the last one sent.
        assertEquals("Сообщение 45", messages(chat).first().message)
        assertFalse(messages(chat).any { it.message == "Сообщение 15" })

        // Scrolling to the oldest shown message asks for the page before it.
        chat.findViewById<RecyclerView>(R.id.list_view_chat).scrollToPosition(30)
        waitUntil { messages(chat).size == 45 }
        // After the older page loads, all 45 are shown once each, newest first, with no gap or
        // duplicate.
        assertEquals((45 downTo 1).map { "Сообщение $it" }, messages(chat).map { it.message })
    }

    @Test
    fun pushRaisesTheUnreadBadgeAndOpeningTheChatMarksItRead() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<BottomNavigation>(R.id.bottom_navigation)
        // The chat tab was seen once, so the chat is known locally; then the user is elsewhere.
        nav.getChildAt(2).performClick()
        // chatInfo reads the first ChatInfo in Realm; a matching chatId means the tab has stored
        // the support chat locally.
        waitUntil { chatInfo()?.chatId == chatId }
        // Child 0 is the clinic tab, so the chat screen is left before the push arrives.
        nav.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()

        ChatEndpoints.operatorMessage(BackendStandIn.get(), chatId, "Ваш анализ готов")
        // The server counts the new message as unread before the app has seen it.
        assertEquals(1, client().chats.first().get("unread").asInt)
        // The push service hands a new message to the app as this ordered broadcast.
        app.sendOrderedBroadcast(Intent(app.getString(R.string.event_new_message))
            .putExtra("chatId", chatId).putExtra("title", "Чат").putExtra("message", "Ваш анализ готов"), null)
        // Both the tab badge and the locally stored unread count must reflect the one new message.
        waitUntil { nav.badgeProvider.hasBadge(R.id.action_chat) && chatInfo()!!.unread == 1 }

        nav.getChildAt(2).performClick()
        waitUntil { texts(main).contains("Ваш анализ готов") }
        waitUntil { !nav.badgeProvider.hasBadge(R.id.action_chat) }
        // Shown messages are marked read over the socket.
        waitUntil { client().chats.first().get("unread").asInt == 0 }
    }

    @Test
    fun photoFromTheGalleryIsUploadedAndShownAsAnImage() {
        val chat = openChat()
        // Writes a small file into the cache dir; only its name matters, as the stored image path
        // must end with it.
        val photo = File(app.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        // The fragment is looked up by simple class name; first throws if no such fragment is
        // attached.
        val chatFragment = chat.supportFragmentManager.fragments.first { it.javaClass.simpleName == "ChatFragment" }
        // The gallery hands back the picked image.
        chatFragment.onActivityResult(REQUEST_IMAGE_GALLERY, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // A stored message with a file field is the upload; its image path keeps the picked file's
        // name.
        waitUntil { ChatEndpoints.messages(client(), chatId).any { it.has("file") } }
        val stored = ChatEndpoints.messages(client(), chatId).first { it.has("file") }
        assertTrue(stored.get("image").asString.endsWith("/photo.jpg"))
        // The shown message must carry the same image path the server stored.
        waitUntil { messages(chat).any { it.image == stored.get("image").asString } }
    }

    @Test
    fun sentPhotoOpensFullScreen() {
        val chat = openChat()
        val photo = File(app.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        chat.supportFragmentManager.fragments.first { it.javaClass.simpleName == "ChatFragment" }
            .onActivityResult(REQUEST_IMAGE_GALLERY, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val list = chat.findViewById<RecyclerView>(R.id.list_view_chat)
        val adapter = list.adapter as ChatAdapter
        // Scans from adapter position 1 for the message whose file path starts with http; null
        // until such a row exists.
        fun photoRow() = (1 until adapter.itemCount).firstOrNull { adapter.getCurrentMessage(it)?.file?.path?.startsWith("http") == true }
        waitUntil { photoRow() != null }
        // The first tap downloads the photo, the next opens it.
        tap(list.findViewHolderForAdapterPosition(photoRow()!!)!!.itemView)
        // isCached turning true shows the first tap's download has finished, so the next tap can
        // open the photo.
        waitUntil { adapter.getCurrentMessage(photoRow()!!)!!.file.isCached }
        tap(list.findViewHolderForAdapterPosition(photoRow()!!)!!.itemView)
        // Robolectric records the started intent instead of launching it, so its component's class
        // name is compared.
        assertEquals(ShowChatPhotoActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
    }

    private fun openChat(): AppCompatActivity {
        // Opens the support chat directly by its id, without going through the tab.
        val intent = Intent(app, ChatActivity::class.java).putExtra("EXTRA_CHAT_ID", chatId)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
        // The message field appearing is taken as the sign the chat screen is ready for send.
        waitUntil { find(chat.window.decorView) { it.id == R.id.etMessage } != null }
        return chat
    }

    /**
     * Returns right after the click; callers wait for any effect themselves.
     */
    private fun send(activity: Activity, text: String) {
        activity.findViewById<EditText>(R.id.etMessage).setText(text)
        activity.findViewById<View>(R.id.ivAction).performClick()
    }

    private fun messages(activity: Activity): List<ChatMessage> {
        val adapter = activity.findViewById<RecyclerView>(R.id.list_view_chat).adapter as ChatAdapter
        // Starts at adapter position 1, so position 0 is never read; messages not visible to the
        // user are dropped, so counts match what is on screen.
        return (1 until adapter.itemCount).mapNotNull { adapter.getCurrentMessage(it) }.filter { it.isVisibleForUser }
    }

    /**
     * use closes the Realm after each read, so repeated polling leaves no instance open.
     */
    private fun basket() = Realm.getDefaultInstance().use { realm ->
        realm.where(AnswerRealm::class.java).equalTo("selected", true).findAll().map { it.title }
    }

    /**
     * copyFromRealm detaches the result so its fields can still be read after use closes the
     * Realm; null when no chat is stored.
     */
    private fun chatInfo() = Realm.getDefaultInstance().use { realm ->
        realm.where(ChatInfo::class.java).findFirst()?.let { realm.copyFromRealm(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun client(): StandInState.Client {
        val state = BackendStandIn.get().state
        // clientsByPhone is private, so it is read by reflection; getValue throws if this phone
        // was never signed in.
        val clients = StandInState::class.java.getDeclaredField("clientsByPhone").apply { isAccessible = true }.get(state)
        return (clients as Map<String, StandInState.Client>).getValue(phone)
    }

    /** The list row holding the text. */
    private fun row(activity: Activity, text: String): View {
        // The first TextView whose whole text equals the string; the !! fails the test when none
        // is found.
        var view: View = find(activity.window.decorView) { it is TextView && it.text.toString() == text }!!
        // Climbs parents to the RecyclerView's direct child, the list row; for a view outside any
        // list the climb reaches the window root and the cast to View throws.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    private fun texts(activity: Activity): List<String> {
        val root = activity.window.decorView
        // Measures and lays out the whole window at 1080 by 1920 before collecting, so list items
        // get laid out as views to read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val found = mutableListOf<String>()
        // The predicate records every TextView and returns false, so find keeps visiting the whole
        // tree instead of stopping at a match.
        find(root) { if (it is TextView) found.add(it.text.toString()); false }
        return found
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Gives up after 15 s of wall-clock time, when check throws IllegalStateException with
        // "timed out".
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The looper's clock keeps pace, so animations and the chat's 5 s refresh run.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            // The real sleep lets work off the main thread advance between looper steps.
            Thread.sleep(20)
        }
    }

    @Test
    fun keyboardOverTheChatTabHidesTheBottomBarUntilItCloses() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigation>(R.id.bottom_navigation).getChildAt(2).performClick()
        waitUntil { find(main.window.decorView) { it.id == R.id.etMessage } != null }
        // The view checked for visibility is coordinator_layout; it must be visible before the
        // keyboard opens.
        val bar = main.findViewById<View>(R.id.coordinator_layout)
        assertEquals(View.VISIBLE, bar.visibility)
        // The keyboard resizes the window: its root keeps its height while the content gives 40 % of it up.
        // The shrunk chat lays itself out again every frame, so a few frames are run one at a time.
        val frame = main.findViewById<View>(android.R.id.content).parent as View
        // Bottom padding of two fifths of the window's height, e.g. 768 px when the window is 1920
        // px tall, takes the keyboard's place.
        frame.setPadding(0, 0, 0, main.window.decorView.height * 2 / 5)
        repeat(10) { ShadowLooper.runMainLooperOneTask() }
        assertEquals(View.GONE, bar.visibility)
        // Removing the padding is the keyboard closing; after a few more frames the bar must be
        // visible again.
        frame.setPadding(0, 0, 0, 0)
        repeat(10) { ShadowLooper.runMainLooperOneTask() }
        assertEquals(View.VISIBLE, bar.visibility)
    }
}
