/*
 * Binds a MultiSelectionBasketFragment's own views on top of what its BottomFragment_ViewBinding
 * base binds. Clicks on the cancel image reach onCloseClicked through a debouncing listener, so
 * quick repeated taps do not all get through. unbind first clears this class's listener and view
 * reference, then lets the base release its bindings.
 */
package ru.bralalia.bratano.ui.fragments.chat.smart.selection;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.fragments.base.BottomFragment_ViewBinding;

public final class MultiSelectionBasketFragment_ViewBinding extends BottomFragment_ViewBinding {
  private MultiSelectionBasketFragment target;

  private View view2131362487;

  @UiThread
  public MultiSelectionBasketFragment_ViewBinding(final MultiSelectionBasketFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_multi_selection_cancel, "method 'onCloseClicked'");
    view2131362487 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first marks the bindings as released, so a second unbind call fails here
    // instead of dereferencing a view that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362487.setOnClickListener(null);
    view2131362487 = null;

    super.unbind();
  }
}
