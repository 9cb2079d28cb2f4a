/*
 * Binds the views of the order details screen into fields of OrderInfoActivity with ButterKnife
 * and clears them again on unbind. The one-argument constructor takes the activity's window decor
 * view as the root and hands off to the two-argument constructor. That constructor looks up each
 * id and assigns the view to the activity, so it has to run after the activity's layout is set.
 * Only the doctor info container gets a click listener, and its view is also kept here so unbind
 * can detach that listener. unbind may be called once; a second call throws.
 */
package ru.bralalia.bratano.ui.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import ru.bralalia.bratano.R;

public class OrderInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private OrderInfoActivity target;

  /**
   * Same view as target.doctorInfoContainer, kept separately because unbind nulls the activity's
   * field before it removes the click listener from this view.
   */
  private View doctorInfoContainerView;

  @UiThread
  public OrderInfoActivity_ViewBinding(OrderInfoActivity target) {
    // Searches ids from the decor view, so the lookup covers the whole window content, including
    // whatever setContentView added. Called before setContentView, the first required lookup below
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInfoActivity_ViewBinding(final OrderInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with an exception carrying the quoted description when the id
    // is not under source. The AsType variants also fail when the view is not of the given class,
    // so a layout change that drops or retypes one of these ids breaks the screen at bind time
    // rather than later.
    target.eckInfoView = Utils.findRequiredView(source, R.id.ecg_info, "field 'eckInfoView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.order_info_activity_img_back_arrow, "field 'backBtn'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.order_info_activity_txt_title, "field 'toolbarTitle'", TextView.class);
    // The description names both the field and the click method because this one lookup serves
    // both of them.
    view = Utils.findRequiredView(source, R.id.doctor_info_container, "field 'doctorInfoContainer' and method 'onDoctorInfoContainerClicked'");
    target.doctorInfoContainer = view;
    doctorInfoContainerView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs on the main
    // thread, so rapid repeated taps call onDoctorInfoContainerClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDoctorInfoContainerClicked();
      }
    });
    target.doctorPhotoImg = Utils.findRequiredViewAsType(source, R.id.order_info_activity_img_doctor_photo, "field 'doctorPhotoImg'", ImageView.class);
    target.doctorSpecializationTxt = Utils.findRequiredViewAsType(source, R.id.order_info_activity_txt_doctor_specialization, "field 'doctorSpecializationTxt'", TextView.class);
    target.doctorFIOTxt = Utils.findRequiredViewAsType(source, R.id.order_info_activity_txt_doctor_fio, "field 'doctorFIOTxt'", TextView.class);
    target.orderTimeTxt = Utils.findRequiredViewAsType(source, R.id.order_info_activity_txt_order_time, "field 'orderTimeTxt'", TextView.class);
    target.orderPriceTxt = Utils.findRequiredViewAsType(source, R.id.order_info_activity_txt_order_price, "field 'orderPriceTxt'", TextView.class);
    target.patientPhotoImg = Utils.findRequiredViewAsType(source, R.id.order_info_activity_img_patient_photo, "field 'patientPhotoImg'", ImageView.class);
    target.patientFIOTxt = Utils.findRequiredViewAsType(source, R.id.order_info_activity_txt_patient_fio, "field 'patientFIOTxt'", TextView.class);
    target.analysesView = Utils.findRequiredView(source, R.id.order_info_activity_view_group_analyses, "field 'analysesView'");
    target.analysesTxt = Utils.findRequiredViewAsType(source, R.id.order_info_activity_txt_analyses, "field 'analysesTxt'", TextView.class);
    target.addressCityTxt = Utils.findRequiredViewAsType(source, R.id.order_info_activity_txt_address_city, "field 'addressCityTxt'", TextView.class);
    target.addressFullTxt = Utils.findRequiredViewAsType(source, R.id.order_info_activity_txt_address_full, "field 'addressFullTxt'", TextView.class);
    target.addressCommentTxt = Utils.findRequiredViewAsType(source, R.id.order_info_activity_txt_address_comment, "field 'addressCommentTxt'", TextView.class);
    target.paymentTxt = Utils.findRequiredViewAsType(source, R.id.order_info_activity_txt_payments, "field 'paymentTxt'", TextView.class);
    target.promocodeContainer = Utils.findRequiredView(source, R.id.order_info_activity_container_promocode, "field 'promocodeContainer'");
    target.promocodeTxt = Utils.findRequiredViewAsType(source, R.id.order_info_activity_txt_promocode, "field 'promocodeTxt'", TextView.class);
    target.commentContainer = Utils.findRequiredView(source, R.id.order_info_activity_container_comment, "field 'commentContainer'");
    target.commentTxt = Utils.findRequiredViewAsType(source, R.id.order_info_activity_txt_comment, "field 'commentTxt'", TextView.class);
    target.cancelOrderTxtContainer = Utils.findRequiredView(source, R.id.order_info_activity_view_group_container_txt_cancel_order, "field 'cancelOrderTxtContainer'");
    target.payOrderTxtContainer = Utils.findRequiredView(source, R.id.order_info_activity_view_group_container_txt_pay_order, "field 'payOrderTxtContainer'");
    target.cancelOrderTxt = Utils.findRequiredViewAsType(source, R.id.order_info_activity_txt_cancel_order, "field 'cancelOrderTxt'", TextView.class);
    target.payOrderTxt = Utils.findRequiredViewAsType(source, R.id.order_info_activity_txt_pay_order, "field 'payOrderTxt'", TextView.class);
    target.cancelOrderProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_order_info_progress_bar, "field 'cancelOrderProgressBar'", MaterialProgressBar.class);
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.activity_order_info_container_map_view, "field 'mapContainer'", ViewGroup.class);
    target.vZoomIn = Utils.findRequiredView(source, R.id.vZoomIn, "field 'vZoomIn'");
    target.vZoomOut = Utils.findRequiredView(source, R.id.vZoomOut, "field 'vZoomOut'");
    target.vLocate = Utils.findRequiredView(source, R.id.vLocate, "field 'vLocate'");
    target.vgOrderInfoContainer = Utils.findRequiredViewAsType(source, R.id.vgOrderInfoContainer, "field 'vgOrderInfoContainer'", NestedScrollView.class);
    target.vCoordinator = Utils.findRequiredViewAsType(source, R.id.vCoordinator, "field 'vCoordinator'", CoordinatorLayout.class);
    target.vOrderInfoCard = Utils.findRequiredView(source, R.id.vOrderInfoCard, "field 'vOrderInfoCard'");
    target.vToolbar = Utils.findRequiredViewAsType(source, R.id.vToolbar, "field 'vToolbar'", AppBarLayout.class);
    target.vOrderStatusContainer = Utils.findRequiredView(source, R.id.vOrderStatusContainer, "field 'vOrderStatusContainer'");
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    // Any field added to the activity with @BindView needs a matching assignment in this
    // constructor and a matching null assignment in unbind.
    target.tvOrderStatusHint = Utils.findRequiredViewAsType(source, R.id.tvOrderStatusHint, "field 'tvOrderStatusHint'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field first, so a second call throws at the
    // check below while the nulling below still has the activity to work on.
    OrderInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; any access to these
    // fields after unbind sees null.
    target.eckInfoView = null;
    target.backBtn = null;
    target.toolbarTitle = null;
    target.doctorInfoContainer = null;
    target.doctorPhotoImg = null;
    target.doctorSpecializationTxt = null;
    target.doctorFIOTxt = null;
    target.orderTimeTxt = null;
    target.orderPriceTxt = null;
    target.patientPhotoImg = null;
    target.patientFIOTxt = null;
    target.analysesView = null;
    target.analysesTxt = null;
    target.addressCityTxt = null;
    target.addressFullTxt = null;
    target.addressCommentTxt = null;
    target.paymentTxt = null;
    target.promocodeContainer = null;
    target.promocodeTxt = null;
    target.commentContainer = null;
    target.commentTxt = null;
    target.cancelOrderTxtContainer = null;
    target.payOrderTxtContainer = null;
    target.cancelOrderTxt = null;
    target.payOrderTxt = null;
    target.cancelOrderProgressBar = null;
    target.mapContainer = null;
    target.vZoomIn = null;
    target.vZoomOut = null;
    target.vLocate = null;
    target.vgOrderInfoContainer = null;
    target.vCoordinator = null;
    target.vOrderInfoCard = null;
    target.vToolbar = null;
    target.vOrderStatusContainer = null;
    target.tvOrderStatus = null;
    target.tvOrderStatusHint = null;

    // Removing the listener stops the anonymous DebouncingOnClickListener, which captures target,
    // from tying the activity to this view. This runs only on the first unbind, since a second
    // call throws above.
    doctorInfoContainerView.setOnClickListener(null);
    doctorInfoContainerView = null;
  }
}
