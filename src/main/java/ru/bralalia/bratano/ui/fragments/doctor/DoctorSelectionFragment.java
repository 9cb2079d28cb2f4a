/*
 * Shows the doctors of one specialisation in a searchable list and passes a tapped doctor, with
 * the specialisation id, to BookingDoctorCoordinator. On view creation it first fills the list
 * from doctors cached in Realm. It then requests the same specialisation's doctors from the API,
 * replaces the list with the mapped and sorted response, and writes that response back to Realm.
 * The fragment's data list is shared by the cache load, the network result and SearchListFilter,
 * while the adapter keeps its own copy set through setData. The network subscription is kept in
 * disposableDoctors and disposed when the view is destroyed.
 */
package ru.bralalia.bratano.ui.fragments.doctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.data.doctor.DoctorJson;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.cache.realm.mapper.doctor.DoctorInfoToRealmMapper;
import ru.bralalia.bratano.ui.adapters.comparators.DoctorsRealmComparator;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.utils.ActivityUtils;
import ru.bralalia.bratano.ui.views.CustomSearchView;
import ru.bralalia.bratano.ui.views.CustomSnackbar;
import ru.bralalia.bratano.ui.views.DocProgressView;
import ru.bralalia.bratano.ui.views.utils.TopBottomMarginDecorationItem;
import ru.bralalia.bratano.utils.RxUtils;

public class DoctorSelectionFragment extends AbsFragment {

    /**
     * Tag that addTo uses for the fragment transaction.
     */
    public static final String TAG = "DOCTOR_SELECTION_FRAGMENT_TAG";

    /**
     * Bundle key under which newInstance stores the specialisation id.
     */
    private static final String ARG_SPEC_ID = "spec_id";

    @BindView(R.id.recycler_view_doctors)
    RecyclerView recyclerView;

    @BindView(R.id.search_view)
    CustomSearchView searchView;

    @BindView(R.id.pvLoadingDoctors)
    DocProgressView pvLoadingDoctors;

    @BindView(R.id.back)
    ImageView back;

    private DoctorSelectionRecyclerAdapter adapter;

    private BookingDoctorCoordinator bookingDoctorCoordinator;

    /**
     * Pixel margins read in onCreate and applied to every row through
     * TopBottomMarginDecorationItem.
     */
    private int topMargin;
    private int bottomMargin;

    /**
     * Stays 0 when the fragment has no arguments bundle.
     */
    private int specId;

