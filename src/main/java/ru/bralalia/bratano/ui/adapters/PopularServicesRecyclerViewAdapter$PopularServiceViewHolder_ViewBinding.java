/*
 * Binds a popular-service row's icon, title, badge and delimiter views into
 * PopularServiceViewHolder and sends container taps, debounced, to its onClicked. Each view must
 * exist in the row layout with the expected type, or construction throws. unbind nulls all four
 * fields, detaches the click listener and throws on a second call.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class PopularServicesRecyclerViewAdapter$PopularServiceViewHolder_ViewBinding implements Unbinder {

    private PopularServicesRecyclerViewAdapter.PopularServiceViewHolder target;

    private View vgContainerView;


    public PopularServicesRecyclerViewAdapter$PopularServiceViewHolder_ViewBinding(
            final PopularServicesRecyclerViewAdapter.PopularServiceViewHolder target,
            View source) {

        this.target = target;

        target.iconImg = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'iconImg'", ImageView.class);

        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);

        target.badgeTxt = Utils.findRequiredViewAsType(source, R.id.tvBadge, "field 'badgeTxt'", TextView.class);

        // The delimiter is looked up as a plain View, with no cast, matching the holder's
        // View-typed field whose visibility is the only thing changed.
        target.delimiter = Utils.findRequiredView(source, R.id.vDelimiter, "field 'delimiter'");

        View view = Utils.findRequiredView(source, R.id.vgContainer, "method 'onClicked'");
        vgContainerView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {

                    @Override
                    public void doClick(View p0) {
                        target.onClicked();
                    }
                });
    }

    @Override
    public void unbind() {

        PopularServicesRecyclerViewAdapter.PopularServiceViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException(
                    "Bindings already cleared.");
        }
        this.target = null;

        target.iconImg = null;
        target.titleTxt = null;
        target.badgeTxt = null;
        target.delimiter = null;

        // Removing the listener matters because it holds the captured holder; without this step a
        // tap after unbind would still reach onClicked.
        vgContainerView.setOnClickListener(null);
        vgContainerView = null;
    }
}
