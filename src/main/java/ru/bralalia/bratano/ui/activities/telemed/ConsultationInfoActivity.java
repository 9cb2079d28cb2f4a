/*
 * Shows one telemedicine consultation: it polls the server for the consultation's state, hosts the
 * chat fragment, drives a call overlay through a WebRTC handler, and lets the user cancel.
 * onCreate reads either a parcelled consultation or just its id from a nested bundle, then builds
 * the polling Flowable, the video display, the rating dialog and the call handler. onStart
 * subscribes to polling, and each response goes through acceptOnNext. That method stores the
 * consultation in Realm, swaps the channel-specific controls and calls init, which creates the
 * chat once and refreshes status-dependent views. Polling stops once the status reaches "U" or
 * "V". The consultation field, the previous status and the two cancel flags are shared across
 * these callbacks and the chat, cancel and headset listeners.
 */
package ru.bralalia.bratano.ui.activities.telemed;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;

import java.util.concurrent.TimeUnit;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.reactivestreams.Publisher;
import org.webrtc.VideoRendererGui;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.TelemedCancelRequest;
import ru.bralalia.bratano.api.responses.telemed.TelemedCancelResponse;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.realm.mapper.medcard.consultation.ConsultationToRealmMapper;
import ru.bralalia.bratano.cache.realm.medcard.consultation.ConsultationRealm;
import ru.bralalia.bratano.chat.v2.Chat;
import ru.bralalia.bratano.data.DoctorInfo;
import ru.bralalia.bratano.data.chat.ChatMessage;
import ru.bralalia.bratano.data.consultation.Consultation;
import ru.bralalia.bratano.model.Notifier;
import ru.bralalia.bratano.model.deeplinks.impl.DeepLinksHandler;
import ru.bralalia.bratano.receivers.UpdateUITelemedInitBroadcastReceiver;
import ru.bralalia.bratano.services.SendTelemedReviewIntentService;
import ru.bralalia.bratano.services.fetch.medcard.FetchMedcardService;
import ru.bralalia.bratano.ui.activities.AMyActivity;
import ru.bralalia.bratano.ui.dialogs.BasicDialogFragment;
import ru.bralalia.bratano.ui.displays.impl.ConsultationVideoDisplay;
import ru.bralalia.bratano.ui.fragments.ChatFragment;
import ru.bralalia.bratano.ui.fragments.chat.messages.ConnectionStatusChanger;
import ru.bralalia.bratano.ui.fragments.dialogs.ConsultationInfoMenuDialogFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.RateConsultationParentDialogFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.TopSnackBarDialogFragment;
import ru.bralalia.bratano.ui.fragments.menu.MenuItemInfo;
import ru.bralalia.bratano.ui.fragments.referral.ChatReferralFragment;
import ru.bralalia.bratano.ui.fragments.telemed.TelemedPermissionFragment;
import ru.bralalia.bratano.ui.fragments.utils.DoctorInfoTransfer;
import ru.bralalia.bratano.ui.utils.ActivityUtils;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.ui.views.ChatWritingView;
import ru.bralalia.bratano.utils.IntentUtil;
import ru.bralalia.bratano.utils.RxUtils;
import ru.bralalia.bratano.utils.rx.RxUtilsKt;
import ru.bralalia.bratano.video.WebRTCHandler;

/**
 * Acts as the call overlay's action listener, the telemed init receiver's listener, and the source
 * of doctor info for child fragments.
 */
public class ConsultationInfoActivity extends AMyActivity implements ConsultationVideoDisplay.ActionListener, UpdateUITelemedInitBroadcastReceiver.ActionListener, DoctorInfoTransfer {
    /**
     * Key inside the nested ARG_BUNDLE bundle, not a top-level intent extra. A parcelled
     * consultation under it takes priority over the order id.
     */
    public static final String EXTRA_CONSULTATION = "EXTRA_CONSULTATION";

    /**
     * Key for the bare consultation id used by the id-only launch.
     */
    private static final String EXTRA_ORDER_ID = "order_id";
    /**
     * Both launch methods wrap their data in a Bundle stored under this key, and onCreate reads it
     * back with getBundleExtra.
     */
    private static final String ARG_BUNDLE = "bundle";

    /**
     * Request code for the incoming-call screen. onActivityResult matches it to answer or reject
     * the call.
     */
    private static final int REQUETS_CODE_INPUT_CALL = 1001;

    /**
     * Current consultation. It is null until it comes from the launch parcel or the first polling
     * response, and each response replaces it entirely.
     */
    private Consultation consultation;

    /**
     * Created only once in initChat. The null check there keeps repeated init calls from adding a
     * second chat fragment.
     */
    private ChatFragment chatFragment;
    private ConsultationVideoDisplay consultationVideoDisplay;

    /**
     * Rebuilt on each cancel that has a consultation. If the consultation is null, a previously
     * built request is subscribed again.
     */
    private Single<BasicDataResponse<TelemedCancelResponse>> requestCancel;
    /**
     * Polling stream built in onCreate, subscribed in onStart and disposed in onStop or when a
     * final status arrives.
     */
    private Flowable<BasicDataResponse<Consultation>> requestGet;

