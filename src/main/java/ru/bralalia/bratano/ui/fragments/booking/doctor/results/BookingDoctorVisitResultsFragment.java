/*
 * Shows the results of one doctor visit, chosen by the reservation id in the fragment arguments:
 * diagnosis, examination and survey text, treatment plan, prescribed drugs, and lists of
 * consultations and researches. Loading starts in onActivityCreated, which first shows any cached
 * Realm record for that id and then asks the API for fresh data. The API result is copied into
 * Realm and becomes the shown record. Every record that reaches setVisitResults triggers a request
 * for the patient's personal-doctor chat, and that result decides the label and target of the
 * opinion button. The two pending network calls are kept in fields, so a repeated load cancels the
 * previous one and onDestroyView cancels both.
 */
package ru.bralalia.bratano.ui.fragments.booking.doctor.results;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.GetVisitResultsRequest;
import ru.bralalia.bratano.api.responses.data.booking.doctor.VisitResultsJson;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.api.responses.templates.ErrorTemplateResponse;
import ru.bralalia.bratano.api.utils.APIUtils;
import ru.bralalia.bratano.cache.realm.booking.doctor.VisitResultsRealm;
import ru.bralalia.bratano.cache.realm.order.basket.NurseOperationBasketRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionCommunicationTypeRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServicesRealm;
import ru.bralalia.bratano.cache.realm.utils.RealmListUtils;
import ru.bralalia.bratano.cache.realm.utils.RealmString;
import ru.bralalia.bratano.data.chat.ChatInfo;
import ru.bralalia.bratano.settings.AuthInfoHandler;
import ru.bralalia.bratano.ui.activities.ChatActivity;
import ru.bralalia.bratano.ui.activities.telemed.CreateOrderTelemedActivity;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.booking.doctor.BookingDoctorBookDetailsFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.TopSnackBarDialogFragment;
import ru.bralalia.bratano.ui.fragments.doctor.SpecializationSelectionFragment;
import ru.bralalia.bratano.ui.fragments.order.basket.AnalysesSelectionFragment;
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory;

public class BookingDoctorVisitResultsFragment extends AbsFragment {

    public static final String TAG = "fragment_tag_booking_doctor_book_results_fragment";
    /**
     * Bundle key for the reservation id. newInstance writes it, and both onActivityCreated and
     * onInformationClick read it back.
     */
    private static final String ARGUMENT_RESERVATION_ID = "ARGUMENT_RESERVATION_ID";

    /**
     * The id is passed through arguments rather than a field, so it is still available after the
     * system recreates the fragment.
     */
    public static BookingDoctorVisitResultsFragment newInstance(int reservationId) {
        final BookingDoctorVisitResultsFragment fragment = new BookingDoctorVisitResultsFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_RESERVATION_ID, reservationId);
        fragment.setArguments(bundle);

