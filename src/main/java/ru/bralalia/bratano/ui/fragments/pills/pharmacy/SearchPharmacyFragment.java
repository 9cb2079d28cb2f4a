/*
 * Runs a pharmacy search for one order and polls the server until it reports completion, showing
 * results through a child map fragment and shared Realm data. On creation it reads the order id,
 * loads the stored filter record for that order from Realm, and starts filter(). Each successful
 * response replaces the filter record's stored pharmacy list and posts
 * PharmacyFilterCompletedEvent on the Otto bus for subscribers to read. A SearchPharmacySession
 * carries the drug and option id strings and the server job id across polls. The session is
 * dropped when the search finishes, fails or passes its one-minute deadline, and filter changes
 * and pharmacy selections arrive as bus events.
 */
package ru.bralalia.bratano.ui.fragments.pills.pharmacy;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.gms.maps.model.LatLng;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.SearchPharmacyResponse2;
import ru.bralalia.bratano.api.responses.data.pharmacy.FilteredPharmacy;
import ru.bralalia.bratano.api.utils.APIUtils;
import ru.bralalia.bratano.apng.ApngImageLoader;
import ru.bralalia.bratano.cache.realm.utils.RealmLong;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.settings.AuthInfoHandler;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.TopSnackBarDialogFragment;
import ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyInfoRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.FilteredPharmacyRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterItemRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterOptionRealm;
import ru.bralalia.bratano.ui.fragments.pills.realm.SearchPharmacyFilterRealm;

public final class SearchPharmacyFragment extends AbsFragment {

    public static final String FRAGMENT_TAG_SEARCH_PHARMACY = "fragment_tag_search_pharmacy";

    public static final String ARG_ORDER = "arg_order";

    /**
     * Received in onPharmacyFilterChanged, which re-reads the filter record and restarts the
     * search.
     */
    static class PharmacyFilterChangedEvent {
    }

    /**
     * Posted after the filter record's stored pharmacy list has been cleared or extended, and once
     * more when a finished search found pharmacies; this class posts it but does not subscribe to
     * it.
     */
    static class PharmacyFilterCompletedEvent {
    }

    /**
     * Carries the order, the chosen pharmacy and its coordinates; onPharmacyFilterSelected passes
     * all three to PharmacyFragment.newInstance.
     */
    static class PharmacyFilterSelectedEvent {

        private int orderId;
        private int pharmacyId;
        private LatLng pharmacyLatLon;

        PharmacyFilterSelectedEvent(int orderId, int pharmacyId, LatLng pharmacyLatLon) {
            this.orderId = orderId;
            this.pharmacyId = pharmacyId;
            this.pharmacyLatLon = pharmacyLatLon;
        }

        int getOrderId() {
            return orderId;
        }

        int getPharmacyId() {
            return pharmacyId;
        }

        LatLng getPharmacyLatLon() {
            return pharmacyLatLon;
        }
    }

    /**
     * State of one polling search. The drug and option id strings are captured when filter()
     * creates it and reused on every later poll while it lives. sessionId starts null and then
     * holds the job id from the last response, so each repeated request continues the same server
     * job.
     */
    private static class SearchPharmacySession {

        /**
         * Deadline one minute after construction; timeout() compares the current time against it.
         */
        private final long timestamp = System.currentTimeMillis() + 60000L;
        private Integer sessionId;
        private int progress;
        private String drugIds;
        private String filterIds;

        SearchPharmacySession() {
        }

        Integer getSessionId() {
            return sessionId;
        }

        void setSessionId(Integer sessionId) {
            this.sessionId = sessionId;
        }

        public int getProgress() {
            return progress;
        }

        void setProgress(int progress) {
            this.progress = progress;
        }

        String getDrugIds() {
            return drugIds;
        }

        void setDrugIds(String drugIds) {
            this.drugIds = drugIds;
        }

        String getFilterIds() {
            return filterIds;
        }

        void setFilterIds(String filterIds) {
            this.filterIds = filterIds;
        }

        /**
         * True once the deadline is reached; filter() checks it before each request. With instant
         * replies, requests go out at 0, 5, … 55 seconds, twelve in all, and the round at 60
         * seconds ends the search with a message instead.
         */
        boolean timeout() {
            return System.currentTimeMillis() >= timestamp;
        }
    }

    private Bus bus;

    @BindView(R.id.txt_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.ivLoader)
    ImageView ivLoader;

    @BindView(R.id.btn_search_settings)
    TextView btnSearchSettings;

    /**
     * Order whose filter is searched; read from the arguments in onActivityCreated and passed on
     * to the map, filter and pharmacy screens.
     */
    private int orderId;

