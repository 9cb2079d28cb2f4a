/*
 * The form is filled from a UserInfo taken from the intent, or from a blank one. save validates
 * the fields and sends the update. On success it updates that same UserInfo, saves it through the
 * account handler and returns it. Photo picking and photo upload run as separate disposables; each
 * replaces its previous run, and all are disposed in onDestroy.
 */
package ru.bralalia.bratano.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import ru.bralalia.bratano.BralaLiaApplication;
import ru.bralalia.bratano.R;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.UserInfoRequest;
import ru.bralalia.bratano.api.responses.client.patient.PatientPhotoResponse;
import ru.bralalia.bratano.api.utils.APIUtils;
import ru.bralalia.bratano.data.UserInfo;
import ru.bralalia.bratano.model.image.RxImagePicker;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.displays.impl.SelectPhotoSourceDisplay;
import ru.bralalia.bratano.ui.displays.listeners.SelectPhotoSourceDisplayListener;
import ru.bralalia.bratano.utils.RxUtils;

/**
 * Edits the user's name and birthday: POST client/userInfo, then the stored UserInfo goes back to the caller as
 * EXTRA_USER_INFO. A photo picked from the camera or the gallery goes up at once through client/photo.
 */
public class EditUserProfileActivity extends AMyActivity implements SelectPhotoSourceDisplayListener {

    /**
     * Key for the UserInfo in both the launching intent and the result intent.
     */
    public static final String EXTRA_USER_INFO = "EXTRA_USER_INFO";

    /**
     * A birth date of 5 March 1990 is shown as 05.03.1990 and sent as 1990-03-05.
     */
    private static final String BIRTHDAY_SHOWN = "dd.MM.yyyy";
    private static final String BIRTHDAY_SENT = "yyyy-MM-dd";

    private EditText lastNameEdt;
    private EditText nameEdt;
    private EditText middleNameEdt;
    private EditText birthdayEdt;
    private ImageView photoImg;
    private SelectPhotoSourceDisplay selectPhotoSourceDisplay;
    private UserInfo userInfo;
    private Disposable request;
    private Disposable photoPick;
    private Disposable photoRequest;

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
        photoImg = findViewById(R.id.imgPhoto);

