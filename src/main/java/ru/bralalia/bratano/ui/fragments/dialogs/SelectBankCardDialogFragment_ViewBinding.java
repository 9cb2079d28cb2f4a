/*
 * Binds the bank card sheet's four views into the fragment, and gives the shadow and the add-card
 * row debounced click listeners that call the fragment's handlers. unbind nulls those fields,
 * detaches both listeners, and may run only once.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class SelectBankCardDialogFragment_ViewBinding implements Unbinder {
  private SelectBankCardDialogFragment target;

  private View viewShadow;
  private View addCardView;

  @UiThread
  public SelectBankCardDialogFragment_ViewBinding(final SelectBankCardDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.rootContainer = Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
    // The shadow is both a bound field and a click target; the extra reference lets unbind remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.view_shadow, "field 'shadowView' and method 'onShadowClicked'");
    target.shadowView = view;
    viewShadow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShadowClicked();
      }
    });
    // Must be a NestedScrollView, the view the fragment passes to BottomSheetBehavior.from.
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", NestedScrollView.class);
    target.bankCardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_bank_cards, "field 'bankCardsRecyclerView'", RecyclerView.class);
    // The add-card row is only a click target, not a field of the fragment.
    view = Utils.findRequiredView(source, R.id.view_add_card, "method 'onAddBankCardClicked'");
    addCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddBankCardClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBankCardDialogFragment target = this.target;
    // Clearing target before the rest makes any repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.shadowView = null;
    target.contentContainer = null;
    target.bankCardsRecyclerView = null;

    // Removing the listeners drops the anonymous objects that hold the fragment.
    viewShadow.setOnClickListener(null);
    viewShadow = null;
    addCardView.setOnClickListener(null);
    addCardView = null;
  }
}
