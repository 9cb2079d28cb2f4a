/*
 * Shows a drug-search filter screen whose state lives in one Realm row per order id, so checks and
 * price picks remain stored after the screen closes. On activity creation the ids are read from
 * the arguments and initDrugFilter loads the row or recreates it. When the row is recreated,
 * fetchDrugFilter fills it from the server and then calls initDrugFilter again, which binds the
 * price seekbar and the option list. Each of the four category rows opens a picker fragment with
 * this fragment as its target, and when a picker returns, onActivityResult rebuilds the row
 * summaries from Realm. Each change made here goes through a Realm transaction, and Apply only
 * posts a change event on the Otto bus and closes the screen.
 */
package ru.bralalia.bratano.ui.fragments.pills.pill;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.DocAPI;
import ru.bralalia.bratano.api.responses.PharmacyDrugFilterResponse;
import ru.bralalia.bratano.api.responses.data.pharmacy.PharmacyDrugFilter;
import ru.bralalia.bratano.api.utils.APIUtils;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.TopSnackBarDialogFragment;
import ru.bralalia.bratano.ui.fragments.pills.pharmacy.DrugFilterPickerFragment;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterItemRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterRealm;
import ru.bralalia.bratano.ui.views.PillFilterItemView;
import ru.bralalia.bratano.ui.views.range.RangeSeekbar;

public class PillFilterFragment extends AbsFragment implements View.OnClickListener {

    public static final String ARG_ORDER = "arg_order";
    public static final String ARG_PHARMACY = "arg_pharmacy";
    public static final String ARG_INGREDIENT = "arg_ingredient";
    public static final String FRAGMENT_TAG_PILL_FILTER = "fragment_tag_pill_filter";

    /**
     * Category keys passed to DrugFilterPickerFragment along with orderId, so the picker knows
     * which list of the stored row to show.
     */
    public static final String FILTER_ISSUE_FORM = "filter_forms";
    public static final String FILTER_DOSAGE = "filter_dosage";
    public static final String FILTER_COMPANY = "filter_company";
    public static final String FILTER_COUNTRY = "filter_country";

    @NonNull
    public static Fragment newInstance(final int orderId, final int pharmacyId, final int ingredientId) {
        final Bundle args = new Bundle();
        args.putInt(ARG_ORDER, orderId);
        args.putInt(ARG_PHARMACY, pharmacyId);
        args.putInt(ARG_INGREDIENT, ingredientId);

        final Fragment fragment = new PillFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.btn_close) View btClose;
    @BindView(R.id.btn_reset) View btnReset;
    @BindView(R.id.btn_apply) View btnApply;
    @BindView(R.id.seekbar_price) RangeSeekbar seekbarPrice;
    @BindView(R.id.price_range) TextView priceRange;
    @BindView(R.id.min_price) TextView minPrice;
    @BindView(R.id.max_price) TextView maxPrice;
    @BindView(R.id.filter_forms) PillFilterItemView filterForms;
    @BindView(R.id.filter_dosage) PillFilterItemView filterDosage;
    @BindView(R.id.filter_company) PillFilterItemView filterCompanies;
    @BindView(R.id.filter_country) PillFilterItemView filterCountries;
    @BindView(R.id.recycler_checked_filters) RecyclerView rvFilters;
    @BindView(R.id.progress_bar_register) ProgressBar progressBar;

    public static final int REQUEST_CODE_FILTER_PICKER = 10002;

    // received in arguments and saved in onSaveInstanceState
    private int orderId;
    private int pharmacyId;
    private int ingredientId;

    /**
     * Managed Realm row for the current orderId. The option adapter and every update method read
     * this field directly, so it must be non-null before any of them run.
     */
    private SearchDrugFilterRealm drugFilter;
    /**
     * Set to true after a successful fetch in this instance. This stops initDrugFilter from
     * deleting and refetching a row that came back from the server with every list empty.
     */
    private boolean drugFilterFetched;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pills_filter, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All buttons and filter rows share this fragment as their click listener, and onClick
        // tells them apart by view id.
        btClose.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        btnApply.setOnClickListener(this);

        filterForms.setTitle(getString(R.string.form_release));
        filterForms.setOnClickListener(this);

