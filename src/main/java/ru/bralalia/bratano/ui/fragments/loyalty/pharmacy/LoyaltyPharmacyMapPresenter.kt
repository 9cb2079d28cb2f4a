/*
 * Drives the pharmacy loyalty map screen. onCreate fetches the partner for pharmacyId on
 * schedulerAsync and delivers it on schedulerMain; once the partner arrives it asks for the user's
 * location. Each result is stored in a field, and updateView merges the partner, the last location
 * and the camera flag through the mapper into one present model for the view. Click and
 * bottom-sheet callbacks turn into view commands or analytics events. Both subscriptions are kept
 * in fields, so a reload replaces the old one and onDestroy disposes both before detaching the
 * view.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.pharmacy

import com.google.android.gms.maps.model.LatLng

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.analytics.v3.UserDid
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.model.location.LocationRepository
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPartnerModel
import ru.bralalia.bratano.ui.fragments.loyalty.partner.PartnerRepository
import ru.bralalia.bratano.ui.fragments.loyalty.partner.PartnerRepositoryFactory
import ru.bralalia.bratano.ui.fragments.loyalty.pharmacy.model.LatLngModel
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class LoyaltyPharmacyMapPresenter(
    view: LoyaltyPharmacyMapView,
    private val pharmacyId: String,
    private val locationRepository: LocationRepository,
    private val partnersRepository: PartnerRepository = PartnerRepositoryFactory.create(),
    private val schedulerAsync: Scheduler = Schedulers.io(),
    private val schedulerMain: Scheduler = AndroidSchedulers.mainThread(),
    private val mapper: Mapper<LoyaltyPharmacyMapModel, LoyaltyPharmacyMapPresentModel> = LoyaltyPharmacyMapToPresentModelMapper(),
    private val masterAnalytics: MasterAnalytics = MasterAnalytics.getInstance()
) : Presenter<LoyaltyPharmacyMapView>(view) {

    private var loyaltyPharmacyDisposable: Disposable? = null
    /**
     * Null until the first successful load; the click handlers that read it do nothing, or skip
     * their checks, while it is null.
     */
    private var loyaltyPharmacy: LoyaltyPartnerModel? = null

    private var userLocationDisposable: Disposable? = null
    /**
     * Null until the first location arrives, so onLocateClick does nothing before then.
     */
    private var lastUserLocation: LatLngModel? = null
    /**
     * Set only by onCameraMovedByUser and never reset. Setting it does not redraw anything; it
     * reaches the view with the next updateView.
     */
    private var isUserMovedCamera: Boolean = false

    override fun onCreate() {
        loadLoyaltyPharmacy()
    }

    private fun loadLoyaltyPharmacy() {
        // Disposing first means a repeated call replaces a pending request instead of delivering
        // two results.
        loyaltyPharmacyDisposable.disposeIfNotNull()

        loyaltyPharmacyDisposable = partnersRepository.pharmacy(pharmacyId)
            .subscribeOn(schedulerAsync)
            .observeOn(schedulerMain)
            .doOnSubscribe { view?.showLoading() }
            .subscribe(
                {
                    loyaltyPharmacy = it

                    updateView()
                    // Location is requested only after the partner is stored, so each location
                    // result finds a partner that updateView can render.
                    loadLastUserLocation()
                },
                {
                    // Load failures are not told apart; every error shows the same unknown-error
                    // state.
                    view?.showUnknownError()
                },
                {

                }
            )
    }

    private fun loadLastUserLocation() {
        userLocationDisposable.disposeIfNotNull()

        userLocationDisposable = locationRepository.getUserLocation()
            .subscribeOn(schedulerAsync)
            .observeOn(schedulerMain)
            // only the first received location is needed
            .doAfterNext { userLocationDisposable.disposeIfNotNull() }
            .subscribe(
                {
                    lastUserLocation = LatLngModel(it.lat, it.lon)

                    updateView()
                },
                {

                },
                {

                }
            )
    }

    /**
     * Renders nothing while the partner is not loaded or the view is detached, but it does render
     * when the location is still null.
     */
    private fun updateView() {
        loyaltyPharmacy?.let {
            view?.let { view ->
                val viewModel = LoyaltyPharmacyMapModel(it, lastUserLocation, isUserMovedCamera)
                val presentModel = mapper.map(viewModel)

                view.show(presentModel)
            }
        }
    }

    override fun onDestroy() {
        userLocationDisposable.disposeIfNotNull()
        loyaltyPharmacyDisposable.disposeIfNotNull()

        // Subscriptions are disposed before the view is detached, so no pending result is
        // delivered afterwards.
        detachView()
    }

    fun onCollapsedSheetState() {
        view?.showMapButtons()
    }

    fun onExpandedSheetState() {
        view?.hideMapButtons()
    }

    fun onAnchorSheetState() {
        view?.hideMapButtons()
    }

    fun onMarkerClick() {
        masterAnalytics.event(
            Analytic.Screen.LOYALTY_PARTNER,
            UserDid.PIN_CLICK,
            productId = pharmacyId
        )
    }

    fun onPointsExchangeClick() {
        // When the partner's nested popup exists, a dialog is shown. Otherwise, including when the
        // partner is not loaded yet, the transition is logged and the amount picker opens.
        loyaltyPharmacy?.takeIf { it.popup.button.popup.isExist }?.let {
            view?.showNotEnoughPointsDialog(it.popup.button.popup)
        } ?: run {
            masterAnalytics.go(
                from = Analytic.Screen.LOYALTY_PARTNER,
                to = Analytic.Screen.LOYALTY_PROMO,
                productId = pharmacyId
            )

            view?.showPointsAmountPickerFragment(pharmacyId)
        }
    }

    fun onLocateClick() {
        lastUserLocation?.let {
            view?.moveCameraToLocation(LatLng(it.latitude, it.longitude))
        }
    }

    fun onLinkClick() {
        // A null anywhere along the popup link chain makes the click do nothing, with no analytics
        // event.
        loyaltyPharmacy?.popup?.link?.link?.let {
            masterAnalytics.goLink(Analytic.Screen.LOYALTY_PARTNER, it, pharmacyId)

            view?.followLink(it)
        }
    }

    fun onCameraMovedByUser() {
        isUserMovedCamera = true
    }

    fun onZoomInClick() {
        view?.zoomIn()
    }

    fun onZoomOutClick() {
        view?.zoomOut()
    }

    fun onCloseClick() {
        view?.close()
    }

}
