/*
 * Connects a MedicalStaffAdapter.ViewHolder to its row views: the constructor finds the name text,
 * logo image and delimiter view in the source view and stores them in the holder's fields, and
 * unbind clears those fields again.
 */
package ru.bralalia.bratano.ui.fragments.order.service_information.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class MedicalStaffAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MedicalStaffAdapter.ViewHolder target;

  @UiThread
  public MedicalStaffAdapter$ViewHolder_ViewBinding(MedicalStaffAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTxt'", TextView.class);
    target.logoImg = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'logoImg'", ImageView.class);
    target.delimeterView = Utils.findRequiredView(source, R.id.delimeter, "field 'delimeterView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalStaffAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.logoImg = null;
    target.delimeterView = null;
  }
}
