/*
 * Lists basket items, each as a title above a nested list of the pills chosen for it, backed by a
 * Realm collection. Passing true to the parent constructor makes the adapter follow changes to
 * that collection. Each view holder owns its nested adapter and copies the pill click listener
 * when it is created. So setOnPillItemClickListener must be called before the list creates its
 * rows.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.OrderedRealmCollection;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;

import java.util.Collections;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.pills.BasketChosenPill;
import ru.bralalia.bratano.cache.realm.pills.PillOrderBasketItem;
import ru.bralalia.bratano.data.pills.ingredients.Ingredient;

/**
 * Адаптер со списком ингредиентов
 */

public class PillsIngredientsAdapter extends RealmRecyclerViewAdapter<PillOrderBasketItem, PillsIngredientsAdapter.PillsIngredientViewHolder> {

    private OnItemClickListener<BasketChosenPill> onPillItemClickListener = null;

    public PillsIngredientsAdapter(OrderedRealmCollection<PillOrderBasketItem> data) {
        super(data, true);
    }

    public void setOnPillItemClickListener(OnItemClickListener<BasketChosenPill> onPillItemClickListener) {
        this.onPillItemClickListener = onPillItemClickListener;
    }

    @Override
    public PillsIngredientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PillsIngredientViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pill_from_ingredient, parent, false));
    }

    @Override
    public void onBindViewHolder(PillsIngredientViewHolder holder, int position) {
        PillOrderBasketItem item = getItem(position);

        // getItem can return null, and such a row is not updated.
        if (item != null) {
            Ingredient ingredient = item.getIngredient();
            // Items marked NO_INGREDIENT are titled by a pill name: the first chosen pill if there
            // is one, otherwise the item's example pill; other items show the active ingredient.
            if (ingredient.getId().equals(Ingredient.NO_INGREDIENT)) {
                RealmList<BasketChosenPill> chosenPills = item.getChosenPills();
                if (chosenPills != null && !chosenPills.isEmpty()) {
                    holder.ingredientTitle.setText(chosenPills.first().getPill().getName());
                } else {
                    holder.ingredientTitle.setText(item.getExamplePill().getName());
                }
            } else {
                holder.ingredientTitle.setText(ingredient.getActiveIngredient());
            }
            RealmList<BasketChosenPill> chosenPills = item.getChosenPills();
            // A null chosen list is replaced by an empty one, so the nested list drops any pills
            // left from the row's previous item.
            if (chosenPills != null) {
                holder.adapter.setData(chosenPills);
            } else {
                holder.adapter.setData(Collections.<BasketChosenPill>emptyList());
            }
        }

    }

    class PillsIngredientViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ingredient_title)
        TextView ingredientTitle;
        @BindView(R.id.recycler_chosen_pills)
        RecyclerView chosenPills;

        IngredientChosenPillsAdapter adapter = new IngredientChosenPillsAdapter();

        public PillsIngredientViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is read once here, so a later call to setOnPillItemClickListener does
            // not reach holders that already exist.
            adapter.setOnPillItemClickListener(onPillItemClickListener);

            chosenPills.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            chosenPills.setAdapter(adapter);
            // With no item animator, updates to the nested list appear without animation.
            chosenPills.setItemAnimator(null);

        }
    }


}
