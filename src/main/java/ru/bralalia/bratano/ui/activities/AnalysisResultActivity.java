/*
 * Shows one analysis result and lets the user email it. onCreate builds a short Analysis, either
 * from the serialized extra or from three ids, and onStart uses its clinic order and section ids
 * to request the full record through Rx. A successful, non-null response goes into the analysis
 * field and updateAnalysisView fills the header and one row per value. The email button opens an
 * input dialog whose positive button calls sendResultsToMail; that Retrofit call reports back
 * through one of two confirm dialogs. onStop disposes the detail request and cancels any send in
 * progress.
 */
package ru.bralalia.bratano.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.text.StringsKt;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.client.patient.analysis.ClientPatientAnalysisSendRequest;
import ru.bralalia.bratano.data.research.analyses.Analysis;
import ru.bralalia.bratano.ui.displays.impl.sub.AnalysisResultItemSubDisplay;
import ru.bralalia.bratano.ui.fragments.dialogs.UserConfirmDialogFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.UserInputDialogFragment;
import ru.bralalia.bratano.ui.fragments.order.HistoryOrderInfoFragment;
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory;
import ru.bralalia.bratano.utils.DateUtils;
import ru.bralalia.bratano.utils.RxUtils;

public class AnalysisResultActivity extends AMyActivity {

    /**
     * Opens the screen with an Analysis already at hand; it travels as a Serializable extra and
     * becomes analysisShortInfo.
     */
    public static void launch(Activity activity, Analysis analysis) {
        Intent intent = new Intent(activity, AnalysisResultActivity.class);
        intent.putExtra(AnalysisResultActivity.EXTRA_ANALYSIS, analysis);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen from bare ids; onCreate rebuilds a short Analysis from them, and the two
     * clinic ids address the detail request.
     */
    public static void launch(Activity activity, int orderId, long clinicOrderId, long clinicSectionId) {
        final Intent intent = new Intent(activity, AnalysisResultActivity.class);
        intent.putExtra(AnalysisResultActivity.EXTRA_ORDER_ID, orderId);
        intent.putExtra(AnalysisResultActivity.EXTRA_CLINIC_ORDER_ID, clinicOrderId);
        intent.putExtra(AnalysisResultActivity.EXTRA_CLINIC_SECTION_ID, clinicSectionId);
        activity.startActivity(intent);
    }

    private final static int REQUEST_ANALYSIS_INFO_TIMEOUT = 1000;
    private final static int TOOLBAR_MAX_ELEVATION = 8;

    private static final String EXTRA_CLINIC_ORDER_ID = "EXTRA_CLINIC_ORDER_ID";
    private static final String EXTRA_CLINIC_SECTION_ID = "EXTRA_CLINIC_SECTION_ID";
    private static final String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";
    private static final String EXTRA_ANALYSIS = "EXTRA_ANALYSIS_SHORT";

    @BindView(R.id.toolbar_progress_bar)
    MaterialProgressBar toolbarProgressBar;
    @BindView(R.id.activity_analysis_result_view_group_root)
    NestedScrollView rootScrollView;
    @BindView(R.id.activity_analysis_result_view_group_content_container)
    ViewGroup contentContainer;
    @BindView(R.id.activity_analysis_result_txt_title)
    TextView analysisTitleTxt;
    @BindView(R.id.activity_analysis_result_txt_date)
    TextView dateTxt;
    @BindView(R.id.activity_analysis_result_txt_clinic_order)
    TextView clinicOrderIdTxt;
    @BindView(R.id.activity_analysis_result_txt_clinic_section)
    TextView clinicSectionIdTxt;
    @BindView(R.id.toolbar_txt_title)
    TextView toolbarTitleTxt;
    @BindView(R.id.tvSendEmail)
    TextView tvSendEmail;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_analysis_result_view_group_items_container)
    ViewGroup itemsContainerViewGroup;

    /**
     * Kept so onStop can dispose the detail request.
     */
    private Disposable disposableAnalysis;
    /**
     * Latest email-send call; kept so a new send or onStop can cancel it.
     */
    private Call<Void> clientPatientAnalysisSendCall;

    /**
     * Full record from the server; null until a successful response with data, and sendAnalysis,
     * updateAnalysisView and sendResultsToMail each check it.
     */
    private Analysis analysis;
    /**
     * Source of the ids for the detail request and the order id for the menu; set in onCreate.
     */
    private Analysis analysisShortInfo;

    /**
     * These dialogs are built once in onCreate and reused for every send.
     */
    private UserConfirmDialogFragment resultsSendUserConfirmDialog;
    private UserConfirmDialogFragment sendResultsErrorUserConfirmDialog;
    private UserInputDialogFragment enterEmailDialog;

