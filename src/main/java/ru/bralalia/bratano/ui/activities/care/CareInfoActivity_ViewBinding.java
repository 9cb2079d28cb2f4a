/*
 * Connects CareInfoActivity's annotated view fields and click handlers to the inflated layout, and
 * undoes that in unbind. The constructor looks up each required view by id, casts it to its
 * field's type and stores it on the activity. The four clickable views are also kept here with
 * listeners that forward to the activity's handler methods. unbind nulls the fields, removes those
 * listeners, and may run only once per instance.
 */
package ru.bralalia.bratano.ui.activities.care;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import ru.bralalia.bratano.R;

public class CareInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null in unbind, and that is how a second unbind call is
   * detected.
   */
  private CareInfoActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners;
   * doctorInfoContainerView has no field on the activity.
   */
  private View doctorInfoContainerView;

  private View paySubscriptionView;

  private View historyShowMoreView;

  private View cancelSubscriptionView;

  public CareInfoActivity_ViewBinding(CareInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CareInfoActivity_ViewBinding(final CareInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout or the view has another type; the quoted text
    // names the field in that exception's message.
    target.toolbarProgressbar = Utils.findRequiredViewAsType(source, R.id.toolbar_progressbar, "field 'toolbarProgressbar'", MaterialProgressBar.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", NestedScrollView.class);
    target.doctorPhotoImg = Utils.findRequiredViewAsType(source, R.id.img_doctor_photo, "field 'doctorPhotoImg'", ImageView.class);
    target.doctorSpecializationTxt = Utils.findRequiredViewAsType(source, R.id.txt_doctor_specialization, "field 'doctorSpecializationTxt'", TextView.class);
    target.doctorFioTxt = Utils.findRequiredViewAsType(source, R.id.txt_doctor_fio, "field 'doctorFioTxt'", TextView.class);
    target.subscriptionNumberTxt = Utils.findRequiredViewAsType(source, R.id.txt_subscription_number, "field 'subscriptionNumberTxt'", TextView.class);
    target.subscriptionPriceTxt = Utils.findRequiredViewAsType(source, R.id.txt_subscription_price, "field 'subscriptionPriceTxt'", TextView.class);
    target.patientInfoContainerView = Utils.findRequiredView(source, R.id.patient_info_container, "field 'patientInfoContainerView'");
    target.patientPhotoImg = Utils.findRequiredViewAsType(source, R.id.img_patient_photo, "field 'patientPhotoImg'", ImageView.class);
    target.patientFIOTxt = Utils.findRequiredViewAsType(source, R.id.txt_patient_fio, "field 'patientFIOTxt'", TextView.class);
    target.bankCardInfoContainerView = Utils.findRequiredView(source, R.id.bank_card_info_container, "field 'bankCardInfoContainerView'");
    target.bankCardTitleTxt = Utils.findRequiredViewAsType(source, R.id.bank_card_title_txt, "field 'bankCardTitleTxt'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks the type for
    // the field.
    view = Utils.findRequiredView(source, R.id.txt_pay_subscription, "field 'paySubscriptionTxt' and method 'onPaySubscriptionClicked'");
    target.paySubscriptionTxt = Utils.castView(view, R.id.txt_pay_subscription, "field 'paySubscriptionTxt'", TextView.class);
    paySubscriptionView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaySubscriptionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel_subscription, "field 'cancelSubscriptionTxt' and method 'onCancelSubscriptionClicked'");
    target.cancelSubscriptionTxt = Utils.castView(view, R.id.txt_cancel_subscription, "field 'cancelSubscriptionTxt'", TextView.class);
    cancelSubscriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelSubscriptionClicked();
      }
    });
    target.historyRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_history, "field 'historyRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_history_show_more, "field 'historyShowMoreTxt' and method 'onHistoryShowMoreClicked'");
    target.historyShowMoreTxt = Utils.castView(view, R.id.txt_history_show_more, "field 'historyShowMoreTxt'", TextView.class);
    historyShowMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryShowMoreClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This view is bound only for its click method; the activity has no field for it.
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
    CareInfoActivity target = this.target;
    // A second call fails here instead of dereferencing the listener views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to the views once unbound.
    target.toolbarProgressbar = null;
    target.contentContainer = null;
    target.doctorPhotoImg = null;
    target.doctorSpecializationTxt = null;
    target.doctorFioTxt = null;
    target.subscriptionNumberTxt = null;
    target.subscriptionPriceTxt = null;
    target.patientInfoContainerView = null;
    target.patientPhotoImg = null;
    target.patientFIOTxt = null;
    target.bankCardInfoContainerView = null;
    target.bankCardTitleTxt = null;
    target.paySubscriptionTxt = null;
    target.cancelSubscriptionTxt = null;
    target.historyRecyclerView = null;
    target.historyShowMoreTxt = null;
    target.toolbar = null;

    // Removes the listeners, because each one references the target activity and would keep it
    // reachable through its view.
    paySubscriptionView.setOnClickListener(null);
    paySubscriptionView = null;
    cancelSubscriptionView.setOnClickListener(null);
    cancelSubscriptionView = null;
    historyShowMoreView.setOnClickListener(null);
    historyShowMoreView = null;
    doctorInfoContainerView.setOnClickListener(null);
    doctorInfoContainerView = null;
  }
}
