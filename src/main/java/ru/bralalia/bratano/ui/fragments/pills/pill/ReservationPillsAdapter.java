/*
 * Shows the pills of a reservation, each with its form, active ingredients, recipe note and a
 * price taken from a matching basket entry. setData stores pills and basket entries together, and
 * onBindViewHolder pairs them by matching the pill id with a basket entry's drug id. Clicks on a
 * row pass the pill at that position to the listener.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.pills.reservation.ReservationBasketItemRealmObject;
import ru.bralalia.bratano.data.base.TypedValue;
import ru.bralalia.bratano.data.pills.Pill;
import ru.bralalia.bratano.data.pills.ingredients.Ingredient;

/**
 * Адаптер списка лекарств для резервирования
 */

public class ReservationPillsAdapter extends RecyclerView.Adapter<ReservationPillsAdapter.PillViewHolder> {

    private List<Pill> pills = new ArrayList<>();
    /**
     * Basket entries, searched one by one by findItemInBasket for each bound row.
     */
    private List<ReservationBasketItemRealmObject> basket = new LinkedList<>();
    private OnItemClickListener<Pill> onItemClickListener = null;

    @Override
    public ReservationPillsAdapter.PillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PillViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reservation_pill, parent, false));
    }

    @Override
    public void onBindViewHolder(ReservationPillsAdapter.PillViewHolder holder, int position) {
        // Row positions map one-to-one to pills, as there are no header rows here.
        Pill pill = pills.get(position);

        ReservationBasketItemRealmObject basketItem = findItemInBasket(pill.getId());

        holder.titleTxt.setText(pill.getName());

        // With amounts present, the form line uses only the first amount's volume and count, plus
        // the basket quantity, or 1 when the pill has no basket entry.
        if (pill.getAmounts() != null && !pill.getAmounts().isEmpty()) { // Добавляем к форме информацию об упаковке
            TypedValue volume = pill.getAmounts().first().getDosage().getExistingVolume();
            TypedValue count = pill.getAmounts().first().getDosage().getCount();

            holder.formTxt.setText(
                    holder.formTxt.getContext().getString(R.string.template_pack,
                    pill.getProductForm(),
                    volume.getValue(),
                    volume.getType(),
                    count.getValue(),
                    count.getType(),
                    basketItem != null ? basketItem.getQuantity() : 1));
        } else {
            holder.formTxt.setText(pill.getFormWithDosage());
        }

        // Rows without a basket entry get an empty price, so a recycled row does not show another
        // pill's price.
        if (basketItem != null) {
            holder.priceTxt.setText(String.format("%s \u20BD", basketItem.getPrice()));
        } else {
            holder.priceTxt.setText(null);
        }

        // Joins the ingredients after the prefix string with ", " and cuts the trailing separator:
        // prefix P with A and B builds "PA, B, ", and dropping the last two characters gives "PA,
        // B".
        if (pill.getIngredients() != null && !pill.getIngredients().isEmpty()) {
            StringBuilder builder = new StringBuilder(holder.formTxt.getContext().getString(R.string.active_substance_colon));
            for (Ingredient ingredient: pill.getIngredients()) {
                builder.append(ingredient.getActiveIngredient());
                builder.append(", ");
            }
            holder.ingredientsTxt.setText(builder.toString().substring(0, builder.length() - 2).trim());
        } else {
            holder.ingredientsTxt.setText(null);
        }

        // TextUtils.isEmpty treats null and empty text alike, and the label is hidden in both
        // cases.
        if (!TextUtils.isEmpty(pill.getRecipeRequired())) {
            holder.recipeRequiredTxt.setText(pill.getRecipeRequired());
            holder.recipeRequiredTxt.setVisibility(View.VISIBLE);
        } else {
            holder.recipeRequiredTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return pills.size();
    }

    /**
     * Both lists are cleared first and refilled only when both arguments are non-null, so a null
     * for either one leaves the adapter empty.
     */
    public void setData(List<Pill> pills, List<ReservationBasketItemRealmObject> basket) {
        this.pills.clear();
        this.basket.clear();
        if (pills != null && basket != null) {
            this.pills.addAll(pills);
            this.basket.addAll(basket);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<Pill> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Returns the first basket entry whose drug id equals the given id, or null for a null id or
     * when nothing matches.
     */
    private ReservationBasketItemRealmObject findItemInBasket(Long drugId) {
        if (drugId == null || basket == null) {
            return null;
        }
        for (ReservationBasketItemRealmObject basketItem : basket) {
            if (drugId.equals(basketItem.getDrugId())) {
                return basketItem;
            }
        }
        return null;
    }

    class PillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTxt)
        TextView titleTxt;
        @BindView(R.id.formTxt)
        TextView formTxt;
        @BindView(R.id.ingredientsTxt)
        TextView ingredientsTxt;
        @BindView(R.id.recipeRequiredTxt)
        TextView recipeRequiredTxt;
        @BindView(R.id.priceTxt)
        TextView priceTxt;

        public PillViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The NO_POSITION check skips clicks while the holder has no adapter position.
                    if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(pills.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
