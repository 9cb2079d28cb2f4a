/*
 * Drives the clinic screen by loading the clinic model from the repository on a background
 * scheduler, mapping it to a present model, appending the settings menu entries and handing the
 * result to the view. Clicks on menu items, banners, service grids and service blocks become view
 * navigation, and partner transitions are logged to analytics. The last loaded model is kept in
 * clinic and is used to resolve clicked ids back to domain objects. onCreate registers on the Otto
 * bus, so a returning connection reloads the data if no load has completed yet. A separate chain
 * reads Google Fit tracker data, posts it to the tracker server and then opens the tracker web
 * view.
 */
package ru.bralalia.bratano.ui.fragments.clinic

import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.Schedulers.io
import io.realm.Realm

import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.api.googlefit.datasource.GoogleFitDataSource
import ru.bralalia.bratano.api.googlefit.repository.GoogleFitRepository
import ru.bralalia.bratano.api.googlefit.repository.IGoogleFitRepository
import ru.bralalia.bratano.api.repositories.meratracker.IMeraTrackerRepository
import ru.bralalia.bratano.api.repositories.meratracker.MeraTrackerRepository
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.data.googlefit.TrackerData
import ru.bralalia.bratano.model.image.icon.DrawableContainer
import ru.bralalia.bratano.model.image.icon.DrawableIcon
import ru.bralalia.bratano.model.image.icon.Icon
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.otto.OttoBus
import ru.bralalia.bratano.otto.events.ConnectionStateChangedEvent
import ru.bralalia.bratano.settings.AuthInfoHandler
import ru.bralalia.bratano.ui.fragments.main.PopularServicesItemPresentModel
import ru.bralalia.bratano.ui.fragments.main.ServicePackageItemPresentModel
import ru.bralalia.bratano.ui.fragments.main.SmallBannersItemPresentModel
import ru.bralalia.bratano.ui.fragments.order.service_information.AppealOpenOrderDelegate
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

/**
 * Only view, resources, analyticScreen and appealOpenOrderDelegate lack defaults, so schedulers,
 * bus, mapper and repositories can be swapped in; googleFitRepository starts null and is filled on
 * demand by initGoogleRepo.
 */
