/*
 * Binds the doctor row's photo, name and specialty views into the care-subscription doctor view
 * holder. It also sends taps on the row's root container and its about icon to the holder's two
 * click handlers. unbind() clears the fields and both listeners, and fails if called twice.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class CareSubscriptionDoctorsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CareSubscriptionDoctorsRecyclerViewAdapter.ViewHolder target;

  /**
   * Root container view, kept so its listener can be removed on unbind.
   */
  private View view7f0a03d9;

  private View view7f0a002c;

  public CareSubscriptionDoctorsRecyclerViewAdapter$ViewHolder_ViewBinding(
      final CareSubscriptionDoctorsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.doctorPhotoImg = Utils.findRequiredViewAsType(source, R.id.img_doctor_photo, "field 'doctorPhotoImg'", ImageView.class);
    target.doctorFIOTxt = Utils.findRequiredViewAsType(source, R.id.txt_doctor_fio, "field 'doctorFIOTxt'", TextView.class);
    target.specialistTypeTxt = Utils.findRequiredViewAsType(source, R.id.txt_specialist_type, "field 'specialistTypeTxt'", TextView.class);
    // A tap on the whole row selects the doctor. The about icon below has its own handler.
    view = Utils.findRequiredView(source, R.id.root_container, "method 'onRootContainerClicked'");
    view7f0a03d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRootContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_icon, "method 'onAboutIconClicked'");
    view7f0a002c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAboutIconClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CareSubscriptionDoctorsRecyclerViewAdapter.ViewHolder target = this.target;
    // The second unbind() ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doctorPhotoImg = null;
    target.doctorFIOTxt = null;
    target.specialistTypeTxt = null;

    // Removing the listeners drops their captured reference to the holder.
    view7f0a03d9.setOnClickListener(null);
    view7f0a03d9 = null;
    view7f0a002c.setOnClickListener(null);
    view7f0a002c = null;
  }
}
