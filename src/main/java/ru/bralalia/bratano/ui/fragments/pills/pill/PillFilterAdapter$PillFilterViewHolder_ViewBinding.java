/*
 * Binds the title and info TextViews of a filter row into PillFilterAdapter.PillFilterViewHolder,
 * and clears them on unbind.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class PillFilterAdapter$PillFilterViewHolder_ViewBinding implements Unbinder {
  private PillFilterAdapter.PillFilterViewHolder target;

  @UiThread
  public PillFilterAdapter$PillFilterViewHolder_ViewBinding(
      PillFilterAdapter.PillFilterViewHolder target, View source) {
    this.target = target;

    target.filledTitle = Utils.findRequiredViewAsType(source, R.id.filled_title, "field 'filledTitle'", TextView.class);
    // The id filled_info fills the field named info; the field and id names differ, so renaming
    // either one must keep this pairing.
    target.info = Utils.findRequiredViewAsType(source, R.id.filled_info, "field 'info'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PillFilterAdapter.PillFilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes a repeated unbind throw at the check above.
    this.target = null;

    target.filledTitle = null;
    target.info = null;
  }
}
