package ru.bralalia.bratano.ui.activities.care;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.subscription.SubscriptionDocCareSetRequest;
import ru.bralalia.bratano.api.responses.SubscriptionDocCareSetResponse;
import ru.bralalia.bratano.api.responses.card.GetCardSetResponse;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.api.utils.APIUtils;
import ru.bralalia.bratano.cache.repository.patient.PatientCacheRepository;
import ru.bralalia.bratano.data.BankCard;
import ru.bralalia.bratano.data.DoctorInfo;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.data.care.CareSubscriptionType;
import ru.bralalia.bratano.otto.OttoBus;
import ru.bralalia.bratano.otto.events.CareSubscriptionTypesRefreshedOttoEvent;
import ru.bralalia.bratano.services.FetchCareSubscriptionTypesIntentService;
import ru.bralalia.bratano.services.FetchCareSubscriptionsIntentService;
import ru.bralalia.bratano.services.FetchPatientsIntentService;
import ru.bralalia.bratano.ui.activities.WebViewActivity;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;
import ru.bralalia.bratano.ui.displays.impl.SelectPatientCreateOrderDisplay;
import ru.bralalia.bratano.ui.displays.impl.SimpleErrorDisplay;
import ru.bralalia.bratano.ui.fragments.dialogs.SelectBankCardDialogFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.SelectCareSubscriptionTypeDialogFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.SelectDoctorDialogFragment;
import ru.bralalia.bratano.ui.fragments.medcard.creation.AddMedcardFragment;
import ru.bralalia.bratano.ui.utils.StringsUtils;

/**
 * Creates a personal doctor ("care") subscription: the subscription type, the patient, one of the
 * doctors the server offers for them and the bank card that pays for it.
 */
public class CreateCareSubscriptionActivity extends AbsActivity implements SelectPatientCreateOrderDisplay.ActionListener {

    private static final int REQUEST_CODE_ACTIVITY_ATTACH_CARD = 102;
    private static final int REQUEST_CODE_ACTIVITY_SELECT_DOCTOR = 104;

    Toolbar toolbar;
    MaterialProgressBar toolbarProgressbar;
    TextView totalPriceTxt;
    View monthFreeContainer;
    TextView trialMessageTxt;
    ImageView subscriptionImg;
    TextView subscriptionTxt;
    ImageView selectPatientImg;
    TextView selectPatientTxt;
    ImageView doctorImg;
    TextView doctorTxt;
    ImageView paymentImg;
    TextView paymentTxt;
    TextView createSubscriptionTxt;

    private SimpleErrorDisplay errorDisplay;
    private SelectPatientCreateOrderDisplay selectPatientDisplay;

    private final List<CareSubscriptionType> careSubscriptionTypes = new ArrayList<>();

    private CareSubscriptionType careSubscriptionType;
    private Patient patient;
    private DoctorInfo doctor;
    private BankCard bankCard;

    private Call<SubscriptionDocCareSetResponse> subscriptionDocCareSetCall;
    private Call<BasicDataResponse<GetCardSetResponse>> callCardSet;

    private final SelectCareSubscriptionTypeDialogFragment selectCareSubscriptionTypeDialogFragment = new SelectCareSubscriptionTypeDialogFragment.Builder()
            .setActionListener(new SelectCareSubscriptionTypeDialogFragment.ActionListener() {
                @Override
                public void onCareSubscriptionTypeSelected(CareSubscriptionType careSubscriptionType) {
                    MasterAnalytics.instance.docCareChooseSub((int) careSubscriptionType.getId());
                    CreateCareSubscriptionActivity.this.careSubscriptionType = careSubscriptionType;
                    doctor = null;
                    tryToStartRequestSubscriptionInfo();
                    updateSubscriptionView();
                }
            })
            .build();

    private final SelectDoctorDialogFragment selectDoctorDialogFragment = new SelectDoctorDialogFragment.Builder()
            .setActionListener(new SelectDoctorDialogFragment.ActionListener() {
                @Override
                public void onDoctorSelected(DoctorInfo doctorInfo) {
                    MasterAnalytics.instance.docCareChooseDoctor((int) doctorInfo.getDoctorId(), true);
                    doctor = doctorInfo;
                    updateSubscriptionView();
                }

                @Override
                public void onDoctorInfoClicked(DoctorInfo doctorInfo) {
                    SelectDoctorActivity.launchForResult(CreateCareSubscriptionActivity.this, REQUEST_CODE_ACTIVITY_SELECT_DOCTOR, doctorInfo);
                }
            })
            .build();

