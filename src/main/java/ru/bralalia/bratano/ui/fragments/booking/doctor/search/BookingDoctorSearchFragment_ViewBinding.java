/*
 * Fills the view fields of a BookingDoctorSearchFragment (title, filter button, progress bar, date
 * picker, show-clinics view and toolbar) and clears them again in unbind. One instance serves one
 * view root: the constructor binds once and unbind may be called once.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.date.list_picker.ListDatePickerView;

public final class BookingDoctorSearchFragment_ViewBinding implements Unbinder {
  private BookingDoctorSearchFragment target;

  /**
   * Each lookup is required, so a missing id or a view of the wrong class makes construction throw
   * with the quoted field name.
   */
  public BookingDoctorSearchFragment_ViewBinding(BookingDoctorSearchFragment target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    target.vFilter = Utils.findRequiredViewAsType(source, R.id.btn_filter, "field 'vFilter'", ImageView.class);
    target.vProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_register, "field 'vProgressBar'", ProgressBar.class);
    target.vDatePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'vDatePicker'", ListDatePickerView.class);
    target.vShowClinics = Utils.findRequiredView(source, R.id.show_clinics, "field 'vShowClinics'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BookingDoctorSearchFragment target = this.target;
    // Only the first call passes this check, since it nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the two lists must stay in step.
    target.mTvTitle = null;
    target.vFilter = null;
    target.vProgressBar = null;
    target.vDatePicker = null;
    target.vShowClinics = null;
    target.toolbar = null;
  }
}
