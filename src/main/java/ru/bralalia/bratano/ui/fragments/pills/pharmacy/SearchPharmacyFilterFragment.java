/*
 * Shows the pharmacy search filter for one order: a checklist of the order's drugs and a checklist
 * of pharmacy options, both stored in Realm and keyed by order id. onActivityCreated reads the
 * order id and mode from the arguments and styles the toolbar and button for that mode. In the
 * ordering flow on a fresh start it wipes the stored filters, then initPharmacyFilter loads or
 * builds the filter and asks the server for options when it has none. Row clicks write the checked
 * state straight to Realm, and the bottom button either tells the search screen the filter changed
 * or opens that screen for the order.
 */
package ru.bralalia.bratano.ui.fragments.pills.pharmacy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.PharmacyFilterResponse;
import ru.bralalia.bratano.api.responses.data.pharmacy.PharmacyFilter;
import ru.bralalia.bratano.api.utils.APIUtils;
import ru.bralalia.bratano.data.pills.Pill;
import ru.bralalia.bratano.data.sickness.Sickness;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.TopSnackBarDialogFragment;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterItemRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterOptionRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterRealm;

public final class SearchPharmacyFilterFragment extends AbsFragment {

    /**
     * Back-stack name that the button pops back to, inclusively, in the edit-existing-filter mode.
     */
    public static final String FRAGMENT_TAG_SEARCH_PHARMACY_FILTER = "fragment_tag_search_pharmacy_filter";
    public static final String ARG_ORDER = "arg_order";
    public static final String ARG_HAS_FILTER = "arg_has_filter";

    @BindView(R.id.arrow)
    View btBackArrow;

    @BindView(R.id.txt_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.message_for_client)
    TextView tvMessageForClient;

    @BindView(R.id.close)
    View btClose;

    @BindView(R.id.recycler_ingredients)
    RecyclerView rvFilterDrugs;

    @BindView(R.id.filter_options)
    RecyclerView rvFilterOptions;

    @BindView(R.id.btn_search_pharmacy)
    TextView btFilter;

    /**
     * Both adapters read the pharmacyFilter field on every call, so they are attached only after
     * initPharmacyFilter has set it.
     */
    private SearchPharmacyFilterIngredientAdapter filterIngredientsAdapter = new SearchPharmacyFilterIngredientAdapter();
    private SearchPharmacyFilterOptionAdapter filterOptionsAdapter = new SearchPharmacyFilterOptionAdapter();

    /**
     * Realm-managed filter for orderId, shared by both adapters, both view holders and the hint
     * text; the rows change it directly inside transactions.
     */
    private SearchPharmacyFilterRealm pharmacyFilter;
    private int orderId;
    /**
     * True when the screen edits a filter for an existing search, false in the ordering flow; it
     * chooses the toolbar style, the button action and whether stored filters are wiped.
     */
    private boolean hasFilter;

    /**
     * Stores the order id and mode in the arguments, which onActivityCreated reads back; idCall is
     * the same value later matched against Sickness.idCall and the filter's orderId.
     */
    public static Fragment newInstance(int idCall, boolean hasFilter) {
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER, idCall);
        args.putBoolean(ARG_HAS_FILTER, hasFilter);

