/*
 * Copies the title, date and doctor specialization views of one disease row into the fields of
 * DiseaseRecyclerViewAdapter's ViewHolder, and nulls them again on unbind. Each lookup requires
 * its view to exist in the row layout with the given type, and otherwise fails with the quoted
 * field name. A second unbind throws since target is already null.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.adapters.DiseaseRecyclerViewAdapter.ViewHolder;

public class DiseaseRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewHolder target;

  @UiThread
  public DiseaseRecyclerViewAdapter$ViewHolder_ViewBinding(ViewHolder target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.list_view_item_medcard_disease_txt_title, "field 'titleTxt'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.list_view_item_medcard_disease_txt_date, "field 'tvDate'", TextView.class);
    target.tvDoctorSpecialization = Utils.findRequiredViewAsType(source, R.id.list_view_item_medcard_disease_txt_doctorType, "field 'tvDoctorSpecialization'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.tvDate = null;
    target.tvDoctorSpecialization = null;
  }
}
