/*
 * Connects the views of AnalysesSelectionFragment's layout to its fields, wires the counter badge
 * and the further button to onBasketCounterClick and onFurtherClick, and undoes all of it in
 * unbind.
 */
package ru.bralalia.bratano.ui.fragments.order.basket;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class AnalysesSelectionFragment_ViewBinding implements Unbinder {
  private AnalysesSelectionFragment target;

  private View tvBasketCounterView;

  private View btnFurtherView;

  /**
   * Each findRequired call throws if its id is missing from the source view, so the layout must
   * contain every bound id.
   */
  public AnalysesSelectionFragment_ViewBinding(final AnalysesSelectionFragment target,
      View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    // The counter badge is both a field and a click target, so it is looked up once, cast to
    // TextView and kept in tvBasketCounterView so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.tv_basket_counter, "field 'tvBasketCounter' and method 'onBasketCounterClick'");
    target.tvBasketCounter = Utils.castView(view, R.id.tv_basket_counter, "field 'tvBasketCounter'", TextView.class);
    tvBasketCounterView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // opens the basket screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBasketCounterClick(clicked);
      }
    });
    target.recyclerAnalyses = Utils.findRequiredViewAsType(source, R.id.recycler_analyses, "field 'recyclerAnalyses'", RecyclerView.class);
    target.layoutFurther = Utils.findRequiredView(source, R.id.layout_further, "field 'layoutFurther'");
    target.dpvProgress = Utils.findRequiredView(source, R.id.dpvProgress, "field 'dpvProgress'");
    // btn_further is bound only for its click handler; it has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.btn_further, "method 'onFurtherClick'");
    btnFurtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFurtherClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AnalysesSelectionFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.searchView = null;
    target.tvBasketCounter = null;
    target.recyclerAnalyses = null;
    target.layoutFurther = null;
    target.dpvProgress = null;

    // Clearing the listeners breaks the link from the views back to the fragment.
    tvBasketCounterView.setOnClickListener(null);
    tvBasketCounterView = null;
    btnFurtherView.setOnClickListener(null);
    btnFurtherView = null;
  }
}
