/*
 * Shows a list of strings, one row per string, each row inflated from `item_dotted_text` with the
 * string put into its text view. `setData` replaces the adapter's own list and redraws every row,
 * and `onBindViewHolder` reads that same list by position. Each row's text view is bound to its
 * holder by Butter Knife when the holder is built.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.results;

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

public class DottedTextAdapter extends RecyclerView.Adapter<DottedTextAdapter.DottedTextViewHolder> {

    /**
     * The list is owned by the adapter and only changed through `setData`, so later changes to the
     * caller's list do not reach the rows.
     */
    private final List<String> data = new ArrayList<>();

    @Override
    public DottedTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // `attachToRoot` is false because the `RecyclerView` attaches the row itself.
        return new DottedTextViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_dotted_text, parent, false));
    }

    @Override
    public void onBindViewHolder(DottedTextViewHolder holder, int position) {
        String value = data.get(position);

        holder.tvValue.setText(value);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * An empty list clears every row; a null list makes `addAll` throw after the old contents are
     * already cleared.
     */
    public void setData(List<String> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    class DottedTextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_value)
        TextView tvValue;

        public DottedTextViewHolder(View itemView) {
            super(itemView);
            // Fills `tvValue` from the row view before any `onBindViewHolder` call uses it.
            ButterKnife.bind(this, itemView);
        }

    }

}
