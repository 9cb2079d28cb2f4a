/*
 * Hosts the app's main screen and routes every launch or push intent to the screen its extras ask
 * for. onCreate adds MainFragment under the "MainFragment" tag and runs the intent handlers once.
 * onNewIntent runs them again, or defers them to onResume if the activity is paused. Each network
 * request keeps its Disposable in a field that the next call of the same request and onDestroy
 * dispose. A finished order opens a star rating; a low score leads to a questionnaire, and a high
 * score leads to the store page.
 */
package ru.bralalia.bratano.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ru.bralalia.bratano.BralaLiaApplication;
import ru.bralalia.bratano.R;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.application.RedirectLink;
import ru.bralalia.bratano.api.responses.data.order.OrderJson;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.cache.repository.medcard.consultation.ConsultationCacheRepository;
import ru.bralalia.bratano.cache.repository.medcard.consultation.ConsultationRepository;
import ru.bralalia.bratano.chat.v2.ChatOpenDelegate;
import ru.bralalia.bratano.data.EvaluateAppQuestion;
import ru.bralalia.bratano.data.consultation.Consultation;
import ru.bralalia.bratano.dictionaries.OrderStatusDictionary;
import ru.bralalia.bratano.model.deeplinks.IDeepLinksHandler;
import ru.bralalia.bratano.model.deeplinks.impl.DeepLinksHandler;
import ru.bralalia.bratano.model.intent.IIntentHandler;
import ru.bralalia.bratano.model.intent.impl.ExponeaIntentHandler;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.AddressesChangedEvent;
import ru.bralalia.bratano.rate.IRateOrderManager;
import ru.bralalia.bratano.rate.impl.RateOrderManager;
import ru.bralalia.bratano.ui.activities.pills.PillsMainActivity;
import ru.bralalia.bratano.ui.activities.telemed.ConsultationInfoActivity;
import ru.bralalia.bratano.ui.activities.telemed.WebViewFragment;
import ru.bralalia.bratano.ui.displays.impl.OrderQuestionnaireAlertDisplay;
import ru.bralalia.bratano.ui.displays.impl.RateOrderAlertDisplay;
import ru.bralalia.bratano.ui.displays.listeners.OrderQuestionnaireDisplayActionListener;
import ru.bralalia.bratano.ui.displays.listeners.RateOrderDisplayActionListener;
import ru.bralalia.bratano.ui.fragments.booking.doctor.BookingDoctorBookDetailsFragment;
import ru.bralalia.bratano.ui.fragments.doctor.SpecializationSelectionFragment;
import ru.bralalia.bratano.ui.fragments.main.MainFragment;
import ru.bralalia.bratano.ui.fragments.order.HistoryOrderInfoFragment;
import ru.bralalia.bratano.ui.fragments.order.main.OrderOpener;
import ru.bralalia.bratano.ui.fragments.pills.reservation.StatusReservationFragment;
import ru.bralalia.bratano.ui.utils.ActivityUtils;
import ru.bralalia.bratano.ui.utils.ListUtils;
import ru.bralalia.bratano.utils.IntentUtil;
import ru.bralalia.bratano.utils.RxUtils;
import ru.bralalia.bratano.utils.rx.RxUtilsKt;

public class MainActivity extends AMyActivity {

    //Intent extra keys
    public static final String EXTRA_START_CALL_SPECIALIST_ID = "EXTRA_START_CALL_SPECIALIST_ID";
    /**
     * Long extra handed to ChatOpenDelegate.openChat together with the optional EXTRA_CHAT_TITLE
     * string.
     */
    public static final String EXTRA_CHAT_ID = "EXTRA_CHAT_ID";
    public static final String EXTRA_CHAT_TITLE = "EXTRA_CHAT_TITLE";
    /**
     * Long extra read once in onResume and then removed, so returning to the activity does not
     * request the order again.
     */
    public static final String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";
    public static final String EXTRA_BOOK_ID = "EXTRA_BOOK_ID";
    /**
     * Long call id read in onResume; EndSickListActivity is started for REQUEST_CODE_END_SICK_LIST
     * and the extra is then removed.
     */
    public static final String EXTRA_SICK_LIST_END_ID_CALL = "EXTRA_SICK_LIST_END_ID_CALL";

