/*
 * Shows the pharmacies of one order's search filter on a Google map as clustered markers and lets
 * the user select one. The order id comes from the fragment arguments. onActivityCreated loads the
 * filter from Realm and asks for the map. onMapReady then sets up the map and fills it through
 * updateResult, which runs again whenever the bus delivers a filter-completed event. Selecting a
 * marker posts a selection event with the order id, pharmacy id and last known user location. An
 * inner location source also serves as the location button's click listener; it updates
 * mLastKnownLocation, which the nearest-pharmacy ordering reads.
 */
package ru.bralalia.bratano.ui.fragments.pills.pharmacy;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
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
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterRealm;
import ru.bralalia.bratano.utils.PermissionUtil;

public class PharmacyMapFragment extends AbsFragment implements OnMapReadyCallback {

    public static final String ARG_ORDER = "arg_order";

    public static final String FRAGMENT_TAG_PHARMACY_MAP = "fragment_tag_pharmacy_map";
    public static final LatLng MOSCOW = new LatLng(55.753215789794920000d, 37.622505187988280000d);

    public static final float DEFAULT_ZOOM = 8.0F;
    public static final float DEFAULT_MARKER_SELECTION_ZOOM = 16.5F;

    /**
     * Most pharmacies the camera frames when the user location is known; see updateResult.
     */
    public static final int NEAREST_PHARMACIES_LIMIT = 8;

    /**
     * Pharmacies ordered by straight-line distance from mLastKnownLocation, read at each
     * comparison, so the order is fixed as elements are added and only changes when updateResult
     * clears and refills the set. Two pharmacies at exactly the same distance compare as equal,
     * and the TreeSet keeps only the first of them.
     */
    Set<FilteredPharmacyRealm> mNearestPharmacies = new TreeSet<>(new Comparator<FilteredPharmacyRealm>() {
        @Override
        public int compare(FilteredPharmacyRealm p1, FilteredPharmacyRealm p2) {
            // The provider string only labels this Location; distanceTo works from its latitude
            // and longitude.
            Location location = new Location(LocationManager.GPS_PROVIDER);
            location.setLatitude(mLastKnownLocation.latitude);
            location.setLongitude(mLastKnownLocation.longitude);

            return Float.valueOf(location.distanceTo(p1.generateLocation())).
                    compareTo(location.distanceTo(p2.generateLocation()));
        }
    });

    @BindView(R.id.btn_zoom_in)
    View btnZoomIn;
    @BindView(R.id.btn_zoom_out)
    View btnZoomOut;
    @BindView(R.id.btn_location)
    View mBtClientLocation;

    private ClusterManager<PharmacyClusterItem> mClusterManager;
    private Bus bus;
    /**
     * Stays zero unless the arguments carry ARG_ORDER; it selects the filter in initFilter and is
     * sent with selection events.
     */
    private int orderId;

    private GoogleMap mMap;
    private Marker mClientMarker;
    /**
     * Marker currently shown as selected; its tag holds the pharmacy so that its normal icon can
     * be restored when another marker is chosen.
     */
    private Marker mFilteredPharmacyMarker;

    private SearchPharmacyFilterRealm mPharmacyFilter;
    /**
     * (0,0) stands for no known location, as hasUserLocation tests; only the location button's
     * click handler replaces it.
     */
    private LatLng mLastKnownLocation = new LatLng(0.0D, 0.0D);

