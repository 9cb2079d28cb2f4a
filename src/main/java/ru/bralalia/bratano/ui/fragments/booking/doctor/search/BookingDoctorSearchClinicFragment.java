/*
 * Shows a bottom sheet of bookable doctors, either for the one clinic chosen on the search screen
 * or for all clinics when the clinic id equals SHOW_ALL, narrowed by the single SearchFilterRealm
 * row stored in Realm. Bus events for clinic selection, filter changes and client location changes
 * all lead to updateClinic, which rebuilds the Realm query, swaps in a new adapter and re-shows
 * the sheet. When nothing matches, it instead removes the fragment in content111 and hides the
 * sheet. The sort picker writes the near/price flags into the filter before rebuilding, and a
 * location change first stores a per-doctor distance in Realm so the distance sort has data. The
 * sheet behavior is created in onViewCreated, which must come before show, hide and updateClinic.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.search;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.otto.Subscribe;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.realm.Case;
import io.realm.OrderedRealmCollection;
import io.realm.OrderedRealmCollectionSnapshot;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.cache.realm.base.LocationRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.SearchFilterRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.DistrictRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.booking.doctor.BookingDoctorBookFragment;
import ru.bralalia.bratano.ui.fragments.doctor.BookingDoctorCoordinator;

public final class BookingDoctorSearchClinicFragment extends AbsFragment {

    public static final String FRAGMENT_TAG_BOOKING_SEARCH_CLINIC = "fragment_tag_booking_search_clinic";

    /**
     * Sentinel clinic id: when clinicId equals it, updateClinic queries every booking doctor
     * instead of one clinic's list.
     */
    public static final int SHOW_ALL = -100;

    /**
     * Stays 0 until a clinic-selected event arrives, so the first updateClinic looks up clinic id
     * 0 and returns early if there is no such clinic.
     */
    private long clinicId;

    private BookingDoctorCoordinator bookingDoctorCoordinator;
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Set only from bus events; while null, calculateDistance returns 0 for every doctor.
     */
    private LatLng clientLocation;
    /**
     * Passed to the coordinator on a doctor click and stays null until the setter is called.
     */
    private Integer preferredSpecializationId;

    @BindView(R.id.clinic_doctors)
    RecyclerView vClinicDoctors;

    @BindView(R.id.options_picker)
    SegmentedGroup vOptionsPicker;

    @BindView(R.id.vg_root_container)
    NestedScrollView vgRootContainer;

    private BookingDoctorsRecyclerAdapter bookingDoctorsRecyclerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_booking_doctor_search_clinic, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bookingDoctorCoordinator = new BookingDoctorCoordinator(getActivity());

        vClinicDoctors.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turned off so the list scrolls together with the NestedScrollView that holds the bottom
        // sheet, instead of scrolling on its own.
        ViewCompat.setNestedScrollingEnabled(vClinicDoctors, false);

        vOptionsPicker.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, final int checkedId) {
                // The flags live on a managed Realm object, so they can only be changed inside a
                // write transaction; updateClinic runs after the commit and so reads the new
                // flags.
                getRealm().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        switch (checkedId) {
                            case R.id.low_price: {
                                // mFilter is null until an updateClinic call has found a filter
                                // row; the analytics event is sent either way.
                                if (mFilter != null) {
                                    mFilter.setNearSorting(false);
                                    mFilter.setPriceSorting(true);
                                }
                                MasterAnalytics.instance.chooseDoctorSortByPriceClick(
                                        ClinicReceptionCommunicationTypeRealm.ID_BOOKING, "doctors");
                                break;
                            }
                            case R.id.near: {
                                if (mFilter != null) {
                                    mFilter.setNearSorting(true);
                                    mFilter.setPriceSorting(false);
                                }
                                MasterAnalytics.instance.chooseDoctorSortByLocationClick(
                                        ClinicReceptionCommunicationTypeRealm.ID_BOOKING, "doctors");
                                break;
                            }
                        }
                    }
                });
                updateClinic();
            }
        });

        bottomSheetBehavior = BottomSheetBehavior.from(vgRootContainer);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so bus events only arrive while the
        // view exists; the first list build also happens here.
        OttoBus.getInstance().register(this);
        updateClinic();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // updateClinic closes the previous adapter in the same way before replacing it, so at most
        // one adapter is left open.
        if (bookingDoctorsRecyclerAdapter != null) {
            bookingDoctorsRecyclerAdapter.close();
        }
        OttoBus.getInstance().unregister(this);
    }

    @Subscribe
    public void onBookingDoctorClinicSelected(BookingDoctorSearchFragment.BookingDoctorClinicSelectedEvent event) {
        // Events are dropped when isTransactionAllowed returns false, because updateClinic may
        // commit a fragment transaction.
        if (!isTransactionAllowed()) {
            return;
        }
        clinicId = event.getClinicId();
        clientLocation = event.getClientLocation();
        updateClinic();
    }

    @Subscribe
    public void onBookingDoctorFilterChanged(BookingDoctorSearchFragment.BookingDoctorFilterChangedEvent event) {
        if (!isTransactionAllowed()) {
            return;
        }
        updateClinic();
    }

    @Subscribe
    public void onBookingDoctorClientLocationChanged(BookingDoctorSearchFragment.BookingDoctorClientLocationChangedEvent event) {
        if (!isTransactionAllowed()) {
            return;
        }
        clientLocation = event.getClientLocation();
        // Distances are written before the rebuild so that a distance sort uses the new location.
        calculateDistances();
        updateClinic();
    }

    public void setPrefferredSpecializationId(int specializationId) {
        this.preferredSpecializationId = specializationId;
    }

    /**
     * Returns early when the sheet is already collapsed or expanded; otherwise it makes the
     * container visible and moves the sheet to its collapsed state.
     */
    public void show() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED
                || bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            return;
        }
        vgRootContainer.setVisibility(View.VISIBLE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void hide() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            return;
        }
        // The binding's unbind sets this field to null, hence the check.
        if (vgRootContainer != null) {
            vgRootContainer.setVisibility(View.GONE);
        }
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }


    /**
     * Re-read at the start of every updateClinic; the sort picker writes its flags into it.
     */
    private SearchFilterRealm mFilter;
    /**
     * Reassigned only when a sort flag is set, so with neither flag the previous result, or null,
     * is used again.
     */
    private OrderedRealmCollection<DoctorInfoRealmObject> mDoctors;


    private boolean checkIfAllClinicsShouldBeShown() {
        return SHOW_ALL == clinicId;
    }

    /**
     * For each doctor, finds the first clinic that lists it through the "doctors.id" link and
     * compares clinic ids. Doctors with no clinic are skipped. Example: clinics 5, 5, 7 return
     * false at the third doctor, while null or empty input returns true.
     */
    private boolean isDoctorsOfOneClinic(List<DoctorInfoRealmObject> doctors) {

        if (doctors == null || doctors.isEmpty()) {
            return true;
        }

        Long lastClinicId = null;
        for (DoctorInfoRealmObject doctor : doctors) {
            ClinicRealm doctorClinic = getRealm()
                    .where(ClinicRealm.class)
                    .equalTo("doctors.id", doctor.getId())
                    .findFirst();

            if (doctorClinic == null) {
                continue;
            }

            if (lastClinicId == null) {
                lastClinicId = doctorClinic.getId();
            } else if (!lastClinicId.equals(doctorClinic.getId())) {
                return false;
            }
        }

        return true;
    }

    private void updateClinic() {
        // With no filter row, nothing is rebuilt and the current list and sheet stay as they are.
        mFilter = getRealm().where(SearchFilterRealm.class).findFirst();

        if (mFilter == null) {
            return;
        }

        RealmQuery clinicDoctorsRealmQuery;

        if (checkIfAllClinicsShouldBeShown()) {
            // findAll().where() turns the result back into a query so that the same filter steps
            // below apply in both branches.
            clinicDoctorsRealmQuery = getRealm()
                    .where(DoctorInfoRealmObject.class)
                    .equalTo("belongType", "booking")
                    .findAll()
                    .where();
        } else {
            ClinicRealm clinic = getRealm()
                    .where(ClinicRealm.class)
                    .equalTo("id", clinicId)
                    .findFirst();
            if (clinic == null) {
                return;
            }

            // In the single-clinic branch, the query is limited to the doctors in that clinic's
            // list.
            RealmList<DoctorInfoRealmObject> clinicDoctors = clinic.getDoctors();

            clinicDoctorsRealmQuery = clinicDoctors
                    .where()
                    .equalTo("belongType", "booking");
        }

        // Only "m" or "f" (after lowercasing) add a condition; any other value, such as an empty
        // string, leaves gender unfiltered.
        switch (mFilter.getGender().toLowerCase()) {
            case "m":
                clinicDoctorsRealmQuery.equalTo("sex", "m", Case.INSENSITIVE);
                break;
            case "f":
                clinicDoctorsRealmQuery.equalTo("sex", "f", Case.INSENSITIVE);
                break;
        }

        // The condition is added only when at least one district is checked; it keeps doctors
        // whose districts.value is one of the ids.
        Long[] checkedDistrictsIds = getCheckedDistrictIds();
        if (checkedDistrictsIds.length > 0) {
            clinicDoctorsRealmQuery.in("districts.value", checkedDistrictsIds);
        }

        // Both flags set, or neither, means no restriction. Exactly one flag adds its condition:
        // for example, hasExperience true with hasNoExperience false keeps only doctors where
        // hasExperience is true.
        if ((mFilter.isHasExperience() && mFilter.isHasNoExperience())
                || (!mFilter.isHasExperience() && !mFilter.isHasNoExperience())) {
        } else {
            if (mFilter.isHasExperience()) {
                clinicDoctorsRealmQuery.equalTo("hasExperience", true);
            }
            if (mFilter.isHasNoExperience()) {
                clinicDoctorsRealmQuery.equalTo("hasExperience", false);
            }
        }

        // Applied only when both bounds are non-zero. Example: min 0 and max 3000 add no price
        // condition at all.
        if (mFilter.getPickedMinPrice() != 0 && mFilter.getPickedMaxPrice() != 0) {
            clinicDoctorsRealmQuery.between("price",
                    mFilter.getPickedMinPrice(), mFilter.getPickedMaxPrice());
        }

        if (mFilter.isHasDegreesAndCategories()) {
            clinicDoctorsRealmQuery
                    .equalTo("hasDegreesAndCategories", true);
        }

        // The time window is exclusive at both ends: a slot timestamp equal to the picked min or
        // max does not count.
        clinicDoctorsRealmQuery.greaterThan(
                "daySlots.timestamp",
                mFilter.getPickedMinTime()
        );

        clinicDoctorsRealmQuery.lessThan(
                "daySlots.timestamp",
                mFilter.getPickedMaxTime()
        );

        // If both flags are set, the price sort runs last and wins.
        if (mFilter.isNearSorting()) {
            mDoctors = clinicDoctorsRealmQuery
                    .sort("distance", Sort.ASCENDING)
                    .findAll();
        }

        if (mFilter.isPriceSorting()) {
            mDoctors = clinicDoctorsRealmQuery
                    .sort("price", Sort.ASCENDING)
                    .findAll();
        }

        // With no matches, the fragment in content111 is removed with slide animations and the
        // sheet is hidden, and no adapter is built.
        if ((mDoctors == null) || mDoctors.isEmpty()) {
            Fragment clinicFragment = getFragmentManager().findFragmentById(R.id.content111);
            if (clinicFragment != null) {
                getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom,
                                R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                        .remove(clinicFragment)
                        .commit();
            }
            hide();
            return;
        }

        // Closes the old adapter before it is replaced.
        if (bookingDoctorsRecyclerAdapter != null) {
            bookingDoctorsRecyclerAdapter.close();
        }

        bookingDoctorsRecyclerAdapter = new BookingDoctorsRecyclerAdapter(mDoctors, true);
        bookingDoctorsRecyclerAdapter.setSlotOnItemClickListener(slotOnItemClickListener);
        bookingDoctorsRecyclerAdapter.setDoctorOnClickListener(doctorOnItemClickListener);

        vClinicDoctors.setItemAnimator(null); // disable item animations
        vClinicDoctors.setAdapter(bookingDoctorsRecyclerAdapter);

        // The sort picker is shown only for the all-clinics view, when neither client coordinate
        // is 0 and the doctors span more than one clinic. Example: a location of (55.7, 0) counts
        // as empty and hides the picker.
        if (checkIfAllClinicsShouldBeShown()) {

            boolean isClientLocationEmpty = (clientLocation.latitude == 0 || clientLocation.longitude == 0);
            boolean isDoctorsOfOneClinic = isDoctorsOfOneClinic(mDoctors);

            if (isClientLocationEmpty || isDoctorsOfOneClinic) {
                vOptionsPicker.setVisibility(View.GONE);
            } else {
                vOptionsPicker.setVisibility(View.VISIBLE);
            }
        } else {
            vOptionsPicker.setVisibility(View.GONE);
        }

        // Setting the sheet to hidden first keeps show from returning early, so the sheet comes
        // back in its collapsed state with the new list.
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        show();
    }

    /**
     * Logs the slot click, then adds the booking screen over android.R.id.content with a back
     * stack entry, so Back returns to this list.
     */
    private OnItemClickListener<TimeSlotData> slotOnItemClickListener = new OnItemClickListener<TimeSlotData>() {
        @Override
        public void onItemClick(TimeSlotData item) {

            MasterAnalytics.instance.chooseDoctorDoctorSlotClick(
                    Analytic.Screen.BOOKING_DOCTOR_CHOOSE_DOCTOR,
                    ClinicReceptionCommunicationTypeRealm.ID_BOOKING,
                    item.getBookingDaySlotRealm().getId(), item.getDoctorId(),
                    "doctors", Analytic.EventActionType.TYPE
            );

            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content,
                            BookingDoctorBookFragment.newInstance(item.getDoctorId(),
                                    item.getClinicId(), item.getBookingDaySlotRealm().getId()),
                            "BookingDoctorBookFragment")
                    .addToBackStack("BookingDoctorBookFragment")
                    .commit();
        }
    };

    /**
     * Logs the click and hands the doctor and the preferred specialization (possibly null) to the
     * coordinator.
     */
    private OnItemClickListener<DoctorInfoRealmObject> doctorOnItemClickListener = new OnItemClickListener<DoctorInfoRealmObject>() {
        @Override
        public void onItemClick(DoctorInfoRealmObject item) {

            MasterAnalytics.instance.chooseDoctorDoctorClick(
                    item.getId(), ClinicReceptionCommunicationTypeRealm.ID_BOOKING, "doctors");

            bookingDoctorCoordinator.go(item, preferredSpecializationId, true);
        }
    };

    /**
     * Reads the checked districts from a snapshot of the filter's list. Returns an empty array
     * when there is no filter or no district is checked.
     */
    private Long[] getCheckedDistrictIds() {
        List<Long> districtsIds = new ArrayList<>();

        if (mFilter != null) {

            OrderedRealmCollectionSnapshot<DistrictRealm> districtRealms = mFilter.getDistricts()
                    .where()
                    .equalTo("checked", true)
                    .findAll()
                    .createSnapshot();

            for (DistrictRealm districtRealm : districtRealms) {
                districtsIds.add(districtRealm.getId());
            }
        }

        return districtsIds.toArray(new Long[districtsIds.size()]);
    }

    /**
     * Distance in whole meters from Location.distanceBetween, truncated by the int cast. Returns 0
     * when either location is missing, the distance is 0 or less, or it exceeds 200 km. Example:
     * 12,345.6 m gives 12345, and 250,000 m (250 km) gives 0.
     */
    private int calculateDistance(LocationRealm locationRealm) {
        if (clientLocation != null && locationRealm != null) {
            float[] results = new float[2];
            Location.distanceBetween(
                    clientLocation.latitude,
                    clientLocation.longitude,
                    locationRealm.getLatitude(),
                    locationRealm.getLongitude(),
                    results
            );

            if (results[0] <= 0 || results[0] / 1000 > 200) {
                return 0;
            } else {
                return (int) results[0];
            }
        } else {
            return 0;
        }
    }

    /**
     * In one transaction, each doctor of each clinic gets that clinic's distance; a doctor listed
     * under several clinics ends up with the value from the last clinic visited.
     */
    private void calculateDistances() {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                OrderedRealmCollectionSnapshot<ClinicRealm> clinics = realm.where(ClinicRealm.class)
                        .findAll()
                        .createSnapshot();
                for (ClinicRealm clinic : clinics) {
                    for (DoctorInfoRealmObject doctorInfoRealmObject : clinic.getDoctors()) {
                        doctorInfoRealmObject.setDistance(calculateDistance(clinic.getLocation()));
                    }
                }
            }
        });
    }
}
