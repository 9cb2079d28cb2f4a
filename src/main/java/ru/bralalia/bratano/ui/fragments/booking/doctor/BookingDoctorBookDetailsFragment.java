/*
 * Shows one doctor booking, picked by the reservation id in the fragment arguments. It fills the
 * views from the Realm cache at once, then asks the booking API for the same reservation, writes
 * the answer back to Realm and redraws. A Google API client supplies the user's last known
 * location once it is connected and permission is granted. The clinic distance is first the
 * straight-line distance and is replaced by the distance from the Google distance service when
 * that loads. The buttons call the clinic, open support chat, build a route, open the doctor's
 * details or cancel the booking, and every network callback stops early once
 * isTransactionAllowed() is false.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor;

import android.content.pm.PackageManager;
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.ResponseBody;

import org.joda.time.format.DateTimeFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import ru.bralalia.bratano.BralaLiaApplication;
import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.maps.DistanceCounter;
import ru.bralalia.bratano.api.maps.DistanceLoadCallback;
import ru.bralalia.bratano.api.maps.GoogleDistance;
import ru.bralalia.bratano.api.requests.CancelReservationRequest;
import ru.bralalia.bratano.api.requests.GetReservationRequest;
import ru.bralalia.bratano.api.responses.booking.BookingCancelResponse;
import ru.bralalia.bratano.api.responses.data.booking.doctor.ReservationJson;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.api.responses.templates.ErrorTemplateResponse;
import ru.bralalia.bratano.api.utils.APIUtils;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.cache.realm.DoctorSpecializationRealmObject;
import ru.bralalia.bratano.cache.realm.ImageRealmObject;
import ru.bralalia.bratano.cache.realm.base.LocationRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.ReservationRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.SubwayStationRealm;
import ru.bralalia.bratano.cache.realm.mapper.booking.doctor.ReservationToRealmMapper;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.cache.realm.utils.RealmString;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.data.PhotoInfo;
import ru.bralalia.bratano.model.route.RouteBuilderAppLauncher;
import ru.bralalia.bratano.model.route.impl.MapsRouteBuilderLauncher;
import ru.bralalia.bratano.settings.AuthInfoHandler;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.activities.ChatActivity;
import ru.bralalia.bratano.ui.activities.MainActivity;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.TopSnackBarDialogFragment;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory;
import ru.bralalia.bratano.utils.DateUtils;
import ru.bralalia.bratano.utils.IntentUtil;

/**
 * Views are bound in onViewCreated before onActivityCreated starts the loads, so every update
 * method can assume the ButterKnife fields are set.
 */
public final class BookingDoctorBookDetailsFragment extends AbsFragment {
    /**
     * Passed to requestPermissions in onConnected and matched again in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_LOCATION_PERMISSION = 3;
    /**
     * Holds the int reservation id; onActivityCreated and close() both read it with -1 as the
     * default when it is missing.
     */
    public static final String ARGUMENT_RESERVATION_ID = "ARGUMENT_RESERVATION_ID";
    public static final String FRAGMENT_TAG_BOOK_DETAILS = "fragment_tag_booking_doctor_book_details_fragment";

    /**
     * Sentinel meaning no distance is known; setRouteLength and updateLocation compare against it
     * with exact equality, which works because it is only ever assigned, never computed.
     */
    public static final float ROUTE_LENGTH_NOT_LOADED = -1f;

    @BindView(R.id.progress_bar_book_details)
    MaterialProgressBar progressBar;

