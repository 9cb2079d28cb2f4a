/*
 * Connects taps on txt_select_doctor to onCallDoctorClicked, and unbind removes that listener. The
 * one-argument constructor searches the activity's decor view, so the layout must already be set.
 * unbind may run only once, and a repeated call throws IllegalStateException.
 */
package ru.bralalia.bratano.ui.activities.care;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class SelectDoctorActivity_ViewBinding implements Unbinder {
  private SelectDoctorActivity target;

  private View view2131363232;

  public SelectDoctorActivity_ViewBinding(SelectDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectDoctorActivity_ViewBinding(final SelectDoctorActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks txt_select_doctor.
    view = Utils.findRequiredView(source, R.id.txt_select_doctor, "method 'onCallDoctorClicked'");
    view2131363232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallDoctorClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SelectDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops its captured reference to the activity.
    view2131363232.setOnClickListener(null);
    view2131363232 = null;
  }
}
