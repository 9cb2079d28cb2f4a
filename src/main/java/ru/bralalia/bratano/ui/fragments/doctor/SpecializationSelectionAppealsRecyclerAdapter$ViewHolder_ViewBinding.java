/*
 * Binds the appeal text field of SpecializationSelectionAppealsRecyclerAdapter's ViewHolder to the
 * view with id appeal in the row layout and clears it on unbind. A missing view, or one that is
 * not a TextView, throws while binding, and the message names the field.
 */
package ru.bralalia.bratano.ui.fragments.doctor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class SpecializationSelectionAppealsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SpecializationSelectionAppealsRecyclerAdapter.ViewHolder target;

    @UiThread
    public SpecializationSelectionAppealsRecyclerAdapter$ViewHolder_ViewBinding(SpecializationSelectionAppealsRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.appeal = Utils.findRequiredViewAsType(source, R.id.appeal, "field 'appeal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecializationSelectionAppealsRecyclerAdapter.ViewHolder target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the field lets the holder release its row view.
        target.appeal = null;
    }
}
