/*
 * Shows partner pharmacies on a map above a draggable info card, acting as the passive view for
 * LoyaltyPharmacyMapPresenter. Clicks, user camera moves, marker taps and card state changes go to
 * the presenter. The presenter calls back through show, showLoading, the camera methods and the
 * dialog methods. The presenter is built lazily with the pharmacy id from the arguments and a
 * location repository that reads googleApiClient only when it asks for it. onActivityCreated
 * starts the presenter before initMap builds the map and that client, and onDestroyView tears both
 * down.
 */
package ru.bralalia.bratano.ui.fragments.loyalty.pharmacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar

import kotlin.math.max

import ru.bralalia.bratano.R
import ru.bralalia.bratano.analytics.v3.Analytic
import ru.bralalia.bratano.analytics.v3.MasterAnalytics
import ru.bralalia.bratano.analytics.v3.UserDid
import ru.bralalia.bratano.base.OnItemClickListener
import ru.bralalia.bratano.mvp.FragmentContextDelegate
import ru.bralalia.bratano.model.location.LocationRepositoryImpl
import ru.bralalia.bratano.ui.dialogs.BasicDialogFragment
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.loyalty.model.LoyaltyPartnerButtonPopupModel
import ru.bralalia.bratano.ui.fragments.loyalty.promocode.picker.BottomPointsAmountPickerFragment
import ru.bralalia.bratano.ui.fragments.menu.MenuItemInfo
import ru.bralalia.bratano.ui.fragments.utils.open
import ru.bralalia.bratano.ui.utils.AnchorSheetBehavior
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.bindView
import ru.bratano.tools.android.view.gone
import ru.bratano.tools.android.view.goneIf
import ru.bralalia.bratano.ui.utils.hideKeyboard
import ru.bratano.tools.android.view.visible
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory
import ru.bralalia.bratano.ui.views.CustomSnackbar
import ru.bralalia.bratano.utils.IntentUtil

class LoyaltyPharmacyMapFragment : AbsFragment(), LoyaltyPharmacyMapView {

