/*
 * Shows one category of drug search filters for an order as a list of check boxes, and saves each
 * toggle straight into Realm. newInstance packs the order id and filter key into arguments;
 * onActivityCreated reads them, and initDrugFilter loads the order's filter record, picks the list
 * named by the key and attaches the adapter. Each row click flips its check box, reports it to
 * analytics and writes the new state into the Realm item. The back arrow reports RESULT_OK to the
 * target fragment and then goes back; it is also clicked automatically when the list is empty.
 */
package ru.bralalia.bratano.ui.fragments.pills.pharmacy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;

import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.pills.pill.PillFilterFragment;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterItemRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchDrugFilterRealm;

public final class DrugFilterPickerFragment extends AbsFragment {

    public static final String FRAGMENT_TAG_DRUG_FILTER_PICKER = "fragment_tag_drug_filter_picker";

    public static final String ARG_ORDER = "arg_order";
    public static final String ARG_FILTER = "arg_filter";


    /**
     * The order whose filter record is read, and the key choosing which of its lists appears; both
     * come from the arguments.
     */
    private int orderId;
    private String filter;
    /**
     * Realm-managed list loaded by initDrugFilter. The adapter reads it on every count and bind,
     * so it must be set before the adapter is attached.
     */
    private List<SearchDrugFilterItemRealm> filterItems;

    @BindView(R.id.arrow)
    View btBackArrow;
    @BindView(R.id.filter_items)
    RecyclerView rvFilterItems;

    /**
     * The filter key should be one of filter_forms, filter_dosage, filter_company or
     * filter_country, the values that initDrugFilter and getAnalytic switch on.
     */
    public static Fragment newInstance(int orderId, String filter) {
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER, orderId);
        args.putString(ARG_FILTER, filter);

        Fragment fragment = new DrugFilterPickerFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_drug_filter_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        btBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result Intent carries no extras: the chosen options reach the caller only
                // through the Realm items that each row click has already updated.
                getTargetFragment().onActivityResult(PillFilterFragment.REQUEST_CODE_FILTER_PICKER, Activity.RESULT_OK, new Intent());

                getActivity().onBackPressed();
            }
        });

        rvFilterItems.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(ARG_ORDER, orderId);
        outState.putString(ARG_FILTER, filter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fields are filled only when both keys are present; otherwise orderId and filter are
        // left as they were.
        if (getArguments().containsKey(ARG_ORDER) && getArguments().containsKey(ARG_FILTER)) {
            orderId = getArguments().getInt(ARG_ORDER);
            filter = getArguments().getString(ARG_FILTER);
        }

        // Realm is queried and the adapter attached on first creation and when the instance is
        // restored from saved state.
        initDrugFilter();
    }

    /**
     * Loads the first filter record whose orderId matches and keeps the list named by filter; for
     * example, filter_dosage selects getDosages().
     */
    private void initDrugFilter() {
        SearchDrugFilterRealm searchDrugFilter = getRealm().where(SearchDrugFilterRealm.class).
                equalTo("orderId", orderId).findFirst();

        switch (filter) {
            case "filter_forms":
                filterItems = searchDrugFilter.getIssueForms();
                break;
            case "filter_dosage":
                filterItems = searchDrugFilter.getDosages();
                break;
            case "filter_company":
                filterItems = searchDrugFilter.getCompanyOfOrigin();
                break;
            case "filter_country":
                filterItems = searchDrugFilter.getCountries();
                break;
        }

        // A new adapter is attached on each call, so the list shows filterItems as loaded here.
        rvFilterItems.setAdapter(new SearchDrugFilterOptionAdapter());

        // nothing to choose from: return to the previous screen right away
        if (filterItems.isEmpty()) {
            btBackArrow.performClick();
        }
    }

    @Override
    public void onBackPressed() {
        // Logs leaving the screen under the same screen value that getAnalytic derives from the
        // filter key.
        getAnalytic().goBack();

        super.onBackPressed();
    }

    /**
     * Builds a new Analytic on each call by mapping the filter key to its screen; any other key
     * maps to Screen.EMPTY.
     */
    @Override
    public Analytic getAnalytic() {
        Analytic.Screen sharedScreen;

        switch (filter) {
            case "filter_forms":
                sharedScreen = Analytic.Screen.DRUGS_SEARCH_FILTER_FORM;
                break;
            case "filter_dosage":
                sharedScreen = Analytic.Screen.DRUGS_SEARCH_FILTER_DOZE;
                break;
            case "filter_company":
                sharedScreen = Analytic.Screen.DRUGS_SEARCH_FILTER_COMPANY;
                break;
            case "filter_country":
                sharedScreen = Analytic.Screen.DRUGS_SEARCH_FILTER_COUNTRY;
                break;
            default:
                sharedScreen = Analytic.Screen.EMPTY;
        }

        return new Analytic(sharedScreen);
    }



    /**
     * Not static, so each holder can reach the fragment's filter, getAnalytic and getRealm from
     * its click listener.
     */
    class DrugFilterOptionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_item)
        CheckBox selection;
        @BindView(R.id.title)
        TextView name;

        DrugFilterOptionViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * The listener is set again on every bind because recycled holders are rebound to other
         * items; each listener captures the item it was bound with.
         */
        void bindView(final SearchDrugFilterItemRealm filterOption) {
            selection.setChecked(filterOption.isChecked());
            name.setText(filterOption.getName());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flipped first so that the analytics call and the Realm write both use the
                    // new state; for example, an unchecked row reports true and stores true.
                    selection.setChecked(!selection.isChecked());

                    if (filter != null) {
                        // аналитика
                        MasterAnalytics.instance.pillsSearchFilterSelect(getAnalytic().getScreen(),
                                selection.isChecked(), filterOption.getId());
                    }

                    // Realm-managed objects can only be changed inside a transaction;
                    // executeTransaction runs it on this thread before returning.
                    getRealm().executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            filterOption.setChecked(selection.isChecked());
                        }
                    });
                }
            });
        }
    }

    private class SearchDrugFilterOptionAdapter extends RecyclerView.Adapter<DrugFilterOptionViewHolder> {
        @Override
        public DrugFilterOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selectable, parent, false);

            return new DrugFilterOptionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DrugFilterOptionViewHolder holder, int position) {
            // Positions map one to one onto filterItems, whose size getItemCount returns.
            final SearchDrugFilterItemRealm searchDrugFilterItem = filterItems.get(position);
            holder.bindView(searchDrugFilterItem);
        }

        @Override
        public int getItemCount() {
            return filterItems.size();
        }
    }

}
