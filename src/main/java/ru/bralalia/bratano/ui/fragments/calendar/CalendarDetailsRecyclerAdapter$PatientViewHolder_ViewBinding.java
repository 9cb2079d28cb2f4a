/*
 * Binds a patient header's container, icon and name views into the PatientViewHolder fields. Each
 * view is required, so a layout without any one of them fails at bind time. unbind nulls the three
 * fields and throws IllegalStateException on a second call, because target is cleared the first
 * time.
 */
package ru.bralalia.bratano.ui.fragments.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class CalendarDetailsRecyclerAdapter$PatientViewHolder_ViewBinding implements Unbinder {
    private CalendarDetailsRecyclerAdapter.PatientViewHolder target;

    public CalendarDetailsRecyclerAdapter$PatientViewHolder_ViewBinding(CalendarDetailsRecyclerAdapter.PatientViewHolder target, View source) {
        this.target = target;

        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    }

    @Override
    public void unbind() {
        CalendarDetailsRecyclerAdapter.PatientViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.icon = null;
        target.name = null;
    }
}
