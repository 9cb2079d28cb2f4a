/*
 * Shows the pills chosen for a reservation as a RecyclerView list, one row per BasketChosenPill
 * with name, form text, active substances, prescription note and price. setData replaces the whole
 * backing list and redraws it. onCreateViewHolder inflates a row and also builds the mapper that
 * onBindViewHolder uses for the form text, so binding relies on a holder having been created
 * first, as RecyclerView does before any bind. Each nested holder binds its views through
 * ButterKnife when it is constructed.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.pills.BasketChosenPill;
import ru.bralalia.bratano.cache.realm.pills.BasketChosenPillToStringMapper;
import ru.bralalia.bratano.data.pills.ingredients.Ingredient;
import ru.bralalia.bratano.mvp.ContextDelegate;
import ru.bralalia.bratano.mvp.ContextDelegateFactory;

public class CreateReservationPillsAdapter extends RecyclerView.Adapter<CreateReservationPillsAdapter.PillViewHolder> {

    /**
     * Rebuilt on every onCreateViewHolder call from the parent's context; the most recently built
     * instance serves all rows.
     */
    private Mapper<BasketChosenPill, String> chosenPillToStringMapper;
    /**
     * Owned by the adapter: setData copies elements into it and does not keep the caller's list.
     */
    private List<BasketChosenPill> pills = new ArrayList<>();

    @NonNull
    @Override
    public PillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContextDelegate contextDelegate = ContextDelegateFactory.INSTANCE.create(parent.getContext());
        chosenPillToStringMapper = new BasketChosenPillToStringMapper(contextDelegate);
        return new PillViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_create_reservation_pill, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull PillViewHolder holder, int position) {
        BasketChosenPill chosenPill = pills.get(position);
        holder.titleTxt.setText(chosenPill.getPill().getName());
        holder.formTxt.setText(chosenPillToStringMapper.map(chosenPill));
        // Cleared first because holders are recycled; without this, a row whose pill has no
        // ingredients would keep the previous row's text.
        holder.ingredientsTxt.setText("");
        if (chosenPill.getPill().getIngredients() != null && !chosenPill.getPill().getIngredients().isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (Ingredient ing : chosenPill.getPill().getIngredients()) {
                sb.append(ing.getActiveIngredient());
                sb.append(", ");
            }
            // Drops the trailing ", " the loop leaves behind: for ingredients A and B the builder
            // holds "A, B, " (length 6), and substring(0, 4) gives "A, B". The list is non-empty
            // here, so the length is at least 2.
            String ingredients = sb.toString().substring(0, sb.length() - 2).trim();
            // The label is shown only when text remains after trimming; a single ingredient with
            // an empty name yields "" and the field stays empty.
            if (!TextUtils.isEmpty(ingredients)) {
                Context context = holder.itemView.getContext();
                holder.ingredientsTxt.setText(String.format("%s: %s", context.getString(R.string.active_substance), ingredients));
            }
        }
        // Visibility is set in both branches so that a recycled row never keeps a stale
        // prescription label.
        if (!TextUtils.isEmpty(chosenPill.getPill().getRecipeRequired())) {
            holder.recipeRequiredTxt.setText(chosenPill.getPill().getRecipeRequired());
            holder.recipeRequiredTxt.setVisibility(View.VISIBLE);
        } else {
            holder.recipeRequiredTxt.setVisibility(View.GONE);
        }
        // The price value is printed as it is, followed by the rouble sign.
        holder.priceTxt.setText(String.format("%s ₽", chosenPill.getChosenAmount().getPrice()));
    }

    @Override
    public int getItemCount() {
        return pills.size();
    }

    public void setData(List<BasketChosenPill> chosenPills) {
        pills.clear();
        // A null argument simply leaves the list empty.
        if (chosenPills != null) {
            pills.addAll(chosenPills);
        }
        notifyDataSetChanged();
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
        }

    }

}
