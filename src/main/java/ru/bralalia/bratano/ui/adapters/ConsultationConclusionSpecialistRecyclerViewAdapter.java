/*
 * Lists the specialists named in a consultation conclusion, one row each, using the shared
 * conclusion row layout. Unlike the string adapters, it holds ConclusionConsultation objects and
 * shows only each one's specialist name.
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
import ru.bralalia.bratano.data.consultation.conclusions.ConclusionConsultation;

public class ConsultationConclusionSpecialistRecyclerViewAdapter extends RecyclerView.Adapter<ConsultationConclusionSpecialistRecyclerViewAdapter.ViewHolder> {

    private final List<ConclusionConsultation> specialists = new ArrayList<>();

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
        // Only the specialist name is bound; a null name leaves the row's text empty.
        holder.titleTxt.setText(specialists.get(position).getSpecialistName());
    }

    @Override
    public int getItemCount() {
        return specialists.size();
    }

    /**
     * Returns the backing list for callers to fill before notifying.
     */
    public List<ConclusionConsultation> getSpecialists() {
        return specialists;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleTxt;

        ViewHolder(View itemView) {
            super(itemView);
            titleTxt = itemView.findViewById(R.id.list_item_consultation_conclusion_txt_title);
        }
    }
}
