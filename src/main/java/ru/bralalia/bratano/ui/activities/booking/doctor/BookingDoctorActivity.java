/*
 * Activity for searching doctors of one specialization. launch passes the specialization id and
 * name as extras. When the booking banners have not been shown yet, launch also starts
 * WelcomeActivity. onCreate installs the search fragment only on first creation, leaving recreated
 * state to the fragment manager. A back press first tells the district picker's target fragment
 * that the picker is closing, and then runs AbsActivity's fragment routing.
 */
package ru.bralalia.bratano.ui.activities.booking.doctor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.ui.activities.WelcomeActivity;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;
import ru.bralalia.bratano.ui.fragments.booking.doctor.BookingDoctorDistrictPickerFragment;
import ru.bralalia.bratano.ui.fragments.booking.doctor.search.BookingDoctorSearchFilterFragment;
import ru.bralalia.bratano.ui.fragments.booking.doctor.search.BookingDoctorSearchFragment;

public final class BookingDoctorActivity extends AbsActivity {

    public static final String ARG_SPECIALIZATION = "arg_specialization";
    public static final String ARG_SPECIALIZATION_NAME = "arg_specialization_name";

    public static void launch(Context context, int specialization, String specializationName) {
        context.startActivity(new Intent(context, BookingDoctorActivity.class)
                .putExtra(ARG_SPECIALIZATION, specialization)
                .putExtra(ARG_SPECIALIZATION_NAME, specializationName));

        if (!ApplicationSettings.isBookingDoctorBannersShown(context)) {
            // This start comes after the booking screen's, so with default launch modes the
            // banners appear above it.
            WelcomeActivity.launch(context, WelcomeActivity.BannersPack.BOOKING_DOCTOR);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_booking_doctor);

        final Intent intent = getIntent();
        // With saved state, the fragment manager restores the search fragment itself, and adding
        // another here would duplicate it. Without the extra, the screen stays empty.
        if (intent == null || !intent.hasExtra(ARG_SPECIALIZATION) || savedInstanceState != null) {
            return;
        }

        // getIntExtra yields 0 when the value is missing, and any value of 0 or below is rejected
        // just after.
        final int specialization = intent.getIntExtra(ARG_SPECIALIZATION, 0);
        final String specializationName = intent.getStringExtra(ARG_SPECIALIZATION_NAME);
        if (specialization <= 0) {
            throw new RuntimeException("No specialization");
        }

        final Fragment fragment = BookingDoctorSearchFragment.newInstance(specialization, specializationName);
        // No back-stack entry is added, so AbsActivity's getActiveFragment returns null for this
        // screen and back handling falls back to getExistingFragment.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, "fragment_tag_booking_doctor_search")
                .commit();
    }

    @Override
    public void onBackPressed() {
        // Runs before super, while the picker is still in the fragment manager, so the target
        // fragment is notified before the picker is popped or handles the press itself.
        checkIfDistrictPickerClosedAndNotifyResults();

        super.onBackPressed();
    }

    private void checkIfDistrictPickerClosedAndNotifyResults() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final Fragment fragment = fragmentManager.findFragmentByTag("fragment_tag_booking_doctor_districts_picker");
        // The result is always RESULT_OK with an empty Intent, so only the fact that the picker
        // closed is passed on.
        if (fragment != null && fragment instanceof BookingDoctorDistrictPickerFragment) {
            // Report the district picker closing to the fragment that opened it
            fragment.getTargetFragment().onActivityResult(BookingDoctorSearchFilterFragment.REQUEST_CODE_DISTRICT_PICKER, Activity.RESULT_OK, new Intent());
        }
    }

}
