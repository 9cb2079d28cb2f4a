/*
 * Finds the banners list in a root view, stores it in the fragment, and clears the field again on
 * unbind. A repeated unbind() throws.
 */
package ru.bralalia.bratano.ui.fragments.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class SmallBannersFragment_ViewBinding implements Unbinder {
  private SmallBannersFragment target;

  public SmallBannersFragment_ViewBinding(SmallBannersFragment target, View source) {
    this.target = target;

    // Fails at once if rvBanners is missing or is not a RecyclerView.
    target.bannersRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvBanners, "field 'bannersRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SmallBannersFragment target = this.target;
    // Protects against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannersRecyclerView = null;
  }
}
