/*
 * Shows a checkout screen that reserves the pills of a cached order basket at one pharmacy and
 * sends the reservation to the server. onViewCreated loads the pharmacy and the basket from Realm
 * by the two ids in the arguments, then fills the pill list and the total price. It also starts
 * two asynchronous sources: a location client, connected in onStart and disconnected in onStop,
 * and the map. Either source may arrive first, so each arrival calls refreshPharmacyView, and the
 * markers are only created once the data they need exists. A reserve click posts the chosen pills.
 * On success the basket is deleted and a confirmation is shown, whose button tells the host
 * activity the reservation is done; on failure a retry dialog is shown.
 */
package ru.bralalia.bratano.ui.fragments.pills.reservation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.realm.Realm;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.drugs.PostDrugsOrderRequest;
import ru.bralalia.bratano.api.requests.drugs.obj.PostDrugsOrderBasketItem;
import ru.bralalia.bratano.cache.realm.pills.BasketChosenPill;
import ru.bralalia.bratano.cache.realm.pills.PillOrderBasket;
import ru.bralalia.bratano.cache.realm.pills.PillOrderBasketItem;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.UserConfirmDialogFragment;
import ru.bralalia.bratano.ui.fragments.menu.MenuItemInfo;
import ru.bralalia.bratano.ui.fragments.menu.impl.bottom_buttons.BottomButtonsMenuFragment;
import ru.bralalia.bratano.ui.fragments.menu.listeners.OnMenuItemSelectedListener;
import ru.bralalia.bratano.ui.fragments.pills.pill.CreateReservationPillsAdapter;
import ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.utils.PermissionUtil;

/**
 * Needs both arguments set by newInstance, and its host activity must implement
 * InteractionListener, because onAttach casts the activity to it.
 */
public class CreateReservationFragment extends AbsFragment {

    /**
     * Tag string that callers can use when adding this fragment through a FragmentManager.
     */
    public static final String FRAGMENT_TAG_CREATE_RESERVATION = "FRAGMENT_TAG_CREATE_RESERVATION";

    /**
     * Implemented by the host activity and called when the user taps the button on the success
     * dialog after the server has accepted the order.
     */
    public interface InteractionListener {
        void onReservationCreated();
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    @BindView(R.id.toolbarProgressBar)
    ProgressBar toolbarProgressBar;

    @BindView(R.id.pharmacyTitleTxt)
    TextView pharmacyTitleTxt;

    @BindView(R.id.pharmacyAddressTxt)
    TextView pharmacyAddressTxt;

    @BindView(R.id.availabilityTxt)
    TextView availabilityTxt;

    @BindView(R.id.totalPriceTxt)
    TextView totalPriceTxt;

    @BindView(R.id.distanceToPharmacyTxt)
    TextView distanceToPharmacyTxt;

    @BindView(R.id.pharmacyOpeningHoursTxt)
    TextView pharmacyOpeningHoursTxt;

    @BindView(R.id.pillsRecyclerView)
    RecyclerView pillsRecyclerView;

    @BindView(R.id.reserveBtn)
    TextView reserveBtn;

    /**
     * Replaced by a fresh adapter in onViewCreated, so each created view gets its own adapter.
     */
    private CreateReservationPillsAdapter createReservationPillsAdapter = new CreateReservationPillsAdapter();

    private InteractionListener interactionListener;

    /**
     * The map, the user location and both markers start null and are filled asynchronously, so the
     * methods that use them check for null first.
     */
    private GoogleMap map;
    private Marker userMarker;
    private Marker pharmacyMarker;
    private GoogleApiClient googleApiClient;
    private Location userLocation;

    /**
     * Managed Realm objects looked up in onViewCreated. The pharmacy may be null when no row
     * matches, which refreshPharmacyView tolerates. The basket row is expected to exist, since its
     * methods are called without a null check.
     */
    private FilteredPharmacyRealm pharmacy;
    private PillOrderBasket reservation;

    private static final String ARGUMENT_PHARMACY_ID = "ARGUMENT_PHARMACY_ID";
    private static final String ARGUMENT_PILL_ORDER_ID = "ARGUMENT_PILL_ORDER_ID";

