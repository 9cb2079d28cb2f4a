/*
 * Connects the fragment's recycler view, search view and back button to views in its inflated
 * layout, and clears them again. The constructor looks each one up by id and fails when a view is
 * missing or of another type. unbind nulls the fields.
 */
package ru.bralalia.bratano.ui.fragments.doctor;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.CustomSearchView;

public class SpecializationSelectionFragment_ViewBinding implements Unbinder {
  private SpecializationSelectionFragment target;

  public SpecializationSelectionFragment_ViewBinding(SpecializationSelectionFragment target,
      View source) {
    this.target = target;

    target.specializationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_specializations, "field 'specializationsRecyclerView'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", CustomSearchView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    SpecializationSelectionFragment target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.specializationsRecyclerView = null;
    target.searchView = null;
    target.back = null;
  }
}
