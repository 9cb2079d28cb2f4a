/*
 * Screen for one service, identified by the id and type in its arguments, that hosts three child
 * pages and fills them from the Realm cache. onViewCreated attaches the children unless the child
 * fragment manager already holds them, then starts one server request. saveService maps the
 * response and writes it to Realm. renderData reads the service back by id and type and passes the
 * ids to every child; it runs on resume and after each response. The isLoading flag and the latest
 * doctor ids are the state shared between the request callbacks and the children.
 */
package ru.bralalia.bratano.ui.fragments.order.service_information;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import retrofit2.HttpException;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.client.doctor.ClientDoctorServiceDetailedInfoResponse;
import ru.bralalia.bratano.api.responses.data.doctor.DoctorJson;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.api.responses.templates.ErrorTemplateResponse;
import ru.bralalia.bratano.api.utils.APIUtils;
import ru.bralalia.bratano.cache.realm.DoctorInfoRealmObject;
import ru.bralalia.bratano.cache.realm.mapper.doctor.DoctorInfoToRealmMapper;
import ru.bralalia.bratano.cache.realm.mapper.service.ServiceToRealmMapper;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.views.CustomSnackbar;
import ru.bralalia.bratano.utils.RxUtils;

/**
 * A service's information: its ways of appeal (loader 1), its description (loader 2) and its
 * doctors (loader 3), each a child page. The cached service is shown first, then the server's
 * client/doctor/service-detailed-info replaces it.
 */
public class ServiceInformationFragment extends AbsFragment {

