/*
 * Shows booking day slots from a Realm collection as list rows, each labelled with the slot's
 * time, and passes taps to an optional listener. Each bind reparses the item's stored datetime
 * string. The holder's click handler reads the adapter's listener field at tap time, so a listener
 * set after rows exist still receives taps.
 */
package ru.bralalia.bratano.ui.views.date.slot_picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import org.joda.time.LocalDateTime;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.booking.doctor.BookingDaySlotRealm;
import ru.bralalia.bratano.ui.views.TypefacedTextView;
import ru.bralalia.bratano.utils.DateUtils;

public class DaySlotAdapter extends RealmRecyclerViewAdapter<BookingDaySlotRealm, DaySlotAdapter.DaySlotViewHolder> {

    private OnItemClickListener<BookingDaySlotRealm> onItemClickListener = null;


    public DaySlotAdapter(OrderedRealmCollection<BookingDaySlotRealm> data, Context context) {
        // The second argument turns on Realm auto-update, so rows refresh when the collection
        // changes. Null data is passed here by ListDaySlotPickerView and gives an empty list.
        super(data, true);
    }

    @Override
    public DaySlotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DaySlotViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_day_slot, parent, false));
    }

    @Override
    public void onBindViewHolder(DaySlotViewHolder holder, int position) {
        BookingDaySlotRealm item = getItem(position);
        // When getItem yields no item, the row keeps whatever text it last showed.
        if (item != null) {
            // The stored string must match DATE_TIME_FORMATTER_FULL or parse throws. Only the
            // DATE_TIME_FORMATTER_TIME rendering of the parsed value reaches the label.
            LocalDateTime dateTime = LocalDateTime.parse(item.getDatetime(), DateUtils.DATE_TIME_FORMATTER_FULL);
            holder.tvValue.setText(dateTime.toString(DateUtils.DATE_TIME_FORMATTER_TIME));
        }
    }

    public void setOnItemClickListener(OnItemClickListener<BookingDaySlotRealm> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class DaySlotViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_value)
        TypefacedTextView tvValue;

        public DaySlotViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap can arrive when the holder has no adapter position, such as after its
                    // item was removed. Without this check getItem would be called with -1.
                    if (null != onItemClickListener && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(getItem(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