    /**
     * Captured when the menu is inflated; if details arrive first it is still null and its
     * visibility is left as inflated.
     */
    private MenuItem moreMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Built before any request starts, because the network callbacks show these dialogs.
        createResultsSendUserConfirmDialog();
        createSendResultsErrorUserConfirmDialog();
        createEnterEmailDialog();

        // The analysis extra takes priority; otherwise the ids from the second launch are read,
        // and any that are absent become -1.
        if(getIntent().hasExtra(EXTRA_ANALYSIS)) {
            this.analysisShortInfo = (Analysis) getIntent().getSerializableExtra(EXTRA_ANALYSIS);
        }
        else {
            this.analysisShortInfo = new Analysis();
            this.analysisShortInfo.setOrderId(getIntent().getIntExtra(EXTRA_ORDER_ID, -1));
            this.analysisShortInfo.setClinicOrderId(getIntent().getLongExtra(EXTRA_CLINIC_ORDER_ID, -1));
            this.analysisShortInfo.setClinicSectionId(getIntent().getLongExtra(EXTRA_CLINIC_SECTION_ID, -1));
        }

        setContentView(R.layout.activity_analysis_result);
        // Binding has to follow setContentView so the views it looks up exist.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_arrow);
        }

        // Ties the app bar's elevation to the scroll position of the root scroll view, up to
        // TOOLBAR_MAX_ELEVATION.
        ToolbarElevationFactory.create(findViewById(R.id.appbar), rootScrollView, TOOLBAR_MAX_ELEVATION);

        tvSendEmail.setOnClickListener(view -> sendAnalysis());
    }

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.colorPrimaryDark);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The request runs only while the content is hidden. After updateAnalysisView reveals it,
        // returning to the screen does not fetch again. A stop before a good response leaves it
        // hidden, so the next start retries.
        if (contentContainer.getVisibility() == View.GONE)
            startRequestAnalysisInfo(analysisShortInfo);
    }

    @Override
    protected void onResume() {
        super.onResume();

        MasterAnalytics.instance.showScreen(Analytic.Screen.ANALYSIS);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Disposing drops the pending response, so the subscriber that would hide the progress bar
        // never runs; that is why the bar is hidden below.
        if (disposableAnalysis != null && !disposableAnalysis.isDisposed())
            disposableAnalysis.dispose();

        // A cancelled call reaches onFailure with isCanceled true, so no error dialog appears
        // after the screen stops.
        if (clientPatientAnalysisSendCall != null)
            clientPatientAnalysisSendCall.cancel();

        toolbarProgressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_analysis_result, menu);
        moreMenuItem = menu.findItem(R.id.mi_more);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow behaves like back.
            case android.R.id.home:
                onBackPressed();
                return true;
            // Opens order info over the content by order id; after the break the item still goes
            // to super.
            case R.id.mi_more:
                if(analysisShortInfo != null) {
                    HistoryOrderInfoFragment fragment = HistoryOrderInfoFragment.getInstance(analysisShortInfo.getOrderId());
                    fragment.addTo(android.R.id.content,
                            getSupportFragmentManager(),
                            "HistoryOrderInfoFragment",
                            FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
                            true);
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Prefills the dialog with the email from the loaded details, or an empty string if they
     * haven't arrived; the entered text reaches sendResultsToMail through the listener set in
     * createEnterEmailDialog.
     */
    public void sendAnalysis() {
        enterEmailDialog.setMessage(analysis != null ? analysis.getEmail() : "");
        enterEmailDialog.addTo(R.id.activity_root_container, getSupportFragmentManager());
    }

    private void startRequestAnalysisInfo(Analysis analysisShortInfo) {
        // The bar stays visible until the success or error handler runs, or onStop hides it.
        toolbarProgressBar.setVisibility(View.VISIBLE);
        // retry(15) resubscribes up to 15 more times on error, so the error handler runs only
        // after 16 failed attempts.
        disposableAnalysis = APIService.getInstance().getDocApi()
                .patientAnalysis(analysisShortInfo.getClinicOrderId(), analysisShortInfo.getClinicSectionId())
                .compose(RxUtils.applyIOSingleScheduler())
                .retry(15)
                .subscribe(response -> {
                            toolbarProgressBar.setVisibility(View.GONE);
                            // An unsuccessful response stops here, before any other view is
                            // touched.
                            if (!response.isSuccess()) {
                                return;
                            }

                            // Success with no data leaves the content hidden, so the next onStart
                            // requests again.
                            Analysis data = response.getData();
                            if (data == null) {
                                return;
                            }

                            analysis = data;
                            updateAnalysisView();
                        }
                        ,
                        throwable -> {
                            // errors only hide the progress bar
                            toolbarProgressBar.setVisibility(View.GONE);
                        });
    }

    private void updateAnalysisView() {
        if (analysis == null)
            return;

        // The menu item shows only with a non-empty file URL; an empty string hides it just as
        // null does.
        if (moreMenuItem != null)
            moreMenuItem.setVisible(analysis.getFileUrl() != null && !analysis.getFileUrl().isEmpty());

        analysisTitleTxt.setText(analysis.getName());
        // The server date is read as yyyy-MM-dd with the ROOT locale and rewritten in the
        // DateUtils birthday format; text that fails to parse leaves the date blank.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        SimpleDateFormat viewSimpleDateFormat = DateUtils.BIRTHDAY_DATE_FORMAT;
        try {
            dateTxt.setText(viewSimpleDateFormat.format(simpleDateFormat.parse(analysis.getDate())));
        } catch (ParseException e) {
            dateTxt.setText("");
        }
        // The ROOT locale keeps the digits plain whatever the device locale is.
        clinicOrderIdTxt.setText(String.format(Locale.ROOT, "№ %d", analysis.getClinicOrderId()));
        clinicSectionIdTxt.setText(String.format(Locale.ROOT, "№ %d", analysis.getClinicSectionId()));

        // One row per value, with a delimiter on each row except the last: with three values rows
        // 0 and 1 show it and row 2 doesn't, and a single value shows none.
        for (int i = 0; i < analysis.getValues().size(); i++) {
            AnalysisResultItemSubDisplay analysisResultItemSubDisplay = new AnalysisResultItemSubDisplay(AnalysisResultActivity.this,
                    itemsContainerViewGroup,
                    analysis.getValues().get(i));
            analysisResultItemSubDisplay.setDelimiterVisibility(i != analysis.getValues().size() - 1);
        }

        // Showing the container also tells onStart that the data is loaded.
        contentContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing before details load; the email text is sent exactly as the dialog returned it.
     */
    private void sendResultsToMail(String email) {
        if (analysis == null)
            return;

        // Keeps only one send in progress; the cancelled earlier call ends in onFailure with
        // isCanceled true and stays silent.
        if (clientPatientAnalysisSendCall != null) {
            clientPatientAnalysisSendCall.cancel();
        }

        ClientPatientAnalysisSendRequest request = new ClientPatientAnalysisSendRequest();
        request.setClinicOrderId(analysis.getClinicOrderId());
        request.setClinicSectionId(analysis.getClinicSectionId());
        request.setEmailPatient(email);

        clientPatientAnalysisSendCall = APIService.getInstance().getDocApi().clientPatientAnalysisSend(request);
        clientPatientAnalysisSendCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Any non-2xx status shows the error dialog; the body type is Void, so only the
                // status matters.
                if (response.isSuccessful())
                    resultsSendUserConfirmDialog.addTo(R.id.root_container, getSupportFragmentManager());
                else
                    sendResultsErrorUserConfirmDialog.addTo(R.id.root_container, getSupportFragmentManager());
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Network errors show the error dialog, except when the call was cancelled.
                if (!call.isCanceled())
                    sendResultsErrorUserConfirmDialog.addTo(R.id.root_container, getSupportFragmentManager());
            }
        });
    }

    private void createResultsSendUserConfirmDialog() {
        resultsSendUserConfirmDialog = new UserConfirmDialogFragment.Builder()
                .setMessage(getString(R.string.we_have_sent_results_on_your_email))
                .setPositiveBtnTitle(getString(R.string.good).toUpperCase())
                .build();
    }

    private void createSendResultsErrorUserConfirmDialog() {
        sendResultsErrorUserConfirmDialog = new UserConfirmDialogFragment.Builder()
                .setMessage(getString(R.string.failed_to_send_analyses_results_to_mail))
                .setPositiveBtnTitle(getString(R.string.good).toUpperCase())
                .build();
    }

    /**
     * Built once and reused; the keyboard isn't opened on show, and the negative button does
     * nothing here.
     */
    private void createEnterEmailDialog() {
        enterEmailDialog = new UserInputDialogFragment.Builder()
                .setTitle(getString(R.string.enter_email_to_send_results_on))
                .setMessageHint(StringsKt.capitalize(getString(R.string.email_en)))
                .setPositiveBtnTitle(getString(R.string.send).toUpperCase())
                .setNegativeBtnTitle(getString(R.string.cancellation).toUpperCase())
                .showKeyboardOnShow(false)
                .setInteractionListener(new UserInputDialogFragment.InteractionListener() {
                    @Override
                    public void onPositiveBtnClicked(String input) {
                        sendResultsToMail(input);
                    }

                    @Override
                    public void onNegativeBtnClicked() {

                    }
                })
                .build();
    }

}
