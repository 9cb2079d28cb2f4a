/*
 * Shows day and time slots as a bottom sheet over a dimming shadow view for picking a time. The
 * sheet is set hidden, then collapsed on a posted runnable, and reaching the hidden state later
 * makes the callback call the inherited removeFrom. Picking a slot reports the day and time to the
 * InteractionListener set through the Builder, then hides the sheet. Both sheet callbacks return
 * early unless the inherited isTransactionAllowed check passes, and refresh loads only days that
 * have slots.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.DaySlot;
import ru.bralalia.bratano.data.TimeSlot;
import ru.bralalia.bratano.ui.adapters.DaySlotsRecyclerViewAdapter;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;

public class SelectTimeSlotDialogFragment extends AbsFragment {

    public interface InteractionListener {

        void onTimeSelected(DaySlot daySlot, TimeSlot timeSlot);
    }

    /**
     * May stay null, in which case a pick only closes the sheet.
     */
    private InteractionListener interactionListener;

    /**
     * Built with the fragment, so refresh can fill it before the view exists.
     */
    private DaySlotsRecyclerViewAdapter daySlotsRecyclerViewAdapter;

    @BindView(R.id.root_container)
    View rootContainer;
    @BindView(R.id.view_shadow)
    View shadowView;
    @BindView(R.id.content_container)
    NestedScrollView contentContainer;
    @BindView(R.id.recycler_view_day_slots)
    RecyclerView daySlotsRecyclerView;

    /**
     * Assigned in onViewCreated. hide and onShadowClicked use it, so they must not run before the
     * view is created.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    public SelectTimeSlotDialogFragment() {
        daySlotsRecyclerViewAdapter = new DaySlotsRecyclerViewAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_select_time_slot, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        daySlotsRecyclerViewAdapter.setActionListener(new DaySlotsRecyclerViewAdapter.ActionListener() {
            @Override
            public void onDayAndTimeSelected(DaySlot daySlot, TimeSlot timeSlot) {
                // The listener gets the pick before the sheet is told to hide.
                if (interactionListener != null) {
                    interactionListener.onTimeSelected(daySlot, timeSlot);
                }
                hide();
            }
        });
        daySlotsRecyclerView.setAdapter(daySlotsRecyclerViewAdapter);
        daySlotsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        daySlotsRecyclerView.setNestedScrollingEnabled(false);
        bottomSheetBehavior = BottomSheetBehavior.from(contentContainer);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Both callbacks do nothing while the base class reports that transactions are not
                // allowed, so neither removal nor a shadow update is attempted then.
                if (!isTransactionAllowed()) {
                    return;
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Only the hidden state acts, by removing the fragment through the inherited
                    // removeFrom.
                    removeFrom();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (!isTransactionAllowed()) {
                    return;
                }
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded), giving
                // alpha 0, 0.5 and 1.0. For example, an offset of -0.6 gives 0.2. Negative results
                // are clamped to zero.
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

    /**
     * The fragment is then removed through the hidden-state callback, not here.
     */
    public void hide() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public List<DaySlot> getDaySlots() {
        return daySlotsRecyclerViewAdapter.getDaySlots();
    }

    /**
     * Rebuilds the adapter's list in place, keeping only days with at least one item. For example,
     * days holding 3, 0 and 2 slots give two rows.
     */
    public void refresh(List<DaySlot> daySlots) {
        daySlotsRecyclerViewAdapter.getDaySlots().clear();
        for (DaySlot d : daySlots) {
            if (!d.getItems().isEmpty()) {
                daySlotsRecyclerViewAdapter.getDaySlots().add(d);
            }
        }
        daySlotsRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * A tap on the dimmed area hides the sheet without calling the listener.
     */
    @OnClick(R.id.view_shadow)
    protected void onShadowClicked() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * Holds one fragment created up front. The setter writes its private field directly, and build
     * returns that same instance on every call.
     */
    public static class Builder {
        private SelectTimeSlotDialogFragment selectTimeSlotDialogFragment;

        public Builder() {
            selectTimeSlotDialogFragment = new SelectTimeSlotDialogFragment();
        }

        public Builder setInteractionListener(InteractionListener listener) {
            selectTimeSlotDialogFragment.interactionListener = listener;
            return this;
        }

        public SelectTimeSlotDialogFragment build() {
            return selectTimeSlotDialogFragment;
        }
    }
}
