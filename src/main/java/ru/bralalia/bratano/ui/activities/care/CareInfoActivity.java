/*
 * Shows one care subscription taken from the launching Intent (doctor, patient, bank card, price
 * and payment history) and offers actions to pay, cancel or open the doctor's details. onCreate
 * reads the subscription, binds the views, fills the history adapter and then calls
 * refreshSubscriptionView, which sets each section's text and visibility from the subscription's
 * fields. Cancelling goes from a confirm dialog to cancelSubscription, which sends an asynchronous
 * Retrofit call. The screen finishes on success; on error a retry dialog calls cancelSubscription
 * again. The dialogs are built once in createDialogs before any view is bound, and several click
 * actions run after a 150 ms delay and check isFinishing first.
 */
package ru.bralalia.bratano.ui.activities.care;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.client.subscriptions.ClientSubscriptionCancelAuthRequest;
import ru.bralalia.bratano.data.BankCard;
import ru.bralalia.bratano.data.DoctorInfo;
import ru.bralalia.bratano.data.Patient;
import ru.bralalia.bratano.data.PhotoInfo;
import ru.bralalia.bratano.data.care.CareSubscription;
import ru.bralalia.bratano.data.care.CareSubscriptionHistoryItem;
import ru.bralalia.bratano.data.care.Service;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.activities.WebViewActivity;
import ru.bralalia.bratano.ui.activities.base.AbsActivity;
import ru.bralalia.bratano.ui.adapters.CareSubscriptionHistoryRecyclerAdapter;
import ru.bralalia.bratano.ui.fragments.booking.doctor.BookingDoctorDetailsFragment;
import ru.bralalia.bratano.ui.fragments.dialogs.UserConfirmMiddleDialogFragment;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory;

public class CareInfoActivity extends AbsActivity {

    /**
     * Intent extra key: launch writes the Parcelable subscription under it and onCreate reads it
     * back.
     */
    private static final String EXTRA_SUBSCRIPTION = "EXTRA_SUBSCRIPTION";
    /**
     * Passed to ToolbarElevationFactory as the upper limit of the toolbar elevation that follows
     * the content scroll.
     */
    private static final int TOOLBAR_MAX_ELEVATION = 12;

