/*
 * Binds the fragment's rvEvents and tvEmpty from the inflated view after the base BottomFragment
 * bindings. unbind nulls those fields and then the base ones. Calling unbind a second time throws
 * IllegalStateException, because target has already been cleared.
 */
package ru.bralalia.bratano.ui.fragments.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.fragments.base.BottomFragment_ViewBinding;

public class CalendarDetailsFragment_ViewBinding extends BottomFragment_ViewBinding {
    private CalendarDetailsFragment target;

    public CalendarDetailsFragment_ViewBinding(CalendarDetailsFragment target, View source) {
        super(target, source);

        this.target = target;

        target.rvEvents = Utils.findRequiredViewAsType(source, R.id.rvEvents, "field 'rvEvents'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    }

    @Override
    public void unbind() {
        CalendarDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvEvents = null;
        target.tvEmpty = null;

        super.unbind();
    }
}
