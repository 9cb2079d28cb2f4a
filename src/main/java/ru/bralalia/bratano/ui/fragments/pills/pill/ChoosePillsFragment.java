/*
 * Shows the pill basket for one order at one pharmacy. From it the user can review the chosen
 * pills, change or delete them, search for more, open a help guide and continue to a reservation.
 * onCreate reads the order and pharmacy ids and deletes any stored basket for that order, so
 * getBasket in onActivityCreated builds it again from the checked items of the order's pharmacy
 * filter. The basket's item list feeds both the recycler adapter and a change listener that shows
 * or hides the continue button, and onDestroyView removes that listener. A tap on a pill opens
 * either the search screen or a bottom-sheet menu whose choice edits the basket inside a Realm
 * transaction.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.pills.BasketChosenPill;
import ru.bralalia.bratano.cache.realm.pills.PillOrderBasket;
import ru.bralalia.bratano.cache.realm.pills.PillOrderBasketItem;
import ru.bralalia.bratano.data.pills.Pill;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.UserConfirmMiddleDialogFragment;
import ru.bralalia.bratano.ui.fragments.menu.IMenu;
import ru.bralalia.bratano.ui.fragments.menu.MenuItemInfo;
import ru.bralalia.bratano.ui.fragments.menu.impl.BottomSheetFragmentMenu;
import ru.bralalia.bratano.ui.fragments.menu.impl.bottom_buttons.BottomButtonsMenuFragment;
import ru.bralalia.bratano.ui.fragments.menu.listeners.OnMenuItemSelectedListener;
import ru.bralalia.bratano.ui.fragments.pills.pill.info.PillInfoFragment;
import ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterItemRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterRealm;
import ru.bralalia.bratano.ui.fragments.pills.reservation.CreateReservationFragment;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.utils.IntentUtil;

public class ChoosePillsFragment extends AbsFragment {
    /**
     * Bundle keys that newInstance writes and onCreate and onActivityCreated read back.
     */
    private static final String ARGUMENT_PHARMACY_ID = "arg_pharmacy_id";
    private static final String ARGUMENT_ORDER_ID = "arg_order_id";

    public static final String FRAGMENT_TAG_PILLS_BACKSTACK = "FRAGMENT_TAG_PILLS_BACKSTACK";
    public static final String FRAGMENT_TAG_CHOOSE_PILLS = "fragment_tag_choose_pills";
    /**
     * Default for a missing order or pharmacy argument. It is also passed as the ingredient id
     * when the user adds a pill with no particular ingredient.
     */
    private static final int NO_ID = -1;
    /**
     * Action ids belong to separate menus: CHANGE and DELETE to the edit sheet, HIDE and SHOW to
     * the help menu. Each menu has its own listener, so DELETE and SHOW both being 2 does not
     * clash.
     */
    private static final int MENU_ACTION_CHANGE = 1;
    private static final int MENU_ACTION_DELETE = 2;
    private static final int MENU_ACTION_SHOW = 2;
    private static final int MENU_ACTION_HIDE = 1;


    private long orderId;
    private long pharmacyId;

    @BindView(R.id.recycler_pills)
    RecyclerView recyclerPills;
    @BindView(R.id.btn_add_pill)
    View btnAddPill;

    @BindView(R.id.btn_how_to_choose)
    View btnHowToChoose;
    @BindView(R.id.continueBtn)
    View btnContinue;

    @BindView(R.id.btn_delimiter)
    View btnDelimiter;

    /**
     * Managed Realm basket returned by getBasket. It stays null if no view setup has run, and it
     * can become invalid if the record is deleted.
     */
    private PillOrderBasket basket;
    /**
     * Looked up by the pharmacy argument. It may be null or invalid, which onContinueBtnClicked
     * checks before reading the minimal order cost.
     */
    private FilteredPharmacyRealm pharmacy;
    /**
     * Built once in onViewCreated. Its message is filled in only when the basket total is under
     * the pharmacy minimum.
     */
    private UserConfirmMiddleDialogFragment userConfirmFragment;

    private BottomSheetFragmentMenu bottomSheetFragmentMenu;

    private IMenu bottomHelpMenu;
    /**
     * Read from settings in onActivityCreated. A null or empty value hides the help button, and
     * showHelp then does nothing.
     */
    private String helpUrl = "";

    /**
     * Both ids travel in the arguments bundle, so they are still there when the fragment is
     * recreated.
     */
    public static Fragment newInstance(long orderId, long pharmacyId) {
        final Bundle arguments = new Bundle();
        arguments.putLong(ARGUMENT_ORDER_ID, orderId);
        arguments.putLong(ARGUMENT_PHARMACY_ID, pharmacyId);
        Fragment fragment = new ChoosePillsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_choose_pills, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        ViewCompat.setNestedScrollingEnabled(recyclerPills, false);
        final LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        recyclerPills.setLayoutManager(lm);

        // Only the positive button title is set here; the message is supplied each time the dialog
        // is shown.
        userConfirmFragment = new UserConfirmMiddleDialogFragment.Builder()
                .setPositiveBtnTitle(getString(R.string.good))
                .build();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All setup, including building the basket and the auto help prompt, runs on a fresh start
        // and when state is being restored.
        {
            // Both menus are created here because they need the activity's fragment manager, which
            // these lifecycle steps can reach.
            bottomSheetFragmentMenu = createBottomEditMenu();
            bottomHelpMenu = createBottomHelpMenu();
            basket = getBasket(orderId);
            final Bundle arguments = getArguments();
            pharmacy = getRealm().where(FilteredPharmacyRealm.class).equalTo("id", arguments.getLong(ARGUMENT_PHARMACY_ID)).findFirst();
            if (basket != null) {
                final RealmList<PillOrderBasketItem> items = basket.getItems();
                // Fires on every insert or delete in the basket items, including those made by
                // deletePill. It keeps the continue button in step with the basket.
                items.addChangeListener(new RealmChangeListener<RealmList<PillOrderBasketItem>>() {
                    @Override
                    public void onChange(RealmList<PillOrderBasketItem> chosenPills) {
                        // The button is updated only while isTransactionAllowed reports true. The
                        // update is posted to the UI thread because it touches a view.
                        if (isTransactionAllowed()) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The basket may have been deleted from Realm before this
                                    // runs, and an invalid managed object cannot be read.
                                    if (basket.isValid()) {
                                        // INVISIBLE rather than GONE, so the button keeps its
                                        // place in the layout while there are no selected pills.
                                        btnContinue.setVisibility(basket.fetchSelectedPills().isEmpty() ? View.INVISIBLE : View.VISIBLE);
                                    }
                                }
                            });

                        }
                    } //on change for selected drugs
                });//selected drugs listener

                // The adapter is given the live Realm list itself, not a copy, so it sees the same
                // items the listener above watches.
                final PillsIngredientsAdapter pillsIngredientsAdapter = new PillsIngredientsAdapter(items);

                pillsIngredientsAdapter.setOnPillItemClickListener(new OnItemClickListener<BasketChosenPill>() {
                    @Override
                    public void onItemClick(BasketChosenPill item) {
                        onBasketPillClicked(item);
                    }
                });

                recyclerPills.setAdapter(pillsIngredientsAdapter);
                recyclerPills.setItemAnimator(null);
            }

            helpUrl = ApplicationSettings.getChoosePillsHelpUrl(getActivity());
            if (helpUrl == null || helpUrl.isEmpty()) {
                btnHowToChoose.setVisibility(View.GONE);
            } else {
                // The prompt appears automatically only once. The flag is saved right after
                // showing it, so later visits skip it whichever menu item is chosen.
                if (!ApplicationSettings.isChoosePillsHelpShown(getActivity())) {
                    showHelpDialog();
                    ApplicationSettings.setChoosePillsHelpShown(getActivity(), true);
                }
                btnHowToChoose.setVisibility(View.VISIBLE);
            }

            // The add button and its delimiter are always shown or hidden together.
            if (ApplicationSettings.getShowAddMorePills(getActivity())) {
                btnAddPill.setVisibility(View.VISIBLE);
                btnDelimiter.setVisibility(View.VISIBLE);
            } else {
                btnAddPill.setVisibility(View.GONE);
                btnDelimiter.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        // Missing arguments fall back to NO_ID, so the queries below then match only records with
        // order id -1.
        orderId = arguments.getLong(ARGUMENT_ORDER_ID, NO_ID);
        pharmacyId = arguments.getLong(ARGUMENT_PHARMACY_ID, NO_ID);
        // Wipes any basket kept from an earlier visit for this order. This forces getBasket to
        // rebuild it from the current filter selection.
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                PillOrderBasket storedBasket = realm.where(PillOrderBasket.class).equalTo("orderId", orderId).findFirst();
                if (storedBasket != null) {
                    storedBasket.deleteFromRealm();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener writes to btnContinue, so it has to be detached before the view bindings go
        // away.
        if (basket != null) {
            basket.getItems().removeAllChangeListeners();
        }
    }

    private void onBasketPillClicked(BasketChosenPill basketChosenPill) {
        final Pill pill = basketChosenPill.getPill();

        // An example entry is only a placeholder, so tapping it opens the search screen for its
        // main ingredient. A real entry opens the change or delete menu instead.
        if (basketChosenPill.isExamplePill()) {
            launchSearchPills(pill.getMainIngredient().getId(), orderId);
        } else {
            showPillModifyDialog(pill.getId());
        }
    }


    /**
     * Edit sheet shown by showPillModifyDialog. Its item ids are the values handled in that
     * method's switch.
     */
    private BottomSheetFragmentMenu createBottomEditMenu() {
        return new BottomSheetFragmentMenu()
                .with(getActivity().getSupportFragmentManager())
                .in(R.id.fragment_container)
                .menuItem(new MenuItemInfo(MENU_ACTION_CHANGE).text(getString(R.string.to_change_the_number)).textColor(R.color.colorAccent))
                .menuItem(new MenuItemInfo(MENU_ACTION_DELETE).text(getString(R.string.to_remove_the_drug)).textColor(R.color.light_red));

    }

    private IMenu createBottomHelpMenu() {
        return new BottomButtonsMenuFragment()
                .with(getActivity().getSupportFragmentManager())
                .in(R.id.fragment_container)
                .menuItem(new MenuItemInfo(MENU_ACTION_HIDE).text(getString(R.string.to_hide)).textColor(R.color.greyish))
                .menuItem(new MenuItemInfo(MENU_ACTION_SHOW).text(getString(R.string.to_look)).textColor(R.color.colorAccent))
                .contentText(getString(R.string.we_have_prepared_instruction_for_you_on_how_to_choose_drugs));
    }


    @OnClick(R.id.btn_add_pill)
    public void onAddPillClick(View v) {
        launchSearchPills(NO_ID, orderId);
    }

    @OnClick(R.id.btn_how_to_choose)
    public void onHowToChooseClick(View v) {
        showHelp();
    }

    /**
     * Adds the search screen on top of this one without replacing it, under the shared back stack
     * tag, so Back returns here.
     */
    private void launchSearchPills(long ingredientId, long orderId) {
        MasterAnalytics.instance.pharmacyGo(Analytic.Screen.DRUGS_BASKET, Analytic.Screen.DRUGS_SEARCH, (int) pharmacyId);

        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragment_container, SearchPillsFragment.newInstance(ingredientId, pharmacyId, orderId), FRAGMENT_TAG_PILLS_BACKSTACK)
                .addToBackStack(FRAGMENT_TAG_PILLS_BACKSTACK)
                .commit();
    }


    private void showPillModifyDialog(final long pillId) {
        // Old listeners are dropped first. Otherwise a listener left from an earlier tap would
        // also act on that earlier pillId.
        bottomSheetFragmentMenu.removeAllOnMenuItemSelectedListeners();
        bottomSheetFragmentMenu.addOnMenuItemSelectedListener(new OnMenuItemSelectedListener() {
            @Override
            public void onMenuItemSelected(int itemId) {
                switch (itemId) {
                    case MENU_ACTION_CHANGE:
                        changePill(pillId);
                        break;
                    case MENU_ACTION_DELETE:
                        MasterAnalytics.instance.pillsBasketPillDeleteClick((int) pharmacyId);
                        deletePill(pillId);
                        break;
                }
            }
        });

        bottomSheetFragmentMenu.show();

    }


    private void changePill(long pillId) {
        // If a screen with the shared back stack tag is already present, a second info screen is
        // not stacked on top.
        if (getActivity().getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_PILLS_BACKSTACK) != null) {
            return;
        }
        PillInfoFragment.show(R.id.fragment_container, getActivity().getSupportFragmentManager(),
                PillInfoFragment.newInstance(pillId, pharmacyId, orderId),
                FRAGMENT_TAG_PILLS_BACKSTACK, FRAGMENT_TAG_PILLS_BACKSTACK);
    }




    /**
     * Deletes one real (non-example) entry for the pill, taken from the first basket item that
     * holds one.
     */
    private void deletePill(final long pillId) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // EXAMPLE_PILL is the packCount value that marks placeholder entries, so both
                // queries exclude it.
                final Integer virtualPackCount = BasketChosenPill.EXAMPLE_PILL;
                final RealmResults<PillOrderBasketItem> candidates = getBasket(orderId)
                        .getItems()
                        .where()
                        .equalTo("chosenPills.pill.id", pillId)
                        .notEqualTo("chosenPills.packCount", virtualPackCount)
                        .findAll();
                PillOrderBasketItem first = null;
                BasketChosenPill basketChosenPill = null;
                // The outer query only narrows the candidates. The inner query re-checks both
                // conditions on a single chosen pill, and first is set only when one entry matches
                // both.
                for (PillOrderBasketItem candidate : candidates) {
                    basketChosenPill = candidate
                            .getChosenPills()
                            .where()
                            .equalTo("pill.id", pillId)
                            .notEqualTo("packCount", virtualPackCount)
                            .findFirst();
                    if (basketChosenPill != null) {
                        first = candidate;
                        break;
                    }
                }
                if (first != null) {
                    basketChosenPill.deleteFromRealm();

                    // An item left with no chosen pills is removed too. For example, an item whose
                    // only entry is pill 42 with 3 packs disappears entirely once that entry is
                    // deleted.
                    if (first.getChosenPills().isEmpty()) {
                        first.deleteFromRealm();
                    }
                }
            }//execute transaction
        });
    }

    /**
     * Returns the managed basket for the order, building and saving one when none is stored.
     */
    private PillOrderBasket getBasket(long orderId) {
        final Realm realm = getRealm();
        PillOrderBasket realmBasket = realm.where(PillOrderBasket.class).equalTo("orderId", orderId).findFirst();
        if (realmBasket == null) {
            realmBasket = new PillOrderBasket();
            realmBasket.setOrderId(orderId);
            // Requires a pharmacy filter record for this order id, because its checked items are
            // read straight away.
            final SearchPharmacyFilterRealm searchPharmacyFilter = realm.where(SearchPharmacyFilterRealm.class).equalTo("orderId", orderId).findFirst();
            final RealmList<Pill> pills = new RealmList<>();
            final List<SearchPharmacyFilterItemRealm> filteredPills = searchPharmacyFilter
                    .getFilteredItems()
                    .where()
                    .equalTo("checked", true)
                    .findAll().createSnapshot();
            for (final SearchPharmacyFilterItemRealm pill : filteredPills) {
                pills.add(pill.getPill());
            }
            final RealmList<PillOrderBasketItem> items = new RealmList<>();
            // Each checked pill becomes one basket item, tagged with that pill's main ingredient.
            // For example, three checked pills give three items.
            for (Pill pill : pills) {
                final PillOrderBasketItem item = new PillOrderBasketItem(pill);
                item.setIngredient(pill.getMainIngredient());
                items.add(item);
            }

            realmBasket.setItems(items);

            final PillOrderBasket basketToSave = realmBasket;
            // The basket is built unmanaged, then copied in. The query after the transaction
            // returns the managed copy that the listeners and adapter need.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(basketToSave);
                }
            });
        }
        return realm.where(PillOrderBasket.class).equalTo("orderId", orderId).findFirst();
    }

    @Override
    public void onBackPressed() {
        // Analytics is recorded before super handles the back navigation.
        MasterAnalytics.instance.pharmacyBack(getAnalytic().getScreen(), (int) pharmacyId);
        super.onBackPressed();
    }

    private void showHelp() {
        if (helpUrl != null && !helpUrl.isEmpty()) {
            IntentUtil.openForView(helpUrl, getActivity());
        }
    }

    private void showHelpDialog() {
        bottomHelpMenu.removeAllOnMenuItemSelectedListeners();
        bottomHelpMenu.addOnMenuItemSelectedListener(new OnMenuItemSelectedListener() {
            @Override
            public void onMenuItemSelected(int itemId) {
                switch (itemId) {
                    // HIDE only logs the refusal. The settings flag was already set when the
                    // dialog was shown.
                    case MENU_ACTION_HIDE:
                        MasterAnalytics.instance.pillsBasketDontWantGuideClick((int) pharmacyId);
                        break;
                    case MENU_ACTION_SHOW:
                        MasterAnalytics.instance.pharmacyGo(Analytic.Screen.DRUGS_BASKET, Analytic.Screen.DRUGS_GUIDE, (int) pharmacyId);
                        showHelp();
                        break;
                }
            }
        });

        bottomHelpMenu.show();
    }


    @OnClick(R.id.continueBtn)
    public void onContinueBtnClicked() {
        // Does nothing while isTransactionAllowed reports false, or when the pharmacy record is
        // missing or deleted.
        if (isTransactionAllowed()) {
            if (pharmacy == null || !pharmacy.isValid()) {
                return;
            }
            MasterAnalytics.instance.pharmacyGo(Analytic.Screen.DRUGS_BASKET, Analytic.Screen.DRUGS_CHECKOUT, (int) pharmacyId);
            // For example, a basket total of 450 against a minimum of 500 shows the dialog with
            // the minimum amount and stays on this screen. A null basket is treated the same way.
            if (basket == null || basket.calculateTotalPrice() < pharmacy.getMinimalOrderCost()) {
                MasterAnalytics.instance.pillsBasketMinPriceError((int) pharmacyId);
                userConfirmFragment.setMessage(String.format("%s %s",
                        getString(R.string.minimum_order_amount_in_this_pharmacy_is),
                        StringsUtils.roubleString(pharmacy.getMinimalOrderCost())));
                userConfirmFragment.addToRoot(getActivity().getSupportFragmentManager());
                return;
            }

            // The reservation screen is added on top of this one with its own back stack entry, so
            // Back returns to the basket.
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(R.id.fragment_container, CreateReservationFragment.newInstance(pharmacyId, orderId), "FRAGMENT_TAG_CREATE_RESERVATION")
                    .addToBackStack("FRAGMENT_TAG_CREATE_RESERVATION")
                    .commit();
        }
    }

    @Override
    public Analytic getAnalytic() {
        return new Analytic(Analytic.Screen.DRUGS_BASKET);
    }
}
