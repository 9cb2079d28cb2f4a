/*
 * A horizontal strip of day slots. Each constructor calls init, which inflates the layout and
 * binds the RecyclerView. It then attaches an empty DaySlotAdapter, a 16dp spacing decoration and
 * a horizontal layout manager. Callers pass Realm results through setData and a tap callback
 * through setOnItemClickListener; both go to the same adapter, so init must have run first.
 */
package ru.bralalia.bratano.ui.views.date.slot_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;
import ru.bralalia.bratano.ui.views.utils.recycler.HorizontalItemDecoration;

public class ListDaySlotPickerView extends FrameLayout {

    @BindView(R.id.recycler_dates)
    RecyclerView recyclerDates;

    private DaySlotAdapter adapter;

    public ListDaySlotPickerView(Context context) {
        super(context);
        init();
    }

    public ListDaySlotPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ListDaySlotPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ListDaySlotPickerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Attaching to this FrameLayout puts recycler_dates inside the view, so the bind call that
        // follows can find it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_list_slot_picker, this, true);
        // This must come after inflation, because the required lookup of recycler_dates fails if
        // the layout is not yet attached.
        ButterKnife.bind(this);
        // Starts with null data, so the strip stays empty until setData supplies a collection.
        adapter = new DaySlotAdapter(null, getContext());
        recyclerDates.setAdapter(adapter);
        // The same pixel value is passed for all four arguments of the decoration.
        int paddingItem = DimensionsConverter.convertDpToPixel(16f, getContext());
        recyclerDates.addItemDecoration(new HorizontalItemDecoration(paddingItem, paddingItem, paddingItem, paddingItem));
        recyclerDates.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
    }

    public void setData(OrderedRealmCollection<BookingDaySlotRealm> data) {
        // The adapter switches to the new collection; with auto-update on it follows changes in
        // that collection from then on.
        adapter.updateData(data);
    }

    public void setOnItemClickListener(OnItemClickListener<BookingDaySlotRealm> onItemClickListener) {
        this.adapter.setOnItemClickListener(onItemClickListener);
    }

    public RecyclerView getRecyclerDates() {
        return recyclerDates;
    }
}
