/*
 * Lists selectable time slots, one row per entry in timeSlots. Each row shows the slot text and,
 * when the slot's urgency is not zero, an extra price line. A tap on the title goes from the
 * ButterKnife click handler to the holder's private listener, which passes getAdapterPosition().
 * The adapter looks up that slot and reports it to its ActionListener.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.TimeSlot;

public class TimeSlotsRecyclerViewAdapter extends RecyclerView.Adapter<TimeSlotsRecyclerViewAdapter.ViewHolder> {

    private final List<TimeSlot> timeSlots = new LinkedList<>();
    private ActionListener actionListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.display_select_order_time_period, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.setActionListener(new ViewHolder.ActionListener() {
            @Override
            public void onClicked(int position) {
                // getAdapterPosition returns NO_POSITION while the holder has no adapter position,
                // for example during removal. Without this check, timeSlots.get would receive -1.
                if (actionListener != null && position != RecyclerView.NO_POSITION) {
                    actionListener.onTimeSlotSelected(timeSlots.get(position));
                }
            }
        });

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TimeSlot timeSlot = timeSlots.get(position);
        holder.timeTxt.setText(timeSlot.getText());
        // A value of 0 hides the price line. Any other value is shown with a plus sign, so an
        // urgency of 150 shows "+150 ₽". Visibility is set in both branches, so recycled rows do
        // not keep an earlier state.
        if (timeSlot.getUrgency() == 0) {
            holder.priceTxt.setVisibility(View.GONE);
        } else {
            holder.priceTxt.setText(String.format("+%d ₽", timeSlot.getUrgency()));
            holder.priceTxt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return timeSlots.size();
    }

    /**
     * Returns the live list. Callers change it and must notify the adapter themselves.
     */
    public List<TimeSlot> getTimeSlots() {
        return timeSlots;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface ActionListener {
        void onTimeSlotSelected(TimeSlot selectedTimeSlot);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.display_select_order_time_period_txt_title)
        TextView timeTxt;
        @BindView(R.id.display_select_order_time_period_txt_price)
        TextView priceTxt;

        private ActionListener actionListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setActionListener(ActionListener actionListener) {
            this.actionListener = actionListener;
        }

        @OnClick(R.id.display_select_order_time_period_txt_title)
        protected void onClicked() {
            if (actionListener != null) {
                actionListener.onClicked(getAdapterPosition());
            }
        }

        /**
         * Private to the holder, but the adapter can still implement it because both are nested in
         * the same top-level class.
         */
        private interface ActionListener {
            void onClicked(int position);
        }

    }
}
