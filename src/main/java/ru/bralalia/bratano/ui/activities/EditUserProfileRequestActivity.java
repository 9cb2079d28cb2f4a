package ru.bralalia.bratano.ui.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposable;

import ru.bralalia.bratano.BralaLiaApplication;
import ru.bralalia.bratano.R;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.UserInfoRequest;
import ru.bralalia.bratano.api.responses.client.ClientUserInfoResponse;
import ru.bralalia.bratano.cache.repository.patient.PatientCacheRepository;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.data.UserInfo;
import ru.bralalia.bratano.settings.IAccountHandler;
import ru.bralalia.bratano.ui.adapters.RequestUserProfilePatientsRecyclerViewAdapter;
import ru.bralalia.bratano.utils.DateUtils;
import ru.bralalia.bratano.utils.RxUtils;
import ru.bralalia.bratano.utils.rx.RxUtilsKt;

/**
 * Asked before an order when the profile has no name: the user picks their own card among the
 * adult patients, and its name and birthday become the profile. RESULT_OK once the server took it.
 */
public class EditUserProfileRequestActivity extends AMyActivity {

    private final RequestUserProfilePatientsRecyclerViewAdapter adapter = new RequestUserProfilePatientsRecyclerViewAdapter();
    private View progressBar;
    private Disposable disposableUserInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_profile_request);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_arrow);
        }
        progressBar = findViewById(R.id.activity_edit_user_profile_request_progress_bar);

        RecyclerView patientsRecyclerView = findViewById(R.id.activity_edit_user_profile_request_recycler_view_patients);
        patientsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        patientsRecyclerView.setAdapter(adapter);
        adapter.getPatients().addAll(new PatientCacheRepository(true, false).getAll());
        adapter.notifyDataSetChanged();
        adapter.setRequestUserProfilePatientListItemActionListener(this::onPatientSelected);
    }

    private void onPatientSelected(final Patient patient) {
        final String birthday = patient.getBirthdayDate() != null ? DateUtils.DATE_TIME_FORMATTER_DATE.print(patient.getBirthdayDate().getTime()) : null;
        progressBar.setVisibility(View.VISIBLE);
        RxUtilsKt.disposeIfNotNull(disposableUserInfo);
        disposableUserInfo = APIService.getInstance().getDocApi()
                .updateUserInfo(new UserInfoRequest(patient.getName(), patient.getLastName(), patient.getMiddleName(), birthday))
                .compose(RxUtils.<ClientUserInfoResponse>applyIOSingleScheduler())
                .subscribe(response -> {
                    IAccountHandler accountHandler = ((BralaLiaApplication) getApplication()).getAccountHandler();
                    UserInfo userInfo = accountHandler.getUserInfo();
                    userInfo.setName(patient.getName());
                    userInfo.setLastName(patient.getLastName());
                    userInfo.setMiddleName(patient.getMiddleName());
                    userInfo.setBirthDate(patient.getBirthdayDate());
                    accountHandler.saveUserInfo(userInfo);
                    setResult(RESULT_OK);
                    finish();
                }, throwable -> {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        RxUtilsKt.disposeIfNotNull(disposableUserInfo);
        super.onDestroy();
    }
}
