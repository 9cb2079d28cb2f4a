/*
 * Shows the reception services of one service package as a searchable list and opens the chosen
 * service. onViewCreated reads the package id from the arguments and creates the adapter. It then
 * calls updateServices, which reads the package from Realm through fetchServices, copies its items
 * into plain objects, builds a SearchListFilter over them by title, and hands them to the adapter.
 * Each change to the query text replaces the adapter data with the filter's result. A tapped
 * service opens its redirection link in a web view when the link is non-empty, and otherwise opens
 * the service information screen. getServicesFromServer reloads from the cloud, and onDestroyView
 * disposes that load.
 */
package ru.bralalia.bratano.ui.fragments.doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.OrderedRealmCollection;

import java.util.List;

import com.google.android.material.snackbar.Snackbar;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.responses.data.services.ServiceJson;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm;
import ru.bralalia.bratano.ui.activities.telemed.WebViewFragment;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.doctor.repository.ServicesRepositoryImpl;
import ru.bralalia.bratano.ui.fragments.order.service_information.ServiceInformationFragment;
import ru.bralalia.bratano.ui.utils.ActivityUtils;
import ru.bralalia.bratano.ui.views.CustomSearchView;
import ru.bralalia.bratano.ui.views.CustomSnackbar;
import ru.bralalia.bratano.ui.views.utils.TopBottomMarginDecorationItem;
import ru.bralalia.bratano.utils.rx.RxUtilsKt;

public class SpecializationSelectionFragment extends AbsFragment {

    public static final String TAG = "SpecializationSelectionFragment";

    private static final String ARGUMENTS_SERVICES_PACKAGE_ID = "ARGUMENTS_SERVICES_PACKAGE_ID";

    private static final String ARGUMENTS_ORDER_CHAT_ID = "ARGUMENTS_ORDER_CHAT_ID";

    /**
     * Stays -1 until onViewCreated reads it from the arguments; onBackPressed reports it to
     * analytics as a string.
     */
    private int servicePackageId = -1;


    @BindView(R.id.recycler_view_specializations)
    RecyclerView specializationsRecyclerView;

    @BindView(R.id.search_view)
    CustomSearchView searchView;

    @BindView(R.id.back)
    ImageView back;

    /**
     * Read in onCreate from a dimension resource; the float pixel value is truncated by the int
     * cast, then passed to the list's item decoration.
     */
    private int topMargin;

    private SpecializationSelectionRecyclerAdapter adapter;

    /**
     * Rebuilt on every updateServices over the latest copied list; the query listener relies on
     * it, and updateServices runs before that listener is registered.
     */
    private SearchListFilter<ClinicReceptionServiceRealm> filter;

    private final Scheduler asyncScheduler = Schedulers.io();

    private final Scheduler mainScheduler = AndroidSchedulers.mainThread();

    /**
     * Kept so onDestroyView can dispose the load and its callbacks never touch a destroyed view.
     */
    private Disposable loadServicesFromServer;

    /**
     * Supplies the text the search filter matches for each service, which is its title.
     */
    private StringGetter<ClinicReceptionServiceRealm> stringGetter =
            new StringGetter<ClinicReceptionServiceRealm>() {

                @Override
                public String getString(ClinicReceptionServiceRealm clinicReceptionServiceRealm) {
                    return clinicReceptionServiceRealm.getTitle();
                }
            };

