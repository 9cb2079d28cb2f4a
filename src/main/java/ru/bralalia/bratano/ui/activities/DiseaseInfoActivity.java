package ru.bralalia.bratano.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.client.patient.sickness.GetClientPatientSicknessResponse;
import ru.bralalia.bratano.data.sickness.Sickness;
import ru.bralalia.bratano.data.sickness.SicknessRedirection;
import ru.bralalia.bratano.ui.activities.order.OpenOrderDelegate;
import ru.bralalia.bratano.ui.activities.pills.PillsMainActivity;
import ru.bralalia.bratano.ui.displays.impl.SimpleErrorDisplay;
import ru.bralalia.bratano.ui.displays.impl.sub.LaboratoryResearchSubDisplay;
import ru.bralalia.bratano.ui.displays.impl.sub.SickListSubDisplay;
import ru.bralalia.bratano.ui.displays.impl.sub.SicknessConsultationSubDisplay;
import ru.bralalia.bratano.ui.displays.impl.sub.ToolResearchSubDisplay;
import ru.bralalia.bratano.ui.displays.impl.sub.TreatmentPlanningSubDisplay;
import ru.bralalia.bratano.ui.fragments.medcard.disease.details.PillsDiseaseDetailsFragment;

/**
 * Disease of one call (idCall): diagnosis, sick leave, treatment, pills and the recommended
 * consultations and researches.
 */
