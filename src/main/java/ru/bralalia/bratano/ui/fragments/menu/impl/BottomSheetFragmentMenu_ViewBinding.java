/*
 * Connects BottomSheetFragmentMenu's annotated view fields and its shadow click handler to views
 * in the fragment's layout, and undoes those links in unbind().
 */
package ru.bralalia.bratano.ui.fragments.menu.impl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class BottomSheetFragmentMenu_ViewBinding implements Unbinder {
  private BottomSheetFragmentMenu target;

  private View view2131362777;

  /**
   * Each lookup throws if the id is not found under source, naming the field or method in the
   * message. Clicks on root_container reach onShadowClicked() through a debouncing listener.
   */
  public BottomSheetFragmentMenu_ViewBinding(final BottomSheetFragmentMenu target, View source) {
    this.target = target;

    View view;
    target.menuContainer = Utils.findRequiredView(source, R.id.menu_container, "field 'menuContainer'");
    target.menuItemsRecyclerView = Utils.findRequiredViewAsType(source, R.id.menuItemsRecyclerView, "field 'menuItemsRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.root_container, "method 'onShadowClicked'");
    view2131362777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShadowClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BottomSheetFragmentMenu target = this.target;
    // A second unbind() throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuContainer = null;
    target.menuItemsRecyclerView = null;

    view2131362777.setOnClickListener(null);
    view2131362777 = null;
  }
}
