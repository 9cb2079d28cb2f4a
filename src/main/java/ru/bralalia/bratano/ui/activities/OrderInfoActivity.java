/*
 * Shows one doctor-visit order, keeps it refreshed from the API, and lets the user cancel it, pay
 * for it, follow the doctor on a map and open the additional-services cart. onCreate builds an
 * OrderJson from only the id extra, binds the views, creates the map, the error panel and the push
 * receiver, then draws the views once. onStart starts two repeating loops: requestOrder() re-reads
 * the order every 15 s, and each result replaces the order and either redraws the screen or closes
 * it. A Handler-driven task asks for the doctor's coordinates every 5 s while the status is in the
 * doctor-on-the-way range. Cancel and pay errors go through ErrorDisplay with an error code that
 * decides what its positive button retries. onStop stops both loops and cancels any pending cancel
 * request.
 */
package ru.bralalia.bratano.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import okhttp3.ResponseBody;

import org.reactivestreams.Publisher;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.analytics.v3.Analytic;
import ru.bralalia.bratano.analytics.v3.MasterAnalytics;
import ru.bralalia.bratano.analytics.v3.event.AnalyticEvent;
import ru.bralalia.bratano.api.APIService;
import ru.bralalia.bratano.api.requests.call.CancelCallRequest;
import ru.bralalia.bratano.api.requests.client.call.PostClientCallDoctorRequest;
import ru.bralalia.bratano.api.responses.client.call.CancelCallResponse;
import ru.bralalia.bratano.api.responses.client.call.PostClientCallDoctorResponse;
import ru.bralalia.bratano.api.responses.data.address.AddressCoordinateJson;
import ru.bralalia.bratano.api.responses.data.address.AddressJson;
import ru.bralalia.bratano.api.responses.data.address.AddressJsonToFullAddressStringMapper;
import ru.bralalia.bratano.api.responses.data.doctor.DoctorJson;
import ru.bralalia.bratano.api.responses.data.order.AdditionalServiceJson;
import ru.bralalia.bratano.api.responses.data.order.DoctorOrderJson;
import ru.bralalia.bratano.api.responses.data.order.OrderJson;
import ru.bralalia.bratano.api.responses.data.order.OrderPriceJson;
import ru.bralalia.bratano.api.responses.data.order.OrderStatusJson;
import ru.bralalia.bratano.api.responses.data.order.PatientOrderJson;
import ru.bralalia.bratano.api.responses.data.patient.PatientJson;
import ru.bralalia.bratano.api.responses.data.utils.ImageJson;
import ru.bralalia.bratano.api.responses.templates.BasicDataResponse;
import ru.bralalia.bratano.api.responses.templates.ErrorTemplateResponse;
import ru.bralalia.bratano.api.utils.APIUtils;
import ru.bralalia.bratano.base.Mapper;
import ru.bralalia.bratano.data.AdditionalService;
import ru.bralalia.bratano.data.NurseOperation;
import ru.bralalia.bratano.data.PatientOrder;
import ru.bralalia.bratano.dictionaries.DoctorSpecializationDictionary;
import ru.bralalia.bratano.dictionaries.OrderStatusDictionary;
import ru.bralalia.bratano.mvp.ContextDelegate;
import ru.bralalia.bratano.mvp.ContextDelegateFactory;
import ru.bralalia.bratano.mvp.managers.AndroidResourcesManager;
import ru.bralalia.bratano.receivers.UpdateUIOrderUpdateBroadcastReceiver;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.activities.order.OrderStringUtilsKt;
import ru.bralalia.bratano.ui.displays.impl.ErrorDisplay;
import ru.bralalia.bratano.ui.fragments.booking.doctor.BookingDoctorDetailsFragment;
import ru.bralalia.bratano.ui.utils.LockableBottomSheetBehavior;
import ru.bralalia.bratano.ui.utils.StringsUtils;
import ru.bratano.tools.android.view.ViewExtensionsKt;
import ru.bralalia.bratano.ui.utils.elevation.ToolbarElevationFactory;
import ru.bralalia.bratano.ui.views.utils.OutlineProviderCompat;
import ru.bralalia.bratano.utils.FontsManager;
import ru.bralalia.bratano.utils.IntentUtil;
import ru.bralalia.bratano.utils.RxUtils;

/**
 * Screen for a single order, opened through launch() with the order id. Its state lives in the
 * order field and the two polling loops, so every callback reads whatever order the latest poll
 * stored.
 */
public class OrderInfoActivity extends AMyActivity
{
    /**
     * Key of the int extra holding the order id; onCreate reads it with a default of 0.
     */
    public  static final String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";
    /**
     * Period in milliseconds of the doctor-position poll, so 5000 gives one request every 5
     * seconds.
     */
    private static final int    UPDATE_DOCTOR_POSITION_DELAY = 5000;
    /**
     * Error codes handed to ErrorDisplay and returned in onPositiveActionDone: 100 and 101 both
     * retry the cancel request, 102 retries payment. They are a separate set from request codes,
     * so sharing the value 100 with REQUEST_CODE_PAY_ORDER causes no clash.
     */
    private static final int    DISPLAY_ERROR_REQUEST_FAILED = 100;
    private static final int    DISPLAY_ERROR_CONFIRM_CANCEL_ERROR = 101;
    private static final int    DISPLAY_ERROR_PAY_FAILED = 102;

    /**
     * Request code of the payment WebViewActivity, matched in onActivityResult.
     */
    private static final int    REQUEST_CODE_PAY_ORDER  = 100;

    /**
     * Registered in onStart and unregistered in onStop, so push updates only reach the screen
     * while it is started.
     */
    private UpdateUIOrderUpdateBroadcastReceiver updateUIOrderUpdateBroadcastReceiver;


    /**
     * Starts the screen for the given order id, which onCreate reads back through EXTRA_ORDER_ID.
     */
    public static void launch (Context context, int orderId)
    {
        context.startActivity(new Intent(context, OrderInfoActivity.class).putExtra(EXTRA_ORDER_ID, orderId));
    }


