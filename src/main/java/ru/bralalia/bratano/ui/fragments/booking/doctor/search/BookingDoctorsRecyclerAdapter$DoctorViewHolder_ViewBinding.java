/*
 * Connects a DoctorViewHolder to the views inside one inflated row and later lets them go. The
 * constructor looks up each view by resource id in the source row and stores it in the matching
 * holder field. unbind clears those same fields, so the row's views are no longer reachable
 * through the holder. The constructor has to run first, and unbind can run only once.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.date.slot_picker.ListDaySlotPickerView;

public class BookingDoctorsRecyclerAdapter$DoctorViewHolder_ViewBinding implements Unbinder {
  private BookingDoctorsRecyclerAdapter.DoctorViewHolder target;

  public BookingDoctorsRecyclerAdapter$DoctorViewHolder_ViewBinding(
      BookingDoctorsRecyclerAdapter.DoctorViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the row, so the
    // layout must contain all twelve ids. The typed lookups also require the view to be of the
    // given class; for example, R.id.slots must be a ListDaySlotPickerView.
    target.vDoctor = Utils.findRequiredView(source, R.id.layout_doctor_info, "field 'vDoctor'");
    target.vPhoto = Utils.findRequiredViewAsType(source, R.id.iv_doctor_photo, "field 'vPhoto'", ImageView.class);
    target.vName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'vName'", TextView.class);
    target.vSlots = Utils.findRequiredViewAsType(source, R.id.slots, "field 'vSlots'", ListDaySlotPickerView.class);
    target.vClinicName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_name, "field 'vClinicName'", TextView.class);
    target.vPrice = Utils.findRequiredViewAsType(source, R.id.tv_doctor_price, "field 'vPrice'", TextView.class);
    target.vOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_doctor_old_price, "field 'vOldPrice'", TextView.class);
    target.vSubwayStation = Utils.findRequiredView(source, R.id.subway_station, "field 'vSubwayStation'");
    target.vSubwayStationName = Utils.findRequiredViewAsType(source, R.id.tv_clinic_subway_name, "field 'vSubwayStationName'", TextView.class);
    target.vSubwayStationColor = Utils.findRequiredViewAsType(source, R.id.iv_subway_station, "field 'vSubwayStationColor'", ImageView.class);
    target.vDistance = Utils.findRequiredViewAsType(source, R.id.tv_clinic_distance, "field 'vDistance'", TextView.class);
    target.vSpecialization = Utils.findRequiredViewAsType(source, R.id.tv_doctor_specialty, "field 'vSpecialization'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingDoctorsRecyclerAdapter.DoctorViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vDoctor = null;
    target.vPhoto = null;
    target.vName = null;
    target.vSlots = null;
    target.vClinicName = null;
    target.vPrice = null;
    target.vOldPrice = null;
    target.vSubwayStation = null;
    target.vSubwayStationName = null;
    target.vSubwayStationColor = null;
    target.vDistance = null;
    target.vSpecialization = null;
  }
}
