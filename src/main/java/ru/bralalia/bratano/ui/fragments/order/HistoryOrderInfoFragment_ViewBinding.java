/*
 * Binds the views of an order history details screen to the fragment's fields, wires two click
 * handlers, and releases everything on unbind. The constructor looks up each required view by id
 * in the source hierarchy, checks its type and assigns it to the target. The pay view and the
 * doctor info container also get debounced click listeners that call back into the fragment. Those
 * two views are kept in fields here so unbind can detach their listeners, and unbind may run only
 * once per binding.
 */
package ru.bralalia.bratano.ui.fragments.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class HistoryOrderInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; it stays set until unbind, and null afterwards marks the
   * bindings as cleared.
   */
  private HistoryOrderInfoFragment target;

  /**
   * Pay view, held so unbind can remove the listener set on it.
   */
  private View view7f0a0373;

  /**
   * Doctor info container, held for the same reason; the fragment gets no field for it.
   */
  private View view7f0a01f0;

  /**
   * findRequiredViewAsType fails with the given description string if the id is absent or the view
   * has another type, so the layout must contain every id used here.
   */
  @UiThread
  public HistoryOrderInfoFragment_ViewBinding(final HistoryOrderInfoFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.flLoadingContainer = Utils.findRequiredViewAsType(source, R.id.flLoadingContainer, "field 'flLoadingContainer'", FrameLayout.class);
    target.nsvContentContainer = Utils.findRequiredViewAsType(source, R.id.nsvContentContainer, "field 'nsvContentContainer'", NestedScrollView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    // The description names both the field and the handler because this view is stored on the
    // target and also gets a listener.
    view = Utils.findRequiredView(source, R.id.pay, "field 'payView' and method 'onPayClicked'");
    target.payView = view;
    view7f0a0373 = view;
    // The debouncing listener drops rapid repeat taps, so one double tap does not call
    // onPayClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayClicked();
      }
    });
    target.tvDoctorSpecialization = Utils.findRequiredViewAsType(source, R.id.tvDoctorSpecialization, "field 'tvDoctorSpecialization'", TextView.class);
    target.tvDoctorFullName = Utils.findRequiredViewAsType(source, R.id.tvDoctorFullName, "field 'tvDoctorFullName'", TextView.class);
    target.ivDoctorPhoto = Utils.findRequiredViewAsType(source, R.id.ivDoctorPhoto, "field 'ivDoctorPhoto'", ImageView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tvOrderPrice, "field 'tvOrderPrice'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
    target.rvPatients = Utils.findRequiredViewAsType(source, R.id.rvPatients, "field 'rvPatients'", RecyclerView.class);
    target.tvAddressCity = Utils.findRequiredViewAsType(source, R.id.tvAddressCity, "field 'tvAddressCity'", TextView.class);
    target.tvFullAddress = Utils.findRequiredViewAsType(source, R.id.tvFullAddress, "field 'tvFullAddress'", TextView.class);
    target.tvAddressComment = Utils.findRequiredViewAsType(source, R.id.tvAddressComment, "field 'tvAddressComment'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tvPayment, "field 'tvPayment'", TextView.class);
    target.rlPromocodeContainer = Utils.findRequiredViewAsType(source, R.id.rlPromocodeContainer, "field 'rlPromocodeContainer'", RelativeLayout.class);
    target.tvPromocode = Utils.findRequiredViewAsType(source, R.id.tvPromocode, "field 'tvPromocode'", TextView.class);
    target.rlCommentContainer = Utils.findRequiredViewAsType(source, R.id.rlCommentContainer, "field 'rlCommentContainer'", RelativeLayout.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    // Only the click handler is bound here; the fragment keeps no reference to this container.
    view = Utils.findRequiredView(source, R.id.doctor_info_container, "method 'onDoctorInfoContainerClicked'");
    view7f0a01f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoctorInfoContainerClicked();
      }
    });
  }

  /**
   * Calling this a second time throws instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    HistoryOrderInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so a repeat call fails at the check
    // above.
    this.target = null;

    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.flLoadingContainer = null;
    target.nsvContentContainer = null;
    target.tvOrderStatus = null;
    target.payView = null;
    target.tvDoctorSpecialization = null;
    target.tvDoctorFullName = null;
    target.ivDoctorPhoto = null;
    target.tvOrderTime = null;
    target.tvOrderPrice = null;
    target.tvOrderNumber = null;
    target.rvPatients = null;
    target.tvAddressCity = null;
    target.tvFullAddress = null;
    target.tvAddressComment = null;
    target.tvPayment = null;
    target.rlPromocodeContainer = null;
    target.tvPromocode = null;
    target.rlCommentContainer = null;
    target.tvComment = null;

    // Removing the listeners lets the views drop the anonymous listeners, which hold the fragment.
    view7f0a0373.setOnClickListener(null);
    view7f0a0373 = null;
    view7f0a01f0.setOnClickListener(null);
    view7f0a01f0 = null;
  }
}