    /**
     * Built once per view in initCreateReservationErrorDialog and reused for every failed attempt.
     */
    private UserConfirmDialogFragment createReservationErrorDialog;

    private BottomButtonsMenuFragment reservationInfoDialog;

    /**
     * Holds the latest order request so it can be cancelled when a new attempt starts or when the
     * fragment is destroyed.
     */
    private Call<Void> postDrugsOrderCall;

    /**
     * Both ids go into the argument bundle, so they survive fragment recreation and are read again
     * in onViewCreated and startCreateReservation.
     */
    public static Fragment newInstance(long pharmacyId, long pillOrderId) {
        Bundle argument = new Bundle();
        argument.putLong(ARGUMENT_PHARMACY_ID, pharmacyId);
        argument.putLong(ARGUMENT_PILL_ORDER_ID, pillOrderId);

        Fragment fragment = new CreateReservationFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    /**
     * The system recreates fragments through a public no-argument constructor, so arguments must
     * be supplied through newInstance.
     */
    public CreateReservationFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement InteractionListener fails here with a ClassCastException,
        // not later when the order succeeds.
        this.interactionListener = (InteractionListener) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pill_reservation_create, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initCreateReservationErrorDialog();

        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // findFirst returns null when no row has the requested id.
        pharmacy = getRealm().where(FilteredPharmacyRealm.class)
                .equalTo("id", getArguments().getLong(ARGUMENT_PHARMACY_ID)).findFirst();
        reservation = getRealm().where(PillOrderBasket.class).equalTo("orderId",
                getArguments().getLong(ARGUMENT_PILL_ORDER_ID)).findFirst();

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.reservationInfoContainer));
        // Opens the info sheet fully expanded, so the pharmacy details and the reserve button are
        // visible from the start.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        createReservationPillsAdapter = new CreateReservationPillsAdapter();
        // Lists only the pills that the basket reports as selected.
        createReservationPillsAdapter.setData(reservation.fetchSelectedPills());

        pillsRecyclerView.setAdapter(createReservationPillsAdapter);
        pillsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The client is built here but connected only in onStart. On connection, if location
        // permission is held, it reads the last known location, which may be null, and redraws the
        // user marker and the pharmacy view.
        googleApiClient = new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(@Nullable Bundle bundle) {
                        if (!PermissionUtil.checkIfLocationPermissionNotGranted(CreateReservationFragment.this, true)) {
                            userLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                            refreshUserLocationView();
                            refreshPharmacyView();
                        }
                    }

