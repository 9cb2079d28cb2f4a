/*
 * Runs the screen for adding a new address as the view half of an MVP pair. Each click, form field
 * edit and map camera stop is forwarded to AddAddressPresenter. The presenter answers through the
 * AddAddressView methods: it redraws the form, switches between a title chip list and a free-text
 * title field, moves the map, toggles a progress state or shows an error snackbar. The presenter
 * is built together with the fragment, but the map and the location client only come to exist in
 * initMap, after presenter.onCreate has already run.
 */
package ru.bralalia.bratano.ui.fragments.address

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ru.bralalia.bratano.R
import ru.bralalia.bratano.model.location.Location
import ru.bralalia.bratano.model.location.LocationRepositoryImpl
import ru.bralalia.bratano.api.errors.ResponseErrorParserImpl
import ru.bralalia.bratano.mvp.FragmentContextDelegate
import ru.bralalia.bratano.mvp.managers.ResourcesManager
import ru.bralalia.bratano.ui.fragments.address.search.SearchAddressFragment
import ru.bralalia.bratano.ui.fragments.base.AbsFragment
import ru.bralalia.bratano.ui.fragments.utils.open
import ru.bralalia.bratano.ui.utils.DimensionsConverter
import ru.bralalia.bratano.ui.utils.SimpleTextWatcher
import ru.bralalia.bratano.ui.utils.bindView
import ru.bralalia.bratano.ui.utils.compatColor
import ru.bralalia.bratano.ui.utils.hideKeyboard
import ru.bratano.tools.android.view.invisibleIf
import ru.bralalia.bratano.ui.utils.showKeyboard
import ru.bralalia.bratano.ui.views.CustomSnackbar
import ru.bralalia.bratano.ui.views.utils.recycler.HorizontalItemDecoration

class AddAddressFragment : AbsFragment(), AddAddressView {

    companion object {
        const val TAG = "AddAddressFragment"

        @JvmStatic
        fun newInstance() = AddAddressFragment()
    }

    /**
     * Stays null until initMap builds it. The repository lambda below reads it with !!, so the
     * repository must not ask for the client before then, or it throws.
     */
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Null until getMapAsync delivers the map. Every use goes through ?., so camera moves
     * requested before that are silently dropped.
     */
    internal var map: GoogleMap? = null
    /**
     * Holds the snackbar currently shown, so showError can dismiss it before showing a new one.
     */
    private var snackbarError: Snackbar? = null
    private val vClose: View by bindView(R.id.vClose)
    private val vMap: MapView by bindView(R.id.vMap)
    private val vCityAndStreetContainer: View by bindView(R.id.vCityAndStreetContainer)
    private val vCityAndStreetLabel: View by bindView(R.id.vCityAndStreetLabel)
    private val tvCityAndStreet: TextView by bindView(R.id.tvCityAndStreet)
    private val vTitlesContainer: View by bindView(R.id.vTitlesContainer)
    private val rvTitle: RecyclerView by bindView(R.id.rvTitle)
    private val vTitleDivider: View by bindView(R.id.vTitleDivider)
    private val tilTitle: TextInputLayout by bindView(R.id.tilTitle)
    private val tilEntrance: TextInputLayout by bindView(R.id.tilEntrance)
    private val tilFloor: TextInputLayout by bindView(R.id.tilFloor)
    private val tilFlat: TextInputLayout by bindView(R.id.tilFlat)
    private val tilIntercomCode: TextInputLayout by bindView(R.id.tilIntercomCode)
    private val tilComment: TextInputLayout by bindView(R.id.tilComment)
    private val vZoomIn: View by bindView(R.id.vZoomIn)
    private val vZoomOut: View by bindView(R.id.vZoomOut)
    private val vLocate: View by bindView(R.id.vLocate)
    private val vFinish: TextView by bindView(R.id.vFinish)
    private val vContent: View by bindView(R.id.vInfo)
    private val vProgress: View by bindView(R.id.vProgress)
    private val adapter = AddAddressTitleAdapter()
    private val resourcesManager: ResourcesManager by inject { parametersOf(this) }

