/*
 * Drives a checkout screen that builds a telemedicine consultation order in one Consultation
 * object and keeps posting that object to the server, which answers with prices, doctors, time
 * slots, payment systems, authorization types and bonus options. Each user choice (patient,
 * representative, doctor, time, payment, promo code, bonus, authorization type) is written into
 * the consultation and triggers a new request, and most choices also call updateOrderView, which
 * redraws every row from the current fields. Each successful response replaces the held
 * consultation and fills in any choice that is still empty; if it fills in a payment system, time
 * slot or card, it sends one more request. The final creation request reuses the same call field,
 * so starting either request cancels whichever one is in flight, and onStop cancels the pending
 * network calls.
 */
package ru.bralalia.bratano.ui.activities.telemed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.telemed.PostTelemedConsultationRequest;
import ru.bralalia.bratano.api.responses.card.GetCardSetResponse;
import ru.bralalia.bratano.api.responses.data.ErrorResponseData;
import ru.bralalia.bratano.api.responses.data.order.PaySystemJson;
import ru.bralalia.bratano.api.responses.data.telemed.AuthorizationTypeJson;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.api.utils.APIUtils;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.base.OnItemClickListener;
import ru.bralalia.bratano.cache.repository.patient.PatientCacheRepository;
import ru.bralalia.bratano.cache.repository.patient.PatientRepository;
import ru.bralalia.bratano.data.AuthorizationType;
import ru.bralalia.bratano.data.BankCard;
import ru.bralalia.bratano.data.DaySlot;
import ru.bralalia.bratano.data.DoctorInfo;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.data.PaySystem;
import ru.bralalia.bratano.data.PhotoInfo;
import ru.bralalia.bratano.data.TimeSlot;
import ru.bralalia.bratano.data.consultation.BonusMoney;
import ru.bralalia.bratano.data.consultation.Consultation;
import ru.bralalia.bratano.data.mappers.AuthorizationTypeJsonToObjectMapper;
import ru.bralalia.bratano.data.present.chat.smart.drum.DrumPresentModel;
import ru.bralalia.bratano.model.telemed.factory.ConsultationReadyForCreationValidatorFactory;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.PatientsCacheRefreshedOttoEvent;
import ru.bralalia.bratano.services.FetchPatientsIntentService;
import ru.bralalia.bratano.services.fetch.medcard.FetchMedcardService;
import ru.bralalia.bratano.settings.ApplicationSettings;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.activities.AMyActivity;
import ru.bralalia.bratano.ui.activities.AddPromocodeActivity;
import ru.bralalia.bratano.ui.activities.WebViewActivity;
import ru.bralalia.bratano.ui.activities.WelcomeActivity;
import ru.bralalia.bratano.ui.activities.care.SelectDoctorActivity;
import ru.bralalia.bratano.ui.displays.IDisplay;
import ru.bralalia.bratano.ui.displays.impl.ChoosePaymentTypeDisplay;
import ru.bralalia.bratano.ui.displays.impl.InsuranceInfoDisplay;
import ru.bralalia.bratano.ui.displays.impl.InsuranceSelectPatientDisplay;
import ru.bralalia.bratano.ui.displays.impl.SelectPatientCreateOrderDisplay;
import ru.bralalia.bratano.ui.displays.impl.SimpleErrorDisplay;
import ru.bralalia.bratano.ui.displays.listeners.ChoosePaymentsTypeDisplayListener;
import ru.bralalia.bratano.ui.fragments.dialogs.SelectAuthorizationTypeDialogFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.SelectTelemedDoctorDialogFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.SelectTimeSlotDialogFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.UserConfirmMiddleDialogFragment;
import ru.bralalia.bratano.ui.fragments.medcard.creation.AddMedcardFragment;
import ru.bralalia.bratano.ui.fragments.order.main.bonus.BottomSingleDrumPickerFragment;
import ru.bralalia.bratano.ui.utils.AutosetterOrderUtils;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.utils.IntentUtil;

/**
 * Handles clicks for the patient, payment, promo, bonus and create rows, and listens to the
 * patient selection display; the representative display gets its own anonymous listener.
 */
public class CreateOrderTelemedActivity extends AMyActivity implements View.OnClickListener, SelectPatientCreateOrderDisplay.ActionListener {

   /**
    * Price threshold: the bank card label is shown only when the amount to pay is above it, and
    * the payment row is hidden when the total equals it.
    */
   private static final int MIN_VISIBILITY_PRICE = 0;

   /**
    * Intent extra keys, read back in onCreate and updateOrderView; the specialist id falls back to
    * -1 when the extra is missing.
    */
   private static final String EXTRA_SPECIALIST_ID = "EXTRA_SPECIALIST_ID";
   private static final String EXTRA_COMMUNICATION_TYPE = "EXTRA_COMMUNICATION_TYPE";
   private static final String EXTRA_PROMO = "EXTRA_PROMO";
   private static final String EXTRA_TITLE = "EXTRA_TITLE";

   /**
    * Request codes that onActivityResult routes; any other code goes to the superclass.
    */
   private static final int REQUEST_CODE_ACTIVITY_ADD_PROMOCODE = 101;
   private static final int REQUEST_CODE_ACTIVITY_ATTACH_CARD = 102;
   private static final int REQUEST_CODE_ACTIVITY_SELECT_DOCTOR = 104;

   /**
    * Shows server and connection errors; it is created in onCreate after the first
    * updateOrderView.
    */
   private SimpleErrorDisplay errorDisplay;


   /**
    * Shared by the info and creation requests, so only one consultation request is live at a time
    * and each new request cancels the previous one.
    */
   private Call<BasicDataResponse<Consultation>> postTelemedConsultationCall;


   /**
    * Shows the EXTRA_TITLE value when the extra is present; otherwise the layout's own text stays.
    */
   @BindView(R.id.ttvTitle) TextView ttvTitle;

   @BindView(R.id.toolbar) Toolbar toolbar;
   @BindView(R.id.activity_create_order_telemed_progress_bar) MaterialProgressBar toolbarProgressBar;

   @BindView(R.id.activity_create_order_telemed_txt_total_price) TextView consultationPriceTxt;
   @BindView(R.id.activity_create_order_telemed_txt_select_patient) TextView patientFIOTxt;
   @BindView(R.id.activity_create_order_telemed_img_select_patient) ImageView patientPhotoImg;
   @BindView(R.id.activity_create_order_telemed_view_group_select_payment_type) View paymentContainerView;
   @BindView(R.id.activity_create_order_telemed_img_select_payment_type) ImageView paymentTypeImg;
   @BindView(R.id.activity_create_order_telemed_txt_select_payment_type) TextView paymentTypeTxt;
   @BindView(R.id.activity_create_order_telemed_view_group_use_promocode) View promocodeContainerView;
   @BindView(R.id.activity_create_order_telemed_img_use_promocode) ImageView usePromocodeImg;
   @BindView(R.id.activity_create_order_telemed_txt_use_promocode) TextView usePromocodeTxt;
   @BindView(R.id.activity_create_order_telemed_txt_use_promocode_discount) TextView usePromocodeDiscountTxt;
   @BindView(R.id.activity_create_order_telemed_txt_create) TextView createOrderTxt;

   @BindView(R.id.ivBonus) ImageView ivBonus;
   @BindView(R.id.tvBonusTitle) TextView tvBonusTitle;
   @BindView(R.id.tvBonusCount) TextView tvBonusCount;
   @BindView(R.id.layout_bonus) View layoutBonus;

   @BindView(R.id.vgRepresentative) ViewGroup vgRepresentative;
   @BindView(R.id.ivRepresentative) ImageView ivRepresentative;
   @BindView(R.id.tvRepresentative) TextView tvRepresentative;

   @BindView(R.id.vgAuthorizationType)ViewGroup vgAuthorizationType;
   @BindView(R.id.ivAuthorizationType)ImageView ivAuthorizationType;
   @BindView(R.id.tvAuthorizationType)TextView tvAuthorizationType;

   @BindView(R.id.view_group_doctors) ViewGroup vgDoctors;
   @BindView(R.id.img_doctors) ImageView doctorsImg;
   @BindView(R.id.txt_doctors) TextView doctorsTxt;

   @BindView(R.id.view_group_time)ViewGroup vgTime;
   @BindView(R.id.img_time) ImageView timeImg;
   @BindView(R.id.txt_time) TextView timeTxt;
   @BindView(R.id.telemedAdviceTxt) TextView telemedAdviceTxt;


   private ChoosePaymentTypeDisplay choosePaymentTypeDisplay;
   private InsuranceInfoDisplay insuranceInfoDisplay;
   private InsuranceSelectPatientDisplay insuranceSelectPatientDisplay;

