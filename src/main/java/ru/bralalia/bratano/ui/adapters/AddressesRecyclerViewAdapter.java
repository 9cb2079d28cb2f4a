/*
 * Shows a list of short addresses as one text line per row and reports which address was tapped.
 * setData copies the given list into the adapter's own list and redraws everything.
 * onBindViewHolder formats each entry from that list, and each holder's click handler maps its
 * current adapter position back to the same list.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.data.AddressShortInfo;

public class AddressesRecyclerViewAdapter extends RecyclerView.Adapter<AddressesRecyclerViewAdapter.ViewHolder> {

    /**
     * Owned copy, so later changes to the caller's list do not affect what is displayed.
     */
    private final List<AddressShortInfo> addresses = new ArrayList<>();
    private OnItemClickListener<AddressShortInfo> onItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_item_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressShortInfo addressShortInfo = addresses.get(position);
        // A null entry leaves the row's text as it was.
        if (addressShortInfo != null) {
            // For example, a street of "Main St 5" and a city-and-country of "Springfield, USA"
            // render as "Main St 5, Springfield, USA".
            holder.addressTxt.setText(String.format("%s, %s", addressShortInfo.getStreet(), addressShortInfo.getCityAndCountry()));
        }
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public void setOnItemClickListener(OnItemClickListener<AddressShortInfo> addressShortInfoOnItemClickListener) {
        this.onItemClickListener = addressShortInfoOnItemClickListener;
    }

    /**
     * Replaces the contents rather than the list reference. A null argument makes addAll throw
     * after the old items were already cleared.
     */
    public void setData(List<AddressShortInfo> data) {
        addresses.clear();
        addresses.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Non-static, so the click handler can read the adapter's list and listener directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.list_view_item_address_txt_address)
        TextView addressTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION appears when the row was removed or a layout is pending, and
                    // indexing with it would throw.
                    if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(addresses.get(position));
                    }
                }
            });
        }

    }

}
