/*
 * Shows care subscription history entries, capped to the first few rows until expand is called,
 * and reports a tapped entry to an outside listener. Each row holder reports its click as an
 * adapter position, and the adapter maps that position back into its own list. Callers fill the
 * list through getCareSubscriptionHistoryItems and must notify the adapter themselves.
 * onBindViewHolder picks one of three looks per row: unpaid, failed, or paid with its sum.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.care.CareSubscriptionHistoryItem;

public class CareSubscriptionHistoryRecyclerAdapter extends RecyclerView.Adapter<CareSubscriptionHistoryRecyclerAdapter.ViewHolder> {

    /**
     * Row limit while collapsed: getItemCount never reports more than this until expand runs.
     */
    public static final int COLLAPSED_ITEMS_COUNT = 3;

    private final List<CareSubscriptionHistoryItem> careSubscriptionHistoryItems = new LinkedList<>();
    /**
     * Starts false and only expand sets it; nothing in this class sets it back.
     */
    private boolean extended = false;

    private ActionListener actionListener;

    /**
     * A full refresh is needed because the item count changes from the capped value to the whole
     * list size.
     */
    public void expand() {
        extended = true;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder newHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_care_subscription_history_item, parent, false));
        newHolder.setActionListener(new ViewHolder.ActionListener() {
            @Override
            public void onClicked(int adapterPosition) {
                // NO_POSITION arrives when the holder has been removed or its data awaits a layout
                // pass, and indexing the list with it would throw.
                if (actionListener != null && adapterPosition != RecyclerView.NO_POSITION)
                    actionListener.onCareSubscriptionHistoryItemSelected(careSubscriptionHistoryItems.get(adapterPosition));
            }
        });
        return newHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CareSubscriptionHistoryItem item = careSubscriptionHistoryItems.get(position);
        holder.dateTxt.setText(item.getOrderDateFormatted());

        // Unpaid takes priority over an error: an entry marked "N" shows the not-paid text even if
        // it also carries an error. getOrderPayed must not return null, or equals throws.
        if (item.getOrderPayed().equals("N")) {
            holder.priceTxt.setVisibility(View.VISIBLE);
            holder.errorIcon.setVisibility(View.GONE);

            holder.priceTxt.setText(R.string.not_paid);
            holder.dateTxt.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.greyish_brown));
            holder.rootContainer.setBackground(null);
        } else if (item.getError() != null && !item.getError().isEmpty()) {
            holder.priceTxt.setVisibility(View.GONE);
            holder.errorIcon.setVisibility(View.VISIBLE);

            holder.dateTxt.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.light_red));
            holder.rootContainer.setBackgroundResource(R.drawable.red_btn_background);
        } else {
            holder.priceTxt.setVisibility(View.VISIBLE);
            holder.errorIcon.setVisibility(View.GONE);

            // The sum is printed through %s, so a sum of 1500 shows as "1500 ₽".
            holder.priceTxt.setText(String.format(Locale.getDefault(), "%s ₽", item.getPsSum()));
            holder.dateTxt.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.greyish_brown));
            holder.rootContainer.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        // For example, when collapsed, five items give 3 rows and two items give 2 rows. Once
        // extended, all five show.
        if (extended)
            return careSubscriptionHistoryItems.size();
        else
            return careSubscriptionHistoryItems.size() < COLLAPSED_ITEMS_COUNT ? careSubscriptionHistoryItems.size() : COLLAPSED_ITEMS_COUNT;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_container)
        View rootContainer;
        @BindView(R.id.txt_date)
        TextView dateTxt;
        @BindView(R.id.txt_price)
        TextView priceTxt;
        @BindView(R.id.img_error)
        View errorIcon;

        private ActionListener actionListener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setActionListener(ActionListener actionListener) {
            this.actionListener = actionListener;
        }

        /**
         * Passes the current adapter position, which may be NO_POSITION; the adapter's callback
         * filters that case out.
         */
        @OnClick(R.id.root_container)
        protected void onRootContainerClicked() {
            if (actionListener != null)
                actionListener.onClicked(getAdapterPosition());
        }

        public interface ActionListener {
            void onClicked(int adapterPosition);
        }
    }

    /**
     * Returns the backing list itself, not a copy, so additions made through it appear only after
     * the caller notifies the adapter.
     */
    public List<CareSubscriptionHistoryItem> getCareSubscriptionHistoryItems() {
        return careSubscriptionHistoryItems;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface ActionListener {
        void onCareSubscriptionHistoryItemSelected(CareSubscriptionHistoryItem item);
    }
}
