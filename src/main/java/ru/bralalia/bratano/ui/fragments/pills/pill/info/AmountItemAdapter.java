/*
 * Shows a list of Amount entries as selectable chips in a RecyclerView, each labelled with its
 * dosage count string. setData replaces the list, sorted by count, and drops the selection when no
 * entry with its id remains; getSelectedValuePosition matches the selection by id. Tapping a
 * chip's text moves the highlight through setSelectedValue, which rebinds the old and new rows,
 * and then reports the Amount to the optional click listener. Binding and the click handler both
 * read the shared values list and selectedValue field.
 */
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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.data.pills.Amount;

public class AmountItemAdapter extends RecyclerView.Adapter<AmountItemAdapter.AmountItemViewHolder> {

    /**
     * The adapter owns this list; getValues returns this same instance, so changes made through it
     * skip the notify calls.
     */
    private List<Amount> values = new ArrayList<>();
    private Amount selectedValue = null;
    private OnItemClickListener<Amount> onItemClickListener = null;

    @NonNull
    @Override
    public AmountItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AmountItemViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_count_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AmountItemViewHolder holder, int position) {
        Amount amount = values.get(position);
        holder.value.setText(amount.getDosage().getCount().getValue());
        // Selection is compared by id, so an equal entry from a reloaded list still shows as
        // selected.
        holder.setSelected(selectedValue != null && amount.getId() == selectedValue.getId());
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    public List<Amount> getValues() {
        return values;
    }

    /**
     * Null data empties the list. The selection survives only if an entry with the same id is
     * present after the reload.
     */
    public void setData(List<Amount> data) {
        values.clear();
        if (data != null) {
            // Sorts the caller's list in place before copying it. Counts that parse as integers
            // are ordered numerically, e.g. "2" before "10", and come before counts that do not
            // parse, which keep plain string order among themselves.
            Collections.sort(data, new Comparator<Amount>() {
                @Override
                public int compare(Amount o1, Amount o2) {
                    String v1 = o1.getDosage().getCount().getValue();
                    String v2 = o2.getDosage().getCount().getValue();
                    Integer n1 = toInt(v1);
                    Integer n2 = toInt(v2);
                    if (n1 != null && n2 != null) {
                        return n1.compareTo(n2);
                    }
                    if (n1 != null || n2 != null) {
                        // Exactly one side parsed as a number, and that side sorts first, e.g. "5"
                        // before "half".
                        return n1 != null ? -1 : 1;
                    }
                    return v1.compareTo(v2);
                }

                private Integer toInt(String v) {
                    try {
                        return Integer.valueOf(v);
                    } catch (Exception ex) {
                        return null;
                    }
                }
            });
            values.addAll(data);
        }
        if (getSelectedValuePosition() == -1) {
            selectedValue = null;
        }
        notifyDataSetChanged();
    }

    /**
     * Linear scan by id; if ids repeat, the last matching index wins. Returns -1 when nothing is
     * selected or the id is absent.
     */
    private int getSelectedValuePosition() {
        int index = -1;
        if (selectedValue != null) {
            for (int i = 0; i < values.size(); i++) {
                if (values.get(i).getId() == selectedValue.getId()) {
                    index = i;
                }
            }
        }
        return index;
    }

    public Amount getSelectedValue() {
        return selectedValue;
    }

    /**
     * Refreshes only the two affected rows. The old position is read before the field changes, and
     * the new one is found by id afterwards.
     */
    public void setSelectedValue(Amount selectedValue) {
        int oldPosition = getSelectedValuePosition();
        this.selectedValue = selectedValue;
        notifyItemChanged(oldPosition);
        notifyItemChanged(getSelectedValuePosition());
    }

    public void setOnItemClickListener(OnItemClickListener<Amount> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class AmountItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_value)
        TextView value;

        public AmountItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores taps on a holder whose row is being removed or is not yet laid out.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    Amount amount = values.get(getAdapterPosition());
                    if (selectedValue != amount) {
                        setSelectedValue(amount);
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(amount);
                    }
                }
            });
        }

        /**
         * Swaps the background and text colour between the checked and unchecked styles; every
         * bind calls this, so recycled holders are restyled.
         */
        public void setSelected(boolean selected) {
            itemView.setBackgroundResource(selected ? R.drawable.item_count_list_checked_background : R.drawable.item_count_list_unchecked_background);
            value.setTextColor(ContextCompat.getColor(value.getContext(), selected ? R.color.white : R.color.greyish_brown));
        }
    }
}
