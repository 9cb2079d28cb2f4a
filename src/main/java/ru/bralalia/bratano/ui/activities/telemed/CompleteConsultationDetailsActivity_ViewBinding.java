/*
 * Binds the consultation-details layout to the fields of CompleteConsultationDetailsActivity and
 * wires two clickable containers to its handler methods. The constructor looks up every view in a
 * source view, stores each one in the activity, and attaches debounced click listeners to the
 * payment-type container and the doctor-info container. The binding keeps its own references to
 * those two containers so that unbind can detach their listeners. unbind then nulls every activity
 * field, and it may run only once per binding.
 */
package ru.bralalia.bratano.ui.activities.telemed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.DocProgressView;

/**
 * Implements Butterknife's Unbinder, so its owner must call unbind once the bound views are no
 * longer needed.
 */
public class CompleteConsultationDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views. It is non-null from construction until unbind, and unbind
   * uses it to detect a second call.
   */
  private CompleteConsultationDetailsActivity target;

  /**
   * Kept only so unbind can clear the listener set on this container.
   */
  private View paymentTypeContainerView;

  /**
   * The doctor-info container has no activity field, so this reference is the only way unbind can
   * reach its listener.
   */
  private View doctorInfoContainerView;

  public CompleteConsultationDetailsActivity_ViewBinding(CompleteConsultationDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public CompleteConsultationDetailsActivity_ViewBinding(final CompleteConsultationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Butterknife's findRequired helpers throw when an id is missing or has the wrong type, and
    // the quoted description names the field in that error.
    target.doctorPhotoImg = Utils.findRequiredViewAsType(source, R.id.img_doctor_photo, "field 'doctorPhotoImg'", ImageView.class);
    target.doctorTypeTxt = Utils.findRequiredViewAsType(source, R.id.txt_doctor_type, "field 'doctorTypeTxt'", TextView.class);
    target.doctorFIOTxt = Utils.findRequiredViewAsType(source, R.id.txt_doctor_fio, "field 'doctorFIOTxt'", TextView.class);
    target.consultationTimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_consultation_time, "field 'consultationTimeTxt'", TextView.class);
    target.consultationTotalPriceTxt = Utils.findRequiredViewAsType(source, R.id.txt_consultation_total_price, "field 'consultationTotalPriceTxt'", TextView.class);
    target.consultationNumberTxt = Utils.findRequiredViewAsType(source, R.id.txt_consultation_number, "field 'consultationNumberTxt'", TextView.class);
    target.consultationStatusTxt = Utils.findRequiredViewAsType(source, R.id.txt_consultation_status, "field 'consultationStatusTxt'", TextView.class);
    target.patientPhotoImg = Utils.findRequiredViewAsType(source, R.id.img_patient_photo, "field 'patientPhotoImg'", ImageView.class);
    target.patientFIOTxt = Utils.findRequiredViewAsType(source, R.id.txt_patient_fio, "field 'patientFIOTxt'", TextView.class);
    // The description names both the field and the click handler because this one view serves as
    // both.
    view = Utils.findRequiredView(source, R.id.payment_type_container, "field 'paymentTypeContainer' and method 'onPaymentTypeContainerClicked'");
    target.paymentTypeContainer = view;
    paymentTypeContainerView = view;
    // Butterknife's DebouncingOnClickListener drops repeat clicks until it re-enables itself, so a
    // fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentTypeContainerClicked();
      }
    });
    target.paymentTitleTxt = Utils.findRequiredViewAsType(source, R.id.txt_payment_title, "field 'paymentTitleTxt'", TextView.class);
    target.paymentTypeArrowImg = Utils.findRequiredViewAsType(source, R.id.img_payment_type_arrow, "field 'paymentTypeArrowImg'", ImageView.class);
    target.basketContainer = Utils.findRequiredView(source, R.id.basket_container, "field 'basketContainer'");
    target.basketRecyclerView = Utils.findRequiredViewAsType(source, R.id.basket_recycler_view, "field 'basketRecyclerView'", RecyclerView.class);
    target.discountContainer = Utils.findRequiredView(source, R.id.discount_container, "field 'discountContainer'");
    target.discountCouponTxt = Utils.findRequiredViewAsType(source, R.id.txt_discount_coupon, "field 'discountCouponTxt'", TextView.class);
    target.discountTotalTxt = Utils.findRequiredViewAsType(source, R.id.txt_discount_total, "field 'discountTotalTxt'", TextView.class);
    target.payedTxt = Utils.findRequiredViewAsType(source, R.id.txt_payed, "field 'payedTxt'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nsMain = Utils.findRequiredViewAsType(source, R.id.content_main, "field 'nsMain'", NestedScrollView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", DocProgressView.class);
    // This view is looked up only to attach the click handler. No field on the activity receives
    // it.
    view = Utils.findRequiredView(source, R.id.doctor_info_container, "method 'onDoctorInfoContainerClicked'");
    doctorInfoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoctorInfoContainerClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CompleteConsultationDetailsActivity target = this.target;
    // A second unbind finds target already null and fails here instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as released even if a later line
    // throws.
    this.target = null;

    target.doctorPhotoImg = null;
    target.doctorTypeTxt = null;
    target.doctorFIOTxt = null;
    target.consultationTimeTxt = null;
    target.consultationTotalPriceTxt = null;
    target.consultationNumberTxt = null;
    target.consultationStatusTxt = null;
    target.patientPhotoImg = null;
    target.patientFIOTxt = null;
    target.paymentTypeContainer = null;
    target.paymentTitleTxt = null;
    target.paymentTypeArrowImg = null;
    target.basketContainer = null;
    target.basketRecyclerView = null;
    target.discountContainer = null;
    target.discountCouponTxt = null;
    target.discountTotalTxt = null;
    target.payedTxt = null;
    target.toolbar = null;
    target.nsMain = null;
    target.pbLoading = null;

    // Detaching the listeners stops the anonymous classes, which hold the activity, from being
    // reached through these views.
    paymentTypeContainerView.setOnClickListener(null);
    paymentTypeContainerView = null;
    doctorInfoContainerView.setOnClickListener(null);
    doctorInfoContainerView = null;
  }
}
