/*
 * Connects the views of a UserConfirmMiddleDialogFragment to that fragment. The constructor looks
 * up each required view by id in source and stores it in the fragment's fields. It also attaches
 * debouncing click listeners that forward the negative button, the positive button and the root
 * container to the fragment's click handlers. The constructor must run on an inflated view, and
 * unbind must run at most once before that view is dropped. unbind clears both the fragment fields
 * and the listeners.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class UserConfirmMiddleDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses the null as its marker that the bindings are already
   * cleared.
   */
  private UserConfirmMiddleDialogFragment target;

  private View view7f0a0335;

  private View view7f0a038a;

  private View view7f0a03d9;

  public UserConfirmMiddleDialogFragment_ViewBinding(final UserConfirmMiddleDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.messageTxt = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'messageTxt'", TextView.class);
    target.negativeBtnContainer = Utils.findRequiredView(source, R.id.negative_btn_container, "field 'negativeBtnContainer'");
    // A single lookup serves both the typed field and the click listener, and the description
    // string names both so a missing id gives a readable error.
    view = Utils.findRequiredView(source, R.id.negative_btn, "field 'negativeBtn' and method 'onNegativeBtnClicked'");
    target.negativeBtn = Utils.castView(view, R.id.negative_btn, "field 'negativeBtn'", TextView.class);
    view7f0a0335 = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNegativeBtnClicked();
      }
    });
    target.positiveBtnContainer = Utils.findRequiredView(source, R.id.positive_btn_container, "field 'positiveBtnContainer'");
    view = Utils.findRequiredView(source, R.id.positive_btn, "field 'positiveBtn' and method 'onPositiveBtnClicked'");
    target.positiveBtn = Utils.castView(view, R.id.positive_btn, "field 'positiveBtn'", TextView.class);
    view7f0a038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPositiveBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.root_container, "method 'onShadowClicked'");
    view7f0a03d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShadowClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserConfirmMiddleDialogFragment target = this.target;
    // A second unbind fails fast instead of calling setOnClickListener on views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTxt = null;
    target.negativeBtnContainer = null;
    target.negativeBtn = null;
    target.positiveBtnContainer = null;
    target.positiveBtn = null;

    view7f0a0335.setOnClickListener(null);
    view7f0a0335 = null;
    view7f0a038a.setOnClickListener(null);
    view7f0a038a = null;
    view7f0a03d9.setOnClickListener(null);
    view7f0a03d9 = null;
  }
}
