/*
 * Binds the settings button of the not-found screen to vFilter by id, requiring that view, and
 * unbind clears the field, throwing IllegalStateException if called a second time.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public final class BookingDoctorSearchNotFoundFragment_ViewBinding implements Unbinder {
  private BookingDoctorSearchNotFoundFragment target;

  public BookingDoctorSearchNotFoundFragment_ViewBinding(BookingDoctorSearchNotFoundFragment target,
      View source) {
    this.target = target;

    // Throws when the layout lacks btn_search_settings.
    target.vFilter = Utils.findRequiredView(source, R.id.btn_search_settings, "field 'vFilter'");
  }

  @Override
  public void unbind() {
    BookingDoctorSearchNotFoundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vFilter = null;
  }
}
