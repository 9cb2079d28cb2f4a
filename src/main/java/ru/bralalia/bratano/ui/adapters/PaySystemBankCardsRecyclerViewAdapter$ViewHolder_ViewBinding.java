/*
 * Wires a pay-system card row's views into its PaySystemBankCardsRecyclerViewAdapter.ViewHolder
 * and routes taps on the content container to the holder's onClicked. The constructor looks up
 * each required view by id and stores it in the holder's fields, then attaches a debouncing click
 * listener that ignores taps arriving in quick succession. unbind reverses this by nulling the
 * fields and removing the listener, and it may be called only once.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.bralalia.bratano.R;

public class PaySystemBankCardsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses null to mean the bindings are already
     * cleared.
     */
    private PaySystemBankCardsRecyclerViewAdapter.ViewHolder target;

    private View contentContainerView;


    public PaySystemBankCardsRecyclerViewAdapter$ViewHolder_ViewBinding(
            final PaySystemBankCardsRecyclerViewAdapter.ViewHolder target,
            View source) {

        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field if the id is absent
        // from the row layout or the view found is not a TextView.
        target.cardNumberStartTxt =
                Utils.findRequiredViewAsType(source, R.id.txt_card_number_start,
                        "field 'cardNumberStartTxt'", TextView.class);

        target.cardNumberEndTxt = Utils.findRequiredViewAsType(source,
                R.id.txt_card_number_end,
                "field 'cardNumberEndTxt'",
                TextView.class);

        target.cardTypeImg = Utils.findRequiredViewAsType(source,
                R.id.img_card_type,
                "field 'cardTypeImg'",
                ImageView.class);

        View view = Utils.findRequiredView(source, R.id.content_container, "method 'onClicked'");
        contentContainerView = view;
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

        PaySystemBankCardsRecyclerViewAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException(
                    "Bindings already cleared.");
        }
        this.target = null;

        target.cardNumberStartTxt = null;
        target.cardNumberEndTxt = null;
        target.cardTypeImg = null;

        contentContainerView.setOnClickListener(null);
        contentContainerView = null;
    }
}
