/*
 * Builds its whole layout in code: a header row, a row of weekday labels and a pager whose pages
 * are drawn month grids. Each pager position maps to a month by its offset from position
 * MONTH_RANGE, which holds initialMonth, so changing the initial month means replacing the
 * adapter. Events and the picked date live in this outer view, and each MonthView reads them while
 * drawing, so changing either only needs the attached pages redrawn. Taps on a grid go through
 * onDayClicked to the date picked listener, while page changes and arrow clicks go to the month
 * listener.
 */
package ru.bralalia.bratano.ui.views.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager;
import ru.bralalia.bratano.ui.fragments.calendar.WrapContentHeightViewPager;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;

/**
 * A month calendar: a header with the month, arrows to the neighbouring months and a button for the
 * list of all events, the weekday names from Monday, and a pager of month grids that wraps its
 * height to the shown month. Days with events carry up to three coloured dots; the picked day is
 * circled. Months reach MONTH_RANGE either side of the initial date.
 */
public class EventCalendar extends LinearLayout {

    /**
     * The pager has 2 * 120 + 1 = 241 pages, so positions run from 0 to 240, with 120 as the
     * initial month.
     */
    private static final int MONTH_RANGE = 120;
    private static final int DAYS_IN_WEEK = 7;
    /**
     * Days with more events show only the first three in list order, so a day with five events
     * gets three dots.
     */
    private static final int MAX_DOTS = 3;
    /**
     * onMeasure, onDraw and the touch mapping all use this row height, so they stay in step only
     * while it is the one value.
     */
    private static final int CELL_HEIGHT_DP = 44;
    private static final int HEADER_HEIGHT_DP = 48;

    private final TextView tvMonth;
    private final WrapContentHeightViewPager vpCalendarSlider;
    private final List<String> monthTitles;
    /**
     * LocalDate equality is by day, so the lookup in onDraw with month.withDayOfMonth finds the
     * events that setEvents stored for that day.
     */
    private final Map<LocalDate, List<Event>> eventsByDate = new HashMap<>();

    /**
     * Always the first day of a month, so monthAt and positionOf count whole months from it. Field
     * initializers run before the constructor body, so this is set before resetPager uses it.
     */
    private LocalDate initialMonth = LocalDate.now().withDayOfMonth(1);
    /**
     * Null until a day is picked; no cell matches null, so nothing is circled.
     */
    private LocalDate pickedDate;
    /**
     * The page last passed to setPrimaryItem, so the pager is re-measured only when the shown page
     * really changes.
     */
    private View primaryPage;

    private OnMonthChangedListener onMonthChangedListener;
    private OnEventListClickedListener onEventListClickedListener;
    private OnDatePickedListener onDatePickedListener;

    public EventCalendar(Context context) {
        this(context, null);
    }

