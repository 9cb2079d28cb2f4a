/*
 * Shows the clinics stored in Realm as clustered markers on a Google map, frames the camera around
 * them, and reports clinic selection and the user's location to other screens through the Otto
 * bus. onActivityCreated registers on the bus, asks for the map asynchronously and loads the
 * clinic query; onMapReady configures the map and cluster manager first and then calls
 * updateResult, which rebuilds every cluster item and moves the camera. A filter-completed event
 * runs updateResult again. UserLocationSource connects a GoogleApiClient when the map turns on its
 * location layer and stores each fix in mLastKnownLocation, which the distance comparator, the
 * camera framing and the posted events all read. Tapping a clinic highlights its marker and posts
 * its id; tapping empty map removes the highlight and posts SHOW_ALL.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.search;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.squareup.otto.Subscribe;

import io.realm.RealmResults;

import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.utils.PermissionUtil;

public final class BookingDoctorSearchMapFragment extends AbsFragment implements OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    public static final String FRAGMENT_TAG_BOOKING_DOCTOR_SEARCH_MAP = "fragment_tag_booking_doctor_search_map";

    /**
     * Camera target used once in initMap, at zoom DEFAULT_ZOOM + 4.5 = 12.5, until updateResult
     * frames the clinics.
     */
    public static final LatLng MOSCOW = new LatLng(55.75321578979492, 37.62250518798828);

    @BindView(R.id.btn_zoom_in)
    View btnZoomIn;
    @BindView(R.id.btn_zoom_out)
    View btnZoomOut;
    @BindView(R.id.btn_location)
    View mBtClientLocation;

    private InteractionListener interactionListener;

    /**
     * Created in initMap, so it is null until the map is ready; updateResult and the click
     * handlers only run after that.
     */
    private ClusterManager<ClinicClusterItem> mClusterManager;
    /**
     * Live Realm result of every stored clinic; updateResult iterates a snapshot of it, so later
     * changes are seen when it runs again.
     */
    private RealmResults<ClinicRealm> mClinics;
    private GoogleMap mMap;

    /**
     * The user pin, created lazily by updateUserLocationMarker; updateResult removes it and sets
     * it to null.
     */
    private Marker mClientMarker;
    /**
     * The clinic marker currently drawn with the selected icon, or null when nothing is selected.
     */
    private Marker mClinicMarker;

    // Clinics ordered by distance from the user's last known location.
    // The first NEAREST_CLINICS_LIMIT of them are used to frame the camera.
    Set<ClinicRealm> mNearestClinics = new TreeSet<>(new Comparator<ClinicRealm>() {
        // Distances are in metres from mLastKnownLocation as it is at the moment of comparison;
        // while no fix is known that is (0,0). Two clinics at exactly the same distance compare as
        // 0, so the TreeSet keeps only the first one added.
        @Override
        public int compare(ClinicRealm lhs, ClinicRealm rhs) {

            Location clientLocation = new Location(LocationManager.GPS_PROVIDER);
            clientLocation.setLatitude(mLastKnownLocation.latitude);
            clientLocation.setLongitude(mLastKnownLocation.longitude);

            Location clinicLHS = new Location(LocationManager.GPS_PROVIDER);
            clinicLHS.setLatitude(lhs.getLocation().getLatitude());
            clinicLHS.setLongitude(lhs.getLocation().getLongitude());

            Location clinicRHS = new Location(LocationManager.GPS_PROVIDER);
            clinicRHS.setLatitude(rhs.getLocation().getLatitude());
            clinicRHS.setLongitude(rhs.getLocation().getLongitude());

            Float distanceLHS = clientLocation.distanceTo(clinicLHS);
            Float distanceRHS = clientLocation.distanceTo(clinicRHS);

            return (distanceLHS.compareTo(distanceRHS));
        }
    });

    /**
     * Upper bound on how many of the nearest clinics findNearestClinics includes in the camera
     * bounds.
     */
    public static final int NEAREST_CLINICS_LIMIT = 8;
    /**
     * Also the minimum zoom the map allows, set in initMap.
     */
    public static final float DEFAULT_ZOOM = 8.0f;
    public static final float DEFAULT_MARKER_SELECTION_ZOOM = 16.5f;

    /**
     * (0,0) marks "no location known"; hasUserLocation tests for it and the comparator measures
     * from it.
     */
    private LatLng mLastKnownLocation = new LatLng(0, 0);

    public static BookingDoctorSearchMapFragment newInstance() {
        Bundle args = new Bundle();
        BookingDoctorSearchMapFragment fragment = new BookingDoctorSearchMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_booking_doctor_search_map, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Zoom clicks are ignored until onMapReady has stored the map.
        btnZoomIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMap != null) {
                    mMap.animateCamera(CameraUpdateFactory.zoomIn());
                }
            }
        });
        btnZoomOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMap != null) {
                    mMap.animateCamera(CameraUpdateFactory.zoomOut());
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration is undone in onDestroyView, so events only reach this fragment while its
        // view exists.
        OttoBus.getInstance().register(this);

        // Configure the map each time the fragment's activity is created.
        SupportMapFragment fragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_map);
        // Without the child map fragment neither the map nor mClinics is set up, so updateResult
        // keeps returning early.
        if (fragment != null) {
            fragment.getMapAsync(this);
            updateResults();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        OttoBus.getInstance().unregister(this);
    }

    /**
     * The listener may stay null; the map click handler checks before calling it.
     */
    public void setInteractionListener(InteractionListener listener) {
        interactionListener = listener;
    }

    private void updateResults() {
        mClinics = getRealm().where(ClinicRealm.class).findAll();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // initMap must run first: it sets mMap and mClusterManager, which updateResult needs.
        initMap(map);
        updateResult();
    }

    private void initMap(final GoogleMap map) {
        mMap = map;

        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (interactionListener != null) {
                    interactionListener.onMapClicked();
                }

                // Restores the default icon on the highlighted marker; the reference itself is
                // kept.
                if (mClinicMarker != null) {
                    mClinicMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_doctor));
                }

                // SHOW_ALL stands for "no clinic selected", sent with the current location.
                OttoBus.getInstance().post(new BookingDoctorSearchFragment.BookingDoctorClinicSelectedEvent(BookingDoctorSearchClinicFragment.SHOW_ALL, mLastKnownLocation));
            }
        });

        mClusterManager = new ClusterManager<>(getActivity(), mMap);
        mClusterManager.setRenderer(new ClinicRenderer());
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<ClinicClusterItem>() {
            @Override
            public boolean onClusterClick(Cluster<ClinicClusterItem> cluster) {
                // LatLngBounds.Builder.build throws when no point was included, so empty clusters
                // are skipped; returning true stops the default click handling.
                if (cluster.getSize() != 0) {
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (ClinicClusterItem item : cluster.getItems()) {
                        builder.include(item.getPosition());
                    }
                    mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 128));
                }
                return true;
            }
        });
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<ClinicClusterItem>() {
            @Override
            public boolean onClusterItemClick(final ClinicClusterItem item) {
                // The previous selection is reset to the normal icon; its tag is only set once it
                // has been selected.
                if (mClinicMarker != null && (ClinicRealm) mClinicMarker.getTag() != null) {
                    mClinicMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_doctor));
                }
                ClinicRealm clinic = item.getClinic();
                mClinicMarker = findClinicMarker(item);
                // The clinic is stored on the marker so the next selection sees a non-null tag.
                mClinicMarker.setTag(clinic);
                mClinicMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_doctor_selected));
                // A large z-index draws the selected marker above neighbouring clinic markers.
                mClinicMarker.setZIndex(99999.9f);
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(item.getPosition().latitude, item.getPosition().longitude), DEFAULT_MARKER_SELECTION_ZOOM));
                // Id is narrowed to int for the analytics call.
                MasterAnalytics.instance.chooseDoctorMapClinicClick((int)clinic.getId(), ClinicReceptionCommunicationTypeRealm.ID_BOOKING, "doctors");
                OttoBus.getInstance().post(new BookingDoctorSearchFragment.BookingDoctorClinicSelectedEvent(clinic.getId(), mLastKnownLocation));
                return true;
            }

            private Marker findClinicMarker(final ClinicClusterItem item) {
                return ((ClinicRenderer) mClusterManager.getRenderer()).getClinicMarker(item);
            }
        });

        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MOSCOW, DEFAULT_ZOOM + 4.5f));
        // The cluster manager reclusters when the camera stops and routes marker clicks to the
        // cluster and item listeners above.
        mMap.setOnCameraIdleListener(mClusterManager);
        mMap.setOnMarkerClickListener(mClusterManager);

        mMap.setBuildingsEnabled(false);
        mMap.setTrafficEnabled(false);
        mMap.setIndoorEnabled(false);
        mMap.setMinZoomPreference(DEFAULT_ZOOM);

        final UiSettings uiSettings = mMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setIndoorLevelPickerEnabled(false);
        uiSettings.setMapToolbarEnabled(false);

        // When this check reports the permission as not granted, the location source is set up
        // later, from onRequestPermissionsResult, once a fine-location grant arrives.
        if (!PermissionUtil.checkIfLocationPermissionNotGranted(this, true)) {
            initUserLocationSource();
        }
    }

    private void initUserLocationSource() {
        // Rechecks the permission because this is also reached from the permission callback; the
        // same source feeds the map's location layer and the location button.
        if (PermissionUtil.checkIfLocationPermissionGranted(getActivity())) {
            UserLocationSource userLocationSource = new UserLocationSource(getActivity());
            mMap.setLocationSource(userLocationSource);
            mMap.setMyLocationEnabled(true);

            mBtClientLocation.setOnClickListener(userLocationSource);
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        switch (requestCode) {
            // Fine location permission request
            case PermissionUtil.REQUEST_PERMISSION_LOCATION:
                // Only the first requested permission and its result are examined.
                if (permissions.length > 0 && grantResults.length > 0
                        && Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[0]) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initUserLocationSource();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Subscribe
    public void onBookingDoctorFilterCompleted(BookingDoctorSearchFragment.BookingDoctorFilterCompletedEvent event) {
        // Events arriving while isTransactionAllowed returns false are dropped, so the map keeps
        // its previous items.
        if (!isTransactionAllowed()) {
            return;
        }

        updateResult();
    }

    private void updateResult() {
        // Runs only once the map is ready and the clinic query is loaded and still valid.
        if (mMap == null || mClinics == null || !mClinics.isValid()) {
            return;
        }

        // Marker references are reset because clearItems removes the clinic markers they pointed
        // to; the client marker is removed here and the next location update adds a fresh one.
        if (mClientMarker != null) {
            mClientMarker.remove();
        }
        mClientMarker = null;
        mClinicMarker = null;
        mClusterManager.clearItems();
        mNearestClinics.clear();

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // A snapshot gives a stable list to iterate; copyFromRealm gives each cluster item a
        // detached copy of the clinic.
        for (ClinicRealm clinic : mClinics.createSnapshot()) {
            // A clinic at exactly (0,0) counts as having no coordinates and is left off the map,
            // the bounds and the nearest set.
            if (clinic.getLocation().getLatitude() == 0 && clinic.getLocation().getLongitude() == 0) {
                continue;
            }
            mNearestClinics.add(clinic);
            ClinicClusterItem item = new ClinicClusterItem(getRealm().copyFromRealm(clinic));
            builder.include(item.getPosition());
            mClusterManager.addItem(item);
        }

        // Forces the renderer to redraw after the items were replaced.
        mClusterManager.cluster();

        // Each clinic in the set was also included in builder, so both bounds below have at least
        // one point.
        if (hasUserLocation() && !mNearestClinics.isEmpty()) {
            LatLngBounds latLngBounds = findNearestClinics(NEAREST_CLINICS_LIMIT);

            // A single clinic gives zero-size bounds, so it is centred instead at 0.6 of the
            // maximum zoom, e.g. a maximum of 21 gives zoom 12.6.
            if (mNearestClinics.size() > 1) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 128));
            } else {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLngBounds.getCenter(), mMap.getMaxZoomLevel() * 0.6f));
            }

            // Posted again here so listeners get the location together with the refreshed clinic
            // list.
            OttoBus.getInstance().post(new BookingDoctorSearchFragment.BookingDoctorClientLocationChangedEvent(mLastKnownLocation));

        } else if (!mNearestClinics.isEmpty()){
            // With no user location all mapped clinics are framed, with 96 px padding.
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 96));
        }
    }

    private boolean hasUserLocation() {
        // A fix with either coordinate exactly 0 is treated as no location.
        return mLastKnownLocation.latitude != 0 && mLastKnownLocation.longitude != 0;
    }

    /**
     * Walks the set in distance order and stops after limit clinics, e.g. 3 clinics with limit 8
     * gives bounds of all 3; the caller makes sure the set is not empty.
     */
    private LatLngBounds findNearestClinics(final int limit) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        int curClinic = 0;
        for (ClinicRealm clinic : mNearestClinics) {
            LatLng clinicLatLng = new LatLng(clinic.getLocation().getLatitude(), clinic.getLocation().getLongitude());
            builder.include(clinicLatLng);
            if (++curClinic >= limit) {
                break;
            }
        }

        return builder.build();
    }

    /**
     * Returns (0,0) until a location fix has been read.
     */
    public LatLng getLastLocation() {
        return mLastKnownLocation;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the click, so the map does not run its default marker behaviour.
        return true;
    }

    public interface InteractionListener {
        void onMapClicked();
    }

    /**
     * Pairs a detached clinic copy with a position computed once from its coordinates.
     */
    private static class ClinicClusterItem implements ClusterItem {
        private final ClinicRealm clinic;
        private final LatLng position;

        ClinicClusterItem(ClinicRealm clinic) {
            this.clinic = clinic;
            this.position = new LatLng(clinic.getLocation().getLatitude(), clinic.getLocation().getLongitude());
        }

        ClinicRealm getClinic() {
            return clinic;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public String getTitle() {
            return this.clinic.getName();
        }

        @Override
        public String getSnippet() {
            return "";
        }
    }

    /**
     * Every clinic is drawn with the plain doctor icon; the selected icon is applied afterwards on
     * the marker returned by getClinicMarker.
     */
    private class ClinicRenderer extends DefaultClusterRenderer<ClinicClusterItem> {
        ClinicRenderer() {
            super(getActivity(), mMap, mClusterManager);
        }

        @Override
        protected void onBeforeClusterItemRendered(ClinicClusterItem item, MarkerOptions markerOptions) {
            markerOptions
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_doctor))
                    .position(item.getPosition());
        }

        Marker getClinicMarker(final ClinicClusterItem item) {
            // Returns the marker the renderer currently shows for the item.
            return getMarker(item);
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster<ClinicClusterItem> cluster) {
            // Groups of 10 or fewer clinics are drawn as separate markers; 11 or more become one
            // cluster.
            return cluster.getSize() > 10;
        }
    }

    /**
     * The map calls activate when its location layer is enabled and deactivate when it stops; the
     * location itself is read once the client connects.
     */
    private class UserLocationSource implements LocationSource, View.OnClickListener {
        private Context mContext;
        private GoogleApiClient mGoogleApiClient;

        UserLocationSource(final Context context) {
            mContext = context;
            mGoogleApiClient = new GoogleApiClient.Builder(mContext).addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                @Override
                public void onConnected(Bundle bundle) {
                    updateUserLocation();
                }

                @Override
                public void onConnectionSuspended(int i) {
                }

            }).addApi(LocationServices.API).build();
        }

        @Override
        public void onClick(View v) {
            moveMapToUserLocation();
        }

        @Override
        public void activate(final OnLocationChangedListener onLocationChangedListener) {
            // Connection failures are ignored; the map then shows no user position.
            try {
                mGoogleApiClient.connect();
            } catch (Exception e) {
            }
        }

        @Override
        public void deactivate() {
            try {
                mGoogleApiClient.disconnect();
            } catch (Exception e) {
            }
        }

        private void moveMapToUserLocation() {
            // The fix is refreshed before the camera moves, so the camera goes to whatever
            // mLastKnownLocation holds after the refresh; it stays put while no location is known.
            updateUserLocation();
            if (hasUserLocation()) {
                moveCameraToUserLocation();
            }
        }

        /**
         * Does nothing without permission; a missing fix or any error shows a toast and leaves
         * mLastKnownLocation unchanged.
         */
        private void updateUserLocation() {
            if (PermissionUtil.checkIfLocationPermissionGranted(mContext)) {
                try {
                    Location location = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

                    if (location != null) {
                        // Updates the field read by the comparator, the camera moves and the
                        // events.
                        mLastKnownLocation = new LatLng(location.getLatitude(), location.getLongitude());
                        updateUserLocationMarker();
                        OttoBus.getInstance().post(new BookingDoctorSearchFragment.BookingDoctorClientLocationChangedEvent(mLastKnownLocation));
                    } else {
                        Toast.makeText(getActivity(), R.string.your_location_is_unavailable, Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {
                    Toast.makeText(getActivity(), R.string.your_location_is_unavailable, Toast.LENGTH_LONG).show();
                }
            }
        }

        private void moveCameraToUserLocation() {
            try {
                // Centres on the user at a fixed zoom of 15; failures leave the camera where it
                // is.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLastKnownLocation, 15.0f));
            } catch (Exception e) {
            }
        }

        private void updateUserLocationMarker() {
            if (mClientMarker == null) {
                // Recreated after updateResult has removed the previous pin, tagged "client".
                mClientMarker = mMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mapuser_pin)).position(mLastKnownLocation));
                mClientMarker.setTag("client");
            } else {
                mClientMarker.setPosition(mLastKnownLocation);
            }
        }
    }
}
