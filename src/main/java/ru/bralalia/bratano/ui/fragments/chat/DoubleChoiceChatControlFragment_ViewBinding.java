/*
 * Connects the fragment's two TextViews to the inflated view, routes their clicks to the
 * fragment's handlers, and undoes all of it in unbind. The constructor looks up each required
 * view, casts it, stores it on the target and in its own field, then installs a click listener.
 * unbind may run at most once; it clears the target's fields and both listeners.
 */
package ru.bralalia.bratano.ui.fragments.chat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class DoubleChoiceChatControlFragment_ViewBinding implements Unbinder {
  private DoubleChoiceChatControlFragment target;

  private View view7f0a058f;

  private View view7f0a059c;

  @UiThread
  public DoubleChoiceChatControlFragment_ViewBinding(final DoubleChoiceChatControlFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the field and method in its
    // message.
    view = Utils.findRequiredView(source, R.id.txt_negative, "field 'negativeTxt' and method 'onNegativeBtnClicked'");
    target.negativeTxt = Utils.castView(view, R.id.txt_negative, "field 'negativeTxt'", TextView.class);
    view7f0a058f = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double
    // tap does not report the answer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeBtnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_positive, "field 'positiveTxt' and method 'onPositiveBtnClicked'");
    target.positiveTxt = Utils.castView(view, R.id.txt_positive, "field 'positiveTxt'", TextView.class);
    view7f0a059c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveBtnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DoubleChoiceChatControlFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.negativeTxt = null;
    target.positiveTxt = null;

    // Removing the listeners stops taps on a still-attached view from reaching the released
    // fragment.
    view7f0a058f.setOnClickListener(null);
    view7f0a058f = null;
    view7f0a059c.setOnClickListener(null);
    view7f0a059c = null;
  }
}
