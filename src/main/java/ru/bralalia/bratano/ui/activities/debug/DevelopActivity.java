/*
 * A debug screen that shows the app's stored auth and settings state and lets a developer change
 * it. It displays the app token, user token, user id, push token, disclaimer show counts and the
 * welcome-banner flag. Its buttons copy, re-request or clear tokens, reset settings flags and
 * caches, fire a test push broadcast, and open booking results or analytic logs. Click handlers
 * read and write through the AuthInfoHandler and ApplicationSettings singletons, then refresh the
 * matching TextView so the screen mirrors the stored values. The activity is on the Otto bus from
 * onCreate to onDestroy, so token events raised elsewhere update the app token field.
 */
package ru.bralalia.bratano.ui.activities.debug;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.BralaLiaApplication;
import ru.bralalia.bratano.R;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.AuthRequest;
import ru.bralalia.bratano.api.requests.client.ClientAuthRequest;
import ru.bralalia.bratano.api.responses.data.AuthResponseData;
import ru.bralalia.bratano.api.responses.data.client.ClientAuthResponseData;
import ru.bralalia.bratano.api.responses.templates.BasicTemplateResponse;
import ru.bralalia.bratano.cache.repository.RealmCacheRepository;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.OnAppTokenRefreshedOttoEvent;
import ru.bralalia.bratano.otto.events.OnInvalidAppTokenOttoEvent;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.settings.AuthInfo;
import ru.bralalia.bratano.settings.AuthInfoHandler;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;
import ru.bralalia.bratano.ui.fragments.EnvironmentPickerFragment;
import ru.bralalia.bratano.ui.fragments.analytic.AnalyticLogsFragment;
import ru.bralalia.bratano.ui.fragments.booking.doctor.results.BookingDoctorVisitResultsFragment;
import ru.bralalia.bratano.utils.LogoutDelegateFactory;

/**
 * Acts as the view side of DevelopActivityPresenter. The presenter reaches back into it through
 * DevelopActivityView, for example to call logout.
 */