    public EventCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Month names indexed 0 to 11 by showTitle; if the list is shorter, the later months get
        // an empty title.
        monthTitles = new AndroidResourcesManager(context).getMonths();

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, dp(HEADER_HEIGHT_DP)));

        TextView vPrevious = arrow("‹");
        header.addView(vPrevious, new LayoutParams(dp(HEADER_HEIGHT_DP), LayoutParams.MATCH_PARENT));
        tvMonth = new TextView(context);
        tvMonth.setGravity(Gravity.CENTER);
        tvMonth.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvMonth.setTextColor(Color.BLACK);
        // Zero width with weight 1 lets the title fill the space between the 48dp arrow and button
        // cells.
        header.addView(tvMonth, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        TextView vNext = arrow("›");
        header.addView(vNext, new LayoutParams(dp(HEADER_HEIGHT_DP), LayoutParams.MATCH_PARENT));
        ImageView vEventList = new ImageView(context);
        vEventList.setImageResource(android.R.drawable.ic_menu_agenda);
        vEventList.setScaleType(ImageView.ScaleType.CENTER);
        header.addView(vEventList, new LayoutParams(dp(HEADER_HEIGHT_DP), LayoutParams.MATCH_PARENT));

        LinearLayout weekDays = new LinearLayout(context);
        weekDays.setOrientation(HORIZONTAL);
        // The grid puts Monday in the first column, so the labels line up only if this array has
        // seven names starting with Monday.
        for (String day : getResources().getStringArray(R.array.week_days_short)) {
            TextView tvDay = new TextView(context);
            tvDay.setText(day);
            tvDay.setGravity(Gravity.CENTER);
            tvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tvDay.setTextColor(Color.GRAY);
            weekDays.addView(tvDay, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        vpCalendarSlider = new WrapContentHeightViewPager(context);
        // Android saves view state only for views with an id, so the generated id lets the pager
        // keep its page across state saving.
        vpCalendarSlider.setId(View.generateViewId());
        addView(vpCalendarSlider, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        vpCalendarSlider.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The month comes from the position rather than from a page, so this works even
                // before that page is built.
                LocalDate month = monthAt(position);
                showTitle(month);
                if (onMonthChangedListener != null) {
                    onMonthChangedListener.onMonthChanged(month);
                }
            }
        });

        vPrevious.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // At position 0, which is 120 months before the initial month, the click does
                // nothing and no callback fires.
                int position = vpCalendarSlider.getCurrentItem() - 1;
                if (position < 0) return;
                vpCalendarSlider.setCurrentItem(position, true);
                if (onMonthChangedListener != null) {
                    onMonthChangedListener.onPreviousMonthPicked(monthAt(position));
                }
            }
        });
        vNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = vpCalendarSlider.getCurrentItem() + 1;
                // Position 2 * MONTH_RANGE = 240 is the last page, so a further click is ignored.
                if (position > 2 * MONTH_RANGE) return;
                vpCalendarSlider.setCurrentItem(position, true);
                if (onMonthChangedListener != null) {
                    onMonthChangedListener.onNextMonthPicked(monthAt(position));
                }
            }
        });
        vEventList.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEventListClickedListener != null) {
                    onEventListClickedListener.onEventListClicked();
                }
            }
        });

        // Starts on position MONTH_RANGE, which shows the current month until setInitialDate is
        // called.
        resetPager();
    }

    private TextView arrow(String text) {
        TextView arrow = new TextView(getContext());
        arrow.setText(text);
        arrow.setGravity(Gravity.CENTER);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        arrow.setTextColor(Color.DKGRAY);
        return arrow;
    }

    /**
     * Each page keeps the month it was built for, so re-anchoring needs a fresh adapter.
     * primaryPage is cleared so the first page of the new adapter triggers a re-measure. The pager
     * returns to the initial month even if a picked date lies elsewhere.
     */
    private void resetPager() {
        primaryPage = null;
        vpCalendarSlider.setAdapter(new MonthPagerAdapter());
        vpCalendarSlider.setCurrentItem(MONTH_RANGE, false);
        showTitle(initialMonth);
    }

    /**
     * Example: with initialMonth 2024-03-01, position 118 gives plusMonths(-2), which is
     * 2024-01-01.
     */
    private LocalDate monthAt(int position) {
        return initialMonth.plusMonths(position - MONTH_RANGE);
    }

    /**
     * Reverses monthAt. Example: with initialMonth 2024-03-01, the date 2025-05-17 gives (1 * 12)
     * + 5 - 3 = 14 months, so position 134. Dates more than 120 months away are clamped to 0 or
     * 240.
     */
    private int positionOf(LocalDate date) {
        LocalDate month = date.withDayOfMonth(1);
        int months = (month.getYear() - initialMonth.getYear()) * 12
                + month.getMonthOfYear() - initialMonth.getMonthOfYear();
        return Math.max(0, Math.min(2 * MONTH_RANGE, MONTH_RANGE + months));
    }

    private void showTitle(LocalDate month) {
        // Joda months run from 1 to 12, so the index runs from 0 to 11.
        int index = month.getMonthOfYear() - 1;
        String title = index < monthTitles.size() ? monthTitles.get(index) : "";
        // The year is shown only for months outside the current year.
        if (month.getYear() != LocalDate.now().getYear()) {
            title = title + " " + month.getYear();
        }
        tvMonth.setText(title);
    }

    private int dp(int value) {
        return DimensionsConverter.convertDpToPixel(value, getContext());
    }

    public WrapContentHeightViewPager getVpCalendarSlider() {
        return vpCalendarSlider;
    }

    /**
     * The month shown first; the months before and after it are reached by swiping.
     */
    public void setInitialDate(LocalDate date) {
        // MonthView takes its weekday offset from the first day, so the value is moved to the
        // first of its month.
        initialMonth = date.withDayOfMonth(1);
        resetPager();
    }

    /**
     * Circles the day and turns to its month; the date picked listener is not called.
     */
    public void setPickedDate(LocalDate date) {
        pickedDate = date;
        // Jumps without animation; positionOf clamps far dates to an edge page, where that date is
        // not drawn.
        vpCalendarSlider.setCurrentItem(positionOf(date), false);
        invalidatePages();
    }

    public void setEvents(List<Event> events) {
        // Each call replaces the previous events rather than adding to them. Within a day, the
        // input order decides which three events get dots.
        eventsByDate.clear();
        for (Event event : events) {
            List<Event> dayEvents = eventsByDate.get(event.getDate());
            if (dayEvents == null) {
                dayEvents = new ArrayList<>();
                eventsByDate.put(event.getDate(), dayEvents);
            }
            dayEvents.add(event);
        }
        invalidatePages();
    }

    /**
     * Only the pages the pager keeps attached are redrawn; pages built later read the current
     * state when they first draw.
     */
    private void invalidatePages() {
        for (int i = 0; i < vpCalendarSlider.getChildCount(); i++) {
            vpCalendarSlider.getChildAt(i).invalidate();
        }
    }

    /**
     * pickedDate is set before the listener runs, so the listener sees the new state. The page
     * does not change, and tapping the same day again notifies once more.
     */
    private void onDayClicked(LocalDate date) {
        pickedDate = date;
        invalidatePages();
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(date);
        }
    }

    public void setOnMonthChangedListener(OnMonthChangedListener onMonthChangedListener) {
        this.onMonthChangedListener = onMonthChangedListener;
    }

    public void setOnEventListClickedListener(OnEventListClickedListener onEventListClickedListener) {
        this.onEventListClickedListener = onEventListClickedListener;
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    private class MonthPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Gives 241 pages for MONTH_RANGE 120.
            return 2 * MONTH_RANGE + 1;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page fixes its month here, which is why resetPager must replace the adapter to
            // re-anchor.
            MonthView view = new MonthView(getContext(), monthAt(position));
            // The pager finds its pages by their position tag when it wraps its height.
            view.setTag(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            // setPrimaryItem runs on every pager layout pass, so this check keeps the re-measure
            // to real page changes.
            if (object != primaryPage) {
                primaryPage = (View) object;
                final View page = primaryPage;
                // The page is captured in a final local, so the posted task measures the page that
                // was current when it was posted, after the current pass ends.
                vpCalendarSlider.post(new Runnable() {
                    @Override
                    public void run() {
                        vpCalendarSlider.reMeasureCurrentPage(page);
                    }
                });
            }
        }
    }

    /**
     * One month as a grid of weeks from Monday.
     */
    private class MonthView extends View {

        private final LocalDate month;
        private final int offset;
        private final int days;
        private final int rows;
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint pickedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int accentColor;

        MonthView(Context context, LocalDate month) {
            super(context);
            this.month = month;
            // Joda weekdays run from Monday = 1 to Sunday = 7, so the offset is the number of
            // empty cells before day 1: 0 for a Monday and 6 for a Sunday.
            offset = month.getDayOfWeek() - 1;
            // The real length of this month, from 28 to 31, with leap years counted.
            days = month.dayOfMonth().getMaximumValue();
            // Rounds up (offset + days) / 7. Example: a 31-day month starting on Sunday gives (6 +
            // 31 + 6) / 7 = 6 rows, and a 28-day February starting on Monday gives 34 / 7 = 4
            // rows.
            rows = (offset + days + DAYS_IN_WEEK - 1) / DAYS_IN_WEEK;
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
            accentColor = accentColor(context);
            pickedPaint.setColor(accentColor);
        }

        private int accentColor(Context context) {
            // Reads colorAccent from the context's theme and falls back to red. The finally block
            // recycles the array even if the read throws.
            TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
            try {
                return array.getColor(0, Color.RED);
            } finally {
                array.recycle();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The width is taken as given, but the height follows the row count, so 4-, 5- and
            // 6-row months differ; this is why the pager re-measures on page change.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * dp(CELL_HEIGHT_DP));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cellWidth = getWidth() / (float) DAYS_IN_WEEK;
            float cellHeight = dp(CELL_HEIGHT_DP);
            // The circle's diameter is 80% of the smaller side of a cell.
            float radius = Math.min(cellWidth, cellHeight) * 0.4f;
            float dotRadius = dp(2);
            LocalDate today = LocalDate.now();
            for (int day = 1; day <= days; day++) {
                LocalDate date = month.withDayOfMonth(day);
                int cell = offset + day - 1;
                // Example: offset 3 and day 8 give cell 10, which is column 3 and row 1.
                float cx = (cell % DAYS_IN_WEEK + 0.5f) * cellWidth;
                float cy = (cell / DAYS_IN_WEEK + 0.5f) * cellHeight;
                boolean picked = date.equals(pickedDate);
                if (picked) {
                    canvas.drawCircle(cx, cy, radius, pickedPaint);
                }
                // Being picked wins over being today, so the text turns white on the accent
                // circle.
                textPaint.setColor(picked ? Color.WHITE : date.equals(today) ? accentColor : Color.BLACK);
                // Ascent is negative and descent positive, so taking away half their sum moves the
                // baseline down until the glyphs sit centred on cy.
                canvas.drawText(String.valueOf(day), cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);

                List<Event> dayEvents = eventsByDate.get(date);
                if (dayEvents == null) continue;
                int count = Math.min(MAX_DOTS, dayEvents.size());
                // The dots sit just inside the bottom edge of the picked circle.
                float dotsY = cy + radius - dotRadius * 2;
                // Dots are 3 * dotRadius apart and centred on cx. Example: three dots give startX
                // = cx - 3r, so they sit at cx - 3r, cx and cx + 3r.
                float startX = cx - (count - 1) * dotRadius * 1.5f;
                for (int i = 0; i < count; i++) {
                    // On the picked day the dots are white so they show on the accent circle.
                    dotPaint.setColor(picked ? Color.WHITE : dayEvents.get(i).getColor());
                    canvas.drawCircle(startX + i * dotRadius * 3, dotsY, dotRadius, dotPaint);
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Without claiming ACTION_DOWN, the view would get no later events of the gesture,
                // including ACTION_UP.
                return true;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                int column = (int) (event.getX() / (getWidth() / (float) DAYS_IN_WEEK));
                int row = (int) (event.getY() / dp(CELL_HEIGHT_DP));
                // Example: a 700px width, x 350 and y 100 with a 132px row give column 3 and row
                // 0; with offset 2 that is day 2. Empty cells before or after the month give a day
                // outside 1 to days and are ignored.
                int day = row * DAYS_IN_WEEK + column - offset + 1;
                if (column < DAYS_IN_WEEK && day >= 1 && day <= days) {
                    onDayClicked(month.withDayOfMonth(day));
                }
                // Only the lift point counts. A swipe taken over by the pager cancels the gesture,
                // and ACTION_CANCEL falls through to super, so no day is picked.
                return true;
            }
            return super.onTouchEvent(event);
        }
    }

    /**
     * onMonthChanged fires on every page selection, swipes included; the next and previous
     * callbacks fire only for arrow clicks, with the target month.
     */
    public interface OnMonthChangedListener {
        void onMonthChanged(LocalDate date);

        void onNextMonthPicked(LocalDate date);

        void onPreviousMonthPicked(LocalDate date);
    }

    public interface OnEventListClickedListener {
        void onEventListClicked();
    }

    public interface OnDatePickedListener {
        void onDatePicked(LocalDate date);
    }
}
