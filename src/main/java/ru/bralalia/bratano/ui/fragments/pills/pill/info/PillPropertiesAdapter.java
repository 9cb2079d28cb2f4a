/*
 * RecyclerView adapter over its own list of PillProperty items. setData replaces the list's
 * contents and rebinds all rows, and each row shows one property's title and value. Both TextViews
 * are found once per holder and reused on every bind.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.pills.PillProperty;

/**
 * The title and value of each property of a pill.
 */
public class PillPropertiesAdapter extends RecyclerView.Adapter<PillPropertiesAdapter.PillPropertyViewHolder> {

    /**
     * setData copies the items into this list, so later changes to the caller's list itself don't
     * reach the adapter.
     */
    private final List<PillProperty> properties = new ArrayList<>();

    @NonNull
    @Override
    public PillPropertyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PillPropertyViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_pill_property, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PillPropertyViewHolder holder, int position) {
        PillProperty property = properties.get(position);
        holder.title.setText(property.getTitle());
        holder.value.setText(property.getValue());
    }

    @Override
    public int getItemCount() {
        return properties.size();
    }

    /**
     * An empty list leaves the adapter empty; a null list makes addAll throw after the old items
     * are already cleared.
     */
    public void setData(List<PillProperty> data) {
        properties.clear();
        properties.addAll(data);
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    static class PillPropertyViewHolder extends RecyclerView.ViewHolder {

        final TextView title;
        final TextView value;

        PillPropertyViewHolder(View itemView) {
            super(itemView);
            // Lookups happen once per holder, so binding never searches the row's view tree.
            title = itemView.findViewById(R.id.tvTitle);
            value = itemView.findViewById(R.id.tvValue);
        }
    }
}