        userInfo = getIntent().getParcelableExtra(EXTRA_USER_INFO);
        if (userInfo == null) {
            // Without an extra the form starts empty, and save still works on a fresh UserInfo.
            userInfo = new UserInfo();
        }
        lastNameEdt.setText(userInfo.getLastName());
        nameEdt.setText(userInfo.getName());
        middleNameEdt.setText(userInfo.getMiddleName());
        if (userInfo.getBirthDate() != null) {
            // Left blank when no birth date is known; Locale.ROOT keeps the format independent of
            // the device language.
            birthdayEdt.setText(new SimpleDateFormat(BIRTHDAY_SHOWN, Locale.ROOT).format(userInfo.getBirthDate()));
        }
        showPhoto(userInfo.getUserPhotoUrl());
        // The photo source chooser lives in displayContainer and reports back through this
        // activity's listener methods.
        selectPhotoSourceDisplay = new SelectPhotoSourceDisplay(this, (ViewGroup) findViewById(R.id.displayContainer), false);
        selectPhotoSourceDisplay.setSelectPhotoSourceDisplayListener(this);
        photoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPhotoSourceDisplay.show();
            }
        });
        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /**
     * Checks run in order, birthday first and then name and last name, so only one error shows per
     * tap and nothing is sent until both pass.
     */
    private void save() {
        final String name = nameEdt.getText().toString().trim();
        final String lastName = lastNameEdt.getText().toString().trim();
        final String middleName = middleNameEdt.getText().toString().trim();
        final Date birthday;
        try {
            // The parse is lenient and reads only the date prefix. An empty field fails, while
            // 31.02.1990 becomes 3 March 1990 and is sent as 1990-03-03.
            birthday = new SimpleDateFormat(BIRTHDAY_SHOWN, Locale.ROOT).parse(birthdayEdt.getText().toString().trim());
        } catch (ParseException e) {
            birthdayEdt.setError(getString(R.string.wrong_date_format));
            return;
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(lastName)) {
            // The error goes on the first-name field even when only the last name is empty. The
            // middle name may be blank.
            nameEdt.setError(getString(R.string.fill_required_fields));
            return;
        }
        UserInfoRequest body = new UserInfoRequest(name, lastName, middleName,
                new SimpleDateFormat(BIRTHDAY_SENT, Locale.ROOT).format(birthday));
        request = APIService.getInstance().getDocApi().updateUserInfo(body)
                .compose(RxUtils.applyIOSingleScheduler())
                .subscribe(response -> {
                    // A failed answer leaves the activity open with the form as typed and userInfo
                    // untouched.
                    if (!response.isSuccess()) {
                        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // userInfo changes only after the server accepts the update, so a rejected
                    // update leaves it as it was.
                    userInfo.setName(name);
                    userInfo.setLastName(lastName);
                    userInfo.setMiddleName(middleName);
                    userInfo.setBirthDate(birthday);
                    ((BralaLiaApplication) getApplication()).getAccountHandler().saveUserInfo(userInfo);
                    // The result carries the whole updated UserInfo, including any photo URL set
                    // earlier while this activity was open.
                    setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_USER_INFO, userInfo));
                    finish();
                }, throwable -> Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onSelectPhotoSourceCamera() {
        // Camera and gallery both go through pickPhoto; each choice calls
        // RxImagePicker.newInstance with the activity's fragment manager.
        pickPhoto(RxImagePicker.newInstance(getSupportFragmentManager()).requestCameraImage());
    }

    @Override
    public void onSelectPhotoSourceGallery() {
        pickPhoto(RxImagePicker.newInstance(getSupportFragmentManager()).requestGalleryImage());
    }

    @Override
    public void onSelectDocument() {
    }

    private void pickPhoto(Observable<File> picked) {
        // A new pick replaces any pick still running.
        if (photoPick != null) {
            photoPick.dispose();
        }
        photoPick = picked
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::uploadPhoto, throwable -> {
                    throwable.printStackTrace();
                    Toast.makeText(this, R.string.failed_to_update_photo, Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * The server answers the photo's sizes; the ORIGIN one becomes the profile photo, which goes back to the caller
     * at once, so the profile shows it even if the name is not saved.
     */
    private void uploadPhoto(File photo) {
        // Disposing the previous upload means only the latest photo's answer is applied.
        if (photoRequest != null) {
            photoRequest.dispose();
        }
        photoRequest = APIService.getInstance().getDocApi()
                .addUserPhoto(APIUtils.prepareToken(), APIUtils.preparePatientPhotoFile(photo, APIUtils.JPEG_MEDIA_TYPE))
                .compose(RxUtils.applyIOSingleScheduler())
                .subscribe(response -> {
                    // A failed answer, or one with no data, keeps the old photo.
                    if (!response.isSuccess() || response.getData() == null) {
                        Toast.makeText(this, R.string.failed_to_update_photo, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    for (PatientPhotoResponse image : response.getData()) {
                        // Only the ORIGIN size is used. With several, the last one wins; with
                        // none, the URL stays as it was but is still saved and returned.
                        if ("ORIGIN".equals(image.getSize())) {
                            userInfo.setUserPhotoUrl(image.getPath());
                        }
                    }
                    ((BralaLiaApplication) getApplication()).getAccountHandler().saveUserInfo(userInfo);
                    // The result is set without finishing, so the activity stays open and a later
                    // save overwrites this result.
                    setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_USER_INFO, userInfo));
                    showPhoto(userInfo.getUserPhotoUrl());
                }, throwable -> Toast.makeText(this, R.string.failed_to_update_photo, Toast.LENGTH_SHORT).show());
    }

    private void showPhoto(String url) {
        // Both placeholder and error are avatar_holder, so a null or failing URL still shows the
        // default avatar, cropped to a circle.
        GlideApp.with(photoImg)
                .load(url)
                .circleCrop()
                .placeholder(R.drawable.avatar_holder)
                .error(R.drawable.avatar_holder)
                .into(photoImg);
    }

    @Override
    protected void onDestroy() {
        // Disposing all three stops their callbacks from touching views or setting results after
        // destroy.
        super.onDestroy();
        if (request != null) {
            request.dispose();
        }
        if (photoPick != null) {
            photoPick.dispose();
        }
        if (photoRequest != null) {
            photoRequest.dispose();
        }
    }
}
