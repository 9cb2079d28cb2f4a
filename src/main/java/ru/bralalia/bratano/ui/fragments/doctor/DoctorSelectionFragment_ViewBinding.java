/*
 * Connects DoctorSelectionFragment's four view fields to their views in the inflated layout and
 * clears them again on unbind. Each field is looked up by id and type, so a layout that lacks one
 * of these ids, or holds the wrong view type there, fails at bind time with an exception that
 * names the field.
 */
package ru.bralalia.bratano.ui.fragments.doctor;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.CustomSearchView;
import ru.bralalia.bratano.ui.views.DocProgressView;

public class DoctorSelectionFragment_ViewBinding implements Unbinder {
    private DoctorSelectionFragment target;

    @UiThread
    public DoctorSelectionFragment_ViewBinding(DoctorSelectionFragment target, View source) {
        // Kept so unbind knows which fragment's fields to clear.
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_doctors, "field 'recyclerView'", RecyclerView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", CustomSearchView.class);
        target.pvLoadingDoctors = Utils.findRequiredViewAsType(source, R.id.pvLoadingDoctors, "field 'pvLoadingDoctors'", DocProgressView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorSelectionFragment target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the view tree, so the fragment no longer holds views after
        // its view is destroyed.
        target.recyclerView = null;
        target.searchView = null;
        target.pvLoadingDoctors = null;
        target.back = null;
    }
}