    @BindView(R.id.content_container)
    View contentContainer;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.NestedScrollView)
    NestedScrollView rootScrollView;

    // ---------- Doctor section ---------- //

    @BindView(R.id.iv_doctor_photo)
    ImageView ivDoctorPhoto;

    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;

    @BindView(R.id.tv_specialization)
    TextView tvSpecialization;

    @BindView(R.id.layout_doctor_info)
    View btnDoctorInfo;

    // ---------------------------------- //

    // ---------- Book section ---------- //

    @BindView(R.id.book_date)
    TextView tvBookDate;

    @BindView(R.id.price)
    TextView tvBookPrice;

    @BindView(R.id.book_title)
    TextView tvBookTitle;

    @BindView(R.id.book_status)
    TextView tvBookStatus;

    @BindView(R.id.btn_cancel)
    View btnCancelBook;

    // ---------------------------------- //


    // ---------- Clinic section ----------  //

    @BindView(R.id.tv_clinic_name)
    TextView tvClinicName;

    @BindView(R.id.tv_clinic_address)
    TextView tvClinicAddress;

    @BindView(R.id.btn_call_clinic)
    View btnCallClinic;

    @BindView(R.id.tv_clinic_subway_name)
    TextView tvClinicSubwayName;

    @BindView(R.id.iv_subway_station)
    ImageView ivSubwayStationLine;

    @BindView(R.id.tv_clinic_phone)
    TextView tvClinicPhone;

    @BindView(R.id.tv_clinic_description)
    TextView tvClinicDescription;

    // ------------------------------------- //


    // ---------- Patient section ---------- //

    @BindView(R.id.iv_patient)
    ImageView ivPatientPhoto;

    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;

    @BindView(R.id.layout_patient)
    View btnPatient;


    @BindView(R.id.tv_route_length)
    TextView tvRouteLength;

    @BindView(R.id.btn_create_route)
    View btnCreateRoute;

    @BindView(R.id.btn_write_to_chat)
    View btnWriteToChat;

    /**
     * One reused snackbar; each showError call replaces its message before adding it again.
     */
    private TopSnackBarDialogFragment errorFragment = new TopSnackBarDialogFragment.Builder().build();

    private RouteBuilderAppLauncher routeBuilderAppLauncher;
    private GoogleApiClient googleApiClient;
    /**
     * Asks a web service for the route distance to the clinic; its result lands in routeLength
     * through the callback in loadRouteLengthFromGoogle.
     */
    private DistanceCounter googleDistance;

    /**
     * Both calls are kept so that onDestroyView can cancel them and cancelReservation can drop an
     * earlier cancel request still in flight.
     */
    private Call<BasicDataResponse<ReservationJson>> reservationJsonCall;
    private Call<BasicDataResponse<BookingCancelResponse>> cancelReservationCall;

    /**
     * Stays null until onConnected or onRequestPermissionsResult reads the fused last location,
     * which can itself be null.
     */
    private Location userLocation;
    /**
     * A managed Realm object, either from the cache query or from copyToRealmOrUpdate, or null
     * when neither has produced one yet.
     */
    private ReservationRealm reservation;
    /**
     * Either ROUTE_LENGTH_NOT_LOADED or the distance from googleDistance; updateLocation prefers
     * it over the straight-line distance once it is set.
     */
    private float routeLength = ROUTE_LENGTH_NOT_LOADED;
    private Mapper<ReservationJson, ReservationRealm> reservationMapper = new ReservationToRealmMapper();

    /**
     * Set only inside setReservationJson, so a reservation shown from the cache alone never offers
     * the cancel button.
     */
    private boolean isReservationFromServer = false;


    /**
     * The id goes into the arguments bundle rather than a field, so it is still there when the
     * fragment is recreated.
     */
    public static AbsFragment newInstance(int reservationId) {
        AbsFragment fragment = new BookingDoctorBookDetailsFragment();

        Bundle extras = new Bundle();
        extras.putInt(ARGUMENT_RESERVATION_ID, reservationId);
        fragment.setArguments(extras);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any view field is touched; the toolbar setup and the later update
        // methods all rely on the bound views.
        ButterKnife.bind(this, view);

        ToolbarElevationFactory.create(view.findViewById(R.id.appbar),
                rootScrollView, 8);

        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics events here and in the click handlers fire only for a reservation that
                // has a doctor, while the action itself runs either way.
                if(reservation != null && reservation.getDoctor() != null){
                    MasterAnalytics.instance.bookStatusBackClick("doctors", ClinicReceptionCommunicationTypeRealm.ID_BOOKING);
                }
                getActivity().onBackPressed();
            }
        });

        MasterAnalytics.instance.showScreen(Analytic.Screen.BOOKING_DOCTOR_BOOK_STATUS);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Setup and the load run on every creation, including when state is restored.
        routeBuilderAppLauncher = new MapsRouteBuilderLauncher(getContext());
        googleDistance = new GoogleDistance(getString(R.string.google_maps_key));
        googleApiClient = createGoogleApiClient();
        // Connecting is asynchronous; the location is read later in onConnected, and that may
        // happen before or after the reservation arrives.
        googleApiClient.connect();

        // With no argument the id is -1, and the cache lookup and the API request are made with
        // that value.
        loadReservation(getArguments().getInt(ARGUMENT_RESERVATION_ID, -1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Disconnecting only a client that is connected or still connecting avoids calling
        // disconnect on an idle client.
        if (googleApiClient != null && (googleApiClient.isConnected() || googleApiClient.isConnecting())) {
            googleApiClient.disconnect();
        }

        // Retrofit reports a cancelled call through onFailure, and the isTransactionAllowed guard
        // there keeps that path from touching the destroyed views.
        if (reservationJsonCall != null && !reservationJsonCall.isCanceled()) {
            reservationJsonCall.cancel();
        }

        if (cancelReservationCall != null && !cancelReservationCall.isCanceled()) {
            cancelReservationCall.cancel();
        }
    }

    /**
     * Redraws the four sections from the current reservation; it does nothing on null, so it is
     * safe to call before any data has arrived.
     */
    private void updateView() {
        if (reservation != null) {
            updateDoctor();
            updateReservation();
            updatePatient();
            updateClinic();
        }
    }

    private void updateReservation(){
        if(reservation != null){

            BookingDaySlotRealm slot = reservation.getSlot();
            if (slot != null && !TextUtils.isEmpty(slot.getDatetime())) {
                // The slot's datetime string is parsed with the shared full formatter and shown as
                // day, month name and time, for example "05 March, 14:30"; an empty or missing
                // slot leaves the date text as it was.
                tvBookDate.setText(
                        DateUtils.DATE_TIME_FORMATTER_FULL
                                        .parseDateTime(slot.getDatetime())
                                        .toString(
                                                DateTimeFormat.forPattern("dd MMMM, HH:mm")
                                        )
                );
            }

            // intValue drops any fractional part of the price before roubleString formats it, so
            // 1500.9 is shown as 1500.
            tvBookPrice.setText(StringsUtils.roubleString(reservation.getPrice().intValue()));
            tvBookTitle.setText(getString(R.string.book_title_formatter_text, getString(R.string.record), reservation.getId()));
            tvBookStatus.setText(reservation.getStatus());
            // Visibility is recalculated on every redraw, so the button appears once the server
            // copy arrives with status id "new".
            btnCancelBook.setVisibility(isShowCancel() ? View.VISIBLE : View.GONE);
        }
    }

    private void updateDoctor() {
        if (reservation != null) {

            DoctorSpecializationRealmObject spec = reservation.getSpecialization();
            if (spec != null) {
                tvSpecialization.setText(spec.getName());
            }

            DoctorInfoRealmObject doctor = reservation.getDoctor();
            if (doctor != null) {
                tvDoctorName.setText(doctor.getFullName());

                ImageRealmObject doctorImage = doctor.getOriginImage();

                // A doctor without an image still goes through Glide with an empty path, leaving
                // the no_doctor_photo placeholder and error drawable to fill the view.
                GlideApp.with(this.ivDoctorPhoto)
                        .load(doctorImage != null ? doctorImage.getPath() : "")
                        .circleCrop()
                        .placeholder(R.drawable.no_doctor_photo)
                        .error(R.drawable.no_doctor_photo)
                        .into(this.ivDoctorPhoto);
            }
        }
    }

    private void updatePatient() {
        if (reservation != null) {
            Patient patient = reservation.getPatient();
            if (patient != null) {
                // The formatter string receives the last name, first name and middle name in that
                // order.
                tvPatientName.setText(String.format(getString(R.string.patient_name_formatted_text),
                        patient.getLastName(),
                        patient.getName(),
                        patient.getMiddleName()));

                List<PhotoInfo> photos = patient.getPhotos();
                if (photos != null && !photos.isEmpty()) {
                    // Only the first photo is shown; with no photos the view keeps whatever it
                    // already displays.
                    String photoPath = photos.get(0).getPath();
                    GlideApp.with(this.ivPatientPhoto)
                            .load(photoPath)
                            .circleCrop()
                            .placeholder(R.drawable.no_photo)
                            .error(R.drawable.no_photo)
                            .into(this.ivPatientPhoto);
                }
            }
        }
    }

    private void updateClinic() {
        if (reservation != null) {
            ClinicRealm clinic = reservation.getClinic();
            if (clinic != null) {
                tvClinicName.setText(clinic.getName());
                tvClinicAddress.setText(clinic.getAddress());

                // The call button is hidden when getClinicPhone returns null or an empty string;
                // otherwise the first phone number is shown.
                if(TextUtils.isEmpty(getClinicPhone())){
                    btnCallClinic.setVisibility(View.GONE);
                }else{
                    tvClinicPhone.setText(getClinicPhone());
                }

                updateSubwayStation();
                // Recomputes the distance text each time the clinic section is redrawn, using
                // whatever userLocation and routeLength hold at that moment.
                updateLocation();
            }

            // The clinic message is set even when the reservation has no clinic.
            tvClinicDescription.setText(reservation.getClinicMessage());
        }
    }

    private void updateSubwayStation() {
        if (reservation == null || reservation.getClinic() == null) {
            return;
        }
        // Only the first subway station of the clinic is shown; with none, the line icon is hidden
        // and the station name text is left unchanged.
        SubwayStationRealm station = getClinicSubwayStation();
        if (station == null) {
            ivSubwayStationLine.setVisibility(View.GONE);
            return;
        }
        tvClinicSubwayName.setText(station.getName());
        if (TextUtils.isEmpty(station.getColor())) {
            ivSubwayStationLine.setVisibility(View.GONE);
        } else {
            try {
                // Color.parseColor throws on a string it cannot read, and the catch then hides the
                // line icon instead of failing the redraw.
                ivSubwayStationLine.setColorFilter(Color.parseColor(station.getColor()));
            } catch (Exception ex) {
                ivSubwayStationLine.setVisibility(View.GONE);
            }
        }
    }

    private void updateLocation() {
        // isValid guards against a Realm object that has been deleted or whose Realm is closed,
        // since reading fields from it would throw.
        if (reservation == null || !reservation.isValid()) {
            return;
        }
        ClinicRealm clinic = reservation.getClinic();
        if (clinic == null) {
            return;
        }
        LocationRealm location = clinic.getLocation();

        if (userLocation != null && location != null) {
            // Without a loaded road distance the straight-line distance in metres from
            // Location.distanceTo is shown; once googleDistance has answered, its value is used
            // instead.
            if (routeLength == ROUTE_LENGTH_NOT_LOADED) {
                setRouteLength(userLocation.distanceTo(location.createLocation()));
            } else {
                setRouteLength(routeLength);
            }
        } else {
            setRouteLength(ROUTE_LENGTH_NOT_LOADED);
        }
    }

    /**
     * Public and guarded by isTransactionAllowed because it can be reached from the asynchronous
     * distance callback after the views are gone.
     */
    public void setRouteLength(float length) {
        if(!isTransactionAllowed()){
            return;
        }
        if (length != ROUTE_LENGTH_NOT_LOADED) {
            tvRouteLength.setVisibility(View.VISIBLE);
            // The length is in metres and shown in kilometres, so 2500 is passed to the formatter
            // as 2.5 together with the km string.
            tvRouteLength.setText(getString(R.string.route_length_formatted_text, length/1000f, getString(R.string.km)));
        } else {
            // INVISIBLE rather than GONE keeps the space of the text in the layout when there is
            // no distance.
            tvRouteLength.setVisibility(View.INVISIBLE);
        }
    }

    private void showLoading() {
        contentContainer.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    private void showContent() {
        contentContainer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Adds the snackbar as a child fragment over the content container with the long hide delay,
     * and only while isTransactionAllowed() holds.
     */
    private void showError(String message){
        if(!isTransactionAllowed()){
            return;
        }
        errorFragment.setMessage(message);
        errorFragment.addTo(R.id.content_container, getChildFragmentManager(),
                TopSnackBarDialogFragment.HIDE_DELAY_LONG);
    }

    @OnClick({R.id.btn_call_clinic })
    public void onBtnCallClinicClick(View view) {
        if(reservation != null && reservation.getDoctor() != null){
            MasterAnalytics.instance.bookStatusCallClick("doctors", ClinicReceptionCommunicationTypeRealm.ID_BOOKING);
        }
        callClinic();
    }

    @OnClick(R.id.btn_write_to_chat)
    public void onBtnSupportChatClick(View view){
        if(reservation != null && reservation.getDoctor() != null){
            MasterAnalytics.instance.bookStatusWriteToChatClick("doctors", ClinicReceptionCommunicationTypeRealm.ID_BOOKING);
        }
        openSupportChat();
    }

    @OnClick(R.id.btn_create_route)
    public void onCreateRouteClick() {
        if (reservation != null) {
            if(reservation.getDoctor() != null){
                MasterAnalytics.instance.bookStatusCreateRouteClick("doctors", ClinicReceptionCommunicationTypeRealm.ID_BOOKING);
            }

            ClinicRealm clinic = reservation.getClinic();
            if (clinic != null) {
                Location location = clinic.getLocation() != null ? clinic.getLocation().createLocation() : null;
                if(location != null){
                    if (userLocation != null) {
                        // With a known user position a car route is requested from there to the
                        // clinic, and a false result from the launcher shows a toast.
                        if (!routeBuilderAppLauncher.launch(userLocation, location, RouteBuilderAppLauncher.RouteType.CAR)) {
                            Toast.makeText(getContext(), R.string.failed_to_build_route_to_pharmacy, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Without a user position only the destination is handed to the launcher;
                        // a clinic without a location makes the button do nothing.
                        routeBuilderAppLauncher.launch(location);
                    }
                }
            }
        }
    }

    @OnClick(R.id.layout_doctor_info)
    public void onDoctorInfoClick(View view) {
        if (reservation != null) {
            DoctorInfoRealmObject doctor = reservation.getDoctor();
            if (doctor != null) {
                openDoctorDetails(doctor);
            }
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelReservationClick(View view){
        if(reservation != null && reservation.getDoctor() != null){
            MasterAnalytics.instance.bookStatusCancelBookClick("doctors", ClinicReceptionCommunicationTypeRealm.ID_BOOKING);
        }
        // cancelReservation checks the reservation itself, so a tap before any data has loaded is
        // ignored.
        cancelReservation();
    }

    private void callClinic() {
        String clinicPhone = getClinicPhone();
        if (!TextUtils.isEmpty(clinicPhone)) {
            // Dials only when a first phone number exists, the same condition updateClinic uses to
            // show the button.
            IntentUtil.callPhone(getContext(), clinicPhone);
        }
    }

    private void openSupportChat(){
        // The support chat id comes from the account handler on the application object, with the
        // operator string as the title.
        ChatActivity.launch(getActivity(), getString(R.string.operator),((BralaLiaApplication) getActivity().getApplication()).getAccountHandler().getSupportChatId());
    }

    private void openDoctorDetails(DoctorInfoRealmObject doctor) {
        if(!isTransactionAllowed()){
            return;
        }
        // Opens the doctor on top of the activity's content view, passing the id of the doctor's
        // first specialisation along with its belong type.
        BookingDoctorDetailsFragment.newInstance(
                doctor.getId(),
                doctor.getSpecialisations().get(0).getId(),
                doctor.getBelongType()
        )
                .addTo(android.R.id.content, getActivity().getSupportFragmentManager(),
                        "BookingDoctorDetailsFragment",
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // As in onConnected, either the fine or the coarse permission is enough to read the
        // location.
        if (requestCode == REQUEST_CODE_LOCATION_PERMISSION &&
            (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

            // Both permissions are checked again here instead of reading grantResults, and a
            // granted one leads to reading the last location and redrawing, which shows the
            // straight-line distance unless a road distance is already stored.
            userLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            updateView();
        }
    }

    /**
     * Content replaces the progress bar only for a non-null reservation, so an empty cache lookup
     * keeps the loading state until the API answers.
     */
    private void setReservation(ReservationRealm reservation) {
        this.reservation = reservation;
        if (reservation != null) {
            showContent();
        }

        // Called on both the cache and the server path; together with the call in onConnected this
        // makes sure the road distance is requested once both the reservation and the user
        // location are known, whichever arrives last.
        loadRouteLengthFromGoogle();
        updateView();
    }

    private void setReservationJson(ReservationJson reservationJson) {
        if (reservationJson == null) {
            return;
        }

        // The mapper builds an unmanaged Realm object from the JSON, and copyToRealmOrUpdate
        // stores it under its id and returns the managed copy that becomes the shown reservation.
        final ReservationRealm reservation = reservationMapper.map(reservationJson);

        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The flag is set before setReservation so that isShowCancel already sees the
                // server copy during the redraw inside the transaction.
                isReservationFromServer = true;
                setReservation(realm.copyToRealmOrUpdate(reservation));
            }
        });
    }

    private void loadReservation(int reservationId) {
        // The progress bar is shown first so it stays up when the cache has nothing; the cache is
        // read synchronously before the network request is queued, so cached data always appears
        // first.
        showLoading();

        loadReservationFromRealm(reservationId);
        loadReservationFromApi(reservationId);
    }

    private void loadReservationFromRealm(int reservationId) {
        ReservationRealm reservation = getRealm()
                .where(ReservationRealm.class)
                .equalTo("id", reservationId)
                .findFirst();

        setReservation(reservation);
    }

    private void loadReservationFromApi(int reservationId) {
        // The request carries the stored user token and the reservation id; the call is kept in a
        // field so onDestroyView can cancel it.
        reservationJsonCall = APIService.getInstance().getBookingDoctorApi().getReservation(
                new GetReservationRequest(
                        AuthInfoHandler.getInstance().getUserToken(),
                        reservationId
                )
        );

        reservationJsonCall.enqueue(new Callback<BasicDataResponse<ReservationJson>>() {
            @Override
            public void onResponse(Call<BasicDataResponse<ReservationJson>> call, Response<BasicDataResponse<ReservationJson>> response) {
                // Returns before touching any view when isTransactionAllowed() is false, which
                // also covers the failure Retrofit reports after onDestroyView cancels the call.
                if(!isTransactionAllowed()){
                    return;
                }
                progressBar.setVisibility(View.GONE);

                BasicDataResponse<ReservationJson> body = response.body();
                // Only a successful response whose body and data are both present updates the
                // reservation; anything else goes on to onFailure.
                if (response.isSuccessful() && body != null && body.getData() != null) {
                    setReservationJson(body.getData());
                } else {
                    // A non-successful response or an empty body is routed to onFailure. An HTTP
                    // error is passed as an HttpException so handleServerError can read its body.
                    onFailure(call, response.isSuccessful()
                            ? new Throwable(getString(R.string.something_went_wrong))
                            : new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<BasicDataResponse<ReservationJson>> call, Throwable t) {
                if(!isTransactionAllowed()){
                    return;
                }
                progressBar.setVisibility(View.GONE);

                handleServerError(t);
            }
        });
    }

    private void cancelReservation() {
        if (reservation == null) {
            return;
        }

        // A previous cancel request still in flight is cancelled, so only the newest request's
        // callback does any work.
        if (cancelReservationCall != null && !cancelReservationCall.isCanceled()) {
            cancelReservationCall.cancel();
        }

        // The progress bar is shown only while isTransactionAllowed() holds; the request itself is
        // sent either way.
        if(isTransactionAllowed()){
            progressBar.setVisibility(View.VISIBLE);
        }

        cancelReservationCall = APIService.getInstance().getBookingDoctorApi().cancelReservation(
                new CancelReservationRequest(
                        AuthInfoHandler.getInstance().getUserToken(),
                        reservation.getId()
                )
        );

        cancelReservationCall.enqueue(new Callback<BasicDataResponse<BookingCancelResponse>>() {
            @Override
            public void onResponse(Call<BasicDataResponse<BookingCancelResponse>> call, Response<BasicDataResponse<BookingCancelResponse>> response) {
                if(!isTransactionAllowed()){
                    return;
                }
                progressBar.setVisibility(View.GONE);

                BasicDataResponse<BookingCancelResponse> data = response.body();
                if (response.isSuccessful() && data != null && data.getData() != null) {
                    // The reservation returned by the cancel response is written to Realm first,
                    // so close() reads the updated copy when it looks the id up again.
                    setReservationJson(data.getData().getReservation());

                    // The activity is read before close() so the redirect below uses the same
                    // activity that close() opened the calendar with.
                    FragmentActivity activity = getActivity();
                    close();

                    // A redirect link is opened only when the response carries a non-empty one.
                    if(!TextUtils.isEmpty(data.getData().getRedirectLink())){
                        IntentUtil.openForView(data.getData().getRedirectLink(), activity);
                    }

                } else {
                    onFailure(call, response.isSuccessful()
                            ? new Throwable(getString(R.string.something_went_wrong))
                            : new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<BasicDataResponse<BookingCancelResponse>> call, Throwable t) {
                if(!isTransactionAllowed()){
                    return;
                }
                progressBar.setVisibility(View.GONE);

                handleServerError(t);
            }
        });
    }

    private void loadRouteLengthFromGoogle() {
        // Needs both the reservation and the user location; whichever arrives first returns here
        // and the later caller makes the request.
        if (reservation == null || userLocation == null) {
            return;
        }

        ClinicRealm clinic = reservation.getClinic();
        if (clinic == null) {
            return;
        }

        LocationRealm location = clinic.getLocation();
        if (location == null) return;

        googleDistance.loadDistance(userLocation, location.createLocation(), new DistanceLoadCallback() {
            @Override
            public void routeLoaded(int distance) {
                // Stored even when the views are gone, so a later updateLocation still shows the
                // road distance instead of the straight-line one.
                routeLength = distance;

                if(isTransactionAllowed()){
                    updateLocation();
                }
            }

            @Override
            public void routeLoadFailed() {
                // On failure the sentinel is restored, but no redraw is made; the text stays as
                // last shown until updateLocation runs again.
                routeLength = ROUTE_LENGTH_NOT_LOADED;
            }
        });
    }

    private void handleServerError(Throwable throwable) {
        // Only an HttpException carries a response body, which is read and parsed for a
        // server-side error message.
        if (throwable instanceof HttpException) {
            try {
                ResponseBody errorBody = ((HttpException) throwable).response().errorBody();
                if (errorBody != null) {
                    // errorBody.string() consumes the body, and any exception while reading or
                    // parsing it, including a null parse result, lands in the catch and falls
                    // through to the generic message.
                    ErrorTemplateResponse errorResponse = APIUtils.tryParseErrorResponse(errorBody.string());
                    if (errorResponse.getData() != null && errorResponse.getData().getErrors() != null){
                        showError(errorResponse.getData().getErrors().getMessage());
                        return;
                    }
                }
            } catch (Exception ignored) {
            }
        }

        // Reached for network failures, unreadable error bodies and successful responses without
        // data alike.
        showError(getString(R.string.something_went_wrong));
    }

    private String getClinicPhone(){
        if(reservation != null){
            ClinicRealm clinic = reservation.getClinic();
            if(clinic != null){
                RealmList<RealmString> realmStrings = clinic.getPhones();
                // Only the first stored phone is used; null is returned when the reservation, the
                // clinic or the phone list is missing or empty.
                if(realmStrings != null && !realmStrings.isEmpty())
                    return realmStrings.first().getValue();
            }
        }
        return null;
    }

    private SubwayStationRealm getClinicSubwayStation() {
        if (reservation != null) {
            ClinicRealm clinic = reservation.getClinic();
            if (clinic != null) {
                RealmList<SubwayStationRealm> subwayStations = clinic.getSubwayStations();
                if (subwayStations != null && !subwayStations.isEmpty()) {
                    return subwayStations.first();
                }
            }
        }
        return null;
    }

    private boolean isShowCancel(){
        // Cancelling is offered only for a server-confirmed reservation whose status id is exactly
        // "new"; a cached copy or any other status hides the button.
        return isReservationFromServer && reservation != null && "new".equals(reservation.getStatusId());
    }

    private void close(){
        if(getArguments() != null){
            // The reservation is looked up again by the argument id instead of using the field, so
            // close() works from the stored data even when the field has not been set.
            int reservationId = getArguments().getInt(ARGUMENT_RESERVATION_ID, -1);
            ReservationRealm reservation = getRealm()
                    .where(ReservationRealm.class)
                    .equalTo("id", reservationId)
                    .findFirst();

            if(reservation != null && reservation.getSlot() != null){
                // Opens the calendar at the slot's timestamp; with no stored reservation or slot,
                // close() does nothing.
                MainActivity.openCalendar(getActivity(), reservation.getSlot().getTimestamp());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation from this fragment goes through close(), which opens the calendar at the
        // booking's slot.
        close();
    }

    private GoogleApiClient createGoogleApiClient() {
        return new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(@Nullable Bundle bundle) {
                        // Permission is requested only when neither fine nor coarse location is
                        // granted; either one is enough to read the last location.
                        if (ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION},
                                    REQUEST_CODE_LOCATION_PERMISSION);
                        }else{
                            // getLastLocation can return null, in which case updateLocation hides
                            // the distance and loadRouteLengthFromGoogle returns early.
                            userLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                            updateLocation();
                            // The straight-line distance is shown first, and this request replaces
                            // it with the road distance when googleDistance answers.
                            loadRouteLengthFromGoogle();
                        }
                    }

                    @Override
                    public void onConnectionSuspended(int i) {

                    }
                })
                .addApi(LocationServices.API).build();

    }
}
