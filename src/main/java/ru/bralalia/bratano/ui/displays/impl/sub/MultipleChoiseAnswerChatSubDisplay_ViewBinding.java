/*
 * Connects a MultipleChoiseAnswerChatSubDisplay to its views. It requires the R.id.text TextView
 * and makes the whole source view clickable, sending clicks through ButterKnife's debouncing
 * listener, which drops rapid repeat taps, to target.onClick().
 */
package ru.bralalia.bratano.ui.displays.impl.sub;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class MultipleChoiseAnswerChatSubDisplay_ViewBinding implements Unbinder {
  private MultipleChoiseAnswerChatSubDisplay target;

  private View viewSource;

  public MultipleChoiseAnswerChatSubDisplay_ViewBinding(final MultipleChoiseAnswerChatSubDisplay target,
      View source) {
    this.target = target;

    View view;
    target.textTxt = Utils.findRequiredViewAsType(source, R.id.text, "field 'textTxt'", TextView.class);
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MultipleChoiseAnswerChatSubDisplay target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTxt = null;

    // Clearing the click listener stops later taps from reaching a display whose bound fields are
    // now null.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
