/*
 * Extends the base binding with the title view and close button of ContainerBottomFragment. The
 * super constructor binds the base fields first. unbind clears this class's bindings and then
 * delegates, and each level keeps its own target, so a second unbind throws.
 */
package ru.bralalia.bratano.ui.fragments.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class ContainerBottomFragment_ViewBinding extends BottomFragment_ViewBinding {
  /**
   * Separate from the parent's private target; each level clears its own in unbind.
   */
  private ContainerBottomFragment target;

  private View btClose;

  @UiThread
  public ContainerBottomFragment_ViewBinding(final ContainerBottomFragment target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btClose, "method 'onCloseClick'");
    btClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContainerBottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    btClose.setOnClickListener(null);
    btClose = null;

    // Called last so the base fields are cleared after this level's own bindings.
    super.unbind();
  }
}
