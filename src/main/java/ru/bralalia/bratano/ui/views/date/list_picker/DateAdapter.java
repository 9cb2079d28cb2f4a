/*
 * Backs a horizontal day picker. setDateRange expands a date range into a chronological list of
 * day items, with a month-name header before each new month. onBindViewHolder draws each day as
 * selected, normal or unavailable. The selection is kept as a date, not a list index, so
 * getSelectedValuePosition finds it by scanning for the matching day. A tap on a day runs
 * setSelectedValue, which redraws the old and new positions and reports the date, and then reports
 * the tapped position to the index listener. Colors and radius are read only while binding, so
 * setters affect only rows bound afterwards.
 */
package ru.bralalia.bratano.ui.views.date.list_picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.ui.utils.FontsHolder;
import ru.bralalia.bratano.ui.views.TypefacedTextView;

public class DateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_DATE = 1;
    private static final int VIEW_TYPE_MONTH = 2;

    /**
     * Day and header items in display order; setDateRange rebuilds it, and every adapter callback
     * reads it by position.
     */
    private List<DateItem> dates = new ArrayList<>();
    /**
     * Receives the adapter position of a tapped day after the selection has already changed.
     */
    private OnItemClickListener<Integer> onItemClickListener = null;
    /**
     * Receives the date on every setSelectedValue call, whether it comes from a tap or from code.
     */
    private OnItemClickListener<LocalDate> onDateItemClickListener = null;

    /**
     * Only its date is ever compared; it stays null until a non-empty range is set.
     */
    private DateItem selectedValue = null;
    /**
     * Empty by default, so every day is drawn greyed out and not clickable until available dates
     * are supplied.
     */
    private List<LocalDate> mAvailableDates = new ArrayList<>();

    private int textSelectedColor;
    private int textColor;
    private int textUnavailableColor;
    private int dateBackgroundColor;
    /**
     * Stays 0 unless setDateCardRadius is called, because neither constructor sets it.
     */
    private int dateCardRadius;

    public DateAdapter(int textSelectedColor, int textColor, int textUnavailableColor, int dateBackgroundColor) {
        this.textSelectedColor = textSelectedColor;
        this.textColor = textColor;
        this.textUnavailableColor = textUnavailableColor;
        this.dateBackgroundColor = dateBackgroundColor;
    }

    public DateAdapter(Context context) {
        this.textSelectedColor = ContextCompat.getColor(context, R.color.colorAccent);
        this.textColor = ContextCompat.getColor(context, R.color.greyish_brown);
        this.textUnavailableColor = ContextCompat.getColor(context, R.color.white_dc);
        this.dateBackgroundColor = ContextCompat.getColor(context, R.color.light_cyan);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout; bind and the header branch cast its root to
        // CardView, so the root must be one.
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_date, parent, false);


        // Any view type other than VIEW_TYPE_DATE gets a header holder.
        return viewType == VIEW_TYPE_DATE ? new DateViewHolder(view) : new MonthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();

        boolean isDateItem = getItemViewType(position) == VIEW_TYPE_DATE;

        if (isDateItem) {
            DateViewHolder dateViewHolder = (DateViewHolder) holder;
            LocalDate currentDate = dates.get(position).getDate();

            // For the 5th of a month falling on a Friday, this shows "5, " followed by the array's
            // short name for Friday.
            dateViewHolder.tvValue.setText(String.format("%d, %s", currentDate.getDayOfMonth(),
                    getWeekDayName(context, currentDate.getDayOfWeek())));

            // selectedValue is a separate object from the list items, so the match is made by date
            // equality.
            boolean isDateSelected = selectedValue != null && currentDate.equals(selectedValue.getDate());

            // contains relies on LocalDate equality, so availability is matched by calendar day.
            dateViewHolder.bind(isDateSelected, mAvailableDates.contains(currentDate));
        } else {
            MonthViewHolder monthViewHolder = (MonthViewHolder) holder;
            LocalDate currentMonth = dates.get(position).getDate();

            monthViewHolder.tvValue.setText(getMonthName(context, currentMonth.getMonthOfYear()));
            // Headers reuse the unavailable text color on a white card and are made non-clickable;
            // their holder has no click listener.
            monthViewHolder.tvValue.setTextColor(textUnavailableColor);
            monthViewHolder.tvValue.setTypeface(FontsHolder.getTypeface("Gilroy-Medium.ttf"));
            ((CardView) monthViewHolder.itemView).setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
            monthViewHolder.itemView.setClickable(false);
        }
    }

    /**
     * None of these setters notify the adapter, so rows already on screen keep their old look
     * until they are rebound.
     */
    public void setTextSelectedColor(int textSelectedColor) {
        this.textSelectedColor = textSelectedColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextUnavailableColor(int textUnavailableColor) {
        this.textUnavailableColor = textUnavailableColor;
    }

    public void setDateBackgroundColor(int dateBackgroundColor) {
        this.dateBackgroundColor = dateBackgroundColor;
    }

    public void setDateCardRadius(int dateCardRadius) {
        this.dateCardRadius = dateCardRadius;
    }

    class DateViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_value)
        TypefacedTextView tvValue;


        DateViewHolder(View itemView) {
            super(itemView);
            // Fills tvValue through the ButterKnife binding for this holder.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION comes back when the holder's item was removed or a layout is
                    // pending; returning here avoids reading a wrong index.
                    if (position == RecyclerView.NO_POSITION) return;
                    DateItem item = dates.get(position);
                    LocalDate date = item.getDate();
                    // The selection changes first, so the index listener that follows sees the
                    // updated state.
                    setSelectedValue(date);

                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }

        /**
         * Selected and available gives bold text, the highlight background and the selected color.
         * Otherwise the text is medium on a white card.
         */
        public void bind(boolean isDateSelected, boolean isAvailable) {
            Context context = itemView.getContext();
            CardView cardView = (CardView) itemView;
            cardView.setRadius(dateCardRadius);
            // A row is clickable only when it is available and not already selected, so tapping
            // the current day does nothing.
            itemView.setClickable(!isDateSelected && isAvailable);

            Typeface typeface = (isDateSelected && isAvailable) ? FontsHolder.getTypeface("Gilroy-Bold.ttf")
                    : FontsHolder.getTypeface("Gilroy-Medium.ttf");

            tvValue.setTypeface(typeface);

            int backgroundColor = (isDateSelected && isAvailable) ? dateBackgroundColor : ContextCompat.getColor(context, R.color.white);

            cardView.setCardBackgroundColor(backgroundColor);

            if (isDateSelected) {
                tvValue.setTextColor(textSelectedColor);
            } else {
                tvValue.setTextColor(textColor);
            }

            // Unavailable dates are always greyed out, even when selected
            if (!isAvailable) {
                tvValue.setTextColor(textUnavailableColor);
            }
        }
    }

    class MonthViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_value)
        TypefacedTextView tvValue;

        MonthViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Decides which holder a position gets; header items map to VIEW_TYPE_MONTH.
        return dates.get(position).isDate() ? VIEW_TYPE_DATE : VIEW_TYPE_MONTH;
    }

    private String getWeekDayName(Context context, int dayOfWeek) {
        // Joda's ISO day of week runs from 1 (Monday) to 7 (Sunday), so index 0 of the array must
        // hold Monday's short name.
        return context.getResources().getStringArray(R.array.week_days_short)[dayOfWeek - 1];
    }


    private String getMonthName(Context context, int month) {
        // Month of year runs from 1 to 12, so it maps to array indexes 0 to 11.
        return context.getResources().getStringArray(R.array.months)[month - 1];
    }

    public void setDaysFromNow(int days) {
        // Both ends are included, so passing 6 lists seven days starting today.
        setDateRange(LocalDate.now(), LocalDate.now().plusDays(days));
    }

    void setAvailableDates(List<LocalDate> availableDates) {
        // Package-private and does not notify; ListDatePickerView refreshes afterwards. The list
        // is wrapped rather than copied, so later changes the caller makes to it show through.
        mAvailableDates = Collections.unmodifiableList(availableDates);
    }

    public void setDateRange(LocalDate from, LocalDate to) {
        dates.clear();
        // Adding one day to the end makes the count inclusive. From Jan 30 to Feb 2 it gives 4,
        // and the list becomes Jan 30, Jan 31, a February header, Feb 1, Feb 2. If to is before
        // from, the count is zero or negative and the list stays empty.
        int daysCount = Days.daysBetween(from, to.plusDays(1)).getDays();
        for (int i = 0; i < daysCount; i++) {
            LocalDate currentDate = from.plusDays(i);
            // A month header goes before the first day of every month except the range start
            if (currentDate.getDayOfMonth() == 1 && i != 0) {
                dates.add(new DateItem(false, currentDate));
            }

            DateItem dateItem = new DateItem(true, currentDate);
            dates.add(dateItem);
        }

        if (!dates.isEmpty()) {
            // The first entry is always a day, since no header is added at i == 0. An empty range
            // keeps the previous selection.
            selectedValue = dates.get(0);
        }
        notifyDataSetChanged();
    }


    /**
     * Scans linearly and skips headers. It returns -1 when nothing is selected or the selected
     * date is outside the range; days are unique, so at most one position matches.
     */
    public int getSelectedValuePosition() {
        int position = -1;

        if (selectedValue != null) {
            for (int i = 0; i < dates.size(); i++) {
                DateItem item = dates.get(i);
                if (!item.isDate()) {
                    continue;
                }

                if (item.getDate().equals(selectedValue.getDate())) {
                    position = i;
                }
            }
        }

        return position;
    }

    public DateItem getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(LocalDate date) {
        // The old position must be found before selectedValue is replaced, or the previous day
        // would never be redrawn as unselected.
        int oldSelectedItemPosition = getSelectedValuePosition();
        selectedValue = new DateItem(true, date);
        notifyItemChanged(oldSelectedItemPosition);
        notifyItemChanged(getSelectedValuePosition());

        // This fires on every call, including those from ListDatePickerView.setPickedDate, not
        // only on taps.
        notifyDayPicked(date);
    }


    public void setOnItemClickListener(OnItemClickListener<Integer> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDateItemClickListener(OnItemClickListener<LocalDate> listener) {
        this.onDateItemClickListener = listener;
    }

    private void notifyDayPicked(LocalDate date) {
        if (onDateItemClickListener != null) {
            onDateItemClickListener.onItemClick(date);
        }
    }

    /**
     * A list entry: either a day (isDate true) or a month header whose date is the first day of
     * that month.
     */
    public class DateItem {
        private boolean isDate;
        private LocalDate date;

        DateItem(boolean isDate, LocalDate date) {
            this.isDate = isDate;
            this.date = date;
        }

        public boolean isDate() {
            return isDate;
        }

        public void setDate(boolean date) {
            isDate = date;
        }

        public LocalDate getDate() {
            return date;
        }

        public void setDate(LocalDate date) {
            this.date = date;
        }
    }
}
