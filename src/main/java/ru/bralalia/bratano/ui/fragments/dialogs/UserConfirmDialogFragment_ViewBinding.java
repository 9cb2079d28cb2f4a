/*
 * Binds the confirmation banner's view fields and routes its two button clicks to the fragment's
 * handlers, undoing both on unbind.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class UserConfirmDialogFragment_ViewBinding implements Unbinder {
    private UserConfirmDialogFragment target;

    /**
     * These fields keep the button views so unbind can remove the click listeners set here.
     */
    private View view2131362698;
    private View view2131362613;

    @UiThread
    public UserConfirmDialogFragment_ViewBinding(final UserConfirmDialogFragment target, View source) {
        this.target = target;

        target.rootContainer = Utils.findRequiredView(source, R.id.root_container, "field 'rootContainer'");
        target.messageTxt = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'messageTxt'", TextView.class);
        // One lookup serves both the positiveBtn field and the click handler; castView then checks
        // that the view is a TextView.
        view2131362698 = Utils.findRequiredView(source, R.id.positive_btn, "field 'positiveBtn' and method 'onPositiveBtnClicked'");
        target.positiveBtn = Utils.castView(view2131362698, R.id.positive_btn, "field 'positiveBtn'", TextView.class);
        // ButterKnife's DebouncingOnClickListener drops repeat clicks arriving in quick succession
        // before calling the fragment's handler.
        view2131362698.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPositiveBtnClicked();
            }
        });
        view2131362613 = Utils.findRequiredView(source, R.id.negative_btn, "field 'negativeBtn' and method 'onNegativeBtnClicked'");
        target.negativeBtn = Utils.castView(view2131362613, R.id.negative_btn, "field 'negativeBtn'", TextView.class);
        // The negative button is wired the same way.
        view2131362613.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNegativeBtnClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw; nulling the fields and detaching the
        // listeners stops the views from calling into the fragment.
        UserConfirmDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rootContainer = null;
        target.messageTxt = null;
        target.positiveBtn = null;
        target.negativeBtn = null;

        view2131362698.setOnClickListener(null);
        view2131362698 = null;
        view2131362613.setOnClickListener(null);
        view2131362613 = null;
    }
}
