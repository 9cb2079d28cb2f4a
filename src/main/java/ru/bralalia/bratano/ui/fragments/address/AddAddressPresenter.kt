/*
 * Runs an add-address screen. It holds the map position, the address reverse-geocoded from that
 * position and the text fields the user types, and after each change it pushes a fresh
 * AddAddressPresentModel to the view. When the camera comes to rest, the presenter stores the new
 * location and starts a Yandex geocode request, and the result becomes selectedAddress. Picking an
 * address directly cancels any pending geocode and moves the map instead. onCreate shows the
 * titles and subscribes to the user's location, while onFinishClick sends the collected fields to
 * the address repository and onDestroy disposes the location and geocode subscriptions before
 * detaching the view.
 */
package ru.bralalia.bratano.ui.fragments.address

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import retrofit2.HttpException

import ru.bralalia.bratano.api.APIService
import ru.bralalia.bratano.api.errors.ResponseErrorParser
import ru.bralalia.bratano.base.Mapper
import ru.bralalia.bratano.cache.realm.mapper.address.YandexGeocodeToAddressShortInfoMapper
import ru.bralalia.bratano.data.yandex.GeocodeResponse
import ru.bralalia.bratano.model.location.Location
import ru.bralalia.bratano.model.location.LocationRepository
import ru.bralalia.bratano.mvp.Presenter
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.utils.RxUtils
import ru.bralalia.bratano.utils.rx.disposeIfNotNull

