/*
 * Shows a list of consultations as rows with the doctor's photo, the doctor's specialization and
 * the reservation time, and reports a tapped row to an outer listener. Rows are built in
 * onCreateViewHolder, where a row click is routed through ViewHolder.ActionListener back to the
 * adapter. The adapter then turns the position into the Consultation from its list. Callers fill
 * the list returned by getConsultations and must notify the adapter themselves, since nothing here
 * calls a notify method.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.DoctorInfo;
import ru.bralalia.bratano.data.PhotoInfo;
import ru.bralalia.bratano.data.consultation.Consultation;
import ru.bralalia.bratano.dictionaries.DoctorSpecializationDictionary;
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager;
import ru.bralalia.bratano.mvp.managers.ResourcesManager;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.utils.MonthsTitles;
import ru.bralalia.bratano.ui.utils.StringsUtils;

public class ConsultationsRecyclerViewAdapter extends RecyclerView.Adapter<ConsultationsRecyclerViewAdapter.ViewHolder> {

    // "*" is replaced with the localized month title
    private final static SimpleDateFormat endDateForm = new SimpleDateFormat("dd * в HH:mm", Locale.ROOT);

    /**
     * Backing list for all rows, exposed as is through getConsultations, so its order is the
     * display order.
     */
    private final List<Consultation> consultations = new LinkedList<>();

    private ActionListener actionListener;
    /**
     * Assigned on each onCreateViewHolder from the parent's context and read in onBindViewHolder
     * for the fallback specialization titles. RecyclerView creates a holder before binding it, so
     * it is set before any bind.
     */
    private ResourcesManager resourcesManager;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_view_item_consultations, parent, false);
        resourcesManager = new AndroidResourcesManager(parent.getContext());
        return new ViewHolder(view, new ViewHolder.ActionListener() {
            @Override
            public void onClicked(int position) {
                // getAdapterPosition can be NO_POSITION (-1) for a row being removed, and the list
                // may have shrunk since, so both bounds are checked before get.
                if (actionListener != null && consultations.size() > position && position >= 0) {
                    actionListener.onConsultationSelected(consultations.get(position));
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Consultation consultation = consultations.get(position);
        final DoctorInfo doctorInfo = consultation.getDoctorInfo();

        // Cancels any Glide load still pending for a recycled row and shows the default photo, so
        // a previous consultation's doctor image cannot appear here.
        GlideApp.with(holder.doctorPhoto).clear(holder.doctorPhoto);
        holder.doctorPhoto.setImageResource(R.drawable.no_doctor_photo);
        if( doctorInfo != null && !doctorInfo.getImages().isEmpty()) {
            // Only the 360x360 variant is loaded; when it is absent, the default photo stays.
            PhotoInfo photoInfo = doctorInfo.getImageBySize("360x360");
            if (photoInfo != null) {
                GlideApp.with(holder.doctorPhoto)
                        .load(photoInfo.getPath())
                        .circleCrop()
                        .dontAnimate()
                        .placeholder(R.drawable.no_doctor_photo)
                        .error(R.drawable.no_doctor_photo)
                        .into(holder.doctorPhoto);
            }
        }

        if(doctorInfo != null && doctorInfo.getSpecializations() != null && !doctorInfo.getSpecializations().isEmpty()){
            // The first specialization wins.
            holder.doctorTypeTxt.setText(doctorInfo.getSpecializations().get(0).getName());
        }
        else {
            // Without a specialization list on the doctor, the title comes from the dictionary
            // keyed by the consultation's doctor type id. An unknown id gives null and an empty
            // text, which also wipes text left from a recycled row.
            String doctorTypeTitle = DoctorSpecializationDictionary.generateDoctorTypeTitles(resourcesManager).get((int) consultation.getDoctorTypeId());
            if(doctorTypeTitle != null){
                holder.doctorTypeTxt.setText(StringsUtils.firstLetterToUpperCase(doctorTypeTitle));
            }
            else{ holder.doctorTypeTxt.setText("");}
        }

        // The reservation date is preferred; when it is null the start time is used, and when both
        // are null the date text is cleared.
        Date revervationDate = consultation.getDateReservation();
        if(revervationDate == null){
            revervationDate = consultation.getTimeFrom();
        }

        if(revervationDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(revervationDate);
            // Calendar.MONTH is zero-based, so it indexes the month titles directly: a date in the
            // third month takes index 2, and that title replaces the "*" in the formatted text.
            String dateTxt = endDateForm.format(revervationDate).replace("*", MonthsTitles.createMonthsTitles(new AndroidResourcesManager(holder.dateTxt.getContext()))[calendar.get(Calendar.MONTH)]);
            holder.dateTxt.setText(dateTxt);
        }
        else {
            holder.dateTxt.setText("");
        }

        // Hides the separator under the last row only: with three consultations, position 2 gets
        // GONE and positions 0 and 1 get VISIBLE.
        holder.delimiter.setVisibility(position == (consultations.size() -1)? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return consultations.size();
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public List<Consultation> getConsultations() {
        return consultations;
    }

    /**
     * Holds one row's views and forwards an item click, as the row's adapter position, to the
     * listener given in the constructor.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.img_doctor_photo)
        ImageView doctorPhoto;
        @BindView(R.id.txt_doctor_type)
        TextView doctorTypeTxt;
        @BindView(R.id.txt_date)
        TextView dateTxt;
        @BindView(R.id.view_dilimeter)
        View delimiter;

        public ActionListener actionListener;

        public ViewHolder(View itemView, ActionListener actionListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.actionListener = actionListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (actionListener != null) {
                actionListener.onClicked(getAdapterPosition());
            }
        }

        public interface ActionListener {
            void onClicked(int position);
        }
    }

    public interface ActionListener {
        void onConsultationSelected(Consultation consultation);
    }
}
