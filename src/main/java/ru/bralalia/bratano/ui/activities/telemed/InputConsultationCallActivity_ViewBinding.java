/*
 * Wires the incoming consultation call screen to its layout. It fills the activity's doctor photo,
 * type and name fields with their views, and routes taps on the reject and start buttons to the
 * activity's handlers. The lookups happen once in the constructor, and the binding remembers both
 * clickable views. unbind() later clears them together with the activity fields, and calling it a
 * second time is an error.
 */
package ru.bralalia.bratano.ui.activities.telemed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class InputConsultationCallActivity_ViewBinding implements Unbinder {
  private InputConsultationCallActivity target;

  /**
   * Holds the reject-call view so unbind() can detach its click listener.
   */
  private View view7f0a0299;

  private View view7f0a029c;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * or the required views cannot be found.
   */
  public InputConsultationCallActivity_ViewBinding(InputConsultationCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputConsultationCallActivity_ViewBinding(final InputConsultationCallActivity target,
      View source) {
    this.target = target;

    View view;
    target.doctorPhotoImg = Utils.findRequiredViewAsType(source, R.id.img_doctor_photo, "field 'doctorPhotoImg'", ImageView.class);
    target.doctorTypeTxt = Utils.findRequiredViewAsType(source, R.id.txt_doctor_type, "field 'doctorTypeTxt'", TextView.class);
    target.doctorFIOTxt = Utils.findRequiredViewAsType(source, R.id.txt_doctor_fio, "field 'doctorFIOTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_reject_call, "method 'rejectCallBtnClicked'");
    view7f0a0299 = view;
    // Butter Knife's debouncing listener swallows clicks that arrive in quick succession, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rejectCallBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_start_call, "method 'startCallBtnClicked'");
    view7f0a029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startCallBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InputConsultationCallActivity target = this.target;
    // A second unbind() fails here instead of dereferencing the already released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doctorPhotoImg = null;
    target.doctorTypeTxt = null;
    target.doctorFIOTxt = null;

    // The anonymous listeners capture the activity, so detaching them lets the views stop holding
    // on to it.
    view7f0a0299.setOnClickListener(null);
    view7f0a0299 = null;
    view7f0a029c.setOnClickListener(null);
    view7f0a029c = null;
  }
}
