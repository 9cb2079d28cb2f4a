/*
 * Binds the photo and full-name views of a patient row holder to views found by ID in the row
 * layout, and clears them on unbind. The constructor runs first. Unbind then nulls both fields and
 * succeeds only once, throwing on a repeated call.
 */
package ru.bralalia.bratano.ui.adapters.patients;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class HistoryOrderPatientRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoryOrderPatientRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public HistoryOrderPatientRecyclerViewAdapter$ViewHolder_ViewBinding(
      HistoryOrderPatientRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The photo is cast to ImageView and the name to TextView; a missing view or a wrong type
    // throws.
    target.ivPatientPhoto = Utils.findRequiredViewAsType(source, R.id.ivPatientPhoto, "field 'ivPatientPhoto'", ImageView.class);
    target.tvPatientFullName = Utils.findRequiredViewAsType(source, R.id.tvPatientFullName, "field 'tvPatientFullName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderPatientRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPatientPhoto = null;
    target.tvPatientFullName = null;
  }
}
