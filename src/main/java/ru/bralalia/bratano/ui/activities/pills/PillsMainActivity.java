/*
 * Opens the pharmacy search flow for one order. launch passes the order id as an extra, and
 * onCreate checks it and installs the pharmacy filter fragment. A missing or non-positive id ends
 * the screen with a toast. A back press first lets an open drug filter picker report to its target
 * fragment, and a finished reservation closes the activity through the CreateReservationFragment
 * callback.
 */
package ru.bralalia.bratano.ui.activities.pills;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.ui.activities.WelcomeActivity;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;
import ru.bralalia.bratano.ui.fragments.pills.pharmacy.DrugFilterPickerFragment;
import ru.bralalia.bratano.ui.fragments.pills.pharmacy.SearchPharmacyFilterFragment;
import ru.bralalia.bratano.ui.fragments.pills.pill.PillFilterFragment;
import ru.bralalia.bratano.ui.fragments.pills.reservation.CreateReservationFragment;

public class PillsMainActivity extends AbsActivity implements CreateReservationFragment.InteractionListener {

    /**
     * Intent key shared by launch and onCreate; the order id travels under it as a long.
     */
    private static final String ARG_ORDER = "arg_order";

    public static void launch(Context context, long orderId) {
        Intent intent = new Intent(context, PillsMainActivity.class);
        intent.putExtra(ARG_ORDER, orderId);
        context.startActivity(intent);

        // The welcome banners start after the pills screen, so they open over it, and only while
        // the pharmacy banner flag is still false.
        if (!ApplicationSettings.isPharmacyBannersShow(context)) {
            WelcomeActivity.launch(context, WelcomeActivity.BannersPack.PHARMACY);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_container);

        // On recreation the fragment manager restores the existing fragment, so the order is read
        // and the fragment placed only on first creation.
        if (savedInstanceState == null) {
            if (getIntent() != null) {
                if (getIntent().hasExtra(ARG_ORDER)) {
                    // An absent id reads as the default 0 and is narrowed to int; any value of 0
                    // or below reaches notifyNoOrder, e.g. id 0 shows the toast and finishes.
                    int orderId = (int) getIntent().getLongExtra(ARG_ORDER, 0);
                    if (orderId > 0) {
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.fragment_container, SearchPharmacyFilterFragment.newInstance(orderId, false), "fragment_tag_search_pharmacy_filter")
                                .commit();
                    } else {
                        notifyNoOrder();
                    }
                } else {
                    notifyNoOrder();
                }
            }

        }
    }

    private void notifyNoOrder() {
        Toast.makeText(this, R.string.call_not_found, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Runs before super so the picker is still found by its tag before the back press removes
        // it.
        checkIfDrugFilterPickerClosedAndNotifyResults();
        super.onBackPressed();
    }

    private void checkIfDrugFilterPickerClosedAndNotifyResults() {
        Fragment drugPickerFragment = getSupportFragmentManager().findFragmentByTag("fragment_tag_drug_filter_picker");
        if((drugPickerFragment!=null)) {
            if(drugPickerFragment instanceof DrugFilterPickerFragment) {
                // An empty Intent with RESULT_OK under the filter picker request code tells the
                // target fragment that the picker closed.
                drugPickerFragment.getTargetFragment().onActivityResult(PillFilterFragment.REQUEST_CODE_FILTER_PICKER, RESULT_OK, new Intent());
            }
        }
    }

    @Override
    public void onReservationCreated() {
        finish();
    }
}
