/*
 * Runs the checkout screen where a user books a home visit: patients, address, time slot, payment
 * method, bonus points, promo code, comment and e-mail. Each choice is written into one shared
 * CallOrder, then orderHelper.requestOrderInfo sends it to the server. The answer comes back
 * through onOrderInfoReceived, which refreshes prices, time slots and payment lists and may
 * re-request or auto-fill choices. updateCallOrderView repaints every row from that CallOrder and
 * gates the Done button. Order creation starts in createOrder; the helper's onOrderCreated and
 * onOrderCreationFinished callbacks then clear the nurse basket and open the calendar or the order
 * screen.
 */
package ru.bralalia.bratano.ui.activities.order;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.BralaLiaApplication;
import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.call.CancelCallRequest;
import ru.bralalia.bratano.api.responses.OrderDefaultResponse;
import ru.bralalia.bratano.api.responses.card.GetCardSetResponse;
import ru.bralalia.bratano.api.responses.client.call.CancelCallResponse;
import ru.bralalia.bratano.api.responses.data.address.AddressInfoToFullAddressStringMapper;
import ru.bralalia.bratano.api.responses.data.order.PaySystemJson;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.api.url.ApiUrlProvider;
import ru.bralalia.bratano.api.url.ApiUrlProviderFactory;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.cache.realm.AddressInfoRealmObject;
import ru.bralalia.bratano.cache.realm.nurse.NurseOperationRealm;
import ru.bralalia.bratano.cache.realm.order.basket.NurseOperationBasketRealm;
import ru.bralalia.bratano.cache.realm.reception.ClinicReceptionServiceRealm;
import ru.bralalia.bratano.cache.repository.patient.PatientCacheRepository;
import ru.bralalia.bratano.cache.repository.patient.PatientRepository;
import ru.bralalia.bratano.chat.v2.data.SendingChatMessage;
import ru.bralalia.bratano.chat.v2.impl.SimpleChat;
import ru.bralalia.bratano.data.AdditionalService;
import ru.bralalia.bratano.data.AddressInfo;
import ru.bralalia.bratano.data.BankCard;
import ru.bralalia.bratano.data.CallOrder;
import ru.bralalia.bratano.data.DaySlot;
import ru.bralalia.bratano.data.NurseOperation;
import ru.bralalia.bratano.data.OrderError;
import ru.bralalia.bratano.data.OrderPriceItem;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.data.PaySystem;
import ru.bralalia.bratano.data.TimeSlot;
import ru.bralalia.bratano.data.consultation.BonusMoney;
import ru.bralalia.bratano.data.order.OrderBasket;
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel;
import ru.bralalia.bratano.dictionaries.DoctorSpecializationDictionary;
import ru.bralalia.bratano.http.IHTTPRequester;
import ru.bralalia.bratano.http.data.IServerAnswerTemplate;
import ru.bralalia.bratano.mvp.ContextDelegate;
import ru.bralalia.bratano.mvp.ContextDelegateFactory;
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager;
import ru.bralalia.bratano.order.IOrderHelper;
import ru.bralalia.bratano.order.data.OrderInfo;
import ru.bralalia.bratano.order.impl.DefaultOrderHelper;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.NotifyBadgeEvent;
import ru.bralalia.bratano.otto.events.PatientsCacheRefreshedOttoEvent;
import ru.bralalia.bratano.otto.events.order.OrderCreationFinishedEvent;
import ru.bralalia.bratano.otto.events.order.basket.AnalysesBasketChangedEvent;
import ru.bralalia.bratano.services.FetchAddressesIntentService;
import ru.bralalia.bratano.services.FetchPatientsIntentService;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.ui.activities.AMyActivity;
import ru.bralalia.bratano.ui.activities.AddAddressActivity;
import ru.bralalia.bratano.ui.activities.AddPromocodeActivity;
import ru.bralalia.bratano.ui.activities.EditUserProfileRequestActivity;
import ru.bralalia.bratano.ui.activities.MainActivity;
import ru.bralalia.bratano.ui.activities.OrderInfoActivity;
import ru.bralalia.bratano.ui.activities.WebViewActivity;
import ru.bralalia.bratano.ui.dialogs.SurgePriceDialogFragment;
import ru.bralalia.bratano.ui.displays.impl.ChoosePaymentTypeDisplay;
import ru.bralalia.bratano.ui.displays.impl.ErrorDisplay;
import ru.bralalia.bratano.ui.displays.impl.InsuranceInfoDisplay;
import ru.bralalia.bratano.ui.displays.impl.InsuranceSelectPatientDisplay;
import ru.bralalia.bratano.ui.displays.impl.NoInsuranceDisplay;
import ru.bralalia.bratano.ui.displays.impl.SelectAddressCreateOrderDisplay;
import ru.bralalia.bratano.ui.displays.impl.SelectPatientCreateOrderDisplay;
import ru.bralalia.bratano.ui.displays.listeners.ChoosePaymentsTypeDisplayListener;
import ru.bralalia.bratano.ui.displays.listeners.SelectAddressCreateOrderDisplayActionListener;
import ru.bralalia.bratano.ui.fragments.dialogs.SelectTimeSlotDialogFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.TopSnackBarDialogFragment;
import ru.bralalia.bratano.ui.fragments.medcard.creation.AddMedcardFragment;
import ru.bralalia.bratano.ui.fragments.order.OrderFinishFragment;
import ru.bralalia.bratano.ui.fragments.order.main.bonus.BottomSingleDrumPickerFragment;
import ru.bralalia.bratano.ui.utils.ActivityUtils;
import ru.bralalia.bratano.ui.utils.AutosetterOrderUtils;
import ru.bralalia.bratano.ui.utils.MenuUtils;
import ru.bralalia.bratano.ui.utils.SimpleTextWatcher;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.utils.IBackButtonHandler;