    private Disposable disposableGet;
    private Disposable disposableCancel;

    /**
     * Set when the chat reports a cancellation or when a successful cancel finishes the screen. It
     * blocks the finish on status "V" in acceptOnNext.
     */
    private boolean isCanceled = false;
    /**
     * Cancellation text delivered by the chat. It is shown after the user's own cancel if that
     * cancel keeps the screen open.
     */
    private String canceledText = null;

    private TelemedPermissionFragment telemedPermissionFragment;

    /**
     * True while a cancel request is in flight. It stops the chat's cancel callback from showing
     * its own dialog and stops acceptOnNext from finishing on "V".
     */
    private boolean isConsultationCanceling = false;
    /**
     * Ensures the rating dialog is added at most once per activity instance, even though
     * updateConsultationView runs on every poll.
     */
    private boolean consultationReviewDialogShown;
    private TopSnackBarDialogFragment topSnackBarErrorDialogFragment;

    private ConsultationInfoMenuDialogFragment consultationInfoMenuDialogFragment;

    private DeepLinksHandler deepLinksHandler = new DeepLinksHandler(this);
    private final WebRTCHandler webRTCHandler = new WebRTCHandler();

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.video_control_container)
    ViewGroup videoControlContainer;

    @BindView(R.id.open_medcard_btn)
    View openMedcardBtn;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;

    @BindView(R.id.ivLoader)
    ImageView ivLoader;

    @BindView(R.id.llSubtitleGroup)
    LinearLayout llSubtitleGroup;

    @BindView(R.id.ivMore)
    ImageView ivMore;

    @BindView(R.id.llWriting)
    ChatWritingView llWriting;

    /**
     * Created eagerly; initRate attaches the listener that sends the review.
     */
    private RateConsultationParentDialogFragment rateConsultationDialogFragment = new RateConsultationParentDialogFragment();

    private final ConsultationToRealmMapper consultationToRealmMapper = new ConsultationToRealmMapper();

    private UpdateUITelemedInitBroadcastReceiver updateUITelemedInitBroadcastReceiver;

    private ConnectionStatusChanger connectionStatusChanger;

    /**
     * Status from the previous response. acceptOnNext updates it only after init has run, so
     * updateConsultationView still sees the old status and can detect an "S" to "U" transition.
     */
    private String previousConsultationState;

    /**
     * Hides the keyboard, then adds the menu fragment into root_container. onBackPressed removes
     * it again while it is added.
     */
    private View.OnClickListener moreOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ActivityUtils.hideSoftwareKeyboard(ConsultationInfoActivity.this);
            consultationInfoMenuDialogFragment.addTo(R.id.root_container, getSupportFragmentManager());
        }
    };

    /**
     * Launches with only an id. The consultation is then loaded by the first polling response, so
     * the chat and status views stay empty until it arrives.
     */
    public static void launch(Activity activity, long consultationId) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_ORDER_ID, consultationId);

        Intent intent = intent(activity);
        intent.setExtrasClassLoader(Consultation.class.getClassLoader());
        intent.putExtra(ARG_BUNDLE, bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.show_activity, R.anim.hide_activity);
    }

    /**
     * Launches with a full consultation. onCreate takes its id for polling and renders it
     * immediately, before the first response.
     */
    @Deprecated
    public static void launch(Activity activity, Consultation consultation) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_CONSULTATION, consultation);

        Intent intent = intent(activity);
        intent.setExtrasClassLoader(Consultation.class.getClassLoader());
        intent.putExtra(ARG_BUNDLE, bundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.show_activity, R.anim.hide_activity);
    }

    /**
     * Returns an intent without extras. onCreate reads the ARG_BUNDLE extra without a null check,
     * so callers must add it, as both launch methods do.
     */
    public static Intent intent(Context context) {
        return new Intent(context, ConsultationInfoActivity.class);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Relies on initVideoDisplay having run in onCreate.
        consultationVideoDisplay.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_info);
        createContextDependingDialogs();
        // Views must be bound after setContentView. The ConnectionStatusChanger below uses the
        // bound views, so it has to come after this call.
        ButterKnife.bind(this);

        connectionStatusChanger = new ConnectionStatusChanger(ivLoader, llSubtitleGroup, tvTitle, getString(R.string.consultation));

        MasterAnalytics.instance.showScreen(Analytic.Screen.CHAT_TELEMED, new AnalyticEvent()
                .screenProductId(String.valueOf(929283))
                .productNameId("doctors"));

        // A parcelled consultation overrides the stored order id. For example, a parcel with id 42
        // makes polling use 42 whatever EXTRA_ORDER_ID holds.
        Bundle bundle = getIntent().getBundleExtra(ARG_BUNDLE);
        consultation = bundle.getParcelable(EXTRA_CONSULTATION);
        long orderId = bundle.getLong(EXTRA_ORDER_ID);

        if (consultation != null) {
            orderId = consultation.getId();
        }
        // Resets the launcher icon badge count to zero.
        ShortcutBadger.applyCount(this, 0);

        consultationReviewDialogShown = false;

        // Clears the pending new-chat-message notification, since the chat is now on screen.
        cancelChatNewMessageNotification();

        initToolbar();

        // Polling chain. Each request times out after 5 s, each completed response schedules the
        // next request after a 5 s delay, and any error, including a timeout, resubscribes after
        // 1.5 s. For example, a response at t=0 leads to a request at about t=5; if that request
        // times out at t=10, the retry starts at about t=11.5. Work runs on the IO scheduler and
        // results arrive on the main thread.
        requestGet = APIService.getInstance().getDocApi().telemedConsultationInfo(orderId)
                .timeout(5000, TimeUnit.MILLISECONDS)
                .repeatWhen(new io.reactivex.functions.Function<Flowable<Object>, Publisher<?>>() {
                    @Override
                    public Publisher<?> apply(Flowable<Object> objectFlowable) throws Exception {
                        return objectFlowable.delay(5000, TimeUnit.MILLISECONDS);
                    }
                })
                .retryWhen(new io.reactivex.functions.Function<Flowable<Throwable>, Publisher<?>>() {
                    @Override
                    public Publisher<?> apply(Flowable<Throwable> objectFlowable) throws Exception {
                        return objectFlowable.delay(1500, TimeUnit.MILLISECONDS);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // The video display is created before init, so the channel layout and doctor info can be
        // applied to it. The rating listener is also attached before init may add the rating
        // dialog.
        initVideoDisplay();
        initRate();

        init();

        // Calls use the order id, so they are available even before the consultation itself has
        // loaded.
        initWebRTCHandler(orderId);

        updateUITelemedInitBroadcastReceiver = new UpdateUITelemedInitBroadcastReceiver(this);
        updateUITelemedInitBroadcastReceiver.setActionListener(this);

        // Keeps the screen awake for the whole consultation; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        connectionStatusChanger.register();

        // Fetched last. onStop, onEndCallClicked, answerCall and the headset receiver all
        // null-check it.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Runs from onCreate and after every polling response. On the first call with a consultation,
     * it seeds previousConsultationState with the current status, so the first view update
     * compares a status with itself.
     */
    private void init() {
        if (consultation != null) {
            if (previousConsultationState == null) {
                previousConsultationState = consultation.getStatusId();
            }
            changeVideoDisplayView(consultation.getChannel());

            initChat(consultation);

            // Skipped only if the consultation has no status id.
            if (previousConsultationState != null) {
                updateConsultationView(consultation, previousConsultationState);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Resubscribes polling after every stop, unless the consultation already has a final "U"
        // or "V" status.
        startGetConsultationInfo(consultation);

        if (updateUITelemedInitBroadcastReceiver != null) {
            updateUITelemedInitBroadcastReceiver.register();
        }

        // ACTION_HEADSET_PLUG is a sticky broadcast, so registering delivers the current headset
        // state at once and sets the speakerphone accordingly.
        registerReceiver(plugHeadPhonesBroadcastReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Stops polling while hidden; onStart restarts it.
        RxUtilsKt.disposeIfNotNull(disposableGet);

        if (updateUITelemedInitBroadcastReceiver != null) {
            updateUITelemedInitBroadcastReceiver.unregister();
        }

        unregisterReceiver(plugHeadPhonesBroadcastReceiver);

        // Returns audio routing to normal when the screen stops, undoing MODE_IN_COMMUNICATION set
        // by answerCall.
        if(audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
    }

    @Override
    protected void onDestroy() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (connectionStatusChanger != null) {
            connectionStatusChanger.unregister();
        }
        super.onDestroy();

        // The call handler is torn down after super.onDestroy, and the keep-screen-on flag is
        // cleared before it.
        webRTCHandler.destroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow behaves like the system back button.
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back closes the options menu first, then lets the chat fragment consume the event, and
        // only then logs leaving the screen and finishes.
        if (consultationInfoMenuDialogFragment.isAdded()) {
            consultationInfoMenuDialogFragment.removeFrom();
        } else if (!(chatFragment != null && chatFragment.onBackButtonPressed())) {
            MasterAnalytics.instance.goBack(Analytic.Screen.CHAT_TELEMED);

            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK answers the call. RESULT_CANCELED rejects it through the handler and shows a
        // toast. RESULT_FIRST_USER only shows the toast without rejecting, and any other result is
        // ignored.
        if (requestCode == REQUETS_CODE_INPUT_CALL) {
            switch (resultCode) {
                case RESULT_OK:
                    answerCall();
                    break;
                case RESULT_CANCELED:
                    webRTCHandler.rejectCall();
                    Toast.makeText(this, R.string.call_declined, Toast.LENGTH_SHORT).show();
                    break;
                case RESULT_FIRST_USER:
                    Toast.makeText(this, R.string.call_declined, Toast.LENGTH_SHORT).show();
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSelfVideoStateChanged(boolean enabled) {
        webRTCHandler.setLocalVideoEnabled(enabled);
    }

    @Override
    public void onSelfAudioStateChanged(boolean enabled) {
        webRTCHandler.setMicrophoneEnabled(enabled);
    }

    @Override
    public void toggleCameraClicked() {
        webRTCHandler.toggleCamera();
    }

    /**
     * Restores normal audio mode before ending the call, then hides the overlay.
     */
    @Override
    public void onEndCallClicked() {
        if(audioManager != null) {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
        webRTCHandler.endCall();
        consultationVideoDisplay.hide();
    }

    /**
     * Assigned at the end of onCreate.
     */
    private AudioManager audioManager;

    @Override
    public void onToggleSpeakerPhoneClicked() {
        // Flips the current speakerphone state, then reads it back so the overlay button matches
        // what the system actually applied.
        audioManager.setSpeakerphoneOn(!audioManager.isSpeakerphoneOn());

        consultationVideoDisplay.setToggleSpeakerphoneEnable(audioManager.isSpeakerphoneOn());
    }

    @OnClick(R.id.open_medcard_btn)
    protected void onOpenMedcardBtnClicked() {
        // Passes the current consultation, which may still be null if no response has arrived yet.
        CompleteConsultationInfoActivity.launch(this, consultation);
    }

    @Override
    public DoctorInfo getDoctorInfo() {
        // Returns null until a consultation has loaded.
        return consultation == null ? null : consultation.getDoctorInfo();
    }

    private void showConsultationCanceled(String text) {
        // Shows nothing if fragment transactions are not allowed or the activity is already
        // finishing.
        if (isTransactionAllowed() && !isFinishing()) {
            BasicDialogFragment confirmationDialog = BasicDialogFragment.newInstance(
                    "",
                    text);
            // Single button with action 0. Pressing it finishes the activity and, because 0 is not
            // -1, also dismisses the dialog.
            confirmationDialog.addMenuItem(new MenuItemInfo(0).text(getString(R.string.good)));
            confirmationDialog.setOnItemClickListener(new OnItemClickListener<MenuItemInfo>() {
                @Override
                public void onItemClick(MenuItemInfo item) {
                    finish();
                    if (-1 != item.getAction()) {
                        confirmationDialog.dismissAllowingStateLoss();
                    }
                }
            });
            confirmationDialog.show(getSupportFragmentManager(), "BasicDialogFragment_TAG");
        }
    }

    /**
     * Handles one polling response. It compares the new consultation with the previous one,
     * replaces it, re-renders through init, writes it to Realm and updates the tracked status.
     */
    private void acceptOnNext(BasicDataResponse<Consultation> response) {
        Consultation consultation_ = response.getData();

        if (consultation != null) {
            // Finishes only on the first transition into "V", and only when no user cancel is in
            // flight, no cancellation was recorded and transactions are allowed.
            if (!consultation.getStatusId().equals("V") && consultation_.getStatusId().equals("V") && !isConsultationCanceling && !isCanceled && isTransactionAllowed()) {
                finish();
            }

            // Re-applies the channel layout when the channel changes, including a change to or
            // from null. For example, "chat" to "video" calls changeVideoDisplayView("video"),
            // while null to null does nothing.
            if (consultation.getChannel() != null && consultation_.getChannel() != null) {
                if (!consultation.getChannel().equals(consultation_.getChannel())) {
                    changeVideoDisplayView(consultation_.getChannel());
                }
            } else if (consultation.getChannel() == null && consultation_.getChannel() != null ||
                    consultation.getChannel() != null && consultation_.getChannel() == null) {
                changeVideoDisplayView(consultation_.getChannel());
            }
        }

        consultation = consultation_;

        // Runs with previousConsultationState still holding the old status, so
        // updateConsultationView can see the transition.
        init();

        if (consultation != null) {
            // Upserts the consultation into the default Realm on the main thread, opening a fresh
            // instance and closing it after each response.
            Realm realm = Realm.getDefaultInstance();
            final ConsultationRealm consultationRealm = consultationToRealmMapper.map(consultation);
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {

                    realm.copyToRealmOrUpdate(consultationRealm);
                }

            });
            realm.close();

            // Recorded only after init, so it serves as the old state for the next response.
            previousConsultationState = this.consultation.getStatusId();
            // Stops polling at "U" or "V". startGetConsultationInfo also refuses to resubscribe
            // for these statuses.
            if (this.consultation.getStatusId().equals("U") || this.consultation.getStatusId().equals("V")) {
                RxUtilsKt.disposeIfNotNull(disposableGet);
            }
        }
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        // setStatusBarColor exists only from API 21, and it takes effect only when the window
        // draws system bar backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.white_71));
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hides the built-in title; tvTitle in the custom layout shows it instead.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_back_arrow_greyish_brown);
        }
        tvTitle.setText(R.string.consultation);

        ivMore.setOnClickListener(moreOnClickListener);
    }

    /**
     * Builds and adds the chat fragment on the first call only. Later calls, made on every poll,
     * do nothing, so the chat id is taken from the first consultation seen.
     */
    private void initChat(final Consultation consultation) {
        if (chatFragment == null) {
            ChatFragment.Builder builder = new ChatFragment.Builder();

            builder.chatId(consultation.getChatId());
            builder.telemedChatActive(true);

            chatFragment = builder
                    .onChatRefreshedListener(new Chat.OnChatRefreshedListener() {
                        @Override
                        public void onChatRefreshed(boolean success) {
                            // A finished chat refresh, successful or not, marks the connection
                            // indicator as loaded.
                            if (connectionStatusChanger != null) {
                                connectionStatusChanger.setLoadedStatus();
                            }
                        }
                    })
                    .actionListener(new ChatFragment.ActionListener() {
                        @Override
                        public void onRequestShowConsultationAccept() {
                            // Shows the consent screen only if the patient data exists and has not
                            // yet given medical acceptance.
                            if (ConsultationInfoActivity.this.consultation != null && ConsultationInfoActivity.this.consultation.getPatientData() != null &&
                                    !ConsultationInfoActivity.this.consultation.getPatientData().isMedicalAccept()) {
                                showAcceptRequestFragment();
                            }
                        }

                        @Override
                        public void onShowReferral() {
                            showReferral();
                        }
                    })
                    .canceledListener(new Chat.OnChatCanceledListener() {
                        @Override
                        public void onCanceled(String canceledText) {
                            // Records the cancellation even during a user cancel. In that case the
                            // cancel response later shows canceledText if the screen stays open.
                            isCanceled = true;
                            ConsultationInfoActivity.this.canceledText = canceledText;
                            if (!isConsultationCanceling) {
                                // Removes the cached consultation and refreshes the medcard before
                                // showing the dialog that closes the screen.
                                onConsultationCanceled(ConsultationInfoActivity.this.consultation);
                                showConsultationCanceled(ConsultationInfoActivity.this.canceledText);
                            }
                        }
                    })
                    .chatRuntimeActionsListener(new ChatFragment.ChatRuntimeActionsListener() {
                        @Override
                        public void onOpponentWrite(final String name) {
                            // View updates are posted to the main thread, whatever thread the chat
                            // callback arrives on.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llWriting.setVisibility(View.VISIBLE);
                                    tvSubtitle.setText(name);
                                }
                            });
                        }

                        @Override
                        public void onOpponentStopWriting(final boolean opponentIsOnline, final long userId) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llWriting.setVisibility(View.GONE);
                                    // Shows the online or offline label once typing stops.
                                    tvSubtitle.setText(opponentIsOnline ? StringsUtils.firstLetterToUpperCase(getString(R.string.online_ru)) : getString(R.string.offline));
                                }
                            });
                        }

                        @Override
                        public void onChatStatusChanged(final boolean online, final String prettyTime) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    llWriting.setVisibility(View.GONE);
                                    tvSubtitle.setText(prettyTime);
                                }
                            });
                        }

                        @Override
                        public void onNewMessageReceived(ChatMessage message) {
                            // Only messages visible to the user light the badge on the call
                            // overlay.
                            if (message.isVisibleForUser()) {
                                if (consultationVideoDisplay != null) {
                                    consultationVideoDisplay.setNewMessageBadgeVisible(true);
                                }
                            }
                        }
                    })
                    .chatCameraUsageListener(new ChatFragment.ChatCameraUsageListener() {
                        @Override
                        public void onBeforeCameraLocked() {

                        }

                        @Override
                        public void onAfterCameraReleased() {
                            // After the chat releases the camera, the call's local camera is
                            // reacquired.
                            webRTCHandler.refreshLocalCamera();
                        }
                    }).build();

            FragmentTransaction fT = getSupportFragmentManager().beginTransaction();
            fT.add(R.id.layout_chat_fragment_container, chatFragment);
            fT.commit();
        }
    }

    /**
     * Creates the call overlay inside videoControlContainer. Collapse changes that expand it hide
     * the keyboard.
     */
    private void initVideoDisplay() {
        consultationVideoDisplay = new ConsultationVideoDisplay(this, videoControlContainer);
        consultationVideoDisplay.setActionListener(this);
        consultationVideoDisplay.setOnVideoDisplayCollapseStateChangedListener(new ConsultationVideoDisplay.OnVideoDisplayCollapseStateChangedListener() {
            @Override
            public void onVideoDisplayCollapseStateChanged(boolean collapsed) {
                if (!collapsed) {
                    ActivityUtils.hideSoftwareKeyboard(ConsultationInfoActivity.this);
                }
            }
        });
        // Binds the WebRTC renderer to the overlay's surface view, and tells that view not to keep
        // its EGL context while paused.
        VideoRendererGui.setView(consultationVideoDisplay.getVideoSurfaceView(), null);
        consultationVideoDisplay.getVideoSurfaceView().setPreserveEGLContextOnPause(false);
    }

    private void initRate() {
        rateConsultationDialogFragment.setInteractionListener(new RateConsultationParentDialogFragment.InteractionListener() {
            @Override
            public void onRateComplete(int rate, int[] comments, String commentText) {
                // The review is sent through the intent service only if a consultation has loaded,
                // using its id.
                if (consultation != null) {
                    SendTelemedReviewIntentService.send(ConsultationInfoActivity.this, consultation.getId(), rate, comments, commentText);
                }
            }
        });
    }

    @Override
    public boolean onConsultationInitReceived(long consultationId) {
        // Returns true for every consultation id.
        return true;
    }

    private void initWebRTCHandler(final long consultationId) {
        webRTCHandler.setActionListener(new WebRTCHandler.ActionListener() {
            @Override
            public void onInputCall() {
                // An incoming call opens the call screen for a result; onActivityResult then
                // answers or rejects.
                InputConsultationCallActivity.launchForResult(ConsultationInfoActivity.this, REQUETS_CODE_INPUT_CALL, consultation);
            }

            @Override
            public void onEndCall() {
                if (consultationVideoDisplay != null) {
                    // When the remote side ends the call, only the overlay is hidden; audio mode
                    // is left as it is here.
                    consultationVideoDisplay.hide();
                }
            }
        });
        webRTCHandler.init(this, consultationId);
    }

    /**
     * Answers with media chosen from the channel. "video" enables both audio and video, "audio"
     * enables audio only, "chat" enables neither, and any other or null channel keeps both
     * enabled. For example, "audio" gives audioEnabled=true and videoEnabled=false.
     */
    private void answerCall() {
        if (consultation != null && consultationVideoDisplay != null) {
            boolean audioEnabled = true;
            boolean videoEnabled = true;

            if ("video".equals(consultation.getChannel())) {

            } else if ("audio".equals(consultation.getChannel())) {
                videoEnabled = false;
            } else if ("chat".equals(consultation.getChannel())) {
                audioEnabled = false;
                videoEnabled = false;
            } else {

            }

            // The overlay's mic and camera state is set before the handler answers, so the
            // controls match the streams.
            consultationVideoDisplay.onMicrophoneStateChanged(audioEnabled);
            consultationVideoDisplay.onLocalVideoStateChanged(videoEnabled);

            if(audioManager != null) {
                // Switches audio routing to voice-call mode for the call; onStop and
                // onEndCallClicked reset it.
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            }

            webRTCHandler.answerCall(audioEnabled, videoEnabled);
            consultationVideoDisplay.show();
        }
    }

    /**
     * Re-renders status-dependent UI on each update. If questions are disabled, chat input is
     * blocked regardless of status.
     */
    private void updateConsultationView(Consultation consultation_, String oldConsultationState) {
        if (consultation_.getDoctorInfo() != null && consultationVideoDisplay != null) {
            DoctorInfo doctorInfo = consultation_.getDoctorInfo();
            consultationVideoDisplay.showDoctorInfo(doctorInfo);
        }

        if (chatFragment != null) {
            if (!consultation_.isQuestionsEnabled()) {
                chatFragment.blockChatInput(true);
            } else {
                String statusId = consultation_.getStatusId();
                // Statuses "S", "U" and "V" block input and close the consent screen. Any other
                // status hides the medcard button and unblocks input.
                if (statusId.equals("S") || statusId.equals("U") || statusId.equals("V")) {
                    // The medcard button appears only on the step from "S" to "U". For example,
                    // old "S" and new "U" shows it, but opening the screen already at "U" does
                    // not.
                    if (oldConsultationState.equals("S") && consultation_.getStatusId().equals("U")) {
                        openMedcardBtn.setVisibility(View.VISIBLE);
                    }

                    if (chatFragment != null) {
                        chatFragment.blockChatInput(true);
                    }

                    closeTelemedPermissionFragmentIfAdded();
                } else {
                    openMedcardBtn.setVisibility(View.GONE);

                    if (chatFragment != null) {
                        chatFragment.blockChatInput(false);
                    }
                }
            }
        }

        refreshMoreMenuVisibility(consultation_);

        // Adds the rating dialog once per instance, and only for status "S" without an existing
        // review.
        if (!consultationReviewDialogShown) {
            if (consultation_.getStatusId().equals("S")) { //Завершен
                if (!consultation_.isReviewAdded()) {
                    rateConsultationDialogFragment.addTo(R.id.root_container, getSupportFragmentManager());
                    consultationReviewDialogShown = true;
                }
            }
        }
    }

    private void closeTelemedPermissionFragmentIfAdded() {
        if (telemedPermissionFragment != null && telemedPermissionFragment.isAdded()) {
            // Removes the fragment and also pops a back stack entry.
            telemedPermissionFragment.removeFrom();
            getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Subscribes when no consultation is known yet, or when its status is neither "U" nor "V".
     * requestGet must already be built, which onCreate does before onStart.
     */
    private void startGetConsultationInfo(Consultation consultation_) {
        if (consultation_ == null || requestGet != null && !"U".equals(consultation_.getStatusId()) && !"V".equals(consultation_.getStatusId())) {
            Consumer<BasicDataResponse<Consultation>> onNext = new Consumer<BasicDataResponse<Consultation>>() {
                @Override
                public void accept(BasicDataResponse<Consultation> response) throws Exception {
                    acceptOnNext(response);
                }
            };
            // Errors are ignored here. The retryWhen in the chain resubscribes after errors, so
            // they rarely reach this point.
            final Consumer<Throwable> onError = new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            };
            // Any earlier subscription is disposed first, so only one polling loop runs.
            RxUtilsKt.disposeIfNotNull(disposableGet);
            disposableGet = requestGet.subscribe(onNext, onError);
        }
    }

    /**
     * Sends a cancel request for the consultation and handles the outcome. isConsultationCanceling
     * is set for the duration and cleared on both success and failure.
     */
    private void startCancelingConsultation(final Consultation consultation_) {
        RxUtilsKt.disposeIfNotNull(disposableCancel);

        if(consultation_ != null) {
            TelemedCancelRequest request = new TelemedCancelRequest();
            request.setConsultationId(consultation_.getId());
            requestCancel = APIService.getInstance().getDocApi().telemedConsultationCancel(request)
                    .compose(RxUtils.<BasicDataResponse<TelemedCancelResponse>>applyIOSingleScheduler());
        }
        if (requestCancel != null) {
            isConsultationCanceling = true;
            disposableCancel = requestCancel.subscribe(new Consumer<BasicDataResponse<TelemedCancelResponse>>() {
                @Override
                public void accept(BasicDataResponse<TelemedCancelResponse> response) throws Exception {
                    // On success, an empty redirect link finishes the screen. A link to another
                    // consultation is opened and the screen finishes. A link that resolves to this
                    // same consultation keeps the screen open.
                    if (response.isSuccess()) {
                        boolean goBack = true;
                        if (consultation_ != null) {
                            if (response.getData() != null) {
                                String redirectLink = response.getData().getRedirectLink();
                                if (!TextUtils.isEmpty(redirectLink)) {
                                    long consultationId = deepLinksHandler.resolveConsultationIdFrom(Uri.parse(redirectLink));
                                    if (consultationId == consultation_.getId()) {
                                        goBack = false;
                                    } else {
                                        IntentUtil.openForView(redirectLink, ConsultationInfoActivity.this);
                                    }
                                }
                            }
                            // Removes the cached consultation and refreshes the medcard whenever a
                            // consultation is known, whatever the redirect.
                            onConsultationCanceled(consultation_);
                        }

                        // Logs the doctor type, or -1 when the consultation is null.
                        MasterAnalytics.instance.telemedOrderCancel(consultation_ != null ? consultation_.getDoctorTypeId() : -1);
                        MasterAnalytics.instance.thankYouPageDeclineOrderClick();

                        if (goBack) {
                            isCanceled = true;
                            finish();
                        } else if (canceledText != null) {
                            showConsultationCanceled(canceledText);
                        }
                    } else {
                        // A response that reports failure shows the same error snackbar as a
                        // network error.
                        topSnackBarErrorDialogFragment.addTo(R.id.content_container, getSupportFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_SHORT);
                    }
                    isConsultationCanceling = false;
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    topSnackBarErrorDialogFragment.addTo(R.id.content_container, getSupportFragmentManager(), TopSnackBarDialogFragment.HIDE_DELAY_SHORT);
                    isConsultationCanceling = false;
                }
            });
        }
    }

    /**
     * Clears the consultation from the Realm cache and starts a medcard fetch for its patient. A
     * null consultation is ignored.
     */
    private void onConsultationCanceled(Consultation consultation) {
        if (consultation != null) {
            removeConsultationFromCache(consultation.getId());

            FetchMedcardService.start(consultation.getPatientId(), this);
        }
    }

    private void removeConsultationFromCache(final Long id) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deletes every cached ConsultationRealm row with this id inside one transaction
                // on its own Realm instance.
                realm.where(ConsultationRealm.class).equalTo("id", id).findAll().deleteAllFromRealm();
            }
        });
        realm.close();
    }

    private void cancelChatNewMessageNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(Notifier.NOTIFICATION_ID_CHAT_NEW_MESSAGE);
        }
    }

    private void changeVideoDisplayView(String channel) {
        if (consultationVideoDisplay != null) {
            // A null, empty or "video" channel shows the camera-switch control. Any other channel
            // shows the doctor photo and the speakerphone control instead; for example, "audio"
            // shows the photo.
            if (channel == null || channel.isEmpty() || channel.equals("video")) {
                consultationVideoDisplay.setDoctorPhotoVisible(false);
                consultationVideoDisplay.setToggleCameraButtonVisible(true);
                consultationVideoDisplay.setToggleSpeakerPhoneButtonVisible(false);
            } else {
                consultationVideoDisplay.setDoctorPhotoVisible(true);
                consultationVideoDisplay.setToggleCameraButtonVisible(false);
                consultationVideoDisplay.setToggleSpeakerPhoneButtonVisible(true);
            }
        }
    }

    private void refreshMoreMenuVisibility(Consultation consultation) {
        if(consultation != null && consultation.getStatusId() != null) {
            // The options menu, which offers cancelling, is hidden for "S", "U" and "V". A null
            // status leaves its visibility unchanged.
            if (consultation.getStatusId().equals("S") || consultation.getStatusId().equals("U")
                    || consultation.getStatusId().equals("V")) {
                ivMore.setVisibility(View.GONE);
            } else {
                ivMore.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showAcceptRequestFragment() {
        if (consultation == null) {
            return;
        }
        // Builds the consent screen from the current consultation's ids and acceptance URL.
        telemedPermissionFragment = TelemedPermissionFragment.newInstance(consultation.getId(),
                consultation.getMedicalAcceptUrl(), consultation.getPatientId(),
                consultation.getRepresentativeId());
        telemedPermissionFragment.setResultListener(new TelemedPermissionFragment.ResultListener() {
            @Override
            public void onAcceptCanceled() {
                // Declining consent restarts polling with the current consultation.
                startGetConsultationInfo(ConsultationInfoActivity.this.consultation);
            }

            @Override
            public void onAcceptApplied() {
                if (ConsultationInfoActivity.this.consultation != null && ConsultationInfoActivity.this.consultation.getPatientData() != null) {
                    // Marks acceptance locally, so the chat's request does not reopen this screen
                    // until the next poll replaces the consultation.
                    ConsultationInfoActivity.this.consultation.getPatientData().setMedicalAccept(true);
                }
            }
        });
        telemedPermissionFragment.addTo(getSupportFragmentManager());
    }

    private void showReferral() {
        if (isTransactionAllowed()) {
            if (consultation == null) { return; }

            final String TAG_REFERRAL_FRAGMENT = "ChatReferralFragment";
            // The tag check stops a second referral screen from being stacked while one is shown.
            if (getSupportFragmentManager().findFragmentByTag(TAG_REFERRAL_FRAGMENT) != null) {
                return;
            }

            ChatReferralFragment chatReferralFragment = ChatReferralFragment.newInstance(consultation.getId(), consultation.getDoctorTypeId());
            chatReferralFragment.addTo(android.R.id.content, getSupportFragmentManager(), TAG_REFERRAL_FRAGMENT,
                    FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
        }
    }

    /**
     * Needs getString, so it runs from onCreate rather than at field initialisation, when
     * resources are not yet available.
     */
    private void createContextDependingDialogs() {
        topSnackBarErrorDialogFragment = new TopSnackBarDialogFragment.Builder()
                .setMessage(getString(R.string.failed_to_cancel_consultation)).build();
        consultationInfoMenuDialogFragment = new ConsultationInfoMenuDialogFragment.Builder()
                .interactionListener(new ConsultationInfoMenuDialogFragment.InteractionListener() {
                    // Action ids for the confirmation dialog. Only ACTION_YES starts the cancel,
                    // and any item dismisses the dialog.
                    private static final int ACTION_NO = 1;
                    private static final int ACTION_YES = 2;

                    @Override
                    public void onCancelConsultationItemSelected() {
                        if (!isTransactionAllowed()) {
                            return;
                        }
                        final BasicDialogFragment confirmationDialog = BasicDialogFragment.newInstance(
                                "", getString(R.string.do_you_really_want_to_cancel_the_consultation_question));
                        confirmationDialog.addMenuItem(new MenuItemInfo(ACTION_NO).text(getString(R.string.no)));
                        confirmationDialog.addMenuItem(new MenuItemInfo(ACTION_YES).text(getString(R.string.yes)));
                        confirmationDialog.setOnItemClickListener(new OnItemClickListener<MenuItemInfo>() {
                            @Override
                            public void onItemClick(MenuItemInfo item) {
                                // Clicks that arrive after state is saved are dropped without
                                // dismissing the dialog.
                                if (!isTransactionAllowed()) {
                                    return;
                                }
                                if (item.getAction() == ACTION_YES) {
                                    startCancelingConsultation(consultation);
                                }
                                confirmationDialog.dismissAllowingStateLoss();
                            }
                        });
                        confirmationDialog.show(getSupportFragmentManager(), "");
                    }
                }).build();
    }

    /**
     * Routes audio on headset changes. Unplugging turns the speakerphone on only for the "video"
     * channel, plugging in turns it off, and a missing state (-1) changes nothing. The overlay
     * button is synced in every case.
     */
    private BroadcastReceiver plugHeadPhonesBroadcastReceiver = new BroadcastReceiver() {
        private static final String EXTRA_STATE = "state";
        private static final int HEADPHONES_STATE_UNPLUG = 0;
        private static final int HEADPHONES_STATE_PLUG = 1;

        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(EXTRA_STATE, -1);
            switch (state) {
                case HEADPHONES_STATE_UNPLUG:
                    if(audioManager != null) {
                        if (consultation != null && "video".equals(consultation.getChannel())) {
                            audioManager.setSpeakerphoneOn(true);
                        } else {
                            audioManager.setSpeakerphoneOn(false);
                        }
                    }
                    break;
                case HEADPHONES_STATE_PLUG:
                    if(audioManager != null) {
                        audioManager.setSpeakerphoneOn(false);
                    }
                    break;
            }

            // Shows the speakerphone as off when no AudioManager is available.
            consultationVideoDisplay.setToggleSpeakerphoneEnable(audioManager != null && audioManager.isSpeakerphoneOn());
        }
    };
}
