/*
 * Shows one pharmacy found by an order's pharmacy search: its name, distance from a reference
 * point, delivery info, opening hours, minimal order cost and the order's drugs it lacks. The
 * order id, pharmacy id and reference point come from arguments, saved state or a
 * PharmacyFilterSelectedEvent on the Otto bus. Each of these paths ends in updateFilteredPharmacy,
 * which reads the records from Realm and fills the views. The bus registration made in
 * onActivityCreated is undone in onDestroyView. The next button pushes ChoosePillsFragment for the
 * same order and pharmacy onto the back stack.
 */
package ru.bralalia.bratano.ui.fragments.pills.pharmacy;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.realm.RealmResults;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.data.pills.Pill;
import ru.bralalia.bratano.data.sickness.Sickness;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.pills.pill.ChoosePillsFragment;
import ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterRealm;
import ru.bralalia.bratano.ui.utils.StringsUtils;

public final class PharmacyFragment extends AbsFragment {

    public static final String FRAGMENT_TAG_PHARMACY = "fragment_tag_pharmacy";


    public static final String ARG_ORDER = "arg_order";
    public static final String ARG_PHARMACY = "arg_pharmacy";
    public static final String ARG_PHARMACY_LAT_LON = "arg_pharmacy_lat_lon";


    /**
     * Held so that onDestroyView unregisters from the same bus instance it registered with.
     */
    private Bus bus;

    private int orderId;
    private int pharmacyId;
    /**
     * The point the distance is measured from; when it is null, createDistanceText returns an
     * empty string.
     */
    private LatLng pharmacyLatLon;

