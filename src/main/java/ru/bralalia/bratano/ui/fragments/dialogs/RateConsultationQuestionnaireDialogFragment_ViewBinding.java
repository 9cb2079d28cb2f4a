/*
 * Connects a RateConsultationQuestionnaireDialogFragment to its inflated layout. The questions
 * list, comment icon and comment field go into the fragment's fields, each checked against its
 * expected type. Clicks on not_now and answer go to onNotNowClicked and onRateClicked through
 * debouncing listeners, so quick repeated taps do not all get through. A missing id or a view of
 * the wrong type makes the lookup throw, naming the field or method in the message. unbind nulls
 * the three fields and detaches both listeners, and calling it twice throws.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class RateConsultationQuestionnaireDialogFragment_ViewBinding implements Unbinder {
  private RateConsultationQuestionnaireDialogFragment target;

  private View view2131362621;

  private View view2131361998;

  @UiThread
  public RateConsultationQuestionnaireDialogFragment_ViewBinding(
      final RateConsultationQuestionnaireDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType checks the view against the given class, so a layout that uses a
    // different widget for this id fails here at bind time rather than later when the field is
    // used.
    target.questionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_questions, "field 'questionsRecyclerView'", RecyclerView.class);
    target.commentIconImg = Utils.findRequiredViewAsType(source, R.id.img_comment_icon, "field 'commentIconImg'", ImageView.class);
    target.commentEdt = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'commentEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.not_now, "method 'onNotNowClicked'");
    view2131362621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotNowClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.answer, "method 'onRateClicked'");
    view2131361998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is kept in a local so its three fields can still be cleared after this.target
    // is nulled, which marks the bindings as released.
    RateConsultationQuestionnaireDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionsRecyclerView = null;
    target.commentIconImg = null;
    target.commentEdt = null;

    view2131362621.setOnClickListener(null);
    view2131362621 = null;
    view2131361998.setOnClickListener(null);
    view2131361998 = null;
  }
}