    companion object {
        const val TAG = "LoyaltyPartnerFragment"

        private const val ARG_PHARMACY_ID = "ARG_PHARMACY_ID"
        private const val TOOLBAR_HEIGHT_DP = 56f
        private const val SCROLL_DIRECTION_UP = -1
        /**
         * Passed to AnchorSheetBehavior as anchorOffset, setting where the card rests in its
         * anchored state.
         */
        private const val ANCHOR_OFFSET = 0.35f

        /**
         * Action ids for the two menu items of the not-enough-points dialog; onItemClick branches
         * on them.
         */
        private const val ACTION_EARN_POINTS = 0
        private const val ACTION_OK = 1

        @JvmStatic
        fun newInstance(pharmacyId: String): LoyaltyPharmacyMapFragment {
            return LoyaltyPharmacyMapFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PHARMACY_ID, pharmacyId)
                }
            }
        }
    }

    private val vMap by bindView<MapView>(R.id.vMap)
    private val vZoomIn by bindView<View>(R.id.vZoomIn)
    private val vZoomOut by bindView<View>(R.id.vZoomOut)
    private val vLocate by bindView<View>(R.id.vLocate)
    private val vContentAppbar by bindView<AppBarLayout>(R.id.vContentAppbar)
    private val vContent by bindView<View>(R.id.vContent)
    private val vClose by bindView<View>(R.id.vClose)
    private val vProgress by bindView<View>(R.id.vProgress)
    private val tvMainTitle by bindView<TextView>(R.id.tvMainTitle)
    private val nsvContent by bindView<NestedScrollView>(R.id.nsvContent)
    private val vCard by bindView<View>(R.id.vCard)
    private val tvContentTitle by bindView<TextView>(R.id.tvContentTitle)
    private val tvContentText by bindView<TextView>(R.id.tvContentText)
    private val tvPharmacyLink by bindView<TextView>(R.id.tvPharmacyLink)
    private val vPointsExchange by bindView<View>(R.id.vPointsExchange)
    private val tvPointsExchange by bindView<TextView>(R.id.tvPointsExchange)

    /**
     * -1 means the anchored card position has not been captured yet; show records vCard.y once,
     * and onSlide measures drags from it.
     */
    private var cardAnchorY = -1f

    private val presenter: LoyaltyPharmacyMapPresenter by lazy {
        // The lambda defers the non-null read of googleApiClient, so the repository must not call
        // it before initMap has assigned the client.
        val repository = LocationRepositoryImpl { googleApiClient!! }
        LoyaltyPharmacyMapPresenter(this, getPharmacyId(), repository)
    }
    private val infoWindowAdapter = PharmacyMarkerAdapter(FragmentContextDelegate(this))
    private var anchorBehaviour: AnchorSheetBehavior<View>? = null

    /**
     * Null until the getMapAsync callback runs; every map call goes through ?. so calls made
     * earlier do nothing.
     */
    private var map: GoogleMap? = null
    /**
     * Holds the markers from the last show so the next call can remove them before adding fresh
     * ones.
     */
    private val pharmacyMarkers = mutableListOf<Marker>()
    private var userMarker: Marker? = null

    /**
     * Readable inside the module but assigned only by initMap in this class.
     */
    internal var googleApiClient: GoogleApiClient? = null
        private set

    private var snackbarError: Snackbar? = null

    private fun getPharmacyId(): String {
        return arguments?.getString(ARG_PHARMACY_ID) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_loyalty_pharmacy_map, container,
                false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every control only forwards to the presenter, which decides whether to call back into
        // zoomIn, zoomOut, moveCameraToLocation or close.
        vLocate.setOnClickListener { presenter.onLocateClick() }
        vZoomIn.setOnClickListener { presenter.onZoomInClick() }
        vZoomOut.setOnClickListener { presenter.onZoomOutClick() }
        vClose.setOnClickListener { presenter.onCloseClick() }
        tvPointsExchange.setOnClickListener { presenter.onPointsExchangeClick() }
        tvPharmacyLink.setOnClickListener { presenter.onLinkClick() }

        // Ties toolbar elevation to the scroll position of nsvContent, using 8 as the elevation
        // value.
        ToolbarElevationFactory.create(vContentAppbar,
                nsvContent,
                8)

        initCard()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        hideKeyboard()
        // Runs before initMap, so the presenter starts before the map and the location client
        // exist.
        presenter.onCreate()
        initMap(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        vMap.onResume()
    }

    override fun onPause() {
        // The MapView is paused before super.onPause, mirroring onResume where it resumes after
        // super.
        vMap.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The presenter is stopped before the MapView is destroyed, while map is still set.
        presenter.onDestroy()
        vMap.onDestroy()
        super.onDestroyView()
    }

    private fun initMap(savedInstanceState: Bundle?) {
        val googleMapOptions = GoogleMapOptions()
        googleMapOptions.scrollGesturesEnabled(true)
        googleMapOptions.zoomGesturesEnabled(true)
        googleMapOptions.rotateGesturesEnabled(false)
        googleMapOptions.tiltGesturesEnabled(false)

        vMap.onCreate(savedInstanceState)
        vMap.onResume()
        // The map arrives asynchronously, so all listeners and the adapter are attached here
        // rather than in onViewCreated.
        vMap.getMapAsync { googleMap ->
            map = googleMap

            googleMap.uiSettings.setAllGesturesEnabled(true)

            // Initial camera position: central Moscow
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(55.754541, 37.623826), 12f))
            // Animations started by this class report REASON_DEVELOPER_ANIMATION and are ignored,
            // so only gestures and other non-developer moves tell the presenter the user moved the
            // camera.
            map?.setOnCameraMoveStartedListener { reason ->
                if (reason != GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION) {
                    presenter.onCameraMovedByUser()
                }
            }
            // Top padding of 56dp in pixels keeps the map's centre and controls below the toolbar
            // that overlays it.
            map?.setPadding(0,
                    DimensionsConverter.convertDpToPixel(TOOLBAR_HEIGHT_DP, context),
                    0, 0)
            // Returning false keeps the map's default marker handling, so the info window from
            // infoWindowAdapter still opens after the presenter is told.
            map?.setOnMarkerClickListener {
                presenter.onMarkerClick()
                false
            }
            map?.setInfoWindowAdapter(infoWindowAdapter)
        }
        googleApiClient = GoogleApiClient.Builder(requireActivity())
                .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                    override fun onConnected(p0: Bundle?) {
                    }

                    override fun onConnectionSuspended(p0: Int) {
                    }
                })
                .addApi(LocationServices.API)
                .build()
    }

    /**
     * The card cannot be hidden and starts anchored, so some content is always visible over the
     * map.
     */
    private fun initCard() = AnchorSheetBehavior.from(vCard).apply {
        anchorOffset = ANCHOR_OFFSET
        isHideable = false
        // 6 = anchored state
        state = AnchorSheetBehavior.STATE_ANCHOR
        setAnchorSheetCallback(object : AnchorSheetBehavior.AnchorSheetCallback {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the anchored, collapsed and expanded states reach the presenter; dragging,
                // settling and any other state are ignored.
                when (newState) {
                    // anchored
                    AnchorSheetBehavior.STATE_ANCHOR -> presenter.onAnchorSheetState()
                    // collapsed
                    BottomSheetBehavior.STATE_COLLAPSED -> presenter.onCollapsedSheetState()
                    // expanded
                    BottomSheetBehavior.STATE_EXPANDED -> presenter.onExpandedSheetState()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Keeps the points button at its anchored position or lower. If cardAnchorY is 800
                // and the card is dragged to y=1000, the button moves down 200px; dragging up to
                // y=500 gives max(-300, 0) = 0, so it stays put.
                vPointsExchange.translationY = max(bottomSheet.y - cardAnchorY, 0f)
            }
        })
        // Kept so the fragment holds the behaviour after initCard returns.
        anchorBehaviour = this
    }

    override fun show(model: LoyaltyPharmacyMapPresentModel) {
        // Captured on the first show, when the card has been laid out in its anchored state; later
        // calls keep the first value.
        if (cardAnchorY == -1f) {
            cardAnchorY = vCard.y
        }
        // Undoes showLoading: content and points button shown, spinner hidden.
        vPointsExchange.visible()
        vContent.visible()
        vProgress.gone()

        tvMainTitle.setText(model.toolbarTitle)
        tvContentTitle.setText(model.contentTitle)
        tvContentText.setText(model.contentText)
        tvPharmacyLink.setText(model.contentLink)
        tvPointsExchange.setText(model.buttonTitle)

        showMarkers(model.pharmacies)

        // The camera and the user pin follow the last known location only until the user has moved
        // the camera; afterwards the map is left where the user put it.
        model.lastUserLocation?.let { latLng ->
            if (!model.isUserMovedCamera) {
                moveCameraToLocation(latLng)
                model.lastUserLocation?.let { location ->
                    userMarker?.remove()
                    // Anchor 0.5, 0.5 centres the pin icon on the location instead of placing its
                    // bottom edge there.
                    userMarker = map?.addMarker(MarkerOptions().position(location)
                            .anchor(0.5f, 0.5f)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_user_map_pin)))
                }
            }
        }
    }

    /**
     * Replaces every pharmacy marker with one per list entry, all sharing one icon; with an empty
     * list the map ends up with no pharmacy markers.
     */
    private fun showMarkers(locations: List<PharmacyPresentModel>) {
        val icon = BitmapDescriptorFactory.fromResource(R.drawable.ic_blue_pinner)
        pharmacyMarkers.forEach { it.remove() }
        pharmacyMarkers.clear()
        locations.forEach {
            map?.addMarker(MarkerOptions()
                    .title(it.title)
                    .snippet(it.description)
                    .position(it.latLng)
                    .icon(icon))?.let { marker -> pharmacyMarkers.add(marker) }
        }
    }

    /**
     * Swaps content for the progress view and hides the points button until show runs again.
     */
    override fun showLoading() {
        vContent.gone()
        vProgress.visible()
        vPointsExchange.gone()
    }

    override fun setMapButtonsVisibility(visible: Boolean) {
        // goneIf(!visible) gives one-call control of the three map buttons, matching
        // showMapButtons and hideMapButtons.
        vLocate.goneIf(!visible)
        vZoomIn.goneIf(!visible)
        vZoomOut.goneIf(!visible)
    }

    override fun showMapButtons() {
        vLocate.visible()
        vZoomIn.visible()
        vZoomOut.visible()
    }

    override fun hideMapButtons() {
        vLocate.gone()
        vZoomIn.gone()
        vZoomOut.gone()
    }

    override fun followLink(link: String) { IntentUtil.openForView(link, context) }

    override fun moveCameraToLocation(location: LatLng) {
        map?.animateCamera(CameraUpdateFactory.newLatLng(location))
    }

    override fun zoomIn() {
        map?.animateCamera(CameraUpdateFactory.zoomIn())
    }

    override fun zoomOut() {
        map?.animateCamera(CameraUpdateFactory.zoomOut())
    }

    /**
     * Closing goes through the same path as a back press.
     */
    override fun close() = onBackPressed()

    override fun showPointsAmountPickerFragment(pharmacyId: String) {
        // The tag lookup keeps repeated taps from stacking a second picker on top of one already
        // open.
        if (activity?.supportFragmentManager?.findFragmentByTag("BottomPointsAmountPickerFragment") == null) {
            // The picker is opened over android.R.id.content only while isTransactionAllowed
            // holds.
            if (isTransactionAllowed) {
                BottomPointsAmountPickerFragment.newInstance(pharmacyId).open(
                        activity,
                        android.R.id.content,
                        "BottomPointsAmountPickerFragment"
                )
            }
        }
    }

    /**
     * Logs the screen view, then offers two items: earn points opens the popup link in a viewer,
     * and OK only logs an event. Both analytics calls carry the pharmacy id. Either choice
     * dismisses the dialog.
     */
    override fun showNotEnoughPointsDialog(popup: LoyaltyPartnerButtonPopupModel) {
        if (isTransactionAllowed) {
            MasterAnalytics.getInstance().showScreen(Analytic.Screen.LOYALTY_PARTNER_NOT_ENOUGH)
            val dialog = BasicDialogFragment.newInstance(popup.title, popup.description)
            dialog.addMenuItem(MenuItemInfo(ACTION_EARN_POINTS).text(popup.button.title))
            dialog.addMenuItem(MenuItemInfo(ACTION_OK).text(getString(R.string.good)))
            dialog.onItemClickListener = object : OnItemClickListener<MenuItemInfo> {
                        override fun onItemClick(item: MenuItemInfo) {
                            if (item.action == ACTION_EARN_POINTS) {
                                MasterAnalytics.getInstance()
                                        .goButton(
                                                Analytic.Screen.LOYALTY_PARTNER_NOT_ENOUGH,
                                                popup.button.link,
                                                getPharmacyId()
                                        )
                                IntentUtil.openForView(popup.button.link, context)
                            } else {
                                MasterAnalytics.getInstance().event(
                                        Analytic.Screen.LOYALTY_PARTNER_NOT_ENOUGH,
                                        UserDid.GO_OK,
                                        null,
                                        null,
                                        getPharmacyId()
                                )
                            }
                            // Allowing state loss lets the dismissal go through even if the host
                            // state has already been saved.
                            dialog.dismissAllowingStateLoss()
                        }
                    }
            activity
                    ?.let { dialog.show(it.supportFragmentManager, "BasicDialogFragment_TAG") }
        }
    }

    /**
     * Any earlier snackbar is dismissed first, so only one error shows at a time.
     * LENGTH_INDEFINITE keeps the new one up until hideError, and no snackbar is made when the
     * view is gone.
     */
    private fun showError(errorMessage: String) {
        hideError()
        if (view != null) {
            snackbarError = CustomSnackbar.make(view!!, errorMessage, Snackbar.LENGTH_INDEFINITE)
            snackbarError?.show()
        }
    }

    override fun hideError() {
        snackbarError?.dismiss()
    }

    override fun showUnknownError() {
        showError(getString(R.string.something_went_wrong))
    }

    /**
     * The screen reported to analytics for this fragment; the dialog logs its own
     * LOYALTY_PARTNER_NOT_ENOUGH screen.
     */
    override fun getAnalytic() = Analytic(Analytic.Screen.LOYALTY_PARTNER)

}
