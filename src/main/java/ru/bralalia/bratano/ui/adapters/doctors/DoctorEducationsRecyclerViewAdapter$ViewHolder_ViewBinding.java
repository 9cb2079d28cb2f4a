/*
 * Binds the four view fields of a doctor-education row holder to views found by ID in the row
 * layout, and clears them on unbind. The constructor fills the fields once. Unbind can then
 * succeed only once, nulling the view references so the holder no longer holds them.
 */
package ru.bralalia.bratano.ui.adapters.doctors;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class DoctorEducationsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoctorEducationsRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public DoctorEducationsRecyclerViewAdapter$ViewHolder_ViewBinding(
      DoctorEducationsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view has a different type; the quoted field
    // name goes into that error message.
    target.datesTxt = Utils.findRequiredViewAsType(source, R.id.datesTxt, "field 'datesTxt'", TextView.class);
    target.specializationNameTxt = Utils.findRequiredViewAsType(source, R.id.specializationNameTxt, "field 'specializationNameTxt'", TextView.class);
    target.descriptionTxt = Utils.findRequiredViewAsType(source, R.id.descriptionTxt, "field 'descriptionTxt'", TextView.class);
    // The delimiter is kept as a plain View, so it is not cast.
    target.delimiter = Utils.findRequiredView(source, R.id.delimiter, "field 'delimiter'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorEducationsRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datesTxt = null;
    target.specializationNameTxt = null;
    target.descriptionTxt = null;
    target.delimiter = null;
  }
}
