/*
 * Binds a questionnaire row's checkbox and text views into its holder, and forwards checkbox taps
 * to onCheckboxClicked. The checkbox is both a field and the click source, so it is found once,
 * cast to CheckBox and kept for unbind. Unbind detaches the listener and throws
 * IllegalStateException if the bindings were already cleared.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class OrderQuestionnaireRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderQuestionnaireRecyclerViewAdapter.ViewHolder target;

  private View checkboxView;

  @UiThread
  public OrderQuestionnaireRecyclerViewAdapter$ViewHolder_ViewBinding(final OrderQuestionnaireRecyclerViewAdapter.ViewHolder target,
          View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onCheckboxClicked'");
    // castView throws if the view with id checkbox is not a CheckBox, naming the field in the
    // message.
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    checkboxView = view;
    // A click listener on a CheckBox does not stop its own toggling, so the box flips on screen
    // and also notifies the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClicked();
      }
    });
    // This lookup runs after the click wiring, so a missing txt_text fails only after the checkbox
    // listener is set.
    target.textTxt = Utils.findRequiredViewAsType(source, R.id.txt_text, "field 'textTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderQuestionnaireRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.textTxt = null;

    checkboxView.setOnClickListener(null);
    checkboxView = null;
  }
}