                    @Override
                    public void onConnectionSuspended(int i) {

                    }
                })
                .addApi(LocationServices.API)
                .build();

        SupportMapFragment supportMapFragment = (SupportMapFragment) getChildFragmentManager().
                findFragmentById(R.id.mapFragment);
        // The map loads asynchronously. Once it is ready the pharmacy view is redrawn, which
        // places the pharmacy marker and centres the camera when the coordinates are known.
        supportMapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;
                refreshPharmacyView();
            }
        });

        // The success dialog has a single button at index 0. Selecting it logs a click and hands
        // control to the host activity.
        reservationInfoDialog = new BottomButtonsMenuFragment().with(getActivity().getSupportFragmentManager())
                .in(android.R.id.content)
                .title(getString(R.string.we_have_accepted_your_order))
                .contentText(getString(R.string.you_will_receive_an_alert_when_the_order_is_ready_to_issue))
                .menuItem(new MenuItemInfo(0)
                        .text(getString(R.string.good).toUpperCase())
                        .textColor(R.color.colorAccent)
                        .backgroundDrawable(R.drawable.blue_btn_background));
        reservationInfoDialog.addOnMenuItemSelectedListener(new OnMenuItemSelectedListener() {
            @Override
            public void onMenuItemSelected(int index) {
                MasterAnalytics.instance.goClick(Analytic.Screen.DRUGS_CHECKOUT, Analytic.Screen.DISEASE, false);
                interactionListener.onReservationCreated();
            }
        });

        // This first draw fills the text fields even before the map or the location is available.
        refreshPharmacyView();

        totalPriceTxt.setText(StringsUtils.roubleString(reservation.calculateTotalPrice()));
    }

    @Override
    public void onStart() {
        super.onStart();
        googleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disconnects only when a connection is open or pending, so that each connect in onStart
        // is matched by one disconnect.
        if (googleApiClient.isConnected() || googleApiClient.isConnecting()) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        reservationInfoDialog.removeAllOnMenuItemSelectedListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isExecuted is true once the call has been enqueued. A request that is still in flight is
        // cancelled here.
        if (postDrugsOrderCall != null && postDrugsOrderCall.isExecuted()) {
            postDrugsOrderCall.cancel();
        }
    }

    @OnClick(R.id.zoomInBtn)
    public void onZoomInBtnClicked() {
        // Zooming does nothing until the map has been delivered.
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.zoomIn());
        }
    }

    @OnClick(R.id.zoomOutBtn)
    public void onZoomOutBtnClicked() {
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.zoomOut());
        }
    }

    @OnClick(R.id.myLocationBtn)
    public void onMyLocationBtnClicked() {
        // Jumps to the user's last known position at zoom 15. Nothing happens until both the map
        // and the location exist.
        if (map != null && userLocation != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(userLocation.getLatitude(),
                    userLocation.getLongitude()), 15));
        }
    }

    @OnClick(R.id.reserveBtn)
    public void onCreateReserveBtnClicked() {
        startCreateReservation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the location request code is handled here. Any other code is passed to the
        // superclass.
        switch (requestCode) {
            // location permission request
            case PermissionUtil.REQUEST_PERMISSION_LOCATION:
                // Re-checks the actual permission state instead of reading grantResults, then
                // reads the location and redraws, as onConnected does.
                if (PermissionUtil.checkIfLocationPermissionGranted(getContext())) {
                    userLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                    refreshPharmacyView();
                    refreshUserLocationView();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Returns early when the basket is no longer valid in Realm, which is the case after a
     * successful order has deleted it. Otherwise it shows progress and disables the button, so a
     * second tap cannot send a duplicate while a request is pending. It then cancels any previous
     * request and builds the request from the order id and the pharmacy id. Retrying from the
     * error dialog runs this whole method again.
     */
    private void startCreateReservation() {
        if (!reservation.isValid()) {
            return;
        }

        toolbarProgressBar.setVisibility(View.VISIBLE);
        reserveBtn.setEnabled(false);

        if (postDrugsOrderCall != null && postDrugsOrderCall.isExecuted()) {
            postDrugsOrderCall.cancel();
        }

        PostDrugsOrderRequest postDrugsOrderRequest = new PostDrugsOrderRequest();
        postDrugsOrderRequest.setOrderId(getArguments().getLong(ARGUMENT_PILL_ORDER_ID));
        postDrugsOrderRequest.setStoreId((long) pharmacy.getId());

        // Iterates over a snapshot, so the loop walks a fixed list even if the managed Realm list
        // changes meanwhile.
        for (PillOrderBasketItem pillOrderBasketItem : reservation.getItems().createSnapshot()) {
            for (BasketChosenPill basketChosenPill : pillOrderBasketItem.getChosenPills()) {
                // Example pills are skipped. A basket item holding one example pill and two real
                // pills adds two entries, each with an amount id and a pack count.
                if (!basketChosenPill.isExamplePill()) {
                    postDrugsOrderRequest.addBasketItem(
                            new PostDrugsOrderBasketItem(basketChosenPill.getChosenAmount().getId(),
                                    basketChosenPill.getPackCount()));
                }
            }
        }

        postDrugsOrderCall = APIService.getInstance().getDocApi().postDrugsOrder(postDrugsOrderRequest);
        postDrugsOrderCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Both outcomes return early when isTransactionAllowed is false, leaving the
                // progress bar and the button untouched.
                if (!isTransactionAllowed()) return;

                toolbarProgressBar.setVisibility(View.INVISIBLE);
                reserveBtn.setEnabled(true);

                if (response.isSuccessful()) {
                    // Every basket with this order id is deleted in one transaction before the
                    // confirmation is shown. After that the reservation object is invalid, so a
                    // later startCreateReservation returns at once.
                    getRealm().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            realm.where(PillOrderBasket.class).equalTo("orderId",
                                    reservation.getOrderId())
                                    .findAll()
                                    .deleteAllFromRealm();
                        }
                    });
                    reservationInfoDialog.show();
                } else {
                    // A server error response shows the retry dialog inside this fragment's own
                    // content container.
                    createReservationErrorDialog.addTo(R.id.contentContainer, getChildFragmentManager());
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (!isTransactionAllowed()) return;

                toolbarProgressBar.setVisibility(View.INVISIBLE);
                reserveBtn.setEnabled(true);

                // A cancelled call also ends up in onFailure. The button is re-enabled, but no
                // error is shown, because cancellation only comes from a newer attempt or from
                // onDestroy.
                if (!call.isCanceled()) {
                    createReservationErrorDialog.addTo(R.id.contentContainer, getChildFragmentManager());
                }
            }
        });
    }

    /**
     * Creates the user marker on the first call that has both the map and a location, and moves
     * the existing marker on later calls.
     */
    private void refreshUserLocationView() {
        if (userLocation != null && map != null) {
            if (userMarker == null) {
                userMarker = map.addMarker(new MarkerOptions().position(new LatLng(userLocation.getLatitude(),
                        userLocation.getLongitude())).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mapuser_pin)));
            } else {
                userMarker.setPosition(new LatLng(userLocation.getLatitude(),
                        userLocation.getLongitude()));
            }
        }
    }

    private void refreshPharmacyView() {
        if (pharmacy == null) {
            return;
        }

        pharmacyTitleTxt.setText(pharmacy.getName());
        pharmacyAddressTxt.setText(pharmacy.getAddress());

        // Coordinates count as known only when latitude and longitude are both above zero.
        // Otherwise the distance, the marker and the camera are left unchanged.
        if (pharmacy.getLatitude() > 0 && pharmacy.getLongitude() > 0) {
            Location newLocation = new Location("");
            newLocation.setLatitude(pharmacy.getLatitude());
            newLocation.setLongitude(pharmacy.getLongitude());

            if (userLocation != null) {
                // distanceTo returns metres, which are divided by 1000 and shown with one decimal
                // in the default locale. For example, 2345 m becomes 2.3 followed by the km
                // string.
                distanceToPharmacyTxt.setText(String.format("%.1f %s",
                        newLocation.distanceTo(userLocation) / 1000, getString(R.string.km)));
            }
            if (map != null) {
                if (pharmacyMarker == null) {
                    pharmacyMarker = map.addMarker(new MarkerOptions().position(new LatLng(pharmacy.getLatitude(),
                            pharmacy.getLongitude())).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_drugstore_selected)));
                } else {
                    pharmacyMarker.setPosition(new LatLng(pharmacy.getLatitude(),
                            pharmacy.getLongitude()));

                }
                // Animates over 100 ms to zoom 15 on the pharmacy. Every refresh, including the
                // one after the location arrives, recentres the camera on the pharmacy.
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(pharmacyMarker.getPosition(), 15), 100, null);
            }
        }

        // The opening hours are set even when the coordinates are unknown.
        pharmacyOpeningHoursTxt.setText(pharmacy.getOpeningHours());
    }

    @Override
    public Analytic getAnalytic() {
        // Reports this screen to analytics as the drugs checkout screen.
        return new Analytic(Analytic.Screen.DRUGS_CHECKOUT);
    }

    private void initCreateReservationErrorDialog() {
        // The positive button reruns the whole reservation attempt. The negative button has no
        // action here.
        createReservationErrorDialog = new UserConfirmDialogFragment.Builder()
                .setMessage(getString(R.string.failed_to_create_booking))
                .setPositiveBtnTitle(getString(R.string.repeat))
                .setNegativeBtnTitle(getString(R.string.cancellation))
                .setInteractionListener(new UserConfirmDialogFragment.InteractionListener() {
                    @Override
                    public void onPositiveBtnClicked() {
                        startCreateReservation();
                    }

                    @Override
                    public void onNegativeBtnClicked() {

                    }
                }).build();
    }
}
