/*
 * Shows a RecyclerView list of pills, optionally split into a doctor-recommended section and an
 * analogues section. When recommendedPills is non-empty, the rows are the recommended header at 0,
 * then the recommended pills, then, if there are main pills, the analogues header followed by
 * them; otherwise only the main pills appear. getItemCount, getItemViewType and getPillByPosition
 * all encode this row layout and must be changed together. setData and setRecommendedPills replace
 * one list each and redraw every row.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.content.Context;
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
import ru.bralalia.bratano.data.pills.Pill;
import ru.bralalia.bratano.ui.utils.StringsUtils;

/**
 * Адаптер списка лекарств
 */

public class PillsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids; both header types share one layout and holder and differ only in the text
     * bound to them.
     */
    private static final int VIEW_TYPE_HEADER_RECOMMENDED = 1;
    private static final int VIEW_TYPE_HEADER_ANALOGUES = 2;
    private static final int VIEW_TYPE_PILLS = 3;
    private static final int HEADERS_COUNT = 2;

    private List<Pill> pills;
    private List<Pill> recommendedPills = new ArrayList<>();
    private OnItemClickListener<Pill> onItemClickListener = null;

    public PillsAdapter() {
        pills = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER_RECOMMENDED || viewType == VIEW_TYPE_HEADER_ANALOGUES) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pill_header, parent, false);
            return new HeaderViewHolder(view);
        }
        return new PillViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pill, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);

        Context context = holder.itemView.getContext();
        if (type == VIEW_TYPE_PILLS) {
            Pill pill = getPillByPosition(position);
            PillViewHolder vh = (PillViewHolder) holder;
            vh.name.setText(pill.getName());
            vh.form.setText(pill.getFormWithDosage());
            vh.manufacturer.setText(pill.getManufacture());
            // The price line is the R.string.from text, a space, then StringsUtils.roubleString of
            // the price; with no context the previous text stays.
            if (context != null) {
                vh.price.setText(String.format("%s %s", context.getString(R.string.from), StringsUtils.roubleString(pill.getPrice())));
            }

            String recipeRequiredText = pill.getRecipeRequired();
            // The recipe label is shown only for non-empty text and set to GONE otherwise, so a
            // recycled row never keeps another pill's label.
            if (recipeRequiredText != null && !recipeRequiredText.isEmpty()) {
                vh.onlyByRecipe.setVisibility(View.VISIBLE);
                vh.onlyByRecipe.setText(recipeRequiredText);
            } else {
                vh.onlyByRecipe.setVisibility(View.GONE);
            }

        } else {
            HeaderViewHolder hvh = (HeaderViewHolder) holder;

            if (type == VIEW_TYPE_HEADER_ANALOGUES) {
                hvh.tvValue.setText(context.getString(R.string.ingredient_analogues));
            } else {
                hvh.tvValue.setText(context.getString(R.string.suggested_by_doctor));
            }
        }
    }

    /**
     * Maps a pill row's position to its pill. With two recommended pills, positions 1 and 2 give
     * recommendedPills[0] and [1], and position 4 subtracts 2 + HEADERS_COUNT to give pills[0].
     * With no recommended pills, the position is used as the index directly. Header positions must
     * not be passed in, as they produce a negative or shifted index.
     */
    private Pill getPillByPosition(int position) {
        Pill pill;
        if (position > 0 && position <= recommendedPills.size()) {
            pill = recommendedPills.get(position - 1);
        } else {
            int headersCount = recommendedPills.size();
            if (recommendedPills.size() > 0) {
                headersCount += HEADERS_COUNT;
            }
            pill = pills.get(position - headersCount);
        }
        return pill;
    }

    @Override
    public int getItemCount() {
        // No header rows without recommended pills, one when only recommended pills exist, two
        // when both lists are non-empty; e.g. 2 recommended and 3 pills give 3 + 2 + 2 = 7 rows.
        int headersCount = 0;
        if (recommendedPills.size() > 0) {
            headersCount = pills.size() > 0 ? HEADERS_COUNT : 1;
        }
        return pills.size() + recommendedPills.size() + headersCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Header positions exist only while there are recommended pills; the analogues header sits
        // right after the last recommended pill, at recommendedPills.size() + 1.
        if (recommendedPills.size() > 0) {
            if (position == 0) {
                return VIEW_TYPE_HEADER_RECOMMENDED;
            }

            if (position == recommendedPills.size() + 1) {
                return VIEW_TYPE_HEADER_ANALOGUES;
            }
        }



        return VIEW_TYPE_PILLS;
    }

    /**
     * Copies the items into the adapter's own list and redraws all rows; later changes to the
     * caller's list stay unseen until the next call.
     */
    public void setData(List<Pill> pills) {
        this.pills.clear();
        this.pills.addAll(pills);
        notifyDataSetChanged();
    }

    public void setRecommendedPills(List<Pill> recommendedPills) {
        this.recommendedPills.clear();
        this.recommendedPills.addAll(recommendedPills);
        notifyDataSetChanged();
    }

    class PillViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.form)
        TextView form;
        @BindView(R.id.manufacturer)
        TextView manufacturer;
        @BindView(R.id.only_by_recipe)
        TextView onlyByRecipe;
        @BindView(R.id.price)
        TextView price;

        public PillViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only pill rows get a click listener, so headers never reach it; the NO_POSITION
            // check skips clicks while the holder has no adapter position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        Pill pill = getPillByPosition(getAdapterPosition());
                        onItemClickListener.onItemClick(pill);
                    }
                }
            });
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_value)
        TextView tvValue;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so editing it changes the data without
     * notifyDataSetChanged.
     */
    public List<Pill> getRecommendedPills() {
        return recommendedPills;
    }

    public List<Pill> getData() {
        return pills;
    }

    public void setOnItemClickListener(OnItemClickListener<Pill> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
