/*
 * Shows a list of ECG results as rows, each with a title, a value-plus-unit line and a divider
 * between rows. Callers fill the list through getResults, which returns the live backing list. The
 * adapter itself never calls a notify method, so a changed list reaches the screen only after the
 * caller notifies it. Each row is bound by position straight from that list.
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

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.research.ecg.EcgResult;

public class EcgResultsRecyclerViewAdapter extends RecyclerView.Adapter<EcgResultsRecyclerViewAdapter.ViewHolder> {

    private final List<EcgResult> results = new LinkedList<>();

    public EcgResultsRecyclerViewAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_ecg_result,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final EcgResult researchResult = results.get(position);

        holder.titleTxt.setText(researchResult.getTitle());

        // Value and dimension are joined with one space, so value 72 with dimension bpm gives "72
        // bpm". A null part prints as the word null.
        holder.descriptionTxt.setText(String.format(Locale.getDefault(),"%s %s", researchResult.getValue(),
            researchResult.getDimension()));

        // Hides the divider under the final row only: with 3 results, positions 0 and 1 show it
        // and position 2 does not.
        holder.delimiter.setVisibility(position == results
                .size() - 1 ? View.GONE : View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * Returns the mutable list itself, not a copy, so edits made through it change what the
     * adapter displays.
     */
    public List<EcgResult> getResults() {
        return results;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_title)
        TextView titleTxt;

        @BindView(R.id.txt_description)
        TextView descriptionTxt;

        @BindView(R.id.delimiter)
        View delimiter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