    /**
     * The pharmacy record matched by pharmacyId; createDistanceText reads it again for its
     * coordinates.
     */
    private FilteredPharmacyRealm filteredPharmacy;
    /**
     * The order's drugs that are missing at this pharmacy. Both the adapter and each holder's
     * divider logic read it, and it is assigned only when the missing list is non-empty.
     */
    private RealmResults<Pill> absentDrugs;

    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.availability)
    TextView tvAvailability;
    @BindView(R.id.distance)
    TextView tvDistance;
    @BindView(R.id.schedule)
    TextView tvSchedule;
    @BindView(R.id.tv_minimal_order_cost)
    TextView tvMinimalOrderCost;
    @BindView(R.id.layout_not_present)
    ViewGroup vgNotPresent;
    @BindView(R.id.recycler_ingredients)
    RecyclerView rvAbsentDrugs;
    @BindView(R.id.btn_search_pharmacy)
    TextView btNext;


    /**
     * pharmacyLatLon is stored as a Parcelable, so it travels in the Bundle along with the two
     * ids.
     */
    public static Fragment newInstance(int orderId, int pharmacyId, LatLng pharmacyLatLon) {
        Bundle args = new Bundle();
        args.putInt(ARG_ORDER, orderId);
        args.putInt(ARG_PHARMACY, pharmacyId);
        args.putParcelable(ARG_PHARMACY_LAT_LON, pharmacyLatLon);

        Fragment fragment = new PharmacyFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_pharmacy, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        rvAbsentDrugs.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turns off nested scrolling for the absent-drug list, so its scroll gestures are not
        // passed to nested-scrolling parents.
        ViewCompat.setNestedScrollingEnabled(rvAbsentDrugs, false);

        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // аналитика
                MasterAnalytics.instance.goClick(
                        Analytic.Screen.DRUGS_PHARMACY_SEARCH,
                        Analytic.Screen.DRUGS_BASKET, false);

                // add rather than replace keeps this fragment beneath the new one, and the
                // back-stack entry makes Back return here.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.fragment_container, ChoosePillsFragment.newInstance(orderId, pharmacyId),
                                "fragment_tag_choose_pills")
                        .addToBackStack("fragment_tag_choose_pills")
                        .commit();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved under the argument keys; onActivityCreated reads these after the arguments, so
        // restored values win.
        outState.putInt(ARG_ORDER, orderId);
        outState.putInt(ARG_PHARMACY, pharmacyId);
        outState.putParcelable(ARG_PHARMACY_LAT_LON, pharmacyLatLon);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Registered before the first update, so events posted to the bus reach
        // onPharmacyFilterSelected while this fragment's view exists.
        bus = OttoBus.getInstance();
        bus.register(this);

        // The arguments are applied only when all three keys are present.
        if (getArguments().containsKey(ARG_ORDER) && getArguments().containsKey(ARG_PHARMACY) &&
                getArguments().containsKey(ARG_PHARMACY_LAT_LON)) {

            orderId = getArguments().getInt(ARG_ORDER);
            pharmacyId = getArguments().getInt(ARG_PHARMACY);
            pharmacyLatLon = getArguments().getParcelable(ARG_PHARMACY_LAT_LON);
        }

        if (savedInstanceState != null) {
            orderId = savedInstanceState.getInt(ARG_ORDER);
            pharmacyId = savedInstanceState.getInt(ARG_PHARMACY);
            pharmacyLatLon = savedInstanceState.getParcelable(ARG_PHARMACY_LAT_LON);
        }

        updateFilteredPharmacy();
    }

    /**
     * Switches the screen to another pharmacy carried by the event. When isTransactionAllowed() is
     * false, the event is dropped and the current values stay.
     */
    @Subscribe
    public void onPharmacyFilterSelected(SearchPharmacyFragment.PharmacyFilterSelectedEvent event) {
        if (!isTransactionAllowed()) {
            return;
        }

        orderId = event.getOrderId();
        pharmacyId = event.getPharmacyId();
        pharmacyLatLon = event.getPharmacyLatLon();

        updateFilteredPharmacy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        bus.unregister(this);
    }

    /**
     * Finds the order's pharmacy search record, then the pharmacy with pharmacyId among its
     * filtered results. When no pharmacy matches, the views keep whatever they showed before.
     */
    private void updateFilteredPharmacy() {
        SearchPharmacyFilterRealm searchPharmacyFilter = getRealm().where(SearchPharmacyFilterRealm.class).
                equalTo("orderId", orderId).findFirst();

        filteredPharmacy = searchPharmacyFilter.getFilteredPharmacies().where().
                equalTo("id", pharmacyId).findFirst();

        if (filteredPharmacy != null) {
            tvTitle.setText(filteredPharmacy.getName());
            tvDistance.setText(createDistanceText());
            tvAvailability.setText(filteredPharmacy.getInfoOrder().getDeliveryInfo());
            tvSchedule.setText(filteredPharmacy.getOpeningHours());

            // Zero or a negative value hides the row; for example, 500 shows the
            // minimum_order_amount label, a dash and roubleString(500).
            int minimalOrderCost = filteredPharmacy.getMinimalOrderCost();
            if (minimalOrderCost > 0) {
                tvMinimalOrderCost.setText(String.format("%s – %s",
                        getString(R.string.minimum_order_amount), StringsUtils.roubleString(minimalOrderCost)));

                tvMinimalOrderCost.setVisibility(View.VISIBLE);
            }
            else {
                tvMinimalOrderCost.setVisibility(View.GONE);
            }

            // The absent block is hidden outright only when the pharmacy has everything and lists
            // no missing ids; otherwise the ids decide.
            if (filteredPharmacy.isAllExists() && filteredPharmacy.getInfoOrder().getMissingDrugIds().isEmpty()) {
                vgNotPresent.setVisibility(View.GONE);
                rvAbsentDrugs.setAdapter(null);
            }
            else {
                // The missing ids are copied into a Long array because Realm's in() filter takes
                // an array of values.
                Long[] ids = new Long[filteredPharmacy.getInfoOrder().getMissingDrugIds().size()];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = filteredPharmacy.getInfoOrder().getMissingDrugIds().get(i).getValue();
                }

                // Reached when isAllExists is false but the missing list is empty; the block is
                // then hidden just as when all drugs exist.
                if (ids.length == 0) {
                    vgNotPresent.setVisibility(View.GONE);
                    rvAbsentDrugs.setAdapter(null);
                }
                else {
                    // The absent drugs are those drugs of the Sickness record with idCall equal to
                    // orderId whose id is among the missing ids.
                    Sickness sickness = getRealm().where(Sickness.class).equalTo("idCall", orderId).findFirst();
                    absentDrugs = sickness.getDrugsNew().where().in("id", ids).findAll();

                    vgNotPresent.setVisibility(View.VISIBLE);
                    // A new adapter is attached on every update, so it reads the newly queried
                    // absentDrugs.
                    rvAbsentDrugs.setAdapter(new SearchPharmacyFilterIngredientAdapter());
                }
            }
        }
    }

    /**
     * Formats the straight-line distance from pharmacyLatLon to the pharmacy; distanceBetween
     * writes metres into distances[0]. For example, 850 m gives template_distance_m with 850, 2500
     * m gives template_distance_km with 2.5, and 0 m or more than 200 km gives an empty string.
     */
    private String createDistanceText() {
        if (pharmacyLatLon == null) {
            return "";
        }

        float[] distances = new float[2];
        Location.distanceBetween(pharmacyLatLon.latitude, pharmacyLatLon.longitude,
                filteredPharmacy.getLatitude(), filteredPharmacy.getLongitude(), distances);

        float distanceInMeters = distances[0];
        float distanceInKms = distanceInMeters / 1000f;

        if (distanceInMeters <= 0f || distanceInKms > 200f) {
            return "";
        }
        else if (distanceInMeters < 1000) {
            // The cast truncates, so 999.7 m shows as 999.
            return getString(R.string.template_distance_m, (int)distanceInMeters);
        }
        else {
            return getString(R.string.template_distance_km, distanceInKms);
        }
    }



    /**
     * Not static, so bindView can read the fragment's absentDrugs to find the last row.
     */
    class SearchPharmacyFilterIngredientViewHolder extends RecyclerView.ViewHolder {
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
         * The name line shows the first ingredient's active ingredient, the type line the drug
         * name, and the form line its form with dosage.
         */
        void bindView(final Pill pill) {
            name.setText(pill.getIngredients().first().getActiveIngredient());
            type.setText(pill.getName());
            form.setText(pill.getFormWithDosage());
            // Only the last row hides its divider: with three absent drugs, positions 0 and 1 show
            // it and position 2 does not.
            divider.setVisibility(getAdapterPosition() == absentDrugs.size() - 1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Rows come straight from absentDrugs, so the count and each position follow that result set.
     */
    private class SearchPharmacyFilterIngredientAdapter extends RecyclerView.Adapter<SearchPharmacyFilterIngredientViewHolder> {
        @Override
        public SearchPharmacyFilterIngredientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_absent_drug, parent, false);

            return new SearchPharmacyFilterIngredientViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SearchPharmacyFilterIngredientViewHolder holder, int position) {
            final Pill pill = absentDrugs.get(position);
            holder.bindView(pill);
        }

        @Override
        public int getItemCount() {
            return absentDrugs.size();
        }
    }

}