    private final SelectBankCardDialogFragment selectBankCardDialogFragment = new SelectBankCardDialogFragment.Builder()
            .setActionListener(new SelectBankCardDialogFragment.ActionListener() {
                @Override
                public void onBankCardSelected(BankCard bankCard) {
                    MasterAnalytics.instance.docCareChoosePayment(Analytic.PaymentType.CARD);
                    CreateCareSubscriptionActivity.this.bankCard = bankCard;
                    updateSubscriptionView();
                }

                @Override
                public void onAddBankCardClicked() {
                    startAddCard();
                }
            })
            .build();

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, CreateCareSubscriptionActivity.class));
        activity.overridePendingTransition(R.anim.show_activity, R.anim.hide_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_care_subscription);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_arrow);
        }

        errorDisplay = new SimpleErrorDisplay(this, (ViewGroup) findViewById(R.id.activity_create_care_subscription_view_group_error_container));

        selectPatientDisplay = new SelectPatientCreateOrderDisplay(this,
                (ViewGroup) findViewById(R.id.activity_create_care_subscription_view_group_displays_container),
                new ArrayList<Patient>(), new PatientCacheRepository(false, false), false, false);
        selectPatientDisplay.setMultipleChoiseAvailable(false);
        selectPatientDisplay.setActionListener(this);

        updateSubscriptionView();

        OttoBus.getInstance().register(this);
        FetchCareSubscriptionTypesIntentService.start(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        selectPatientDisplay.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (callCardSet != null && !callCardSet.isCanceled()) {
            callCardSet.cancel();
        }
        selectPatientDisplay.onStop();
    }

    @Override
    protected void onDestroy() {
        if (subscriptionDocCareSetCall != null) {
            subscriptionDocCareSetCall.cancel();
        }
        OttoBus.getInstance().unregister(this);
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

    @Override
    public void onBackPressed() {
        if (selectPatientDisplay.isVisible()) {
            selectPatientDisplay.hide();
        } else if (selectCareSubscriptionTypeDialogFragment.isAdded()) {
            selectCareSubscriptionTypeDialogFragment.hide();
        } else if (selectDoctorDialogFragment.isAdded()) {
            selectDoctorDialogFragment.hide();
        } else if (selectBankCardDialogFragment.isAdded()) {
            selectBankCardDialogFragment.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_ACTIVITY_ATTACH_CARD) {
            if (resultCode == RESULT_OK) {
                selectBankCardDialogFragment.addTo(R.id.root_container, getSupportFragmentManager());
            }
        } else if (requestCode == REQUEST_CODE_ACTIVITY_SELECT_DOCTOR) {
            if (resultCode == RESULT_OK) {
                doctor = data.getParcelableExtra(SelectDoctorActivity.EXTRA_DOCTOR);
                MasterAnalytics.instance.docCareChooseDoctor((int) doctor.getDoctorId(), true);
                selectDoctorDialogFragment.hide();
                updateSubscriptionView();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe
    public void onCareSubscriptionTypesRefreshed(CareSubscriptionTypesRefreshedOttoEvent event) {
        if (event.getCareSubscriptionTypes() == null) return;

        careSubscriptionTypes.clear();
        careSubscriptionTypes.addAll(event.getCareSubscriptionTypes());
        selectCareSubscriptionTypeDialogFragment.refreshCareSubscriptionTypes(careSubscriptionTypes);
    }

    // region ButterKnife

    void onSelectSubscriptionClicked() {
        MasterAnalytics.instance.docCareClickSub();
        if (!careSubscriptionTypes.isEmpty()) {
            selectCareSubscriptionTypeDialogFragment.addTo(R.id.root_container, getSupportFragmentManager());
        }
    }

    void onSelectPatientClicked() {
        if (!selectPatientDisplay.getPatients().isEmpty()) {
            selectPatientDisplay.show();
        } else {
            launchAddPatient();
        }
    }

    void onSelectDoctorClicked() {
        if (!selectDoctorDialogFragment.getAvailableDoctors().isEmpty()) {
            selectDoctorDialogFragment.addTo(R.id.root_container, getSupportFragmentManager());
        }
    }

    void onSelectedPaymentClicked() {
        MasterAnalytics.instance.docCareClickPayment();
        selectBankCardDialogFragment.addTo(R.id.root_container, getSupportFragmentManager());
    }

    void onCreateSubscriptionClicked() {
        if (isReadyForCreation()) {
            MasterAnalytics.instance.docCareCreateSubscription();
            startSubscriptionRequest(SubscriptionDocCareSetRequest.STEP_CREATE);
        }
    }

    void onDetailsClicked() {
        trialMessageTxt.setVisibility(trialMessageTxt.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void onOrderItemClicked() {
        if (errorDisplay.isVisible()) {
            errorDisplay.hide();
        }
    }

    // endregion

    @Override
    public void onSelectedPatientsChanged(List<Patient> patients) {
        patient = patients.isEmpty() ? null : patients.get(0);
        if (patient != null) {
            MasterAnalytics.instance.docCareChoosePatient((int) patient.getId());
        }
        doctor = null;
        tryToStartRequestSubscriptionInfo();
        updateSubscriptionView();
    }

    @Override
    public void onAddPatientRequested() {
        launchAddPatient();
    }

    @Override
    public void onPatientCheck(Patient patient, boolean checked) {
    }

    private void launchAddPatient() {
        MasterAnalytics.instance.docCareAddPatient();

        AddMedcardFragment fragment = AddMedcardFragment.newInstance();
        fragment.setOnMedcardCreatedListener(new Function1<Patient, Unit>() {
            @Override
            public Unit invoke(Patient createdPatient) {
                FetchPatientsIntentService.start(CreateCareSubscriptionActivity.this);
                List<Patient> patients = new ArrayList<>();
                patients.add(createdPatient);
                onSelectedPatientsChanged(patients);
                return Unit.INSTANCE;
            }
        });
        fragment.addTo(android.R.id.content, getSupportFragmentManager(), "AddMedcardFragment", FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
    }

    private boolean isReadyForCreation() {
        return careSubscriptionType != null && patient != null && doctor != null && bankCard != null;
    }

    /**
     * The doctors depend on the subscription type and the patient, so they are asked for again
     * whenever one of them changes.
     */
    private void tryToStartRequestSubscriptionInfo() {
        selectDoctorDialogFragment.clearAvailableDoctors();
        if (careSubscriptionType != null && patient != null) {
            startSubscriptionRequest(SubscriptionDocCareSetRequest.STEP_INFO);
        }
    }

    private void startSubscriptionRequest(final int step) {
        if (subscriptionDocCareSetCall != null) {
            subscriptionDocCareSetCall.cancel();
        }

        SubscriptionDocCareSetRequest.Subscription subscription = new SubscriptionDocCareSetRequest.Subscription();
        subscription.setSubscriptionId(careSubscriptionType.getId());
        subscription.setPatientId(patient.getId());
        if (doctor != null) subscription.setDoctorId(doctor.getDoctorId());
        if (bankCard != null) subscription.setCardId(bankCard.getId());

        SubscriptionDocCareSetRequest request = new SubscriptionDocCareSetRequest();
        request.setStep(step);
        request.setSubscription(subscription);

        toolbarProgressbar.setVisibility(View.VISIBLE);
        createSubscriptionTxt.setEnabled(false);

        subscriptionDocCareSetCall = APIService.getInstance().getDocApi().subscriptionDocCareSet(request);
        subscriptionDocCareSetCall.enqueue(new Callback<SubscriptionDocCareSetResponse>() {
            @Override
            public void onResponse(Call<SubscriptionDocCareSetResponse> call, Response<SubscriptionDocCareSetResponse> response) {
                toolbarProgressbar.setVisibility(View.INVISIBLE);
                createSubscriptionTxt.setEnabled(true);

                SubscriptionDocCareSetResponse body = response.body();
                if (!response.isSuccessful() || body == null || !body.isSuccess()) {
                    errorDisplay.setErrorMessage(APIUtils.responseError(CreateCareSubscriptionActivity.this, response).getMessage());
                    errorDisplay.show(SimpleErrorDisplay.HIDE_DELAY_SHORT);
                    return;
                }

                if (step == SubscriptionDocCareSetRequest.STEP_CREATE) {
                    FetchCareSubscriptionsIntentService.start(CreateCareSubscriptionActivity.this);
                    Toast.makeText(CreateCareSubscriptionActivity.this, R.string.care_subscription_created, Toast.LENGTH_SHORT).show();
                    finish();
                } else if (body.getData() != null && body.getData().getDoctors() != null) {
                    selectDoctorDialogFragment.refreshAvailableDoctors(body.getData().getDoctors());
                }
            }

            @Override
            public void onFailure(Call<SubscriptionDocCareSetResponse> call, Throwable t) {
                if (call.isCanceled()) return;
                toolbarProgressbar.setVisibility(View.INVISIBLE);
                createSubscriptionTxt.setEnabled(true);
                errorDisplay.setErrorMessage(getString(R.string.no_connection_to_server));
                errorDisplay.show(SimpleErrorDisplay.HIDE_DELAY_SHORT);
            }
        });
    }

    private void startAddCard() {
        if (callCardSet != null && !callCardSet.isCanceled()) {
            callCardSet.cancel();
        }
        callCardSet = APIService.getInstance().getDocApi().getCardSet();
        callCardSet.enqueue(new Callback<BasicDataResponse<GetCardSetResponse>>() {
            @Override
            public void onResponse(Call<BasicDataResponse<GetCardSetResponse>> call, Response<BasicDataResponse<GetCardSetResponse>> response) {
                BasicDataResponse<GetCardSetResponse> body = response.body();
                if (response.isSuccessful() && body != null && body.getData() != null) {
                    Intent intent = new Intent(CreateCareSubscriptionActivity.this, WebViewActivity.class);
                    intent.putExtra("EXTRA_URL", body.getData().getUrl());
                    startActivityForResult(intent, REQUEST_CODE_ACTIVITY_ATTACH_CARD);
                } else {
                    onFailure(call, new Throwable(""));
                }
            }

            @Override
            public void onFailure(Call<BasicDataResponse<GetCardSetResponse>> call, Throwable t) {
                if (!call.isCanceled()) {
                    Toast.makeText(CreateCareSubscriptionActivity.this, getString(R.string.failed_to_attach_card), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void updateSubscriptionView() {
        if (careSubscriptionType != null) {
            subscriptionTxt.setText(careSubscriptionType.getName());
            setItemSelected(subscriptionImg, true);

            // A type with a trial month costs nothing today: its price is charged on the first
            // pay date after the trial.
            boolean hasTrial = careSubscriptionType.getFirstPayDateAfterTrial() != null
                    && !careSubscriptionType.getFirstPayDateAfterTrial().isEmpty();
            totalPriceTxt.setText(String.format(Locale.ROOT, "%d ₽", hasTrial ? 0 : careSubscriptionType.getPrice()));
            totalPriceTxt.setVisibility(View.VISIBLE);
            monthFreeContainer.setVisibility(hasTrial ? View.VISIBLE : View.GONE);
            trialMessageTxt.setText(hasTrial
                    ? getString(R.string.care_subscription_trial_message_template, careSubscriptionType.getPrice(), careSubscriptionType.getFirstPayDateAfterTrial())
                    : "");
        } else {
            subscriptionTxt.setText("");
            setItemSelected(subscriptionImg, false);
            totalPriceTxt.setVisibility(View.INVISIBLE);
            monthFreeContainer.setVisibility(View.GONE);
        }

        selectPatientTxt.setText(patient != null
                ? String.format("%s %s %s", patient.getLastName(), patient.getName(), patient.getMiddleName()).replaceAll("null", "").trim()
                : "");
        setItemSelected(selectPatientImg, patient != null);

        doctorTxt.setText(doctor != null ? doctor.getFullName() : "");
        setItemSelected(doctorImg, doctor != null);

        if (bankCard != null) {
            StringBuilder cardSB = new StringBuilder();
            if (bankCard.getCardNumber() != null && bankCard.getCardNumber().length() >= 4) {
                cardSB.append("•••• ");
                cardSB.append(bankCard.getCardNumber().substring(bankCard.getCardNumber().length() - 4));
            }
            if (bankCard.getUserFriendlyCardType() != null) {
                cardSB.append(", ");
                cardSB.append(StringsUtils.firstLetterToUpperCase(bankCard.getUserFriendlyCardType()));
            }
            paymentTxt.setText(cardSB.toString());
        } else {
            paymentTxt.setText("");
        }
        setItemSelected(paymentImg, bankCard != null);

        if (isReadyForCreation()) {
            createSubscriptionTxt.setBackground(ContextCompat.getDrawable(this, R.drawable.red_fill_btn_background));
            createSubscriptionTxt.setTextColor(ContextCompat.getColor(this, R.color.white));
        } else {
            createSubscriptionTxt.setBackground(null);
            createSubscriptionTxt.setTextColor(ContextCompat.getColor(this, R.color.white_dc));
        }
    }

    private void setItemSelected(ImageView imageView, boolean selected) {
        imageView.setColorFilter(ContextCompat.getColor(this, selected ? R.color.textRed : R.color.greyish));
    }
}
