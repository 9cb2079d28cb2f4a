/*
 * Binds the three button views of PharmacyMapFragment from its inflated layout and clears them
 * again. The constructor fills the fields through Utils.findRequiredView, and unbind sets them to
 * null.
 */
package ru.bralalia.bratano.ui.fragments.pills.pharmacy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class PharmacyMapFragment_ViewBinding implements Unbinder {
  private PharmacyMapFragment target;

  @UiThread
  public PharmacyMapFragment_ViewBinding(PharmacyMapFragment target, View source) {
    this.target = target;

    target.btnZoomIn = Utils.findRequiredView(source, R.id.btn_zoom_in, "field 'btnZoomIn'");
    target.btnZoomOut = Utils.findRequiredView(source, R.id.btn_zoom_out, "field 'btnZoomOut'");
    target.mBtClientLocation = Utils.findRequiredView(source, R.id.btn_location, "field 'mBtClientLocation'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PharmacyMapFragment target = this.target;
    // A second unbind call throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnZoomIn = null;
    target.btnZoomOut = null;
    target.mBtClientLocation = null;
  }
}
