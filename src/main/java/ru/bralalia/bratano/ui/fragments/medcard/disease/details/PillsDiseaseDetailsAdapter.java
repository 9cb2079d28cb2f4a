/*
 * Lists pills with their active ingredients and recommendation text. Each pill in the pill list
 * becomes one row. A recommendation is attached to a row when its id matches the pill id. setData
 * replaces both lists and redraws the list. onBindViewHolder builds the row's title and comment
 * text. findPillRecommendation looks up the recommendation for a pill in the list that setData
 * last stored.
 */
package ru.bralalia.bratano.ui.fragments.medcard.disease.details;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.RealmList;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.cache.realm.pills.PillRecommendationRealmObject;
import ru.bralalia.bratano.data.pills.Pill;
import ru.bralalia.bratano.data.pills.ingredients.Ingredient;

public class PillsDiseaseDetailsAdapter extends RecyclerView.Adapter<PillsDiseaseDetailsAdapter.IngredientViewHolder> {

    /**
     * Each entry here is one row; getItemCount uses only this list.
     */
    private final List<Pill> pills = new LinkedList<>();
    /**
     * Only searched by pill id and never shown as rows of its own, so a recommendation with no
     * matching pill never appears.
     */
    private final List<PillRecommendationRealmObject> recommendations = new LinkedList<>();

    @Override
    public IngredientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IngredientViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_pill_disease_info, parent, false));
    }

    @Override
    public void onBindViewHolder(IngredientViewHolder holder, int position) {
        Pill item = pills.get(position);
        String title = item.getName();

        // get title
        RealmList<Ingredient> activeIngredients = item.getIngredients();
        // With no ingredients the title stays the pill name, so both text views show the same
        // name.
        if (activeIngredients != null && !item.getIngredients().isEmpty()) {
            StringBuilder activeIngredientsStrBuilder = new StringBuilder();
            for (Ingredient ingredient : item.getIngredients()) {
                activeIngredientsStrBuilder.append(ingredient.getActiveIngredient());
                activeIngredientsStrBuilder.append(", ");
            }
            // The loop adds ", " after every name, so the last two characters are cut. For
            // ingredients "A" and "B" the builder holds "A, B, " (6 chars) and the title becomes
            // "A, B".
            title = activeIngredientsStrBuilder.substring(0, activeIngredientsStrBuilder.length() - 2);
        }
        holder.activeIngredientTitleTxt.setText(title);

        holder.pillTitleTxt.setText(item.getName());

        // get comment
        StringBuilder comment = new StringBuilder(item.getFormWithDosage());
        // Looks the recommendation up by the pill id. With a null id, or when no recommendation
        // has that id, the comment is just the form and dosage.
        PillRecommendationRealmObject recommendation = findPillRecommendation(item.getId());
        if (recommendation != null && !TextUtils.isEmpty(recommendation.getText())) {
            comment.append(", ");
            comment.append(recommendation.getText());
        }

        holder.commentTxt.setText(comment);
        // Hides the divider on the last row only. With 3 pills, rows 0 and 1 show it and row 2
        // hides it.
        holder.delimiter.setVisibility(position < pills.size() - 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Copies the given lists into the adapter's own lists, so later changes to the caller's lists
     * are not seen. A null argument leaves that list empty.
     */
    public void setData(List<Pill> pills, List<PillRecommendationRealmObject> recommendations) {
        this.pills.clear();
        this.recommendations.clear();

        if (pills != null) {
            this.pills.addAll(pills);
        }

        if (recommendations != null) {
            this.recommendations.addAll(recommendations);
        }

        // Redraws every row, because both lists may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pills.size();
    }

    /**
     * Linear search that returns the first recommendation whose id equals the pill id, or null.
     */
    private PillRecommendationRealmObject findPillRecommendation(Long pillId) {
        if (pillId != null) {
            for (PillRecommendationRealmObject recommendation : recommendations) {
                if (pillId.equals(recommendation.getId())) {
                    return recommendation;
                }
            }
        }
        return null;
    }

    public static class IngredientViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.activeIngredientTitleTxt)
        TextView activeIngredientTitleTxt;

        @BindView(R.id.pillTitleTxt)
        TextView pillTitleTxt;

        @BindView(R.id.commentTxt)
        TextView commentTxt;

        @BindView(R.id.delimiter)
        View delimiter;

        public IngredientViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
