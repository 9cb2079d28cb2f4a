/*
 * Shows a finished consultation: doctor, patient, time, status, prices, card and basket, all taken
 * from the Consultation parcelled into the launch intent. onCreate reads that extra on an IO
 * thread while the progress view hides the content. It then fills the views on the main thread
 * through updateConsultationView. The consultation field is shared state that the doctor click
 * handler and updateConsultationView check, so they do nothing until it is loaded. Tapping the
 * payment row toggles the basket list, and tapping the doctor opens the doctor details fragment
 * over the window content.
 */
package ru.bralalia.bratano.ui.activities.telemed;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.BankCard;
import ru.bralalia.bratano.data.DoctorInfo;
import ru.bralalia.bratano.data.PhotoInfo;
import ru.bralalia.bratano.data.consultation.Consultation;
import ru.bralalia.bratano.data.consultation.ConsultationBasketItem;
import ru.bralalia.bratano.data.consultation.ConsultationPatientInfo;
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager;
import ru.bralalia.bratano.mvp.managers.ResourcesManager;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;
import ru.bralalia.bratano.ui.adapters.ConsultationBasketItemPriceRecyclerViewAdapter;
import ru.bralalia.bratano.ui.fragments.booking.doctor.BookingDoctorDetailsFragment;
import ru.bralalia.bratano.ui.utils.MonthsTitles;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.ui.views.DocProgressView;

