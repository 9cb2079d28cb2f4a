/*
 * Connects a doctor row's holder to its layout. The constructor looks up the photo, name and
 * status views by id and stores them in the holder's fields. It also puts debouncing click
 * listeners on the root container and the about icon, and these call the holder's two click
 * methods. unbind undoes this by clearing the fields and removing both listeners. It works only
 * once, because a second call finds target already null and throws.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class TelemedDoctorsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TelemedDoctorsRecyclerViewAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove the click listener. The holder has no field for this view.
   */
  private View rootContainerView;

  private View aboutIconView;

  public TelemedDoctorsRecyclerViewAdapter$ViewHolder_ViewBinding(final TelemedDoctorsRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.doctorPhotoImg = Utils.findRequiredViewAsType(source, R.id.img_doctor_photo, "field 'doctorPhotoImg'", ImageView.class);
    target.doctorFIOTxt = Utils.findRequiredViewAsType(source, R.id.txt_doctor_fio, "field 'doctorFIOTxt'", TextView.class);
    target.onlineStatusTxt = Utils.findRequiredViewAsType(source, R.id.txt_online_status, "field 'onlineStatusTxt'", TextView.class);
    // Throws if the layout has no view with this id. The text names the missing binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.root_container, "method 'onRootContainerClicked'");
    rootContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootContainerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_icon, "method 'onAboutIconClicked'");
    aboutIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAboutIconClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TelemedDoctorsRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeated unbind call fails at the check above.
    this.target = null;

    target.doctorPhotoImg = null;
    target.doctorFIOTxt = null;
    target.onlineStatusTxt = null;

    rootContainerView.setOnClickListener(null);
    rootContainerView = null;
    aboutIconView.setOnClickListener(null);
    aboutIconView = null;
  }
}