        filterDosage.setTitle(getString(R.string.dosage_mg));
        filterDosage.setOnClickListener(this);

        filterCompanies.setTitle(getString(R.string.company_manufacturer));
        filterCompanies.setOnClickListener(this);

        filterCountries.setTitle(getString(R.string.producing_country));
        filterCountries.setOnClickListener(this);

        rvFilters.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off so the option list scrolls together with its parent
        // layout instead of scrolling on its own.
        ViewCompat.setNestedScrollingEnabled(rvFilters, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                // Closing only pops the back stack. Checks and price picks are already stored in
                // Realm, so nothing is lost or applied here.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.btn_reset:
                resetFilter();
                break;
            case R.id.btn_apply:
                filter();
                break;
            case R.id.filter_forms:
                if (drugFilter.getIssueForms().isEmpty()) break; // open relevant filters only
                MasterAnalytics.instance.goClick(Analytic.Screen.DRUGS_SEARCH_FILTER, Analytic.Screen.DRUGS_SEARCH_FILTER_FORM, false);
                Fragment filterIssueForms = DrugFilterPickerFragment.newInstance(orderId, FILTER_ISSUE_FORM);
                // The request code sends the picker's result back to onActivityResult, which
                // redraws the row summaries.
                filterIssueForms.setTargetFragment(this, REQUEST_CODE_FILTER_PICKER);
                // The picker is added on top of this fragment rather than replacing it, so this
                // fragment stays alive to receive the result. All four pickers share one tag and
                // back-stack name.
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,
                        filterIssueForms, "fragment_tag_drug_filter_picker")
                        .addToBackStack("fragment_tag_drug_filter_picker").commit();
                break;
            case R.id.filter_dosage:
                if (drugFilter.getDosages().isEmpty()) break; // open relevant filters only
                MasterAnalytics.instance.goClick(Analytic.Screen.DRUGS_SEARCH_FILTER, Analytic.Screen.DRUGS_SEARCH_FILTER_DOZE, false);
                Fragment filterDosage = DrugFilterPickerFragment.newInstance(orderId, FILTER_DOSAGE);
                filterDosage.setTargetFragment(this, REQUEST_CODE_FILTER_PICKER);
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,
                        filterDosage, "fragment_tag_drug_filter_picker")
                        .addToBackStack("fragment_tag_drug_filter_picker").commit();
                break;
            case R.id.filter_company:
                if (drugFilter.getCompanyOfOrigin().isEmpty()) break; // open relevant filters only
                MasterAnalytics.instance.goClick(Analytic.Screen.DRUGS_SEARCH_FILTER, Analytic.Screen.DRUGS_SEARCH_FILTER_COMPANY, false);
                Fragment filterCompanies = DrugFilterPickerFragment.newInstance(orderId, FILTER_COMPANY);
                filterCompanies.setTargetFragment(this, REQUEST_CODE_FILTER_PICKER);
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,
                        filterCompanies, "fragment_tag_drug_filter_picker")
                        .addToBackStack("fragment_tag_drug_filter_picker").commit();
                break;
            case R.id.filter_country:
                if (drugFilter.getCountries().isEmpty()) break; // open relevant filters only
                MasterAnalytics.instance.goClick(Analytic.Screen.DRUGS_SEARCH_FILTER, Analytic.Screen.DRUGS_SEARCH_FILTER_COUNTRY, false);
                Fragment filterCountries = DrugFilterPickerFragment.newInstance(orderId, FILTER_COUNTRY);
                filterCountries.setTargetFragment(this, REQUEST_CODE_FILTER_PICKER);
                getActivity().getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,
                        filterCountries, "fragment_tag_drug_filter_picker")
                        .addToBackStack("fragment_tag_drug_filter_picker").commit();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code and intent are ignored, because the picker's choices are read back from
        // the shared Realm row.
        if (REQUEST_CODE_FILTER_PICKER == requestCode) {
            updateFilter();
        }
    }

    /**
     * Holds no data of its own: the item count and the items come from the live filter options
     * list of drugFilter. After a reset, notifyDataSetChanged is enough to redraw the list.
     */
    private class SearchDrugFilterOptionAdapter extends RecyclerView.Adapter<SearchDrugFilterOptionViewHolder> {

        @NonNull
        @Override
        public SearchDrugFilterOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SearchDrugFilterOptionViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_selectable, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SearchDrugFilterOptionViewHolder holder, int position) {
            holder.bindView(drugFilter.getFilterOptions().get(position));
        }

        @Override
        public int getItemCount() {
            return drugFilter.getFilterOptions().size();
        }
    }

    class SearchDrugFilterOptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_item) CheckBox selection;
        @BindView(R.id.title) TextView name;

        SearchDrugFilterOptionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rebinds a recycled holder to the new option and replaces the click listener, so each
         * click toggles the option currently shown in the row.
         */
        void bindView(final SearchDrugFilterItemRealm filterOption) {
            selection.setChecked(filterOption.isChecked());
            name.setText(filterOption.getName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check box is flipped first and its new state is then read back, so the
                    // analytics event and the stored flag both get the state after the toggle.
                    selection.setChecked(!selection.isChecked());
                    MasterAnalytics.instance.pillsSearchFilterSelect(Analytic.Screen.DRUGS_SEARCH_FILTER, selection.isChecked(), filterOption.getId());
                    // Writes to a managed Realm object are only allowed inside a transaction, so
                    // the checked flag is saved in one.
                    getRealm().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            filterOption.setChecked(selection.isChecked());
                        }
                    });
                }
            });
        }
    }

    private void resetFilter() {
        // For example, a stored range of 120 to 950 shows "120 ₽ - 950 ₽". The seekbar bounds and
        // both thumbs go back to the full range, and apply() is called after the setters so the
        // new values take effect.
        priceRange.setText(String.format(Locale.getDefault(), "%d ₽ - %d ₽",
                drugFilter.getMinimalPrice(), drugFilter.getMaximumPrice()));
        minPrice.setText(String.format(Locale.getDefault(), "%d ₽", drugFilter.getMinimalPrice()));
        maxPrice.setText(String.format(Locale.getDefault(), "%d ₽", drugFilter.getMaximumPrice()));
        seekbarPrice.setMinValue(drugFilter.getMinimalPrice());
        seekbarPrice.setMaxValue(drugFilter.getMaximumPrice());
        seekbarPrice.setMinStartValue(drugFilter.getMinimalPrice());
        seekbarPrice.setMaxStartValue(drugFilter.getMaximumPrice());
        seekbarPrice.apply();

        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                // The loops run over snapshots, so they walk a stable copy of each live list while
                // its items are being changed in the same transaction.
                for (SearchDrugFilterItemRealm item : drugFilter.getIssueForms().createSnapshot())
                    item.setChecked(false);
                for (SearchDrugFilterItemRealm item : drugFilter.getDosages().createSnapshot())
                    item.setChecked(false);
                for (SearchDrugFilterItemRealm item : drugFilter.getCompanyOfOrigin().createSnapshot())
                    item.setChecked(false);
                for (SearchDrugFilterItemRealm item : drugFilter.getCountries().createSnapshot())
                    item.setChecked(false);
                for (SearchDrugFilterItemRealm item : drugFilter.getFilterOptions().createSnapshot())
                    item.setChecked(false);
                // The picked price range is set back to the full range, to match the thumbs reset
                // above.
                drugFilter.setMinimalPricePicked(drugFilter.getMinimalPrice());
                drugFilter.setMaximumPricePicked(drugFilter.getMaximumPrice());
            }
        });
        // The adapter is attached only once the row has been bound, so it can still be null while
        // the first fetch is running.
        if (rvFilters.getAdapter() != null)
            rvFilters.getAdapter().notifyDataSetChanged();
        updateFilter(); // hide filters
    }

    private void filter() {
        // The event is posted before the screen closes, so listeners read the same stored filter
        // row this screen just edited.
        OttoBus.getInstance().post(new SearchPillsFragment.PharmacyDrugFilterChangedEvent());
        btClose.performClick(); // close fragment
    }

    @Override
    public void onSaveInstanceState(Bundle serializedState) {
        super.onSaveInstanceState(serializedState);
        serializedState.putInt(ARG_ORDER, orderId);
        serializedState.putInt(ARG_PHARMACY, pharmacyId);
        serializedState.putInt(ARG_INGREDIENT, ingredientId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // If any of the three keys is missing, the ids keep their current values, which are 0 on a
        // new instance.
        if (getArguments().containsKey(ARG_ORDER) && getArguments().containsKey(ARG_PHARMACY)
                && getArguments().containsKey(ARG_INGREDIENT)) {
            orderId = getArguments().getInt(ARG_ORDER);
            pharmacyId = getArguments().getInt(ARG_PHARMACY);
            ingredientId = getArguments().getInt(ARG_INGREDIENT);
        }

        // initDrugFilter runs on a fresh start and when the fragment is recreated from saved state.
        initDrugFilter();
    }

    /**
     * Looks up the one row kept for orderId. A row made for another ingredient, or one holding no
     * options that this fragment has not fetched, is removed first.
     * With no usable row, an empty one is created and filled from the server; otherwise the screen
     * is bound from stored data.
     */
    private void initDrugFilter() {
        // Returns null when no row exists for this orderId, and that leads to the create-and-fetch
        // branch below.
        drugFilter = getRealm().where(SearchDrugFilterRealm.class).equalTo("orderId", orderId).findFirst();
        // Trace: a stored row for ingredient 7 opened with ingredientId 9 is deleted and
        // refetched. A row with every list empty and drugFilterFetched false is also deleted.
        // After a fetch the flag is true, so even an empty server reply is kept.
        if (drugFilter != null && (drugFilter.getIngredientId() != ingredientId
                || (!drugFilterFetched && drugFilter.getIssueForms().isEmpty() && drugFilter.getDosages().isEmpty()
                && drugFilter.getCompanyOfOrigin().isEmpty() && drugFilter.getCountries().isEmpty()
                && drugFilter.getFilterOptions().isEmpty()))) { //need to delete and fetch, because we are searching another ingredient
            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    drugFilter.deleteFromRealm();
                    // The field is cleared in the same step as the delete, so the null check below
                    // takes the create branch.
                    drugFilter = null;
                }
            });
        }
        if (drugFilter == null) {
            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    SearchDrugFilterRealm newDrugFilter = new SearchDrugFilterRealm();
                    newDrugFilter.setOrderId(orderId);
                    newDrugFilter.setPharmacyId(pharmacyId);
                    newDrugFilter.setIngredientId(ingredientId);
                    newDrugFilter.setIssueForms(new RealmList<SearchDrugFilterItemRealm>());
                    newDrugFilter.setDosages(new RealmList<SearchDrugFilterItemRealm>());
                    newDrugFilter.setCompanyOfOrigin(new RealmList<SearchDrugFilterItemRealm>());
                    newDrugFilter.setFilterOptions(new RealmList<SearchDrugFilterItemRealm>());
                    // copyToRealmOrUpdate returns the managed copy, and that copy is what the
                    // field must hold for later writes to persist.
                    drugFilter = realm.copyToRealmOrUpdate(newDrugFilter);
                }
            });
            // The screen is left unbound here: the fetch callback fills the row and calls
            // initDrugFilter again, and that second call takes the else branch.
            fetchDrugFilter();
        } else {
            updateFilter();

            seekbarPrice.setMinValue(drugFilter.getMinimalPrice());
            seekbarPrice.setMaxValue(drugFilter.getMaximumPrice());
            // The seekbar bounds are the full stored range, and the thumbs start at the user's
            // last picked range.
            seekbarPrice.setMinStartValue(drugFilter.getMinimalPricePicked());
            seekbarPrice.setMaxStartValue(drugFilter.getMaximumPricePicked());
            seekbarPrice.setOnRangeSeekbarChangeListener(new OnRangeSeekbarChangeListener() {
                @Override
                public void valueChanged(Number minValue, Number maxValue) {
                    // Called while the thumbs are dragged, so the label and the stored picks
                    // follow each move. The final-value listener below does the same and also
                    // records both prices for analytics.
                    updatePriceRange(minValue.intValue(), maxValue.intValue());
                }
            });
            seekbarPrice.setOnRangeSeekbarFinalValueListener(new OnRangeSeekbarFinalValueListener() {
                @Override
                public void finalValue(Number minValue, Number maxValue) {
                    MasterAnalytics.instance.pillsSearchFilterMinPrice(minValue.intValue());
                    MasterAnalytics.instance.pillsSearchFilterMaxPrice(maxValue.intValue());
                    updatePriceRange(minValue.intValue(), maxValue.intValue());
                }
            });
            seekbarPrice.apply();

            minPrice.setText(String.format(Locale.getDefault(), "%d ₽", drugFilter.getMinimalPrice()));
            maxPrice.setText(String.format(Locale.getDefault(), "%d ₽", drugFilter.getMaximumPrice()));

            // A new adapter is created on each bind, so it reads the freshly loaded drugFilter.
            rvFilters.setAdapter(new SearchDrugFilterOptionAdapter());
        }
    }

    /**
     * Updates the text label and saves both picked bounds in one transaction. The seekbar itself
     * is not changed here.
     */
    private void updatePriceRange(final int min, final int max) {
        priceRange.setText(String.format(Locale.getDefault(), "%d ₽ - %d ₽", min, max));
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                drugFilter.setMinimalPricePicked(min);
                drugFilter.setMaximumPricePicked(max);
            }
        });
    }

    private void updateFilter() {
        // An empty category is hidden and its value cleared. A category with options stays visible
        // even when none of them is checked.
        if (drugFilter.getIssueForms().isEmpty()) {
            filterForms.setValue(null);
            filterForms.setVisibility(View.GONE);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            // Only checked items are listed, in list order, with each one prefixed by a comma and
            // a space.
            for (SearchDrugFilterItemRealm item : drugFilter.getIssueForms().where().equalTo("checked", true).findAll()) {
                stringBuilder.append(", ").append(item.getName());
            }
            // This drops the leading separator: ", Tablets, Syrup" becomes "Tablets, Syrup". With
            // nothing checked the builder is empty, and delete clamps its end to the length, so
            // the value becomes an empty string.
            stringBuilder.delete(0, 2);
            filterForms.setValue(stringBuilder.toString());
            filterForms.setVisibility(View.VISIBLE);
        }

        if (drugFilter.getDosages().isEmpty()) {
            filterDosage.setValue(null);
            filterDosage.setVisibility(View.GONE);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (SearchDrugFilterItemRealm item : drugFilter.getDosages().where().equalTo("checked", true).findAll()) {
                stringBuilder.append(", ").append(item.getName());
            }
            stringBuilder.delete(0, 2);
            filterDosage.setValue(stringBuilder.toString());
            filterDosage.setVisibility(View.VISIBLE);
        }

        if (drugFilter.getCompanyOfOrigin().isEmpty()) {
            filterCompanies.setValue(null);
            filterCompanies.setVisibility(View.GONE);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (SearchDrugFilterItemRealm item : drugFilter.getCompanyOfOrigin().where().equalTo("checked", true).findAll()) {
                stringBuilder.append(", ").append(item.getName());
            }
            stringBuilder.delete(0, 2);
            filterCompanies.setValue(stringBuilder.toString());
            filterCompanies.setVisibility(View.VISIBLE);
        }

        if (drugFilter.getCountries().isEmpty()) {
            filterCountries.setValue(null);
            filterCountries.setVisibility(View.GONE);
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            for (SearchDrugFilterItemRealm item : drugFilter.getCountries().where().equalTo("checked", true).findAll()) {
                stringBuilder.append(", ").append(item.getName());
            }
            stringBuilder.delete(0, 2);
            filterCountries.setValue(stringBuilder.toString());
            filterCountries.setVisibility(View.VISIBLE);
        }
    }

    private void fetchDrugFilter() {
        // The progress bar is hidden again on every path that reaches a callback, unless that
        // callback returns early.
        startLoading();
        DocAPI docApi = APIService.getInstance().getDocApi();
        // -1 is converted to null, so a missing pharmacy or ingredient is passed as null rather
        // than as an id.
        docApi.pharmacyDrugFilter(pharmacyId == -1 ? null : pharmacyId,
                ingredientId == -1 ? null : ingredientId).enqueue(new Callback<PharmacyDrugFilterResponse>() {
            @Override
            public void onResponse(@NonNull Call<PharmacyDrugFilterResponse> call, @NonNull final Response<PharmacyDrugFilterResponse> response) {
                // When isTransactionAllowed returns false, the response is dropped before any
                // Realm write or UI change is made.
                if (!isTransactionAllowed()) return;
                if (response.isSuccessful()) {
                    getRealm().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(@NonNull Realm realm) {
                            // Each copy step first deletes the old items of its list from Realm,
                            // then adds one new item per server option with the id and name copied
                            // over. New items keep the default checked state.
                            copyIssueForms();
                            copyDosages();
                            copyCompaniesOfOrigin();
                            copyCountries();
                            copyFilterOptions();

                            // The full price range and the picked range both start at the server's
                            // minimum and maximum, which clears any earlier price pick.
                            drugFilter.setMinimalPrice(response.body().getMinPrice());
                            drugFilter.setMaximumPrice(response.body().getMaxPrice());
                            drugFilter.setMinimalPricePicked(response.body().getMinPrice());
                            drugFilter.setMaximumPricePicked(response.body().getMaxPrice());
                        }

                        private void copyIssueForms() {
                            drugFilter.getIssueForms().deleteAllFromRealm();
                            for (PharmacyDrugFilter option : response.body().getIssueForms()) {
                                SearchDrugFilterItemRealm item = new SearchDrugFilterItemRealm();
                                item.setId(option.getId());
                                item.setName(option.getName());
                                drugFilter.getIssueForms().add(item);
                            }
                        }

                        private void copyCompaniesOfOrigin() {
                            drugFilter.getCompanyOfOrigin().deleteAllFromRealm();
                            for (PharmacyDrugFilter option : response.body().getManufacturers()) {
                                SearchDrugFilterItemRealm item = new SearchDrugFilterItemRealm();
                                item.setId(option.getId());
                                item.setName(option.getName());
                                drugFilter.getCompanyOfOrigin().add(item);
                            }
                        }

                        private void copyDosages() {
                            drugFilter.getDosages().deleteAllFromRealm();
                            for (PharmacyDrugFilter option : response.body().getDosages()) {
                                SearchDrugFilterItemRealm item = new SearchDrugFilterItemRealm();
                                item.setId(option.getId());
                                item.setName(option.getName());
                                drugFilter.getDosages().add(item);
                            }

                        }

                        private void copyCountries() {
                            drugFilter.getCountries().deleteAllFromRealm();
                            for (PharmacyDrugFilter option : response.body().getCountries()) {
                                SearchDrugFilterItemRealm item = new SearchDrugFilterItemRealm();
                                item.setId(option.getId());
                                item.setName(option.getName());
                                drugFilter.getCountries().add(item);
                            }
                        }

                        private void copyFilterOptions() {
                            drugFilter.getFilterOptions().deleteAllFromRealm();
                            for (PharmacyDrugFilter option : response.body().getOptions()) {
                                SearchDrugFilterItemRealm item = new SearchDrugFilterItemRealm();
                                item.setId(option.getId());
                                item.setName(option.getName());
                                drugFilter.getFilterOptions().add(item);
                            }
                        }
                    });

                    // The flag is set before rebinding, so initDrugFilter keeps this row even if
                    // every list came back empty.
                    drugFilterFetched = true;
                    initDrugFilter();
                } else {
                    // For a non-2xx reply the row stays empty and unbound, and the error message
                    // built by APIUtils is shown in the child container.
                    new TopSnackBarDialogFragment.Builder()
                            .setMessage(APIUtils.responseError(getActivity(), response).getMessage())
                            .build().addTo(R.id.child_container, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_LONG);
                }
                stopLoading();
            }

            @Override
            public void onFailure(@NonNull Call<PharmacyDrugFilterResponse> call, @NonNull Throwable t) {
                // On a network or parsing failure a generic message is shown, and the row stays
                // empty and unbound as well.
                if (!isTransactionAllowed()) return;
                stopLoading();
                new TopSnackBarDialogFragment.Builder()
                        .setMessage(getString(R.string.something_went_wrong))
                        .build().addTo(R.id.child_container, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_LONG);
            }
        });
    }

    private void startLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void stopLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Records the back action for this screen before the base class handles the back press.
        getAnalytic().goBack();
        super.onBackPressed();
    }

    @NonNull
    @Override
    public Analytic getAnalytic() {
        // A new Analytic for the filter screen is created on each call.
        return new Analytic(Analytic.Screen.DRUGS_SEARCH_FILTER);
    }
}
