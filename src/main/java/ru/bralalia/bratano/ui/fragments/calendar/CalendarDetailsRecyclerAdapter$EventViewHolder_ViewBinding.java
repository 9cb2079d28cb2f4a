/*
 * Binds an event row's seven views into the EventViewHolder fields and routes clicks on
 * llContentContainer to onItemClicked. It uses ButterKnife's DebouncingOnClickListener, which
 * drops clicks that arrive in quick succession. The clicked view is kept in view7f0a0309 so that
 * unbind can detach its listener. unbind nulls every field, removes the click listener, and throws
 * IllegalStateException if called twice.
 */
package ru.bralalia.bratano.ui.fragments.calendar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class CalendarDetailsRecyclerAdapter$EventViewHolder_ViewBinding implements Unbinder {
    private CalendarDetailsRecyclerAdapter.EventViewHolder target;

    private View view7f0a0309;

    public CalendarDetailsRecyclerAdapter$EventViewHolder_ViewBinding(final CalendarDetailsRecyclerAdapter.EventViewHolder target, View source) {
        this.target = target;

        target.from = Utils.findRequiredViewAsType(source, R.id.tvFrom, "field 'from'", TextView.class);
        target.to = Utils.findRequiredViewAsType(source, R.id.tvTo, "field 'to'", TextView.class);
        target.line = Utils.findRequiredView(source, R.id.vLine, "field 'line'");
        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.appeal = Utils.findRequiredViewAsType(source, R.id.tvAppeal, "field 'appeal'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'description'", TextView.class);
        target.divider = Utils.findRequiredView(source, R.id.vDivider, "field 'divider'");

        View view;
        view = Utils.findRequiredView(source, R.id.llContentContainer, "method 'onItemClicked'");
        // Kept for unbind, which needs this view to clear its click listener.
        view7f0a0309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CalendarDetailsRecyclerAdapter.EventViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.from = null;
        target.to = null;
        target.line = null;
        target.title = null;
        target.appeal = null;
        target.description = null;
        target.divider = null;

        // Detaching the listener stops a later click from reaching a holder whose fields are now
        // null.
        view7f0a0309.setOnClickListener(null);
        view7f0a0309 = null;
    }
}
