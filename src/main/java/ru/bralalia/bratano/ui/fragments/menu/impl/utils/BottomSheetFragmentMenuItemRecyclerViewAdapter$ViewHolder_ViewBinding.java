/*
 * Connects a menu-item view holder to its layout. The constructor finds the required title view,
 * stores it in the holder's titleTxt field, and sends its clicks through a debouncing listener to
 * the holder's onClick. unbind undoes this exactly once: it clears the field and the listener, and
 * a second call throws because target is already null.
 */
package ru.bralalia.bratano.ui.fragments.menu.impl.utils;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class BottomSheetFragmentMenuItemRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BottomSheetFragmentMenuItemRecyclerViewAdapter.ViewHolder target;

  /**
   * Keeps the title view so unbind can remove the click listener from that same view.
   */
  private View view7f0a04af;

  public BottomSheetFragmentMenuItemRecyclerViewAdapter$ViewHolder_ViewBinding(final BottomSheetFragmentMenuItemRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titleTxt, "field 'titleTxt' and method 'onClick'");
    target.titleTxt = Utils.castView(view, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    view7f0a04af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BottomSheetFragmentMenuItemRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;

    view7f0a04af.setOnClickListener(null);
    view7f0a04af = null;
  }
}
