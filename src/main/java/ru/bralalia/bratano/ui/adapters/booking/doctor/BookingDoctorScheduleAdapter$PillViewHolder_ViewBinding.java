/*
 * Connects a clinic row holder's fields to the views in its row layout, and sends taps on the
 * clinic info area to the holder's click handler. The constructor fills seven fields and attaches
 * a click listener to the info container. It keeps a reference to that container so unbind can
 * detach the listener. unbind then nulls every field and the container reference, and may run only
 * once.
 */
package ru.bralalia.bratano.ui.adapters.booking.doctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.date.slot_picker.ListDaySlotPickerView;

public class BookingDoctorScheduleAdapter$PillViewHolder_ViewBinding implements Unbinder {
  private BookingDoctorScheduleAdapter.PillViewHolder target;

  /**
   * Kept only so unbind can remove the click listener it was given.
   */
  private View clinicInfoContainerView;

  @UiThread
  public BookingDoctorScheduleAdapter$PillViewHolder_ViewBinding(
      final BookingDoctorScheduleAdapter.PillViewHolder target, View source) {
    this.target = target;

    View view;
    target.clinicTitleTxt = Utils.findRequiredViewAsType(source, R.id.clinicTitleTxt, "field 'clinicTitleTxt'", TextView.class);
    target.clinicAddressTxt = Utils.findRequiredViewAsType(source, R.id.clinicAddressTxt, "field 'clinicAddressTxt'", TextView.class);
    // The subway group field takes the view with id linearLayout, as a plain View.
    target.vSubwayStationGroup = Utils.findRequiredView(source, R.id.linearLayout, "field 'vSubwayStationGroup'");
    target.subwayStationLineImg = Utils.findRequiredViewAsType(source, R.id.subwayStationLineImg, "field 'subwayStationLineImg'", ImageView.class);
    target.subwayStationTxt = Utils.findRequiredViewAsType(source, R.id.subwayStationTxt, "field 'subwayStationTxt'", TextView.class);
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.priceTxt, "field 'priceTxt'", TextView.class);
    target.daySlotPicker = Utils.findRequiredViewAsType(source, R.id.timeSlotsPicker, "field 'daySlotPicker'", ListDaySlotPickerView.class);
    view = Utils.findRequiredView(source, R.id.clinicInfoContainer, "method 'onClinicInfoContainerClicked'");
    clinicInfoContainerView = view;
    // The debouncing listener drops rapid repeat taps, so one gesture does not call the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClinicInfoContainerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingDoctorScheduleAdapter.PillViewHolder target = this.target;
    // Calling unbind twice throws, because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clinicTitleTxt = null;
    target.clinicAddressTxt = null;
    target.vSubwayStationGroup = null;
    target.subwayStationLineImg = null;
    target.subwayStationTxt = null;
    target.priceTxt = null;
    target.daySlotPicker = null;

    // Detaching the listener stops the container from keeping the holder reachable after unbind.
    clinicInfoContainerView.setOnClickListener(null);
    clinicInfoContainerView = null;
  }
}
