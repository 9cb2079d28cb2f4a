/*
 * Lets the user choose a booking date and find clinics with doctors of one specialization, keeping
 * the results in Realm for the child fragments. onActivityCreated reads the specialization and, on
 * first creation only, adds the map child and calls fetchActiveDates. That method clears the
 * cached booking tables, loads the active dates, stores them and preselects one in the picker.
 * Each date click runs findClinics, which clears the clinic data and requests clinics on a
 * background scheduler. findClinicsNextConsumer saves the clinics, builds or rebases the single
 * SearchFilterRealm and posts Otto events. startFiltering and stopFiltering disable and re-enable
 * the controls around each request.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.FindClinicsRequest;
import ru.bralalia.bratano.api.requests.GetActiveDatesRequest;
import ru.bralalia.bratano.api.responses.GetActiveDatesResponse;
import ru.bralalia.bratano.api.responses.data.booking.doctor.ActiveDateJson;
import ru.bralalia.bratano.api.responses.data.booking.doctor.ClinicJson;
import ru.bralalia.bratano.api.responses.data.booking.doctor.DistrictJson;
import ru.bralalia.bratano.api.responses.data.booking.doctor.ScheduleJson;
import ru.bralalia.bratano.api.responses.data.booking.doctor.SubwayStationJson;
import ru.bralalia.bratano.api.responses.data.doctor.DoctorJson;
import ru.bralalia.bratano.api.responses.templates.BasicArrayTemplateResponse;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.api.utils.APIUtils;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.cache.realm.base.LocationRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.ActiveDateRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.SearchFilterRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicScheduleRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.SubwayStationRealm;
import ru.bralalia.bratano.cache.realm.mapper.doctor.DoctorInfoToRealmMapper;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.cache.realm.utils.RealmLong;
import ru.bralalia.bratano.cache.realm.utils.RealmString;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.TopSnackBarDialogFragment;
import ru.bralalia.bratano.ui.views.date.list_picker.ListDatePickerView;
import ru.bralalia.bratano.utils.DateUtils;
import ru.bralalia.bratano.utils.RxUtils;

public final class BookingDoctorSearchFragment extends AbsFragment {

    /**
     * Bundle key used both for the newInstance arguments and for saved state; onActivityCreated
     * reads the saved value first.
     */
    public static final String ARG_SPECIALIZATION = "arg_specialization";
    public static final String ARG_SPECIALIZATION_NAME = "arg_specialization_name";
    public static final String FRAGMENT_TAG_BOOKING_DOCTOR_SEARCH = "fragment_tag_booking_doctor_search";

    /**
     * The values are only read back in onActivityCreated, so specializationId and
     * specializationName stay unset until then.
     */
    public static Fragment newInstance(int specializationId, String specializationName) {
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SPECIALIZATION, specializationId);
        bundle.putString(ARG_SPECIALIZATION_NAME, specializationName);
        Fragment fragment = new BookingDoctorSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView mTvTitle;

    /**
     * Filled in onActivityCreated from saved state or arguments; stays 0 if neither holds the key.
     * It goes into both API requests and to the clinic list fragment.
     */
    private int specializationId;
    private String specializationName;

    @BindView(R.id.progress_bar_register)
    ProgressBar vProgressBar;
    @BindView(R.id.date_picker)
    ListDatePickerView vDatePicker;

    @BindView(R.id.btn_filter)
    ImageView vFilter;

    @BindView(R.id.show_clinics)
    View vShowClinics;

    /**
     * Assigned only when savedInstanceState is null, so in a recreated fragment it stays null and
     * getLastLocation returns (0, 0).
     */
    private BookingDoctorSearchMapFragment bookingDoctorSearchMapFragment;
    /**
     * Looked up by container id in onViewCreated; every show() and hide() call here needs that
     * lookup to have found a fragment.
     */
    private BookingDoctorSearchClinicFragment bookingDoctorSearchClinicFragment;

    /**
     * Kept so onDestroyView can cancel a request that is still in flight.
     */
    private Call<BasicDataResponse<GetActiveDatesResponse>> mGetActiveDatesCall;
    private final DoctorInfoToRealmMapper doctorInfoToRealmMapper = new DoctorInfoToRealmMapper();

    /**
     * Disposed before each new search and in onDestroyView, so only the latest date's result
     * reaches the consumers.
     */
    private Disposable findClinicsDisposable;

    /**
     * Starts as "show all" at (0, 0); replaced by clinic-selected events and rebuilt on
     * filter-changed events.
     */
    private BookingDoctorClinicSelectedEvent lastSelectedClinic
            = new BookingDoctorClinicSelectedEvent(BookingDoctorSearchClinicFragment.SHOW_ALL, new LatLng(0, 0));

    /**
     * The last date passed in by the picker; only used to decide whether to log the date analytics
     * event.
     */
    private LocalDate lastPickedDate;

    /**
     * On error the progress bar and picker are reset, but the filter button and clinics button
     * stay disabled as startFiltering left them. When no transaction is allowed, the snack bar is
     * skipped.
     */
    private Consumer<Throwable> findClinicsErrorConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            if (!isTransactionAllowed()) {
                stopFiltering();
                return;
            }
            throwable.printStackTrace();
            new TopSnackBarDialogFragment.Builder()
                    .setMessage(getString(R.string.something_went_wrong))
                    .build()
                    .addTo(R.id.contentContainer, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_LONG);
            stopFiltering();
        }
    };

    /**
     * Handles a clinic search result. Only a successful, non-empty list writes Realm, re-enables
     * the filter button and shows the clinics button. Every branch ends in stopFiltering.
     */
    private Consumer<BasicArrayTemplateResponse<List<ClinicJson>>> findClinicsNextConsumer = new Consumer<BasicArrayTemplateResponse<List<ClinicJson>>>() {
        @Override
        public void accept(BasicArrayTemplateResponse<List<ClinicJson>> response) throws Exception {
            if (!isTransactionAllowed()) {
                stopFiltering();
                return;
            }
            // isSuccess is the flag inside the response body, separate from the HTTP status.
            if (response.isSuccess()) {
                final List<ClinicJson> clinics = response.getData();
                // No clinics: Realm keeps the empty tables findClinics left, and the not-found
                // screen covers the content.
                if (clinics.isEmpty()) {
                    vFilter.setEnabled(false);
                    vShowClinics.setVisibility(View.GONE);
                    showNotFound();
                } else {
                    // First transaction turns each ClinicJson and its nested lists into one
                    // ClinicRealm graph. copyToRealmOrUpdate replaces a stored clinic that has the
                    // same primary key instead of adding a second one.
                    getRealm().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            for (ClinicJson clinicJson : clinics) {
                                ClinicRealm clinicRealm = new ClinicRealm();
                                clinicRealm.setId(clinicJson.getId());
                                clinicRealm.setName(clinicJson.getName());
                                clinicRealm.setAddress(clinicJson.getAddress());
                                // The child lists must exist before the loops below add to them
                                // through the getters.
                                clinicRealm.setDistricts(new RealmList<>());
                                clinicRealm.setSchedules(new RealmList<>());
                                clinicRealm.setSubwayStations(new RealmList<>());
                                clinicRealm.setDoctors(new RealmList<>());
                                // District ids of this clinic as RealmLong values; the same list
                                // is set on each doctor of the clinic further down.
                                RealmList<RealmLong> clinicDistricts = new RealmList<>();
                                for (DistrictJson districtJson : clinicJson.getDistricts()) {
                                    DistrictRealm districtRealm = new DistrictRealm();
                                    districtRealm.setId(districtJson.getId());
                                    districtRealm.setName(districtJson.getName());
                                    RealmLong realmLong = new RealmLong();
                                    realmLong.setValue(districtJson.getId());
                                    clinicDistricts.add(realmLong);
                                    clinicRealm.getDistricts().add(districtRealm);
                                }
                                // getLocation() must not be null here, or the transaction fails
                                // with an exception.
                                LocationRealm location = new LocationRealm();
                                location.setLatitude(clinicJson.getLocation().getLatitude());
                                location.setLongitude(clinicJson.getLocation().getLongitude());
                                clinicRealm.setLocation(location);
                                clinicRealm.setPhones(new RealmList<>());
                                for (String phone : clinicJson.getPhones()) {
                                    clinicRealm.getPhones().add(new RealmString(phone));
                                }
                                for (SubwayStationJson subwayStationJson : clinicJson.getSubwayStations()) {
                                    SubwayStationRealm subwayStationRealm = new SubwayStationRealm();
                                    subwayStationRealm.setName(subwayStationJson.getName());
                                    subwayStationRealm.setColor(subwayStationJson.getColor());
                                    clinicRealm.getSubwayStations().add(subwayStationRealm);
                                }
                                for (ScheduleJson scheduleJson : clinicJson.getSchedule()) {
                                    ClinicScheduleRealm clinicScheduleRealm = new ClinicScheduleRealm();
                                    clinicScheduleRealm.setName(scheduleJson.getName());
                                    clinicScheduleRealm.setValue(scheduleJson.getValue());
                                    clinicRealm.getSchedules().add(clinicScheduleRealm);
                                }
                                for (DoctorJson doctorJson : clinicJson.getDoctors()) {
                                    // The mapper builds the doctor object; its districts are then
                                    // replaced with the clinic's district ids.
                                    DoctorInfoRealmObject doctorInfoRealmObject = doctorInfoToRealmMapper.map(doctorJson);
                                    doctorInfoRealmObject.setDistricts(clinicDistricts);
                                    clinicRealm.getDoctors().add(doctorInfoRealmObject);
                                }
                                realm.copyToRealmOrUpdate(clinicRealm);
                            }
                        }
                    });

                    // Read outside the transaction and cut to midnight, so every filter time below
                    // is an offset from the start of the picked day.
                    final DateTime pickedDate = vDatePicker.getPickedDate().withTimeAtStartOfDay();

                    getRealm().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Only the first filter row is used. fetchActiveDates deletes all of
                            // them, so the first search after opening the screen takes the
                            // creation branch.
                            SearchFilterRealm filterRealm = realm.where(SearchFilterRealm.class).findFirst();
                            if (filterRealm == null) {
                                filterRealm = new SearchFilterRealm();

                                // Worked example: picking day D at 00:00 gives a window from D
                                // 07:00 to D 22:00 in millis, and the picked range starts as that
                                // full window.
                                filterRealm.setTargetDay(pickedDate.getMillis());
                                filterRealm.setMinTime(pickedDate.plusHours(7).getMillis());
                                filterRealm.setMaxTime(pickedDate.plusHours(22).getMillis());

                                filterRealm.setPickedMinTime(filterRealm.getMinTime());
                                filterRealm.setPickedMaxTime(filterRealm.getMaxTime());

                                filterRealm.setGender("n");

                                filterRealm.setDistricts(new RealmList<DistrictRealm>());
                                filterRealm.setHasExperience(false);
                                filterRealm.setHasNoExperience(false);
                                filterRealm.setHasDegreesAndCategories(false);

                                // Sorting starts by distance, with price sorting off.
                                filterRealm.setNearSorting(true);
                                filterRealm.setPriceSorting(false);
                            } else {
                                // Offsets are taken from the previous picked min/max times and
                                // reapplied to the new day, e.g. a picked min 9 h after the old day
                                // start gives a picked min 9 h after the new one.
                                long currentMinDifference = filterRealm.getPickedMinTime() - filterRealm.getTargetDay();
                                long currentMaxDifference = filterRealm.getPickedMaxTime() - filterRealm.getTargetDay();

                                filterRealm.setTargetDay(pickedDate.getMillis());
                                // The window is recomputed for the new day as in the first branch,
                                // while the picked times keep their old offsets and are not
                                // limited to the new window.
                                filterRealm.setMinTime(pickedDate.plusHours(7).getMillis());
                                filterRealm.setMaxTime(pickedDate.plusHours(22).getMillis());

                                filterRealm.setPickedMinTime(filterRealm.getTargetDay() + currentMinDifference);
                                filterRealm.setPickedMaxTime(filterRealm.getTargetDay() + currentMaxDifference);
                            }


                            // Price bounds come from all stored doctors, which after findClinics
                            // are only this search's doctors. For prices 1500 and 3000 this gives
                            // min 1500 and max 3000, and the picked range is reset to that span on
                            // every search.
                            filterRealm.setMaxPrice(realm.where(DoctorInfoRealmObject.class).max("price").intValue());
                            filterRealm.setMinPrice(realm.where(DoctorInfoRealmObject.class).min("price").intValue());

                            filterRealm.setPickedMinPrice(filterRealm.getMinPrice());
                            filterRealm.setPickedMaxPrice(filterRealm.getMaxPrice());

                            // distinct("name") keeps one row per district name, so the same
                            // district listed by several clinics appears once. Unchecked copies
                            // are appended to the filter's list.
                            RealmResults<DistrictRealm> districts = realm.where(DistrictRealm.class)
                                    .distinct("name").findAll();
                            for (DistrictRealm district : districts) {
                                DistrictRealm districtRealm = new DistrictRealm();
                                districtRealm.setId(district.getId());
                                districtRealm.setName(district.getName());
                                districtRealm.setChecked(false);
                                filterRealm.getDistricts().add(districtRealm);
                            }

                            // Stores the filter together with the district copies added above.
                            realm.copyToRealm(filterRealm);
                        }
                    });
                    // Posted only after both transactions have committed, so listeners read the
                    // new clinics and filter. Since this fragment is registered, the show-all
                    // event is also delivered to onBookingDoctorClinicSelected here, which stores
                    // it and shows the clinic list.
                    OttoBus.getInstance().post(new BookingDoctorFilterCompletedEvent());
                    OttoBus.getInstance().post(new BookingDoctorClinicSelectedEvent(BookingDoctorSearchClinicFragment.SHOW_ALL, getLastLocation()));
                    vFilter.setEnabled(true);
                    vShowClinics.setVisibility(View.VISIBLE);
                }
            } else {
                // A response flagged as failed shows a generic message; the filter button and
                // clinics button stay disabled.
                new TopSnackBarDialogFragment.Builder()
                        .setMessage(getString(R.string.something_went_wrong))
                        .build()
                        .addTo(R.id.contentContainer, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_LONG);
            }
            stopFiltering();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_booking_doctor_search2, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The back arrow hands the press to the activity.
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // The filter screen is added on top of the activity content with slide animations and goes
        // on the activity back stack, so Back removes it again.
        vFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MasterAnalytics.instance.chooseDoctorFilterClick(ClinicReceptionCommunicationTypeRealm.ID_BOOKING, "doctors");
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom,
                                R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                        .add(android.R.id.content,
                                BookingDoctorSearchFilterFragment.newInstance(), "fragment_tag_booking_doctor_search_filter")
                        .addToBackStack("fragment_tag_booking_doctor_search_filter")
                        .commit();
            }
        });

        // The picker covers today to one month ahead; setAvailableDates in fetchActiveDates
        // narrows this to the server's active days.
        vDatePicker.setDateRange(LocalDate.now(), LocalDate.now().plusMonths(1));
        vDatePicker.setOnItemClickListener(new OnItemClickListener<LocalDate>() {
            @Override
            public void onItemClick(LocalDate localDate) {
                // The analytics event is logged only when the clicked date object differs from the
                // stored one. The search itself runs on every click, even for the same date.
                if (lastPickedDate != localDate) {
                    MasterAnalytics.instance.chooseDoctorDateClick(Analytic.Screen.BOOKING_DOCTOR_CHOOSE_DOCTOR.getName(), localDate, ClinicReceptionCommunicationTypeRealm.ID_BOOKING, "doctors");
                }
                lastPickedDate = localDate;
                findClinics(localDate);
            }
        });

        vShowClinics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the clinic list for whatever the last search stored.
                bookingDoctorSearchClinicFragment.show();
            }
        });

        bookingDoctorSearchClinicFragment = (BookingDoctorSearchClinicFragment)
                getChildFragmentManager().findFragmentById(R.id.frSearchClinics);

        MasterAnalytics.instance.showScreen(Analytic.Screen.BOOKING_DOCTOR_CHOOSE_DOCTOR);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saved so a recreated fragment takes the values from saved state before looking at its
        // arguments.
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_SPECIALIZATION, specializationId);
        outState.putString(ARG_SPECIALIZATION_NAME, specializationName);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration lasts until onDestroyView; Otto events posted before this point are not
        // delivered to this fragment.
        OttoBus.getInstance().register(this);

        // getArguments() is only reached when saved state lacks the key; newInstance always sets
        // those arguments.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_SPECIALIZATION)) {
            specializationId = savedInstanceState.getInt(ARG_SPECIALIZATION);
            specializationName = savedInstanceState.getString(ARG_SPECIALIZATION_NAME);
        } else if (getArguments().containsKey(ARG_SPECIALIZATION)) {
            specializationId = getArguments().getInt(ARG_SPECIALIZATION);
            specializationName = getArguments().getString(ARG_SPECIALIZATION_NAME);
        }
        mTvTitle.setText(specializationName);

        // Only on first creation. After recreation the child manager restores the map fragment
        // without assigning the field, and active dates are not fetched again.
        if (savedInstanceState == null) {
            bookingDoctorSearchMapFragment = BookingDoctorSearchMapFragment.newInstance();
            // A tap on the map hides the clinic list.
            bookingDoctorSearchMapFragment.setInteractionListener(new BookingDoctorSearchMapFragment.InteractionListener() {
                @Override
                public void onMapClicked() {
                    bookingDoctorSearchClinicFragment.hide();
                }
            });
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.map_container,
                            bookingDoctorSearchMapFragment, "fragment_tag_booking_doctor_search_map")
                    .commit();

            fetchActiveDates();
        }
        // Runs in both branches so the clinic list always gets the current specialization.
        bookingDoctorSearchClinicFragment.setPrefferredSpecializationId(specializationId);
    }

    /**
     * Falls back to (0, 0) when this instance did not create the map fragment.
     */
    private LatLng getLastLocation() {
        return bookingDoctorSearchMapFragment != null
                ? bookingDoctorSearchMapFragment.getLastLocation() : new LatLng(0, 0);
    }

    /**
     * Clears active dates, clinics, day slots and the search filter before the request, so nothing
     * from an earlier search survives. It then enqueues the request; the callbacks write Realm and
     * update the picker.
     */
    private void fetchActiveDates() {
        startFiltering();
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(ActiveDateRealm.class);
                realm.delete(ClinicRealm.class);
                realm.delete(BookingDaySlotRealm.class);
                realm.delete(SearchFilterRealm.class);
            }
        });

        // The int id is widened to long for the request.
        GetActiveDatesRequest getActiveDatesRequest = new GetActiveDatesRequest((long) specializationId);
        mGetActiveDatesCall =
                APIService.getInstance().getBookingDoctorApi().getActiveDates(getActiveDatesRequest);
        mGetActiveDatesCall.enqueue(new Callback<BasicDataResponse<GetActiveDatesResponse>>() {
            @Override
            public void onResponse(Call<BasicDataResponse<GetActiveDatesResponse>> call, Response<BasicDataResponse<GetActiveDatesResponse>> response) {
                // When no transaction is allowed this returns before stopFiltering, unlike the
                // clinic consumers.
                if (!isTransactionAllowed()) {
                    return;
                }
                if (response.isSuccessful()) {
                    // A successful HTTP response is expected to carry a body with data.
                    final List<ActiveDateJson> activeDates = response.body().getData().getActiveDates();
                    // No dates at all: only the message is shown, and the picker gets no available
                    // dates.
                    if (activeDates.isEmpty()) {
                        new TopSnackBarDialogFragment.Builder()
                                .setMessage(getString(R.string.no_dates_available_for_booking))
                                .build()
                                .addTo(R.id.contentContainer, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_LONG);
                    } else {
                        // Filled inside the transaction; inactive dates are stored but not offered
                        // in the picker.
                        final List<LocalDate> availableDates = new ArrayList<>();
                        getRealm().executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                for (ActiveDateJson activeDate : activeDates) {
                                    ActiveDateRealm activeDateRealm = new ActiveDateRealm();
                                    activeDateRealm.setDate(activeDate.getDate());
                                    activeDateRealm.setActive(activeDate.isActive());
                                    if (activeDate.isActive()) {
                                        // Parsed with the same formatter findClinics uses to send
                                        // a date.
                                        availableDates.add(DateUtils.DATE_TIME_FORMATTER_DATE.parseLocalDate(activeDate.getDate()));
                                    }
                                    realm.copyToRealm(activeDateRealm);
                                }
                            }
                        });
                        vDatePicker.setAvailableDates(availableDates);
                        // Picks the first date in server order that is today or later. For
                        // [yesterday, today, tomorrow] it picks today; if all are past, nothing is
                        // picked.
                        if (!availableDates.isEmpty()) {
                            LocalDate now = LocalDate.now();
                            for (LocalDate localDate : availableDates) {
                                if (localDate.isEqual(now) || localDate.isAfter(now)) {
                                    vDatePicker.setPickedDate(localDate);
                                    break;
                                }
                            }
                        } else {
                            new TopSnackBarDialogFragment.Builder()
                                    .setMessage(getString(R.string.no_dates_available_for_booking))
                                    .build()
                                    .addTo(R.id.contentContainer, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_LONG);
                        }
                    }
                } else {
                    // HTTP error: the message comes from APIUtils.responseError for this response.
                    new TopSnackBarDialogFragment.Builder()
                            .setMessage(APIUtils.responseError(getActivity(), response).getMessage())
                            .build()
                            .addTo(R.id.contentContainer, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_LONG);
                }
                stopFiltering();
            }

            @Override
            public void onFailure(Call<BasicDataResponse<GetActiveDatesResponse>> call, Throwable t) {
                if (!isTransactionAllowed()) {
                    return;
                }
                new TopSnackBarDialogFragment.Builder()
                        .setMessage(getString(R.string.something_went_wrong))
                        .build()
                        .addTo(R.id.contentContainer, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_LONG);
                stopFiltering();
            }
        });
    }

    /**
     * commitNowAllowingStateLoss adds the screen right away, even after state has been saved.
     */
    private void showNotFound() {
        if (!isTransactionAllowed()) {
            return;
        }
        getChildFragmentManager().beginTransaction()
                .add(R.id.contentContainer, BookingDoctorSearchNotFoundFragment.newInstance(),
                        BookingDoctorSearchNotFoundFragment.FRAGMENT_TAG_BOOKING_SEARCH_NOT_FOUND_FOUND)
                .commitNowAllowingStateLoss();
    }

    /**
     * Looks the screen up by a literal tag and removes it only if one is found.
     */
    private void hideNotFound() {
        if (!isTransactionAllowed()) {
            return;
        }
        if (getChildFragmentManager().findFragmentByTag("fragment_tag_booking_doctor_search_not_found") != null) {
            getChildFragmentManager().beginTransaction()
                    .remove(getChildFragmentManager().findFragmentByTag("fragment_tag_booking_doctor_search_not_found"))
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * Hides the list and the not-found screen, cancels any earlier search, clears the clinic data
     * and starts a new request for the date.
     */
    private void findClinics(LocalDate localDate) {
        startFiltering();
        bookingDoctorSearchClinicFragment.hide();
        hideNotFound();

        // Without this, a slower earlier response could overwrite the result for the newly picked
        // date.
        if (findClinicsDisposable != null && !findClinicsDisposable.isDisposed()) {
            findClinicsDisposable.dispose();
        }
        // Only clinic, district and doctor rows are cleared. The active dates and the
        // SearchFilterRealm stay, so the consumer can rebase the existing filter on the new day.
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(ClinicRealm.class);
                realm.delete(DistrictRealm.class);
                realm.delete(DoctorInfoRealmObject.class);
            }
        });
        // Posted after clearing, so listeners see empty data while the request runs.
        OttoBus.getInstance().post(new BookingDoctorFilterCompletedEvent());

        // The date is sent in the DATE_TIME_FORMATTER_DATE format, the same one used to parse
        // active dates.
        final FindClinicsRequest findClinicsRequest = new FindClinicsRequest(localDate
                .toString(DateUtils.DATE_TIME_FORMATTER_DATE), (long) specializationId, null);
        findClinicsDisposable =
                APIService.getInstance().getBookingDoctorApi().findClinics(findClinicsRequest)
                        .compose(RxUtils.<BasicArrayTemplateResponse<List<ClinicJson>>>applyIOSingleScheduler())
                        .subscribe(findClinicsNextConsumer, findClinicsErrorConsumer);
    }

    /**
     * Also disables the filter button and hides the clinics button. stopFiltering does not undo
     * these two; only a successful search with clinics does.
     */
    private void startFiltering() {
        vProgressBar.setVisibility(View.VISIBLE);
        vDatePicker.setEnabled(false);
        vDatePicker.setClickable(false);
        vFilter.setEnabled(false);
        vShowClinics.setVisibility(View.GONE);
    }

    /**
     * Re-enables only the progress bar's area and the picker, for success and failure alike.
     */
    private void stopFiltering() {
        vProgressBar.setVisibility(View.GONE);
        vDatePicker.setEnabled(true);
        vDatePicker.setClickable(true);
    }

    /**
     * For a specific clinic the stored id and location are kept; for "show all" the location is
     * refreshed from the map.
     */
    @Subscribe
    public void onBookingDoctorFilterChanged(BookingDoctorFilterChangedEvent event) {
        if (!isTransactionAllowed()) {
            return;
        }

        hideNotFound();
        if (lastSelectedClinic.getClinicId() != BookingDoctorSearchClinicFragment.SHOW_ALL) {
            lastSelectedClinic = new BookingDoctorClinicSelectedEvent(lastSelectedClinic.getClinicId(),
                    lastSelectedClinic.getClientLocation());
        } else {
            lastSelectedClinic = new BookingDoctorClinicSelectedEvent(lastSelectedClinic.getClinicId(), getLastLocation());
        }
    }

    /**
     * Also receives the event this fragment posts after a successful search, so the clinic list
     * opens then too.
     */
    @Subscribe
    public void onBookingDoctorClinicSelected(BookingDoctorClinicSelectedEvent event) {
        if (!isTransactionAllowed()) {
            return;
        }

        lastSelectedClinic = event;
        bookingDoctorSearchClinicFragment.show();
    }

    /**
     * Stops pending work before the views go away, so late callbacks cannot reach destroyed views,
     * and ends Otto delivery.
     */
    @Override
    public void onDestroyView() {
        if (findClinicsDisposable != null && !findClinicsDisposable.isDisposed()) {
            findClinicsDisposable.dispose();
        }
        if (mGetActiveDatesCall != null) {
            mGetActiveDatesCall.cancel();
        }
        OttoBus.getInstance().unregister(this);
        super.onDestroyView();
    }

    /**
     * Child fragments on this fragment's back stack are popped first; only when none is left does
     * the default handling run.
     */
    @Override
    public void onBackPressed() {
        if (!getChildFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }

    /**
     * Marker event with no data; receiving it here hides the not-found screen and refreshes
     * lastSelectedClinic.
     */
    static class BookingDoctorFilterChangedEvent {

    }

    /**
     * Marker event posted when the stored clinic data changes, both after clearing and after
     * saving a search.
     */
    static class BookingDoctorFilterCompletedEvent {

    }

    /**
     * Holds either a clinic id or BookingDoctorSearchClinicFragment.SHOW_ALL, plus the client
     * location to go with it.
     */
    static class BookingDoctorClinicSelectedEvent {

        private long clinicId;
        private LatLng clientLocation;

        BookingDoctorClinicSelectedEvent(long clinicId, LatLng clientLocation) {
            this.clinicId = clinicId;
            this.clientLocation = clientLocation;
        }

        long getClinicId() {
            return clinicId;
        }

        LatLng getClientLocation() {
            return clientLocation;
        }
    }

    /**
     * Carries only a client location as its payload.
     */
    static class BookingDoctorClientLocationChangedEvent {

        private LatLng clientLocation;

        BookingDoctorClientLocationChangedEvent(LatLng clientLocation) {
            this.clientLocation = clientLocation;
        }

        LatLng getClientLocation() {
            return clientLocation;
        }
    }
}
