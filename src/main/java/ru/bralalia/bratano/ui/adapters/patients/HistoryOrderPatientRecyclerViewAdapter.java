/*
 * Lists patients as rows with a round photo and a full name. setData replaces the whole list and
 * triggers a full refresh. onBindViewHolder then loads each row's photo through Glide and formats
 * the name. Rows are inflated from one layout, and ButterKnife binds the holder's fields.
 */
package ru.bralalia.bratano.ui.adapters.patients;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.api.responses.data.patient.PatientJson;
import ru.bralalia.bratano.api.responses.data.utils.ImageJson;
import ru.bralalia.bratano.settings.glide.GlideApp;

public class HistoryOrderPatientRecyclerViewAdapter extends RecyclerView.Adapter<HistoryOrderPatientRecyclerViewAdapter.ViewHolder> {

    private final List<PatientJson> patients = new ArrayList<>();

    public void setData(List<PatientJson> data) {
        this.patients.clear();
        // A null list empties the adapter instead of failing, leaving zero rows.
        if (data != null) {
            this.patients.addAll(data);
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_order_patient, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PatientJson patient = patients.get(position);

        ImageJson origImage = patient.getOriginImage();
        // Every branch sets the image, and the else branch also cancels a pending load, so a
        // recycled row never keeps the previous patient's photo.
        if (origImage != null) {
            // The image path is loaded with the avatar placeholder shown while pending and also on
            // error, cropped to a circle.
            GlideApp.with(holder.itemView.getContext())
                    .load(origImage.getPath())
                    .placeholder(R.drawable.avatar_holder)
                    .error(R.drawable.avatar_holder)
                    .circleCrop()
                    .into(holder.ivPatientPhoto);
        } else {
            GlideApp.with(holder.itemView.getContext()).clear(holder.ivPatientPhoto);
            holder.ivPatientPhoto.setImageResource(R.drawable.avatar_holder);
        }

        // Name order is last, first, middle, separated by spaces; a null part is printed as the
        // text null because String.format renders null that way.
        holder.tvPatientFullName.setText(String.format("%s %s %s", patient.getLastName(), patient.getName(), patient.getMiddleName()));
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivPatientPhoto)
        ImageView ivPatientPhoto;

        @BindView(R.id.tvPatientFullName)
        TextView tvPatientFullName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