    @BindView(R.id.toolbar_progressbar)
    MaterialProgressBar toolbarProgressbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.content_container)
    NestedScrollView contentContainer;

    @BindView(R.id.img_doctor_photo)
    ImageView doctorPhotoImg;
    @BindView(R.id.txt_doctor_specialization)
    TextView doctorSpecializationTxt;
    @BindView(R.id.txt_doctor_fio)
    TextView doctorFioTxt;
    @BindView(R.id.txt_subscription_number)
    TextView subscriptionNumberTxt;
    @BindView(R.id.txt_subscription_price)
    TextView subscriptionPriceTxt;

    @BindView(R.id.patient_info_container)
    View patientInfoContainerView;
    @BindView(R.id.img_patient_photo)
    ImageView patientPhotoImg;
    @BindView(R.id.txt_patient_fio)
    TextView patientFIOTxt;

    @BindView(R.id.bank_card_info_container)
    View bankCardInfoContainerView;
    @BindView(R.id.bank_card_title_txt)
    TextView bankCardTitleTxt;

    @BindView(R.id.txt_pay_subscription)
    TextView paySubscriptionTxt;
    @BindView(R.id.txt_cancel_subscription)
    TextView cancelSubscriptionTxt;

    @BindView(R.id.recycler_view_history)
    RecyclerView historyRecyclerView;
    @BindView(R.id.txt_history_show_more)
    TextView historyShowMoreTxt;

    /**
     * Set once in onCreate and never null after its check there; every handler and helper reads it
     * without further null checks.
     */
    private CareSubscription careSubscription;

    /**
     * Shared dialog for history entry errors; its message is replaced before each showing.
     */
    private UserConfirmMiddleDialogFragment errorConfirmDialog;
    private UserConfirmMiddleDialogFragment cancelSubscriptionErrorConfirmDialog;
    private UserConfirmMiddleDialogFragment cancelSubscriptionConfirmDialog;

    /**
     * The latest cancel request, kept so that onDestroy or a repeated cancelSubscription can
     * cancel it.
     */
    private Call<Void> cancelSubscriptionCall;

    /**
     * Filled with the subscription's history in onCreate; expand() is called on it when the user
     * asks for more entries.
     */
    private CareSubscriptionHistoryRecyclerAdapter careSubscriptionHistoryRecyclerAdapter = new CareSubscriptionHistoryRecyclerAdapter();

    /**
     * Starts this screen with the subscription as an extra and applies the show/hide activity
     * transition animations.
     */
    public static void launch(final Activity activity, final CareSubscription careSubscription) {
        final Intent intent = new Intent(activity, CareInfoActivity.class);
        intent.putExtra(EXTRA_SUBSCRIPTION, careSubscription);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.show_activity, R.anim.hide_activity);
    }

    // region life cycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dialogs are created first so they exist before any click or callback can try to show
        // them.
        createDialogs();

        careSubscription = getIntent().getParcelableExtra(EXTRA_SUBSCRIPTION);
        // Without the extra every later read of careSubscription would fail, so the activity stops
        // here with an exception.
        if (careSubscription == null) {
            throw new RuntimeException("Subscription not found");
        }
        setContentView(R.layout.activity_care_info);
        // The @BindView fields are null until this call, so any view access must come after it and
        // after setContentView.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_arrow);
        }

        // Ties the appbar's elevation to the scroll position of contentContainer.
        ToolbarElevationFactory.create(findViewById(R.id.appbar), contentContainer, TOOLBAR_MAX_ELEVATION);

        // getHistory() must not return null, since it is iterated here without a check and its
        // size is read later in refreshSubscriptionView.
        for (final CareSubscriptionHistoryItem careSubscriptionHistoryItem : careSubscription.getHistory()) {
            careSubscriptionHistoryRecyclerAdapter.getCareSubscriptionHistoryItems().add(careSubscriptionHistoryItem);
        }

        careSubscriptionHistoryRecyclerAdapter.setActionListener(new CareSubscriptionHistoryRecyclerAdapter.ActionListener() {
            @Override
            public void onCareSubscriptionHistoryItemSelected(CareSubscriptionHistoryItem careSubscriptionHistoryItem) {
                // Only entries with non-empty error text react to a tap. The dialog is shown after
                // 150 ms, and not at all if the activity is finishing by then.
                if (careSubscriptionHistoryItem.getError() != null && !careSubscriptionHistoryItem.getError().isEmpty()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) {
                                return;
                            }
                            errorConfirmDialog.setMessage(careSubscriptionHistoryItem.getError());
                            errorConfirmDialog.addTo(R.id.root_container, getSupportFragmentManager());
                        }
                    }, 150);
                }
            }
        });

        historyRecyclerView.setAdapter(careSubscriptionHistoryRecyclerAdapter);
        historyRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Nested scrolling is off so the list moves with the outer NestedScrollView; its height is
        // instead animated by animateHistoryExpand.
        historyRecyclerView.setNestedScrollingEnabled(false);

        // Views are filled last, once the adapter and layout manager are in place.
        refreshSubscriptionView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MasterAnalytics.instance.showScreen(Analytic.Screen.SUBSCRIPTION_DOCCARE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels a request still in flight so its callback does not touch a destroyed screen; the
        // resulting onFailure sees isCanceled and shows nothing.
        if (cancelSubscriptionCall != null && cancelSubscriptionCall.isExecuted()) {
            cancelSubscriptionCall.cancel();
        }
    }

    //endregion

    //region action bar menu

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed so the analytics back event fires as
        // for the system back key.
        switch (item.getItemId()) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    //endregion

    //region back behavior

    @Override
    public void onBackPressed() {
        // Reported before super, because the super call may finish the activity.
        MasterAnalytics.instance.goBack(Analytic.Screen.SUBSCRIPTION_DOCCARE);
        super.onBackPressed();
    }

    //endregion

    //region Butterknife

    @OnClick(R.id.doctor_info_container)
    protected void onDoctorInfoContainerClicked() {
        // Without a doctor there are no details to open; the click is also ignored whenever
        // isTransactionAllowed() returns false.
        if (careSubscription.getDoctor() == null || !isTransactionAllowed()) {
            return;
        }

        final BookingDoctorDetailsFragment bookingDoctorDetailsFragment =
                BookingDoctorDetailsFragment.newInstance(
                        careSubscription.getDoctor().getDoctorId(),
                        careSubscription.getDoctor().getBelongType()
                );

        // The details fragment is added over the whole content area under the tag
        // "BookingDoctorDetailsFragment", with the open transition.
        bookingDoctorDetailsFragment.addTo(
                android.R.id.content,
                getSupportFragmentManager(),
                "BookingDoctorDetailsFragment",
                FragmentTransaction.TRANSIT_FRAGMENT_OPEN,
                true
        );
    }

    @OnClick(R.id.txt_history_show_more)
    protected void onHistoryShowMoreClicked() {
        // The adapter is expanded before the animation, so the target height measured there
        // includes the newly shown rows.
        careSubscriptionHistoryRecyclerAdapter.expand();
        animateHistoryExpand();
    }

    @OnClick(R.id.txt_pay_subscription)
    protected void onPaySubscriptionClicked() {
        // After a 150 ms delay, opens the subscription's pay URL in WebViewActivity unless the
        // activity is already finishing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                WebViewActivity.launch(CareInfoActivity.this, careSubscription.getPayUrl());
            }
        }, 150);
    }

    @OnClick(R.id.txt_cancel_subscription)
    protected void onCancelSubscriptionClicked() {
        // Only asks for confirmation here; the request itself is sent from the dialog's positive
        // button.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                cancelSubscriptionConfirmDialog.addTo(R.id.root_container, getSupportFragmentManager());
            }
        }, 150);
    }

    //endregion

    //region Helpers

    private void refreshSubscriptionView() {
        // The doctor section is filled only when a doctor is present. Unlike the patient and card
        // sections below, its container is left visible otherwise.
        if (careSubscription.getDoctor() != null) {
            final DoctorInfo doctor = careSubscription.getDoctor();
            final PhotoInfo photoInfo = doctor.getImageBySize("ORIGIN");
            // The avatar drawable shows while the photo loads and stays if loading fails.
            GlideApp
                    .with(doctorPhotoImg)
                    .load(photoInfo != null ? photoInfo.getPath() : "")
                    .circleCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.avatar_holder)
                    .error(R.drawable.avatar_holder)
                    .into(doctorPhotoImg);

            if (doctor.getSpecializations() != null && !doctor.getSpecializations().isEmpty()) {
                // Only the first specialization is shown, with its first letter capitalized; the
                // text is empty when the list is null or empty.
                doctorSpecializationTxt.setText(StringsUtils.firstLetterToUpperCase(doctor.getSpecializations().get(0).getName()));
            } else {
                doctorSpecializationTxt.setText("");
            }
            doctorFioTxt.setText(doctor.getFullName());
        }

        subscriptionNumberTxt.setText(getString(R.string.subscription_number_template, careSubscription.getId()));

        if (careSubscription.getService() != null) {
            final Service service = careSubscription.getService();
            // For example, price 1500 and period name "month" give "1500 ₽ month". %d requires
            // getPrice() to return an integer type, or String.format throws.
            subscriptionPriceTxt.setText(String.format(Locale.getDefault(), "%d ₽ %s", service.getPrice(), service.getPeriodTypeName()));
        } else {
            subscriptionPriceTxt.setText("");
        }

        if (careSubscription.getPatient() != null) {
            final Patient patient = careSubscription.getPatient();
            final PhotoInfo photoInfo = patient.getPhotoInfoBySize("360x360");
            GlideApp
                    .with(patientPhotoImg)
                    .load(photoInfo != null ? photoInfo.getPath() : "")
                    .circleCrop()
                    .dontAnimate()
                    .placeholder(R.drawable.avatar_holder)
                    .error(R.drawable.avatar_holder)
                    .into(patientPhotoImg);
            // String.format prints null names as "null", which replaceAll removes before trimming.
            // For example "Smith John null" becomes "Smith John"; a null middle part leaves two
            // spaces between the others.
            patientFIOTxt.setText(String.format("%s %s %s", patient.getLastName(), patient.getName(), patient.getMiddleName()).replaceAll("null", "").trim());
        } else {
            patientInfoContainerView.setVisibility(View.GONE);
        }

        if (careSubscription.getCard() != null) {
            final BankCard bankCard = careSubscription.getCard();

            final StringBuilder stringBuilder = new StringBuilder();
            // Masks the number down to its last four digits, so "4111222233334444" shows as "••••
            // 4444". A number shorter than four characters makes substring throw.
            if (bankCard.getCardNumber() != null && !bankCard.getCardNumber().isEmpty()) {
                stringBuilder.append("•••• ");
                stringBuilder.append(bankCard.getCardNumber().substring(bankCard.getCardNumber().length() - 4));
            }
            final String cardType = bankCard.getUserFriendlyCardType();
            // The type is added after ", " even when no number was appended, which gives a title
            // starting with the comma.
            if (cardType != null) {
                stringBuilder.append(", ");
                stringBuilder.append(cardType);
            }
            bankCardTitleTxt.setText(stringBuilder.toString());

        } else {
            bankCardInfoContainerView.setVisibility(View.GONE);
        }

        // "Show more" appears only for more than three entries: four entries show it, three hide
        // it.
        historyShowMoreTxt.setVisibility(careSubscription.getHistory().size() > 3 ? View.VISIBLE : View.GONE);

        // When the subscription has error text, the pay button appears and the cancel button gets
        // the shorter to_cancel label.
        if (careSubscription.getError() != null && !careSubscription.getError().isEmpty()) {
            paySubscriptionTxt.setVisibility(View.VISIBLE);
            cancelSubscriptionTxt.setText(getString(R.string.to_cancel).toUpperCase());
        } else {
            paySubscriptionTxt.setVisibility(View.GONE);
            cancelSubscriptionTxt.setText(getString(R.string.cancel_subscription).toUpperCase());
        }

        // Applied after the label choice, so an inactive subscription hides the cancel button in
        // both branches.
        cancelSubscriptionTxt.setVisibility(careSubscription.isActive() ? View.VISIBLE : View.GONE);
    }

    private void cancelSubscription() {
        // A retry first cancels the earlier request so two cancellations are never pending; that
        // call's onFailure sees isCanceled and stays silent.
        if (cancelSubscriptionCall != null && cancelSubscriptionCall.isExecuted()) {
            cancelSubscriptionCall.cancel();
        }

        // The toolbar progress bar stays visible until one of the two callbacks hides it.
        toolbarProgressbar.setVisibility(View.VISIBLE);

        ClientSubscriptionCancelAuthRequest clientSubscriptionCancelAuthRequest = new ClientSubscriptionCancelAuthRequest();
        clientSubscriptionCancelAuthRequest.setSubscriptionId(careSubscription.getId());

        cancelSubscriptionCall = APIService.getInstance().getDocApi().clientSubscriptionCancel(clientSubscriptionCancelAuthRequest);
        cancelSubscriptionCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                toolbarProgressbar.setVisibility(View.GONE);

                // A successful response closes the screen. A non-2xx response shows the error
                // dialog, whose positive button calls this method again.
                if (response.isSuccessful()) {
                    finish();
                } else {
                    cancelSubscriptionErrorConfirmDialog.addTo(R.id.root_container, getSupportFragmentManager());
                }
            }

            @Override
            public void onFailure(final Call<Void> call, final Throwable t) {
                toolbarProgressbar.setVisibility(View.GONE);
                // Calls cancelled from onDestroy or by a newer request end here and show no
                // dialog.
                if (!call.isCanceled()) {
                    cancelSubscriptionErrorConfirmDialog.addTo(R.id.root_container, getSupportFragmentManager());
                }
            }
        });
    }

    private void animateHistoryExpand() {
        // The current height is the animation's start value. Measuring with the current exact
        // width and an unspecified height gives the full content height as the end value.
        final int preHeight = historyRecyclerView.getHeight();
        historyRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(historyRecyclerView.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Over 150 ms the layout height steps from old to new, e.g. 180 px to 360 px, with a
        // requestLayout on each frame. The final value stays as a fixed height afterwards.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(preHeight, historyRecyclerView.getMeasuredHeight());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                final int animatedValue = (int) animation.getAnimatedValue();
                historyRecyclerView.getLayoutParams().height = animatedValue;
                historyRecyclerView.requestLayout();
            }
        });
        valueAnimator.setInterpolator(new FastOutSlowInInterpolator());
        valueAnimator.setDuration(150);
        valueAnimator.start();

        // Fades the show-more button from opaque to transparent. setFillAfter keeps it transparent
        // until onAnimationEnd sets it to GONE.
        final Animation appearAnimation = new AlphaAnimation(1, 0);
        appearAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {

            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                historyShowMoreTxt.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(final Animation animation) {

            }
        });
        appearAnimation.setFillAfter(true);
        appearAnimation.setDuration(150);
        historyShowMoreTxt.startAnimation(appearAnimation);
    }

    private void createDialogs() {
        // Retry dialog shown when cancellation fails: its positive button sends the request again,
        // and its negative listener does nothing.
        cancelSubscriptionErrorConfirmDialog = new UserConfirmMiddleDialogFragment.Builder()
                .setMessage(getString(R.string.failed_to_cancel_the_subscription))
                .setPositiveBtnTitle(getString(R.string.repeat))
                .setNegativeBtnTitle(getString(R.string.close))
                .setInteractionListener(new UserConfirmMiddleDialogFragment.InteractionListener() {
                    @Override
                    public void onPositiveBtnClicked() {
                        cancelSubscription();
                    }

                    @Override
                    public void onNegativeBtnClicked() {

                    }
                }).build();

        // Built without a message; the history item handler sets one each time before showing it.
        errorConfirmDialog = new UserConfirmMiddleDialogFragment.Builder()
                .setPositiveBtnTitle(getString(R.string.good))
                .build();

        // Confirmation step before cancelling: "yes" calls cancelSubscription, and "no" does
        // nothing beyond the dialog's own handling.
        cancelSubscriptionConfirmDialog = new UserConfirmMiddleDialogFragment.Builder()
                .setMessage(getString(R.string.do_you_really_want_to_cancel_your_subscription_question))
                .setPositiveBtnTitle(getString(R.string.yes))
                .setNegativeBtnTitle(getString(R.string.no))
                .setInteractionListener(new UserConfirmMiddleDialogFragment.InteractionListener() {
                    @Override
                    public void onPositiveBtnClicked() {
                        cancelSubscription();
                    }

                    @Override
                    public void onNegativeBtnClicked() {

                    }
                }).build();
    }

    //endregion

}
