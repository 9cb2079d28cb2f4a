/*
 * Connects the fragment's fields and its click handler to views in its layout, and undoes that.
 * The constructor finds the list, the title label and the buy view by id. It routes clicks on the
 * buy view to onBuyPillsClicked. unbind clears those fields and removes the click listener, and a
 * second call throws.
 */
package ru.bralalia.bratano.ui.fragments.medcard.disease.details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class PillsDiseaseDetailsFragment_ViewBinding implements Unbinder {
  private PillsDiseaseDetailsFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View buyPillsTxt;

  public PillsDiseaseDetailsFragment_ViewBinding(final PillsDiseaseDetailsFragment target,
      View source) {
    this.target = target;

    target.ingredientsRecyclerView = Utils.findRequiredViewAsType(source, R.id.ingredientsRecyclerView, "field 'ingredientsRecyclerView'", RecyclerView.class);
    target.tvBuyPills = Utils.findRequiredViewAsType(source, R.id.buyPillsTxtTitle, "field 'tvBuyPills'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.buyPillsTxt, "method 'onBuyPillsClicked'");
    buyPillsTxt = view;
    // The debouncing listener drops rapid repeated clicks, so onBuyPillsClicked does not fire
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBuyPillsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PillsDiseaseDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ingredientsRecyclerView = null;
    target.tvBuyPills = null;

    // Removes the listener, so the view no longer holds a reference back to the fragment.
    buyPillsTxt.setOnClickListener(null);
    buyPillsTxt = null;
  }
}
