/*
 * A custom view that wraps a horizontal RecyclerView backed by DateAdapter. Every constructor
 * passes through init, which inflates the layout, binds recyclerDates, builds the adapter, applies
 * any XML attributes, and installs the spacing decoration and a CenterLayoutManager. Tapping a day
 * smooth-scrolls the list to it through the adapter's position callback. The public methods
 * forward the range, availability, picked date and a date listener to the adapter. getPickedDate
 * reads the adapter's selection, which a non-empty setDateRange creates.
 */
package ru.bralalia.bratano.ui.views.date.list_picker;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;
import ru.bralalia.bratano.ui.views.utils.recycler.CenterLayoutManager;

public class ListDatePickerView extends FrameLayout {

    @BindView(R.id.recycler_dates)
    RecyclerView recyclerDates;

    private DateAdapter adapter;

    public ListDatePickerView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public ListDatePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ListDatePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ListDatePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(@Nullable AttributeSet attrs) {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_list_date_picker, this, true);
        // Binding must follow inflation, so that recycler_dates already exists in this view.
        ButterKnife.bind(this);

        adapter = new DateAdapter(getContext());

        adapter.setOnItemClickListener(new OnItemClickListener<Integer>() {
            @Override
            public void onItemClick(Integer item) {
                // Runs after the tap has already moved the selection, and scrolls the tapped
                // position into view.
                recyclerDates.smoothScrollToPosition(item);
            }
        });

        if (attrs != null) {
            // Attributes are read only when the view comes from XML; otherwise the colors keep the
            // adapter constructor defaults and the card radius stays 0.
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ListDatePickerView, 0, 0);

            try {
                // The fallbacks equal the DateAdapter(Context) defaults.
                adapter.setTextSelectedColor(a.getColor(R.styleable.ListDatePickerView_dateTextSelectedColor, ContextCompat.getColor(getContext(), R.color.colorAccent)));
                adapter.setTextColor(a.getColor(R.styleable.ListDatePickerView_dateTextColor, ContextCompat.getColor(getContext(), R.color.greyish_brown)));
                adapter.setTextUnavailableColor(a.getColor(R.styleable.ListDatePickerView_dateTextUnavailableColor, ContextCompat.getColor(getContext(), R.color.white_dc)));
                adapter.setDateBackgroundColor(a.getColor(R.styleable.ListDatePickerView_dateBackgroundColor, ContextCompat.getColor(getContext(), R.color.light_cyan)));
                // Falls back to a 4dp radius converted to pixels.
                adapter.setDateCardRadius(a.getDimensionPixelSize(R.styleable.ListDatePickerView_dateCardRadius, DimensionsConverter.convertDpToPixel(4.0F, getContext())));
            } catch (Exception ignored) {

            } finally {
                a.recycle();
            }
        }

        // The same 8dp value serves as the horizontal gap and as the top and bottom gap.
        final int spacing = DimensionsConverter.convertDpToPixel(8.0F, getContext());
        recyclerDates.addItemDecoration(new DecorationItem(spacing, spacing));
        recyclerDates.setLayoutManager(new CenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerDates.setAdapter(adapter);
        // With no item animator, the notifyItemChanged calls on selection rebind rows without the
        // default change animation.
        recyclerDates.setItemAnimator(null);

    }

    public DateTime getPickedDate() {
        // Converts the selected day to a DateTime at midnight in the default time zone.
        return adapter.getSelectedValue().getDate().toDateTimeAtStartOfDay();
    }

    public void setPickedDate(LocalDate pickedDate) {
        // This also fires the listener set through setOnItemClickListener.
        adapter.setSelectedValue(pickedDate);
        int pickedPosition = adapter.getSelectedValuePosition();
        // The position is -1 when the date is outside the current range, and then no scroll
        // happens.
        if (pickedPosition >= 0) {
            recyclerDates.smoothScrollToPosition(pickedPosition);
        }
    }

    public void setAvailableDates(List<LocalDate> availableDates) {
        adapter.setAvailableDates(availableDates);
        // The adapter does not notify on its own here, so every row is rebound to recolor
        // availability.
        adapter.notifyDataSetChanged();
    }

    public void setDateRange(LocalDate fromDate, LocalDate toDate) {
        // This also resets the selection to the first day of the new range.
        adapter.setDateRange(fromDate, toDate);
    }

    public void setOnItemClickListener(OnItemClickListener<LocalDate> listener) {
        adapter.setOnDateItemClickListener(listener);
    }

    /**
     * Spaces items horizontally and pads the first one so the list can start with it in the
     * middle.
     */
    private class DecorationItem extends RecyclerView.ItemDecoration {

        private final int gapLeft;
        private final int gapTop;

        DecorationItem(int left, int top) {
            gapLeft = left;
            gapTop = top;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            final int position = parent.getChildAdapterPosition(view);

            if (position == 0) {
                // Offset the first item so it can be centered in the list
                int viewWidth = view.getMeasuredWidth();
                int viewCalculatedWidth = view.getMinimumWidth();
                // Takes half the parent width minus half the item width, using the larger of the
                // measured and minimum widths. With a parent of 1080px and an item of 200px, the
                // left offset is 440px.
                outRect.left = parent.getMeasuredWidth() / 2 - (viewWidth >= viewCalculatedWidth ? viewWidth : viewCalculatedWidth) / 2;
            } else if (position == parent.getAdapter().getItemCount() - 1) {
                // The last item also gets the gap on its right, so it does not touch the list's
                // end.
                outRect.left = outRect.right = gapLeft;
            } else {
                outRect.left = gapLeft;
            }

            // Every item gets the same top and bottom gap.
            outRect.bottom = outRect.top = gapTop;
        }
    }
}
