/*
 * A ButterKnife binding for CustomCheckBox that finds the required check image under a source view
 * and stores it in the target. unbind nulls that field and the stored target, and throws if the
 * bindings were already cleared.
 */
package ru.bralalia.bratano.ui.views;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class CustomCheckBox_ViewBinding implements Unbinder {

    private CustomCheckBox target;

    public CustomCheckBox_ViewBinding(CustomCheckBox target) {
        this(target, target);
    }

    public CustomCheckBox_ViewBinding(CustomCheckBox target, View source) {
        this.target = target;

        // Throws if no ImageView with this id exists under the source.
        target.ivChecked = Utils.findRequiredViewAsType(source, R.id.iv_checked, "field 'ivChecked'", ImageView.class);
    }

    @Override
    public void unbind() {
        CustomCheckBox target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivChecked = null;
    }
}