public class CompleteConsultationDetailsActivity extends AbsActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_consultation_number)
    TextView consultationNumberTxt;
    @BindView(R.id.txt_consultation_status)
    TextView consultationStatusTxt;
    @BindView(R.id.txt_consultation_time)
    TextView consultationTimeTxt;
    @BindView(R.id.txt_consultation_total_price)
    TextView consultationTotalPriceTxt;
    @BindView(R.id.txt_doctor_fio)
    TextView doctorFIOTxt;
    @BindView(R.id.img_doctor_photo)
    ImageView doctorPhotoImg;
    @BindView(R.id.txt_doctor_type)
    TextView doctorTypeTxt;
    @BindView(R.id.txt_patient_fio)
    TextView patientFIOTxt;
    @BindView(R.id.img_patient_photo)
    ImageView patientPhotoImg;
    @BindView(R.id.txt_payment_title)
    TextView paymentTitleTxt;
    @BindView(R.id.basket_container)
    View basketContainer;
    @BindView(R.id.basket_recycler_view)
    RecyclerView basketRecyclerView;
    @BindView(R.id.discount_container)
    View discountContainer;
    @BindView(R.id.txt_discount_coupon)
    TextView discountCouponTxt;
    @BindView(R.id.payment_type_container)
    View paymentTypeContainer;
    @BindView(R.id.img_payment_type_arrow)
    ImageView paymentTypeArrowImg;
    @BindView(R.id.txt_discount_total)
    TextView discountTotalTxt;
    @BindView(R.id.txt_payed)
    TextView payedTxt;
    @BindView(R.id.pbLoading)
    DocProgressView pbLoading;
    @BindView(R.id.content_main)
    NestedScrollView nsMain;

    private static final String EXTRA_CONSULTATION = "EXTRA_CONSULTATION";
    /**
     * The asterisk is a placeholder later replaced by a month title; characters outside the
     * pattern pass through as literal text, e.g. 5 March at 14:30 formats as "05 * в 14:30" before
     * the swap.
     */
    private static final SimpleDateFormat CONSULTATION_TIME_FORMAT = new SimpleDateFormat("dd * в HH:mm", Locale.ROOT);


    /**
     * Null until the background read completes; the doctor click handler and
     * updateConsultationView return early while it is null.
     */
    private Consultation consultation;
    /**
     * Held so onDestroy can cancel the read if the screen closes first.
     */
    private Disposable consultationDisposable;
    /**
     * Its item list is refilled in place on each update rather than replaced.
     */
    private ConsultationBasketItemPriceRecyclerViewAdapter consultationBasketItemPriceRecyclerViewAdapter = new ConsultationBasketItemPriceRecyclerViewAdapter();
    private ResourcesManager resourcesManager = new AndroidResourcesManager(this);

    public static void launch(Activity launcher, Consultation consultation) {
        Intent intent = new Intent(launcher, CompleteConsultationDetailsActivity.class);
        intent.putExtra(EXTRA_CONSULTATION, consultation);
        launcher.startActivity(intent);
        launcher.overridePendingTransition(R.anim.show_activity, R.anim.hide_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_consultation_details);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Only Lollipop and above can color the status bar this way; older versions keep the theme
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.greyish));
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_arrow);
        }
        basketRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        basketRecyclerView.setAdapter(consultationBasketItemPriceRecyclerViewAdapter);
        // The Callable returns null because only its side effect of setting consultation matters;
        // a Completable ignores the value.
        consultationDisposable = Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() {
                consultation = getIntent().getParcelableExtra(EXTRA_CONSULTATION);
                return null;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // Runs on the thread that subscribes, the main thread inside onCreate, so the
                // views can be changed here.
                nsMain.setVisibility(View.GONE);
                pbLoading.setVisibility(View.VISIBLE);
            }
        })
                .doFinally(new Action() {
            @Override
            public void run() throws Exception {
                // Placed after observeOn, so it runs on the main thread once the read ends,
                // successfully or not, swapping the spinner back for the content.
                nsMain.setVisibility(View.VISIBLE);
                pbLoading.setVisibility(View.GONE);
            }
        }).subscribe(new Action() {
                    @Override
                    public void run() throws Exception {
                        // An intent without the extra yields null here, and throwing keeps
                        // updateConsultationView from running on a launch without data.
                        if (consultation == null) {
                            throw new RuntimeException("Consultation not found in extra");
                        }
                        updateConsultationView();
                    }
                });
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

    @Override
    protected void onDestroy() {
        if (!consultationDisposable.isDisposed() && consultationDisposable != null) {
            consultationDisposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick(R.id.doctor_info_container)
    protected void onDoctorInfoContainerClicked() {
        // Taps before loading, or on a consultation without a doctor, are ignored.
        if (consultation == null || consultation.getDoctorInfo() == null) {
            return;
        }
        // isTransactionAllowed gates the fragment add; when it returns false the tap does nothing.
        if (isTransactionAllowed()) {
            // Adds the doctor details fragment over android.R.id.content, the whole window
            // content, with the open transition.
            BookingDoctorDetailsFragment.newInstance(consultation.getDoctorInfo().getDoctorId(), consultation.getDoctorInfo().getBelongType())
                    .addTo(android.R.id.content, getSupportFragmentManager(), "BookingDoctorDetailsFragment", FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
        }
    }

    @OnClick(R.id.payment_type_container)
    protected void onPaymentTypeContainerClicked() {
        // Visible becomes gone and gone becomes visible; the arrow reads the new visibility, so it
        // must be set after the toggle: up when the basket shows, down when hidden.
        basketContainer.setVisibility(basketContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        paymentTypeArrowImg.setImageResource(basketContainer.getVisibility() == View.VISIBLE ? R.drawable.ic_more_up : R.drawable.ic_more_down);
    }

    /**
     * Writes the consultation into the views; the patient, payment and discount sections are
     * cleared or hidden when their data is missing.
     */
    private void updateConsultationView() {
        if (consultation == null) {
            return;
        }
        if (consultation.getDoctorInfo() != null) {
            DoctorInfo doctorInfo = consultation.getDoctorInfo();
            // Requests the 360x360 variant; without one an empty path is passed, leaving the
            // placeholder or error drawable in view.
            PhotoInfo photoInfo = doctorInfo.getImageBySize("360x360");
            GlideApp.with(doctorPhotoImg)
                    .load(photoInfo != null ? photoInfo.getPath() : "")
                    .circleCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.no_doctor_photo)
                    .error(R.drawable.no_doctor_photo)
                    .into(doctorPhotoImg);
            // Only the first specialization is shown; an empty list blanks the line.
            if (!doctorInfo.getSpecializations().isEmpty()) {
                doctorTypeTxt.setText(doctorInfo.getSpecializations().get(0).getName());
            } else {
                doctorTypeTxt.setText("");
            }
            doctorFIOTxt.setText(consultation.getDoctorInfo().getFullName());
        }
        // Prefers the start time and falls back to the reservation date; with neither the line is
        // blank.
        Date time = consultation.getTimeFrom() != null ? consultation.getTimeFrom() : consultation.getDateReservation();
        if (time != null) {
            Calendar callCalendar = Calendar.getInstance();
            callCalendar.setTime(time);
            // Calendar.MONTH is zero-based, matching the title array: a March date gives 2, so the
            // third title replaces the asterisk.
            consultationTimeTxt.setText(CONSULTATION_TIME_FORMAT.format(time).replace("*",
                    MonthsTitles.createMonthsTitles(new AndroidResourcesManager(this))[callCalendar.get(Calendar.MONTH)]));
        } else {
            consultationTimeTxt.setText("");
        }
        // Amounts are formatted with %d, e.g. toPay 1500 shows "1500 ₽"; a missing price leaves
        // the text empty.
        consultationTotalPriceTxt.setText(consultation.getPrice() != null ? String.format(Locale.getDefault(), "%d ₽", consultation.getPrice().getToPay()) : "");
        consultationNumberTxt.setText(getString(R.string.consultation_number_template, consultation.getId()));
        // A status id without a title falls back to the unknown template showing the raw id; known
        // titles get their first letter capitalized.
        String consultationStatusTitle = Consultation.buildStatusTitles(resourcesManager).get(consultation.getStatusId());
        consultationStatusTxt.setText(consultationStatusTitle != null ?
                StringsUtils.firstLetterToUpperCase(consultationStatusTitle) : getString(R.string.unknown_template, consultation.getStatusId()));

        if (consultation.getPatientData() != null) {
            ConsultationPatientInfo patientInfo = consultation.getPatientData();
            PhotoInfo photoInfo = patientInfo.getPhotoInfoBySize("360x360");
            GlideApp.with(patientPhotoImg)
                    .load(photoInfo != null ? photoInfo.getPath() : "")
                    .circleCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.no_photo)
                    .error(R.drawable.no_photo)
                    .into(patientPhotoImg);
            // String.format writes a null name part as the word null, which replaceAll removes,
            // and trim drops the edge spaces, e.g. lastName "L", name "N" and no middle name give
            // "L N".
            patientFIOTxt.setText(String.format(Locale.getDefault(), "%s %s %s", patientInfo.getLastName(), patientInfo.getName(), patientInfo.getMiddleName())
                    .replaceAll("null", "").trim());
        } else {
            patientFIOTxt.setText("");
        }

        if (consultation.getBankCard() != null) {
            paymentTypeContainer.setVisibility(View.VISIBLE);
            BankCard bankCard = consultation.getBankCard();
            StringBuilder cardSB = new StringBuilder();
            if (bankCard.getCardNumber() != null && !bankCard.getCardNumber().isEmpty()) {
                cardSB.append("•••• ");
                // Only the last four digits follow the dots, e.g. a number ending 4242 with card
                // type T gives "•••• 4242, T"; with no number the text starts with ", T".
                cardSB.append(bankCard.getCardNumber().substring(bankCard.getCardNumber().length() - 4));
            }
            String paymentType = bankCard.getUserFriendlyCardType();
            if (paymentType != null) {
                cardSB.append(", ");
                cardSB.append(paymentType);
            }
            paymentTitleTxt.setText(cardSB.toString());
        } else {
            paymentTypeContainer.setVisibility(View.GONE);
        }
        // The adapter's list is cleared and refilled in place, then notifyDataSetChanged redraws
        // all rows.
        consultationBasketItemPriceRecyclerViewAdapter.getConsultationBasketItems().clear();
        for (ConsultationBasketItem basketItem : consultation.getBasket()) {
            consultationBasketItemPriceRecyclerViewAdapter.getConsultationBasketItems().add(basketItem);
        }
        consultationBasketItemPriceRecyclerViewAdapter.notifyDataSetChanged();
        // The discount row appears only for a non-empty coupon; its amount is the price discount
        // with a leading minus, e.g. 200 shows "-200 ₽".
        if (consultation.getCoupon() != null && !consultation.getCoupon().isEmpty()) {
            discountContainer.setVisibility(View.VISIBLE);
            discountCouponTxt.setText(consultation.getCoupon());
            discountTotalTxt.setText(consultation.getPrice() != null ? String.format(Locale.getDefault(), "-%d ₽", consultation.getPrice().getDiscount()) : "");
        } else {
            discountContainer.setVisibility(View.GONE);
        }
        // The paid line uses sumPaid, while the header total uses toPay.
        payedTxt.setText(consultation.getPrice() != null ? String.format(Locale.getDefault(), "%d ₽", consultation.getPrice().getSumPaid()) : "");
    }
}