public class CreateOrderActivity extends AMyActivity implements View.OnClickListener, IBackButtonHandler,
        ChoosePaymentsTypeDisplayListener, ErrorDisplay.ErrorDisplayActionListener,
        SelectAddressCreateOrderDisplayActionListener,
        TextWatcher, IOrderHelper.OrderHelperActionListener, IHTTPRequester.ServerRequesterListener,
        SelectPatientCreateOrderDisplay.ActionListener {

    /**
     * Codes passed to ErrorDisplay and read back in onPositiveActionDone and onNegativeActionDone.
     * They are matched only inside those two callbacks, so they never meet the request codes below
     * even where the numbers are equal.
     */
    private static final int ERROR_MESSAGE_CODE_WRONG_PROMOCODE = 102;
    private static final int ERROR_MESSAGE_CODE_CREATE_ORDER = 103;

    /**
     * Request codes for startActivityForResult, matched one by one in onActivityResult; any other
     * code falls through to the base class.
     */
    private static final int REQUEST_CODE_ACTIVITY_ADD_ADDRESS = 102;
    private static final int REQUEST_CODE_ACTIVITY_ADD_PROMOCODE = 103;
    private static final int REQUEST_CODE_ACTIVITY_FULL_USER_PROFILE = 104;
    private static final int REQUEST_CODE_ACTIVITY_ATTACH_CARD = 105;
    private static final int REQUEST_CODE_ACTIVITY_ACCEPT_DISCLAIMER = 106;

    /**
     * Intent extra keys read in onCreate; launchWithService writes all of them except the chat id.
     */
    private static final String ARGUMENT_PROMO = "ARGUMENT_PROMO";

    private static final String ARGUMENT_SERVICE_ID = "ARGUMENT_SERVICE_ID";
    private static final String ARGUMENT_SPECIALIST_TYPE = "ARGUMENT_SPECIALIST_TYPE";
    private static final String ARGUMENT_ORDER_CHAT_ID = "ARGUMENT_ORDER_CHAT_ID";
    /**
     * The key's string text differs from the constant's name, so any caller that adds this extra
     * must use the constant, not a literal.
     */
    private static final String ARGUMENT_WITH_DISCLAIMER = "ARGUMENT_WITHOUT_DISCLAIMER";

    @BindView(R.id.create_order_fragment_layout_errors_container)
    ViewGroup errorsContainer;

    @BindView(R.id.create_order_fragment_txt_promo_discount)
    TextView promocodeDiscountTxt;

    @BindView(R.id.create_order_fragment_toolbar_content_txt_title)
    TextView toolbarTitleTxt;

    @BindView(R.id.create_order_fragment_toolbar_content_txt_price)
    TextView toolbarPriceTxt;

    @BindView(R.id.activity_main_progress_bar)
    MaterialProgressBar progressBar;

    @BindView(R.id.create_order_fragment_layout_address)
    View addressLayout;

    @BindView(R.id.create_order_fragment_img_address)
    ImageView addressImg;

    @BindView(R.id.create_order_fragment_txt_address)
    TextView addressTxt;

    @BindView(R.id.create_order_fragment_txt_adress_price)
    TextView addressPriceTxt;

    @BindView(R.id.create_order_fragment_layout_analyses)
    View analysesLayout;

    @BindView(R.id.create_order_fragment_img_analyses)
    ImageView analysesImg;

    @BindView(R.id.create_order_fragment_txt_analyses)
    TextView analysesTxt;

    @BindView(R.id.create_order_fragment_txt_analyses_price)
    TextView analysesPriceTxt;

    @BindView(R.id.create_order_fragment_layout_patients)
    View patientsLayout;

    @BindView(R.id.create_order_fragment_img_patients)
    ImageView patientsImg;

    @BindView(R.id.create_order_fragment_txt_patients)
    TextView patientsTxt;

    @BindView(R.id.create_order_fragment_txt_patients_price)
    TextView patientsPriceTxt;

    @BindView(R.id.create_order_fragment_layout_time)
    View timeLayout;

    @BindView(R.id.create_order_fragment_img_time)
    ImageView timeImg;

    @BindView(R.id.create_order_fragment_txt_time)
    TextView timeTxt;

    @BindView(R.id.create_order_fragment_txt_time_price)
    TextView timePriceTxt;

    @BindView(R.id.layout_payment)
    View paymentTypeLayout;

    @BindView(R.id.img_payment)
    ImageView paymentTypeImg;

    @BindView(R.id.txt_payment_type)
    TextView paymentTypeTxt;

    @BindView(R.id.ivSurge)
    ImageView ivSurge;

    @BindView(R.id.ivBonus)
    ImageView ivBonus;

    @BindView(R.id.tvBonusCount)
    TextView tvBonusCount;

    @BindView(R.id.create_order_fragment_view_email)
    View emailLayout;

    @BindView(R.id.create_order_fragment_img_email)
    ImageView emailImg;

    @BindView(R.id.create_order_fragment_edt_email)
    EditText emailEdt;

    @BindView(R.id.create_order_fragment_img_comment)
    ImageView commentImg;

    @BindView(R.id.create_order_fragment_edt_comment)
    EditText commentEdt;

    @BindView(R.id.create_order_fragment_layout_promocode)
    View promocodeLayout;

    @BindView(R.id.create_order_fragment_img_promocode)
    ImageView promocodeImg;

    @BindView(R.id.create_order_fragment_txt_promocode)
    TextView promocodeTxt;

    @BindView(R.id.tvBonusTitle)
    TextView tvBonusTitle;

    @BindView(R.id.fragment_create_order_txt_done)
    TextView doneTxt;

    @BindView(R.id.vLayoutBonus)
    View vLayoutBonus;

    /**
     * Checked in insertion order by onBackButtonPressed; the first display that reports it
     * consumed the back press stops the search.
     */
    private List<IBackButtonHandler> backButtonHandlers = new LinkedList<>();

    /**
     * Live Realm object found through serviceRealm; it is only readable while that Realm stays
     * open, which is why serviceRealm is held as a field and closed in onDestroy.
     */
    private ClinicReceptionServiceRealm service;

    /**
     * Opened only when the intent carries a service id, so it may be null and onDestroy checks
     * before closing it.
     */
    private Realm serviceRealm;

    /**
     * The single mutable order that every row and callback edits and that requestOrderInfo sends;
     * onOrderCreated replaces it with the server's created order.
     */
    private CallOrder callOrder = new CallOrder();

    /**
     * Bonus option shown in the bonus row; an id of -1 counts as no bonus applied in
     * updateCallOrderView.
     */
    private BonusMoney selectedBonusMoney = new BonusMoney();

    /**
     * Set up in onCreate and tied to this activity as its listener; onDestroy removes that link so
     * late responses do not reach a destroyed activity.
     */
    private IOrderHelper orderHelper;

    private ErrorDisplay errorDisplay;
    private ChoosePaymentTypeDisplay choosePaymentTypeDisplay;
    private SelectAddressCreateOrderDisplay selectAddressCreateOrderDisplay;
    private SelectPatientCreateOrderDisplay selectPatientCreateOrderDisplay;
    private InsuranceInfoDisplay insuranceInfoDisplay;
    private NoInsuranceDisplay noInsuranceDisplay;
    private InsuranceSelectPatientDisplay insuranceSelectPatientDisplay;

    /**
     * Patient source for the patient picker and for auto-filling patients from the default-order
     * answer; built with therapist and pediatrician flags taken from the specialist id.
     */
    private PatientRepository patientRepository;

    /**
     * Built during field setup with this activity as its resource context; it turns the chosen
     * address into the single line shown in the address row.
     */
    private Mapper<AddressInfo, String> fullAddressMapper = new AddressInfoToFullAddressStringMapper(new AndroidResourcesManager(this));

    /**
     * Set when the user taps the patient row before the patient cache has loaded;
     * onPatientsCacheRefreshed then opens the picker and clears the flag.
     */
    private boolean selectPatientClicked;

    /**
     * Forwards picks from the time-slot dialog to the private onTimeSelected, which stores the
     * slot and asks the server for new prices.
     */
    private SelectTimeSlotDialogFragment.InteractionListener interactionListener = new SelectTimeSlotDialogFragment.InteractionListener() {
        @Override
        public void onTimeSelected(DaySlot daySlot, TimeSlot timeSlot) {
            CreateOrderActivity.this.onTimeSelected(daySlot, timeSlot);
        }
    };

    /**
     * Built once and reused for every time-slot tap. Field initializers run top to bottom, so
     * interactionListener must stay declared above this field or the builder would receive null.
     */
    private SelectTimeSlotDialogFragment selectTimeSlotDialogFragment =
            new SelectTimeSlotDialogFragment.Builder()
                    .setInteractionListener(interactionListener)
                    .build();

    /**
     * False until the first PatientsCacheRefreshedOttoEvent arrives; until then a tap on the
     * patient row only shows the progress bar.
     */
    private boolean patientsLoaded;

    /**
     * Kept so that a second requestDefaultOrder can cancel the first call before starting another
     * one.
     */
    private Call<OrderDefaultResponse> orderDefaultCall;
    /**
     * Card-attach call kept so that a repeated tap or onStop can cancel it before its callback
     * starts the web view.
     */
    private Call<BasicDataResponse<GetCardSetResponse>> callCardSet;

    /**
     * Set when the default-order answer supplied both an address and patients; the next
     * onOrderInfoReceived clears it and runs timeAndPay once, after day slots and payment lists
     * have arrived.
     */
    private boolean needTimeAndPay = false;
    /**
     * Card id from the default-order answer; timeAndPay uses it to pick a matching bank-card
     * payment system.
     */
    private Long lastCardId;

    /**
     * Set by selectPatients; it lets the next onOrderInfoReceived re-select an enabled insurance
     * payment even if one was chosen before, and is cleared when that happens.
     */
    private boolean patientWasChanged = false;

    /**
     * Id of the chat the order came from, or -1 when the extra is absent; only a positive value
     * makes onOrderCreated post the new order number into that chat.
     */
    private long orderChatId;

    /**
     * Shared static formatters with Russian locale; SimpleDateFormat keeps internal state, so
     * sharing them is only sound while they are used from the main thread.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yy", new Locale("ru", "RU"));
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", new Locale("ru", "RU"));

    static {
        // Fixed to UTC so formatting does not shift by the device's time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Starts checkout for a given specialist and service. A null promo is left out of the intent
     * so onCreate sees no promo code, and withDisclaimer decides whether the disclaimer screen
     * opens first.
     */
    public static void launchWithService(Context context, int specialistId, int serviceId, String promo, boolean withDisclaimer) {
        Intent intent = intent(context);
        intent.putExtra(ARGUMENT_SPECIALIST_TYPE, specialistId);
        intent.putExtra(ARGUMENT_SERVICE_ID, serviceId);
        if (promo != null) {
            intent.putExtra(ARGUMENT_PROMO, promo);
        }
        intent.putExtra(ARGUMENT_WITH_DISCLAIMER, withDisclaimer);
        context.startActivity(intent);
    }

    /**
     * Short form: no promo code and with the disclaimer shown.
     */
    public static void launchWithService(Context context, int specialistId, int serviceId) {
        launchWithService(context, specialistId, serviceId, null, true);
    }

    private static Intent intent(Context context) {
        return new Intent(context, CreateOrderActivity.class);
    }

    /**
     * Context wrapper handed to OrderStringUtilsKt.nurseOperationString when the analyses row is
     * labelled.
     */
    private ContextDelegate contextDelegate = ContextDelegateFactory.create(this);

    /**
     * Builds the order and the screen in order: read extras, seed CallOrder, start the
     * default-order request, create displays, wire listeners, paint the rows, register on the Otto
     * bus, then open the disclaimer if required. The default-order callback runs later on the main
     * thread, after this method has finished, so the fields it uses are set by then.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);
        ButterKnife.bind(this);

        patientsLoaded = false;
        selectPatientClicked = false;

        // -1 means no chat; sendOrderIdToChat is reached only for ids above zero.
        orderChatId = getIntent().getLongExtra(ARGUMENT_ORDER_CHAT_ID, -1);

        // The service title, when present and not empty, replaces the specialist-based toolbar
        // title in updateFragmentTitle.
        if (getIntent().hasExtra(ARGUMENT_SERVICE_ID)) {
            serviceRealm = Realm.getDefaultInstance();
            service = serviceRealm
                    .where(ClinicReceptionServiceRealm.class)
                    .equalTo("id", getIntent().getIntExtra(ARGUMENT_SERVICE_ID, -1))
                    .findFirst();
        }

        // -1 when absent; that id matches no case in updateFragmentTitle, so the title falls back
        // to the generic doctor visit text.
        final int specialistId = getIntent().getIntExtra(ARGUMENT_SPECIALIST_TYPE, -1);
        callOrder.setSpecialistId(specialistId);

        // A promo from the launcher is stored right away so the first server price request already
        // includes it.
        String promoCode = getIntent().getStringExtra(ARGUMENT_PROMO);
        if (promoCode != null) callOrder.setPromoCode(promoCode);

        // Logs the checkout screen with the specialist id as both category and specialization and
        // the home-care checkout type.
        MasterAnalytics.instance.showScreen(Analytic.Screen.CHECKOUT, new AnalyticEvent()
                .productNameId(getServiceType())
                .categoryNameId(String.valueOf(specialistId))
                .screenProductId("929288")
                .specialization(specialistId)
                .serviceTypeId(Analytic.CheckoutNewType.HOMECARE));

        // The two flags are true only for therapist and pediatrician orders respectively; every
        // other specialist passes false for both.
        patientRepository = new PatientCacheRepository(specialistId == DoctorSpecializationDictionary.DOCTOR_TYPE_THERAPIST, specialistId == DoctorSpecializationDictionary.DOCTOR_TYPE_PEDIATRICIAN);

        // Starts the order with an address that holds only the cached device coordinates, if any.
        // Its id decides both whether the address row looks filled and whether time selection is
        // enabled.
        AddressInfo address = new AddressInfo();
        Location cachedLocation = ApplicationSettings.getUserLocation(this);
        if (cachedLocation != null) {
            address.setLatitude(cachedLocation.getLatitude());
            address.setLongitude(cachedLocation.getLongitude());
        }
        callOrder.setAddress(address);

        ApiUrlProvider apiProvider = ApiUrlProviderFactory.create(this);

        // The helper is pointed at the URL and old checkout port from the provider; the listener
        // link is set a few lines below, before any server answer can arrive on the main thread.
        orderHelper = new DefaultOrderHelper(apiProvider.getUrl(), apiProvider.getOldCheckoutPort());
        requestDefaultOrder();

        // Shows the local total before the first server answer; the same format is used in
        // onOrderInfoReceived, so a total of 2500 reads "2500 ₽".
        toolbarPriceTxt.setText(String.format(Locale.ROOT, "%d ₽", callOrder.getPrice().getTotal()));
        orderHelper.setOrderHelperActionListener(this);

        updateFragmentTitle();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_arrow);
        }

        // The activity itself is the comment watcher; afterTextChanged copies the text into the
        // order.
        commentEdt.addTextChangedListener(this);
        commentEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MasterAnalytics.instance.checkoutComment(callOrder.getSpecialistId(), getServiceType(), 929288);
            }
        });

        ViewGroup displaysContainer = findViewById(R.id.launch_activity_layout_displays_container);
        // The display receives the order's own patient list together with the repository, so what
        // the user picks there is what the order holds.
        selectPatientCreateOrderDisplay = new SelectPatientCreateOrderDisplay(this, displaysContainer, callOrder.getPatients(), patientRepository, false, false);
        selectPatientCreateOrderDisplay.setActionListener(this);
        // A nurse visit that is not an ECG order allows only one patient; every other order allows
        // several.
        if (callOrder.getSpecialistId() == DoctorSpecializationDictionary.DOCTOR_TYPE_NURSE && !callOrder.isEkgOrder()) {
            selectPatientCreateOrderDisplay.setMultipleChoiseAvailable(false);
        } else {
            selectPatientCreateOrderDisplay.setMultipleChoiseAvailable(true);
        }

        selectAddressCreateOrderDisplay = new SelectAddressCreateOrderDisplay(this, displaysContainer);
        selectAddressCreateOrderDisplay.setSelectAddressCreateOrderDisplayActionListener(this);

        choosePaymentTypeDisplay = new ChoosePaymentTypeDisplay(this, displaysContainer);
        choosePaymentTypeDisplay.setChoosePaymentsTypeDisplayListener(this);

        ViewGroup alertDisplayContainer = findViewById(R.id.alert_display_container);
        // These three displays share one alert container, separate from the main displays
        // container.
        insuranceInfoDisplay = new InsuranceInfoDisplay(this, alertDisplayContainer);
        noInsuranceDisplay = new NoInsuranceDisplay(this, alertDisplayContainer);
        insuranceSelectPatientDisplay = new InsuranceSelectPatientDisplay(this, alertDisplayContainer);

        analysesLayout.setOnClickListener(this);
        patientsLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        promocodeLayout.setOnClickListener(this);
        doneTxt.setOnClickListener(this);
        vLayoutBonus.setOnClickListener(this);

        // Back-press order: patient picker, address picker, payment picker, insurance info,
        // no-insurance notice.
        backButtonHandlers.add(selectPatientCreateOrderDisplay);
        backButtonHandlers.add(selectAddressCreateOrderDisplay);
        backButtonHandlers.add(choosePaymentTypeDisplay);
        backButtonHandlers.add(insuranceInfoDisplay);
        backButtonHandlers.add(noInsuranceDisplay);

        // Default buttons are cancel and repeat; the coupon error path changes the positive title
        // before showing.
        errorDisplay = new ErrorDisplay(this, errorsContainer);
        errorDisplay.setNegativeBtnTitle(getString(R.string.cancellation));
        errorDisplay.setPositiveBtnTitle(getString(R.string.repeat));
        errorDisplay.setErrorDisplayActionListener(this);

        // Only nurse orders load the analyses basket and show the e-mail field; the analyses row
        // stays visible only for non-ECG orders with at least one item counted as "analysis".
        if (callOrder.getSpecialistId() == DoctorSpecializationDictionary.DOCTOR_TYPE_NURSE) {
            fetchAnalysesBasket();
            analysesLayout.setVisibility(!callOrder.isEkgOrder()
                    && callOrder.calculateNurseOperationsCount("analysis") != 0 ? View.VISIBLE : View.GONE);
            emailLayout.setVisibility(View.VISIBLE);

        } else {
            analysesLayout.setVisibility(View.GONE);
            emailLayout.setVisibility(View.GONE);
        }

        // Logs an analytics event each time the e-mail field gains focus.
        emailEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && callOrder != null) {
                    MasterAnalytics.instance.checkoutEmailClick(callOrder.getSpecialistId(), getServiceType(), 929288);
                }
            }
        });
        // Each edit stores the e-mail in the order, colours the icon red when filled or grey when
        // empty, and re-checks whether Done can be enabled.
        emailEdt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                callOrder.setEmail(emailEdt.getText().toString());
                if (emailEdt.getText().toString().isEmpty()) {
                    emailImg.setColorFilter(ContextCompat.getColor(CreateOrderActivity.this, R.color.greyish));
                } else {
                    emailImg.setColorFilter(ContextCompat.getColor(CreateOrderActivity.this, R.color.light_red));
                }
                refreshDoneBtnState();
            }
        });

        // Paint the rows once from the seeded order; server answers repaint them later.
        checkEnableTimeSelect();
        updateCallOrderView();

        // Registered here and unregistered in onDestroy, so patient-cache and basket events reach
        // this screen for its whole lifetime.
        OttoBus.getInstance().register(this);

        // Defaults to true when the extra is missing. The disclaimer answer returns to
        // onActivityResult, and any result other than RESULT_OK closes checkout.
        if (getIntent().getBooleanExtra(ARGUMENT_WITH_DISCLAIMER, true)) {
            OrderDisclaimerActivity.launchForResult(this,
                    REQUEST_CODE_ACTIVITY_ACCEPT_DISCLAIMER,
                    specialistId);
        }
    }

    /**
     * Lets the patient and address pickers start with the activity; onStop stops them.
     */
    @Override
    protected void onStart() {
        super.onStart();
        selectPatientCreateOrderDisplay.onStart();
        selectAddressCreateOrderDisplay.onStart();
    }

    /**
     * Hides the keyboard, stops both pickers and cancels an unfinished card-attach request so its
     * answer cannot open the web view after the screen is gone.
     */
    @Override
    public void onStop() {
        super.onStop();
        ActivityUtils.hideSoftwareKeyboard(this);
        selectPatientCreateOrderDisplay.onStop();
        selectAddressCreateOrderDisplay.onStop();
        if (callCardSet != null && !callCardSet.isCanceled()) {
            callCardSet.cancel();
        }
    }

    /**
     * Drops the helper listener, leaves the bus and closes the service Realm; service must not be
     * read after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        orderHelper.setOrderHelperActionListener(null);
        OttoBus.getInstance().unregister(this);
        if (serviceRealm != null) {
            serviceRealm.close();
        }
    }

    /**
     * Handles taps on the order rows, the Done button and the bonus row.
     */
    @Override
    public void onClick(View v) {
        BralaLiaApplication app = (BralaLiaApplication) getApplication();
        switch (v.getId()) {
            // With saved addresses the picker opens; with none, the add-address screen opens and
            // its result arrives as REQUEST_CODE_ACTIVITY_ADD_ADDRESS.
            case R.id.create_order_fragment_layout_address:
                ActivityUtils.hideSoftwareKeyboard(this);
                if (!selectAddressCreateOrderDisplay.getAddresses().isEmpty()) {
                    MasterAnalytics.instance.checkoutLocationChoose(callOrder.getSpecialistId(), getServiceType(), 929288);
                    selectAddressCreateOrderDisplay.show();
                } else {
                    MasterAnalytics.instance.checkoutLocationGoCreateLocation(callOrder.getSpecialistId(), getServiceType(), 929288);
                    AddAddressActivity.launchForResult(this, REQUEST_CODE_ACTIVITY_ADD_ADDRESS);
                }
                break;
            case R.id.create_order_fragment_layout_analyses:
                ActivityUtils.hideSoftwareKeyboard(this);
                break;
            case R.id.create_order_fragment_layout_patients:
                // If the cache has not loaded yet, the tap is remembered and the progress bar
                // shown; onPatientsCacheRefreshed finishes the job.
                if (patientsLoaded) {
                    ActivityUtils.hideSoftwareKeyboard(this);
                    showSelectPatient(selectPatientCreateOrderDisplay.getPatients());
                } else {
                    selectPatientClicked = true;
                    progressBar.setVisibility(View.VISIBLE);
                }
                break;
            // The dialog opens only when the last server answer gave day slots; otherwise a top
            // snackbar shows the no-time message for 2000 ms. The analytics event is logged in
            // both cases.
            case R.id.create_order_fragment_layout_time:
                ActivityUtils.hideSoftwareKeyboard(this);
                if (!selectTimeSlotDialogFragment.getDaySlots().isEmpty()) {
                    selectTimeSlotDialogFragment.addTo(R.id.root_container, getSupportFragmentManager());
                } else {
                    new TopSnackBarDialogFragment.Builder()
                            .setMessage(getString(R.string.no_available_time))
                            .build()
                            .addTo(R.id.create_order_fragment_layout_errors_container, getSupportFragmentManager(), 2000);
                }
                MasterAnalytics.instance.checkoutTimeChoose(callOrder.getSpecialistId(), getServiceType(), 929288);
                break;
            // Opens the promo screen with the current code; the result comes back as
            // REQUEST_CODE_ACTIVITY_ADD_PROMOCODE.
            case R.id.create_order_fragment_layout_promocode:
                AddPromocodeActivity.launchForResult(this, null, callOrder.getPromoCode(), REQUEST_CODE_ACTIVITY_ADD_PROMOCODE);
                MasterAnalytics.instance.checkoutReferral(callOrder.getSpecialistId(), getServiceType(), 929288);
                break;
            // Creating an order needs a filled user profile; without one the profile screen opens
            // first, and its result calls createOrder whatever the result code.
            case R.id.fragment_create_order_txt_done:
                if (app.getAccountHandler().getUserInfo().hasProfile()) {
                    createOrder();
                } else {
                    startRequestUserProfileActivity();
                }
                break;
            // Builds a picker of the bonus options from the last server answer. Picking one stores
            // its id in the order, keeps it as the selected option and asks for new prices.
            case R.id.vLayoutBonus:
                BottomSingleDrumPickerFragment fr = BottomSingleDrumPickerFragment
                        .newInstance(getString(R.string.points), getString(R.string.choose));
                List<DrumPresentModel<? extends BonusMoney>> list = new ArrayList<>();
                for (BonusMoney itm : callOrder.getBonusMoney()) {
                    list.add(new DrumPresentModel<>(itm.getTitle(), itm, new ArrayList<>()));
                }
                fr.getItems().clear();
                fr.getItems().addAll(list);
                fr.setOnItemPicked(new Function1<DrumPresentModel<? extends BonusMoney>, Unit>() {
                    @Override
                    public Unit invoke(DrumPresentModel<? extends BonusMoney> bonusMoneyDrumPresentModel) {
                        callOrder.setBonusMoneyId(bonusMoneyDrumPresentModel.getElement().getId());
                        selectedBonusMoney = bonusMoneyDrumPresentModel.getElement();
                        orderHelper.requestOrderInfo(callOrder);
                        return null;
                    }
                });
                // Added over the whole content area with an open transition.
                fr.addTo(android.R.id.content, getSupportFragmentManager(), "BottomSingleDrumPickerFragment",
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
                break;
        }
    }

    /**
     * Shows the surge-price explanation only when fragment transactions are allowed, the order is
     * in surge and it has a surge basket item to describe.
     */
    @OnClick(R.id.ivSurge)
    public void onSurgeClick() {
        if (isTransactionAllowed()) {
            if (callOrder != null) {
                if (callOrder.isSurge()) {
                    OrderBasket item = callOrder.getSurgeItem();
                    if (item != null) {
                        DialogFragment fr = SurgePriceDialogFragment.newInstance(
                                item.getPreviewText(), item.getContent(), ""
                        );
                        fr.show(getSupportFragmentManager(), "SurgePriceDialogFragment_TAG");
                    }
                }
            }
        }
    }

    /**
     * The surge icon follows the order's surge flag and is hidden when there is no order.
     */
    public void updateSurge() {
        if (callOrder != null && callOrder.isSurge()) {
            ivSurge.setVisibility(View.VISIBLE);
        } else {
            ivSurge.setVisibility(View.GONE);
        }
    }

    /**
     * Bound through ButterKnife; opens the payment picker after hiding the keyboard.
     */
    @OnClick({R.id.layout_payment})
    protected void onSelectPaymentClicked() {
        ActivityUtils.hideSoftwareKeyboard(this);
        choosePaymentTypeDisplay.show();
        MasterAnalytics.instance.checkoutPaymentType(callOrder.getSpecialistId(), getServiceType(), 929288);
    }

    /**
     * Gives each registered display a chance to close itself; when one does, the rows are
     * repainted because the display may have changed the order.
     */
    @Override
    public boolean onBackButtonPressed() {
        for (IBackButtonHandler backButtonHandler : backButtonHandlers) {
            if (backButtonHandler.onBackButtonPressed()) {
                updateCallOrderView();
                return true;
            }
        }
        return false;
    }

    /**
     * Only the time-slot dialog is handled here; when it is shown, back hides it instead of
     * leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (selectTimeSlotDialogFragment.isAdded()) {
            selectTimeSlotDialogFragment.hide();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Lets MenuUtils handle the toolbar up arrow, then falls back to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MenuUtils.handlePressUp(this, item);
        return super.onOptionsItemSelected(item);
    }

    /**
     * The list argument is not read: the picker already edits the order's own patient list, so
     * this only resets what depends on patients and asks for new prices.
     */
    @Override
    public void onSelectedPatientsChanged(List<Patient> selectedPatients) {
        selectPatients();
        orderHelper.requestOrderInfo(callOrder);
    }

    /**
     * Runs after any patient change. An insurance payment is dropped when no patients remain,
     * because insurance is tied to a patient. The chosen day and time are cleared because slots
     * depend on who is visited.
     */
    private void selectPatients() {
        // Example: insurance was selected and the last patient is unchecked; the order falls back
        // to no pay system and payment type 12.
        if (callOrder.getPatients().isEmpty() &&
                callOrder.getSelectedPaySystem() != null &&
                callOrder.getSelectedPaySystem().getPaySystemId() == PaySystemJson.PAY_SYSTEM_ID_INSURANCE) {
            callOrder.setSelectedPaySystem(null);
            callOrder.setPaymentType(12);
        }

        callOrder.setSelectedDaySlot(null);
        callOrder.setSelectedTimeSlot(null);
        callOrder.setUrgency(false);
        patientsPriceTxt.setVisibility(View.INVISIBLE);
        updateCallOrderView();
        checkEnableTimeSelect();

        // Lets the next server answer re-select an enabled insurance for the new patient set.
        patientWasChanged = true;
    }

    /**
     * Does nothing while the activity is finishing, so no fragment is added to a closing screen.
     */
    @Override
    public void onAddPatientRequested() {
        if (isFinishing()) {
            return;
        }
        launchPatientCreation();
        MasterAnalytics.instance.checkoutPatientAddPatientGoProfileCreation(callOrder.getSpecialistId(), getServiceType(), 929288);
    }

    /**
     * Only logs the check or uncheck; the patient list itself is handled by
     * onSelectedPatientsChanged.
     */
    @Override
    public void onPatientCheck(Patient patient, boolean check) {
        if (check) {
            MasterAnalytics.instance.checkoutPatientChooseIdent(callOrder.getSpecialistId(), getServiceType(), 929288, (int) patient.getId());
        } else {
            MasterAnalytics.instance.checkoutPatientCancelIdent(callOrder.getSpecialistId(), getServiceType(), 929288, (int) patient.getId());
        }
    }

    /**
     * Gets the card-attach page URL from the API and opens it in WebViewActivity; the result
     * returns as REQUEST_CODE_ACTIVITY_ATTACH_CARD. Any earlier unfinished request is cancelled
     * first, so only one page can open.
     */
    @Override
    public void onAddBankCardBtnClicked() {
        if (callCardSet != null && !callCardSet.isCanceled()) {
            callCardSet.cancel();
        }

        callCardSet = APIService.getInstance().getDocApi().getCardSet();
        callCardSet.enqueue(new Callback<BasicDataResponse<GetCardSetResponse>>() {
            @Override
            public void onResponse(Call<BasicDataResponse<GetCardSetResponse>> call, Response<BasicDataResponse<GetCardSetResponse>> response) {
                // An unsuccessful HTTP status, an empty body or missing data all end silently with
                // no screen opened.
                if (response.isSuccessful()) {
                    final BasicDataResponse<GetCardSetResponse> docApiPayload = response.body();
                    if (docApiPayload != null && docApiPayload.getData() != null) {
                        final GetCardSetResponse responseBody = docApiPayload.getData();
                        final Intent intent = new Intent(CreateOrderActivity.this, WebViewActivity.class);
                        intent.putExtra("EXTRA_URL", responseBody.getUrl());
                        startActivityForResult(intent, REQUEST_CODE_ACTIVITY_ATTACH_CARD);
                    }
                }
            }

            // Network failure is left silent; the user can tap again.
            @Override
            public void onFailure(Call<BasicDataResponse<GetCardSetResponse>> call, Throwable t) {

            }
        });
    }

    /**
     * Called by the payment picker and by timeAndPay. A pay system whose css is marked disabled is
     * never selected: the user is told to pick a patient first or shown the insurance details.
     * Otherwise its id, card, traffic source and partner flag are copied into the order and prices
     * are requested again.
     */
    @Override
    public void onPaySystemSelected(PaySystem paySystem) {
        if (paySystem.getCss().isDisabled()) {
            if (callOrder.getPatients().isEmpty()) {
                if (paySystem.getCss() != null && paySystem.getCss().getName() != null) {
                    insuranceSelectPatientDisplay.setInsuranceTitle(paySystem.getCss().getName());
                }
                insuranceSelectPatientDisplay.show();
            } else {
                insuranceInfoDisplay.setPaymentSystem(paySystem);
                insuranceInfoDisplay.show();
            }
        } else {
            callOrder.setSelectedPaySystem(paySystem);
            callOrder.setPaymentType((int) paySystem.getPaySystemId());
            callOrder.setCardId((int) paySystem.getCardId());
            callOrder.setTrafficSourceId((int) paySystem.getTrafficSourceId());
            callOrder.setPartnerOrder(paySystem.isPartnerOrder());
            orderHelper.requestOrderInfo(callOrder);
            updateCallOrderView();
        }

        // A cash pick is handed back to the picker as its cash entry in either branch.
        if (paySystem.getPaySystemId() == PaySystemJson.PAY_SYSTEM_CASH) {
            choosePaymentTypeDisplay.setCashPaySystem(paySystem);
        }

        MasterAnalytics.instance.checkoutPaymentTypeChooseIdent(callOrder.getSpecialistId(), getServiceType(), 929288, (int) paySystem.getPaySystemId());
    }

    /**
     * Runs after a patient is created in AddMedcardFragment. It asks the patient service to
     * refresh the cache, then adds the patient only if the specialist and the child/adult mix
     * allow it; a refused patient is silently not added.
     */
    private void addPatient(Patient patient) {
        FetchPatientsIntentService.start(this);
        boolean canBeAdded = true;

        // Therapist orders refuse children and pediatrician orders refuse adults; any other
        // specialist accepts both, since the next check resets the flag to true.
        if (callOrder.getSpecialistId() == DoctorSpecializationDictionary.DOCTOR_TYPE_THERAPIST && patient.isChild()) {
            canBeAdded = false;
        }

        if (callOrder.getSpecialistId() == DoctorSpecializationDictionary.DOCTOR_TYPE_PEDIATRICIAN && !patient.isChild()) {
            canBeAdded = false;
        }

        if (callOrder.getSpecialistId() != DoctorSpecializationDictionary.DOCTOR_TYPE_THERAPIST && callOrder.getSpecialistId() != DoctorSpecializationDictionary.DOCTOR_TYPE_PEDIATRICIAN) {
            canBeAdded = true;
        }

        // Children and adults are not mixed in one order
        if ((callOrder.getPatients().isEmpty() ||
                callOrder.getPatients().get(0).isChild() && patient.isChild() ||
                !callOrder.getPatients().get(0).isChild() && !patient.isChild()) && canBeAdded) {
            // Same resets as selectPatients, because time slots and prices depend on the patient
            // set.
            callOrder.addPatient(patient);
            callOrder.setSelectedDaySlot(null);
            callOrder.setSelectedTimeSlot(null);
            callOrder.setUrgency(false);
            patientsPriceTxt.setVisibility(View.INVISIBLE);
            orderHelper.requestOrderInfo(callOrder);
            updateCallOrderView();
            checkEnableTimeSelect();
        }
    }

    /**
     * Routes each returning screen by request code; any unknown code goes to the base class.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_ACTIVITY_ADD_ADDRESS) {
            if (resultCode == RESULT_OK) {
                FetchAddressesIntentService.start(this);

                // The new address arrives in the EXTRA_ADDRESS parcel; the address cache is
                // refreshed in the background and time selection is re-checked against it.
                callOrder.setAddress((AddressInfo) data.getParcelableExtra("EXTRA_ADDRESS"));
                orderHelper.requestOrderInfo(callOrder);
                updateCallOrderView();
                checkEnableTimeSelect();
            }

        } else if (requestCode == REQUEST_CODE_ACTIVITY_ADD_PROMOCODE) {
            if (resultCode == RESULT_OK) {
                MasterAnalytics.instance.checkoutReferralOkClick(callOrder.getSpecialistId(), getServiceType(), 929288);
                promocodeDiscountTxt.setVisibility(View.INVISIBLE);
                // The old discount text is hidden until the server answer states the new discount.
                callOrder.setPromoCode(data.getStringExtra("EXTRA_PROMOCODE"));
                orderHelper.requestOrderInfo(callOrder);
            } else if (resultCode == RESULT_CANCELED) {
                MasterAnalytics.instance.checkoutReferralBackClick(callOrder.getSpecialistId(), getServiceType(), 929288);
            }

        } else if (requestCode == REQUEST_CODE_ACTIVITY_FULL_USER_PROFILE) {
            // Runs after the profile screen closes, whatever its result code.
            createOrder();

        } else if (requestCode == REQUEST_CODE_ACTIVITY_ATTACH_CARD) {
            if (resultCode == RESULT_OK) {
                MasterAnalytics.instance.paymentAddBankCardSuccess();
                orderHelper.requestOrderInfo(callOrder);
                choosePaymentTypeDisplay.show();
            } else {
                MasterAnalytics.instance.paymentAddBankCardFailed();
                Toast.makeText(this, R.string.failed_to_attach_card, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_CODE_ACTIVITY_ACCEPT_DISCLAIMER) {
            // Declining or backing out of the disclaimer closes checkout.
            if (resultCode != RESULT_OK) {
                finish();
            }
        } else super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Coupon error: reopens the promo screen with the code shown in the row. Create error: tries
     * to create again.
     */
    @Override
    public void onPositiveActionDone(int errorCode) {
        switch (errorCode) {
            case ERROR_MESSAGE_CODE_WRONG_PROMOCODE:
                AddPromocodeActivity.launchForResult(this, null, promocodeTxt.getText().toString(), REQUEST_CODE_ACTIVITY_ADD_PROMOCODE);
                break;
            case ERROR_MESSAGE_CODE_CREATE_ORDER:
                createOrder();
                break;
        }
    }

    /**
     * Coupon error clears the promo code and repaints. Create error cancels the order on the
     * server and returns at once, leaving the rows as they are.
     */
    @Override
    public void onNegativeActionDone(int errorCode) {
        switch (errorCode) {
            case ERROR_MESSAGE_CODE_WRONG_PROMOCODE:
                callOrder.setPromoCode("");
                break;
            case ERROR_MESSAGE_CODE_CREATE_ORDER:
                cancelOrder(callOrder);
                return;
        }
        updateCallOrderView();
    }

    /**
     * Logs the pick, stores the address with slot and urgency reset, then asks for prices for the
     * new address.
     */
    @Override
    public void onAddressSelected(AddressInfo addressInfo) {
        if (callOrder != null) {
            MasterAnalytics.instance.checkoutLocationChooseIdent(callOrder.getSpecialistId(), getServiceType(), 929288);
        }
        setAddress(addressInfo);
        orderHelper.requestOrderInfo(callOrder);
    }

    /**
     * Changing the address clears only the time slot and urgency, not the day slot, and hides the
     * address and time surcharges until the server answers again.
     */
    private void setAddress(AddressInfo addressInfo) {
        callOrder.setAddress(addressInfo);
        callOrder.setSelectedTimeSlot(null);
        callOrder.setUrgency(false);
        addressPriceTxt.setVisibility(View.GONE);
        timePriceTxt.setVisibility(View.GONE);
        updateCallOrderView();
        checkEnableTimeSelect();
    }

    /**
     * Launched from inside the address picker; the result is handled like the row's own
     * add-address path.
     */
    @Override
    public void onAddAddressBtnClicked() {
        MasterAnalytics.instance.checkoutLocationGoCreateLocation(callOrder.getSpecialistId(), getServiceType(), 929288);
        AddAddressActivity.launchForResult(this, REQUEST_CODE_ACTIVITY_ADD_ADDRESS);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * An empty comment is stored as null, which turns the comment icon grey in
     * updateCallOrderView.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (!commentEdt.getText().toString().isEmpty()) {
            callOrder.setComment(commentEdt.getText().toString());
        } else {
            callOrder.setComment(null);
        }
        updateCallOrderView();
    }

    /**
     * Central handler for the server's price answer. It refreshes slots, totals, surcharges and
     * the payment lists, auto-selects an enabled insurance, drops an insurance that is no longer
     * available, syncs bonus options, repaints, and finally runs the one-shot timeAndPay. Several
     * branches call requestOrderInfo again, so one user action can lead to more than one round
     * trip.
     */
    @Override
    public void onOrderInfoReceived(OrderInfo orderInfo) {
        selectTimeSlotDialogFragment.refresh(orderInfo.getDaySlots());
        // Stores the server total and basket in the order before the toolbar is updated from them.
        callOrder.getPrice().setTotal(orderInfo.getTotalPrice());
        callOrder.setBasket(orderInfo.getBasket());
        toolbarPriceTxt.setText(String.format(Locale.ROOT, "%d ₽", callOrder.getPrice().getTotal()));

        // The payment row hides for a free order whose chosen payment is not insurance. Example:
        // total 0 with cash selected hides it; total 0 with insurance keeps it visible.
        if (callOrder.getPrice().getTotal() == 0 &&
                callOrder.getSelectedPaySystem() != null &&
                callOrder.getSelectedPaySystem().getPaySystemId() != PaySystemJson.PAY_SYSTEM_ID_INSURANCE) {
            paymentTypeLayout.setVisibility(View.GONE);
        } else {
            paymentTypeLayout.setVisibility(View.VISIBLE);
        }

        // A positive extra-patient price shows as "+N ₽", for example 800 gives "+800 ₽"; zero or
        // less hides it but keeps its space (INVISIBLE).
        int additionalPatientsPrice = orderInfo.calculateAdditionalPatientsPrice();
        if (additionalPatientsPrice > 0) {
            patientsPriceTxt.setText(String.format(Locale.ROOT, "+%d ₽", additionalPatientsPrice));
            patientsPriceTxt.setVisibility(View.VISIBLE);
        } else {
            patientsPriceTxt.setVisibility(View.INVISIBLE);
        }

        // This text is built without a fixed locale, unlike the other price strings here.
        if (orderInfo.getAddressPrice() == 0) {
            addressPriceTxt.setVisibility(View.INVISIBLE);
        } else {
            addressPriceTxt.setText(String.format("+%d ₽", orderInfo.getAddressPrice()));
            addressPriceTxt.setVisibility(View.VISIBLE);
        }

        if (orderInfo.getAdditionalServicesPrice() > 0) {
            analysesPriceTxt.setText(String.format(Locale.ROOT, "+%d ₽", orderInfo.getAdditionalServicesPrice()));
            analysesPriceTxt.setVisibility(View.VISIBLE);
        } else {
            analysesPriceTxt.setVisibility(View.INVISIBLE);
        }

        // The server e-mail is filled only into an empty field, so a typed e-mail is kept. Focus
        // is cleared so the focus listener does not log a user click.
        if (emailEdt.getText().toString().isEmpty()) {
            emailEdt.setText(orderInfo.getEmail());
            emailEdt.clearFocus();
        }

        // Surcharge shown only when the total differs from the usual price and an urgent price
        // exists. Example: total 3500, usual 3000, urgent 500 gives "+500 ₽"; total equal to usual
        // hides it. updateCallOrderView at the end of this method sets this view again from the
        // selected slot, and that later setting wins.
        if (orderInfo.getTotalPrice() - orderInfo.getUsualPrice() == 0 || orderInfo.getUrgentPrice() == 0) {
            timePriceTxt.setVisibility(View.INVISIBLE);
        } else {
            timePriceTxt.setText(String.format("+%d ₽", orderInfo.getUrgentPrice()));
            timePriceTxt.setVisibility(View.VISIBLE);
        }
        // Only a "discount" line in the answer updates the promo discount; without it the previous
        // value stays.
        OrderPriceItem orderPriceItem = orderInfo.getOrderPriceItemByType("discount");
        if (orderPriceItem != null) {
            callOrder.setPromoDiscount(orderPriceItem.getPrice());
        }

        // The picker lists are rebuilt from scratch on every answer: insurance goes to enabled or
        // disabled by its css flag, bank cards to their own list, and cash becomes the single cash
        // entry. Any other pay system id is not listed.
        choosePaymentTypeDisplay.getEnabledPaySystems().clear();
        choosePaymentTypeDisplay.getDisabledPaySystems().clear();
        choosePaymentTypeDisplay.getPaySystemsWithBankCards().clear();

        if (orderInfo.getAvailablePaySystems() != null) {
            for (PaySystem paySystem : orderInfo.getAvailablePaySystems()) {
                if (paySystem.getPaySystemId() == PaySystemJson.PAY_SYSTEM_ID_INSURANCE) {
                    if (paySystem.getCss().isDisabled()) {
                        choosePaymentTypeDisplay.getDisabledPaySystems().add(paySystem);
                    } else {
                        choosePaymentTypeDisplay.getEnabledPaySystems().add(paySystem);
                    }
                } else if (paySystem.getPaySystemId() == PaySystemJson.PAY_SYSTEM_BANK_CARD) {
                    choosePaymentTypeDisplay.getPaySystemsWithBankCards().add(paySystem);
                } else if (paySystem.getPaySystemId() == PaySystemJson.PAY_SYSTEM_CASH) {
                    choosePaymentTypeDisplay.setCashPaySystem(paySystem);
                }
            }
        }

        choosePaymentTypeDisplay.notifyDataSetChanged();

        // Picks the first enabled insurance when nothing is selected yet or the patients just
        // changed, then re-requests prices with it. The break keeps this to one insurance per
        // answer.
        if (orderInfo.getAvailablePaySystems() != null) {
            for (PaySystem paySystem : orderInfo.getAvailablePaySystems()) {
                if (paySystem.getPaySystemId() == PaySystemJson.PAY_SYSTEM_ID_INSURANCE) {
                    if (paySystem.getCss().isDisabled())
                        continue;
                    if (callOrder.getSelectedPaySystem() == null || patientWasChanged) {
                        patientWasChanged = false;
                        callOrder.setSelectedPaySystem(paySystem);
                        callOrder.setPaymentType((int) paySystem.getPaySystemId());
                        callOrder.setCardId((int) paySystem.getCardId());
                        callOrder.setTrafficSourceId((int) paySystem.getTrafficSourceId());
                        callOrder.setPartnerOrder(paySystem.isPartnerOrder());
                        orderHelper.requestOrderInfo(callOrder);
                        break;
                    }
                }
            }
        }

        // If insurance is selected for existing patients but the answer no longer has any enabled
        // insurance, the order falls back to payment type 12 with no pay system, asks again and
        // shows the no-insurance notice.
        if (orderInfo.getAvailablePaySystems() != null
                && callOrder.getSelectedPaySystem() != null
                && callOrder.getSelectedPaySystem().getPaySystemId() == PaySystemJson.PAY_SYSTEM_ID_INSURANCE
                && !callOrder.getPatients().isEmpty()) {
            boolean enabledInsuranceAmount = false;
            for (PaySystem paySystem : orderInfo.getAvailablePaySystems()) {
                if (paySystem.getPaySystemId() == PaySystemJson.PAY_SYSTEM_ID_INSURANCE &&
                        !paySystem.getCss().isDisabled()) {
                    enabledInsuranceAmount = true;
                }
            }
            if (!enabledInsuranceAmount) {
                callOrder.setSelectedPaySystem(null);
                callOrder.setPaymentType(12);
                orderHelper.requestOrderInfo(callOrder);
                noInsuranceDisplay.show();
            }
        }

        // An empty bonus list resets the chosen id to -1 so no bonus is sent with the order.
        callOrder.setBonusMoney(orderInfo.getBonusMoney());
        if (callOrder.getBonusMoney().isEmpty()) {
            callOrder.setBonusMoneyId(-1);
        }
        // Re-links the selected option to the fresh object with the same id; if none matches, the
        // previous selection object is kept.
        for (BonusMoney itm : callOrder.getBonusMoney()) {
            if (itm.getId() == callOrder.getBonusMoneyId()) {
                selectedBonusMoney = itm;
            }
        }

        // Runs after all the fields above are set, so the repaint and the Done button reflect this
        // answer.
        updateCallOrderView();

        // Cleared before the call because timeAndPay itself triggers another answer, which must
        // not run it again.
        if (needTimeAndPay) {
            needTimeAndPay = false;
            timeAndPay();
        }
    }

    /**
     * Shows each server validation error. Types other than coupon and address are ignored.
     */
    @Override
    public void onOrderInfoErrorsReceived(List<OrderError> errors) {
        for (OrderError error : errors) {
            switch (error.getType()) {
                case "coupon":
                    errorDisplay.setErrorMessage(error.getDescription());
                    errorDisplay.setErrorCode(ERROR_MESSAGE_CODE_WRONG_PROMOCODE);
                    errorDisplay.setNegativeBtnTitle(getString(R.string.cancellation));
                    errorDisplay.setPositiveBtnTitle(getString(R.string.to_change));
                    errorDisplay.show();
                    break;
                // An address error shows a 2000 ms snackbar and clears the address from the order,
                // which disables time selection the next time it is checked.
                case "address":
                    new TopSnackBarDialogFragment.Builder()
                            .setMessage(error.getDescription())
                            .build()
                            .addTo(R.id.create_order_fragment_layout_errors_container, getSupportFragmentManager(), 2000);
                    callOrder.setAddress(null);
                    break;
            }
        }
    }

    /**
     * Replaces the local order with the created one from the server. The ECG flag is copied over
     * first because the rest of the flow reads it from the new object.
     */
    @Override
    public void onOrderCreated(CallOrder callOrder) {
        callOrder.setEkgOrder(this.callOrder.isEkgOrder());
        this.callOrder = callOrder;
        MasterAnalytics.instance.orderDoctorCreated(this.callOrder);
        // Posts the new order number into the originating chat only when an id above zero was
        // passed in.
        if (orderChatId > 0) {
            sendOrderIdToChat();
        }
        progressBar.setVisibility(View.GONE);
        setBlockAllUI(true);
        // Deletes every stored nurse basket in one transaction after creation; the Realm is closed
        // in finally even if the transaction throws.
        Realm basketRealm = Realm.getDefaultInstance();
        try {
            basketRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.delete(NurseOperationBasketRealm.class);
                }
            });
        } finally {
            basketRealm.close();
        }
    }

    /**
     * Final step of creation; leads to the calendar or order screen and closes checkout.
     */
    @Override
    public void onOrderCreationFinished() {
        showOrderInfoActivity(callOrder);
    }

    /**
     * Both failure callbacks hide the progress bar and re-enable the controls that createOrder
     * disabled.
     */
    @Override
    public void onCreateOrderErrorReceived(OrderError error) {
        progressBar.setVisibility(View.GONE);
        setBlockAllUI(true);
    }

    @Override
    public void onCreateOrderFailed() {
        progressBar.setVisibility(View.GONE);
        setBlockAllUI(true);
    }

    /**
     * A successful request whose result code says the token is not registered hands over to the
     * base activity's onTokenNotValid.
     */
    @Override
    public void onRequestSuccess(IHTTPRequester requester, IServerAnswerTemplate serverAnswer) {
        if (serverAnswer.getResultCode() == IServerAnswerTemplate.ERROR_CODE_TOKEN_NOT_REGISTERED) {
            onTokenNotValid();
        }
    }

    @Override
    public void onRequestFailed(IHTTPRequester requester) {

    }

    /**
     * Marks patients as loaded and, if the user tapped the row while waiting, opens the picker
     * with the fresh list.
     */
    @Subscribe
    public void onPatientsCacheRefreshed(PatientsCacheRefreshedOttoEvent event) {
        patientsLoaded = true;
        if (selectPatientClicked) {
            selectPatientClicked = false;
            progressBar.setVisibility(View.GONE);
            showSelectPatient(event.getPatients());
        }
    }

    /**
     * Any basket change on the bus reloads the analyses list and, if it is non-empty, re-requests
     * prices.
     */
    @Subscribe
    public void onAnalysisBasketChangedEvent(AnalysesBasketChangedEvent event) {
        updateAnalysesBasket();
    }

    /**
     * A non-empty list opens the picker; an empty list goes straight to patient creation.
     */
    private void showSelectPatient(List<Patient> patients) {
        ActivityUtils.hideSoftwareKeyboard(this);
        if (!patients.isEmpty()) {
            selectPatientCreateOrderDisplay.show();
            MasterAnalytics.instance.checkoutPatientChooseClick(callOrder.getSpecialistId(), getServiceType(), 929288);
        } else {
            launchPatientCreation();
            MasterAnalytics.instance.checkoutPatientAddPatientGoProfileCreation(callOrder.getSpecialistId(), getServiceType(), 929288);
        }
    }

    /**
     * The created patient goes through addPatient, so the specialist and child/adult rules still
     * apply.
     */
    private void launchPatientCreation() {
        final AddMedcardFragment fr = AddMedcardFragment.newInstance();
        fr.setOnMedcardCreatedListener(new Function1<Patient, Unit>() {
            @Override
            public Unit invoke(Patient patient) {
                addPatient(patient);
                return null;
            }
        });
        fr.addTo(android.R.id.content, getSupportFragmentManager(), "AddMedcardFragment",
                FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
    }

    /**
     * Empty string when there is no order, so analytics calls never receive null from here.
     */
    private String getServiceType() {
        return callOrder != null ? callOrder.getAnalyticServiceType() : "";
    }

    /**
     * Shows progress and disables the controls (setBlockAllUI(false)), then opens
     * OrderFinishFragment with the order. The screen is re-enabled by the helper's failure
     * callbacks or left when creation finishes.
     */
    private void createOrder() {
        if (isTransactionAllowed()) {
            if (callOrder != null) {
                progressBar.setVisibility(View.VISIBLE);
                setBlockAllUI(false);
                MasterAnalytics.instance.checkoutDisclaimerGo(callOrder.getSpecialistId(), getServiceType(), 929288);
                OrderFinishFragment fr = OrderFinishFragment.newInstance(callOrder);
                fr.addTo(android.R.id.content, getSupportFragmentManager(), "OrderFinishFragment_TAG",
                        FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
            }
        }
    }

    /**
     * True enables and false disables the patient, address, time, payment, comment, promo and Done
     * controls.
     */
    private void setBlockAllUI(boolean isActive) {
        patientsLayout.setEnabled(isActive);
        addressLayout.setEnabled(isActive);
        timeLayout.setEnabled(isActive);
        paymentTypeLayout.setEnabled(isActive);
        commentEdt.setEnabled(isActive);
        promocodeLayout.setEnabled(isActive);
        doneTxt.setEnabled(isActive);
    }

    /**
     * Time can be chosen only with at least one patient and an address whose id is positive; a
     * coordinates-only address does not qualify.
     */
    private void checkEnableTimeSelect() {
        if (callOrder.getPatients().isEmpty() ||
                callOrder.getAddress() == null ||
                callOrder.getAddress().getId() <= 0) {
            timeLayout.setEnabled(false);
        } else {
            timeLayout.setEnabled(true);
        }
    }

    /**
     * The result returns to onActivityResult, which retries createOrder.
     */
    private void startRequestUserProfileActivity() {
        final Intent intent = new Intent(this, EditUserProfileRequestActivity.class);
        startActivityForResult(intent, REQUEST_CODE_ACTIVITY_FULL_USER_PROFILE);
    }

    /**
     * Repaints every row from callOrder alone, so it is safe to call after any change. Each row
     * turns red and dark when filled or grey when empty. The method ends by updating the Done
     * button.
     */
    private void updateCallOrderView() {
        updateSurge();

        // The analyses row text is left alone for ECG orders.
        if (!callOrder.isEkgOrder()) {
            if (callOrder.getAdditionalServiceList().isEmpty()) {
                analysesImg.setColorFilter(ContextCompat.getColor(this, R.color.textGrayLight));
                analysesTxt.setText(getString(R.string.analyses_and_procedures));
                analysesTxt.setTextColor(ContextCompat.getColor(this, R.color.textGrayLight));
                analysesPriceTxt.setVisibility(View.INVISIBLE);
            } else {
                int analysis = callOrder.calculateNurseOperationsCount("analysis");
                int procedures = callOrder.calculateNurseOperationsCount("procedures");
                String text = OrderStringUtilsKt.nurseOperationString(contextDelegate, analysis, procedures);
                analysesImg.setColorFilter(ContextCompat.getColor(this, R.color.textRed));
                analysesTxt.setText(text);
                analysesTxt.setTextColor(ContextCompat.getColor(this, R.color.textGrayDark));
                analysesPriceTxt.setVisibility(View.VISIBLE);
            }
        }

        // Analyses can only be opened once a patient is chosen.
        analysesLayout.setEnabled(!callOrder.getPatients().isEmpty());

        if (!callOrder.getPatients().isEmpty()) {
            patientsTxt.setTextColor(ContextCompat.getColor(this, R.color.textGrayDark));
            // Joins names with ", " in selection order; two patients A and B read "A, B".
            StringBuilder names = new StringBuilder(callOrder.getPatients().get(0).getName());
            for (int i = 1; i < callOrder.getPatients().size(); i++) {
                names.append(", ");
                names.append(callOrder.getPatients().get(i).getName());
            }
            patientsTxt.setText(names.toString());
            patientsImg.setColorFilter(ContextCompat.getColor(this, R.color.textRed));
            patientsImg.setImageResource(R.drawable.patient_icon);
        } else {
            patientsImg.setImageResource(R.drawable.patient_icon);
            patientsImg.setColorFilter(ContextCompat.getColor(this, R.color.textGrayLight));
            patientsTxt.setText(getString(R.string.who_needs_a_doctor));
            patientsTxt.setTextColor(ContextCompat.getColor(this, R.color.textGrayLight));
        }

        // An address counts as filled only with a positive id; the cached-location address from
        // onCreate shows the empty prompt.
        if (callOrder.getAddress() != null && callOrder.getAddress().getId() > 0) {
            addressImg.setColorFilter(ContextCompat.getColor(this, R.color.textRed));
            addressTxt.setText(fullAddressMapper.map(callOrder.getAddress()));
            addressTxt.setTextColor(ContextCompat.getColor(this, R.color.textGrayDark));
        } else {
            addressImg.setColorFilter(ContextCompat.getColor(this, R.color.textGrayLight));
            addressTxt.setText(R.string.what_address);
            addressTxt.setTextColor(ContextCompat.getColor(this, R.color.textGrayLight));
        }

        // The day slot is read whenever a time slot is set; setSelectedTime always sets both
        // together.
        if (callOrder.getSelectedTimeSlot() != null) {
            timeImg.setColorFilter(ContextCompat.getColor(this, R.color.textRed));
            timeTxt.setText(String.format("%s, %s",
                    callOrder.getSelectedDaySlot().getTitleLeft(),
                    callOrder.getSelectedTimeSlot().getText()));
            timeTxt.setTextColor(ContextCompat.getColor(this, R.color.textGrayDark));
            // A time-slot urgency above zero shows as its surcharge, for example 500 gives "+500
            // ₽".
            if (callOrder.getSelectedTimeSlot().getUrgency() > 0) {
                timePriceTxt.setVisibility(View.VISIBLE);
                timePriceTxt.setText(String.format("+%d ₽", callOrder.getSelectedTimeSlot().getUrgency()));
            } else {
                timePriceTxt.setVisibility(View.GONE);
            }
        } else {
            timeImg.setColorFilter(ContextCompat.getColor(this, R.color.textGrayLight));
            timeTxt.setText(R.string.order_date_and_time);
            timeTxt.setTextColor(ContextCompat.getColor(this, R.color.textGrayLight));
            timePriceTxt.setVisibility(View.GONE);
        }

        // The empty prompt mentions insurance only for therapist and pediatrician orders.
        if (callOrder.getSelectedPaySystem() == null) {
            if (callOrder.getSpecialistId() == DoctorSpecializationDictionary.DOCTOR_TYPE_THERAPIST || callOrder.getSpecialistId() == DoctorSpecializationDictionary.DOCTOR_TYPE_PEDIATRICIAN) {
                paymentTypeTxt.setText(R.string.payment_and_insurance);
            } else {
                paymentTypeTxt.setText(R.string.payment_type);
            }
            paymentTypeTxt.setTextColor(ContextCompat.getColor(this, R.color.textGrayLight));
            paymentTypeImg.setColorFilter(ContextCompat.getColor(this, R.color.textGrayLight));
        } else {
            switch ((int) callOrder.getSelectedPaySystem().getPaySystemId()) {
                case PaySystemJson.PAY_SYSTEM_BANK_CARD:
                    // Shows the last four digits and the card type, for example a number ending
                    // 1234 gives "•••• 1234, " followed by the type.
                    BankCard bankCard = callOrder.getSelectedPaySystem().getCss().getCard();
                    paymentTypeTxt.setText(String.format("•••• %s, %s",
                            bankCard.getCardNumber().substring(bankCard.getCardNumber().length() - 4),
                            StringsUtils.firstLetterToUpperCase(bankCard.getUserFriendlyCardType())
                    ));
                    paymentTypeTxt.setTextColor(ContextCompat.getColor(this, R.color.textGrayDark));
                    paymentTypeImg.setColorFilter(ContextCompat.getColor(this, R.color.textRed));
                    break;
                case PaySystemJson.PAY_SYSTEM_CASH:
                    paymentTypeTxt.setText(getString(R.string.cash_payment));
                    paymentTypeTxt.setTextColor(ContextCompat.getColor(this, R.color.textGrayDark));
                    paymentTypeImg.setColorFilter(ContextCompat.getColor(this, R.color.textRed));
                    break;
                case PaySystemJson.PAY_SYSTEM_ID_INSURANCE:
                    if (callOrder.getSelectedPaySystem() != null) {
                        paymentTypeTxt.setText(callOrder.getSelectedPaySystem().getCss().getName());
                        paymentTypeTxt.setTextColor(ContextCompat.getColor(this, R.color.textGrayDark));
                        paymentTypeImg.setColorFilter(ContextCompat.getColor(this, R.color.textRed));
                    }
                    break;
            }
        }

        // Grey while the comment is null, dark once text is entered.
        commentImg.setColorFilter(ContextCompat.getColor(this, callOrder.getComment() == null ?
                R.color.textGrayLight : R.color.textGrayDark));

        // The bonus row shows only when the server offered options. With none, the chosen id is
        // reset to -1 here as well.
        if (!callOrder.getBonusMoney().isEmpty()) {
            vLayoutBonus.setVisibility(View.VISIBLE);
            boolean hasBonusActivated = selectedBonusMoney.getId() != -1;
            tvBonusTitle.setText(getString(hasBonusActivated ? R.string.payment_by_points : R.string.use_bonuses));
            tvBonusTitle.setTextColor(ContextCompat.getColor(this, hasBonusActivated ? R.color.greyish_brown : R.color.greyish));
            ivBonus.setColorFilter(ContextCompat.getColor(this, hasBonusActivated ? R.color.light_red : R.color.greyish));
            tvBonusCount.setVisibility(hasBonusActivated ? View.VISIBLE : View.GONE);
            tvBonusCount.setText(
                    selectedBonusMoney.getTitle().isEmpty() ? "" :
                            getString(R.string.discount_bonus_points_price_template, selectedBonusMoney.getTitle())
            );
        } else {
            vLayoutBonus.setVisibility(View.GONE);
            callOrder.setBonusMoneyId(-1);
        }

        // The promo text starts with a capital letter, so "spring" shows as "Spring".
        boolean hasPromo = callOrder.hasPromoDiscount();
        promocodeImg.setColorFilter(ContextCompat.getColor(this, !hasPromo ? R.color.greyish : R.color.light_red));
        promocodeTxt.setText(
                hasPromo ?
                        callOrder.getPromoCode().substring(0, 1).toUpperCase() + callOrder.getPromoCode().substring(1) :
                        getString(R.string.use_promo_code));
        promocodeTxt.setTextColor(ContextCompat.getColor(this, !hasPromo ? R.color.greyish : R.color.greyish_brown));
        // The discount text is set every time but shown only when a promo discount exists.
        promocodeDiscountTxt.setText(
                getString(R.string.discount_bonus_points_price_template,
                        String.valueOf(callOrder.getPromoDiscount()))
        );
        promocodeDiscountTxt.setVisibility(!hasPromo ? View.GONE : View.VISIBLE);

        refreshDoneBtnState();
    }

    /**
     * Asks the server to cancel by the order number and ignores the result either way.
     */
    private void cancelOrder(final CallOrder callOrder) {

        final CancelCallRequest cancelOrderRequest = new CancelCallRequest(callOrder.getNumber());

        APIService.getInstance()
                .getDocApi()
                .cancelOrder(cancelOrderRequest)
                .enqueue(new Callback<BasicDataResponse<CancelCallResponse>>() {
                    @Override
                    public void onResponse(Call<BasicDataResponse<CancelCallResponse>> call,
                                           Response<BasicDataResponse<CancelCallResponse>> response) {
                        // Nothing to do
                    }

                    @Override
                    public void onFailure(Call<BasicDataResponse<CancelCallResponse>> call, Throwable t) {
                        // Nothing to do
                    }
                });
    }

    /**
     * True only for an order booked in the future.
     */
    private boolean checkIfCalendarScreenShowNeeded() {
        return callOrder != null && callOrder.isBookInFuture();
    }

    /**
     * Advances the disclaimer counter for the specialist, or for the ECG type on ECG orders. It
     * posts the finished and calendar-badge events, marks that a calendar event exists, opens
     * either the calendar at the start date or the order screen, and finishes checkout.
     */
    private void showOrderInfoActivity(CallOrder callOrder) {
        if (callOrder.isEkgOrder()) {
            ApplicationSettings.iterateShowSpecialistDisclaimerCounter(this, DoctorSpecializationDictionary.DOCTOR_TYPE_EKG);
        } else {
            ApplicationSettings.iterateShowSpecialistDisclaimerCounter(this, callOrder.getSpecialistId());
        }
        OttoBus.getInstance().post(new OrderCreationFinishedEvent());
        OttoBus.getInstance().post(new NotifyBadgeEvent(R.id.action_calendar, true));
        ApplicationSettings.setHasCalendarEvent(CreateOrderActivity.this, true);
        if (checkIfCalendarScreenShowNeeded()) {
            MainActivity.openCalendar(this, callOrder.getStartDate().getTime());
        } else {
            OrderInfoActivity.launch(this, (int) callOrder.getNumber());
        }
        finish();
    }

    /**
     * Sends a service message marked as a bot message, with the order number, through a chat built
     * for orderChatId.
     */
    private void sendOrderIdToChat() {
        final SimpleChat chat = new SimpleChat.Builder()
                .context(this)
                .chatId(orderChatId)
                .build();
        chat.sendMessage(new SendingChatMessage.Builder()
                .text(getString(R.string.template_order_has_been_created, callOrder.getNumber()))
                .isBot("service")
                .serviceText("order_created")
                .build());
    }

    /**
     * Done is red and enabled only when the order reports itself ready; otherwise it is grey,
     * disabled and the divider line shows.
     */
    private void refreshDoneBtnState() {
        if (callOrder.isReadyForCreation()) {
            findViewById(R.id.fragment_create_order_view_done_btn_delimeter).setVisibility(View.GONE);
            doneTxt.setTextColor(ContextCompat.getColor(this, R.color.white));
            doneTxt.setBackground(ContextCompat.getDrawable(this, R.drawable.red_fill_btn_background));
            doneTxt.setEnabled(true);
        } else {
            findViewById(R.id.fragment_create_order_view_done_btn_delimeter).setVisibility(View.VISIBLE);
            doneTxt.setTextColor(ContextCompat.getColor(this, R.color.greyish));
            doneTxt.setBackground(null);
            doneTxt.setEnabled(false);
        }
    }

    /**
     * A non-empty service title wins; otherwise the title comes from the specialist, with child
     * variants of the neurologist and ENT types sharing the adult title.
     */
    private void updateFragmentTitle() {
        if (service != null && !TextUtils.isEmpty(service.getTitle())) {
            toolbarTitleTxt.setText(service.getTitle());
        } else {
            switch (callOrder.getSpecialistId()) {
                case DoctorSpecializationDictionary.DOCTOR_TYPE_THERAPIST:
                    toolbarTitleTxt.setText(R.string.therapist);
                    break;
                case DoctorSpecializationDictionary.DOCTOR_TYPE_PEDIATRICIAN:
                    toolbarTitleTxt.setText(R.string.pediatrician);
                    break;
                case DoctorSpecializationDictionary.DOCTOR_TYPE_NURSE:
                    toolbarTitleTxt.setText(callOrder.isEkgOrder() ? R.string.ecg : R.string.analyses);
                    break;
                case DoctorSpecializationDictionary.DOCTOR_TYPE_NEUROLOGIST:
                case DoctorSpecializationDictionary.DOCTOR_TYPE_NEUROLOGIST_KID:
                    toolbarTitleTxt.setText(R.string.neurologist);
                    break;
                case DoctorSpecializationDictionary.DOCTOR_TYPE_OTOLARYNGOLOGIST:
                case DoctorSpecializationDictionary.DOCTOR_TYPE_OTOLARYNGOLOGIST_KID:
                    toolbarTitleTxt.setText(R.string.ent);
                    break;
                default:
                    toolbarTitleTxt.setText(R.string.doctor_visit);
                    break;
            }
        }
    }

    /**
     * Loads the user's default order to pre-fill address, patients and card. Both callbacks end
     * with requestOrderInfo, so the first price request goes out whether or not defaults arrive.
     */
    private void requestDefaultOrder() {
        if (orderDefaultCall != null) {
            orderDefaultCall.cancel();
        }

        orderDefaultCall = APIService.getInstance().getDocApi().orderDefault();
        orderDefaultCall.enqueue(new Callback<OrderDefaultResponse>() {
            @Override
            public void onResponse(Call<OrderDefaultResponse> call, Response<OrderDefaultResponse> response) {
                // A missing body skips pre-filling; the price request below still runs.
                OrderDefaultResponse data = response.body();
                if (data != null) {
                    OrderDefaultResponse.Data dt = data.getData();
                    if (dt.getAddressId() != null) {
                        Long val = data.getData().getAddressId();
                        // Matches the default address id against the cached addresses; with no
                        // match the address stays the cached-location one.
                        for (AddressInfo item : loadAddressesFromCache()) {
                            if (item.getId() == val) {
                                setAddress(item);
                            }
                        }
                    }
                    List<OrderDefaultResponse.Data.DoctorOrderList> orderList = dt.getOrderList();
                    if (orderList != null && !orderList.isEmpty() && orderList.get(0).getOrderList() != null) {
                        // add patient
                        if (callOrder.getPatients().isEmpty()) {
                            // Patients are pre-filled only when the user has not chosen any yet,
                            // and then go through the same resets as a manual change.
                            List<Patient> result = AutosetterOrderUtils.getPatients(patientRepository,
                                    orderList.get(0).getOrderList());
                            callOrder.setPatients(result);
                            selectPatients();
                        }
                        lastCardId = data.getData().getCardId();
                    }
                    // With an address and patients in place, the next price answer runs timeAndPay
                    // to pick time and payment automatically.
                    if (callOrder.getAddress() != null && !callOrder.getPatients().isEmpty()) {
                        needTimeAndPay = true;
                    }
                }

                orderHelper.requestOrderInfo(callOrder);
            }

            @Override
            public void onFailure(Call<OrderDefaultResponse> call, Throwable t) {
                orderHelper.requestOrderInfo(callOrder);
            }
        });
    }

    /**
     * Fills only what is still empty: a slot picked by AutosetterOrderUtils from the current day
     * slots, and a bank-card pay system matching lastCardId. Both steps run before one final price
     * request.
     */
    private void timeAndPay() {
        if (callOrder.getSelectedTimeSlot() == null) {
            Pair<DaySlot, TimeSlot> timeSlot =
                    AutosetterOrderUtils.getTimeSlot(selectTimeSlotDialogFragment.getDaySlots());
            if (timeSlot.first != null && timeSlot.second != null) {
                setSelectedTime(timeSlot.first, timeSlot.second);
            }
        }
        if (callOrder.getSelectedPaySystem() == null) {
            PaySystem sys = AutosetterOrderUtils.getPaySystem(choosePaymentTypeDisplay.getPaySystemsWithBankCards(), lastCardId);
            if (sys != null) {
                onPaySystemSelected(sys);
            }
        }
        orderHelper.requestOrderInfo(callOrder);
    }

    /**
     * User's pick from the time dialog: stores it, then asks for prices that include any urgency.
     */
    private void onTimeSelected(DaySlot daySlot, TimeSlot timeSlot) {
        setSelectedTime(daySlot, timeSlot);
        orderHelper.requestOrderInfo(callOrder);
    }

    /**
     * The explicit start and end fields are cleared so the chosen slot alone defines the visit
     * time. Urgency is on for any slot with a non-zero urgency value.
     */
    private void setSelectedTime(DaySlot daySlot, TimeSlot timeSlot) {
        timePriceTxt.setVisibility(View.INVISIBLE);
        callOrder.setStartDate(null);
        callOrder.setStartTime(null);
        callOrder.setEndDate(null);
        callOrder.setEndTime(null);
        callOrder.setUrgency(timeSlot.getUrgency() != 0);
        callOrder.setSelectedTimeSlot(timeSlot);
        callOrder.setSelectedDaySlot(daySlot);
        updateCallOrderView();

        MasterAnalytics.instance.checkoutTimeChooseIdent(callOrder.getSpecialistId(), getServiceType(), 929288, timeSlot.getId());
    }

    /**
     * Rebuilds the order's extra-service list from the first stored nurse basket, reusing the list
     * when it exists. The Realm is closed after the loop.
     */
    private void fetchAnalysesBasket() {
        if (callOrder != null) {
            List<AdditionalService> analysisList = callOrder.getAdditionalServiceList();
            if (analysisList == null) {
                callOrder.setAdditionalServiceList(new ArrayList<>());
            } else {
                analysisList.clear();
            }

            Realm realm = Realm.getDefaultInstance();
            NurseOperationBasketRealm analysisBasketRealm = realm
                    .where(NurseOperationBasketRealm.class)
                    .findFirst();

            if (analysisBasketRealm != null && analysisBasketRealm.getOperations() != null) {
                // Iterates a snapshot, so changes to the live list during the loop cannot shift
                // the iteration.
                for (NurseOperationRealm analysisRealm : analysisBasketRealm.getOperations().createSnapshot()) {
                    AdditionalService additionalService = new AdditionalService();
                    additionalService.setService(new NurseOperation(analysisRealm));
                    callOrder.getAdditionalServiceList().add(additionalService);
                }
            }
            realm.close();
        }
    }

    /**
     * Prices are only re-requested when the refreshed list is not empty.
     */
    private void updateAnalysesBasket() {
        fetchAnalysesBasket();

        if (callOrder != null && callOrder.getAdditionalServiceList() != null &&
                !callOrder.getAdditionalServiceList().isEmpty()) {
            orderHelper.requestOrderInfo(callOrder);
        }
    }

    /**
     * Converts each cached address into an AddressInfo before the finally block closes the Realm.
     */
    private List<AddressInfo> loadAddressesFromCache() {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<AddressInfoRealmObject> realmObjects = realm
                    .where(AddressInfoRealmObject.class)
                    .findAll();
            List<AddressInfo> result = new LinkedList<>();
            for (AddressInfoRealmObject realmObject : realmObjects) {
                result.add(new AddressInfo(realmObject));
            }
            return result;
        } finally {
            realm.close();
        }
    }

    /**
     * Builds a Russian count label such as "3 анализа, 1 процедура" from the order's analysis and
     * procedure counts; an empty string when both are zero.
     */
    private String generateNurseOperationsDisplayString(CallOrder callOrder) {
        StringBuilder nurseOperationsBuilder = new StringBuilder();
        int analysisAmount = callOrder.calculateNurseOperationsCount("analysis");
        int procedureAmount = callOrder.calculateNurseOperationsCount("procedures");
        if (analysisAmount > 0) {
            // Counts 10 to 20 always use the plural form, so 12 gives "12 анализов".
            if (analysisAmount >= 10 && analysisAmount <= 20) {

                nurseOperationsBuilder.append(String.format(Locale.ROOT, "%d анализов", analysisAmount));
            } else {
                // Otherwise the last digit decides: 21 gives "21 анализ", 3 gives "3 анализа" and
                // 7 gives "7 анализов".
                int analysisDigit = analysisAmount % 10;
                if (analysisDigit < 5) {
                    if (analysisDigit == 1) {

                        nurseOperationsBuilder.append(String.format(Locale.ROOT, "%d анализ", analysisAmount));
                    } else {

                        nurseOperationsBuilder.append(String.format(Locale.ROOT, "%d анализа", analysisAmount));
                    }
                } else {
                    nurseOperationsBuilder.append(String.format(Locale.ROOT, "%d анализов", analysisAmount));
                }
            }
            if (procedureAmount > 0) {
                nurseOperationsBuilder.append(", ");
            }
        }
        // Same rule for procedures, with a last digit of 0 also taking the plural: 30 gives "30
        // процедур", 2 gives "2 процедуры", 1 gives "1 процедура".
        if (procedureAmount > 0) {
            if (procedureAmount >= 10 && procedureAmount <= 20) {
                nurseOperationsBuilder.append(String.format(Locale.ROOT, "%d процедур", procedureAmount));
            } else {
                int procedureDigit = procedureAmount % 10;
                if (procedureDigit < 5) {
                    if (procedureDigit == 0) {
                        nurseOperationsBuilder.append(String.format(Locale.ROOT, "%d процедур", procedureAmount));
                    } else if (procedureDigit == 1) {
                        nurseOperationsBuilder.append(String.format(Locale.ROOT, "%d процедура", procedureAmount));
                    } else {
                        nurseOperationsBuilder.append(String.format(Locale.ROOT, "%d процедуры", procedureAmount));
                    }
                } else {
                    nurseOperationsBuilder.append(String.format(Locale.ROOT, "%d процедур", procedureAmount));
                }
            }
        }
        return nurseOperationsBuilder.toString();
    }

}
