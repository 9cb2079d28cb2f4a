/*
 * Shows, in a bottom sheet, the communication types offered for one clinic reception service, and
 * opens an order for the type the user taps. The service is found in Realm by the id and type
 * stored in the fragment arguments by newInstance. Its communication types are copied into the
 * list behind a MethodsAppealsAdapter. While the list scrolls, the app bar elevation is raised or
 * dropped. A one-shot layout listener sets the sheet's peek height to the measured content height,
 * and collapse() is then requested.
 */
package ru.bralalia.bratano.ui.fragments.order.appeals;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import java.util.LinkedList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;
import ru.bralalia.bratano.ui.fragments.base.BottomFragment;
import ru.bralalia.bratano.ui.fragments.order.service_information.AppealOpenOrderDelegate;
import ru.bralalia.bratano.ui.fragments.order.service_information.adapters.MethodsAppealsAdapter;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;

public class AppealsOrderBottomFragment extends BottomFragment {
    public static final String TAG = "AppealsOrderBottomFragment_TAG";

    private static final String ARGUMENT_SERVICE_ID = "ARGUMENT_SERVICE_ID";
    private static final String ARGUMENT_SERVICE_TYPE = "ARGUMENT_SERVICE_TYPE";
    private static final int TOOLBAR_MAX_ELEVATION = 12;

    /**
     * Filled with copyFromRealm results, which are detached objects, so the adapter's items do not
     * depend on live Realm results. It stays empty when no service matches.
     */
    private final List<ClinicReceptionCommunicationTypeRealm> data = new LinkedList<>();
    /**
     * Built with this fragment and Analytic.Screen.SPECIALIZATION. Its only use is the item click
     * listener, which calls openOrder.
     */
    private final AppealOpenOrderDelegate appealOpenOrderDelegate = new AppealOpenOrderDelegate(this,
            Analytic.Screen.SPECIALIZATION);

    @BindView(R.id.recycler_view_appeals)
    RecyclerView recyclerView;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    private ClinicReceptionServiceRealm service;

    /**
     * Id and type go into the arguments Bundle rather than fields, so they are still available
     * when the fragment is re-created; onViewCreated reads them back.
     */
    public static AppealsOrderBottomFragment newInstance(int serviceId, String serviceType) {
        AppealsOrderBottomFragment fragment = new AppealsOrderBottomFragment();
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_SERVICE_ID, serviceId);
        args.putString(ARGUMENT_SERVICE_TYPE, serviceType);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);

        View root = inflater.inflate(R.layout.fragment_appeals_order, container, false);

        return addContentView(contentView, root);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        int serviceId = getArguments().getInt(ARGUMENT_SERVICE_ID);
        String serviceType = getArguments().getString(ARGUMENT_SERVICE_TYPE);

        // Both id and type must match. If no row matches, service stays null, no items are added
        // and taps do nothing.
        service = getRealm().where(ClinicReceptionServiceRealm.class)
                .equalTo("id", serviceId)
                .equalTo("type", serviceType)
                .findFirst();

        if (service != null) {
            data.addAll(getRealm().copyFromRealm(service.getCommunicationTypes()));
        }

        MethodsAppealsAdapter adapter = new MethodsAppealsAdapter(data, true);

        adapter.setOnItemClickListener(new OnItemClickListener<ClinicReceptionCommunicationTypeRealm>() {
            @Override
            public void onItemClick(ClinicReceptionCommunicationTypeRealm communicationType) {
                // Guards both values: a missing service or a null item from the adapter never
                // reaches the delegate.
                if (service != null && communicationType != null) {
                    appealOpenOrderDelegate.openOrder(service, communicationType);
                }
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Elevation is 0 at the very top and 12 after any downward scroll. An upward scroll that
        // stops short of the top keeps whatever elevation was last set.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(-1) is false only when the list cannot move further up,
                // meaning it is at its top.
                if (!recyclerView.canScrollVertically(-1)) {
                    changeToolbarElevation(0);
                }
                else if (dy > 0) {
                    changeToolbarElevation(TOOLBAR_MAX_ELEVATION);
                }
            }
        });

        View contentView = getContentView();

        // Measured height is only known after layout, so the peek height is set here. The listener
        // removes itself once the content view exists. If getContentView() returns null it stays
        // registered and tries again on the next layout pass.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                View contentView = getContentView();

                if (contentView != null) {
                    if (getBottomSheetBehavior() != null) {
                        getBottomSheetBehavior().setPeekHeight(contentView.getMeasuredHeight());
                    }

                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // Called right after registering the listener, before layout has run, so the peek height
        // it uses comes from the base sheet until the listener updates it.
        collapse();
    }

    @OnClick(R.id.btnClose)
    protected void onCloseClicked() {
        hide();
    }

    /**
     * The value is in dp and is converted to pixels first, so 12 becomes 36 px at density 3. Below
     * Lollipop nothing happens, because View.setElevation exists only from API 21. No call is made
     * once the fragment has no view.
     */
    private void changeToolbarElevation(float elevation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View root = getView();

            if (root != null) {
                View appBar = root.findViewById(R.id.appbar);

                appBar.setElevation(DimensionsConverter.convertDpToPixel(elevation, getContext()));
            }
        }
    }
}