   private SelectPatientCreateOrderDisplay selectPatientCreateOrderDisplay;
   private SelectPatientCreateOrderDisplay selectRepresentativeDisplay;

   /**
    * patientRepository is built from the specialist type and receives the available patients and
    * representatives from each response; adultPatientRepository backs the representative chooser.
    */
   private PatientRepository patientRepository;
   private PatientRepository adultPatientRepository;


   /**
    * Built together with the activity. The listener reads the consultation field at call time, so
    * it writes into whichever consultation is current, even after a response has replaced it.
    */
   private SelectTelemedDoctorDialogFragment selectTelemedDoctorDialogFragment = new SelectTelemedDoctorDialogFragment
         .Builder()
         .setActionListener(new SelectTelemedDoctorDialogFragment.ActionListener() {
            @Override
            public void onAnyDoctorSelected() {
               // Any new doctor choice clears the picked slot, since the next response supplies
               // the intervals for the new doctor choice.
               selectedTimeSlot = null;

               consultation.setIntervalId(null);
               // An empty DoctorInfo together with doctor id 0 marks the any-doctor choice.
               // updateOrderView shows the any-doctor label for a non-null doctor whose id is not
               // positive, and the auto-fill in the response handler leaves it alone because
               // selectedDoctor is no longer null.
               selectedDoctor = new DoctorInfo();
               consultation.setDoctorId(0);

               MasterAnalytics.instance.checkoutDoctorChooseIdent((int) consultation.getDoctorTypeId(), "doctors", 929283, (int) consultation.getDoctorId()/* Any doctor */);

               tryToStartRequestConsultationInfo();
               updateOrderView();
            }

            @Override
            public void onDoctorSelected(DoctorInfo doctor) {
               selectedTimeSlot = null;

               consultation.setIntervalId(null);
               selectedDoctor = doctor;
               consultation.setDoctorId(selectedDoctor.getDoctorId());

               MasterAnalytics.instance.checkoutDoctorChooseIdent((int) consultation.getDoctorTypeId(), "doctors", 929283, (int) consultation.getDoctorId());

               tryToStartRequestConsultationInfo();
               updateOrderView();
            }

            @Override
            public void onDoctorInfoClicked(DoctorInfo doctorInfo) {
               // Opens the full doctor profile; a choice made there comes back through
               // onActivityResult with REQUEST_CODE_ACTIVITY_SELECT_DOCTOR.
               SelectDoctorActivity.launchForResult(CreateOrderTelemedActivity.this, REQUEST_CODE_ACTIVITY_SELECT_DOCTOR, doctorInfo);
            }
         })
         .build();

   private SelectTimeSlotDialogFragment selectTimeSlotDialogFragment = new SelectTimeSlotDialogFragment.Builder().setInteractionListener(new SelectTimeSlotDialogFragment.InteractionListener() {
      @Override
      public void onTimeSelected(DaySlot daySlot, TimeSlot timeSlot) {
         // Only the slot id goes into the consultation; the TimeSlot object is kept for its
         // formatted label.
         selectedTimeSlot = timeSlot;
         consultation.setIntervalId(selectedTimeSlot.getId());

         MasterAnalytics.instance.checkoutTimeChooseIdent((int) consultation.getDoctorTypeId(), "doctors", 929283,  timeSlot.getId());

         tryToStartRequestConsultationInfo();
         updateOrderView();
      }
   }).build();

   private SelectAuthorizationTypeDialogFragment selectAuthorizationTypeDialogFragment = SelectAuthorizationTypeDialogFragment.newInstance();
   /**
    * Both confirmation dialogs are built in onCreate, where getString can be used.
    */
   private UserConfirmMiddleDialogFragment technicalWorkDialog;

   private UserConfirmMiddleDialogFragment consultationNotificationDialog;

   private Call<BasicDataResponse<GetCardSetResponse>> callCardSet;
   /**
    * The order being built. After each successful info response it is replaced wholesale by the
    * server copy, so code must read this field again rather than keep a reference to an older
    * instance.
    */
   private Consultation consultation = new Consultation();
   private DoctorInfo selectedDoctor;
   private TimeSlot selectedTimeSlot;
   /**
    * The payment fields are copied from this system into the consultation just before each
    * request.
    */
   private PaySystem selectedPaySystem;

   private Patient patient;
   private Patient representative;
   private AuthorizationType selectedAuthorizationType;

   /**
    * Set when the patient row is tapped before the server has sent any available patients; in that
    * case the toolbar progress bar is shown instead of the chooser.
    */
   private boolean selectPatientClicked;
   /**
    * Kept next to the consultation's bonus id so the bonus row can show the chosen option's title.
    */
   private BonusMoney selectedBonusMoney;

   /**
    * Launch CreateOrderTelemedActivity
    */
   public static void launch(Activity fromActivity, int specialistId) {
      // Delegates with no communication type, promo code or title, so none of those extras is put
      // on the intent.
      CreateOrderTelemedActivity.launch(fromActivity, specialistId, null, null, null);
   }

   public static void launch(Activity fromActivity, int specialistId, String communicationType) {
      CreateOrderTelemedActivity.launch(fromActivity, specialistId, communicationType, null, null);
   }


   /**
    * Each optional argument is stored only when it is non-null, which lets onCreate and
    * updateOrderView use hasExtra to tell whether it was supplied.
    */
   public static void launch(Activity fromActivity, final int specialistId, String communicationType, String promo, String title) {
      Intent intent = new Intent(fromActivity, CreateOrderTelemedActivity.class);

      intent.putExtra(EXTRA_SPECIALIST_ID, specialistId);
      if (communicationType != null) {
         intent.putExtra(EXTRA_COMMUNICATION_TYPE, communicationType);
      }

      if (promo != null) {
         intent.putExtra(EXTRA_PROMO, promo);
      }

      if (title != null) {
         intent.putExtra(EXTRA_TITLE, title);
      }

      fromActivity.startActivity(intent);
      fromActivity.overridePendingTransition(R.anim.show_activity, R.anim.hide_activity);

      // The welcome banners are started after this activity, so they open on top of the checkout
      // until the settings flag says they have been shown.
      if (!ApplicationSettings.isTelemedBannersShow(fromActivity)) {
         WelcomeActivity.launch(fromActivity, WelcomeActivity.BannersPack.TELEMED_BANNERS);
      }
   }

   // --- Start lifecycle ---
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      selectPatientClicked = false;

      this.technicalWorkDialog = new UserConfirmMiddleDialogFragment.Builder()
            .setMessage(getString(R.string.technical_work_is_underway_soon_it_will_be_possible_to_enter_through_gosuslugi))
            .setPositiveBtnTitle(getString(R.string.good).toUpperCase())
            .build();

      this.consultationNotificationDialog = new UserConfirmMiddleDialogFragment.Builder()
            .setPositiveBtnTitle(getString(R.string.good).toUpperCase())
            .build();

      // Defaults to -1 when the extra is missing. The id is copied into the consultation before
      // the patient repository below reads it.
      final int specialistId = getIntent().getIntExtra(EXTRA_SPECIALIST_ID, -1);

      consultation.setDoctorTypeId(specialistId);

      if(getIntent().hasExtra(EXTRA_COMMUNICATION_TYPE))
         consultation.setCommunicationType(getIntent().getStringExtra(EXTRA_COMMUNICATION_TYPE));

      if(getIntent().hasExtra(EXTRA_PROMO))
         consultation.setCoupon(getIntent().getStringExtra(EXTRA_PROMO));

      // Views must be inflated and bound before any BindView field is used, so the analytics,
      // toolbar and advice setup come after this.
      setContentView(R.layout.activity_create_order_telemed);
      ButterKnife.bind(this);

      setSupportActionBar(toolbar);

      MasterAnalytics.instance.showScreen(getScreen(), new AnalyticEvent()
            .doctorTypeId((long) specialistId)
            .specialization(specialistId)
            .serviceTypeId(Analytic.CheckoutNewType.TELEMED));