    /**
     * id заказа передаётся в аргументах фрагмента
     */
    public static Fragment newInstance(int order) {
        Bundle arg = new Bundle();
        arg.putInt(ARG_ORDER, order);

        Fragment fragment = new PharmacyMapFragment();
        fragment.setArguments(arg);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pharmacy_map, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both zoom buttons use mMap, which is set only in onMapReady; each logs the zoom
        // direction to analytics before animating one zoom step.
        btnZoomIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MasterAnalytics.instance.pharmacySearchMapZoom(true);
                mMap.animateCamera(CameraUpdateFactory.zoomIn());
            }
        });
        btnZoomOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MasterAnalytics.instance.pharmacySearchMapZoom(false);
                mMap.animateCamera(CameraUpdateFactory.zoomOut());
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key as the fragment argument.
        outState.putInt(ARG_ORDER, orderId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        bus = OttoBus.getInstance();
        // This registration pairs with the unregister in onDestroyView; without it
        // onPharmacyFilterCompleted would never be called.
        bus.register(this);

        if (getArguments().containsKey(ARG_ORDER)) {
            orderId = getArguments().getInt(ARG_ORDER);
        }

        // The map is requested and the filter loaded on every creation, including when restoring
        // saved state.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.fragment_map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
            // The filter is loaded only when the map child fragment exists; otherwise
            // mPharmacyFilter stays null and updateResult does nothing.
            initFilter();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bus.unregister(this);
    }

    private void initFilter() {
        // Takes the first stored filter whose orderId matches, or null if there is none, which
        // makes updateResult return early.
        mPharmacyFilter = getRealm().where(SearchPharmacyFilterRealm.class).
                equalTo("orderId", orderId).findFirst();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map must be assigned before updateResult, which returns early while mMap is null.
        initMap(googleMap);
        updateResult();
    }

    private void initMap(GoogleMap googleMap) {
        mMap = googleMap;

        // The cluster manager owns all pharmacy markers; the renderer below decides when a group
        // is drawn as one cluster icon.
        mClusterManager = new ClusterManager<>(getActivity(), googleMap);
        mClusterManager.setRenderer(new PharmacyRenderer());
        mClusterManager.setOnClusterClickListener(new ClusterManager.OnClusterClickListener<PharmacyClusterItem>() {
            @Override
            public boolean onClusterClick(Cluster<PharmacyClusterItem> cluster) {
                // Zooms to fit every item of the tapped cluster with 96 px padding; returning true
                // stops the default map handling of the tap.
                if (cluster.getSize() != 0) {
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    for (PharmacyClusterItem item : cluster.getItems()) {
                        builder.include(item.getPosition());
                    }

                    final LatLngBounds bounds = builder.build();
                    mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 96));
                }
                return true;
            }
        });
        mClusterManager.setOnClusterItemClickListener(new ClusterManager.OnClusterItemClickListener<PharmacyClusterItem>() {
            @Override
            public boolean onClusterItemClick(PharmacyClusterItem item) {
                // Restores the previous selection's normal icon, full or half according to
                // isAllExists, before the new marker is highlighted.
                if (mFilteredPharmacyMarker != null) {
                    FilteredPharmacyRealm filteredPharmacy = (FilteredPharmacyRealm) mFilteredPharmacyMarker.getTag();
                    if (filteredPharmacy != null) {
                        mFilteredPharmacyMarker.setIcon(BitmapDescriptorFactory.fromResource(filteredPharmacy.isAllExists() ? R.drawable.ic_drugstore_full : R.drawable.ic_drugstore_half));
                    }
                }

                final FilteredPharmacyRealm filteredPharmacy = item.getFilteredPharmacy();
                mFilteredPharmacyMarker = findPharmacyMarker(item);
                // The tag is what lets the next item click restore this marker's normal icon.
                mFilteredPharmacyMarker.setTag(item.getFilteredPharmacy());

                mFilteredPharmacyMarker.setIcon(BitmapDescriptorFactory.fromResource(
                        filteredPharmacy.isAllExists() ? R.drawable.ic_drugstore_selected : R.drawable.ic_drugstore_half_selected));
                // A very large z-index draws the selected marker above its neighbours.
                mFilteredPharmacyMarker.setZIndex(99999.9f);

                LatLng latLng = new LatLng(item.getPosition().latitude, item.getPosition().longitude);
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_MARKER_SELECTION_ZOOM));

                // Posts the order, the pharmacy id and the current mLastKnownLocation, which is
                // still (0,0) if the location button has not yet found a position.
                bus.post(new SearchPharmacyFragment.PharmacyFilterSelectedEvent(orderId, filteredPharmacy.getId(), mLastKnownLocation));

                MasterAnalytics.instance.pharmacySearchPharmacyClick(filteredPharmacy.getId());

                return true;
            }

            @Nullable
            private Marker findPharmacyMarker(PharmacyClusterItem item) {
                return ((PharmacyRenderer) mClusterManager.getRenderer()).getPharmacyMarker(item);
            }
        });
        // Starts at zoom 12.5 (DEFAULT_ZOOM plus 4.5) over MOSCOW, while the minimum zoom
        // preference below keeps the user from zooming out past 8.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MOSCOW, DEFAULT_ZOOM + 4.5F));
        // Routing camera-idle events and marker clicks through the cluster manager makes it
        // re-cluster after each pan or zoom and dispatch the click listeners set above.
        googleMap.setOnCameraIdleListener(mClusterManager);
        googleMap.setOnMarkerClickListener(mClusterManager);

        googleMap.setBuildingsEnabled(false);
        googleMap.setTrafficEnabled(false);
        googleMap.setIndoorEnabled(false);
        googleMap.setMinZoomPreference(DEFAULT_ZOOM);

        UiSettings settings = mMap.getUiSettings();
        settings.setMyLocationButtonEnabled(false);
        settings.setCompassEnabled(false);
        settings.setIndoorLevelPickerEnabled(false);
        settings.setMapToolbarEnabled(false);

        // Without location permission, the location source, the my-location layer and the location
        // button's listener are never set up.
        if (PermissionUtil.checkIfLocationPermissionGranted(getContext())) {
            UserLocationSource locationSource = new UserLocationSource(getActivity());

            mMap.setLocationSource(locationSource);
            mMap.setMyLocationEnabled(true);

            mBtClientLocation.setOnClickListener(locationSource);
            // Two seconds after setup, the location button is clicked in code so the map centres
            // on the user without a tap; this is skipped if isTransactionAllowed() returns false
            // by then.
            mBtClientLocation.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isTransactionAllowed()) {
                        return;
                    }

                    mBtClientLocation.performClick();
                }
            }, 2000);
        }
    }

    @Subscribe
    public void onPharmacyFilterCompleted(SearchPharmacyFragment.PharmacyFilterCompletedEvent event) {
        // Events that arrive while isTransactionAllowed() returns false are dropped.
        if (!isTransactionAllowed()) {
            return;
        }
        updateResult();
    }

    private void updateResult() {
        if (mMap == null) return;
        if (mPharmacyFilter == null) return;
        mFilteredPharmacyMarker = null; //clear the pending pharmacy selection
        // The map items and the distance set are rebuilt from scratch from the current filter
        // results.
        mClusterManager.clearItems();
        mNearestPharmacies.clear();

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (FilteredPharmacyRealm filteredPharmacy : mPharmacyFilter.getFilteredPharmacies()) {
            // A pharmacy at exactly (0,0) has no usable position, so it is left off the map and
            // out of the camera bounds.
            if (filteredPharmacy.getLatitude() == 0.0f && filteredPharmacy.getLongitude() == 0.0f) {
                continue;
            }
            mNearestPharmacies.add(filteredPharmacy);
            // copyFromRealm gives the cluster item a detached copy, while the distance set keeps
            // the Realm object.
            PharmacyClusterItem item = new PharmacyClusterItem(getRealm().copyFromRealm(filteredPharmacy));
            builder.include(item.getPosition());
            mClusterManager.addItem(item);
        }
        // cluster() redraws the markers from the newly added items.
        mClusterManager.cluster();

        // With a known user location the camera frames the nearest NEAREST_PHARMACIES_LIMIT
        // pharmacies with 128 px padding; otherwise it frames all placed pharmacies with 96 px.
        // With no placed pharmacies the camera stays where it is, so empty bounds are never built.
        if (hasUserLocation() && !mNearestPharmacies.isEmpty()) {
            final LatLngBounds nearestPharmacies = findNearestPharmacies(NEAREST_PHARMACIES_LIMIT);
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(nearestPharmacies, 128));
        } else if (!mNearestPharmacies.isEmpty()) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 96));
        }
    }

    private boolean hasUserLocation() {
        // A latitude or longitude of exactly zero counts as no location, so (0,0) and any point on
        // the equator or prime meridian are treated alike.
        return mLastKnownLocation != null && mLastKnownLocation.latitude != 0.0f && mLastKnownLocation.longitude != 0.0f;
    }

    /**
     * Iterates the distance-ordered set from nearest outward and stops after limit entries. With
     * limit 8 and 20 pharmacies the bounds cover the 8 closest; with 3 pharmacies they cover all
     * 3. The caller ensures at least one entry, since LatLngBounds.Builder.build throws when
     * nothing was included.
     */
    private LatLngBounds findNearestPharmacies(int limit) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        int countPharmacies = 0;

        for (FilteredPharmacyRealm filteredPharmacy : mNearestPharmacies) {
            builder.include(new LatLng(filteredPharmacy.getLatitude(), filteredPharmacy.getLongitude()));
            countPharmacies++;
            if (countPharmacies >= limit) {
                break;
            }
        }

        return builder.build();
    }

    /**
     * Draws each pharmacy with a full or half icon according to isAllExists.
     */
    private class PharmacyRenderer extends DefaultClusterRenderer<PharmacyClusterItem> {

        PharmacyRenderer() {
            super(getActivity(), mMap, mClusterManager);
        }

        @Override
        protected void onBeforeClusterItemRendered(PharmacyClusterItem item, MarkerOptions markerOptions) {
            markerOptions
                    .icon(BitmapDescriptorFactory.fromResource(item.getFilteredPharmacy().isAllExists() ? R.drawable.ic_drugstore_full : R.drawable.ic_drugstore_half))
                    .position(item.getPosition());
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster<PharmacyClusterItem> cluster) {
            // Groups of up to 10 pharmacies are still drawn as separate markers; only groups of 11
            // or more collapse into a cluster icon.
            return cluster.getSize() > 10;
        }

        /**
         * Exposes the marker currently drawn for an item, which the item click listener uses to
         * restyle the selected pharmacy.
         */
        Marker getPharmacyMarker(PharmacyClusterItem pharmacyItem) {
            return getMarker(pharmacyItem);
        }
    }

    /**
     * Wraps one pharmacy for the cluster manager. Its position is fixed at construction from the
     * pharmacy's coordinates, and its title and snippet come from the name and opening hours.
     */
    private static class PharmacyClusterItem implements ClusterItem {
        private final LatLng position;
        private final FilteredPharmacyRealm filteredPharmacy;

        PharmacyClusterItem(FilteredPharmacyRealm pharmacy) {
            this.filteredPharmacy = pharmacy;
            position = new LatLng(pharmacy.getLatitude(), pharmacy.getLongitude());
        }

        FilteredPharmacyRealm getFilteredPharmacy() {
            return filteredPharmacy;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public String getTitle() {
            return filteredPharmacy.getName();
        }

        @Override
        public String getSnippet() {
            return filteredPharmacy.getOpeningHours();
        }
    }

    /**
     * Serves the map as its location source and the location button as its click listener; the
     * map's activate and deactivate calls connect and disconnect the Play services client.
     */
    private class UserLocationSource implements LocationSource, LocationListener, View.OnClickListener {
        private Context mContext;
        private GoogleApiClient mGoogleApiClient;

        UserLocationSource(Context context) {
            mContext = context;
            // enableAutoManage ties the client to the activity's lifecycle.
            mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                    .enableAutoManage(getActivity(), new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                        }
                    })
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(@Nullable Bundle bundle) {
                        }


                        @Override
                        public void onConnectionSuspended(int i) {
                        }
                    })
                    .addApi(LocationServices.API)
                    .build();
        }

        @Override
        public void activate(OnLocationChangedListener onLocationChangedListener) {
            mGoogleApiClient.connect();
        }

        @Override
        public void onClick(View view) {
            // Reads the fused provider's last location. When there is one, it is stored in
            // mLastKnownLocation, the camera zooms to level 15 and the user pin is replaced. When
            // there is none, updates are requested with a default request, and onLocationChanged
            // repeats this click. Any exception is swallowed.
            if (PermissionUtil.checkIfLocationPermissionGranted(mContext)) {
                try {
                    final Location currentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                    if (currentLocation != null) {
                        mLastKnownLocation = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mLastKnownLocation, 15));
                        // Removing the previous pin keeps a single user marker on the map.
                        if (mClientMarker != null) {
                            mClientMarker.remove();
                        }
                        mClientMarker = mMap.addMarker(new MarkerOptions()
                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mapuser_pin))
                                .position(mLastKnownLocation));
                    } else {
                        final LocationRequest request = new LocationRequest();
                        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, request, this);
                    }
                } catch (Exception ignore) {
                }
            }
        }

        @Override
        public void onLocationChanged(Location location) {
            // Stops updates after the first fix and re-runs onClick, which reads the last location
            // again instead of using the location delivered here.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
            mBtClientLocation.performClick();
        }

        @Override
        public void deactivate() {
            mGoogleApiClient.disconnect();
        }
    }
}
