/*
 * Butter Knife binding for ClarifyingQuestionFragment. After the parent binding runs, the
 * constructor finds five required views: back, close, question specialty, picked indicator and
 * answer. It routes each view's debounced click to a matching no-argument method on the fragment.
 * Each view is kept in a field so unbind can remove its listener; unbind clears target first and
 * calls the parent's unbind last.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart.content;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.fragments.base.BottomFragment_ViewBinding;

public final class ClarifyingQuestionFragment_ViewBinding extends BottomFragment_ViewBinding {
  private ClarifyingQuestionFragment target;

  private View viewBack;

  private View viewClose;

  private View viewQuestionSpecialty;

  private View viewPickedIndicator;

  private View viewAnswer;

  @UiThread
  public ClarifyingQuestionFragment_ViewBinding(final ClarifyingQuestionFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string names the handler, so a layout without vBack fails here with a
    // message pointing at onBackClicked.
    view = Utils.findRequiredView(source, R.id.vBack, "method 'onBackClicked'");
    viewBack = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vClose, "method 'onCloseClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vQuestionSpecialty, "method 'onQuestionSpecialtyClicked'");
    viewQuestionSpecialty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuestionSpecialtyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vPickedIndicator, "method 'onPickedIndicatorClicked'");
    viewPickedIndicator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickedIndicatorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vAnswer, "method 'onAnswerClicked'");
    viewAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the fields are nulled. Each anonymous listener holds the
    // fragment, so a listener left on its view would keep the fragment reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewQuestionSpecialty.setOnClickListener(null);
    viewQuestionSpecialty = null;
    viewPickedIndicator.setOnClickListener(null);
    viewPickedIndicator = null;
    viewAnswer.setOnClickListener(null);
    viewAnswer = null;

    super.unbind();
  }
}
