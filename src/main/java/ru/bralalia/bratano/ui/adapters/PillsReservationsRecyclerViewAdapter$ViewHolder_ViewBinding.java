/*
 * Connects the pills-reservation row layout to its ViewHolder. The reservation number TextView is
 * stored in reservationNumberTxt, and taps on the content container are forwarded, debounced, to
 * onItemClicked. unbind undoes both and throws if it is called a second time.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class PillsReservationsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {

    private PillsReservationsRecyclerViewAdapter.ViewHolder target;

    private View contentContainerView;


    public PillsReservationsRecyclerViewAdapter$ViewHolder_ViewBinding(
            final PillsReservationsRecyclerViewAdapter.ViewHolder target,
            View source) {

        this.target = target;

        target.reservationNumberTxt =
                Utils.findRequiredViewAsType(source, R.id.reservationNumberTxt,
                        "field 'reservationNumberTxt'", TextView.class);

        // The view is kept in a field only so that unbind can detach the click listener; the
        // quoted method name appears in the failure message if contentContainer is missing.
        View view = Utils.findRequiredView(source, R.id.contentContainer, "method 'onItemClicked'");
        contentContainerView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {

                    @Override
                    public void doClick(View p0) {
                        // Calls the target captured at construction, even after unbind clears
                        // this.target; only removing the listener in unbind stops these calls.
                        target.onItemClicked();
                    }
                });
    }

    @Override
    public void unbind() {

        PillsReservationsRecyclerViewAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException(
                    "Bindings already cleared.");
        }
        this.target = null;

        target.reservationNumberTxt = null;

        contentContainerView.setOnClickListener(null);
        contentContainerView = null;
    }
}
