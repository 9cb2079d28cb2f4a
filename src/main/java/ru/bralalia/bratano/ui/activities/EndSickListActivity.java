package ru.bralalia.bratano.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.client.patient.sickness.GetClientPatientSicknessResponse;
import ru.bralalia.bratano.data.sickness.Sickness;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;
import ru.bralalia.bratano.ui.displays.impl.SimpleErrorDisplay;
import ru.bralalia.bratano.ui.displays.impl.sub.SickListSubDisplay;
import ru.bralalia.bratano.ui.displays.impl.sub.SicknessConsultationSubDisplay;

/**
 * Shows the sick leave of one call (idCall) when it ends. Calling a doctor from here closes the
 * screen with RESULT_OK, and the caller opens the order.
 */
public class EndSickListActivity extends AbsActivity {

    private static final String EXTRA_ID_CALL = "EXTRA_ID_CALL";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_end_sick_list_group_view_root)
    ViewGroup activityContentViewGroup;
    @BindView(R.id.activity_end_sick_list_progress_bar)
    MaterialProgressBar loadingSickListProgressBar;
    @BindView(R.id.activity_end_sick_list_view_group_error_container)
    ViewGroup errorContainer;

    private long idCall;
    private Call<GetClientPatientSicknessResponse> sicknessCall;
    private SimpleErrorDisplay errorDisplay;

    public static void launchForResult(Activity activity, int requestCode, long idCall) {
        Intent intent = new Intent(activity, EndSickListActivity.class);
        intent.putExtra(EXTRA_ID_CALL, idCall);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.show_activity, R.anim.hide_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_sick_list);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.sick_list_end_title);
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
        loadingSickListProgressBar.setVisibility(View.VISIBLE);

        sicknessCall = APIService.getInstance().getDocApi().getClientPatientSickness(idCall);
        sicknessCall.enqueue(new Callback<GetClientPatientSicknessResponse>() {
            @Override
            public void onResponse(Call<GetClientPatientSicknessResponse> call, Response<GetClientPatientSicknessResponse> response) {
                loadingSickListProgressBar.setVisibility(View.GONE);
                if (response.body() != null && response.body().getData() != null) {
                    showSickness(response.body().getData());
                } else {
                    showError();
                }
            }

            @Override
            public void onFailure(Call<GetClientPatientSicknessResponse> call, Throwable t) {
                if (call.isCanceled()) return;
                loadingSickListProgressBar.setVisibility(View.GONE);
                showError();
            }
        });
    }

    private void showSickness(Sickness sickness) {
        activityContentViewGroup.removeAllViews();

        if (sickness.getSickList() != null) {
            SickListSubDisplay sickListSubDisplay = new SickListSubDisplay(this, activityContentViewGroup, sickness.getSickList());
            sickListSubDisplay.setContinueSickListDescription(getString(R.string.sick_list_continue_description));
            sickListSubDisplay.setActionListener(new SickListSubDisplay.ActionListener() {
                @Override
                public void callDoctor() {
                    finishWithDoctorCall();
                }
            });
        }

        if (sickness.getRedirections() != null && !sickness.getRedirections().isEmpty()) {
            SicknessConsultationSubDisplay consultationSubDisplay = new SicknessConsultationSubDisplay(this, activityContentViewGroup, sickness.getRedirections());
            consultationSubDisplay.setActionListener(new SicknessConsultationSubDisplay.ActionListener() {
                @Override
                public void onCallDoctorRequest() {
                    finishWithDoctorCall();
                }
            });
        }
    }

    private void showError() {
        errorDisplay.setErrorMessage(getString(R.string.something_went_wrong));
        errorDisplay.show(SimpleErrorDisplay.HIDE_DELAY_SHORT);
    }

    private void finishWithDoctorCall() {
        setResult(RESULT_OK);
        finish();
    }
}
