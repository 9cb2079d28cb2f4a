/*
 * Attaches the header row's text view to PillsAdapter.HeaderViewHolder by looking it up in the
 * given row, and detaches it again on unbind.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class PillsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private PillsAdapter.HeaderViewHolder target;

  public PillsAdapter$HeaderViewHolder_ViewBinding(PillsAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    PillsAdapter.HeaderViewHolder target = this.target;
    // A second unbind finds the target already cleared and fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
  }
}
