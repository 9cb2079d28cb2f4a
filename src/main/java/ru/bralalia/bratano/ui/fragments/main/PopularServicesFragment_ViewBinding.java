/*
 * Looks up the popular-services list and its divider in a root view, stores them in the fragment,
 * and clears them again on unbind. A missing id or wrong view type fails at construction, and a
 * second unbind() throws.
 */
package ru.bralalia.bratano.ui.fragments.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class PopularServicesFragment_ViewBinding implements Unbinder {
  private PopularServicesFragment target;

  public PopularServicesFragment_ViewBinding(PopularServicesFragment target, View source) {
    this.target = target;

    target.servicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvServices, "field 'servicesRecyclerView'", RecyclerView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.vDivider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    PopularServicesFragment target = this.target;
    // The target is null only after an earlier unbind(), so a repeated call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.servicesRecyclerView = null;
    target.vDivider = null;
  }
}
