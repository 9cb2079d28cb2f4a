/*
 * Binds the banner's two view fields by id and clears them on unbind.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class TopSnackBarDialogFragment_ViewBinding implements Unbinder {
    private TopSnackBarDialogFragment target;

    @UiThread
    public TopSnackBarDialogFragment_ViewBinding(TopSnackBarDialogFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the layout lacks the id.
        target.rootContainer = Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
        target.messageTxt = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'messageTxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind call throw.
        TopSnackBarDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rootContainer = null;
        target.messageTxt = null;
    }
}
