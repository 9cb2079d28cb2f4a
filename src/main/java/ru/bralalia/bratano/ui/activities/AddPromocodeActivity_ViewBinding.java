/*
 * Connects AddPromocodeActivity's four view fields to views in its layout and releases them once
 * through unbind. Each lookup checks that the id exists and that the view has the expected type;
 * unbind resets the fields to null.
 */
package ru.bralalia.bratano.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class AddPromocodeActivity_ViewBinding implements Unbinder {
    private AddPromocodeActivity target;

    public AddPromocodeActivity_ViewBinding(AddPromocodeActivity target) {
        // Looks the views up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AddPromocodeActivity_ViewBinding(AddPromocodeActivity target, View source) {
        this.target = target;

        // Throws naming the field when a view is missing or has another type.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.activity_add_promocode_img_back, "field 'backBtn'", ImageView.class);
        target.doneBtn = Utils.findRequiredViewAsType(source, R.id.activity_add_promocode_img_done, "field 'doneBtn'", ImageView.class);
        target.promocodeEdt = Utils.findRequiredViewAsType(source, R.id.add_promocode_activity_edt_promocode, "field 'promocodeEdt'", EditText.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.activity_add_promocode_toolbar_txt_title, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        AddPromocodeActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.doneBtn = null;
        target.promocodeEdt = null;
        target.toolbarTitle = null;
    }
}
