/*
 * Shows one ECG result for an order and lets the user have it sent by email. onCreate first builds
 * the dialogs. It then takes either a parcelled ECG or a bare order id from the intent, binds the
 * views and always reloads the ECG by order id. A successful reply replaces ecg, fills the date,
 * number, comment and result list, and prefills the email. The send-email label opens an input
 * dialog whose send button posts the address with the order id; the reply puts either a success
 * hint or an error with a repeat button into the error container. Both requests share the toolbar
 * progress bar.
 */
package ru.bralalia.bratano.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.client.patient.ekg.ClientPatientEkgSendRequest;
import ru.bralalia.bratano.api.responses.client.patient.ClientPatientEkgGetResponse;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.data.research.ecg.ECG;
import ru.bralalia.bratano.data.research.ecg.EcgResult;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;
import ru.bralalia.bratano.ui.adapters.EcgResultsRecyclerViewAdapter;
import ru.bralalia.bratano.ui.fragments.dialogs.UserConfirmDialogFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.UserInputDialogFragment;
import ru.bralalia.bratano.ui.fragments.order.HistoryOrderInfoFragment;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.utils.RxUtils;

public class ECGResultActivity extends AbsActivity {

    /**
     * Intent key for a parcelled ECG; when it is present, onCreate reads the ECG from it instead
     * of building one from an order id.
     */
    private static final String EXTRA_ECG = "EXTRA_ECG";

