/*
 * Lists pills from a server search, optionally limited to one ingredient and one pharmacy, and
 * lets the user narrow the list locally by typing or on the server through a filter screen.
 * onActivityCreated reads the arguments and calls loadData, whose callback stores the full result
 * in pills through setData. setAdapterData then splits any list into the pill recommended in the
 * Realm basket for this call and all the rest. Typing in the query field re-runs filter over pills
 * without a network call. A PharmacyDrugFilterChangedEvent on the Otto bus reads the saved filter
 * for callId and calls loadData again with the checked ids; the bus is registered in
 * onActivityCreated and unregistered in onDestroyView, so events arrive only between those two
 * calls.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.squareup.otto.Subscribe;

import io.realm.ObjectChangeSet;
import io.realm.OrderedRealmCollectionSnapshot;
import io.realm.RealmObjectChangeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.pills.BasketChosenPill;
import ru.bralalia.bratano.cache.realm.pills.PillOrderBasket;
import ru.bralalia.bratano.cache.realm.pills.PillOrderBasketItem;
import ru.bralalia.bratano.data.pills.Pill;
import ru.bralalia.bratano.data.pills.PillEntity;
import ru.bralalia.bratano.data.pills.ingredients.Ingredient;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.settings.AuthInfoHandler;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.TopSnackBarDialogFragment;
import ru.bralalia.bratano.ui.fragments.menu.MenuItemInfo;
import ru.bralalia.bratano.ui.fragments.menu.impl.bottom_buttons.BottomButtonsMenuFragment;
import ru.bralalia.bratano.ui.fragments.menu.listeners.OnMenuItemSelectedListener;
import ru.bralalia.bratano.ui.fragments.pills.pill.info.PillInfoFragment;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterItemRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterRealm;
import ru.bralalia.bratano.ui.utils.SimpleTextWatcher;

public class SearchPillsFragment extends AbsFragment {

    /**
     * Marks an absent id; loadData turns an ingredient id equal to NO_ID into null before it
     * queries Realm or the server.
     */
    public static final long NO_ID = -1;
    private static final String ARGUMENT_INGREDIENT_ID = "ARGUMENT_INGREDIENT_ID";
    private static final String ARGUMENT_CALL_ID = "ARGUMENT_CALL_ID";
    private static final String ARGUMENT_PHARMACY_ID = "ARGUMENT_PHARMACY_ID";
    public static final String FRAGMENT_TAG_SEARCH_PILLS = "fragment_tag_search_pills";

    @BindView(R.id.recycler_pills)
    RecyclerView recyclerPills;
    @BindView(R.id.ingredient_title)
    TextView ingredientTitle;
    @BindView(R.id.btn_search)
    ImageView btnSearch;
    @BindView(R.id.pill_query)
    EditText pillQuery;
    @BindView(R.id.progress_bar_pill_search)
    MaterialProgressBar progressBar;

    @BindView(R.id.btn_search_pharmacy)
    ImageView tvFilter;

    /**
     * Built in onViewCreated and shown only when the server returns no pills; its single button
     * opens the filter screen.
     */
    private BottomButtonsMenuFragment emptySearchErrorMenu;

    /**
     * One instance is reused for every failed load, and its message is set again just before each
     * display.
     */
    private TopSnackBarDialogFragment errorFragment = new TopSnackBarDialogFragment.Builder()
            .build();

    private PillsAdapter pillsAdapter = new PillsAdapter();
    /**
     * Holds the full last server result; filter and setAdapterData read it without changing it,
     * and only setData replaces its contents.
     */
    private List<Pill> pills = new ArrayList<>();
    private Ingredient ingredient;

    /**
     * These ids stay NO_ID unless the arguments bundle holds values, since getLong falls back to
     * NO_ID for a missing key.
     */
    private long ingredientId = NO_ID;
    private long callId = NO_ID;
    private long pharmacyId = NO_ID;
    /**
     * Assigned in onPharmacyDrugFilterChanged; the get...Ids helpers read it, so they must run
     * only after it has been found non-null.
     */
    private SearchDrugFilterRealm drugFilter;

    /**
     * The ids travel in the arguments bundle so they survive re-creation of the fragment; pass
     * NO_ID for any id that is not known, and note the parameter order is ingredient, pharmacy,
     * call.
     */
    public static Fragment newInstance(long ingredientId, long pharmacyId, long callId) {
        Bundle args = new Bundle();
        args.putLong(ARGUMENT_INGREDIENT_ID, ingredientId);
        args.putLong(ARGUMENT_CALL_ID, callId);
        args.putLong(ARGUMENT_PHARMACY_ID, pharmacyId);
        Fragment fragment = new SearchPillsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_pills, container, false);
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
        // The menu is placed in the activity's content view, so it overlays the whole screen
        // rather than this fragment's layout.
        emptySearchErrorMenu = new BottomButtonsMenuFragment()
                .with(getActivity().getSupportFragmentManager())
                .in(android.R.id.content)
                .contentText(getString(R.string.nothing_found_try_to_change_filter))
                .menuItem(new MenuItemInfo(0).text(getString(R.string.to_change_the_filter).toUpperCase())
                        .textColor(R.color.colorAccent)
                        .backgroundDrawable(R.drawable.blue_btn_background));
        emptySearchErrorMenu.addOnMenuItemSelectedListener(new OnMenuItemSelectedListener() {
            @Override
            public void onMenuItemSelected(int menuItemIndex) {
                showFilterFragment();
            }
        });
        recyclerPills.setLayoutManager(new LinearLayoutManager(getActivity()));
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MasterAnalytics.instance.pillsSearchSearchClick();
                // Each click flips between showing the ingredient title and showing the query
                // field.
                updateSearchView();

            }
        });

        OnItemClickListener<Pill> itemClickListener = new OnItemClickListener<Pill>() {
            @Override
            public void onItemClick(Pill item) {
                // Passes this screen's callId so the info screen works on the same order.
                launchPillInfo(item, callId);
            }
        };
        pillsAdapter.setOnItemClickListener(itemClickListener);

        pillQuery.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change filters the full list again
                filter(s.toString(), pills);
            }
        });
        tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterFragment();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pairs with the unregister call in onDestroyView; onPharmacyDrugFilterChanged receives
        // events only while registered.
        OttoBus.getInstance().register(this);
        // Arguments are read and the first load happens each time the activity is created.
        if (getArguments() != null) {
            ingredientId = getArguments().getLong(ARGUMENT_INGREDIENT_ID, NO_ID);
            callId = getArguments().getLong(ARGUMENT_CALL_ID, NO_ID);
            pharmacyId = getArguments().getLong(ARGUMENT_PHARMACY_ID, NO_ID);
        }
        recyclerPills.setAdapter(pillsAdapter);

        // The first load sends no search text, filter ids or price limits, so the server is asked
        // for every pill for the ingredient and pharmacy.
        loadData(pharmacyId, ingredientId, null, null, null, null, null, null, null, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        emptySearchErrorMenu.removeAllOnMenuItemSelectedListeners();
        OttoBus.getInstance().unregister(this);
    }

    private void loadData(Long pharmacyId, Long ingredientId, String search, String productFormIds, String dosageIds,
                          String countryIds, String manufacturerIds, String sortIds, Long minPriceScale,
                          Long maxPriceScale) {
        // For example, an ingredient id of -1 becomes null here, so the request carries no
        // ingredient and the Realm title lookup below is skipped.
        if (ingredientId == NO_ID) {
            ingredientId = null;
        }
        if (ingredientId != null) {
            // Listeners on the previous async result are removed so that repeated loads do not
            // leave several listeners setting the title.
            if (ingredient != null) {
                ingredient.removeAllChangeListeners();
            }
            // findFirstAsync returns at once; the listener below sets the title when the query
            // finishes and again whenever that Ingredient changes.
            ingredient = getRealm().where(Ingredient.class).equalTo("id", ingredientId).findFirstAsync();
            ingredient.addChangeListener(new RealmObjectChangeListener<Ingredient>() {
                @Override
                public void onChange(Ingredient object, ObjectChangeSet changeSet) {
                    // When isTransactionAllowed() reports false, the callback returns without
                    // touching any views.
                    if (!isTransactionAllowed()) {
                        return;
                    }
                    if (object != null) {
                        setTitle(object.getActiveIngredient());
                    }
                }
            });
        }

        // Both callbacks hide the bar again, but only after their isTransactionAllowed() check
        // passes.
        progressBar.setVisibility(View.VISIBLE);
        APIService.getInstance()
                .getDocApi()
                .pillSearch(AuthInfoHandler.getInstance().getUserToken(), ingredientId, pharmacyId, search, productFormIds, dosageIds, countryIds, manufacturerIds, sortIds, minPriceScale, maxPriceScale)
                .enqueue(new Callback<BasicDataResponse<List<PillEntity>>>() {
                    @Override
                    public void onResponse(Call<BasicDataResponse<List<PillEntity>>> call, Response<BasicDataResponse<List<PillEntity>>> response) {
                        if (!isTransactionAllowed()) {
                            return;
                        }
                        progressBar.setVisibility(View.GONE);
                        if (response.isSuccessful()) {
                            // Entities become Pill objects; a null or empty data list yields an
                            // empty list.
                            List<Pill> list = pillEntityToRealm(response.body().getData());
                            if (!list.isEmpty()) {
                                setData(list);
                            } else {
                                // The shown list is cleared before the menu appears, so pills from
                                // an earlier search do not stay visible under it.
                                setData(Collections.<Pill>emptyList());
                                emptySearchErrorMenu.show();
                            }
                        } else {
                            // An unsuccessful HTTP status is routed through onFailure, so it gets
                            // the same snackbar and empty list as a network error.
                            onFailure(call, new Throwable("Что-то пошло не так"));
                        }
                    }

                    @Override
                    public void onFailure(Call<BasicDataResponse<List<PillEntity>>> call, Throwable t) {
                        if (!isTransactionAllowed()) {
                            return;
                        }
                        progressBar.setVisibility(View.GONE);
                        errorFragment.setMessage(getString(R.string.something_went_wrong));
                        errorFragment.addTo(R.id.error_container, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_SHORT);
                        // On failure the full list is emptied too, so the query field then filters
                        // nothing.
                        setData(Collections.<Pill>emptyList());
                    }
                });
    }

    /**
     * Walks from the basket whose orderId equals callId, to its item for this ingredient, to the
     * chosen pill marked with EXAMPLE_PILL; if any step finds nothing, the result is null.
     */
    private Pill getRecommendedPill(long callId, long ingredientId) {
        PillOrderBasket basket = getRealm().where(PillOrderBasket.class).equalTo("orderId", callId).findFirst();
        if (basket != null) {
            PillOrderBasketItem basketItem = basket.getItems().where().equalTo("ingredient.id", ingredientId).findFirst();
            if (basketItem != null) {
                // The recommended pill is stored with a packCount of -0x100
                BasketChosenPill basketChosenPill = basketItem.getChosenPills().where().equalTo("packCount", BasketChosenPill.EXAMPLE_PILL).findFirst();
                if (basketChosenPill != null) {
                    return basketChosenPill.getPill();
                }
            }
        }
        return null;
    }

    /**
     * Never returns null: a null or empty input gives an empty list.
     */
    private List<Pill> pillEntityToRealm(List<PillEntity> list) {
        List<Pill> pills = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (PillEntity entity : list) {
                pills.add(new Pill(entity));
            }
        }
        return pills;
    }

    /**
     * Collects every pill in the given list whose id equals the recommended pill's id; for
     * example, ids [5, 9, 5] with recommended id 5 give both id-5 pills, and the result is empty
     * when the basket has no recommendation.
     */
    private List<Pill> getRecommendedPills(List<Pill> pills) {
        List<Pill> recommendedPills = new ArrayList<>();
        Pill recommendedPill = getRecommendedPill(callId, ingredientId);
        if (pills != null && recommendedPill != null && !pills.isEmpty()) {
            for (Pill pill : pills) {
                if (pill.getId().equals(recommendedPill.getId())) {
                    recommendedPills.add(pill);
                }
            }
        }
        return recommendedPills;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Listeners are added again only by the next loadData call.
        if (ingredient != null) {
            ingredient.removeAllChangeListeners();
        }
    }

    private void setTitle(String title) {
        ingredientTitle.setText(title);
    }

    /**
     * Clears the list before adding, so the new result replaces the old one rather than appending
     * to it.
     */
    private void setData(List<Pill> data) {
        pills.clear();
        pills.addAll(data);
        setAdapterData(pills);
    }

    private void setAdapterData(List<Pill> data) {
        // Works on a copy so that removing the recommended pills does not change the caller's
        // list, which is often the pills field itself.
        List<Pill> otherPills = new ArrayList<>(data);
        List<Pill> recommendedPills = getRecommendedPills(otherPills);
        pillsAdapter.setRecommendedPills(recommendedPills);
        for (Pill recommendedPill : recommendedPills) {
            // remove uses equals and removes one matching entry per call; the items come from the
            // same list, so each recommended pill leaves the other list once.
            otherPills.remove(recommendedPill);
        }
        pillsAdapter.setData(otherPills);
    }

    private void filter(String query, List<Pill> list) {
        List<Pill> filtered;
        // An empty query shows the full pills list and ignores the list parameter.
        if (query.equals("")) {
            filtered = pills;
        } else {
            filtered = new ArrayList<>();
            for (Pill pill : list) {
                // The name match ignores case through toLowerCase, so the query "asp" matches
                // "Aspirin"; ingredientsContain offers a second way to match.
                if (pill.getName().toLowerCase().contains(query.toLowerCase()) || pill.ingredientsContain(query)) {
                    filtered.add(pill);
                }
            }
        }
        setAdapterData(filtered);
    }

    public void launchPillInfo(Pill pill, long callId) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        // Returns early while an info screen is already present, so a second tap does not stack
        // another one.
        if (fragmentManager.findFragmentByTag("fragment_tag_pill_info") != null) {
            return;
        }
        // pharmacyId is narrowed to int for analytics, so NO_ID is sent as -1.
        MasterAnalytics.instance.pharmacyGo(Analytic.Screen.DRUGS_SEARCH, Analytic.Screen.DRUGS_DRUG_INFO, (int) pharmacyId);
        PillInfoFragment.show(R.id.fragment_container, fragmentManager, PillInfoFragment.newInstance(pill.getId(), pharmacyId, callId));
    }

    public void updateSearchView() {
        // True when the query field is hidden, meaning this click opens the search field; false
        // means it closes it.
        boolean isUpdate = pillQuery.getVisibility() == View.GONE;
        ingredientTitle.setVisibility(isUpdate ? View.GONE : View.VISIBLE);
        pillQuery.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
        btnSearch.setImageResource(isUpdate ? R.drawable.ic_cross_red : R.drawable.ic_search);
        InputMethodManager imm = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
        if (isUpdate) {
            pillQuery.requestFocus();
            imm.showSoftInput(pillQuery, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(pillQuery.getWindowToken(), 0);
        }
        // Clearing the text fires the text watcher with an empty string, so opening or closing
        // search always restores the full list.
        pillQuery.setText("");
    }

    @Subscribe
    public void onPharmacyDrugFilterChanged(PharmacyDrugFilterChangedEvent event) {
        if (!isTransactionAllowed())
            return;

        // The saved filter is keyed by callId as orderId; if none is saved, no reload happens.
        drugFilter = getRealm().where(SearchDrugFilterRealm.class).equalTo("orderId", callId).findFirst();
        if (drugFilter != null) {
            // The search text is sent as null, so typed queries stay local, and both picked prices
            // are cast to long for the request.
            loadData(pharmacyId, ingredientId, null, getProductFormIds(), getDosageIds(),
                    getCountryIds(), getManufacturerIds(), getSortIds(), (long) drugFilter.getMinimalPricePicked(), (long) drugFilter.getMaximumPricePicked());
        }
    }

    /**
     * Joins the ids of checked issue forms with commas: checked ids 3 and 7 build ",3,7", and
     * deleting the first character gives "3,7".
     */
    private String getProductFormIds() {
        StringBuilder result = new StringBuilder();
        // The snapshot keeps the iteration stable even if the live query results change meanwhile.
        OrderedRealmCollectionSnapshot<SearchDrugFilterItemRealm> filterItemRealms = drugFilter.getIssueForms().where().equalTo("checked", true).findAll().createSnapshot();
        for (SearchDrugFilterItemRealm filterItemRealm : filterItemRealms) {
            result.append(",");
            result.append(filterItemRealm.getId());
        }

        // With nothing checked the builder is empty, and delete(0, 1) just leaves "" because
        // StringBuilder clamps the end index.
        result.delete(0, 1);
        return result.toString();
    }

    /**
     * Uses the same comma-joined format as getProductFormIds, taken from the checked dosages.
     */
    private String getDosageIds() {
        StringBuilder result = new StringBuilder();
        OrderedRealmCollectionSnapshot<SearchDrugFilterItemRealm> filterItemRealms = drugFilter.getDosages().where().equalTo("checked", true).findAll().createSnapshot();
        for (SearchDrugFilterItemRealm filterItemRealm : filterItemRealms) {
            result.append(",");
            result.append(filterItemRealm.getId());
        }

        result.delete(0, 1);
        return result.toString();
    }

    /**
     * Uses the same format, taken from the checked companies of origin.
     */
    private String getManufacturerIds() {
        StringBuilder result = new StringBuilder();
        OrderedRealmCollectionSnapshot<SearchDrugFilterItemRealm> filterItemRealms = drugFilter.getCompanyOfOrigin().where().equalTo("checked", true).findAll().createSnapshot();
        for (SearchDrugFilterItemRealm filterItemRealm : filterItemRealms) {
            result.append(",");
            result.append(filterItemRealm.getId());
        }

        result.delete(0, 1);
        return result.toString();
    }

    /**
     * Uses the same format, taken from the checked countries.
     */
    private String getCountryIds() {
        StringBuilder result = new StringBuilder();
        OrderedRealmCollectionSnapshot<SearchDrugFilterItemRealm> filterItemRealms = drugFilter.getCountries().where().equalTo("checked", true).findAll().createSnapshot();
        for (SearchDrugFilterItemRealm filterItemRealm : filterItemRealms) {
            result.append(",");
            result.append(filterItemRealm.getId());
        }

        result.delete(0, 1);
        return result.toString();
    }

    /**
     * Uses the same format, taken from the checked filter options, which are sent as the sort ids.
     */
    private String getSortIds() {
        StringBuilder result = new StringBuilder();
        OrderedRealmCollectionSnapshot<SearchDrugFilterItemRealm> filterItemRealms = drugFilter.getFilterOptions().where().equalTo("checked", true).findAll().createSnapshot();
        for (SearchDrugFilterItemRealm filterItemRealm : filterItemRealms) {
            result.append(",");
            result.append(filterItemRealm.getId());
        }

        result.delete(0, 1);
        return result.toString();
    }

    /**
     * Adds the filter screen on top of this one and puts it on the back stack, so going back
     * returns here with this fragment kept; each id is narrowed to int, and NO_ID becomes -1.
     */
    private void showFilterFragment() {
        MasterAnalytics.instance.pharmacyGo(Analytic.Screen.DRUGS_SEARCH, Analytic.Screen.DRUGS_SEARCH_FILTER, (int) pharmacyId);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                .add(R.id.fragment_container, PillFilterFragment.newInstance((int) callId, (int) pharmacyId, (int) ingredientId), "fragment_tag_pill_filter")
                .addToBackStack("fragment_tag_pill_filter")
                .commit();
    }

    @Override
    public void onBackPressed() {
        // Analytics are recorded before super handles the back press.
        getAnalytic().goBack();
        super.onBackPressed();
    }

    @Override
    public Analytic getAnalytic() {
        return new Analytic(Analytic.Screen.DRUGS_SEARCH);
    }

    /**
     * Marker event with no data; Otto delivers it by type to onPharmacyDrugFilterChanged, and its
     * package-private access means only classes in this package can name it.
     */
    static class PharmacyDrugFilterChangedEvent {
    }
}
