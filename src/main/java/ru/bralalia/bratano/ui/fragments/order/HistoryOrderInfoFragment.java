/*
 * Shows the details of one past order, whose id comes from the fragment arguments, and lets the
 * user open the doctor's profile or pay an unpaid patient order. onViewCreated sets up the toolbar
 * and patient list, shows the order number at once, and then calls requestOrderInfo to fetch the
 * order over the network. While the request runs, the loading container is visible and the content
 * is hidden. On success the response is stored in order and updateOrderParametersView fills the
 * rest of the views. The click handlers and analytics read the same order field, and they do
 * nothing or report 0 until it has loaded.
 */
package ru.bralalia.bratano.ui.fragments.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.responses.data.address.AddressJson;
import ru.bralalia.bratano.api.responses.data.doctor.DoctorJson;
import ru.bralalia.bratano.api.responses.data.doctor.DoctorSpecializationJson;
import ru.bralalia.bratano.api.responses.data.order.DoctorOrderJson;
import ru.bralalia.bratano.api.responses.data.order.OrderJson;
import ru.bralalia.bratano.api.responses.data.order.OrderPriceJson;
import ru.bralalia.bratano.api.responses.data.order.OrderReservationJson;
import ru.bralalia.bratano.api.responses.data.order.PatientOrderJson;
import ru.bralalia.bratano.api.responses.data.utils.ImageJson;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.api.responses.templates.ErrorTemplateResponse;
import ru.bralalia.bratano.api.utils.APIUtils;
import ru.bralalia.bratano.dictionaries.OrderStatusDictionary;
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager;
import ru.bralalia.bratano.mvp.managers.ResourcesManager;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.activities.WebViewActivity;
import ru.bralalia.bratano.ui.adapters.patients.HistoryOrderPatientRecyclerViewAdapter;
import ru.bralalia.bratano.ui.fragments.base.AbsFragment;
import ru.bralalia.bratano.ui.fragments.booking.doctor.BookingDoctorDetailsFragment;
import ru.bralalia.bratano.ui.utils.MonthsTitles;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bralalia.bratano.ui.views.CustomSnackbar;

public class HistoryOrderInfoFragment extends AbsFragment {
    /**
     * Request code that ties the payment web view's result back to onActivityResult.
     */
    private static final int REQUEST_CODE_PAY_ORDER = 100;
    public static final String TAG = "HistoryOrderInfoFragment";

    @BindView(R.id.flLoadingContainer)
    FrameLayout flLoadingContainer;

    @BindView(R.id.nsvContentContainer)
    NestedScrollView nsvContentContainer;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;

    @BindView(R.id.tvOrderNumber)
    TextView tvOrderNumber;

    @BindView(R.id.tvOrderTime)
    TextView tvOrderTime;

    @BindView(R.id.ivDoctorPhoto)
    ImageView ivDoctorPhoto;

    @BindView(R.id.tvDoctorFullName)
    TextView tvDoctorFullName;

    @BindView(R.id.tvDoctorSpecialization)
    TextView tvDoctorSpecialization;

    @BindView(R.id.rvPatients)
    RecyclerView rvPatients;

    @BindView(R.id.tvAddressCity)
    TextView tvAddressCity;

    @BindView(R.id.tvFullAddress)
    TextView tvFullAddress;

    @BindView(R.id.tvAddressComment)
    TextView tvAddressComment;

    @BindView(R.id.tvPayment)
    TextView tvPayment;

    @BindView(R.id.tvOrderPrice)
    TextView tvOrderPrice;

    @BindView(R.id.tvPromocode)
    TextView tvPromocode;

    @BindView(R.id.rlPromocodeContainer)
    RelativeLayout rlPromocodeContainer;

    @BindView(R.id.tvComment)
    TextView tvComment;

    @BindView(R.id.rlCommentContainer)
    RelativeLayout rlCommentContainer;

    @BindView(R.id.pay)
    View payView;

    /**
     * Created with the fragment; updateOrderParametersView replaces its data with the patients
     * collected from the order.
     */
    private HistoryOrderPatientRecyclerViewAdapter historyOrderPatientRecyclerViewAdapter = new HistoryOrderPatientRecyclerViewAdapter();

    /**
     * Tracks the current order request so requestOrderInfo can cancel an executed earlier call
     * before replacing it.
     */
    private Call<BasicDataResponse<OrderJson>> getOrderCall;
    /**
     * Null until a successful response arrives; each method that reads it checks for null first.
     */
    private OrderJson order;