public class DiseaseInfoActivity extends AMyActivity implements SicknessConsultationSubDisplay.ActionListener,
        LaboratoryResearchSubDisplay.ActionListener, SickListSubDisplay.ActionListener, PillsDiseaseDetailsFragment.InteractionListener {

    private static final String EXTRA_ID_CALL = "EXTRA_ID_CALL";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_disease_info_progress_bar)
    MaterialProgressBar progressBar;
    @BindView(R.id.activity_disease_info_txt_name)
    TextView nameTxt;
    @BindView(R.id.activity_disease_info_txt_code)
    TextView codeTxt;
    @BindView(R.id.activity_disease_info_txt_related_diagnoses)
    TextView relatedDiagnosesTxt;
    @BindView(R.id.activity_disease_info_view_group_sub_displays)
    ViewGroup subDisplaysContainer;
    @BindView(R.id.activity_disease_info_view_group_error_container)
    ViewGroup errorContainer;

    private long idCall;
    private Sickness sickness;
    private Call<GetClientPatientSicknessResponse> sicknessCall;
    private SimpleErrorDisplay errorDisplay;

    public static void launch(Activity activity, long idCall) {
        activity.startActivity(intent(activity, idCall));
    }

    public static void launch(Fragment fragment, long idCall) {
        fragment.startActivity(intent(fragment.getActivity(), idCall));
    }

    private static Intent intent(Context context, long idCall) {
        Intent intent = new Intent(context, DiseaseInfoActivity.class);
        intent.putExtra(EXTRA_ID_CALL, idCall);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease_info);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.disease_info_title);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_arrow);
        }

        errorDisplay = new SimpleErrorDisplay(this, errorContainer);

        idCall = getIntent().getLongExtra(EXTRA_ID_CALL, 0);
        loadSickness();
    }

    @Override
    protected void onDestroy() {
        if (sicknessCall != null) {
            sicknessCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadSickness() {
        progressBar.setVisibility(View.VISIBLE);

        sicknessCall = APIService.getInstance().getDocApi().getClientPatientSickness(idCall);
        sicknessCall.enqueue(new Callback<GetClientPatientSicknessResponse>() {
            @Override
            public void onResponse(Call<GetClientPatientSicknessResponse> call, Response<GetClientPatientSicknessResponse> response) {
                progressBar.setVisibility(View.GONE);
                if (response.body() != null && response.body().getData() != null) {
                    showSickness(response.body().getData());
                } else {
                    showError();
                }
            }

            @Override
            public void onFailure(Call<GetClientPatientSicknessResponse> call, Throwable t) {
                if (call.isCanceled()) return;
                progressBar.setVisibility(View.GONE);
                showError();
            }
        });
    }

    private void showSickness(Sickness sickness) {
        this.sickness = sickness;
        sickness.clearFromEmptyValues();

        nameTxt.setText(!TextUtils.isEmpty(sickness.getName()) ? sickness.getName() : sickness.getSickness());
        codeTxt.setText(sickness.getSicknessCode());
        relatedDiagnosesTxt.setText(sickness.relatedDiagnosesToString());

        subDisplaysContainer.removeAllViews();

        if (sickness.getSickList() != null) {
            new SickListSubDisplay(this, subDisplaysContainer, sickness.getSickList()).setActionListener(this);
        }

        if ((sickness.getDrugs() != null && !sickness.getDrugs().isEmpty()) || !TextUtils.isEmpty(sickness.getRecommendations())) {
            new TreatmentPlanningSubDisplay(this, subDisplaysContainer, sickness.getDrugs() != null ? sickness.getDrugs() : new ArrayList<>(), sickness.getRecommendations());
        }

        List<SicknessRedirection> consultations = new ArrayList<>();
        List<SicknessRedirection> laboratoryResearches = new ArrayList<>();
        List<SicknessRedirection> toolResearches = new ArrayList<>();
        if (sickness.getRedirections() != null) {
            for (SicknessRedirection redirection : sickness.getRedirections()) {
                switch (redirection.getReferenceBookGroupId()) {
                    case SicknessRedirection.REFERENCE_BOOK_GROUP_ID_CONSULTATION_ONE:
                    case SicknessRedirection.REFERENCE_BOOK_GROUP_ID_CONSULTATION_TWO:
                        consultations.add(redirection);
                        break;
                    case SicknessRedirection.REFERENCE_BOOK_GROUP_ID_LABORATORY_RESEARCH:
                        laboratoryResearches.add(redirection);
                        break;
                    case SicknessRedirection.REFERENCE_BOOK_GROUP_ID_TOOL_RESEARCH:
                        toolResearches.add(redirection);
                        break;
                }
            }
        }
        if (!consultations.isEmpty()) {
            new SicknessConsultationSubDisplay(this, subDisplaysContainer, consultations).setActionListener(this);
        }
        if (!laboratoryResearches.isEmpty()) {
            new LaboratoryResearchSubDisplay(this, subDisplaysContainer, laboratoryResearches).setActionListener(this);
        }
        if (!toolResearches.isEmpty()) {
            new ToolResearchSubDisplay(this, subDisplaysContainer, toolResearches);
        }

        if (sickness.getDrugsNew() != null && !sickness.getDrugsNew().isEmpty() && isTransactionAllowed()) {
            PillsDiseaseDetailsFragment pillsFragment = PillsDiseaseDetailsFragment.newInstance();
            pillsFragment.setInteractionListener(this);
            pillsFragment.setPillsAndRecommendations(sickness.getDrugsNew(), sickness.getRecommendation());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_disease_info_view_group_pills, pillsFragment)
                    .commitNow();
            pillsFragment.setButtonText(sickness.getPharmacyButton() != null ? sickness.getPharmacyButton().getTitle() : null);
        }
    }

    private void showError() {
        errorDisplay.setErrorMessage(getString(R.string.something_went_wrong));
        errorDisplay.show(SimpleErrorDisplay.HIDE_DELAY_SHORT);
    }

    @Override
    public void onCallDoctorRequest() {
        new OpenOrderDelegate(this, Analytic.Screen.DISEASE).openOrder(null);
    }

    @Override
    public void callDoctor() {
        onCallDoctorRequest();
    }

    @Override
    public void onRequestNurseNeeded() {
        new OpenOrderDelegate(this, Analytic.Screen.DISEASE).openNurseOrderWithOperations(sickness.fetchRedirectionsNurseOperationIds());
    }

    /**
     * The pharmacy screens read the sickness from Realm by its call id, so it is stored first.
     */
    @Override
    public void onBuyPillsClicked() {
        MasterAnalytics.instance.diseaseGoPharmacyFilter();
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(sickness);
            }
        });
        realm.close();
        PillsMainActivity.launch(this, idCall);
    }
}
