/*
 * Shows one medicine reservation, identified by the id passed in the arguments. It reads the
 * cached Realm record, creating an empty one if none exists, draws it, then asks the server for
 * fresh data and writes the result back into Realm, where the object's change listener redraws the
 * screen. A child map fragment and a Google location client supply the pharmacy marker and the
 * user's position, so refreshReservationView is called from the map, location and Realm paths and
 * skips whatever is not ready yet. Cancelling goes through a confirmation menu and a POST; on
 * success the fragment removes itself and may follow a redirect deep link.
 */
package ru.bralalia.bratano.ui.fragments.pills.reservation;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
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

import io.realm.ObjectChangeSet;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObjectChangeListener;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.drugs.PostDrugsOrderCancelRequest;
import ru.bralalia.bratano.api.responses.data.drugs.Reservation;
import ru.bralalia.bratano.api.responses.pills.CancelDrugOrderResponse;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.api.responses.templates.ErrorTemplateResponse;
import ru.bralalia.bratano.api.utils.APIUtils;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.mapper.drugs.DrugsReservationToRealmMapper;
import ru.bralalia.bratano.cache.realm.pills.reservation.PillReservationRealmObject;
import ru.bralalia.bratano.cache.realm.utils.RealmString;
import ru.bralalia.bratano.data.pills.Pill;
import ru.bralalia.bratano.model.deeplinks.impl.DeepLinksHandler;
import ru.bralalia.bratano.model.route.RouteBuilderAppLauncher;
import ru.bralalia.bratano.model.route.impl.MapsRouteBuilderLauncher;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.TopSnackBarDialogFragment;
import ru.bralalia.bratano.ui.fragments.menu.MenuItemInfo;
import ru.bralalia.bratano.ui.fragments.menu.impl.bottom_buttons.BottomButtonsMenuFragment;
import ru.bralalia.bratano.ui.fragments.menu.listeners.OnMenuItemSelectedListener;
import ru.bralalia.bratano.ui.fragments.pills.pill.ReservationPillsAdapter;
import ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm;
import ru.bralalia.bratano.ui.utils.StringsUtils;

/**
 * Build it through newInstance: onViewCreated and requestReservationInfo read the reservation id
 * from getArguments() and would fail on a fragment created without arguments.
 */
public class StatusReservationFragment extends AbsFragment {

    @BindView(R.id.toolbarProgressBar)
    ProgressBar toolbarProgressBar;
    @BindView(R.id.toolbarTitleTxt)
    TextView toolbarTitleTxt;

    @BindView(R.id.orderStatusTxt)
    TextView orderStatusTxt;

    @BindView(R.id.statusDescriptionTxt)
    TextView statusDescriptionTxt;

    @BindView(R.id.totalPriceTxt)
    TextView totalPriceTxt;

    @BindView(R.id.pharmacyTitleTxt)
    TextView pharmacyTitleTxt;

    @BindView(R.id.pharmacyAddressTxt)
    TextView pharmacyAddressTxt;

    @BindView(R.id.distanceToPharmacyTxt)
    TextView distanceToPharmacyTxt;

    @BindView(R.id.pharmacyOpeningHoursTxt)
    TextView pharmacyOpeningHoursTxt;

    @BindView(R.id.availabilityTxt)
    TextView availabilityTxt;

    @BindView(R.id.additionalInfoTxt)
    TextView additionalInfoTxt;
    @BindView(R.id.additionalInfoDelimiter)
    View additionalInfoDelimiter;

    @BindView(R.id.cancelReservationBtn)
    TextView cancelReservationBtn;

    @BindView(R.id.pillsRecyclerView)
    RecyclerView pillsRecyclerView;

