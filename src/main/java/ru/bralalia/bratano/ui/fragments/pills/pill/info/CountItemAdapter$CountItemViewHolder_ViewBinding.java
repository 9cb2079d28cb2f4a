/*
 * Binds the holder's value field to the txt_value TextView of the item view, and clears it on
 * unbind. The constructor fails when that view is missing or has another type; a second unbind
 * throws.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill.info;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class CountItemAdapter$CountItemViewHolder_ViewBinding implements Unbinder {
  private CountItemAdapter.CountItemViewHolder target;

  @UiThread
  public CountItemAdapter$CountItemViewHolder_ViewBinding(CountItemAdapter.CountItemViewHolder target,
      View source) {
    this.target = target;

    target.value = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'value'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountItemAdapter.CountItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field is what makes a repeated unbind throw.
    this.target = null;

    target.value = null;
  }
}
