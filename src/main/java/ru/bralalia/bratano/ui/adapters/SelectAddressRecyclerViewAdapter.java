/*
 * Lists addresses as cards showing street, house, intercom with comment, and city, and reports a
 * tapped card to OnAddressSelectedListener as its AddressInfo. The street, house and intercom
 * texts come from an AddressInfoStringUtils that onCreateViewHolder builds from the parent's
 * context. Binding therefore depends on a holder having been created first, which RecyclerView
 * always does before binding. Callers edit the list returned by getAddresses directly and must
 * notify the adapter of changes.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.api.responses.data.address.AddressInfoStringUtils;
import ru.bralalia.bratano.data.AddressInfo;
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager;
import ru.bralalia.bratano.ui.adapters.listeners.OnAddressSelectedListener;
import ru.bralalia.bratano.utils.FontsManager;

public class SelectAddressRecyclerViewAdapter extends RecyclerView.Adapter<SelectAddressRecyclerViewAdapter.ViewHolder> {

    private List<AddressInfo> addresses;

    /**
     * Null until the first onCreateViewHolder call, then replaced on every later one;
     * onBindViewHolder reads it without a null check.
     */
    private AddressInfoStringUtils stringUtils;

    private OnAddressSelectedListener onAddressSelectedListener;


    public SelectAddressRecyclerViewAdapter(){
        addresses = new LinkedList<>();
    }

    public List<AddressInfo> getAddresses() {
        return addresses;
    }

    @NonNull
    @Override
    public SelectAddressRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        // Rebuilding here ties the formatter to the RecyclerView's current context. Each new
        // holder replaces the previous instance.
        stringUtils = new AddressInfoStringUtils(new AndroidResourcesManager(parent.getContext()));

        View   v            = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_item_select_address, parent, false);
        return new SelectAddressRecyclerViewAdapter.ViewHolder(v, new ViewHolder.OnAddressCardClickedListener() {
            @Override
            public void onAddressCardClicked(int adapterPosition) {
                // NO_POSITION (-1) is skipped so that addresses.get is never called with an
                // invalid index.
                if (onAddressSelectedListener != null && adapterPosition != RecyclerView.NO_POSITION){
                    onAddressSelectedListener.onAddressSelected(addresses.get(adapterPosition));
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull SelectAddressRecyclerViewAdapter.ViewHolder viewHolder, int i) {
        AddressInfo addressInfo = addresses.get(i);

        viewHolder.streetTxt.setText(stringUtils.streetString(addressInfo));
        viewHolder.houseTxt.setText(stringUtils.houseString(addressInfo));
        viewHolder.intercomAndCommentTxt.setText(stringUtils.intercomAndCommentString(addressInfo));
        // The city is shown exactly as stored, without going through stringUtils like the other
        // three fields.
        viewHolder.cityTxt.setText(addressInfo.getCity());
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }


    /**
     * Finds the four text views once, gives them all the same font, and reports taps as adapter
     * positions through its callback.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView streetTxt;
        public TextView houseTxt;
        public TextView cityTxt;
        public TextView intercomAndCommentTxt;

        public ViewHolder.OnAddressCardClickedListener onAddressCardClickedListener;

        public ViewHolder(@NonNull View itemView, OnAddressCardClickedListener onAddressCardClickedListener) {
            super(itemView);
            streetTxt = itemView.findViewById(R.id.select_address_list_view_item_txt_street);
            houseTxt = itemView.findViewById(R.id.select_address_list_view_item_txt_house);
            cityTxt = itemView.findViewById(R.id.select_address_list_view_item_txt_city);
            intercomAndCommentTxt = itemView.findViewById(R.id.select_address_list_view_item_txt_intercom_and_comment);

            FontsManager.setFont(streetTxt, FontsManager.Fonts.GILROY_SEMIBOLD);
            FontsManager.setFont(houseTxt, FontsManager.Fonts.GILROY_SEMIBOLD);
            FontsManager.setFont(cityTxt, FontsManager.Fonts.GILROY_SEMIBOLD);
            FontsManager.setFont(intercomAndCommentTxt, FontsManager.Fonts.GILROY_SEMIBOLD);

            this.onAddressCardClickedListener =onAddressCardClickedListener;

            // The whole item view takes the click here, unlike adapters where only an inner view
            // is clickable.
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (onAddressCardClickedListener != null){
                onAddressCardClickedListener.onAddressCardClicked(getAdapterPosition());
            }
        }

        public interface OnAddressCardClickedListener{
            void onAddressCardClicked(int adapterPosition);
        }
    }

    /**
     * Clicks that arrive while this listener is null are ignored.
     */
    public void setOnAddressSelectedListener(OnAddressSelectedListener onAddressSelectedListener) {
        this.onAddressSelectedListener = onAddressSelectedListener;
    }
}