    /**
     * Turns the order address into the full address line shown in addressFullTxt.
     */
    private Mapper<AddressJson, String> fullAddressStringMapper = new AddressJsonToFullAddressStringMapper(new AndroidResourcesManager(this));
    /**
     * Passed to nurseOperationString to build the analyses and procedures summary text.
     */
    private ContextDelegate             contextDelegate = ContextDelegateFactory.create(this);
    /**
     * Kept so onStop can cancel a cancel request that is still running; the failure callback then
     * returns before showing any error.
     */
    private Call<BasicDataResponse<CancelCallResponse>> callCancelOrder;
    /**
     * Subscription of the repeating order poll; disposed by disposeOrderRequest before each new
     * poll, before a cancel request and in onStop.
     */
    private Disposable                  orderDisposable;
    /**
     * Non-null only while the doctor-position task is scheduled. updateOrderParametersView checks
     * for null so that a redraw every 15 s does not schedule a second copy of the task, and onStop
     * sets it back to null.
     */
    private Handler                     updateDoctorPositionHandler;
    /**
     * Behavior of the bottom-sheet order card; its lock flag is also used by changeOrderInfoState
     * as a record of the card's last forced state.
     */
    private LockableBottomSheetBehavior orderInfoCardBehavior;
    private View.OnClickListener        onClickListener;
    private ErrorDisplay                errorDisplay;
    private MapView                     mapView;
    /**
     * Null until onMapReady runs, so marker and camera code checks it first.
     */
    private GoogleMap                   map;
    /**
     * Single Location object created on the first coordinate response and then updated in place by
     * later polls.
     */
    private Location doctorLocation;
    /**
     * Created on the first doctor coordinates, then only moved.
     */
    private Marker doctorLocationMarker;
    /**
     * Created once the map is ready and the address has coordinates, then only moved on later
     * redraws.
     */
    private Marker userAddressMarker;

    /**
     * Starts as an object built from the id alone, then each successful poll replaces it with the
     * full server order.
     */
    private OrderJson order;

    /**
     * Filled by ButterKnife.bind in onCreate, so none of these views can be touched before that
     * call.
     */
    @BindView(R.id.vCoordinator)                                               CoordinatorLayout vCoordinator;
    @BindView(R.id.vToolbar)                                                   AppBarLayout vToolbar;
    @BindView(R.id.vgOrderInfoContainer)                                       NestedScrollView vgOrderInfoContainer;
    @BindView(R.id.order_info_activity_txt_title)                              TextView toolbarTitle;
    @BindView(R.id.order_info_activity_img_back_arrow)                         ImageView backBtn;
    @BindView(R.id.order_info_activity_txt_doctor_fio)                         TextView doctorFIOTxt;
    @BindView(R.id.order_info_activity_txt_doctor_specialization)              TextView doctorSpecializationTxt;
    @BindView(R.id.order_info_activity_img_doctor_photo)                       ImageView doctorPhotoImg;
    @BindView(R.id.activity_order_info_container_map_view)                     ViewGroup mapContainer;
    @BindView(R.id.order_info_activity_txt_order_time)                         TextView orderTimeTxt;
    @BindView(R.id.order_info_activity_txt_order_price)                        TextView orderPriceTxt;
    @BindView(R.id.order_info_activity_img_patient_photo)                      ImageView patientPhotoImg;
    @BindView(R.id.order_info_activity_txt_patient_fio)                        TextView patientFIOTxt;
    @BindView(R.id.order_info_activity_txt_address_city)                       TextView addressCityTxt;
    @BindView(R.id.order_info_activity_txt_address_full)                       TextView addressFullTxt;
    @BindView(R.id.order_info_activity_txt_address_comment)                    TextView addressCommentTxt;
    @BindView(R.id.order_info_activity_container_comment)                      View commentContainer;
    @BindView(R.id.order_info_activity_txt_comment)                            TextView commentTxt;
    @BindView(R.id.order_info_activity_view_group_analyses)                    View analysesView;
    @BindView(R.id.order_info_activity_txt_analyses)                           TextView analysesTxt;
    @BindView(R.id.order_info_activity_txt_payments)                           TextView paymentTxt;
    @BindView(R.id.order_info_activity_txt_cancel_order)                       TextView cancelOrderTxt;
    @BindView(R.id.order_info_activity_view_group_container_txt_cancel_order)  View cancelOrderTxtContainer;
    @BindView(R.id.order_info_activity_container_promocode)                    View promocodeContainer;
    @BindView(R.id.order_info_activity_txt_promocode)                          TextView promocodeTxt;
    @BindView(R.id.activity_order_info_progress_bar)                           MaterialProgressBar cancelOrderProgressBar;
    @BindView(R.id.order_info_activity_txt_pay_order)                          TextView payOrderTxt;
    @BindView(R.id.order_info_activity_view_group_container_txt_pay_order)     View payOrderTxtContainer;
    @BindView(R.id.vLocate)                                                   View vLocate;
    @BindView(R.id.vZoomOut)                                                   View vZoomOut;
    @BindView(R.id.vZoomIn)                                                   View vZoomIn;
    @BindView(R.id.vOrderInfoCard)                                             View vOrderInfoCard;
    @BindView(R.id.tvOrderStatus)                                              TextView tvOrderStatus;
    @BindView(R.id.tvOrderStatusHint)                                          TextView tvOrderStatusHint;
    @BindView(R.id.vOrderStatusContainer)                                      View vOrderStatusContainer;
    @BindView(R.id.doctor_info_container)                                      View doctorInfoContainer;
    @BindView(R.id.ecg_info)                                                   View eckInfoView;


    /**
     * The steps run in order: setContentView before bind, bind before any view setup, and
     * initViews before the first redraw so that click listeners are already in place. The card
     * behavior is set up last and starts expanded and locked.
     */
    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        ButterKnife.bind(this);
        // With no extra the id is 0.
        order = new OrderJson(getIntent().getIntExtra(EXTRA_ORDER_ID, 0));
        initAppbar();
        sendAnalytic();
        initViews();
        initMap(savedInstanceState);
        updateOrderParametersView();
        initErrorDisplay();
        initReceiver();

        // Only works if the layout sets LockableBottomSheetBehavior on vgOrderInfoContainer; any
        // other behavior type makes this cast throw.
        orderInfoCardBehavior = (LockableBottomSheetBehavior)BottomSheetBehavior.from(vgOrderInfoContainer);