class AddAddressPresenter(view: AddAddressView,
                          strings: ResourcesManager,
                          private val errorParser: ResponseErrorParser,
                          private val locationRepository: LocationRepository,
                          private val addressRepository: AddressRepository = AddressRepositoryImpl(),
                          private val yandexGeocodeMapper: Mapper<GeocodeResponse, Address> = YandexGeocodeToAddressShortInfoMapper())
    : Presenter<AddAddressView>(view) {

    /**
     * Invoked only after a successful add, just before the view is closed; by default it does
     * nothing.
     */
    var onAddressCreated: () -> Unit = {}

    private var requireEmptyTitle = false

    /**
     * Built once, on first access. Each string from addressTitles gets its index as its id, and an
     * extra "other" entry gets the list size as its id, so three titles give ids 0, 1 and 2, with
     * "other" getting 3. Building the list also sets otherTitleId.
     */
    private val _titles by lazy {
        val titles = strings.addressTitles.mapIndexed { index, s ->
            TitlePresentModel(index, s)
        }

        val otherTitle = TitlePresentModel(titles.size, strings.other)
        otherTitleId = otherTitle.id
        titles + otherTitle
    }

    /**
     * When requireEmptyTitle is true, the view receives an empty list instead of the title
     * choices.
     */
    private val titles
        get() = if (requireEmptyTitle) listOf() else _titles

    /**
     * Stays at -1, which matches no title id, until _titles is first built by showAddressTitles.
     */
    private var otherTitleId = -1

    private var location: Location? = null
    /**
     * Holds the latest fix from locationRepository, kept apart from location so the locate button
     * can return the map to the user after panning.
     */
    private var lastUserLocation: Location? = null

    /**
     * Set by the view on a manual pan; it stops the first location fix from moving the camera away
     * from where the user put it.
     */
    private var isUserMovedCamera = false
    private var isFirstAcquiredLocationSet = false

    private var selectedAddress: Address? = null
    private var selectedTitle = ""
    private var selectedEntrance = ""
    private var selectedFloor = ""
    private var selectedFlat = ""
    private var selectedIntercomCode = ""
    private var selectedCommentary = ""

    private var disposableLocation: Disposable? = null
    private var disposableAddress: Disposable? = null

    private var disposableYandexLocationGeocoder: Disposable? = null

    /**
     * Finishing needs only a resolved address; the free-text fields may all be empty.
     */
    private val isCreationAvailable
        get() = selectedAddress != null

    /**
     * Joins city and street, so "Moscow" and "Tverskaya" give "Moscow, Tverskaya". A blank city
     * gives just the street, and no address gives "".
     */
    private val selectedAddressTitle
        get() = selectedAddress?.let {
            "${it.cityAndCountry}${if (it.cityAndCountry.isNotBlank()) ", " else ""}${it.street}"
        }.orEmpty()

    fun onCloseClick() {
        view?.close()
    }

    fun onCameraMovedByUser() {
        isUserMovedCamera = true
    }

    fun onAddressPicked(address: Address) {
        // Cancels any in-flight geocode so that a late result for an earlier camera position
        // cannot overwrite the address the user picked.
        disposableYandexLocationGeocoder.disposeIfNotNull()

        selectedAddress = address
        location = selectedAddress?.location

        updateLocation()
        updateView()
    }

    fun onCityAndStreetClick() {
        view?.showCityAndStreetPicker(selectedAddressTitle)
    }

    fun onEntranceTextChange(entrance: String) {
        // A repeated value does not trigger another show() call.
        if (selectedEntrance != entrance) {
            selectedEntrance = entrance
            updateView()
        }
    }

    fun onFloorTextChange(floor: String) {
        if (selectedFloor != floor) {
            selectedFloor = floor
            updateView()
        }
    }

    fun onFlatTextChange(flat: String) {
        if (selectedFlat != flat) {
            selectedFlat = flat
            updateView()
        }
    }

    fun onIntercomCodeTextChange(intercomCode: String) {
        if (selectedIntercomCode != intercomCode) {
            selectedIntercomCode = intercomCode
            updateView()
        }
    }

    fun onCommentaryTextChange(commentary: String) {
        if (selectedCommentary != commentary) {
            selectedCommentary = commentary
            updateView()
        }
    }

    // Offer the title list again once the user clears a previously entered title
    fun onTitleTextChange(title: String) {
        if (title.isEmpty() && selectedTitle.isNotEmpty()) {
            showAddressTitles()
        }

        selectedTitle = title
    }

    fun onAddressTitleClick(item: TitlePresentModel) {
        // Choosing the "other" entry clears the title so the user can type their own; any other
        // entry uses its text as the title.
        selectedTitle = if (item.id == otherTitleId) "" else item.title
        view?.showSpecificAddressTitle(selectedTitle)
    }

    fun onLocateClick() {
        // Does nothing until the first user location has arrived.
        lastUserLocation?.let {
            location = it

            updateLocation()
        }
    }

    fun onZoomInClick() {
        view?.zoomIn()
    }

    fun onZoomOutClick() {
        view?.zoomOut()
    }

    fun onCameraIdle(location: Location) {
        // Each time the camera settles, its position becomes the candidate location and is
        // geocoded again.
        this.location = location

        requestLocationAddress()
    }

    fun onFinishClick() {
        if (isCreationAvailable) {
            // Without a location there is nothing to send, so the click is ignored without any
            // message.
            val finishAddressLocation = location ?: return

            // Disposes any earlier add request so that only the latest submission's callbacks run.
            disposableAddress.disposeIfNotNull()
            view?.showLoading()

            disposableAddress =
                    addressRepository.add(AddressRequest(
                            selectedAddressTitle,
                            selectedCommentary,
                            selectedEntrance,
                            selectedFlat,
                            selectedFloor,
                            selectedIntercomCode,
                            selectedTitle,
                            LocationRequest(finishAddressLocation.lat, finishAddressLocation.lon)))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                onAddressCreated()
                                view?.close()
                            }, { error ->
                                view?.hideLoading()
                                // An HTTP error whose response errorParser turns into data shows
                                // that message. Non-HTTP failures, or a parse that yields null,
                                // show the generic error.
                                if (error is HttpException) {
                                    val data = error.response()?.let {
                                        errorParser.parseError(it)
                                    }
                                    if (data != null) {
                                        view?.showError(data.message)
                                    } else {
                                        view?.showUnknownError()
                                    }
                                } else {
                                    view?.showUnknownError()
                                }
                            })
        }
    }

    private fun showAddressTitles() {
        view?.showAddressTitles(titles)
    }

    private fun updateLocation() {
        location?.let {
            view?.showLocation(it)
        }
    }

    private fun updateView() {
        view?.show(AddAddressPresentModel(
                isCreationAvailable,
                selectedAddressTitle,
                selectedEntrance,
                selectedFloor,
                selectedFlat,
                selectedIntercomCode,
                selectedCommentary
        ))
    }

    private fun requestLocationAddress() {
        // Only the geocode for the newest camera position may update selectedAddress.
        disposableYandexLocationGeocoder.disposeIfNotNull()

        location?.let {
            disposableYandexLocationGeocoder = APIService.getInstance().yandexGeocoderApi
                    .geocode("json", "1", concatenateGeoPosition(it.lon, it.lat))
                    .compose(RxUtils.applyIOSingleScheduler())
                    .map(yandexGeocodeMapper::map)
                    .subscribe({ addressInfo ->
                        onAddressReceived(addressInfo)
                    }, {
                        // Clearing the address on failure makes isCreationAvailable false, so
                        // finishing stays disabled until a later geocode succeeds.
                        selectedAddress = null
                        updateView()
                        view?.showUnknownError()
                    })
        }
    }

    /**
     * Produces "lon,lat" with '.' as the decimal separator, so lon 37.6 and lat 55.7 give
     * "37.6,55.7".
     */
    private fun concatenateGeoPosition(lon: Double, lat: Double) =
            "%s,%s".format(
                    lon.toString().replace(",", "."),
                    lat.toString().replace(",", "."))

    private fun onAddressReceived(addressInfo: Address) {
        selectedAddress = addressInfo
        updateView()
    }

    override fun onCreate() {
        showAddressTitles()
        updateView()

        disposableLocation.disposeIfNotNull()
        // Each emission refreshes lastUserLocation, which onLocateClick later reads.
        disposableLocation = locationRepository.getUserLocation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ locationRs ->
                    lastUserLocation = locationRs

                    // Only the first fix can move the camera, and only if the user has not panned
                    // yet; later fixes just update lastUserLocation.
                    if (!isFirstAcquiredLocationSet) {
                        isFirstAcquiredLocationSet = true
                        if (!isUserMovedCamera) {
                            onLocateClick()
                        }
                    }
                }, {

                })
    }

    override fun onDestroy() {
        // The subscriptions are disposed before detachView so their callbacks do not run after the
        // view is released.
        disposableLocation.disposeIfNotNull()
        disposableYandexLocationGeocoder.disposeIfNotNull()

        detachView()
    }
}
