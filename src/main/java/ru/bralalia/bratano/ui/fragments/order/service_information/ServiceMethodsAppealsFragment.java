/*
 * Lists the communication types of one clinic service inside the parent service screen. renderData
 * looks the service up in Realm by id and type, sets the title, hands detached copies of its
 * communication types to the adapter, and then shows either the content or the loader. Item taps
 * open an order through AppealOpenOrderDelegate for the service and the tapped type. Option taps
 * launch doctor booking for a specialization, and the more link opens an about sheet for the
 * service. The service field holds a managed Realm object, so handlers check isValid and re-query
 * it before use.
 */
package ru.bralalia.bratano.ui.fragments.order.service_information;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;
import ru.bralalia.bratano.ui.activities.booking.doctor.BookingDoctorActivity;
import ru.bralalia.bratano.ui.fragments.order.appeals.AppealsAboutBottomFragment;
import ru.bralalia.bratano.ui.fragments.order.service_information.adapters.MethodsAppealsAdapter;
import ru.bralalia.bratano.ui.views.DescriptedOptionsView;

public class ServiceMethodsAppealsFragment extends ServiceInformationBaseFragment {

    /**
     * Built once with this fragment and the SPECIALIZATION screen, and reused for every order
     * opened from this list.
     */
    private final AppealOpenOrderDelegate appealOpenOrderDelegate = new AppealOpenOrderDelegate(this, Analytic.Screen.SPECIALIZATION);

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_methods)
    RecyclerView rvMethods;
    @BindView(R.id.progressLoader)
    View progressView;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.tv_more_detail)
    TextView tvMore;

    /**
     * A managed Realm object, so it can become invalid; each handler checks isValid before reading
     * it.
     */
    private ClinicReceptionServiceRealm service;
    private MethodsAppealsAdapter adapter;

    /**
     * serviceId is matched against the service id and serviceType against its type field, as in
     * getService.
     */
    void renderData(int serviceId, String serviceType) {
        // Starts empty, so a missing service leads to an empty adapter and the loading branch.
        List<ClinicReceptionCommunicationTypeRealm> entities = new ArrayList<>();

        // Overwritten on every call, becoming null when no service matches both id and type.
        service = getService(serviceId, serviceType);
        if (service != null) {
            tvTitle.setText(service.getCommunicationTitle());
            entities = getRealm().copyFromRealm(service.getCommunicationTypes());
        }

        if (adapter != null) {
            // Later calls replace the adapter's data but keep the listeners created on the first
            // call.
            adapter.setData(entities);

            if (rvMethods.getAdapter() == null) {
                rvMethods.setAdapter(adapter);
            }
        } else {
            adapter = new MethodsAppealsAdapter(entities, false);

            adapter.setOnItemClickListener(new OnItemClickListener<ClinicReceptionCommunicationTypeRealm>() {
                @Override
                public void onItemClick(ClinicReceptionCommunicationTypeRealm item) {
                    // The listener is created only on the first call, so this re-query uses the
                    // serviceId and serviceType from that first call, not from later ones.
                    if (service == null || !service.isValid()) {
                        service = getService(serviceId, serviceType);
                    }

                    if (service != null && service.isValid()) {
                        // A null item opens nothing.
                        if (item != null) {
                            appealOpenOrderDelegate.openOrder(service, item);
                        }
                    }
                }
            });

            adapter.setOnOptionClickListener(new OnItemClickListener<DescriptedOptionsView.PickedOption>() {
                @Override
                public void onItemClick(DescriptedOptionsView.PickedOption item) {
                    // Skips launching booking when fragment transactions are not allowed.
                    if (!isTransactionAllowed()) {
                        return;
                    }

                    // The booking screen gets the option's specialization id and name.
                    BookingDoctorActivity.launch(getActivity(), item.getSpecializationId(), item.getSpecializationName());
                }
            });

            rvMethods.setAdapter(adapter);
        }

        boolean isEmpty = entities.size() == 0;
        if (!isEmpty) {
            showContent();
        } else {
            // showLoading casts the parent, so it runs only after this type check.
            if (getParentFragment() instanceof ServiceInformationFragment) {
                showLoading();
            }
        }
    }

    private ClinicReceptionServiceRealm getService(int serviceId, String serviceType) {
        return getRealm().where(ClinicReceptionServiceRealm.class)
                .equalTo("id", serviceId)
                .equalTo("type", serviceType)
                .findFirst();
    }

    /**
     * Returns 0 while the view is unbound, and also before the list has been laid out.
     */
    public int getRecyclerViewHeight() {
        if (rvMethods != null) {
            return rvMethods.getHeight();
        } else {
            return 0;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvMethods.setLayoutManager(new LinearLayoutManager(getActivity()));
        ViewCompat.setNestedScrollingEnabled(rvMethods, false);
    }

    private void showContent() {
        progressView.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        // The parent decides for argument 1. When it returns false, the progress view keeps its
        // current visibility instead of being hidden.
        boolean isShowLoading = ((ServiceInformationFragment) getParentFragment()).isShowLoader(1);
        if (isShowLoading) {
            progressView.setVisibility(View.VISIBLE);
        }

        llContent.setVisibility(View.GONE);
    }

    @Override
    boolean isHideLoader() {
        // Only GONE counts as hidden; an INVISIBLE loader would report false.
        return progressView.getVisibility() == View.GONE;
    }

    @OnClick(R.id.tv_more_detail)
    public void onMoreClick() {
        if (!isTransactionAllowed()) {
            return;
        }

        // Returns without navigating if no service was found or the managed object is no longer
        // valid.
        if (service == null || !service.isValid()) {
            return;
        }

        MasterAnalytics.instance.specializationDescriptionAppealsMoreClick(service.getSpecializationId(), service.getType());

        // The about sheet is keyed by the service's id and type.
        final AppealsAboutBottomFragment aboutBottomFragment = AppealsAboutBottomFragment.newInstance(service.getId(), service.getType());
        aboutBottomFragment.addTo(android.R.id.content, getActivity().getSupportFragmentManager(), "Appeals_About_Bottom_Fragment_TAG",
                FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
    }

    @Override
    int layoutId() {
        return R.layout.fragment_service_appeals_methods;
    }
}
