/*
 * Lets the user build a new address on a map and a form, sends it to the server, and returns the
 * saved result to the caller. The draft's coordinates can come from three places. Dragging the map
 * is reverse geocoded into the street and house fields when the camera stops. Picking a street in
 * SelectAddressActivity sets them directly. Typing house, structure or building numbers is forward
 * geocoded after a one-second pause, which then moves the camera. The lastCameraMoveByUser flag
 * and the detaching of text watchers keep these paths from triggering one another in a loop.
 * GoogleApiClient supplies the user's position for the location button; it is built in onCreate,
 * connected in onStart and disconnected in onStop.
 */
package ru.bralalia.bratano.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.address.AddressRequest;
import ru.bralalia.bratano.api.responses.data.address.AddressJsonAndErrorJson;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.cache.realm.AddressInfoRealmObject;
import ru.bralalia.bratano.cache.realm.mapper.address.AddressJsonToRealmMapper;
import ru.bralalia.bratano.cache.realm.mapper.address.AddressRealmToJsonMapper;
import ru.bralalia.bratano.cache.realm.mapper.address.YandexGeocodeMapper;
import ru.bralalia.bratano.data.AddressInfo;
import ru.bralalia.bratano.data.AddressShortInfo;
import ru.bralalia.bratano.data.yandex.GeocodeResponse;
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager;
import ru.bralalia.bratano.mvp.managers.ResourcesManager;
import ru.bralalia.bratano.ui.displays.impl.ErrorDisplay;
import ru.bralalia.bratano.ui.utils.ActivityUtils;
import ru.bralalia.bratano.ui.utils.SimpleTextWatcher;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.ui.views.MapViewScrollLayout;
import ru.bralalia.bratano.utils.PermissionUtil;
import ru.bralalia.bratano.utils.RxUtils;

public class AddAddressActivity extends AMyActivity {

	/**
	 * Request code for the street picker; onActivityResult acts only on results carrying this
	 * code.
	 */
	private static final int REQUEST_CODE_SELECT_ADDRESS = 101;
	/**
	 * One key used three ways: it sends the current street text to the picker, it reads the picked
	 * AddressShortInfo back, and it returns the saved AddressInfo to this screen's caller.
	 */
	public static final String EXTRA_ADDRESS = "EXTRA_ADDRESS";

