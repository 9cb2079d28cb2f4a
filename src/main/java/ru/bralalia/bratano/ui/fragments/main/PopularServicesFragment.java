/*
 * Shows the popular clinic services from the local Realm cache in a vertical list and reports taps
 * to a caller-supplied listener. A caller builds the fragment with newInstance() and the chained
 * setters before its view exists. onViewCreated then applies the stored divider visibility, sets
 * up the list with no data, and starts an asynchronous Realm query. The list is filled only when
 * that query's change listener fires.
 */
package ru.bralalia.bratano.ui.fragments.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.realm.ObjectChangeSet;
import io.realm.RealmObjectChangeListener;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionPopularRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;
import ru.bralalia.bratano.ui.adapters.PopularServicesRecyclerViewAdapter;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;

public class PopularServicesFragment extends AbsFragment {

    /**
     * Public so callers can use it when adding or finding this fragment.
     */
    public static final String TAG = "PopularServicesFragment";

    @BindView(R.id.rvServices)
    RecyclerView servicesRecyclerView;

    @BindView(R.id.vDivider)
    View vDivider;

    /**
     * Holds the asynchronous query result so the change listener can re-read its items every time
     * it fires.
     */
    private ClinicReceptionPopularRealm popularPackage;
    private PopularServicesRecyclerViewAdapter popularServicesRecyclerViewAdapter;
    /**
     * May stay null; taps are then ignored.
     */
    private InteractionListener interactionListener;
    /**
     * Stored so it can be set before the view exists; it is applied to vDivider only in
     * onViewCreated.
     */
    private int dividerVisibility = View.VISIBLE;

    public static PopularServicesFragment newInstance() {
        return new PopularServicesFragment();
    }

    /**
     * Returns this so the call can be chained after newInstance().
     */
    public PopularServicesFragment setInteractionListener(InteractionListener interactionListener) {
        this.interactionListener = interactionListener;
        return this;
    }

    /**
     * Takes a View visibility constant such as View.GONE, which is passed to setVisibility
     * unchanged.
     */
    public PopularServicesFragment setDividerVisibility(int dividerVisibility) {
        this.dividerVisibility = dividerVisibility;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_popular_services, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter starts with null data and is filled by the Realm change listener in
        // fetchPopularServices.
        popularServicesRecyclerViewAdapter = new PopularServicesRecyclerViewAdapter(null);
        popularServicesRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener<ClinicReceptionServiceRealm>() {
            @Override
            public void onItemClick(ClinicReceptionServiceRealm item) {
                if (interactionListener != null) {
                    interactionListener.onServiceSelected(item);
                }
            }
        });

        servicesRecyclerView.setAdapter(popularServicesRecyclerViewAdapter);
        servicesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Disabling nested scrolling lets the list scroll together with an enclosing scrolling
        // parent.
        servicesRecyclerView.setNestedScrollingEnabled(false);

        vDivider.setVisibility(dividerVisibility);

        // Runs last, so the adapter the listener writes to already exists.
        fetchPopularServices();
    }

    private void fetchPopularServices() {
        // findFirstAsync returns at once; the object is loaded in the background and then reported
        // through the change listener.
        popularPackage = getRealm().where(ClinicReceptionPopularRealm.class).findFirstAsync();
        if (popularPackage != null) {
            popularPackage.addChangeListener(new RealmObjectChangeListener<ClinicReceptionPopularRealm>() {
                @Override
                public void onChange(ClinicReceptionPopularRealm clinicReceptionPopularRealm, ObjectChangeSet changeSet) {
                    // isValid() is checked before reading so the adapter is never given items from
                    // an object that is not loaded or no longer exists.
                    if (popularPackage != null && popularPackage.isValid()) {
                        popularServicesRecyclerViewAdapter.updateData(popularPackage.getItems());
                    }
                }
            });
        }
    }

    /**
     * Implemented by the host to react when a service row is tapped.
     */
    public interface InteractionListener {
        void onServiceSelected(ClinicReceptionServiceRealm serviceRealm);
    }

}
