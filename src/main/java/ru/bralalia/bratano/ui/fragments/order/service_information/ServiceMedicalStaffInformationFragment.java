/*
 * Shows the doctors who provide one clinic service as a list inside a parent service-information
 * screen, reading the service and the doctors from Realm. renderData looks up the service by id
 * and keeps a detached copy. It sets the title, loads the requested doctors sorted by full name,
 * and then refills the existing adapter or creates one whose item taps open a doctor's details.
 * The stored service and specializationId are reused later by the item click handler and by
 * onMoreClick, which opens doctor selection for the specialization. When no doctors are found, the
 * parent ServiceInformationFragment decides whether the loader shows.
 */
package ru.bralalia.bratano.ui.fragments.order.service_information;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;
import ru.bralalia.bratano.ui.fragments.booking.doctor.BookingDoctorDetailsFragment;
import ru.bralalia.bratano.ui.fragments.doctor.DoctorSelectionFragment;
import ru.bralalia.bratano.ui.fragments.order.service_information.adapters.MedicalStaffAdapter;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;
import ru.bralalia.bratano.ui.views.TypefacedTextView;
import ru.bralalia.bratano.ui.views.utils.TopBottomMarginDecorationItem;

public class ServiceMedicalStaffInformationFragment extends ServiceInformationBaseFragment{

    @BindView(R.id.llContent)
    View llContent;
    @BindView(R.id.tv_title)
    TypefacedTextView tvTitle;
    @BindView(R.id.tv_more)
    TypefacedTextView tvMore;
    @BindView(R.id.rv_medical_staff)
    RecyclerView rvMedicalStaff;
    @BindView(R.id.progressBar)
    View progressView;

    private MedicalStaffAdapter adapter;
    private TopBottomMarginDecorationItem topBottomDecorationItem;
    private ClinicReceptionServiceRealm service;
    /**
     * Stays -1 until renderData stores the caller's value; onMoreClick and the analytics calls
     * pass on whatever is stored here.
     */
    private int specializationId = -1;

    void renderData(int serviceId, int specializationId, Set<Integer> doctorIds) {
        this.specializationId = specializationId;

        ClinicReceptionServiceRealm foundService = getRealm().where(ClinicReceptionServiceRealm.class)
                .equalTo("id", serviceId)
                .findFirst();

        if (foundService != null) {
            // copyFromRealm gives an unmanaged object, so the field stays readable in later click
            // handlers. If no service matches, the field keeps whatever an earlier call stored.
            service = getRealm().copyFromRealm(foundService);
        }

        // Falls back to the generic doctors string when there is no service or its plural title is
        // null or empty.
        if (service != null && !TextUtils.isEmpty(service.getTitlePlural())) {
            tvTitle.setText(service.getTitlePlural());
        } else {
            tvTitle.setText(getString(R.string.doctors));
        }

        List<DoctorInfoRealmObject> result = new ArrayList<>();
        // An empty id set skips the query, so result stays empty and the empty-state branch below
        // runs.
        if (!doctorIds.isEmpty()) {
            // All three fields sort ascending, so two doctors with the same surname are ordered by
            // name, then by middle name.
            String[] fieldNames = {"surname", "name", "middleName"};
            Sort[] sorts = new Sort[]{Sort.ASCENDING, Sort.ASCENDING, Sort.ASCENDING};

            final List<DoctorInfoRealmObject> doctors = getRealm().where(DoctorInfoRealmObject.class)
                    .in("id", doctorIds.toArray(new Integer[doctorIds.size()]))
                    .sort(fieldNames, sorts)
                    .findAll();

            // Detached copies are handed to the adapter, so later Realm changes do not alter the
            // rows it holds.
            result.addAll(getRealm().copyFromRealm(doctors));
        }

        // On a repeat call the same adapter is refilled in place and keeps its click listener. It
        // is reattached only if the RecyclerView has lost it.
        if (adapter != null) {
            adapter.getItems().clear();
            adapter.getItems().addAll(result);
            adapter.notifyDataSetChanged();

            if (rvMedicalStaff.getAdapter() == null) {
                rvMedicalStaff.setAdapter(adapter);
            }
        } else {
            adapter = new MedicalStaffAdapter(result);

            adapter.setOnItemClickListener(new OnItemClickListener<DoctorInfoRealmObject>() {
                @Override
                public void onItemClick(DoctorInfoRealmObject item) {
                    // Taps are ignored while fragment transactions are not allowed, so no details
                    // fragment is added then.
                    if (!isTransactionAllowed()) {
                        return;
                    }

                    // Sends an empty type when no service was found.
                    MasterAnalytics.instance.specializationDescriptionGo(Analytic.Screen.DOCTOR_PROFILE,
                            specializationId, service != null ? service.getType() : "");

                    // The details screen is keyed by both the doctor's id and type.
                    final BookingDoctorDetailsFragment fragment = BookingDoctorDetailsFragment.newInstance(item.getId(), item.getType());
                    fragment.addTo(android.R.id.content,
                            getActivity().getSupportFragmentManager(),
                            "BookingDoctorDetailsFragment",
                            FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
                }
            });

            rvMedicalStaff.setAdapter(adapter);
        }

        boolean isEmpty = result.size() == 0;
        if (!isEmpty) {
            progressView.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
            // The more link shows only when the service is flagged as having many doctors, the
            // same condition onMoreClick checks.
            tvMore.setVisibility(service != null && service.isManyDoctors() ? View.VISIBLE : View.GONE);
        } else {
            // With no doctors, views change only when hosted by ServiceInformationFragment;
            // otherwise they keep their previous visibility.
            if (getParentFragment() instanceof ServiceInformationFragment) {
                // The parent decides, for argument 3, whether the loader shows; isHideLoader later
                // reports the result back.
                boolean isShowLoading = ((ServiceInformationFragment) getParentFragment()).isShowLoader(3);
                progressView.setVisibility(isShowLoading ? View.VISIBLE : View.GONE);
                llContent.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
                tvMore.setVisibility(View.GONE);
            }
        }

        // A fresh LinearLayoutManager is set on every call, replacing the previous one.
        rvMedicalStaff.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The decoration is added once per view creation, so repeated renderData calls do not
        // stack margins.
        topBottomDecorationItem = new TopBottomMarginDecorationItem(DimensionsConverter.convertDpToPixel(0, getContext()), 0);
        rvMedicalStaff.addItemDecoration(topBottomDecorationItem);
        // Nested scrolling is off, so the list scrolls with its enclosing container rather than on
        // its own.
        ViewCompat.setNestedScrollingEnabled(rvMedicalStaff, false);
    }
    @OnClick(R.id.tv_more)
    public void onMoreClick(View view) {
        if (!isTransactionAllowed()) {
            return;
        }

        // Returns without navigating unless renderData found a service that has many doctors.
        if (service == null || !service.isManyDoctors()) {
            return;
        }

        MasterAnalytics.instance.specializationDescriptionGo(Analytic.Screen.DOCTORS,
                specializationId, service != null ? service.getType() : "");

        final DoctorSelectionFragment fragment = DoctorSelectionFragment.newInstance(specializationId);
        fragment.addTo(android.R.id.content,
                getActivity().getSupportFragmentManager(),
                "DOCTOR_SELECTION_FRAGMENT_TAG",
                FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
    }

    @Override
    boolean isHideLoader() {
        // Only GONE counts as hidden; an INVISIBLE loader would report false.
        return progressView.getVisibility() == View.GONE;
    }

    @Override
    int layoutId() {
        return R.layout.fragment_service_medical_staff_information;
    }
}
