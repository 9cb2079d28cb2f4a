/*
 * Shows a bottom sheet of patients to choose for an order, over a shadow whose alpha follows the
 * sheet's slide. The first list comes from the repository: for telemed, medcards available for an
 * order (filtered by the representatives flag); otherwise all patients. Either list is sorted with
 * PatientsComparator. onStart registers on the bus and starts the fetch service, but cache refresh
 * events reload the list only when not telemed; telemed lists change through
 * fetchAvailableMedcardsUpdate. Card clicks, check changes and the add-card tap go to an
 * ActionListener, and card clicks and add taps hide the sheet after 150 ms. Setting the sheet to
 * hidden makes its callback empty the container.
 */
package ru.bralalia.bratano.ui.displays.impl;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.cache.repository.patient.PatientRepository;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.PatientsCacheRefreshedOttoEvent;
import ru.bralalia.bratano.services.FetchPatientsIntentService;
import ru.bralalia.bratano.ui.adapters.SelectPatientRecyclerViewAdapter;
import ru.bralalia.bratano.ui.adapters.comparators.PatientsComparator;
import ru.bralalia.bratano.ui.displays.ADisplay;

public class SelectPatientCreateOrderDisplay extends ADisplay
        implements View.OnClickListener, SelectPatientRecyclerViewAdapter.ActionListener, Animation.AnimationListener {
    private Comparator<Patient> patientsComparator;

    private Animation showShadowAnimation;

    private View shadowView;

    private BottomSheetBehavior bottomSheetBehavior;

    private ActionListener actionListener;

    private PatientRepository patientRepository;

    private SelectPatientRecyclerViewAdapter selectPatientRecyclerViewAdapter;
    private RecyclerView patientsRecyclerView;
    private NestedScrollView contentContainer;

    /**
     * Set from primitive constructor arguments, so these are never null here.
     */
    private Boolean isTelemed;
    private Boolean isRepresentatives;

    /**
     * The service type, specialist id and communication type are only stored and returned for
     * callers; nothing in this class reads them.
     */
    private String serviceType;
    private int specialistId;
    private int communicationTypeId;

    public SelectPatientCreateOrderDisplay(
            Context context, ViewGroup container, List<Patient> patients,
            PatientRepository patientRepository, boolean isTelemed, boolean isRepresentatives) {

        super(context, R.layout.display_create_order_select_patient, container);

        this.patientRepository = patientRepository;
        this.isTelemed = isTelemed;
        this.isRepresentatives = isRepresentatives;

        rootView.setOnClickListener(this);

        shadowView = rootView.findViewById(R.id.display_select_patients_view_shadow);

        // The adapter's contents are cleared and replaced by the repository query at the end of
        // the constructor.
        selectPatientRecyclerViewAdapter = new SelectPatientRecyclerViewAdapter(patients);
        selectPatientRecyclerViewAdapter.setActionListener(this);

        patientsRecyclerView = rootView.findViewById(R.id.display_select_patients_recycler_view_patients);
        patientsRecyclerView.setLayoutManager(
                new LinearLayoutManager(
                        context, RecyclerView.VERTICAL, false));
        patientsRecyclerView.setAdapter(selectPatientRecyclerViewAdapter);
        // With nested scrolling off, the recycler view does not scroll on its own inside the
        // NestedScrollView that serves as the sheet.
        patientsRecyclerView.setNestedScrollingEnabled(false);

        contentContainer = rootView.findViewById(R.id.display_select_patients_nestedscrollview);

        bottomSheetBehavior = BottomSheetBehavior.from(contentContainer);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                switch (i) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                    case BottomSheetBehavior.STATE_SETTLING:
                    case BottomSheetBehavior.STATE_HALF_EXPANDED:
                    case BottomSheetBehavior.STATE_EXPANDED:
                        break;
                    // removeAllViews clears everything in the container, not just this display's
                    // root view, before both are hidden.
                    case BottomSheetBehavior.STATE_HIDDEN:
                        container.removeAllViews();
                        rootView.setVisibility(View.GONE);
                        container.setVisibility(View.GONE);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                // Maps the slide offset to shadow alpha as v*0.5+0.5: expanded (1) gives 1.0,
                // collapsed (0) gives 0.5, and hidden (-1) gives 0. For example, -0.4 gives 0.3.
                // Any result below zero is clamped to 0.
                final float a = 0.5f;
                final float b = 0.5f;
                float alpha = v * a + b;
                if (alpha<0)
                    shadowView.setAlpha((float)0);
                else
                    shadowView.setAlpha(alpha);
            }
        });

        showShadowAnimation = AnimationUtils.loadAnimation(
                context, R.anim.show_display_shadow);

        showShadowAnimation.setAnimationListener(this);

        rootView.findViewById(R.id.display_select_patients_view_group_add_card).setOnClickListener(this);

        patientsComparator = new PatientsComparator();

        // The query result is copied into a new ArrayList, so the in-place sort in
        // refreshPatientsView works on this copy and not on the list the repository returned.
        List<Patient> _patients = new ArrayList<>();

        if (isTelemed)
            _patients.addAll(patientRepository.getAvailableOrderMedcards(isRepresentatives));
        else
            _patients.addAll(patientRepository.getAll());

        refreshPatientsView(_patients, patientsComparator);
    }

    public void onStart() {
        // Refresh events arrive only between onStart and onStop; for telemed they are ignored in
        // onPatientsCacheRefreshed.
        OttoBus.getInstance().register(this);
        FetchPatientsIntentService.start(context);
    }

    public void onStop() {
        OttoBus.getInstance().unregister(this);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Queries available medcards whatever isTelemed is, and passes the returned list straight on,
     * so refreshPatientsView sorts that list in place.
     */
    public void fetchAvailableMedcardsUpdate(){
        refreshPatientsView(
                patientRepository.getAvailableOrderMedcards(isRepresentatives), patientsComparator);
    }

    public void setMultipleChoiseAvailable(boolean multipleChoiseAvailable) {
        selectPatientRecyclerViewAdapter.setMultipleChoiseAvailable(multipleChoiseAvailable);
        // A full redraw makes rows that are already bound pick up the new mode.
        selectPatientRecyclerViewAdapter.notifyDataSetChanged();
    }

    public int getSpecialistId() {
        return specialistId;
    }

    public void setSpecialistId(int specialistId) {
        this.specialistId = specialistId;
    }


    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public int getCommunicationTypeId() {
        return communicationTypeId;
    }

    public void setCommunicationTypeId(int communicationTypeId) {
        this.communicationTypeId = communicationTypeId;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // After 150 ms on a Handler bound to the calling thread's looper, the listener is told
            // first and the sheet is hidden second.
            case R.id.display_select_patients_view_group_add_card   :
                final int delay = 150;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (actionListener!=null)
                            actionListener.onAddPatientRequested();
                        hide();
                    }
                }, delay);
            break;
            // Any other click, including one on the root view outside the sheet, hides at once.
            default:
                hide();
        }
    }

    @Override
    public void show() {
        // The sheet stays hidden until the shadow animation ends, when onAnimationEnd sets it to
        // collapsed.
        if (!isVisible()) {
            container.addView(rootView);
            rootView.setVisibility(View.VISIBLE);
            container.setVisibility(View.VISIBLE);

            showShadowAnimation.reset();
            rootView.startAnimation(showShadowAnimation);
        }
    }

    @Override
    public void hide() {
        if (isVisible()) {
            // Scrolling the content back to the top means the next show starts at the first
            // patient; setting hidden then runs the callback that detaches the views.
            contentContainer.fullScroll(View.FOCUS_UP);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation==showShadowAnimation)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onCardClicked(List<Patient> patients) {
        if (actionListener!=null)
            actionListener.onSelectedPatientsChanged(patients);

        final int delay = 150;
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hide();
            }
        }, delay);
    }

    @Override
    public void onCheckStateChanged(List<Patient> patients) {
        if (actionListener!=null)
            actionListener.onSelectedPatientsChanged(patients);
    }

    @Override
    public void onPatientCheck(Patient patient, boolean checked) {
        if (actionListener!=null)
            actionListener.onPatientCheck(patient, checked);
    }

    /**
     * Callbacks that the owning screen implements to learn about add requests, selection changes
     * and single check toggles.
     */
    public interface ActionListener {
        void onAddPatientRequested();
        void onSelectedPatientsChanged(List<Patient> patients);
        void onPatientCheck(Patient patient, boolean checked);
    }

    /**
     * Returns the adapter's live list, which refreshPatientsView clears and refills.
     */
    public List<Patient> getPatients() {
        return selectPatientRecyclerViewAdapter.getPatients();
    }

    @Subscribe
    public void onPatientsCacheRefreshed(PatientsCacheRefreshedOttoEvent event) {
        // Patients carried by the event pass through the repository's filter before sorting;
        // telemed displays keep their current list.
        if (!isTelemed) refreshPatientsView(patientRepository.filter(event.getPatients()), patientsComparator);
    }

    private void refreshPatientsView(List<Patient> patients, Comparator<Patient> patientsComparator) {
        // Clearing comes first, so a null list leaves the adapter empty; a null comparator keeps
        // the given order, and otherwise the argument list itself is sorted.
        selectPatientRecyclerViewAdapter.getPatients().clear();

        if (patients!=null) {
            if (patientsComparator!=null)
                Collections.sort(patients, patientsComparator);
            selectPatientRecyclerViewAdapter.getPatients().addAll(patients);
        }
        selectPatientRecyclerViewAdapter.notifyDataSetChanged();
    }
}
