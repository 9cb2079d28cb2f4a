/*
 * Shows a patient picker as a bottom sheet over a dimming shadow view, inside whatever container
 * addTo places it in. The sheet is first set hidden and then moved to collapsed on a posted
 * runnable. Any later move to the hidden state makes the state callback remove the fragment,
 * whether it comes from hide, a tap on the shadow or a swipe. A patient card tap or the
 * add-patient card first hides the sheet and then, in single mode only, reports to the listener
 * set through the Builder. The patient list lives in the adapter, and refreshPatients refills it
 * in place.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.ui.adapters.SelectPatientRecyclerViewAdapter;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;

public class SelectPatientsDialogFragment extends AbsFragment {

    public enum SelectMode {SINGLE, MULTIPLE}

    /**
     * Defaults to SINGLE. onViewCreated reads it to configure the adapter, so it has to be set
     * through the Builder before the view is created.
     */
    private SelectMode selectMode = SelectMode.SINGLE;
    /**
     * May stay null, in which case a pick or the add card only closes the sheet.
     */
    private SingleSelectModeInteractionListener singleSelectModeInteractionListener;
    /**
     * Created with the fragment rather than with its view, so refreshPatients can fill it before
     * the view exists.
     */
    private SelectPatientRecyclerViewAdapter selectPatientRecyclerViewAdapter;

    @BindView(R.id.root_container)
    View rootContainer;
    @BindView(R.id.view_shadow)
    View shadowView;
    @BindView(R.id.content_container)
    NestedScrollView contentContainer;
    @BindView(R.id.recycler_view_patients)
    RecyclerView patientsRecyclerView;

    /**
     * Assigned only in onViewCreated. hide and both click handlers use it, so they must not run
     * before the view is created.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Both callbacks fire only in single mode, and only after the sheet has been told to hide.
     */
    public interface SingleSelectModeInteractionListener {

        void onPatientSelected(Patient patient);

        void onAddPatientClicked();
    }

    public SelectPatientsDialogFragment() {
        selectPatientRecyclerViewAdapter = new SelectPatientRecyclerViewAdapter();
    }

    /**
     * A call while the fragment is already added does nothing, so repeated calls never add it
     * twice.
     */
    public void addTo(@IdRes int containerViewId, @NonNull FragmentManager fragmentManager) {
        if (isAdded()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        transaction.add(containerViewId, this);
        transaction.commit();
    }

    public void removeFrom() {
        // Returns without removing when the fragment is not added or when the base-class
        // isTransactionAllowed check fails.
        if (!isAdded() || !isTransactionAllowed()) {
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        transaction.remove(this);
        transaction.commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_select_patients, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Multiple choice is turned on in the adapter only when the mode is MULTIPLE.
        selectPatientRecyclerViewAdapter.setMultipleChoiseAvailable(selectMode == SelectMode.MULTIPLE);
        selectPatientRecyclerViewAdapter.setActionListener(new SelectPatientRecyclerViewAdapter.ActionListener() {
            @Override
            public void onCardClicked(List<Patient> patients) {
                // The sheet is told to hide before the listener runs. In single mode the first
                // patient of the reported list is the one passed on.
                hide();
                if (selectMode == SelectMode.SINGLE && singleSelectModeInteractionListener != null) {
                    singleSelectModeInteractionListener.onPatientSelected(patients.get(0));
                }
            }

            @Override
            public void onPatientCheck(Patient patient, boolean isChecked) {

            }

            @Override
            public void onCheckStateChanged(List<Patient> checkedPatients) {

            }
        });
        patientsRecyclerView.setAdapter(selectPatientRecyclerViewAdapter);
        patientsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        patientsRecyclerView.setNestedScrollingEnabled(false);
        // from() looks for a bottom-sheet behavior on contentContainer, so the layout must attach
        // one to that view.
        bottomSheetBehavior = BottomSheetBehavior.from(contentContainer);
        // The sheet starts hidden, so the posted collapse below opens it from the hidden state.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the hidden state acts. Reaching it, by hide, a shadow tap or a swipe down,
                // removes the fragment.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    removeFrom();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The sheet reports slideOffset from -1 (hidden) through 0 (collapsed) to 1
                // (expanded), so alpha goes 0, 0.5 and 1.0 at those points. For example, an offset
                // of -0.4 gives 0.3. The branch keeps alpha from going below zero.
                float newOpacity = 0.5f + 0.5f * slideOffset;
                if (newOpacity < 0) {
                    shadowView.setAlpha(0);
                } else {
                    shadowView.setAlpha(newOpacity);
                }
            }
        });
        // Posted so the collapse is applied on a later turn of the main loop, after onViewCreated
        // has returned.
        rootContainer.post(new Runnable() {
            @Override
            public void run() {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }

    public void hide() {
        // Both jumps put the content back at its top before the sheet starts hiding.
        contentContainer.fullScroll(View.FOCUS_UP);
        contentContainer.scrollTo(0, 0);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Returns whatever the adapter's getPatients gives, which is the same getter refreshPatients
     * fills through.
     */
    public List<Patient> getAvailablePatients() {
        return selectPatientRecyclerViewAdapter.getPatients();
    }

    public void refreshPatients(List<Patient> patients) {
        // Refills the adapter's list in place instead of replacing it. A null argument leaves the
        // list empty, and the single notifyDataSetChanged redraws every row.
        selectPatientRecyclerViewAdapter.getPatients().clear();
        if (patients != null) {
            for (Patient p : patients) {
                selectPatientRecyclerViewAdapter.getPatients().add(p);
            }
        }
        selectPatientRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Tapping the dimmed area only hides the sheet and calls no listener. The hidden-state
     * callback then removes the fragment.
     */
    @OnClick(R.id.view_shadow)
    protected void onShadowClicked() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @OnClick(R.id.card_add_patient)
    protected void onAddPatientClicked() {
        hide();
        // In multiple mode, or with no listener, the add card only closes the sheet.
        if (selectMode == SelectMode.SINGLE && singleSelectModeInteractionListener != null) {
            singleSelectModeInteractionListener.onAddPatientClicked();
        }
    }

    /**
     * Wraps one fragment created up front. The setters write its private fields directly, and
     * build returns that same instance on every call.
     */
    public static class Builder {

        private SelectPatientsDialogFragment selectPatientsDialogFragment;

        public Builder() {
            selectPatientsDialogFragment = new SelectPatientsDialogFragment();
        }

        public Builder setSelectMode(SelectMode selectMode) {
            selectPatientsDialogFragment.selectMode = selectMode;
            return this;
        }

        public Builder setSingleSelectModeInteractionListener(SingleSelectModeInteractionListener listener) {
            selectPatientsDialogFragment.singleSelectModeInteractionListener = listener;
            return this;
        }

        public SelectPatientsDialogFragment build() {
            return selectPatientsDialogFragment;
        }
    }
}