    /**
     * Managed Realm record of the filter for orderId; its checked items and options feed the
     * request, and its filtered-pharmacy list receives the results.
     */
    private SearchPharmacyFilterRealm pharmacyFilter;

    /**
     * Non-null only while a search is running; completion, error, failure and timeout each set it
     * back to null, so the next filter() starts a fresh session.
     */
    private SearchPharmacySession mLastSearchPharmacySession;

    /**
     * Latest request, kept so onDestroyView can cancel it.
     */
    private Call<SearchPharmacyResponse2> mFilterCall;

    /**
     * The order id travels in the arguments bundle, so it is available again when the fragment is
     * recreated.
     */
    public static Fragment newInstance(int orderId) {
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_ORDER, orderId);
        Fragment fragment = new SearchPharmacyFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.f_search_pharmacy, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // Starts the animated loader in ivLoader; startFiltering and stopFiltering only switch its
        // visibility.
        ApngImageLoader.getInstance().displayApng("assets://apng/ic_mini_loader.png", ivLoader, new ApngImageLoader.ApngConfig(-1, true, true));
        btnSearchSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is ignored when isTransactionAllowed() is false, so no fragment
                // transaction is attempted then.
                if (!isTransactionAllowed()) {
                    return;
                }
                MasterAnalytics.instance.goBack(Analytic.Screen.DRUGS_PHARMACY_FILTER);
                // Opens the filter screen over fragment_container and puts it on the back stack,
                // so Back returns here; the four animations cover entering, leaving and both pop
                // directions.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                        .add(R.id.fragment_container, SearchPharmacyFilterFragment.newInstance(orderId, true), "fragment_tag_search_pharmacy_filter")
                        .addToBackStack("fragment_tag_search_pharmacy_filter")
                        .commit();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(ARG_ORDER, orderId);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration here pairs with the unregister in onDestroyView; the @Subscribe handlers
        // below receive events only between the two.
        bus = OttoBus.getInstance();
        bus.register(this);
        if (getArguments().containsKey(ARG_ORDER)) {
            orderId = getArguments().getInt(ARG_ORDER);
        }
        // On restore the child manager brings back the map fragment itself, so adding it again
        // would duplicate it. The search of the destroyed view was cancelled, so it runs again.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.child_container, PharmacyMapFragment.newInstance(orderId), "fragment_tag_pharmacy_map")
                    .commit();
        }
        // initFilter must run before filter(), because the session's id strings are read from
        // pharmacyFilter.
        initFilter();
        filter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The in-flight request is cancelled along with the view, and the bus is then unregistered
        // so events no longer reach this fragment.
        if (mFilterCall != null) {
            mFilterCall.cancel();
        }
        bus.unregister(this);
    }

    /**
     * Looks up the first stored filter record with this order id; it runs again on every filter
     * change, so pharmacyFilter follows the latest record.
     */
    private void initFilter() {
        pharmacyFilter = getRealm()
                .where(SearchPharmacyFilterRealm.class)
                .equalTo("orderId", orderId)
                .findFirst();
    }

    /**
     * Restarts the search after the filter changes. If a session is still open, filter() reuses
     * that session's id strings and job id rather than building them from the new selection.
     */
    @Subscribe
    public void onPharmacyFilterChanged(PharmacyFilterChangedEvent event) {
        if (!isTransactionAllowed()) {
            return;
        }
        initFilter();
        filter();
    }

    /**
     * Opens the selected pharmacy's screen; the tag lookup keeps a second copy from being stacked
     * when the event arrives while one is already shown.
     */
    @Subscribe
    public void onPharmacyFilterSelected(PharmacyFilterSelectedEvent event) {
        if (!isTransactionAllowed()) {
            return;
        }
        if (getActivity().getSupportFragmentManager().findFragmentByTag("fragment_tag_pharmacy") == null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                    .add(R.id.fragment_container, PharmacyFragment.newInstance(event.getOrderId(), event.getPharmacyId(), event.getPharmacyLatLon()), "fragment_tag_pharmacy")
                    .addToBackStack("fragment_tag_pharmacy")
                    .commit();
        }
    }

    /**
     * One polling round: guard, mark the UI busy, clear any earlier nothing-found panel, create or
     * check the session, then send the request. When the result is unfinished, the callback
     * schedules the next round five seconds later on the main thread.
     */
    private void filter() {
        if (!isTransactionAllowed()) {
            return;
        }
        startFiltering();
        // A panel left from an earlier empty result is removed so it does not cover the new
        // search.
        if (getChildFragmentManager().findFragmentByTag("fragment_tag_pharmacy_search_nothing_found") != null) {
            getChildFragmentManager().beginTransaction()
                    .remove(getChildFragmentManager().findFragmentByTag("fragment_tag_pharmacy_search_nothing_found"))
                    .commit();
        }
        if (mLastSearchPharmacySession == null) {
            mLastSearchPharmacySession = new SearchPharmacySession();
            mLastSearchPharmacySession.setDrugIds(getDrugs());
            mLastSearchPharmacySession.setFilterIds(getFilterOptions());
        }
        // Past the deadline no request is sent: the session is dropped, a message shows for 8000
        // ms and the UI returns to idle.
        if (mLastSearchPharmacySession.timeout()) {
            mLastSearchPharmacySession = null;
            //Время вышло, не удалось найти аптеку с нужными препаратоами
            new TopSnackBarDialogFragment.Builder()
                    .setMessage(getString(R.string.exceeded_search_time))
                    .build()
                    .addTo(R.id.child_container, getChildFragmentManager(), 8000L);
            stopFiltering();
            return;
        }
        // On the first round getSessionId() is still null; later rounds send the job id stored
        // from the previous response.
        mFilterCall = APIService.getInstance().getDocApi().searchPharmacyAsync(
                AuthInfoHandler.getInstance().getUserToken(),
                mLastSearchPharmacySession.getDrugIds(),
                mLastSearchPharmacySession.getFilterIds(),
                mLastSearchPharmacySession.getSessionId(),
                null
        );
        mFilterCall.enqueue(new retrofit2.Callback<SearchPharmacyResponse2>() {
            @Override
            public void onResponse(Call<SearchPharmacyResponse2> call, Response<SearchPharmacyResponse2> response) {
                // The guard is checked again because the reply can arrive after the fragment has
                // changed state.
                if (!isTransactionAllowed()) {
                    return;
                }
                if (response.isSuccessful()) {
                    // Only while the session is open, the job id and progress are stored and the
                    // stored pharmacy list is emptied, so this response's pharmacies replace the
                    // previous round's instead of adding to them.
                    if (mLastSearchPharmacySession != null) {
                        mLastSearchPharmacySession.setSessionId(response.body().getJobId());
                        mLastSearchPharmacySession.setProgress(response.body().getProgress());
                        getRealm().executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                pharmacyFilter.getFilteredPharmacies().deleteAllFromRealm();
                            }
                        });
                        bus.post(new PharmacyFilterCompletedEvent());
                    }
                    // Each pharmacy is copied into a new FilteredPharmacyRealm with a
                    // FilteredPharmacyInfoRealm child, and each missing drug id is wrapped in a
                    // RealmLong for the RealmList. An empty list skips both the write and the
                    // event.
                    final List<FilteredPharmacy> filteredPharmacies = response.body().getSearchPharmacies();
                    if (!filteredPharmacies.isEmpty()) {
                        getRealm().executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                for (FilteredPharmacy filteredPharmacy : filteredPharmacies) {
                                    FilteredPharmacyRealm pharmacy = new FilteredPharmacyRealm();
                                    pharmacy.setId(filteredPharmacy.getId());
                                    pharmacy.setName(filteredPharmacy.getName());
                                    pharmacy.setAddress(filteredPharmacy.getAddress());
                                    pharmacy.setOpeningHours(filteredPharmacy.getOpeningHours());
                                    pharmacy.setLatitude(filteredPharmacy.getCoordinates().getLatitude());
                                    pharmacy.setLongitude(filteredPharmacy.getCoordinates().getLongitude());
                                    pharmacy.setAllExists(filteredPharmacy.isAllExists());
                                    pharmacy.setMinimalOrderCost(filteredPharmacy.getMinimalOrderCost());

                                    FilteredPharmacyInfoRealm pharmacyInfo = new FilteredPharmacyInfoRealm();
                                    pharmacyInfo.setDeliveryInfo(filteredPharmacy.getInfoOrder().getDeliveryInfo());
                                    pharmacyInfo.setMissingQuantity(filteredPharmacy.getInfoOrder().getMissingQuantity());
                                    pharmacyInfo.setPrice(filteredPharmacy.getInfoOrder().getPrice());
                                    pharmacyInfo.setWarningInfo(filteredPharmacy.getInfoOrder().getWarningInfo());
                                    pharmacyInfo.setMissingDrugIds(new RealmList<RealmLong>());
                                    for (long drugId : filteredPharmacy.getInfoOrder().getMissingDrugIds()) {
                                        pharmacyInfo.getMissingDrugIds().add(new RealmLong(drugId));
                                    }
                                    pharmacy.setInfoOrder(pharmacyInfo);
                                    pharmacyFilter.getFilteredPharmacies().add(pharmacy);
                                }
                            }
                        });
                        bus.post(new PharmacyFilterCompletedEvent());
                    }
                    // Progress 100 marks the job finished; any other value runs filter() again
                    // after 5000 ms with the same session.
                    if (response.body().getProgress() != 100) {
                        //повторяем поиск
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                filter();
                            }
                        }, 5000L);
                    } else {
                        //завершаем
                        if (pharmacyFilter.getFilteredPharmacies().isEmpty()) {
                            //аптеки не найдены
                            getChildFragmentManager().beginTransaction()
                                    .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                                    .add(R.id.child_container, PharmacySearchNothingFound.newInstance(), "fragment_tag_pharmacy_search_nothing_found")
                                    .commit();
                        } else {
                            //аптеки найдены
                            bus.post(new PharmacyFilterCompletedEvent());
                        }
                        // Clearing the session and resetting the UI ends the search on both
                        // outcomes.
                        mLastSearchPharmacySession = null;
                        stopFiltering();
                    }
                } else {
                    // An unsuccessful HTTP status ends the search: the session is dropped and the
                    // error message taken from the response is shown.
                    mLastSearchPharmacySession = null;
                    new TopSnackBarDialogFragment.Builder()
                            .setMessage(APIUtils.responseError(getActivity(), response).getMessage())
                            .build()
                            .addTo(R.id.child_container, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_LONG);
                    stopFiltering();
                }
            }

            @Override
            public void onFailure(Call<SearchPharmacyResponse2> call, Throwable t) {
                if (!isTransactionAllowed()) {
                    return;
                }
                // A transport failure ends the search in the same way as an error, but with a
                // generic message.
                stopFiltering();
                new TopSnackBarDialogFragment.Builder()
                        .setMessage(getString(R.string.something_went_wrong))
                        .build()
                        .addTo(R.id.child_container, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_LONG);
                mLastSearchPharmacySession = null;
            }
        });
    }

    /**
     * Joins the pill ids of checked filter items into a comma list: items with ids 12 and 7 build
     * ",12,7", and deleting the first character leaves "12,7". With no checked item the builder is
     * empty, and delete(0, 1) clamps its end to the length, so it removes nothing.
     */
    private String getDrugs() {
        StringBuilder builder = new StringBuilder();
        for (SearchPharmacyFilterItemRealm item : pharmacyFilter.getFilteredItems().where()
                .equalTo("checked", true)
                .findAll()) {
            builder.append(",");
            builder.append(item.getPill().getId());
        }
        builder.delete(0, 1);
        return builder.toString();
    }

    /**
     * Same joining as getDrugs, over the ids of checked filter options.
     */
    private String getFilterOptions() {
        StringBuilder builder = new StringBuilder();
        for (SearchPharmacyFilterOptionRealm option : pharmacyFilter.getFilteredOptions().where()
                .equalTo("checked", true)
                .findAll()) {
            builder.append(",");
            builder.append(option.getId());
        }
        builder.delete(0, 1);
        return builder.toString();
    }

    /**
     * Busy state: the loader is shown, the toolbar shows the searching title, and the settings
     * button is disabled and greyed so the filter cannot be opened mid-search.
     */
    private void startFiltering() {
        ivLoader.setVisibility(View.VISIBLE);
        tvToolbarTitle.setText(getString(R.string.search_pharmacy));
        btnSearchSettings.setEnabled(false);
        btnSearchSettings.setClickable(false);
        btnSearchSettings.setTextColor(ContextCompat.getColor(getActivity(), R.color.greyish));
    }

    /**
     * Reverses startFiltering; it is called on each path that ends a search.
     */
    private void stopFiltering() {
        ivLoader.setVisibility(View.INVISIBLE);
        tvToolbarTitle.setText(getString(R.string.choose_the_pharmacy));
        btnSearchSettings.setEnabled(true);
        btnSearchSettings.setClickable(true);
        btnSearchSettings.setTextColor(ContextCompat.getColor(getActivity(), R.color.cyan));
    }

    @Override
    public Analytic getAnalytic() {
        return new Analytic(Analytic.Screen.DRUGS_PHARMACY_SEARCH);
    }

    /**
     * Logs leaving this screen before the base class handles Back.
     */
    @Override
    public void onBackPressed() {
        getAnalytic().goBack();
        super.onBackPressed();
    }
}
