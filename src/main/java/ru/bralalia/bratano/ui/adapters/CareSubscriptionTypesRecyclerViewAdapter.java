/*
 * Lists care subscription types as cards showing the name, the price and the first payment date
 * after the trial, and reports the tapped type to an outside listener. Holders report clicks by
 * adapter position, and the adapter maps that position back into its own list. Callers fill the
 * list through getSubscriptionTypes and must then notify the adapter.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.care.CareSubscriptionType;

public class CareSubscriptionTypesRecyclerViewAdapter extends RecyclerView.Adapter<CareSubscriptionTypesRecyclerViewAdapter.ViewHolder> {

    private final List<CareSubscriptionType> subscriptionTypes = new LinkedList<>();

    private ActionListener actionListener;

    /**
     * Hands out the live list, not a copy, so changes show only after a notify call.
     */
    public List<CareSubscriptionType> getSubscriptionTypes() {
        return subscriptionTypes;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder newHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_care_subscription_type, parent, false));
        // Each holder gets its own callback, which reads the adapter's actionListener at click
        // time, so a listener set later through setActionListener still takes effect.
        newHolder.setActionListener(new ViewHolder.ActionListener() {
            @Override
            public void onClicked(int adapterPosition) {
                // Skips NO_POSITION, which a holder reports when it has been removed or its data
                // is not yet laid out.
                if (actionListener != null && adapterPosition != RecyclerView.NO_POSITION)
                    actionListener.onCareSubscriptionTypeSelected(subscriptionTypes.get(adapterPosition));
            }
        });
        return newHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CareSubscriptionType subscriptionType = subscriptionTypes.get(position);

        holder.titleTxt.setText(subscriptionType.getName());
        // %d needs an integral price, so a price of 1500 becomes "1500 ₽"; the default locale
        // decides the digit shapes.
        holder.priceTxt.setText(String.format(Locale.getDefault(), "%d ₽", subscriptionType.getPrice()));
        // The date is shown as the string the type already holds, with no formatting here.
        holder.dateTxt.setText(subscriptionType.getFirstPayDateAfterTrial());
    }

    @Override
    public int getItemCount() {
        return subscriptionTypes.size();
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_title)
        TextView titleTxt;
        @BindView(R.id.txt_price)
        TextView priceTxt;
        @BindView(R.id.txt_date)
        TextView dateTxt;

        private ActionListener actionListener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setActionListener(ActionListener actionListener) {
            this.actionListener = actionListener;
        }

        /**
         * The click may carry NO_POSITION; the adapter's callback filters it out.
         */
        @OnClick(R.id.content_container)
        protected void onCardClicked() {
            if (actionListener != null)
                actionListener.onClicked(getAdapterPosition());
        }

        public interface ActionListener {
            void onClicked(int adapterPosition);
        }
    }

    public interface ActionListener {
        void onCareSubscriptionTypeSelected(CareSubscriptionType subscriptionType);
    }
}
