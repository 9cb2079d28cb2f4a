package ru.bralalia.bratano.ui.fragments.pills.pill.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;

/**
 * Shows a list of integers as selectable chips in a RecyclerView and highlights the one equal to
 * selectedValue. setData replaces the list and, when the current selection is missing, falls back
 * to the first value or 0; addData appends without touching the selection. Taps move the highlight
 * through setSelectedValue and then report the value to the optional listener.
 */
public class CountItemAdapter extends RecyclerView.Adapter<CountItemAdapter.CountItemViewHolder> {

    private List<Integer> values = new ArrayList<>();
    /**
     * Holds a value, not a position; setData sets it to 0 when the new list is empty.
     */
    private int selectedValue = 0;
    private OnItemClickListener<Integer> onItemClickListener = null;

    @NonNull
    @Override
    public CountItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountItemViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_count_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CountItemViewHolder holder, int position) {
        int value = values.get(position);
        // String.format uses the default locale, which decides the digits shown.
        holder.value.setText(String.format("%d", value));
        holder.setSelected(value == selectedValue);
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public List<Integer> getValues() {
        return values;
    }

    /**
     * Example: with selection 3 and new data [1, 2], indexOf gives -1, so the selection becomes 1;
     * with empty data it becomes 0.
     */
    public void setData(List<Integer> data) {
        values.clear();
        values.addAll(data);
        if (getSelectedValuePosition() == -1) {
            if (values.size() > 0) {
                selectedValue = values.get(0);
            } else {
                selectedValue = 0;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Inserts at the old end, e.g. 5 existing items plus 3 new ones notifies positions 5 to 7; the
     * selection is not re-checked here.
     */
    public void addData(List<Integer> data) {
        int oldItemCount = values.size();
        values.addAll(data);
        notifyItemRangeInserted(oldItemCount, data.size());
    }

    public void setOnItemClickListener(OnItemClickListener<Integer> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private int getSelectedValuePosition() {
        // The int is boxed, so indexOf matches by equals and returns the first equal value.
        return values.indexOf(selectedValue);
    }

    public Integer getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(int selectedValue) {
        int oldPosition = getSelectedValuePosition();
        this.selectedValue = selectedValue;
        notifyItemChanged(oldPosition);
        notifyItemChanged(getSelectedValuePosition());
    }

    class CountItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_value)
        TextView value;

        public CountItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    int value = values.get(getAdapterPosition());
                    // Numbers are compared by value, so tapping the chip already selected skips
                    // the refresh but still notifies the listener.
                    if (selectedValue != value) {
                        setSelectedValue(value);
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(value);
                    }
                }
            });
        }

        public void setSelected(boolean selected) {
            itemView.setBackgroundResource(selected ? R.drawable.item_count_list_checked_background : R.drawable.item_count_list_unchecked_background);
            value.setTextColor(ContextCompat.getColor(value.getContext(), selected ? R.color.white : R.color.greyish_brown));
        }
    }
}
