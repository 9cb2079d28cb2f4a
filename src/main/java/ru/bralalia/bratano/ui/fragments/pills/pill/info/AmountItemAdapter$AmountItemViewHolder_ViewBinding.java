/*
 * Binds the holder's value field to the txt_value TextView inside the inflated item view, and
 * clears it again on unbind. The constructor fails if that view is absent or has the wrong type,
 * and unbind may run only once.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class AmountItemAdapter$AmountItemViewHolder_ViewBinding implements Unbinder {
  private AmountItemAdapter.AmountItemViewHolder target;

  @UiThread
  public AmountItemAdapter$AmountItemViewHolder_ViewBinding(AmountItemAdapter.AmountItemViewHolder target,
      View source) {
    this.target = target;

    target.value = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmountItemAdapter.AmountItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call fails the null check above.
    this.target = null;

    target.value = null;
  }
}
