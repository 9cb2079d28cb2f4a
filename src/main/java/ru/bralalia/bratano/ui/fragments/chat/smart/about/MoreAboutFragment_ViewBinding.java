/*
 * Butter Knife binding for MoreAboutFragment. After the parent binding runs, it finds the required
 * back button and sends its debounced clicks to onCloseClicked. unbind removes that listener and
 * drops its references, then passes on to the parent's unbind.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart.about;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.fragments.base.BottomFragment_ViewBinding;

public final class MoreAboutFragment_ViewBinding extends BottomFragment_ViewBinding {
  private MoreAboutFragment target;

  private View viewBtnBack;

  @UiThread
  public MoreAboutFragment_ViewBinding(final MoreAboutFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the layout has no btnBack view.
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onCloseClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;

    super.unbind();
  }
}
