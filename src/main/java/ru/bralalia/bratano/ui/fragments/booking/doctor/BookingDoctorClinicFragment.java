/*
 * Shows one cached clinic for doctor booking: name, address, first subway station, schedule, first
 * phone and distance, with a map marker and actions to call or build a route. onViewCreated loads
 * the clinic from the local Realm cache by the id passed to newInstance, fills the views and
 * requests the map asynchronously. The location client is built there, connects in onStart and
 * disconnects in onStop. The shared fields clinic, userLocation and map become ready at different
 * times, so refreshClinicInfoView and refreshClinicMarker each check what exists and are called
 * again as each piece arrives.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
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

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.SubwayStationRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.cache.realm.utils.RealmString;
import ru.bralalia.bratano.model.route.RouteBuilderAppLauncher;
import ru.bralalia.bratano.model.route.impl.MapsRouteBuilderLauncher;
import ru.bralalia.bratano.ui.adapters.booking.doctor.BookingDoctorClinicScheduleAdapter;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory;
import ru.bralalia.bratano.utils.IntentUtil;

public final class BookingDoctorClinicFragment extends AbsFragment {

    public static final String TAG = "BookingDoctorClinicFragment";

    private static final String ARGUMENT_CLINIC_ID = "ARGUMENT_CLINIC_ID";
    /**
     * Request code that onRequestPermissionsResult matches to recognise the answer to the location
     * permission prompt.
     */
    private static final int REQUEST_PERMISSIONS_LOCATION = 100;
    private static final int REQUEST_PERMISSIONS_PHONE = 101;

    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.clinicInfoContainer)
    NestedScrollView clinicInfoContainer;
    @BindView(R.id.clinicNameTxt)
    TextView clinicNameTxt;
    @BindView(R.id.clinicAddressTxt)
    TextView clinicAddressTxt;
    @BindView(R.id.subwayStationLineImg)
    ImageView subwayStationLineImg;
    @BindView(R.id.subwayStationTxt)
    TextView subwayStationTxt;
    @BindView(R.id.workingDaysContainer)
    View workingDaysContainer;
    @BindView(R.id.workingDaysRecyclerView)
    RecyclerView workingDaysRecyclerView;
    @BindView(R.id.phoneContainer)
    View phoneContainer;
    @BindView(R.id.phoneTxt)
    TextView phoneTxt;
    @BindView(R.id.routeContainer)
    View routeContainer;
    @BindView(R.id.routeTxt)
    TextView routeTxt;


    /**
     * Created with the fragment so it already exists when the RecyclerView is wired up and can
     * take schedules on any later refresh.
     */
    private BookingDoctorClinicScheduleAdapter clinicScheduleAdapter = new BookingDoctorClinicScheduleAdapter();
    private RouteBuilderAppLauncher routeBuilderAppLauncher;
    private GoogleApiClient googleApiClient;
    /**
     * Realm object read through the fragment's Realm; null when no clinic with the given id is
     * cached, in which case the info views stay unfilled and no marker is drawn.
     */
    private ClinicRealm clinic;
    /**
     * Last known device position; stays null until the location client connects with a permission
     * granted, and while null no distance is shown and the route opens without a start point.
     */
    private Location userLocation;
    private GoogleMap map;
    /**
     * Created on the first marker refresh and only moved afterwards, so repeated refreshes never
     * stack markers.
     */
    private Marker clinicMarker;


    /**
     * clinicId must not be null, because putLong unboxes it to a primitive long.
     */
    public static Fragment newInstance(Long clinicId) {
        final Fragment fragment = new BookingDoctorClinicFragment();
        final Bundle args = new Bundle();
        args.putLong(ARGUMENT_CLINIC_ID, clinicId);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_booking_doctor_clinic, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ToolbarElevationFactory.create(view.findViewById(R.id.appbar), clinicInfoContainer, 8);

        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // The client is built here but connected only in onStart, so the callback runs after the
        // views are bound and the clinic is loaded. On connect, permission is requested only when
        // both fine and coarse are missing; otherwise the last known location is read and the info
        // redrawn so the distance appears.
        googleApiClient = new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(@Nullable Bundle bundle) {
                        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                    REQUEST_PERMISSIONS_LOCATION);
                        } else {
                            userLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                            refreshClinicInfoView();
                        }
                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                    }
                })
                .addApi(LocationServices.API)
                .build();

        // getLong yields 0 if the argument is missing.
        final Long clinicId = getArguments().getLong(ARGUMENT_CLINIC_ID);
        clinic = loadClinicInfoFromCache(clinicId);

        // Disabling nested scrolling lets the list move together with the outer NestedScrollView
        // instead of scrolling on its own.
        workingDaysRecyclerView.setAdapter(clinicScheduleAdapter);
        workingDaysRecyclerView.setNestedScrollingEnabled(false);
        workingDaysRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        routeBuilderAppLauncher = new MapsRouteBuilderLauncher(getContext());

        // First fill happens without a location; the distance is added by a later refresh once
        // userLocation is set.
        refreshClinicInfoView();

        // The map arrives asynchronously, so the marker and camera can only be set inside this
        // callback. The camera centres on the clinic at zoom level 14, and only when the clinic
        // and its coordinates exist.
        final SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapFragment);
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(@NonNull GoogleMap googleMap) {
                map = googleMap;
                refreshClinicMarker();
                if (clinic != null && clinic.getLocation() != null) {
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(clinic.getLocation().getLatitude(), clinic.getLocation().getLongitude()), 14));
                }
            }
        });

        MasterAnalytics.instance.showScreen(Analytic.Screen.BOOKING_DOCTOR_CLINIC);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with the disconnect in onStop; each start reconnects and, through onConnected,
        // re-reads the location.
        googleApiClient.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disconnect only when connecting or connected, so the client is not held while the
        // fragment is stopped.
        if (googleApiClient.isConnected() || googleApiClient.isConnecting()) {
            googleApiClient.disconnect();
        }
    }

    @OnClick(R.id.phoneContainer)
    protected void onPhoneContainerClicked() {
        callPhone();
    }

    @OnClick(R.id.routeContainer)
    protected void onRouteContainerClicked() {
        MasterAnalytics.instance.clinicCreateRoute(ClinicReceptionCommunicationTypeRealm.ID_BOOKING, "doctors");
        if (userLocation != null) {
            // With a known position the launcher is asked for a car route from the user to the
            // clinic; without it the single-argument launch opens the clinic location alone. A
            // false result from either means no route could be started, and a short toast says so.
            if (!routeBuilderAppLauncher.launch(userLocation, clinic.translateLocation(), RouteBuilderAppLauncher.RouteType.CAR)) {
                Toast.makeText(getContext(), R.string.failed_to_build_route, Toast.LENGTH_SHORT).show();
            }
        } else {
            if (!routeBuilderAppLauncher.launch(clinic.translateLocation())) {
                Toast.makeText(getContext(), R.string.failed_to_build_route, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS_LOCATION) {
            // Location is read here when either the fine or the coarse permission is granted.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                userLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                refreshClinicInfoView();
            }
        } else {
            // Any other request code is left to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    /**
     * Returns the first ClinicRealm whose id field equals clinicId, or null when none is cached.
     */
    private ClinicRealm loadClinicInfoFromCache(long clinicId) {
        return getRealm().where(ClinicRealm.class)
                .equalTo("id", clinicId).findFirst();
    }

    /**
     * Dials the first stored phone; with an empty list only the analytics event is sent.
     */
    private void callPhone() {
        MasterAnalytics.instance.clinicCall(ClinicReceptionCommunicationTypeRealm.ID_BOOKING, "doctors");
        if (!clinic.getPhones().isEmpty()) {
            IntentUtil.callPhone(getContext(), clinic.getPhones().first().getValue());
        }
    }

    /**
     * Called after each change to the clinic or userLocation and rewrites texts and visibilities
     * from them; returns early without touching the views when no clinic was found.
     */
    private void refreshClinicInfoView() {
        if (clinic == null) {
            return;
        }

        clinicNameTxt.setText(clinic.getName());
        clinicAddressTxt.setText(clinic.getAddress());

        if (clinic.getSubwayStations() != null && !clinic.getSubwayStations().isEmpty()) {
            final SubwayStationRealm firstSubwayStation = clinic.getSubwayStations().get(0);
            // Only the first station is shown. Its colour string goes through Color.parseColor,
            // which throws on a format it cannot read, such as "bluish"; the line icon is then
            // hidden instead of tinted. An empty colour hides it too.
            if (!TextUtils.isEmpty(firstSubwayStation.getColor())) {
                try {
                    subwayStationLineImg.setColorFilter(Color.parseColor(firstSubwayStation.getColor()));
                } catch (Exception ex) {
                    subwayStationLineImg.setVisibility(View.GONE);
                }
            } else {
                subwayStationLineImg.setVisibility(View.GONE);
            }
            subwayStationTxt.setText(firstSubwayStation.getName());
        } else {
            subwayStationLineImg.setVisibility(View.GONE);
        }

        // Schedules go to the adapter; without any, the whole working-days block is hidden.
        if (clinic.getSchedules() != null && !clinic.getSchedules().isEmpty()) {
            this.workingDaysContainer.setVisibility(View.VISIBLE);
            clinicScheduleAdapter.setData(clinic.getSchedules());
        } else {
            this.workingDaysContainer.setVisibility(View.GONE);
        }

        // The same first phone that callPhone dials is the one displayed here.
        if (clinic.getPhones() != null && !clinic.getPhones().isEmpty()) {
            this.phoneContainer.setVisibility(View.VISIBLE);
            this.phoneTxt.setText(clinic.getPhones().get(0).getValue());
        } else {
            this.phoneContainer.setVisibility(View.GONE);
        }

        // Example: 2500 m between user and clinic gives 2.5, formatted by the kilometres template;
        // when the result is null the route text keeps whatever it held before.
        Float distanceToClinic = calculateDistanceToClinic();
        if (distanceToClinic != null) {
            this.routeTxt.setText(getString(R.string.template_approximated_kilometers, distanceToClinic));
        }
    }


    /**
     * Returns until the clinic, its location and the map all exist. The icon is decoded and scaled
     * to 40 by 48 dp converted to pixels, with filtering off.
     */
    private void refreshClinicMarker() {
        if (clinic == null || clinic.getLocation() == null || map == null) {
            return;
        }
        if (clinicMarker == null) {
            Bitmap markerIcon = BitmapFactory.decodeResource(getResources(), R.drawable.marker_clinic_selected);
            markerIcon = Bitmap.createScaledBitmap(markerIcon,
                    DimensionsConverter.convertDpToPixel(40, getContext()),
                    DimensionsConverter.convertDpToPixel(48, getContext()),
                    false);
            clinicMarker = map.addMarker(new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromBitmap(markerIcon))
                    .position(new LatLng(clinic.getLocation().getLatitude(), clinic.getLocation().getLongitude())));
        } else {
            clinicMarker.setPosition(new LatLng(clinic.getLocation().getLatitude(), clinic.getLocation().getLongitude()));
        }
    }

    /**
     * Returns kilometres, or null when either position is unknown; distanceTo gives metres, hence
     * the division by 1000.
     */
    private Float calculateDistanceToClinic() {
        if (userLocation == null) {
            return null;
        }
        if (clinic.getLocation() == null) {
            return null;
        }
        // A Location object is built only so the clinic coordinates can be passed to distanceTo.
        final Location clinicLocation = new Location("");
        clinicLocation.setLatitude(clinic.getLocation().getLatitude());
        clinicLocation.setLongitude(clinic.getLocation().getLongitude());

        return userLocation.distanceTo(clinicLocation) / 1000;
    }

    @Override
    public void onBackPressed() {
        // The analytics event is sent after the superclass handles the back press.
        super.onBackPressed();
        MasterAnalytics.instance.clinicBackClick(ClinicReceptionCommunicationTypeRealm.ID_BOOKING, "doctors");
    }
}