    /**
     * Int menu item id that openTargetMenu hands to MainFragment; action_calendar and
     * action_loyalty also read the extras set by openCalendar and the loyalty launchers.
     */
    public static final String EXTRA_TARGET_MENU = "EXTRA_TARGET_MENU";
    public static final String EXTRA_MARKETING_LINK = "EXTRA_MARKETING_LINK";
    /**
     * Push payload keys: a non-empty "link" is opened in a WebViewFragment when "linkType" equals
     * LINK_TYPE_WEBVIEW, and is otherwise opened as a deeplink.
     */
    public static final String EXTRA_PUSH_DEEPLINK = "link";
    public static final String EXTRA_PUSH_LINK_TYPE = "linkType";
    /**
     * Marker extra that sends handleActivityIntent to handlePharmacyIntents; there only the
     * presence of the MAKE_ORDER, CANCEL and DONE extras is checked, not their values.
     */
    public static final String EXTRA_NOTIFICATION_PHARMACY = "EXTRA_NOTIFICATION_PHARMACY";
    public static final String EXTRA_NOTIFICATION_PHARMACY_MAKE_ORDER = "EXTRA_NOTIFICATION_PHARMACY_MAKE_ORDER";
    public static final String EXTRA_NOTIFICATION_PHARMACY_ORDER_ID = "EXTRA_NOTIFICATION_PHARMACY_ORDER_ID";
    public static final String EXTRA_RESERVATION_ID = "EXTRA_NOTIFICATION_PHARMACY_RESERVATION_ID";
    public static final String EXTRA_NOTIFICATION_PHARMACY_CANCEL = "EXTRA_NOTIFICATION_PHARMACY_CANCEL";
    public static final String EXTRA_NOTIFICATION_PHARMACY_DONE = "EXTRA_NOTIFICATION_PHARMACY_DONE";

    /**
     * The key string is "EXTRA_OPEN_MEMO", not the constant's name, so senders must use this
     * constant rather than a literal.
     */
    public static final String EXTRA_OPEN_LOYALTY_MEMO = "EXTRA_OPEN_MEMO";
    public static final String EXTRA_OPEN_LOYALTY_REFERRAL = "EXTRA_OPEN_LOYALTY_REFERRAL";

    /**
     * Looked up inside a nested Bundle stored under the "bundle" extra, not among the top-level
     * extras.
     */
    public static final String EXTRA_CONSULTATION = "EXTRA_CONSULTATION";

    /**
     * A RESULT_OK for this code posts AddressesChangedEvent on the Otto bus in onActivityResult.
     */
    public static final int REQUEST_CODE_ACTIVITY_ADD_ADDRESS = 201;
    /**
     * When this request returns RESULT_OK, the order flow opens through showCreateOrderFragment.
     */
    private static final int REQUEST_CODE_END_SICK_LIST = 903;

    public static final String LINK_TYPE_WEBVIEW = "webview";

    /**
     * Both delegates are built during field initialisation with this activity, before onCreate
     * runs.
     */
    private final ChatOpenDelegate chatOpenDelegate = new ChatOpenDelegate(this);

    private final OrderOpener orderOpener = new OrderOpener(this);

    /**
     * Assigned in onCreate; the intent handlers that use it run only after that point.
     */
    private IDeepLinksHandler deepLinksHandler;


    private final IIntentHandler exponeaIntentHandler = new ExponeaIntentHandler();