    /**
     * Stores both ids in the arguments bundle so they survive recreation of the fragment.
     */
    public static SpecializationSelectionFragment newInstance(int servicePackageId, int orderChatId) {
        Bundle bundle = new Bundle();

        bundle.putInt(ARGUMENTS_SERVICES_PACKAGE_ID, servicePackageId);
        bundle.putInt(ARGUMENTS_ORDER_CHAT_ID, orderChatId);

        SpecializationSelectionFragment fragment = new SpecializationSelectionFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Passes -1 as the chat id.
     */
    public static SpecializationSelectionFragment newInstance(int servicePackageId) {
        return newInstance(servicePackageId, -1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topMargin = (int) getResources().getDimension(R.dimen.spec_top_margin);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_specialization_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bundle.getInt yields 0 when the key is absent, so a fragment not built through
        // newInstance queries package id 0.
        servicePackageId = getArguments().getInt(ARGUMENTS_SERVICES_PACKAGE_ID);

        adapter = new SpecializationSelectionRecyclerAdapter();

        // Must follow the adapter's creation, because updateServices pushes data only when the
        // adapter is non-null.
        updateServices();

        adapter.setActionListener(new OnItemClickListener<ClinicReceptionServiceRealm>() {

            @Override
            public void onItemClick(ClinicReceptionServiceRealm item) {
                if (item.isValid()) {
                    MasterAnalytics.instance.specializationSelectionGo(Analytic.Screen.SPECIALIZATION, item.getId(), "doctors");

                    // A null redirection or an empty link gives "", which falls through to
                    // ServiceInformationFragment; a link such as a page URL opens a web view
                    // titled with the redirection text.
                    final String link = item.getRedirectionLink() != null ? item.getRedirectionLink().getLink() : "";

                    if (!link.isEmpty()) {
                        showUrl(link, item.getRedirectionLink() != null ? item.getRedirectionLink().getText() : "");
                    } else {
                        ServiceInformationFragment
                                .newInstance(item.getId(), item.getType())
                                .addTo(android.R.id.content, getActivity().getSupportFragmentManager());
                    }
                }
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores the tap whenever AbsFragment reports that a fragment transaction is not
                // allowed.
                if (!isTransactionAllowed()) {
                    return;
                }
                // Hides the keyboard first so it does not stay open over the previous screen.
                ActivityUtils.hideSoftwareKeyboard(getActivity());
                getActivity().onBackPressed();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        specializationsRecyclerView.setLayoutManager(layoutManager);
        specializationsRecyclerView.setAdapter(adapter);
        specializationsRecyclerView.addItemDecoration(new TopBottomMarginDecorationItem(topMargin, 0));

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Logs an analytics event every time the search field gains focus.
                    MasterAnalytics.instance.specializationSelectionSearch();
                }
            }
        });
        searchView.setQueryHint(getContext().getString(R.string.search_by_doctors));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(final String query) {
                // Returning false leaves submission to SearchView's default handling; filtering
                // already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String newText) {
                // Every text change replaces the adapter list with whatever the filter returns for
                // the current text.
                adapter.setData(filter.filter(newText));
                return false;
            }
        });
    }

    /**
     * Finds the first package record whose "id" field matches, and returns its live item
     * collection or null when no record matches.
     */
    private OrderedRealmCollection<ClinicReceptionServiceRealm> fetchServices(final int servicePackageId) {
        final ClinicReceptionServicesRealm clinicReceptionServices = getRealm().where(ClinicReceptionServicesRealm.class)
                .equalTo("id", servicePackageId)
                .findFirst();

        if (clinicReceptionServices != null) {
            return clinicReceptionServices.getItems();
        }
        return null;
    }

    /**
     * Adds the web view over the activity's content view, tagged "WebViewFragment" and using the
     * open transition.
     */
    private void showUrl(final String url, final String title) {
        WebViewFragment
                .newInstance(url, title)
                .addTo(android.R.id.content,
                        getActivity().getSupportFragmentManager(),
                        "WebViewFragment",
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
                        true);
    }

    /**
     * Runs the cloud request on the io scheduler and delivers its result on the main thread.
     */
    private void getServicesFromServer(final int servicePackageId) {
        loadServicesFromServer = new ServicesRepositoryImpl()
                .getFromCloud(servicePackageId)
                .subscribeOn(asyncScheduler)
                .observeOn(mainScheduler)
                .subscribe(new Consumer<List<ServiceJson>>() {
                    @Override
                    public void accept(final List<ServiceJson> serviceJsons) throws Exception {
                        // The returned list is ignored; the screen is refreshed by reading Realm
                        // again.
                        updateServices();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        // Any failure shows only a generic message.
                        showErrorMessage(getString(R.string.something_went_wrong));
                    }
                });
    }

    private void showErrorMessage(final String errorMessage) {
        // Anchors the snackbar to the fragment's root view.
        final Snackbar customSnackbar = CustomSnackbar.make(getView(), errorMessage, Snackbar.LENGTH_LONG);
        customSnackbar.show();
    }

    private void updateServices() {
        // copyFromRealm detaches the items into plain objects, so the list that the adapter and
        // filter hold does not change underneath them when Realm updates.
        final List<ClinicReceptionServiceRealm> services = getRealm().copyFromRealm(fetchServices(servicePackageId));

        filter = new SearchListFilter<>(services, stringGetter);

        // Guards calls made before onViewCreated has created the adapter; the filter is still
        // rebuilt in that case.
        if (adapter != null) {
            adapter.setData(services);
        }
    }

    @Override
    public void onBackPressed() {
        if (getAnalytic().getScreen() != null) {
            // Reports the back action with the package id before the default back handling.
            MasterAnalytics.instance.specializationBack(getAnalytic().getScreen(), null, String.valueOf(servicePackageId));
        }

        super.onBackPressed();
    }

    @Override
    public Analytic getAnalytic() {
        // Returns a new Analytic for the selection screen on each call.
        return new Analytic(Analytic.Screen.SPECIALIZATION_SELECTION);
    }

    @Override
    public void onDestroyView() {
        // Disposes before super so a pending server callback cannot call updateServices or show a
        // snackbar after the view is gone.
        RxUtilsKt.disposeIfNotNull(loadServicesFromServer);
        super.onDestroyView();
    }
}