    /**
     * Supplies the localized strings for month names and order status titles.
     */
    private ResourcesManager resourcesManager = AndroidResourcesManager.create(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history_order_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar.setNavigationIcon(R.drawable.back_arrow);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().onBackPressed();
            }
        });

        rvPatients.setAdapter(historyOrderPatientRecyclerViewAdapter);
        rvPatients.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is turned off so the patient list scrolls together with the surrounding
        // NestedScrollView instead of on its own.
        rvPatients.setNestedScrollingEnabled(false);

        // Runs before any data has arrived so the order number from the arguments is visible; the
        // rest of the method returns early while order is null.
        updateOrderParametersView();
        requestOrderInfo();
    }

    /**
     * The order id goes into the arguments bundle, which the platform restores when the fragment
     * is recreated; every later read of the id comes from there.
     */
    public static HistoryOrderInfoFragment getInstance(int orderId) {
        final Bundle bundle = new Bundle();
        bundle.putInt(ARGUMENT_ORDER_ID, orderId);
        HistoryOrderInfoFragment fragment = new HistoryOrderInfoFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @SuppressWarnings("all")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home item triggers the same back action as the toolbar navigation button.
            case android.R.id.home: {
                getActivity().onBackPressed();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private static final String ARGUMENT_ORDER_ID = "ARGUMENT_ORDER_ID";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the payment request is handled here. RESULT_OK hides the pay button locally, and
        // the order is not fetched again.
        if (requestCode == REQUEST_CODE_PAY_ORDER) {
            if (resultCode == Activity.RESULT_OK) {
                payView.setVisibility(View.GONE);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.llDoctorInfoContainer)
    protected void onDoctorInfoContainerClicked() {
        if (order == null) {
            return;
        }
        // Only the first doctor entry of the order is opened; orders with no entries, or whose
        // first entry has no doctor, are ignored.
        if (!(order.getOrderList() == null || order.getOrderList().isEmpty())) {
            final DoctorOrderJson doctorOrder = order.getOrderList().get(0);
            if (doctorOrder.getDoctor() == null) {
                return;
            }
            // The analytics event is logged before navigation, with the doctor's first
            // specialization id or 0.
            MasterAnalytics.instance.historyOrderGo(Analytic.Screen.DOCTOR_PROFILE, getDoctorSpecializationId());
            // The profile fragment is added over the activity's whole content area under its own
            // tag, with an open transition.
            BookingDoctorDetailsFragment.newInstance(doctorOrder.getDoctor().getId(), doctorOrder.getDoctor().getBelongType())
                    .addTo(android.R.id.content, getActivity().getSupportFragmentManager(), "BookingDoctorDetailsFragment", FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
        }
    }

    /**
     * Returns the id of the first doctor entry's first specialization. It returns 0 when the
     * order, its entries or the doctor is missing, or when the doctor has no specializations. For
     * example, a doctor with specializations 12 and 40 gives 12.
     */
    private int getDoctorSpecializationId() {
        if (order == null) {
            return 0;
        }
        int doctorSpecializationId = 0;
        if (!(order.getOrderList() == null || order.getOrderList().isEmpty())) {
            final DoctorOrderJson doctorOrder = order.getOrderList().get(0);
            if (doctorOrder.getDoctor() == null) {
                return 0;
            }
            if (!doctorOrder.getDoctor().getSpecializations().isEmpty()) {
                doctorSpecializationId = doctorOrder.getDoctor().getSpecializations().get(0).getId();
            }
        }
        return doctorSpecializationId;
    }

    @OnClick(R.id.pay)
    protected void onPayClicked() {
        if (order == null) {
            return;
        }
        if (order.getOrderList() == null || order.getOrderList().isEmpty()) {
            return;
        }

        // Visits every patient order under every doctor entry. Paid entries and entries without a
        // pay URL are skipped; the first other one starts the payment web view.
        for (DoctorOrderJson doctorOrder : order.getOrderList()) {
            if (doctorOrder.getOrderList() == null || doctorOrder.getOrderList().isEmpty()) {
                continue;
            }
            for (PatientOrderJson patientOrder : doctorOrder.getOrderList()) {
                if (!patientOrder.getPayed()) {
                    final String payUrl = patientOrder.getPayUrl();
                    if (TextUtils.isEmpty(payUrl)) {
                        continue;
                    }
                    // The pay URL reaches the web view through the EXTRA_URL extra, and the result
                    // comes back to onActivityResult under REQUEST_CODE_PAY_ORDER.
                    startActivityForResult(new Intent(getContext(), WebViewActivity.class).putExtra("EXTRA_URL", payUrl), REQUEST_CODE_PAY_ORDER);
                    // Returning after the first launch opens only one payment page per click, so
                    // any remaining unpaid orders need another click.
                    return;
                }
            }
        }
    }

    private void updateOrderParametersView() {
        // The order number comes from the arguments, so it appears even before the request
        // finishes or if the request fails.
        tvOrderNumber.setText(getString(R.string.template_order, getArguments().getInt(ARGUMENT_ORDER_ID)));

        if (order == null) {
            return;
        }

        if (order.getReservation() != null) {
            final OrderReservationJson orderReservation = order.getReservation();
            tvOrderTime.setText(orderReservation.getText());
            // parseDateFrom may return null, in which case the toolbar title keeps its previous
            // text.
            final Date date = orderReservation.parseDateFrom();
            if (date != null) {
                final Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                // Formats the day as two digits and keeps the literal asterisk, then replaces the
                // asterisk with a month name indexed by the zero-based Calendar.MONTH. For
                // example, 5 March gives "05 " followed by the title at index 2, so the titles
                // array needs twelve entries.
                tvToolbarTitle.setText(new SimpleDateFormat("dd *", Locale.ROOT).format(date).replace("*", MonthsTitles.createMonthsTitles(resourcesManager)[calendar.get(Calendar.MONTH)]));
            }
        }

        // The doctor, photo and status come only from the first doctor entry and that entry's
        // first patient order.
        if (!(order.getOrderList() == null || order.getOrderList().isEmpty())) {
            final DoctorOrderJson doctorOrder = order.getOrderList().get(0);
            if (doctorOrder.getDoctor() != null) {
                final DoctorJson doctor = doctorOrder.getDoctor();
                if (!doctor.getSpecializations().isEmpty()) {
                    tvDoctorSpecialization.setText(doctor.getSpecializations().get(0).getName());
                } else {
                    // Clears any text left over from an earlier render when the doctor has no
                    // specializations.
                    tvDoctorSpecialization.setText(null);
                }

                // Puts the surname and name on the first line and the middle name on a second
                // line.
                tvDoctorFullName.setText(String.format("%s %s\n%s", doctor.getSurname(), doctor.getName(), doctor.getMiddleName()));

                final ImageJson originImage = doctor.getOriginImage();
                if (originImage != null) {
                    // Glide crops the photo to a circle and shows the no-photo drawable both while
                    // loading and on error.
                    GlideApp.with(getContext())
                            .load(originImage.getPath())
                            .circleCrop()
                            .placeholder(R.drawable.no_doctor_photo)
                            .error(R.drawable.no_doctor_photo)
                            .into(ivDoctorPhoto);
                } else {
                    ivDoctorPhoto.setImageResource(R.drawable.no_doctor_photo);
                }
            }

            if (!(doctorOrder.getOrderList() == null || doctorOrder.getOrderList().isEmpty())) {
                final PatientOrderJson patientOrder = doctorOrder.getOrderList().get(0);
                // The status id is looked up among titles built from resources; when the lookup
                // returns null, the status text is set to empty.
                final String orderStatus = OrderStatusDictionary.generateStatusesTitles(resourcesManager).get(patientOrder.getStatusId());
                tvOrderStatus.setText(orderStatus != null ? StringsUtils.firstLetterToUpperCase(orderStatus) : "");
            }
        }

        // Replaces the adapter's patient list with the patients that fetchPatients collects from
        // the order.
        historyOrderPatientRecyclerViewAdapter.setData(order.fetchPatients());

        // Each address part is shown only when it is non-empty and hidden otherwise; when the
        // order has no address, the address views are left as they were.
        if (order.getAddress() != null) {
            final AddressJson address = order.getAddress();

            if (address.getAddress() != null && !TextUtils.isEmpty(address.getAddress().getCity())) {
                tvAddressCity.setText(address.getAddress().getCity());
                tvAddressCity.setVisibility(View.VISIBLE);
            } else {
                tvAddressCity.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(address.getAddressFull())) {
                tvFullAddress.setText(address.getAddressFull());
                tvFullAddress.setVisibility(View.VISIBLE);
            } else {
                tvFullAddress.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(address.getComment())) {
                tvAddressComment.setVisibility(View.VISIBLE);
                tvAddressComment.setText(address.getComment());
            } else {
                tvAddressComment.setVisibility(View.GONE);
            }
        }

        if (order.getPrice() != null) {
            final OrderPriceJson orderPrice = order.getPrice();
            tvPayment.setText(orderPrice.getName());
            // Formats the total as a whole number followed by a ruble sign, for example 1500
            // becomes "1500 ₽"; Locale.ROOT keeps the digits unlocalized.
            tvOrderPrice.setText(String.format(Locale.ROOT, "%d ₽", orderPrice.getTotal()));
        } else {
            tvPayment.setText(null);
            tvOrderPrice.setText(null);
        }

        // The promo block needs both a non-empty coupon and a price, because the discount amount
        // is read from the price object.
        if (order.getDiscount() != null && !TextUtils.isEmpty(order.getDiscount().getCoupon()) && order.getPrice() != null) {
            tvPromocode.setText(getString(R.string.template_promocode, order.getDiscount().getCoupon(), order.getPrice().getDiscount()));
            rlPromocodeContainer.setVisibility(View.VISIBLE);
        } else {
            rlPromocodeContainer.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(order.getNote())) {
            tvComment.setText(order.getNote());
            rlCommentContainer.setVisibility(View.VISIBLE);
        } else {
            rlCommentContainer.setVisibility(View.GONE);
        }

        // The pay button's visibility is recalculated from isOrderPayed on every render.
        payView.setVisibility(order.isOrderPayed() ? View.GONE : View.VISIBLE);
    }

    private void requestOrderInfo() {
        // Only one order request is tracked; an executed earlier call is cancelled before
        // getOrderCall is replaced.
        if (getOrderCall != null && getOrderCall.isExecuted()) {
            getOrderCall.cancel();
        }

        flLoadingContainer.setVisibility(View.VISIBLE);
        nsvContentContainer.setVisibility(View.GONE);

        // enqueue runs the request asynchronously, and Retrofit on Android delivers the callbacks
        // on the main thread.
        getOrderCall = APIService.getInstance().getDocApi().order(getArguments().getInt(ARGUMENT_ORDER_ID));
        getOrderCall.enqueue(new Callback<BasicDataResponse<OrderJson>>() {
            @Override
            public void onResponse(Call<BasicDataResponse<OrderJson>> call, Response<BasicDataResponse<OrderJson>> response) {
                // Responses are ignored when isTransactionAllowed returns false, and the views
                // stay untouched.
                if (!isTransactionAllowed()) {
                    return;
                }
                // The loader is hidden for both outcomes, but the content becomes visible only on
                // success, so an error leaves the content hidden with only a snackbar.
                flLoadingContainer.setVisibility(View.GONE);
                final BasicDataResponse<OrderJson> basicDataResponse = response.body();
                if (response.isSuccessful() && basicDataResponse != null) {
                    nsvContentContainer.setVisibility(View.VISIBLE);
                    // getData may return null; in that case updateOrderParametersView only
                    // refreshes the order number.
                    order = basicDataResponse.getData();
                    updateOrderParametersView();
                } else {
                    try {
                        final ResponseBody errorBody = response.errorBody();
                        if (errorBody != null) {
                            // Parses the error body text into the server's error template; any
                            // exception here, including one from reading the body, falls back to
                            // the generic message.
                            final ErrorTemplateResponse errorTemplateResponse = APIUtils.tryParseErrorResponse(errorBody.string());
                            // The server's message is used only when both the data and its errors
                            // are present.
                            if (errorTemplateResponse.getData() != null && errorTemplateResponse.getData().getErrors() != null) {
                                CustomSnackbar.make(nsvContentContainer, errorTemplateResponse.getData().getErrors().getMessage(), Snackbar.LENGTH_LONG).show();
                            } else {
                                CustomSnackbar.make(nsvContentContainer, R.string.something_went_wrong, Snackbar.LENGTH_LONG).show();
                            }
                        } else {
                            CustomSnackbar.make(nsvContentContainer, R.string.something_went_wrong, Snackbar.LENGTH_LONG).show();
                        }
                    } catch (Exception ex) {
                        CustomSnackbar.make(nsvContentContainer, R.string.something_went_wrong, Snackbar.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<BasicDataResponse<OrderJson>> call, Throwable throwable) {
                if (!isTransactionAllowed()) {
                    return;
                }
                flLoadingContainer.setVisibility(View.GONE);
                // Network or conversion failures leave the content hidden and show the generic
                // message.
                CustomSnackbar.make(nsvContentContainer, R.string.something_went_wrong, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Logs the specialization id, which is 0 when the order has not loaded, before passing
        // back handling to the base class.
        MasterAnalytics.instance.historyOrderBack(getDoctorSpecializationId());
        super.onBackPressed();
    }

    @Override
    public Analytic getAnalytic() {
        // Marks this screen as the order screen in analytics.
        return new Analytic(Analytic.Screen.ORDER);
    }
}
