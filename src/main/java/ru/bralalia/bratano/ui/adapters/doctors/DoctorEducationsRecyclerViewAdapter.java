/*
 * Shows a doctor's education entries in a list that starts collapsed to at most two rows and can
 * be expanded to show all. The caller fills it with setData and may check canBeExpanded to decide
 * whether to offer expansion, then calls expand. Nothing here switches back to collapsed. Both the
 * row count and the divider under each row follow the collapsed state through getItemCount.
 */
package ru.bralalia.bratano.ui.adapters.doctors;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.cache.realm.DoctorEducationRealmObject;

public class DoctorEducationsRecyclerViewAdapter extends RecyclerView.Adapter<DoctorEducationsRecyclerViewAdapter.ViewHolder> {

    private static final int MAX_ITEMS_IN_COLLAPSE_MODE = 2;
    private final List<DoctorEducationRealmObject> educations = new ArrayList<>();
    private boolean collapsed = true;


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_education, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DoctorEducationRealmObject educationRealmObject = educations.get(position);

        holder.datesTxt.setText(educationRealmObject.getDate());
        holder.specializationNameTxt.setText(educationRealmObject.getSpecializationName());
        holder.descriptionTxt.setText(educationRealmObject.getDescription());

        // Hides the divider under the last visible row. Because this compares against
        // getItemCount, in collapsed mode with five entries row 1 also hides it.
        holder.delimiter.setVisibility((position < getItemCount() - 1) ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        if (collapsed) {
            // For example, five entries give 2 rows while collapsed and one entry gives 1.
            return educations.size() > MAX_ITEMS_IN_COLLAPSE_MODE ? MAX_ITEMS_IN_COLLAPSE_MODE : educations.size();
        }

        return educations.size();
    }

    public boolean canBeExpanded() {
        return educations.size() > MAX_ITEMS_IN_COLLAPSE_MODE;
    }

    public void expand() {
        collapsed = false;
        notifyDataSetChanged();
    }

    public void setData(List<DoctorEducationRealmObject> data) {
        // Copies entries into the adapter's own list, so later changes to the caller's list don't
        // show here; a null list throws from addAll.
        educations.clear();
        educations.addAll(data);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.datesTxt)
        TextView datesTxt;

        @BindView(R.id.specializationNameTxt)
        TextView specializationNameTxt;

        @BindView(R.id.descriptionTxt)
        TextView descriptionTxt;

        @BindView(R.id.delimiter)
        View delimiter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
