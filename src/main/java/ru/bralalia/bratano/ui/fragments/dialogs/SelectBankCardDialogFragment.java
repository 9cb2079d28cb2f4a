/*
 * Shows saved bank cards in a bottom sheet that slides up over a dimming shadow. The fragment is
 * on the Otto bus from attach to detach. When its view is created it lists the cards cached in
 * Realm, starts a background fetch, and reloads the list whenever a cache-refreshed event arrives.
 * Choosing a card, tapping add card, tapping the shadow or swiping the sheet away all hide the
 * sheet, and the hidden state removes the fragment. The Builder puts the listener on the instance
 * before it is shown.
 */
package ru.bralalia.bratano.ui.fragments.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmResults;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.cache.realm.medcard.consultation.BankCardRealm;
import ru.bralalia.bratano.data.BankCard;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.BankCardsCacheRefreshedOttoEvent;
import ru.bralalia.bratano.services.FetchBankCardsIntentService;
import ru.bralalia.bratano.ui.adapters.BankCardsRecyclerViewAdapter;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;

public class SelectBankCardDialogFragment extends AbsFragment {

    private ActionListener actionListener;
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Created with the fragment rather than the view, so the list survives view re-creation; each
     * load clears it first.
     */
    private BankCardsRecyclerViewAdapter bankCardsRecyclerViewAdapter = new BankCardsRecyclerViewAdapter();

    @BindView(R.id.root_container)
    View rootContainer;

    @BindView(R.id.view_shadow)
    View shadowView;

    @BindView(R.id.content_container)
    NestedScrollView contentContainer;

    @BindView(R.id.recycler_view_bank_cards)
    RecyclerView bankCardsRecyclerView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Subscribes here and unsubscribes in onDetach, so events arrive only while the fragment
        // is attached.
        OttoBus.getInstance().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_select_bank_card, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bankCardsRecyclerViewAdapter.setActionListener(new BankCardsRecyclerViewAdapter.ActionListener() {
            @Override
            public void onBackCardSelected(BankCard bankCard) {
                // The sheet starts hiding before the listener hears of the card.
                hide();

                if (actionListener != null)
                    actionListener.onBankCardSelected(bankCard);
            }
        });
        bankCardsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        bankCardsRecyclerView.setAdapter(bankCardsRecyclerViewAdapter);
        // Lets the NestedScrollView sheet own scrolling while the RecyclerView lays out all rows
        // inside it.
        bankCardsRecyclerView.setNestedScrollingEnabled(false);

        // from() needs contentContainer to have a BottomSheetBehavior inside a CoordinatorLayout.
        // It starts hidden so the posted collapse below slides it into view.
        bottomSheetBehavior = BottomSheetBehavior.from(contentContainer);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, @BottomSheetBehavior.State int newState) {
                // When the base class reports that transactions are not allowed, state changes are
                // ignored, so reaching hidden then does not remove the fragment.
                if (!isTransactionAllowed()) return;

                switch (newState) {
                    case BottomSheetBehavior.STATE_EXPANDED:
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        break;
                    // Every hide path ends here, so reaching hidden is what removes the fragment.
                    case BottomSheetBehavior.STATE_HIDDEN:
                        removeFrom();
                        break;
                }
            }



            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded). This
                // maps it to shadow alpha: -1 gives 0, -0.5 gives 0.25, 0 gives 0.5 and 1 gives
                // 1.0.
                final float finalOffset = 0.5F + (0.5F * slideOffset);

                // The callback can fire when the shadow view is no longer bound, so a null view is
                // skipped.
                if (shadowView != null) {
                    if (finalOffset < 0F) {
                        shadowView.setAlpha(0F);
                    } else {
                        shadowView.setAlpha(finalOffset);
                    }
                }
            }
        });

        // Posting waits until the layout pass is done, so the behaviour knows the sheet's height
        // and animates from hidden to collapsed.
        rootContainer.post(new Runnable() {
            @Override
            public void run() {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        // Cached cards show at once; a later cache-refreshed event replaces them.
        loadBankCardsFromCache();
        FetchBankCardsIntentService.start(getContext());
    }

    @Override
    public void onDetach() {
        super.onDetach();

        OttoBus.getInstance().unregister(this);
    }

    public void hide() {
        // scroll back to the top before hiding the sheet
        contentContainer.fullScroll(View.FOCUS_UP);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @OnClick(R.id.view_shadow)
    protected void onShadowClicked() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @OnClick(R.id.view_add_card)
    protected void onAddBankCardClicked() {
        hide();

        if (actionListener != null)
            actionListener.onAddBankCardClicked();
    }

    /**
     * Otto subscriber that rebuilds the list from the current cache.
     */
    @Subscribe
    public void onBankCardsCacheRefreshed(BankCardsCacheRefreshedOttoEvent event) {
        loadBankCardsFromCache();
    }

    private void loadBankCardsFromCache() {
        // Clearing first means the list holds only what the cache has now; an empty cache still
        // notifies below, so stale rows disappear.
        bankCardsRecyclerViewAdapter.getBankCards().clear();

        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<BankCardRealm> bankCardRealms = realm
                    .where(BankCardRealm.class).findAll();

            if (bankCardRealms == null || bankCardRealms.isEmpty()) {
                bankCardsRecyclerViewAdapter.notifyDataSetChanged();
                return;
            }

            // Each Realm object is copied into a BankCard because Realm objects can't be used
            // after the instance is closed in finally.
            for (BankCardRealm bankCardRealm : bankCardRealms.createSnapshot()) {
                bankCardsRecyclerViewAdapter.getBankCards().add(new BankCard(bankCardRealm));
            }
        } finally {
            realm.close();
        }

        // Reached only when rows were found; the empty case notified and returned inside the try.
        bankCardsRecyclerViewAdapter.notifyDataSetChanged();
    }

    public interface ActionListener {
        void onBankCardSelected(BankCard bankCard);
        void onAddBankCardClicked();
    }

    /**
     * Holds one fragment instance; build returns that same instance every time, so
     * setActionListener after build still changes it.
     */
    public static class Builder {

        private SelectBankCardDialogFragment fragment = new SelectBankCardDialogFragment();

        public Builder setActionListener(ActionListener actionListener) {
            this.fragment.actionListener = actionListener;
            return this;
        }

        public SelectBankCardDialogFragment build() {
            return this.fragment;
        }
    }
}
