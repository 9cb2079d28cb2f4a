/*
 * Connects BottomButtonsMenuFragment's five annotated view fields and its shadow click handler to
 * views in the fragment's layout, and clears those links in unbind().
 */
package ru.bralalia.bratano.ui.fragments.menu.impl.bottom_buttons;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class BottomButtonsMenuFragment_ViewBinding implements Unbinder {
  private BottomButtonsMenuFragment target;

  private View view2131362777;

  /**
   * Each lookup throws if the id is not found under source, naming the quoted field or method in
   * the message. Typed lookups also check the view's class; for example, menu_items_container must
   * be a LinearLayout.
   */
  public BottomButtonsMenuFragment_ViewBinding(final BottomButtonsMenuFragment target,
      View source) {
    this.target = target;

    View view;
    target.menuContainer = Utils.findRequiredView(source, R.id.menu_container, "field 'menuContainer'");
    target.menuItemsContainer = Utils.findRequiredViewAsType(source, R.id.menu_items_container, "field 'menuItemsContainer'", LinearLayout.class);
    target.menuContentInfo = Utils.findRequiredViewAsType(source, R.id.menu_info, "field 'menuContentInfo'", TextView.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.vgAdditionalViewsContainer = Utils.findRequiredViewAsType(source, R.id.vgAdditionalViewsContainer, "field 'vgAdditionalViewsContainer'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.root_container, "method 'onShadowClicked'");
    view2131362777 = view;
    // Clicks on root_container reach onShadowClicked() through a debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShadowClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BottomButtonsMenuFragment target = this.target;
    // A second unbind() throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuContainer = null;
    target.menuItemsContainer = null;
    target.menuContentInfo = null;
    target.titleTxt = null;
    target.vgAdditionalViewsContainer = null;

    // Detaching the listener drops the click view's reference to the fragment.
    view2131362777.setOnClickListener(null);
    view2131362777 = null;
  }
}
