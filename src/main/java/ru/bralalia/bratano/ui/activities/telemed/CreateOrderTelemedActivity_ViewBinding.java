/*
 * Connects CreateOrderTelemedActivity's fields to the views of its order form (price, patient,
 * representative, authorization type, doctor, time, payment, promocode and bonus rows) and routes
 * taps on five of them to the activity's selection handlers and onAdviceClicked. The constructor
 * looks up every view in one pass from a root view. unbind, allowed once, nulls each field and
 * detaches the five listeners through the raw View references kept in this class. Payment and
 * promocode containers get field bindings only, with no click handler set here.
 */
package ru.bralalia.bratano.ui.activities.telemed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import ru.bralalia.bratano.R;

public class CreateOrderTelemedActivity_ViewBinding implements Unbinder {
  private CreateOrderTelemedActivity target;

  /**
   * Each of the five View fields holds a clicked view uncast, so unbind can reach its listener
   * even after the activity's typed field is nulled.
   */
  private View vgRepresentativeView;

  private View vgAuthorizationTypeView;

  private View vgDoctorsView;

  private View vgTimeView;

  private View telemedAdviceView;

  /**
   * Takes the window's decor view as the search root; build it only after setContentView, or the
   * required lookups throw.
   */
  public CreateOrderTelemedActivity_ViewBinding(CreateOrderTelemedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateOrderTelemedActivity_ViewBinding(final CreateOrderTelemedActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw result of findRequiredView before the cast
    // and the listener hookup.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing from source or the view is not of the given class, so a broken layout fails here at
    // bind time.
    target.consultationPriceTxt = Utils.findRequiredViewAsType(source, R.id.activity_create_order_telemed_txt_total_price, "field 'consultationPriceTxt'", TextView.class);
    target.ttvTitle = Utils.findRequiredViewAsType(source, R.id.ttvTitle, "field 'ttvTitle'", TextView.class);
    target.toolbarProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_create_order_telemed_progress_bar, "field 'toolbarProgressBar'", MaterialProgressBar.class);
    target.patientPhotoImg = Utils.findRequiredViewAsType(source, R.id.activity_create_order_telemed_img_select_patient, "field 'patientPhotoImg'", ImageView.class);
    target.patientFIOTxt = Utils.findRequiredViewAsType(source, R.id.activity_create_order_telemed_txt_select_patient, "field 'patientFIOTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vgRepresentative, "field 'vgRepresentative' and method 'onSelectRepresentativeClicked'");
    // castView checks the already found view against ViewGroup for the typed field, while the
    // listener is set on the same object through the plain View reference.
    target.vgRepresentative = Utils.castView(view, R.id.vgRepresentative, "field 'vgRepresentative'", ViewGroup.class);
    vgRepresentativeView = view;
    // DebouncingOnClickListener collapses rapid repeat taps into one doClick, so a double tap runs
    // onSelectRepresentativeClicked once; the four handlers below work the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectRepresentativeClicked();
      }
    });
    target.ivRepresentative = Utils.findRequiredViewAsType(source, R.id.ivRepresentative, "field 'ivRepresentative'", ImageView.class);
    target.tvRepresentative = Utils.findRequiredViewAsType(source, R.id.tvRepresentative, "field 'tvRepresentative'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vgAuthorizationType, "field 'vgAuthorizationType' and method 'onSelectAuthorizationTypeClicked'");
    target.vgAuthorizationType = Utils.castView(view, R.id.vgAuthorizationType, "field 'vgAuthorizationType'", ViewGroup.class);
    vgAuthorizationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAuthorizationTypeClicked();
      }
    });
    target.ivAuthorizationType = Utils.findRequiredViewAsType(source, R.id.ivAuthorizationType, "field 'ivAuthorizationType'", ImageView.class);
    target.tvAuthorizationType = Utils.findRequiredViewAsType(source, R.id.tvAuthorizationType, "field 'tvAuthorizationType'", TextView.class);
    // The doctors and time rows use view_group_ ids while their fields are vgDoctors and vgTime;
    // the quoted text in each lookup is what the error shows if an id goes missing.
    view = Utils.findRequiredView(source, R.id.view_group_doctors, "field 'vgDoctors' and method 'onSelectDoctorClicked'");
    target.vgDoctors = Utils.castView(view, R.id.view_group_doctors, "field 'vgDoctors'", ViewGroup.class);
    vgDoctorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDoctorClicked();
      }
    });
    target.doctorsImg = Utils.findRequiredViewAsType(source, R.id.img_doctors, "field 'doctorsImg'", ImageView.class);
    target.doctorsTxt = Utils.findRequiredViewAsType(source, R.id.txt_doctors, "field 'doctorsTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_group_time, "field 'vgTime' and method 'onSelectTimeClicked'");
    target.vgTime = Utils.castView(view, R.id.view_group_time, "field 'vgTime'", ViewGroup.class);
    vgTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTimeClicked();
      }
    });
    target.timeImg = Utils.findRequiredViewAsType(source, R.id.img_time, "field 'timeImg'", ImageView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'timeTxt'", TextView.class);
    // Unlike the rows above, the payment and promocode containers get no listener here and are
    // bound as plain View with no type check.
    target.paymentContainerView = Utils.findRequiredView(source, R.id.activity_create_order_telemed_view_group_select_payment_type, "field 'paymentContainerView'");
    target.paymentTypeImg = Utils.findRequiredViewAsType(source, R.id.activity_create_order_telemed_img_select_payment_type, "field 'paymentTypeImg'", ImageView.class);
    target.paymentTypeTxt = Utils.findRequiredViewAsType(source, R.id.activity_create_order_telemed_txt_select_payment_type, "field 'paymentTypeTxt'", TextView.class);
    target.promocodeContainerView = Utils.findRequiredView(source, R.id.activity_create_order_telemed_view_group_use_promocode, "field 'promocodeContainerView'");
    target.usePromocodeImg = Utils.findRequiredViewAsType(source, R.id.activity_create_order_telemed_img_use_promocode, "field 'usePromocodeImg'", ImageView.class);
    target.usePromocodeTxt = Utils.findRequiredViewAsType(source, R.id.activity_create_order_telemed_txt_use_promocode, "field 'usePromocodeTxt'", TextView.class);
    target.usePromocodeDiscountTxt = Utils.findRequiredViewAsType(source, R.id.activity_create_order_telemed_txt_use_promocode_discount, "field 'usePromocodeDiscountTxt'", TextView.class);
    target.createOrderTxt = Utils.findRequiredViewAsType(source, R.id.activity_create_order_telemed_txt_create, "field 'createOrderTxt'", TextView.class);
    target.layoutBonus = Utils.findRequiredView(source, R.id.layout_bonus, "field 'layoutBonus'");
    target.tvBonusTitle = Utils.findRequiredViewAsType(source, R.id.tvBonusTitle, "field 'tvBonusTitle'", TextView.class);
    target.tvBonusCount = Utils.findRequiredViewAsType(source, R.id.tvBonusCount, "field 'tvBonusCount'", TextView.class);
    target.ivBonus = Utils.findRequiredViewAsType(source, R.id.ivBonus, "field 'ivBonus'", ImageView.class);
    // telemedAdviceTxt is cast to TextView for the field but clicked like the rows, and its raw
    // view goes to telemedAdviceView for unbind.
    view = Utils.findRequiredView(source, R.id.telemedAdviceTxt, "field 'telemedAdviceTxt' and method 'onAdviceClicked'");
    target.telemedAdviceTxt = Utils.castView(view, R.id.telemedAdviceTxt, "field 'telemedAdviceTxt'", TextView.class);
    telemedAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdviceClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    CreateOrderTelemedActivity target = this.target;
    // target doubles as the bound flag: it is null only after an earlier unbind, which makes a
    // repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the activity outlive this layout without holding its views;
    // the order follows the constructor's lookups.
    target.consultationPriceTxt = null;
    target.ttvTitle = null;
    target.toolbarProgressBar = null;
    target.patientPhotoImg = null;
    target.patientFIOTxt = null;
    target.vgRepresentative = null;
    target.ivRepresentative = null;
    target.tvRepresentative = null;
    target.vgAuthorizationType = null;
    target.ivAuthorizationType = null;
    target.tvAuthorizationType = null;
    target.vgDoctors = null;
    target.doctorsImg = null;
    target.doctorsTxt = null;
    target.vgTime = null;
    target.timeImg = null;
    target.timeTxt = null;
    target.paymentContainerView = null;
    target.paymentTypeImg = null;
    target.paymentTypeTxt = null;
    target.promocodeContainerView = null;
    target.usePromocodeImg = null;
    target.usePromocodeTxt = null;
    target.usePromocodeDiscountTxt = null;
    target.createOrderTxt = null;
    target.layoutBonus = null;
    target.tvBonusTitle = null;
    target.tvBonusCount = null;
    target.ivBonus = null;
    target.telemedAdviceTxt = null;
    target.toolbar = null;

    // Each listener is an anonymous class holding target, so it must be removed; the raw View
    // fields are the only path left to these views once the typed fields are null.
    vgRepresentativeView.setOnClickListener(null);
    vgRepresentativeView = null;
    vgAuthorizationTypeView.setOnClickListener(null);
    vgAuthorizationTypeView = null;
    vgDoctorsView.setOnClickListener(null);
    vgDoctorsView = null;
    vgTimeView.setOnClickListener(null);
    vgTimeView = null;
    telemedAdviceView.setOnClickListener(null);
    telemedAdviceView = null;
  }
}