class ClinicPresenter(
    view: ClinicView,
    private val resources: ResourcesManager,
    private val analyticScreen: Analytic.Screen,
    private val appealOpenOrderDelegate: AppealOpenOrderDelegate,
    private val authInfoHandler: AuthInfoHandler = AuthInfoHandler.getInstance(),
    private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance(),
    private val clinicRepository: ClinicRepository = ClinicRepositoryImpl(),
    private val schedulerAsync: Scheduler = Schedulers.io(),
    private val schedulerMain: Scheduler = AndroidSchedulers.mainThread(),
    private val bus: Bus = OttoBus.getInstance(),
    private val clinicModelToPresentMapper: Mapper<ClinicModel, ClinicPresentModel> = ClinicModelToPresentMapper(),
    private var googleFitRepository: IGoogleFitRepository? = null,
    private val meraTrackerRepository: IMeraTrackerRepository = MeraTrackerRepository()
) : Presenter<ClinicView>(view) {

    /**
     * These ids are what onMenuItemClick switches on, so each must be distinct and must match the
     * id given to the corresponding ClinicMenuPresentModel.
     */
    companion object {
        private const val MENU_PROFILE = 1
        private const val MENU_FAQ = 2
        private const val MENU_ABOUT = 3
        private const val MENU_CERTIFICATE_ACTIVATION = 4
    }

    /**
     * Built once, on the first successful emission, so certificate availability is read only then
     * and later changes are not reflected; listOfNotNull drops the certificate entry when it is
     * absent, giving settings, [certificate], FAQ, about.
     */
    private val menuItems
            by lazy {
                listOfNotNull(
                    ClinicMenuPresentModel(
                        id = MENU_PROFILE,
                        icon = Icon(icon = DrawableIcon(DrawableContainer.SETTINGS)),
                        title = resources.settings
                    ),
                    certificateActivationMenuItem,
                    ClinicMenuPresentModel(
                        id = MENU_FAQ,
                        icon = Icon(icon = DrawableIcon(DrawableContainer.FAQ)),
                        title = resources.faq
                    ),
                    ClinicMenuPresentModel(
                        id = MENU_ABOUT,
                        icon = Icon(icon = DrawableIcon(DrawableContainer.ABOUT)),
                        title = resources.aboutApp
                    )
                )
            }

    /**
     * Evaluated on every access, but the only reader is the lazy menuItems, so in practice it runs
     * once.
     */
    private val certificateActivationMenuItem
        get() = if (authInfoHandler.isCertificateAvailable()) {
            ClinicMenuPresentModel(
                id = MENU_CERTIFICATE_ACTIVATION,
                icon = Icon(icon = DrawableIcon(DrawableContainer.CERTIFICATE)),
                title = resources.certificateActivation
            )
        } else {
            null
        }

    private var disposableServices: Disposable? = null
    private var disposableGoogleFit: Disposable? = null
    private var disposableMeraTracker: Disposable? = null
    /**
     * Set only when the clinic stream completes, not on error, so every reconnection keeps
     * reloading until one load finishes.
     */
    private var isDataFetched: Boolean = false
    /**
     * Null until the first emission; it decides between the refreshing and loading indicators, and
     * click handlers search it for ids, ignoring clicks made before any data arrives.
     */
    private var clinic: ClinicModel? = null

    fun onRefresh() {
        loadData()
    }

    fun onMenuItemClick(item: ClinicMenuPresentModel) {
        when (item.id) {
            MENU_PROFILE -> view?.showProfile()
            MENU_FAQ -> view?.showFaq()
            MENU_ABOUT -> view?.showAbout()
            MENU_CERTIFICATE_ACTIVATION -> view?.showCertificateActivation()
        }
    }

    fun onBannerItemClick(item: SmallBannersItemPresentModel) {
        with(item) {
            if (checkHealth) view?.launchMeraTrackerLink(deeplink)
            else view?.showLink(deeplink)
        }
    }

    fun onPopularItemClick(item: PopularServicesItemPresentModel) {
        // If the service lookup or its popular communication type returns null, the click does
        // nothing; the Realm instance is closed by use before openOrder runs.
        clinicRepository.blockingService(item.id)?.let { service ->
            Realm.getDefaultInstance().use { realm ->
                service.fetchPopularCommunicationType(realm)
            }?.let { popularCommunicationType ->
                appealOpenOrderDelegate.openOrder(service, popularCommunicationType)
            }
        }
    }

    fun onServiceGridMoreClick(item: ClinicServiceGridPresentModel) {
        // Matches the clicked grid against the cached model by id and passes that grid's own id as
        // both the analytics productId and the packageId.
        clinic?.servicesGrid?.find { it.id == item.id }?.let { service ->
            masterAnalytics.go(
                from = analyticScreen,
                to = Analytic.Screen.LOYALTY_PARTNERS,
                productId = service.id
            )

            view?.showPartners(title = service.title, packageId = service.id)
        }
    }

    fun onServiceGridItemClick(grid: ClinicServiceGridPresentModel, item: ServicePresentModel) {
        clinic?.servicesGrid?.find { it.id == grid.id }?.let { service ->
            service.services?.find { it.id == item.id }?.let { partner ->
                masterAnalytics.go(
                    from = analyticScreen,
                    to = Analytic.Screen.LOYALTY_PARTNER,
                    productId = partner.id
                )

                view?.showLink(partner.link)
            }
        }
    }

    fun onServiceBlockMoreClick(item: ClinicServiceBlockPresentModel) {
        view?.showServiceList(item.id)
    }

    fun onServiceBlockItemClick(block: ClinicServiceBlockPresentModel, item: ServicePackageItemPresentModel) {
        clinic?.services?.find { it.id == block.id }?.let { service ->
            service.items?.find { it.id == item.id }?.let { clinicService ->
                val link = clinicService.redirectionLink
                // A non-blank redirection link wins: a block item with a link opens a web page
                // titled with its text, while one with a blank link opens the native service
                // screen by id and type.
                if (link.link.isNotBlank()) {
                    view?.showUrl(url = link.link, title = link.text)
                } else {
                    view?.showService(id = clinicService.id, type = clinicService.type)
                }
            }

        }
    }

    fun onSeniorBannerClick(item: ClinicSeniorItemBannerPresentModel) {
        view?.showDeepLink(item.deeplink)
    }

    override fun onCreate() {
        bus.register(this)
        loadData()
    }

    override fun onDestroy() {
        bus.unregister(this)
        // All three chains are disposed before detachView, so no subscriber callback runs after
        // the presenter is destroyed.
        disposableServices.disposeIfNotNull()
        disposableGoogleFit.disposeIfNotNull()
        disposableMeraTracker.disposeIfNotNull()
        detachView()
    }

    private fun loadData() {
        // The previous request is cancelled first so that two overlapping loads cannot both write
        // clinic and render out of order.
        disposableServices.disposeIfNotNull()

        if (clinic != null) {
            view?.showRefreshing()
        } else {
            view?.showLoading()
        }

        // The stream can emit more than once, and each emission replaces clinic and re-renders the
        // whole screen.
        disposableServices = clinicRepository.clinic()
            .subscribeOn(schedulerAsync)
            // delayError: a failed server load must not drop the cached clinic still queued for the main thread.
            .observeOn(schedulerMain, true)
            .subscribe({ data ->
                view?.hideLoading()
                clinic = data
                val model = clinicModelToPresentMapper.map(data)
                // The menu entries always follow the mapped items; for example, three mapped items
                // plus four menu entries when a certificate is available give seven items.
                val modelWithExtraItems = model.copy(items = model.items + menuItems)
                view?.show(modelWithExtraItems)
            }, {
                view?.hideLoading()
                view?.showUnknownError()
            }, {
                isDataFetched = true
            })
    }

    /**
     * This is invoked by Otto only while the presenter is registered, which is between onCreate
     * and onDestroy.
     */
    @Subscribe
    fun onConnectionStateChanged(event: ConnectionStateChangedEvent) {
        if (event.hasConnection) {
            view?.hideError()
            if (!isDataFetched) {
                loadData()
            }
        } else {
            view?.showNoConnectionError()
        }
    }

    fun getTrackerData() {
        // If the view cannot supply both prefs and a history client, the repository stays null and
        // the whole safe-call chain below does nothing, without any loading indicator.
        if (googleFitRepository == null) initGoogleRepo()
        disposableGoogleFit = googleFitRepository?.getTrackerData()
            ?.subscribeOn(io())
            ?.observeOn(mainThread())
            ?.doOnSubscribe { view?.showLoading() }
            ?.doOnError { view?.hideLoading() }
            ?.subscribe({ dailyTrackerData ->
                postTrackerData(dailyTrackerData)
            }, {
                it.printStackTrace()
                view?.showUnknownError()
            })
    }

    private fun postTrackerData(dailyTrackerData: List<TrackerData>) {
        meraTrackerRepository.postTrackerDataToServer(dailyTrackerData)
            .subscribeOn(io())
            .observeOn(mainThread())
            .doAfterSuccess { view?.openMeraWebViewLink() }
            .doFinally { view?.hideLoading() }
            .subscribe({
            }, {
                it.printStackTrace()
                view?.showUnknownError()
            }).let { disposableMeraTracker = it }
    }

    private fun initGoogleRepo() {
        // Both view values are read twice, and the non-null assertions below rely on the view
        // returning the same non-null values on the second read.
        if (view?.getAppSettingsSharedPrefs() != null && view?.historyClient != null) {
            val dataSource = GoogleFitDataSource(
                historyClient = view?.historyClient!!,
                appSettingsSharedPrefs = view?.getAppSettingsSharedPrefs()!!
            )
            googleFitRepository = GoogleFitRepository(dataSource)
        }
    }
}