    @BindView(R.id.mapFragmentContainer)
    ViewGroup mapFragmentContainer;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.contentContainer)
    ViewGroup contentContainer;

    public static final String TAG = "StatusReservationFragment";

    /**
     * Matched in onRequestPermissionsResult; results for any other request code are passed to
     * super.
     */
    private static final int REQUEST_CODE_LOCATION_PERMISSION = 100;

    /**
     * Bundle key for the reservation id, stored as a long. The id is read again from the arguments
     * each time it is needed rather than kept in a field.
     */
    private static final String ARGUMENT_RESERVATION_ID = "ARGUMENT_RESERVATION_ID";

    /**
     * Built in onViewCreated, before onStart connects it; connected on each start and disconnected
     * on stop.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Stays null until onMapReady, so every method that touches the map checks it first.
     */
    private GoogleMap map;
    /**
     * Last known fix, read once per connection or after a permission grant; it is not updated
     * continuously and may stay null when the provider has no fix.
     */
    private Location userLocation;
    /**
     * Both markers are created on the first draw and only moved afterwards, so repeated refreshes
     * never add a second marker.
     */
    private Marker pharmacyMarker;
    private Marker userMarker;

    /**
     * Set only when the host activity is an AbsActivity; while it is null, a redirect link
     * returned by the cancel call is ignored.
     */
    private DeepLinksHandler deepLinksHandler;

    private ReservationPillsAdapter reservationPillsAdapter = new ReservationPillsAdapter();

    /**
     * Built once in onViewCreated and shown from the cancel button; its selection listener starts
     * cancelReservation.
     */
    private BottomButtonsMenuFragment confirmCancelReservationDialog;

    /**
     * Turns the server's Reservation into the Realm form that mergePillsReservationRealm stores.
     */
    private Mapper<Reservation, PillReservationRealmObject> reservationToRealmMapper =
            new DrugsReservationToRealmMapper();

    /**
     * A managed Realm object, either found by the query or returned from copyToRealm.
     * refreshReservationView reads its fields live, and a change listener on it redraws the view
     * after each commit.
     */
    private PillReservationRealmObject pillReservation;
    /**
     * Opened in onViewCreated and closed in onDestroyView; mergePillsReservationRealm checks that
     * it is still open before writing.
     */
    private Realm realm;
    /**
     * Kept so that a new request or the destruction of the view can cancel a fetch that is still
     * in flight.
     */
    private Call<BasicDataResponse<Reservation>> drugsOrderCall;

    /**
     * Item id of the confirming button. The other button uses id 0, which has no case in the
     * listener's switch.
     */
    private static final int CONFIRM_CANCEL_RESERVATION_DIALOG_MENU_ITEM_CANCEL = 1;

    /**
     * Created once in createErrorDialogs and shown when the reservation fetch fails.
     */
    private TopSnackBarDialogFragment refreshReservationInfoErrorSnackbar;
    /**
     * Its message is replaced before each show with the server's text or the generic cancel
     * failure text.
     */
    private TopSnackBarDialogFragment topSnackBarErrorDialogFragment;

    private RouteBuilderAppLauncher routeBuilderAppLauncher;

    /**
     * The id is stored in the arguments so the fragment can be rebuilt with the same reservation.
     */
    public static StatusReservationFragment newInstance(long reservationId) {
        Bundle args = new Bundle();
        args.putLong(ARGUMENT_RESERVATION_ID, reservationId);

        StatusReservationFragment fragment = new StatusReservationFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager attaches the view itself.
        return inflater.inflate(R.layout.fragment_pill_reservation_status, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The snackbars are built first, because the network callbacks started later in this
        // method may show them.
        createErrorDialogs();

        realm = Realm.getDefaultInstance();

        // Looks up the cached reservation by its id; a null result means nothing was stored for it
        // yet.
        pillReservation = realm.where(PillReservationRealmObject.class)
                .equalTo("id", getArguments().getLong(ARGUMENT_RESERVATION_ID))
                .findFirst();

        // With no cached record, a record holding only the id is written so that a managed object
        // exists for the listener and the view. copyToRealm returns the managed copy, which
        // replaces the unmanaged instance in the field.
        if (pillReservation == null) {
            pillReservation = new PillReservationRealmObject();
            pillReservation.setId(getArguments().getLong(ARGUMENT_RESERVATION_ID));

            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    pillReservation = getRealm().copyToRealm(pillReservation);
                }
            });
        }

        // An empty status marks a record that holds only its id, so the content stays hidden until
        // a successful fetch makes it visible.
        contentContainer.setVisibility(TextUtils.isEmpty(pillReservation.getStatus()) ? View.GONE : View.VISIBLE);

        // Each committed change to this object, including the merge of server data, redraws the
        // whole view.
        pillReservation.addChangeListener(new RealmObjectChangeListener<RealmModel>() {
            @Override
            public void onChange(RealmModel realmModel, ObjectChangeSet objectChangeSet) {
                refreshReservationView();
            }
        });

        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        reservationPillsAdapter.setOnItemClickListener(new OnItemClickListener<Pill>() {
            @Override
            public void onItemClick(Pill item) {

            }
        });

        pillsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        pillsRecyclerView.setAdapter(reservationPillsAdapter);
        pillsRecyclerView.setNestedScrollingEnabled(false);

        // Once connected, the client either requests both location permissions when neither is
        // granted, leaving onRequestPermissionsResult to continue, or reads the last location at
        // once.
        googleApiClient = new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(@Nullable Bundle bundle) {
                        // Returns early when isTransactionAllowed reports false;
                        // refreshReservationView and the cancel callbacks use the same guard.
                        if (!isTransactionAllowed()) {
                            return;
                        }

                        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE_LOCATION_PERMISSION);
                        } else {
                            // getLastLocation can return null; in that case the refreshes below
                            // draw no user marker and no distance.
                            userLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

                            refreshUserLocationView();
                            refreshReservationView();
                        }
                    }

                    @Override
                    public void onConnectionSuspended(int i) {

                    }
                })
                .addApi(LocationServices.API)
                .build();

        // The map fragment is added through the child fragment manager so that it lives and dies
        // with this fragment's view.
        SupportMapFragment supportMapFragment = new SupportMapFragment();

        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.mapFragmentContainer, supportMapFragment)
                .commit();

        // The map may become ready after the location or the reservation data, so both refreshes
        // run again here to place any markers that were skipped.
        supportMapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                map = googleMap;

                refreshUserLocationView();
                refreshReservationView();
            }
        });

        // Hosted in the activity's content view through the activity's fragment manager, so it
        // overlays the whole screen rather than this fragment alone.
        confirmCancelReservationDialog = new BottomButtonsMenuFragment()
                .with(getActivity().getSupportFragmentManager())
                .in(android.R.id.content)
                .contentText(getString(R.string.do_you_want_to_cancel_medications_order))
                .menuItem(
                        new MenuItemInfo(0)
                                .text(getString(R.string.no_i_do_not_want).toUpperCase())
                                .textColor(R.color.greyish)
                                .backgroundDrawable(R.drawable.gray_btn_background)
                )
                .menuItem(
                        new MenuItemInfo(CONFIRM_CANCEL_RESERVATION_DIALOG_MENU_ITEM_CANCEL)
                                .text(getString(R.string.cancellation).toUpperCase())
                                .textColor(R.color.light_red)
                                .backgroundDrawable(R.drawable.red_btn_background)
                );

        confirmCancelReservationDialog.addOnMenuItemSelectedListener(new OnMenuItemSelectedListener() {
            @Override
            public void onMenuItemSelected(int itemId) {
                // Only the confirming item acts; choosing the other item runs nothing here.
                switch (itemId) {
                    case CONFIRM_CANCEL_RESERVATION_DIALOG_MENU_ITEM_CANCEL:
                        cancelReservation();
                        break;
                }
            }
        });

        routeBuilderAppLauncher = new MapsRouteBuilderLauncher(getContext());

        // Cached data is drawn at once and the server fetch follows; its result arrives through
        // the Realm listener.
        refreshReservationView();
        requestReservationInfo();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity fragmentActivity = getActivity();

        // deepLinksHandler needs an AbsActivity; any other host leaves it null.
        if (fragmentActivity != null && fragmentActivity instanceof AbsActivity) {
            deepLinksHandler = new DeepLinksHandler((AbsActivity) fragmentActivity);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The client connects on every start and disconnects on stop if it connected or is still
        // connecting.
        googleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Disconnecting only a connected or connecting client keeps a client that never connected
        // untouched.
        if (googleApiClient.isConnected() || googleApiClient.isConnecting()) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Listeners are removed and the Realm closed together with the view, because managed
        // objects cannot be read after their Realm is closed.
        if (pillReservation != null) {
            pillReservation.removeAllChangeListeners();
        }

        if (realm != null) {
            // A transaction left open would be discarded here rather than committed.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            realm.close();
        }

        // Cancelling the fetch means its callback will not touch views that are gone; a cancelled
        // call also shows no error snackbar.
        if (drugsOrderCall != null && drugsOrderCall.isExecuted()) {
            drugsOrderCall.cancel();
        }
    }

    @OnClick(R.id.createRouteBtn)
    public void onCreateRouteClicked() {
        // A route needs both ends; without a user fix or pharmacy coordinates the tap does
        // nothing.
        if (userLocation == null || pillReservation.getPharmacy() == null
                || pillReservation.getPharmacy().generateLocation() == null) {
            return;
        }

        // Asks the launcher for a driving route from the user's last location to the pharmacy; a
        // false result shows a toast.
        boolean launched = routeBuilderAppLauncher.launch(userLocation, pillReservation.getPharmacy().generateLocation(),
                RouteBuilderAppLauncher.RouteType.CAR);

        if (!launched) {
            Toast.makeText(getContext(), getString(R.string.failed_to_build_route_to_pharmacy), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.seekerButtonZoomIn)
    public void onZoomInBtnClicked() {
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.zoomIn());
        }
    }

    @OnClick(R.id.seekerButtonZoomDown)
    public void onZoomOutBtnClicked() {
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.zoomOut());
        }
    }

    @OnClick(R.id.seekerButtonZoomLocation)
    public void onMyLocationBtnClicked() {
        if (map != null && userLocation != null) {
            // Zoom level 15 matches the level the camera uses when it centers on the pharmacy.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()), 15));
        }
    }

    @OnClick(R.id.cancelReservationBtn)
    public void onCancelReservationBtnClicked() {
        confirmCancelReservationDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_LOCATION_PERMISSION:
                // After the permission prompt, either permission is enough before the
                // location is read.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Reading the location only after a grant avoids calling the location API
                    // without permission; if both are denied, the map simply shows no user marker.
                    userLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

                    refreshUserLocationView();
                    refreshReservationView();
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Any earlier fetch is cancelled so that only the latest response is merged. The toolbar
     * spinner is shown only when no status is cached, so refreshing known data happens quietly.
     */
    private void requestReservationInfo() {
        if (drugsOrderCall != null && drugsOrderCall.isExecuted()) {
            drugsOrderCall.cancel();
        }

        if (TextUtils.isEmpty(pillReservation.getStatus())) {
            toolbarProgressBar.setVisibility(View.VISIBLE);
        }

        drugsOrderCall = APIService.getInstance().getDocApi().drugsOrder(getArguments().getLong(ARGUMENT_RESERVATION_ID));
        drugsOrderCall.enqueue(new Callback<BasicDataResponse<Reservation>>() {
            @Override
            public void onResponse(Call<BasicDataResponse<Reservation>> call, Response<BasicDataResponse<Reservation>> response) {
                // Responses that arrive after the fragment is detached are dropped.
                if (!isAdded()) {
                    return;
                }

                toolbarProgressBar.setVisibility(View.INVISIBLE);

                if (response.isSuccessful()) {
                    // The merged data reaches the screen through the Realm change listener, not
                    // through a direct refresh here.
                    Reservation reservation = response.body().getData();
                    mergePillsReservationRealm(reservationToRealmMapper.map(reservation));

                    // Real data now exists, so the content hidden for a record with only its id is
                    // shown.
                    contentContainer.setVisibility(View.VISIBLE);
                } else {
                    // An HTTP error leaves the cached content as it was and shows the refresh
                    // error in the error container.
                    refreshReservationInfoErrorSnackbar.addTo(R.id.errorContainer, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_SHORT);
                }
            }

            @Override
            public void onFailure(Call<BasicDataResponse<Reservation>> call, Throwable t) {

                if (!isAdded()) {
                    return;
                }

                toolbarProgressBar.setVisibility(View.INVISIBLE);

                // A cancelled call, whether replaced by a newer request or stopped in
                // onDestroyView, is not reported as an error.
                if (!call.isCanceled()) {
                    refreshReservationInfoErrorSnackbar.addTo(R.id.errorContainer, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_SHORT);
                }
            }
        });
    }

    /**
     * Writes server data over the cached record. A null mapping or a closed Realm skips the write;
     * copyToRealmOrUpdate replaces the stored record with the same primary key, so when the ids
     * match the managed pillReservation changes and its listener fires.
     */
    private void mergePillsReservationRealm(PillReservationRealmObject reservationRealmObject) {
        if (reservationRealmObject == null) {
            return;
        }

        if (realm == null || realm.isClosed()) {
            return;
        }

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(reservationRealmObject);
            }
        });
    }

    /**
     * Needs both a fix and a ready map; the first call adds the user pin and later calls move it.
     */
    private void refreshUserLocationView() {
        if (userLocation == null || map == null) {
            return;
        }

        if (userMarker == null) {
            userMarker = map.addMarker(
                    new MarkerOptions()
                            .position(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()))
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mapuser_pin))
            );
        } else {
            userMarker.setPosition(new LatLng(userLocation.getLatitude(), userLocation.getLongitude()));
        }
    }

    /**
     * May run many times and in any order; fields with no value keep the text they already show.
     */
    private void refreshReservationView() {
        if (pillReservation == null || !isTransactionAllowed()) {
            return;
        }

        if (pillReservation.getExternalId() != null) {
            toolbarTitleTxt.setText(getString(R.string.book_number_template, pillReservation.getExternalId()));
        }

        if (!TextUtils.isEmpty(pillReservation.getStatus())) {
            orderStatusTxt.setText(pillReservation.getStatus());

        }

        // The color comes from the server as a string for Color.parseColor, for example "#D32F2F".
        // A string it cannot parse throws IllegalArgumentException, which is ignored, and the
        // current text color stays.
        if (!TextUtils.isEmpty(pillReservation.getStatusColor())) {
            try {
                orderStatusTxt.setTextColor(Color.parseColor(pillReservation.getStatusColor()));
            } catch (IllegalArgumentException ignore) {
            }
        }

        if (!TextUtils.isEmpty(pillReservation.getStatusDescription())) {
            statusDescriptionTxt.setVisibility(View.VISIBLE);
            statusDescriptionTxt.setText(pillReservation.getStatusDescription());
        } else {
            statusDescriptionTxt.setVisibility(View.GONE);
        }

        if (pillReservation.getPharmacy() != null) {
            FilteredPharmacyRealm pharmacy = pillReservation.getPharmacy();

            pharmacyTitleTxt.setText(pharmacy.getName());
            pharmacyAddressTxt.setText(pharmacy.getAddress());

            // Coordinates count as present only when both are above zero. For example, 55.75 and
            // 37.62 pass, while 0 or any negative value skips both the distance and the marker.
            if (pharmacy.getLatitude() > 0 && pharmacy.getLongitude() > 0) {
                Location pharmacyLocation = new Location("");
                pharmacyLocation.setLatitude(pharmacy.getLatitude());
                pharmacyLocation.setLongitude(pharmacy.getLongitude());

                if (userLocation != null) {
                    // distanceTo returns meters, so dividing by 1000 gives kilometers with one
                    // decimal place: 2345 m becomes 2.3 followed by the km string. The decimal
                    // separator follows the default locale.
                    distanceToPharmacyTxt.setText(String.format("%.1f %s", pharmacyLocation.distanceTo(userLocation) / 1000, getString(R.string.km)));
                }

                if (map != null) {
                    if (pharmacyMarker == null) {
                        pharmacyMarker = map.addMarker(new MarkerOptions()
                                .position(new LatLng(pharmacy.getLatitude(), pharmacy.getLongitude()))
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_drugstore_selected)));
                    } else {
                        pharmacyMarker.setPosition(new LatLng(pharmacy.getLatitude(), pharmacy.getLongitude()));
                    }

                    // Each redraw recenters the camera on the pharmacy at zoom 15 with a 100 ms
                    // animation, so Realm updates also move the camera back.
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(pharmacyMarker.getPosition(), 15), 100, null);
                }
            }

            pharmacyOpeningHoursTxt.setText(pharmacy.getOpeningHours());
        }

        availabilityTxt.setText(pillReservation.getPharmacyInfo());

        if (pillReservation.getPriceTotal() != null) {
            totalPriceTxt.setText(StringsUtils.roubleString(pillReservation.getPriceTotal()));
        }

        // Entries are joined with blank lines between them, and trim removes the trailing
        // separator, so ["A", "B"] becomes "A\r\n\r\nB". Entries that are all blank hide both the
        // text and its delimiter; a null list leaves their visibility unchanged.
        if (pillReservation.getAdditionalInfo() != null) {
            StringBuilder sb = new StringBuilder();

            for (RealmString additionalInfoItem : pillReservation.getAdditionalInfo()) {
                sb.append(additionalInfoItem.getValue()).append("\r\n\r\n");
            }

            String additionalInfo = sb.toString().trim();

            if (additionalInfo.isEmpty()) {
                additionalInfoTxt.setVisibility(View.GONE);
                additionalInfoDelimiter.setVisibility(View.GONE);
            } else {
                additionalInfoDelimiter.setVisibility(View.VISIBLE);
                additionalInfoTxt.setVisibility(View.VISIBLE);
                additionalInfoTxt.setText(additionalInfo);
            }
        }

        // The adapter receives the drug list and the basket together.
        reservationPillsAdapter.setData(pillReservation.getDrugs(), pillReservation.getBasket());

        // The cancel button is visible only while the record allows cancellation.
        cancelReservationBtn.setVisibility(pillReservation.isCancel() ? View.VISIBLE : View.GONE);
    }

    /**
     * The spinner shows and the button is disabled until either callback runs, which blocks a
     * second cancel request from repeated taps.
     */
    private void cancelReservation() {
        toolbarProgressBar.setVisibility(View.VISIBLE);
        cancelReservationBtn.setEnabled(false);

        APIService.getInstance().getDocApi().postDrugsOrderCancel(generateRequestBody())
                .enqueue(new Callback<BasicDataResponse<CancelDrugOrderResponse>>() {
                    @Override
                    public void onResponse(Call<BasicDataResponse<CancelDrugOrderResponse>> call, Response<BasicDataResponse<CancelDrugOrderResponse>> response) {
                        if (!isTransactionAllowed()) {
                            return;
                        }

                        toolbarProgressBar.setVisibility(View.GONE);
                        cancelReservationBtn.setEnabled(true);

                        if (response.isSuccessful()) {
                            if (isTransactionAllowed()) {
                                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

                                if (fragmentManager != null) {
                                    // commitNowAllowingStateLoss removes this fragment at once,
                                    // even after the activity has saved its state, and the back
                                    // stack is then popped. The deep link below is handled after
                                    // the removal, using the handler this fragment still holds.
                                    fragmentManager.beginTransaction().remove(StatusReservationFragment.this).commitNowAllowingStateLoss();
                                    fragmentManager.popBackStackImmediate();
                                }

                                BasicDataResponse<CancelDrugOrderResponse> cancelDrugOrderResponse = response.body();

                                if (deepLinksHandler != null && cancelDrugOrderResponse != null
                                        && cancelDrugOrderResponse.getData() != null && !TextUtils.isEmpty(cancelDrugOrderResponse.getData().getRedirectLink())) {

                                    deepLinksHandler.handleDeeplink(cancelDrugOrderResponse.getData().getRedirectLink());
                                }
                            }
                        } else {
                            // The server's error text is shown when the error body parses and
                            // contains errors. A missing body, missing error data, or any
                            // exception while reading or parsing falls back to the generic cancel
                            // failure message.
                            ResponseBody responseBody = response.errorBody();
                            String errorMessage = getString(R.string.failed_to_cancel_reservation);

                            if (responseBody != null) {
                                try {
                                    ErrorTemplateResponse errorTemplateResponse = APIUtils.tryParseErrorResponse(responseBody.string());

                                    if (errorTemplateResponse.getData() != null && errorTemplateResponse.getData().getErrors() != null) {
                                        topSnackBarErrorDialogFragment.setMessage(errorTemplateResponse.getData().getErrors().getMessage());
                                    } else {
                                        topSnackBarErrorDialogFragment.setMessage(errorMessage);
                                    }
                                } catch (Exception e) {
                                    topSnackBarErrorDialogFragment.setMessage(errorMessage);
                                }
                            } else {
                                topSnackBarErrorDialogFragment.setMessage(errorMessage);
                            }

                            // Unlike the refresh error, which goes to the error container, this
                            // snackbar is placed in the content container.
                            topSnackBarErrorDialogFragment.addTo(R.id.contentContainer, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_SHORT);
                        }
                    }

                    @Override
                    public void onFailure(Call<BasicDataResponse<CancelDrugOrderResponse>> call, Throwable t) {
                        if (!isTransactionAllowed()) {
                            return;
                        }

                        toolbarProgressBar.setVisibility(View.GONE);
                        cancelReservationBtn.setEnabled(true);

                        if (!call.isCanceled()) {
                            topSnackBarErrorDialogFragment.setMessage(getString(R.string.failed_to_cancel_reservation));
                            topSnackBarErrorDialogFragment.addTo(R.id.contentContainer, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_SHORT);
                        }
                    }
                });
    }

    private PostDrugsOrderCancelRequest generateRequestBody() {
        PostDrugsOrderCancelRequest drugsOrderCancelRequest = new PostDrugsOrderCancelRequest();
        // The request carries only the order id, taken from the managed record.
        drugsOrderCancelRequest.setOrderId(pillReservation.getId());

        return drugsOrderCancelRequest;
    }

    // реализация метода для аналитики
    @Override
    public Analytic getAnalytic() {
        // A new Analytic for the order status screen is built on each call; onBackPressed uses one
        // to record the back navigation.
        return new Analytic(Analytic.Screen.DRUGS_ORDER_STATUS);
    }

    @Override
    public void onBackPressed() {
        // The back event is recorded before super handles the navigation.
        getAnalytic().goBack();
        super.onBackPressed();
    }

    /**
     * Both snackbars are rebuilt each time the view is created, each with its default message; the
     * cancel snackbar's message is overwritten before it is shown.
     */
    private void createErrorDialogs() {
        refreshReservationInfoErrorSnackbar = new TopSnackBarDialogFragment.Builder()
                .setMessage(getString(R.string.failed_to_update_order_information))
                .build();

        topSnackBarErrorDialogFragment = new TopSnackBarDialogFragment.Builder()
                .setMessage(getString(R.string.failed_to_cancel_reservation))
                .build();
    }
}