        return fragment;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.progress_bar_book_details)
    MaterialProgressBar progressBar;

    @BindView(R.id.NestedScrollView)
    NestedScrollView rootScrollView;

    @BindView(R.id.tv_diagnose_title)
    TextView tvDiagnoseTitle;

    @BindView(R.id.tv_diagnose)
    TextView tvDiagnose;

    @BindView(R.id.tv_general_examination_data_title)
    TextView tvGeneralExaminationDataTitle;

    @BindView(R.id.tv_general_examination_data)
    TextView tvGeneralExaminationData;

    @BindView(R.id.tv_survey_results_title)
    TextView tvSurveyResultsTitle;

    @BindView(R.id.tv_survey_results)
    TextView tvSurveyResults;

    @BindView(R.id.tv_treatment_plan_title)
    View tvTreatmentPlanTitle;

    @BindView(R.id.tv_treatment_plan)
    TextView tvTreatmentPlan;

    @BindView(R.id.tv_prescribed_pills_title)
    View tvPrescribedPillsTitle;

    @BindView(R.id.tv_drugs)
    TextView tvPrescribedPills;

    @BindView(R.id.tv_consultations_title)
    View tvConsultationsTitle;

    @BindView(R.id.recycler_doctors)
    RecyclerView recyclerDoctors;

    @BindView(R.id.btn_call_doctor)
    View btnCallDoctor;

    @BindView(R.id.tv_instrumental_researches_title)
    View tvInstrumentalResearchesTitle;

    @BindView(R.id.recycler_instrumental_researches)
    RecyclerView recyclerInstrumentalResearches;

    @BindView(R.id.tv_laboratory_researches_title)
    View tvLaboratoryResearchesTitle;

    @BindView(R.id.recycler_laboratory_researches)
    RecyclerView recyclerLaboratoryResearches;

    @BindView(R.id.btn_call_nurse)
    View btnCallNurse;

    @BindView(R.id.btn_get_opinion)
    TextView btnGetOpinion;

    @BindView(R.id.dpvOpinionProgress)
    View dpvOpinionProgress;

    @BindView(R.id.ivInformation)
    ImageView ivInformation;

    /**
     * One snackbar instance is reused for every error, and showError sets a new message on it each
     * time.
     */
    private TopSnackBarDialogFragment errorFragment = new TopSnackBarDialogFragment.Builder().build();

    /**
     * The adapters are created with the fragment, not with its view, so they outlive a view
     * recreation. onViewCreated attaches them to the new RecyclerViews.
     */
    private DottedTextAdapter consultationsAdapter = new DottedTextAdapter();
    private DottedTextAdapter instrumentalResearchesAdapter = new DottedTextAdapter();
    private DottedTextAdapter laboratoryResearchesAdapter = new DottedTextAdapter();

    /**
     * Either the first cached record found for the reservation or the managed copy made from the
     * API response. While it is null, every update method hides its section.
     */
    private VisitResultsRealm visitResults;
    /**
     * First chat returned for the patient's personal doctor. When it is null, the opinion button
     * falls back to the telemedicine order flow.
     */
    private ChatInfo personalDoctorChat;

    /**
     * Held so that a new request or destruction of the view can cancel a call that is still
     * pending.
     */
    private Call<BasicDataResponse<VisitResultsJson>> callVisitResults;
    private Call<BasicDataResponse<List<ChatInfo>>> callPersonalDoctorChat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book_results, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        ToolbarElevationFactory.create(view.findViewById(R.id.appbar), rootScrollView, 8);

        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        // Turning off nested scrolling lets each list move with the outer NestedScrollView instead
        // of scrolling on its own. The same is done for the other two lists.
        ViewCompat.setNestedScrollingEnabled(recyclerDoctors, false);
        recyclerDoctors.setAdapter(consultationsAdapter);
        recyclerDoctors.setLayoutManager(new LinearLayoutManager(getContext()));

        ViewCompat.setNestedScrollingEnabled(recyclerInstrumentalResearches, false);
        recyclerInstrumentalResearches.setAdapter(instrumentalResearchesAdapter);
        recyclerInstrumentalResearches.setLayoutManager(new LinearLayoutManager(getContext()));

        ViewCompat.setNestedScrollingEnabled(recyclerLaboratoryResearches, false);
        recyclerLaboratoryResearches.setAdapter(laboratoryResearchesAdapter);
        recyclerLaboratoryResearches.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Data is loaded on a fresh start, and again when a recreated instance has none yet.
        if (savedInstanceState == null || visitResults == null) {
            if (getArguments() != null) {
                loadData(getArguments().getInt(ARGUMENT_RESERVATION_ID));
            }
            // With no arguments nothing is loaded and visitResults stays null, so this call hides
            // all result sections. After a load, setVisitResults has already refreshed the view,
            // so this call repeats that refresh.
            updateView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling here keeps late callbacks from touching views that no longer exist. The
        // callbacks also return early when isTransactionAllowed is false.
        if (callVisitResults != null && !callVisitResults.isCanceled()) {
            callVisitResults.cancel();
        }
        if (callPersonalDoctorChat != null && !callPersonalDoctorChat.isCanceled()) {
            callPersonalDoctorChat.cancel();
        }
    }

    /**
     * Each section decides its own visibility from visitResults, so the order only matters for
     * updateOpinion, which also depends on personalDoctorChat.
     */
    private void updateView() {
        updateDiagnose();
        updateExaminationData();
        updateSurveyResults();
        updateTreatmentPlan();
        updatePrescribedPills();
        updateConsultations();
        updateInstrumentalResearches();
        updateLaboratoryResearches();
        updateOpinion();
    }

    /**
     * The title and text are shown together only when the trimmed diagnosis is non-empty. For
     * example, a diagnosis of "  " trims to "" and hides both. Examination data and survey results
     * follow the same rule.
     */
    private void updateDiagnose() {
        if (visitResults != null) {
            final String diagnose = visitResults.getDiagnose().trim();
            if (!TextUtils.isEmpty(diagnose)) {
                tvDiagnoseTitle.setVisibility(View.VISIBLE);
                tvDiagnose.setVisibility(View.VISIBLE);
                tvDiagnose.setText(diagnose);
            } else {
                tvDiagnoseTitle.setVisibility(View.GONE);
                tvDiagnose.setVisibility(View.GONE);
            }
        } else {
            tvDiagnoseTitle.setVisibility(View.GONE);
            tvDiagnose.setVisibility(View.GONE);
        }
    }

    private void updateExaminationData() {
        if (visitResults != null) {
            final String examinationData = visitResults.getGeneralExaminationData().trim();
            if (!TextUtils.isEmpty(examinationData)) {
                tvGeneralExaminationDataTitle.setVisibility(View.VISIBLE);
                tvGeneralExaminationData.setVisibility(View.VISIBLE);
                tvGeneralExaminationData.setText(examinationData);
            } else {
                tvGeneralExaminationDataTitle.setVisibility(View.GONE);
                tvGeneralExaminationData.setVisibility(View.GONE);
            }
        } else {
            tvGeneralExaminationDataTitle.setVisibility(View.GONE);
            tvGeneralExaminationData.setVisibility(View.GONE);
        }
    }

    private void updateSurveyResults() {
        if (visitResults != null) {
            final String surveyResults = visitResults.getSurveyResults().trim();
            if (!TextUtils.isEmpty(surveyResults)) {
                tvSurveyResultsTitle.setVisibility(View.VISIBLE);
                tvSurveyResults.setVisibility(View.VISIBLE);
                tvSurveyResults.setText(surveyResults);
            } else {
                tvSurveyResultsTitle.setVisibility(View.GONE);
                tvSurveyResults.setVisibility(View.GONE);
            }
        } else {
            tvSurveyResultsTitle.setVisibility(View.GONE);
            tvSurveyResults.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the three sections above, the treatment plan is not trimmed. A plan of "  " is
     * therefore not empty, and the section is shown with blank-looking text.
     */
    private void updateTreatmentPlan() {
        if (visitResults != null) {
            final String treatmentPlan = visitResults.getTreatmentPlan();
            if (!TextUtils.isEmpty(treatmentPlan)) {
                tvTreatmentPlanTitle.setVisibility(View.VISIBLE);
                tvTreatmentPlan.setVisibility(View.VISIBLE);
                tvTreatmentPlan.setText(treatmentPlan);
            } else {
                tvTreatmentPlanTitle.setVisibility(View.GONE);
                tvTreatmentPlan.setVisibility(View.GONE);
            }
        } else {
            tvTreatmentPlanTitle.setVisibility(View.GONE);
            tvTreatmentPlan.setVisibility(View.GONE);
        }
    }

    /**
     * The drug values are joined with newlines. A separator is added only once the built string is
     * non-empty. For example, ["A", "B"] gives "A\nB", while ["", "B"] gives "B" with no leading
     * newline.
     */
    private void updatePrescribedPills() {
        if (visitResults != null) {
            final RealmList<RealmString> drugs = visitResults.getDrugs();
            if (drugs != null && !drugs.isEmpty()) {
                tvPrescribedPillsTitle.setVisibility(View.VISIBLE);
                tvPrescribedPills.setVisibility(View.VISIBLE);
                String pills = "";
                for (RealmString drug : drugs) {
                    if (!TextUtils.isEmpty(pills)) {
                        pills += "\n";
                    }
                    pills += drug.getValue();
                }
                tvPrescribedPills.setText(pills);
            } else {
                tvPrescribedPillsTitle.setVisibility(View.GONE);
                tvPrescribedPills.setVisibility(View.GONE);
            }
        } else {
            tvPrescribedPillsTitle.setVisibility(View.GONE);
            tvPrescribedPills.setVisibility(View.GONE);
        }
    }

    /**
     * The call-doctor button is shown and hidden together with the consultations list. When the
     * list is empty, the adapter keeps its previous data, but the RecyclerView is hidden.
     */
    private void updateConsultations() {
        if (visitResults != null) {
            final RealmList<RealmString> specialists = visitResults.getSpecialists();
            if (specialists != null && !specialists.isEmpty()) {
                tvConsultationsTitle.setVisibility(View.VISIBLE);
                recyclerDoctors.setVisibility(View.VISIBLE);
                btnCallDoctor.setVisibility(View.VISIBLE);
                consultationsAdapter.setData(RealmListUtils.toStringList(specialists));
            } else {
                tvConsultationsTitle.setVisibility(View.GONE);
                recyclerDoctors.setVisibility(View.GONE);
                btnCallDoctor.setVisibility(View.GONE);
            }
        } else {
            tvConsultationsTitle.setVisibility(View.GONE);
            recyclerDoctors.setVisibility(View.GONE);
            btnCallDoctor.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as consultations, but no action button is tied to this section.
     */
    private void updateInstrumentalResearches() {
        if (visitResults != null) {
            final RealmList<RealmString> instrumentedResearches = visitResults.getInstrumentedResearches();
            if (instrumentedResearches != null && !instrumentedResearches.isEmpty()) {
                tvInstrumentalResearchesTitle.setVisibility(View.VISIBLE);
                recyclerInstrumentalResearches.setVisibility(View.VISIBLE);
                instrumentalResearchesAdapter.setData(RealmListUtils.toStringList(instrumentedResearches));
            } else {
                tvInstrumentalResearchesTitle.setVisibility(View.GONE);
                recyclerInstrumentalResearches.setVisibility(View.GONE);
            }
        } else {
            tvInstrumentalResearchesTitle.setVisibility(View.GONE);
            recyclerInstrumentalResearches.setVisibility(View.GONE);
        }
    }

    /**
     * The call-nurse button is shown only when laboratory researches exist.
     */
    private void updateLaboratoryResearches() {
        if (visitResults != null) {
            final RealmList<RealmString> laboratoryResearches = visitResults.getLaboratoryResearches();
            if (laboratoryResearches != null && !laboratoryResearches.isEmpty()) {
                tvLaboratoryResearchesTitle.setVisibility(View.VISIBLE);
                recyclerLaboratoryResearches.setVisibility(View.VISIBLE);
                btnCallNurse.setVisibility(View.VISIBLE);
                laboratoryResearchesAdapter.setData(RealmListUtils.toStringList(laboratoryResearches));
            } else {
                tvLaboratoryResearchesTitle.setVisibility(View.GONE);
                recyclerLaboratoryResearches.setVisibility(View.GONE);
                btnCallNurse.setVisibility(View.GONE);
            }
        } else {
            tvLaboratoryResearchesTitle.setVisibility(View.GONE);
            recyclerLaboratoryResearches.setVisibility(View.GONE);
            btnCallNurse.setVisibility(View.GONE);
        }
    }

    /**
     * Visibility and label are decided separately. The button appears only for a record whose
     * specialization id is greater than 0. The label depends only on whether a personal-doctor
     * chat was found.
     */
    private void updateOpinion() {
        if (visitResults != null && visitResults.getSpecializationId() > 0) {
            btnGetOpinion.setVisibility(View.VISIBLE);
        } else {
            btnGetOpinion.setVisibility(View.GONE);
        }
        if (personalDoctorChat != null) {
            btnGetOpinion.setText(getString(R.string.get_personal_doctor_opinion));
        } else {
            btnGetOpinion.setText(getString(R.string.get_opinion_bratano));
        }
    }

    /**
     * While loading, the opinion button is hidden. hideOpinionLoading does not bring it back; the
     * next updateOpinion call does.
     */
    private void showOpinionLoading() {
        dpvOpinionProgress.setVisibility(View.VISIBLE);
        btnGetOpinion.setVisibility(View.GONE);
    }

    private void hideOpinionLoading() {
        dpvOpinionProgress.setVisibility(View.GONE);
    }

    /**
     * The snackbar is added through the child fragment manager into error_container. It is skipped
     * entirely when isTransactionAllowed is false.
     */
    private void showError(String message) {
        if (!isTransactionAllowed()) {
            return;
        }
        errorFragment.setMessage(message);
        errorFragment.addTo(R.id.error_container, getChildFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_LONG);
    }

    /**
     * Opens specialization selection for the doctor package on top of the activity content. The
     * true argument passed to addTo goes with the open transition.
     */
    @OnClick(R.id.btn_call_doctor)
    public void onCallDoctorClick(View view) {
        if (!isTransactionAllowed()) {
            return;
        }
        SpecializationSelectionFragment.newInstance(ClinicReceptionServicesRealm.PACKAGE_DOCTOR)
                .addTo(
                        android.R.id.content,
                        getActivity().getSupportFragmentManager(),
                        "SpecializationSelectionFragment",
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true
                );
    }

    /**
     * All NurseOperationBasketRealm records are deleted in a transaction before analyses selection
     * opens, so the selection starts from an empty basket.
     */
    @OnClick(R.id.btn_call_nurse)
    public void onCallNurseClick(View view) {
        getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.delete(NurseOperationBasketRealm.class);
            }
        });
        AnalysesSelectionFragment.newInstance(ClinicReceptionServiceRealm.ID_ANALYSES)
                .addTo(android.R.id.content,
                        getActivity().getSupportFragmentManager(),
                        "AnalysesSelectionFragment",
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
    }

    /**
     * A personal-doctor chat takes priority and opens that chat. Otherwise a telemedicine order is
     * started for the visit's specialization. Each path logs its analytics event before launching.
     * With neither a chat nor a record, the click does nothing.
     */
    @OnClick(R.id.btn_get_opinion)
    public void onGetOpinionClick(View view) {
        if (personalDoctorChat != null) {
            MasterAnalytics.instance.bookOpinionDocPersonalDoctor();
            ChatActivity.launch(getActivity(), personalDoctorChat.getTitle(), personalDoctorChat.getChatId());
        } else if (visitResults != null) {
            MasterAnalytics.instance.bookOpinionDocTelemed(
                    "doctors", ClinicReceptionCommunicationTypeRealm.ID_BOOKING, visitResults.getSpecializationId()
            );
            CreateOrderTelemedActivity.launch(getActivity(), visitResults.getSpecializationId());
        }
    }

    /**
     * Adds the details screen for the same reservation on top of the activity content and puts it
     * on the back stack, so Back returns to this screen. It relies on the arguments having been
     * set through newInstance.
     */
    @OnClick(R.id.ivInformation)
    public void onInformationClick(View view) {
        if (!isTransactionAllowed()) {
            return;
        }
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(
                        android.R.id.content,
                        BookingDoctorBookDetailsFragment.newInstance(
                                getArguments().getInt(ARGUMENT_RESERVATION_ID)
                        ),
                        "fragment_tag_booking_doctor_book_details_fragment"
                )
                .addToBackStack("fragment_tag_booking_doctor_book_details_fragment")
                .commit();
    }

    private void loadData(int reservationId) {
        loadVisitResults(reservationId);
    }

    /**
     * Both progress indicators are shown before the cache read because setVisitResults may hide
     * the opinion indicator straight away (no cached record) or restart it (loadPersonalDoctor).
     * The main progress bar stays visible until the API callback hides it.
     */
    private void loadVisitResults(int reservationId) {
        progressBar.setVisibility(View.VISIBLE);
        showOpinionLoading();
        loadVisitResultsFromRealm(reservationId);
        loadVisitResultsFromApi(reservationId);
    }

    /**
     * findFirst gives null when nothing is cached for this id. setVisitResults(null) then hides
     * the opinion indicator and every section.
     */
    private void loadVisitResultsFromRealm(int reservationId) {
        final VisitResultsRealm visitResults = getRealm()
                .where(VisitResultsRealm.class)
                .equalTo("id", reservationId)
                .findFirst();
        setVisitResults(visitResults);
    }

    /**
     * Cancelling first means only the latest request can deliver a result. The request carries the
     * stored user token along with the reservation id.
     */
    private void loadVisitResultsFromApi(int reservationId) {
        if (callVisitResults != null && !callVisitResults.isCanceled()) {
            callVisitResults.cancel();
        }

        callVisitResults = APIService.getInstance().getBookingDoctorApi().getVisitResults(
                new GetVisitResultsRequest(AuthInfoHandler.getInstance().getUserToken(), reservationId)
        );
        callVisitResults.enqueue(new Callback<BasicDataResponse<VisitResultsJson>>() {
            @Override
            public void onResponse(Call<BasicDataResponse<VisitResultsJson>> call, Response<BasicDataResponse<VisitResultsJson>> response) {
                if (!isTransactionAllowed()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                final BasicDataResponse<VisitResultsJson> basicResponse = response.body();
                // A successful response whose data is null only hides the progress bar, so any
                // cached record stays on screen unchanged.
                if (response.isSuccessful() && basicResponse != null) {
                    // An unmanaged object is filled first and then copied into Realm inside the
                    // transaction. The shown record is therefore the managed copy, not this
                    // instance.
                    final VisitResultsRealm visitResults = new VisitResultsRealm();
                    final VisitResultsJson data = basicResponse.getData();
                    if (data != null) {
                        visitResults.setId(data.getId());
                        visitResults.setPatientId(data.getPatientId());
                        visitResults.setDiagnose(data.getDiagnose());
                        visitResults.setGeneralExaminationData(data.getGeneralExaminationData());
                        visitResults.setSurveyResults(data.getSurveyResults());
                        visitResults.setTreatmentPlan(data.getTreatmentPlan());
                        visitResults.setSpecializationId(data.getSpecializationId());
                        // Each list is replaced with a new RealmList, and every string is wrapped
                        // in a RealmString, because the Realm model stores strings that way.
                        visitResults.setDrugs(new RealmList<RealmString>());
                        for (String drug : data.getDrugs()) {
                            visitResults.getDrugs().add(new RealmString(drug));
                        }
                        visitResults.setInstrumentedResearches(new RealmList<RealmString>());
                        for (String research : data.getInstrumentedResearches()) {
                            visitResults.getInstrumentedResearches().add(new RealmString(research));
                        }
                        visitResults.setLaboratoryResearches(new RealmList<RealmString>());
                        for (String research : data.getLaboratoryResearches()) {
                            visitResults.getLaboratoryResearches().add(new RealmString(research));
                        }
                        visitResults.setSpecialists(new RealmList<RealmString>());
                        for (String specialist : data.getSpecialists()) {
                            visitResults.getSpecialists().add(new RealmString(specialist));
                        }
                        getRealm().executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Setting the record here starts a second personal-doctor request
                                // when a cached record was already shown. loadPersonalDoctor
                                // cancels the earlier one, so only this one reports.
                                setVisitResults(realm.copyToRealm(visitResults));
                            }
                        });
                    }
                } else {
                    // An HTTP error is passed as an HttpException so its error body can be parsed.
                    onFailure(call, response.isSuccessful() ? new Throwable("") : new HttpException(response));
                }
            }

            @Override
            public void onFailure(Call<BasicDataResponse<VisitResultsJson>> call, Throwable t) {
                if (!isTransactionAllowed()) {
                    return;
                }
                progressBar.setVisibility(View.GONE);
                // For an HTTP error, the body is parsed with APIUtils. If it contains an error
                // message, that text is shown and the method returns. Any other outcome, including
                // an exception while reading or parsing, ends with the generic message.
                if (t instanceof HttpException) {
                    try {
                        final ResponseBody errorBody = ((HttpException) t).response().errorBody();
                        if (errorBody != null) {
                            final ErrorTemplateResponse errorTemplateResponse = APIUtils.tryParseErrorResponse(errorBody.string());
                            if (errorTemplateResponse.getData() != null && errorTemplateResponse.getData().getErrors() != null) {
                                showError(errorTemplateResponse.getData().getErrors().getMessage());
                                return;
                            }

                        }
                    } catch (Exception e) {
                        // Falls through to the generic error message
                    }
                }
                showError(getString(R.string.something_went_wrong));
            }
        });
    }

    /**
     * Only the first chat in the response is used. A failed call, an empty body or an empty list
     * all set the chat to null, which switches the button to the telemedicine label.
     */
    private void loadPersonalDoctor(int patientId) {
        showOpinionLoading();
        if (callPersonalDoctorChat != null && !callPersonalDoctorChat.isCanceled()) {
            callPersonalDoctorChat.cancel();
        }
        callPersonalDoctorChat = APIService.getInstance().getDocApi().getPersonalDoctorChat(patientId);
        callPersonalDoctorChat.enqueue(new Callback<BasicDataResponse<List<ChatInfo>>>() {
            @Override
            public void onResponse(Call<BasicDataResponse<List<ChatInfo>>> call, Response<BasicDataResponse<List<ChatInfo>>> response) {
                if (!isTransactionAllowed()) {
                    return;
                }
                // The loading indicator is hidden before setPersonalDoctorChat runs updateOpinion,
                // which makes the button visible again when the record allows it.
                hideOpinionLoading();
                final BasicDataResponse<List<ChatInfo>> basicResponse = response.body();
                if (response.isSuccessful() && basicResponse != null && basicResponse.getData() != null && !basicResponse.getData().isEmpty()) {
                    final List<ChatInfo> data = basicResponse.getData();
                    setPersonalDoctorChat(data.get(0));
                } else {
                    setPersonalDoctorChat(null);
                }
            }

            @Override
            public void onFailure(Call<BasicDataResponse<List<ChatInfo>>> call, Throwable t) {
                if (!isTransactionAllowed()) {
                    return;
                }
                hideOpinionLoading();
                setPersonalDoctorChat(null);
            }
        });
    }

    /**
     * Both the cache read and the API response feed records through this method, so each new
     * record restarts the personal-doctor lookup and redraws every section. A null record only
     * hides the opinion indicator.
     */
    private void setVisitResults(VisitResultsRealm visitResults) {
        this.visitResults = visitResults;
        if (visitResults != null) {
            loadPersonalDoctor(visitResults.getPatientId());
        } else {
            hideOpinionLoading();
        }
        updateView();
    }

    /**
     * Only the opinion button depends on the chat, so only that part of the view is refreshed.
     */
    private void setPersonalDoctorChat(ChatInfo personalDoctorChat) {
        this.personalDoctorChat = personalDoctorChat;
        updateOpinion();
    }

}
