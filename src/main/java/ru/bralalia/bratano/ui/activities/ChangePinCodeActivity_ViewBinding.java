/*
 * Binds the pin-code keyboard and the toolbar of ChangePinCodeActivity by id from a root view and
 * nulls both on unbind; a missing view or one of the wrong type makes construction throw.
 */
package ru.bralalia.bratano.ui.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.PinCodeKeyBoardView;

public class ChangePinCodeActivity_ViewBinding implements Unbinder {
    private ChangePinCodeActivity target;

    /**
     * With no root given it searches the decor view, so the content view must be set first.
     */
    public ChangePinCodeActivity_ViewBinding(ChangePinCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangePinCodeActivity_ViewBinding(ChangePinCodeActivity target, View source) {
        this.target = target;

        target.pinCodeKeyBoardView = Utils.findRequiredViewAsType(source, R.id.activity_change_pin_code_pincode_keyboard, "field 'pinCodeKeyBoardView'", PinCodeKeyBoardView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        ChangePinCodeActivity target = this.target;
        // A second unbind throws because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pinCodeKeyBoardView = null;
        target.toolbar = null;
    }
}
