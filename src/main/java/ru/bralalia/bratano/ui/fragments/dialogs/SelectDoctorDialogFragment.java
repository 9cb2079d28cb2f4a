/*
 * Shows a list of doctors in a bottom sheet above a dimming shadow view, and reports the user's
 * choice through ActionListener. The Builder creates the instance and attaches the listener, and
 * addTo places it in a container. onViewCreated wires the adapter's callbacks to the outer
 * listener, starts the sheet hidden, and then posts a switch to collapsed so the sheet slides in.
 * Every way of closing the sheet (picking a doctor, tapping the shadow, calling hide) moves it to
 * the hidden state, and the sheet callback then removes the fragment. The doctor list lives in the
 * adapter, which exists before any view, so refreshAvailableDoctors may be called before or after
 * the fragment is shown.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.DoctorInfo;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.ui.adapters.CareSubscriptionDoctorsRecyclerViewAdapter;

public class SelectDoctorDialogFragment extends Fragment {

    /**
     * Receives events forwarded from the adapter; onDoctorSelected is forwarded only after the
     * sheet has been told to hide.
     */
    public interface ActionListener {
        void onDoctorSelected(DoctorInfo doctorInfo);
        void onDoctorInfoClicked(DoctorInfo doctorInfo);
    }

    /**
     * Set only through the Builder and may be null, so every forwarding call checks it; a fragment
     * recreated by the framework through the empty constructor has no listener.
     */
    private ActionListener actionListener;

    @BindView(R.id.root_container)
    View rootContainer;

    @BindView(R.id.view_shadow)
    View shadowView;

    @BindView(R.id.recycler_view_doctors)
    RecyclerView doctorsRecyclerView;

    @BindView(R.id.content_container)
    NestedScrollView contentContainer;

    /**
     * Created together with the fragment rather than the view, so the doctor list survives view
     * recreation and can be filled before onViewCreated runs.
     */
    private CareSubscriptionDoctorsRecyclerViewAdapter careSubscriptionDoctorsRecyclerViewAdapter = new CareSubscriptionDoctorsRecyclerViewAdapter();

    /**
     * Null until onViewCreated; hide checks for null, but onShadowClicked relies on the view
     * already being bound.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    public static class Builder {

        private SelectDoctorDialogFragment fragment;

        public Builder() {
            this.fragment = new SelectDoctorDialogFragment();
        }

        public Builder setActionListener(ActionListener actionListener) {
            this.fragment.actionListener = actionListener;
            return this;
        }

        public SelectDoctorDialogFragment build() {
            return fragment;
        }
    }

    /**
     * An empty public constructor is required so the framework can re-instantiate the fragment;
     * fields set by the Builder are not restored that way.
     */
    public SelectDoctorDialogFragment() {
    }

    public void addTo(int containerViewId, FragmentManager fragmentManager) {
        // Adding the same instance twice would throw, so a second call while attached does
        // nothing.
        if (isAdded()) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        transaction.add(containerViewId, SelectDoctorDialogFragment.this);
        // Plain commit, so calling this after the host has saved its state throws
        // IllegalStateException.
        transaction.commit();
    }

    /**
     * Runs from the sheet's hidden callback; commitAllowingStateLoss keeps it from throwing after
     * state is saved, at the cost of the removal possibly being lost on restore.
     */
    public void removeFrom() {
        if (!isAdded()) {
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        transaction.remove(this);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with the unregister in onDetach so the bus never holds this fragment after it
        // leaves its host.
        OttoBus.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager inserts the returned view into the
        // container itself.
        return inflater.inflate(R.layout.dialog_fragment_select_doctor, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must run first; every bound view field used below is null until this call.
        ButterKnife.bind(this, view);
        // Recycler view
        {
            // Setup adapter
            careSubscriptionDoctorsRecyclerViewAdapter.setActionListener(new CareSubscriptionDoctorsRecyclerViewAdapter.ActionListener() {
                @Override
                public void onDoctorSelected(DoctorInfo doctorInfo) {
                    // Starting the hide first lets the sheet close; reaching the hidden state then
                    // calls removeFrom.
                    hide();
                    if (actionListener != null) {
                        actionListener.onDoctorSelected(doctorInfo);
                    }
                }

                @Override
                public void onDoctorInfoClicked(DoctorInfo doctorInfo) {
                    if (actionListener != null) {
                        actionListener.onDoctorInfoClicked(doctorInfo);
                    }
                }
            });
            // Attach layout manager
            doctorsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                    RecyclerView.VERTICAL, false));
            // Attach adapter
            doctorsRecyclerView.setAdapter(careSubscriptionDoctorsRecyclerViewAdapter);
            // The list sits inside the NestedScrollView that acts as the sheet, so turning off its
            // own nested scrolling lets the sheet handle all drags and scrolling.
            doctorsRecyclerView.setNestedScrollingEnabled(false);
        }
        // Bottom sheet
        {
            // contentContainer must carry a BottomSheetBehavior in its layout params, or from
            // throws IllegalArgumentException.
            bottomSheetBehavior = BottomSheetBehavior.from(contentContainer);
            // Starting hidden gives the later switch to collapsed a starting point to animate
            // from.
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Moving, expanded and (by falling through) collapsed states need no action;
                    // only the fully hidden state ends the dialog.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_SETTLING
                            || newState == BottomSheetBehavior.STATE_EXPANDED) {
                        return;
                    }
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Reached by a drag down, a shadow tap, or hide(), so every dismissal path
                        // removes the fragment.
                        removeFrom();
                        return;
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    // slideOffset runs from -1 (hidden) to 0 (collapsed) to 1 (expanded), so alpha
                    // goes 0, 0.5, 1; for example, an offset of -0.4 gives 0.3. The branch clamps
                    // any offset below -1 to 0.
                    float alpha = 0.5f + slideOffset * 0.5f;
                    if (alpha < 0) {
                        shadowView.setAlpha(0f);
                    } else {
                        shadowView.setAlpha(alpha);
                    }
                }
            });
            // Animate
            rootContainer.post(new Runnable() {
                @Override
                public void run() {
                    // Posted so it runs after layout; the change from hidden to collapsed then
                    // animates the sheet in rather than jumping.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            });
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        OttoBus.getInstance().unregister(this);
    }

    /**
     * Scrolls the content back to the top, then hides the sheet; both steps are skipped while the
     * views or the behavior are not yet set.
     */
    public void hide() {
        if (contentContainer != null) {
            contentContainer.fullScroll(NestedScrollView.FOCUS_UP); // Scroll to top
        }
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    // Available doctors
    public void refreshAvailableDoctors(List<DoctorInfo> availableDoctors) {
        // Replaces the adapter's contents with the given entries in order, keeping any duplicates;
        // a null argument throws NullPointerException at the loop.
        careSubscriptionDoctorsRecyclerViewAdapter.getDoctors().clear();
        for (final DoctorInfo doctorInfo : availableDoctors) {
            careSubscriptionDoctorsRecyclerViewAdapter.getDoctors().add(doctorInfo);
        }
        // A single full refresh, because the whole list may have changed.
        careSubscriptionDoctorsRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Returns whatever the adapter's getDoctors returns, which is the same list that refresh and
     * clear modify.
     */
    public List<DoctorInfo> getAvailableDoctors() {
        return careSubscriptionDoctorsRecyclerViewAdapter.getDoctors();
    }

    public void clearAvailableDoctors() {
        careSubscriptionDoctorsRecyclerViewAdapter.getDoctors().clear();
        careSubscriptionDoctorsRecyclerViewAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.view_shadow)
    protected void onShadowClicked() {
        // Only changes the sheet state; the hidden callback then removes the fragment.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }
}
