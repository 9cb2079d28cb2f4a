/*
 * Shows each consultation basket item as a row with its name and price. Callers fill the adapter
 * through getConsultationBasketItems, which hands out the backing list itself. The adapter never
 * notifies itself, so changes need a notify call before they appear.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.consultation.ConsultationBasketItem;

public class ConsultationBasketItemPriceRecyclerViewAdapter extends RecyclerView.Adapter<ConsultationBasketItemPriceRecyclerViewAdapter.ViewHolder> {

    private final List<ConsultationBasketItem> consultationBasketItems = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.list_item_consultation_basket_item_price, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ConsultationBasketItem basketItem = consultationBasketItems.get(position);
        // A quantity above 1 is appended, so name Test with quantity 3 shows as Test × 3; a
        // quantity of 1 or less shows the name alone.
        holder.nameTxt.setText(basketItem.getQuantity() > 1
                ? String.format("%s × %d", basketItem.getName(), basketItem.getQuantity())
                : basketItem.getName());
        // The price is printed as its string form followed by the ruble sign, so 500 shows as 500
        // ₽.
        holder.priceTxt.setText(String.format("%s ₽", basketItem.getPrice()));
    }

    @Override
    public int getItemCount() {
        return consultationBasketItems.size();
    }

    public List<ConsultationBasketItem> getConsultationBasketItems() {
        return consultationBasketItems;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView nameTxt;
        TextView priceTxt;

        ViewHolder(View itemView) {
            super(itemView);
            nameTxt = itemView.findViewById(R.id.list_item_consultation_basket_item_price_txt_name);
            priceTxt = itemView.findViewById(R.id.list_item_consultation_basket_item_price_txt_price);
        }
    }
}