        Fragment fragment = new SearchPharmacyFilterFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_search_pharmacy_filter, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        btBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through the activity's back handling, while close at 182
                // pops only the top back-stack entry.
                getActivity().onBackPressed();
            }
        });

        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        rvFilterDrugs.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFilterOptions.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is turned off for both lists.
        ViewCompat.setNestedScrollingEnabled(rvFilterOptions, false);
        ViewCompat.setNestedScrollingEnabled(rvFilterDrugs, false);

        btFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MasterAnalytics.instance.goClick(Analytic.Screen.DRUGS_PHARMACY_FILTER, Analytic.Screen.DRUGS_PHARMACY_SEARCH, false);
                // In edit mode the event is posted before the pop, so the search screen learns the
                // filter changed; popping inclusively removes this screen's entry and everything
                // above it.
                if (hasFilter) {
                    OttoBus.getInstance().post(new SearchPharmacyFragment.PharmacyFilterChangedEvent());
                    getActivity().getSupportFragmentManager().popBackStack(FRAGMENT_TAG_SEARCH_PHARMACY_FILTER, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } else {
                    // In the ordering flow the search screen replaces this one in the container
                    // without a back-stack entry.
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .replace(R.id.fragment_container, SearchPharmacyFragment.newInstance(orderId), "fragment_tag_search_pharmacy")
                            .commit();
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_ORDER, orderId);
        outState.putBoolean(ARG_HAS_FILTER, hasFilter);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Both keys must be present; otherwise orderId stays 0 and hasFilter stays false, which
        // selects the ordering flow.
        if (getArguments().containsKey(ARG_ORDER) && getArguments().containsKey(ARG_HAS_FILTER)) {
            orderId = getArguments().getInt(ARG_ORDER);
            hasFilter = getArguments().getBoolean(ARG_HAS_FILTER);
        }

        // The screen is set up on a fresh start and when state is being restored.
        {
            if (hasFilter) {
                btBackArrow.setVisibility(View.GONE);
                tvTitle.setText(R.string.search_settings);
                btClose.setVisibility(View.VISIBLE);
                btFilter.setText(R.string.to_find_pharmacies);
                btFilter.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gray_btn_background));
                btFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.cyan));
            } else {
                btBackArrow.setVisibility(View.VISIBLE);
                tvTitle.setText(R.string.ordering_medicines);
                btClose.setVisibility(View.GONE);
                btFilter.setText(R.string.to_select_pharmacy);
                btFilter.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.blue_fill_btn_background));
                btFilter.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                // In the ordering flow, every stored filter for every order is deleted first.
                // initPharmacyFilter then builds a new one with all drugs checked. Swapping these
                // two calls would wipe the filter right after it is made. A restored screen skips
                // the delete and keeps the stored filter with the user's choices.
                if (savedInstanceState == null) {
                    clearPharmacyFilter();
                }
            }

            // Runs in both modes and on restore, so pharmacyFilter is set and the adapters are
            // attached before updateMessageForClient reads the filter.
            initPharmacyFilter();
        }
        // Called after initPharmacyFilter so the hint reflects the stored checked items rather
        // than a null filter.
        updateMessageForClient();
    }

    /**
     * Looks up the stored filter for orderId. If there is none, it builds one in a transaction
     * with one checked item per drug of the Sickness whose idCall equals orderId; such a Sickness
     * must exist, or getDrugsNew is called on null. Then it attaches the adapters and fetches
     * options when the filter has none.
     */
    private void initPharmacyFilter() {
        pharmacyFilter = getRealm()
                .where(SearchPharmacyFilterRealm.class)
                .equalTo("orderId", orderId)
                .findFirst();

        if (pharmacyFilter == null) {
            getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    SearchPharmacyFilterRealm filter = new SearchPharmacyFilterRealm();
                    filter.setOrderId(orderId);
                    filter.setFilteredItems(new RealmList<SearchPharmacyFilterItemRealm>());
                    filter.setFilteredOptions(new RealmList<SearchPharmacyFilterOptionRealm>());
                    filter.setFilteredPharmacies(new RealmList<>());

                    Sickness sickness = realm
                            .where(Sickness.class)
                            .equalTo("idCall", orderId)
                            .findFirst();

                    for (Pill pill : sickness.getDrugsNew()) {
                        // If the Realm is closed mid-loop, adding stops and the filter is saved
                        // with the items added so far.
                        if (realm.isClosed()) {
                            break;
                        }
                        SearchPharmacyFilterItemRealm item = new SearchPharmacyFilterItemRealm();
                        item.setPill(pill);
                        item.setChecked(true);
                        filter.getFilteredItems().add(item);
                    }

                    // The managed copy returned here, not the unmanaged object, is kept, so later
                    // setChecked calls inside transactions write to the stored filter.
                    pharmacyFilter = realm.copyToRealmOrUpdate(filter);
                }
            });
        }

        rvFilterDrugs.setAdapter(filterIngredientsAdapter);
        rvFilterOptions.setAdapter(filterOptionsAdapter);

        // A newly built filter always has an empty options list, so it always triggers a fetch; a
        // restored filter that already holds options is shown without a request.
        if (pharmacyFilter.getFilteredOptions().isEmpty()) {
            fetchPharmacyFilter();
        }
    }

    /**
     * Deletes every SearchPharmacyFilterRealm regardless of order id, so the next
     * initPharmacyFilter finds none and builds a fresh one.
     */
    private void clearPharmacyFilter() {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(SearchPharmacyFilterRealm.class);
            }
        });
    }

    /**
     * Requests the option list asynchronously. On success the filter's options are replaced with
     * the server's list; on an error response or a failed call a top snack bar is shown. Both
     * paths do nothing when isTransactionAllowed() returns false.
     */
    private void fetchPharmacyFilter() {
        APIService.getInstance()
                .getDocApi()
                .pharmacyFilter()
                .enqueue(new Callback<PharmacyFilterResponse>() {
                    @Override
                    public void onResponse(Call<PharmacyFilterResponse> call, Response<PharmacyFilterResponse> response) {
                        if (!isTransactionAllowed()) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            // Read outside the transaction and captured as final so the
                            // transaction body can iterate it.
                            final List<PharmacyFilter> filterOptions = response.body().getFilteredPharmacies();
                            getRealm().executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Old options are removed from Realm before the new ones are
                                    // added, so a repeat fetch does not duplicate them; for
                                    // example, a response with three filters leaves exactly three
                                    // options, all checked.
                                    pharmacyFilter.getFilteredOptions().deleteAllFromRealm();
                                    for (PharmacyFilter filter : filterOptions) {
                                        SearchPharmacyFilterOptionRealm filterOption = new SearchPharmacyFilterOptionRealm();
                                        filterOption.setId(filter.getId());
                                        filterOption.setName(filter.getName());
                                        filterOption.setChecked(true);

                                        pharmacyFilter.getFilteredOptions().add(filterOption);
                                    }
                                }
                            });
                            // Refreshes the options list after the transaction has committed the
                            // new entries.
                            filterOptionsAdapter.notifyDataSetChanged();
                        } else {
                            // Shows the message that APIUtils.responseError extracts from the
                            // failed response in the child container, with the long hide delay.
                            new TopSnackBarDialogFragment.Builder()
                                    .setMessage(APIUtils.responseError(getActivity(), response).getMessage())
                                    .build()
                                    .addTo(R.id.child_container, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_LONG);
                        }
                    }

                    @Override
                    public void onFailure(Call<PharmacyFilterResponse> call, Throwable t) {
                        if (!isTransactionAllowed()) {
                            return;
                        }
                        new TopSnackBarDialogFragment.Builder()
                                .setMessage(getString(R.string.something_went_wrong))
                                .build()
                                .addTo(R.id.child_container, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_LONG);
                    }
                });
    }

    private class SearchPharmacyFilterIngredientAdapter extends RecyclerView.Adapter<SearchPharmacyFilterIngredientViewHolder> {

        @Override
        public SearchPharmacyFilterIngredientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SearchPharmacyFilterIngredientViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ingredient, parent, false));
        }

        @Override
        public void onBindViewHolder(SearchPharmacyFilterIngredientViewHolder holder, int position) {
            // Rows map by position onto the filter's item list, in the order the drugs were added.
            holder.bindView(pharmacyFilter.getFilteredItems().get(position));
        }

        @Override
        public int getItemCount() {
            // An invalid list is reported as empty, so the list shows no rows instead of reading
            // from it.
            if (pharmacyFilter.getFilteredItems().isValid()) {
                return pharmacyFilter.getFilteredItems().size();
            } else {
                return 0;
            }
        }
    }

    class SearchPharmacyFilterIngredientViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_ingredient)
        CheckBox selection;

        @BindView(R.id.ingredient_name)
        TextView name;

        @BindView(R.id.ingredient_type)
        TextView type;

        @BindView(R.id.ingredient_form)
        TextView form;

        @BindView(R.id.divider)
        View divider;

        SearchPharmacyFilterIngredientViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Fills a drug row from its filter item: ingredient name, drug name and form with dosage.
         * It installs a click handler that toggles the row and saves the new state.
         */
        void bindView(final SearchPharmacyFilterItemRealm filterItem) {
            Pill pill = filterItem.getPill();
            selection.setChecked(filterItem.isChecked());
            name.setText(filterItem.getPill().getMainIngredient().getActiveIngredient());
            type.setText(pill.getName());
            form.setText(pill.getFormWithDosage());

            // Hides the divider on the last row only; with three items, position 2 equals size 3
            // minus 1, so its divider is gone.
            divider.setVisibility(getAdapterPosition() == pharmacyFilter.getFilteredItems().size() - 1 ? View.GONE : View.VISIBLE);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox is toggled first, and its new state then drives both the
                    // analytics event and the value written to Realm.
                    selection.setChecked(!selection.isChecked());
                    int id = filterItem.getPill().getMainIngredient().getId().intValue();
                    if (selection.isChecked()) {
                        MasterAnalytics.instance.chooseIngredientsIngredientSelect(id);
                    } else {
                        MasterAnalytics.instance.chooseIngredientsIngredientDeselect(id);
                    }

                    // The item is Realm-managed, so its checked flag can only change inside a
                    // transaction.
                    getRealm().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            filterItem.setChecked(selection.isChecked());
                        }
                    });
                    // Refreshed after the write because checkIfAnyItemChecked queries the stored
                    // items.
                    updateMessageForClient();
                }
            });
        }
    }

    private class SearchPharmacyFilterOptionAdapter extends RecyclerView.Adapter<SearchPharmacyFilterOptionViewHolder> {

        @Override
        public SearchPharmacyFilterOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SearchPharmacyFilterOptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectable, parent, false));
        }

        @Override
        public void onBindViewHolder(SearchPharmacyFilterOptionViewHolder holder, int position) {
            holder.bindView(pharmacyFilter.getFilteredOptions().get(position));
        }

        @Override
        public int getItemCount() {
            // Unlike the drug adapter, this count has no validity check.
            return pharmacyFilter.getFilteredOptions().size();
        }
    }

    class SearchPharmacyFilterOptionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_item)
        CheckBox selection;

        @BindView(R.id.title)
        TextView name;

        SearchPharmacyFilterOptionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Shows the option's name and stored checked state, and toggles the state on click,
         * reporting the option id to analytics.
         */
        void bindView(final SearchPharmacyFilterOptionRealm filterOption) {
            selection.setChecked(filterOption.isChecked());
            name.setText(filterOption.getName());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selection.setChecked(!selection.isChecked());
                    if (selection.isChecked()) {
                        MasterAnalytics.instance.chooseIngredientsFilterSelect(filterOption.getId());
                    } else {
                        MasterAnalytics.instance.chooseIngredientsFilterDeselect(filterOption.getId());
                    }
                    getRealm().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            // Writes the toggled checkbox state to the managed option; unlike drug
                            // rows, this does not refresh the hint text.
                            filterOption.setChecked(selection.isChecked());
                        }
                    });
                }
            });
        }
    }

    /**
     * True only when the filter exists and at least one of its drug items has checked set to true;
     * a null filter counts as none checked.
     */
    private boolean checkIfAnyItemChecked() {
        return pharmacyFilter != null && pharmacyFilter.getFilteredItems().where().equalTo("checked", true).count() != 0;
    }

    private void updateMessageForClient() {
        // With, say, two of three drugs checked the hint asks to remove drugs already at home;
        // with none checked it asks to pick the drugs to order.
        tvMessageForClient.setText(checkIfAnyItemChecked() ? getString(R.string.remove_drugs_that_are_already_in_your_medicine_cabinet) : getString(R.string.select_the_drugs_you_want_to_order_at_the_pharmacy));
    }

    @Override
    public void onBackPressed() {
        // The back event is logged before the base class handles the back press.
        getAnalytic().goBack();
        super.onBackPressed();
    }

    @Override
    public Analytic getAnalytic() {
        // A new Analytic for this screen is built on each call.
        return new Analytic(Analytic.Screen.DRUGS_PHARMACY_FILTER);
    }
}
