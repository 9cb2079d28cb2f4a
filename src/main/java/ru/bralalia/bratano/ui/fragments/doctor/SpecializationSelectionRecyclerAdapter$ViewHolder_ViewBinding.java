/*
 * Fills a row holder's icon, title, nested list and divider from the row's inflated view, and
 * clears them on unbind. A missing or wrongly typed view makes the constructor fail.
 */
package ru.bralalia.bratano.ui.fragments.doctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class SpecializationSelectionRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecializationSelectionRecyclerAdapter.ViewHolder target;

  public SpecializationSelectionRecyclerAdapter$ViewHolder_ViewBinding(
      SpecializationSelectionRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.spec = Utils.findRequiredViewAsType(source, R.id.spec, "field 'spec'", TextView.class);
    target.appeals = Utils.findRequiredViewAsType(source, R.id.appeals, "field 'appeals'", RecyclerView.class);
    // The divider is looked up as a plain View with no type check, since only its visibility is
    // used.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    SpecializationSelectionRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.spec = null;
    target.appeals = null;
    target.divider = null;
  }
}
