package ru.bralalia.bratano.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.disposables.Disposable;
import ru.bralalia.bratano.BralaLiaApplication;
import ru.bralalia.bratano.R;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.UserInfoRequest;
import ru.bralalia.bratano.data.UserInfo;
import ru.bralalia.bratano.utils.RxUtils;

/**
 * Edits the user's name and birthday: POST client/userInfo, then the stored UserInfo goes back to the caller as
 * EXTRA_USER_INFO.
 */
public class EditUserProfileActivity extends AMyActivity {

    public static final String EXTRA_USER_INFO = "EXTRA_USER_INFO";

    private static final String BIRTHDAY_SHOWN = "dd.MM.yyyy";
    private static final String BIRTHDAY_SENT = "yyyy-MM-dd";

    private EditText lastNameEdt;
    private EditText nameEdt;
    private EditText middleNameEdt;
    private EditText birthdayEdt;
    private UserInfo userInfo;
    private Disposable request;

    public static void launchForResult(Fragment fragment, int requestCode, UserInfo userInfo) {
        Intent intent = new Intent(fragment.getActivity(), EditUserProfileActivity.class);
        intent.putExtra(EXTRA_USER_INFO, userInfo);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_profile);
        lastNameEdt = findViewById(R.id.edtLastName);
        nameEdt = findViewById(R.id.edtName);
        middleNameEdt = findViewById(R.id.edtMiddleName);
        birthdayEdt = findViewById(R.id.edtBirthday);

        userInfo = getIntent().getParcelableExtra(EXTRA_USER_INFO);
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        lastNameEdt.setText(userInfo.getLastName());
        nameEdt.setText(userInfo.getName());
        middleNameEdt.setText(userInfo.getMiddleName());
        if (userInfo.getBirthDate() != null) {
            birthdayEdt.setText(new SimpleDateFormat(BIRTHDAY_SHOWN, Locale.ROOT).format(userInfo.getBirthDate()));
        }
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        final String name = nameEdt.getText().toString().trim();
        final String lastName = lastNameEdt.getText().toString().trim();
        final String middleName = middleNameEdt.getText().toString().trim();
        final Date birthday;
        try {
            birthday = new SimpleDateFormat(BIRTHDAY_SHOWN, Locale.ROOT).parse(birthdayEdt.getText().toString().trim());
        } catch (ParseException e) {
            birthdayEdt.setError(getString(R.string.wrong_date_format));
            return;
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(lastName)) {
            nameEdt.setError(getString(R.string.fill_required_fields));
            return;
        }
        UserInfoRequest body = new UserInfoRequest(name, lastName, middleName,
                new SimpleDateFormat(BIRTHDAY_SENT, Locale.ROOT).format(birthday));
        request = APIService.getInstance().getDocApi().updateUserInfo(body)
                .compose(RxUtils.applyIOSingleScheduler())
                .subscribe(response -> {
                    if (!response.isSuccess()) {
                        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    userInfo.setName(name);
                    userInfo.setLastName(lastName);
                    userInfo.setMiddleName(middleName);
                    userInfo.setBirthDate(birthday);
                    ((BralaLiaApplication) getApplication()).getAccountHandler().saveUserInfo(userInfo);
                    setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_USER_INFO, userInfo));
                    finish();
                }, throwable -> Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (request != null) {
            request.dispose();
        }
    }
}