    /**
     * Argument keys: newInstance writes them and onCreate reads them back, including when the
     * fragment is recreated from its saved arguments.
     */
    private static final String ARG_ID = "id";
    private static final String ARG_TYPE = "type";

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tvServiceTitle)
    TextView tvTitle;

    private ServiceMethodsAppealsFragment methodsAppealsFragment;
    private ServiceAdditionInformationFragment additionInformationFragment;
    private ServiceMedicalStaffInformationFragment medicalStaffFragment;

    private int id;
    private String type;
    /**
     * Ids of the doctors in the latest response that carried data. The set stays empty until such
     * a response arrives, and the child pages receive that as no doctors.
     */
    private final Set<Integer> doctorIds = new HashSet<>();
    /**
     * Set before the request starts and cleared in both callbacks before renderData, so the
     * children see the final state when they redraw.
     */
    private boolean isLoading;
    /**
     * Kept so onDestroyView can cancel the request.
     */
    private Disposable disposableService;

    public static ServiceInformationFragment newInstance(int id, String type) {
        ServiceInformationFragment fragment = new ServiceInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_ID, id);
        bundle.putString(ARG_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, id stays 0 and type stays null.
        if (getArguments() != null) {
            id = getArguments().getInt(ARG_ID);
            type = getArguments().getString(ARG_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_information, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is ignored whenever isTransactionAllowed reports false.
                if (!isTransactionAllowed()) return;
                getActivity().onBackPressed();
            }
        });

        FragmentManager fragmentManager = getChildFragmentManager();
        // After recreation the child manager restores the pages itself; looking them up first
        // avoids adding a second set.
        methodsAppealsFragment = (ServiceMethodsAppealsFragment) fragmentManager.findFragmentById(R.id.fl_methods_appeals);
        additionInformationFragment = (ServiceAdditionInformationFragment) fragmentManager.findFragmentById(R.id.fl_addition_information);
        medicalStaffFragment = (ServiceMedicalStaffInformationFragment) fragmentManager.findFragmentById(R.id.fl_medical_staff);
        // Only the first page is checked, because the three pages are added together in the single
        // transaction below.
        if (methodsAppealsFragment == null) {
            methodsAppealsFragment = new ServiceMethodsAppealsFragment();
            additionInformationFragment = new ServiceAdditionInformationFragment();
            medicalStaffFragment = new ServiceMedicalStaffInformationFragment();
            // commitNow adds the pages synchronously, so they exist before onResume calls
            // renderData, which calls into all three.
            fragmentManager.beginTransaction()
                    .add(R.id.fl_methods_appeals, methodsAppealsFragment)
                    .add(R.id.fl_addition_information, additionInformationFragment)
                    .add(R.id.fl_medical_staff, medicalStaffFragment)
                    .commitNow();
        }

        // Runs on every view creation, so each return to this view fetches the service again.
        loadService();
    }

    @Override
    public void onResume() {
        super.onResume();
        renderData();
    }

    @Override
    public void onDestroyView() {
        if (disposableService != null && !disposableService.isDisposed()) {
            // Disposing stops both consumers from running once the view, and the bound views that
            // renderData writes to, are gone.
            disposableService.dispose();
        }
        super.onDestroyView();
    }

    /**
     * True while the service is being loaded, so an empty page keeps its spinner until then.
     */
    public boolean isShowLoader(int tab) {
        // The tab argument does not affect the result; every page gets the same flag.
        return isLoading;
    }

    private void loadService() {
        isLoading = true;
        disposableService = APIService.getInstance().getDocApi()
                .clientDoctorServiceDetailedInfo(id, type)
                .compose(RxUtils.<BasicDataResponse<ClientDoctorServiceDetailedInfoResponse>>applyIOSingleScheduler())
                .subscribe(new Consumer<BasicDataResponse<ClientDoctorServiceDetailedInfoResponse>>() {
                    @Override
                    public void accept(BasicDataResponse<ClientDoctorServiceDetailedInfoResponse> response) throws Exception {
                        isLoading = false;
                        // Saved before rendering so that renderData's Realm query sees the new
                        // rows.
                        saveService(response.getData());
                        renderData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        isLoading = false;
                        renderData();
                        // The snackbar needs the view; without it no error is shown, although
                        // renderData has already run.
                        if (getView() != null) {
                            String message = getString(R.string.you_are_not_connected_to_the_internet);
                            // Non-HTTP failures show the no-connection text. An HTTP error starts
                            // from the generic text and is replaced by the server's message when
                            // parsing succeeds.
                            if (throwable instanceof HttpException) {
                                message = getString(R.string.something_went_wrong);
                                try {
                                    // The server's own message, as the other screens show it.
                                    ErrorTemplateResponse errorResponse = APIUtils.tryParseErrorResponse(((HttpException) throwable).response().errorBody().string());
                                    // Any exception here, such as a missing error body or a body
                                    // that does not parse, leaves the generic message.
                                    message = errorResponse.getData().getErrors().getMessage();
                                } catch (Exception ignored) {
                                }
                            }
                            CustomSnackbar.make(getView(), message, Snackbar.LENGTH_LONG).show();
                        }
                    }
                });
    }

    private void saveService(ClientDoctorServiceDetailedInfoResponse data) {
        // A response without data leaves both the cache and doctorIds untouched.
        if (data == null) return;

        // Mapping happens outside the transaction, so only the writes run inside it.
        final ClinicReceptionServiceRealm service = data.getService() != null ? new ServiceToRealmMapper().map(data.getService()) : null;
        final List<DoctorInfoRealmObject> doctors = new ArrayList<>();
        // Cleared before refilling so that doctors from an earlier response don't linger.
        doctorIds.clear();
        if (data.getDoctors() != null) {
            DoctorInfoToRealmMapper doctorMapper = new DoctorInfoToRealmMapper();
            for (DoctorJson json : data.getDoctors()) {
                DoctorInfoRealmObject doctor = doctorMapper.map(json);
                doctors.add(doctor);
                doctorIds.add(doctor.getId());
            }
        }

        // One transaction writes the service and all doctors together; copyToRealmOrUpdate
        // replaces rows that share a primary key.
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (service != null) {
                    realm.copyToRealmOrUpdate(service);
                }
                realm.copyToRealmOrUpdate(doctors);
            }
        });
    }

    private void renderData() {
        // When isTransactionAllowed reports false, nothing is drawn; the next onResume renders
        // again.
        if (!isTransactionAllowed()) return;

        ClinicReceptionServiceRealm service = getRealm().where(ClinicReceptionServiceRealm.class)
                .equalTo(ClinicReceptionServiceRealm.FIELD_ID, id)
                .equalTo(ClinicReceptionServiceRealm.FIELD_TYPE, type)
                .findFirst();
        // Stays -1 when no cached service matches, and is passed that way to the staff page.
        int specializationId = -1;
        if (service != null) {
            tvTitle.setText(service.getTitle());
            specializationId = service.getSpecializationId();
        }

        // The children are rendered whether or not a service is cached.
        methodsAppealsFragment.renderData(id, type);
        // The last argument is true only when the latest response brought at least one doctor.
        additionInformationFragment.renderData(id, type, !doctorIds.isEmpty());
        medicalStaffFragment.renderData(id, specializationId, doctorIds);
    }

    @Override
    public Analytic getAnalytic() {
        // Analytics report this screen as SPECIALIZATION.
        return new Analytic(Analytic.Screen.SPECIALIZATION);
    }
}
