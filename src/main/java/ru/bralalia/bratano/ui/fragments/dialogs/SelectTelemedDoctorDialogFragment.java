/*
 * Shows a doctor picker as a bottom sheet over a dimming shadow view, added to a container through
 * addTo. The sheet is set hidden, then collapsed on a posted runnable, and any later move to the
 * hidden state makes the state callback remove the fragment. The adapter routes doctor rows, their
 * info buttons and the any-doctor entry to the ActionListener given through the Builder. A choice
 * closes the sheet, while an info tap leaves it open. The fragment is registered on the OttoBus
 * from onAttach to onDetach, and the doctor list lives in the adapter, which is refilled in place.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import ru.bralalia.bratano.data.consultation.TelemedDoctorInfo;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.ui.adapters.TelemedDoctorsRecyclerViewAdapter;

public class SelectTelemedDoctorDialogFragment extends Fragment {

    /**
     * Each method is called only when a listener was set. Without a listener, a choice just closes
     * the sheet.
     */
    public interface ActionListener {
        void onAnyDoctorSelected();

        void onDoctorSelected(DoctorInfo doctorInfo);

        void onDoctorInfoClicked(DoctorInfo doctorInfo);
    }

    private ActionListener actionListener;

    /**
     * Built with the fragment, so refreshAvailableDoctors can fill it before the view exists.
     */
    private TelemedDoctorsRecyclerViewAdapter telemedDoctorsRecyclerViewAdapter;

    @BindView(R.id.root_container)
    View rootContainer;
    @BindView(R.id.view_shadow)
    View shadowView;
    @BindView(R.id.content_container)
    NestedScrollView contentContainer;
    @BindView(R.id.recycler_view_doctors)
    RecyclerView doctorsRecyclerView;

    /**
     * Assigned in onViewCreated. hide and onShadowClicked rely on it, so they must not run before
     * the view is created.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    public SelectTelemedDoctorDialogFragment() {
        telemedDoctorsRecyclerViewAdapter = new TelemedDoctorsRecyclerViewAdapter();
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
        // Does nothing once the fragment is no longer added.
        if (!isAdded()) {
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        transaction.remove(this);
        // commitAllowingStateLoss does not throw when the host has already saved its state, unlike
        // the plain commit used in addTo.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Paired with unregister in onDetach, so the fragment is on the bus only while it is
        // attached.
        OttoBus.getInstance().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_select_telemed_doctor, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Binding has to come first, because everything below uses the bound views.
        ButterKnife.bind(this, view);
        telemedDoctorsRecyclerViewAdapter.setActionListener(new TelemedDoctorsRecyclerViewAdapter.ActionListener() {
            @Override
            public void onDoctorSelected(DoctorInfo doctorInfo) {
                // The sheet is told to hide before the listener hears of the choice.
                hide();
                if (actionListener != null) {
                    actionListener.onDoctorSelected(doctorInfo);
                }
            }

            @Override
            public void onDoctorInfoClicked(DoctorInfo doctorInfo) {
                // An info tap is passed on without hiding, so the sheet stays open.
                if (actionListener != null) {
                    actionListener.onDoctorInfoClicked(doctorInfo);
                }
            }
        });
        telemedDoctorsRecyclerViewAdapter.setOnAnyDoctorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here the listener runs before the sheet is hidden, which is the reverse of the
                // order for a specific doctor.
                if (actionListener != null) {
                    actionListener.onAnyDoctorSelected();
                }
                hide();
            }
        });
        doctorsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        doctorsRecyclerView.setAdapter(telemedDoctorsRecyclerViewAdapter);
        doctorsRecyclerView.setNestedScrollingEnabled(false);
        // from() looks for a bottom-sheet behavior on contentContainer, so the layout must attach
        // one to that view.
        bottomSheetBehavior = BottomSheetBehavior.from(contentContainer);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the hidden state acts. Reaching it removes the fragment through removeFrom.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    removeFrom();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), giving
                // alpha 0, 0.5 and 1.0. For example, an offset of 0.2 gives 0.6. Negative results
                // are clamped to zero.
                float newOpacity = 0.5f + 0.5f * slideOffset;
                if (newOpacity < 0) {
                    shadowView.setAlpha(0);
                } else {
                    shadowView.setAlpha(newOpacity);
                }
            }
        });
        // Posted so the collapse happens on a later turn of the main loop, after onViewCreated has
        // returned.
        rootContainer.post(new Runnable() {
            @Override
            public void run() {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        OttoBus.getInstance().unregister(this);
    }

    @OnClick(R.id.view_shadow)
    protected void onShadowClicked() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void hide() {
        // Puts the content back at its top before the sheet starts hiding.
        contentContainer.scrollTo(0, 0);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public void refreshAvailableDoctors(List<TelemedDoctorInfo> telemedDoctors) {
        // Copies into the adapter's own list in place. An empty input leaves no rows, and one
        // notifyDataSetChanged redraws them all.
        telemedDoctorsRecyclerViewAdapter.getDoctors().clear();
        for (TelemedDoctorInfo info : telemedDoctors) {
            telemedDoctorsRecyclerViewAdapter.getDoctors().add(info);
        }
        telemedDoctorsRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the adapter's list through the same getter that refreshAvailableDoctors and
     * clearAvailableDoctors change in place.
     */
    public List<TelemedDoctorInfo> getAvailableDoctors() {
        return telemedDoctorsRecyclerViewAdapter.getDoctors();
    }

    public void clearAvailableDoctors() {
        telemedDoctorsRecyclerViewAdapter.getDoctors().clear();
        telemedDoctorsRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Holds one fragment created up front. setActionListener writes its private field directly,
     * and build returns that same instance on every call.
     */
    public static class Builder {
        private SelectTelemedDoctorDialogFragment selectTelemedDoctorDialogFragment;

        public Builder() {
            selectTelemedDoctorDialogFragment = new SelectTelemedDoctorDialogFragment();
        }

        public Builder setActionListener(ActionListener actionListener) {
            selectTelemedDoctorDialogFragment.actionListener = actionListener;
            return this;
        }

        public SelectTelemedDoctorDialogFragment build() {
            return selectTelemedDoctorDialogFragment;
        }
    }
}