    //region --------------------------   Toolbar  --------------------------
    private static final int TOOLBAR_MAX_ELEVATION = 8; // dp
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_progress_bar)
    View toolbarProgressBar;
    // endregion ----------------------- ----------  ----------------------

    //region -------------------------- ECG Results  --------------------------
    @BindView(R.id.nested_scroll_view_root)
    NestedScrollView rootNestedScrollView;
    @BindView(R.id.content_container)
    View contentContainerView;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_number)
    TextView numberTxt;
    @BindView(R.id.txt_comment)
    TextView commentTxt;
    @BindView(R.id.recycler_view_results)
    RecyclerView ecgResultsRecyclerView;
    /**
     * The adapter is created with the activity and owns the result list; updateEcgInfo clears and
     * refills that list in place, then notifies the adapter.
     */
    private EcgResultsRecyclerViewAdapter ecgResultsRecyclerViewAdapter = new EcgResultsRecyclerViewAdapter();

    @BindView(R.id.tvSendEmail)
    TextView tvSendEmail;
    /**
     * Starts as the intent's ECG or as a stub holding only the order id, and is replaced by the
     * one built from the server reply; its order id feeds the fetch, the mail request and the
     * more-info screen.
     */
    private ECG ecg;
    /**
     * Subscription for the ECG fetch, kept so onDestroy can dispose it.
     */
    private Disposable disposableEcg;
    // endregion ----------------------- ----------  ----------------------

    //region -------------------------- Send Email  --------------------------
    private static final String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";
    /**
     * Address for sending results: prefilled from the fetched ECG, overwritten by whatever the
     * user confirms in the input dialog, and reused when the error fragment's repeat button
     * resends.
     */
    private String sendResultsEmail;

    // user interaction dialogs
    private UserInputDialogFragment enterEmailDialog;
    /**
     * Both confirm fragments go into the error container; while either is added, the toolbar keeps
     * zero elevation on scroll.
     */
    private UserConfirmDialogFragment errorFragment;
    private UserConfirmDialogFragment hintFragment;

    /**
     * Latest send call, kept so a new send can cancel one that is still running.
     */
    private Call<Void> clientPatientEkgSendCall;
    // endregion ----------------------- -----------    ----------------------

    public static void launch(Fragment fragment, ECG ecg){
        // Passes the whole ECG, so the screen starts with its order id; the data is still fetched
        // again in onCreate.
        Intent intent = new Intent(fragment.getContext(), ECGResultActivity.class);
        intent.putExtra(EXTRA_ECG, ecg);
        fragment.startActivity(intent);
    }

    public static void launch(Context context, int orderId){
        // Passes only the order id; onCreate wraps it in an otherwise empty ECG.
        Intent intent = new Intent(context, ECGResultActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialogs are built before the views are bound because the click and scroll listeners
        // set in initViews use them.
        createFragments();
        if (getIntent().hasExtra(EXTRA_ECG)) {
            ecg = getIntent().getParcelableExtra(EXTRA_ECG);
        } else {
            ecg = new ECG();
            // A missing order id extra gives -1, which is then sent unchanged in the fetch.
            ecg.setOrderId(getIntent().getIntExtra(EXTRA_ORDER_ID, -1));
        }
        setContentView(R.layout.activity_ecg_result);
        ButterKnife.bind(this);
        initAppbar();
        initViews();
        startRequestECGInfo(ecg.getOrderId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // disposableEcg holds the request together with its retries, so this disposes whichever
        // attempt is current.
        if (disposableEcg != null && !disposableEcg.isDisposed()) {
            disposableEcg.dispose();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_ecg_result, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // The toolbar's up arrow acts as back.
                onBackPressed();
                return true;
            case R.id.mi_more: {
                // Opens the order details as a fragment over the whole content area, with the long
                // order id narrowed to int. Control then falls through to the superclass, whose
                // result is returned.
                HistoryOrderInfoFragment.getInstance((int) ecg.getOrderId()).addTo(android.R.id.content, getSupportFragmentManager(), "HistoryOrderInfoFragment", FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    //region ---------------------------------  Init views  ---------------------------------
    private void initAppbar() {
        // Must follow ButterKnife.bind, since toolbar is null before it.
        setSupportActionBar(toolbar);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // This flag is needed for setStatusBarColor to take effect on API 21 and later.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The title is hidden and the up arrow is replaced by the app's back-arrow drawable.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_arrow);
        }
    }

    private void initViews() {
        tvSendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the current address prefilled; that address is null until
                // a fetch or the user has supplied one.
                enterEmailDialog.setMessage(sendResultsEmail);
                enterEmailDialog.addTo(getSupportFragmentManager());
            }
        });
        ecgResultsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ecgResultsRecyclerView.setAdapter(ecgResultsRecyclerViewAdapter);
        // With its own nested scrolling off, the list scrolls only as part of the outer scroll
        // view, so the listener below sees the whole page's offset.
        ecgResultsRecyclerView.setNestedScrollingEnabled(false);
        rootNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // While a hint or error fragment is shown the toolbar stays flat. Otherwise the
                // elevation follows scrollY up to 8: scrollY 5 gives 5 and scrollY 40 gives 8.
                if(isShowingErrorFragments()){
                    changeToolbarElevation(0f);
                } else {
                    changeToolbarElevation((scrollY <= TOOLBAR_MAX_ELEVATION) ? scrollY : TOOLBAR_MAX_ELEVATION);
                }
            }
        });
    }
    //endregion ------------------------------- ---------------- ---------------------------------


    //region ----------------------------- Requests ---------------------------------
    private void startSendResultToMail() {
        // The progress bar is shown at once and hidden by whichever callback of the current call
        // runs.
        toolbarProgressBar.setVisibility(View.VISIBLE);
        // A previous call that has already started is cancelled; its onFailure then sees
        // isCanceled and returns without hiding the progress bar that the new call now uses.
        if(clientPatientEkgSendCall != null && clientPatientEkgSendCall.isExecuted()){
            clientPatientEkgSendCall.cancel();
        }
        ClientPatientEkgSendRequest clientPatientEkgSendRequest = new ClientPatientEkgSendRequest();
        clientPatientEkgSendRequest.setEmail(sendResultsEmail);
        // The order id comes from ecg, which is the fetched ECG once the fetch has succeeded.
        clientPatientEkgSendRequest.setOrderId(ecg.getOrderId());

        clientPatientEkgSendCall = APIService.getInstance().getDocApi().clientPatientEkgSend(clientPatientEkgSendRequest);
        clientPatientEkgSendCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                toolbarProgressBar.setVisibility(View.GONE);
                // Any status outside 2xx shows the error fragment, whose repeat button resends to
                // the same address.
                if (response.isSuccessful()) {
                    showHint();
                } else {
                    showError();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (call.isCanceled()) {
                    return;
                }
                toolbarProgressBar.setVisibility(View.GONE);
                showError();
            }
        });
    }


    /**
     * Error and hint are added to the same container; isShowingErrorFragments checks for either
     * one, for the scroll listener.
     */
    private void showError(){
        errorFragment.addTo(R.id.error_container, getSupportFragmentManager());
    }
    private void showHint(){
        hintFragment.addTo(R.id.error_container, getSupportFragmentManager());
    }
    private boolean isShowingErrorFragments(){
        return errorFragment.isAdded() || hintFragment.isAdded();
    }
    //endregion ----------------------------------------------------------------------------


    //region ----------------------------- Requests ---------------------------------
    private void startRequestECGInfo(long orderId) {
        // Content stays hidden for the whole fetch, so no stale values are visible while it runs.
        contentContainerView.setVisibility(View.GONE);
        toolbarProgressBar.setVisibility(View.VISIBLE);
        // The order id is narrowed to int for this API call. retry(3) resubscribes on an error up
        // to 3 times, so 4 attempts in all.
        disposableEcg = APIService.getInstance().getDocApi().patientEcg((int) orderId)
                .compose(RxUtils.applyIOSingleScheduler())
                .retry(3)
                .subscribe(new Consumer<BasicDataResponse<ClientPatientEkgGetResponse.Ecg>>() {
                    @Override
                    public void accept(BasicDataResponse<ClientPatientEkgGetResponse.Ecg> response) throws Exception {
                        if(response.isSuccess()){
                            ClientPatientEkgGetResponse.Ecg ecgResponse = response.getData();
                            if(ecgResponse != null){
                                // The reply replaces ecg, so later requests use the server's order
                                // id and data; sendResultsEmail is set from it before the views
                                // are refreshed.
                                ecg = new ECG(ecgResponse);
                                sendResultsEmail = ecgResponse.getEmail();
                                updateEcgInfo();
                                contentContainerView.setVisibility(View.VISIBLE);
                                toolbarProgressBar.setVisibility(View.GONE);
                            } else {
                                // A successful response with no data only hides the progress bar;
                                // the content stays hidden.
                                toolbarProgressBar.setVisibility(View.GONE);
                            }
                        } else {
                            // An unsuccessful response, like an error left after the retries
                            // below, only hides the progress bar.
                            toolbarProgressBar.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error that survives all attempts only hides the progress bar; the
                        // content stays hidden and no message is shown.
                        toolbarProgressBar.setVisibility(View.GONE);
                    }
                });
    }
    //endregion ----------------------------------------------------------------------------


    //region ----------------------------- Updating info  ---------------------------------
    private void updateEcgInfo() {
        if (ecg != null) {
            dateTxt.setText(ecg.getDate());
            // Order id 1234 is shown as №1234, formatted with the default locale.
            numberTxt.setText(String.format(Locale.getDefault(), "№%s", ecg.getOrderId()));
            commentTxt.setText(ecg.getComment());
            // The adapter's own list is cleared before refilling, so repeated updates don't
            // duplicate rows.
            ecgResultsRecyclerViewAdapter.getResults().clear();
            for(EcgResult ecgResult : ecg.getEcgResults()){
                ecgResultsRecyclerViewAdapter.getResults().add(ecgResult);
            }
            ecgResultsRecyclerViewAdapter.notifyDataSetChanged();
        }
    }
    //endregion ----------------------------------------------------------------------------

    private void changeToolbarElevation(float elevation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The value goes through DimensionsConverter.convertDpToPixel before being set. Below
            // API 21 nothing changes, since View.setElevation needs API 21.
            findViewById(R.id.appbar).setElevation(DimensionsConverter.convertDpToPixel(elevation, this));
        }
    }

    private void createFragments() {
        // Error fragment: the repeat button resends with the stored address, and the negative
        // button title is set to an empty string.
        errorFragment = new UserConfirmDialogFragment.Builder()
                .setMessage(getString(R.string.failed_to_send_the_ecg_results_by_mail))
                .setPositiveBtnTitle(getString(R.string.repeat))
                .setNegativeBtnTitle("")
                .setInteractionListener(new UserConfirmDialogFragment.InteractionListener() {
                    @Override
                    public void onPositiveBtnClicked() {
                        startSendResultToMail();
                    }
                    @Override
                    public void onNegativeBtnClicked() {
                        errorFragment.removeFrom();
                    }
                }).build();

        // Hint fragment: the positive button only removes it, and the negative callback does
        // nothing.
        hintFragment = new UserConfirmDialogFragment.Builder()
                .setMessage(getString(R.string.the_ecg_results_were_successfully_sent_to_email))
                .setPositiveBtnTitle(getString(R.string.good))
                .setInteractionListener(new UserConfirmDialogFragment.InteractionListener() {
                    @Override
                    public void onPositiveBtnClicked() {
                        hintFragment.removeFrom();
                    }
                    @Override
                    public void onNegativeBtnClicked() {
                    }
                }).build();


        // Email dialog: the hint is the email label with a capital first letter, and the button
        // titles are upper-cased; send stores the typed text and starts the mail request, while
        // cancel does nothing here.
        enterEmailDialog = new UserInputDialogFragment.Builder()
                .setTitle(getString(R.string.enter_email_to_send_results_on))
                .setMessageHint(StringsUtils.firstLetterToUpperCase(getString(R.string.email_en)))
                .setPositiveBtnTitle(getString(R.string.send).toUpperCase())
                .setNegativeBtnTitle(getString(R.string.to_cancel).toUpperCase())
                .setInteractionListener(new UserInputDialogFragment.InteractionListener() {
                    @Override
                    public void onPositiveBtnClicked(String userInput) {
                        // The input is stored before sending, so a repeat from the error fragment
                        // uses the same address.
                        sendResultsEmail = userInput;
                        startSendResultToMail();
                    }
                    @Override
                    public void onNegativeBtnClicked() {
                    }
                }).build();

    }
}
