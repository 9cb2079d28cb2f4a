/*
 * Lists pill reservations stored in Realm, showing each one's external id through a string
 * template, and passes the tapped reservation to an OnItemClickListener. Passing true to the
 * superclass makes RealmRecyclerViewAdapter watch the collection and refresh the list by itself
 * when the Realm data changes. Clicks flow from the inner ViewHolder, which reads the adapter's
 * listener and items directly because it is a non-static inner class.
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

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.pills.reservation.PillReservationRealmObject;

public class PillsReservationsRecyclerViewAdapter
        extends
        RealmRecyclerViewAdapter<PillReservationRealmObject, PillsReservationsRecyclerViewAdapter.ViewHolder> {

    private OnItemClickListener<PillReservationRealmObject> actionListener;

    public PillsReservationsRecyclerViewAdapter(
            OrderedRealmCollection<PillReservationRealmObject> data) {

        super(data, true);
    }

    @Override
    public PillsReservationsRecyclerViewAdapter.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.list_item_pills_reservation, parent, false));
    }

    @Override
    public void onBindViewHolder(
            PillsReservationsRecyclerViewAdapter.ViewHolder holder,
            int position) {

        // getItem can return null, for example when the collection is no longer valid; in that
        // case the row is left untouched.
        PillReservationRealmObject element = getItem(position);

        if (element != null) {
            holder.reservationNumberTxt.setText(
                    holder.reservationNumberTxt.getContext()
                            .getString(R.string.book_number_template, element.getExternalId()));
        }
    }

    public void setActionListener(OnItemClickListener<PillReservationRealmObject> actionListener) {

        this.actionListener = actionListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reservationNumberTxt)
        TextView reservationNumberTxt;

        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.contentContainer)
        public void onItemClicked() {

            int position = getAdapterPosition();
            // The listener is optional, and NO_POSITION is skipped so that a click during an
            // adapter update does not look up index -1.
            if (actionListener != null && position != RecyclerView.NO_POSITION) {
                actionListener.onItemClick(getItem(position));
            }
        }
    }
}
