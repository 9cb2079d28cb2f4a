/*
 * Feeds the fragment's mixed row list to the calendar recycler adapter and supplies day headers to
 * the sticky header decoration. setData first rebuilds headers, an ordered list of day strings.
 * getHeaderId then maps any row to the index of its day in that list, so all rows of one day share
 * an id. onBindHeaderViewHolder treats that index as a position in headers and renders the day as
 * a localized label, coloring today.
 */
package ru.bralalia.bratano.ui.fragments.calendar.all;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.cache.realm.calendar.CalendarEventRealm;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.ui.fragments.calendar.CalendarDetailsRecyclerAdapter;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.ui.utils.localization.LocalizationUtils;

public class CalendarDetailsStickyHeaderAdapter extends CalendarDetailsRecyclerAdapter implements StickyHeaderAdapter<CalendarDetailsStickyHeaderAdapter.HeaderViewHolder> {

    public static class HeaderViewHolder extends StickyHeaderViewHolder {

        @BindView(R.id.tvDate)
        TextView tvDate;

        @BindView(R.id.vShadow)
        View vShadow;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The shadow is shown only while the holder is attached to the head.
         */
        @Override
        public void onAttachToHead() {
            vShadow.setVisibility(View.VISIBLE);
        }

        /**
         * INVISIBLE rather than GONE keeps the header the same height whether or not the shadow
         * shows.
         */
        @Override
        public void onDetachFromHead() {
            vShadow.setVisibility(View.INVISIBLE);
        }
    }

    private final SimpleDateFormat YEAR_FORMAT = new SimpleDateFormat("yyyy", Locale.ROOT);

    /**
     * Day strings in the order they first appear in the current rows, plus the today marker; a
     * row's header id is its day's index in this list.
     */
    private List<String> headers = new LinkedList<>();

    public CalendarDetailsStickyHeaderAdapter(Context context) {
        super(context);
    }

    @Override
    public long getHeaderId(int position) {
        Object object = data.get(position);

        if (object instanceof String) {
            // The today marker is itself an entry in headers, so it maps directly to its own
            // index.
            return headers.indexOf(object);
        }

        if (object instanceof Patient) {
            // A Patient row takes the day of the next row. In the list initDate builds, each
            // Patient row is directly followed by an event, and the marker is inserted only after
            // an event or at either end.
            object = data.get(position + 1);
        }

        if (!(object instanceof CalendarEventRealm)) {
            // -1 is returned for a row that is neither marker, patient nor event, and when the row
            // after a patient isn't an event.
            return -1;
        }

        Date date = ((CalendarEventRealm)object).getFromDate();

        return headers.indexOf(CalendarDetailsAllFragment.COMPARE_DATE_FORMAT.format(date));
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_calendar_details, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewholder, int position) {
        // Ids outside headers, such as -1, leave the holder unchanged.
        if (position < 0 || position >= headers.size()) {
            return;
        }

        // Any exception from the parsing or the lookups is caught below and leaves the previous
        // text and color in place.
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = CalendarDetailsAllFragment.COMPARE_DATE_FORMAT.parse(headers.get(position));
            calendar.setTime(date);

            // Calendar.DAY_OF_WEEK starts at 1 for Sunday, so index 0 of the weekday array is
            // Sunday; MONTH is already 0-based.
            String weekdayString = StringsUtils.firstLetterToUpperCase(viewholder.itemView.getContext().getResources().getStringArray(R.array.weekdays_short_sun)[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            String month = viewholder.itemView.getContext().getResources().getStringArray(R.array.months_date)[calendar.get(Calendar.MONTH)];

            Date today = new Date();
            Calendar todayCalendar = Calendar.getInstance();
            todayCalendar.setTime(today);

            // The year stays empty for dates in the current year, so only dates in other years
            // show it.
            String year = (todayCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) ? "" : YEAR_FORMAT.format(date);

            String correctDateString;
            int color;

            Context context = viewholder.itemView.getContext();

            if (CalendarDetailsAllFragment.COMPARE_DATE_FORMAT.format(date).equals(CalendarDetailsAllFragment.COMPARE_DATE_FORMAT.format(today))) {
                color = ContextCompat.getColor(viewholder.itemView.getContext(), R.color.light_red);

                correctDateString = LocalizationUtils.correctTodayFormat(ApplicationSettings.getSelectedLocale(context), new AndroidResourcesManager(context), weekdayString, day, month, year);
            } else {
                color = ContextCompat.getColor(viewholder.itemView.getContext(), android.R.color.black);

                correctDateString = LocalizationUtils.correctDateFormat(ApplicationSettings.getSelectedLocale(context), weekdayString, day, month, year);
            }

            viewholder.tvDate.setText(correctDateString);
            viewholder.tvDate.setTextColor(color);
        } catch (Exception e) {
        }
    }

    @Override
    public void setData(List<Object> data) {
        // Headers must be rebuilt before the base adapter takes the rows, so that ids computed for
        // the new rows index the new headers.
        initHeaders(data);
        super.setData(data);
    }

    private void initHeaders(List<Object> data) {
        headers.clear();
        String prevDate = null;

        for (Object object : data) {
            if (object instanceof CalendarEventRealm) {
                String date = CalendarDetailsAllFragment.COMPARE_DATE_FORMAT.format(((CalendarEventRealm) object).getFromDate());

                // Only a day that differs from the previous event's day adds an entry; Patient
                // rows add nothing.
                boolean isDateChange = prevDate == null || !prevDate.equals(date);
                if (isDateChange) {
                    headers.add(date);
                    prevDate = date;
                }
            }

            if (object instanceof String) {
                // The marker is added at the point where it sits in the rows, which keeps headers
                // in row order.
                headers.add((String) object);
            }
        }
    }
}
