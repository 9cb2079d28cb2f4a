/*
 * Drives the clinic home screen, a collapsing app bar with a tappable subtitle above a list of
 * sections, as the view half of a presenter pair with ClinicPresenter. Adapter clicks go straight
 * to presenter methods, and the presenter answers through the ClinicView overrides that render the
 * model, toggle loading and errors, or open another screen. Wiring happens in onViewCreated,
 * loading starts in onActivityCreated, and onDestroyView tears down the bus registration and the
 * presenter. For the tracker, launchMeraTrackerLink stores a link and either asks for Google Fit
 * sign-in or fetches data directly. A successful sign-in result also fetches tracker data, and
 * openMeraWebViewLink later opens the stored link.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.HistoryClient
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.analytics.v3.UserDid
import ru.bralalia.bratano.api.googlefit.GoogleFitHandler
import ru.bralalia.bratano.api.googlefit.datasource.GoogleFitDataSource
import ru.bralalia.bratano.api.googlefit.repository.GoogleFitRepository
import ru.bralalia.bratano.api.googlefit.repository.IGoogleFitRepository
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.otto.OttoBus
import ru.bralalia.bratano.otto.events.OpenMenuEvent
import ru.bralalia.bratano.settings.applicationsettings.AppSettingsSharedPrefs
import ru.bralalia.bratano.ui.activities.WebViewActivity
import ru.bralalia.bratano.ui.activities.base.AbsActivity
import ru.bralalia.bratano.ui.activities.debug.DevelopActivity
import ru.bralalia.bratano.ui.activities.telemed.WebViewFragment
import ru.bralalia.bratano.ui.fragments.AboutFragment
import ru.bralalia.bratano.ui.fragments.UserProfileFragment
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.certificate.AddCertificateFragment
import ru.bralalia.bratano.ui.fragments.doctor.SpecializationSelectionFragment
import ru.bralalia.bratano.ui.fragments.faq.FAQFragment
import ru.bralalia.bratano.ui.fragments.loyalty.partner.PartnerListFragment
import ru.bralalia.bratano.ui.fragments.order.service_information.AppealOpenOrderDelegate
import ru.bralalia.bratano.ui.fragments.order.service_information.ServiceInformationFragment
import ru.bralalia.bratano.ui.fragments.popup.GoogleFitPermissionsPopupFragment
import ru.bralalia.bratano.ui.fragments.utils.open
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.dp
import ru.bratano.tools.android.view.goneIf
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory
import ru.bratano.tools.android.view.gone
import ru.bratano.tools.android.view.visible
import ru.bralalia.bratano.ui.views.CustomSnackbar
import ru.bralalia.bratano.ui.views.CustomSwipeRefreshLayout
import ru.bralalia.bratano.ui.views.utils.recycler.PaddingItemDecoration
import ru.bralalia.bratano.utils.IntentUtil

class ClinicFragment : AbsFragment(), ClinicView {

    private val vSwipeRefresh: CustomSwipeRefreshLayout by bindView(R.id.vSwipeRefresh)
    private val appbar: AppBarLayout by bindView(R.id.appbar)
    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val tvSubtitle: TextView by bindView(R.id.tvSubtitle)
    private val vProgress: View by bindView(R.id.vProgress)
    private val rvItems: RecyclerView by bindView(R.id.rvItems)

    /**
     * Built once with the fragment and kept across view recreation; its click callbacks are
     * attached in onViewCreated.
     */
    private val adapter = ClinicAdapter()
    /**
     * Holds the currently shown indefinite snackbar so that hideError can dismiss it before
     * another one is shown.
     */
    private var snackbarError: Snackbar? = null

    private val resourcesManager: ResourcesManager by inject { parametersOf(this) }
    /**
     * Lazy, so it is built on first use in onViewCreated, once analytic and the injected resources
     * manager are usable. Building it also resolves googleFitRepository, which is then fixed for
     * the presenter's lifetime.
     */
    private val presenter: ClinicPresenter by lazy {
        ClinicPresenter(this,
                resourcesManager,
                analytic.screen,
                AppealOpenOrderDelegate(this, analytic.screen),
                googleFitRepository = googleFitRepository)
    }

    /**
     * Set by launchMeraTrackerLink and read by openMeraWebViewLink; while it is null,
     * openMeraWebViewLink does nothing.
     */
    private var meraChallengeLink: String? = null
    private val googleFitHandler by lazy { GoogleFitHandler(this) }

    // Available only once the user has signed in to Google Fit
    private val googleFitRepository: IGoogleFitRepository? by lazy {
        // A lazy value is computed only once, so it stays null if no account existed at first
        // access, even after a later sign-in. It needs an attached activity, because context!!
        // throws when the fragment is detached.
        googleFitHandler.getLastGoogleAccount()?.let {
            val client = Fitness.getHistoryClient(activity as Activity, it)
            GoogleFitRepository(GoogleFitDataSource(client, AppSettingsSharedPrefs(context!!)))
        }
    }

    /**
     * Shown as the popup's action; it starts the Google Fit sign-in, whose result comes back
     * through onActivityResult.
     */
    private val googleFitPermissionsPopupOnClick: () -> Unit = {
        googleFitHandler.initGoogleFit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_clinic, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with the unregister call in onDestroyView, so the registration lasts only as long
        // as the view.
        OttoBus.getInstance().register(this)

        toolbar.inflateMenu(R.menu.fragment_clinic)
        // Returns true only for the development item; any other item is reported as unhandled.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.mi_development -> {
                    activity?.let { activity -> DevelopActivity.launch(activity) }
                    return@setOnMenuItemClickListener true
                }
            }
            return@setOnMenuItemClickListener false
        }
        initDevelopmentSection()

        ToolbarElevationFactory.create(appbar, rvItems, TOOLBAR_MAX_ELEVATION)
        vSwipeRefresh.setOnRefreshListener {
            presenter.onRefresh()
        }

        // Logs GO_BONUSES for this screen, then asks whoever listens on the bus to switch to the
        // loyalty menu section.
        tvSubtitle.setOnClickListener {
            MasterAnalytics.getInstance().event(analytic.screen, UserDid.GO_BONUSES)
            OttoBus.getInstance().post(OpenMenuEvent(R.id.action_loyalty))
        }
        // Fade the subtitle out as the app bar collapses
        appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            // Gives 1 when expanded and 0 when fully collapsed. For example, with a range of 200,
            // an offset of -100 gives (200 - 100) / 200 = 0.5, and an offset of -200 gives 0.
            val alpha = (totalScrollRange + verticalOffset).toFloat() / totalScrollRange.toFloat()
            tvSubtitle.apply {
                this.alpha = alpha
                // A fully faded subtitle is also disabled, so the invisible text cannot be tapped.
                isEnabled = alpha != 0f
            }
            this@ClinicFragment.view!!.findViewById<View>(R.id.vDivider).goneIf(alpha == 0f)
        }

        rvItems.apply {
            layoutManager = LinearLayoutManager(this@ClinicFragment.context)
            adapter = this@ClinicFragment.adapter

            // Converts 24 dp to pixels for the current density; this is the only padding value
            // passed to the decoration that is not zero.
            val dp24 = 24.dp(this@ClinicFragment.context)
            addItemDecoration(PaddingItemDecoration(0, 0, dp24, 0))
        }

        // Each callback is a bound reference to a presenter method, so a tap calls the presenter
        // directly with the adapter's arguments.
        adapter.apply {
            onMenuItemClick = presenter::onMenuItemClick
            onBannerItemClick = presenter::onBannerItemClick
            onPopularItemClick = presenter::onPopularItemClick
            onServiceGridItemClick = presenter::onServiceGridItemClick
            onServiceGridMoreClick = presenter::onServiceGridMoreClick
            onServiceBlockMoreClick = presenter::onServiceBlockMoreClick
            onServiceBlockItemClick = presenter::onServiceBlockItemClick
            onSeniorBannerClick = presenter::onSeniorBannerClick
        }
    }

    /**
     * Hides and disables the development item right after the menu is inflated, so it is not shown
     * on this screen.
     */
    private fun initDevelopmentSection() {
        toolbar.menu.findItem(R.id.mi_development).apply {
            isVisible = false
            isEnabled = false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starts the presenter only after the view exists and its callbacks are wired, so its
        // first results have views to land in.
        presenter.onCreate()
    }

    /**
     * Unregisters and destroys the presenter before super, while the views it may still touch are
     * attached.
     */
    override fun onDestroyView() {
        OttoBus.getInstance().unregister(this)
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Tracker data is requested only when the handler accepts the result; all other results
        // are ignored here.
        if (googleFitHandler.onActivityResult(requestCode, resultCode, data)) {
            presenter.getTrackerData()
        }
    }

    override fun show(model: ClinicPresentModel) {
        tvSubtitle.text = model.subtitle
        // A blank subtitle hides the view entirely instead of leaving an empty line.
        tvSubtitle.goneIf(model.subtitle.isBlank())
        adapter.setData(model.items)
    }

    override fun showUnknownError() {
        val text = getString(R.string.something_went_wrong)
        showError(text)
    }

    override fun showNoConnectionError() {
        val text = getString(R.string.you_are_not_connected_to_the_internet)
        showError(text)
    }

    override fun showError(message: String?) {
        hideError()
        // Only one error snackbar is shown at a time. A null message becomes empty text, and if
        // make returns null the field stays null.
        snackbarError = CustomSnackbar.make(view!!, message.orEmpty(), Snackbar.LENGTH_INDEFINITE)?.apply {
            show()
        }
    }

    override fun hideError() {
        snackbarError?.dismiss()
    }

    override fun showLoading() {
        vProgress.visible()
        rvItems.gone()
    }

    override fun hideLoading() {
        // Also stops the pull-to-refresh indicator, because the same call ends both the first load
        // and a refresh.
        if (vSwipeRefresh.isRefreshing) {
            vSwipeRefresh.isRefreshing = false
        }
        vProgress.gone()
        rvItems.visible()
    }

    override fun showRefreshing() {
        vSwipeRefresh.isRefreshing = true
    }

    /**
     * Opens the details screen full-screen over the activity's content container, with a fixed
     * tag.
     */
    override fun showService(id: Int, type: String?) {
        val tag = "ServiceInformationFragment"
        val fragment = ServiceInformationFragment.newInstance(id, type)
        fragment.open(activity, android.R.id.content, tag)
    }

    override fun showServiceList(packageId: Int) {
        // Logs the move to specialization selection with the package id as a string before opening
        // the screen.
        MasterAnalytics.getInstance().clinicGo(Analytic.Screen.SPECIALIZATION_SELECTION, null, packageId.toString())
        val tag = "SpecializationSelectionFragment"
        val fragment = SpecializationSelectionFragment.newInstance(packageId)
        fragment.open(activity, android.R.id.content, tag)
    }

    override fun showProfile() {
        val fragment = UserProfileFragment.newInstance()
        openFragment(fragment, "UserProfileFragment")
    }

    override fun showFaq() {
        val fragment = FAQFragment.newInstance()
        openFragment(fragment, "FAQFragment")
    }

    override fun showAbout() {
        val fragment = AboutFragment.newInstance()
        openFragment(fragment, "AboutFragment")
    }

    override fun showCertificateActivation() {
        val fragment = AddCertificateFragment.newInstance()
        openFragment(fragment, "AddCertificateFragment")
    }

    override fun showPartners(title: String, packageId: Int) {
        PartnerListFragment.newInstance(title, packageId).open(activity, android.R.id.content, "PartnerListFragment")
    }

    override fun showUrl(url: String, title: String) {
        WebViewFragment.newInstance(url, title).open(activity, android.R.id.content, "WebViewFragment")
    }

    override fun showLink(link: String) {
        IntentUtil.openForView(link, activity)
    }

    override fun showDeepLink(link: String) {
        // The link is lower-cased before it is opened. The cast throws if the host activity is not
        // an AbsActivity.
        IntentUtil.openAsDeeplink(link.toLowerCase(), activity as AbsActivity)
    }

    /**
     * Checks the base class's isTransactionAllowed before logging and opening; showService,
     * showServiceList, showPartners and showUrl open their screens without this check.
     */
    private fun openFragment(fragment: AbsFragment, tag: String) {
        if (!isTransactionAllowed()) return
        analytic.goClick(fragment)
        fragment.open(activity, android.R.id.content, tag)
    }

    /**
     * Computed on every read; it is null when there is no signed-in account or the fragment is
     * detached.
     */
    override val historyClient: HistoryClient?
        get() = if (googleFitHandler.getLastGoogleAccount() == null || context == null)
            null
        else
            Fitness.getHistoryClient(context!!, googleFitHandler.getLastGoogleAccount()!!)

    /**
     * Creates a new wrapper on each call, or returns null when the fragment has no context.
     */
    override fun getAppSettingsSharedPrefs(): AppSettingsSharedPrefs? =
            context?.let { AppSettingsSharedPrefs(it) }

    /**
     * The link is saved first so openMeraWebViewLink can use it whichever branch runs. Without an
     * account the permissions popup is shown; otherwise tracker data is requested at once.
     */
    override fun launchMeraTrackerLink(deeplink: String) {
        meraChallengeLink = deeplink

        if (googleFitHandler.getLastGoogleAccount() == null)
            GoogleFitPermissionsPopupFragment.show(childFragmentManager, googleFitPermissionsPopupOnClick)
        else
            presenter.getTrackerData()
    }

    override fun openMeraWebViewLink() {
        meraChallengeLink?.let {
            WebViewActivity.launch(activity, it)
        }
    }

    /**
     * Ties this fragment to the CLINIC screen; its screen value is passed to the presenter and
     * used for this fragment's own events.
     */
    override fun getAnalytic(): Analytic = Analytic(Analytic.Screen.CLINIC)

    companion object {
        const val TAG = "ClinicFragment"
        private const val SERVICE_TRANSITION_NAME = "serviceTransition"
        private const val TOOLBAR_MAX_ELEVATION = 12

        @JvmStatic
        fun newInstance(): ClinicFragment {
            return ClinicFragment()
        }
    }
}