    /**
     * Each request method disposes the previous subscription before it stores the new one, and
     * onDestroy disposes both.
     */
    private Disposable disposableApplicationStart;
    private Disposable disposableConsultations;
    private final ConsultationRepository consultationRepository = new ConsultationCacheRepository();
    // оценивание заказа
    private IRateOrderManager rateOrderManager;
    private Disposable orderDisposable;
    private OrderQuestionnaireAlertDisplay orderQuestionnaireAlertDisplay;
    /**
     * Set by onNewIntent while the activity is paused, consumed by onResume, and cleared at the
     * start of handleIntent.
     */
    private boolean isShouldHandleIntentAfterPause = false;

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, activities above an existing MainActivity are cleared.
     * openTargetMenu reads this extra only on the onNewIntent path; onCreate does not call
     * openTargetMenu.
     */
    public static void launchForMenu(Context context, int selectedMenuItemId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_TARGET_MENU, selectedMenuItemId);
        context.startActivity(intent);
    }

    /**
     * The date travels as a long under "arg_date". openTargetMenu uses the current time when it is
     * missing.
     */
    public static void openCalendar(Context context, long calendarDateLong) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_TARGET_MENU, R.id.action_calendar);
        intent.putExtra("arg_date", calendarDateLong);
        context.startActivity(intent);
    }

    /**
     * Both loyalty launchers target action_loyalty and set one boolean flag, which openTargetMenu
     * passes on to MainFragment.openLoyalty.
     */
    public static void openLoyaltyMemo(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_TARGET_MENU, R.id.action_loyalty);
        intent.putExtra(EXTRA_OPEN_LOYALTY_MEMO, true);
        context.startActivity(intent);
    }

    public static void openLoyaltyReferral(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_TARGET_MENU, R.id.action_loyalty);
        intent.putExtra(EXTRA_OPEN_LOYALTY_REFERRAL, true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Obtain the shared Tracker instance.
        BralaLiaApplication application = (BralaLiaApplication) getApplication();
        // Sends one screen-view hit per activity creation through the application's shared
        // analytics Tracker.
        Tracker tracker = application.getDefaultTracker();
        tracker.setScreenName("MainActivity");
        tracker.send(new HitBuilders.ScreenViewBuilder().build());

        rateOrderManager = new RateOrderManager();

        deepLinksHandler = new DeepLinksHandler(this);

        // The questionnaire display is attached to the content view and wired to the listener
        // field once here, because showOrderQuestionnaireDialog later only sets its questions and
        // shows it.
        orderQuestionnaireAlertDisplay = new OrderQuestionnaireAlertDisplay(this, findViewById(android.R.id.content));
        orderQuestionnaireAlertDisplay.setOrderQuestionnaireDisplayActionListener(orderQuestionnaireDisplayActionListener);

        // The active consultations check and the start redirect run only on a launch with no
        // extras, so push or deeplink launches skip them.
        if (getIntent().getExtras() == null) {
            requestForActiveConsultations();
            requestStartRedirectLink();
        }


        //fragments
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, MainFragment.newInstance(), "MainFragment")
                    .commit();
        }

        // Activity extras are handled first, then deeplinks, the ExponeaIntentHandler, and the
        // push "link" extra, all against the launch intent.
        handleActivityIntent();
        deepLinksHandler.handleDeepLinks(getIntent());
        exponeaIntentHandler.handle(getIntent());
        checkIfIntentContainsDeeplinkAndHandle(getIntent());

    }

    /**
     * Does nothing when the "link" extra is missing or empty. A webview link type opens the link
     * in-app; any other type goes to IntentUtil.openAsDeeplink.
     */
    private void checkIfIntentContainsDeeplinkAndHandle(Intent intent) {

        String deeplink = intent.getStringExtra(EXTRA_PUSH_DEEPLINK);
        if(!TextUtils.isEmpty(deeplink)){
            if(LINK_TYPE_WEBVIEW.equals(intent.getStringExtra(EXTRA_PUSH_LINK_TYPE))){

                // Added over the content with a back stack entry, so Back removes the web view and
                // shows the screen underneath again.
                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.slide_in_bottom,R.anim.slide_out_bottom)
                        .add(android.R.id.content, WebViewFragment.newInstance(deeplink,null), "WebViewFragment")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .addToBackStack("WebViewFragment")
                        .commit();
            }else{
                IntentUtil.openAsDeeplink(deeplink,this);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Replacing the stored intent lets onResume and handleActivityIntent, which read
        // getIntent(), see the new extras.
        setIntent(intent);

        // Work on a paused activity is deferred; onResume later replays the stored intent through
        // handleIntent.
        if (isPaused()) {
            this.isShouldHandleIntentAfterPause = true;
        } else {
            handleIntent(intent);
        }
    }

    /**
     * Clears the deferral flag first so that onResume does not replay the same intent a second
     * time.
     */
    private void handleIntent(Intent intent) {
        isShouldHandleIntentAfterPause = false;
        exponeaIntentHandler.handle(intent);
        openTargetMenu(intent);

        deepLinksHandler.handleDeepLinks(intent);
        checkIfIntentContainsDeeplinkAndHandle(intent);

        handleActivityIntent();
    }

    private void openTargetMenu(Intent intent) {
        if (intent != null) {
            if (intent.hasExtra(EXTRA_TARGET_MENU)) {
                // Only acts when the tagged fragment exists and really is a MainFragment;
                // otherwise the target menu extra is ignored.
                Fragment mainFragment = getSupportFragmentManager().findFragmentByTag("MainFragment");
                if (mainFragment != null) {
                    if (mainFragment instanceof MainFragment) {
                        // Pops every back stack entry so the chosen section is not hidden under
                        // stacked fragments. MainFragment was added without a back stack entry, so
                        // the pop does not remove it and the lookup below still finds it.
                        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        MainFragment fragment = (MainFragment) getSupportFragmentManager().findFragmentByTag("MainFragment");

                        // The -1 default is not reached in practice, because hasExtra was checked
                        // above. Any id other than calendar or loyalty goes to openMenu as is.
                        int targetMenuId = intent.getIntExtra(EXTRA_TARGET_MENU, -1);
                        if (targetMenuId == R.id.action_calendar) {
                            long calendarDateLong = intent.getLongExtra("arg_date", System.currentTimeMillis());
                            fragment.openCalendar(calendarDateLong);
                        }else if(targetMenuId == R.id.action_loyalty){
                            boolean openLoyaltyMemo = intent.getBooleanExtra(EXTRA_OPEN_LOYALTY_MEMO, false);
                            boolean openLoyaltyReferral = intent.getBooleanExtra(EXTRA_OPEN_LOYALTY_REFERRAL, false);
                            fragment.openLoyalty(openLoyaltyMemo, openLoyaltyReferral);
                        }else{
                            fragment.openMenu(targetMenuId);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replays an intent that arrived while paused. Removed extras below are not seen again on
        // later resumes.
        if (isShouldHandleIntentAfterPause && !isPaused()) {
            handleIntent(getIntent());
        }

        if (getIntent().hasExtra(EXTRA_ORDER_ID)) {
            //request for open order info
            long orderId = getIntent().getLongExtra(EXTRA_ORDER_ID, 0);
            getIntent().removeExtra(EXTRA_ORDER_ID);
            // The long id is narrowed to int in startRequestOrderInfo, so ids above
            // Integer.MAX_VALUE change value.
            startRequestOrderInfo(orderId);
        }

        if (getIntent().hasExtra(EXTRA_MARKETING_LINK)) {
            String url = getIntent().getStringExtra(EXTRA_MARKETING_LINK);
            openUrlInAppWebView(url);
            getIntent().removeExtra(EXTRA_MARKETING_LINK);
        }

        // The extra is removed after launching so that coming back from EndSickListActivity does
        // not start it again.
        if (getIntent().hasExtra(EXTRA_SICK_LIST_END_ID_CALL)) {
            long idCall = getIntent().getLongExtra(EXTRA_SICK_LIST_END_ID_CALL, 0);
            EndSickListActivity.launchForResult(this, REQUEST_CODE_END_SICK_LIST, idCall);
            getIntent().removeExtra(EXTRA_SICK_LIST_END_ID_CALL);
        }
    }

    @Override
    protected void onDestroy() {
        RxUtilsKt.disposeIfNotNull(disposableApplicationStart);
        RxUtilsKt.disposeIfNotNull(disposableConsultations);

        if (orderDisposable != null) {
            if (!orderDisposable.isDisposed()) {
                orderDisposable.dispose();
            }
        }
        // Safe to call without a null check only because onCreate always assigns rateOrderManager.
        rateOrderManager.destroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_END_SICK_LIST:
                if (resultCode == RESULT_OK) {
                    // The -1 consultation id and the fixed code 279 go to showCreateOrderFragment,
                    // which passes only the code to OrderOpener.
                    showCreateOrderFragment(-1, 279);
                }
                break;

            case REQUEST_CODE_ACTIVITY_ADD_ADDRESS:
                if (resultCode == RESULT_OK) {
                    AddressesChangedEvent event = new AddressesChangedEvent();
                    // Other screens learn about the new address through the bus instead of a
                    // direct call.
                    OttoBus.getInstance().post(event);
                }
                break;

            default:
                // Unknown request codes fall through to the superclass, which passes them on to
                // fragments that started their own requests.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }

    private void startRequestOrderInfo(long orderId) {
        // The result is routed to orderNextConsumer or orderErrorConsumer; the Disposable is kept
        // so onDestroy can cancel a request that is still running.
        orderDisposable = APIService.getInstance().getDocApi().getOrderInfo((int) orderId)
                .compose(RxUtils.applyIOSingleScheduler())
                .subscribe(orderNextConsumer, orderErrorConsumer);
    }

    /**
     * Looks only at the first order group and its first nested order, and maps its status id
     * through OrderStatusDictionary. For example, a mapped status of 11 or more opens
     * DiseaseInfoActivity and the rating display, then passes the order id and the group's
     * specialist id to rateOrderManager. A mapped status of 10 goes to launchOrderInfoActivity.
     * Unsuccessful responses and empty lists do nothing.
     */
    private Consumer<BasicDataResponse<OrderJson>> orderNextConsumer = new Consumer<BasicDataResponse<OrderJson>>() {
        @Override
        public void accept(BasicDataResponse<OrderJson> response) throws Exception {
            if (response.isSuccess()) {
                OrderJson json = response.getData();
                if (!ListUtils.isListEmpty(json.getOrderList())) {
                    if (!ListUtils.isListEmpty(json.getOrderList().get(0).getOrderList())) {
                        if (OrderStatusDictionary.STATUSES.get(json.getOrderList().get(0).getOrderList().get(0).getStatusId()) >= 11) {
                            // заказ завершен, можем показать оценку
                            if (response.getData().getOrderList() != null) {
                                DiseaseInfoActivity.launch(MainActivity.this, response.getData().getOrderList().get(0).getOrderList().get(0).getId());
                            }
                            showRateOrderDisplay();
                            rateOrderManager.init(json.getOrderList().get(0).getOrderList().get(0).getId(), json.getOrderList().get(0).getSpecialistId());
                        } else {
                            launchOrderInfoActivity(response.getData());
                        }
                    }
                }
            }
        }
    };

    /**
     * Errors while loading the order are dropped, so the user sees no order screen and no message.
     */
    private Consumer<Throwable> orderErrorConsumer = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            //ignore
        }
    };

    /**
     * Repeats the empty-list checks and then splits on the mapped status. A value of 9 or less
     * opens OrderInfoActivity, and anything higher opens HistoryOrderInfoFragment over the content
     * with a back stack entry. Called only with statuses below 11, so this split comes down to at
     * most 9 versus 10.
     */
    private void launchOrderInfoActivity(OrderJson json) {
        if(!ListUtils.isListEmpty(json.getOrderList())) {
            if (!ListUtils.isListEmpty(json.getOrderList().get(0).getOrderList())) {
                if (OrderStatusDictionary.STATUSES.get(json.getOrderList().get(0).getOrderList().get(0).getStatusId()) <= 9) {
                    OrderInfoActivity.launch(this, json.getOrderList().get(0).getOrderList().get(0).getId());
                } else {
                    HistoryOrderInfoFragment.getInstance(json.getOrderList().get(0).getOrderList().get(0).getId())
                            .addTo(
                                    android.R.id.content,
                                    getSupportFragmentManager(),
                                    "HistoryOrderInfoFragment",
                                    FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
                                    true
                            );
                }
            }
        }
    }

    private void showSelectSpecialistFragment(long specCode) {
        // The first argument is the fixed value 927023, and specCode is narrowed to int;
        // handleActivityIntent passes -1.
        SpecializationSelectionFragment
                .newInstance(927023, (int) specCode)
                .addTo(
                        android.R.id.content,
                        getSupportFragmentManager(),
                        "SpecializationSelectionFragment",
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
                        true)
        ;
    }

    /**
     * Only specCode reaches OrderOpener.open.
     */
    private void showCreateOrderFragment(long consultationId, int specCode) {
        orderOpener.open(specCode);
    }

    private void openUrlInAppWebView(String url) {
        // Only http and https URLs open in MarketingWebViewActivity under "EXTRA_URL". Other
        // schemes are handed to IntentUtil.openForView for an external app.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Intent intent = new Intent(this, MarketingWebViewActivity.class);
            intent.putExtra("EXTRA_URL", url);
            startActivity(intent);
        } else {
            //not a web link: open it with an external app
            IntentUtil.openForView(url, this);
        }
    }

    /**
     * Scores of 4 or 5 open the store page. Lower scores show the questionnaire only when
     * rateOrderManager has questions. For example, 3 stars with two questions stores 3 in the
     * manager and shows both questions, while 3 stars with no questions does nothing more.
     */
    private void onUserRatedOrder(int starsCount) {
        // оценка заказа выполнена
        if (starsCount >= 4) {
            // можно поставить оценку на гугл плей
            openGooglePlayAppPage();
        } else {
            // покажем дополнительный диалог
            if (rateOrderManager.getQuestions() != null && !rateOrderManager.getQuestions().isEmpty()) {
                this.rateOrderManager.setStarsCount(starsCount);
                showOrderQuestionnaireDialog(this.rateOrderManager.getQuestions());
            }
        }
    }

    private void openGooglePlayAppPage() {
        String appPackageName = getPackageName();
        // Tries the market: scheme first, and uses the https store page only when openForView
        // reports that nothing handled the first URI.
        boolean isAppStartedByDeeplink = IntentUtil.openForView("market://details?id=" + appPackageName, this);
        if (!isAppStartedByDeeplink) {
            IntentUtil.openForView("https://play.google.com/store/apps/details?id=" + appPackageName, this);
        }
    }

    private OrderQuestionnaireDisplayActionListener orderQuestionnaireDisplayActionListener = new OrderQuestionnaireDisplayActionListener() {
        @Override
        public void onOrderQuestionnaireSent(List<EvaluateAppQuestion> questions, String additionalAnswer) {
            // Keeps question ids in list order and narrows each to int; rateOrderManager.rateOrder
            // then sends them with the free-text answer.
            int[] questionIds = new int[questions.size()];
            for (int i = 0; i < questions.size(); i++) {
                questionIds[i] = (int) questions.get(i).getId();
            }
            rateOrderManager.rateOrder(questionIds, additionalAnswer);
            // Hides the keyboard after sending, since the free-text answer may have left it open.
            ActivityUtils.hideSoftwareKeyboard(MainActivity.this);
        }
    };

    private void showOrderQuestionnaireDialog(List<EvaluateAppQuestion> questions) {
        orderQuestionnaireAlertDisplay.setQuestions(questions);
        orderQuestionnaireAlertDisplay.show();
    }

    private void showRateOrderDisplay() {
        // A new rating display is built on each call; its only effect is to pass the chosen stars
        // count to onUserRatedOrder.
        RateOrderAlertDisplay rateOrderAlertDisplay = new RateOrderAlertDisplay(this, findViewById(android.R.id.content));
        rateOrderAlertDisplay.setRateOrderDisplayActionListener(new RateOrderDisplayActionListener() {
            @Override
            public void onOrderRated(int starsCount) {
                MainActivity.this.onUserRatedOrder(starsCount);
            }
        });
        rateOrderAlertDisplay.show();
    }

    private void requestForActiveConsultations() {
        RxUtilsKt.disposeIfNotNull(disposableConsultations);
        // The chain unwraps the response data, opens ConsultationInfoActivity if one consultation
        // is current, and then saves the whole list in consultationRepository on the io scheduler.
        // Completion and errors are both ignored. Null data makes RxJava's map fail, which ends in
        // the ignoring error consumer.
        disposableConsultations = APIService.getInstance().getDocApi().getConsultations()
                .map(new Function<BasicDataResponse<List<Consultation>>, List<Consultation>>() {
                    @Override
                    public List<Consultation> apply(BasicDataResponse<List<Consultation>> consultationsResponse) throws Exception {
                        return consultationsResponse.getData();
                    }
                })
                .compose(RxUtils.applyIOSingleScheduler())
                .doOnSuccess(new Consumer<List<Consultation>>() {
                    @Override
                    public void accept(List<Consultation> consultations) throws Exception {
                        // doOnSuccess runs before saving, so the consultation screen opens even
                        // when saving to the repository later fails.
                        Consultation currentConsultation = getCurrentConsultation(consultations);
                        if (currentConsultation != null) {
                            //there is active consultation
                            ConsultationInfoActivity.launch(MainActivity.this, currentConsultation);
                        }
                    }
                })
                .flatMapCompletable(new Function<List<Consultation>, CompletableSource>() {
                    @Override
                    public CompletableSource apply(List<Consultation> consultations) throws Exception {
                        return consultationRepository.addConsultations(consultations)
                                .subscribeOn(Schedulers.io());
                    }
                })
                .subscribe(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //ignore
                    }
                });
    }

    /**
     * Returns the first consultation, in list order, whose status id equals "R" or "Q", or null
     * when none matches or the list is empty.
     */
    private Consultation getCurrentConsultation(List<Consultation> consultations) {
        for (Consultation consultation : consultations) {
            if (consultation.getStatusId().equals("R")
                    || consultation.getStatusId().equals("Q")) {
                return consultation;
            }
        }
        return null;
    }

    private void handleActivityIntent() {
        // Only the first matching extra in this chain is handled: specialist id, chat id,
        // pharmacy, nested bundle, then booking id. These extras are not removed here, so each
        // later handleIntent call on the same intent sees them again.
        if (getIntent().hasExtra(EXTRA_START_CALL_SPECIALIST_ID)) {
            //request for open card fragment
            int specialistId = getIntent().getIntExtra(EXTRA_START_CALL_SPECIALIST_ID, 0);
            if (specialistId != 0) {
                showCreateOrderFragment(-1, specialistId);
            } else {
                showSelectSpecialistFragment(-1);
            }
        }  else if (getIntent().hasExtra(EXTRA_CHAT_ID)) {
            long orderPatientId = getIntent().getLongExtra(EXTRA_CHAT_ID, 0);
            String title = getIntent().getStringExtra(EXTRA_CHAT_TITLE);
            this.chatOpenDelegate.openChat(orderPatientId, title);
        } else if (getIntent().hasExtra(EXTRA_NOTIFICATION_PHARMACY)) {
            handlePharmacyIntents(getIntent());
        } else if (getIntent().hasExtra("bundle")) {
            // The consultation Parcelable is read from the nested "bundle" Bundle, and the screen
            // opens only when that key is present.
            Bundle bundle = getIntent().getExtras().getBundle("bundle");
            if (bundle != null && bundle.containsKey(EXTRA_CONSULTATION)) {
                ConsultationInfoActivity.launch(this, (Consultation) bundle.getParcelable(EXTRA_CONSULTATION));
            }
        } else if (getIntent().hasExtra(EXTRA_BOOK_ID)) {
            int bookId = getIntent().getIntExtra(EXTRA_BOOK_ID, -1);
            // If the base class reports that fragment transactions are not allowed, the booking
            // details screen is not shown, and nothing retries it.
            if (isTransactionAllowed()) {
                BookingDoctorBookDetailsFragment
                        .newInstance(bookId)
                        .addTo(
                                android.R.id.content,
                                getSupportFragmentManager(),
                                "fragment_tag_booking_doctor_book_details_fragment",
                                FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
                                true
                        );
            }
        }
    }

    private void handlePharmacyIntents(Intent intent) {
        // MAKE_ORDER takes precedence and opens PillsMainActivity with the order id, which
        // defaults to 0. CANCEL or DONE opens StatusReservationFragment with a back stack entry
        // for the reservation id.
        if (intent.hasExtra(EXTRA_NOTIFICATION_PHARMACY_MAKE_ORDER)) {
            PillsMainActivity.launch(this, intent.getLongExtra(EXTRA_NOTIFICATION_PHARMACY_ORDER_ID, 0));
        } else if (intent.hasExtra(EXTRA_NOTIFICATION_PHARMACY_CANCEL) || intent.hasExtra(EXTRA_NOTIFICATION_PHARMACY_DONE)) {

            getSupportFragmentManager()
                    .beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .add(android.R.id.content,
                            StatusReservationFragment.newInstance(intent.getLongExtra(EXTRA_RESERVATION_ID, 0)),
                            "StatusReservationFragment")
                    .addToBackStack("StatusReservationFragment")
                    .commit();
        }
    }

    private void requestStartRedirectLink() {
        RxUtilsKt.disposeIfNotNull(disposableApplicationStart);
        // If the start response carries a non-empty redirect link, the link is opened and
        // postApplicationStart is then sent. Otherwise a placeholder Single completes the chain.
        // Results and errors are both discarded.
        disposableApplicationStart = APIService.getInstance().getDocApi().getApplicationStart()
                .compose(RxUtils.applyIOSingleScheduler())
                .flatMap(new Function<BasicDataResponse<RedirectLink>, SingleSource<?>>() {

                    @Override
                    public SingleSource<?> apply(BasicDataResponse<RedirectLink> response) throws Exception {

                        if (response.getData() != null) {
                            String link = response.getData().getRedirectLink();

                            if (!TextUtils.isEmpty(link)) {
                                IntentUtil.openForView(link, MainActivity.this);
                                return APIService.getInstance().getDocApi().postApplicationStart().compose(RxUtils.applyIOSingleScheduler());
                            }
                        }
                        return Single.just(new Object());

                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }
}
