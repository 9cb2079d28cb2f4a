/*
 * Screen shown when a doctor search finds nothing: its settings button opens the search filter,
 * and that button is hidden when no clinics are stored. The view is bound in onViewCreated, and
 * its visibility is decided in onActivityCreated from a count of the stored ClinicRealm rows.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.cache.realm.booking.doctor.clinic.ClinicRealm;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;

public final class BookingDoctorSearchNotFoundFragment extends AbsFragment {

    public static final String FRAGMENT_TAG_BOOKING_SEARCH_NOT_FOUND_FOUND = "fragment_tag_booking_doctor_search_not_found";

    @BindView(R.id.btn_search_settings)
    View vFilter;

    public static Fragment newInstance() {
        Bundle args = new Bundle();
        Fragment fragment = new BookingDoctorSearchNotFoundFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_booking_doctor_search_not_found, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Records the click, then adds the filter fragment over the whole activity content with
        // slide animations; the back-stack entry lets Back close it again.
        vFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MasterAnalytics.instance.chooseDoctorSearchSettingsClick();
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                        .add(android.R.id.content, BookingDoctorSearchFilterFragment.newInstance(), "fragment_tag_booking_doctor_search_filter")
                        .addToBackStack("fragment_tag_booking_doctor_search_filter")
                        .commit();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Visibility is only computed on first creation, not when restoring from saved state.
        if (savedInstanceState == null) {
            // With zero stored clinics the button is removed from the layout.
            vFilter.setVisibility(getRealm().where(ClinicRealm.class).count() != 0 ? View.VISIBLE : View.GONE);
        }
    }
}
