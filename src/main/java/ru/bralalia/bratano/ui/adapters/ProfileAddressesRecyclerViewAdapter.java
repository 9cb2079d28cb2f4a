/*
 * Lists the user's saved addresses from a Realm collection and reports the tapped address to an
 * OnItemClickListener. Each row shows street and house text built by AddressInfoStringUtils, plus
 * the raw city and comment. The string helper is created in onCreateViewHolder from the parent's
 * context and then used by onBindViewHolder, which RecyclerView calls only on a holder it has
 * already created. Auto-update is enabled, so Realm changes refresh the list without explicit
 * notify calls.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.api.responses.data.address.AddressInfoStringUtils;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.AddressInfoRealmObject;
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager;

public class ProfileAddressesRecyclerViewAdapter
        extends
        RealmRecyclerViewAdapter<AddressInfoRealmObject, ProfileAddressesRecyclerViewAdapter.ViewHolder> {

    private AddressInfoStringUtils addressUtils;
    private OnItemClickListener<AddressInfoRealmObject> onItemClickListener;

    public ProfileAddressesRecyclerViewAdapter(
            OrderedRealmCollection<AddressInfoRealmObject> data) {

        super(data, true);
    }

    public void setOnItemClickListener(
            OnItemClickListener<AddressInfoRealmObject> onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ProfileAddressesRecyclerViewAdapter.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {

        // Rebuilt each time a holder is created, replacing the previous helper; binding depends on
        // this having run at least once.
        addressUtils = new AddressInfoStringUtils(new AndroidResourcesManager(parent.getContext()));

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.item_profile_addresses, parent, false));
    }

    @Override
    public void onBindViewHolder(
            ProfileAddressesRecyclerViewAdapter.ViewHolder holder,
            int position) {

        // A null item, returned when the Realm data is no longer valid, leaves the row unchanged.
        AddressInfoRealmObject element = getItem(position);
        if (element == null) {
            return;
        }

        holder.tvStreet.setText(addressUtils.streetString(element));
        holder.tvHouse.setText(addressUtils.houseString(element));
        holder.tvComment.setText(element.getComment());
        holder.tvCity.setText(element.getCity());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvStreet)
        TextView tvStreet;

        @BindView(R.id.tvHouse)
        TextView tvHouse;

        @BindView(R.id.tvCity)
        TextView tvCity;

        @BindView(R.id.tvComment)
        TextView tvComment;

        public ViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
            // The click listener is attached by hand to rootContainer rather than through
            // ButterKnife. It fires only when a listener is set and the adapter position is valid,
            // and it reads the position a second time to fetch the item.
            itemView.findViewById(R.id.rootContainer).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onItemClickListener != null
                            && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(
                                getItem(getAdapterPosition())
                        );
                    }
                }
            });
        }
    }
}
