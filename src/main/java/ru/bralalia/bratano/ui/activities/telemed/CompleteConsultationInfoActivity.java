/*
 * Shows the conclusion of a finished telemedicine consultation, loaded by id from the server and
 * refreshed when a broadcast reports new data for the same consultation. onCreate sets up six
 * vertical lists, builds a starting Consultation from the intent, draws it, and then starts the
 * first network request. requestConsultationInfo replaces the shared consultation field with each
 * successful server reply and redraws through updateConsultationView. Any unsuccessful reply or
 * uncancelled failure issues the request again. The broadcast receiver is registered only between
 * onStart and onStop, and any call still running is cancelled in onDestroy.
 */
package ru.bralalia.bratano.ui.activities.telemed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.data.consultation.Consultation;
import ru.bralalia.bratano.data.consultation.ConsultationConclusion;
import ru.bralalia.bratano.data.consultation.conclusions.ConclusionConsultation;
import ru.bralalia.bratano.receivers.UpdateUITelemedFilledBroadcastReceiver;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;
import ru.bralalia.bratano.ui.activities.order.OpenOrderDelegate;
import ru.bralalia.bratano.ui.adapters.ConsultationConclusionCareRecyclerViewAdapter;
import ru.bralalia.bratano.ui.adapters.ConsultationConclusionDeviceResearchRecyclerViewAdapter;
import ru.bralalia.bratano.ui.adapters.ConsultationConclusionDrugRecyclerViewAdapter;
import ru.bralalia.bratano.ui.adapters.ConsultationConclusionLaboratoryResearchRecyclerViewAdapter;
import ru.bralalia.bratano.ui.adapters.ConsultationConclusionSpecialistRecyclerViewAdapter;
import ru.bralalia.bratano.ui.adapters.ConsultationPossibleDiseaseRecyclerViewAdapter;
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory;

/**
 * Each conclusion section has a container view and its own RecyclerView, and
 * updateConsultationView shows or hides these as pairs.
 */
public class CompleteConsultationInfoActivity extends AbsActivity {

    /**
     * Holds a whole parcelable Consultation. launch(Activity, Consultation) supplies it, and it
     * takes priority over the id extra in onCreate.
     */
    public static final String EXTRA_CONSULTATION = "EXTRA_CONSULTATION";
    public static final String EXTRA_CONSULTATION_ID = "EXTRA_CONSULTATION_ID";

    @BindView(R.id.root_scroll_view)
    NestedScrollView rootScrollView;
    @BindView(R.id.consultation_info_container)
    View consultationInfoContainer;
    @BindView(R.id.possible_diseases_container)
    View possibleDiseasesContainer;
    @BindView(R.id.possible_disease_recycler_view)
    RecyclerView possibleDiseasesRecyclerView;
    @BindView(R.id.drugs_container)
    View drugsContainer;
    @BindView(R.id.drugs_recycler_view)
    RecyclerView drugsRecyclerView;
    @BindView(R.id.cares_container)
    View caresContainer;
    @BindView(R.id.cares_recycler_view)
    RecyclerView caresRecyclerView;
    @BindView(R.id.specialists_container)
    View specialistsContainer;
    @BindView(R.id.specialists_recycler_view)
    RecyclerView specialistsRecyclerView;
    @BindView(R.id.device_research_container)
    View deviceResearchContainer;
    @BindView(R.id.device_research_recycler_view)
    RecyclerView deviceResearchRecyclerView;
    @BindView(R.id.laboratory_research_container)
    View laboratoryResearchContainer;
    @BindView(R.id.laboratory_research_recycler_view)
    RecyclerView laboratoryResearchRecyclerView;
    @BindView(R.id.call_doctor)
    View callDoctorBtn;

    /**
     * Passed to ToolbarElevationFactory together with the app bar and the root scroll view.
     */
    private static final int TOOLBAR_MAX_ELEVATION = 12;

    private ConsultationPossibleDiseaseRecyclerViewAdapter consultationPossibleDiseaseRecyclerViewAdapter = new ConsultationPossibleDiseaseRecyclerViewAdapter();
    private ConsultationConclusionCareRecyclerViewAdapter consultationConclusionCareRecyclerViewAdapter = new ConsultationConclusionCareRecyclerViewAdapter();
    private ConsultationConclusionSpecialistRecyclerViewAdapter consultationConclusionSpecialistRecyclerViewAdapter = new ConsultationConclusionSpecialistRecyclerViewAdapter();
    private ConsultationConclusionDeviceResearchRecyclerViewAdapter consultationConclusionDeviceResearchRecyclerViewAdapter = new ConsultationConclusionDeviceResearchRecyclerViewAdapter();
    private ConsultationConclusionLaboratoryResearchRecyclerViewAdapter consultationConclusionLaboratoryResearchRecyclerViewAdapter = new ConsultationConclusionLaboratoryResearchRecyclerViewAdapter();
    private ConsultationConclusionDrugRecyclerViewAdapter consultationConclusionDrugRecyclerViewAdapter = new ConsultationConclusionDrugRecyclerViewAdapter();

