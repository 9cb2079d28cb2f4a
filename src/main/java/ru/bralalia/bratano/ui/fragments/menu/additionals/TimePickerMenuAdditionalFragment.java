/*
 * Menu add-on that shows booking day slots in a ListDaySlotPickerView and reports the chosen slot.
 * The two setters may be called before or after the view exists. If the picker is bound, they pass
 * the value on at once. Otherwise they store it, and onViewCreated hands over the stored values.
 */
package ru.bralalia.bratano.ui.fragments.menu.additionals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import io.realm.OrderedRealmCollection;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.views.date.slot_picker.ListDaySlotPickerView;

public class TimePickerMenuAdditionalFragment extends AbsFragment {

    @BindView(R.id.vDatePicker)
    ListDaySlotPickerView vDatePicker;

    /**
     * Holds slots given before the view existed; not updated once the picker is bound.
     */
    private OrderedRealmCollection<BookingDaySlotRealm> timeSlots;
    private OnItemClickListener<BookingDaySlotRealm> onItemClickListener;

    public static TimePickerMenuAdditionalFragment newInstance() {
        Bundle args = new Bundle();
        TimePickerMenuAdditionalFragment fragment = new TimePickerMenuAdditionalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public TimePickerMenuAdditionalFragment setTimeSlotsCollection(OrderedRealmCollection<BookingDaySlotRealm> timeSlots) {
        // A null collection or one that isn't managed by Realm is ignored. The call then changes
        // nothing, and the previous value stays in place.
        if (timeSlots != null && timeSlots.isManaged()) {
            if (vDatePicker != null) {
                vDatePicker.setData(timeSlots);
            } else {
                this.timeSlots = timeSlots;
            }
        }
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu_additional_time_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        vDatePicker.setOnItemClickListener(onItemClickListener);
        // If no managed collection was stored before the view existed, timeSlots is still null,
        // and null is what gets passed here.
        vDatePicker.setData(timeSlots);
    }

    public TimePickerMenuAdditionalFragment setOnItemClickListener(OnItemClickListener<BookingDaySlotRealm> onItemClickListener) {
        // Unlike the slot setter, this also accepts null, so it can clear the listener.
        if (vDatePicker != null) {
            vDatePicker.setOnItemClickListener(onItemClickListener);
        } else {
            this.onItemClickListener = onItemClickListener;
        }
        return this;
    }
}
