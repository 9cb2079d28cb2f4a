/*
 * Lists basket pills in two row styles: example pills show name and product form, and chosen pills
 * show name, mapped form text, full price and a divider. getItemViewType picks the style from
 * isExamplePill, onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * holder by the same flag, so these three must stay in step. setData decides whether example pills
 * are shown at all. Both holder types report clicks through one shared listener, looking up the
 * pill in the adapter's current list.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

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
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.pills.BasketChosenPill;
import ru.bralalia.bratano.cache.realm.pills.BasketChosenPillToStringMapper;
import ru.bralalia.bratano.data.pills.Pill;
import ru.bralalia.bratano.mvp.ContextDelegate;
import ru.bralalia.bratano.mvp.ContextDelegateFactory;
import ru.bralalia.bratano.ui.utils.StringsUtils;

public class IngredientChosenPillsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes that getItemViewType returns and onCreateViewHolder switches on.
     */
    private static final int VIEW_TYPE_EXAMPLE = 1;
    private static final int VIEW_TYPE_CHOSEN_PILL = 2;

    /**
     * Replaced on each onCreateViewHolder call and read only when chosen-pill rows are bound.
     */
    private Mapper<BasketChosenPill, String> chosenPillToStringMapper;
    private final List<BasketChosenPill> pills = new ArrayList<>();
    /**
     * Read at click time, so a listener set after the holders exist still receives clicks; while
     * it is null, clicks are ignored.
     */
    private OnItemClickListener<BasketChosenPill> onPillItemClickListener = null;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContextDelegate contextDelegate = ContextDelegateFactory.INSTANCE.create(parent.getContext());
        chosenPillToStringMapper = new BasketChosenPillToStringMapper(contextDelegate);
        switch (viewType) {
            case VIEW_TYPE_EXAMPLE: {
                View exampleView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_example_pill, parent, false);
                return new ExamplePillViewHolder(exampleView);
            }
            case VIEW_TYPE_CHOSEN_PILL: {
                View chosenView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chosen_pill, parent, false);
                return new ChosenPillViewHolder(chosenView);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BasketChosenPill basketPill = pills.get(position);
        // Null entries, and pills without a Pill, are skipped and leave the holder as it was.
        if (basketPill == null)
            return;

        Pill pill = basketPill.getPill();
        if (pill == null)
            return;

        // These casts rely on getItemViewType having used the same isExamplePill flag when the
        // holder was created.
        if (basketPill.isExamplePill()) {
            ExamplePillViewHolder exampleViewHolder = (ExamplePillViewHolder) viewHolder;
            exampleViewHolder.examplePillName.setText(pill.getName());
            exampleViewHolder.examplePillForm.setText(pill.getProductForm());
        } else {
            ChosenPillViewHolder chosenPillViewHolder = (ChosenPillViewHolder) viewHolder;
            chosenPillViewHolder.chosenPillName.setText(pill.getName());
            chosenPillViewHolder.chosenPillForm.setText(chosenPillToStringMapper.map(basketPill));
            chosenPillViewHolder.chosenPillPrice.setText(StringsUtils.roubleString(basketPill.getFullPrice()));
            // Hides the separator under the final row only: with 3 items, position 2 gets GONE and
            // positions 0 and 1 get VISIBLE.
            chosenPillViewHolder.divider.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Returns a new list with only the non-example entries, in their original order; the input
     * list is not changed.
     */
    public List<BasketChosenPill> filterExamplePills(List<BasketChosenPill> pills) {
        List<BasketChosenPill> items = new ArrayList<>();
        for (BasketChosenPill pill : pills) {
            if (!pill.isExamplePill()) {
                items.add(pill);
            }
        }
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        BasketChosenPill basketPill = pills.get(position);
        return basketPill.isExamplePill() ? VIEW_TYPE_EXAMPLE : VIEW_TYPE_CHOSEN_PILL;
    }

    @Override
    public int getItemCount() {
        return pills.size();
    }

    /**
     * Counts the entries flagged as examples; setData uses this to tell whether any real choice is
     * present.
     */
    private int getExampleCount(List<BasketChosenPill> items) {
        int count = 0;
        for (BasketChosenPill pill : items) {
            if (pill.isExamplePill()) {
                count++;
            }
        }
        return count;
    }

    public void setOnPillItemClickListener(OnItemClickListener<BasketChosenPill> onPillItemClickListener) {
        this.onPillItemClickListener = onPillItemClickListener;
    }

    public void setData(List<BasketChosenPill> items) {
        pills.clear();
        // Examples are dropped as soon as at least one chosen pill is present. With 2 examples
        // plus 3 chosen, 2 < 5, so the 3 chosen pills are shown. With 2 examples alone, 2 == 2, so
        // both examples are shown. An empty list takes the else branch and leaves the adapter
        // empty.
        if (getExampleCount(items) < items.size()) {
            pills.addAll(filterExamplePills(items));
        } else {
            pills.addAll(items);
        }
        notifyDataSetChanged();
    }

    class ExamplePillViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.example_pill_name)
        TextView examplePillName;
        @BindView(R.id.example_pill_form)
        TextView examplePillForm;

        public ExamplePillViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns NO_POSITION while a row is being removed or
                    // before layout, so this guard avoids reading pills at -1.
                    if (onPillItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onPillItemClickListener.onItemClick(pills.get(getAdapterPosition()));
                    }
                }
            });
        }
    }

    class ChosenPillViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.divider)
        View divider;
        @BindView(R.id.chosen_pill_name)
        TextView chosenPillName;
        @BindView(R.id.chosen_pill_form)
        TextView chosenPillForm;
        @BindView(R.id.chosen_pill_price)
        TextView chosenPillPrice;


        public ChosenPillViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same guard as the example holder; both row types deliver the
                    // BasketChosenPill at the clicked position.
                    if (onPillItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        onPillItemClickListener.onItemClick(pills.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
