/*
 * Copies the views of one consultation row into the fields of its ViewHolder and clears them
 * again. ButterKnife.bind in the holder's constructor creates this binding. Each lookup requires
 * its view to exist in the row layout with the given type, and the quoted field name appears in
 * the error raised when it does not.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.adapters.ConsultationsRecyclerViewAdapter.ViewHolder;

public class ConsultationsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  @UiThread
  public ConsultationsRecyclerViewAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    target.doctorPhoto = Utils.findRequiredViewAsType(source, R.id.img_doctor_photo, "field 'doctorPhoto'", ImageView.class);
    target.doctorTypeTxt = Utils.findRequiredViewAsType(source, R.id.txt_doctor_type, "field 'doctorTypeTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.delimiter = Utils.findRequiredView(source, R.id.view_dilimeter, "field 'delimiter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    // Unbinding twice is an error, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doctorPhoto = null;
    target.doctorTypeTxt = null;
    target.dateTxt = null;
    target.delimiter = null;
  }
}
