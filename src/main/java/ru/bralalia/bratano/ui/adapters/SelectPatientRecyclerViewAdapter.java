/*
 * Lists patients with photo, name, localized birthday, a checkbox and an error note, in one of two
 * modes set by multipleChoiseAvailable. In single-choice mode a card tap replaces the selection
 * with that patient and reports it. In multiple-choice mode the checkbox adds or removes patients,
 * and a card tap selects only while nothing is selected yet. The error note flags rows whose
 * isChild differs from the first selected patient's. Selection lives in selectedPatients, is
 * matched by id, and changes made through the checkbox or the first card tap redraw every row with
 * notifyDataSetChanged.
 */
package ru.bralalia.bratano.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.utils.MonthsTitles;

public class SelectPatientRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The "*" is swapped for a localized month title while binding. The character after yyyy is
     * outside A–Z and a–z, so SimpleDateFormat prints it as a literal.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd * yyyyг");

    private List<Patient> patients;
    /**
     * Rows are matched against this list by getId, not by equals, so a different Patient object
     * with the same id counts as selected.
     */
    private List<Patient> selectedPatients;

    /**
     * Both constructors start in multiple-choice mode; setMultipleChoiseAvailable switches it.
     */
    private boolean multipleChoiseAvailable;

    private ActionListener actionListener;

    public SelectPatientRecyclerViewAdapter() {
        this.patients = new LinkedList<>();
        this.selectedPatients = new LinkedList<>();
        this.multipleChoiseAvailable = true;
    }

    /**
     * Keeps the caller's list itself, so selections made here appear in that list and changes
     * there appear in the rows.
     */
    public SelectPatientRecyclerViewAdapter(List<Patient> selectedPatients) {
        this.patients = new LinkedList<>();
        this.selectedPatients = selectedPatients;
        this.multipleChoiseAvailable = true;
    }

    public void setMultipleChoiseAvailable(boolean multipleChoiseAvailable){
        this.multipleChoiseAvailable = multipleChoiseAvailable;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View   v            = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_view_item_select_patient, parent, false);
        return new PatientViewHolder(v, new PatientViewHolder.ActionListener() {
            @Override
            public void onPatientCardClicked(int adapterPosition) {
                // Position is not checked here because PatientViewHolder.onClick already drops
                // NO_POSITION.
                Patient patient = patients.get(adapterPosition);

                // In multiple-choice mode a card tap acts only on an empty selection; after that,
                // only the checkbox changes the selection. Example: with nothing selected, tapping
                // B gives [B], redraws the rows, then fires onPatientCheck(B, true) and
                // onCardClicked([B]).
                if (multipleChoiseAvailable) {

                    if (selectedPatients.size() == 0) {
                        selectedPatients.add(patient);
                        notifyDataSetChanged();

                        if (actionListener != null) {
                            actionListener.onPatientCheck(patient, true);
                            actionListener.onCardClicked(selectedPatients);
                        }
                    }


                } else {
                    // No redraw follows, because in this mode the checkbox and the error note are
                    // both hidden, so no visible part of a row depends on the selection.
                    selectedPatients.clear();
                    selectedPatients.add(patient);

                    if (actionListener != null) {
                        actionListener.onPatientCheck(patient, true);
                        actionListener.onCardClicked(selectedPatients);
                    }
                }
            }

            @Override
            public void onPatientCardSelectChanged(int adapterPosition, boolean checked) {
                // onPatientCheck fires before the list changes, so a listener that reads
                // getSelectedPatients there still sees the previous selection.
                Patient patient = patients.get(adapterPosition);

                if (actionListener != null) {
                    actionListener.onPatientCheck(patient, checked);
                }

                if (checked) {
                    selectedPatients.add(patient);
                } else {
                    // Removal scans the whole list and drops every entry whose id matches, not
                    // just the first one.
                    Iterator patientIt = selectedPatients.iterator();
                    while (patientIt.hasNext()){
                        Patient selectedPatient = (Patient) patientIt.next();
                        if (selectedPatient.getId() == patient.getId()) {
                            patientIt.remove();
                        }
                    }
                }

                // The whole list is redrawn because the first selected patient decides the error
                // note on every row, not only the row that was tapped.
                notifyDataSetChanged();

                if (actionListener != null) {
                    actionListener.onCheckStateChanged(selectedPatients);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        PatientViewHolder     patientViewHolder = (PatientViewHolder)holder;
        Patient               patient           = patients.get(i);
        // Rows without photos get the avatar drawable directly, with no Glide load. A load still
        // pending from the row's previous patient is cancelled first.
        if (patient.getPhotos() != null && !patient.getPhotos().isEmpty()) {
            // Rows with photos load the "ORIGIN" variant, cropped to a circle, with avatar_holder
            // shown while loading and on failure.
            GlideApp.with(patientViewHolder.photoImg).load(patient.getPhotoInfoBySize("ORIGIN").getPath()).dontAnimate().circleCrop().placeholder(R.drawable.avatar_holder).error(R.drawable.avatar_holder).into(patientViewHolder.photoImg);
        } else {
            GlideApp.with(patientViewHolder.photoImg).clear(patientViewHolder.photoImg);
            patientViewHolder.photoImg.setImageResource(R.drawable.avatar_holder);
        }
        patientViewHolder.nameTxt.setText(String.format(Locale.getDefault(), "%s %s\n%s", patient.getLastName(), patient.getName(), patient.getMiddleName()));

        Calendar birthDateCalendar = Calendar.getInstance();
        birthDateCalendar.setTime(patient.getBirthdayDate());

        patientViewHolder.birthdayDateTxt
                .setText(dateFormat.format(patient.getBirthdayDate())
                        .replace("*", MonthsTitles.createMonthsTitles(new AndroidResourcesManager(patientViewHolder.birthdayDateTxt.getContext()))[birthDateCalendar.get(Calendar.MONTH)])
                );



        // The checkbox is hidden in single-choice mode, but its checked state is still set from
        // the selection by id.
        patientViewHolder.selectedChk.setVisibility(multipleChoiseAvailable ? View.VISIBLE : View.GONE);
        patientViewHolder.selectedChk.setChecked(isPatientSelected(patient));


        // The first entry of selectedPatients decides the note, so order matters. If it is a
        // child, adult rows show the note; if it is an adult, child rows show it. With an empty
        // selection, or in single-choice mode, no row shows it.
        if (multipleChoiseAvailable) {
            if (!selectedPatients.isEmpty()) {
                if (selectedPatients.get(0).isChild()) {
                    patientViewHolder.errorNoteLayout.setVisibility(!patient.isChild() ? View.VISIBLE : View.GONE);
                } else {
                    patientViewHolder.errorNoteLayout.setVisibility(patient.isChild() ? View.VISIBLE : View.GONE);
                }
            } else {
                patientViewHolder.errorNoteLayout.setVisibility(View.GONE);
            }
        } else {
            patientViewHolder.errorNoteLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return patients.size();
    }

    public void setActionListener(ActionListener actionListener){
        this.actionListener = actionListener;
    }

    public List<Patient> getSelectedPatients() {
        return selectedPatients;
    }

    public List<Patient> getPatients() {
        return patients;
    }

    /**
     * A linear scan comparing ids, run once for each bound row.
     */
    private boolean isPatientSelected(Patient patient) {
        for (Patient selectedPatient : selectedPatients) {
            if (patient.getId() == selectedPatient.getId()) return true;
        }

        return false;
    }

    /**
     * Sends clicks from the content container and from the checkbox through one onClick, which
     * tells them apart by view id.
     */
    public static class PatientViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView photoImg;
        public CheckBox  selectedChk;

        public TextView nameTxt;
        public TextView birthdayDateTxt;

        public View errorNoteLayout;

        public PatientViewHolder.ActionListener actionListener;

        public PatientViewHolder(@NonNull View itemView, PatientViewHolder.ActionListener actionListener) {
            super(itemView);
            nameTxt = itemView.findViewById(R.id.profile_patients_list_view_item_txt_name);
            photoImg = itemView.findViewById(R.id.profile_patients_list_view_item_img_photo);
            birthdayDateTxt = itemView.findViewById(R.id.profile_patients_list_view_item_txt_birthday_date);

            selectedChk = itemView.findViewById(R.id.select_patient_list_view_item_checkbox_selected);

            errorNoteLayout = itemView.findViewById(R.id.select_patient_list_view_item_layout_error);

            this.actionListener = actionListener;

            itemView.findViewById(R.id.list_view_item_patient_view_group_content_container).setOnClickListener(this);

            // CheckBox toggles itself before calling its OnClickListener, so isChecked in onClick
            // already returns the new state.
            selectedChk.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.list_view_item_patient_view_group_content_container:
                    if (actionListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        actionListener.onPatientCardClicked(getAdapterPosition());
                    }
                    break;
                case R.id.select_patient_list_view_item_checkbox_selected:
                    if (actionListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        actionListener.onPatientCardSelectChanged(getAdapterPosition(), selectedChk.isChecked());
                    }
                    break;
            }
        }

        public interface ActionListener {
            void onPatientCardClicked(int adapterPosition);
            void onPatientCardSelectChanged(int adapterPosition, boolean checked);
        }
    }

    /**
     * Callbacks to the host screen. onPatientCheck reports each single change; onCardClicked
     * follows a card-tap selection; onCheckStateChanged follows a checkbox change. Each list
     * callback receives the live selectedPatients list.
     */
    public interface ActionListener {
        void onCardClicked(List<Patient> selectedPatients);
        void onCheckStateChanged(List<Patient> selectedPatients);
        void onPatientCheck(Patient patient, boolean checked);
    }
}