        // Fully expanded, the card gets a plain white background; in every other state it gets the
        // rounded-top white card drawable.
        orderInfoCardBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    vOrderInfoCard.setBackgroundResource(R.color.white);
                }
                else {
                    vOrderInfoCard.setBackgroundResource(R.drawable.card_top_6dp_white_background);
                }
            }
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {}
        });
        // Starts the card expanded and locked. The map branch of updateOrderParametersView unlocks
        // it and collapses it later.
        changeOrderInfoState(true);
        ToolbarElevationFactory.create(vToolbar, vgOrderInfoContainer, 8);

        OutlineProviderCompat.INSTANCE.addDefault(vToolbar);

    }


    /**
     * Starts the order poll, then starts the doctor-position task when the current status code is
     * at least DOCTOR_ON_WAY. Here there is no upper bound, unlike the range check in
     * updateOrderParametersView.
     */
    @Override
    protected void onStart ()
    {
        super.onStart();
        requestOrder();
        if(order.hasPatientOrder()) {
            Integer statusCode = OrderStatusDictionary.STATUSES.get(order.getPatientOrder().getStatusId());
            if (statusCode != null && statusCode >= OrderStatusDictionary.STATUS_CODE_DOCTOR_ON_WAY) {
                updateDoctorPositionHandler = new Handler();
                updateDoctorPositionHandler.postDelayed(updateDoctorPositionTask, UPDATE_DOCTOR_POSITION_DELAY);
            }
        }
        // From here on a push about this order triggers an immediate re-request through
        // pushOrderUpdateListener.
        updateUIOrderUpdateBroadcastReceiver.register();
    }


    /**
     * A MapView created in code has to be told about lifecycle events by its host, so resume,
     * pause, destroy and low-memory are passed on to it.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        mapView.onResume();
    }


    @Override
    protected void onPause()
    {
        super.onPause();
        mapView.onPause();
    }


    /**
     * Undoes everything onStart set up: the order poll, a pending cancel request, the position
     * task and the receiver. Setting the handler to null lets the next onStart or redraw schedule
     * the task again.
     */
    @Override
    protected void onStop ()
    {
        super.onStop();
        disposeOrderRequest();
        if ((callCancelOrder != null) && (!callCancelOrder.isCanceled()))
        {
            callCancelOrder.cancel();
        }
        if (updateDoctorPositionHandler!=null)
        {
            updateDoctorPositionHandler.removeCallbacks(updateDoctorPositionTask);
            updateDoctorPositionHandler = null;
        }
        updateUIOrderUpdateBroadcastReceiver.unregister();
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        mapView.onDestroy();
    }


    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        mapView.onLowMemory();
    }


    /**
     * Records a back navigation from the thank-you screen after the default back handling.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        MasterAnalytics.instance.goBack(Analytic.Screen.THANK_YOU);
    }


    /**
     * After a successful payment the matching patient order is marked paid by id, and
     * startPayOrder runs again to open payment for the next unpaid one. For example, with unpaid
     * orders A and B, paying A returns OK, A becomes paid, and B's payment page opens next; once
     * none are unpaid nothing opens. Any other result shows the pay-failed panel, whose Repeat
     * button calls startPayOrder.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        switch (requestCode)
        {
            case REQUEST_CODE_PAY_ORDER:
            {
                if (resultCode==Activity.RESULT_OK && order.hasDoctorOrder())
                {
                    // The payment screen returns the paid order under the same key that
                    // startPayOrder used to send it.
                    PatientOrder patientOrder = data.getParcelableExtra("EXTRA_PATIENT_ORDER");
                    for (PatientOrderJson _patientOrder : order.getDoctorOrder().getOrderList())
                    {
                        if (_patientOrder.getId() == patientOrder.getId())
                        {
                            _patientOrder.setPayed(true);
                            break;
                        }
                    }
                    startPayOrder();
                }
                else
                {
                    showPayFailedError();
                }
                break;
            }
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }



    /**
     * Opens the doctor's details fragment on top of the content area, only when the order has a
     * doctor and isTransactionAllowed allows a fragment transaction at that moment.
     */
    @OnClick(R.id.doctor_info_container)
    protected void onDoctorInfoContainerClicked(){
        if(order.hasDoctorOrder() && order.getDoctorOrder().getDoctor() !=null){
            if(isTransactionAllowed()){
                DoctorJson dj = order.getDoctorOrder().getDoctor();
                BookingDoctorDetailsFragment.newInstance(dj.getId(), dj.getBelongType()).addTo(android.R.id.content
                        , getSupportFragmentManager(), "BookingDoctorDetailsFragment", FragmentTransaction.TRANSIT_FRAGMENT_OPEN, true);
            }
        }
    }




    /**
     * On Lollipop and later the window must draw system bar backgrounds for setStatusBarColor to
     * take effect.
     */
    private void initAppbar(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
    }

    /**
     * Reports that the thank-you screen was shown, with fixed product identifiers attached to the
     * event.
     */
    private void sendAnalytic()
    {
        String screenProductId = String.valueOf(929288);
        String productNameId = "doctors";
        AnalyticEvent analyticEvent = new AnalyticEvent()
                .screenProductId(screenProductId)
                .productNameId(productNameId);
        MasterAnalytics.instance.showScreen(Analytic.Screen.THANK_YOU, analyticEvent);
    }

    private void initViews()
    {
        FontsManager.setFont(toolbarTitle, FontsManager.Fonts.GILROY_SEMIBOLD);
        FontsManager.setFont(doctorFIOTxt, FontsManager.Fonts.GILROY_SEMIBOLD);
        FontsManager.setFont(patientFIOTxt, FontsManager.Fonts.GILROY_MEDIUM);
        FontsManager.setFont(addressCityTxt, FontsManager.Fonts.GILROY_MEDIUM);
        FontsManager.setFont(addressFullTxt, FontsManager.Fonts.GILROY_MEDIUM);
        FontsManager.setFont(addressCommentTxt, FontsManager.Fonts.GILROY_MEDIUM);
        FontsManager.setFont(paymentTxt, FontsManager.Fonts.GILROY_MEDIUM);
        FontsManager.setFont(promocodeTxt, FontsManager.Fonts.GILROY_MEDIUM);
        FontsManager.setFont(commentTxt, FontsManager.Fonts.GILROY_MEDIUM);
        FontsManager.setFont(cancelOrderTxt, FontsManager.Fonts.GILROY_BOLD);
        FontsManager.setFont(payOrderTxt, FontsManager.Fonts.GILROY_BOLD);

        initOnClickListener();
        backBtn.setOnClickListener(onClickListener);
        analysesView.setOnClickListener(onClickListener);
        cancelOrderTxt.setOnClickListener(onClickListener);
        payOrderTxt.setOnClickListener(onClickListener);

        vZoomIn.setOnClickListener(onClickListener);
        vZoomOut.setOnClickListener(onClickListener);
        vLocate.setOnClickListener(onClickListener);
    }

    /**
     * true expands and locks the card, false collapses and unlocks it. The lock flag works as a
     * guard, so repeated calls with the same argument do nothing. For example, each 15 s redraw
     * while the doctor is on the way calls this with false; only the first call collapses the
     * card, so a position the user dragged it to afterwards is kept.
     */
    private void changeOrderInfoState(boolean isHalf){
        if(isHalf){
            if(!orderInfoCardBehavior.getLocked()){
                orderInfoCardBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                orderInfoCardBehavior.setLocked(true);
            }
        }else{
            if(orderInfoCardBehavior.getLocked()){
                orderInfoCardBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                orderInfoCardBehavior.setLocked(false);
            }
        }

    }

    /**
     * Rotate and tilt are off in the initial options. The MapView is created in code, gets
     * onCreate with the saved state as MapView requires, and is added to mapContainer. The map
     * object arrives later through onMapReady, which stores it and places the camera at a fixed
     * point at zoom 12.
     */
    private void initMap(Bundle savedInstanceState)
    {
        GoogleMapOptions googleMapOptions = new GoogleMapOptions();
        googleMapOptions.scrollGesturesEnabled(true);
        googleMapOptions.zoomGesturesEnabled(true);
        googleMapOptions.rotateGesturesEnabled(false);
        googleMapOptions.tiltGesturesEnabled(false);
        mapView = new MapView(this, googleMapOptions);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                OrderInfoActivity.this.map = googleMap;
                googleMap.getUiSettings().setAllGesturesEnabled(true);
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(55.754541, 37.623826), 12f));
            }
        });
        mapContainer.addView(mapView);
    }

    /**
     * The error panel lives in its own container; its buttons report back through
     * errorDisplayActionListener with the error code last set.
     */
    private void initErrorDisplay()
    {
        errorDisplay = new ErrorDisplay(this, (ViewGroup) findViewById(R.id.activity_order_info_container_error_display));
        errorDisplay.setErrorDisplayActionListener(errorDisplayActionListener);
    }

    /**
     * The listener decides whether a push refers to this order.
     */
    private void initReceiver(){
        updateUIOrderUpdateBroadcastReceiver = new UpdateUIOrderUpdateBroadcastReceiver(this);
        updateUIOrderUpdateBroadcastReceiver.setPushOrderUpdateListener(pushOrderUpdateListener);

    }

    /**
     * Redraws every part of the screen from the current order. It runs once in onCreate and again
     * after each successful poll, so each branch either sets or hides its view, which keeps stale
     * data from an earlier poll off the screen. Sections whose data is missing are left as they
     * were.
     */
    private void updateOrderParametersView()
    {
        // For type 99 orders that have an urgency text, the time line shows that text with its
        // first letter capitalized; otherwise it shows the reservation text, and with neither the
        // previous text stays.
        if (order.getType()==99 && order.hasDoctorOrder() && !TextUtils.isEmpty(order.getDoctorOrder().getTimeUrgency())){
            orderTimeTxt.setText(StringsUtils.firstLetterToUpperCase(order.getDoctorOrder().getTimeUrgency()));
        }else if(order.getReservation()!=null){
            orderTimeTxt.setText(order.getReservation().getText());
        }

        if(order.getPrice()!=null){
            // Locale.ROOT keeps plain ASCII digits whatever the device locale, so a total of 1500
            // shows as "1500 ₽".
            orderPriceTxt.setText(String.format(Locale.ROOT, "%d ₽", order.getPrice().getTotal()));
        }

        if (order.hasPatientOrder())
            toolbarTitle.setText(getString(R.string.template_order, order.getPatientOrder().getId()));

        // With several distinct patients, only their first names are joined by commas, e.g. "Anna,
        // Ivan", and no photo is loaded. With one patient, the last, first and middle names are
        // shown together with the 360x360 photo, using avatar_holder as the placeholder and the
        // error image.
        List<PatientJson> patients = getPatients(order);
        if (patients.size()>1)
        {
            StringBuilder patientFIOs = new StringBuilder(patients.get(0).getName());
            for (int i = 1; i<patients.size(); i++)
            {
                patientFIOs.append(", ");
                patientFIOs.append(patients.get(i).getName());
            }
            patientFIOTxt.setText(patientFIOs.toString());
        }
        else if (!patients.isEmpty())
        {
            PatientJson patientJson = patients.get(0);
            patientFIOTxt.setText(String.format("%s %s %s", patientJson.getLastName(), patientJson.getName(), patientJson.getMiddleName()));

            ImageJson imageJson   = patientJson.getPhotoInfoBySize("360x360");

            GlideApp.with(patientPhotoImg).load(imageJson!=null ? imageJson.getPath() : "")
                    .circleCrop()
                    .placeholder(R.drawable.avatar_holder)
                    .error(R.drawable.avatar_holder)
                    .into(patientPhotoImg);
        }


        // City, full address and the optional address comment; the comment line is hidden when it
        // is empty.
        if (order.getAddress()!=null)
        {
            addressCityTxt.setText(order.getAddress().getAddress().getCity());
            addressFullTxt.setText(fullAddressStringMapper.map(order.getAddress()));
            if (!TextUtils.isEmpty(order.getAddress().getComment()))
            {
                addressCommentTxt.setVisibility(View.VISIBLE);
                addressCommentTxt.setText(order.getAddress().getComment());
            }
            else
            {
                addressCommentTxt.setVisibility(View.GONE);
            }
        }

        // The payment method name, or empty text, so an earlier value is cleared when the new
        // order has none.
        if (order.getPrice()!=null)
        {
            OrderPriceJson orderPriceJson = order.getPrice();
            if (orderPriceJson.getName()!=null)
                paymentTxt.setText(orderPriceJson.getName());
            else
                paymentTxt.setText("");
        }
        else
        {
            paymentTxt.setText("");
        }

        // The promo block is shown only for promo discounts, and its text is filled only when
        // discount details exist, using the coupon code and the price's discount amount.
        if (!order.hasPromoDiscount())
        {
            promocodeContainer.setVisibility(View.GONE);
        }
        else
        {
            if (order.getDiscount()!=null)
            {
                promocodeTxt.setText(getString(R.string.template_promocode, order.getDiscount().getCoupon(), order.getPrice().getDiscount()));
            }
            promocodeContainer.setVisibility(View.VISIBLE);
        }

        // The order note is shown in its own block, which is hidden when the note is null or
        // empty.
        if ((order.getNote()!=null)&&(!order.getNote().isEmpty()))
        {
            commentTxt.setText(order.getNote());
            commentContainer.setVisibility(View.VISIBLE);
        }
        else
        {
            commentContainer.setVisibility(View.GONE);
        }



        // Adult and child variants of neurologist and ENT share one label. Specialist ids not
        // listed here leave the label unchanged.
        switch (order.getDoctorOrder().getSpecialistId()){
            case DoctorSpecializationDictionary.DOCTOR_TYPE_THERAPIST:
                doctorSpecializationTxt.setText(getString(R.string.therapist));
                break;
            case DoctorSpecializationDictionary.DOCTOR_TYPE_PEDIATRICIAN:
                doctorSpecializationTxt.setText(getString(R.string.pediatrician));
                break;
            case DoctorSpecializationDictionary.DOCTOR_TYPE_NURSE:
                doctorSpecializationTxt.setText(getString(R.string.nurse));
                break;
            case DoctorSpecializationDictionary.DOCTOR_TYPE_NEUROLOGIST:
            case DoctorSpecializationDictionary.DOCTOR_TYPE_NEUROLOGIST_KID:
                doctorSpecializationTxt.setText(getString(R.string.neurologist));
                break;
            case DoctorSpecializationDictionary.DOCTOR_TYPE_OTOLARYNGOLOGIST:
            case DoctorSpecializationDictionary.DOCTOR_TYPE_OTOLARYNGOLOGIST_KID:
                doctorSpecializationTxt.setText(getString(R.string.ent));
                break;

        }

        // Title and hint lines are hidden one at a time, and the whole status block is hidden only
        // when both are empty.
        if (order.hasPatientOrder()){
            PatientOrderJson patientOrderJson = order.getPatientOrder();
            Integer statusCode = OrderStatusDictionary.STATUSES.get(patientOrderJson.getStatusId());

            OrderStatusJson status = patientOrderJson.getStatus();
            String title = status != null ? status.getTitle() : "";
            String content = status != null ? status.getContent() : "";
            boolean isTitleEmpty = TextUtils.isEmpty(title);
            boolean isContentEmpty = TextUtils.isEmpty(content);
            ViewExtensionsKt.goneIf(vOrderStatusContainer, isTitleEmpty && isContentEmpty);
            tvOrderStatus.setText(title);
            ViewExtensionsKt.goneIf(tvOrderStatus, isTitleEmpty);
            tvOrderStatusHint.setText(content);
            ViewExtensionsKt.goneIf(tvOrderStatusHint, isContentEmpty);

            // An unknown status id maps to null here, so the doctor block and the map are left as
            // they were.
            if (statusCode!=null){
                DoctorJson doc = order.getDoctorOrder().getDoctor();
                ViewExtensionsKt.goneIf(doctorInfoContainer, doc == null);
                if(doc!=null){
                    doctorFIOTxt.setText(doc.getFullName());
                    ImageJson imageJson = doc.getImageBySize("ORIGIN");
                    GlideApp.with(doctorPhotoImg)
                            .load(imageJson != null ? imageJson.getPath() : "")
                            .circleCrop()
                            .dontAnimate()
                            .placeholder(R.drawable.avatar_holder)
                            .error(R.drawable.avatar_holder)
                            .into(doctorPhotoImg);
                }


                // From doctor-on-the-way through doctor-near (both ends included), the card
                // collapses and unlocks, the map and its controls show, and position polling
                // starts if it is not already running. Any other known status hides the map and
                // locks the card expanded.
                if (statusCode>=OrderStatusDictionary.STATUS_CODE_DOCTOR_ON_WAY && statusCode<=OrderStatusDictionary.STATUS_CODE_DOCTOR_NEAR){
                    changeOrderInfoState(false);
                    mapContainer.setVisibility(View.VISIBLE);
                    if (updateDoctorPositionHandler == null)
                    {
                        updateDoctorPositionHandler = new Handler();
                        updateDoctorPositionHandler.postDelayed(updateDoctorPositionTask, UPDATE_DOCTOR_POSITION_DELAY);
                    }
                    ViewExtensionsKt.visible(vZoomOut);
                    ViewExtensionsKt.visible(vZoomIn);
                    ViewExtensionsKt.visible(vLocate);
                }else{
                    mapContainer.setVisibility(View.GONE);
                    changeOrderInfoState(true);
                }
            }
        }

        // The pay button is hidden once the order counts as paid.
        if (order.isOrderPayed())
        {
            payOrderTxtContainer.setVisibility(View.GONE);
        }
        else
        {
            payOrderTxtContainer.setVisibility(View.VISIBLE);
        }

        // The blue address pin is moved if it already exists. Otherwise it is created only if the
        // map is ready; if the map arrives later, the next poll 15 s on creates it.
        final AddressJson orderAddress = order.getAddress();
        if (orderAddress != null){
            final AddressCoordinateJson coords = orderAddress.getCoordinates();
            if (coords != null){
                LatLng latLng = new LatLng(coords.getLatitude(), coords.getLongitude());
                if (userAddressMarker!=null){
                    userAddressMarker.setPosition(latLng);
                }else if(map!=null){
                    final MarkerOptions options = new MarkerOptions();
                    options.position(latLng);
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_blue_pinner));
                    userAddressMarker = map.addMarker(options);
                }
            }
        }
        updateAnalysesViewVisibility(order);
    }

    /**
     * Shows progress and hides both buttons while the cancel request runs. The order poll is
     * stopped first so that a refresh cannot redraw the screen during the request. On success it
     * records analytics, opens the redirect link if the server sent one, and closes the screen. On
     * failure it restarts polling and shows a panel whose Repeat button sends the cancel again.
     */
    private void startCancelOrder()
    {
        cancelOrderProgressBar.setVisibility(View.VISIBLE);
        cancelOrderTxtContainer.setVisibility(View.GONE);
        payOrderTxtContainer.setVisibility(View.GONE);
        if (order.hasPatientOrder())
        {
            disposeOrderRequest();
            callCancelOrder = APIService.getInstance().getDocApi().cancelOrder(new CancelCallRequest(order.getPatientOrder().getId()));
            callCancelOrder.enqueue(new Callback<BasicDataResponse<CancelCallResponse>>()
            {
                @Override
                public void onResponse (Call<BasicDataResponse<CancelCallResponse>> call, Response<BasicDataResponse<CancelCallResponse>> response)
                {
                    // Buttons are restored before the result is checked; the pay button only if
                    // the order is still unpaid.
                    cancelOrderProgressBar.setVisibility(View.GONE);
                    cancelOrderTxtContainer.setVisibility(View.VISIBLE);
                    if (!order.isOrderPayed())
                    {
                        payOrderTxtContainer.setVisibility(View.VISIBLE);
                    }
                    if (response.isSuccessful())
                    {
                        MasterAnalytics.instance.orderDoctorCancel(order);
                        MasterAnalytics.instance.thankYouPageDeclineOrderClick();

                        BasicDataResponse<CancelCallResponse> cancelResponse = response.body();
                        if ((cancelResponse!=null)&&(cancelResponse.getData()!=null))
                        {
                            String redirLink = cancelResponse.getData().getRedirectLink();
                            if (!TextUtils.isEmpty(redirLink))
                                IntentUtil.openForView(redirLink, OrderInfoActivity.this);
                        }
                        finish();
                    }
                    else
                    {
                        // Polling was stopped before the request, so it is restarted here to keep
                        // the screen current.
                        requestOrder();
                        cancelOrderProgressBar.setVisibility(View.GONE);
                        cancelOrderTxtContainer.setVisibility(View.VISIBLE);
                        if (!order.isOrderPayed())
                        {
                            payOrderTxtContainer.setVisibility(View.VISIBLE);
                        }
                        errorDisplay.setErrorCode(DISPLAY_ERROR_REQUEST_FAILED);
                        errorDisplay.setNegativeButtonVisible(true);
                        // Stays empty if there is no error body or parsing throws, in which case
                        // only the generic text is shown. Otherwise the server message is appended
                        // directly after the generic text.
                        String errorMessage = "";
                        try
                        {
                            ResponseBody errorBody = response.errorBody();
                            if (errorBody !=null)
                            {
                                ErrorTemplateResponse errorTemplateResponse = APIUtils.tryParseErrorResponse(errorBody.string());
                                //Данные ошибки
                                if ((errorTemplateResponse.getData()!=null)&&(errorTemplateResponse.getData().getErrors()!=null))
                                    errorMessage = errorTemplateResponse.getData().getErrors().getMessage();
                            }
                        } catch (Exception ignored){}
                        errorDisplay.setErrorMessage(getString(R.string.failed_to_cancel_call) + errorMessage);
                        errorDisplay.setPositiveBtnTitle(getString(R.string.repeat));
                        errorDisplay.setNegativeBtnTitle(getString(R.string.to_cancel));
                        errorDisplay.show();
                    }
                }

                @Override
                public void onFailure (Call<BasicDataResponse<CancelCallResponse>> call, Throwable t)
                {
                    cancelOrderProgressBar.setVisibility(View.GONE);
                    cancelOrderTxtContainer.setVisibility(View.VISIBLE);
                    if (!order.isOrderPayed())
                    {
                        payOrderTxtContainer.setVisibility(View.VISIBLE);
                    }
                    // A call cancelled by onStop ends here, after the buttons are restored and
                    // without an error panel or a new poll.
                    if (call.isCanceled()) return;
                    requestOrder();
                    errorDisplay.setErrorCode(DISPLAY_ERROR_REQUEST_FAILED);
                    errorDisplay.setNegativeButtonVisible(true);
                    errorDisplay.setErrorMessage(getString(R.string.failed_to_cancel_call));
                    errorDisplay.setPositiveBtnTitle(getString(R.string.repeat));
                    errorDisplay.setNegativeBtnTitle(getString(R.string.to_cancel));
                    errorDisplay.show();
                }
            });
        }
    }

    /**
     * With no coordinates the marker is removed. Existing markers are only moved. The first marker
     * is centred on the point (anchor 0.5, 0.5), and the camera is fitted to the doctor and the
     * address only then, so later 5 s updates do not move the camera.
     */
    private void updateDoctorMarker(){
        if(map==null)return;
        if (doctorLocation==null){
            if(doctorLocationMarker!=null){
                doctorLocationMarker.remove();
            }
        }else{
            if(doctorLocationMarker!=null){
                doctorLocationMarker.setPosition(new LatLng(doctorLocation.getLatitude(), doctorLocation.getLongitude()));
            }else{
                final MarkerOptions options = new MarkerOptions();
                options.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_doc_pin));
                options.anchor(0.5f,0.5f);
                options.position(new LatLng(doctorLocation.getLatitude(), doctorLocation.getLongitude()));
                doctorLocationMarker = map.addMarker(options);
                tryZoomToDoctorAndMyLocation();
            }
        }

    }

    /**
     * With both the doctor and the address known, the camera fits both with 250 px of padding.
     * With only one known it zooms to 15 on that point, preferring the address; with neither the
     * camera stays put. Also used by the locate button.
     */
    private void tryZoomToDoctorAndMyLocation(){
        if(map==null)return;
        LatLng destinationPoint = null;
        LatLng userPoint = null;
        if(doctorLocation!=null){
            destinationPoint = new LatLng(doctorLocation.getLatitude(), doctorLocation.getLongitude());
        }
        OrderJson order = this.order;
        if(order!=null){
            AddressJson addressJson = order.getAddress();
            if(addressJson!=null){
                AddressCoordinateJson coordinatesJson = addressJson.getCoordinates();
                if(coordinatesJson!=null){
                    userPoint = new LatLng(coordinatesJson.getLatitude(), coordinatesJson.getLongitude());
                }
            }
        }


        if(destinationPoint!=null && userPoint!=null){
            LatLngBounds bounds = LatLngBounds.builder().include(userPoint).include(destinationPoint).build();
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 250));
        }else if(destinationPoint!=null || userPoint!= null){
            LatLng targetPoint = userPoint != null ? userPoint : destinationPoint;
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(targetPoint, 15f));
        }
    }

    /**
     * Opens payment for the first patient order whose paid flag is explicitly false; orders whose
     * flag is null are skipped. Only one payment page opens per call, and onActivityResult moves
     * on to the next unpaid order.
     */
    private void startPayOrder()
    {
        if (order.hasDoctorOrder())
        {
            for (PatientOrderJson patientOrderJson : order.getDoctorOrder().getOrderList())
            {
                if (patientOrderJson.getPayed()!=null && !patientOrderJson.getPayed())
                {
                    MasterAnalytics.instance.goClick(Analytic.Screen.THANK_YOU, Analytic.Screen.CASH_PAYMENT_PROCEDURE, false);
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("EXTRA_PATIENT_ORDER", new PatientOrder(patientOrderJson));
                    startActivityForResult(intent, REQUEST_CODE_PAY_ORDER);
                    break;
                }
            }
        }
    }

    /**
     * Uses code 102, so Repeat restarts payment instead of cancelling.
     */
    private void showPayFailedError()
    {
        errorDisplay.setErrorMessage(getString(R.string.failed_to_pay_order));
        errorDisplay.setNegativeButtonVisible(true);
        errorDisplay.setNegativeBtnTitle(getString(R.string.to_cancel));
        errorDisplay.setPositiveBtnTitle(getString(R.string.repeat));
        errorDisplay.setErrorCode(DISPLAY_ERROR_PAY_FAILED);
        errorDisplay.show();
    }

    /**
     * Only nurse orders show this section. An ECG-only order shows the ECG info view; any other
     * nurse order shows a text built from its counts of "analysis" and "procedures" services.
     */
    private void updateAnalysesViewVisibility(OrderJson order)
    {
        if ((order.hasDoctorOrder() && order.getDoctorOrder().getSpecialistId() == DoctorSpecializationDictionary.DOCTOR_TYPE_NURSE))
        {
            if (order.hasOnlyEcgInOrder()) {
                eckInfoView.setVisibility(View.VISIBLE);
                analysesView.setVisibility(View.GONE);
            }else{
                String additionalServicesText = OrderStringUtilsKt.nurseOperationString(contextDelegate, order.calculateAdditionalServicesCount("analysis"), order.calculateAdditionalServicesCount("procedures"));
                eckInfoView.setVisibility(View.GONE);
                analysesView.setVisibility(View.VISIBLE);
                analysesTxt.setText(additionalServicesText);
            }
        }else{
            analysesView.setVisibility(View.GONE);
            eckInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps each service JSON in a NurseOperation inside an AdditionalService and passes the list
     * to the cart screen as an ArrayList extra.
     */
    private void showAdditionalServicesCart(List<AdditionalServiceJson> additionalServicesJson)
    {
        List<AdditionalService> additionalServices = new ArrayList<>();

        for (AdditionalServiceJson additionalServiceJson : additionalServicesJson)
        {
            additionalServices.add(new AdditionalService(new NurseOperation(additionalServiceJson.getService())));
        }

        Intent intent = new Intent(this, AdditionalServicesCartActivity.class);
        intent.putExtra("EXTRA_ADDITIONAL_SERVICES", new ArrayList<>(additionalServices));
        startActivity(intent);
    }

    /**
     * Polls the order for as long as the subscription lives. Any earlier subscription is disposed
     * first, so only one poll runs at a time. Without a patient order there is no id to query and
     * nothing starts.
     */
    private void requestOrder()
    {
        disposeOrderRequest();
        if (order.hasPatientOrder())
        {
            orderDisposable =
                    APIService
                            .getInstance()
                            .getDocApi()
                            .getOrderInfo(order.getPatientOrder().getId())
                            .compose(RxUtils.applyIOSingleScheduler())
                            .retryWhen(new Function<Flowable<Throwable>, Publisher<?>>()
                            {
                                @Override
                                public Publisher<?> apply(Flowable<Throwable> throwable) throws Exception
                                {
                                    // Every failed request is tried again 5 s later with no limit,
                                    // so request errors lead to retries rather than ending the
                                    // stream.
                                    return throwable.delay(5, TimeUnit.SECONDS);
                                }
                            })
                            .repeatWhen(new Function<Flowable<Object>, Publisher<?>>()
                            {
                                @Override
                                public Publisher<?> apply(Flowable<Object> objectFlowable) throws Exception
                                {
                                    // Each successful result schedules the next request 15 s
                                    // later, which makes the refresh period 15 s.
                                    return objectFlowable.delay(15, TimeUnit.SECONDS);
                                }
                            })
                            .subscribe(orderNextConsumer, orderErrorConsumer);
        }
    }

    /**
     * Idempotent, so it can be called before every new request and in onStop.
     */
    private void disposeOrderRequest()
    {
        if (orderDisposable!=null && !orderDisposable.isDisposed())
            orderDisposable.dispose();
    }

    /**
     * Collects the patients of every patient order under every doctor order. Null patients are
     * skipped and duplicates are dropped by equals, so two visits for the same patient give one
     * entry. Without an order list the result is empty.
     */
    private List<PatientJson> getPatients(OrderJson order)
    {
        List<PatientJson> patientJsons = new ArrayList<>();
        if (order.getOrderList()!=null)
        {
            for (DoctorOrderJson doctorOrderJson : order.getOrderList())
            {
                for (PatientOrderJson patientOrderJson : doctorOrderJson.getOrderList())
                {
                    if (patientOrderJson.getPatient()!=null && !patientJsons.contains(patientOrderJson.getPatient()))
                    {
                        patientJsons.add(patientOrderJson.getPatient());
                    }
                }
            }
        }
        return patientJsons;
    }

    /**
     * One listener for all wired views, switching on view id.
     */
    private void initOnClickListener(){
        onClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                switch(v.getId()){
                    case R.id.order_info_activity_img_back_arrow:
                        MasterAnalytics.instance.goClick(Analytic.Screen.THANK_YOU, Analytic.Screen.MAIN, false);
                        finish();
                        break;
                    case R.id.order_info_activity_view_group_analyses:
                        // The cart opens 300 ms after the click, and the patient order is checked
                        // again at that point.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (order.hasPatientOrder())
                                    showAdditionalServicesCart(order.getPatientOrder().getAdditionalServiceList());
                            }
                        }, 300);
                        break;
                    case R.id.vLocate:
                        tryZoomToDoctorAndMyLocation();
                        break;
                    case R.id.vZoomIn:
                        map.animateCamera(CameraUpdateFactory.zoomIn());
                        break;
                    case R.id.vZoomOut:
                        map.animateCamera(CameraUpdateFactory.zoomOut());
                        break;
                    case R.id.order_info_activity_txt_cancel_order:
                        // Cancel only asks for confirmation here: the panel is reset with code
                        // 101, and its Yes button runs startCancelOrder through
                        // errorDisplayActionListener.
                        if (errorDisplay.isVisible())
                        {
                            //Скрываю дисплей ошибок для пользователя
                            errorDisplay.hide();
                        }
                        errorDisplay.setErrorCode(DISPLAY_ERROR_CONFIRM_CANCEL_ERROR);
                        errorDisplay.setNegativeButtonVisible(true);
                        errorDisplay.setErrorMessage(getString(R.string.are_you_sure_you_want_to_cancel_the_call));
                        errorDisplay.setPositiveBtnTitle(getString(R.string.yes));
                        errorDisplay.setNegativeBtnTitle(getString(R.string.no));
                        errorDisplay.show();
                        break;
                    case R.id.order_info_activity_txt_pay_order:
                        startPayOrder();
                        break;
                }
            }
        };
    }

    /**
     * Asks for the doctor's coordinates and moves the doctor marker when both values arrive.
     * Failed or incomplete responses are ignored. The task always schedules itself again 5 s
     * later, whatever the outcome, until onStop removes it.
     */
    private final Runnable updateDoctorPositionTask = new Runnable()
    {
        @Override
        public void run()
        {
            if (order!=null && order.hasPatientOrder())
            {
                APIService.getInstance().getDocApi().postClientCallDoctorRequest(new PostClientCallDoctorRequest(Long.valueOf(order.getPatientOrder().getId()))).enqueue(new Callback<BasicDataResponse<PostClientCallDoctorResponse>>()
                {
                    @Override
                    public void onResponse(Call<BasicDataResponse<PostClientCallDoctorResponse>> call, Response<BasicDataResponse<PostClientCallDoctorResponse>> response)
                    {
                        BasicDataResponse<PostClientCallDoctorResponse> responseJson = response.body();
                        if ((response.isSuccessful())&&(responseJson!=null))
                        {
                            PostClientCallDoctorResponse doctorCallResponse = responseJson.getData();
                            if (doctorCallResponse!=null && doctorCallResponse.getLongitude()!=null && doctorCallResponse.getLatitude()!=null){
                                if(doctorLocation==null){
                                    doctorLocation = new Location("");
                                }
                                doctorLocation.setLongitude(Double.valueOf(doctorCallResponse.getLongitude()));
                                doctorLocation.setLatitude(Double.valueOf(doctorCallResponse.getLatitude()));
                                updateDoctorMarker();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BasicDataResponse<PostClientCallDoctorResponse>> call, Throwable t)
                    {

                    }
                });
            }
            updateDoctorPositionHandler.postDelayed(updateDoctorPositionTask, UPDATE_DOCTOR_POSITION_DELAY);
        }
    };

    /**
     * Unsuccessful responses are ignored and the previous order stays. A successful one replaces
     * the order, then closes the screen if the status is rejected or complete and later; otherwise
     * it redraws the screen.
     */
    private Consumer<BasicDataResponse<OrderJson>> orderNextConsumer = new Consumer<BasicDataResponse<OrderJson>>()
    {
        @Override
        public void accept(BasicDataResponse<OrderJson> listBasicDataResponse) throws Exception
        {
            if (listBasicDataResponse.isSuccess())
            {
                order = listBasicDataResponse.getData();
                if (order.hasPatientOrder())
                {
                    PatientOrderJson patientOrderJson = order.getPatientOrder();
                    Integer statusCode = OrderStatusDictionary.STATUSES.get(patientOrderJson.getStatusId());
                    if (statusCode!=null && statusCode==OrderStatusDictionary.STATUS_CODE_REJECTED)
                    {
                        finish();
                    }
                    else if (statusCode!=null && statusCode>=OrderStatusDictionary.STATUS_CODE_COMPLETE)
                    {
                        finish();
                    }
                    else
                    {
                        updateOrderParametersView();
                    }
                }
            }
        }
    };

    /**
     * Only logs the error.
     */
    private Consumer<Throwable> orderErrorConsumer = new Consumer<Throwable>()
    {
        @Override
        public void accept(Throwable throwable) throws Exception
        {
            throwable.printStackTrace();
        }
    };

    /**
     * On a push about this order it re-requests at once, which also restarts the 15 s cycle from
     * now, and returns true; pushes about other orders return false.
     */
    private UpdateUIOrderUpdateBroadcastReceiver.PushOrderUpdateListener pushOrderUpdateListener = new UpdateUIOrderUpdateBroadcastReceiver.PushOrderUpdateListener()
    {
        @Override
        public boolean onOrderUpdateReceived (long orderId)
        {
            if (order.hasPatientOrder() && order.getPatientOrder().getId()==orderId)
            {
                requestOrder();
                return true;
            }
            return false;
        }
    };

    /**
     * Codes 100 and 101 send the cancel request; 102 restarts payment. The negative button takes
     * no extra action here.
     */
    private ErrorDisplay.ErrorDisplayActionListener errorDisplayActionListener = new ErrorDisplay.ErrorDisplayActionListener()
    {
        @Override
        public void onPositiveActionDone (int errorCode)
        {
            switch (errorCode)
            {
                case DISPLAY_ERROR_REQUEST_FAILED:
                case DISPLAY_ERROR_CONFIRM_CANCEL_ERROR:
                    startCancelOrder();
                    break;
                case DISPLAY_ERROR_PAY_FAILED:
                    startPayOrder();
                    break;
            }
        }

        @Override
        public void onNegativeActionDone (int errorCode)
        {

        }
    };
}
