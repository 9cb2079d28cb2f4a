/*
 * Shows possible diseases from a consultation as plain strings, one per row in the shared
 * conclusion layout's title. The row count is the size of the list returned by getPossibleDisease,
 * which callers fill directly.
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

public class ConsultationPossibleDiseaseRecyclerViewAdapter extends RecyclerView.Adapter<ConsultationPossibleDiseaseRecyclerViewAdapter.ViewHolder> {

    private final List<String> possibleDisease = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.list_item_consultation_conclusion, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.titleTxt.setText(possibleDisease.get(position));
    }

    @Override
    public int getItemCount() {
        return possibleDisease.size();
    }

    /**
     * This is the adapter's own list, so changes made through it must be followed by a notify call
     * for the view to redraw.
     */
    public List<String> getPossibleDisease() {
        return possibleDisease;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleTxt;

        ViewHolder(View itemView) {
            super(itemView);
            titleTxt = itemView.findViewById(R.id.list_item_consultation_conclusion_txt_title);
        }
    }
}