      // A coloured status bar is only available from Lollipop on.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         Window window = getWindow();
         window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
         window.setStatusBarColor(ContextCompat.getColor(CreateOrderTelemedActivity.this, R.color.colorPrimaryDark));
      }

      final ActionBar actionBar = getSupportActionBar();

      if (actionBar != null) {
         actionBar.setDisplayShowTitleEnabled(false);
         actionBar.setDisplayShowHomeEnabled(true);
         actionBar.setDisplayHomeAsUpEnabled(true);
         actionBar.setHomeAsUpIndicator(R.drawable.back_arrow);
      }

      // Needs telemedAdviceTxt, so it runs after ButterKnife.bind.
      initAdvice();

      // The patient row has no bound field and is looked up by id; the doctor, time,
      // representative and authorization rows use OnClick annotations instead.
      findViewById(R.id.activity_create_order_telemed_view_group_select_patient).setOnClickListener(this);
      paymentContainerView.setOnClickListener(this);
      promocodeContainerView.setOnClickListener(this);
      createOrderTxt.setOnClickListener(this);
      layoutBonus.setOnClickListener(this);
      ViewGroup displaysContainer = (ViewGroup) findViewById(R.id.activity_create_order_telemed_view_group_displays_container);

      choosePaymentTypeDisplay = new ChoosePaymentTypeDisplay(this, displaysContainer);

      choosePaymentTypeDisplay.setChoosePaymentsTypeDisplayListener(new ChoosePaymentsTypeDisplayListener() {
         @Override
         public void onAddBankCardBtnClicked() {
            startAddCard();
         }

         @Override
         public void onPaySystemSelected(PaySystem paySystem) {

            MasterAnalytics.instance.checkoutPaymentTypeChooseIdent((int) consultation.getDoctorTypeId(), "doctors", 929288,  (int)paySystem.getPaySystemId());
            // A disabled insurance system cannot be selected. Without a patient the user is asked
            // to pick one; with a patient the insurance details are shown. Only a system that is
            // not disabled becomes selectedPaySystem and triggers a new request.
            if (paySystem.getCss().isDisabled()) {
               if (patient == null) {
                  if (paySystem.getCss() != null && paySystem.getCss().getName() != null) {
                     insuranceSelectPatientDisplay.setInsuranceTitle(paySystem.getCss().getName());
                  }
                  insuranceSelectPatientDisplay.show();
               } else {
                  insuranceInfoDisplay.setPaymentSystem(paySystem);
                  insuranceInfoDisplay.show();
               }
            } else {
               selectedPaySystem = paySystem;
               tryToStartRequestConsultationInfo();
               updateOrderView();
            }
         }
      });

      // The two flags are whether the specialist type equals 279 and whether it equals 280, so
      // this must run after setDoctorTypeId above. Later changes to the doctor type in
      // tryToStartRequestConsultationInfo do not rebuild this repository.
      patientRepository = new PatientCacheRepository(consultation.getDoctorTypeId() == 279L, consultation.getDoctorTypeId() == 280L);
      // The display receives the repository and an empty list; the response handler refreshes it
      // through retain and fetchAvailableMedcardsUpdate.
      selectPatientCreateOrderDisplay = new SelectPatientCreateOrderDisplay(this, displaysContainer
         , new ArrayList<>()
         , patientRepository
         , true
         , false);
      selectPatientCreateOrderDisplay.setActionListener(this);
      selectPatientCreateOrderDisplay.setMultipleChoiseAvailable(false);

      // Built with the first flag true and the second false, whatever the specialist type.
      adultPatientRepository = new PatientCacheRepository(true, false);
      selectRepresentativeDisplay = new SelectPatientCreateOrderDisplay(this, displaysContainer
         , new ArrayList<>()
         , adultPatientRepository
         , true
         , true);
      selectRepresentativeDisplay.setMultipleChoiseAvailable(false);
      selectRepresentativeDisplay.setActionListener(new SelectPatientCreateOrderDisplay.ActionListener() {
         @Override
         public void onPatientCheck(Patient patient, boolean isChecked) {

         }

         @Override
         public void onSelectedPatientsChanged(List<Patient> patients) {
            // Single choice: the first selected entry becomes the representative and its id goes
            // into the request; an empty list clears both.
            representative = patients.isEmpty() ? null : patients.get(0);
            consultation.setRepresentativeId(representative != null ? representative.getId() : null);
            tryToStartRequestConsultationInfo();
            updateOrderView();
         }

         @Override
         public void onAddPatientRequested() {
            launchAddPatient();
         }
      });

      // The first render uses only the intent data, since no response has arrived yet.
      updateOrderView();

      // The toolbar gets an 8dp shadow while the error banner is visible and loses it when the
      // banner hides.
      errorDisplay = new SimpleErrorDisplay(this, (ViewGroup) findViewById(R.id.activity_create_order_telemed_view_group_error_container));
      errorDisplay.setVisibilityChangeListener(new IDisplay.VisibilityChangeListener() {
         @Override
         public void onVisibilityChanged(boolean isDisplayVisible) {
            changeToolbarElevation(isDisplayVisible ? 8f : 0f);
         }
      });

      ViewGroup alertDisplayContainer = findViewById(R.id.alert_display_container);
      insuranceInfoDisplay = new InsuranceInfoDisplay(this,  alertDisplayContainer);
      insuranceSelectPatientDisplay = new InsuranceSelectPatientDisplay(this, alertDisplayContainer);

      selectAuthorizationTypeDialogFragment.setOnItemInfoClickListener(new OnItemClickListener<AuthorizationType>() {
            @Override
            public void onItemClick(AuthorizationType item) {
                IntentUtil.openForView(item.correctInfoUrl(), CreateOrderTelemedActivity.this);
            }
        });

      selectAuthorizationTypeDialogFragment.setOnItemClickListener(new OnItemClickListener<AuthorizationType>() {
         @Override
         public void onItemClick(AuthorizationType authorizationType) {
            // Authorization type id 2 is not accepted here. It only shows the technical-work
            // message, and the dialog stays open with the previous selection.
            if (authorizationType.getId() == 2) {
               technicalWorkDialog.addTo(android.R.id.content, getSupportFragmentManager());
            } else {
               selectAuthorizationTypeDialogFragment.hide();
               setSelectedAuthorizationType(authorizationType);
               tryToStartRequestConsultationInfo();
               updateOrderView();
            }
         }
      });

      // Registered last, after every display exists; onDestroy unregisters it.
      OttoBus.getInstance().register(this);
   }

   /**
    * authorizationType must be non-null because its id is read. The choice is mirrored into
    * whichever consultation is current, so a call after the response swap updates the new object.
    */
   private void setSelectedAuthorizationType(AuthorizationType authorizationType) {
      this.selectedAuthorizationType = authorizationType;
      if (consultation != null) {
         this.consultation.setAuthTypeId(this.selectedAuthorizationType.getId());
      }
   }

   @Override
   protected void onStart() {
      super.onStart();
      // Requests fresh pricing on every start, including returns from the card, promo and doctor
      // screens, before the displays resume.
      tryToStartRequestConsultationInfo();
      selectPatientCreateOrderDisplay.onStart();
      selectRepresentativeDisplay.onStart();
   }

   @Override
   protected void onStop() {

      super.onStop();

      // Retrofit reports a cancelled call through onFailure, where the isCanceled check keeps the
      // error toast or banner from showing after the screen stops.
      if (callCardSet != null && !callCardSet.isCanceled()) {
         callCardSet.cancel();
      }

      if (postTelemedConsultationCall != null && postTelemedConsultationCall.isExecuted()) {
         postTelemedConsultationCall.cancel();
      }
      selectPatientCreateOrderDisplay.onStop();

      selectRepresentativeDisplay.onStop();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      OttoBus.getInstance().unregister(this);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
         case android.R.id.home:
            onBackPressed();
            return true;
         default:
            return super.onOptionsItemSelected(item);
      }
   }
   // --- End lifecycle ---
   @Override
   public void onBackPressed() {
      // Back closes the first visible overlay in this fixed order; the activity itself closes only
      // when no overlay is open.
      if (insuranceInfoDisplay.isVisible()) {
         insuranceInfoDisplay.hide();
      } else if (insuranceSelectPatientDisplay.isVisible()) {
         insuranceSelectPatientDisplay.hide();
      } else if (selectPatientCreateOrderDisplay.isVisible()) {
         selectPatientCreateOrderDisplay.hide();
      } else if (selectRepresentativeDisplay.isVisible()) {
         selectRepresentativeDisplay.hide();
      } else if (selectAuthorizationTypeDialogFragment.isAdded()) {
         selectAuthorizationTypeDialogFragment.hide();
      } else if (selectTelemedDoctorDialogFragment.isAdded()) {
         selectTelemedDoctorDialogFragment.hide();
      } else if (selectTimeSlotDialogFragment.isAdded()) {
         selectTimeSlotDialogFragment.hide();
      } else if (choosePaymentTypeDisplay.isVisible()) {
         choosePaymentTypeDisplay.hide();
      } else super.onBackPressed();
   }

   @Override
   public void backPress() {
      super.backPress();
      // Reports -1 as the doctor type when there is no consultation.
      MasterAnalytics.instance.checkoutBack(consultation != null?(int) consultation.getDoctorTypeId(): -1, "doctors", 929283);
   }

   @Override
   public void onClick(View view) {

      switch (view.getId()) {
         case R.id.activity_create_order_telemed_txt_create:

            // The same validator that updateOrderView uses decides both the create button's active
            // look and whether a tap does anything, so look and behaviour match.
            boolean needRepresentative = patient != null && patient.isNeedRepresentative();

            if (ConsultationReadyForCreationValidatorFactory.generateValidator(needRepresentative, !consultation.getAuthType().isEmpty()).isReady(consultation)) {
               MasterAnalytics.instance.checkoutTelemedCreateOrder(consultation.getDoctorTypeId(), getScreen());
               // Inputs stay disabled until the creation callback enables them again after a
               // response or a connection failure.
               setUIEnabled(false);
               tryToStartCreateConsultation();
            }

            break;
         case R.id.activity_create_order_telemed_view_group_select_patient:
            MasterAnalytics.instance.checkoutPatientChooseClick((int) consultation.getDoctorTypeId(), "doctors", 929283);
            // Three cases: with no patients from the server yet, show progress and remember the
            // tap; with data but no patient cards, go straight to card creation; otherwise open
            // the chooser.
            if (!consultation.getAvailablePatients().isEmpty()) {
               if (!selectPatientCreateOrderDisplay.getPatients().isEmpty()) {
                  selectPatientCreateOrderDisplay.show();
               } else {
                  MasterAnalytics.instance.checkoutPatientAddPatientGoProfileCreation((int) consultation.getDoctorTypeId(), "doctors", 929283);
                  launchAddPatient();
               }
            } else {
               toolbarProgressBar.setVisibility(View.VISIBLE);
               selectPatientClicked = true;
            }
            break;
         case R.id.activity_create_order_telemed_view_group_select_payment_type:
            MasterAnalytics.instance.checkoutPaymentType((int) consultation.getDoctorTypeId(), "doctors", 929288);
            choosePaymentTypeDisplay.show();
            break;
         case R.id.activity_create_order_telemed_view_group_use_promocode:
            MasterAnalytics.instance.checkoutReferral((int) consultation.getDoctorTypeId(), "doctors", 929283);

            // The promo screen opens after 150 ms, and only if the activity is not finishing by
            // then; the current coupon is passed in so it can be edited.
            new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                  if (!isFinishing()) {
                     AddPromocodeActivity.launchForResult(CreateOrderTelemedActivity.this, null, consultation.getCoupon(), REQUEST_CODE_ACTIVITY_ADD_PROMOCODE);
                  }
               }
            }, 150);
            break;
         case R.id.layout_bonus:{
            BottomSingleDrumPickerFragment drumPickerFragment = BottomSingleDrumPickerFragment.newInstance(getString(R.string.points), getString(R.string.choose));

            List<DrumPresentModel<BonusMoney>> items = new ArrayList<>();
            // Each bonus option becomes a drum item that shows its own title and has no nested
            // items.
            for (BonusMoney bonusMoney : consultation.getBonusMoney()) {
               items.add(new DrumPresentModel<>(bonusMoney.getTitle(), bonusMoney, new ArrayList<>()));
            }

            // The picker's own list is cleared and refilled, so it holds exactly the current
            // consultation's options.
            drumPickerFragment.getItems().clear();
            drumPickerFragment.getItems().addAll(items);

            drumPickerFragment.setOnItemPicked(new Function1<DrumPresentModel<? extends BonusMoney>, Unit>() {
               @Override
               public Unit invoke(DrumPresentModel<? extends BonusMoney> bonusMoneyDrumPresentModel) {
                  // Only the id is sent; the bonus labels change when the repriced response runs
                  // updateOrderView, not right away.
                  selectedBonusMoney = bonusMoneyDrumPresentModel.getElement();
                  consultation.setBonusMoneyId(bonusMoneyDrumPresentModel.getElement().getId());

                  tryToStartRequestConsultationInfo();
                  return null;
               }
            });
            drumPickerFragment.addTo(android.R.id.content, getSupportFragmentManager(), "BottomSingleDrumPickerFragment", FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
         }break;
      }

   }

   private Analytic.Screen getScreen() {

      // Single-question consultations report to the QA checkout screen; all others, and a null
      // consultation, report to the regular one.
      return (consultation != null && consultation.isConsultationSingleQuestion()) ? Analytic.Screen.TELEMED_CHECKOUT_QA : Analytic.Screen.TELEMED_CHECKOUT;
   }

   @OnClick(R.id.vgRepresentative)
   protected void onSelectRepresentativeClicked() {

      // With no adult cards available the user goes straight to card creation, and
      // onMedcardCreated makes a new adult card the representative.
      if (!selectRepresentativeDisplay.getPatients().isEmpty()) {
         selectRepresentativeDisplay.show();
      } else {
         launchAddPatient();
      }
   }

   @OnClick(R.id.vgAuthorizationType)
   protected void onSelectAuthorizationTypeClicked() {
      // Shown in root_container with the types from the last info response, passed in through
      // updateAuthorizationTypes.
      selectAuthorizationTypeDialogFragment.addTo(R.id.root_container, getSupportFragmentManager());
   }

   @OnClick(R.id.view_group_doctors)
   protected void onSelectDoctorClicked() {

      MasterAnalytics.instance.checkoutDoctorChooseClick((int) consultation.getDoctorTypeId(), "doctors", 929283);

      // The tap does nothing until a response has supplied doctors.
      if (!selectTelemedDoctorDialogFragment.getAvailableDoctors().isEmpty()) {
         selectTelemedDoctorDialogFragment.addTo(R.id.root_container, getSupportFragmentManager());
      }

   }

   @OnClick(R.id.view_group_time)
   protected void onSelectTimeClicked() {

      MasterAnalytics.instance.checkoutTimeChoose((int) consultation.getDoctorTypeId(), "doctors", 929283);

      // The tap does nothing until a response has supplied day slots.
      if (!selectTimeSlotDialogFragment.getDaySlots().isEmpty()) {
         selectTimeSlotDialogFragment.addTo(R.id.root_container, getSupportFragmentManager());
      }
   }


   @OnClick(R.id.telemedAdviceTxt)
   protected void onAdviceClicked(){
      // If openForView returns false for the consultation's accept URL, a fixed legal page is
      // opened instead.
      if(!IntentUtil.openForView(consultation.getAcceptUrl(), this)){
         IntentUtil.openForView("https://telemed-provider.example/legal/telemed/?fullscreen=1", this);
      }
   }

   @Override
   protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {


      // On success the payment chooser is opened again; nothing is selected automatically here.
      if (requestCode == REQUEST_CODE_ACTIVITY_ATTACH_CARD) {
         if (resultCode == RESULT_OK) {
            MasterAnalytics.instance.paymentAddBankCardSuccess();
            choosePaymentTypeDisplay.show();
         } else {
            MasterAnalytics.instance.paymentAddBankCardFailed();
         }
      } else if (requestCode == REQUEST_CODE_ACTIVITY_ADD_PROMOCODE) {
         if (resultCode == RESULT_OK) {
            MasterAnalytics.instance.checkoutReferralOkClick((int) consultation.getDoctorTypeId(), "doctors", 929283);
            // The promo screen returns the code under EXTRA_PROMOCODE, and the next request sends
            // it for repricing.
            consultation.setCoupon(data.getStringExtra("EXTRA_PROMOCODE"));
            usePromocodeDiscountTxt.setVisibility(View.GONE);
            tryToStartRequestConsultationInfo();
            updateOrderView();
         } else if (resultCode == RESULT_CANCELED) {
            MasterAnalytics.instance.checkoutReferralBackClick((int) consultation.getDoctorTypeId(), "doctors", 929283);
         }
      } else if (requestCode == REQUEST_CODE_ACTIVITY_SELECT_DOCTOR) {
         if (resultCode == RESULT_OK) {

            // Same state changes as onDoctorSelected, plus the doctor dialog is closed because the
            // choice was made on the profile screen.
            selectedTimeSlot = null;

            consultation.setIntervalId(null);

            selectedDoctor = data.getParcelableExtra("EXTRA_DOCTOR");
            consultation.setDoctorId(selectedDoctor.getDoctorId());

            tryToStartRequestConsultationInfo();
            updateOrderView();
            selectTelemedDoctorDialogFragment.hide();

         }
      } else {
         super.onActivityResult(requestCode, resultCode, data);
      }
   }

   @Override
   public void onSelectedPatientsChanged(List<Patient> selectedPatients) {

      // Doctor, time, coupon, payment and the fields copied from the pay system all depend on the
      // patient. They are cleared here and filled again from the next response's auto-fill.
      selectedDoctor = null;
      consultation.setDoctorId(0);

      selectedTimeSlot = null;
      consultation.setIntervalId(null);

      consultation.setCoupon(null);

      selectedPaySystem = null;
      consultation.setPaymentType(null);
      consultation.setPayCardId(null);

      consultation.setTrafficSourceId(null);
      consultation.setPartnerOrder(null);

      // An empty selection clears both patient and representative; a representative is kept only
      // when the new patient is a child.
      if (selectedPatients.isEmpty()) {
         patient = null;
         consultation.setPatientId(null);

         representative = null;
         consultation.setRepresentativeId(null);
      } else {

         patient = selectedPatients.get(0);
         consultation.setPatientId(patient.getId());

         if (!patient.isChild()) {
            representative = null;
            consultation.setRepresentativeId(null);
         }
      }

      if (!selectedPatients.isEmpty()) {
         // Saves the chosen patient's id in the settings as the last selected telemed patient.
         ApplicationSettings.saveLastSelectedTelemedPatientId(this, selectedPatients.get(0).getId());
      }

      tryToStartRequestConsultationInfo();

      updateOrderView();
   }

   @Override
   public void onAddPatientRequested() {
      launchAddPatient();
   }

   @Override
   public void onPatientCheck(Patient patient, boolean isChecked) {
      if (isChecked) {
         MasterAnalytics.instance.checkoutPatientChooseIdent((int) consultation.getDoctorTypeId(),"doctors", 929283, (int)patient.getId());
      } else {
         MasterAnalytics.instance.checkoutPatientCancelIdent((int) consultation.getDoctorTypeId(), "doctors", 929283, (int)patient.getId());
      }
   }

   /**
    * Redraws every row from the current state and can run any number of times. It must be called
    * after each state change, because nothing else refreshes these views.
    */
   private void updateOrderView() {

      final String title = getIntent().getStringExtra(EXTRA_TITLE);
      if(getIntent().hasExtra(EXTRA_TITLE))
         ttvTitle.setText(title);

      if (consultation.getPrice() != null) {
         // Locale.ROOT keeps the digits ASCII; a total of 1500 is shown as "1500 ₽".
         consultationPriceTxt.setText(String.format(Locale.ROOT, "%d ₽", consultation.getPrice().getTotal()));
         consultationPriceTxt.setVisibility(View.VISIBLE);
      } else {
         consultationPriceTxt.setVisibility(View.INVISIBLE);
      }

      if (patient != null) {
         patientFIOTxt.setText(String.format("%s %s %s", patient.getLastName(), patient.getName(), patient.getMiddleName()));
      } else {
         patientFIOTxt.setText("");
      }
      showPatientPhotoImg(patient, patientPhotoImg);

      // The representative row appears only for a patient who needs one.
      vgRepresentative.setVisibility(patient != null && patient.isNeedRepresentative()? View.VISIBLE : View.GONE);

      if(representative != null){
         tvRepresentative.setText(String.format("%s %s %s", representative.getLastName(), representative.getName(), representative.getMiddleName()));
      }else{
         tvRepresentative.setText("");
      }
      showPatientPhotoImg(representative, ivRepresentative);

      // The authorization row appears only when the server offered types, and can be tapped only
      // once a patient is chosen; a red icon marks a choice already made.
      if(consultation.getAuthType().isEmpty()){
         vgAuthorizationType.setVisibility(View.GONE);
      } else {
         vgAuthorizationType.setVisibility(View.VISIBLE);
         vgAuthorizationType.setEnabled(patient != null);
         if(selectedAuthorizationType != null){
            ivAuthorizationType.setColorFilter(ContextCompat.getColor(this, R.color.textRed));
            tvAuthorizationType.setText(selectedAuthorizationType.getTitle());
         }else{
            ivAuthorizationType.setColorFilter(ContextCompat.getColor(this, R.color.greyish));
            tvAuthorizationType.setText("");
         }
      }

      //////doctors
      if(consultation.isConsultationSingleQuestion()){
         vgDoctors.setVisibility(View.GONE);
      }else{
         vgDoctors.setVisibility(View.VISIBLE);
         if (selectedDoctor != null) {
            // A positive id is a concrete doctor, shown with a 360x360 photo or the placeholder
            // when there is none; a non-positive id is the any-doctor choice; null means nothing
            // is chosen yet.
            if(selectedDoctor.getDoctorId() >0) {
               doctorsImg.setColorFilter(null);
               final PhotoInfo pi = selectedDoctor.getImageBySize("360x360");
               GlideApp.with(doctorsImg).load(pi != null ? pi.getPath() : "").circleCrop().dontAnimate()
                       .placeholder(R.drawable.avatar_holder).error(R.drawable.avatar_holder).into(doctorsImg);
               doctorsTxt.setText(selectedDoctor.getFullName());
            }else{
               doctorsImg.setColorFilter(ContextCompat.getColor(this, R.color.textRed));
               doctorsImg.setImageResource(R.drawable.ic_doctors);
               doctorsTxt.setText(getString(R.string.any_doctor));
            }
         } else {
            doctorsImg.setColorFilter(null);
            doctorsImg.setImageResource(R.drawable.ic_doctors);
            doctorsTxt.setText("");
         }
      }

      ///Time
      if(consultation.isConsultationSingleQuestion()){
         vgTime.setVisibility(View.GONE);
      }else{

         vgTime.setVisibility(View.VISIBLE);

         if (selectedTimeSlot != null) {
            timeImg.setColorFilter(ContextCompat.getColor(this, R.color.textRed));
            timeTxt.setText(selectedTimeSlot.generateFormattedText(this));
         } else {
            timeImg.setColorFilter(null);
            timeTxt.setText("");
         }
      }

      // See needToHideSelectPaymentType for when the payment row disappears.
      if (needToHideSelectPaymentType()) {
         paymentContainerView.setVisibility(View.GONE);
      } else {
         paymentContainerView.setVisibility(View.VISIBLE);

         if (selectedPaySystem == null) {
            paymentTypeTxt.setText("");
            paymentTypeImg.setColorFilter(ContextCompat.getColor(this, R.color.textGrayLight));
         } else {
            // Cast to int to match the PaySystemJson constants; any other id leaves the label as
            // it was.
            switch ((int) selectedPaySystem.getPaySystemId()) {
               case PaySystemJson.PAY_SYSTEM_CASH:
                  paymentTypeTxt.setText(getString(R.string.cash_payment));
                  paymentTypeImg.setColorFilter(ContextCompat.getColor(this, R.color.textRed));
                  break;
               case PaySystemJson.PAY_SYSTEM_BANK_CARD:

                  BankCard selectedBankCard = selectedPaySystem.getCss().getCard();

                  // Card details are shown only while more than zero remains to pay. For a card
                  // number ending in 4321 the label starts with "•••• 4321, " followed by the card
                  // type passed through StringsUtils.firstLetterToUpperCase.
                  if (consultation.getPrice().getToPay() > MIN_VISIBILITY_PRICE) {
                     paymentTypeTxt.setText(String.format("•••• %s, %s",
                              selectedBankCard.getCardNumber().substring(selectedBankCard.getCardNumber().length() - 4),
                              StringsUtils.firstLetterToUpperCase(selectedBankCard.getUserFriendlyCardType())));
                  } else {
                     paymentTypeTxt.setText("");
                  }
                  paymentTypeImg.setColorFilter(ContextCompat.getColor(this, R.color.textRed));

                  break;
               case PaySystemJson.PAY_SYSTEM_ID_INSURANCE:

                  if (selectedPaySystem != null) {
                     paymentTypeTxt.setText(selectedPaySystem.getCss().getName());

                     paymentTypeTxt.setTextColor(ContextCompat.getColor(this, R.color.textGrayDark));
                     paymentTypeImg.setColorFilter(ContextCompat.getColor(this, R.color.textRed));

                  }

                  break;
            }
         }
      }

      // A null or empty coupon counts as none; an empty string is what the coupon-not-found
      // handling stores.
      if (consultation.getCoupon() == null || consultation.getCoupon().isEmpty()) {
         usePromocodeTxt.setText("");
         usePromocodeImg.setColorFilter(ContextCompat.getColor(this, R.color.greyish));
      } else {
         usePromocodeTxt.setText(consultation.getCoupon());
         usePromocodeImg.setColorFilter(ContextCompat.getColor(this, R.color.textRed));
      }

      // The discount and bonus rows need the server price, so both are hidden while there is no
      // price.
      if (consultation.getPrice() != null) {
         if (consultation.getCoupon() == null || consultation.getCoupon().isEmpty()) {
            usePromocodeDiscountTxt.setVisibility(View.GONE);
            usePromocodeDiscountTxt.setText("");
         } else {
            usePromocodeDiscountTxt.setVisibility(View.VISIBLE);
            // The discount is negated for display, so a discount of 300 is passed to roubleString
            // as -300.
            usePromocodeDiscountTxt.setText(StringsUtils.roubleString(-1 * consultation.getPrice().getDiscount()));
         }

         // The bonus row appears only when options exist; once one is chosen, its trimmed title
         // fills the discount template.
         boolean hasBonusMoney = !consultation.getBonusMoney().isEmpty();
         boolean isBonusMoneySelected = selectedBonusMoney != null;

         layoutBonus.setVisibility(hasBonusMoney ? View.VISIBLE : View.GONE);

         tvBonusTitle.setText(getString(isBonusMoneySelected ? R.string.payment_by_points : R.string.use_bonuses));
         tvBonusTitle.setTextColor(ContextCompat.getColor(this, isBonusMoneySelected ? R.color.greyish_brown : R.color.greyish));
         ivBonus.setColorFilter(ContextCompat.getColor(this, isBonusMoneySelected ? R.color.light_red : R.color.greyish));
         tvBonusCount.setVisibility(isBonusMoneySelected ? View.VISIBLE : View.GONE);
         if (selectedBonusMoney != null) {
            tvBonusCount.setText(getString(R.string.discount_bonus_points_price_template, selectedBonusMoney.getTitle().trim()));
         }
      } else {
         usePromocodeDiscountTxt.setVisibility(View.GONE);
         usePromocodeDiscountTxt.setText("");
         layoutBonus.setVisibility(View.GONE);
         tvBonusCount.setText("");
      }

      boolean needRepresentative = patient != null && patient.isNeedRepresentative();

      // The create button looks active only when the validator accepts the consultation; the
      // validator is set up for whether a representative and an authorization type are required.
      if (ConsultationReadyForCreationValidatorFactory.generateValidator(needRepresentative, !consultation.getAuthType().isEmpty()).isReady(consultation)) {
         findViewById(R.id.activity_create_order_telemed_view_create_delimiter).setVisibility(View.GONE);
         createOrderTxt.setBackground(ContextCompat.getDrawable(this, R.drawable.red_fill_btn_background));
         createOrderTxt.setTextColor(ContextCompat.getColor(this, R.color.white));
      } else {
         findViewById(R.id.activity_create_order_telemed_view_create_delimiter).setVisibility(View.VISIBLE);
         createOrderTxt.setBackground(null);
         createOrderTxt.setTextColor(ContextCompat.getColor(this, R.color.white_dc));
      }
   }

   /**
    * Hidden only when the price is known, its total equals MIN_VISIBILITY_PRICE and insurance is
    * not selected. A total of 0 with cash or nothing selected hides the row, a total of 0 with
    * insurance shows it, and a null price shows it.
    */
   private boolean needToHideSelectPaymentType() {

      if (consultation.getPrice() != null && consultation.getPrice().getTotal() == MIN_VISIBILITY_PRICE) {
         if (selectedPaySystem == null || (int) selectedPaySystem.getPaySystemId() != PaySystemJson.PAY_SYSTEM_ID_INSURANCE) {
            return true;
         }
      }
      return false;
   }

   /**
    * Cancels any earlier card-set request, so a double tap opens at most one web view.
    */
   private void startAddCard() {
      if (callCardSet != null && !callCardSet.isCanceled()) {
         callCardSet.cancel();
      }
      callCardSet = APIService.getInstance().getDocApi().getCardSet();

      callCardSet.enqueue(new Callback<BasicDataResponse<GetCardSetResponse>>() {
         @Override
         public void onResponse(Call<BasicDataResponse<GetCardSetResponse>> call, Response<BasicDataResponse<GetCardSetResponse>> response) {
            if (response.isSuccessful()) {
               BasicDataResponse<GetCardSetResponse> body = response.body();

               if (body != null && body.getData() != null) {
                  GetCardSetResponse getCardSetResponse = body.getData();
                  Intent intent = new Intent(CreateOrderTelemedActivity.this, WebViewActivity.class);
                  // Opens the server-supplied URL in WebViewActivity; the result comes back with
                  // REQUEST_CODE_ACTIVITY_ATTACH_CARD.
                  intent.putExtra("EXTRA_URL", getCardSetResponse.getUrl());

                  startActivityForResult(intent, REQUEST_CODE_ACTIVITY_ATTACH_CARD);
               } else {
                  // A missing body or data is reported through the same toast path as a network
                  // failure.
                  onFailure(call, new Throwable(""));
               }
            } else {
               onFailure(call, new Throwable(""));
            }
         }

         @Override
         public void onFailure(Call<BasicDataResponse<GetCardSetResponse>> call, Throwable t) {
            // Cancelled calls, from onStop or a repeat tap, show no toast.
            if (!call.isCanceled()) {
               Toast.makeText(CreateOrderTelemedActivity.this, getString(R.string.failed_to_attach_card), Toast.LENGTH_SHORT).show();
            }
         }
      });
   }

   /**
    * Elevation exists only from Lollipop on; the dp value is converted to pixels.
    */
   private void changeToolbarElevation(float elevation) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
         findViewById(R.id.appbar).setElevation(DimensionsConverter.convertDpToPixel(elevation, this));
      }
   }

   /**
    * Changes only the patient, representative, payment and promo rows and the create button.
    */
   private void setUIEnabled(boolean enable) {

      findViewById(R.id.activity_create_order_telemed_view_group_select_patient).setEnabled(enable);

      vgRepresentative.setEnabled(enable);

      findViewById(R.id.activity_create_order_telemed_view_group_select_payment_type).setEnabled(enable);
      findViewById(R.id.activity_create_order_telemed_view_group_use_promocode).setEnabled(enable);
      createOrderTxt.setEnabled(enable);
   }

   /**
    * Sends the current consultation in the default step and applies the answer. When
    * isReadyForRequestInfo is false it only cancels the old call.
    */
   private void tryToStartRequestConsultationInfo() {
      if (postTelemedConsultationCall != null && postTelemedConsultationCall.isExecuted()) {
         postTelemedConsultationCall.cancel();
      }

      if (consultation.isReadyForRequestInfo()) {
         toolbarProgressBar.setVisibility(View.VISIBLE);

         // The specialist type is rewritten for the patient's age before sending; see
         // getRightSpecialistId.
         consultation.setDoctorTypeId(getRightSpecialistId(consultation.getDoctorTypeId(), patient));

         // Payment fields are copied from the chosen system right before sending, so the request
         // carries the latest choice; with no system chosen, the consultation's existing values
         // are sent.
         if (selectedPaySystem != null) {
            consultation.setPaymentType((int) selectedPaySystem.getPaySystemId());
            consultation.setPayCardId(selectedPaySystem.getCardId());

            consultation.setTrafficSourceId((int) selectedPaySystem.getTrafficSourceId());
            consultation.setPartnerOrder(selectedPaySystem.isPartnerOrder());
         }

         postTelemedConsultationCall = APIService.getInstance().getDocApi().postTelemedConsultation(new PostTelemedConsultationRequest(consultation));
         postTelemedConsultationCall.enqueue(new Callback<BasicDataResponse<Consultation>>() {
            @Override
            public void onResponse(Call<BasicDataResponse<Consultation>> call, Response<BasicDataResponse<Consultation>> response) {
               // Progress is hidden and inputs are enabled again for both success and server
               // error.
               toolbarProgressBar.setVisibility(View.INVISIBLE);
               setUIEnabled(true);
               BasicDataResponse<Consultation> body = response.body();

               if (response.isSuccessful() && body != null) {

                  // This local hides the field until the swap below. Plain reads use the fresh
                  // server data, while qualified CreateOrderTelemedActivity.this references still
                  // reach the old object.
                  Consultation consultation = body.getData();

                  // The warning dialog shows only when the held consultation had no warning and
                  // the new one has one, so the same warning is not shown again on every reprice.
                  if(TextUtils.isEmpty(CreateOrderTelemedActivity.this.consultation.getWarningMessage())
                          && !TextUtils.isEmpty(consultation.getWarningMessage())){
                     consultationNotificationDialog.setMessage(consultation.getWarningMessage());
                     consultationNotificationDialog.addTo(android.R.id.content, getSupportFragmentManager());
                  }

                  // Server authorization entries are mapped to AuthorizationType and pushed to the
                  // dialog; the same list is searched later for a no-auth default.
                  List<AuthorizationType> authorizationTypeList = new ArrayList<>();
                  for (AuthorizationTypeJson authorizationTypeJson : consultation.getAuthType()) {
                     authorizationTypeList.add(authorizationTypeJsonToObjectMapper.map(authorizationTypeJson));
                  }
                  selectAuthorizationTypeDialogFragment.updateAuthorizationTypes(authorizationTypeList);

                  // Refreshing the doctor and slot dialogs from this response is what lets the
                  // doctor and time row taps open them.
                  selectTelemedDoctorDialogFragment.refreshAvailableDoctors(consultation.getDoctors());
                  selectTimeSlotDialogFragment.refresh(consultation.getIntervals());

                  // Refresh payment systems...
                  choosePaymentTypeDisplay.getEnabledPaySystems().clear();
                  // All three lists are emptied before refilling, so systems from the previous
                  // response do not stay behind.
                  choosePaymentTypeDisplay.getDisabledPaySystems().clear();
                  choosePaymentTypeDisplay.getPaySystemsWithBankCards().clear();

                  // These two calls read the local consultation from this response. The available
                  // patients and representatives therefore come from the response, even though the
                  // field is swapped further down.
                  patientRepository.retain(consultation.getAvailablePatients(), false);
                  patientRepository.retain(consultation.getAvailableRepresentatives(), true);

                  // The displays reload their medical cards after the repositories have been
                  // updated.
                  selectRepresentativeDisplay.fetchAvailableMedcardsUpdate();
                  selectPatientCreateOrderDisplay.fetchAvailableMedcardsUpdate();

                  // Set when the auto-fill below picks an insurance system, a time slot or a card,
                  // meaning that choice has not been priced yet and another request is needed.
                  boolean updateSelectedSystem = false;
                  if (consultation.getAvailablePaymentSystems() != null) {
                     for (PaySystem paySystem : consultation.getAvailablePaymentSystems()) {
                        if (paySystem.getPaySystemId() == PaySystemJson.PAY_SYSTEM_ID_INSURANCE) {
                           if (paySystem.getCss().isDisabled()) {
                              choosePaymentTypeDisplay.getDisabledPaySystems().add(paySystem);
                           } else {
                              choosePaymentTypeDisplay.getEnabledPaySystems().add(paySystem);
                              // The first enabled insurance system is auto-selected when no system
                              // is selected.
                              if (selectedPaySystem == null) {
                                 updateSelectedSystem = true;
                                 selectedPaySystem = paySystem;
                              }
                           }
                        } else if (paySystem.getPaySystemId() == PaySystemJson.PAY_SYSTEM_BANK_CARD) {
                           choosePaymentTypeDisplay.getPaySystemsWithBankCards().add(paySystem);
                        } else if (paySystem.getPaySystemId() == PaySystemJson.PAY_SYSTEM_CASH) {
                           // Only one cash entry is kept; a later one replaces an earlier one.
                           choosePaymentTypeDisplay.setCashPaySystem(paySystem);
                        }
                     }
                  }
                  choosePaymentTypeDisplay.notifyDataSetChanged();

                  // From here on the field holds the server copy, and every choice stored below is
                  // written into it.
                  CreateOrderTelemedActivity.this.consultation = consultation;

                  // With no authorization type chosen, the first type flagged as no-auth becomes
                  // the default; if none is flagged, the row stays empty.
                  if(selectedAuthorizationType == null){
                     AuthorizationType noneAuthType = null;
                     for (AuthorizationType authorizationType : authorizationTypeList) {
                        if(authorizationType.isNoAuth()){
                           noneAuthType = authorizationType;
                           break;
                        }
                     }
                     if(noneAuthType != null){
                        setSelectedAuthorizationType(noneAuthType);
                     }
                  }

                  // A missing patient is looked up in the repository by the id the server sent
                  // back, and the consultation takes that patient's id, or null.
                  if (patient == null) {
                     patient = AutosetterOrderUtils.getPatient(patientRepository, consultation.getPatientId());

                     CreateOrderTelemedActivity.this.consultation.setPatientId(patient != null ? patient.getId() : null);
                  }

                  if (selectedDoctor == null) {
                     // AutosetterOrderUtils.getDoctor supplies the default doctor, and its id is
                     // written to the consultation.
                     selectedDoctor = AutosetterOrderUtils.getDoctor();

                     CreateOrderTelemedActivity.this.consultation.setDoctorId(selectedDoctor.getDoctorId());
                  }

                  if (selectedTimeSlot == null) {

                     // Only the second element of the returned pair, the time slot, is used.
                     selectedTimeSlot = AutosetterOrderUtils.getTimeSlot(consultation.getIntervals()).second;

                     if (selectedTimeSlot != null) {
                        CreateOrderTelemedActivity.this.consultation.setIntervalId(selectedTimeSlot.getId());
                        updateSelectedSystem = true;
                     }
                  }

                  // A card system is auto-picked from the card list built above, matched by the
                  // server's pay card id.
                  if (selectedPaySystem == null) {

                     List<PaySystem> paySystemsWithBankCards = choosePaymentTypeDisplay.getPaySystemsWithBankCards();

                     selectedPaySystem = AutosetterOrderUtils.getPaySystem(paySystemsWithBankCards, consultation.getPayCardId());

                     if (selectedPaySystem != null) {
                        updateSelectedSystem = true;
                     }
                  }

                  // A null bonus list becomes an empty list, so the loop below and the isEmpty
                  // checks never see null; a null bonus id becomes -1.
                  if(consultation.getBonusMoney() != null){
                     CreateOrderTelemedActivity.this.consultation.setBonusMoney(consultation.getBonusMoney());
                  }else{
                     CreateOrderTelemedActivity.this.consultation.setBonusMoney(new ArrayList<>());
                  }
                  if(consultation.getBonusMoneyId() != null){
                     CreateOrderTelemedActivity.this.consultation.setBonusMoneyId(consultation.getBonusMoneyId());
                  }else{
                     CreateOrderTelemedActivity.this.consultation.setBonusMoneyId(-1);
                  }

                  // The chosen bonus object is found again by id in the fresh list.
                  for (BonusMoney bonusMoney : CreateOrderTelemedActivity.this.consultation.getBonusMoney()) {
                     if(bonusMoney.getId() == CreateOrderTelemedActivity.this.consultation.getBonusMoneyId()){
                        selectedBonusMoney = bonusMoney;
                     }
                  }

                  updateOrderView();

                  // Repricing starts after the view refresh. The next response finds these choices
                  // already set, so it does not start a third request unless a choice was cleared
                  // in between.
                  if (updateSelectedSystem) {
                     tryToStartRequestConsultationInfo();
                  }

                  // The promo row is shown or hidden only according to the server's custom
                  // checkout data.
                  if(!consultation.getCheckoutCustomData().getDiscountCouponFieldOn()){
                     promocodeContainerView.setVisibility(View.GONE);
                  }else{
                     promocodeContainerView.setVisibility(View.VISIBLE);
                  }

               } else {
                  // Server errors show the message from APIUtils.responseError briefly. A
                  // coupon-not-found code also sets the coupon to an empty string, so the promo
                  // row resets.
                  ErrorResponseData errorResponseData = APIUtils.responseError(CreateOrderTelemedActivity.this, response);
                  errorDisplay.setErrorMessage(errorResponseData.getMessage());
                  errorDisplay.show(SimpleErrorDisplay.HIDE_DELAY_SHORT);

                  if(errorResponseData.getCode() == PostTelemedConsultationRequest.ERROR_CODE_COUPON_NOT_FOUND){
                        CreateOrderTelemedActivity.this.consultation.setCoupon("");
                        updateOrderView();
                  }
               }
            }

            @Override
            public void onFailure(Call<BasicDataResponse<Consultation>> call, Throwable t) {
               // A cancelled call stays silent, which leaves the progress bar and inputs to the
               // newer request.
               if (!call.isCanceled()) {
                  toolbarProgressBar.setVisibility(View.INVISIBLE);
                  errorDisplay.setErrorMessage(getString(R.string.no_connection_to_server));
                  errorDisplay.show(SimpleErrorDisplay.HIDE_DELAY_SHORT);
                  setUIEnabled(true);
               }
            }
         });
      }
   }


   /**
    * Same preparation as the info request but sent with STEP_CREATION. It reuses
    * postTelemedConsultationCall, so a reprice started in between cancels it.
    */
   private void tryToStartCreateConsultation() {
      if (postTelemedConsultationCall != null && postTelemedConsultationCall.isExecuted()) {
         postTelemedConsultationCall.cancel();
      }

      if (consultation.isReadyForRequestInfo()) {
         toolbarProgressBar.setVisibility(View.VISIBLE);

         consultation.setDoctorTypeId(getRightSpecialistId(consultation.getDoctorTypeId(), patient));

         if (selectedPaySystem != null) {
            consultation.setPaymentType((int) selectedPaySystem.getPaySystemId());
            consultation.setPayCardId(selectedPaySystem.getCardId());

            consultation.setTrafficSourceId((int) selectedPaySystem.getTrafficSourceId());
            consultation.setPartnerOrder(selectedPaySystem.isPartnerOrder());
         }

         postTelemedConsultationCall = APIService.getInstance().getDocApi().postTelemedConsultation(new PostTelemedConsultationRequest(PostTelemedConsultationRequest.STEP_CREATION, consultation));
         postTelemedConsultationCall.enqueue(new Callback<BasicDataResponse<Consultation>>() {
            @Override
            public void onResponse(Call<BasicDataResponse<Consultation>> call, Response<BasicDataResponse<Consultation>> response) {

               toolbarProgressBar.setVisibility(View.INVISIBLE);
               setUIEnabled(true);
               BasicDataResponse<Consultation> body = response.body();

               if (response.isSuccessful() && body != null) {

                  Consultation consultation = body.getData();

                  // On success the patient's medical card is refreshed in the background, the
                  // created consultation opens by its id, and this checkout closes.
                  FetchMedcardService.start(consultation.getPatientId(), CreateOrderTelemedActivity.this);
                  ConsultationInfoActivity.launch(CreateOrderTelemedActivity.this, consultation.getId());

                  finish();
               } else {

                  // In this branch consultation is the field, since the local above exists only in
                  // the success branch.
                  MasterAnalytics.instance.checkoutTelemedError((int) consultation.getDoctorTypeId(), "doctors", 929283);

                  ErrorResponseData errorResponseData = APIUtils.responseError(CreateOrderTelemedActivity.this, response);
                  errorDisplay.setErrorMessage(errorResponseData.getMessage());
                  errorDisplay.show(SimpleErrorDisplay.HIDE_DELAY_SHORT);

                  if(errorResponseData.getCode() == PostTelemedConsultationRequest.ERROR_CODE_COUPON_NOT_FOUND){
                     consultation.setCoupon("");
                     updateOrderView();
                  }
               }
            }

            @Override
            public void onFailure(Call<BasicDataResponse<Consultation>> call, Throwable t) {
               if (!call.isCanceled()) {
                  toolbarProgressBar.setVisibility(View.INVISIBLE);
                  errorDisplay.setErrorMessage(getString(R.string.no_connection_to_server));
                  errorDisplay.show(SimpleErrorDisplay.HIDE_DELAY_SHORT);
                  setUIEnabled(true);
               }
            }
         });
      }

   }

    /**
     * With no patient the type passes through unchanged. 279 and 280 stay as they are; 591 and 592
     * become 592 for a child and 591 otherwise; 593 and 594 become 594 and 593 by the same rule.
     * Example: 591 with a child patient becomes 592. Any other type is returned as is.
     */
    private long getRightSpecialistId(long doctorType, Patient patient) {
      if(patient == null) return doctorType;
      final int MUST_BE_CHILD = 592;
      final int MUST_BE_ADULT = 591;

        switch ((int)doctorType) {
            case 279:
              return 279L;
            case 280:
              return 280L;
            case 591:
            case 592:
              return patient.isChild() ? MUST_BE_CHILD : MUST_BE_ADULT;
            case 593:
            case 594:
              return patient.isChild() ? 594L : 593L;
            default:
               return doctorType;
      }
   }

   private void initAdvice(){
      // Uses Html.fromHtml with legacy mode on Android N and later, and the one-argument form on
      // older versions.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         telemedAdviceTxt.setText(Html.fromHtml(getString(R.string.by_clicking_make_a_consultation_i_confirm_the_full_acceptance), Html.FROM_HTML_MODE_LEGACY));
      } else {
         telemedAdviceTxt.setText(Html.fromHtml(getString(R.string.by_clicking_make_a_consultation_i_confirm_the_full_acceptance)));
      }
   }

   /**
    * Three states: a patient with a 360x360 photo gets it loaded circle-cropped at photo size; a
    * patient without one gets a red profile icon; no patient gets a grey icon.
    */
   private void showPatientPhotoImg(Patient pat, ImageView imgView) {
      if (pat != null) {
         final PhotoInfo photoInfo = pat.getPhotoInfoBySize("360x360");
         if (photoInfo != null) {
            changePhotoIconSize(true, imgView);
            imgView.setColorFilter(null);
            GlideApp.with(imgView).load(photoInfo.getPath()).circleCrop()
                  .placeholder(R.drawable.no_photo).error(R.drawable.no_photo)
                  .into(imgView);
         } else {
            changePhotoIconSize(false, imgView);
            imgView.setColorFilter(ContextCompat.getColor(this, R.color.light_red));
            imgView.setImageResource(R.drawable.ic_nav_profile);
         }
      } else {
         changePhotoIconSize(false, imgView);
         imgView.setColorFilter(ContextCompat.getColor(this, R.color.greyish));
         imgView.setImageResource(R.drawable.ic_nav_profile);
      }
   }

   /**
    * The card creation screen is added over the whole content, and its callback passes the new
    * card to onMedcardCreated.
    */
   private void launchAddPatient() {
      AddMedcardFragment fragment = AddMedcardFragment.newInstance();

      fragment.setOnMedcardCreatedListener(new Function1<Patient, Unit>() {
         @Override
         public Unit invoke(Patient patient) {
            onMedcardCreated(patient);
            return Unit.INSTANCE;
         }
      });

      fragment.addTo(android.R.id.content, getSupportFragmentManager(), "AddMedcardFragment", FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
   }

   @Subscribe
   public void onPatientsCacheRefreshed(PatientsCacheRefreshedOttoEvent patientsCacheRefreshedOttoEvent){
   }

   /**
    * Starts a background patient refresh, then checks whether the new card fits the specialist
    * type: for 279 it must not be a child, for 280 it must be a child, and any other type accepts
    * it.
    */
   private void onMedcardCreated(Patient selectedPatient){
      FetchPatientsIntentService.start(this);

      final boolean doctorIsPreadt = consultation.getDoctorTypeId() == 279L && !selectedPatient.isChild();
      final boolean doctorIsChild = consultation.getDoctorTypeId() == 280L && selectedPatient.isChild();
      final boolean doctorIsNonAgeSpecified = consultation.getDoctorTypeId() != 279L && consultation.getDoctorTypeId() != 280L;

      if(doctorIsPreadt || doctorIsChild || doctorIsNonAgeSpecified) {
         // An accepted card becomes the patient and clears doctor, time, payment and coupon, as a
         // patient change does.
         patient = selectedPatient;
         consultation.setPatientId(selectedPatient.getId());

         selectedDoctor = null;
         consultation.setDoctorId(0);
         selectedTimeSlot = null;
         consultation.setIntervalId(null);
         selectedPaySystem = null;
         consultation.setCoupon(null);

         ApplicationSettings.saveLastSelectedTelemedPatientId(this, selectedPatient.getId());
         tryToStartRequestConsultationInfo();
      }

      // An adult card is also made the representative, even when it was accepted as the patient;
      // for type 280 an adult card only becomes the representative.
      if(!selectedPatient.isChild()){
         representative = selectedPatient;
         consultation.setRepresentativeId(representative.getId());
         tryToStartRequestConsultationInfo();
      }

      updateOrderView();
   }

   /**
    * Replaces the view's layout params: 32dp with 12/16dp margins for a photo, 24dp with 16/20dp
    * margins for an icon, so both take 56dp across and 64dp down. The new params carry no
    * RelativeLayout rules. A null view is ignored.
    */
   private void changePhotoIconSize(final boolean isPhoto, final ImageView imageView) {
      if (imageView == null) {
         return;
      }
      RelativeLayout.LayoutParams layoutParams = null;
      if (isPhoto) {
         layoutParams = new RelativeLayout.LayoutParams(DimensionsConverter.convertDpToPixel(32, this),
               DimensionsConverter.convertDpToPixel(32, this));
         layoutParams.setMargins(DimensionsConverter.convertDpToPixel(12, this),
               DimensionsConverter.convertDpToPixel(16, this),
               DimensionsConverter.convertDpToPixel(12, this),
               DimensionsConverter.convertDpToPixel(16, this));
      } else {
         layoutParams = new RelativeLayout.LayoutParams(DimensionsConverter.convertDpToPixel(24, this),
               DimensionsConverter.convertDpToPixel(24, this));
         layoutParams.setMargins(DimensionsConverter.convertDpToPixel(16, this),
               DimensionsConverter.convertDpToPixel(20, this),
               DimensionsConverter.convertDpToPixel(16, this),
               DimensionsConverter.convertDpToPixel(20, this));

      }
      imageView.setLayoutParams(layoutParams);
   }


   /**
    * Set at construction, before any response can reach the mapping loop that uses it.
    */
   private final Mapper<AuthorizationTypeJson, AuthorizationType> authorizationTypeJsonToObjectMapper = new AuthorizationTypeJsonToObjectMapper();

}