	/**
	 * The caller gets RESULT_OK and an AddressInfo under EXTRA_ADDRESS only after the server
	 * accepts the address. Closing with the back arrow returns no result data.
	 */
	public static void launchForResult(Activity activity, int requestCode) {
		Intent intent = new Intent(activity, AddAddressActivity.class);
		activity.startActivityForResult(intent, requestCode);
	}

	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.toolbar_progress_bar)
	MaterialProgressBar requestProgressBar;
	@BindView(R.id.add_address_activity_toolbar_map_container)
	MapViewScrollLayout parent;
	@BindView(R.id.fab)
	FloatingActionButton fab;
	@BindView(R.id.add_address_activity_view_group_error_container)
	ViewGroup errorContainer;
	@BindView(R.id.add_address_activity_txt_address)
	TextView addressTxt;
	@BindView(R.id.add_address_activity_edt_house)
	EditText houseEdt;
	@BindView(R.id.add_address_activity_edt_structure)
	EditText structureEdt;
	@BindView(R.id.add_address_activity_edt_building)
	EditText buildingEdt;
	@BindView(R.id.add_address_activity_edt_entrance)
	EditText entranceEdt;
	@BindView(R.id.add_address_activity_edt_floor)
	EditText floorEdt;
	@BindView(R.id.add_address_activity_edt_flat)
	EditText flatEdt;
	@BindView(R.id.add_address_activity_edt_intercome)
	EditText intercomEdt;
	@BindView(R.id.add_address_activity_edt_comment)
	EditText commentEdt;
	@BindView(R.id.add_address_activity_img_address)
	ImageView addressIconImg;
	@BindView(R.id.add_address_activity_img_intercome)
	ImageView intercomeImg;
	@BindView(R.id.add_address_activity_img_comment)
	ImageView commentImg;
	@BindView(R.id.nsvContainer)
	NestedScrollView nsvContainer;

	/**
	 * Holds the save request. It is disposed only in onDestroy, so a save started before onStop
	 * still completes.
	 */
	private Disposable disposable;
	/**
	 * Reverse geocoding in flight for the camera position; replaced on each new camera stop.
	 */
	private Disposable disposableYandexLocationGeocoder;
	/**
	 * Forward geocoding in flight for the typed address.
	 */
	private Disposable disposableYandexAddressGeocoder;
	/**
	 * Main-thread handler used to debounce edits of the house, structure and building fields.
	 */
	private Handler requestAddressPositionHandler;
	/**
	 * Draft being built: map, picker and forward geocoding update its coordinates, and the done
	 * item copies the text fields into it before saving.
	 */
	private AddressInfoRealmObject address;
	private GoogleApiClient googleApiClient;
	/**
	 * False means the next camera stop was caused by this code, not by a drag, and must not be
	 * reverse geocoded back into the form.
	 */
	private boolean lastCameraMoveByUser;
	private GoogleMap map;
	private MapView mapView;
	/**
	 * Latest known device position. It stays null until a fix arrives, so the location button does
	 * nothing until then.
	 */
	private Location userLocation;

	private final ResourcesManager resourcesManager = new AndroidResourcesManager(this);
	private final YandexGeocodeMapper yandexGeocodeMapper = new YandexGeocodeMapper(resourcesManager);

	private ErrorDisplay errorDisplay;

	private Runnable requestAddressPositionTask = new Runnable() {
		@Override
		public void run() {
			requestNewAddressPosition();
		}
	};

	/**
	 * Debounce: each edit cancels the pending lookup and schedules a new one 1000 ms later. Typing
	 * "1" then "2" within a second therefore sends a single request for "12", one second after the
	 * last key.
	 */
	private TextWatcher changeAddressTextWatcher = new SimpleTextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
			requestAddressPositionHandler.removeCallbacks(requestAddressPositionTask);
			requestAddressPositionHandler.postDelayed(requestAddressPositionTask, 1000);
		}
	};

	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			final int id = v.getId();
			switch (id) {
				case R.id.add_address_activity_txt_address:
					MasterAnalytics.instance.locationCreationAddressClick();
					Intent intent = new Intent(AddAddressActivity.this, SelectAddressActivity.class);
					// Passes the shown street to the picker only when there is one, so an empty
					// field opens the picker blank.
					if (!addressTxt.getText().toString().isEmpty())
						intent.putExtra(EXTRA_ADDRESS, addressTxt.getText());
					startActivityForResult(intent, REQUEST_CODE_SELECT_ADDRESS);
					break;
				case R.id.fab:
					MasterAnalytics.instance.addressMyLocationClick();
					// Both the map and a location fix may still be missing early on, so the tap is
					// ignored until both exist; zoom 17 is a close street-level view.
					if (userLocation != null && map != null) {
						map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(userLocation.getLatitude(),
								userLocation.getLongitude()), 17));
					}
					break;
			}
		}
	};

	private LocationListener locationListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			userLocation = location;
		}
	};

	private Consumer<BasicDataResponse<AddressJsonAndErrorJson>> nextConsumer
			= new Consumer<BasicDataResponse<AddressJsonAndErrorJson>>() {

		@Override
		public void accept(@NonNull BasicDataResponse<AddressJsonAndErrorJson> response) throws Exception {

			// On success the server's copy replaces the draft and is wrapped as a parcelable
			// AddressInfo for the caller. On failure the server's message is appended to the
			// generic error text.
			if (response.isSuccess()) {
				requestProgressBar.setVisibility(View.INVISIBLE);
				address = new AddressJsonToRealmMapper().map(response.getData());
				Intent resultIntent = new Intent();
				resultIntent.putExtra(EXTRA_ADDRESS, new AddressInfo(address));
				setResult(Activity.RESULT_OK, resultIntent);
				finish();
			} else {
				requestProgressBar.setVisibility(View.INVISIBLE);
				errorDisplay.setErrorMessage(getString(R.string.could_not_add_address) + " " +
						response.getData().getMessage());
				errorDisplay.show();
			}
		}
	};

	/**
	 * Network or parsing failure: only the generic message is shown, because there is no server
	 * response to read.
	 */
	private Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
		@Override
		public void accept(@NonNull Throwable throwable) throws Exception {
			requestProgressBar.setVisibility(View.INVISIBLE);
			errorDisplay.setErrorMessage(getString(R.string.could_not_add_address));
			errorDisplay.show();
		}
	};

	private ErrorDisplay.ErrorDisplayActionListener errorDisplayActionListener
			= new ErrorDisplay.ErrorDisplayActionListener() {
		@Override
		public void onPositiveActionDone(int requestCode) {
			// The retry button resends the draft as it stands, with no fields re-read from the
			// form.
			createNewAddress();
		}

		@Override
		public void onNegativeActionDone(int requestCode) {
		}
	};

	/**
	 * Intercom and comment edits only recolor their icons and never start a geocoding lookup.
	 */
	private TextWatcher textWatcher = new SimpleTextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
			checkForHighlightIcons();
		}
	};

	private GoogleMap.OnCameraIdleListener onCameraIdleListener = new GoogleMap.OnCameraIdleListener() {
		@Override
		public void onCameraIdle() {
			// Camera stops are ignored until the location client is connected.
			if (googleApiClient.isConnected()) {
				// A camera stop after a drag stores the map centre and reverse geocodes it. A stop
				// after a move made by this code only re-arms the flag, so the next drag is
				// handled again.
				if (lastCameraMoveByUser) {
					if (map != null) {
						address.setLatitude(map.getCameraPosition().target.latitude);
						address.setLongitude(map.getCameraPosition().target.longitude);
						requestLocationAddress();
					}
				} else {
					lastCameraMoveByUser = true;
				}
			}
		}
	};

	private GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
		@Override
		public void onConnected(Bundle connectionHint) {
			// Location can only be requested once the client is connected; enableLocation is
			// called here and again after the permission dialog.
			enableLocation();
		}

		@Override
		public void onConnectionSuspended(int result) {

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_address);
		ButterKnife.bind(this);
		// Starts true so the first camera stop is treated as the user's.
		lastCameraMoveByUser = true;
		requestAddressPositionHandler = new Handler();
		address = new AddressInfoRealmObject();
		initViews();
		initAppbar();
		initAnalytics();
		// Builds googleApiClient, so it must run before onStart connects it.
		initMap(savedInstanceState);
		initErrorDisplay();
		// Sets the initial icon colors, since the watchers fire only on later edits.
		checkForHighlightIcons();
	}

	@Override
	protected void onStart() {
		super.onStart();
		googleApiClient.connect();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
		MasterAnalytics.instance.showScreen(Analytic.Screen.LOCATION_CREATION);
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Disconnecting stops location updates. The geocoding calls and the pending debounced
		// lookup are also dropped so none of them update the views while the screen is hidden.
		googleApiClient.disconnect();
		if (disposableYandexLocationGeocoder != null && !disposableYandexLocationGeocoder.isDisposed())
			disposableYandexLocationGeocoder.dispose();
		if (disposableYandexAddressGeocoder != null && !disposableYandexAddressGeocoder.isDisposed())
			disposableYandexAddressGeocoder.dispose();
		requestAddressPositionHandler.removeCallbacks(requestAddressPositionTask);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_add_address, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
			case android.R.id.home:
				ActivityUtils.hideSoftwareKeyboard(this);
				finish();
				return true;
			// Coordinates are already in the draft from the map or geocoding, so only the text
			// fields are copied here. Every field is sent as typed, including empty ones.
			case R.id.mi_done:
				ActivityUtils.hideSoftwareKeyboard(this);
				MasterAnalytics.instance.locationCreationDoneClick();
				address.setAddress(addressTxt.getText().toString());
				address.setHouse(houseEdt.getText().toString());
				address.setStructure(structureEdt.getText().toString());
				address.setBuilding(buildingEdt.getText().toString());
				address.setEntrance(entranceEdt.getText().toString());
				address.setFloor(floorEdt.getText().toString());
				address.setFlat(flatEdt.getText().toString());
				address.setIntercom(intercomEdt.getText().toString());
				address.setComment(commentEdt.getText().toString());
				createNewAddress();
				return true;
		}

		// Other menu items are left unhandled.
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_SELECT_ADDRESS) {
			if (resultCode == Activity.RESULT_OK) {
				// Takes the picked point and label, marks the coming camera move as programmatic
				// so it is not reverse geocoded, and clears the old house details that belonged to
				// the previous street.
				AddressShortInfo addressShortInfo = data.getParcelableExtra(EXTRA_ADDRESS);
				address.setLatitude(addressShortInfo.getPosition().getLatitude());
				address.setLongitude(addressShortInfo.getPosition().getLongitude());
				addressTxt.setText(addressShortInfo.getStreet() + ", " + addressShortInfo.getCityAndCountry());
				lastCameraMoveByUser = false;
				if (map != null) {
					map.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(address.getLatitude(),
							address.getLongitude())));
				}
				checkForHighlightIcons();
				clearAllFields();
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			// location permission request
			case PermissionUtil.REQUEST_PERMISSION_LOCATION:
				// The permission is checked again rather than read from grantResults, so only an
				// actual grant starts location.
				if (PermissionUtil.checkIfLocationPermissionGranted(this)) {
					enableLocation();
				}
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
				break;
		}
	}

	@Override
	protected void onDestroy() {
		// The MapView is created by hand, so its lifecycle has to be forwarded here and in
		// onResume and onPause.
		mapView.onDestroy();
		super.onDestroy();
		// The save request is disposed here, after the view is gone, so its consumers no longer
		// touch the views.
		if (disposable != null && !disposable.isDisposed())
			disposable.dispose();
	}

	/**
	 * House, structure and building edits start a forward geocode; the street text is not editable
	 * here and opens the picker when tapped.
	 */
	private void initViews() {
		fab.setOnClickListener(onClickListener);
		houseEdt.addTextChangedListener(changeAddressTextWatcher);
		structureEdt.addTextChangedListener(changeAddressTextWatcher);
		buildingEdt.addTextChangedListener(changeAddressTextWatcher);
		addressTxt.setOnClickListener(onClickListener);
		intercomEdt.addTextChangedListener(textWatcher);
		commentEdt.addTextChangedListener(textWatcher);
	}

	private void initAnalytics() {
		// Each form field sends its own analytics event when it gains focus; losing focus sends
		// nothing.
		houseEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus)
					MasterAnalytics.instance.locationCreationFlatClick();
			}
		});
		structureEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus)
					MasterAnalytics.instance.locationCreationBuildingClick();
			}
		});
		buildingEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus)
					MasterAnalytics.instance.locationCreationPreficsHousingClick();
			}
		});
		entranceEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus)
					MasterAnalytics.instance.locationCreationEntranceClick();
			}
		});
		floorEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus)
					MasterAnalytics.instance.locationCreationFloorClick();
			}
		});
		flatEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus)
					MasterAnalytics.instance.locationCreationCodeClick();
			}
		});
		intercomEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus)
					MasterAnalytics.instance.locationCreationIntercomClick();
			}
		});
		commentEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus)
					MasterAnalytics.instance.locationCreationCommentClick();
			}
		});
	}

	private void initAppbar() {
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
			actionBar.setHomeAsUpIndicator(R.drawable.ic_back_white);
		}
	}

	@Override
	protected int getStatusBarColor() {
		return ContextCompat.getColor(this, R.color.colorDarkAccent);
	}

	/**
	 * Drag and zoom are enabled in the options and rotate and tilt are not; the map view is added
	 * to the layout by code instead of being inflated.
	 */
	private void initMap(Bundle savedInstanceState) {
		GoogleMapOptions googleMapOptions = new GoogleMapOptions();
		googleMapOptions.scrollGesturesEnabled(true);
		googleMapOptions.zoomGesturesEnabled(true);
		googleMapOptions.rotateGesturesEnabled(false);
		googleMapOptions.tiltGesturesEnabled(false);
		mapView = new MapView(this, googleMapOptions);
		mapView.onCreate(savedInstanceState);
		mapView.onResume();
		mapView.getMapAsync(new OnMapReadyCallback() {
			@Override
			public void onMapReady(GoogleMap googleMap) {
				// The map is null until this callback runs, which is why every other use of map
				// checks for null first.
				map = googleMap;
				final UiSettings uiSettings = map.getUiSettings();
				uiSettings.setAllGesturesEnabled(true);
				if (map != null) {
					// initial camera position over Moscow
					map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(55.754541,
							37.623826), 12.0F));
					// The idle listener is attached only after the initial camera move has been
					// issued.
					map.setOnCameraIdleListener(onCameraIdleListener);
				}
			}
		});
		parent.setOnMapTouchListener(new MapViewScrollLayout.OnMapTouchListener() {
			@Override
			public void onTouch() {
				// Stops the enclosing scroll view from taking over touches that start on the map,
				// so dragging pans the map instead of scrolling the page.
				nsvContainer.requestDisallowInterceptTouchEvent(true);
			}
		});
		parent.addView(mapView);
		// Built here but connected only in onStart.
		googleApiClient = new GoogleApiClient.Builder(this)
				.addConnectionCallbacks(connectionCallbacks)
				.addApi(LocationServices.API)
				.build();
	}

	private void initErrorDisplay() {
		errorDisplay = new ErrorDisplay(this, errorContainer);
		errorDisplay.setNegativeBtnTitle(getString(R.string.cancellation));
		errorDisplay.setPositiveBtnTitle(getString(R.string.repeat));
		errorDisplay.setErrorDisplayActionListener(errorDisplayActionListener);
	}

	/**
	 * Reverse geocodes the draft's coordinates. Any earlier lookup still in flight is disposed
	 * first, so only the latest camera stop can fill the form; a failed lookup leaves the form
	 * unchanged.
	 */
	private void requestLocationAddress() {
		if (disposableYandexLocationGeocoder != null && !disposableYandexLocationGeocoder.isDisposed()) {
			disposableYandexLocationGeocoder.dispose();
		}
		disposableYandexLocationGeocoder = APIService.getInstance()
				.getYandexGeocoderApi()
				.geocode("json", String.valueOf(1), concatenateGeoPosition(address.getLongitude(),
                        address.getLatitude()))
				.compose(RxUtils.<GeocodeResponse>applyIOSingleScheduler())
					.map(new Function<GeocodeResponse, AddressInfo>() {
					@Override
					public AddressInfo apply(@NonNull GeocodeResponse geocodeResponse) throws Exception {
						return yandexGeocodeMapper.map(geocodeResponse);
					}
				})
				.subscribe(new Consumer<AddressInfo>() {
					@Override
					public void accept(@NonNull AddressInfo addressInfo) throws Exception {
						onAddressReceived(addressInfo);
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(@NonNull Throwable throwable) throws Exception {
					}
				});

	}

	/**
	 * Puts longitude first: longitude 37.62 and latitude 55.75 give "37.62,55.75".
	 */
	private String concatenateGeoPosition(double longitude, double latitude) {
		return String.format("%s,%s", locationToYandexLocation(longitude), locationToYandexLocation(latitude));
	}

	/**
	 * Formats the value with String.valueOf and turns any comma into a dot, so the separator
	 * between the two numbers stays the only comma.
	 */
	private String locationToYandexLocation(double value) {
		return String.valueOf(value).replaceAll(",", ".");
	}

	private void onAddressReceived(AddressInfo addressInfo) {
        if (addressInfo == null) {
            return;
        }

		// The label is the city, with ", street" appended only when a street was found.
		String address = addressInfo.getCity();
		if (addressInfo.getStreet() != null) {
			address += ", " + addressInfo.getStreet();
		}

		addressTxt.setText(address);
		// The watchers are detached while the fields are filled from the lookup; otherwise each
		// setText would schedule a forward geocode and move the camera again. They are reattached
		// at the end.
		houseEdt.removeTextChangedListener(changeAddressTextWatcher);
		structureEdt.removeTextChangedListener(changeAddressTextWatcher);
		buildingEdt.removeTextChangedListener(changeAddressTextWatcher);
		// A field is rewritten only when its text differs from the result. If the result has no
		// house, String.valueOf gives "null", so a non-empty field is cleared and an empty one is
		// still set to "".
		if (!houseEdt.getText().toString().equals(String.valueOf(addressInfo.getHouse()))) {
            if (addressInfo.getHouse() != null) {
                houseEdt.setText(String.valueOf(addressInfo.getHouse()));
            } else {
                houseEdt.setText("");
            }
        }

		if (!structureEdt.getText().toString().equals(String.valueOf(addressInfo.getStructure()))) {
            if (addressInfo.getStructure() != null) {
                structureEdt.setText(String.valueOf(addressInfo.getStructure()));
            } else {
                structureEdt.setText("");
            }
        }

		if (!buildingEdt.getText().toString().equals(String.valueOf(addressInfo.getBuilding()))) {
            if (addressInfo.getBuilding() != null) {
                buildingEdt.setText(String.valueOf(addressInfo.getBuilding()));
            } else {
                buildingEdt.setText("");
            }
        }
		houseEdt.addTextChangedListener(changeAddressTextWatcher);
		structureEdt.addTextChangedListener(changeAddressTextWatcher);
		buildingEdt.addTextChangedListener(changeAddressTextWatcher);
		checkForHighlightIcons();
	}

	private void enableLocation() {
		// Returns without requesting location when permission is missing;
		// onRequestPermissionsResult calls this again after a grant.
		if(PermissionUtil.checkIfLocationPermissionNotGranted(this, true)) return;
        // The last known location may be null; the listener fills userLocation when updates
        // arrive.
        userLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
		LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, createLocationRequester(), locationListener);
	}

    /**
     * Asks for high-accuracy fixes about every 10 s, accepting them as often as every 3 s.
     */
    private LocationRequest createLocationRequester() {
		LocationRequest locationRequest = new LocationRequest();
		locationRequest.setInterval(10000);
		locationRequest.setFastestInterval(3000);
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		return locationRequest;
	}

	/**
	 * Sends the draft as it stands; the progress bar and error panel are updated only by the two
	 * consumers.
	 */
	private void createNewAddress() {
		disposable = APIService.getInstance().getDocApi()
				.setAddress(new AddressRequest(new AddressRealmToJsonMapper().map(address)))
				.compose(RxUtils.<BasicDataResponse<AddressJsonAndErrorJson>>applyIOSingleScheduler())
				.subscribe(nextConsumer, errorConsumer);
	}

	/**
	 * Each of the three icons is light gray while its field is empty and red once it has text.
	 */
	private void checkForHighlightIcons() {
		if (addressTxt.getText().toString().isEmpty())
			addressIconImg.setColorFilter(ContextCompat.getColor(this, R.color.textGrayLight));
		else
			addressIconImg.setColorFilter(ContextCompat.getColor(this, R.color.textRed));
		if (intercomEdt.getText().toString().isEmpty()) {
			intercomeImg.setColorFilter(ContextCompat.getColor(this, R.color.textGrayLight));
		} else {
			intercomeImg.setColorFilter(ContextCompat.getColor(this, R.color.textRed));
		}
		if (commentEdt.getText().toString().isEmpty()) {
			commentImg.setColorFilter(ContextCompat.getColor(this, R.color.textGrayLight));
		} else {
			commentImg.setColorFilter(ContextCompat.getColor(this, R.color.textRed));
		}
	}

	/**
	 * Clears the house details with the watchers detached, so clearing them does not schedule a
	 * forward geocode.
	 */
	private void clearAllFields() {
		houseEdt.removeTextChangedListener(changeAddressTextWatcher);
		structureEdt.removeTextChangedListener(changeAddressTextWatcher);
		buildingEdt.removeTextChangedListener(changeAddressTextWatcher);
		houseEdt.setText("");
		structureEdt.setText("");
		buildingEdt.setText("");
		houseEdt.addTextChangedListener(changeAddressTextWatcher);
		structureEdt.addTextChangedListener(changeAddressTextWatcher);
		buildingEdt.addTextChangedListener(changeAddressTextWatcher);
	}

	/**
	 * Called by the debounce task. It does nothing without a street, and on a hit it marks the
	 * camera move as programmatic so the camera stop does not reverse geocode and overwrite what
	 * the user typed.
	 */
	private void requestNewAddressPosition() {
		String addressString = generateAddressString();
		if (addressString == null)
			return;
		disposableYandexAddressGeocoder = APIService.getInstance().getYandexGeocoderApi()
				.geocode("json", String.valueOf(1), addressString)
				.compose(RxUtils.<GeocodeResponse>applyIOSingleScheduler())
				.map(new Function<GeocodeResponse, AddressInfo>() {
					@Override
					public AddressInfo apply(@NonNull GeocodeResponse geocodeResponse) throws Exception {
						return yandexGeocodeMapper.map(geocodeResponse);
					}
				})
				.subscribe(new Consumer<AddressInfo>() {
					@Override
					public void accept(@NonNull AddressInfo addressInfo) throws Exception {
						if (addressInfo != null) {
							address.setLatitude(addressInfo.getLatitude());
							address.setLongitude(addressInfo.getLongitude());
							lastCameraMoveByUser = false;
							if (map != null) {
								map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(address.getLatitude(),
										address.getLongitude())));
							}
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(@NonNull Throwable throwable) throws Exception {
					}
				});
	}

	/**
	 * Builds the query from the street plus each non-empty detail with its lowercased label, then
	 * turns spaces into "+". For example, street "Moscow, Tverskaya" with house "7" becomes
	 * "Moscow, Tverskaya, " + label + " 7", with every space then replaced.
	 */
	private String generateAddressString() {
		if (addressTxt.getText().toString().isEmpty())
			return null;
		StringBuilder stringBuilder = new StringBuilder(addressTxt.getText().toString());
		if (!houseEdt.getText().toString().isEmpty()) {
			stringBuilder.append(separate(StringsUtils.firstLetterToLowerCase(getString(R.string.house_capitalized))));
			stringBuilder.append(houseEdt.getText().toString());
		}
		if (!structureEdt.getText().toString().isEmpty()) {
			stringBuilder.append(separate(StringsUtils.firstLetterToLowerCase(getString(R.string.building))));
			stringBuilder.append(structureEdt.getText().toString());
		}
		if (!buildingEdt.getText().toString().isEmpty()) {
			stringBuilder.append(separate(StringsUtils.firstLetterToLowerCase(getString(R.string.housing))));
			stringBuilder.append(buildingEdt.getText().toString());
		}
		String address = stringBuilder.toString();
		address = address.replace(" ", "+");
		return address;
	}

	/**
	 * Prefixes each detail with ", " and ends with a space, so the value follows its label
	 * directly.
	 */
	private String separate(String identifier) {
		return ", " + identifier + " ";
	}

}
