/*
 * Recycler adapter that lists clinic reception communication types as single lines of lowercased
 * title text. setData replaces the adapter's own list with the given items and redraws all rows.
 * Rows have no click handling.
 */
package ru.bralalia.bratano.ui.fragments.doctor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;

public class SpecializationSelectionAppealsRecyclerAdapter extends RecyclerView.Adapter<SpecializationSelectionAppealsRecyclerAdapter.ViewHolder> {

    /**
     * Owned by the adapter. setData copies into it, so the caller's list can change without
     * affecting the rows.
     */
    private List<ClinicReceptionCommunicationTypeRealm> data = new LinkedList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_specialization_selection_appeals, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Shows the title lowercased, so "Chat" is displayed as "chat".
        holder.appeal.setText(data.get(position).getTitle().toLowerCase());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The list must be non-null, because unlike the doctor adapter there is no null check before
     * addAll.
     */
    public void setData(List<ClinicReceptionCommunicationTypeRealm> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Static because rows only display text and never need the adapter's state.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.appeal)
        TextView appeal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
