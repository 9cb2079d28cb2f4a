/*
 * Connects BottomFragment's annotated fields and its shadow click handler to views in the source
 * layout, and undoes this in unbind. The constructor fails immediately, through
 * Utils.findRequiredView, when a required id is missing. Shadow clicks reach onShadowClicked
 * through a debouncing listener. unbind clears every field and the listener, and may run only
 * once: a second call throws.
 */
package ru.bralalia.bratano.ui.fragments.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class BottomFragment_ViewBinding implements Unbinder {
  private BottomFragment target;

  /**
   * Kept so unbind can detach the click listener after the target's field has already been
   * cleared.
   */
  private View viewShadow;

  @UiThread
  public BottomFragment_ViewBinding(final BottomFragment target, View source) {
    this.target = target;

    target.rootContainer = Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
    View view;
    view = Utils.findRequiredView(source, R.id.view_shadow, "field 'shadowView' and method 'onShadowClicked'");
    target.shadowView = view;
    viewShadow = view;
    // The debouncing listener drops repeat clicks arriving in quick succession, so a double tap
    // triggers hide only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShadowClicked();
      }
    });
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", FrameLayout.class);
    target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
  }

  @Override
  public void unbind() {
    BottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.shadowView = null;
    target.contentContainer = null;
    target.shadow = null;

    viewShadow.setOnClickListener(null);
    viewShadow = null;
  }
}
