/*
 * Looks up the street, house, city and comment TextViews in a saved-address row and assigns them
 * to ProfileAddressesRecyclerViewAdapter.ViewHolder; no click handling is bound here. Each lookup
 * throws if its id is missing or the view is not a TextView. unbind clears the four fields and
 * throws if the bindings were already cleared.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class ProfileAddressesRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {

    private ProfileAddressesRecyclerViewAdapter.ViewHolder target;

    public ProfileAddressesRecyclerViewAdapter$ViewHolder_ViewBinding(
            ProfileAddressesRecyclerViewAdapter.ViewHolder target,
            View source) {

        this.target = target;

        target.tvStreet =
                Utils.findRequiredViewAsType(source, R.id.tvStreet, "field 'tvStreet'",
                        TextView.class);

        target.tvHouse =
                Utils.findRequiredViewAsType(source, R.id.tvHouse, "field 'tvHouse'",
                        TextView.class);

        target.tvCity =
                Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'",
                        TextView.class);

        target.tvComment =
                Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'",
                        TextView.class);
    }

    @Override
    public void unbind() {

        ProfileAddressesRecyclerViewAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException(
                    "Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call hit the exception above instead of
        // nulling the fields again.
        this.target = null;

        target.tvStreet = null;
        target.tvHouse = null;
        target.tvCity = null;
        target.tvComment = null;
    }
}
