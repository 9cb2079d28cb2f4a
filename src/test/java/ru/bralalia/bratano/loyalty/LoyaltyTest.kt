package ru.bralalia.bratano.loyalty

import android.content.Context
import android.provider.Settings
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.bralalia.bratano.BralaLiaApplication
import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.errors.ResponseErrorParserImpl
import ru.bralalia.bratano.api.requests.registration.AuthRequest
import ru.bralalia.bratano.base.problem.Problem
import ru.bralalia.bratano.mvp.ContextDelegate
import ru.bralalia.bratano.settings.AuthInfo
import ru.bralalia.bratano.settings.AuthInfoHandler
import ru.bralalia.bratano.standin.BackendStandIn
import ru.bralalia.bratano.standin.StandInState
import ru.bralalia.bratano.ui.fragments.email.AddEmailPresenter
import ru.bralalia.bratano.ui.fragments.email.AddEmailView
import ru.bralalia.bratano.ui.fragments.email.EmailPresentModel
import ru.bralalia.bratano.ui.fragments.loyalty.ActionsPresentModel
import ru.bralalia.bratano.ui.fragments.loyalty.LoyaltyPresentModel
import ru.bralalia.bratano.ui.fragments.loyalty.LoyaltyPresenter
import ru.bralalia.bratano.ui.fragments.loyalty.LoyaltyView
import ru.bralalia.bratano.ui.fragments.loyalty.SuggestionPresentModel
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyRepositoryFactory
import ru.bralalia.bratano.ui.fragments.loyalty.model.PopupModel

/** The loyalty tab's presenter and repository against the stand-in (the tab's fragment waits for IntentUtil and BottomPopupFragment). */
@RunWith(RobolectricTestRunner::class)
class LoyaltyTest {

    private val app get() = RuntimeEnvironment.getApplication() as BralaLiaApplication
    private val phone = "79161112233"
    private val trampoline = Schedulers.trampoline()

    @Before
    fun setUp() {
        // The app's Retrofit calls run on newThread: run them in line so the presenters answer at once.
        RxJavaPlugins.setNewThreadSchedulerHandler { trampoline }
        BackendStandIn.start()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        APIService.getInstance().init(app)
        val api = APIService.getInstance().docApi
        api.requestCode(AuthRequest(phone)).blockingGet()
        val auth = api.auth(AuthRequest(phone, StandInState.codeFor(phone))).blockingGet().data!!
        AuthInfoHandler.getInstance().saveAuthInfo(AuthInfo().apply { phone = this@LoyaltyTest.phone })
        AuthInfoHandler.getInstance().saveUserToken(auth.token)
        AuthInfoHandler.getInstance().saveRefreshToken(auth.refreshToken)
    }

    @After
    fun tearDown() {
        BackendStandIn.stop()
        RxJavaPlugins.reset()
    }

    @Test
    fun tabShowsBalanceAndActionsAndAWatchedActionPaysIntoTheHistory() {
        val view = RecordingLoyaltyView()
        val presenter = loyaltyPresenter(view)
        presenter.onCreate()
        val first = view.models.last()
        assertEquals("0", first.points)
        val actions = first.items.filterIsInstance<ActionsPresentModel>().single().items
        assertEquals(listOf("tellAboutUs", "email", "video"), actions.map { it.action })

        presenter.onActionsAppeared(actions.filter { it.action == "video" })
        presenter.onActionsAppeared(actions.filter { it.action == "video" })
        presenter.onRefresh()
        presenter.onDestroy()
        assertEquals("50", view.models.last().points)
        val history = LoyaltyRepositoryFactory.create().history().blockingFirst()
        assertEquals(listOf("Посмотрите видео о сервисе" to "+50"), history.map { it.title to it.amount })
    }

    @Test
    fun aClosedSuggestionIsNotShownAgain() {
        val view = RecordingLoyaltyView()
        val presenter = loyaltyPresenter(view)
        presenter.onCreate()
        val suggestion = view.models.last().items.filterIsInstance<SuggestionPresentModel>().single()
        presenter.onCloseSuggestionClick(suggestion)
        presenter.onDestroy()
        assertTrue(view.models.last().items.none { it is SuggestionPresentModel })
        // A new load (as after a restart) gets no suggestion from the server either.
        assertNull(LoyaltyRepositoryFactory.create().loyalty().blockingFirst().suggestion)
    }

    @Test
    fun aMalformedEmailIsRefusedAndAGoodOneSavedAndPaidOnce() {
        val view = RecordingEmailView()
        val presenter = AddEmailPresenter(view, ResponseErrorParserImpl(object : ContextDelegate {
            override val context: Context? get() = app
        }), asyncScheduler = trampoline, mainScheduler = trampoline)
        presenter.onCreate()
        presenter.onEmailTextChange("ivan@mail")
        assertFalse(view.model!!.isButtonEnabled)
        presenter.onApplyClick()
        assertEquals("Некорректный e-mail", view.error)

        presenter.onEmailTextChange("ivan@mail.ru")
        assertTrue(view.model!!.isButtonEnabled)
        presenter.onApplyClick()
        presenter.onApplyClick()
        assertEquals("ivan@mail.ru", view.finished)
        val repository = LoyaltyRepositoryFactory.create()
        assertEquals("ivan@mail.ru", repository.email().blockingFirst().email)
        assertEquals("100", repository.loyalty().blockingFirst().loyaltyCount)
    }

    @Test
    fun aPromocodeCostsPointsAndIsRefusedWithoutThem() {
        val repository = LoyaltyRepositoryFactory.create()
        val refused = runCatching { repository.createPromocode("100", "1").blockingFirst() }
        assertTrue(refused.isFailure)
        repository.watchAction(listOf(1)).blockingAwait()
        val promo = repository.createPromocode("100", "1").blockingFirst()
        assertTrue(promo.promo.isNotEmpty())
        assertEquals("100", repository.loyalty().blockingFirst().loyaltyCount)
        assertEquals(listOf("-100", "+200"), repository.history().blockingFirst().map { it.amount })
    }

    private fun loyaltyPresenter(view: LoyaltyView) = LoyaltyPresenter(view, false, false,
        { Problem(it.message ?: "") }, schedulerAsync = trampoline, schedulerMain = trampoline)

    private class RecordingLoyaltyView : LoyaltyView {
        val models = mutableListOf<LoyaltyPresentModel>()
        var error: String? = null
        override fun showLoading() {}
        override fun show(model: LoyaltyPresentModel) { models.add(model) }
        override fun showPopup(popup: PopupModel) {}
        override fun showMemo() {}
        override fun showReferral() {}
        override fun showOperations() {}
        override fun showError(message: String) { error = message }
        override fun showLoyaltyAction(action: String) {}
        override fun showAddEmail() {}
        override fun showUnknownError() { error = "unknown" }
        override fun showServicesList(packageId: Int, communicationTypeId: Int?, subCommunicationType: String?) {}
        override fun showPartnerList(packageId: Int) {}
        override fun showLink(link: String) {}
        override fun showPartners(title: String, packageId: Int) {}
    }

    private class RecordingEmailView : AddEmailView {
        var model: EmailPresentModel? = null
        var error: String? = null
        var finished: String? = null
        override fun show(model: EmailPresentModel) { this.model = model }
        override fun close() {}
        override fun showError(message: String) { error = message }
        override fun showUnknownError() { error = "unknown" }
        override fun showNoConnectionError() { error = "no connection" }
        override fun showFinish(title: String, description: String) { finished = description }
        override fun showLoading() {}
    }
}
