/*
 * Shows an incoming consultation call screen with the doctor's photo, specialization and name,
 * rings and vibrates in a loop while open, and reports the outcome to the activity that launched
 * it. Callers start it through launchForResult, which puts the Consultation extra that onCreate
 * reads. Answering needs camera and microphone permission and yields RESULT_OK. Rejecting,
 * pressing back or refusing a permission yields RESULT_CANCELED. A ConsultationEndCallOttoEvent
 * yields RESULT_FIRST_USER. Ringing, vibration and the bus subscription start in onCreate and are
 * torn down in onDestroy.
 */
package ru.bralalia.bratano.ui.activities.telemed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import java.util.Map;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.PhotoInfo;
import ru.bralalia.bratano.data.consultation.Consultation;
import ru.bralalia.bratano.dictionaries.DoctorSpecializationDictionary;
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager;
import ru.bralalia.bratano.mvp.managers.ResourcesManager;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.ConsultationEndCallOttoEvent;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.vibrator.IVibratorHandler;
import ru.bralalia.bratano.vibrator.impl.SimpleVibratorHandler;

public class InputConsultationCallActivity extends AbsActivity {
    private static final String EXTRA_CONSULTATION = "EXTRA_CONSULTATION";
    /**
     * Request code for the camera and audio permission prompt; onRequestPermissionsResult acts
     * only on this code and passes others to super.
     */
    private static final int REQUEST_CODE_WEB_RTC_PERMISSIONS = 100;

    @BindView(R.id.txt_doctor_fio) TextView doctorFIOTxt;
    @BindView(R.id.txt_doctor_type) TextView doctorTypeTxt;
    @BindView(R.id.img_doctor_photo) ImageView doctorPhotoImg;

    private IVibratorHandler vibratorHandler;
    private MediaPlayer mediaPlayer;

    private ResourcesManager resourcesManager = new AndroidResourcesManager(this);

    /**
     * Launches for a result so the caller learns how the call ended under its own requestCode; the
     * custom transition applies to this launch.
     */
    public static void launchForResult(final Activity activity, final int requestCode, final Consultation consultation) {
        final Intent intent = new Intent(activity, InputConsultationCallActivity.class);
        intent.putExtra(EXTRA_CONSULTATION, consultation);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.show_activity, R.anim.hide_activity);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_input_consultation_call);

        // setStatusBarColor exists from Lollipop on, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be
        // set for the colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        ButterKnife.bind(this);

        // The consultation extra is required, since the calls below dereference it directly.
        final Consultation consultation = getIntent().getParcelableExtra(EXTRA_CONSULTATION);

        // Without doctor info the photo, specialization and name views keep their layout defaults.
        if (consultation.getDoctorInfo() != null) {
            PhotoInfo doctorPhotoInfo = consultation.getDoctorInfo().getImageBySize("ORIGIN");

            GlideApp.with(doctorPhotoImg)
                    .load(doctorPhotoInfo != null ? doctorPhotoInfo.getPath() : "")
                    .circleCrop()
                    .placeholder(R.drawable.avatar_holder)
                    .error(R.drawable.avatar_holder)
                    .into(doctorPhotoImg);

            // The doctor type id is narrowed to int to match the map's keys; an id with no entry
            // sets empty text.
            Map<Integer, String> specializations = DoctorSpecializationDictionary.generateDoctorTypeTitles(resourcesManager);
            String title = specializations.get((int)consultation.getDoctorTypeId());
            if (title != null) {
                doctorTypeTxt.setText(StringsUtils.firstLetterToUpperCase(title));
            } else {
                doctorTypeTxt.setText("");
            }

            doctorFIOTxt.setText(consultation.getDoctorInfo().getFullName());
        }

        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        vibratorHandler = new SimpleVibratorHandler((Vibrator) getSystemService(Context.VIBRATOR_SERVICE), amanager);
        vibratorHandler.startLoopVibrate();
        // MediaPlayer.create returns null when the ringtone cannot be opened, and playback is then
        // skipped; the ringtone also plays only in normal ringer mode, while startLoopVibrate
        // above is called without this check.
        mediaPlayer = MediaPlayer.create(this, Settings.System.DEFAULT_RINGTONE_URI);
        if (mediaPlayer != null && amanager != null && amanager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }

        // Registered here and unregistered in onDestroy, so an end-call event can close the screen
        // as long as the activity exists.
        OttoBus.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the looping vibration and ringtone however the screen closes, since every exit
        // path ends in finish.
        vibratorHandler.stopLoopVibrate();

        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }

        OttoBus.getInstance().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        if (requestCode == REQUEST_CODE_WEB_RTC_PERMISSIONS) {
            // Rechecks the actual permission state instead of reading grantResults; both must be
            // granted, or the call is rejected.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                answerCall();
            } else {
                rejectCall();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @OnClick(R.id.btn_answer_call)
    public void startCallBtnClicked() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            answerCall();
        } else {
            // Answering then waits for onRequestPermissionsResult, which answers or rejects.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, REQUEST_CODE_WEB_RTC_PERMISSIONS);
        }
    }

    @OnClick(R.id.btn_reject_call)
    public void rejectCallBtnClicked() {
        rejectCall();
    }

    @Override
    public void onBackPressed() {
        // Back is treated as a rejection so the caller gets RESULT_CANCELED; super is not called
        // because rejectCall finishes the activity.
        rejectCall();
    }

    private void answerCall() {
        setResult(RESULT_OK);
        finish();
    }

    private void rejectCall() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * RESULT_FIRST_USER lets the caller tell this case apart from the user's own rejection, which
     * returns RESULT_CANCELED.
     */
    @Subscribe
    public void onConsultationCallEndEvent(final ConsultationEndCallOttoEvent event) {
        // The call was ended before it was answered
        setResult(RESULT_FIRST_USER);
        finish();
    }
}
