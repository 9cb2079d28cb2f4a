/*
 * Binds the map fragment's two zoom buttons and location button to its fields by id, and unbind
 * clears them again.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public final class BookingDoctorSearchMapFragment_ViewBinding implements Unbinder {
  private BookingDoctorSearchMapFragment target;

  public BookingDoctorSearchMapFragment_ViewBinding(BookingDoctorSearchMapFragment target,
      View source) {
    this.target = target;

    // findRequiredView throws when the id is missing, naming the field in the message.
    target.btnZoomIn = Utils.findRequiredView(source, R.id.btn_zoom_in, "field 'btnZoomIn'");
    target.btnZoomOut = Utils.findRequiredView(source, R.id.btn_zoom_out, "field 'btnZoomOut'");
    target.mBtClientLocation = Utils.findRequiredView(source, R.id.btn_location, "field 'mBtClientLocation'");
  }

  @Override
  public void unbind() {
    BookingDoctorSearchMapFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnZoomIn = null;
    target.btnZoomOut = null;
    target.mBtClientLocation = null;
  }
}
