/*
 * Shows a list of patients as cards with the name, a localized birth date and a round avatar, and
 * turns a tap on a card's clickable area into a Patient handed to the listener. Callers fill the
 * list returned by getPatients and must notify the adapter themselves, because the adapter never
 * refreshes or copies that list. onCreateViewHolder gives each ViewHolder an anonymous callback
 * that maps the holder's adapter position back to a Patient, so holders never touch the list.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.data.PhotoInfo;
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.adapters.listeners.RequestUserProfilePatientListItemActionListener;
import ru.bralalia.bratano.ui.utils.MonthsTitles;
import ru.bralalia.bratano.utils.FontsManager;

public class RequestUserProfilePatientsRecyclerViewAdapter extends RecyclerView.Adapter<RequestUserProfilePatientsRecyclerViewAdapter.ViewHolder>{

    /**
     * The "*" marks where the month goes; onBindViewHolder replaces it with a title from
     * MonthsTitles, so the month name never comes from SimpleDateFormat. The instance is static
     * and shared by every adapter of this type.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd * yyyy");

    /**
     * Starts empty; getPatients hands out this same instance for callers to fill or edit.
     */
    private List<Patient> patients;

    private RequestUserProfilePatientListItemActionListener requestUserProfilePatientListItemActionListener;

    public RequestUserProfilePatientsRecyclerViewAdapter(){
        patients = new LinkedList<>();
    }

    public List<Patient> getPatients() {
        return patients;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View   v            = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_item_request_user_profile_patient, parent, false);
        // The guard drops clicks from a holder whose position is NO_POSITION (-1), which would
        // otherwise make patients.get throw.
        return new ViewHolder(v, new ViewHolder.PatientCardActionListener() {
            @Override
            public void onPatientCardClicked(int adapterPosition) {
                if (requestUserProfilePatientListItemActionListener != null && adapterPosition != RecyclerView.NO_POSITION){
                    requestUserProfilePatientListItemActionListener.onPatientSelected(patients.get(adapterPosition));
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RequestUserProfilePatientsRecyclerViewAdapter.ViewHolder holder, int i) {
        Patient patient = patients.get(i);

        // The Calendar only supplies the zero-based month index (January is 0) that picks the
        // month title.
        Calendar birthDateCalendar = Calendar.getInstance();
        birthDateCalendar.setTime(patient.getBirthdayDate());

        // The last and first name share the first line, and the middle name goes on a second line.
        holder.nameTxt
                .setText(String.format(Locale.getDefault(), "%s %s\n%s", patient.getLastName(), patient.getName(), patient.getMiddleName()));

        // Example: a birthday of 5 March 2001 formats to "05 * 2001", and MONTH is 2, so the third
        // entry of the titles array replaces "*". The titles array is rebuilt on every bind.
        holder.birthdayDateTxt
                .setText(
                        dateFormat.format(patient.getBirthdayDate())
                                .replace(
                                        "*",
                                        MonthsTitles.createMonthsTitles(new AndroidResourcesManager(holder.nameTxt.getContext()))[birthDateCalendar.get(Calendar.MONTH)]
                                )
                );

        // Only the "360x360" variant is used, and without it an empty path is loaded. Placeholder
        // and error are both avatar_holder, so a loading, failed or missing photo all look the
        // same.
        PhotoInfo photoInfo = patient.getPhotoInfoBySize("360x360");
        String photoPath = photoInfo != null ? photoInfo.getPath() : "";
        GlideApp.with(holder.photoImg).load(photoPath).circleCrop().dontAnimate().placeholder(R.drawable.avatar_holder).error(R.drawable.avatar_holder).into(holder.photoImg);
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }



    /**
     * Looks up the three views once, sets their fonts, and reports clicks only from the dedicated
     * clickable child view, not the whole item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TextView nameTxt;
        public ImageView photoImg;
        public TextView birthdayDateTxt;

        public PatientCardActionListener patientCardActionListener;

        public ViewHolder(@NonNull View itemView, PatientCardActionListener patientCardActionListener) {
            super(itemView);
            nameTxt = itemView.findViewById(R.id.list_view_item_request_user_profile_txt_name);
            photoImg = itemView.findViewById(R.id.list_view_item_request_user_profile_img_photo);
            birthdayDateTxt = itemView.findViewById(R.id.list_view_item_request_user_profile_txt_birthday_date);

            FontsManager.setFont(nameTxt, FontsManager.Fonts.GILROY_SEMIBOLD);
            FontsManager.setFont(birthdayDateTxt, FontsManager.Fonts.GILROY_MEDIUM);

            this.patientCardActionListener = patientCardActionListener;

            itemView.findViewById(R.id.list_view_item_request_user_profile_view_clickable).setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // The position may be NO_POSITION here; the adapter's callback filters it out.
            if (patientCardActionListener != null) {
                patientCardActionListener.onPatientCardClicked(getAdapterPosition());
            }
        }

        public interface PatientCardActionListener{
            void onPatientCardClicked(int adapterPosition);
        }

    }


    /**
     * The listener can be set or replaced at any time; clicks that arrive while it is null are
     * dropped.
     */
    public void setRequestUserProfilePatientListItemActionListener(RequestUserProfilePatientListItemActionListener requestUserProfilePatientListItemActionListener) {
        this.requestUserProfilePatientListItemActionListener = requestUserProfilePatientListItemActionListener;
    }

}
