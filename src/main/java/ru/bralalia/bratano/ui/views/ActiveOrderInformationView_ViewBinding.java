/*
 * A ButterKnife binding for ActiveOrderInformationView: its constructor finds four required child
 * views under a source view and assigns them to the target's fields. unbind nulls those fields and
 * drops the target, so a second call throws instead of silently doing nothing.
 */
package ru.bralalia.bratano.ui.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class ActiveOrderInformationView_ViewBinding implements Unbinder {

    private ActiveOrderInformationView target;

    public ActiveOrderInformationView_ViewBinding(ActiveOrderInformationView target) {
        // The view itself is the root searched for its children.
        this(target, target);
    }

    public ActiveOrderInformationView_ViewBinding(ActiveOrderInformationView target, View source) {
        this.target = target;

        // Throws if the id is missing or of another type; the quoted field name goes into that
        // error message.
        target.iconImg = Utils.findRequiredViewAsType(source, R.id.iconImg, "field 'iconImg'", AppCompatImageView.class);
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TypefacedTextView.class);
        target.badgeTxt = Utils.findRequiredViewAsType(source, R.id.badgeTxt, "field 'badgeTxt'", TypefacedTextView.class);
        target.goImg = Utils.findRequiredViewAsType(source, R.id.goImg, "field 'goImg'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        ActiveOrderInformationView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what lets a repeated unbind be detected.
        this.target = null;

        target.iconImg = null;
        target.titleTxt = null;
        target.badgeTxt = null;
        target.goImg = null;
    }
}