    /**
     * Keeps the id in the arguments bundle rather than a field, so the value is still readable in
     * onCreate after the system recreates the fragment.
     */
    public static DoctorSelectionFragment newInstance(int specId) {
        DoctorSelectionFragment fragment = new DoctorSelectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_SPEC_ID, specId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void addTo(int container, FragmentManager fragmentManager) {
        super.addTo(container, fragmentManager, TAG, FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getDimension returns a float in pixels and the cast truncates it, so 12.75 becomes 12.
        topMargin = (int) getResources().getDimension(R.dimen.spec_top_margin);
        bottomMargin = (int) getResources().getDimension(R.dimen.spec_bottom_margin);

        if (getArguments() != null) {
            specId = getArguments().getInt(ARG_SPEC_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_doctor_selection, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built per view because it needs the current activity.
        bookingDoctorCoordinator = new BookingDoctorCoordinator(getActivity());

        adapter = new DoctorSelectionRecyclerAdapter();
        adapter.setActionListener(new OnItemClickListener<DoctorInfoRealmObject>() {
            @Override
            public void onItemClick(DoctorInfoRealmObject object) {
                bookingDoctorCoordinator.go(object, specId, false);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early while isTransactionAllowed is false, so no back navigation is
                // dispatched then.
                if (!isTransactionAllowed()) return;
                // The search field may still hold focus and the keyboard, so it is hidden before
                // leaving.
                ActivityUtils.hideSoftwareKeyboard(getActivity());
                getActivity().onBackPressed();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new TopBottomMarginDecorationItem(topMargin, bottomMargin));

        // The filter holds a reference to the same data list, not a copy, so the later clear and
        // addAll calls in initCacheData and onSuccess reach it without rebuilding the filter.
        filter = new SearchListFilter<>(data, stringGetter);

        // Runs before initServerData so that its item-count check sees the cached rows. With 3
        // cached doctors the spinner stays hidden; with 0 it is shown until the response arrives.
        initCacheData();

        initServerData();

        searchView.setQueryHint(getContext().getString(R.string.search_by_doctors));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Each change re-filters the full data list. An empty query matches every doctor.
                adapter.setData(filter.filter(s));
                return false;
            }
        });
    }

    /**
     * Field initializers run when the fragment is constructed, so data and stringGetter exist
     * before onViewCreated uses them here.
     */
    private List<DoctorInfoRealmObject> data = new ArrayList<>();
    private SearchListFilter<DoctorInfoRealmObject> filter;
    /**
     * Search compares against the doctor's full name only.
     */
    private StringGetter<DoctorInfoRealmObject> stringGetter = new StringGetter<DoctorInfoRealmObject>() {
        @Override
        public String getString(DoctorInfoRealmObject object) {
            return object.getFullName();
        }
    };

    @Override
    public void onDestroyView() {
        // Stops a pending request so its callbacks, which touch pvLoadingDoctors, searchView and
        // adapter, do not run after the view is gone.
        if (disposableDoctors != null && !disposableDoctors.isDisposed()) {
            disposableDoctors.dispose();
        }
        super.onDestroyView();
    }

    private Disposable disposableDoctors;

    private void initServerData() {
        // The spinner appears only when the cache gave nothing to show.
        if (adapter.getItemCount() == 0) {
            pvLoadingDoctors.setVisibility(View.VISIBLE);
        }

        // Drops any earlier request so that two responses can't race to fill the list.
        if (disposableDoctors != null && !disposableDoctors.isDisposed()) {
            disposableDoctors.dispose();
        }

        Function<BasicDataResponse<List<DoctorJson>>, List<DoctorInfoRealmObject>> mapper = new Function<BasicDataResponse<List<DoctorJson>>, List<DoctorInfoRealmObject>>() {
            @Override
            public List<DoctorInfoRealmObject> apply(BasicDataResponse<List<DoctorJson>> response) throws Exception {
                // Converts each DoctorJson with DoctorInfoToRealmMapper, keeping the response
                // order.
                List<DoctorInfoRealmObject> list = new RealmList<>();
                for (DoctorJson json : response.getData()) {
                    list.add(new DoctorInfoToRealmMapper().map(json));
                }
                return list;
            }
        };

        Consumer<List<DoctorInfoRealmObject>> onSuccess = new Consumer<List<DoctorInfoRealmObject>>() {
            @Override
            public void accept(List<DoctorInfoRealmObject> list) throws Exception {
                pvLoadingDoctors.setVisibility(View.GONE);

                // Replaces rather than merges, so doctors missing from the response disappear from
                // the list but stay in the Realm cache.
                data.clear();
                data.addAll(list);
                // Sorted with the same comparator as the cache path, so the order does not jump
                // when server data replaces cached data.
                Collections.sort(data, new DoctorsRealmComparator());

                // Reapplies the current query, so text typed while loading still filters the new
                // list. For example, "iv" keeps only names containing "iv" in any case.
                adapter.setData(filter.filter(searchView.getQuery().toString()));
            }
        };

        Consumer<Throwable> onError = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                pvLoadingDoctors.setVisibility(View.GONE);

                // Cached doctors already on screen are kept silently; the snackbar appears only
                // when there is nothing to show.
                if (data.isEmpty()) {
                    showError(getString(R.string.you_are_not_connected_to_the_internet));
                }
            }
        };

        Consumer<List<DoctorInfoRealmObject>> saveToRealm = new Consumer<List<DoctorInfoRealmObject>>() {
            @Override
            public void accept(final List<DoctorInfoRealmObject> doctorInfoRealmObjects) throws Exception {
                // copyToRealmOrUpdate inserts new doctors and overwrites stored ones with the same
                // primary key, which refreshes the cache read next time by initCacheData.
                getRealm().executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.copyToRealmOrUpdate(doctorInfoRealmObjects);
                    }
                });
            }
        };

        // doAfterSuccess runs saveToRealm only after onSuccess has handled the list, so the list
        // is shown before the cache write. A failed request reaches onError and writes nothing.
        disposableDoctors = APIService.getInstance().getDocApi().getDoctors(specId)
                .compose(RxUtils.<BasicDataResponse<List<DoctorJson>>>applyIOSingleScheduler())
                .map(mapper)
                .doAfterSuccess(saveToRealm)
                .subscribe(onSuccess, onError);
    }

    private void initCacheData() {
        // copyFromRealm returns unmanaged copies, so data holds plain objects that stay usable
        // outside this Realm transaction.
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                data.clear();
                // Link query that keeps doctors who have at least one specialisation whose id
                // equals specId.
                data.addAll(realm.copyFromRealm(realm.where(DoctorInfoRealmObject.class)
                        .equalTo("specialisations.id", specId)
                        .findAll()));

                Collections.sort(data, new DoctorsRealmComparator());

                adapter.setData(data);
            }
        });
    }

    private void showError(String message) {
        // Attaches the snackbar to the fragment's root view.
        CustomSnackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public Analytic getAnalytic() {
        // Reports this screen as the doctors screen.
        return new Analytic(Analytic.Screen.DOCTORS);
    }
}
