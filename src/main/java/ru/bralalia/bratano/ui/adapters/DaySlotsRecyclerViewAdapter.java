/*
 * Lists days, each as a row with a header and a nested list of its time slots that opens and
 * closes when the header is tapped. A day with no time slots is drawn with an empty placeholder
 * layout instead. A slot tapped in the nested TimeSlotsRecyclerViewAdapter goes to the day's
 * ViewHolder, which adds its adapter position. The outer adapter resolves that position to the
 * DaySlot and reports the day and slot to its ActionListener. Callers fill getDaySlots and must
 * notify the adapter themselves.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.DaySlot;
import ru.bralalia.bratano.data.TimeSlot;

public class DaySlotsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_SLOT = 1;
    private static final int VIEW_TYPE_EMPTY = 2;

    private ActionListener actionListener;

    private final List<DaySlot> daySlots = new LinkedList<>();

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Any view type other than VIEW_TYPE_SLOT, in practice VIEW_TYPE_EMPTY, inflates the empty
        // layout and gets no listener.
        switch (viewType) {
            case VIEW_TYPE_SLOT:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_day_slot, parent, false);
                ViewHolder realViewHolder = new ViewHolder(view);
                realViewHolder.setActionListener(new ViewHolder.ActionListener() {
                    @Override
                    public void onTimeSlotClicked(int position, TimeSlot timeSlot) {
                        if (actionListener != null) {
                            // The holder has already rejected NO_POSITION before calling this, so
                            // position indexes the current list.
                            actionListener.onDayAndTimeSelected(daySlots.get(position), timeSlot);
                        }
                    }
                });
                viewHolder = realViewHolder;
                break;
            default:
                viewHolder =
                        new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_empty, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // A day whose items list is empty is drawn with the empty layout; getItems must not return
        // null here.
        return daySlots.get(position).getItems().isEmpty() ? VIEW_TYPE_EMPTY : VIEW_TYPE_SLOT;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DaySlot daySlot = daySlots.get(position);
        // Empty holders carry no data, so only day rows are bound.
        if (holder instanceof ViewHolder) {
            ViewHolder realHolder = (ViewHolder) holder;
            realHolder.headerLeftTxt.setText(daySlot.getTitleLeft());
            realHolder.headerRightTxt.setText(daySlot.getTitleRight());
            // Each bind starts the row collapsed, so a recycled row never shows another day's
            // expanded slots. daySlot is stored for the header click to read.
            realHolder.timeSlotsRecyclerView.setVisibility(View.GONE);
            realHolder.daySlot = daySlot;
        }
    }

    @Override
    public int getItemCount() {
        return daySlots.size();
    }

    public List<DaySlot> getDaySlots() {
        return daySlots;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_header_left)
        TextView headerLeftTxt;
        @BindView(R.id.txt_header_right)
        TextView headerRightTxt;
        @BindView(R.id.recycler_view_time_slots)
        RecyclerView timeSlotsRecyclerView;

        /**
         * Day last bound to this row; onHeaderContainerClicked copies its items when expanding.
         */
        private DaySlot daySlot;
        /**
         * Each day row owns its nested adapter, which is created with the holder and reused across
         * binds.
         */
        private TimeSlotsRecyclerViewAdapter timeSlotsRecyclerViewAdapter = new TimeSlotsRecyclerViewAdapter();
        private ActionListener actionListener;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            timeSlotsRecyclerViewAdapter.setActionListener(new TimeSlotsRecyclerViewAdapter.ActionListener() {
                @Override
                public void onTimeSlotSelected(TimeSlot timeSlot) {
                    if (actionListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        actionListener.onTimeSlotClicked(getAdapterPosition(), timeSlot);
                    }
                }
            });
            timeSlotsRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
            timeSlotsRecyclerView.setAdapter(timeSlotsRecyclerViewAdapter);
            timeSlotsRecyclerView.setNestedScrollingEnabled(false);
        }

        // Toggles the list of time slots for this day
        @OnClick(R.id.layout_header_container)
        protected void onHeaderContainerClicked() {
            // Expanding copies the day's items afresh into the nested adapter each time, so the
            // slots match the DaySlot at the moment of the click. Collapsing only hides the list.
            if (timeSlotsRecyclerView.getVisibility() == View.GONE) {
                timeSlotsRecyclerView.setVisibility(View.VISIBLE);
                timeSlotsRecyclerViewAdapter.getTimeSlots().clear();
                timeSlotsRecyclerViewAdapter.getTimeSlots().addAll(daySlot.getItems());
                timeSlotsRecyclerViewAdapter.notifyDataSetChanged();
            } else {
                timeSlotsRecyclerView.setVisibility(View.GONE);
            }
        }

        public void setActionListener(ActionListener actionListener) {
            this.actionListener = actionListener;
        }

        /**
         * Private link from a day row to the outer adapter, carrying the row's adapter position
         * together with the chosen slot.
         */
        private interface ActionListener {
            void onTimeSlotClicked(int position, TimeSlot timeSlot);
        }
    }

    public interface ActionListener {
        void onDayAndTimeSelected(DaySlot daySlot, TimeSlot timeSlot);
    }
}
