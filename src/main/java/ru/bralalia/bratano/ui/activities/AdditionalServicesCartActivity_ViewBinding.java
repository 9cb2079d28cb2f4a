/*
 * Connects AdditionalServicesCartActivity's toolbar, title and list fields to views in its layout
 * and releases them once through unbind. Each lookup fails with the field's name if the view is
 * missing or has another type.
 */
package ru.bralalia.bratano.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class AdditionalServicesCartActivity_ViewBinding implements Unbinder {
    private AdditionalServicesCartActivity target;

    public AdditionalServicesCartActivity_ViewBinding(AdditionalServicesCartActivity target) {
        // Looks the views up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public AdditionalServicesCartActivity_ViewBinding(AdditionalServicesCartActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.additionalServicesRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_additional_services_cart_recycler_view_additional_services, "field 'additionalServicesRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AdditionalServicesCartActivity target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.additionalServicesRecyclerView = null;
    }
}
