/*
 * Shows a flat list of Patient headers and CalendarEventRealm rows, choosing each row's view type
 * by the class of its item. Items of any other class get an empty ErrorViewHolder and are not
 * bound. setData replaces the list contents and redraws all rows. Clicks on an event row reach the
 * listener set with setActionListener through EventViewHolder.onItemClicked.
 */
package ru.bralalia.bratano.ui.fragments.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.calendar.CalendarEventRealm;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.data.PhotoInfo;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.utils.DateUtils;

public class CalendarDetailsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PATIENT = 0;
    private static final int TYPE_EVENT = 1;
    private static final int TYPE_ERROR = 3;

    /**
     * Owned by the adapter. setData copies into it rather than keeping the caller's list.
     */
    protected List<Object> data = new ArrayList<>();
    /**
     * Background colour for patient headers after the first row, resolved once from the
     * constructor's context.
     */
    private int color;
    private OnItemClickListener<CalendarEventRealm> actionListener;

    public CalendarDetailsRecyclerAdapter(@NonNull Context context) {
        color = ContextCompat.getColor(context, R.color.white_inactive);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            // Any unknown view type falls through to the blank error holder, which has no layout
            // of its own.
            default:
            case TYPE_ERROR:
                return new ErrorViewHolder(new View(parent.getContext()));
            case TYPE_PATIENT:
                return new PatientViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_details, parent, false));
            case TYPE_EVENT:
                return new EventViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_calendar_details_events, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case TYPE_PATIENT:
                if (holder instanceof PatientViewHolder) {
                    onBindPatientViewHolder((PatientViewHolder) holder, position);
                }
                break;
            case TYPE_EVENT:
                if (holder instanceof EventViewHolder) {
                    onBindEventViewHolder((EventViewHolder) holder, position);
                }
                break;
        }
    }

    private void onBindPatientViewHolder(PatientViewHolder holder, int position) {
        Patient patient = (Patient) data.get(position);
        PhotoInfo photoInfo = patient.getOriginImage();
        GlideApp
                .with(holder.icon)
                .load(photoInfo != null ? photoInfo.getPath() : "")
                .circleCrop()
                .placeholder(R.drawable.avatar_holder)
                .error(R.drawable.avatar_holder)
                .into(holder.icon);
        holder.name.setText(patient.getName());
        // Only the header at position 0 gets the drawable background. Later headers have it
        // cleared and use the flat colour instead.
        if (position == 0) {
            holder.container.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.white_f8_bottom_fragment_background));
        } else {
            holder.container.setBackground(null);
            holder.container.setBackgroundColor(color);
        }
    }

    private void onBindEventViewHolder(EventViewHolder holder, int position) {
        CalendarEventRealm event = (CalendarEventRealm) data.get(position);
        // The shared format from DateUtils has its time zone set to the device default before both
        // times are formatted. This change persists for every other user of that format.
        SimpleDateFormat dateFormat = DateUtils.TIME_DATE_FORMAT;
        dateFormat.setTimeZone(TimeZone.getDefault());
        Date date = event.getFromDate();
        holder.from.setText(dateFormat.format(date));
        date = event.getToDate();
        holder.to.setText(dateFormat.format(date));
        // The event's color string must be one that Color.parseColor accepts, or binding throws
        // IllegalArgumentException.
        holder.line.setBackgroundColor(Color.parseColor(event.getColor()));
        holder.title.setText(event.getTitle());
        if (event.getBadge() != null) {
            holder.appeal.setVisibility(View.VISIBLE);
            holder.appeal.setText(event.getBadge().toLowerCase());
        } else {
            holder.appeal.setVisibility(View.GONE);
        }
        if (event.getDescription() != null) {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(event.getDescription());
        } else {
            holder.description.setVisibility(View.GONE);
        }
        // The divider is shown only when another event follows in the same group. For [p1, A, B,
        // p2, C], A gets a divider, while B (followed by a header) and C (the last row) do not.
        if (position != data.size() - 1 && !(data.get(position + 1) instanceof Patient) && !(data.get(position + 1) instanceof String)) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
    }

    public void setActionListener(OnItemClickListener<CalendarEventRealm> listener) {
        this.actionListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the item's runtime class: Patient gives a header,
        // CalendarEventRealm gives an event, and anything else gives TYPE_ERROR.
        Object object = data.get(position);
        if (object instanceof Patient) {
            return TYPE_PATIENT;
        } else if (object instanceof CalendarEventRealm) {
            return TYPE_EVENT;
        }
        return TYPE_ERROR;
    }

    /**
     * Clears before copying, so passing the adapter's own list would empty it.
     * notifyDataSetChanged redraws every row.
     */
    public void setData(List<Object> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    class EventViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvFrom)
        TextView from;

        @BindView(R.id.tvTo)
        TextView to;

        @BindView(R.id.vLine)
        View line;

        @BindView(R.id.tvTitle)
        TextView title;

        @BindView(R.id.tvAppeal)
        TextView appeal;

        @BindView(R.id.tvDescription)
        TextView description;

        @BindView(R.id.vDivider)
        View divider;

        public EventViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.llContentContainer)
        public void onItemClicked() {
            // getAdapterPosition is -1 while an update is pending. The bounds check ignores such
            // clicks and any position past the list end.
            int position = getAdapterPosition();
            if (position >= 0 && data.size() > position) {
                Object object = data.get(position);
                if (actionListener != null && object instanceof CalendarEventRealm) {
                    actionListener.onItemClick((CalendarEventRealm) object);
                }
            }
        }
    }

    private static class ErrorViewHolder extends RecyclerView.ViewHolder {
        public ErrorViewHolder(View itemView) {
            super(itemView);
        }
    }

    class PatientViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container)
        View container;

        @BindView(R.id.icon)
        ImageView icon;

        @BindView(R.id.name)
        TextView name;

        public PatientViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