    /**
     * The lambda is evaluated each time the repository needs the client, not here at construction,
     * which is why a still-null googleApiClient does not fail at this point.
     */
    internal val presenter = AddAddressPresenter(this,
        resourcesManager,
        ResponseErrorParserImpl(FragmentContextDelegate(this)),
        LocationRepositoryImpl { googleApiClient!! }
    )

    /**
     * Has no backing field of its own; the callback lives on the presenter, so it can be set right
     * after newInstance, before any view exists.
     */
    var onAddressCreated: () -> Unit
        get() = presenter.onAddressCreated
        set(value) {
            presenter.onAddressCreated = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_add_address, container, false)
    }

    /**
     * Listeners and the adapter are wired first, then presenter.onCreate runs, and the map is set
     * up last.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        vClose.setOnClickListener { presenter.onCloseClick() }
        adapter.onItemClick = presenter::onAddressTitleClick
        rvTitle.adapter = adapter
        rvTitle.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        // Spacing is given in dp and converted to pixels for the current display before being
        // handed to the decoration.
        val sidePadding = DimensionsConverter.convertDpToPixel(16f, activity)
        val topPadding = DimensionsConverter.convertDpToPixel(12f, activity)
        val itemSpacing = DimensionsConverter.convertDpToPixel(8f, activity)
        rvTitle.addItemDecoration(HorizontalItemDecoration(sidePadding, itemSpacing, topPadding, 0))
        // Each watcher turns a null CharSequence into an empty string, so the presenter always
        // gets non-null text. Programmatic setText calls, as in showSpecificAddressTitle, also
        // pass through these watchers.
        tilTitle.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onTitleTextChange(s?.toString() ?: "")
            }
        })
        tilEntrance.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onEntranceTextChange(s?.toString() ?: "")
            }
        })
        tilFloor.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onFloorTextChange(s?.toString() ?: "")
            }
        })
        tilFlat.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onFlatTextChange(s?.toString() ?: "")
            }
        })
        tilIntercomCode.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onIntercomCodeTextChange(s?.toString() ?: "")
            }
        })
        tilComment.editText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                presenter.onCommentaryTextChange(s?.toString() ?: "")
            }
        })
        vCityAndStreetContainer.setOnClickListener { presenter.onCityAndStreetClick() }
        vLocate.setOnClickListener { presenter.onLocateClick() }
        vZoomIn.setOnClickListener { presenter.onZoomInClick() }
        vZoomOut.setOnClickListener { presenter.onZoomOutClick() }
        vFinish.setOnClickListener { presenter.onFinishClick() }

        presenter.onCreate()

        initMap(savedInstanceState)
    }

    override fun onDestroyView() {
        googleApiClient?.disconnect()
        presenter.onDestroy()
        vMap.onPause()
        vMap.onDestroy()
        super.onDestroyView()
    }

    private fun initMap(savedInstanceState: Bundle?) {
        val options = GoogleMapOptions()
        options.scrollGesturesEnabled(true)
        options.zoomGesturesEnabled(true)
        options.rotateGesturesEnabled(false)
        options.tiltGesturesEnabled(false)

        // MapView must get onCreate before getMapAsync. onCreate and onResume are forwarded here,
        // onPause and onDestroy from onDestroyView.
        vMap.onCreate(savedInstanceState)
        vMap.onResume()
        // Runs asynchronously once the map is ready; only from then on does map become non-null.
        vMap.getMapAsync { googleMap ->
            map = googleMap
            googleMap.uiSettings.setAllGesturesEnabled(true)

            // Initial camera position before any location is known
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(55.754541, 37.623826), 12f))

            // When the camera stops, its target (the point at the centre of the map) is reported.
            // For example, after a user drag ends, the presenter receives the new centre's
            // latitude and longitude.
            map?.setOnCameraIdleListener {
                map?.cameraPosition?.target?.let {
                    presenter.onCameraIdle(Location(it.latitude, it.longitude))
                }
            }

            // Moves started by animateCamera in showLocation, zoomIn and zoomOut carry
            // REASON_DEVELOPER_ANIMATION and are filtered out. Only gesture and API-animation
            // starts count as user moves, although every move still ends in onCameraIdle.
            map?.setOnCameraMoveStartedListener { reason ->
                if (reason != GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION) {
                    presenter.onCameraMovedByUser()
                }
            }
        }

        // The client is built with the LocationServices API, and its connection callbacks do
        // nothing.
        googleApiClient = GoogleApiClient.Builder(requireActivity())
            .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                override fun onConnected(bundle: Bundle?) {
                    return
                }

                override fun onConnectionSuspended(i: Int) {
                    return
                }
            })
            .addApi(LocationServices.API)
            .build()
    }

    /**
     * A blank cityAndStreet hides the label and greys the text. The finish button is blue and
     * clickable only while creationAvailable is true.
     */
    override fun show(model: AddAddressPresentModel) {
        vCityAndStreetLabel.invisibleIf(model.cityAndStreet.isBlank())
        tvCityAndStreet.setTextColor(activity.compatColor(if (model.cityAndStreet.isBlank()) R.color.greyish else R.color.greyish_brown))
        tvCityAndStreet.text = model.cityAndStreet
        vFinish.setTextColor(activity.compatColor(if (model.creationAvailable) R.color.dodger_blue else R.color.white_dc))
        vFinish.isEnabled = model.creationAvailable
    }

    /**
     * Shows the chip list in place of the free-text title field. The keyboard is hidden because
     * the field it could belong to is gone.
     */
    override fun showAddressTitles(titles: List<TitlePresentModel>) {
        adapter.setData(titles)

        vTitlesContainer.visibility = View.VISIBLE
        tilTitle.visibility = View.GONE
        vTitleDivider.visibility = View.GONE

        hideKeyboard()
    }

    /**
     * The reverse of showAddressTitles: the free-text title field and its divider replace the chip
     * list.
     */
    override fun showSpecificAddressTitle(title: String) {
        vTitlesContainer.visibility = View.GONE
        tilTitle.visibility = View.VISIBLE
        vTitleDivider.visibility = View.VISIBLE

        val currentText = tilTitle.editText?.text?.toString() ?: ""

        // setText fires the title watcher and moves the cursor, so it is skipped when the field
        // already holds the same text. For example, current "Home" with title "Home" changes
        // nothing, while current "Home" with title "Work" replaces the text, focuses the field and
        // opens the keyboard.
        if (currentText.isEmpty() || title != currentText) {
            tilTitle.editText?.apply {
                setText(title)
                requestFocus()
                // Posting defers the selection and keyboard until the view has processed the new
                // text. The cursor then lands after the last character, e.g. at index 4 for
                // "Work".
                post {
                    setSelection(text.length)
                    showKeyboard(this)
                }
            }
        }
    }

    /**
     * Opens the search screen over android.R.id.content and sends its picked address back to
     * presenter.onAddressPicked.
     */
    override fun showCityAndStreetPicker(withAddress: String?) {
        SearchAddressFragment.newInstance(withAddress).apply {
            onAddressPicked = presenter::onAddressPicked
        }.open(activity, android.R.id.content, "SearchAddressFragment")
    }

    override fun showLocation(location: Location) {
        map?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(location.lat, location.lon)))
    }

    override fun zoomIn() {
        map?.animateCamera(CameraUpdateFactory.zoomIn())
    }

    override fun zoomOut() {
        map?.animateCamera(CameraUpdateFactory.zoomOut())
    }

    /**
     * The keyboard is hidden first so it does not stay open on the screen revealed by going back.
     */
    override fun close() {
        hideKeyboard()
        onBackPressed()
    }

    /**
     * Progress and content are mutually exclusive; showLoading and hideLoading always flip both
     * views together.
     */
    override fun showLoading() {
        vContent.visibility = View.GONE
        vProgress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        vProgress.visibility = View.GONE
        vContent.visibility = View.VISIBLE
    }

    override fun showUnknownError() {
        showError(getString(R.string.something_went_wrong))
    }

    /**
     * Only one error snackbar is visible at a time. view!! requires the fragment's view to exist,
     * so calling this after onDestroyView throws.
     */
    override fun showError(message: String) {
        snackbarError?.dismiss()
        snackbarError = CustomSnackbar.make(view!!, message, Snackbar.LENGTH_LONG)
        snackbarError?.show()
    }

}
