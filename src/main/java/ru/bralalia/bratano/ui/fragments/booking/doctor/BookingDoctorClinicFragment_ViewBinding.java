/*
 * Connects the annotated fields and click handlers of BookingDoctorClinicFragment to views found
 * in a given root view, and undoes that in unbind. The constructor looks up each view by id and
 * fails with a message naming the field when a view is missing or has the wrong type. It attaches
 * debounced click listeners to the phone and route containers that forward to the fragment's
 * handler methods. unbind may run only once: it clears the target first, so a second call throws.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import ru.bralalia.bratano.R;

public final class BookingDoctorClinicFragment_ViewBinding implements Unbinder {
  private BookingDoctorClinicFragment target;

  /**
   * Kept only so unbind can detach the click listeners from these two views.
   */
  private View phoneContainerView;

  private View routeContainerView;

  /**
   * Every lookup is required, so a layout lacking any of these ids fails here during binding
   * rather than later on first use.
   */
  public BookingDoctorClinicFragment_ViewBinding(final BookingDoctorClinicFragment target,
      View source) {
    this.target = target;

    View view;
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.clinicInfoContainer = Utils.findRequiredViewAsType(source, R.id.clinicInfoContainer, "field 'clinicInfoContainer'", NestedScrollView.class);
    target.clinicNameTxt = Utils.findRequiredViewAsType(source, R.id.clinicNameTxt, "field 'clinicNameTxt'", TextView.class);
    target.clinicAddressTxt = Utils.findRequiredViewAsType(source, R.id.clinicAddressTxt, "field 'clinicAddressTxt'", TextView.class);
    target.subwayStationLineImg = Utils.findRequiredViewAsType(source, R.id.subwayStationLineImg, "field 'subwayStationLineImg'", ImageView.class);
    target.subwayStationTxt = Utils.findRequiredViewAsType(source, R.id.subwayStationTxt, "field 'subwayStationTxt'", TextView.class);
    target.workingDaysContainer = Utils.findRequiredView(source, R.id.workingDaysContainer, "field 'workingDaysContainer'");
    target.workingDaysRecyclerView = Utils.findRequiredViewAsType(source, R.id.workingDaysRecyclerView, "field 'workingDaysRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.phoneContainer, "field 'phoneContainer' and method 'onPhoneContainerClicked'");
    target.phoneContainer = view;
    phoneContainerView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap starts one call or
    // route launch instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneContainerClicked();
      }
    });
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phoneTxt, "field 'phoneTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.routeContainer, "field 'routeContainer' and method 'onRouteContainerClicked'");
    target.routeContainer = view;
    routeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRouteContainerClicked();
      }
    });
    target.routeTxt = Utils.findRequiredViewAsType(source, R.id.routeTxt, "field 'routeTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingDoctorClinicFragment target = this.target;
    // The target field doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the views.
    target.appbar = null;
    target.toolbar = null;
    target.clinicInfoContainer = null;
    target.clinicNameTxt = null;
    target.clinicAddressTxt = null;
    target.subwayStationLineImg = null;
    target.subwayStationTxt = null;
    target.workingDaysContainer = null;
    target.workingDaysRecyclerView = null;
    target.phoneContainer = null;
    target.phoneTxt = null;
    target.routeContainer = null;
    target.routeTxt = null;

    // Removing the listeners stops the views from calling back into the fragment after unbinding.
    phoneContainerView.setOnClickListener(null);
    phoneContainerView = null;
    routeContainerView.setOnClickListener(null);
    routeContainerView = null;
  }
}