    /**
     * Starts as the intent's value and is replaced by each successful server reply. Its id drives
     * the request, the broadcast match, analytics and chat.
     */
    private Consultation consultation;
    private OpenOrderDelegate openOrderDelegate;

    /**
     * Holds the latest request so a new request or onDestroy can cancel it.
     */
    private Call<BasicDataResponse<Consultation>> getTelemedConsultationCall;

    /**
     * Created in onCreate, and registered and unregistered in onStart and onStop.
     */
    private UpdateUITelemedFilledBroadcastReceiver updateUITelemedFilledBroadcastReceiver;

    @Deprecated
    public static void launch(Activity activity, Consultation consultation) {
        Intent intent = new Intent(activity, CompleteConsultationInfoActivity.class);
        // The Consultation must be parcelable for putExtra. This launch variant also plays a
        // custom enter and exit animation.
        intent.putExtra(EXTRA_CONSULTATION, consultation);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.show_activity, R.anim.hide_activity);
    }

    /**
     * Passes only the id, so the screen opens with empty sections until the first reply arrives.
     */
    public static void launch(Context context, int consultationId) {
        Intent intent = new Intent(context, CompleteConsultationInfoActivity.class);
        intent.putExtra(EXTRA_CONSULTATION_ID, consultationId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_consultation_info);

        ButterKnife.bind(this);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // setStatusBarColor needs API 21. The status bar colour only takes effect when the window
        // draws the system bar backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.greyish));
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_arrow);
        }

        openOrderDelegate = new OpenOrderDelegate(this, Analytic.Screen.ORDER);

        ToolbarElevationFactory.create(findViewById(R.id.appbar), rootScrollView, TOOLBAR_MAX_ELEVATION);

        // Each RecyclerView gets a fresh LinearLayoutManager because one manager cannot be
        // attached to two RecyclerViews. Turning off nested scrolling lets the lists scroll with
        // the outer NestedScrollView.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        possibleDiseasesRecyclerView.setLayoutManager(linearLayoutManager);
        possibleDiseasesRecyclerView.setAdapter(consultationPossibleDiseaseRecyclerViewAdapter);
        possibleDiseasesRecyclerView.setNestedScrollingEnabled(false);

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        caresRecyclerView.setLayoutManager(linearLayoutManager);
        caresRecyclerView.setAdapter(consultationConclusionCareRecyclerViewAdapter);
        caresRecyclerView.setNestedScrollingEnabled(false);

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        specialistsRecyclerView.setLayoutManager(linearLayoutManager);
        specialistsRecyclerView.setAdapter(consultationConclusionSpecialistRecyclerViewAdapter);
        specialistsRecyclerView.setNestedScrollingEnabled(false);

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        deviceResearchRecyclerView.setLayoutManager(linearLayoutManager);
        deviceResearchRecyclerView.setAdapter(consultationConclusionDeviceResearchRecyclerViewAdapter);
        deviceResearchRecyclerView.setNestedScrollingEnabled(false);

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        laboratoryResearchRecyclerView.setLayoutManager(linearLayoutManager);
        laboratoryResearchRecyclerView.setAdapter(consultationConclusionLaboratoryResearchRecyclerViewAdapter);
        laboratoryResearchRecyclerView.setNestedScrollingEnabled(false);

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        drugsRecyclerView.setLayoutManager(linearLayoutManager);
        drugsRecyclerView.setAdapter(consultationConclusionDrugRecyclerViewAdapter);
        drugsRecyclerView.setNestedScrollingEnabled(false);

        // With no parcelable extra, a blank Consultation carries only the id. For example, a
        // missing id extra gives id 0, and 0 is then used in the request.
        if (getIntent().hasExtra(EXTRA_CONSULTATION)) {
            consultation = getIntent().getParcelableExtra(EXTRA_CONSULTATION);
        } else {
            consultation = new Consultation();
            consultation.setId(getIntent().getIntExtra(EXTRA_CONSULTATION_ID, 0));
        }

        // Draws whatever the intent supplied before the network reply arrives.
        updateConsultationView(consultation);

        updateUITelemedFilledBroadcastReceiver = new UpdateUITelemedFilledBroadcastReceiver(this);
        updateUITelemedFilledBroadcastReceiver.setActionListener(new UpdateUITelemedFilledBroadcastReceiver.ActionListener() {
            @Override
            public boolean onConsultationFilledReceived(long id) {
                // Only broadcasts for the displayed consultation start a reload. The method
                // returns true only in that case.
                if (consultation.getId() == id) {
                    requestConsultationInfo();
                    return true;
                }
                return false;
            }
        });

        // Runs after the receiver is built, so the fetch always uses the id prepared above.
        requestConsultationInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registered while the screen is visible, so a broadcast received while it is hidden
        // triggers no reload.
        updateUITelemedFilledBroadcastReceiver.register();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Pairs with the register call in onStart.
        updateUITelemedFilledBroadcastReceiver.unregister();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // cancel makes the callback's onFailure see isCanceled, so no new request starts after the
        // activity is destroyed.
        if (getTelemedConsultationCall != null && getTelemedConsultationCall.isExecuted())
            getTelemedConsultationCall.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reports the consultation id as the order id. After a reply this is the server's id, not
        // the intent's.
        MasterAnalytics.instance.showScreen(Analytic.Screen.DISEASE, new AnalyticEvent().orderId(String.valueOf(consultation.getId())));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.mi_more:
                // Opens the details screen with the current Consultation object, unless the
                // activity is finishing.
                if (consultation != null && !isFinishing())
                    CompleteConsultationDetailsActivity.launch(this, consultation);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_complete_consultation_info, menu);
        return true;
    }

    @OnClick(R.id.btnMsg)
    protected void openConsultationChat() {
        // The chat screen opens 150 ms after the click and is skipped if the activity has begun
        // finishing by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) return;

                ConsultationInfoActivity.launch(CompleteConsultationInfoActivity.this, consultation.getId());
            }
        }, 150);
    }

    @OnClick(R.id.call_doctor)
    protected void callDoctor() {
        openOrderDelegate.openOrder(null);
    }

    @OnClick(R.id.call_nurse)
    protected void callNurse() {
        // Passes the nurse operation ids from the most recently loaded consultation.
        openOrderDelegate.openNurseOrderWithOperations(consultation.getNurseOperationsId());
    }

    /**
     * Rebuilds the screen from one Consultation. Specialists are handled first and do not depend
     * on status. The conclusion sections are shown only when the status is "U" and a conclusion
     * exists.
     */
    private void updateConsultationView(Consultation consultation) {
        if (consultation == null) return;

        if (consultation.getConclusionConsultations() != null && !consultation.getConclusionConsultations().isEmpty()) {
            specialistsContainer.setVisibility(View.VISIBLE);

            // The adapters' lists persist between refreshes, so each one is cleared before
            // refilling. Without the clear, every reload would append duplicate rows.
            consultationConclusionSpecialistRecyclerViewAdapter.getSpecialists().clear();
            for (ConclusionConsultation conclusionConsultation : consultation.getConclusionConsultations()) {
                consultationConclusionSpecialistRecyclerViewAdapter.getSpecialists().add(conclusionConsultation);
            }

            consultationConclusionSpecialistRecyclerViewAdapter.notifyDataSetChanged();

            // Example: specialist ids [0, 7] give doctorExists true and show the call-doctor
            // button, while [0, 0] hide it. When the list is empty the button keeps its previous
            // visibility.
            boolean doctorExists = false;
            for (ConclusionConsultation conclusionConsultation : consultation.getConclusionConsultations()) {
                if (conclusionConsultation.getSpecialistId() > 0) {
                    doctorExists = true;
                }
            }

            callDoctorBtn.setVisibility(doctorExists ? View.VISIBLE : View.GONE);
        } else {
            specialistsContainer.setVisibility(View.GONE);
        }

        // Returning early leaves the five conclusion lists holding their previous items, which
        // stay hidden inside the gone container.
        if (!"U".equals(consultation.getStatusId()) || consultation.getConclusion() == null) {
            consultationInfoContainer.setVisibility(View.GONE);
            return;
        }

        consultationInfoContainer.setVisibility(View.VISIBLE);
        ConsultationConclusion consultationConclusion = consultation.getConclusion();

        // Each conclusion section follows the same rule: a null or empty list hides its container,
        // and otherwise the adapter is refilled and notified.
        if (consultationConclusion.getConclusionMkb10Guess() == null || consultationConclusion.getConclusionMkb10Guess().isEmpty()) {
            possibleDiseasesContainer.setVisibility(View.GONE);
        } else {
            possibleDiseasesContainer.setVisibility(View.VISIBLE);

            // These codes go to the adapter unchanged, and formatting is left to the adapter.
            consultationPossibleDiseaseRecyclerViewAdapter.getPossibleDisease().clear();
            for (String code : consultationConclusion.getConclusionMkb10Guess()) {
                consultationPossibleDiseaseRecyclerViewAdapter.getPossibleDisease().add(code);
            }

            consultationPossibleDiseaseRecyclerViewAdapter.notifyDataSetChanged();
        }

        if (consultationConclusion.getConclusionDrugs() == null || consultationConclusion.getConclusionDrugs().isEmpty()) {
            drugsContainer.setVisibility(View.GONE);
        } else {
            drugsContainer.setVisibility(View.VISIBLE);

            consultationConclusionDrugRecyclerViewAdapter.getDrugs().clear();
            for (String drug : consultationConclusion.getConclusionDrugs()) {
                consultationConclusionDrugRecyclerViewAdapter.getDrugs().add(drug);
            }

            consultationConclusionDrugRecyclerViewAdapter.notifyDataSetChanged();
        }

        if (consultationConclusion.getConclusionCare() == null || consultationConclusion.getConclusionCare().isEmpty()) {
            caresContainer.setVisibility(View.GONE);
        } else {
            caresContainer.setVisibility(View.VISIBLE);

            consultationConclusionCareRecyclerViewAdapter.getCares().clear();
            for (String care : consultationConclusion.getConclusionCare()) {
                consultationConclusionCareRecyclerViewAdapter.getCares().add(care);
            }

            consultationConclusionCareRecyclerViewAdapter.notifyDataSetChanged();
        }

        if (consultationConclusion.getConclusionInstrumentation() == null || consultationConclusion.getConclusionInstrumentation().isEmpty()) {
            deviceResearchContainer.setVisibility(View.GONE);
        } else {
            deviceResearchContainer.setVisibility(View.VISIBLE);

            consultationConclusionDeviceResearchRecyclerViewAdapter.getResearches().clear();
            for (String instrumentation : consultationConclusion.getConclusionInstrumentation()) {
                consultationConclusionDeviceResearchRecyclerViewAdapter.getResearches().add(instrumentation);
            }

            consultationConclusionDeviceResearchRecyclerViewAdapter.notifyDataSetChanged();
        }

        if (consultationConclusion.getConclusionAnalysis() == null || consultationConclusion.getConclusionAnalysis().isEmpty()) {
            laboratoryResearchContainer.setVisibility(View.GONE);
        } else {
            laboratoryResearchContainer.setVisibility(View.VISIBLE);

            consultationConclusionLaboratoryResearchRecyclerViewAdapter.getResearches().clear();
            for (String analysis : consultationConclusion.getConclusionAnalysis()) {
                consultationConclusionLaboratoryResearchRecyclerViewAdapter.getResearches().add(analysis);
            }

            consultationConclusionLaboratoryResearchRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps at most one request alive for this screen. A new call replaces the field, so the
     * cancel in onDestroy only reaches the latest one.
     */
    private void requestConsultationInfo() {
        // Cancelling the previous call makes its onFailure return early on isCanceled, so it does
        // not start a request of its own.
        if (getTelemedConsultationCall != null && getTelemedConsultationCall.isExecuted())
            getTelemedConsultationCall.cancel();

        // The id is read from the current consultation, which an earlier reply may have replaced.
        getTelemedConsultationCall = APIService.getInstance().getDocApi().telemedConsultation(consultation.getId());
        getTelemedConsultationCall.enqueue(new Callback<BasicDataResponse<Consultation>>() {
            @Override
            public void onResponse(Call<BasicDataResponse<Consultation>> call, Response<BasicDataResponse<Consultation>> response) {
                if (response.isSuccessful()) {
                    BasicDataResponse<Consultation> body = response.body();
                    // An HTTP success whose body is missing or not marked as a success is treated
                    // like an error, and the same request is sent again.
                    if (body == null || !body.isSuccess()) {
                        requestConsultationInfo();
                    } else {
                        // The whole consultation is replaced, so fields the server omits are lost
                        // from the object kept in the intent.
                        consultation = body.getData();
                        updateConsultationView(consultation);
                    }
                } else {
                    requestConsultationInfo();
                }
            }

            @Override
            public void onFailure(Call<BasicDataResponse<Consultation>> call, Throwable t) {
                // A cancelled call, whether from a newer request or from onDestroy, stops here.
                // Every other failure sends the request again.
                if (call.isCanceled()) return;

                requestConsultationInfo();
            }
        });
    }
}
