/*
 * Shows details for a doctor passed in the intent, and returns that doctor as the activity result
 * when the select button is tapped. launchForResult starts it. onCreate reads the extra, sets up
 * the toolbar, binds the click handler and adds BookingDoctorDetailsFragment. Back and Up finish
 * without setting a result, so the caller gets RESULT_CANCELED unless a selection was made first.
 */
package ru.bralalia.bratano.ui.activities.care;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.DoctorInfo;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;
import ru.bralalia.bratano.ui.fragments.booking.doctor.BookingDoctorDetailsFragment;

public class SelectDoctorActivity extends AbsActivity {
  public static final String EXTRA_DOCTOR = "EXTRA_DOCTOR";
  private DoctorInfo doctor;

  /**
   * The caller receives the outcome in onActivityResult under requestCode. The transition is
   * overridden right after starting, so it applies to this launch.
   */
  public static void launchForResult(Activity activity, int requestCode, DoctorInfo doctor) {
    Intent intent = new Intent(activity, SelectDoctorActivity.class);
    intent.putExtra(EXTRA_DOCTOR, doctor);
    activity.startActivityForResult(intent, requestCode);
    activity.overridePendingTransition(R.anim.show_activity, R.anim.hide_activity);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // If the extra is absent, doctor stays null and no details fragment is added.
    doctor = (DoctorInfo) getIntent().getParcelableExtra(EXTRA_DOCTOR);
    setContentView(R.layout.activity_select_doctor);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setDisplayShowHomeEnabled(true);
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setHomeAsUpIndicator(R.drawable.back_arrow);
    }
    // Binding must follow setContentView because the lookups search the decor view.
    ButterKnife.bind(this);

    if (doctor != null) {
      BookingDoctorDetailsFragment fr = BookingDoctorDetailsFragment.newInstance(doctor.getDoctorId(), doctor.getBelongType());
      // Writes into the Bundle that newInstance created, so the fragment can tell it was opened
      // from the care flow.
      fr.getArguments().putBoolean("ARGUMENT_SOURCE_CARE", true);
      fr.addTo(R.id.content_container, getSupportFragmentManager(), "BookingDoctorDetailsFragment", FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
    // Respond to the action bar's Up/Home button
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // Finishes without calling super. A result set earlier by onCallDoctorClicked still reaches
    // the caller.
    finish();
  }

  @OnClick(R.id.txt_select_doctor)
  protected void onCallDoctorClicked() {
    Intent intent = new Intent();
    // Returns the same doctor object that came in with the intent.
    intent.putExtra(EXTRA_DOCTOR, doctor);
    setResult(Activity.RESULT_OK, intent);
    // Finishes 150 ms after setting the result. The isFinishing check skips a second finish if
    // Back already closed the activity in that time.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (isFinishing()) {
          return;
        }
        SelectDoctorActivity.this.finish();
      }
    }, 150);
  }
}
