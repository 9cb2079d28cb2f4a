/*
 * Extends the BottomFragment binding to also find nsvContent and flFurther and to route clicks on
 * tvFurther to onFurtherClick. The tvFurther view is kept in a field so that unbind can detach its
 * listener. unbind clears this class's references first and then calls the parent's unbind.
 */
package ru.bralalia.bratano.ui.fragments.order.brochure;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.fragments.base.BottomFragment_ViewBinding;

public class OrderBrochureBottomFragment_ViewBinding extends BottomFragment_ViewBinding {
  private OrderBrochureBottomFragment target;

  private View tvFurther;

  public OrderBrochureBottomFragment_ViewBinding(final OrderBrochureBottomFragment target, View source) {
    // The parent binding runs first, so BottomFragment's own views are bound before these.
    super(target, source);

    this.target = target;

    target.nsvContent = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvContent'", NestedScrollView.class);
    target.flFurther = Utils.findRequiredViewAsType(source, R.id.flFurther, "field 'flFurther'", FrameLayout.class);
    View view = Utils.findRequiredView(source, R.id.tvFurther, "method 'onFurtherClick'");
    tvFurther = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
    // onFurtherClick, and so hide, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFurtherClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderBrochureBottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvContent = null;
    target.flFurther = null;

    // Removing the listener drops the reference it holds to the fragment.
    tvFurther.setOnClickListener(null);
    tvFurther = null;

    super.unbind();
  }
}
