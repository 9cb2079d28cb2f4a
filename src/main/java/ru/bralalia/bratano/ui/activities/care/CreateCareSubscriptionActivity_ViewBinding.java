/*
 * Looks up the activity's views by id, stores them in its fields, and attaches click listeners
 * that call one or two activity handlers in a fixed order. unbind reverses all of this. The
 * one-argument constructor searches the window's decor view, so it must run after the activity has
 * set its content view. The view2131363228-style fields keep each clickable view so that unbind
 * can detach its listener. unbind works only once, and a second call throws.
 */
package ru.bralalia.bratano.ui.activities.care;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import ru.bralalia.bratano.R;

public class CreateCareSubscriptionActivity_ViewBinding implements Unbinder {
  private CreateCareSubscriptionActivity target;

  private View view2131363228;

  private View view2131363240;

  private View view2131363231;

  private View view2131363234;

  private View view2131363232;

  private View view2131363229;

  /**
   * Uses the whole window as the search root. If called before setContentView, every required
   * lookup below fails.
   */
  public CreateCareSubscriptionActivity_ViewBinding(CreateCareSubscriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateCareSubscriptionActivity_ViewBinding(final CreateCareSubscriptionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // string names the field or method in that error.
    target.totalPriceTxt = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'totalPriceTxt'", TextView.class);
    target.toolbarProgressbar = Utils.findRequiredViewAsType(source, R.id.toolbar_progress_bar, "field 'toolbarProgressbar'", MaterialProgressBar.class);
    target.monthFreeContainer = Utils.findRequiredView(source, R.id.trial_info_container, "field 'monthFreeContainer'");
    target.trialMessageTxt = Utils.findRequiredViewAsType(source, R.id.txt_trial_message, "field 'trialMessageTxt'", TextView.class);
    target.subscriptionImg = Utils.findRequiredViewAsType(source, R.id.img_subscription, "field 'subscriptionImg'", ImageView.class);
    target.subscriptionTxt = Utils.findRequiredViewAsType(source, R.id.txt_subscription, "field 'subscriptionTxt'", TextView.class);
    target.selectPatientImg = Utils.findRequiredViewAsType(source, R.id.img_select_patient, "field 'selectPatientImg'", ImageView.class);
    target.selectPatientTxt = Utils.findRequiredViewAsType(source, R.id.txt_select_patient, "field 'selectPatientTxt'", TextView.class);
    target.doctorImg = Utils.findRequiredViewAsType(source, R.id.img_doctor, "field 'doctorImg'", ImageView.class);
    target.doctorTxt = Utils.findRequiredViewAsType(source, R.id.txt_doctor, "field 'doctorTxt'", TextView.class);
    target.paymentImg = Utils.findRequiredViewAsType(source, R.id.img_payemnt, "field 'paymentImg'", ImageView.class);
    target.paymentTxt = Utils.findRequiredViewAsType(source, R.id.txt_payment, "field 'paymentTxt'", TextView.class);
    // One lookup serves the field and both handlers. castView then checks separately that the view
    // is a TextView before assigning the field.
    view = Utils.findRequiredView(source, R.id.txt_create, "field 'createSubscriptionTxt', method 'onOrderItemClicked', and method 'onCreateSubscriptionClicked'");
    target.createSubscriptionTxt = Utils.castView(view, R.id.txt_create, "field 'createSubscriptionTxt'", TextView.class);
    view2131363228 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap runs the handlers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Here onOrderItemClicked runs before onCreateSubscriptionClicked, while each container
        // below calls its own handler first and onOrderItemClicked second. Keep these orders if
        // the handlers read each other's state.
        target.onOrderItemClicked();
        target.onCreateSubscriptionClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.subscription_container, "method 'onSelectSubscriptionClicked' and method 'onOrderItemClicked'");
    view2131363240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectSubscriptionClicked();
        target.onOrderItemClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_patient_container, "method 'onSelectPatientClicked' and method 'onOrderItemClicked'");
    view2131363231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectPatientClicked();
        target.onOrderItemClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.doctor_container, "method 'onSelectDoctorClicked' and method 'onOrderItemClicked'");
    view2131363234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDoctorClicked();
        target.onOrderItemClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_container, "method 'onSelectedPaymentClicked' and method 'onOrderItemClicked'");
    view2131363232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedPaymentClicked();
        target.onOrderItemClicked();
      }
    });
    // The details text calls only onDetailsClicked and never onOrderItemClicked, unlike the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.txt_details, "method 'onDetailsClicked'");
    view2131363229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target first means a repeated unbind hits the null check and throws instead of
    // unbinding twice.
    CreateCareSubscriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned, so the activity no longer points at views
    // from its old layout.
    target.totalPriceTxt = null;
    target.toolbarProgressbar = null;
    target.monthFreeContainer = null;
    target.trialMessageTxt = null;
    target.subscriptionImg = null;
    target.subscriptionTxt = null;
    target.selectPatientImg = null;
    target.selectPatientTxt = null;
    target.doctorImg = null;
    target.doctorTxt = null;
    target.paymentImg = null;
    target.paymentTxt = null;
    target.createSubscriptionTxt = null;
    target.toolbar = null;

    // The anonymous listeners capture target, so each one must be removed for the views to stop
    // referencing the activity.
    view2131363228.setOnClickListener(null);
    view2131363228 = null;
    view2131363240.setOnClickListener(null);
    view2131363240 = null;
    view2131363231.setOnClickListener(null);
    view2131363231 = null;
    view2131363234.setOnClickListener(null);
    view2131363234 = null;
    view2131363232.setOnClickListener(null);
    view2131363232 = null;
    view2131363229.setOnClickListener(null);
    view2131363229 = null;
  }
}
