/*
 * Connects the patient dialog's fields to views in its inflated layout and wires taps on the
 * shadow and the add-patient card to the dialog's handlers. Every lookup is required, so a layout
 * missing one of these ids fails in the constructor. unbind undoes all of this once: it nulls the
 * fields and detaches both click listeners, and a second call throws.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class SelectPatientsDialogFragment_ViewBinding implements Unbinder {
  private SelectPatientsDialogFragment target;

  private View viewShadow;

  /**
   * Kept only so unbind can detach this view's click listener, since the dialog has no field for
   * this card.
   */
  private View cardAddPatient;

  @UiThread
  public SelectPatientsDialogFragment_ViewBinding(SelectPatientsDialogFragment target, View source) {
    this.target = target;

    target.rootContainer = Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
    View view;
    view = Utils.findRequiredView(source, R.id.view_shadow, "field 'shadowView' and method 'onShadowClicked'");
    target.shadowView = view;
    viewShadow = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // loop, so a quick double tap runs onShadowClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShadowClicked();
      }
    });
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", NestedScrollView.class);
    target.patientsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_patients, "field 'patientsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.card_add_patient, "method 'onAddPatientClicked'");
    cardAddPatient = view;
    // Tapping the card routes to onAddPatientClicked, which hides the sheet and, in single mode,
    // notifies the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddPatientClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPatientsDialogFragment target = this.target;
    // target also serves as the bound flag: it is nulled here, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.shadowView = null;
    target.contentContainer = null;
    target.patientsRecyclerView = null;

    // Detaching the listeners stops taps on views that outlive this binding from calling into the
    // fragment.
    viewShadow.setOnClickListener(null);
    viewShadow = null;
    cardAddPatient.setOnClickListener(null);
    cardAddPatient = null;
  }
}
