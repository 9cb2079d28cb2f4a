/*
 * Binds the four view fields of a PillFilterItemView to views found by resource id under a source
 * view, and clears them on unbind. The one-argument constructor uses the target itself as the
 * source. Each lookup is required, so the binding fails as soon as one id is missing or its view
 * is not of the requested type.
 */
package ru.bralalia.bratano.ui.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public final class PillFilterItemView_ViewBinding implements Unbinder {
    private PillFilterItemView target;

    public PillFilterItemView_ViewBinding(PillFilterItemView target) {
        this(target, target);
    }

    /**
     * The source may differ from the target, for example a parent layout that holds these ids, but
     * every field is still assigned on the target.
     */
    public PillFilterItemView_ViewBinding(PillFilterItemView target, View source) {
        this.target = target;

        target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'tvEmptyTitle'", TextView.class);
        target.vgFilled = Utils.findRequiredViewAsType(source, R.id.filled_layout, "field 'vgFilled'", ViewGroup.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.filled_title, "field 'tvTitle'", TextView.class);
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.filled_info, "field 'tvValue'", TextView.class);
    }

    @Override
    public void unbind() {
        PillFilterItemView target = this.target;
        // The first call nulls the stored target, so a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvEmptyTitle = null;
        target.vgFilled = null;
        target.tvTitle = null;
        target.tvValue = null;
    }
}
