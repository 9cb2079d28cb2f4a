/*
 * Connects the two text views of a clinic schedule row holder to the views in its row layout, and
 * clears them again on unbind. The constructor looks up dayTxt and timeTxt in the row view and
 * stores them on the holder. unbind nulls both fields and can run only once.
 */
package ru.bralalia.bratano.ui.adapters.booking.doctor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class BookingDoctorClinicScheduleAdapter$PillViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set to null on unbind, which marks the binding as
   * cleared.
   */
  private BookingDoctorClinicScheduleAdapter.PillViewHolder target;

  @UiThread
  public BookingDoctorClinicScheduleAdapter$PillViewHolder_ViewBinding(
      BookingDoctorClinicScheduleAdapter.PillViewHolder target, View source) {
    this.target = target;

    target.dayTxt = Utils.findRequiredViewAsType(source, R.id.dayTxt, "field 'dayTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.timeTxt, "field 'timeTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingDoctorClinicScheduleAdapter.PillViewHolder target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayTxt = null;
    target.timeTxt = null;
  }
}
