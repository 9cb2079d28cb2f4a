/*
 * Binds a doctor row's icon, name and divider fields to their views and routes taps on the
 * content_container view to ViewHolder.onItemClicked. The click goes through
 * DebouncingOnClickListener, which merges rapid repeated taps into one call. unbind clears the
 * three fields and removes that listener.
 */
package ru.bralalia.bratano.ui.fragments.doctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class DoctorSelectionRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DoctorSelectionRecyclerAdapter.ViewHolder target;

    /**
     * Holds the clickable container so unbind can remove its listener.
     */
    private View view7f0a0178;

    @UiThread
    public DoctorSelectionRecyclerAdapter$ViewHolder_ViewBinding(final DoctorSelectionRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        // Fetched as a plain View because the adapter only changes its visibility.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        // The description names the method, so a missing content_container is reported against
        // onItemClicked.
        view = Utils.findRequiredView(source, R.id.content_container, "method 'onItemClicked'");
        view7f0a0178 = view;
        // Debounced, so a double tap does not open the booking flow twice for one row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DoctorSelectionRecyclerAdapter.ViewHolder target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.name = null;
        target.divider = null;

        // Removes the listener, which captures target, before dropping the view reference.
        view7f0a0178.setOnClickListener(null);
        view7f0a0178 = null;
    }
}
