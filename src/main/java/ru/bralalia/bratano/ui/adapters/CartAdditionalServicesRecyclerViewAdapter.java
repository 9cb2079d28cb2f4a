/*
 * Shows a cart's additional services as rows of title and price, with a delimiter line between
 * rows but not after the last. The list passed in at construction is read directly on every bind
 * and count, so it must stay in step with the notifications sent to the adapter.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.AdditionalService;

public class CartAdditionalServicesRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so changes made by the list's owner show here after a notify call.
     */
    private final List<AdditionalService> services;

    public CartAdditionalServicesRecyclerViewAdapter(List<AdditionalService> services) {
        this.services = services;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.list_view_item_cart_additional_service, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The adapter is typed with the base holder, so the cast is guarded; every holder this
        // adapter creates passes the check.
        if (holder instanceof ViewHolder) {
            AdditionalService service = services.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;

            // service.getService() must not return null, or this line throws.
            viewHolder.serviceTitleTxt.setText(service.getService().getTitle());
            // Locale.ROOT keeps plain ASCII digits whatever the device locale, so a price of 500
            // gives "500 ₽".
            viewHolder.servicePriceTxt.setText(String.format(
                    Locale.ROOT,
                    "%d ₽",
                    service.getService().getPrice()
            ));

            // With three services, position 2 is last and hides its delimiter, while positions 0
            // and 1 show it. Visibility is set both ways because holders are reused.
            if (position == services.size() - 1)
                viewHolder.delimiter.setVisibility(View.GONE);
            else
                viewHolder.delimiter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_view_item_cart_additional_service_txt_title)
        TextView serviceTitleTxt;
        @BindView(R.id.list_view_item_cart_additional_service_txt_price)
        TextView servicePriceTxt;
        @BindView(R.id.list_view_item_cart_additional_service_view_delimiter)
        View delimiter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