public class DevelopActivity extends AbsActivity implements DevelopActivityView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_show_disclaimer_count_therapist)
    TextView showDisclaimerCountTherapistTxt;

    @BindView(R.id.txt_show_disclaimer_count_otolaryngologist)
    TextView showDisclaimerCountOtolaryngologistTxt;

    @BindView(R.id.txt_show_disclaimer_count_nurse)
    TextView showDisclaimerCountNurseTxt;

    @BindView(R.id.txt_show_disclaimer_count_neurologist)
    TextView showDisclaimerCountNeurologistTxt;

    @BindView(R.id.txt_show_disclaimer_count_ekg)
    TextView showDisclaimerCountEkgTxt;

    @BindView(R.id.txt_app_token)
    TextView appTokenTxt;

    @BindView(R.id.txt_user_token)
    TextView userTokenTxt;

    @BindView(R.id.txt_user_id)
    TextView userIdTxt;

    @BindView(R.id.txt_push_token)
    TextView pushTokenTxt;

    @BindView(R.id.txt_welcome_banners_show)
    TextView welcomeBannersShowTxt;

    @BindView(R.id.etDeeplink)
    EditText etDeeplink;

    @BindView(R.id.btn_reset_realm_cache)
    Button btnResetRealmCache;

    @BindView(R.id.bAnalyticLogs)
    Button bAnalyticLogs;

    @BindView(R.id.bookingResultIdEdt)
    EditText bookingResultIdEdt;
    /**
     * Created in onCreate and torn down in onDestroy. In between it only receives
     * environment-change notifications from the picker fragment.
     */
    private DevelopActivityPresenter presenter;

    public static void launch(Activity activity) {
        // Starts this screen from any activity with a plain explicit intent and no extras.
        activity.startActivity(new Intent(activity, DevelopActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_develop);
        presenter = new DevelopActivityPresenter(this);

        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // inflated layout. Every field read below, starting with toolbar, depends on it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The toolbar's home button is shown as a back arrow. Its clicks arrive in
            // onOptionsItemSelected as android.R.id.home.
            actionBar.setHomeAsUpIndicator(R.drawable.back_arrow);
        }

        appTokenTxt.setText(AuthInfoHandler.getInstance().getAppToken());
        userTokenTxt.setText(AuthInfoHandler.getInstance().getUserToken());
        // The user id is read from the account handler held by the application object, and turned
        // into text with String.valueOf.
        userIdTxt.setText(String.valueOf(((BralaLiaApplication)getApplication())
                .getAccountHandler().getUserInfo().getId()));
        String pushToken = ApplicationSettings.getPushToken(this);
        // A missing push token is shown as an empty string. onPushTokenClicked relies on this to
        // skip copying when there is no token.
        pushTokenTxt.setText(pushToken == null ? "" : pushToken);
        // Registered only after the fields above are filled, so a token event can overwrite the
        // initial value but never comes before it. It is paired with the unregister in onDestroy.
        OttoBus.getInstance().register(this);

        updateShowDisplamersCountView(this);
        // Shows "shown" or "not shown" depending on the stored welcome-banner flag. The same
        // expression is repeated after a reset.
        welcomeBannersShowTxt.setText(ApplicationSettings.isWelcomeBannersShow(this) ? "Показаны" : "Не показаны");

        // The analytic-logs button uses the listener field below instead of an @OnClick method.
        // The field is already set here because field initializers run before onCreate.
        bAnalyticLogs.setOnClickListener(analyticLogsOnClickListener);

        EnvironmentPickerFragment fragment = EnvironmentPickerFragment.newInstance();
        // The picker takes a Kotlin Function0 callback. From Java it is written as an anonymous
        // class whose invoke must return a Unit-typed value.
        fragment.setOnEnvironmentChanged(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                presenter.onEnvironmentChanged();
                return null;
            }
        });
        // The environment picker is placed into the R.id.controls container of this layout.
        fragment.addTo(R.id.controls, getSupportFragmentManager());
    }

    @Override
    protected int getStatusBarColor() {
        return ContextCompat.getColor(this, R.color.colorPrimaryDark);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the bus first, so no event handler can touch the views while the
        // presenter and the activity are being torn down.
        OttoBus.getInstance().unregister(this);
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void logout() {
        // Hands the delegate the activity only through a WeakReference, so the delegate holds no
        // strong reference to this screen.
        LogoutDelegateFactory.INSTANCE.create(new WeakReference<>(this)).logout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow behaves exactly like the system back button. Any other menu
                // item falls through to the superclass.
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.txt_app_token)
    protected void onAppTokenClicked() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // Copies the text the field currently shows, not a value freshly read from storage. The
        // same copy-then-toast pattern is used for the user token, user id and push token.
        ClipData clip = ClipData.newPlainText("App Token", appTokenTxt.getText().toString());
        clipboardManager.setPrimaryClip(clip);
        Toast.makeText(this, "App Token скопирован", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btnShowPush)
    protected void onShowPushClick() {
        // The broadcast action comes from a string resource. The deeplink the user typed is sent
        // both as the message and as the link extra.
        Intent intent = new Intent(getString(R.string.event_exponea_push));
        String deeplink = etDeeplink.getText().toString();
        intent.putExtra("title", "Тестовый пуш");
        intent.putExtra("message", deeplink);
        intent.putExtra("link", deeplink);
        // An ordered broadcast with no permission goes to any receiver registered for this action,
        // one receiver at a time by priority.
        sendOrderedBroadcast(intent, null);
    }

    @OnClick(R.id.txt_request_app_token)
    protected void onRequestAppTokenClicked() {

        // Requests a new app token using client credentials that are fixed in the code rather than
        // taken from the user.
        AuthRequest authRequest = new AuthRequest.Builder()
                .setClientId("<client-id>")
                .setPassword("<client-password>")
                .build();

        // The request runs asynchronously. On Android, Retrofit delivers these callbacks on the
        // main thread, which is why they can set text and show toasts directly.
        APIService.getInstance().getDocApi().auth(authRequest).enqueue(new Callback<BasicTemplateResponse<AuthResponseData>>() {
            @Override
            public void onResponse(Call<BasicTemplateResponse<AuthResponseData>> call, Response<BasicTemplateResponse<AuthResponseData>> response) {
                // Three separate failure paths show the same toast: an HTTP error status, a
                // missing or unsuccessful body, and onFailure for network or parsing errors.
                if (response.isSuccessful()) {
                    BasicTemplateResponse<AuthResponseData> body = response.body();
                    if (body != null && body.isSuccess()) {
                        // Saves the token first and then reads it back from the handler, so the
                        // field shows exactly what was stored.
                        AuthInfoHandler.getInstance().saveAppToken(body.getData().getToken());
                        appTokenTxt.setText(AuthInfoHandler.getInstance().getAppToken());
                        Toast.makeText(DevelopActivity.this, "App Token обновлен", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(DevelopActivity.this, "Не удалось обновить Token", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(DevelopActivity.this, "Не удалось обновить Token", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BasicTemplateResponse<AuthResponseData>> call, Throwable t) {
                Toast.makeText(DevelopActivity.this, "Не удалось обновить Token", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.btnResetDiskCache)
    public void onResetFileCache() {
        try {
            // Removes the chat/docs directory under the app's internal files directory, together
            // with everything inside it.
            delete(new File(getFilesDir(), "/chat/docs/"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Recurses depth-first so that children are deleted before their parent, because File.delete
     * cannot remove a non-empty directory. For example, chat/docs/a.pdf is removed before
     * chat/docs. A plain file or a missing path goes straight to the final delete.
     */
    void delete(File f) throws IOException {
        if (f.isDirectory()) {
            for (File c : f.listFiles())
                delete(c);
        }
        f.delete();
    }

    @OnClick(R.id.txt_clear_app_token)
    protected void onClearAppTokenClicked() {
        AuthInfoHandler.getInstance().clearAppToken();
        // Reads the token back after clearing it, so the field shows whatever the handler now
        // reports instead of assuming an empty value.
        appTokenTxt.setText(AuthInfoHandler.getInstance().getAppToken());
    }

    @OnClick(R.id.txt_user_token)
    protected void onUserTokenClicked() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("User Token", userTokenTxt.getText().toString());
        clipboardManager.setPrimaryClip(clip);
        Toast.makeText(this, "User Token скопирован", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.txt_request_user_token)
    protected void onRequestUserTokenClicked() {

        // The user token request reuses the phone, password and device id already stored in
        // AuthInfo. No new input is asked for.
        AuthInfo authInfo = AuthInfoHandler.getInstance().getAuthInfo();
        ClientAuthRequest authRequest = new ClientAuthRequest.Builder()
                .setPhone(authInfo.getPhone())
                .setPassword(authInfo.getPassword())
                .setDeviceId(authInfo.getDeviceId())
                .build();

        APIService.getInstance().getDocApi().clientAuth(authRequest)
                .enqueue(new Callback<BasicTemplateResponse<ClientAuthResponseData>>() {
            @Override
            public void onResponse(Call<BasicTemplateResponse<ClientAuthResponseData>> call, Response<BasicTemplateResponse<ClientAuthResponseData>> response) {
                if (response.isSuccessful()) {
                    BasicTemplateResponse<ClientAuthResponseData> body = response.body();
                    if (body != null && body.isSuccess()) {
                        AuthInfoHandler.getInstance().saveUserToken(body.getData().getToken());
                        userTokenTxt.setText(AuthInfoHandler.getInstance().getUserToken());
                        Toast.makeText(DevelopActivity.this, "Token пользователя обновлен", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(DevelopActivity.this, "Не удалось обновить Token", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(DevelopActivity.this, "Не удалось обновить Token", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BasicTemplateResponse<ClientAuthResponseData>> call, Throwable t) {
                Toast.makeText(DevelopActivity.this, "Не удалось обновить Token", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.txt_clear_user_token)
    protected void onClearUserTokenClicked() {
        AuthInfoHandler.getInstance().clearUserToken();
        userTokenTxt.setText(AuthInfoHandler.getInstance().getUserToken());
    }

    @OnClick(R.id.txt_user_id)
    protected void onUserIdClicked() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("User ID", userIdTxt.getText().toString());
        clipboardManager.setPrimaryClip(clip);
        Toast.makeText(this, "ID пользователя скопирован", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.txt_push_token)
    protected void onPushTokenClicked() {
        // Copies only when a push token is shown. The empty string set in onCreate for a null
        // token skips both the clipboard and the toast.
        if (!pushTokenTxt.getText().toString().isEmpty()) {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Push Token", pushTokenTxt.getText().toString());
            clipboardManager.setPrimaryClip(clip);
            Toast.makeText(this, "Push Token скопирован", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * When the app token is reported invalid, the field is reloaded from the handler, which may
     * already hold a changed value.
     */
    @Subscribe
    public void onInvalidAppToken(OnInvalidAppTokenOttoEvent event) {
        appTokenTxt.setText(AuthInfoHandler.getInstance().getAppToken());
    }

    @Subscribe
    public void onAppTokenRefreshed(OnAppTokenRefreshedOttoEvent event) {
        // A refreshed token is taken straight from the event without reading storage again.
        appTokenTxt.setText(event.getAppToken());
    }

    @OnClick(R.id.btn_reset_show_disclaimers_count)
    protected void onResetDisclaimersShow() {
        // Resets both the per-profession show counts and the telemed "disclaimer watched" flag,
        // then redraws the counts so the screen shows the reset values.
        ApplicationSettings.resetShowDisclaimersCount(this);
        ApplicationSettings.setTelemedDisclaimerWatched(this, false);
        updateShowDisplamersCountView(this);
    }

    @OnClick(R.id.btn_reset_welcome_banners_show)
    protected void onWelcomeBannersShowResetClicked() {
        ApplicationSettings.setWelcomeBannersShow(this, false);
        // Reads the flag back rather than assuming false, so the label reflects what was actually
        // saved.
        welcomeBannersShowTxt.setText(ApplicationSettings.isWelcomeBannersShow(this) ? "Показаны" : "Не показаны");
    }

    @OnClick(R.id.btn_reset_realm_cache)
    protected void onResetRealmCacheClicked() {
        // A new repository is created for each click. The cache is cleared through it without any
        // confirmation or toast.
        RealmCacheRepository repository = new RealmCacheRepository();
        repository.clearCache();
    }

    @OnClick(R.id.bookingResultBtn)
    protected void onBookingResultBtn() {
        Integer bookingResultId;
        try {
            // Integer.valueOf throws NumberFormatException for empty, non-numeric or out-of-range
            // input. For example, "" or "12a" shows the toast and returns before any fragment
            // transaction.
            bookingResultId = Integer.valueOf(bookingResultIdEdt.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Некорректный ID", Toast.LENGTH_SHORT).show();
            return;
        }
        // The results fragment replaces the whole window content and is put on the back stack, so
        // pressing back returns to this debug screen.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, BookingDoctorVisitResultsFragment
                        .newInstance(bookingResultId))
                .addToBackStack(null)
                .commit();
    }

    // Disclaimer show counts per doctor profession id
    private void updateShowDisplamersCountView(Context context) {
        showDisclaimerCountTherapistTxt.setText(String.valueOf(ApplicationSettings
                .getShowDisclaimerCount(context, 279)));
        showDisclaimerCountNurseTxt.setText(String.valueOf(ApplicationSettings
                .getShowDisclaimerCount(context, 288)));
        showDisclaimerCountOtolaryngologistTxt.setText(String.valueOf(ApplicationSettings
                .getShowDisclaimerCount(context, 593)));
        showDisclaimerCountNeurologistTxt.setText(String.valueOf(ApplicationSettings
                .getShowDisclaimerCount(context, 591)));
        showDisclaimerCountEkgTxt.setText(String.valueOf(ApplicationSettings
                .getShowDisclaimerCount(context, -1000)));
    }

    @OnClick(R.id.telemedBannerResetBtn)
    public void onResetTelemedBannersClick() {
        // Only clears the stored flag. Nothing on this screen shows the telemed or pharmacy banner
        // flags, so there is no view to refresh.
        ApplicationSettings.setTelemedBannersShow(this, false);
    }

    @OnClick(R.id.pharmacyBannerResetBtn)
    public void onResetPharmacyBannersClick() {
        ApplicationSettings.setPharmacyBannersShow(this, false);
    }

    @OnClick(R.id.resetPinSessionBtn)
    public void onResetPinSessionClick() {
        // Stores 0 as the last action time, a value smaller than any real timestamp taken from the
        // clock.
        ApplicationSettings.setLastActionTime(this, 0L);
    }

    private View.OnClickListener analyticLogsOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Adds the logs fragment over the window content under the tag "AnalyticLogsFragment",
            // using the open-fragment transition.
            AnalyticLogsFragment.newInstance()
                    .addTo(android.R.id.content, getSupportFragmentManager(), "AnalyticLogsFragment",
                            FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
        }
    };

}
