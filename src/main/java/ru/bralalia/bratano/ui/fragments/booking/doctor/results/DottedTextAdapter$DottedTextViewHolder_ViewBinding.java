/*
 * Binds the single `tv_value` text view of a list row to the holder's field and clears it again on
 * `unbind`; the holder's constructor triggers this class through `ButterKnife.bind`, which matches
 * it by the holder's nested class name.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.results;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class DottedTextAdapter$DottedTextViewHolder_ViewBinding implements Unbinder {
  private DottedTextAdapter.DottedTextViewHolder target;

  public DottedTextAdapter$DottedTextViewHolder_ViewBinding(DottedTextAdapter.DottedTextViewHolder target,
      View source) {
    this.target = target;

    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    DottedTextAdapter.DottedTextViewHolder target = this.target;
    // A second `unbind` call throws here, because the first call already nulled `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
  }
}
