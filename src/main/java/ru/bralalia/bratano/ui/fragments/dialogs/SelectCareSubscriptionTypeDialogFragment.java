/*
 * Shows care subscription types in a bottom sheet over a dimming shadow. The list comes from the
 * caller through refreshCareSubscriptionTypes, not from a cache. The fragment puts itself into a
 * container with addTo and binds its own views in onViewCreated, then slides the sheet up after
 * layout. Choosing a type or tapping the shadow hides the sheet, and the hidden state removes the
 * fragment through removeFrom. It is on the Otto bus from attach to detach.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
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
import ru.bralalia.bratano.data.care.CareSubscriptionType;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.ui.adapters.CareSubscriptionTypesRecyclerViewAdapter;

public class SelectCareSubscriptionTypeDialogFragment extends Fragment {

    private ActionListener actionListener;
    private BottomSheetBehavior bottomSheetBehavior;

    private CareSubscriptionTypesRecyclerViewAdapter careSubscriptionTypesRecyclerViewAdapter = new CareSubscriptionTypesRecyclerViewAdapter();

    @BindView(R.id.root_container)
    View rootContainer;

    @BindView(R.id.view_shadow)
    View shadowView;

    @BindView(R.id.content_container)
    NestedScrollView contentContainer;

    @BindView(R.id.recycler_view_care_subscription_types)
    RecyclerView careSubscriptionTypesRecyclerView;

    /**
     * TRANSIT_NONE leaves the visible motion to the sheet's posted collapse. The isAdded check
     * stops the same instance from being added twice.
     */
    public void addTo(@IdRes int layoutContainerRes, FragmentManager child) {
        if (isAdded()) return;

        FragmentTransaction ft = child.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_NONE);
        ft.add(layoutContainerRes, this);
        ft.commit();
    }

    public void removeFrom() {
        if (!isAdded()) return;

        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
        ft.remove(this);
        // Unlike commit(), this goes through even after the host saved its state; the removal may
        // then be missing if that state is restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        OttoBus.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_select_care_subscription_type, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding happens here because this class extends Fragment directly.
        ButterKnife.bind(this, view);

        careSubscriptionTypesRecyclerViewAdapter.setActionListener(new CareSubscriptionTypesRecyclerViewAdapter.ActionListener() {
            @Override
            public void onCareSubscriptionTypeSelected(CareSubscriptionType careSubscriptionType) {
                // The sheet starts hiding before the listener is told which type was chosen.
                hide();

                if (actionListener != null)
                    actionListener.onCareSubscriptionTypeSelected(careSubscriptionType);
            }
        });
        careSubscriptionTypesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        careSubscriptionTypesRecyclerView.setAdapter(careSubscriptionTypesRecyclerViewAdapter);
        careSubscriptionTypesRecyclerView.setNestedScrollingEnabled(false);

        bottomSheetBehavior = BottomSheetBehavior.from(contentContainer);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, @BottomSheetBehavior.State int newState) {
                // There is no transaction check here; removeFrom's isAdded guard and state-loss
                // commit cover late calls.
                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        removeFrom();
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Same mapping as the bank card sheet: slideOffset -1 gives alpha 0, 0 gives 0.5
                // and 1 gives 1.0.
                final float finalOffset = 0.5F + (0.5F * slideOffset);

                if (finalOffset < 0F) {
                    shadowView.setAlpha(0F);
                } else {
                    shadowView.setAlpha(finalOffset);
                }
            }
        });

        // Runs after layout, so the collapse animates up from the hidden state set above.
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

    /**
     * Replaces the whole list with the given items; an empty list clears it. The adapter exists
     * from construction, so this may run before the view exists, and the items show once the
     * adapter is attached.
     */
    public void refreshCareSubscriptionTypes(List<CareSubscriptionType> careSubscriptionTypes) {
        careSubscriptionTypesRecyclerViewAdapter.getSubscriptionTypes().clear();

        for (CareSubscriptionType careSubscriptionType : careSubscriptionTypes)
            careSubscriptionTypesRecyclerViewAdapter.getSubscriptionTypes().add(careSubscriptionType);

        careSubscriptionTypesRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * bottomSheetBehavior is set only in onViewCreated, so this must run after the view exists.
     * Unlike the bank card sheet, it does not scroll back to the top.
     */
    public void hide() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @OnClick(R.id.view_shadow)
    protected void onShadowClicked() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    public interface ActionListener {
        void onCareSubscriptionTypeSelected(CareSubscriptionType careSubscriptionType);
    }

    /**
     * Returns the same fragment from every build call, with the listener already set.
     */
    public static class Builder {

        private SelectCareSubscriptionTypeDialogFragment fragment = new SelectCareSubscriptionTypeDialogFragment();

        public Builder setActionListener(ActionListener actionListener) {
            this.fragment.actionListener = actionListener;
            return this;
        }

        public SelectCareSubscriptionTypeDialogFragment build() {
            return this.fragment;
        }
    }
}
