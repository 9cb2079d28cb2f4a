/*
 * Connects AddAddressActivity's view fields to views in its layout and releases them again. The
 * constructor looks up each view by id and assigns it to the matching field, checking that the
 * view exists and has the expected type. unbind sets every one of those fields back to null and
 * may be called only once. The two constructors differ only in where the views are looked up: the
 * window's decor view or a given view.
 */
package ru.bralalia.bratano.ui.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.ui.views.MapViewScrollLayout;

public class AddAddressActivity_ViewBinding implements Unbinder {
    private AddAddressActivity target;

    public AddAddressActivity_ViewBinding(AddAddressActivity target) {
        // Searches the whole window, so every bound id must be present in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id below; the activity's fields are written directly,
     * so they must not be private.
     */
    public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // names the field in the message, e.g. "field 'toolbar'".
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
        target.requestProgressBar = Utils.findRequiredViewAsType(source, R.id.toolbar_progress_bar, "field 'requestProgressBar'", MaterialProgressBar.class);
        target.addressIconImg = Utils.findRequiredViewAsType(source, R.id.add_address_activity_img_address, "field 'addressIconImg'", ImageView.class);
        target.addressTxt = Utils.findRequiredViewAsType(source, R.id.add_address_activity_txt_address, "field 'addressTxt'", TextView.class);
        target.houseEdt = Utils.findRequiredViewAsType(source, R.id.add_address_activity_edt_house, "field 'houseEdt'", EditText.class);
        target.structureEdt = Utils.findRequiredViewAsType(source, R.id.add_address_activity_edt_structure, "field 'structureEdt'", EditText.class);
        target.buildingEdt = Utils.findRequiredViewAsType(source, R.id.add_address_activity_edt_building, "field 'buildingEdt'", EditText.class);
        target.entranceEdt = Utils.findRequiredViewAsType(source, R.id.add_address_activity_edt_entrance, "field 'entranceEdt'", EditText.class);
        target.floorEdt = Utils.findRequiredViewAsType(source, R.id.add_address_activity_edt_floor, "field 'floorEdt'", EditText.class);
        target.flatEdt = Utils.findRequiredViewAsType(source, R.id.add_address_activity_edt_flat, "field 'flatEdt'", EditText.class);
        target.intercomeImg = Utils.findRequiredViewAsType(source, R.id.add_address_activity_img_intercome, "field 'intercomeImg'", ImageView.class);
        target.intercomEdt = Utils.findRequiredViewAsType(source, R.id.add_address_activity_edt_intercome, "field 'intercomEdt'", EditText.class);
        target.commentImg = Utils.findRequiredViewAsType(source, R.id.add_address_activity_img_comment, "field 'commentImg'", ImageView.class);
        target.commentEdt = Utils.findRequiredViewAsType(source, R.id.add_address_activity_edt_comment, "field 'commentEdt'", EditText.class);
        // The field named parent holds the map container view, a MapViewScrollLayout.
        target.parent = Utils.findRequiredViewAsType(source, R.id.add_address_activity_toolbar_map_container, "field 'parent'", MapViewScrollLayout.class);
        target.errorContainer = Utils.findRequiredViewAsType(source, R.id.add_address_activity_view_group_error_container, "field 'errorContainer'", ViewGroup.class);
        target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsvContainer, "field 'nsvContainer'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        AddAddressActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this binding no longer references the activity
        // even though the fields are reset below.
        this.target = null;

        // Nulling each field drops the activity's references to views, so they are not kept after
        // unbinding.
        target.toolbar = null;
        target.fab = null;
        target.requestProgressBar = null;
        target.addressIconImg = null;
        target.addressTxt = null;
        target.houseEdt = null;
        target.structureEdt = null;
        target.buildingEdt = null;
        target.entranceEdt = null;
        target.floorEdt = null;
        target.flatEdt = null;
        target.intercomeImg = null;
        target.intercomEdt = null;
        target.commentImg = null;
        target.commentEdt = null;
        target.parent = null;
        target.errorContainer = null;
        target.nsvContainer = null;
    }
}
