/*
 * Connects the views of a UserInputDialogFragment to that fragment. The constructor finds each
 * required view by id in source and assigns it to the matching fragment field. Debouncing click
 * listeners forward root container, negative and positive clicks to the fragment's handlers.
 * unbind, allowed once, nulls those fields and detaches every listener.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class UserInputDialogFragment_ViewBinding implements Unbinder {
  /**
   * unbind nulls this field and then treats the null as "already unbound" on a later call.
   */
  private UserInputDialogFragment target;

  /**
   * The clickable views are held so unbind can remove their listeners even after the fragment's
   * fields are cleared.
   */
  private View view7f0a03d9;

  private View view7f0a0335;

  private View view7f0a038a;

  public UserInputDialogFragment_ViewBinding(final UserInputDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Unlike the confirm dialog's binding, the root container here is also stored in a fragment
    // field as well as getting the shadow-click listener.
    view = Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer' and method 'onShadowClicked'");
    target.rootContainer = view;
    view7f0a03d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShadowClicked();
      }
    });
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
    target.textEdt = Utils.findRequiredViewAsType(source, R.id.edt_text, "field 'textEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.negative_btn, "field 'negativeBtn' and method 'onNegativeBtnClicked'");
    target.negativeBtn = Utils.castView(view, R.id.negative_btn, "field 'negativeBtn'", TextView.class);
    view7f0a0335 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // schedules only one delayed handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNegativeBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.positive_btn, "field 'positiveBtn' and method 'onPositiveBtnClicked'");
    target.positiveBtn = Utils.castView(view, R.id.positive_btn, "field 'positiveBtn'", TextView.class);
    view7f0a038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPositiveBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserInputDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.titleTxt = null;
    target.textEdt = null;
    target.negativeBtn = null;
    target.positiveBtn = null;

    // Listeners are detached after the fragment fields are cleared, using the views held in this
    // object.
    view7f0a03d9.setOnClickListener(null);
    view7f0a03d9 = null;
    view7f0a0335.setOnClickListener(null);
    view7f0a0335 = null;
    view7f0a038a.setOnClickListener(null);
    view7f0a038a = null;
  }
}
